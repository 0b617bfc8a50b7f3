package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class ReaderStateFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final ReaderStateFactory INSTANCE = new ReaderStateFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        // Parser is resolved before Renderer; each cast throws ClassCastException if the container
        // returns an object of another type.
        return new ReaderState((Parser) $this$factory.resolve(null, ClassKeys.keyOf(Parser.class), null), (Renderer) $this$factory.resolve(null, ClassKeys.keyOf(Renderer.class), null));
    }

    public ReaderStateFactory() {
        super(2);
    }
}
