/*
 * Constructs a new DocumentSession from five services, each resolved from the Container by its
 * class key. invoke takes the Container as its first argument and Parameters as its second.
 */
package app.actions;

public final class DocumentSessionFactory extends BaseFactory implements Function2 {

    public static final DocumentSessionFactory INSTANCE = new DocumentSessionFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Container container = (Container) p0;
        Parameters parameters = (Parameters) p1;
        // Java evaluates these resolve calls left to right, so lookups run database, settings,
        // indexer, highlighter, exporter, the same order as the constructor's parameters.
        return new DocumentSession((Database2) container.resolve(null, ClassKeys.keyOf(Database2.class), null), (Settings) container.resolve(null, ClassKeys.keyOf(Settings.class), null), (Indexer) container.resolve(null, ClassKeys.keyOf(Indexer.class), null), (Highlighter) container.resolve(null, ClassKeys.keyOf(Highlighter.class), null), (Exporter) container.resolve(null, ClassKeys.keyOf(Exporter.class), null));
    }

    public DocumentSessionFactory() {
        super(2);
    }
}
