/*
 * Click listener that closes the drawer; fragment.context is cast at click time, so it must be a
 * HandMainActivity.
 */
package unnamed;

import android.view.View;

import com.solnoren.liivbank.view.HandMainActivity;

public class HomeMenuFragment$1 implements View.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$1(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		((HandMainActivity) fragment.context).closeDrawer();
	}
}
