/*
 * A placeholder search engine that cannot supply suggestions: every call to getSuggestions throws
 * UnsupportedOperationException.
 */
package app.actions;

import dralalio.launcher.R;

import java.util.List;

public final class DummySearchEngine extends SearchEngine {

    public static final Companion Companion = new Companion();

    public DummySearchEngine() {
        // Passes id -1 and two empty strings to the base constructor, along with string, drawable
        // and color resources.
        super(-1, R.string.disable_web_search_suggestions_option, R.drawable.ic_block_white_24dp, R.color.grey_600, "", "");
    }

    @Override
    public final Object getSuggestions(String query, ResumeCallback<? super List<String>> completion) {
        throw new UnsupportedOperationException("Can not get suggestions from dummy search engine.");
    }

    public static final class Companion {
    }
}
