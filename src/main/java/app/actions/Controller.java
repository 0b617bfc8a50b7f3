/*
 * Declares an empty class, Controller, with no fields or methods.
 */
package app.actions;

public class Controller {
}
