package app.actions

import dralalio.launcher.dialog.DialogItem

/**
 * Builds a dialog for the dialog manager to show.
 */
abstract class BaseDialogFactory {
    var dialogTag: Any? = null

    abstract suspend fun build(scope: DialogScope): DialogItem
}
