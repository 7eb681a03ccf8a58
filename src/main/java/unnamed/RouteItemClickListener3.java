package unnamed;

import android.view.View;

public class RouteItemClickListener3 implements View.OnClickListener {
    final TotalMenuFragment fragment;
    final ItemInfo item;

    RouteItemClickListener3(final TotalMenuFragment fragment, final ItemInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.route(this.item);
    }
}
