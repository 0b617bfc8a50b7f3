/*
 * Declares what a list-style dialog must offer: title, message and hint text, rows of several
 * kinds keyed by ItemId with optional lazy icons and callbacks, footer and title actions,
 * dismissal and cancel handling, and selection callbacks. Callers add rows through the add methods
 * and read them back by index. The nested Defaults helpers fill omitted arguments from an int mask
 * and then forward to the matching interface method.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.actions.Function2;
import common.ActionCallback;
import common.ActionHandler;
import common.Continuation;
import common.Function3;
import common.ItemBinder;
import common.Toggle;
import common.ToggleSource;
import common.Unit;
import common.ValueTransform;

import java.util.Collection;

public interface ListDialogHost<ItemId> {
  void setTitle(CharSequence title);

  void setMessage(CharSequence message, boolean show);

  void setHint(CharSequence hint);

  void setAdapter(ItemAdapter adapter);

  /**
   * iconProvider receives the row's holder, a Context and a continuation that takes the Drawable,
   * the same argument order IconLoader.invoke uses. The Defaults helpers may pass null here, so
   * implementations must accept a row without an icon.
   */
  void addItem(BottomSheetBuilder.TileType tileType, ItemId id, CharSequence title, CharSequence summary, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ?> iconProvider, Function2<? super View, ? super Boolean, Unit> onSelect, boolean checked, boolean enabled);

  void addItemWithCheck(ItemId id, CharSequence title, CharSequence summary, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ?> iconProvider, Function2<? super View, ? super Boolean, Unit> onCheck, boolean checked);

  void addItemWithDetails(ItemId id, CharSequence title, CharSequence summary, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ?> iconProvider, Function2<? super View, ? super Boolean, Unit> onSelect, boolean checked);

  void addItemWithClick(ItemId id, CharSequence title, CharSequence summary, Function3<? super ItemHolder<ItemId>, ? super Context, ? super Continuation<? super Drawable>, ?> iconProvider, ValueTransform<? super View, Unit> onClick, boolean enabled);

  void removeItem(ItemId id);

  void removeItems(Collection<? extends ItemId> ids);

  void clearItems();

  /**
   * forEachSelected hands the whole collection of selected ids to the callback at once, while
   * observeSelection calls back with a single id.
   */
  void forEachSelected(boolean multiple, Function2<? super BottomSheetBuilder<ItemId>, ? super Collection<? extends ItemId>, Unit> callback);

  void observeSelection(boolean multiple, Function2<? super BottomSheetBuilder<ItemId>, ? super ItemId, Unit> callback);

  void setItemSelected(ItemBinder position, boolean selected);

  CharSequence getItemTitle(int index);

  IconLoader getIconLoader(int index);

  void addAction(CharSequence text, CharSequence description, ValueTransform<? super View, Unit> onClick);

  void addTitleAction(CharSequence text, ValueTransform<? super View, Unit> onClick);

  void setDismissListener(Toggle onDismiss, ValueTransform onResult, boolean cancelable);

  void setOnCancel(ValueTransform<? super View, Unit> onCancel);

  void addConfirmableItem(ToggleSource kind, ItemBinder position, boolean cancelable, ActionHandler onDismiss, ActionCallback onResult);

  DialogRow getItemAt(int index);

  ItemSize setItemSelected(int width, int height);

  Context getContext();

  void showError(String message);

  void addCheckboxItem(Object id, String title, CharSequence message, Function3 iconProvider, Function2 onSelect, boolean checked);

  void setCancelable(boolean cancelable);

  void addDivider();

  /** Default-argument helpers; each set bit in the mask leaves that argument at its default. */
  final class Defaults {
    /**
     * Forwards every argument unchanged and fixes enabled to true.
     */
    public static void addItem(ListDialogHost host, BottomSheetBuilder.TileType tileType, Object id, CharSequence title, CharSequence summary, Function3 iconProvider, Function2 onSelect, boolean checked) {
      host.addItem(tileType, id, title, summary, iconProvider, onSelect, checked, true);
    }

    /**
     * Mask bits 4, 8 and 16 null out summary, icon and click handler, and bit 32 alone decides
     * enabled, since no enabled argument is taken. Example: mask 12 keeps onClick and passes
     * enabled false, while mask 44 clears summary and icon and passes enabled true.
     */
    public static void addItemWithClick$default(ListDialogHost host, Object id, CharSequence title, CharSequence summary, Function3 iconProvider, ValueTransform onClick, int mask) {
      if ((mask & 4) != 0) {
        summary = null;
      }

      if ((mask & 8) != 0) {
        iconProvider = null;
      }

      if ((mask & 16) != 0) {
        onClick = null;
      }

      host.addItemWithClick(id, title, summary, iconProvider, onClick, (mask & 32) != 0);
    }

    /**
     * checked has no mask bit here and is always forwarded as given.
     */
    public static void addItemWithCheck$default(ListDialogHost host, Object id, CharSequence title, CharSequence summary, Function3 iconProvider, Function2 onCheck, boolean checked, int mask) {
      if ((mask & 4) != 0) {
        summary = null;
      }

      if ((mask & 8) != 0) {
        iconProvider = null;
      }

      if ((mask & 16) != 0) {
        onCheck = null;
      }

      host.addItemWithCheck(id, title, summary, iconProvider, onCheck, checked);
    }

    public static void addItemWithDetails$default(ListDialogHost host, Object id, CharSequence title, CharSequence summary, Function3 iconProvider, Function2 onSelect, boolean checked, int mask) {
      if ((mask & 4) != 0) {
        summary = null;
      }

      if ((mask & 8) != 0) {
        iconProvider = null;
      }

      if ((mask & 16) != 0) {
        onSelect = null;
      }

      // Unlike the check variant, bit 32 here resets checked to false.
      if ((mask & 32) != 0) {
        checked = false;
      }

      host.addItemWithDetails(id, title, summary, iconProvider, onSelect, checked);
    }

    /**
     * Routes to addCheckboxItem with no select callback and checked false, and only bits 4 and 8
     * are consulted, so bits 1 and 2 never change id or title in any helper here.
     */
    public static void showMessage$default(ListDialogHost host, Object id, String title, String message, Function3 iconProvider, int mask) {
      if ((mask & 4) != 0) {
        message = null;
      }

      if ((mask & 8) != 0) {
        iconProvider = null;
      }

      host.addCheckboxItem(id, title, message, iconProvider, null, false);
    }
  }
}
