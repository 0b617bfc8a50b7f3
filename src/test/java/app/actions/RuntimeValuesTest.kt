/*
 * Tests small value types: a live key-set view over a freezable map, JSON output of WritableValue,
 * message building, path and lifecycle helpers, a float attribute store, function parameter
 * definitions and time windows. Most checks compare equality, hashing and toString results against
 * literals traced from constructor arguments. GlobalLifecycleObserver.INSTANCE is a process-wide
 * object reporting RESUMED, so observers added to it are driven through to resume at once.
 */
package app.actions

import androidx.lifecycle.Lifecycle.State
import com.google.android.gms.internal.measurement.EventMessage
import java.io.StringWriter
import java.util.TimeZone
import org.junit.Assert.*
import org.junit.Test

class RuntimeValuesTest {
    class Num : WritableValue() {
        /**
         * Only asInt is overridden, so asString throws and toString writes 5.
         */
        override fun asInt() = 5
    }

    @Test
    fun keySetViewFollowsMap() {
        val m = BuilderMap<String, Int>()
        listOf("a", "b", "c", "d").forEach { m.put(it, 0) }
        val v = KeySetView(m)
        // The view iterates keys in insertion order.
        assertEquals(listOf("a", "b", "c", "d"), v.toList())
        assertTrue(v.size == 4 && "b" in v && "z" !in v && !v.isEmpty())
        // remove reports whether the key was present. Both remove and the iterator's remove write
        // through to the map.
        assertTrue(v.remove("b"))
        assertFalse(v.remove("z"))
        val it = v.iterator()
        it.next()
        it.remove()
        assertEquals(listOf("c", "d"), v.toList())
        assertFalse(m.containsKey("a") || m.containsKey("b"))
        // The view does not accept additions.
        assertThrows(UnsupportedOperationException::class.java) { v.add("e") }
        v.clear()
        assertTrue(m.isEmpty && v.isEmpty())
        m.freeze()
        // Once the map is frozen, remove throws even for a key that is absent.
        assertThrows(UnsupportedOperationException::class.java) { v.remove("absent") }
    }

    @Test
    fun writableValueJson() {
        assertEquals("5", Num().toString())
        // toString emits whichever accessor is overridden as JSON: bare booleans and numbers,
        // quoted strings with inner quotes escaped, and null when none is overridden.
        assertEquals("true", object : WritableValue() { override fun asBoolean() = true }.toString())
        assertEquals("7", object : WritableValue() { override fun asLong() = 7L }.toString())
        assertEquals("\"a\\\"b\"", object : WritableValue() { override fun asString() = "a\"b" }.toString())
        assertEquals("null", object : WritableValue() {}.toString())
        // The unsupported-accessor error uses the simple class name as its message.
        assertEquals("Num", assertThrows(UnsupportedOperationException::class.java) { Num().asString() }.message)
        // A fresh ValueWriter rejects a bare value.
        assertThrows(IllegalStateException::class.java) { ValueWriter(StringWriter()).value(1L) }
    }

    @Test
    fun eventBuilderCopiesBuiltMessage() {
        val b = MeasurementEventBuilder()
        b.setTimestamp(5)
        b.setName("n")
        val m = b.build() as EventMessage
        // Changing the builder after build leaves the first message untouched, so build copies the
        // builder's state.
        b.setName("o")
        val m2 = b.build() as EventMessage
        // An unset name defaults to the empty string.
        assertEquals(listOf(5L, "n", 5L, "o", ""), listOf(m.timestamp, m.name, m2.timestamp, m2.name,
            EventMessage.getDefaultInstance().name))
    }

    @Test
    fun pathAndLifecycle() {
        val pts = mutableListOf<Float>()
        // For these arguments the helper emits a single point, (3, 0).
        PathHelper().appendSegment(3f, 4f, 5f) { x, y -> pts += listOf(x, y) }
        assertEquals(listOf(3f, 0f), pts)
        assertTrue(DerivedType().isDerivedType && !PathHelper().isDerivedType)
        val life = GlobalLifecycleObserver.INSTANCE
        val log = StringBuilder()
        life.addObserver(object : DefaultLifecycleListener {
            override fun onCreate() { log.append('c') }
            override fun onStart() { log.append('s') }
            override fun onResume() { log.append('r') }
        })
        // Adding an observer to the resumed global lifecycle replays create, start and resume in
        // that order.
        assertEquals("csr", log.toString())
        assertEquals(State.RESUMED, life.currentState)
        // A null observer is rejected with a message naming the required interface.
        assertEquals("null must implement androidx.lifecycle.DefaultLifecycleObserver.",
            assertThrows(IllegalArgumentException::class.java) { life.addObserver(null) }.message)
    }

    @Test
    fun smallValues() {
        val s = FloatAttributeStore()
        s.values["k"] = hashMapOf("w" to floatArrayOf(2f, 9f), "e" to floatArrayOf())
        assertEquals(2f, s.getValue("k", "w"), 0f)
        // getValue returns the first float stored under the given key and attribute. It returns
        // NaN when the array is empty, the attribute is missing or the key is missing.
        assertTrue(s.getValue("k", "e").isNaN() && s.getValue("k", "z").isNaN() && s.getValue("q", "w").isNaN())
        val p = FunctionParameter("n", true, false, true, false)
        assertEquals(p, FunctionParameter("n", true, false, true, false))
        assertEquals(p.hashCode(), FunctionParameter("n", true, false, true, false).hashCode())
        assertNotEquals(p, FunctionParameter("n", true, false, true, true))
        // Equality, hash and toString cover all five fields; the type name in toString differs
        // from the class name.
        assertEquals("FunctionParameterDefinition(name=n, isVarArg=true, isLazy=false, nonZero=true, nonNegative=false)", p.toString())
        val w = TimeWindow(1, "l", 10_000_000, 20_000_000, 3, 7, true, 0, TimeZone.getTimeZone("GMT+02:00"))
        // Start and end are shifted by the 2-hour offset of 7,200,000 ms: 10,000,000 − 7,200,000 =
        // 2,800,000, and 20,000,000 − 7,200,000 = 12,800,000.
        assertEquals(listOf(2_800_000L, 12_800_000L, 4), listOf(w.localStart, w.localEnd, w.dayCount.toLong()))
        val same = TimeWindow(9, "l", 10_000_000, 20_000_000, 0, 1, true, 0, TimeZone.getTimeZone("Etc/GMT-2"))
        // This window differs from w in id, in the two fields after the end time and in zone name,
        // yet it compares equal. Etc/GMT-2 has the same +2 h offset as GMT+02:00.
        assertEquals(w, same)
        assertEquals(w.hashCode(), same.hashCode())
        // Changing the eighth argument from 0 to 1 breaks equality.
        assertNotEquals(w, TimeWindow(1, "l", 10_000_000, 20_000_000, 3, 7, true, 1, w.zone))
        // The two windows differ only in id and the two fields after the end time, so the set
        // keeps just one of them.
        assertEquals(1, setOf(TimeWindow(1, null, 0, 0, 0, 0, false, 0, w.zone), TimeWindow(2, null, 0, 0, 1, 1, false, 0, w.zone)).size)
        // CosineWindow carries a TypeName annotation whose name is "cosine".
        assertEquals("cosine", CosineWindow::class.java.getAnnotation(TypeName::class.java)!!.name)
    }
}
