/*
 * Runs when the installation-token task finishes and shows a message dialog from the host's dialog
 * owner. The dialog title is a fixed string resource, and the body is the token text.
 */
package app.actions;

import dralalio.launcher.R;

public final class TokenDialogHandler implements TaskCompleteListener {
    public final DialogHost owner;

    @Override
    public final void onComplete(TaskHandle result) {
        DialogHost owner = this.owner;
        CharSequence title = owner.context.getText(R.string.dialog_analytics_installation_token_title);
        InstallationTokenData tokenResult;
        String token;
        // getResult is read only after isSuccessful, so a failed task is never asked for its
        // result.
        if (result.isSuccessful() && (tokenResult = (InstallationTokenData) result.getResult()) != null) {
            token = tokenResult.getToken();
        } else {
            token = null;
        }
        // A failed task, a null result or a null token all show "[UNKNOWN]", so the dialog always
        // has text.
        if (token == null) {
            token = "[UNKNOWN]";
        }
        dralalio.launcher.dialog.MessageDialog.Companion.show(owner.getDialogOwner(),
                new DialogText(title, token));
    }

    public TokenDialogHandler(DialogHost owner) {
        this.owner = owner;
    }
}
