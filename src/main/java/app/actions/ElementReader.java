/*
 * Bridges kotlinx's descriptor-based element reads to abstract reads that a codec implements. The
 * default overrides convert each SerialDescriptor with ElementSerializer.of, or each deserializer
 * with DecodeStrategy.of or a KSerializer cast. They then call the abstract method of the same
 * role, so an implementation supplies only the converted overloads. The results of the generic
 * reads are cast unchecked to the caller's type.
 */
package app.actions;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The element reads of a codec, under the names it gives them. kotlinx's element reads hand on to
 * the codec's own method of the same role.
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

    /**
     * Returning an ElementReader lets nested structures use the same converting defaults.
     */
    ElementReader beginDecodeStructure(SerialDescriptor descriptor);

    Object decodeSerializableValue(DecodeStrategy deserializer);

    /**
     * A shorthand for decodeShortElement when the element type is already converted, so no
     * conversion takes place.
     */
    default short read(ElementSerializer elementType, int index) {
        return decodeShortElement(elementType, index);
    }

    /**
     * This default and the four after it convert the descriptor with ElementSerializer.of and pass
     * the same index to the abstract overload of the same name.
     */
    @Override
    default byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByteElement(ElementSerializer.of(descriptor), index);
    }

    @Override
    default Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return decodeInlineElement(ElementSerializer.of(descriptor), index);
    }

    @Override
    default char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeCharElement(ElementSerializer.of(descriptor), index);
    }

    @Override
    default double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(ElementSerializer.of(descriptor), index);
    }

    @Override
    default short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShortElement(ElementSerializer.of(descriptor), index);
    }

    /**
     * The unchecked cast relies on the codec returning a value of the deserializer's type; a
     * mismatch surfaces as ClassCastException where the caller uses the value.
     */
    @Override
    default <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return (T) decodeSerializableElement(descriptor, index, DecodeStrategy.of(deserializer));
    }

    /**
     * The deserializer must be a KSerializer; a plain DeserializationStrategy fails the cast with
     * ClassCastException before the codec is called.
     */
    @Override
    default <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // The type argument leaves only the codec's own method applicable to an Object value.
        return (T) this.<Void>decodeNullableSerializableElement(descriptor, index, (KSerializer) deserializer, (Object) previousValue);
    }
}
