/*
 * Wraps one query text, fixed at construction, in a public final field.
 */
package app.actions;

public class SearchQuery {
    public final String text;

    public SearchQuery(String text) {
        this.text = text;
    }
}
