package app.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    /**
     * Hands an exception no one caught to the coroutine library's global handling, which ends at
     * the thread's uncaught exception handler.
     */
    public static void handle(TaskContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
    }
}
