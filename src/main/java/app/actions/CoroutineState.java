/*
 * Re-exposes SuspendMarkers.COROUTINE_SUSPENDED as a constant of a class that cannot be
 * instantiated.
 */
package app.actions;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = SuspendMarkers.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
