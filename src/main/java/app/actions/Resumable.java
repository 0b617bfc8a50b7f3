package app.actions;

/**
 * A continuation: resumeWith takes the result, or an Outcome.Failure.
 */
public interface Resumable<T> {
    void resumeWith(Object result);

    TaskContext getContext();
}
