/*
 * Shows a pay code as a CODE_128 barcode with its text form, a reset-time line and a reset button,
 * and animates the button when the user asks for a new code. onCreateView inflates one of two
 * layouts, finds four views by id, registers itself as the button's click listener, then pushes
 * the stored pay code and the activity's limit-time text into those views. setPayCode and
 * setLimitTimeInfo can be called again later, and each skips its views while they are still null.
 * A click on the reset control starts the animation, schedules a timer task and then asks the
 * activity to reset the code; onDestroy looks at the cached animation to decide whether to clear
 * the button's child. Nearly every framework call is made by looking up a method whose name, and
 * often the length of its parameter and argument arrays, comes from StringDecoder, and every
 * Throwable is passed on unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class BankPayCodeFragment extends BankPayFragment2 implements View.OnClickListener
{
	/**
	 * Serves as the starting value of the unused label in applyDimensions.
	 */
	public static final String EMPTY = "";
	/**
	 * The view fields stay null until onCreateView assigns them, which is why setPayCode and
	 * setLimitTimeInfo test for null before touching them.
	 */
	private ImageView barcodeView;
	/**
	 * Holds the last code given to setPayCode, so a code set before the view exists is still
	 * rendered when onCreateView calls setPayCode(payCode).
	 */
	private String payCode = StringDecoder.decode(new byte[0], 1956253837, 857084986);
	private TextView barcodeInfoText;
	private TextView resetTimeText;
	private FrameLayout resetButton;
	/**
	 * Loaded on the first reset click and reused on later clicks; onDestroy reads it to decide
	 * whether the button's child needs clearing.
	 */
	private Animation animation;
	
	/**
	 * Unlike the one-argument constructor, it hands no activity to the superclass, while the
	 * methods here read the inherited activity field.
	 */
	public BankPayCodeFragment()
	{
	}
	
	public BankPayCodeFragment(BankPayActivity activity)
	{
		super(activity);
	}
	
	// Plays the reset animation on the button's child view and schedules the follow-up task after one second
	private void showResetAnimation() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		FrameLayout button = this.resetButton;
		// The child index and the array sizes and slots below all come from StringDecoder numbers
		// compared with fixed thresholds, so the method found is whichever public method on the
		// button's class matches the decoded name and an int parameter.
		int childIndex = Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0;
		Class buttonClass = button.getClass();
		String childMethodName = StringDecoder.decode(new byte[]{}, -1275868160, 418236980);
		Class[] childParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		childParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = int.class;
		Method childMethod = buttonClass.getMethod(childMethodName, childParamTypes);
		Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		childArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = childIndex;
		// The invoked method's result is cast to View; a null result is handled by the check below
		// rather than here.
		final View view = (View) childMethod.invoke(button, childArgs);
		// When the fragment is not visible or the child is null, nothing happens: no animation is
		// started and no timer is created.
		if (isVisible() && view != null)
		{
			// The animation is built only once, so a change to the resource choice below takes
			// effect only for a fresh fragment.
			if (this.animation == null)
			{
				Context context = getContext();
				// R.anim.rotate is used when the decoded number is above 2130772012, otherwise
				// R.anim.jump_to_down.
				int animResId = Integer.parseInt(StringDecoder.unscramble(-1438347760, 1720392803, new byte[]{})) > 2130772012 ? R.anim.rotate : R.anim.jump_to_down;
				// The loader is a static method with Context and int parameters on a class found
				// by name, which is why invoke gets null as its target.
				Class<?> loaderClass = Class.forName(StringDecoder.reveal(1308595985, 1655967221, new byte[]{}, -1153681094));
				String loadMethodName = StringDecoder.unmask(new byte[]{}, -2108909828, 1631026786, -229887535, 177181971);
				Class[] loadParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 3 ? 3 : 2];
				loadParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = Context.class;
				loadParamTypes[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = int.class;
				Method loadMethod = loaderClass.getMethod(loadMethodName, loadParamTypes);
				Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) <= 3 ? 2 : 3];
				// Only slots 0 and 1 are filled, with the context and the resource id, in the
				// order of the parameter types.
				loadArgs[0] = context;
				loadArgs[1] = animResId;
				this.animation = (Animation) loadMethod.invoke(null, loadArgs);
			}
			Animation resetAnimation = this.animation;
			// Starts the cached animation on the child through a method on the child's class that
			// takes one Animation.
			view.getClass().getMethod(StringDecoder.decode(new byte[]{}, 668846842, -457245457), Animation.class).invoke(view, resetAnimation);
			// Each shown animation gets its own Timer, and the TimerTask runs on that timer's
			// background thread rather than the UI thread.
			final Timer timer = new Timer();
			TimerTask task = new TimerTask()
			{
				@Override
				public void run()
				{
					try
					{
						// This runnable does not run inside the task; it is handed to the view
						// below, and it invokes a method on the child whose name and argument
						// count come from StringDecoder.
						Runnable viewAction = () -> {
							try
							{
								view.getClass().getMethod(StringDecoder.resolve(-32798264, 102851134, -650537219, 280404113, new byte[]{}), new Class[Integer.parseInt(StringDecoder.unwrap(-1651032364, -337480082, 2095759004, new byte[]{-48})) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.unwrap(-1651032364, -337480082, 2095759004, new byte[]{-48})) <= 1 ? 0 : 1]);
							}
							catch (Throwable e)
							{
								// Any failure inside the runnable escapes unchanged from whatever
								// thread ends up running it.
								throw rethrow(e);
							}
						};
						// The runnable is given to a method on the child that takes a Runnable and
						// returns a Boolean; that result is unboxed and ignored.
						Class viewClass = view.getClass();
						String postMethodName = StringDecoder.resolve(2097835748, 166525694, -1984572821, 876428674, new byte[]{});
						Class[] postParamTypes = new Class[Integer.parseInt(StringDecoder.unmask(new byte[]{13}, -1033384594, 1773682478, -1259247951, 1330346260)) > 0 ? 1 : 0];
						postParamTypes[Integer.parseInt(StringDecoder.unwrap(-1651032364, -337480082, 2095759004, new byte[]{-48})) > 1 ? 1 : 0] = Runnable.class;
						Method postMethod = viewClass.getMethod(postMethodName, postParamTypes);
						Object[] postArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{13}, -1033384594, 1773682478, -1259247951, 1330346260)) > 0 ? 1 : 0];
						postArgs[Integer.parseInt(StringDecoder.unwrap(-1651032364, -337480082, 2095759004, new byte[]{-48})) > 1 ? 1 : 0] = viewAction;
						((Boolean) postMethod.invoke(view, postArgs)).booleanValue();
						// After handing off the runnable, the task invokes a method on its own
						// timer, chosen by a StringDecoder name, from within the timer's thread.
						timer.getClass().getMethod(StringDecoder.unpack(-1087638623, new byte[]{}, 1969475001, -12543528), new Class[Integer.parseInt(StringDecoder.unwrap(-1651032364, -337480082, 2095759004, new byte[]{-48})) > 1 ? 1 : 0]).invoke(timer, new Object[Integer.parseInt(StringDecoder.unwrap(-1651032364, -337480082, 2095759004, new byte[]{-48})) <= 1 ? 0 : 1]);
					}
					catch (Throwable e)
					{
						// Exceptions thrown here end the timer thread's run with that throwable.
						throw rethrow(e);
					}
				}
			};
			// Registers the task through a method taking a TimerTask and a long; 1000L is the
			// delay in milliseconds.
			timer.getClass().getMethod(StringDecoder.reveal(-292954473, -270213862, new byte[]{}, 1304620837), TimerTask.class, long.class).invoke(timer, task, 1000L);
		}
	}
	
	/**
	 * Invokes a method on the given view chosen by StringDecoder values, with a zero- or one-slot
	 * argument array; onDestroy reaches it through a runnable handed to the view. Being static, it
	 * holds no reference to the fragment.
	 */
	private static void clearViewAnimation(View view)
	{
		try
		{
			view.getClass().getMethod(StringDecoder.unscramble(-757680311, 1442045361, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) <= 1 ? 0 : 1]);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * Turns the text into a Spanned through a static method with one String parameter on a class
	 * found by name, then puts it into resetTimeText through a method taking CharSequence and
	 * TextView.BufferType. setLimitTimeInfo runs it below API level 24.
	 */
	private void applyResetTimeText(String text)
	{
		try
		{
			TextView textView = this.resetTimeText;
			Class<?> parserClass = Class.forName(StringDecoder.restore(-1687015724, new byte[]{}, -210453188, 750613802, -1659813210));
			String parseMethodName = StringDecoder.unpack(1534231721, new byte[]{}, 2018587339, 653235629);
			// Used as the slot for the buffer type when the decoded number is positive, putting
			// the type after the spanned text.
			int secondIndex = 1;
			Class[] parseParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
			parseParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = String.class;
			Method parseMethod = parserClass.getMethod(parseMethodName, parseParamTypes);
			Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
			parseArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = text;
			Spanned spanned = (Spanned) parseMethod.invoke(null, parseArgs);
			// SPANNABLE is passed with the Spanned so the view keeps the span objects from the
			// parse.
			TextView.BufferType type = TextView.BufferType.SPANNABLE;
			Class textViewClass = textView.getClass();
			String setTextName = StringDecoder.resolve(-28773104, -1430204369, 1800503561, 57357667, new byte[]{});
			Class[] setTextParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 1 ? 2 : 1];
			setTextParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = CharSequence.class;
			setTextParamTypes[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = TextView.BufferType.class;
			Method setTextMethod = textViewClass.getMethod(setTextName, setTextParamTypes);
			Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 1 ? 2 : 1];
			setTextArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = spanned;
			setTextArgs[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) <= 0 ? 0 : secondIndex] = type;
			setTextMethod.invoke(textView, setTextArgs);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * Does the same as applyResetTimeText, but looks up the parser overload with a String and an
	 * int parameter; setLimitTimeInfo runs it from API level 24 upward.
	 */
	private void applyResetTimeTextWithFlags(String text)
	{
		try
		{
			TextView textView = this.resetTimeText;
			// The int handed to the parser is 1 or 0, depending on a StringDecoder number compared
			// with 1.
			int flags = Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0;
			Class<?> parserClass = Class.forName(StringDecoder.restore(-1687015724, new byte[]{}, -210453188, 750613802, -1659813210));
			String parseMethodName = StringDecoder.unpack(1534231721, new byte[]{}, 2018587339, 653235629);
			Class[] parseParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 3 ? 3 : 2];
			parseParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = String.class;
			parseParamTypes[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = int.class;
			Method parseMethod = parserClass.getMethod(parseMethodName, parseParamTypes);
			Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 3 ? 3 : 2];
			parseArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = text;
			parseArgs[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = flags;
			Spanned spanned = (Spanned) parseMethod.invoke(null, parseArgs);
			TextView.BufferType type = TextView.BufferType.SPANNABLE;
			Class textViewClass = textView.getClass();
			String setTextName = StringDecoder.resolve(-28773104, -1430204369, 1800503561, 57357667, new byte[]{});
			Class[] setTextParamTypes = new Class[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) <= 3 ? 2 : 3];
			setTextParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = CharSequence.class;
			setTextParamTypes[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = TextView.BufferType.class;
			// Here the spanned text and buffer type are passed straight to invoke as varargs
			// rather than through a prepared array.
			textViewClass.getMethod(setTextName, setTextParamTypes).invoke(textView, spanned, type);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * Stores the code before checking any view, so a call made before onCreateView is not lost.
	 * After that, it writes the result of BankPayActivity.toStringFourBlank into the info text and
	 * redraws barcodeView as a CODE_128 barcode through BankPayActivity.createBarcode. The two
	 * view checks are separate, so either part runs on its own.
	 */
	public void setPayCode(String payCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		this.payCode = payCode;
		if (this.barcodeInfoText != null)
		{
			// Formatting reads the field just assigned, so the text and the barcode always show
			// the same code.
			String formatted = BankPayActivity.toStringFourBlank(this.payCode);
			TextView infoText = this.barcodeInfoText;
			Class infoClass = infoText.getClass();
			String setTextName = StringDecoder.resolve(-28773104, -1430204369, 1800503561, 57357667, new byte[]{});
			Class[] setTextParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
			setTextParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = CharSequence.class;
			Method setTextMethod = infoClass.getMethod(setTextName, setTextParamTypes);
			Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
			setTextArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) <= 1 ? 0 : 1] = formatted;
			setTextMethod.invoke(infoText, setTextArgs);
		}
		if (barcodeView != null)
		{
			BankPayActivity.createBarcode(activity, barcodeView, BarcodeFormat.CODE_128, this.payCode);
		}
	}
	
	/**
	 * Reads the current QR, bar and sign heights and the offset from the activity, then resizes
	 * barcodeView. It also builds a string by chaining reflective calls on a StringBuilder: a
	 * StringDecoder label, then the offset, then label and value pairs for the QR, bar and sign
	 * heights.
	 */
	@Override
	public void applyDimensions() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		int currentQRHeight = activity.getCurrentQRHeight();
		int currentBarHeight = activity.getCurrentBarHeight();
		int currentSignHeight = activity.getCurrentSignHeight();
		float currentOffset = activity.getCurrentOffset();
		// The width-like argument is 0 or -1 depending on a StringDecoder number, and the bar
		// height goes in as the second value.
		BankPayActivity.setDimensions(barcodeView, Integer.parseInt(StringDecoder.decrypt(1594446860, new byte[]{}, -630639881)) > 0 ? 0 : -1, currentBarHeight);
		String label = EMPTY;
		StringBuilder builder = new StringBuilder();
		String offsetLabel = StringDecoder.decipher(278555783, 1984646023, 2091184048, new byte[]{}, 1031038968);
		Class builderClass = builder.getClass();
		String appendName = StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{});
		Class[] appendParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		appendParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = offsetLabel;
		// Each step looks up a method on the builder's class by a StringDecoder name and one
		// String, float or int parameter, then casts the result to StringBuilder for the next
		// step.
		StringBuilder afterOffsetLabel = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		Class offsetBuilderClass = afterOffsetLabel.getClass();
		String appendFloatName = StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{});
		Class[] appendFloatParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		appendFloatParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = float.class;
		Method appendFloatMethod = offsetBuilderClass.getMethod(appendFloatName, appendFloatParamTypes);
		Object[] appendFloatArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		appendFloatArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = currentOffset;
		StringBuilder afterOffset = (StringBuilder) appendFloatMethod.invoke(afterOffsetLabel, appendFloatArgs);
		String qrLabel = StringDecoder.expand(2031163687, -2100022980, new byte[]{}, -742995552, 608217149);
		Class qrBuilderClass = afterOffset.getClass();
		String appendQrLabelName = StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{});
		Class[] appendQrLabelParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
		// Slot 0 is written directly here, unlike the computed slots in the steps before.
		appendQrLabelParamTypes[0] = String.class;
		StringBuilder afterQrLabel = (StringBuilder) qrBuilderClass.getMethod(appendQrLabelName, appendQrLabelParamTypes).invoke(afterOffset, qrLabel);
		StringBuilder afterQr = (StringBuilder) afterQrLabel.getClass().getMethod(StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{}), int.class).invoke(afterQrLabel, currentQRHeight);
		String barLabel = StringDecoder.unmask(new byte[]{}, -1159552594, 892707111, -1368268664, 1411175215);
		StringBuilder afterBarLabel = (StringBuilder) afterQr.getClass().getMethod(StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{}), String.class).invoke(afterQr, barLabel);
		StringBuilder afterBar = (StringBuilder) afterBarLabel.getClass().getMethod(StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{}), int.class).invoke(afterBarLabel, currentBarHeight);
		String signLabel = StringDecoder.decipher(-188794176, 1644616452, -1112260954, new byte[]{}, 800822521);
		StringBuilder afterSignLabel = (StringBuilder) afterBar.getClass().getMethod(StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{}), String.class).invoke(afterBar, signLabel);
		StringBuilder afterSign = (StringBuilder) afterSignLabel.getClass().getMethod(StringDecoder.resolve(890875129, 533326285, 1898376181, 1631505105, new byte[]{}), int.class).invoke(afterSignLabel, currentSignHeight);
		// The last call takes no arguments and its result is cast to String.
		String message = (String) afterSign.getClass().getMethod(StringDecoder.deobfuscate(new byte[]{}, -2004622087, -911859440, -34747036)).invoke(afterSign);
	}
	
	/**
	 * Returns without doing anything until onCreateView has found resetTimeText. Otherwise it
	 * hands the view a runnable that rebuilds the text, so the text changes when the view runs the
	 * runnable, not during this call.
	 */
	@Override
	public void setLimitTimeInfo(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		if (this.resetTimeText != null)
		{
			int sdkInt = Build.VERSION.SDK_INT;
			int firstIndex = 0;
			TextView textView;
			Method postMethod;
			Object[] postArgs;
			// API level 24 is Build.VERSION_CODES.N; from that level on the flags-taking helper is
			// used, and below it the one-argument helper.
			if (sdkInt >= 24)
			{
				textView = this.resetTimeText;
				// The lambda captures text, so the value passed now is the one rendered later,
				// even if setLimitTimeInfo is called again in between.
				Runnable applyAction = () -> applyResetTimeTextWithFlags(text);
				Class textViewClass = textView.getClass();
				// Both branches look up the same method by name, with a single Runnable parameter,
				// on the text view's class; they differ only in which helper the runnable calls.
				String postMethodName = StringDecoder.decode(new byte[]{}, 29943997, 1113885653);
				Class[] postParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
				postParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = Runnable.class;
				postMethod = textViewClass.getMethod(postMethodName, postParamTypes);
				postArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
				// firstIndex keeps the runnable in slot 0 unless the decoded number is above 1.
				postArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : firstIndex] = applyAction;
			}
			else
			{
				textView = this.resetTimeText;
				Runnable applyAction = () -> applyResetTimeText(text);
				Class textViewClass = textView.getClass();
				String postMethodName = StringDecoder.decode(new byte[]{}, 29943997, 1113885653);
				Class[] postParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
				postParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = Runnable.class;
				postMethod = textViewClass.getMethod(postMethodName, postParamTypes);
				postArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
				postArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : firstIndex] = applyAction;
			}
			((Boolean) postMethod.invoke(textView, postArgs)).booleanValue();
		}
	}
	
	/**
	 * Reads the clicked view's id through a reflective call whose result is unboxed to int.
	 * onCreateView registers this listener only on btn_reset, but iv_reset is accepted as well.
	 */
	@Override
	public void onClick(View v)
	{
		try
		{
			int id = (Integer) v.getClass().getMethod(StringDecoder.expand(78875651, 2090112314, new byte[]{}, -299056533, 1459525485), new Class[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) <= 1 ? 0 : 1]);
			if (id == R.id.btn_reset || id == R.id.iv_reset)
			{
				// The animation starts before activity.resetPayCode, so if showResetAnimation
				// throws, the code is not reset.
				showResetAnimation();
				activity.resetPayCode();
			}
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		try
		{
			// The layout is fragment_bank_pay_sheet_item1 when the decoded number is above
			// 2131492954, otherwise fragment_bank_pay_pager_item.
			int layoutResId = Integer.parseInt(StringDecoder.unpack(-1302996031, new byte[]{}, 1981749640, -1647257681)) > 2131492954 ? R.layout.fragment_bank_pay_sheet_item1 : R.layout.fragment_bank_pay_pager_item;
			// attachToRoot is true only when the decoded number is above 1; the fragment returns
			// the inflated view either way.
			boolean attachToRoot = Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1;
			Class inflaterClass = inflater.getClass();
			String inflateName = StringDecoder.resolve(643029796, -1118678508, -629977072, -286885090, new byte[]{});
			// Array lengths and slots come from StringDecoder numbers, and the lookup needs an
			// int, ViewGroup and boolean parameter list to find the overload.
			Class[] inflateParamTypes = new Class[Integer.parseInt(StringDecoder.resolve(-1074217007, 2093544626, -1991205, -1742475644, new byte[]{})) > 4 ? 4 : 3];
			inflateParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = int.class;
			inflateParamTypes[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = ViewGroup.class;
			inflateParamTypes[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 1 ? 2 : 1] = boolean.class;
			Method inflateMethod = inflaterClass.getMethod(inflateName, inflateParamTypes);
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.resolve(-1074217007, 2093544626, -1991205, -1742475644, new byte[]{})) > 2 ? 3 : 2];
			inflateArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = layoutResId;
			inflateArgs[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.reveal(40903767, 131563876, new byte[]{}, 1200356520)) > 3 ? 3 : 2] = attachToRoot;
			View view = (View) inflateMethod.invoke(inflater, inflateArgs);
			// The four lookups use the same method by name with an int parameter, and the casts
			// rely on the layout holding an ImageView, two TextViews and a FrameLayout under these
			// ids.
			barcodeView = (ImageView) (View) view.getClass().getMethod(StringDecoder.decrypt(-1585241585, new byte[]{}, -1448028462), int.class).invoke(view, R.id.iv_gt_bar_code);
			barcodeInfoText = (TextView) (View) view.getClass().getMethod(StringDecoder.decrypt(-1585241585, new byte[]{}, -1448028462), int.class).invoke(view, R.id.tv_gt_bar_code_info);
			resetTimeText = (TextView) (View) view.getClass().getMethod(StringDecoder.decrypt(-1585241585, new byte[]{}, -1448028462), int.class).invoke(view, R.id.tv_gt_reset_time_Info);
			this.resetButton = (FrameLayout) (View) view.getClass().getMethod(StringDecoder.decrypt(-1585241585, new byte[]{}, -1448028462), int.class).invoke(view, R.id.btn_reset);
			FrameLayout button = this.resetButton;
			// Registers this fragment through a method taking a View.OnClickListener, which routes
			// reset clicks to onClick.
			button.getClass().getMethod(StringDecoder.restore(1557336543, new byte[]{}, 449272704, 1443067706, 1163182538), View.OnClickListener.class).invoke(button, this);
			// Re-applies the stored code and the activity's current limit text now that the views
			// exist; earlier calls skipped the null views.
			setPayCode(payCode);
			setLimitTimeInfo(activity.getLimitTimeInfo());
			return view;
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * After super.onDestroy, and only if the animation was ever loaded, it asks the animation for
	 * a Boolean through a reflective call. When that is false, it fetches the button's child as
	 * showResetAnimation does and hands the child a runnable that calls clearViewAnimation.
	 */
	@Override
	public void onDestroy()
	{
		try
		{
			super.onDestroy();
			if (this.animation != null)
			{
				Animation resetAnimation = this.animation;
				Class animationClass = resetAnimation.getClass();
				String stateMethodName = StringDecoder.decipher(-1215990120, 133432040, 301277449, new byte[]{}, 1449034886);
				// argCount sets the post argument array to one slot when the decoded number is
				// positive.
				int argCount = 1;
				if (!(Boolean) animationClass.getMethod(stateMethodName, new Class[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0]).invoke(resetAnimation, new Object[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0]))
				{
					FrameLayout button = this.resetButton;
					int childIndex = Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0;
					Class buttonClass = button.getClass();
					String childMethodName = StringDecoder.decode(new byte[]{}, -1275868160, 418236980);
					Class[] childParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
					childParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = int.class;
					Method childMethod = buttonClass.getMethod(childMethodName, childParamTypes);
					Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
					childArgs[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = childIndex;
					View view = (View) childMethod.invoke(button, childArgs);
					// The clearing work is passed to the view instead of being done during
					// onDestroy itself.
					Runnable clearAction = () -> clearViewAnimation(view);
					Class viewClass = view.getClass();
					String postMethodName = StringDecoder.decode(new byte[]{}, 29943997, 1113885653);
					Class[] postParamTypes = new Class[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) > 0 ? 1 : 0];
					postParamTypes[Integer.parseInt(StringDecoder.decrypt(-1058387669, new byte[]{}, -746701634)) > 1 ? 1 : 0] = Runnable.class;
					Method postMethod = viewClass.getMethod(postMethodName, postParamTypes);
					Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decipher(-2056293635, 998691040, 1667099050, new byte[]{}, -1691748544)) <= 0 ? 0 : argCount];
					// Slot 0 is written directly, which matches the single Runnable parameter of
					// the looked-up method.
					postArgs[0] = clearAction;
					((Boolean) postMethod.invoke(view, postArgs)).booleanValue();
				}
			}
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * Throws the given Throwable without wrapping it. The cast to T is erased, so checked
	 * exceptions escape from methods that do not declare them. Failures raised by reflectively
	 * invoked methods arrive as InvocationTargetException and keep that wrapper. The
	 * RuntimeException return type lets callers write 'throw rethrow(e)' so Java treats the branch
	 * as ending, although the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
