/*
 * Declares a public Theme class with no fields or methods.
 */
package app.actions;

public class Theme {
}
