/*
 * One-shot layout listener that trims a TextView so a suffix stays visible when the first line is
 * ellipsized. On its first call it unregisters itself from the view's ViewTreeObserver, choosing
 * the removal method by API level, and then reads where the ellipsis starts on the first layout
 * line. If that point is above 0, the text is cut back by the suffix length and a decoded marker
 * plus the suffix is appended. Errors in this trimming step are logged; reflection errors
 * propagate through rethrow.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.lang.reflect.Method;

public class HomeMenuFragment$13 implements ViewTreeObserver.OnGlobalLayoutListener {
	private static final int ONE = 1;

	final HomeMenuFragment fragment;
	final TextView target;
	/**
	 * Kept at the end of the trimmed text; its length sets how far before the ellipsis point the
	 * cut falls.
	 */
	final String suffix;

	HomeMenuFragment$13(HomeMenuFragment fragment, TextView target, String suffix) {
		this.fragment = fragment;
		this.target = target;
		this.suffix = suffix;
	}

	@Override
	public void onGlobalLayout() {
		try {
			TextView view = target;
			Class viewClass = view.getClass();
			String observerGetterName = XorStringDecoder.decryptBytesSeed3(-1457147192, -109320692, (new byte[]{}));
			int one = 1;
			// The observer is fetched reflectively by a decoded getter name.
			ViewTreeObserver observer = (ViewTreeObserver) viewClass.getMethod(observerGetterName,
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-262661294, 303193307, 2114680104, (new byte[]{}), 506167900)) > 1 ? 1 : 0])
					.invoke(view,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-262661294, 303193307, 2114680104, (new byte[]{}), 506167900)) > 1 ? 1 : 0]);
			Method removeMethod;
			Object[] removeArgs;
			// API 16 and later use one decoded removal method name and older versions use another.
			// Both pass this listener as the argument.
			if (Build.VERSION.SDK_INT >= 16) {
				Class observerClass = observer.getClass();
				String removeName = XorStringDecoder.decryptBytesSeed5(371310630, (new byte[]{}), 176942086, 233183838);
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116235360, 515794524, (new byte[]{}))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-262661294, 303193307, 2114680104, (new byte[]{}), 506167900)) > 1 ? 1 : 0] = ViewTreeObserver.OnGlobalLayoutListener.class;
				removeMethod = observerClass.getMethod(removeName, paramTypes);
				removeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116235360, 515794524, (new byte[]{}))) > 0 ? 1 : 0];
				removeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-262661294, 303193307, 2114680104, (new byte[]{}), 506167900)) <= 1 ? 0 : one] = this;
			} else {
				Class observerClass = observer.getClass();
				String removeName = XorStringDecoder.decryptBytesSeed3(1057703654, -586439277, (new byte[]{}));
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116235360, 515794524, (new byte[]{}))) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-262661294, 303193307, 2114680104, (new byte[]{}), 506167900)) > 1 ? 1 : 0] = ViewTreeObserver.OnGlobalLayoutListener.class;
				removeMethod = observerClass.getMethod(removeName, paramTypes);
				removeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116235360, 515794524, (new byte[]{}))) > 0 ? 1 : 0];
				removeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-262661294, 303193307, 2114680104, (new byte[]{}), 506167900)) <= 1 ? 0 : one] = this;
			}
			// Unregistering before setText stops the layout pass that setText triggers from
			// trimming the text a second time.
			removeMethod.invoke(observer, removeArgs);
			try {
				// getLayout can return null if the view has not been laid out; the resulting
				// exception is caught and logged below.
				int i = target.getLayout()
						.getEllipsisStart(0);
				// getEllipsisStart returns 0 when the line is not ellipsized, so the text is left
				// as it is.
				if (i > 0) {
					String tail = suffix;
					// Example: an ellipsis at 20 with a 5-char suffix keeps chars 0 to 14, then
					// adds the marker and the suffix. If i is smaller than the suffix length,
					// subSequence throws and the catch logs it.
					String string = target.getText()
							.subSequence(0, i - tail.length()) + XorStringDecoder.decryptBytesSeed11(-354599865, 1277314912, -1471608778, (new byte[]{}), 3412935);
					target.setText(string + tail);
				}
			} catch (Exception e) {
				// Trimming failures are only logged, leaving the text untrimmed.
				AppLog.logError(HomeMenuFragment.TAG, XorStringDecoder.decryptBytesSeed12(-846071342, -1685872006, 925440914, 769172667, (new byte[]{})), e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
