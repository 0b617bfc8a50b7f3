package app.actions;

import android.content.Context;

import app.actions.MT2MhtRTp7YL;

public final class PageCacheServiceFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final PageCacheServiceFactory INSTANCE = new PageCacheServiceFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$singleton = (Container) p0;
        Scope2 it = (Scope2) p1;
        // Java evaluates the six resolve calls left to right, so dependencies are obtained in
        // constructor-argument order; a wrong-typed result fails its cast before the service is
        // built.
        return new PageCacheService((Context) $this$singleton.resolve(null, ClassKeys.keyOf(Context.class), null), (Settings) $this$singleton.resolve(null, ClassKeys.keyOf(Settings.class), null), (Preferences) $this$singleton.resolve(null, ClassKeys.keyOf(Preferences.class), null), (Logger) $this$singleton.resolve(null, ClassKeys.keyOf(Logger.class), null), (Network) $this$singleton.resolve(null, ClassKeys.keyOf(Network.class), null), (Analytics) $this$singleton.resolve(null, ClassKeys.keyOf(Analytics.class), null));
    }

    public PageCacheServiceFactory() {
        super(2);
    }
}
