/*
 * A growable int array: reads fill values up to position, and build copies out exactly the filled
 * part.
 */
package app.actions;

import java.util.Arrays;

public class IntArrayBuffer extends PrimitiveArrayBuffer {
    public int[] values;
    public int position;

    public IntArrayBuffer(int[] data) {
        this.values = data;
        this.position = data.length;
    }

    @Override
    public void ensureCapacity(int required) {
        if (values.length < required) {
            // The new length is grownSize, the larger of required and double the length: length 4
            // with required 5 gives 8, and length 0 with required 1 gives 1.
            values = Arrays.copyOf(values, grownSize(values.length, required));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(values, position);
    }
}
