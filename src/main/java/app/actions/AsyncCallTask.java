/*
 * Runs the stored callable, treats its result as a Task, and registers a CompletionForwarder
 * wrapping the handler on that task, to run on the stored executor. All three fields are set once,
 * in the constructor.
 */
package app.actions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AsyncCallTask
        implements Runnable {
    public final Callable callable;
    public final Executor executor;
    public final ErrorReporter handler;

    @Override
    public final void run() {
        // The fields are copied into locals first. The same handler reference then serves both the
        // forwarder and the catch block.
        Callable localCallable = callable;
        Executor localExecutor = executor;
        ErrorReporter localResultCallback = handler;
        try {
            ((Task) localCallable.call()).addCallback(localExecutor, new CompletionForwarder(localResultCallback));
        } catch (Exception e) {
            // Failures of the call itself are reported through the same handler
            localResultCallback.task.setException(e);
        }
    }

    public AsyncCallTask(DeferredTaskCallable callable, ExecutorService executor, ErrorReporter handler) {
        this.callable = callable;
        this.executor = executor;
        this.handler = handler;
    }
}
