/*
 * Declares an empty class, DialogConfig, with no fields or methods.
 */
package app.actions;

public class DialogConfig {
}
