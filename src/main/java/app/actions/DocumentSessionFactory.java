package app.actions;

import app.actions.MT2MhtRTp7YL;

public final class DocumentSessionFactory extends BaseFactory implements MT2MhtRTp7YL {

    public static final DocumentSessionFactory INSTANCE = new DocumentSessionFactory();

    @Override
    public Object KqpVEmHByQKNCIfqyKupE6yauP(Object p0, Object p1) {
        Container $this$factory = (Container) p0;
        Scope2 it = (Scope2) p1;
        // The five arguments are resolved left to right in constructor order, so a failure on a
        // later dependency comes after earlier ones were already obtained from the container.
        return new DocumentSession((Database2) $this$factory.resolve(null, ClassKeys.keyOf(Database2.class), null), (Settings) $this$factory.resolve(null, ClassKeys.keyOf(Settings.class), null), (Indexer) $this$factory.resolve(null, ClassKeys.keyOf(Indexer.class), null), (Highlighter) $this$factory.resolve(null, ClassKeys.keyOf(Highlighter.class), null), (Exporter) $this$factory.resolve(null, ClassKeys.keyOf(Exporter.class), null));
    }

    public DocumentSessionFactory() {
        super(2);
    }
}
