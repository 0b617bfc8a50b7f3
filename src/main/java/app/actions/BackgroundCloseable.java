/*
 * Groups empty abstract payload, response and session types and a marker request interface under
 * an abstract closeable base, plus a result callback and one static cached thread pool shared by
 * all subclasses.
 */
package app.actions;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundCloseable implements Closeable {
    // Shared pool for background work.
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static abstract class Payload {

    }

    public static abstract class Response {
    }

    public static abstract class Session {
    }

    public interface Request {
    }

    public interface ResultListener {
        void doResult(Response message);
    }
}
