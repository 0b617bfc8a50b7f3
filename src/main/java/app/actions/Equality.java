package app.actions;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    /**
     * Equal by equals(), or both null.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
