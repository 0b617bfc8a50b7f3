/*
 * Handles a click on a dialog view by choosing one of two optional callbacks from the cancelable
 * flag, and the clicked view itself is not used.
 */
package dralalio.launcher.dialog;

import android.view.View;

import common.Action;
import common.BaseFactory;
import common.DismissCallback;
import common.NoResult;
import common.ValueTransform;

public final class ViewDismissHandler extends BaseFactory implements ValueTransform {
  public final boolean cancelable;
  public final ValueTransform<Boolean, NoResult> onResult;
  public final Action<NoResult> onDismiss;

  @Override
  public final Object invoke(Object p1) {
    View it = (View)p1;
    // When cancelable, onResult receives false and onDismiss is skipped; otherwise only onDismiss
    // runs. A null for the chosen callback makes the click a no-op.
    if (cancelable) {
      ValueTransform<Boolean, NoResult> onResult = this.onResult;
      if (onResult != null) {
        onResult.invoke(Boolean.FALSE);
      }
    } else {
      Action<NoResult> dismiss = this.onDismiss;
      if (dismiss != null) {
        dismiss.invoke();
      }
    }
    return NoResult.INSTANCE;
  }

  public ViewDismissHandler(final DismissCallback onDismiss, final ValueTransform onResult, final boolean cancelable) {
    super(1);
    this.cancelable = cancelable;
    this.onResult = onResult;
    this.onDismiss = onDismiss;
  }
}
