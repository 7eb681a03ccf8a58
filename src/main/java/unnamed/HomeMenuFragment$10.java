/*
 * Dialog button listener that calls, through reflection, a method whose name is decoded at run
 * time on the clicked dialog, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

public class HomeMenuFragment$10 implements DialogInterface.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$10(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// The two array-length tests are complements of each other, so the looked-up method
			// and the invoke call always get the same arity.
			dialog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(-1302410763, -958205672, -1269457501, (new byte[]{})),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4((new byte[]{-36}), 913875789, 1981216352, 1949330677)) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4((new byte[]{-36}), 913875789, 1981216352, 1949330677)) <= 1 ? 0 : 1]);
		} catch (Throwable t) {
			// Any reflection failure, checked or not, leaves onClick unwrapped through rethrow.
			throw rethrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
