/*
 * Click handler that turns the Bundle captured at construction into a query string with
 * RequestUtil.bundleToQuery at click time. It then asks the fragment's common activity to move to
 * a page, passing that string as the third argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public class BundleShareClickListener implements View.OnClickListener {
    final ProfileFragment profileFragment;
    final Bundle bundle;

    BundleShareClickListener(ProfileFragment profileFragment, Bundle bundle) {
        this.profileFragment = profileFragment;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View v) {
        String encodedBundle = RequestUtil.bundleToQuery(bundle);
        profileFragment.getCommonActivity().movePage(StringDecoder.decryptBytesSeed10(-1826784778, 2144426635, new byte[]{}, -797678333, 114682145), null, encodedBundle, null);
    }
}
