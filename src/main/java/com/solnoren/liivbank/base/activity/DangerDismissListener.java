/*
 * Handles the callbacks of the report dialog shown by AppDetectListener. On dismiss and on an
 * empty result, it invokes the same reflectively named method on the activity's FakeFinder, since
 * both lookups use identical decoder arguments. When the dismiss checkbox is true, it also obtains
 * an Editor from the listener's SharedPreferences and stores the activity's dateText under a
 * decoded key. It then calls a further no-argument editor method whose result is cast to boolean.
 * Failures in onDismiss are rethrown unwrapped, while onEmptyDangerApp declares its reflective
 * exceptions.
 */
package com.solnoren.liivbank.base.activity;

import android.content.SharedPreferences;

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult;
import com.evvatec.android.sdk.internal.FakeFinder;
import com.evvatec.android.sdk.ui.kb.dialog.DangerReportDialogDismissListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.XorStringDecoder;

public class DangerDismissListener implements DangerReportDialogDismissListener {

	final AppDetectListener listener;

	DangerDismissListener(final AppDetectListener appDetectListener) {
		this.listener = appDetectListener;
	}

	@Override
	public void onDismiss(boolean checkBox, @NotNull List<FakeAppResult> fakeAppResults) {
		try {
			FakeFinder object = listener.activity.fakeFinder;
			Class classClass2 = object.getClass();
			Class[] methodArguments1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0];
			Method method2 = classClass2.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 736682823, -1136927930, 1206974024, 2000734557), methodArguments1);
			Object[] args3 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0];
			method2.invoke(object, args3);

			// When the checkbox is false, only the FakeFinder call above runs and nothing is
			// written to the preferences.
			if(checkBox) {
				SharedPreferences responseObject = listener.preferences;
				Class responseClass1 = responseObject.getClass();
				Class[] responseMethodArguments = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0];
				Method method = responseClass1.getMethod(XorStringDecoder.decryptBytesSeed7(-76342887, 740024577, -2112217760, new byte[]{}), responseMethodArguments);
				Object[] responseArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0];
				// The reflective result must be a SharedPreferences.Editor, or the cast throws
				// ClassCastException.
				SharedPreferences.Editor response = (SharedPreferences.Editor) method.invoke(responseObject, responseArgs);

				// The activity's dateText is stored as-is, and a null value is passed through
				// unchanged.
				String responseArgume2 = listener.activity.dateText;
				String responseArgume1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2121484835, 775756961, -1144892317);
				Class responseClass2 = response.getClass();
				// The length is 2 or 1, and the two slots filled below are picked by different
				// decoded numbers. Both receive String.class, so a length of 2 gives a (String,
				// String) signature.
				Class[] responseMethodArguments2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -336437207, -221121439, -1495228935)) > 1 ? 2 : 1];
				responseMethodArguments2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0] = String.class;
				responseMethodArguments2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 520234801, -1226426275, 181955204)) > 0 ? 1 : 0] = String.class;
				Method method2Response = responseClass2.getMethod(XorStringDecoder.decryptBytesSeed9(2136993106, new byte[]{}, 1990570551, -726207288, -878997934), responseMethodArguments2);
				Object[] responseArgs2= new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -336437207, -221121439, -1495228935)) > 1 ? 2 : 1];
				responseArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0] = responseArgume1;
				responseArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 520234801, -1226426275, 181955204)) <= 0 ? 0 : 1] = responseArgume2;
				SharedPreferences.Editor responsePut = (SharedPreferences.Editor) method2Response.invoke(response, responseArgs2);

				// getMethod is called with no parameter types, so it matches a zero-parameter
				// method. Its result is cast to boolean on the next line, and a non-Boolean return
				// would throw ClassCastException, while a null return would throw
				// NullPointerException.
				Object responseApply = response.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-705514655, new byte[]{}, 2017584128, 335068032, 2050881021)).invoke(response);
				Object responseApply2 = (boolean) responseApply;
			}
		} catch (Throwable thr) {
			// Any failure, including a checked reflection exception, leaves onDismiss unwrapped
			// through sneakyThrow.
			throw sneakyThrow(thr);
		}
	}

	/**
	 * Unlike onDismiss, this method declares the checked reflection exceptions instead of
	 * rethrowing them through sneakyThrow.
	 */
	@Override
	public void onEmptyDangerApp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
          FakeFinder object = listener.activity.fakeFinder;
          Class classClass = object.getClass();
          Class[] methodArguments = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) > 1 ? 1 : 0];
          Method method = classClass.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 736682823, -1136927930, 1206974024, 2000734557), methodArguments);
          Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-815105681, -965526653, -1713511805, 329498073, new byte[]{30})) <= 1 ? 0 : 1];
          method.invoke(object, args);
	}

	/**
	 * Erasure of T lets the caught Throwable be rethrown unchanged without being declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
	}
}
