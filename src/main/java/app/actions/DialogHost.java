package app.actions;

import android.content.Context;

import dralalio.launcher.dialog.ItemAdapter;

/**
 * A context and the dialog manager that shows its dialogs.
 */
public class DialogHost {
    public final Context context;
    private final ItemAdapter dialogOwner;

    public DialogHost(Context context, ItemAdapter dialogOwner) {
        this.context = context;
        this.dialogOwner = dialogOwner;
    }

    public ItemAdapter getDialogOwner() {
        return dialogOwner;
    }
}
