/*
 * Describes a BrResult by its message field alone, leaving out the status.
 */
package base;

public final class ResultMessages {
    private ResultMessages() {
    }

    public static String describe(BrResult result) {
        return result.message;
    }
}
