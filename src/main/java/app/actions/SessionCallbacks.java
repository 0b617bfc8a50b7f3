/*
 * Declares two callbacks, onFinish and onPause, neither taking arguments.
 */
package app.actions;

public interface SessionCallbacks {
    void onFinish();

    void onPause();
}
