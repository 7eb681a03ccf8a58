/*
 * Runs a numeric PIN entry screen that builds one display field and one indicator image per
 * expected digit, attaches an NFilter keypad, and returns what was entered to the calling activity
 * in a result Intent. onCreate reads a title, a digit count and a request code from the launching
 * Intent, builds the views, then calls setupKeypad, which needs the field and indicator arrays to
 * exist already. Keypad input arrives in NumkeyClickListener.onNFilterClick, which redraws fields
 * and indicators, enables the OK button and stores the final values. Those values leave through
 * finishWithResult. The Handler and hideTextRunnable are shared between the listener and
 * onDestroy, which cancels pending work and releases the keypad. Most framework calls go through
 * reflection, with method names built at run time by XorStringDecoder.
 */
package com.solnoren.liivbank.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.BaseFragment2;
import unnamed.MessagePayload;
import unnamed.SessionLoader;
import unnamed.XorStringDecoder;

/**
 * Activity that collects one fixed-length numeric entry. Every exit path ends in finishWithResult
 * or the dialog's own finish call, so the caller gets a result Intent both when input completes
 * and when the user backs out, in which case the values are null.
 */
public class CustomNumkey extends CommonActivity {

	/**
	 * Decoded once per instance. setupKeypad and finishWithResult pass the same decoder arguments
	 * inline to build their log tag instead of reading this field.
	 */
	private final String log_tag = XorStringDecoder.decryptBytesSeed10(169563820, -112397378, new byte[]{}, -1737112375, 708801389);

	/**
	 * Created in setupKeypad and released and set back to null in onDestroy. It is null before
	 * onCreate reaches setupKeypad and after destruction.
	 */
	private NFilter mNFilter;
	/**
	 * Zero-based slot of the newest keypad character. Each callback first sets it to inputLength -
	 * 1 and may then move it on by one, so no value carries from one callback to the next.
	 */
	private int mInputIndex;

	private ImageButton title_left;
	private TextView custom_num_key_title;

	/**
	 * Row holding btn_extern. onCreate shows it only when canSkip holds, which needs more than
	 * four fields and a matching requestCode.
	 */
	private LinearLayout ll_extern_btn;
	/**
	 * OK/cancel row. onCreate shows it, and hides the back button, only when requestCode matches
	 * requestTypeKey; otherwise the two swap visibility.
	 */
	private ViewGroup ll_ok_cancel_btn;
	private Button btn_extern;

	private Button sc_char_cancel;
	/**
	 * Its boolean toggle is set false in onCreate, after a full clear, and after every non-final
	 * digit. It is set true only once inputLength equals the number of fields.
	 */
	private Button sc_char_ok;

	/**
	 * Built in the constructor so that setupKeypad can register it. onDestroy sets it to null
	 * after the keypad is released.
	 */
	private NumkeyClickListener numkeyClickListener;
	/**
	 * Same length as ivIndicators, both sized from the Intent's count, so index i refers to the
	 * field and its indicator together.
	 */
	private EditText[] editTexts;
	private ImageView[] ivIndicators;
	/**
	 * Receives the EditText fields. ll_BackEditTexts receives the wrapped indicator images in the
	 * same order.
	 */
	private LinearLayout ll_EditTexts;
	private LinearLayout ll_BackEditTexts;
	/**
	 * Read from the launching Intent. It is compared with three different decoded strings: one
	 * picks the button layout, one allows the skip row, and one decides whether a complete entry
	 * finishes the screen without the OK button.
	 */
	private String requestCode;

	/**
	 * Last complete entry, written together with the three fields below only when inputLength
	 * equals the field count. The OK button sends these, so until then it sends nulls and 0.
	 */
	private String mSavedCode;
	private String mSavedOatp1;
	private String mSavedOatp2;
	private int mSavedCount;

	/**
	 * Created in onCreate before setupKeypad attaches the listener that posts hideTextRunnable, so
	 * the listener never finds it null.
	 */
	private Handler mHandler;
	/**
	 * Deferred task that walks every field and masks any whose Editable passes the length test
	 * below. This turns a digit left visible for a moment into the pin image.
	 */
	private final Runnable hideTextRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				// Guards against running before onCreate has built the fields.
				if (editTexts == null) return;
				EditText[] texts = editTexts;
				int length = texts.length;
				// The starting index depends on a decoded number: 0 when the parsed value is at
				// most 1, otherwise 1, which skips the first field. A decoded value that is not
				// numeric makes Integer.parseInt throw NumberFormatException, and that is rethrown
				// below.
				int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2041833112, new byte[]{}, 2110433543)) > 1 ? 1 : 0;
				for (; i < length; i++) {
					EditText et = texts[i];
					// Fetches the field's Editable through a no-argument method, then reads an int
					// from it through another no-argument method. The int is compared with 1 or 0,
					// again chosen by a decoded number, so only fields whose count matches are
					// masked.
					Editable editable = (Editable) et.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1479571379, 1569005167, -182567854), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2041833112, new byte[]{}, 2110433543)) > 1 ? 1 : 0]).invoke(et, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2041833112, new byte[]{}, 2110433543)) > 1 ? 1 : 0]);
					if (((Integer) editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(592837054, -1470083137, new byte[]{}, -963489630, -1542555102), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2041833112, new byte[]{}, 2110433543)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2041833112, new byte[]{}, 2110433543)) > 1 ? 1 : 0])).intValue()
							== (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1653924582, new byte[]{}, -1015975127, 902126281, 1057137908)) > 0 ? 1 : 0))
					{
						maskEditText(et);
					}
				}
			}
			catch (Throwable th)
			{
				// Rethrows reflection and parsing failures unchanged, so an error here escapes
				// from the Handler callback instead of being swallowed.
				throw sneakyThrow(th);
			}
		}
	};

	/**
	 * The listener must exist before setupKeypad runs, because that method passes this instance to
	 * NFilter.
	 */
	public CustomNumkey() {
		numkeyClickListener = new NumkeyClickListener();
	}

	/**
	 * Receives each keypad event and keeps the field, indicator and OK-button state in line with
	 * the number of characters NFilter reports.
	 */
	public class NumkeyClickListener implements NFilterOnClickListener {

		/**
		 * Private, so only the enclosing activity can create the listener it registers with
		 * NFilter.
		 */
		private NumkeyClickListener() {
		}

		@Override
		public void onNFilterClick(NFilterTO nFilterTO) {
			try {
				// The four values are fetched through no-argument getters found by name. A null
				// code is allowed for the reset case but not for the positive-length path, which
				// passes it on to the decoder utility.
				String code = (String) nFilterTO.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1041093263, -267608174), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]).invoke(nFilterTO, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]);
				String oatp1 = (String) nFilterTO.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1452412477, -419923366, -1377974712, new byte[]{}, 63224139), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]).invoke(nFilterTO, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]);
				String oatp2 = (String) nFilterTO.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-526320554, -1831754049, 1741090980, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]).invoke(nFilterTO, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]);
				int count = (Integer) nFilterTO.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 871938013, -1949905198, 1610254735), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]).invoke(nFilterTO, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]);
				if (oatp1 == null) return;
				if (oatp2 == null) return;
				// inputLength is read from oatp2 through a no-argument int method, so the number
				// of characters reported by the keypad decides which slot is updated, not the
				// encoded value.
				int inputLength = (Integer) oatp2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1312801836, -1062978050, -1882420986, 551471373, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]).invoke(oatp2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -104765121, -1291982273)) > 1 ? 1 : 0]);
				// Reset case: with no code and zero length, all fields and indicators return to
				// their start state and the OK toggle goes back to false, so no stale partial
				// entry can be submitted.
				if (code == null && inputLength == 0) {
					clearPasswordEdits(editTexts);
					resetIndicators(ivIndicators);
					Button okBtn = sc_char_ok;
					okBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-372367457, -1635188117, 1900822725, new byte[]{}), boolean.class).invoke(okBtn, false);
				}
				// A negative inputLength is never produced by the check above and falls through,
				// so nothing is changed.
				if (inputLength > 0) {
					// Gets an NFilterUtils instance from a static no-argument method on a class
					// loaded by name, then turns code into bytes with a String-to-byte[] method.
					// new String(b) decodes those bytes with the platform default charset.
					NFilterUtils utils = (NFilterUtils) Class.forName(XorStringDecoder.decryptBytesSeed6(-893902906, -347099697, new byte[]{}, 282752734)).getMethod(XorStringDecoder.decryptBytesSeed10(-1014515378, -1278927248, new byte[]{}, -2115183108, -1822977872)).invoke(null);
					byte[] b = (byte[]) utils.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(599940484, new byte[]{}, -1579052224, 927713152, -316132585), String.class).invoke(utils, code);
					String str = new String(b);
					// The newest character sits at inputLength - 1. For example, with three digits
					// typed, lastIndex is 2 and the character at index 2 of the decoded text is
					// taken.
					int lastIndex = inputLength - 1;
					char c = (Character) str.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1834991871, -108245440, 343720751, new byte[]{}), int.class).invoke(str, lastIndex);
					StringBuilder localStringBuilder = new StringBuilder();
					// str2 is the decoded marker followed by the newest character. It is written
					// into the current field so the digit is briefly visible after the marker.
					String marker = XorStringDecoder.decryptBytesSeed6(-1922446148, -988242854, new byte[0], -1803454142);
					StringBuilder localStringBuilder1 = (StringBuilder) localStringBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 30879304, -71313002, 1644656901, 1889149583), String.class).invoke(localStringBuilder, marker);
					StringBuilder localStringBuilder2 = (StringBuilder) localStringBuilder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 30879304, -71313002, 1644656901, 1889149583), char.class).invoke(localStringBuilder1, c);
					String str2 = (String) localStringBuilder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-120561288, -462890066, new byte[]{})).invoke(localStringBuilder2);
					// The index is rebuilt from inputLength on every event rather than counted up,
					// so a deleted digit lowers it again.
					mInputIndex = lastIndex;

					// Writes the current slot index to the debug log under a decoded tag and
					// prefix, built with StringBuilder append calls found by name.
					String debugTag = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2110395895, -240019226, -131465527, 925056320);
					StringBuilder logBuilder = new StringBuilder();
					String logPrefix = XorStringDecoder.decryptBytesSeed7(-359466482, 274754635, -1602672764, new byte[]{}, -626933145);
					StringBuilder logBuilder1 = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 30879304, -71313002, 1644656901, 1889149583), String.class).invoke(logBuilder, logPrefix);
					int index = mInputIndex;
					StringBuilder logBuilder2 = (StringBuilder) logBuilder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 30879304, -71313002, 1644656901, 1889149583), int.class).invoke(logBuilder1, index);
					AppLog.logDebugTagged(debugTag, (String) logBuilder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-120561288, -462890066, new byte[]{})).invoke(logBuilder2));

					// Middle-slot branch, taken for indexes from 0 up to the second-last field.
					// With four fields, lastIndex values 0, 1 and 2 land here and 3 goes to the
					// final-slot branch; any index of 4 or more matches neither and changes
					// nothing.
					if ((mInputIndex >= 0) && (mInputIndex < editTexts.length - 1)) {
						// The previous field is masked with the pin image and its indicator gets
						// the value 8, so only the current and next slots show anything other than
						// a mask.
						if (mInputIndex > 0) {
							maskEditText(editTexts[(mInputIndex - 1)]);
							setIndicatorVisibility(mInputIndex - 1, 8);
						}
						// The current field's Editable is turned into a String and checked against
						// the marker with a String-argument boolean method. Only when that check
						// passes does the field get the new digit text.
						EditText et = editTexts[mInputIndex];
						Editable editable = (Editable) et.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -837308441, -1940855151, 36004585)).invoke(et);
						String currentText = (String) editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-120561288, -462890066, new byte[]{})).invoke(editable);
						String currentMarker = XorStringDecoder.decryptBytesSeed6(-1922446148, -988242854, new byte[0], -1803454142);
						if ((Boolean) currentText.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(798862752, 1851012836, new byte[]{}), String.class).invoke(currentText, currentMarker)) {
							// Shows the new digit in the current field, then hands
							// hideTextRunnable to the Handler twice: once with no delay argument
							// and once with 3000L. This lets the shared runnable mask the digit
							// later, and because the same runnable is used each time, repeated key
							// presses reuse one pending task.
							setIndicatorVisibility(mInputIndex, 8);
							EditText et1 = editTexts[mInputIndex];
							et1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(532108655, new byte[]{}, -1239069281, -1757409191), CharSequence.class).invoke(et1, str2);
							Handler h = mHandler;
							h.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1986192666, 1472696646), Runnable.class).invoke(h, hideTextRunnable);
							Handler h1 = mHandler;
							((Boolean) h1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1006910209, 1946802624), Runnable.class, long.class).invoke(h1, hideTextRunnable, 3000L)).booleanValue();
						}
						// Prepares the following slot: its indicator gets the value 0 and its
						// field gets the marker text, so the equality check above passes when the
						// next digit arrives. With four fields and lastIndex 1, field 2 receives
						// the marker.
						setIndicatorVisibility(mInputIndex + 1, 0);
						EditText et1 = editTexts[(mInputIndex + 1)];
						String nextMarker = XorStringDecoder.decryptBytesSeed6(-1922446148, -988242854, new byte[0], -1803454142);
						et1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(532108655, new byte[]{}, -1239069281, -1757409191), CharSequence.class).invoke(et1, nextMarker);
						// Adds 1 when a decoded number is positive, otherwise 0. The result lasts
						// only until the next event overwrites mInputIndex.
						mInputIndex += (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) <= 0 ? 0 : 1);
						// A middle digit means the entry is incomplete, so the OK toggle is set
						// back to false even if it was true after an earlier full entry that was
						// then shortened.
						Button okBtn1 = sc_char_ok;
						okBtn1.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-372367457, -1635188117, 1900822725, new byte[]{}), boolean.class).invoke(okBtn1, false);
					} else if (mInputIndex == editTexts.length - 1) {
						if (mInputIndex > 0) {
							maskEditText(editTexts[(mInputIndex - 1)]);
							setIndicatorVisibility(mInputIndex - 1, 8);
						}
						EditText et2 = editTexts[mInputIndex];
						Editable editable = (Editable) et2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -837308441, -1940855151, 36004585)).invoke(et2);
						String currentText = (String) editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-120561288, -462890066, new byte[]{})).invoke(editable);
						String currentMarker = XorStringDecoder.decryptBytesSeed6(-1922446148, -988242854, new byte[0], -1803454142);
						if ((Boolean) currentText.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(798862752, 1851012836, new byte[]{}), String.class).invoke(currentText, currentMarker)) {
							setIndicatorVisibility(mInputIndex, 8);
							EditText et1 = editTexts[mInputIndex];
							et1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(532108655, new byte[]{}, -1239069281, -1757409191), CharSequence.class).invoke(et1, str2);
							Handler h = mHandler;
							h.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1986192666, 1472696646), Runnable.class).invoke(h, hideTextRunnable);
							Handler h1 = mHandler;
							((Boolean) h1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1006910209, 1946802624), Runnable.class, long.class).invoke(h1, hideTextRunnable, 3000L)).booleanValue();
						}

						// Same conditional step forward as in the middle branch, with no slot
						// beyond it to use.
						mInputIndex += (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) <= 0 ? 0 : 1);
						// Only an entry that exactly fills every field is stored. For example,
						// with six fields, inputLength 6 saves the four values and sets the OK
						// toggle to true.
						if (inputLength == editTexts.length) {
							mSavedCode = code;
							mSavedOatp1 = oatp1;
							mSavedOatp2 = oatp2;
							mSavedCount = count;
							Button okBtn2 = sc_char_ok;
							okBtn2.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-372367457, -1635188117, 1900822725, new byte[]{}), boolean.class).invoke(okBtn2, true);
							// When requestCode does not match expectedRequest under an
							// Object-argument boolean method, the stored values are returned at
							// once. When it matches, the screen stays open until the OK button is
							// pressed.
							String expectedRequest = XorStringDecoder.decryptBytesSeed3(-304602062, 716501255, new byte[]{});
							String currentRequest = requestCode;
							if (!(Boolean) expectedRequest.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1493550698, -926654978, new byte[]{}), Object.class).invoke(expectedRequest, currentRequest)) {
								finishWithResult(mSavedOatp1, mSavedCode, mSavedOatp2, mSavedCount);
							}
						}
					}
				}
			} catch (Throwable localThrowable) {
				// Reflection and parsing errors reach the keypad's caller unchanged.
				throw sneakyThrow(localThrowable);
			}
		}

	}


	/**
	 * Does nothing. Results delivered to this screen through this hook are dropped.
	 */
	@Override
	protected void handleResult(String message, boolean isWebSocket, View scrollView)
	{

	}

	/**
	 * Does nothing. This screen makes no requests whose replies arrive here.
	 */
	@Override
	public void handleResult(String message, String extra)
	{

	}

	/**
	 * Does nothing. This activity hosts no fragment that reports back.
	 */
	@Override
	public void onFragmentResult(BaseFragment2 fragment, String arg1, String arg2)
	{

	}

	/**
	 * Does nothing. Push messages that arrive while this screen is open are ignored here.
	 */
	@Override
	protected void handlePushMessage(String pushType, Bundle pushData)
	{

	}

	/**
	 * Does nothing. Bundles delivered through this hook are ignored.
	 */
	@Override
	public void handleBundle(Bundle resultBundle)
	{

	}

	/**
	 * Returns the activity's own array, not a copy. It is null until onCreate builds it, and
	 * changes made by a caller affect the indicators directly.
	 */
	public ImageView[] getIndicatorViews()
	{
		return ivIndicators;
	}

	/**
	 * Passes visibility to a single-int method found by name on the indicator at index. index must
	 * be from 0 to count - 1, or the array access throws ArrayIndexOutOfBoundsException.
	 * Reflection failures reach the caller as checked exceptions.
	 */
	public void setIndicatorVisibility(int index, int visibility)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		ImageView iv = ivIndicators[index];
		Class ivClass = iv.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858);
		// Both the array size and the slot index come from comparing decoded numbers, so these
		// lines build a one-parameter int signature and its matching one-value argument list only
		// for the decoded values they expect.
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = int.class;
		Method method = ivClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) <= 1 ? 0 : 1] = visibility;
		method.invoke(iv, args);
	}

	@Override
	public void onBackPressed()
	{
		// Does not call the superclass. It closes the screen through finishWithResult with null
		// values, so the caller gets a result Intent with empty extras and a count of 0 or 1,
		// depending on a decoded number.
		finishWithResult(null, null, null, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) <= 1 ? 0 : 1);
	}



	/**
	 * Builds the whole screen in order: window setup, Intent extras, fixed views, listeners,
	 * layout choice by request code, the per-digit views, and the keypad last. setupKeypad depends
	 * on the arrays created here, and the listener depends on sc_char_ok and mHandler.
	 */
	@Override
	public void onCreate(Bundle paramBundle)
	{
		try
		{
			// The superclass must run first. Any exception in the body is rethrown unchanged at
			// the end.
			super.onCreate(paramBundle);
			// Calls a single-int method found by name on the activity Window with 8192, before
			// setContentView.
			Window localWindow = getWindow();
			Class windowClass = localWindow.getClass();
			String str = XorStringDecoder.decryptBytesSeed5(-390208871, new byte[] {}, -1795034379, -1714592877);
			Class[] paramArrayOfClass = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			paramArrayOfClass[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = int.class;
			Method localMethod = windowClass.getMethod(str, paramArrayOfClass);
			Object[] paramVarArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			paramVarArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = 8192;
			localMethod.invoke(localWindow, paramVarArgs);
			// Reads an optional title through a String-key method on the launching Intent. A null
			// result leaves the layout's own title text in place further down.
			Intent localIntent = getIntent();
			String titleKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -887761251, 1211033764);
			Class intentClass = localIntent.getClass();
			String titleMethodName = XorStringDecoder.decryptBytesSeed10(-15385887, -1047447558, new byte[] {}, -1274347129, 1595083494);
			Class[] titleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			titleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = String.class;
			Method titleMethod = intentClass.getMethod(titleMethodName, titleParamTypes);
			Object[] titleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = titleKey;
			String localTITLE = (String) titleMethod.invoke(localIntent, titleArgs);
			// Reads the digit count with a default of 3 or 4, chosen by a decoded number. This
			// count sizes both arrays, so a value of 0 leaves setupKeypad reading index 0 of empty
			// arrays.
			String countKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 922924914, -297341581);
			int defaultCount = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(800027425, new byte[] {}, 1330221706, -973412456, 1911458092)) > 3 ? 4 : 3;
			Class countIntentClass = localIntent.getClass();
			String countMethodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1838192390, 1887896391);
			Class[] countParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) > 1 ? 2 : 1];
			countParamTypes[0] = String.class;
			countParamTypes[1] = int.class;
			int count = (Integer) countIntentClass.getMethod(countMethodName, countParamTypes).invoke(localIntent, countKey, defaultCount);
			// Looks up the fixed views from the layout. The OK button's toggle is then set false,
			// so submission stays off until a full entry is stored.
			setContentView(R.layout.custom_num_key);
			custom_num_key_title = ((TextView)findViewById(R.id.custom_num_key_title));
			ll_EditTexts = ((LinearLayout)findViewById(R.id.ll_password_edits));
			ll_BackEditTexts = ((LinearLayout)findViewById(R.id.ll_password_back_edits));
			sc_char_cancel = ((Button)findViewById(R.id.sc_char_cancel));
			sc_char_ok = ((Button)findViewById(R.id.sc_char_ok));
			Button btn = sc_char_ok;
			btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1886689866, 839652756, new byte[] {}, 2068811478), boolean.class).invoke(btn, false);
			// requestCode comes from the same String-key Intent method as the title, under its own
			// decoded key. It may be null when the extra is missing.
			String requestKey = XorStringDecoder.decryptBytesSeed3(1723328065, -346965674, new byte[] {});
			requestCode = (String) localIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-15385887, -1047447558, new byte[] {}, -1274347129, 1595083494), String.class).invoke(localIntent, requestKey);
			ll_extern_btn = ((LinearLayout)findViewById(R.id.ll_extern_btn));
			btn_extern = ((Button)findViewById(R.id.btn_extern));
			Button btn1 = btn_extern;
			Button btn2 = btn_extern;
			// Reads an int from btn_extern, sets the bit with value 8 and writes it back, leaving
			// every other bit as it was. For example, 0x01 becomes 0x09.
			int flags = ((Integer) btn2.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1759868271, -2074491936)).invoke(btn2)).intValue() | 8;
			btn1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-775075463, new byte[] {}, 339304490, 1682708557, 256817168), int.class).invoke(btn1, flags);
			Button externButton = btn_extern;

			// Opens a two-button confirmation dialog. Cancel only dismisses it. OK returns a
			// result Bundle carrying a boolean flag instead of any entered value.
			View.OnClickListener externButtonClicklistener = new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Each resource id is picked by comparing a decoded number with a fixed
					// threshold, so either of two string resources may be shown.
					String title = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1040017970, 92432548, -1105329247, new byte[] {}, 282249154)) <= 2131755521 ? R.string.password_re_setting_info_title : R.string.password_re_setting_info_title2);
					String message = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1630313751, 1801889878, new byte[] {})) <= 2131755520 ? R.string.password_re_setting_info_message : R.string.password_re_setting_info_title);
					String cancelBtn = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1396432140, -1095225995, 909412947, new byte[] {})) <= 2131755160 ? R.string.cancel : R.string.cancel2);
					String okBtn = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1534848222, 161588578, -1764586184, new byte[] {})) > 2131755265 ? R.string.confirm : R.string.common_signin_button_text_long);
					// Calls one no-argument method on the dialog and leaves the activity open.
					DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1799045093, 19416609, 101558964, -466975609, new byte[] {}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-98482072, new byte[] {}, -834553664)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-98482072, new byte[] {}, -834553664)) <= 1 ? 0 : 1]);
							} catch (Throwable localThrowable) {
								throw sneakyThrow(localThrowable);
							}
						}
					};
					// Calls a no-argument method on the dialog, then puts a decoded key and
					// boolean into a Bundle, attaches the Bundle to a new Intent, sets the result
					// and finishes. This path skips finishWithResult, so none of the oatp or
					// credential extras are set.
					DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(760066522, -1778722279, -582875769, new byte[] {}, 1607302057), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(899503854, 1938536438, new byte[] {})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(899503854, 1938536438, new byte[] {})) > 1 ? 1 : 0]);
								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								String resultKey = XorStringDecoder.decryptBytesSeed6(1641681199, -573070248, new byte[] {}, -646888259);
								boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1627449285, new byte[] {}, -525664033, 1754370308, 1339463931)) > 0;
								Class bundleClass = bundle.getClass();
								String methodName = XorStringDecoder.decryptBytesSeed10(-1818351272, 450827938, new byte[] {}, -781123530, 1823202234);
								Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-804153629, -923795542, new byte[] {}, 1647090530, -1723851249)) > 1 ? 2 : 1];
								paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(899503854, 1938536438, new byte[] {})) > 1 ? 1 : 0] = String.class;
								paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1627449285, new byte[] {}, -525664033, 1754370308, 1339463931)) > 0 ? 1 : 0] = boolean.class;
								Method method = bundleClass.getMethod(methodName, paramTypes);
								Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-804153629, -923795542, new byte[] {}, 1647090530, -1723851249)) > 3 ? 3 : 2];
								args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(899503854, 1938536438, new byte[] {})) > 1 ? 1 : 0] = resultKey;
								args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1627449285, new byte[] {}, -525664033, 1754370308, 1339463931)) > 0 ? 1 : 0] = flag;
								method.invoke(bundle, args);
								Class intentClass = intent.getClass();
								String bundleMethodName = XorStringDecoder.decryptBytesSeed2(-306766489, new byte[] {}, -670338657);
								Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1627449285, new byte[] {}, -525664033, 1754370308, 1339463931)) > 0 ? 1 : 0];
								bundleParamTypes[0] = Bundle.class;
								intentClass.getMethod(bundleMethodName, bundleParamTypes).invoke(intent, bundle);
								setResult(-1, intent);
								finish();
							} catch (Throwable localThrowable) {
								throw sneakyThrow(localThrowable);
							}
						}
					};
					// Title, message and both labels must be resolved before this call, since the
					// dialog is built from them straight away.
					showTwoButtonDialog(title, message, cancelBtn, okBtn, cancelClickListener, okClickListener);
				}
			};
			// Registers the dialog-opening listener through a method found by name that takes a
			// View.OnClickListener.
			externButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1365616526, -1395130802, 1842095753, 667529648), View.OnClickListener.class).invoke(externButton, externButtonClicklistener);

			ll_ok_cancel_btn = ((LinearLayout)findViewById(R.id.ll_ok_cancel_btn));
			title_left = ((ImageButton)findViewById(R.id.title_left_btn));

			ImageButton back_btn = title_left;
			// The title-bar back button leaves the same way as the hardware back key, with null
			// values.
			View.OnClickListener backButtonClicklistener = new View.OnClickListener()
			{
				@Override
				public void onClick(View paramAnonymousView)
				{
					finishWithResult(null, null, null, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -731286786, 281656560)) <= 1 ? 0 : 1);
				}
			};
			back_btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1365616526, -1395130802, 1842095753, 667529648), View.OnClickListener.class).invoke(back_btn, backButtonClicklistener);
			// When requestCode matches, the OK/cancel row gets 0 and the back button 8; otherwise
			// the opposite. The two controls never get the same value, so exactly one way out is
			// set up for the user.
			String requestTypeKey = XorStringDecoder.decryptBytesSeed2(-1757243378, new byte[] {}, -558737471);
			String actualType = requestCode;
			boolean typeMatches = (Boolean) requestTypeKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1350521929, 1162262815, new byte[] {}), Object.class).invoke(requestTypeKey, actualType);
			if (typeMatches) {
				ll_ok_cancel_btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(ll_ok_cancel_btn, 0);
				back_btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(back_btn, 8);
			}
			else{
				ll_ok_cancel_btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(ll_ok_cancel_btn, 8);
				back_btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(back_btn, 0);
			}

			// canSkip stays false for four or fewer fields, so the extern row only appears on
			// longer entries with a matching request type. For example, count 6 with a matching
			// type gives 0, and count 4 gives 8.
			boolean canSkip = false;
			if (count > 4)
			{
				String expectedType = XorStringDecoder.decryptBytesSeed10(482354443, -1706082139, new byte[] {}, -78215964, 679058534);
				String currentType = requestCode;
				canSkip = (Boolean) expectedType.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1350521929, 1162262815, new byte[] {}), Object.class).invoke(expectedType, currentType);
			}
			int fVisible = canSkip ? 0 : 8;
			ll_extern_btn.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(ll_extern_btn, fVisible);

			// Leaves the layout's default title when the Intent carries no title.
			if (localTITLE != null) {
				TextView titleTV = custom_num_key_title;
				titleTV.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1166544511, 413136403, -443262354), CharSequence.class).invoke(titleTV, localTITLE);
			}
			// Both arrays take the count from the Intent, which keeps the one-to-one pairing of
			// field and indicator by index.
			editTexts = new EditText[count];
			ivIndicators = new ImageView[count];

			// Created here, before the keypad listener is registered, because every digit event
			// posts to it.
			mHandler = new Handler();
			int index = 0;
			// For each digit slot, builds an indicator image inside its own wrapper layout in the
			// back container and an EditText in the front container. Both get the same dp_30 size
			// and dp_2 margins so they line up.
			while (index < editTexts.length)
			{
				// The indicator starts from img_pin_off, centred without scaling, and sits inside
				// a new LinearLayout that gets the sizing parameters.
				ivIndicators[index] = new ImageView(context);
				ImageView iv = ivIndicators[index];
				iv.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(674025154, new byte[] {}, 731231252, -294283977, 1205183534), int.class).invoke(iv, R.drawable.img_pin_off);
				ImageView ivInd = ivIndicators[index];
				ImageView.ScaleType indicatorScaleType = ImageView.ScaleType.CENTER;
				ivInd.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1283350266, 721270361, new byte[] {}), ImageView.ScaleType.class).invoke(ivInd, indicatorScaleType);
				LinearLayout linearLayout = new LinearLayout(context);
				ImageView iv2 = ivIndicators[index];
				linearLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1535484990, 1561174434, new byte[] {}), View.class).invoke(linearLayout, iv2);
				LinearLayout.LayoutParams lLayoutParams = new LinearLayout.LayoutParams(-2, -2);
				Resources rResources = getResources();
				// Dimensions are read as floats through a method found by name, then cut to int by
				// the cast. For example, 45.7 pixels becomes 45.
				lLayoutParams.width = (int) ((Float) rResources.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(rResources, R.dimen.dp_30)).floatValue();
				Resources rResources1 = getResources();
				lLayoutParams.height = (int) ((Float) rResources1.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(rResources1, R.dimen.dp_30)).floatValue();
				// Weight 1 spreads the indicator wrappers evenly across the back container.
				lLayoutParams.weight = 1.0F;
				Resources rResources2 = getResources();
				lLayoutParams.leftMargin = (int) ((Float) rResources2.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(rResources2, R.dimen.dp_2)).floatValue();
				Resources rResources3 = getResources();
				lLayoutParams.rightMargin = (int) ((Float) rResources3.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(rResources3, R.dimen.dp_2)).floatValue();
				linearLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -876202006, 524902636), int.class).invoke(linearLayout, 17);
				linearLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(268356507, new byte[] {}, -1791649680, -1795978435, -1846505639), ViewGroup.LayoutParams.class).invoke(linearLayout, lLayoutParams);
				LinearLayout backLayout = ll_BackEditTexts;
				backLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1535484990, 1561174434, new byte[] {}), View.class).invoke(backLayout, linearLayout);
				// The field is added to ll_EditTexts before its layout parameters are read,
				// because the LinearLayout gives it LinearLayout.LayoutParams when it is added,
				// and the cast two steps below relies on that.
				editTexts[index] = new EditText(this);
				EditText newEdit = editTexts[index];
				newEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(newEdit, 0);
				LinearLayout editLayout = ll_EditTexts;
				EditText addedEdit = editTexts[index];
				editLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1535484990, 1561174434, new byte[] {}), View.class).invoke(editLayout, addedEdit);
				EditText paramsEdit = editTexts[index];
				// Reuses the variable for the field's own parameters and applies the same size and
				// margins as the indicator wrapper, without weight.
				lLayoutParams = (LinearLayout.LayoutParams) (ViewGroup.LayoutParams) paramsEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-878068102, new byte[] {}, 1193654116, 820778359, -990237806)).invoke(paramsEdit);
				Resources restResourcesParam = getResources();
				lLayoutParams.width = (int) ((Float) restResourcesParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(restResourcesParam, R.dimen.dp_30)).floatValue();
				restResourcesParam = getResources();
				lLayoutParams.height = (int) ((Float) restResourcesParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(restResourcesParam, R.dimen.dp_30)).floatValue();
				restResourcesParam = getResources();
				lLayoutParams.leftMargin = (int) ((Float) restResourcesParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(restResourcesParam, R.dimen.dp_2)).floatValue();
				restResourcesParam = getResources();
				lLayoutParams.rightMargin = (int) ((Float) restResourcesParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-625141821, 107924492, new byte[] {}, -397302388, -1906422900), int.class).invoke(restResourcesParam, R.dimen.dp_2)).floatValue();
				lLayoutParams.gravity = 17;
				EditText sizeEdit = editTexts[index];
				// Sets the text size with unit 1 and a value of 23.
				sizeEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1782388996, 1734960593), int.class, float.class).invoke(sizeEdit, 1, 23.0F);
				EditText colorEdit = editTexts[index];
				// The text colour comes from a decoded text parsed by a static String-argument
				// method on a class loaded by name.
				String valueText = XorStringDecoder.decryptBytesSeed9(-923368698, new byte[] {}, 2139474704, -1712635627, 653396021);
				int parsedValue = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed12(314010529, -1469729204, 431737719, -381890677, new byte[] {})).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -889043870, 1158216009), String.class).invoke(null, valueText);
				colorEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -553886681, 575016933, 1979127435), int.class).invoke(colorEdit, parsedValue);
				EditText backgroundEdit = editTexts[index];
				// Clears the field's background with null and sets two boolean properties false,
				// so the field shows the drawn marker or pin without the default EditText look.
				backgroundEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(764865532, new byte[] {}, -784387827, 1601671234), Drawable.class).invoke(backgroundEdit, new Object[] { null });
				EditText gravityEdit = editTexts[index];
				gravityEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -876202006, 524902636), int.class).invoke(gravityEdit, 17);
				EditText flagEdit = editTexts[index];
				flagEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1357526654, -819307012, -1551740277), boolean.class).invoke(flagEdit, false);
				EditText flagEdit1 = editTexts[index];
				flagEdit1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(418032300, new byte[] {}, 760378693), boolean.class).invoke(flagEdit1, false);
				EditText layoutEdit = editTexts[index];
				// The edited parameters are set back on the field, then all padding is set to 0 so
				// the content sits inside the dp_30 box.
				layoutEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(268356507, new byte[] {}, -1791649680, -1795978435, -1846505639), ViewGroup.LayoutParams.class).invoke(layoutEdit, lLayoutParams);
				EditText paddingEdit = editTexts[index];
				paddingEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1570867382, 203931618, -637555534, new byte[] {}), int.class, int.class, int.class, int.class).invoke(paddingEdit, 0, 0, 0, 0);
				index++;
			}
			// Cancel leaves with null values, the same as the back paths.
			Button btn5 = sc_char_cancel;
			View.OnClickListener cancelButtonClicklistener = new View.OnClickListener()
			{
				@Override
				public void onClick(View paramAnonymousView)
				{
					finishWithResult(null, null, null, Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-648710470, 1033509871, 2136284011, -1690944200, new byte[] {})) <= 1 ? 0 : 1);
				}
			};
			btn5.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1365616526, -1395130802, 1842095753, 667529648), View.OnClickListener.class).invoke(btn5, cancelButtonClicklistener);
			// OK sends whatever the listener last saved. Before a complete entry these are null
			// and 0, but the OK toggle stays false until one is saved.
			Button sendBtn = sc_char_ok;
			View.OnClickListener okButtonClicklistener = new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					finishWithResult(mSavedOatp1, mSavedCode, mSavedOatp2, mSavedCount);
				}
			};
			sendBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1365616526, -1395130802, 1842095753, 667529648), View.OnClickListener.class).invoke(sendBtn, okButtonClicklistener);

			// Must run after the loop, because it clears and indexes the arrays built there.
			setupKeypad();
		}
		catch (Throwable localThrowable)
		{
			// Rethrows reflection and parsing failures from setup unchanged.
			throw sneakyThrow(localThrowable);
		}
	}

	/**
	 * Resets the fields and indicators, then creates and configures a new NFilter: a no-argument
	 * setup call, the application's NFilter key, a boolean chosen by a decoded number, the field
	 * count as the maximum length, and the click listener. The listener has to be registered
	 * before the keypad can report input.
	 */
	private void setupKeypad()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Drops any earlier keypad reference before the fields are reset, so a failure partway
		// through leaves no stale instance in the field.
		mNFilter = null;
		clearPasswordEdits(editTexts);
		resetIndicators(ivIndicators);
		// Calls a no-argument boolean method on the first field, index 0 or 1 depending on a
		// decoded number. The result is discarded.
		EditText firstEdit = editTexts[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0];
		((Boolean) firstEdit.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-646862238, -1261163680, new byte[] {}, 1416811885, -1667914625), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]).invoke(firstEdit, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0])).booleanValue();
		mNFilter = new NFilter(this);
		NFilter nFilter0 = mNFilter;
		nFilter0.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1162084204, new byte[] {}, 1708012551, 583639999, 1510379289), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]).invoke(nFilter0, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]);
		NFilter nFilter1 = this.mNFilter;
		// The key comes from the common application object and is passed to a single-String method
		// on the new keypad.
		String filterKey = getCommonApplication().getNFilterKey();
		Class filterClass = nFilter1.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed10(706254391, 584262500, new byte[] {}, 1010459811, 1364111257);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = String.class;
		Method call = filterClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = filterKey;
		call.invoke(nFilter1, args);

		NFilter nFilter2 = this.mNFilter;
		boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1;
		nFilter2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1265561480, -1403623660, -1561356455, 1646173438, new byte[] {}), boolean.class).invoke(nFilter2, flag);
		NFilter nFilter3 = mNFilter;
		// Passes the number of fields, so the keypad length matches the slots that onNFilterClick
		// indexes.
		int length = editTexts.length;
		nFilter3.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(327643412, 1108520837, 1993311369, 978981128, new byte[] {}), int.class).invoke(nFilter3, length);
		NFilter nFilter = mNFilter;
		NumkeyClickListener numkeyClickListener1 = numkeyClickListener;
		nFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1365616526, -1395130802, 1842095753, 667529648), NFilterOnClickListener.class).invoke(nFilter, numkeyClickListener1);
		AppLog.logVerboseTagged(XorStringDecoder.decryptBytesSeed10(169563820, -112397378, new byte[] {}, -1737112375, 708801389), XorStringDecoder.decryptBytesSeed5(-2062240500, new byte[] {}, 2037041722, -236446031));

		// Runs after the listener is registered, so the keypad is fully set up before its view and
		// long setting change.
		applyNFilterTimeout();

		// Starts an asynchronous session task whose callback ignores the payload it receives.
		SessionLoader.getInstance((CommonActivity)this.context).runAsync(new SessionLoader.ResultCallback()
		{
			@Override
			public void onResult(MessagePayload payload)
			{

			}
		});
	}

	/**
	 * Shows or hides a view found by resource name through setViewVisible, then passes a fixed
	 * long constant to a single-long method on the keypad. mNFilter must already exist, which
	 * setupKeypad ensures by calling this after creating it.
	 */
	private void applyNFilterTimeout()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		setViewVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1);
		NFilter nFilter = mNFilter;
		Class filterClass = nFilter.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed9(952782587, new byte[] {}, -630437416, -233227731, 1331689125);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = long.class;
		Method method = filterClass.getMethod(methodName, paramTypes);
		Object[] methodLongParameter = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
		methodLongParameter[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) <= 1 ? 0 : 1] = -2516352365369848050L;
		method.invoke(nFilter, methodLongParameter);
	}

	/**
	 * Looks up a view id at run time from a decoded resource name, a decoded resource type and
	 * this package's name, then passes 8 when visible is true and 0 when it is false. If the
	 * lookup yields an id that findViewById cannot resolve, view is null and the next call throws.
	 */
	private void setViewVisible(boolean visible)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Resources res = getResources();
		String resourceName = XorStringDecoder.decryptBytesSeed7(-1395058473, -868352842, 1091196164, new byte[] {}, 679043526);
		String resourceType = XorStringDecoder.decryptBytesSeed10(1444048457, -731488137, new byte[] {}, 1294999685, -1322190665);
		String packageName = getPackageName();
		Class resClass = res.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed5(1936391985, new byte[] {}, -927974343, 77033089);
		// Builds a three-String signature for the Resources lookup method. The array size and each
		// slot index come from comparing decoded numbers.
		Class[] methodParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1912463106, new byte[] {}, 919818766, 1635481901, 1135169008)) > 2 ? 3 : 2];
		methodParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = String.class;
		methodParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0] = String.class;
		methodParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) > 1 ? 2 : 1] = String.class;
		Method method = resClass.getMethod(methodName, methodParameterTypes);
		Object[] methodArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1912463106, new byte[] {}, 919818766, 1635481901, 1135169008)) > 2 ? 3 : 2];
		methodArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = resourceName;
		methodArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0] = resourceType;
		methodArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) <= 1 ? 1 : 2] = packageName;
		// The Integer from the lookup is unboxed as the id for findViewById.
		View view = findViewById((Integer) method.invoke(res, methodArguments));
		if (visible) {
			Class viewClass = view.getClass();
			String methodName2 = XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858);
			Class[] methodParameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			methodParameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = int.class;
			viewClass.getMethod(methodName2, methodParameterTypes2).invoke(view, 8);
		} else {
			view.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1843989403, new byte[] {}, -677603858), int.class).invoke(view, 0);
		}
	}

	/**
	 * Writes the decoded emptyValue into each field through a single CharSequence method, from
	 * index 0 or 1 depending on a decoded number. The parameter hides the field of the same name,
	 * so any array passed in is the one changed.
	 */
	private void clearPasswordEdits(EditText[] editTexts)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		int size = editTexts.length;
		int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0;

		for (; i < size; i++) {
			EditText editText = editTexts[i];
			String emptyValue = XorStringDecoder.decryptBytesSeed3(-100548696, 354026278, new byte[0]);
			Class editTextClass = editText.getClass();
			String methodName = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1166544511, 413136403, -443262354);
			Class[] methodParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			methodParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = CharSequence.class;
			Method typeMethod = editTextClass.getMethod(methodName, methodParameterTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = emptyValue;
			typeMethod.invoke(editText, args);
		}
	}

	private void resetIndicators(ImageView[] ivIndicators)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Passes 0 or 1, from a decoded comparison, to every indicator from the start index on,
		// through setIndicatorVisibility.
		int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0;

		for (; i < ivIndicators.length; i++) {
			setIndicatorVisibility(i, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0);
		}
	}

	/**
	 * Replaces the first character of a field with a span that draws the img_pin_on image at dp_15
	 * square. A revealed digit then looks like a filled pin while the field keeps one character.
	 */
	private void maskEditText(EditText editText)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// The span below covers index 0 to 1, so the decoded placeholder must have at least one
		// character or setting the span fails.
		String placeholder = XorStringDecoder.decryptBytesSeed5(-1033543497, new byte[] {}, 1498981342, 728319346);
		SpannableStringBuilder builder = new SpannableStringBuilder(placeholder);

		// Reads the field's width and height through two no-argument int methods and passes them
		// with ARGB_8888 to a static three-argument factory on a class loaded by name.
		int width = (Integer) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(358393697, 922775451, -2136510773, new byte[] {}, 1976410520), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]).invoke(editText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]);
		int height = (Integer) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1643500027, new byte[] {}, 937548888, -1164863114, -762401335), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]).invoke(editText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]);
		Bitmap.Config dc = Bitmap.Config.ARGB_8888;
		Class<?> factoryClass = Class.forName(XorStringDecoder.decryptBytesSeed7(2136654702, -2052934681, 360450726, new byte[] {}, 1521157793));
		String createMethodName = XorStringDecoder.decryptBytesSeed3(-820159080, 1177852233, new byte[] {});
		Class[] createParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1912463106, new byte[] {}, 919818766, 1635481901, 1135169008)) > 4 ? 4 : 3];
		createParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = int.class;
		createParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0] = int.class;
		createParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) > 3 ? 3 : 2] = Bitmap.Config.class;
		Method createMethod = factoryClass.getMethod(createMethodName, createParamTypes);
		Object[] createArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1912463106, new byte[] {}, 919818766, 1635481901, 1135169008)) > 2 ? 3 : 2];
		createArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = width;
		createArgs[1] = height;
		createArgs[2] = dc;
		Bitmap bb = (Bitmap) createMethod.invoke(null, createArgs);
		Canvas canvas = new Canvas(bb);
		float x = -((Integer) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1097113953, new byte[] {}, -829172531, -1976903207)).invoke(editText)).intValue();
		float y = -((Integer) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1093713793, -1074699370, new byte[] {}, 1110633863)).invoke(editText)).intValue();
		canvas.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1863564482, 1981450559, 753038579, new byte[] {}), float.class, float.class).invoke(canvas, x, y);
		// Passes true to a boolean method on the field before its content is changed.
		editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(436138411, new byte[] {}, -1830697204, -140152627, 2042463237), boolean.class).invoke(editText, true);
		Resources resources = getResources();
		// The pin drawable is loaded through an int-argument Resources method. Its bounds are only
		// set when the load returns non-null.
		BitmapDrawable drawable = (BitmapDrawable) (Drawable) resources.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -248511451, 2024671423, -830973276, 739541252), int.class).invoke(resources, R.drawable.img_pin_on);
		if (drawable != null)
		{
			Resources resources1 = getResources();
			// Uses an int-returning dimension method, so the bounds are whole pixels, 0 to dp_15
			// on each side.
			int widthInt = (Integer) resources1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1377870710, -1016677456, -1171895743, -242126627, new byte[] {}), int.class).invoke(resources1, R.dimen.dp_15);
			Resources resources2 = getResources();
			int heightInt = (Integer) resources2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1377870710, -1016677456, -1171895743, -242126627, new byte[] {}), int.class).invoke(resources2, R.dimen.dp_15);
			drawable.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(784193387, 186794120, 1148126565, -99541553, new byte[] {}), int.class, int.class, int.class, int.class).invoke(drawable, 0, 0, widthInt, heightInt);
		}
		ImageSpan imageSpan = new ImageSpan(drawable);
		// Attaches the image span over the placeholder's first character with flag value 33.
		builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2007447882, -1437397579, -1541661419, new byte[] {}, 873546103), Object.class, int.class, int.class, int.class).invoke(builder, imageSpan, 0, 1, 33);
		Editable editable = (Editable) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2108829575, new byte[] {}, 817210835, -306037945, -1502635694)).invoke(editText);
		// Changes the field's own Editable in place: removes the character range 0 to 1, then
		// inserts the span-carrying builder at 0. The result is written back through the field's
		// CharSequence setter so the view redraws.
		editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(709341227, 432786093, new byte[] {}), int.class, int.class).invoke(editable, 0, 1);
		editable.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-223827290, new byte[] {}, 204032624), int.class, CharSequence.class).invoke(editable, 0, builder);
		editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1166544511, 413136403, -443262354), CharSequence.class).invoke(editText, editable);
	}

	/**
	 * Puts oatp1, the credential and oatp2 as String extras and count as an int extra, each under
	 * its own decoded key, into a new Intent, sets it as the result and finishes. Null strings are
	 * stored as null extras, which is how every cancel path reports no entry.
	 */
	private void finishWithResult(String oatp1, String credential, String oatp2, int count)
	{
		try
		{
			// Logs the exit under the same decoded tag as log_tag before building the result.
			AppLog.logVerboseTagged(XorStringDecoder.decryptBytesSeed10(169563820, -112397378, new byte[] {}, -1737112375, 708801389), XorStringDecoder.decryptBytesSeed2(175648759, new byte[] {}, 1475758695));

			Intent newIntent = new Intent();
			String oatp1Key = XorStringDecoder.decryptBytesSeed6(-1759140966, -1285981631, new byte[] {}, 1501460205);
			Class newIntentClass = newIntent.getClass();
			String methodName = XorStringDecoder.decryptBytesSeed9(2036169559, new byte[] {}, 233896792, 1835685084, 1301243251);
			// The two-String signature and argument array for the first extra are built from
			// decoded comparisons. The later extras use fixed slots or a direct signature for the
			// same decoded method name.
			Class[] methodParameters1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) > 1 ? 2 : 1];
			methodParameters1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = String.class;
			methodParameters1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0] = String.class;
			Method setMethod = newIntentClass.getMethod(methodName, methodParameters1);
			Object[] methodArguments1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) > 3 ? 3 : 2];
			methodArguments1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = oatp1Key;
			methodArguments1[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0] = oatp1;
			setMethod.invoke(newIntent, methodArguments1);

			String credentialKey = XorStringDecoder.decryptBytesSeed12(1618448588, 1489421028, 137599370, -930327180, new byte[] {});
			Class newIntentClass2 = newIntent.getClass();
			String methodName2 = XorStringDecoder.decryptBytesSeed9(2036169559, new byte[] {}, 233896792, 1835685084, 1301243251);
			Class[] methodParameters2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) > 3 ? 3 : 2];
			methodParameters2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = String.class;
			methodParameters2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0] = String.class;
			Method setMethod2 = newIntentClass2.getMethod(methodName2, methodParameters2);
			Object[] methodArguments2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-467389712, 31398887, new byte[]{}, 1760060379)) <= 3 ? 2 : 3];
			methodArguments2[0] = credentialKey;
			methodArguments2[1] = credential;
			setMethod2.invoke(newIntent, methodArguments2);

			String oatp2Key = XorStringDecoder.decryptBytesSeed12(1453944572, 1703799729, 1177061079, 1907206206, new byte[] {});
			newIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2036169559, new byte[] {}, 233896792, 1835685084, 1301243251), String.class, String.class).invoke(newIntent, oatp2Key, oatp2);

			String countKey = XorStringDecoder.decryptBytesSeed12(1386669900, -424369009, 1061899285, 830000409, new byte[] {});
			// The count goes in through an int overload of the same method name, so the caller
			// reads it as an int extra.
			newIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2036169559, new byte[] {}, 233896792, 1835685084, 1301243251), String.class, int.class).invoke(newIntent, countKey, count);

			// Finishes straight after setting the result, so a second call from a late keypad
			// event or button press finds the activity already finishing.
			setResult(-1, newIntent);
			finish();
		}
		catch (Throwable localThrowable)
		{
			throw sneakyThrow(localThrowable);
		}
	}



	/**
	 * Releases what this screen created: cancels work still pending on the Handler, tells the
	 * keypad to close, and drops both references so late callbacks find nothing.
	 */
	@Override
	protected void onDestroy()
	{
		try
		{
			// Calls the superclass before cleanup. Each release step is guarded by a null check,
			// because setupKeypad or the Handler may never have been created if onCreate failed
			// partway.
			super.onDestroy();
			// Passes hideTextRunnable to a single-Runnable Handler method, so a masking pass
			// scheduled with 3000L does not run against a destroyed screen.
			if (mHandler != null) {
				Handler handler = mHandler;
				Runnable runnable = hideTextRunnable;
				Class handlerClass = handler.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed7(-1478849888, -497150355, 2053400641, new byte[] {}, 1175827782);
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = Runnable.class;
				Method method = handlerClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = runnable;
				method.invoke(handler, args);
			}
			// Passes 8 to a single-int keypad method and ignores its Boolean result, then calls a
			// no-argument keypad method before the reference is dropped.
			if (mNFilter != null)
			{
				NFilter nFilter = mNFilter;
				Class filterClass = nFilter.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed7(1202883938, -1747845776, 1553926681, new byte[] {}, -490533329);
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = int.class;
				Method method = filterClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2120229723, -1994861952, new byte[]{}, -1318714298)) > 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0] = 8;
				((Boolean) method.invoke(nFilter, args)).booleanValue();
				NFilter nFilter1 = mNFilter;
				nFilter1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1616897722, new byte[] {}, -1656918718), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]).invoke(nFilter1, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-559339261, 600757352, 1902968342, new byte[]{}, 1765579679)) > 1 ? 1 : 0]);
			}
			// Nulling both references after cleanup means a second onDestroy skips the keypad
			// calls.
			numkeyClickListener = null;
			mNFilter = null;
		}
		catch (Throwable localThrowable)
		{
			throw sneakyThrow(localThrowable);
		}
	}

	/**
	 * Does nothing. This screen needs no work when the common layer reports it is ready.
	 */
	@Override
	public void onCommonReady() {

	}

	// Rethrows the given throwable unchanged, without wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of type erasure, the cast does nothing at run time and the original throwable,
		// checked or not, is thrown as it is. Callers write throw sneakyThrow(...) so the compiler
		// sees the statement as ending the method and requires no return value.
		throw (T) thrown;
	}
}
