package dralalio.launcher.util;

/**
 * A call to the launcher's server failed.
 */
public class ServerConnectionException extends Exception {
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
