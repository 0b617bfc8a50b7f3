package app.actions

import android.view.View
import dralalio.launcher.dialog.DialogItem

/**
 * A button that a dialog can add: its text, the text under it and what pressing it does.
 */
class DialogRequest(
    val text: CharSequence,
    val secondaryText: CharSequence?,
    private val action: suspend (DialogItem, View) -> Unit
) {
    fun build(showIcon: Boolean, features: Any?): DialogRequest = this

    suspend fun onClick(dialog: DialogItem, view: View) = action(dialog, view)
}
