/*
 * A kotlinx CompositeDecoder whose readIntElement simply forwards to decodeIntElement for the same
 * descriptor and index.
 */
package app.actions;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Reads the elements of a structure.
 */
public interface SerialInput extends CompositeDecoder {
    default int readIntElement(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }
}
