/*
 * Checks results. isStatus matches only a boxed Integer equal to the status, so a Long of 1 does
 * not match status 1. throwOnFailure forwards to ResultChecks.
 */
package base;

import common.ResultChecks;

public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Whether value is the status code.
     */
    public static boolean isStatus(Object value, int status) {
        return value instanceof Integer && (Integer) value == status;
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
