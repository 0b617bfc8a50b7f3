/*
 * Declares a public State class with no fields or methods.
 */
package app.actions;

public class State {
}
