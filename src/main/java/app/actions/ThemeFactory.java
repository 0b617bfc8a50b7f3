/*
 * Wraps the Theme resolved from the Container by its class key in a new ThemeManager on each
 * invoke call.
 */
package app.actions;

public final class ThemeFactory extends BaseFactory implements Function2 {

    public static final ThemeFactory INSTANCE = new ThemeFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        return new ThemeManager((Theme) container.resolve(null, ClassKeys.keyOf(Theme.class), null));
    }

    public ThemeFactory() {
        super(2);
    }
}
