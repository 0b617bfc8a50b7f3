/*
 * Declares a public ViewEvent class with no fields or methods.
 */
package app.actions;

public class ViewEvent {
}
