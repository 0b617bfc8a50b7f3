/*
 * Starts a StringBuilder with prefix, decimal value and suffix: ("n=", 5, "!") gives n=5!.
 */
package base;

public final class MessageBuilders {
    private MessageBuilders() {
    }

    public static StringBuilder create(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
