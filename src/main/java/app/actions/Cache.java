/*
 * Declares an empty class, Cache, with no fields or methods.
 */
package app.actions;

public class Cache {
}
