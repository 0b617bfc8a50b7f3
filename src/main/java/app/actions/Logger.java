/*
 * A class with no fields or methods, so its instances hold nothing.
 */
package app.actions;

public class Logger {
}
