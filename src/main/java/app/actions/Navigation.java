/*
 * A holder that cannot be instantiated, with an empty nested Route type.
 */
package app.actions;

public final class Navigation {
    private Navigation() {
    }

    public static class Route {
    }
}
