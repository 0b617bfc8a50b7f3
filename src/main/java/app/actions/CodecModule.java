/*
 * Declares a class that cannot be instantiated and holds only an empty nested Entry class.
 */
package app.actions;

public final class CodecModule {
    private CodecModule() {
    }

    public static class Entry {
    }
}
