/*
 * Declares an empty class, CallbackContext, with no fields or methods.
 */
package app.actions;

public class CallbackContext {
}
