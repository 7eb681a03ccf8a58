/*
 * Click listener that passes every click to the fragment's onMenuItemClick with its inquiryMenu
 * entry.
 */
package unnamed;

import android.view.View;

public class HomeMenuFragment$6 implements View.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$6(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.onMenuItemClick(fragment.inquiryMenu);
	}
}
