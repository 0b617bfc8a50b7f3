/*
 * Adapts a one-argument text callback into a four-argument one by capturing the dialog item, its
 * TextInputLayout and its EditText at construction. Each call forwards the new text together with
 * those three and returns NoResult.INSTANCE.
 */
package dralalio.launcher.dialog;

import android.widget.EditText;

import common.BaseFactory;
import common.FourArgFunction;
import common.NoResult;
import common.ValueTransform;

import com.google.android.material.textfield.TextInputLayout;

public final class TextChangeHandler extends BaseFactory implements ValueTransform {
  public final FourArgFunction<DialogItem, CharSequence, TextInputLayout, EditText, NoResult> onTextChanged;
  public final DialogItem item;
  public final TextInputLayout layout;
  public final EditText editText;

  @Override
  public final Object invoke(Object p1) {
    CharSequence s = (CharSequence)p1;
    this.onTextChanged.invoke(this.item, s, this.layout, this.editText);
    return NoResult.INSTANCE;
  }

  public TextChangeHandler(final FourArgFunction<? super DialogItem, ? super CharSequence, ? super TextInputLayout, ? super EditText, NoResult> onTextChanged,
      final DialogItem item, final TextInputLayout layout, final EditText editText) {
    super(1);
    // The cast narrows the wildcard bounds so the stored function can be called with the exact
    // captured types. It does no runtime check on the generic arguments.
    this.onTextChanged = (FourArgFunction<DialogItem, CharSequence, TextInputLayout, EditText, NoResult>) onTextChanged;
    this.item = item;
    this.layout = layout;
    this.editText = editText;
  }
}
