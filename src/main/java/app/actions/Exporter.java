/*
 * An empty class declaring no fields, constructors or methods.
 */
package app.actions;

public class Exporter {
}
