/*
 * Creates a new ReaderState from a Parser and a Renderer resolved from the Container. Because Java
 * evaluates arguments left to right, the Parser is resolved first.
 */
package app.actions;

public final class ReaderStateFactory extends BaseFactory implements Function2 {

    public static final ReaderStateFactory INSTANCE = new ReaderStateFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        return new ReaderState((Parser) container.resolve(null, ClassKeys.keyOf(Parser.class), null), (Renderer) container.resolve(null, ClassKeys.keyOf(Renderer.class), null));
    }

    public ReaderStateFactory() {
        // The 2 matches the two arguments invoke receives.
        super(2);
    }
}
