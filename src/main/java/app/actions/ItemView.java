package app.actions;

import android.view.View;

/**
 * A row of a launcher list.
 */
public class ItemView {
    public final View itemView;

    public ItemView(View itemView) {
        this.itemView = itemView;
    }
}
