/*
 * Declares an empty class, CreatedRequest, with no fields or methods.
 */
package app.actions;

public class CreatedRequest {
}
