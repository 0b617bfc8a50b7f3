/*
 * Declares a public SubSettingsDialogCreator class with no fields or methods.
 */
package app.actions;

public class SubSettingsDialogCreator {
}
