/*
 * A TaskHandle subclass that adds nothing; it completes and notifies exactly like TaskHandle.
 */
package app.actions;

public class Task extends TaskHandle {
}
