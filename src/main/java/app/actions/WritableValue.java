/*
 * Base class for values that can be read as a boolean, int, long or string and rendered as text.
 * Each accessor throws UnsupportedOperationException naming the concrete subclass unless that
 * subclass overrides it.
 */
package app.actions;

import java.io.IOException;
import java.io.StringWriter;

public abstract class WritableValue {

    public boolean asBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Final, so every subclass renders through ValueSerializer with a lenient ValueWriter.
     * StringWriter never throws IOException, so a caught one is wrapped in an AssertionError.
     */
    @Override
    public final String toString() {
        try {
            StringWriter sw = new StringWriter();
            ValueWriter writer = new ValueWriter(sw);
            writer.lenient = true;
            ValueSerializer.INSTANCE.write(writer, this);
            return sw.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

}
