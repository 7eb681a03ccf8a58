/*
 * Logged-out users are sent to guestMenu and logged-in users to inquiryMenu, both through the
 * fragment's onMenuItemClick.
 */
package unnamed;

import android.view.View;

public class HomeMenuFragment$2 implements View.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$2(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.isLoggedIn()) {
			fragment.onMenuItemClick(fragment.guestMenu);
		} else {
			fragment.onMenuItemClick(fragment.inquiryMenu);
		}
	}
}
