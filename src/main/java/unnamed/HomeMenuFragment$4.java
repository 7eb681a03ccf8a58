/*
 * Click listener that passes every click to the fragment's onMenuItemClick with its guestMenu
 * entry.
 */
package unnamed;

import android.view.View;

public class HomeMenuFragment$4 implements View.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$4(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.onMenuItemClick(fragment.guestMenu);
	}
}
