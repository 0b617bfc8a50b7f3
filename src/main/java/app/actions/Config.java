/*
 * Declares an empty class, Config, with no fields or methods.
 */
package app.actions;

public class Config {
}
