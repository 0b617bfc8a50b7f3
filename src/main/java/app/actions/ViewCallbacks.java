/*
 * Callbacks that a view layer calls to bind items and views, report selection and detach, restore
 * saved view state, dispatch events and await an ActionResult through a Continuation.
 */
package app.actions;

import android.os.Bundle;
import android.view.View;

public interface ViewCallbacks {
   ViewOwner getOwner();

   void bindItem(ViewOwner viewOwner, ViewHolder viewHolder, int i);

   Object awaitResult(ViewOwner viewOwner, Continuation<? super ActionResult> continuation);

   void dispatchEvent(ViewEvent viewEvent);

   void onBindView(ViewBinding viewBinding, View view, ViewHolder viewHolder, Bundle bundle);

   void onDetach(DetachEvent detachEvent);

   void onItemSelected(ItemSelection itemSelection, View view, ViewHolder viewHolder);

   void onViewStateRestored(ViewState viewState, View view, ViewHolder viewHolder, Bundle bundle);
}
