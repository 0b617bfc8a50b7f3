/*
 * Closeable resource that writes its content into a WriteTarget.Buffer, and whose close throws no
 * checked exception.
 */
package app.actions;

import java.io.Closeable;
import java.io.IOException;

public interface CloseableSink extends Closeable {
    @Override
    void close();

    void writeTo(WriteTarget.Buffer sink) throws IOException;
}
