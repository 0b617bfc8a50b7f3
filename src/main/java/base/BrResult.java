package base;

/**
 * The result of a remote call: its status and, when it failed, a message.
 */
public class BrResult {
    public final Object status;
    public final String message;

    public BrResult(Object status, String message) {
        this.status = status;
        this.message = message;
    }
}
