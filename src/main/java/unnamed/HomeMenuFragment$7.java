/*
 * Runnable that, when run, sets the fragment's throttled flag to whether a decoded number exceeds
 * 1.
 */
package unnamed;

public class HomeMenuFragment$7 implements Runnable {
	final HomeMenuFragment fragment;

	HomeMenuFragment$7(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.throttled = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1731951873, 938193222, (new byte[]{-41}))) > 1;
	}
}
