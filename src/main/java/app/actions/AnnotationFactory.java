package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class AnnotationFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final AnnotationFactory INSTANCE = new AnnotationFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        // The Note lookup runs before the repository lookup, so a failure there stops the call
        // before an AnnotationStore is built.
        Annotation.Note note = (Annotation.Note) $this$factory.resolve(null, ClassKeys.keyOf(Annotation.Note.class), null);
        return new AnnotationStore((AnnotationRepository) $this$factory.resolve(null, ClassKeys.keyOf(AnnotationRepository.class), null));
    }

    public AnnotationFactory() {
        super(2);
    }
}
