/*
 * Declares a public ShortcutPreview class with no fields or methods.
 */
package app.actions;

public class ShortcutPreview {
}
