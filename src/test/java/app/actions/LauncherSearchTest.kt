/*
 * Tests two search pieces: the "search more apps" row and the dummy search engine shown when web
 * suggestions are off. The row binds to an icon-text view and opens a market search for its query.
 * Binding requires an IconTextItemView, and any other ItemView fails a require check. The click is
 * observed through the next intent started on the Robolectric shadow activity.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherSearchTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun searchMoreAppsRowBindsAndOpensMarketSearch() {
        val item = SearchMoreAppsItem(activity, SearchQuery("a b"))
        // The title starts GONE so the test can see bind make it visible. The extra view starts
        // visible, and bind hides it.
        val title = TextView(activity).apply { visibility = View.GONE }
        val extra = View(activity)
        val icon = ImageView(activity)
        val row = IconTextItemView(View(activity), title, extra, icon)
        item.bind(row)
        assertEquals("Search more apps", title.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(title.visibility, extra.visibility))
        assertSame(item.icon, icon.drawable)
        val other = ItemView(View(activity))
        val e = assertThrows(IllegalArgumentException::class.java) { item.bind(other) }
        // The require message embeds the rejected view's toString.
        assertEquals("Failed requirement for $other", e.message)

        item.onItemClick(ItemHost(), row, icon)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The query is URI-encoded, so the space in "a b" becomes %20.
        assertEquals("market://search?q=a%20b", started.dataString)
    }

    @Test
    fun dummyEngineIsDisabledAndRefusesSuggestions() {
        val engine = DummySearchEngine()
        // An id of -1 and empty URLs give the engine nothing to query.
        assertEquals(listOf(-1, R.string.disable_web_search_suggestions_option, R.drawable.ic_block_white_24dp, R.color.grey_600, "", ""),
            listOf(engine.id, engine.labelRes, engine.iconRes, engine.colorRes, engine.searchUrl, engine.suggestionsUrl))
        val e = assertThrows(UnsupportedOperationException::class.java) { engine.getSuggestions("q", null) }
        assertEquals("Can not get suggestions from dummy search engine.", e.message)
    }
}
