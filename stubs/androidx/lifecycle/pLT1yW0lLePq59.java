/*
 * Stand-in for androidx.lifecycle's Lifecycle (not served under this name): an object with a
 * state that observers can be added to and removed from. Only the members this project uses.
 */
package androidx.lifecycle;

import app.actions.LifecycleListener;

public abstract class pLT1yW0lLePq59 {
    /** Adds an observer. */
    public abstract void TQzMlFSI5UOqockGQPjBEErHG8o(LifecycleListener observer);

    /** Removes an observer. */
    public abstract void n4LuxMBvZIKzHlTfGmKJkS(LifecycleListener observer);

    /** The current state. */
    public abstract ElJyCtn8CRuTzDzhJZ wiOXriZla9yIOKsX5GlH2HoX1();

    public enum ElJyCtn8CRuTzDzhJZ {
        RESUMED
    }
}
