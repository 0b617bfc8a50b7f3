package app.actions;

import java.util.concurrent.Callable;

/**
 * A call that gives a Task.
 */
public interface DeferredTaskCallable extends Callable<Object> {
}
