/*
 * An unchecked exception holding an unmatched switch value. The message is built on each call, for
 * example "switch default type error: case 7".
 */
package dralalio.launcher.util;

public final class SwitchCaseException extends RuntimeException {

  public final Object caseValue;

  public SwitchCaseException(final Object caseValue) {
    this.caseValue = caseValue;
  }

  @Override
  public final String getMessage() {
    return "switch default type error: case " + this.caseValue;
  }
}
