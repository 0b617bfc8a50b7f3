/*
 * Declares a public StoreSource class with no fields or methods.
 */
package app.actions;

public class StoreSource {
}
