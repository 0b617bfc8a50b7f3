package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class LayoutFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final LayoutFactory INSTANCE = new LayoutFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        // The single Layout dependency is looked up by its class key and cast before construction.
        return new LayoutEngine((Layout) $this$factory.resolve(null, ClassKeys.keyOf(Layout.class), null));
    }

    public LayoutFactory() {
        super(2);
    }
}
