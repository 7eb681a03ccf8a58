/*
 * Runs a fingerprint authentication screen on top of FingerManager. onCreate reads the stored
 * failure count for the user named in the launching intent. If five or more failures are stored it
 * finishes at once; otherwise it posts a message to startHandler, which sets the prompt text and
 * calls startAuthenticationIdentify. The success and failure callbacks then update the icon and
 * status views and save failCount through one of two FidoUtil methods, chosen each time by the
 * same static check. They then restart identification, open the identify dialog or finish with a
 * result intent. Most framework calls go through reflection, with method names and many numbers
 * taken from StringDecoder, and checked reflection exceptions are rethrown unchanged through
 * rethrowUnchecked.
 */
package com.solnoren.liivbank.fido.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.auth.FingerManager;
import com.fendetra.fidota.common.Constants;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppLog;
import unnamed.ImageUtils;
import unnamed.StringDecoder;

/**
 * Extends FingerManager. onFIDOAuthenticationSuccess and onFIDOAuthenticationFailed are overrides
 * of its callbacks. startAuthenticationIdentify, cancelAuthenticationIdentify, startIdentifyDialog
 * and afterOperationSuccess are not declared here, so they are inherited and called as-is.
 */
public class FingerActivity
extends FingerManager
{
	/**
	 * Log tag passed to every AppLog call in the class; the static block sets it to the class's
	 * simple name.
	 */
	public static final String TAG;
	/**
	 * State image for the sensor. resetViews sets the resting image, the failure path sets
	 * img_fingerprint_error, and resultHandler sets the image chosen on success.
	 */
	private ImageView iconView;
	private CommonApplication commonApp;
	/**
	 * Only ever touched through a one-int method looked up by name. Most paths pass 8, and failure
	 * codes 109 and 111 pass 0.
	 */
	private TextView dateText;
	/**
	 * Shows the prompt chosen by startHandler, the formatted failure message, or the raw detail
	 * string from a failure callback.
	 */
	private TextView statusText;
	private FidoUtil fidoUtil;
	/**
	 * Read once in onCreate from the launching intent. It is the key for every FidoUtil read and
	 * save of the failure count.
	 */
	private String userId;
	/**
	 * Failure count loaded from FidoUtil in onCreate and raised by failure codes 108, 109, 111 and
	 * 112. The success callback overwrites it, and a value of 5 or more ends the screen, both on
	 * entry and after a failure.
	 */
	private int failCount;
	/**
	 * Gates startHandler and onBackPressed. onCreate and onDestroy set it from StringDecoder tests
	 * rather than literal booleans, so its value comes only from those tests.
	 */
	private boolean active;
	/**
	 * Delay before afterOperationSuccess runs after a success; the constructor fixes it at 300 ms.
	 */
	long delayMillis;
	/**
	 * One Timer per activity. The success task runs on this timer's background thread, not on the
	 * main thread.
	 */
	Timer timer;
	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that builds the activity. onFIDOAuthenticationSuccess sends to it, and it never reads
	 * message.what.
	 */
	Handler resultHandler;
	/**
	 * Receives the what-0 message posted from onCreate. It also binds to the constructing thread's
	 * Looper.
	 */
	Handler startHandler;

	/**
	 * Sets the defaults and builds both handlers. Nothing here touches views, which do not exist
	 * until onCreate runs setContentView and findViewById.
	 */
	public FingerActivity() {
		this.failCount = 0;
		this.active = false;
		this.delayMillis = 300L;
		this.timer = new Timer();
		this.resultHandler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				try {
					super.handleMessage(message);
					ImageView imageView = FingerActivity.this.iconView;
					int imageId;
					// The drawable is picked by parsing a StringDecoder result as an int and
					// comparing it with a fixed constant. A non-numeric result makes parseInt
					// throw NumberFormatException, which leaves handleMessage through
					// rethrowUnchecked.
					if (Integer.parseInt(StringDecoder.decodeBytesSecond(1609905228, new byte[0], -554486040, -479576666)) > 2131231294) {
						imageId = R.drawable.img_fingerprint_check;
					}
					else {
						imageId = R.drawable.img_chat_yellow;
					}
					Class<?> imageClass = imageView.getClass();
					String imageMethodName = StringDecoder.decodeBytesSecondLong(2088428185, new byte[0], 789057788, 104091319, -1452459487);
					byte[] keyBytes = new byte[1];
					keyBytes[0] = -12;
					// Array sizes and slot indexes here come from tests of the form "parsed value
					// > n ? a : b". getMethod resolves only when they build a one-slot list
					// holding the int type, which the imageId argument then fills.
					Class<?>[] imageParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesFirstLong(keyBytes, -1739277899, 1086181185, 1237827312, 2098113302)) > 0 ? 1 : 0];
					imageParamTypes[Integer.parseInt(StringDecoder.decodeBytesThird(134283902, 1042117703, new byte[0], 953099239)) > 1 ? 1 : 0] = Integer.TYPE;
					Method imageMethod = imageClass.getMethod(imageMethodName, imageParamTypes);
					Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstLong(new byte[0], -1739277899, 1086181185, 1237827312, 2098113302)) > 0 ? 1 : 0];
					imageArgs[Integer.parseInt(StringDecoder.decodeBytesThird(134283902, 1042117703, new byte[0], 953099239)) > 1 ? 1 : 0] = imageId;
					imageMethod.invoke(imageView, imageArgs);
					Timer timer = FingerActivity.this.timer;
					// Built fresh for each message, because a TimerTask instance can be scheduled
					// only once.
					TimerTask timerTask = new TimerTask() {
						@Override
						public void run() {
							FingerActivity.this.afterOperationSuccess();
						}
					};
					long delayMillis = FingerActivity.this.delayMillis;
					Class<?> timerClass = timer.getClass();
					String timerMethodName = StringDecoder.decodeBytesFirstShort(new byte[0], -1675249394, 1221310951);
					// The parameter list gets two slots or one from a test. The next two lines
					// place TimerTask and long into slots chosen by two separate tests.
					Class<?>[] timerParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], -1571666451, -1353549777, -326807255)) > 1 ? 2 : 1];
					timerParamTypes[Integer.parseInt(StringDecoder.decodeBytesThird(134283902, 1042117703, new byte[0], 953099239)) > 1 ? 1 : 0] = TimerTask.class;
					timerParamTypes[Integer.parseInt(StringDecoder.decodeBytesFirstLong(new byte[0], -1739277899, 1086181185, 1237827312, 2098113302)) > 0 ? 1 : 0] = Long.TYPE;
					Method timerMethod = timerClass.getMethod(timerMethodName, timerParamTypes);
					Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], -1571666451, -1353549777, -326807255)) > 1 ? 2 : 1];
					timerArgs[Integer.parseInt(StringDecoder.decodeBytesThird(134283902, 1042117703, new byte[0], 953099239)) > 1 ? 1 : 0] = timerTask;
					// delayMillis always goes into slot 1. The call matches a TimerTask-then-long
					// signature only when the task's index test yields slot 0.
					timerArgs[1] = delayMillis;
					// If the resolved method is Timer's delayed schedule, afterOperationSuccess
					// runs once, about 300 ms later, on the timer thread.
					timerMethod.invoke(timer, timerArgs);
				}
				catch (Throwable thrown) {
					throw rethrowUnchecked(thrown);
				}
			}

			// Same unchecked rethrow as the class's static helper, declared inside this anonymous
			// Handler. The cast to T is erased, so the original Throwable propagates without being
			// wrapped.
			private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		// Sets the prompt text and starts fingerprint identification on the thread this handler is
		// bound to. onCreate posts to it with what 0.
		this.startHandler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				try {
					super.handleMessage(message);
					// A message that arrives while active is false is dropped entirely, including
					// the startAuthenticationIdentify call at the end.
					if (FingerActivity.this.active) {
						// Only what 0, the value onCreate sends, sets up the prompt text. Any
						// other what skips straight to starting identification.
						if (message.what == 0) {
							Intent intent = FingerActivity.this.getIntent();
							String textArg = StringDecoder.decodeBytesSecondLong(1537370092, new byte[0], -834038757, 2113300873, -113604737);
							// Becomes the int default passed to the intent lookup below. It is 0
							// or 1, decided by a StringDecoder test.
							int numberArg = Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1864927665, 946711161, -941456908, new byte[0], 849253013)) > 1 ? 1 : 0;
							Class<?> intentClass = intent.getClass();
							String intentMethodName = StringDecoder.decodeBytesFirst(new byte[0], 25619814, 1748976685, -1679645781);
							Class<?>[] intentParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], -968612475, -90733637, -497902771)) > 3 ? 3 : 2];
							intentParamTypes[Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1864927665, 946711161, -941456908, new byte[0], 849253013)) > 1 ? 1 : 0] = String.class;
							intentParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1739618687, new byte[0], -1943501991, -1590599516)) > 0 ? 1 : 0] = Integer.TYPE;
							Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
							Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], -968612475, -90733637, -497902771)) > 1 ? 2 : 1];
							intentArgs[Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1864927665, 946711161, -941456908, new byte[0], 849253013)) > 1 ? 1 : 0] = textArg;
							intentArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1739618687, new byte[0], -1943501991, -1590599516)) > 0 ? 1 : 0] = numberArg;
							// The resolved method takes a String key and an int default, and its
							// result is cast to Integer. A null or non-Integer return throws here
							// and is rethrown from handleMessage.
							int operationType = (Integer) intentMethod.invoke(intent, intentArgs);
							int confirmationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;
							int popupTextId = R.string.finger_popup_text;
							TextView textView;
							Method textMethod;
							Object[] textArgs;
							// The prompt depends on whether the launching intent asked for a
							// transaction confirmation, judged by comparing the int it carries
							// with REQ_TRANSACTION_CONFIRMATION's value.
							if (confirmationType == operationType) {
								textView = FingerActivity.this.statusText;
								// Even in the confirmation branch, the string comes from a
								// StringDecoder test against a constant. It is either
								// finger_popup_login_text or popupTextId, which holds
								// finger_popup_text.
								String text = FingerActivity.this.getString(Integer.parseInt(StringDecoder.decodeBytesFifth(418242642, -1206470665, -929518403, -568134704, new byte[0])) <= 2131755366 ? R.string.finger_popup_login_text : popupTextId);
								Class<?> textClass = textView.getClass();
								String textMethodName = StringDecoder.decodeBytesFourth(1343957782, -1290575804, 695406484, new byte[0]);
								Class<?>[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecond(1739618687, new byte[0], -1943501991, -1590599516)) > 0 ? 1 : 0];
								textParamTypes[Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1864927665, 946711161, -941456908, new byte[0], 849253013)) > 1 ? 1 : 0] = CharSequence.class;
								textMethod = textClass.getMethod(textMethodName, textParamTypes);
								textArgs = new Object[] { text };
							}
							else {
								textView = FingerActivity.this.statusText;
								// For every other operation type the prompt is always
								// finger_popup_text.
								String text = FingerActivity.this.getString(R.string.finger_popup_text);
								textMethod = textView.getClass().getMethod(StringDecoder.decodeBytesFourth(1343957782, -1290575804, 695406484, new byte[0]), CharSequence.class);
								textArgs = new Object[] { text };
							}
							textMethod.invoke(textView, textArgs);
							TextView dateText = FingerActivity.this.dateText;
							// Same one-int call on dateText with 8 that resetViews and the start
							// of the failure path use.
							dateText.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -638308778, -1268715119, 277809735), Integer.TYPE).invoke(dateText, 8);
						}
						// Runs for every message accepted while active, whether or not the prompt
						// was set above.
						FingerActivity.this.startAuthenticationIdentify();
					}
				}
				catch (Throwable thrown) {
					throw rethrowUnchecked(thrown);
				}
			}

			private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
	}

	static {
		TAG = "FingerActivity";
	}

	/**
	 * Returns icon, status text and date text to a resting state. The failure path schedules this
	 * 500 ms after restarting identification, so the error image and message stay visible that
	 * long. The drawable is img_fingerprint_normal or img_gnb_login_liiv, and the text is
	 * finger_popup_login_text or find_password, each chosen by a StringDecoder test against a
	 * constant.
	 */
	private void resetViews() {
		try {
			final ImageView iconView = this.iconView;
			int imageId;
			if (Integer.parseInt(StringDecoder.decodeBytesFourthLong(1158426196, -730140743, 1182258709, new byte[0], 328426913)) <= 2131231298) {
				imageId = R.drawable.img_fingerprint_normal;
			}
			else {
				imageId = R.drawable.img_gnb_login_liiv;
			}
			final Class<?> imageClass = iconView.getClass();
			final String imageMethodName = StringDecoder.decodeBytesFirstShort(new byte[0], -1132577256, 1111158521);
			// The same pair of tests sizes the single-slot parameter and argument arrays for both
			// reflective calls in this method. A different outcome makes getMethod miss or the
			// array store fail.
			final Class<?>[] imageParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			imageParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = Integer.TYPE;
			final Method imageMethod = imageClass.getMethod(imageMethodName, imageParamTypes);
			final Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			imageArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = imageId;
			imageMethod.invoke(iconView, imageArgs);
			final TextView statusText = this.statusText;
			String text;
			if (Integer.parseInt(StringDecoder.decodeBytesFourthLong(-433874163, 1436809272, -1434501502, new byte[0], -1930231417)) > 2131755364) {
				text = this.getString(R.string.finger_popup_login_text);
			}
			else {
				text = this.getString(R.string.find_password);
			}
			final Class<?> textClass = statusText.getClass();
			final String textMethodName = StringDecoder.decodeBytesFourthLong(-1359787466, 1470242159, -846024601, new byte[0], 122738168);
			final Class<?>[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			textParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = CharSequence.class;
			final Method textMethod = textClass.getMethod(textMethodName, textParamTypes);
			final Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = text;
			textMethod.invoke(statusText, textArgs);
			final TextView dateText = this.dateText;
			// Same one-int call with 8 that startHandler makes on dateText.
			dateText.getClass().getMethod(StringDecoder.decodeBytesSecondShort(807371180, new byte[0], -2066449192), Integer.TYPE).invoke(dateText, 8);
		}
		catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Finishes with no extras from the caller; finishWithIntent replaces the null with a new
	 * Intent.
	 */
	public void finishWithCode(int resultCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.finishWithIntent(resultCode, null);
	}

	/**
	 * Finishes with resultCode, replacing a null intent with a fresh one so setResult always
	 * receives a non-null Intent. First it calls a two-String method, looked up by name on the
	 * intent, with two StringDecoder values. Every result sent through this method therefore
	 * carries that pair alongside any extras the caller added.
	 */
	public void finishWithIntent(int resultCode, Intent intent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent resultIntent;
		if (intent == null) {
			resultIntent = new Intent();
		}
		else {
			resultIntent = intent;
		}
		final String firstArg = StringDecoder.decodeBytesSecond(218116968, new byte[0], 605864075, 958083868);
		final String secondArg = StringDecoder.decodeBytesFourthLong(-2065671081, 750070532, 1763338108, new byte[0], 24367949);
		final Class<?> intentClass = resultIntent.getClass();
		final String intentMethodName = StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980);
		// The parameter list gets three slots or two, from a StringDecoder test. Its two String
		// types go into slots chosen by the tests on the next two lines.
		final Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], 1303360864, -607675138, -635452707)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0] = String.class;
		final Method intentMethod = intentClass.getMethod(intentMethodName, paramTypes);
		final Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], 1303360864, -607675138, -635452707)) <= 3 ? 2 : 3];
		args[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = firstArg;
		// This test is the inverted form of the one at 224 on the same value, so both choose the
		// same slot.
		args[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) <= 0 ? 0 : 1] = secondArg;
		intentMethod.invoke(resultIntent, args);
		// setResult comes before finish, so the caller receives this code and intent.
		this.setResult(resultCode, resultIntent);
		this.finish();
	}

	/**
	 * When active is true, identification is cancelled before the activity finishes. When it is
	 * false the press does nothing at all, because super.onBackPressed is never called.
	 */
	@Override
	public void onBackPressed() {
		if (this.active) {
			this.cancelAuthenticationIdentify();
			this.finish();
			// Both transition arguments come from the same StringDecoder test in equivalent forms,
			// so they are always equal, either both 0 or both 1.
			this.overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) <= 1 ? 0 : 1);
		}
	}

	/**
	 * Sets up the views and close button, clears the shared menu flags, and loads the stored
	 * failure count. It then either finishes at once or schedules the first identification. Any
	 * exception, checked or not, is rethrown unchanged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Runs before super.onCreate, so the orientation request is in place before the
			// activity finishes creating.
			ImageUtils.setOrientationSafely(this);
			super.onCreate(savedInstanceState);
			int layoutId;
			// The layout is chosen between activity_finger and activity_bank_pay by a
			// StringDecoder test. Every later findViewById depends on that layout containing the
			// chosen ids.
			if (Integer.parseInt(StringDecoder.decodeBytesFirstLong(new byte[0], 1738708581, -1781221878, 589518246, -2124731520)) > 2131492892) {
				layoutId = R.layout.activity_finger;
			}
			else {
				layoutId = R.layout.activity_bank_pay;
			}
			this.setContentView(layoutId);
			this.commonApp = (CommonApplication) this.getApplication();
			// active is set here from a test, not from a literal true. startHandler and
			// onBackPressed read it.
			this.active = (Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0);
			int closeId;
			if (Integer.parseInt(StringDecoder.decodeBytesThirdLong(-1683093163, -1327357195, new byte[0], 1191513506, 1825131929)) > 2131296371) {
				closeId = R.id.btn_close;
			}
			else {
				closeId = R.id.btn_cert_pw;
			}
			final View closeView = this.findViewById(closeId);
			// Unlike onBackPressed, this listener neither checks active nor calls
			// cancelAuthenticationIdentify before finishing.
			final View.OnClickListener onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					FingerActivity.this.finish();
					// Both transition arguments again come from one test in equivalent forms, so
					// they are equal.
					FingerActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], -2051385086, -2093551266, -997780432)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], -2051385086, -2093551266, -997780432)) <= 1 ? 0 : 1);
				}
			};
			final Class<?> viewClass = closeView.getClass();
			final String viewMethodName = StringDecoder.decodeBytesSecondLong(-299536935, new byte[0], -338618281, 1176255346, -883691219);
			final Class<?>[] viewParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			viewParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = View.OnClickListener.class;
			final Method viewMethod = viewClass.getMethod(viewMethodName, viewParamTypes);
			final Object[] viewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			viewArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = onClickListener;
			// Attaches the listener through a one-argument method on the close view that takes an
			// OnClickListener.
			viewMethod.invoke(closeView, viewArgs);
			int statusId;
			if (Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1255014399, 791131147, 491458506, new byte[0], -1681201104)) > 2131297296) {
				statusId = R.id.text_status;
			}
			else {
				statusId = R.id.text_selectable_user_list_nickname;
			}
			// The cast to TextView throws ClassCastException if the chosen id belongs to another
			// view type. A missing id leaves the field null and fails on first use.
			this.statusText = (TextView) this.findViewById(statusId);
			int dateId;
			if (Integer.parseInt(StringDecoder.decodeBytesSecondShort(1824426108, new byte[0], 2039957073)) > 2131297272) {
				dateId = R.id.text_chat_date;
			}
			else {
				dateId = R.id.text_announce;
			}
			this.dateText = (TextView) this.findViewById(dateId);
			int iconId;
			if (Integer.parseInt(StringDecoder.decodeBytesSecondShort(708620589, new byte[0], 523016274)) > 2131296660) {
				iconId = R.id.icon_frame;
			}
			else {
				iconId = R.id.icon_finger_state;
			}
			this.iconView = (ImageView) this.findViewById(iconId);
			// Both menu flags are cleared on entry. The exits restore them differently:
			// setMenuVisible(true) for five or more failures, 113 and 114, and setMenuLoaded(true)
			// for 116.
			this.commonApp.setMenuVisible(false);
			this.commonApp.setMenuLoaded(false);
			// Must exist before the count is read below; the failure and success callbacks reuse
			// it for saving.
			this.fidoUtil = new FidoUtil(this);
			final Intent intent = this.getIntent();
			final String intentArg = StringDecoder.decodeBytesFourth(-412513796, 1340022494, 1790096278, new byte[0]);
			// userId is the result of a one-String method on the launching intent, called with a
			// StringDecoder key and cast to String.
			this.userId = (String) intent.getClass().getMethod(StringDecoder.decodeBytesSecond(-22212845, new byte[0], -102703396, -839068249), String.class).invoke(intent, intentArg);
			final FidoUtil util;
			final Method countMethod;
			final Object[] countArgs;
			// Which FidoUtil reader runs depends on an int returned by a static no-argument method
			// of a class named by StringDecoder; 1 selects the first reader. Both callbacks repeat
			// this test when they choose a save method.
			if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511)).invoke(null)).intValue() == 1) {
				util = this.fidoUtil;
				final String userId = this.userId;
				countMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 1723989622, 1808929164), String.class);
				countArgs = new Object[] { userId };
			}
			else {
				util = this.fidoUtil;
				final String userId = this.userId;
				countMethod = util.getClass().getMethod(StringDecoder.decodeBytesFifth(-924501228, 1028200464, -126805823, 1709585235, new byte[0]), String.class);
				countArgs = new Object[] { userId };
			}
			// The reader's result is cast to Integer and unboxed, so a null return throws
			// NullPointerException here.
			this.failCount = (Integer) countMethod.invoke(util, countArgs);
			// Example: a stored count of 5 makes the menu visible and finishes with result code 0.
			// startHandler is never posted, so identification does not start.
			if (this.failCount >= 5) {
				this.commonApp.setMenuVisible(true);
				this.finishWithCode(0);
			}
			else {
				final Handler startHandler = this.startHandler;
				// Passes what 0 and 100L to a two-argument handler method. startHandler's what-0
				// branch then sets the prompt and starts identification.
				startHandler.getClass().getMethod(StringDecoder.decodeBytesThird(1187069999, 1762008219, new byte[0], 2145009811), Integer.TYPE, Long.TYPE).invoke(startHandler, 0, 100L);
			}
		}
		catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * active is set after super.onDestroy. Messages still queued on startHandler read the new
	 * value when they arrive.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.active = (Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1);
	}

	/**
	 * Handles a failed or interrupted identification. It logs the code, maps known codes to a
	 * message and count change, and either finishes with a result or shows the message and then
	 * restarts, resets or opens the dialog.
	 */
	@Override
	public void onFIDOAuthenticationFailed(int errorCode, final String detail) {
		try {
			final String tag = FingerActivity.TAG;
			final StringBuilder stringBuilder = new StringBuilder();
			// The log line is built by reflective appends on a StringBuilder: a start text,
			// failCount, a separator, errorCode, another separator, detail and an end text. It is
			// then turned into a String by a no-argument method and passed to logDebugTagged.
			final String logStart = StringDecoder.decodeBytesThird(796291328, 1271871316, new byte[0], -210017078);
			final Class<?> startClass = stringBuilder.getClass();
			final String startMethodName = StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]);
			final Class<?>[] startParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			startParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = String.class;
			final Method startMethod = startClass.getMethod(startMethodName, startParamTypes);
			final Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			startArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = logStart;
			final StringBuilder withStart = (StringBuilder) startMethod.invoke(stringBuilder, startArgs);
			final int failCount = this.failCount;
			final Class<?> countClass = withStart.getClass();
			final String countMethodName = StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]);
			final Class<?>[] countParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			countParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = Integer.TYPE;
			final Method countMethod = countClass.getMethod(countMethodName, countParamTypes);
			final Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			countArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = failCount;
			final StringBuilder withCount = (StringBuilder) countMethod.invoke(withStart, countArgs);
			final String logAfterCount = StringDecoder.decodeBytesFifth(-1549922852, -1310556955, -2047963300, -95451299, new byte[0]);
			final Class<?> afterCountClass = withCount.getClass();
			final String afterCountMethodName = StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]);
			final Class<?>[] afterCountParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			afterCountParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = String.class;
			final StringBuilder withAfterCount = (StringBuilder) afterCountClass.getMethod(afterCountMethodName, afterCountParamTypes).invoke(withCount, logAfterCount);
			final StringBuilder withCode = (StringBuilder) withAfterCount.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), Integer.TYPE).invoke(withAfterCount, errorCode);
			final String logAfterCode = StringDecoder.decodeBytesFourthLong(1863678860, 854645531, -940400697, new byte[0], 1266284952);
			final StringBuilder withAfterCode = (StringBuilder) withCode.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(withCode, logAfterCode);
			final StringBuilder withDetail = (StringBuilder) withAfterCode.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(withAfterCode, detail);
			final String logEnd = StringDecoder.decodeBytesSecondLong(2068552157, new byte[0], -1135384039, 1568485449, 442166498);
			final StringBuilder withEnd = (StringBuilder) withDetail.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(withDetail, logEnd);
			AppLog.logDebugTagged(tag, (String) withEnd.getClass().getMethod(StringDecoder.decodeBytesFourth(1497379728, -983898706, -1379116130, new byte[0])).invoke(withEnd));
			// When errorCode is 0, only the log line above happens. There is no view change, count
			// change or restart.
			if (errorCode != 0) {
				final TextView hiddenDateText = this.dateText;
				// dateText gets the same call with 8 first. Codes 109 and 111 later repeat the
				// call with 0.
				hiddenDateText.getClass().getMethod(StringDecoder.decodeBytesSecondShort(807371180, new byte[0], -2066449192), Integer.TYPE).invoke(hiddenDateText, 8);
				// Default message kept for codes that match no case and for the cases that only
				// fall through.
				String message = StringDecoder.decodeBytesFirstShort(new byte[0], 111790256, 703729374);
				switch (errorCode) {
					// Codes 107, 102, 110, 105 and 115 only replace the message and then fall
					// through to the shared display below.
					case 107: {
						message = new String(StringDecoder.decodeBytesFirstShort(new byte[0], 1098103892, -1826784144));
						break;
					}
					case 102: {
						message = new String(StringDecoder.decodeBytesFirstShort(new byte[0], -759674363, 1913285071));
						break;
					}
					case 108: {
						message = new String(StringDecoder.decodeBytesThird(-1807351543, -184285658, new byte[0], -1531655650));
						// Code 108 counts as a failure. The count is raised first and then saved,
						// so the stored value already includes this attempt.
						++this.failCount;
						final FidoUtil util;
						final Method saveMethod;
						final Object[] saveArgs;
						// Same static selector test as in onCreate, choosing which FidoUtil save
						// method receives userId and the count.
						if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511)).invoke(null)).intValue() == 1) {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], 28610126, -1959181179, -974252432), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						else {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 686121511, 2018398066), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						saveMethod.invoke(util, saveArgs);
						break;
					}
					// Code 113 saves 5 for the user whatever the current count, but leaves
					// this.failCount unchanged. It then finishes with a result and returns before
					// the shared display.
					case 113: {
						new String(StringDecoder.decodeBytesFirstShort(new byte[0], -7965242, -655859237));
						final FidoUtil util;
						final Method saveMethod;
						final Object[] saveArgs;
						if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511)).invoke(null)).intValue() == 1) {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], 28610126, -1959181179, -974252432), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, 5 };
						}
						else {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 686121511, 2018398066), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, 5 };
						}
						saveMethod.invoke(util, saveArgs);
						this.commonApp.setMenuVisible(true);
						final Intent intent = new Intent();
						final String codeKey = StringDecoder.decodeBytesFirstLong(new byte[0], -1146166670, 924335152, -1352887794, -785239335);
						// The two calls look up methods under the same StringDecoder name with
						// different signatures, String-int and String-String. They store errorCode
						// and detail under two StringDecoder keys.
						intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, Integer.TYPE).invoke(intent, codeKey, errorCode);
						final String detailKey = StringDecoder.decodeBytesSecondShort(1285153005, new byte[0], 313833918);
						intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, String.class).invoke(intent, detailKey, detail);
						// Result code 0 with these extras; finishWithIntent adds its own String
						// pair on top.
						this.finishWithIntent(0, intent);
						return;
					}
					case 110: {
						message = new String(StringDecoder.decodeBytesFirstLong(new byte[0], -2017726042, -1992443927, 2022535572, 689411947));
						break;
					}
					// Code 104 calls finishWithCode(0) and then breaks instead of returning. The
					// shared display, cancelAuthenticationIdentify and the restart or finish logic
					// below still run.
					case 104: {
						message = new String(StringDecoder.decodeBytesFirstLong(new byte[0], -191396105, 963185761, 1947341405, -706012156));
						this.finishWithCode(0);
						break;
					}
					case 105: {
						message = new String(StringDecoder.decodeBytesThirdShort(-180815053, -984089773, new byte[0]));
						break;
					}
					// Codes 109 and 111 behave the same: raise and save the count, show
					// fido_finger_fail_text, and call the dateText method with 0 instead of 8.
					case 109: {
						++this.failCount;
						final FidoUtil util;
						final Method saveMethod;
						final Object[] saveArgs;
						if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511)).invoke(null)).intValue() == 1) {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], 28610126, -1959181179, -974252432), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						else {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 686121511, 2018398066), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						saveMethod.invoke(util, saveArgs);
						message = this.getString(R.string.fido_finger_fail_text);
						final TextView dateText = this.dateText;
						dateText.getClass().getMethod(StringDecoder.decodeBytesSecondShort(807371180, new byte[0], -2066449192), Integer.TYPE).invoke(dateText, 0);
						break;
					}
					case 111: {
						++this.failCount;
						final FidoUtil util;
						final Method saveMethod;
						final Object[] saveArgs;
						if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511)).invoke(null)).intValue() == 1) {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], 28610126, -1959181179, -974252432), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						else {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 686121511, 2018398066), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						saveMethod.invoke(util, saveArgs);
						message = this.getString(R.string.fido_finger_fail_text);
						final TextView dateText = this.dateText;
						dateText.getClass().getMethod(StringDecoder.decodeBytesSecondShort(807371180, new byte[0], -2066449192), Integer.TYPE).invoke(dateText, 0);
						break;
					}
					// Code 112 raises and saves the count like 109. Its message is
					// fido_wrong_finger, a middle text and fido_finger_fail_text, joined by
					// reflective appends.
					case 112: {
						++this.failCount;
						final FidoUtil util;
						final Method saveMethod;
						final Object[] saveArgs;
						if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511)).invoke(null)).intValue() == 1) {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], 28610126, -1959181179, -974252432), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						else {
							util = this.fidoUtil;
							saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 686121511, 2018398066), String.class, Integer.TYPE);
							saveArgs = new Object[] { this.userId, this.failCount };
						}
						saveMethod.invoke(util, saveArgs);
						final String wrongFingerText = this.getString(R.string.fido_wrong_finger);
						final StringBuilder messageBuilder = new StringBuilder();
						final StringBuilder withWrongFinger = (StringBuilder) messageBuilder.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(messageBuilder, wrongFingerText);
						// Same StringDecoder call, with the same arguments, as searchText at 569.
						// This joining text is exactly what the later replacement step targets.
						final String middleText = StringDecoder.decodeBytesSecondShort(627703774, new byte[0], 1720256094);
						final StringBuilder withMiddle = (StringBuilder) withWrongFinger.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(withWrongFinger, middleText);
						final String failText = this.getString(R.string.fido_finger_fail_text);
						final StringBuilder withFail = (StringBuilder) withMiddle.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(withMiddle, failText);
						message = (String) withFail.getClass().getMethod(StringDecoder.decodeBytesFourth(1497379728, -983898706, -1379116130, new byte[0])).invoke(withFail);
						break;
					}
					// Code 114 does not touch the count. It makes the menu visible and finishes
					// with errorCode and detail, returning before the shared display.
					case 114: {
						this.getString(R.string.fido_finger_fail_too_much);
						this.commonApp.setMenuVisible(true);
						final Intent intent = new Intent();
						final String codeKey = StringDecoder.decodeBytesFirstLong(new byte[0], -1146166670, 924335152, -1352887794, -785239335);
						intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, Integer.TYPE).invoke(intent, codeKey, errorCode);
						final String detailKey = StringDecoder.decodeBytesSecondShort(1285153005, new byte[0], 313833918);
						intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, String.class).invoke(intent, detailKey, detail);
						this.finishWithIntent(0, intent);
						return;
					}
					case 115: {
						message = new String(StringDecoder.decodeBytesFourth(1660819441, 1466559396, -373755408, new byte[0]));
						break;
					}
					// Code 116 sets the menu-loaded flag rather than menu visibility, then
					// finishes with errorCode and detail and returns.
					case 116: {
						new String(StringDecoder.decodeBytesFifth(1973821318, 1538668974, -861109066, 37633859, new byte[0]));
						this.commonApp.setMenuLoaded(true);
						final Intent intent = new Intent();
						final String codeKey = StringDecoder.decodeBytesFirstLong(new byte[0], -1146166670, 924335152, -1352887794, -785239335);
						intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, Integer.TYPE).invoke(intent, codeKey, errorCode);
						final String detailKey = StringDecoder.decodeBytesSecondShort(1285153005, new byte[0], 313833918);
						intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, String.class).invoke(intent, detailKey, detail);
						this.finishWithIntent(0, intent);
						return;
					}
					default:
						break;
				}
				// Second log line. It repeats the first, with failCount after any change from the
				// switch, and appends the chosen message after the detail.
				final String tag2 = FingerActivity.TAG;
				final StringBuilder logBuilder = new StringBuilder();
				final String logStart2 = StringDecoder.decodeBytesThird(796291328, 1271871316, new byte[0], -210017078);
				final StringBuilder logWithStart = (StringBuilder) logBuilder.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logBuilder, logStart2);
				final int currentCount = this.failCount;
				final StringBuilder logWithCount = (StringBuilder) logWithStart.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), Integer.TYPE).invoke(logWithStart, currentCount);
				final String logAfterCount2 = StringDecoder.decodeBytesFifth(-1549922852, -1310556955, -2047963300, -95451299, new byte[0]);
				final StringBuilder logWithAfterCount = (StringBuilder) logWithCount.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logWithCount, logAfterCount2);
				final StringBuilder logWithCode = (StringBuilder) logWithAfterCount.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), Integer.TYPE).invoke(logWithAfterCount, errorCode);
				final String logAfterCode2 = StringDecoder.decodeBytesFourthLong(1863678860, 854645531, -940400697, new byte[0], 1266284952);
				final StringBuilder logWithAfterCode = (StringBuilder) logWithCode.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logWithCode, logAfterCode2);
				final StringBuilder logWithDetail = (StringBuilder) logWithAfterCode.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logWithAfterCode, detail);
				final String logAfterDetail = StringDecoder.decodeBytesFourth(1957770144, 2130387278, -1778107567, new byte[0]);
				final StringBuilder logWithAfterDetail = (StringBuilder) logWithDetail.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logWithDetail, logAfterDetail);
				final StringBuilder logWithMessage = (StringBuilder) logWithAfterDetail.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logWithAfterDetail, message);
				final String logEnd2 = StringDecoder.decodeBytesSecondLong(2068552157, new byte[0], -1135384039, 1568485449, 442166498);
				final StringBuilder logWithEnd = (StringBuilder) logWithMessage.getClass().getMethod(StringDecoder.decodeBytesFifth(-526113019, -27486327, 1870545752, 50858950, new byte[0]), String.class).invoke(logWithMessage, logEnd2);
				AppLog.logDebugTagged(tag2, (String) logWithEnd.getClass().getMethod(StringDecoder.decodeBytesFourth(1497379728, -983898706, -1379116130, new byte[0])).invoke(logWithEnd));
				final TextView statusText = this.statusText;
				final String searchText = StringDecoder.decodeBytesSecondShort(627703774, new byte[0], 1720256094);
				final String replaceText = StringDecoder.decodeBytesThirdShort(1999618655, -226934067, new byte[0]);
				// String's only method taking two CharSequence arguments is replace. So if the
				// lookup resolves, every occurrence of searchText in the message is replaced by
				// replaceText.
				final String replacedMessage = (String) message.getClass().getMethod(StringDecoder.decodeBytesFourth(1714835629, 1526960838, 1191632503, new byte[0]), CharSequence.class, CharSequence.class).invoke(message, searchText, replaceText);
				// The result of a static one-String method on a class named by StringDecoder is
				// cast to Spanned. A different return type throws ClassCastException here.
				final Spanned spanned = (Spanned) Class.forName(StringDecoder.decodeBytesSecondShort(1390698672, new byte[0], 199980270)).getMethod(StringDecoder.decodeBytesSecond(1805755798, new byte[0], -357706524, 2022960047), String.class).invoke(null, replacedMessage);
				statusText.getClass().getMethod(StringDecoder.decodeBytesFourthLong(-1359787466, 1470242159, -846024601, new byte[0], 122738168), CharSequence.class).invoke(statusText, spanned);
				// A non-null detail whose no-argument int method returns more than 0 replaces the
				// formatted message in statusText with the raw detail text.
				if (detail != null && ((Integer) detail.getClass().getMethod(StringDecoder.decodeBytesFirstLong(new byte[0], -606341384, 2008035065, -2115122778, 1133892279)).invoke(detail)).intValue() > 0) {
					final TextView detailText = this.statusText;
					detailText.getClass().getMethod(StringDecoder.decodeBytesFourthLong(-1359787466, 1470242159, -846024601, new byte[0], 122738168), CharSequence.class).invoke(detailText, detail);
				}
				final ImageView iconView = this.iconView;
				// The error image is set for every nonzero code that reaches this point, including
				// 104 after it has begun finishing.
				iconView.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], -1132577256, 1111158521), Integer.TYPE).invoke(iconView, R.drawable.img_fingerprint_error);
				// Identification is cancelled before choosing the next step, so a restart below
				// begins a new attempt.
				this.cancelAuthenticationIdentify();
				// Example: a stored count of 4 and errorCode 111 give 5, which is saved. The
				// screen then finishes with result code 0, carrying 111 and detail. Codes that do
				// not raise the count cannot newly cross the limit here, because onCreate already
				// finishes on a stored 5 or more.
				if (this.failCount >= 5) {
					this.commonApp.setMenuVisible(true);
					final Intent intent = new Intent();
					final String codeKey = StringDecoder.decodeBytesFirstLong(new byte[0], -1146166670, 924335152, -1352887794, -785239335);
					intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, Integer.TYPE).invoke(intent, codeKey, errorCode);
					final String detailKey = StringDecoder.decodeBytesSecondShort(1285153005, new byte[0], 313833918);
					intent.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[0], -310810002, 846733832, -1578029980), String.class, String.class).invoke(intent, detailKey, detail);
					this.finishWithIntent(0, intent);
				}
				else if (errorCode == 110) {
					this.startIdentifyDialog();
				}
				else {
					this.startAuthenticationIdentify();
					// The no-argument Handler binds to the calling thread's Looper, so this
					// callback must run on a thread that has one.
					final Handler handler = new Handler();
					final Runnable runnable = new Runnable() {
						@Override
						public void run() {
							FingerActivity.this.resetViews();
						}
					};
					// Passes the runnable and 500L to a Runnable-long handler method. resetViews
					// then restores the resting views while the restarted identification is
					// already running.
					handler.getClass().getMethod(StringDecoder.decodeBytesThirdShort(-1168187303, 309041093, new byte[0]), Runnable.class, Long.TYPE).invoke(handler, runnable, 500L);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Handles a successful identification. It logs, signals resultHandler, which shows the success
	 * image and schedules afterOperationSuccess 300 ms later, and then saves the new count for
	 * userId.
	 */
	@Override
	public void onFIDOAuthenticationSuccess() {
		try {
			AppLog.logDebugTagged(FingerActivity.TAG, StringDecoder.decodeBytesFirst(new byte[0], 1467462582, -613595959, -1876238889));
			final Handler resultHandler = this.resultHandler;
			// The what value is 0 or 1 from a test; resultHandler ignores what either way.
			final int what = Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0;
			final Class<?> handlerClass = resultHandler.getClass();
			final String handlerMethodName = StringDecoder.decodeBytesFirst(new byte[0], 498341370, -1203269274, 304740845);
			final Class<?>[] handlerParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			handlerParamTypes[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = Integer.TYPE;
			final Method handlerMethod = handlerClass.getMethod(handlerMethodName, handlerParamTypes);
			final Object[] handlerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0];
			handlerArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0] = what;
			handlerMethod.invoke(resultHandler, handlerArgs);
			// The count is reset to 0 or 1 from a StringDecoder test, not to a literal 0. The
			// saved value follows that test.
			this.failCount = Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0;
			final FidoUtil util;
			final Method saveMethod;
			final Object[] saveArgs;
			// Same selector as onCreate, but the lookup and invoke get empty-or-one-slot arrays
			// from tests, and the result is compared with a test-derived 0 or 1 instead of a
			// literal 1.
			if (((Integer) Class.forName(StringDecoder.decodeBytesSecond(1280515853, new byte[0], -315381042, 1336490865)).getMethod(StringDecoder.decodeBytesThirdLong(1852270185, -453988144, new byte[0], -1569838882, 1796627511), new Class[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(1081321431, new byte[0], -1563845798, 376094701)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeBytesSecondLong(1171586645, new byte[0], 1719420536, -419579452, 561543030)) > 0 ? 1 : 0)) {
				util = this.fidoUtil;
				final String userId = this.userId;
				final int failCount = this.failCount;
				final Class<?> utilClass = util.getClass();
				final String saveMethodName = StringDecoder.decodeBytesFirst(new byte[0], 28610126, -1959181179, -974252432);
				final Class<?>[] saveParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[0], 1303360864, -607675138, -635452707)) > 1 ? 2 : 1];
				// Here the save signature is fixed as String then int. The array size still comes
				// from a test, so a one-slot array makes the store at slot 1 throw
				// ArrayIndexOutOfBoundsException.
				saveParamTypes[0] = String.class;
				saveParamTypes[1] = Integer.TYPE;
				saveMethod = utilClass.getMethod(saveMethodName, saveParamTypes);
				saveArgs = new Object[] { userId, failCount };
			}
			else {
				util = this.fidoUtil;
				final String userId = this.userId;
				final int failCount = this.failCount;
				saveMethod = util.getClass().getMethod(StringDecoder.decodeBytesFirstShort(new byte[0], 686121511, 2018398066), String.class, Integer.TYPE);
				saveArgs = new Object[] { userId, failCount };
			}
			// Runs after resultHandler has been signalled. The save happens whether or not the
			// scheduled afterOperationSuccess has run yet.
			saveMethod.invoke(util, saveArgs);
		}
		catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Only calls super and writes a verbose log line. Identification is started by startHandler,
	 * not on each resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AppLog.logVerboseTagged(FingerActivity.TAG, StringDecoder.decodeBytesFirst(new byte[0], 806615567, 537089261, -1247947068));
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so no ClassCastException occurs and the original throwable,
		// checked or not, leaves unchanged. The RuntimeException return type only lets call sites
		// write a throw statement the compiler accepts as ending the branch.
		throw (T) thrown;
	}
}
