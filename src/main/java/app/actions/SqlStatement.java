/*
 * Declares a public SqlStatement class with no fields or methods.
 */
package app.actions;

public class SqlStatement {
}
