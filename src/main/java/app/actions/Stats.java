/*
 * Declares a public Stats class with no fields or methods.
 */
package app.actions;

public class Stats {
}
