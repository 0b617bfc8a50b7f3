/*
 * Declares a public Settings class with no fields or methods.
 */
package app.actions;

public class Settings {
}
