/*
 * Declares an empty class, DetachEvent, with no fields or methods.
 */
package app.actions;

public class DetachEvent {
}
