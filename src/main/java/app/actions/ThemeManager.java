/*
 * Holds the Theme it was built with in a public final field.
 */
package app.actions;

public class ThemeManager {
    public final Theme theme;

    public ThemeManager(Theme theme) {
        this.theme = theme;
    }
}
