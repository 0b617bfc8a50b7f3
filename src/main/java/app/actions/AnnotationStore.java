/*
 * Keeps the AnnotationRepository given at construction in a final public field.
 */
package app.actions;

public class AnnotationStore {
    public final AnnotationRepository repository;

    public AnnotationStore(AnnotationRepository repository) {
        this.repository = repository;
    }
}
