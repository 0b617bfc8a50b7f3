package app.actions;

/**
 * A lifecycle observer told of each state it passes.
 */
public interface DefaultLifecycleListener extends LifecycleListener {
    void onCreate();

    void onStart();

    void onResume();
}
