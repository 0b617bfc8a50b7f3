/*
 * Declares a public WidgetView class with no fields or methods.
 */
package app.actions;

public class WidgetView {
}
