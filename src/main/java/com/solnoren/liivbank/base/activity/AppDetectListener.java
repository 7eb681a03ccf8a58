/*
 * Receives the results of the SDK's fake-app check and acts only while the activity's mFlagX is
 * true. It walks the result list through reflective calls. If any entry's status is IN_PROGRESS,
 * it reposts AppDetectRetryRunnable on a Handler with a 5000 ms delay and returns. Otherwise it
 * passes a copy of the list and a DangerDismissListener to a static method on a class loaded at
 * run time, then clears mFlagX. The Handler and the runnable are built once in the constructor and
 * reused for every retry, and failure callbacks are ignored.
 */
package com.solnoren.liivbank.base.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.evvatec.android.sdk.base.listener.FakeAppDetectListener;
import com.evvatec.android.sdk.base.model.FakeAppResultStatus;
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult;
import com.evvatec.android.sdk.ui.kb.dialog.DangerReportDialogDismissListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.XorStringDecoder;

public class AppDetectListener implements FakeAppDetectListener {

	/**
	 * Package-private so that AppDetectRetryRunnable and DangerDismissListener can reach the
	 * activity (its fakeFinder and dateText) and the preferences through this listener.
	 */
	final CommonActivity activity;
	final SharedPreferences preferences;

	private Handler handler;
	private Runnable runnable;

	AppDetectListener(final CommonActivity activity, SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;

		// The no-argument Handler constructor binds to the Looper of the constructing thread, so
		// this listener must be created on a thread that has one, or the constructor throws.
		this.handler = new Handler();
		// One runnable instance is shared, so both Handler calls below and every repost act on the
		// same object.
		this.runnable = new AppDetectRetryRunnable(this);
	}

	@Override
	public void onResultSuccess(String authId, List<? extends FakeAppResult> resultList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {


		// mFlagX is cleared at the end of this block, so later successful results are dropped
		// until the activity sets the flag again.
		if(activity.mFlagX == true) {

			Object object = resultList;
			Class classClass1 = object.getClass();
			// The array length is 1 when the parsed decoded number exceeds 1 and 0 otherwise.
			// Integer.parseInt throws NumberFormatException if the decoded text is not a decimal
			// integer, and the same holds for every such size below.
			Class[] methodArguments = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0];
			Method method = classClass1.getMethod(XorStringDecoder.decryptBytesSeed2(1139212985, new byte[]{}, 450574505), methodArguments);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0];
			// The reflective result is cast to Iterator, so the looked-up method must return one
			// or a ClassCastException follows.
			Iterator resultListObject = (Iterator) method.invoke(object, args);


			// The loop runs while the reflective call returns Boolean true. A null return would
			// fail on unboxing.
			while((Boolean) resultListObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 524255436, 125033767), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0]).invoke(resultListObject, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0])) {


				FakeAppResult next = (FakeAppResult) resultListObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1342947355, 1714116061, 1658679977, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0]).invoke(resultListObject, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0]);

				// The status object read from the entry is compared by identity with the enum
				// constant below, which works because enum constants are singletons.
				Object nextFakeResponse = next.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1317300792, 193938520, new byte[]{}, -1949693464), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0]).invoke(next, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0]);



				// A single IN_PROGRESS entry is enough to defer the whole list, and entries after
				// it are not examined.
				if((FakeAppResultStatus)nextFakeResponse == FakeAppResultStatus.IN_PROGRESS) {
					// scan still running: reschedule the retry in 5 seconds
					Handler handlerObject = handler;
					Runnable runnableObject = runnable;
					Class classClass2 = handlerObject.getClass();
					// The length and the index set on the next line come from different decoded
					// numbers, so they must agree or an ArrayIndexOutOfBoundsException is thrown.
					Class[] runnableMethod1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 944764754, -141910074)) > 0 ? 1 : 0];
					runnableMethod1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(2141484992, -677838302, new byte[]{117})) > 1 ? 1 : 0] = Runnable.class;
					Method method2 = classClass2.getMethod(XorStringDecoder.decryptBytesSeed9(-1156914632, new byte[]{}, 1148823603, 287729832, 1811168266), runnableMethod1);
					method2.invoke(handlerObject, runnableObject);


					Handler postRunnableObject = handler;
					Class classClass3 = postRunnableObject.getClass();
					// The (Runnable, long) signature receives the delay of 5000L, so each
					// IN_PROGRESS result schedules one more run 5 seconds later. The boolean
					// returned by the post is unboxed and discarded.
					Class[] postRunnableMethodArguments = new Class[]{Runnable.class, long.class};
					Method method3 = classClass3.getMethod(XorStringDecoder.decryptBytesSeed2(-1328340031, new byte[]{}, 2134510600), postRunnableMethodArguments);
					Object[] args2= new Object[]{runnable, 5000L};
					((Boolean) method3.invoke(postRunnableObject, args2)).booleanValue();

					// Returning here skips the dialog step and leaves mFlagX true, so a later
					// successful result is processed again.
					return;
				}
			}

			FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
			// resultList is wildcard-typed, so its entries are copied into a List<FakeAppResult>
			// that matches the List parameter of the reflective call.
			List<FakeAppResult> results = new ArrayList<>(resultList);
			DangerDismissListener dangerDismissListener = new DangerDismissListener(this);
			Class<?> clazz = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -515546291, 775185702));
			Class[] dialogMethodArguments = new Class[]{FragmentManager.class, List.class, DangerReportDialogDismissListener.class};
			Method dialogMethod = clazz.getMethod(XorStringDecoder.decryptBytesSeed7(865185397, -2118386000, 813696013, new byte[]{}), dialogMethodArguments);
			Object[] dialogArgs = new Object[]{supportFragmentManager, results, dangerDismissListener};
			// A null receiver means the looked-up method must be static, otherwise invoke throws
			// NullPointerException.
			dialogMethod.invoke(null, dialogArgs);

			// The flag is reset only after the invocation returns, so if it throws, mFlagX stays
			// true.
			activity.mFlagX = false;

		}
	}

	/**
	 * No retry is scheduled and mFlagX is left untouched on failure.
	 */
	@Override
	public void onResultFail(String authId, int scenario) {
	}
}
