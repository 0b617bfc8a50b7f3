/*
 * Declares a public TypeKey class with no fields or methods.
 */
package app.actions;

public class TypeKey {
}
