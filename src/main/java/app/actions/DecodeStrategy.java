/*
 * Narrows any kotlinx DeserializationStrategy to DecodeStrategy, the Object-typed form that
 * ElementReader's abstract reads take. The of method returns a DecodeStrategy unchanged. Any other
 * strategy gets a new adapter that passes getDescriptor and deserialize straight to it, so each
 * call with such a strategy wraps it again.
 */
package app.actions;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface DecodeStrategy extends DeserializationStrategy<Object> {
    /**
     * The strategy under this name: itself when it already is one.
     */
    static DecodeStrategy of(DeserializationStrategy<?> strategy) {
        if (strategy instanceof DecodeStrategy) {
            return (DecodeStrategy) strategy;
        }
        return new DecodeStrategy() {
            @Override
            public SerialDescriptor getDescriptor() {
                return strategy.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return strategy.deserialize(decoder);
            }
        };
    }
}
