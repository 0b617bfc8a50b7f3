package app.actions;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element kinds of primitive arrays, with the descriptor of the array.
 */
public enum ArrayKind {
    SHORT(BuiltinSerializersKt.ShortArraySerializer().getDescriptor());

    public final SerialDescriptor descriptor;

    ArrayKind(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
