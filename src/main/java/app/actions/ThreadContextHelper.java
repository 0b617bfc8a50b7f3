package app.actions;

/**
 * Thread-local state of a context's elements while a coroutine runs; the contexts here carry
 * none, so there is nothing to set or restore.
 */
public final class ThreadContextHelper {
    private ThreadContextHelper() {
    }

    public static Object update(TaskContext context, Object countOrElement) {
        return null;
    }

    public static void restore(TaskContext context, Object oldState) {
    }
}
