package app.actions;

import java.util.List;

/**
 * A web search engine: its id, label, icon and colour, its search and suggestion addresses, and
 * the suggestions it gives for a query.
 */
public abstract class SearchEngine {
    public final int id;
    public final int labelRes;
    public final int iconRes;
    public final int colorRes;
    public final String searchUrl;
    public final String suggestionsUrl;

    public SearchEngine(int id, int labelRes, int iconRes, int colorRes, String searchUrl, String suggestionsUrl) {
        this.id = id;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.searchUrl = searchUrl;
        this.suggestionsUrl = suggestionsUrl;
    }

    public abstract Object getSuggestions(String query, ResumeCallback<? super List<String>> completion);
}
