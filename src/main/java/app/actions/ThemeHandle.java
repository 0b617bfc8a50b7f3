/*
 * Declares a public ThemeHandle class with no fields or methods.
 */
package app.actions;

public class ThemeHandle {
}
