/*
 * Stand-in for androidx.lifecycle's Lifecycle: the served library's Lifecycle takes its own
 * LifecycleObserver, and this code's observers are its LifecycleListener. An object with a state
 * that observers can be added to and removed from. Only the members this project uses.
 */
package androidx.lifecycle;

import app.actions.LifecycleListener;

public abstract class Lifecycle {
    /** Adds an observer. */
    public abstract void addObserver(LifecycleListener observer);

    /** Removes an observer. */
    public abstract void removeObserver(LifecycleListener observer);

    /** The current state. */
    public abstract State getCurrentState();

    public enum State {
        RESUMED
    }
}
