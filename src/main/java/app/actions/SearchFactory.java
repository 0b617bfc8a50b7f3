/*
 * Creates a SearchIndex around the Search.Query that the Container resolves for that nested
 * class's key, returning a new index on every invoke call.
 */
package app.actions;

public final class SearchFactory extends BaseFactory implements Function2 {

    public static final SearchFactory INSTANCE = new SearchFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        return new SearchIndex((Search.Query) container.resolve(null, ClassKeys.keyOf(Search.Query.class), null));
    }

    public SearchFactory() {
        super(2);
    }
}
