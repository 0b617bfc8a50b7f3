/*
 * Builds a new StorageService from the Android Context, a Cache and Stats, resolved in that order
 * from the Container passed as invoke's first argument.
 */
package app.actions;

import android.content.Context;

public final class StorageFactory extends BaseFactory implements Function2 {

    /**
     * A single shared instance is created at class load, and the constructor stays public.
     */
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        return new StorageService((Context) container.resolve(null, ClassKeys.keyOf(Context.class), null), (Cache) container.resolve(null, ClassKeys.keyOf(Cache.class), null), (Stats) container.resolve(null, ClassKeys.keyOf(Stats.class), null));
    }

    public StorageFactory() {
        super(2);
    }
}
