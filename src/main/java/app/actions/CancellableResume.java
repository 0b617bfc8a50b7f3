/*
 * A static helper that resumes the given continuation by passing value to its resumeWith.
 */
package app.actions;

public final class CancellableResume {
    private CancellableResume() {
    }

    public static void resume(Resumable<Object> continuation, Object value, Object onCancellation) {
        continuation.resumeWith(value);
    }
}
