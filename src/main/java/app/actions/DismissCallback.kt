package app.actions

import android.util.Log
import dralalio.launcher.dialog.DialogItem

/**
 * Called when the screen's intro dialog closes; it logs why, since the game starts on its own.
 */
class DismissCallback(private val screen: ArcadeGameScreen) : (DialogItem, CloseReason) -> Unit {
    override fun invoke(dialog: DialogItem, reason: CloseReason) {
        Log.d("ArcadeGameScreen", "intro of $screen closed: $reason")
    }
}
