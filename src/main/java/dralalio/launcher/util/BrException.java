/*
 * A checked exception that wraps a BrResult. Its message comes from ResultMessages.describe, or
 * from a fixed fallback text when the result or its description is null.
 */
package dralalio.launcher.util;

import base.BrResult;
import base.ResultMessages;
import base.ResultUtils;

public final class BrException extends Exception {

  public final BrResult result;

  public BrException(final BrResult result) {
    super(messageOf(result));
    this.result = result;
  }

  private static String messageOf(final BrResult result) {
    String msg = (result == null) ? null : ResultMessages.describe(result);
    if (msg == null) {
      msg = "result is null";
    }
    return msg;
  }

  // True for the status codes 6 and 2
  public final boolean isErrorStatus() {
    // A null result puts Boolean false in place of the status, so both status checks run without
    // dereferencing the missing result.
    final Object checkee = (this.result != null) ? this.result.status : false;
    return ResultUtils.isStatus(checkee, 6)
        || ResultUtils.isStatus(checkee, 2);
  }
}
