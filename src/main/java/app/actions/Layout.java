/*
 * A class with no fields or methods, used only as a type.
 */
package app.actions;

public class Layout {
}
