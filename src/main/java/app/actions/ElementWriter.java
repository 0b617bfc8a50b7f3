/*
 * Adapts kotlinx's CompositeEncoder element writes to abstract methods that take ElementSerializer
 * descriptors, EncodeStrategy serializers or a reordered argument list. Each default override
 * converts its arguments and calls the abstract method of the same role, so an implementing codec
 * supplies only those methods. Conversions go through ElementSerializer.of and EncodeStrategy.of,
 * which hand back an argument unchanged when it already has the target type.
 */
package app.actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The element writes of a codec, under the names and argument orders it gives them. kotlinx's
 * element writes hand on to the codec's own method of the same role.
 */
public interface ElementWriter extends CompositeEncoder, CompositeDecoder {
    void encodeSerializableElement(SerialDescriptor descriptor, int index, EncodeStrategy serializer, Object value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeShortElement(ElementSerializer descriptor, int index, short value);

    void encodeByteElement(ElementSerializer descriptor, int index, byte value);

    /**
     * Takes the index and value first and the descriptor last; the kotlinx override below only
     * reorders its arguments into this call.
     */
    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeUnit();

    void encodeDoubleElement(ElementSerializer descriptor, int index, double value);

    void encodeCharElement(ElementSerializer descriptor, int index, char value);

    void encodeStringElement(int index, String value, SerialDescriptor descriptor);

    Encoder encodeInlineElement(ElementSerializer descriptor, int index);

    void encodeSerializableValue(EncodeStrategy serializer, Object value);

    /**
     * Hands back this writer itself, so a nested structure's elements are written through the same
     * object.
     */
    default ElementWriter beginEncodeStructure(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * Alias that forwards to encodeIntElement with the same argument order.
     */
    default void writeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    /**
     * Alias for encodeShortElement that takes an ElementSerializer directly.
     */
    default void write(ElementSerializer elementType, int index, short value) {
        encodeShortElement(elementType, index, value);
    }

    @Override
    default void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        // The static type from ElementSerializer.of picks the abstract overload; passing the
        // SerialDescriptor unchanged would resolve to this method again and recurse. The short,
        // char and double overrides below rely on the same choice.
        encodeByteElement(ElementSerializer.of(descriptor), index, value);
    }

    @Override
    default void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encodeShortElement(ElementSerializer.of(descriptor), index, value);
    }

    @Override
    default void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encodeCharElement(ElementSerializer.of(descriptor), index, value);
    }

    @Override
    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encodeIntElement(index, value, descriptor);
    }

    @Override
    default void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encodeDoubleElement(ElementSerializer.of(descriptor), index, value);
    }

    @Override
    default void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(index, value, descriptor);
    }

    @Override
    default Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        return encodeInlineElement(ElementSerializer.of(descriptor), index);
    }

    @Override
    default <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        // The Object cast and the wrapped strategy match the codec's non-generic method, which is
        // then chosen over this generic one.
        encodeSerializableElement(descriptor, index, EncodeStrategy.of(serializer), (Object) value);
    }

    @Override
    default <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        // The type argument leaves only the codec's own method applicable to an Object value.
        this.<Void>encodeNullableSerializableElement(descriptor, index, (KSerializer) serializer, (Object) value);
    }
}
