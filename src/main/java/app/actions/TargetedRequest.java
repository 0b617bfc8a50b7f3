/*
 * Declares a public TargetedRequest class with no fields or methods.
 */
package app.actions;

public class TargetedRequest {
}
