/*
 * A class with no members beyond the default constructor.
 */
package app.actions;

public class ObserverRegistry {
}
