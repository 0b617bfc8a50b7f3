package app.actions;

import androidx.lifecycle.pLT1yW0lLePq59;

/**
 * Singleton lifecycle that always reports RESUMED. Its toString names it coil's GlobalLifecycle.
 */
public final class GlobalLifecycleObserver extends pLT1yW0lLePq59 {
    public static final GlobalLifecycleObserver INSTANCE = new GlobalLifecycleObserver();

    static {
        // Creates one ObserverRegistry at class load without storing it.
        new ObserverRegistry();
    }

    @Override
    public final void TQzMlFSI5UOqockGQPjBEErHG8o(LifecycleListener observer) {
        // Only DefaultLifecycleListener observers are accepted. Any other type, including null,
        // throws IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleListener)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(observer);
            stringBuilder.append(" must implement androidx.lifecycle.DefaultLifecycleObserver.");
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
        // Always resumed, so a new observer is driven straight through to the resumed state
        DefaultLifecycleListener defaultObserver = (DefaultLifecycleListener) observer;
        defaultObserver.onCreate();
        defaultObserver.onStart();
        defaultObserver.onResume();
    }

    /**
     * Removal does nothing because no observers are kept.
     */
    @Override
    public final void n4LuxMBvZIKzHlTfGmKJkS(LifecycleListener observer) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }

    @Override
    public final ElJyCtn8CRuTzDzhJZ wiOXriZla9yIOKsX5GlH2HoX1() {
        return ElJyCtn8CRuTzDzhJZ.RESUMED;
    }
}
