package dralalio.launcher.dialog

import app.actions.DialogText
import dralalio.launcher.R

class MessageDialog {
    companion object {
        /**
         * Shows the title and message on the owner with an okay button.
         */
        fun show(owner: ItemAdapter, text: DialogText) {
            owner.showDialog(DialogFactory(owner.context, LauncherDialog.Builder()) { dialog ->
                dialog.setTitle(text.title)
                dialog.setMessage(text.message, false)
                dialog.setPositiveButton(dialog.getText(R.string.button_okay), action = null)
            }, null)
        }
    }
}
