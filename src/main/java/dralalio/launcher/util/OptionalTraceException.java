/*
 * A base exception that records a stack trace only when asked at construction. Its cause and
 * message are always null.
 */
package dralalio.launcher.util;

public class OptionalTraceException extends Exception {

  public final boolean stackTraceEnabled;
  public final Throwable cause = null;
  public final String message = null;

  public OptionalTraceException(final boolean stackTraceEnabled) {
    super();
    this.stackTraceEnabled = stackTraceEnabled;
    // The Throwable constructor filled the trace before the flag was set
    if (stackTraceEnabled) {
      super.fillInStackTrace();
    }
  }

  @Override
  public final Throwable fillInStackTrace() {
    // Returning this without capturing skips walking the call stack when traces are off.
    return this.stackTraceEnabled ? super.fillInStackTrace() : this;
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
