package common;

public final class StringsHelper {
    private StringsHelper() {
    }

    /**
     * Appends value and the closing character, then gives the whole text.
     */
    public static String finishWith(StringBuilder sb, int value, char c) {
        return sb.append(value).append(c).toString();
    }
}
