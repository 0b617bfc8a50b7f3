package app.actions;

import android.content.Context;

import app.actions.MT2MhtRTp7YL;

public final class StorageFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$singleton = (Container) p0;
        Scope2 it = (Scope2) p1;
        // Context, Cache and Stats are looked up by class key in that order; each result must be
        // castable to its parameter type.
        return new StorageService((Context) $this$singleton.resolve(null, ClassKeys.keyOf(Context.class), null), (Cache) $this$singleton.resolve(null, ClassKeys.keyOf(Cache.class), null), (Stats) $this$singleton.resolve(null, ClassKeys.keyOf(Stats.class), null));
    }

    public StorageFactory() {
        super(2);
    }
}
