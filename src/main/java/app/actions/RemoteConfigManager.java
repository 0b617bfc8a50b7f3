/*
 * A class with no members, used only as a type.
 */
package app.actions;

public class RemoteConfigManager {
}
