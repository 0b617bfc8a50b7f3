/*
 * Provides one shared Lifecycle whose state is always RESUMED. Each added observer must be a
 * DefaultLifecycleListener, and it immediately receives onCreate, onStart and onResume in that
 * order. Removal does nothing, and this class sends no further events.
 */
package app.actions;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycleObserver extends Lifecycle {
    public static final GlobalLifecycleObserver INSTANCE = new GlobalLifecycleObserver();

    static {
        new ObserverRegistry();
    }

    @Override
    public final void addObserver(LifecycleListener observer) {
        // Any other listener type is rejected with an IllegalArgumentException whose message
        // begins with the observer's string form.
        if (!(observer instanceof DefaultLifecycleListener)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(observer);
            stringBuilder.append(" must implement androidx.lifecycle.DefaultLifecycleObserver.");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        // Always resumed, so a new observer is driven straight through to the resumed state
        DefaultLifecycleListener defaultObserver = (DefaultLifecycleListener) observer;
        defaultObserver.onCreate();
        defaultObserver.onStart();
        defaultObserver.onResume();
    }

    /**
     * Does nothing, because addObserver keeps no reference to the observer and so there is nothing
     * to remove.
     */
    @Override
    public final void removeObserver(LifecycleListener observer) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }

    @Override
    public final State getCurrentState() {
        return State.RESUMED;
    }
}
