package unnamed;

import android.view.View;

public class RouteItemClickListener implements View.OnClickListener {
    final ItemInfo item;
    final TotalMenuFragment fragment;

    RouteItemClickListener(final TotalMenuFragment fragment, final ItemInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.route(this.item);
    }
}
