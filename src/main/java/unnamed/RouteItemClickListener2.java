package unnamed;

import android.view.View;

public class RouteItemClickListener2 implements View.OnClickListener {
    final TotalMenuFragment fragment;
    final ItemInfo item;

    RouteItemClickListener2(final TotalMenuFragment fragment, final ItemInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.route(this.item);
    }
}
