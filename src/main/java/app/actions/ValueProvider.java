/*
 * Supplies an Object on demand through its single get method.
 */
package app.actions;

public interface ValueProvider {
    Object get();
}
