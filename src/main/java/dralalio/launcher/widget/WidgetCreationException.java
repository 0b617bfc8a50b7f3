/*
 * A non-final exception whose mask constructor filters the message and cause. Its overridable
 * getters read this class's fields.
 */
package dralalio.launcher.widget;

public class WidgetCreationException extends Exception {

  public final Throwable cause;
  public final String message;

  // Bits of defaultsMask: 1 drops the message, 2 drops the cause
  public WidgetCreationException(final int defaultsMask, final String message,
      final Exception cause) {
    // The same filtered cause goes to Exception, so Throwable's own cause matches the field.
    super(((defaultsMask & 2) != 0) ? null : cause);
    this.cause = ((defaultsMask & 2) != 0) ? null : cause;
    this.message = ((defaultsMask & 1) != 0) ? null : message;
  }

  public WidgetCreationException() {
    this(3, null, null);
  }

  @Override
  public Throwable getCause() {
    return this.cause;
  }

  @Override
  public String getMessage() {
    return this.message;
  }
}
