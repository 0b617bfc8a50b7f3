/*
 * Empty final class in the app.actions package; it declares no members.
 */
package app.actions;

public final class AppDefaults {
}
