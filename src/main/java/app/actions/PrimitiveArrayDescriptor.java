/*
 * Drives kotlinx encoding and decoding of primitive arrays through hooks that subclasses override.
 * serialize opens a collection sized by getSize, writes the elements through writeContent and
 * closes it. deserialize turns allocate's array into a buffer with toBuffer, fills it with
 * readElement in sequential or indexed mode, and returns the buffer's build() result. In each hook
 * pair the first method forwards to the second, whose default throws
 * UnsupportedOperationException.
 */
package app.actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a primitive array: writes its elements one by one and reads them back into a
 * growing buffer. Subclasses speak one of two vocabularies; each method of one hands on to its
 * counterpart in the other.
 */
public abstract class PrimitiveArrayDescriptor implements KSerializer<Object>, EncodeStrategy, DecodeStrategy {
    public SerialDescriptor descriptor;
    public ElementSerializer elementType;

    public PrimitiveArrayDescriptor(SerialType type) {
        this(type.descriptor);
    }

    public PrimitiveArrayDescriptor(ArrayKind kind) {
        this(kind.descriptor);
    }

    private PrimitiveArrayDescriptor(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.elementType = new ElementSerializer.Of(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public abstract int getSize(Object array);

    public Object toBuffer(Object array) {
        return toWrapper(array);
    }

    public Object toWrapper(Object array) {
        throw new UnsupportedOperationException();
    }

    public Object allocate() {
        return newArray();
    }

    public Object newArray() {
        throw new UnsupportedOperationException();
    }

    public void writeContent(ElementWriter output, Object array, int size) {
        writeElements(output, array, size);
    }

    public void writeElements(ElementWriter writer, Object array, int size) {
        throw new UnsupportedOperationException();
    }

    public void readElement(ElementReader reader, int index, Object builder, boolean checkIndex) {
        // The reader must also be a SerialInput, or this cast throws ClassCastException.
        readElement((SerialInput) reader, index, builder, checkIndex);
    }

    public void readElement(SerialInput input, int index, Object builder, boolean checkIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = getSize(value);
        // The encoder's collection writer must implement ElementWriter for this cast to succeed.
        ElementWriter writer = (ElementWriter) encoder.beginCollection(descriptor, size);
        writeContent(writer, value, size);
        writer.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PrimitiveArrayBuffer buffer = (PrimitiveArrayBuffer) toBuffer(allocate());
        ElementReader reader = (ElementReader) decoder.beginStructure(descriptor);
        // In sequential mode the size is read once and elements come in index order without
        // checks; for example, size 3 reads indices 0, 1 and 2.
        if (reader.decodeSequentially()) {
            int size = reader.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                readElement(reader, index, buffer, false);
            }
        } else {
            // Otherwise the decoder names each index until DECODE_DONE, and readElement receives
            // checkIndex true.
            for (int index; (index = reader.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                readElement(reader, index, buffer, true);
            }
        }
        reader.endStructure(descriptor);
        // For an IntArrayBuffer, build copies only the first position values.
        return buffer.build();
    }
}
