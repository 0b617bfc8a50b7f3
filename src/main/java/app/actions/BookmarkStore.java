/*
 * Keeps the Parser given at construction in a final public field.
 */
package app.actions;

public class BookmarkStore {
    public final Parser parser;

    public BookmarkStore(Parser parser) {
        this.parser = parser;
    }
}
