package app.actions;

public class SPRwvRvngtH extends BaseFactory {
    public SPRwvRvngtH(int arity) {
        super(arity);
    }
}
