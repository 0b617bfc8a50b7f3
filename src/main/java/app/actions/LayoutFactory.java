/*
 * Wraps the Layout resolved from the Container by its class key in a new LayoutEngine each time
 * invoke is called.
 */
package app.actions;

public final class LayoutFactory extends BaseFactory implements Function2 {

    public static final LayoutFactory INSTANCE = new LayoutFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        return new LayoutEngine((Layout) container.resolve(null, ClassKeys.keyOf(Layout.class), null));
    }

    public LayoutFactory() {
        super(2);
    }
}
