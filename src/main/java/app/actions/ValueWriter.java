/*
 * Writes single JSON values to a Writer. Every value goes through begin, which throws
 * IllegalStateException unless lenient is set, and is then written in its JSON form: strings
 * quoted and escaped, longs in decimal, and booleans and null as literals.
 */
package app.actions;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON values as text. Unless lenient, the text must start with an array or an object, so
 * a bare value is refused.
 */
public class ValueWriter {
    private final Writer out;
    public boolean lenient;

    public ValueWriter(Writer out) {
        this.out = out;
    }

    private Writer begin() {
        if (!lenient) {
            throw new IllegalStateException("JSON must start with an array or an object.");
        }
        return out;
    }

    public void value(String value) throws IOException {
        // A null string is written as the bare literal null.
        if (value == null) {
            nullValue();
            return;
        }
        Writer w = begin();
        w.write('"');
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                w.write('\\');
                w.write(c);
            } else if (c < 0x20) {
                w.write(String.format("\\u%04x", (int) c));
            } else {
                w.write(c);
            }
        }
        w.write('"');
    }

    public void value(long value) throws IOException {
        begin().write(Long.toString(value));
    }

    public void value(boolean value) throws IOException {
        begin().write(value ? "true" : "false");
    }

    public void nullValue() throws IOException {
        begin().write("null");
    }
}
