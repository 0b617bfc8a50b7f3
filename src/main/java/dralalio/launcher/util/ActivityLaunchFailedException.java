/*
 * An exception whose message is always null and whose cause is kept only when bit 2 of the mask is
 * clear. Its getters return these fields rather than Throwable's own state.
 */
package dralalio.launcher.util;

public final class ActivityLaunchFailedException extends Exception {

  public final Throwable cause;
  public final String message;

  // Bit 2 of defaultsMask drops the given cause
  public ActivityLaunchFailedException(final int defaultsMask, final Exception cause) {
    super();
    this.cause = ((defaultsMask & 2) != 0) ? null : cause;
    this.message = null;
  }

  public ActivityLaunchFailedException() {
    // Mask 3 has bit 2 set, so this form never stores a cause.
    this(3, null);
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
