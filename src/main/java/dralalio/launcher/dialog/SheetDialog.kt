package dralalio.launcher.dialog

import android.app.Dialog
import android.content.Context
import common.BaseBuilder
import dralalio.launcher.R

/**
 * A list sheet on screen; closing it tells its builder.
 */
abstract class SheetDialog<T : BaseBuilder>(val builder: T, context: Context) {

    /**
     * The view that hosts a sheet.
     */
    interface HostViewCallback

    val window = Dialog(context).apply {
        setContentView(R.layout.dialog_sheet)
        setOnDismissListener { builder.notifyCompletion() }
    }

    open fun show() = window.show()

    fun close() = window.dismiss()
}
