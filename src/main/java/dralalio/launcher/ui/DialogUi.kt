package dralalio.launcher.ui

import android.content.Context
import android.content.ContextWrapper

/**
 * The context dialogs are built and shown with.
 */
class DialogUi(base: Context?) : ContextWrapper(base)
