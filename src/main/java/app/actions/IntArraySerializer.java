/*
 * Serializes int arrays one element at a time and rebuilds them by appending decoded ints to a
 * growable IntArrayBuffer. toBuffer wraps an existing array so reading can continue from its
 * contents, and allocate supplies the empty starting array.
 */
package app.actions;

public final class IntArraySerializer extends PrimitiveArrayDescriptor {
   /**
    * Shared instance; the class keeps no per-call state beyond what the superclass holds.
    */
   public static final IntArraySerializer instance = new IntArraySerializer();

   @Override
   public final int getSize(Object arrayBuffer) {
      return ((int[])arrayBuffer).length;
   }

   @Override
   public final Object toBuffer(Object array) {
      int[] data = (int[]) array;
      return new IntArrayBuffer(data);
   }

   @Override
   public final void writeContent(ElementWriter output, Object array, int size) {
      int[] data = (int[]) array;

      // Only the first size elements are written, so size must not exceed data.length or the array
      // access throws.
      for (int index = 0; index < size; index++) {
         output.writeIntElement(index, data[index], descriptor);
      }
   }

   @Override
   public final void readElement(SerialInput input, int i, Object builder, boolean bl) {
      IntArrayBuffer buffer = (IntArrayBuffer) builder;
      int value = input.readIntElement(descriptor, i);
      // Grow the buffer before appending the decoded value.
      PrimitiveArrayBuffer.ensureCapacity(buffer);
      // position marks the next free slot and is advanced only after the store.
      buffer.values[buffer.position++] = value;
   }

   public IntArraySerializer() {
      super(SerialType.INT);
   }

   @Override
   public final Object allocate() {
      return new int[0];
   }
}
