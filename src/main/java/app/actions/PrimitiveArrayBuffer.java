package app.actions;

/**
 * A growing primitive array that reads fill in order.
 */
public abstract class PrimitiveArrayBuffer {
    /**
     * The values read so far, as an array of their own.
     */
    public abstract Object build();

    public abstract void ensureCapacity(int required);

    public static void ensureCapacity(IntArrayBuffer buffer) {
        buffer.ensureCapacity(buffer.position + 1);
    }

    static int grownSize(int length, int required) {
        return Math.max(required, length * 2);
    }
}
