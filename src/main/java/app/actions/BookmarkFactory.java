/*
 * Creates a new BookmarkStore on each invoke, wrapping the Parser that the Container passed as the
 * first argument resolves by its class key.
 */
package app.actions;

public final class BookmarkFactory extends BaseFactory implements Function2 {

    public static final BookmarkFactory INSTANCE = new BookmarkFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        return new BookmarkStore((Parser) container.resolve(null, ClassKeys.keyOf(Parser.class), null));
    }

    public BookmarkFactory() {
        // Passes 2 to BaseFactory, the same count as the arguments invoke takes.
        super(2);
    }
}
