/*
 * Holds one shared, immutable empty list of preference controllers.
 */
package app.actions;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List<BasePreferenceController> CHILDREN = Collections.emptyList();

    private EmptyLists() {
    }
}
