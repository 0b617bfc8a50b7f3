package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class BookmarkFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final BookmarkFactory INSTANCE = new BookmarkFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$singleton = (Container) p0;
        Scope2 it = (Scope2) p1;
        // A new BookmarkStore is built on every call; its Parser comes from the container passed
        // in.
        return new BookmarkStore((Parser) $this$singleton.resolve(null, ClassKeys.keyOf(Parser.class), null));
    }

    public BookmarkFactory() {
        super(2);
    }
}
