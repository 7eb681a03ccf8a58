/*
 * Listener handed to SpassFingerprint by FingerprintRegisterClickListener. Its onFinished is
 * empty, so the outcome leads to no further work here.
 */
package unnamed;

import com.samsung.android.sdk.pass.SpassFingerprint;

public class FingerprintRegisterCallback implements SpassFingerprint.RegisterListener {
    final FingerprintRegisterClickListener owner;

    FingerprintRegisterCallback(FingerprintRegisterClickListener fingerprintRegisterClickListener) {
        this.owner = fingerprintRegisterClickListener;
    }

    @Override
    public void onFinished() {
    }
}
