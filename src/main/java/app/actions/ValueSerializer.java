package app.actions;

import java.io.IOException;

/**
 * Writes a WritableValue as JSON: a boolean, a number or a string, whichever of its accessors the
 * value gives first, and null when it gives none.
 */
public final class ValueSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();

    private ValueSerializer() {
    }

    public void write(ValueWriter writer, WritableValue value) throws IOException {
        try {
            writer.value(value.asBoolean());
            return;
        } catch (UnsupportedOperationException notBoolean) {
        }
        try {
            writer.value(value.asLong());
            return;
        } catch (UnsupportedOperationException notLong) {
        }
        try {
            writer.value(value.asInt());
            return;
        } catch (UnsupportedOperationException notInt) {
        }
        try {
            writer.value(value.asString());
        } catch (UnsupportedOperationException notString) {
            writer.nullValue();
        }
    }
}
