@file:OptIn(SealedSerializationApi::class)

package app.actions

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that a codec's element methods take.
 */
interface ElementSerializer : SerialDescriptor {
    class Of(descriptor: SerialDescriptor) : ElementSerializer, SerialDescriptor by descriptor

    companion object {
        /** The descriptor under this name: itself when it already is one. */
        @JvmStatic
        fun of(descriptor: SerialDescriptor): ElementSerializer = descriptor as? ElementSerializer ?: Of(descriptor)
    }
}
