/*
 * Resolves shortcuts by identity against given capabilities, or checks whether one exists.
 */
package app.actions;

public interface ShortcutResolver {
    ShortcutResult resolveShortcut(ShortcutIdentity shortcutIdentity, ShortcutResult.Capabilities capabilities);

    boolean hasShortcut(ShortcutIdentity shortcutIdentity);
}
