package app.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row with an icon, a title and an extra line.
 */
public class IconTextItemView extends ItemView {
    public final TextView titleView;
    public final View extraView;
    public final ImageView iconView;

    public IconTextItemView(View itemView, TextView titleView, View extraView, ImageView iconView) {
        super(itemView);
        this.titleView = titleView;
        this.extraView = extraView;
        this.iconView = iconView;
    }
}
