/*
 * Declares a public SqlQuery class with no fields or methods.
 */
package app.actions;

public class SqlQuery {
}
