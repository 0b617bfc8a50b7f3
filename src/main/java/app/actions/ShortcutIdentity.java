/*
 * Declares a public class with no fields or methods of its own.
 */
package app.actions;

public class ShortcutIdentity {
}
