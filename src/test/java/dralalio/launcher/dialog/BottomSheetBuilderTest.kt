/*
 * Drives bottom-sheet list dialogs under Robolectric. Each test configures a ListDialogHost inside
 * a BottomSheetBuilder, opens it through the activity's dialog manager, reads the rendered rows
 * back as strings and clicks them. Callbacks append to one shared log, so assertions check both
 * what the sheet shows and the order the handlers fired in. Each open, click or dismiss is
 * followed by idling the main looper, so posted work, including result delivery, has run before
 * anything is read.
 */
package dralalio.launcher.dialog

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.actions.Function2
import app.actions.WeatherUnitsAction
import common.DrawableWithColor
import common.ItemBinder
import common.Unit
import common.ValueTransform
import dralalio.launcher.R
import dralalio.launcher.dialog.ListDialogHost.Defaults
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BottomSheetBuilderTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val log = mutableListOf<Any?>()
    /**
     * Collections are copied to a List so that recorded selections compare equal to listOf(...);
     * other values are logged unchanged.
     */
    private val note = Function2<Any?, Any?, Unit> { _, value -> log += (value as? Collection<*>)?.toList() ?: value; Unit.INSTANCE }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> builder(configure: (ListDialogHost<T>) -> kotlin.Unit) =
        BottomSheetBuilder<T>(activity, null, ValueTransform { configure(it); Unit.INSTANCE })

    /**
     * The dialog appears only after the looper runs, so the latest shadow dialog is read after
     * idling.
     */
    private fun open(builder: BottomSheetBuilder<*>): Dialog {
        builder.createBuilder().setAdapter(activity.dialogManager)
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.rows() = findViewById<ViewGroup>(R.id.sheet_items).let { list -> List(list.childCount) { list.getChildAt(it) } }

    /**
     * A plain TextView row yields its text. A titled row yields the title, a colon, then the
     * indicator's class name and checked state, or "null" when it has no check view, which is how
     * the P row becomes "P:null". Anything else, such as a divider, yields "-".
     */
    private fun row(v: View): String = (v as? TextView)?.text?.toString() ?: v.findViewById<TextView>(R.id.title)?.let { title ->
        "${title.text}:" + v.findViewById<CompoundButton>(R.id.check)?.let { it.javaClass.simpleName + it.isChecked }
    } ?: "-"

    @Test
    fun listSheet() {
        val sheet = builder<String> { h ->
            h.setTitle("Sheet")
            h.addItemWithCheck("r1", "R1", "sub", null, null, true)
            h.addItemWithCheck("r2", "R2", null, null, null, false)
            h.addCheckboxItem("c", "C", null, null, null, false)
            h.addItemWithDetails("s", "S", null, null, note, false)
            h.addItemWithClick("p", "P", null, null, { log += "p"; Unit.INSTANCE }, true)
            h.setItemSelected(ItemBinder("A", "desc") { log += "a" }, false)
            h.setOnCancel { log += "cancel"; Unit.INSTANCE }
            h.setHint("Head")
            h.setMessage("Msg", false)
            h.setMessage("Mid", true)
            h.addDivider()
            h.clearItems()
            h.forEachSelected(false, note)
        }
        val d = open(sheet)
        val rows = d.rows()
        assertEquals("Sheet", d.findViewById<TextView>(R.id.sheet_title).text)
        assertEquals("sub", rows[0].findViewById<TextView>(R.id.subtitle).text)
        assertEquals(listOf("R1:RadioButtontrue", "R2:RadioButtonfalse", "C:CheckBoxfalse", "S:Switchfalse", "P:null",
            "A\ndesc", "Cancel", "Head", "Msg", "Mid", "-"), rows.map(::row))
        // Clicks rows R2 through the cancel row: R2 takes the radio selection from R1, and C and S
        // toggle on. S, P, A and the cancel row each append to the log, and the sheet stays open.
        for (i in 1..6) rows[i].performClick()
        assertEquals(listOf("R1:RadioButtonfalse", "R2:RadioButtontrue", "C:CheckBoxtrue", "S:Switchtrue"), rows.take(4).map(::row))
        assertTrue(d.isShowing)
        assertEquals("Ssm(t=***)", sheet.toString())
        d.dismiss()
        idle()
        // The leading true is S's switch state reported through note. The final list comes from
        // forEachSelected on dismiss and includes P because P was added with true.
        assertEquals(listOf(true, "p", "a", "cancel", listOf("r2", "c", "s", "p")), log)
    }

    @Test
    fun selectionReports() {
        // Covers three combinations. With the first flag true, a plain dismiss reports nothing and
        // a tap reports [a]. With it false, a dismiss reports an empty list.
        fun sheet(ignoreOnDismiss: Boolean, tap: Boolean) = open(builder<String> { h ->
            h.setTitle("T")
            h.addItemWithCheck("a", "A", null, null, null, false)
            h.forEachSelected(ignoreOnDismiss, note)
        }).run { if (tap) rows()[0].performClick() else dismiss(); idle() }
        sheet(true, false)
        sheet(true, true)
        sheet(false, false)
        open(builder<String> { h ->
            h.setTitle("T")
            h.addItemWithCheck("b", "B", null, null, null, false)
            // observeSelection reports the one selected id as a bare value, so the log gets "b"
            // rather than a list.
            h.observeSelection(false, note)
        }).rows()[0].performClick()
        idle()
        assertEquals(listOf(listOf("a"), listOf<String>(), "b"), log)
    }

    @Test
    fun defaultsMasks() {
        val loader = builder<String> {}.createBuilder().getIconLoader(R.drawable.ic_block_white_24dp)
        val click = ValueTransform<View, Unit> { Unit.INSTANCE }
        val items = builder<String> { h ->
            h.setTitle("T")
            // Each set bit in the last argument makes the matching argument fall back to its
            // default. 4 or 8 or 16 is 28, and the expected row for a shows subtitle, icon loader
            // and handler replaced, while b with mask 32 keeps all three.
            Defaults.`addItemWithClick$default`(h, "a", "A", "s", loader, click, 4 or 8 or 16)
            Defaults.`addItemWithClick$default`(h, "b", "B", "s", loader, click, 32)
            Defaults.`addItemWithCheck$default`(h, "c", "C", "s", loader, note, true, 60)
            Defaults.`addItemWithDetails$default`(h, "d", "D", "s", loader, note, true, 32)
            Defaults.`showMessage$default`(h, "e", "E", "s", loader, 8)
        }.build().items.map { it as ListItems.ToggleItem }
        // Items are compared as id, title, subtitle, icon-loader presence, handler presence,
        // checked, enabled and layout index, where index 0 is the radio tile and 1 the tile
        // without an indicator.
        assertEquals(listOf("a A null false false false false 1", "b B s true true false true 1", "c C null false false true true 0",
            "d D s true true false true 2", "e E s false false false true 3"),
            items.map { listOf(it.id, it.title, it.subtitle, it.iconLoader != null, it.selectionHandler != null, it.checked, it.enabled,
                listOf(R.layout.dialog_sheet_tile_radio_button, R.layout.dialog_sheet_tile_no_selection_indicator,
                    R.layout.dialog_sheet_tile_switch, R.layout.dialog_sheet_tile_checkbox).indexOf(it.layoutRes)).joinToString(" ") })
    }

    @Test
    fun weatherUnits() {
        for (current in listOf(true, false)) {
            // Runs once with each starting unit. Tapping Imperial closes the sheet both times, but
            // only the metric start logs a change, which gives the single false.
            val d = open(BottomSheetBuilder<Boolean>(activity, null, WeatherUnitsAction(current) { log += it } as ValueTransform<Any, Unit>))
            assertEquals("Weather units", d.findViewById<TextView>(R.id.sheet_title).text)
            assertEquals(listOf("Metric:RadioButton$current", "Imperial:RadioButton${!current}"), d.rows().map(::row))
            d.rows()[1].performClick()
            idle()
            assertFalse(d.isShowing)
        }
        assertEquals(listOf(false), log)
    }

    @Test
    fun iconLoaders() {
        val d = open(builder<String> { h ->
            for (id in listOf("a", "b")) h.addItemWithCheck(id, id, null, h.getIconLoader(R.drawable.ic_block_white_24dp), null, false)
            h.setTitle("T")
        })
        assertEquals(listOf(activity.getColor(R.color.primary), activity.getColor(R.color.grey_600)),
            d.rows().map { (it.findViewById<ImageView>(R.id.icon).drawable as DrawableWithColor).color })
    }

    @Test
    fun sheetErrors() {
        // A second title is rejected while configuring, whereas a missing title fails only at
        // build.
        assertEquals("Title already set", assertThrows(IllegalArgumentException::class.java) {
            builder<String> { it.setTitle("a"); it.setTitle("b") }.build()
        }.message)
        assertEquals("Title cannot be null", assertThrows(IllegalStateException::class.java) { builder<String> {}.build() }.message)
        open(builder<String> { h ->
            h.setTitle("T")
            h.observeSelection(false, note)
        }).dismiss()
        // With no items, dismissing an observeSelection sheet runs the single-selection check on
        // an empty selection, and its exception surfaces from the looper during idle.
        assertEquals("Single selection failed: Selection size of Ssm(t=***) is 0 instead of 1",
            assertThrows(IllegalStateException::class.java) { idle() }.message)
    }
}
