/*
 * Declares a database abstraction with transaction control, compiled statements, queries returning
 * Android Cursors (optionally cancellable), raw SQL execution and open or read-only checks.
 * Because it extends Closeable, try-with-resources can close it.
 */
package app.actions;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    boolean isReadOnly();

    SqlStatement compileStatement(String sql);

    Cursor query(SqlQuery query);

    Cursor rawQuery(SqlQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    void endTransaction();

    void beginTransactionNonExclusive();

    boolean isOpen();

    boolean isOpenState();

    void execSql(String sql);
}
