package common;

import kotlin.collections.CollectionsKt;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    /**
     * The only element; fails when there are none or several.
     */
    public static Object singleItem(Iterable items) {
        return CollectionsKt.single((Iterable<?>) items);
    }
}
