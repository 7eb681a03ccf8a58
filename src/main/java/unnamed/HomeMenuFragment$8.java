/*
 * Dialog button listener that reflectively calls a method whose name is decoded at run time on the
 * clicked dialog, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

public class HomeMenuFragment$8 implements DialogInterface.OnClickListener {
	final HomeMenuFragment fragment;

	HomeMenuFragment$8(HomeMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// The two length tests are complements, so the method lookup and the invoke call
			// always use arrays of the same size.
			dialog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(-1304564787, 476118712, (new byte[]{})),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1957839035, 2093523839, 1696881328, (new byte[]{-33}), 774005369)) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1957839035, 2093523839, 1696881328, (new byte[]{-33}), 774005369)) <= 1 ? 0 : 1]);
		} catch (Throwable t) {
			// Reflection failures, checked or not, leave onClick unwrapped through rethrow.
			throw rethrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
