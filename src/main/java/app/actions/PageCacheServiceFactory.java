/*
 * Builds a PageCacheService from six dependencies, beginning with the Android Context, each
 * resolved from the Container by class key.
 */
package app.actions;

import android.content.Context;

public final class PageCacheServiceFactory extends BaseFactory implements Function2 {

    public static final PageCacheServiceFactory INSTANCE = new PageCacheServiceFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        // The six resolve calls are evaluated left to right, so Context is looked up first and
        // Analytics last, matching the constructor's parameter order.
        return new PageCacheService((Context) container.resolve(null, ClassKeys.keyOf(Context.class), null), (Settings) container.resolve(null, ClassKeys.keyOf(Settings.class), null), (Preferences) container.resolve(null, ClassKeys.keyOf(Preferences.class), null), (Logger) container.resolve(null, ClassKeys.keyOf(Logger.class), null), (Network) container.resolve(null, ClassKeys.keyOf(Network.class), null), (Analytics) container.resolve(null, ClassKeys.keyOf(Analytics.class), null));
    }

    public PageCacheServiceFactory() {
        super(2);
    }
}
