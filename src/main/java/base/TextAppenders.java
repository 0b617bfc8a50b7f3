/*
 * Appends the text and then one character, returning the builder's entire content.
 */
package base;

public final class TextAppenders {
    private TextAppenders() {
    }

    public static String append(StringBuilder sb, String text, char c) {
        return sb.append(text).append(c).toString();
    }
}
