/*
 * Declares one callback, onReady, which takes no arguments and returns nothing.
 */
package app.actions;

public interface ReadyCallback {

    void onReady();
}
