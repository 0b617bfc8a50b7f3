/*
 * Null-safe equality that forwards to Equality.areEqual and is true when both arguments are null.
 */
package app.actions;

public final class PredicatesKt {
    private PredicatesKt() {
    }

    public static boolean equal(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
