/*
 * Wraps a three-argument validation function as a no-argument action, binding the dialog item,
 * layout and EditText when constructed so that a trigger can run validation without holding those
 * references.
 */
package dralalio.launcher.dialog;

import android.widget.EditText;

import common.Action;
import common.BaseFactory;
import common.NoResult;
import common.ThreeArgFunction;

import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldValidator extends BaseFactory implements Action {
  public final ThreeArgFunction<DialogItem, TextInputLayout, EditText, Boolean> onValidate;
  public final DialogItem item;
  public final TextInputLayout layout;
  public final EditText editText;

  @Override
  public final Object invoke() {
    // The Boolean returned by onValidate is discarded, so callers only ever see NoResult.INSTANCE.
    this.onValidate.invoke(this.item, this.layout, this.editText);
    return NoResult.INSTANCE;
  }

  public TextFieldValidator(final ThreeArgFunction<? super DialogItem, ? super TextInputLayout, ? super EditText, Boolean> onValidate,
      final DialogItem item, final TextInputLayout layout, final EditText editText) {
    super(0);
    this.onValidate = (ThreeArgFunction<DialogItem, TextInputLayout, EditText, Boolean>) onValidate;
    this.item = item;
    this.layout = layout;
    this.editText = editText;
  }
}
