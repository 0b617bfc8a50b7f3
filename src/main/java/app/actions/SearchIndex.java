/*
 * Holds the Search.Query it was built with in a public final field.
 */
package app.actions;

public class SearchIndex {
    public final Search.Query query;

    public SearchIndex(Search.Query query) {
        this.query = query;
    }
}
