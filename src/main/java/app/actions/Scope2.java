package app.actions;

public class Scope2 {
}
