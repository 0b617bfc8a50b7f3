package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class SearchFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final SearchFactory INSTANCE = new SearchFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        // The key is built from the nested Search.Query class, not from Search itself.
        return new SearchIndex((Search.Query) $this$factory.resolve(null, ClassKeys.keyOf(Search.Query.class), null));
    }

    public SearchFactory() {
        super(2);
    }
}
