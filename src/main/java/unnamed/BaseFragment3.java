/*
 * Abstract fragment base that, once the host activity exists, records it, replaces resourceName
 * with a string from a run-time-named call on the activity, and caches the fragment's Resources.
 * showSnackbar depends on that cached state: it resolves one id from decoded strings and
 * resourceName and compares it with an int read from the given view. Only on a match does it
 * resolve a second id, read that id's string through Resources and pass it to the common
 * activity's showMessage. Most method names and arguments are decoded at run time and invoked by
 * reflection. Checked exceptions from onActivityCreated escape through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseFragment3 extends BaseFragment2 {

	protected static final int DEFAULT_FLAGS = 128;
	
	protected static final int MODE_NONE = 0;
	
	protected static final int MODE_SINGLE = 1;
	
	protected static final int MODE_MULTIPLE = 2;
	
	protected static final int RESULT_ERROR = -1;
	
	protected static final int RESULT_CANCELLED = -2;
	
	protected static final int STATE_IDLE = 0;
	
	protected static final int STATE_ACTIVE = 1;
	
	protected static final int STATE_FAILED = -1;
	
	protected static final int TYPE_ZERO = 0;
	
	protected static final int TYPE_ONE = 1;
	
	protected static final int TYPE_TWO = 2;
	
	protected static final int TYPE_THREE = 3;
	
	protected static final int TYPE_FOUR = 4;
	
	protected static final int TYPE_FIVE = 5;
	
	protected static final int TYPE_SIX = 6;
	
	/**
	 * Static, so one dialog reference is shared by every instance of every subclass and outlives
	 * any single fragment.
	 */
	protected static ProgressDialog progressDialog;
	
	protected static final int MAX_RETRIES = 5;
	
	/**
	 * Evaluated per instance on the concrete class, so a subclass logs under its own fully
	 * qualified name rather than this abstract class's name.
	 */
	protected final String className = getClass().getName();
	
	protected final String logTag = 
		XorStringDecoder.decryptWordsSeed6(1173885112, -386621106, new byte[] {}, 1768068927, -1856143352);
	
	protected final String keyName = 
		XorStringDecoder.decryptBytesSeed8(807616478, -1998959666, new byte[] {});
	
	/**
	 * Stays null until onActivityCreated runs. The second half of showSnackbar reads this field
	 * rather than calling getResources(), so reaching that half earlier fails with
	 * NullPointerException.
	 */
	protected Resources resources = null;
	
	/**
	 * Starts as a decoded default and is replaced in onActivityCreated. showSnackbar passes it as
	 * the last argument of both id lookups.
	 */
	protected String resourceName =
		XorStringDecoder.decryptWordsSeed3(new byte[0], -1672849544, 1302920843, -1398957653);
	
	protected int selectedIndex;
	
	protected String title;
	
	protected String subtitle;
	
	protected String description;
	
	protected String label;
	
	protected boolean loading = false;
	
	protected Context hostContext;
	
	Bundle extras = new Bundle();
	
	public void setLoading(boolean loading) {
		this.loading = loading;
	}
	
	/**
	 * Invokes a run-time-named method on group and discards its Integer result, so the call
	 * matters only for its side effects or the exceptions it throws.
	 */
	protected void countChildren(Context context, TreeNode node, final ViewGroup group)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class cls = group.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed11(351301027, -1838405589, 1954501396, 1721011248, new byte[] {});
		// Length is 1 only when the parsed decoded value exceeds 1. The argument array below uses
		// the mirrored test (<= 1 gives 0), so the two lengths always agree.
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) > 1 ? 1 : 0];
		Method method = cls.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) <= 1 ? 0 : 1];
		((Integer) method.invoke(group, args)).intValue();
		
		// The result of this call is not used.
		XorStringDecoder.decryptWordsSeed3(new byte[0], -1672849544, 1302920843, -1398957653);
	}
	
	public void showSnackbar(View view) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		Resources resources = getResources();
		String defType;
		String pkgName;
		defType = XorStringDecoder.decryptBytesSeed5(-2006400649, new byte[] {}, -1911325376);
		pkgName = XorStringDecoder.decryptWordsSeed6(218216304, -1146918600, new byte[] {}, 272427310, 710638848);
		String resourceName = this.resourceName;
		Class cls1 = resources.getClass();
		String methodName1 = XorStringDecoder.decryptBytesSeed5(-1615850476, new byte[] {}, -1758516757);
		// Each length and slot index here and in the argument array below comes from comparing
		// integers parsed from decoded strings. defType, pkgName and resourceName are stored at
		// the same index expressions as the three String.class entries.
		Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 59 }, -1873791306, 1353995126, 1353521061)) > 4 ? 4 : 3];
		paramTypes1[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) > 1 ? 1 : 0] = String.class;
		paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(296895014, -954216682, -722754538, 1859727675, new byte[] {})) > 0 ? 1 : 0] = String.class;
		paramTypes1[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1438476694, -1934573340)) > 1 ? 2 : 1] = String.class;
		Method method1 = cls1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 59 }, -1873791306, 1353995126, 1353521061)) > 2 ? 3 : 2];
		args1[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) > 1 ? 1 : 0] = defType;
		args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(296895014, -954216682, -722754538, 1859727675, new byte[] {})) > 0 ? 1 : 0] = pkgName;
		args1[Integer.parseInt(XorStringDecoder.decryptWordsSeed8(new byte[] {}, -1438476694, -1934573340)) > 1 ? 2 : 1] = resourceName;
		int id = (Integer) method1.invoke(resources, args1);
		
		Class cls4 = view.getClass();
		String methodName4 = 
				XorStringDecoder.decryptBytesSeed13(2056632664, 7509339, new byte[] {}, 101697611);
		Class[] paramTypes4 = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) > 1 ? 1 : 0];
		Method method4 = cls4.getMethod(methodName4, paramTypes4);
		Object[] args4 = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) > 1 ? 1 : 0];
		int viewId = (Integer) method4.invoke(view, args4);
		
		// Returns early for any view whose int differs from the resolved id, so the message is
		// shown only for the matching view.
		if (viewId != id) {
			return;
		}
		
		// Both names refer to the cached field set in onActivityCreated, not the local fetched
		// from getResources() above.
		Resources resources1 = this.resources;
		Resources resources2 = this.resources;
		String messageName = XorStringDecoder.decryptWordsSeed8(new byte[] {}, -869200201, -2100879300);
		String messageType = XorStringDecoder.decryptWordsSeed8(new byte[] {}, 1806085727, -782008149);
		String resourceName1 = this.resourceName;
		int id2;
		Class cls5 = resources2.getClass();
		String methodName5 =
				XorStringDecoder.decryptBytesSeed5(-1615850476, new byte[] {}, -1758516757);
		// Unlike the first lookup, the same decoded method name is resolved here with a fixed list
		// of three String parameters.
		Class[] paramTypes5 = new Class[3];
		paramTypes5[0] = String.class;
		paramTypes5[1] = String.class;
		paramTypes5[2] = String.class;
		Method method5 = cls5.getMethod(methodName5, paramTypes5);
		
		Object[] args5 = new Object[3];
		args5[0] = messageName;
		args5[1] = messageType;
		args5[2] = resourceName1;
		id2 = (Integer) method5.invoke(resources2, args5);
		
		Class cls6 = resources1.getClass();
		String methodName6 = XorStringDecoder.decryptBytesSeed11(-284266952, 383125816, -1164933884, -1492975735, new byte[] {});
		// The single int parameter carries the id resolved just above. The call's result is cast
		// to String and becomes the message text.
		Class[] paramTypes6 = new Class[1];
		
		paramTypes6[0] = int.class;
		Method method6 = cls6.getMethod(methodName6, paramTypes6);
		Object[] args6 = new Object[1];
		
		args6[0] = id2;
		String message = (String) method6.invoke(resources1, args6);
		// Shown through the activity from getCommonActivity, with DEFAULT_FLAGS, a fixed long and
		// 0 as the remaining arguments.
		getCommonActivity().showMessage(view, message, DEFAULT_FLAGS, 6868156910171058480L, 0);
	}

	@Override
	public void onActivityCreated(Bundle savedState) {
		try {
			super.onActivityCreated(savedState);
			
			// Assigned before the reflective call, so hostContext is set even if that call then
			// throws.
			hostContext = getActivity();
			
			FragmentActivity activity = getActivity();
			Class cls7 = activity.getClass();
			String methodName7 = XorStringDecoder.decryptBytesSeed11(1875219041, 908211724, -1523096089, 293048565, new byte[] {});
			Class[] paramTypes7 = new Class[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) > 1 ? 1 : 0];
			Method method7 = cls7.getMethod(methodName7, paramTypes7);
			Object[] args7 = new Object[Integer.parseInt(XorStringDecoder.decryptWordsSeed3(new byte[] { 84 }, -196645677, -2042554712, -258238081)) <= 1 ? 0 : 1];
			// Replaces the decoded default, so showSnackbar uses the activity-supplied name only
			// after this callback.
			resourceName = (String) method7.invoke(activity, args7);
			
			// Cached last, so an exception from the reflective call above leaves this field null.
			resources = getResources();
		} catch (Throwable e) {
			// Any failure, including the checked reflection exceptions this override cannot
			// declare, leaves unchanged through rethrow.
			throw rethrow(e);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Logged after super.onDestroyView() returns, tagged with the run-time subclass name held
		// in className.
		AppLog.logVerboseTagged(className, XorStringDecoder.decryptWordsSeed0(-283013621, -2099396741, 1493770072, new byte[] {}, 1035222586));
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the cast never fails and the
		// throwable passes through unchanged.
		throw (T) thrown;
	}

}
