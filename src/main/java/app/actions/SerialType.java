package app.actions;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element types of primitive arrays, with the descriptor of the array.
 */
public enum SerialType {
    INT(BuiltinSerializersKt.IntArraySerializer().getDescriptor());

    public final SerialDescriptor descriptor;

    SerialType(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
