package app.actions;

import android.view.View;

/**
 * An item of a launcher list: its view type and stable id, how it binds a row and what a click
 * on it does.
 */
public abstract class ViewHolder {
    public final int viewType;
    public final long id;

    public ViewHolder(int viewType, long id) {
        this.viewType = viewType;
        this.id = id;
    }

    public abstract boolean isEnabled();

    public abstract void bind(ItemView itemView);

    public abstract void onItemClick(ItemHost host, ItemView itemView, View view);
}
