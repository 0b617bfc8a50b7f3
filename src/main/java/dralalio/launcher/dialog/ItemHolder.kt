/*
 * Shows a BottomSheetBuilder's result as a vertical list in the sheet window and feeds tile clicks
 * back to the builder. show builds a view per item, then displays the window; tile views are kept
 * so a click can redraw every check. Icons load in coroutines of the borrowed scope, and each
 * click rewrites builder.selectedItems and marks the builder dirty.
 */
package dralalio.launcher.dialog

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.actions.AttrUtils
import common.ColorResolver
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The list sheet of a BottomSheetBuilder: one row per item, in the order they were added.
 */
class ItemHolder<T>(
    scope: common.CoroutineScope,
    builder: BottomSheetBuilder<T>,
    val viewHost: SheetDialog.HostViewCallback?,
    val result: BottomSheetBuilder.BuilderResult<T>
) : SheetDialog<BottomSheetBuilder<T>>(builder, builder.context), CoroutineScope by scope {

    /**
     * Icon colours run from the primary colour to grey over the sheet's icon loaders.
     */
    @JvmField
    val colorResolver: Lazy<ColorResolver> = lazy {
        // Read when the lazy is first used, so later changes to the count are not seen.
        val count = result.gradientDrawableCount
        ColorResolver { context, index ->
            val fraction = if (count > 1) index / (count - 1f) else 0f
            ArgbEvaluator().evaluate(fraction, AttrUtils.resolveColor(context, R.attr.primaryColor), context.getColor(R.color.grey_600)) as Int
        }
    }

    /**
     * Keeps list order; keys match by identity, since ToggleItem does not override equals.
     */
    private val tiles = LinkedHashMap<ListItems.ToggleItem, View>()

    override fun show() {
        window.findViewById<TextView>(R.id.sheet_title).text = result.title
        val list = window.findViewById<LinearLayout>(R.id.sheet_items)
        for (item in result.items) list.addView(viewFor(item, list))
        super.show()
    }

    private fun viewFor(item: ListItems.Item, parent: ViewGroup): View {
        // Dividers have layout 0 and cannot be inflated, so a 1-pixel light grey view is drawn
        // instead.
        if (item is ListItems.DividerItem) {
            return View(parent.context).apply {
                minimumHeight = 1
                setBackgroundColor(Color.LTGRAY)
            }
        }
        // Inflated unattached; the caller's addView attaches it.
        val view = LayoutInflater.from(parent.context).inflate(item.layoutRes, parent, false)
        // Any other Item subclass keeps its inflated view with nothing bound.
        when (item) {
            is ListItems.ToggleItem -> bindTile(item, view)
            is ListItems.ButtonItem -> {
                (view as TextView).text = item.label
                // ValueTransform extends Function1, so the cast holds; the handler's return value
                // is ignored.
                @Suppress("UNCHECKED_CAST")
                val handler = item.clickHandler as ((View) -> Any?)?
                view.setOnClickListener { handler?.invoke(it) }
            }
            is ListItems.TextItem -> (view as TextView).text = item.text
        }
        return view
    }

    private fun bindTile(item: ListItems.ToggleItem, view: View) {
        // Stored before binding so clicks can later redraw this tile with the others.
        tiles[item] = view
        view.findViewById<TextView>(R.id.title).text = item.title
        view.findViewById<TextView>(R.id.subtitle).apply {
            text = item.subtitle
            visibility = if (item.subtitle == null) View.GONE else View.VISIBLE
        }
        // The click listener is still set, but Android does not deliver clicks to a disabled view.
        view.isEnabled = item.enabled
        // The safe call allows tile layouts without a check view.
        view.findViewById<CompoundButton>(R.id.check)?.isChecked = item.checked
        // On the JVM a suspend function of two parameters takes its continuation as an extra last
        // argument, so the loader is called with scope, context and bridge.
        @Suppress("UNCHECKED_CAST")
        val loader = item.iconLoader as (kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)?
        if (loader != null) {
            launch {
                // The loader may return the drawable at once or suspend and resume later; null is
                // allowed, any non-Drawable fails the cast.
                val icon = suspendCoroutineUninterceptedOrReturn<Any?> { loader.invoke(this@ItemHolder, view.context, ContinuationBridge(it)) }
                // If the scope is cancelled first, the icon is never set.
                view.findViewById<ImageView>(R.id.icon).setImageDrawable(icon as Drawable?)
            }
        }
        view.setOnClickListener { onTileClicked(item, it) }
    }

    /**
     * Changes the check (one radio tile at a time), tells the tile's handler and the builder, and
     * closes the sheet when it closes on selection.
     */
    private fun onTileClicked(item: ListItems.ToggleItem, view: View) {
        // Compact tiles form one radio group over the whole sheet: clicking B among compact A, B,
        // C leaves only B checked, even if B was already checked; other tiles flip per click.
        if (item.compact) {
            for (tile in tiles.keys) if (tile.compact) tile.checked = tile === item
        } else {
            item.checked = !item.checked
        }
        // Redraws every stored tile, since a radio click can uncheck others.
        for ((tile, tileView) in tiles) tileView.findViewById<CompoundButton>(R.id.check)?.isChecked = tile.checked
        @Suppress("UNCHECKED_CAST")
        (item.selectionHandler as ((View, Boolean) -> Any?)?)?.invoke(view, item.checked)
        @Suppress("UNCHECKED_CAST")
        builder.selectedItems = BottomSheetBuilder.extractItems(result.items) as Collection<T>
        builder.dirty = true
        // close dismisses the window, whose dismiss listener calls builder.notifyCompletion.
        if (result.closeOnSelection) close()
    }
}
