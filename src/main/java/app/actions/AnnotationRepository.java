/*
 * Declares an empty class, AnnotationRepository, with no fields or methods.
 */
package app.actions;

public class AnnotationRepository {
}
