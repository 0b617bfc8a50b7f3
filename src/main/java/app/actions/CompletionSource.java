package app.actions;

/**
 * Something that completes once and tells the handlers registered with it.
 */
public abstract class CompletionSource {
    /**
     * Registers handler to be called with the failure cause (or null) on completion. When already
     * complete, invokeImmediately calls it at once.
     */
    public abstract CompletionHandle registerCompletionHandler(boolean onCancelling, boolean invokeImmediately, UnaryFunction handler);
}
