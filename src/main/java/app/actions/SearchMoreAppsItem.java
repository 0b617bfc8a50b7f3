package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class SearchMoreAppsItem extends ViewHolder {
    public final Context context;
    public final String label;
    public final SearchQuery item;
    public final SearchIconDrawable icon;
    /**
     * enabled is fixed at true, so isEnabled always reports true.
     */
    public final boolean enabled = true;

    public SearchMoreAppsItem(Context context, SearchQuery searchQuery) {
        super(22, 412316860420L);
        this.context = context;
        this.item = searchQuery;
        this.label = context.getResources().getString(R.string.search_more_apps);
        this.icon = SearchIconDrawable.Factory.create(context);
    }

    @Override // app.actions.ViewHolder
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.actions.ViewHolder
    public final void bind(ItemView itemView) {
        if (!(itemView instanceof IconTextItemView)) {
            // Only IconTextItemView can be bound; any other view fails with an
            // IllegalArgumentException that names it.
            throw new IllegalArgumentException(("Failed requirement for " + itemView).toString());
        }
        IconTextItemView iconTextItemView = (IconTextItemView) itemView;
        TextView textView = iconTextItemView.titleView;
        textView.setText(this.label);
        // 0 is View.VISIBLE and 8 is View.GONE, so the title shows and the extra line is removed
        // from the layout.
        textView.setVisibility(0);
        iconTextItemView.extraView.setVisibility(8);
        iconTextItemView.iconView.setImageDrawable(this.icon);
    }

    @Override // app.actions.ViewHolder
    public final void onItemClick(ItemHost host, ItemView itemView, View view) {
        StringBuilder sb = new StringBuilder("market://search?q=");
        SearchQuery searchQuery = this.item;
        sb.append(Uri.encode(searchQuery.text));
        CommonUtils.startActivity(this.context, new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())), view);
    }
}
