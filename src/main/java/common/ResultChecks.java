package common;

import app.actions.Outcome;

public final class ResultChecks {
    private ResultChecks() {
    }

    /**
     * Throws the exception of a failed outcome; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        Throwable failure = Outcome.failureOf(result);
        if (failure != null) {
            ExceptionHelper.raise(failure);
        }
    }
}
