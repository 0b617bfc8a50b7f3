/*
 * Receives the TaskHandle that addCallback registered it on, once that handle is complete.
 */
package app.actions;

public interface TaskCompleteListener {
    void onComplete(TaskHandle result);
}
