/*
 * Click listener that calls onCommonReady on the CommonActivity returned by getCommonActivity at
 * click time.
 */
package unnamed;

import android.view.View;

public class HomeMenuFragment$5 implements View.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$5(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.getCommonActivity()
				.onCommonReady();
	}
}
