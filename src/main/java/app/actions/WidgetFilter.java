/*
 * Declares a public WidgetFilter class with no fields or methods.
 */
package app.actions;

public class WidgetFilter {
}
