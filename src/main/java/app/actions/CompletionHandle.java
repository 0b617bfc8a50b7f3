package app.actions;

/**
 * A registered completion handler; dispose removes it.
 */
public interface CompletionHandle {
    void dispose();
}
