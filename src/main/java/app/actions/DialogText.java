package app.actions;

/**
 * The title and message of a message dialog.
 */
public class DialogText {
    public final CharSequence title;
    public final String message;

    public DialogText(CharSequence title, String message) {
        this.title = title;
        this.message = message;
    }
}
