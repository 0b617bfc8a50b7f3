/*
 * Checks small launcher adapters under Robolectric: a click action that hands its work to a
 * coroutine host, a toggle dialog action, a weather temperature mapper, an accessibility heading
 * property and wallpaper interface defaults. Work scheduled on the main thread is observed by
 * draining the main looper through its Robolectric shadow. The wallpaper test swaps in a recording
 * dynamic proxy so the default helpers can be checked by the calls they forward.
 */
package app.actions

import android.app.WallpaperColors
import android.graphics.Color
import android.os.Looper
import android.view.View
import dralalio.launcher.backend.model.common.DailyTemperatures
import dralalio.launcher.backend.model.common.DailyWeatherDataPoint
import kotlinx.coroutines.MainScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LauncherHandlersTest {
    /**
     * Application from Robolectric; each View in these tests is built on it.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clickRunsOwnerActionInHostScope() {
        var clicks = 0
        val action = ViewClickAction(CoroutineHost(MainScope())) { clicks++ }
        // invoke returns Unit at once, and the owner action is launched in the MainScope. It does
        // not run until the main looper is idled, so the count is 0 before idle() and 1 after.
        assertSame(common.Unit.INSTANCE, action.invoke(View(context)))
        assertEquals(0, clicks)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun toggleDialogActionSwitchesToggleOff() {
        val owner = ToggleOwner("key").apply { state.set("key", true) }
        // Even with four null arguments, the invocation flips the stored toggle for the owner's
        // key from true to false.
        ToggleDialogAction(owner).invoke(null, null, null, null)
        assertEquals(false, owner.state.values["key"])
    }

    @Test
    fun dailyTemperaturesAreConverted() {
        // The mapper reads this global flag, so the finally block resets it. Leaving it true would
        // convert temperatures in later tests.
        TemperatureConverter.imperial = true
        try {
            val t = WeatherTemperaturesMapper(DailyWeatherDataPoint(DailyTemperatures(0.0, 10.0, 20.0, 30.0, -40.0, 100.0))).invoke() as DailyTemperatures
            // Each value follows F = C × 9/5 + 32, for example 20 → 68 and 100 → 212. The value
            // -40 stays -40 because both scales meet there.
            assertEquals(listOf(32.0, 50.0, 68.0, 86.0, -40.0, 212.0), listOf(t.morning, t.day, t.evening, t.night, t.min, t.max))
        } finally {
            TemperatureConverter.imperial = false
        }
    }

    @Test
    fun headingFlagIsSetOnlyWhenChanged() {
        val property = HeadingAccessibilityProperty()
        val view = View(context)
        // set returns true only when it changes the view's flag, so the repeated set(view, true)
        // returns false.
        assertTrue(property.set(view, true))
        assertTrue(view.isAccessibilityHeading)
        assertEquals(true, property.get(view))
        assertFalse(property.set(view, true))
        assertTrue(property.set(view, false))
        assertFalse(view.isAccessibilityHeading)
        // A null old value is compared as false, so only a new value of true counts as a change.
        assertFalse(property.isValueChanged(null, false))
        assertTrue(property.isValueChanged(null, true))
    }

    @Test
    fun wallpaperDefaultsFillMaskedArguments() {
        val calls = mutableListOf<List<Any?>>()
        // Stands in for WallpaperHost, recording the method name plus arguments of every call and
        // answering "applied".
        val host = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WallpaperHost::class.java)) { _, m, a ->
            calls += listOf(m.name) + a
            "applied"
        } as WallpaperHost
        val completion = object : Completion<Outcome> {
            override val context = kotlin.coroutines.EmptyCoroutineContext
            override fun resumeWith(result: Result<Outcome>) {}
        }
        // The default applyDefaultColors forwards to applyColors(true, false, null, completion)
        // and returns the proxy's answer.
        assertEquals("applied", WallpaperHost.DefaultImpls.applyDefaultColors(host, completion))
        val colors = WallpaperColors(Color.valueOf(Color.RED), null, null)
        // The trailing mask chooses which arguments take defaults. A mask of 0 passes false, true
        // and colors unchanged. A mask of 7 sets the low three bits, and the recorded call becomes
        // false, false, null.
        WallpaperHost.DefaultImpls.`updateColors$default`(host, false, true, colors, 0)
        WallpaperHost.DefaultImpls.`updateColors$default`(host, false, true, colors, 7)
        assertEquals(listOf(listOf("applyColors", true, false, null, completion),
            listOf("updateColors", false, true, colors), listOf("updateColors", false, false, null)), calls)
    }
}
