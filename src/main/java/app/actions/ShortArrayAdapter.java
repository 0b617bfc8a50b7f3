/*
 * Adapts short[] arrays to the primitive-array descriptor. It reports the length and writes each
 * element through an ElementWriter. Reading goes into a ShortArrayWrapper, not a raw array, and
 * the wrapper grows as elements arrive one at a time.
 */
package app.actions;

public final class ShortArrayAdapter extends PrimitiveArrayDescriptor {

    public static final ShortArrayAdapter instance = new ShortArrayAdapter();

    public ShortArrayAdapter() {
        super(ArrayKind.SHORT);
    }

    @Override
    public int getSize(Object array) {
        return ((short[]) array).length;
    }

    @Override
    public void writeElements(ElementWriter writer, Object array, int size) {
        short[] casted = (short[]) array;
        // Only the first size elements are written; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            writer.write(elementType, i, casted[i]);
        }
    }

    @Override
    public Object newArray() {
        return new short[0];
    }

    @Override
    public void readElement(ElementReader reader, int index, Object array, boolean isBoolean) {
        // The array argument must already be a ShortArrayWrapper or the cast fails; isBoolean is
        // not used.
        ShortArrayWrapper wrapper = (ShortArrayWrapper) array;
        short val = reader.read(elementType, index);
        // Capacity is ensured before storing at index, and index then advances, so successive
        // reads append in order.
        ArrayHelper.ensureCapacity(wrapper);
        wrapper.array[wrapper.index++] = val;
    }

    @Override
    public Object toWrapper(Object array) {
        short[] casted = (short[]) array;
        return new ShortArrayWrapper(casted);
    }
}
