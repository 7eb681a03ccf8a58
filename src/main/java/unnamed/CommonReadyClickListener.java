package unnamed;

import android.view.View;

public class CommonReadyClickListener implements View.OnClickListener {
    final TotalMenuFragment fragment;

    CommonReadyClickListener(final TotalMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.getCommonActivity().onCommonReady();
    }
}
