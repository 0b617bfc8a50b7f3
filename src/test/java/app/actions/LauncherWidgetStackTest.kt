/*
 * Checks WidgetStackLayoutManager, a horizontal stack that scales each child by its distance from
 * the centre. Also checks ScrollReloadListener, which schedules a delayed reload for each scroll
 * callback. list() attaches the shared manager to a RecyclerView of n plain children and lays it
 * out at 1000 × 500. Scrolling is driven through scrollBy and scrollHorizontallyBy, and time
 * through the main looper shadow.
 */
package app.actions

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.widget.stack.WidgetStackLayoutManager
import kotlinx.coroutines.MainScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherWidgetStackTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * There is one manager per test instance and list() binds it, so each test calls list() before
     * asking the manager whether it can scroll.
     */
    private val manager = WidgetStackLayoutManager(context, null, 0, 0)

    private fun list(items: Int) = RecyclerView(context).apply {
        repeat(items) { addView(View(context)) }
        setLayoutManager(manager)
        layout(0, 0, 1000, 500)
    }

    @Test
    fun stackScrollsAndScalesChildrenByDistanceFromCentre() {
        val list = list(3)
        assertTrue(manager.canScrollHorizontally())
        assertFalse(manager.canScrollVertically())
        val moved = mutableListOf<Int>()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(dx: Int, dy: Int) { moved += dx }
        })
        // Shifts the stack by an eighth of the 1000-pixel width; onScrolled reports the full 125.
        list.scrollBy(125, 0)
        val (first, second) = listOf(list.getChildAt(0), list.getChildAt(1))
        assertEquals(listOf(125), moved)
        // Centre 125 from the middle: 1 - 0.125 * interpolation(0.25)
        assertEquals(0.98169f, first.scaleX, 1e-4f)
        assertEquals(0.98169f, first.scaleY, 1e-4f)
        // A child a whole item away sits at the floor scale 0.875, which is 1 - 0.125.
        assertEquals(0.875f, second.scaleX, 1e-6f)
        // The remaining 875 pixels are consumed in full. This brings the second child to the
        // centre at scale 1 and pushes the first to 0.875.
        assertEquals(875, manager.scrollHorizontallyBy(875, null, null))
        assertEquals(listOf(0.875f, 1f), listOf(first.scaleX, second.scaleY))
    }

    @Test
    fun singleItemOrVerticalStackRefusesToScroll() {
        list(1)
        // A single child leaves nothing to scroll to.
        assertFalse(manager.canScrollHorizontally())
        manager.orientation = 1
        // With orientation set to 1, the horizontal scroll call fails its require check, whose
        // default message is "Failed requirement.".
        val e = assertThrows(IllegalArgumentException::class.java) { manager.scrollHorizontallyBy(10, null, null) }
        assertEquals("Failed requirement.", e.message)
    }

    @Test
    fun eachScrollCallbackReloadsOnce300msLater() {
        var reloads = 0
        val list = list(2)
        list.addOnScrollListener(ScrollReloadListener(object : ScrollHost {
            override val scope = MainScope()
            override fun reload() { reloads++ }
        }))
        list.scrollBy(10, 0)
        val looper = shadowOf(Looper.getMainLooper())
        // Nothing runs before the 300 ms mark.
        looper.idleFor(Duration.ofMillis(299))
        assertEquals(0, reloads)
        looper.idleFor(Duration.ofMillis(1))
        // Two reloads arrive together at 300 ms, one for each scroll callback this list delivered,
        // and no more follow in the next second.
        assertEquals(2, reloads)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(2, reloads)
    }
}
