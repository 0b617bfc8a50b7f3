/*
 * Holds a task's outcome, which is set once by either setResult or setException. Listeners added
 * through addCallback are handed to their executors when the task completes, or straight away if
 * it has already completed. All state is guarded by the object's monitor, and callbacks run
 * outside it.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of an asynchronous task: a result or an exception, set once. Callbacks run on their
 * executor when the task is complete.
 */
public class TaskHandle {
    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        // Counts as successful only when complete with no exception; a null result still counts as
        // success.
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        List<Runnable> pending;
        synchronized (this) {
            // A second completion of either kind throws IllegalStateException and leaves the first
            // outcome in place.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // The list is copied and cleared under the lock and run after releasing it, so
            // callbacks never run while this handle's monitor is held.
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : pending) {
            callback.run();
        }
    }

    public TaskHandle addCallback(Executor executor, TaskCompleteListener listener) {
        Runnable callback = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            // The check and the add share the lock with complete, so each callback is either
            // queued before complete copies the list or run here afterwards, never both and never
            // lost.
            if (!complete) {
                callbacks.add(callback);
                return this;
            }
        }
        callback.run();
        return this;
    }
}
