/*
 * Declares a public ViewState class with no fields or methods.
 */
package app.actions;

public class ViewState {
}
