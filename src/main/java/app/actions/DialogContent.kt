package app.actions

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogFactory
import dralalio.launcher.dialog.DialogItem
import dralalio.launcher.dialog.LauncherDialog

/**
 * The arcade game's intro dialog: how to play, an okay button, and callback when it closes.
 */
class DialogContent(private val callback: DismissCallback) : BaseDialogFactory() {
    override suspend fun build(scope: DialogScope): DialogItem =
        DialogFactory(scope.dialogUi(), LauncherDialog.Builder()) { dialog ->
            dialog.setTitle(dialog.getText(R.string.arcade_game_intro_title))
            dialog.setMessage(dialog.getText(R.string.arcade_game_intro_text), false)
            dialog.setPositiveButton(dialog.getText(R.string.button_okay), action = null)
            dialog.setOnDialogClosed(callback)
        }.build(scope)
}
