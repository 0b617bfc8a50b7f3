/*
 * Declares ScreenState with a nested Param class; neither declares fields or methods.
 */
package app.actions;

public class ScreenState {
    public static class Param {
    }
}
