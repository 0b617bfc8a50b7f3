package dralalio.launcher.util;

/**
 * An error of a given kind.
 */
public class VeException extends Exception {
    public final int kind;

    public VeException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
