package app.actions;

/**
 * Owns a view and the action its click runs.
 */
public interface ViewOwner {
    void onClick();
}
