/*
 * Raises the Kotlin standard library's index-overflow ArithmeticException for callers whose index
 * has passed the Int range.
 */
package common;

import kotlin.collections.CollectionsKt;

public final class IndexGuard {
    private IndexGuard() {
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
