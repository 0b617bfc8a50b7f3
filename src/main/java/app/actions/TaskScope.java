/*
 * Declares a public TaskScope class with no fields or methods.
 */
package app.actions;

public class TaskScope {
}
