/*
 * Declares a public ViewBinding class with no fields or methods.
 */
package app.actions;

public class ViewBinding {
}
