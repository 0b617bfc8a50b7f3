/*
 * Declares a class that cannot be instantiated and holds only an empty nested Note class.
 */
package app.actions;

public final class Annotation {
    private Annotation() {
    }

    public static class Note {
    }
}
