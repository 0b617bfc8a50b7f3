/*
 * A VeException variant that also carries an ErrorDetail alongside the kind code and cause passed
 * up.
 */
package dralalio.launcher.util;

import base.ErrorDetail;

public final class PvException extends VeException {

  public final ErrorDetail detail;

  public PvException(final int kind, final ErrorDetail detail, final Throwable cause) {
    super(kind, cause);
    this.detail = detail;
  }
}
