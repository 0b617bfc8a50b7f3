/*
 * Builds an AnnotationStore around the AnnotationRepository resolved from the Container. invoke
 * casts its first argument to Container and its second to Parameters, and each lookup uses a class
 * key with null for the other two resolve arguments.
 */
package app.actions;

public final class AnnotationFactory extends BaseFactory implements Function2 {

    /**
     * One shared factory is created when the class loads, though the public constructor still
     * allows more.
     */
    public static final AnnotationFactory INSTANCE = new AnnotationFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        Annotation.Note note = (Annotation.Note) container.resolve(null, ClassKeys.keyOf(Annotation.Note.class), null);
        return new AnnotationStore((AnnotationRepository) container.resolve(null, ClassKeys.keyOf(AnnotationRepository.class), null));
    }

    public AnnotationFactory() {
        super(2);
    }
}
