package b;

public interface jUhrdxaY1Zh {
    interface ElJyCtn8CRuTzDzhJZ {
    }
}
