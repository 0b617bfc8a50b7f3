/*
 * Declares an empty class, ActionResult, with no fields or methods.
 */
package app.actions;

public class ActionResult {
}
