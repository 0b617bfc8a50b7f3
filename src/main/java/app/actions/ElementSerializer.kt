@file:OptIn(SealedSerializationApi::class)

package app.actions

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that a codec's element methods take.
 */
interface ElementSerializer : SerialDescriptor {
    class Of(descriptor: SerialDescriptor) : ElementSerializer, SerialDescriptor by descriptor
}
