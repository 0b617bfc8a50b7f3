package common;

/**
 * A continuation that can be resumed once and may be cancelled before that.
 */
public interface PendingResult<T> {
    boolean isCompleted();

    boolean isCancelled();

    void resume(T value);
}
