/*
 * Declares an empty subclass of PathHelper that adds no members.
 */
package app.actions;

public class DerivedType extends PathHelper {
}
