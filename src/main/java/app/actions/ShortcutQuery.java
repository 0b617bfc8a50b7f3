/*
 * Declares a public ShortcutQuery class with no fields or methods.
 */
package app.actions;

public class ShortcutQuery {
}
