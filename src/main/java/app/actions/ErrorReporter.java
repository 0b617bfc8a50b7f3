package app.actions;

/**
 * Holds the task that receives the outcome of a call.
 */
public class ErrorReporter {
    public final Task task = new Task();
}
