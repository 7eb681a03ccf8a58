/*
 * Builds the pay-code sheet: onCreateView inflates one of two layouts through a reflectively found
 * inflater method, keeps the result in sheetView, wires the create-code button to
 * onCreateCodeClicked, sizes the sheet with onPaymentStart and hands updateTimeoverGuide to the
 * sheet for a later run. Framework calls go through Method.invoke with method names returned by
 * dhy, and any throwable is passed on unchanged by rethrow. onPaymentStart and updateTimeoverGuide
 * read sheetView, so they rely on onCreateView having set it first, while onCreateCodeClicked
 * passes the click on to the activity's resetPayCode.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BankPayCodeFragment2 extends BankPayFragment2 {
	/**
	 * Root view returned by the reflective call in onCreateView; it is null until then and is read
	 * by onPaymentStart and updateTimeoverGuide.
	 */
	private View sheetView;

	public BankPayCodeFragment2() {
	}

	/**
	 * The activity field used by onPaymentStart and onCreateCodeClicked is not declared here, so
	 * it comes from the BankPayFragment2 side of this call.
	 */
	public BankPayCodeFragment2(BankPayActivity pActivity) {
		super(pActivity);
	}

	@Override
	public void onPaymentStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Sizes sheetView through the activity's static setDimensions: the first size is 0 when
		// the parsed dhy value is positive, otherwise -1, and the second is the current height; a
		// non-numeric dhy string throws NumberFormatException.
		int height = activity.getCurrentHeight();
		BankPayActivity.setDimensions(sheetView,
				Integer.parseInt(dhy.din(790720388, 710823166, new byte[]{})) > 0 ? 0 : -1, height);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		try {
			// Uses fragment_bank_pay_sheet_item3 when the parsed dhy value exceeds 2131492956,
			// otherwise fragment_bank_pay_sheet_item2.
			int resource = Integer.parseInt(dhy.diq(-639971855, -1117660493,
					new byte[]{}, 1118786888)) > 2131492956
					? R.layout.fragment_bank_pay_sheet_item3 : R.layout.fragment_bank_pay_sheet_item2;
			// True only when the parsed value exceeds 1; it fills the boolean slot below.
			boolean attach = Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) > 1;
			Class inflaterClass = inflater.getClass();
			String methodName = dhy.dit(1647454796, new byte[]{}, -913068640, -718286743,
					1946574621);
			// The array size and each slot index come from parsed dhy values; int, ViewGroup and
			// boolean must land in distinct slots matching a real method, or getMethod throws
			// NoSuchMethodException.
			Class[] parameterTypes = new Class[Integer.parseInt(dhy.dis(new byte[]{-28}, 1165674368, 1000744958, -188355417,
					444905275)) > 2 ? 3 : 2];
			parameterTypes[Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) > 1 ? 1 : 0] = int.class;
			parameterTypes[Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115}, 684439171)) > 0 ? 1 : 0] = ViewGroup.class;
			parameterTypes[Integer.parseInt(dhy.diq(813011131, -1918118110, new byte[]{}, -1700841726)) > 1 ? 2 : 1] = boolean.class;
			Method method = inflaterClass.getMethod(methodName, parameterTypes);
			// The arguments use the same slot scheme, so resource, container and attach line up
			// with the types found above.
			Object[] arguments = new Object[Integer.parseInt(dhy.dis(new byte[]{-28}, 1165674368, 1000744958, -188355417,
					444905275)) > 4 ? 4 : 3];
			arguments[Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) > 1 ? 1 : 0] = resource;
			arguments[Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115}, 684439171)) > 0 ? 1 : 0] = container;
			arguments[Integer.parseInt(dhy.diq(813011131, -1918118110, new byte[]{}, -1700841726)) <= 3 ? 2 : 3] = attach;
			// The result is cast to View and kept in the field, which every later step reads.
			this.sheetView = (View) method.invoke(inflater, arguments);
			View sheetView = this.sheetView;
			// Calls a one-int method of the sheet's class, found by a dhy name, with
			// btn_create_code, and casts the result to TextView.
			TextView createButton = (TextView) sheetView.getClass()
					.getMethod(dhy.dio(new byte[]{}, 1612548513,
					71890781, -524447600), int.class).invoke(sheetView, R.id.btn_create_code);
			// Clicks go to onCreateCodeClicked through a method that takes one
			// View.OnClickListener.
			View.OnClickListener listener = this::onCreateCodeClicked;
			createButton.getClass()
					.getMethod(dhy.dip(-1826300458,
					new byte[]{}, -1387812884,
					-333587384), View.OnClickListener.class).invoke(createButton, listener);
			// Runs sizing only now, because onPaymentStart reads the sheetView set above.
			onPaymentStart();
			View postTarget = this.sheetView;
			// Passes updateTimeoverGuide and 10 to a (Runnable, long) method of the sheet; the
			// Boolean result is unboxed and ignored.
			Runnable task = this::updateTimeoverGuide;
			((Boolean) postTarget.getClass()
					.getMethod(dhy.diu(-1673306337, 1241432100,
					new byte[]{}, -1440321997, 1835650713),
					Runnable.class, long.class).invoke(postTarget, task, 10L)).booleanValue();
			return this.sheetView;
		} catch (Throwable thrown) {
			// Checked and unchecked failures both leave through rethrow unchanged; the throw
			// keyword only lets the compiler see that the block ends.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Finds one of two text views in sheetView, calls a one-boolean method on it and then a
	 * no-argument method whose Boolean result is ignored; it runs through the task handed over in
	 * onCreateView.
	 */
	private void updateTimeoverGuide() {
		try {
			View sheetView = this.sheetView;
			// Picks tv_timeover_guide when the parsed dhy value exceeds 2131297427, otherwise
			// tv_time_message.
			int messageId = Integer.parseInt(dhy.diw(1523771399, 1541844985, 965865709, -544686832,
					new byte[]{})) > 2131297427 ? R.id.tv_timeover_guide
					: R.id.tv_time_message;
			Class viewClass = sheetView.getClass();
			String methodName = dhy.dio(new byte[]{}, 1612548513, 71890781,
					-524447600);
			// Used only as the flagArguments slot when the parsed value exceeds 1.
			int secondIndex = 1;
			Class[] parameterTypes = new Class[Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115}, 684439171))
					> 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) > 1 ? 1 : 0] = int.class;
			Method method = viewClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115},
					684439171)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) > 1 ? 1 : 0] = messageId;
			TextView textView = (TextView) method.invoke(sheetView, arguments);
			// True when the parsed value is positive; this is the value passed to the one-boolean
			// method.
			boolean flag = Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115}, 684439171)) > 0;
			Class textViewClass = textView.getClass();
			String flagMethodName = dhy.dim(-423684003, new byte[]{},
					-1877967345);
			Class[] flagTypes = new Class[Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115},
					684439171)) > 0 ? 1 : 0];
			flagTypes[Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) > 1 ? 1 : 0] = boolean.class;
			Method flagMethod = textViewClass.getMethod(flagMethodName, flagTypes);
			Object[] flagArguments = new Object[Integer.parseInt(dhy.div(359881992, 967191143, 684929543, new byte[]{115},
					684439171)) > 0 ? 1 : 0];
			flagArguments[Integer.parseInt(dhy.diq(2003575811, -682206865, new byte[]{}, 893209977)) <= 1 ? 0 : secondIndex] = flag;
			flagMethod.invoke(textView, flagArguments);
			((Boolean) textView.getClass()
					.getMethod(dhy.dip(1577370326, new byte[]{},
					959894337, -918164045)).invoke(textView)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Ignores the clicked view and only asks the activity to reset the pay code.
	 */
	private void onCreateCodeClicked(View v) {
		activity.resetPayCode();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable propagates with its own type and stack
		// trace.
		throw (T) thrown;
	}
}
