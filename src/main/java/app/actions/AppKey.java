/*
 * Declares an empty class, AppKey, with no fields or methods.
 */
package app.actions;

public class AppKey {
}
