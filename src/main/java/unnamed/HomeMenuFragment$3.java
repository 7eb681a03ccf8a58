/*
 * Click listener that passes every click to the fragment's onMenuItemClick with its memberMenu
 * entry.
 */
package unnamed;

import android.view.View;

public class HomeMenuFragment$3 implements View.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$3(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.onMenuItemClick(fragment.memberMenu);
	}
}
