/*
 * Drives BaseCodec's shared element-level encode and decode logic with a recording test double,
 * then runs the primitive int and short array serializers through it. Codec appends every encoded
 * primitive to out and tags element positions as "#i", so an encoded structure reads as index,
 * value pairs. Decoding pops values in order from the constructor arguments, so each test lines up
 * its inputs with the exact sequence of decode calls it makes. decodeElementIndex hands out 0, 1,
 * 2 and so on until the input runs dry, then DECODE_DONE. The seq flag controls
 * decodeSequentially.
 */
package app.actions

import android.graphics.Typeface
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import org.junit.Assert.*
import org.junit.Test

class RuntimeCodecTest {
    /**
     * Test double for BaseCodec; only the primitive encode and decode hooks do work.
     */
    class Codec(vararg values: Any?) : BaseCodec() {
        val out = mutableListOf<Any?>()
        /**
         * FIFO of values to decode; the order of constructor arguments is the order in which
         * decode calls receive them.
         */
        val input = ArrayDeque(values.toList())
        var seq = false
        private var next = 0
        private fun put(v: Any?) { out += v }
        /**
         * The cast is unchecked: if the queued value has another type, the call site fails with a
         * ClassCastException.
         */
        private fun <T> take() = input.removeFirst() as T
        override fun writeElementIndex(d: SerialDescriptor, i: Int) = put("#$i")
        override fun encodeBoolean(v: Boolean) = put(v)
        override fun encodeByte(v: Byte) = put(v)
        override fun encodeShort(v: Short) = put(v)
        override fun encodeChar(v: Char) = put(v)
        override fun encodeInt(v: Int) = put(v)
        override fun encodeLong(v: Long) = put(v)
        override fun encodeFloat(v: Float) = put(v)
        override fun encodeDouble(v: Double) = put(v)
        override fun encodeString(v: String) = put(v)
        override fun encodeNull() = put(null)
        override fun encodeSerializableValue(s: EncodeStrategy, v: Any?) = s.serialize(this, v)
        override fun decodeByte(): Byte = take()
        override fun decodeShort(): Short = take()
        override fun decodeInt(): Int = take()
        override fun decodeLong(): Long = take()
        override fun decodeNotNullMark(): Boolean = take()
        override fun decodeSequentially() = seq
        /**
         * Reports the count of remaining queued values as the collection size.
         */
        override fun decodeCollectionSize(d: SerialDescriptor) = input.size
        /**
         * Returns DECODE_DONE once no input remains. Otherwise it returns a growing index that is
         * never reset within one Codec.
         */
        override fun decodeElementIndex(d: SerialDescriptor) = if (input.isEmpty()) CompositeDecoder.DECODE_DONE else next++
        override val serializersModule get() = TODO()
        override fun encodeEnum(d: SerialDescriptor, i: Int) = TODO()
        override fun encodeInline(d: SerialDescriptor) = TODO()
        override fun encodeFloatField(o: Any?, v: Float) = TODO()
        override fun floatValueOf(o: Any?) = TODO()
        override fun decodeLongValue() = TODO()
        override fun instantiateReflectively(t: Class<*>?) = TODO()
        override fun lookupSerializer(k: TypeKey?, l: List<*>?) = TODO()
        override fun findDeserializer(n: String?, t: TypeKey?) = TODO()
        override fun findSerializer(t: TypeKey?, v: Any?) = TODO()
        override fun findAll(n: String?, l: List<*>?) = TODO()
        override fun applyTypeface(t: Typeface?, b: Boolean) = TODO()
        override fun applyCode(c: Int) = TODO()
        override fun accepts(c: Candidate?) = TODO()
        override fun isActive() = TODO()
        override fun isEnabled() = TODO()
        override fun isReady() = TODO()
        override fun findView(id: Int) = TODO()
        override fun buildPath(a: Float, b: Float, c: Float, d: Float) = TODO()
        override fun setListener(l: Listener?) = TODO()
        override fun getState() = TODO()
        override fun applyConfig(c: Config?) = TODO()
    }

    /**
     * Codec ignores descriptors, so any descriptor works here.
     */
    private val d = Int.serializer().descriptor

    @Test
    fun encodeElementsWriteIndexThenValue() {
        val c = Codec()
        with(c) {
            // Each *Element call writes the "#i" marker before its value, which gives the
            // interleaved list asserted below.
            encodeBooleanElement(d, 0, true); encodeByteElement(d, 1, 2); encodeShortElement(d, 2, 3)
            encodeCharElement(d, 3, 'c'); encodeIntElement(d, 4, 5); encodeLongElement(d, 5, 6)
            encodeFloatElement(d, 6, 7f); encodeDoubleElement(d, 7, 8.0); encodeStringElement(d, 8, "s")
            encodeSerializableElement(d, 9, Int.serializer(), 10)
            // For null, the nullable path still writes the index and then calls encodeNull.
            encodeNullableSerializableElement(d, 10, Int.serializer(), null)
            encodeNullableSerializableElement(d, 11, Int.serializer(), 12)
        }
        assertEquals(listOf("#0", true, "#1", 2.toByte(), "#2", 3.toShort(), "#3", 'c', "#4", 5, "#5", 6L,
            "#6", 7f, "#7", 8.0, "#8", "s", "#9", 10, "#10", null, "#11", 12), c.out)
    }

    @Test
    fun decodeElementsReadNextValue() {
        val c = Codec(1, 2.toShort(), 3.toByte(), 4L, false, true, 5, 6)
        // Decoding ignores the element index argument and takes the next queued value. So indices
        // 7, 0, 9 and 2 still read 1, 2, 3 and 4 in order.
        assertEquals(listOf(1, 2.toShort(), 3.toByte(), 4L), listOf(c.decodeIntElement(d, 7),
            c.decodeShortElement(d, 0), c.decodeByteElement(d, 9), c.decodeLongElement(d, 2)))
        // The nullable path first reads a not-null mark. false yields null without consuming a
        // value, and the following true then lets 5 be read.
        assertNull(c.decodeNullableSerializableElement(d, 0, Int.serializer(), null))
        assertEquals(5, c.decodeNullableSerializableElement(d, 0, Int.serializer(), null))
        assertEquals(6, c.decodeSerializableElement(d, 0, Int.serializer(), null))
        // Codec overrides no string, boolean or enum decoder, so BaseCodec's own versions throw a
        // SerializationException.
        for (f in listOf({ c.decodeStringElement(d, 0) }, { c.decodeBooleanElement(d, 0) }, { c.decodeEnum(d) })) {
            assertEquals("Codec can't retrieve untyped values", assertThrows(SerializationException::class.java) { f() }.message)
        }
        // checkInstantiable rejects interfaces and abstract classes with a message naming the
        // class. It returns normally for a concrete class such as String.
        assertEquals("Interface can't be instantiated! Interface name: java.lang.Runnable",
            assertThrows(UnsupportedOperationException::class.java) { BaseCodec.checkInstantiable(Runnable::class.java) }.message)
        assertEquals("Abstract class can't be instantiated! Class name: app.actions.BaseCodec",
            assertThrows(UnsupportedOperationException::class.java) { BaseCodec.checkInstantiable(BaseCodec::class.java) }.message)
        BaseCodec.checkInstantiable(String::class.java)
    }

    @Test
    fun primitiveArraysThroughCodec() {
        val ints = IntArraySerializer.instance
        val shorts = ShortArrayAdapter.instance
        val c = Codec()
        // Each array element is written as an index marker followed by its value.
        ints.serialize(c, intArrayOf(4, 5))
        // The size argument 1 limits output to the first element, so 8 is never written.
        shorts.writeContent(c, shortArrayOf(7, 8), 1)
        assertEquals(listOf("#0", 4, "#1", 5, "#0", 7.toShort()), c.out)
        // With seq false, the values are read by index until decodeElementIndex reports
        // DECODE_DONE.
        assertArrayEquals(intArrayOf(1, 2, 3), ints.deserialize(Codec(1, 2, 3)) as IntArray)
        // Setting seq switches to sequential decoding. The count comes from decodeCollectionSize,
        // which here is the 2 queued values.
        assertArrayEquals(shortArrayOf(8, 9), shorts.deserialize(Codec(8.toShort(), 9.toShort()).apply { seq = true }) as ShortArray)
        // toBuffer wraps an existing array, so a later read lands after its content.
        val buf = ints.toBuffer(intArrayOf(9)) as PrimitiveArrayBuffer
        ints.readElement(Codec(6), 5, buf, true)
        // The decoded 6 follows the existing 9; index 5 does not leave a gap.
        assertArrayEquals(intArrayOf(9, 6), buf.build() as IntArray)
        // Both allocators start from empty arrays, so the sum of their sizes is 0.
        assertEquals(0, (ints.allocate() as IntArray).size + (shorts.newArray() as ShortArray).size)
    }
}
