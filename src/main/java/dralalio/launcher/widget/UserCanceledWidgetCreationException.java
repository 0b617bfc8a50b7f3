/*
 * A WidgetCreationException subtype whose message and cause are always null, both in its own
 * fields and in the parent's.
 */
package dralalio.launcher.widget;

public final class UserCanceledWidgetCreationException extends WidgetCreationException {

  public UserCanceledWidgetCreationException(final int defaultsMask) {
    // Mask 3 makes the parent drop both its message and its cause.
    super(3, null, null);
    this.cause = null;
    this.message = null;
  }

  public UserCanceledWidgetCreationException() {
    this(0);
  }

  public final Throwable cause;
  public final String message;

  @Override
  public final Throwable getCause() {
    return this.cause;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
