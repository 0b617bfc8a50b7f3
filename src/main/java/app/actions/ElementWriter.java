package app.actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The element writes of a codec, under the names and argument orders it gives them.
 */
public interface ElementWriter extends CompositeEncoder, CompositeDecoder {
    void encodeSerializableElement(SerialDescriptor descriptor, int index, EncodeStrategy serializer, Object value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeShortElement(ElementSerializer descriptor, int index, short value);

    void encodeByteElement(ElementSerializer descriptor, int index, byte value);

    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeUnit();

    void encodeDoubleElement(ElementSerializer descriptor, int index, double value);

    void encodeCharElement(ElementSerializer descriptor, int index, char value);

    void encodeStringElement(int index, String value, SerialDescriptor descriptor);

    Encoder encodeInlineElement(ElementSerializer descriptor, int index);

    void encodeSerializableValue(EncodeStrategy serializer, Object value);

    default ElementWriter beginEncodeStructure(SerialDescriptor descriptor) {
        return this;
    }

    default void writeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    default void write(ElementSerializer elementType, int index, short value) {
        encodeShortElement(elementType, index, value);
    }
}
