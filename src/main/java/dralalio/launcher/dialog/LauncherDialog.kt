/*
 * A plain Dialog whose Builder creates one already holding the dialog_window layout, so callers
 * can look up its views at once.
 */
package dralalio.launcher.dialog

import android.app.Dialog
import android.content.Context
import dralalio.launcher.R

/**
 * The window a DialogItem is shown in.
 */
class LauncherDialog(context: Context) : Dialog(context) {

    class Builder {
        fun build(context: Context): LauncherDialog = LauncherDialog(context).apply {
            setContentView(R.layout.dialog_window)
        }
    }
}
