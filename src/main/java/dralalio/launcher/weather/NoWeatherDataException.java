/*
 * Extends OptionalTraceException with a mask that chooses, bit by bit, whether to drop the
 * message, drop the cause and record a stack trace. The getters read this class's own fields.
 */
package dralalio.launcher.weather;

import dralalio.launcher.util.OptionalTraceException;

public final class NoWeatherDataException extends OptionalTraceException {

  public final Throwable cause;
  public final String message;

  // Bits of defaultsMask: 1 drops the message, 2 drops the cause, 4 keeps the stack trace
  public NoWeatherDataException(final String message, final Exception cause,
      final int defaultsMask) {
    super((defaultsMask & 4) != 0);
    this.cause = ((defaultsMask & 2) != 0) ? null : cause;
    this.message = ((defaultsMask & 1) != 0) ? null : message;
  }

  public NoWeatherDataException() {
    // Mask 7 sets all three bits, giving no message and no cause but a recorded stack trace.
    this(null, null, 7);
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
