/*
 * Calls the wrapper's ensureCapacity with index + 1; with index 4 it asks for 5.
 */
package app.actions;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static void ensureCapacity(ShortArrayWrapper wrapper) {
        wrapper.ensureCapacity(wrapper.index + 1);
    }
}
