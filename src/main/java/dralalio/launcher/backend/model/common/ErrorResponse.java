package dralalio.launcher.backend.model.common;

/**
 * The body of a failed server response.
 */
public class ErrorResponse {
    public final String msg;
    public final Object reason;
    public final Object route;

    public ErrorResponse(String msg, Object reason, Object route) {
        this.msg = msg;
        this.reason = reason;
        this.route = route;
    }
}
