/*
 * Cancels a ScopeHolder's coroutine scope; a cause that is not a CancellationException fails the
 * cast before anything is cancelled.
 */
package app.actions;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static void cancel(ScopeHolder scope, Object cause) {
        CoroutineScopeKt.cancel(scope, (CancellationException) cause);
    }
}
