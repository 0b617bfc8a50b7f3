/*
 * Declares a public WidgetOptions class with no fields or methods.
 */
package app.actions;

public class WidgetOptions {
}
