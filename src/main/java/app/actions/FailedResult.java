package app.actions;

/**
 * The state of a job that completed with a failure.
 */
public class FailedResult {
    public final Throwable cause;
    private final boolean handled;

    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    public boolean isHandled() {
        return handled;
    }
}
