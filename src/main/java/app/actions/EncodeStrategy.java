/*
 * Narrows any kotlinx serialization strategy to one typed over Object, so codec methods can take
 * it without a type argument.
 */
package app.actions;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface EncodeStrategy extends SerializationStrategy<Object> {
    /**
     * The strategy under this name: itself when it already is one.
     */
    static EncodeStrategy of(SerializationStrategy<?> strategy) {
        if (strategy instanceof EncodeStrategy) {
            return (EncodeStrategy) strategy;
        }
        // The cast is unchecked; the wrapper below forwards getDescriptor and serialize unchanged
        // to the given strategy.
        SerializationStrategy<Object> serializer = (SerializationStrategy<Object>) strategy;
        return new EncodeStrategy() {
            @Override
            public SerialDescriptor getDescriptor() {
                return serializer.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serializer.serialize(encoder, value);
            }
        };
    }
}
