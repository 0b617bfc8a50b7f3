/*
 * Declares an empty class, Candidate, with no fields or methods.
 */
package app.actions;

public class Candidate {
}
