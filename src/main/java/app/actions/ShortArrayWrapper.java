/*
 * A growable buffer of shorts: index counts the elements in use and starts at the full length of
 * the given array.
 */
package app.actions;

import java.util.Arrays;

public class ShortArrayWrapper extends PrimitiveArrayBuffer {
    public short[] array;
    public int index;

    public ShortArrayWrapper(short[] data) {
        this.array = data;
        this.index = data.length;
    }

    @Override
    public void ensureCapacity(int required) {
        // Grows only when the array is shorter than required, copying it into the length that the
        // inherited grownSize returns.
        if (array.length < required) {
            array = Arrays.copyOf(array, grownSize(array.length, required));
        }
    }

    @Override
    public Object build() {
        // Returns a copy of the first index elements.
        return Arrays.copyOf(array, index);
    }
}
