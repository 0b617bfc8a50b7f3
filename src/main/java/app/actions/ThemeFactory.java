package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class ThemeFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final ThemeFactory INSTANCE = new ThemeFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        // Theme is looked up by its class key; a wrong-typed result fails the cast before
        // construction.
        return new ThemeManager((Theme) $this$factory.resolve(null, ClassKeys.keyOf(Theme.class), null));
    }

    public ThemeFactory() {
        super(2);
    }
}
