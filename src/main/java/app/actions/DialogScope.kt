package app.actions

import dralalio.launcher.ui.DialogUi
import kotlinx.coroutines.CoroutineScope

/**
 * Where dialogs are built: the scope they run in and the context they are shown with.
 */
interface DialogScope : CoroutineScope {
    suspend fun dialogUi(): DialogUi
}
