package app.actions;

/**
 * Observes a lifecycle.
 */
public interface LifecycleListener {
}
