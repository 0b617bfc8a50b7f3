/*
 * A class with no members; it only names a type.
 */
package app.actions;

public class Highlighter {
}
