/*
 * Declares ShortcutResult with a nested Capabilities class; neither declares any members.
 */
package app.actions;

public class ShortcutResult {
    public static class Capabilities {
    }
}
