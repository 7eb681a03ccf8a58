package unnamed;

import android.view.View;

import com.solnoren.liivbank.view.HandMainActivity;

public class HandMainClickListener implements View.OnClickListener {
    final TotalMenuFragment fragment;

    HandMainClickListener(final TotalMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        ((HandMainActivity)this.fragment.context).onMenuButtonClick();
    }
}
