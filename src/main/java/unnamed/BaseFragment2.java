/*
 * Base class for screens hosted in a CommonActivity. onAttach reads two strings out of the
 * arguments Bundle, one of which replaces cacheKey. onViewCreated then runs addBottomSpacer, which
 * reads that cacheKey, so attach must come first. sendEvent copies six JSON fields into a Bundle
 * and shows a dialog through the activity; the dialog's click handler reads codes back from the
 * dialog's Bundle and either runs an error action, opens a page, or falls through to onConfirm.
 * Most calls go through reflection with method names taken from XorStringDecoder results, and
 * every caught Throwable leaves through rethrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.navigation.NavigationController;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must implement restoreState; the FragmentBridge callbacks have default bodies here
 * that subclasses may override.
 */
public abstract class BaseFragment2
		extends Fragment
		implements FragmentBridge {

	/**
	 * Shared integer constants that subclasses can use.
	 */
	protected static final int ZERO = 0;
	protected static final int ONE = 1;
	protected static final int TWO = 2;
	protected static final int MINUS_ONE = -1;
	protected static final int MINUS_TWO = -2;

	/**
	 * Second string read from the arguments in onAttach; it stays null when the fragment has no
	 * arguments.
	 */
	private String argument;
	/**
	 * Set in onAttach only when the host is a CommonActivity, so it is the attaching activity or
	 * null.
	 */
	protected Context context;
	/**
	 * Runtime simple name of the concrete subclass, not of BaseFragment2, so each screen's AppLog
	 * calls carry their own tag.
	 */
	protected String tag = getClass().getSimpleName();
	/**
	 * Returned as-is by isReady; starts true and changes only through setEnabled.
	 */
	protected boolean enabled = true;

    /**
     * Starting value from XorStringDecoder; onAttach overwrites it whenever arguments exist, and
     * addBottomSpacer, getCacheKey and sendEvent read it afterwards.
     */
    protected String cacheKey = XorStringDecoder.decryptBytesSeed9(1365351980, new byte[0], -1662027868, -1106284166, -230912663);

    /**
     * Hard cast, so a host that is not a CommonActivity throws ClassCastException; when the
     * fragment is not attached, getActivity returns null and so does this.
     */
    public CommonActivity getCommonActivity() {
		return (CommonActivity) getActivity();
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Two guards come first: a blank cacheKey or a large screen stops before any view work.
	 * Otherwise, if the root view is a ViewGroup, a fixed-height LinearLayout is built and handed
	 * to the content of the first ScrollView child. Every reflective failure is rethrown
	 * unchanged.
	 */
	protected void addBottomSpacer() {
		try {
			StringBuilder keyLog = new StringBuilder();
			String keyPrefix = XorStringDecoder.decryptBytesSeed8(new byte[0], 638564613, -1707598724, -1416171020, -53292748);
			// Array lengths and slot indexes here compare parsed XorStringDecoder results with
			// thresholds, so each is 0 or 1; the same expression pairs recur in each reflective
			// call in this class.
			Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = String.class;
			Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
			values[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = keyPrefix;
			// The types array picks the one-String overload by name; the returned StringBuilder
			// replaces keyLog, so the chain continues on whatever instance the call returns.
			keyLog = (StringBuilder) keyLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), types).invoke(keyLog, values);
			types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = String.class;
			values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
			// The current cacheKey goes into the middle of this first log message, between the
			// prefix and the suffix.
			values[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = cacheKey;
			keyLog = (StringBuilder) keyLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), types).invoke(keyLog, values);
			String keySuffix = XorStringDecoder.decryptBytesSeed5(-1110429456, new byte[0], 1846478829, 1800818531);
			types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = String.class;
			// Here keySuffix is passed straight to invoke as its single varargs element, rather
			// than through the values array.
			keyLog = (StringBuilder) keyLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), types).invoke(keyLog, keySuffix);
			// A zero-argument method's String result becomes the debug message.
			AppLog.logDebug(tag, (String) keyLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1662345495, 1697792747, new byte[0])).invoke(keyLog));
			// A blank or null cacheKey, as judged by TextUtil, ends the method before any view is
			// touched, so no spacer is added.
			if (TextUtil.isBlankOrNull(cacheKey)) {
				AppLog.logDebug(tag, XorStringDecoder.decryptBytesSeed9(-919437304, new byte[0], -614679854, 537439519, 695774521));
				return;
			}
			// On screens that AppUtils treats as large, the method also returns early without a
			// spacer.
			if(AppUtils.isLargeScreen(getCommonActivity())){
				AppLog.logDebug(tag, XorStringDecoder.decryptBytesSeed6(-1274435443, 994597072, new byte[0],  137651662));
				return;
			}
			// onViewCreated calls this after the view exists; a null view fails the instanceof
			// test and skips the block.
			View fragmentView = getView();
			if(fragmentView instanceof ViewGroup) {
				ViewGroup fragmentGroup = (ViewGroup) fragmentView;

				Resources resources = getResources();
				// The reflected method must return a boxed float for the Float cast.
				// R.dimen.fragment_bottom_height is the resource id passed to it.
				float dimension = (Float) resources.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-913463024, 1225475089, -1143000210, new byte[0], -614714660), int.class).invoke(resources, R.dimen.fragment_bottom_height);
				// The cast truncates toward zero, so 48.7f becomes a height of 48 pixels.
				int additionalHeight = (int) dimension;
				// Width fills the parent; only the height comes from the dimension.
				LinearLayout.LayoutParams additionalLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, additionalHeight);
				// Uses the host activity as the Context, so it needs the fragment to still be
				// attached.
				LinearLayout additionalView = new LinearLayout(getCommonActivity());
				// Attaches the params to the new view through a method that takes
				// ViewGroup.LayoutParams.
				additionalView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(519248449, 430707494, -448076941, new byte[0]), ViewGroup.LayoutParams.class).invoke(additionalView, additionalLayoutParam);

				// The child count comes back boxed and is unboxed to an int; zero means the loop
				// below never runs.
				int childCount = (Integer) fragmentGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1589161609, 838137221, 1987266915, new byte[0], 987777345)).invoke(fragmentGroup);
				StringBuilder countLog = new StringBuilder();
				countLog = (StringBuilder) countLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(countLog, XorStringDecoder.decryptBytesSeed10(2044446918, -2045893071, new byte[0], -218669718, 1271122260));
				countLog = (StringBuilder) countLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), int.class).invoke(countLog, childCount);
				countLog = (StringBuilder) countLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(countLog, XorStringDecoder.decryptBytesSeed5(-1110429456, new byte[0], 1846478829, 1800818531));
				AppLog.logDebug(tag, (String) countLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1662345495, 1697792747, new byte[0])).invoke(countLog));

				boolean redoLayout = false;

				// The loop stops at the first ScrollView, so later ScrollView children are never
				// changed.
				for(int i = 0; i < childCount; i++) {
					// An int-index method's result is cast to View; each child is logged before
					// the type check.
					View child = (View) fragmentGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1590926582, 373064154, -1426130479, new byte[0], -1636908086), int.class).invoke(fragmentGroup, i);
					StringBuilder childLog = new StringBuilder();
					childLog = (StringBuilder) childLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(childLog, XorStringDecoder.decryptBytesSeed4(new byte[0], -461326801, 1107304355, -348645607));
					childLog = (StringBuilder) childLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), int.class).invoke(childLog, i);
					childLog = (StringBuilder) childLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(childLog, XorStringDecoder.decryptBytesSeed1(new byte[0], 374365992, 1898642049));
					childLog = (StringBuilder) childLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), Object.class).invoke(childLog, child);
					childLog = (StringBuilder) childLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(childLog, XorStringDecoder.decryptBytesSeed5(-1110429456, new byte[0], 1846478829, 1800818531));
					AppLog.logDebug(tag, (String) childLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1662345495, 1697792747, new byte[0])).invoke(childLog));

					// HorizontalScrollView and the androidx NestedScrollView are not ScrollView
					// subclasses, so roots built from them never match.
					if(child instanceof ScrollView) {
						ScrollView scrollView = (ScrollView) child;
						// A ScrollView holds at most one direct child, so index 0 is its content;
						// an empty ScrollView gives null, which fails the next instanceof test.
						View content = (View) scrollView.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1590926582, 373064154, -1426130479, new byte[0], -1636908086), int.class).invoke(scrollView, 0);
						if(content instanceof ViewGroup) {
							ViewGroup group = (ViewGroup) content;
							// The spacer goes to the content group, not to the ScrollView, so it
							// takes part in the scrolled area.
							group.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1922868382, 310087783, 79745743), View.class).invoke(group, additionalView);
						}
						// Set even when the content is not a ViewGroup and nothing was handed
						// over; this flag only feeds the result log.
						redoLayout = true;

						StringBuilder addedLog = new StringBuilder();
						addedLog = (StringBuilder) addedLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(addedLog, XorStringDecoder.decryptBytesSeed4(new byte[0], -461326801, 1107304355, -348645607));
						addedLog = (StringBuilder) addedLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), int.class).invoke(addedLog, i);
						addedLog = (StringBuilder) addedLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(addedLog, XorStringDecoder.decryptBytesSeed10(919792062, -650989960, new byte[0], -581890729, -443551595));
						addedLog = (StringBuilder) addedLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), boolean.class).invoke(addedLog, true);
						addedLog = (StringBuilder) addedLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(addedLog, XorStringDecoder.decryptBytesSeed5(-1110429456, new byte[0], 1846478829, 1800818531));
						AppLog.logDebug(tag, (String) addedLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1662345495, 1697792747, new byte[0])).invoke(addedLog));
						break;
					}
				}

				// The result log reports whether a ScrollView was found.
				StringBuilder resultLog = new StringBuilder();
				resultLog = (StringBuilder) resultLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(resultLog, XorStringDecoder.decryptBytesSeed9(-172184303, new byte[0], -185416135, 253052263, -1543699296));
				resultLog = (StringBuilder) resultLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), boolean.class).invoke(resultLog, redoLayout);
				resultLog = (StringBuilder) resultLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1460929384, -154800207, new byte[0], -500081136), String.class).invoke(resultLog, XorStringDecoder.decryptBytesSeed5(-1110429456, new byte[0], 1846478829, 1800818531));
				AppLog.logDebug(tag, (String) resultLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1662345495, 1697792747, new byte[0])).invoke(resultLog));
			}

			// Reached after the ScrollView scan or when the root is not a ViewGroup; the two early
			// returns skip it.
			AppLog.logDebug(tag, XorStringDecoder.decryptBytesSeed2(646489888, new byte[0], 73375813));
		} catch (Throwable e) {
			// Checked reflective exceptions such as InvocationTargetException leave unwrapped, so
			// the real cause sits in getCause.
			throw rethrow(e);
		}
	}

	/**
	 * Does nothing when detached; otherwise passes a boolean, taken from a parsed comparison, to
	 * the activity's setReady.
	 */
	public void updateActivityState() {
		
		if(getCommonActivity() != null){
			// The boolean is computed anew on each call from the parsed XorStringDecoder result.
			getCommonActivity().setReady(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1);
		}
	}

	@Override
	public boolean dispatchFragment(FragmentManager manager) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The result does not depend on the manager argument; it comes only from the parsed
		// comparison.
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1;
	}

	/**
	 * Empty by default, so scripts are ignored unless a subclass overrides this.
	 */
	@Override
	public void evaluateScript(String body) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

	}

	@Override
	public void callScript(String name, JSONObject object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The array length is 2 or 3, chosen by comparing a parsed value with 3; name and the JSON
		// object's string form fill its slots.
		Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2050288235, new byte[0], 508574019, -1518263398)) <= 3 ? 2 : 3];
		values[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = name;
		// The class and argument arrays have length 0 or 1; with length 0 a no-argument method is
		// selected. A null object fails here at getClass.
		values[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0] = (String) object.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1662345495, 1697792747, new byte[0]), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0]).invoke(object, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0]);
		// Logs through a format string from XorStringDecoder with the values array as its
		// arguments.
		AppLog.logFormatted(tag, XorStringDecoder.decryptBytesSeed2(1833390699, new byte[0], -262966991), values);
		// Unlike updateActivityState there is no null check, so this must only run while the
		// fragment is attached.
		getCommonActivity().setReady(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1);
	}

	/**
	 * Reports only the local enabled flag and ignores whatever setReady has set on the activity.
	 */
	@Override
	public boolean isReady() {
		return enabled;
	}

	@Override
	public String getCacheKey() {
		return cacheKey;
	}

	/**
	 * Each concrete screen must supply its own state restore from the given Bundle.
	 */
	@Override
	public abstract void restoreState(Bundle bundle);

	/**
	 * super runs first, so the fragment is attached even when the host check fails. A
	 * non-CommonActivity host raises IllegalStateException, which leaves through rethrow.
	 */
	@Override
	public void onAttach(Activity activity) {
		try {
			super.onAttach(activity);
			if(activity instanceof CommonActivity) {
				context = activity;
				Bundle bundle = getArguments();
				// With no arguments, cacheKey keeps its starting value and argument stays null.
				if (bundle != null) {
					Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
					types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = String.class;
					Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
					values[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed4(new byte[0], -2022549108, -1707867574, 890393708);
					// A one-String method on the Bundle, found by name, returns the value that
					// replaces cacheKey; this must happen before onViewCreated reads it.
					cacheKey = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1957478670, 390503068, 717435065, new byte[0], -10768657), types).invoke(bundle, values);
					types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
					types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) > 1 ? 1 : 0] = String.class;
					values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
					// The inverted form, less than or equal to 1 giving 0, picks the same slot as
					// the other index expressions.
					values[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) <= 1 ? 0 : 1] = XorStringDecoder.decryptBytesSeed4(new byte[0], 1034125140, -806413416, -829766010);
					argument = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1957478670, 390503068, 717435065, new byte[0], -10768657), types).invoke(bundle, values);
				}
				// The early return skips the throw below; only the CommonActivity path gets here.
				return;
			}
			throw new IllegalStateException(XorStringDecoder.decryptBytesSeed7(182575932, 2113820924, 1622916561, new byte[0], 1311336996));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void onDetach() {
		// Logs before super so the entry appears while the fragment is still attached.
		AppLog.logDebug(tag, XorStringDecoder.decryptBytesSeed2(136169125, new byte[0], -1852222007));
		super.onDetach();
	}

	@Override
	public void onPause() {
		// The message is logged first, then the framework pause runs.
		AppLog.logDebug(tag, XorStringDecoder.decryptBytesSeed7(-1543666082, 1938987570, 2032505717, new byte[0], 2083486735));
		super.onPause();
	}

	@Override
	public void onResume() {
		// The message is logged first, then the framework resume runs.
		AppLog.logDebug(tag, XorStringDecoder.decryptBytesSeed7(371646604, 1162601673, -1300294066, new byte[0], -690364763));
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Called after super so the view tree from onCreateView is in place when getView is read.
		addBottomSpacer();
	}

	@Override
	public void sendEvent(final String action, final JSONObject object, String name) {
		Object[] logValues = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-559210327, -1420107604, new byte[0], -609244533, -1152110240)) > 0 ? 1 : 0];
		logValues[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1281863209, new byte[0], 805029379, -70959469, -1704563048)) <= 1 ? 0 : 1] = getCacheKey();
		AppLog.logFormatted(tag, XorStringDecoder.decryptBytesSeed7(-278918523, 1127814699, 2077154433, new byte[0], 1311885009), logValues);
		try {
			// getString throws JSONException when the key is missing, which skips the dialog
			// entirely; trim strips leading and trailing whitespace from each value.
			String firstValue = object.getString(XorStringDecoder.decryptBytesSeed2(1154528584, new byte[0], 317216767)).trim();
			String secondValue = object.getString(XorStringDecoder.decryptBytesSeed12(-1969317354, -2069180574, 1490754151, -192557041, new byte[0])).trim();
			String thirdValue = object.getString(XorStringDecoder.decryptBytesSeed6(-1225438325, 1090451772, new byte[0], -1740705896)).trim();
			String msgText = object.getString(XorStringDecoder.decryptBytesSeed12(-1359050801, 1589410612, -120191554, 2079435069, new byte[0])).trim();
			String fifthValue = object.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], 535359530, 2133296845, 1639158483, -1558210676)).trim();
			String sixthValue = object.getString(XorStringDecoder.decryptBytesSeed5(-2130279060, new byte[0], 857489135, 2027829402)).trim();
			Bundle bundle = new Bundle();
			// Each trimmed value is stored under its own key taken from XorStringDecoder.
			bundle.putString(XorStringDecoder.decryptBytesSeed12(-2136140289, 1618787879, -509766475, 1785133822, new byte[0]), firstValue);
			bundle.putString(XorStringDecoder.decryptBytesSeed11(688683880, -918191424, -2095284735, new byte[0]), secondValue);
			bundle.putString(XorStringDecoder.decryptBytesSeed1(new byte[0], -331643899, -196309012), thirdValue);
			bundle.putString(XorStringDecoder.decryptBytesSeed8(new byte[0], -920739917, -933708525, -506057601, -1270890433), msgText);
			bundle.putString(XorStringDecoder.decryptBytesSeed2(131439091, new byte[0], -805281578), fifthValue);
			bundle.putString(XorStringDecoder.decryptBytesSeed12(-1974518372, -1326045137, -739684692, 1283019737, new byte[0]), sixthValue);

			// Reads one entry back from the Bundle just built; when it is blank it falls back to
			// the application's saved string under the same key and writes that back.
			String storedKey = bundle.getString(XorStringDecoder.decryptBytesSeed1(new byte[0], -111836022, 1354039964));
			if(TextUtil.isBlankOrNull(storedKey)) {
				storedKey = getCommonActivity().getCommonApplication().getSavedString(XorStringDecoder.decryptBytesSeed1(new byte[0], -111836022, 1354039964));
				bundle.putString(XorStringDecoder.decryptBytesSeed1(new byte[0], -111836022, 1354039964), storedKey);
			}
			// Same fallback for a second key, without keeping the value in a local variable.
			if(TextUtil.isBlankOrNull(bundle.getString(XorStringDecoder.decryptBytesSeed10(418151717, -2070672047, new byte[0], 1717590500, 2041776539)))) {
				String storedValue = getCommonActivity().getCommonApplication().getSavedString(XorStringDecoder.decryptBytesSeed10(418151717, -2070672047, new byte[0], 1717590500, 2041776539));
				bundle.putString(XorStringDecoder.decryptBytesSeed10(418151717, -2070672047, new byte[0], 1717590500, 2041776539), storedValue);
			}
			String currentKey = getCacheKey();
			// The current cache key is always added, even when it is null.
			bundle.putString(XorStringDecoder.decryptBytesSeed2(-452598281, new byte[0], 716570731), currentKey);
			// With currentKey "A" and storedKey "B", the second entry is removed; when the keys
			// are equal, or currentKey is null, it stays in the Bundle.
			if(currentKey != null && !currentKey.equals(storedKey)) {
				bundle.remove(XorStringDecoder.decryptBytesSeed10(418151717, -2070672047, new byte[0], 1717590500, 2041776539));
			}

			// A parsed value compared with a fixed threshold chooses the button label between the
			// framework ok and no strings.
			getCommonActivity().showBundleDialog(bundle, getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1187919632, new byte[0], 1401790432, -528037115))>17039369?android.R.string.ok:android.R.string.no), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						// A method looked up by name is called on the dialog first, with argument
						// arrays of length 0 or 1.
						dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -1433853628, 452013788), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1388827695, -678581915, new byte[0])) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1388827695, -678581915, new byte[0])) > 1 ? 1 : 0]);

						// The dialog must be a LoadingDialog, or this cast throws; its Bundle is
						// the source of the three codes read below.
						Bundle args = ((LoadingDialog) dialog).getBundle();
						Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1228527392, -954105076, 819096506, -497759356, new byte[0])) > 0 ? 1 : 0];
						types[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1388827695, -678581915, new byte[0])) > 1 ? 1 : 0] = String.class;
						Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1228527392, -954105076, 819096506, -497759356, new byte[0])) > 0 ? 1 : 0];
						values[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1388827695, -678581915, new byte[0])) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed4(new byte[0], 833268101, -830196509, 787581534);
						// errorCode comes from a one-String lookup method on the dialog Bundle.
						String errorCode = (String) args.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(400231683, new byte[0], 2129366298), types).invoke(args, values);

						StringBuilder errorLog = new StringBuilder();
						types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1228527392, -954105076, 819096506, -497759356, new byte[0])) > 0 ? 1 : 0];
						types[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1388827695, -678581915, new byte[0])) > 1 ? 1 : 0] = String.class;
						values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1228527392, -954105076, 819096506, -497759356, new byte[0])) > 0 ? 1 : 0];
						values[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1388827695, -678581915, new byte[0])) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed10(1411482434, -539149837, new byte[0], -347273146, -1910598860);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), types).invoke(errorLog, values);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(errorLog, errorCode);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(errorLog, XorStringDecoder.decryptBytesSeed6(-1080183451, -1785877562, new byte[0], 539873148));
						AppLog.logMessage((String) errorLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-536441657, new byte[0], -559811529, 1902629136, 2036077291)).invoke(errorLog));

						// pageCode is read the same way under another key.
						String pageCode = (String) args.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(400231683, new byte[0], 2129366298), String.class).invoke(args, XorStringDecoder.decryptBytesSeed10(1578224788, -837050043, new byte[0], 1775527112, -679697830));

						StringBuilder pageLog = new StringBuilder();
						pageLog = (StringBuilder) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(pageLog, XorStringDecoder.decryptBytesSeed12(2074236829, 1530654765, 1758002839, -320255534, new byte[0]));
						pageLog = (StringBuilder) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(pageLog, pageCode);
						pageLog = (StringBuilder) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(pageLog, XorStringDecoder.decryptBytesSeed6(-1080183451, -1785877562, new byte[0], 539873148));
						AppLog.logMessage((String) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-536441657, new byte[0], -559811529, 1902629136, 2036077291)).invoke(pageLog));

						// actionCode is only written to the log below; routing depends on
						// errorCode and pageCode alone.
						String actionCode = (String) args.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(400231683, new byte[0], 2129366298), String.class).invoke(args, XorStringDecoder.decryptBytesSeed1(new byte[0], -1585828385, -1581361833));

						StringBuilder actionLog = new StringBuilder();
						actionLog = (StringBuilder) actionLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(actionLog, XorStringDecoder.decryptBytesSeed6(603515783, 713090282, new byte[0], 284528816));
						actionLog = (StringBuilder) actionLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(actionLog, actionCode);
						actionLog = (StringBuilder) actionLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 679301230, -103421164), String.class).invoke(actionLog, XorStringDecoder.decryptBytesSeed6(-1080183451, -1785877562, new byte[0], 539873148));
						AppLog.logMessage((String) actionLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-536441657, new byte[0], -559811529, 1902629136, 2036077291)).invoke(actionLog));

						// A non-blank errorCode takes priority, so pageCode is ignored whenever an
						// error code is present.
						if(!TextUtil.isBlankOrNull(errorCode)) {
							// error actions
							String errorCodes[] = (String[]) errorCode.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-671826756, new byte[0], 451529284, 1455590850, 1500811188), String.class).invoke(errorCode, XorStringDecoder.decryptBytesSeed5(489326354, new byte[0], 1453572528, 9138486));
							// When goErrorActionCode reports it handled the code, the click ends
							// here; otherwise control falls through to onConfirm.
							if(NavigationController.getInstance().goErrorActionCode(getCommonActivity(), errorCodes[0])) {
								return;
							}
						} else {
							if(!TextUtil.isBlankOrNull(pageCode)) {
								// page actions
								Bundle query = CachingUtil.getQueryValue((String) Class.forName(XorStringDecoder.decryptBytesSeed6(-1101758771, -478945740, new byte[0], -1497935364)).getMethod(XorStringDecoder.decryptBytesSeed7(-62334304, 125974153, 1097154581, new byte[0], 775669248), String.class, Object[].class).invoke(null, XorStringDecoder.decryptBytesSeed3(-1928248328, -1335948427, new byte[0]), new Object[] { pageCode }));
								// One entry of the query Bundle, named by a XorStringDecoder
								// result, is passed to a one-String method before the query string
								// is built.
								query.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1841036826, new byte[0], -348927971, 1385933056), String.class).invoke(query, XorStringDecoder.decryptBytesSeed9(627771909, new byte[0], -1472748464, -293294817, -1653406033));
								// This local cacheKey hides the field; it holds the rebuilt query,
								// not the fragment's key.
								String cacheKey = RequestUtil.bundleToQuery(query);
								getCommonActivity().openPageClearingFlag( pageCode,  null,  cacheKey,  null );
								// Opening a page ends the click, so onConfirm is not called on
								// this path.
								return;
							}
						}
						// Reached when both codes are blank, or when the error action was not
						// handled.
						onConfirm(action, object);
					} catch (Throwable e) {
						throw rethrow(e);
					}
				}
			});
		} catch(JSONException e) {
			// A missing JSON field is only logged, and no dialog appears.
			AppLog.printException(e);
		}
	}

	/**
	 * Hook for subclasses, called with the original action and JSON object after a confirm that no
	 * error or page action consumed.
	 */
	protected void onConfirm(String s, JSONObject object) {}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable itself propagates; the
		// RuntimeException return type only lets callers write throw rethrow(e) so the compiler
		// sees the path end.
		throw (T) thrown;
	}
}
