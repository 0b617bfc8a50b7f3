package dralalio.launcher.dialog;

public final class DialogController {
    private DialogController() {
    }

    /**
     * Implemented by the screen that hosts the dialogs of a game.
     */
    public interface Callbacks {
    }
}
