/*
 * Copies a finished task's outcome onto handler.task. A successful task sets its result there, and
 * any other task sets its exception.
 */
package app.actions;

/**
 * Hands a task's outcome to the handler's task.
 */
public final class CompletionForwarder implements TaskCompleteListener {
    public final ErrorReporter handler;

    public CompletionForwarder(ErrorReporter handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete(TaskHandle result) {
        if (result.isSuccessful()) {
            handler.task.setResult(result.getResult());
        } else {
            handler.task.setException(result.getException());
        }
    }
}
