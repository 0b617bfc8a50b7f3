/*
 * A class with no members; its instances hold nothing.
 */
package app.actions;

public class Parser {
}
