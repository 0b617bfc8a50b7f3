/*
 * Fills a list dialog row; the row's view must be a TextView, or the cast throws.
 */
package dralalio.launcher.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/**
 * Shows the highlighted text with the icon before it.
 */
class Highlighted(private val icon: Drawable?, private val highlightedText: String?) : (DialogItem, View) -> Unit {

    override fun invoke(dialog: DialogItem, view: View) {
        val text = view as TextView
        text.text = highlightedText
        // The drawable goes in the start position, so right-to-left layouts put the icon on the
        // right.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
