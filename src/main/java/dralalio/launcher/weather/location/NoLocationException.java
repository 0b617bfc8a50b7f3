/*
 * An exception holding an optional message and cause in its own fields. The mask constructor
 * clears either one before delegating to the two-argument form, which also hands the cause to
 * Exception.
 */
package dralalio.launcher.weather.location;

public class NoLocationException extends Exception {

  public final Throwable cause;
  public final String message;

  // Bits of defaultsMask: 1 drops the message, 2 drops the cause
  public NoLocationException(final int defaultsMask, final String message, final Throwable cause) {
    // With mask 2, for example, the message is kept and the cause becomes null.
    this(((defaultsMask & 1) != 0) ? null : message, ((defaultsMask & 2) != 0) ? null : cause);
  }

  public NoLocationException(final String message, final Throwable cause) {
    super(cause);
    this.cause = cause;
    this.message = message;
  }

  public NoLocationException() {
    // Mask 3 clears both, so message and cause are null.
    this(3, null, null);
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
