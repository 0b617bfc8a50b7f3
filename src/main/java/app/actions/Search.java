/*
 * Holds the nested Query type; the private constructor stops outside code from creating a Search.
 */
package app.actions;

public final class Search {
    private Search() {
    }

    public static class Query {
    }
}
