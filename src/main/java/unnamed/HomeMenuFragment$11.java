/*
 * Dialog button listener that turns the chosen item's title into a Uri, builds an Intent from it
 * and starts it from the fragment, then closes the dialog. The Uri comes from a static one-String
 * method of a class loaded by a decoded name. The action, both method names and the extra value
 * are also decoded at run time. A second one-String method is invoked on the Intent before the
 * launch.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Method;

public class HomeMenuFragment$11 implements DialogInterface.OnClickListener {
	final HomeMenuFragment fragment;
	/**
	 * Menu entry whose title supplies the string passed to the Uri-producing method.
	 */
	final ItemInfo item;

	HomeMenuFragment$11(HomeMenuFragment fragment, ItemInfo item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			String title = item.title;
			String action = XorStringDecoder.decryptBytesSeed3(-1100788700, -390928163, (new byte[]{}));
			Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed1((new byte[]{}), 968385964, -2059517655));
			String uriMethodName = XorStringDecoder.decryptBytesSeed9(-689524270, (new byte[]{}), -1685881640, -149620754, 915792178);
			int one = 1;
			// The length is 1 or 0 depending on whether a decoded number exceeds 0. The next
			// line's index comes from a different decoded number compared with 1, so the two must
			// agree or the store throws ArrayIndexOutOfBoundsException.
			Class[] uriParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1323152903, -1630711088, 146580165, (new byte[]{}))) > 0 ? 1 : 0];
			uriParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-975918926, -347129363, -99062838, (new byte[]{-91}), -698541034)) > 1 ? 1 : 0] = String.class;
			Method uriMethod = uriClass.getMethod(uriMethodName, uriParamTypes);
			Object[] uriArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1323152903, -1630711088, 146580165, (new byte[]{}))) > 0 ? 1 : 0];
			uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-975918926, -347129363, -99062838, (new byte[]{-91}), -698541034)) > 1 ? 1 : 0] = title;
			// The receiver is null, so the looked-up method must be static. It must also return a
			// Uri, or the cast throws ClassCastException.
			Uri uri = (Uri) uriMethod.invoke(null, uriArgs);
			Intent i = new Intent(action, uri);
			String extra = XorStringDecoder.decryptBytesSeed8((new byte[]{}), -1340642276, 1695524499, 892152205, 213382434);
			Class intentClass = i.getClass();
			String intentMethodName = XorStringDecoder.decryptBytesSeed10(2009503514, -763484274, 444056679, (new byte[]{}));
			Class[] intentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1323152903, -1630711088, 146580165, (new byte[]{}))) > 0 ? 1 : 0];
			intentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-975918926, -347129363, -99062838, (new byte[]{-91}), -698541034)) > 1 ? 1 : 0] = String.class;
			// Looked up on the Intent's runtime class, taking one String that receives the decoded
			// extra.
			Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
			Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1323152903, -1630711088, 146580165, (new byte[]{}))) > 0 ? 1 : 0];
			intentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-975918926, -347129363, -99062838, (new byte[]{-91}), -698541034)) > 1 ? 1 : 0] = extra;
			Intent result = (Intent) intentMethod.invoke(i, intentArgs);

			// Starts i, the same Intent the reflective call above was made on.
			fragment.startActivity(i);
			// Closes out the dialog reflectively. The complementary length tests keep the
			// parameter and argument arrays the same size.
			dialog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8((new byte[]{}), 818291562, 916891634, -630873617, -717959896),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-975918926, -347129363, -99062838, (new byte[]{-91}), -698541034)) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-975918926, -347129363, -99062838, (new byte[]{-91}), -698541034)) <= 1 ? 0 : one]);
		} catch (Throwable t) {
			// Checked reflection exceptions escape onClick unchanged.
			throw rethrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
