/*
 * Groups a Database2, Settings, Indexer, Highlighter and Exporter passed in together, keeping each
 * in a final public field. It has no behaviour of its own.
 */
package app.actions;

public class DocumentSession {
    public final Database2 database;
    public final Settings settings;
    public final Indexer indexer;
    public final Highlighter highlighter;
    public final Exporter exporter;

    public DocumentSession(Database2 database, Settings settings, Indexer indexer, Highlighter highlighter, Exporter exporter) {
        this.database = database;
        this.settings = settings;
        this.indexer = indexer;
        this.highlighter = highlighter;
        this.exporter = exporter;
    }
}
