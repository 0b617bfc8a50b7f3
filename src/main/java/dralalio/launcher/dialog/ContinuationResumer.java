/*
 * Bridges a two-argument callback to a pending result: each invocation hands its second argument
 * to the wrapped continuation at most once and ignores the dialog item.
 */
package dralalio.launcher.dialog;

import common.BaseFactory;
import common.ExceptionHelper;
import common.NoResult;
import common.PendingResult;
import common.ResumeValue;
import common.TwoArgFunction;

public final class ContinuationResumer extends BaseFactory implements TwoArgFunction {
  public final PendingResult<ResumeValue> continuation;

  @Override
  public final Object invoke(Object p1, Object p2) {
    DialogItem item = (DialogItem)p1;
    ResumeValue result = (ResumeValue)p2;

    // A second delivery raises IllegalStateException unless the continuation was cancelled, in
    // which case late results are dropped silently.
    if (continuation.isCompleted()) {
      if (!continuation.isCancelled()) {
        ExceptionHelper.raise(new IllegalStateException("Continuation was resumed twice (result=" + result + ')'));
      }
    } else {
      continuation.resume(result);
    }
    return NoResult.INSTANCE;
  }

  public ContinuationResumer(final PendingResult<? super ResumeValue> continuation) {
    super(2);
    this.continuation = (PendingResult<ResumeValue>) continuation;
  }
}
