package app.actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The element reads of a codec, under the names it gives them.
 */
public interface ElementReader extends SerialInput {
    byte decodeByteElement(ElementSerializer descriptor, int index);

    Decoder decodeInlineElement(ElementSerializer descriptor, int index);

    char decodeCharElement(ElementSerializer descriptor, int index);

    double decodeDoubleElement(ElementSerializer descriptor, int index);

    short decodeShortElement(ElementSerializer descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, DecodeStrategy deserializer);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    void decodeUnit();

    ElementReader beginDecodeStructure(SerialDescriptor descriptor);

    Object decodeSerializableValue(DecodeStrategy deserializer);

    default short read(ElementSerializer elementType, int index) {
        return decodeShortElement(elementType, index);
    }
}
