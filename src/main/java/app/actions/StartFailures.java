package app.actions;

import common.ExceptionHelper;

public final class StartFailures {
    private StartFailures() {
    }

    /**
     * Fails completion with e, then throws e.
     */
    public static void report(DeferredCoroutine completion, Throwable e) {
        completion.resumeWith(new Outcome.Failure(e));
        ExceptionHelper.raise(e);
    }
}
