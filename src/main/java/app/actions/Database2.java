/*
 * Declares an empty class, Database2, with no fields or methods.
 */
package app.actions;

public class Database2 {
}
