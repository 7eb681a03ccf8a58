/*
 * Click handler for a dialog button. It first invokes a reflectively named method on the dialog,
 * then calls a String method on rawValue with a decoded argument and casts the result to String[].
 * If that array has enough elements, one element is turned into a Bundle by
 * RequestUtil.queryToBundle and logged, and two values are read from the bundle. One value is
 * compared against a decoded constant to pick a branch. Each branch makes reflective calls on
 * targetIntent with decoded strings and values, and targetIntent is then started from the
 * activity. All failures are rethrown unwrapped.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

public class LinkClickListener implements DialogInterface.OnClickListener {
	final String rawValue;
	final CommonActivity activity;
	final Intent targetIntent;

	LinkClickListener(final CommonActivity activity, final String rawValue, final Intent targetIntent) {
		this.activity = activity;
		this.rawValue = rawValue;
		this.targetIntent = targetIntent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Object object = dialog;
			Class classClass1 = object.getClass();
			Class[] methodArguments = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0];
			Method method = classClass1.getMethod(XorStringDecoder.decryptBytesSeed12(1545494396, 1980129187, -2032426514, 677032424, new byte[]{}), methodArguments);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0];
			// The value returned by the dialog call is not used afterwards.
			Object dialogMethod = method.invoke(object, args);


          String rawV = rawValue;
          String patternDef = XorStringDecoder.decryptBytesSeed9(1363899218, new byte[]{}, 1393333794, 495383188, -1385657757);
		  Class classClass2 = rawV.getClass();
		  // The length is 1 when the parsed decoded number is positive and 0 otherwise. The slot
		  // filled on the next line is picked by a different decoded number, so the two must
		  // agree.
		  Class[] methodArguments1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
		  methodArguments1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0] = String.class;
		  Method method1 = classClass2.getMethod(XorStringDecoder.decryptBytesSeed12(557530418, 841503778, 383426468, -164135922, new byte[]{}), methodArguments1);
		  Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
		  args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0] = patternDef;
		  Object stringVar = method1.invoke(rawV,args1);

          if (stringVar != null && ((String[]) stringVar).length > (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0)) {
              String[] str = (String[])stringVar;
              String query = str[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
              // Only the selected element of the array is passed to queryToBundle.
              Bundle bundle = RequestUtil.queryToBundle(query);
			  Object bundleObject = new StringBuilder();
			  Object bundleString = XorStringDecoder.decryptBytesSeed9(-1437785048, new byte[]{}, 2089339692, -669577880, -2142502964);
			  Class classClass3 = bundleObject.getClass();
			  Class[] methodArguments2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
			  methodArguments2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0] = String.class;
			  Method method2 = classClass3.getMethod(XorStringDecoder.decryptBytesSeed9(-2081702613, new byte[]{}, -1877422141, 2073627395, -1177217620), methodArguments2);
			  Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
			  args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0] = bundleString;
			  Object bundleApply = method2.invoke(bundleObject, args2);

			  Object argsObject = bundleApply;
			  Class classClass4 = argsObject.getClass();
			  Class[] argsMethodArguments = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
			  argsMethodArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			  Method method3 = classClass4.getMethod(XorStringDecoder.decryptBytesSeed9(-2081702613, new byte[]{}, -1877422141, 2073627395, -1177217620), argsMethodArguments);
			  Object[] argsMethodArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-96}, 1570348909, 2059729280, 1646260801)) > 0 ? 1 : 0];
			  argsMethodArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1072584900, 683466384, new byte[]{})) > 1 ? 1 : 0] = bundle;
			  Object bundleArgs = method3.invoke(argsObject, argsMethodArgs);

			  String bundleApply2 = (String) bundleArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-99672023, -642819930, new byte[]{}, -657980951, -478455183)).invoke(bundleArgs);

			  // The log line is tagged with the activity's logTag.
			  AppLog.logDebugTagged(((CommonActivity) activity).logTag, bundleApply2);

			  Object responseString = XorStringDecoder.decryptBytesSeed12(-297243344, 820005929, 1524116130, -370335571, new byte[]{});
			  // Every bundle read in this method uses the same decoded method name with a String
			  // parameter, and its result is cast to String.
			  String responseString1 = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2030387930, 2104581637), String.class).invoke(bundle, responseString);
			  Object responseString2 = XorStringDecoder.decryptBytesSeed8(new byte[]{-79, 93}, 1259875294, 1644225041, -784866282, 1432505704);
			  String responseString3 = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2030387930, 2104581637), String.class).invoke(bundle, responseString2);
			  String responseString4 = XorStringDecoder.decryptBytesSeed3(-606300983, 662580412, new byte[]{});
			  // The method runs on the decoded constant with responseString3 as an Object
			  // argument, so a null bundle value is passed as-is. The boolean result picks the
			  // branch.
			  boolean responseApply = (boolean) responseString4.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2048786463, 1981764425, new byte[]{}, -1212506963, 1323066717), Object.class).invoke(responseString4, (Object)responseString3);

              if (responseApply) {
                  Object isString = rawValue;
                  String issString = XorStringDecoder.decryptBytesSeed12(1182997089, -1932368879, 1281380838, -2067970484, new byte[]{});
				  Class isStringClass = isString.getClass();
				  Method method4 = isStringClass.getMethod(XorStringDecoder.decryptBytesSeed12(557530418, 841503778, 383426468, -164135922, new byte[]{}), String.class);
				  // rawValue is processed a second time with another decoded argument, and the
				  // result is again cast to String[].
				  Object splitRawVV = method4.invoke(isString, issString);

                  String[] portArr = (String[]) splitRawVV;
                  // indices 2 and 3 are read below
                  if (portArr == null || portArr.length <= 3)
                      return;

                  // Elements 2 and 3 are used here. A result of exactly 4 elements is enough,
                  // since the length check above guarantees indexes 0 to 3 exist.
                  String portHost = portArr[2];
                  String portNum = portArr[3];
				  Object rawArgs = XorStringDecoder.decryptBytesSeed9(-1394042011, new byte[]{}, 2052433576, -641259903, 488294064);
				  // The same decoded String method is applied twice: first to portHost with a
				  // decoded argument, then to that result with portNum. The final String is the
				  // splitRawParts value that is logged and passed to the Intent below.
				  String portString = (String) portHost.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1616537763, new byte[]{}, -862543234), String.class).invoke(portHost, rawArgs);
				  Object splitRawParts = (String) portString.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1616537763, new byte[]{}, -862543234), String.class).invoke(portString, portNum);

				  Object response2Object = new StringBuilder();
				  Object response2String = XorStringDecoder.decryptBytesSeed2(-1631961443, new byte[]{}, 1270226166);
				  Object response2String1 = response2Object.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-2081702613, new byte[]{}, -1877422141, 2073627395, -1177217620), String.class).invoke(response2Object, response2String);
				  Object response2String2 = response2String1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-2081702613, new byte[]{}, -1877422141, 2073627395, -1177217620), String.class).invoke(response2String1, splitRawParts);
                  AppLog.logDebugTagged(((CommonActivity) activity).logTag, (String) response2String2.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-99672023, -642819930, new byte[]{}, -657980951, -478455183)).invoke(response2String2));

                  // targetIntent is changed in place, so values set here persist if the same
                  // listener handles another click.
                  Object otherIntent = targetIntent;
                  Object string;
				  string = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1877027886, 1745342641);
				  Class otherClass = otherIntent.getClass();
				  Method otherMethod = otherClass.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, String.class);
				  // The values returned by the Intent calls are kept in locals but never used.
				  Object otherPut = otherMethod.invoke(otherIntent, string, splitRawParts);

				  string = XorStringDecoder.decryptBytesSeed12(1833105797, -1559125853, 1309854562, -1399005387, new byte[]{});
				  Class otherClass2 = otherIntent.getClass();
				  Method otherMethod2 = otherClass2.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, boolean.class);
				  // A literal true is passed as the boolean value.
				  Object otherPut2 = otherMethod2.invoke(otherIntent, string, true);

				  string = XorStringDecoder.decryptBytesSeed8(new byte[]{-79, 93}, 1259875294, 1644225041, -784866282, 1432505704);
				  Class otherClass3 = otherIntent.getClass();
				  Method otherMethod3 = otherClass3.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, String.class);
				  Object otherPut3 = otherMethod3.invoke(otherIntent, string, responseString3);

				  string = XorStringDecoder.decryptBytesSeed12(-297243344, 820005929, 1524116130, -370335571, new byte[]{});
				  Class otherClass4 = otherIntent.getClass();
				  Method otherMethod4 = otherClass4.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, String.class);
				  Object otherPut4 = otherMethod4.invoke(otherIntent, string, responseString1);

              } else {
				  String isArgs = XorStringDecoder.decryptBytesSeed12(-1160305660, -2000494028, 670890336, -909652973, new byte[]{});
				  String isWS = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2030387930, 2104581637), String.class).invoke(bundle, isArgs);

                  Object otherAction = targetIntent;
                  Object flag = XorStringDecoder.decryptBytesSeed7(-847993936, -1839786172, -871758853, new byte[]{});

				  Class otherActionClass = otherAction.getClass();
				  Method otherActionMethod = otherActionClass.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, int.class);
				  // A literal int 0 is passed here with a decoded string.
				  Object otherActionInvoke = otherActionMethod.invoke(otherAction, flag, 0);

				  String otherActionStringArgs = XorStringDecoder.decryptBytesSeed8(new byte[]{-79, 93}, 1259875294, 1644225041, -784866282, 1432505704);
				  Class otherActionMethodClass = otherAction.getClass();
				  Method otherActionStringMethod = otherActionMethodClass.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, String.class);
				  Object otherActionStringInvoke = otherActionStringMethod.invoke(otherAction, otherActionStringArgs, responseString3);


				  String otherActionStringArgs2 = XorStringDecoder.decryptBytesSeed12(-297243344, 820005929, 1524116130, -370335571, new byte[]{});
				  Class otherActionStringMethodClass = otherAction.getClass();
				  Method otherActionStringMethod2 = otherActionStringMethodClass.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, String.class);
				  Object wtf4 = otherActionStringMethod2.invoke(otherAction, otherActionStringArgs2, responseString1);

				  String wtf5Arguments = XorStringDecoder.decryptBytesSeed12(-1160305660, -2000494028, 670890336, -909652973, new byte[]{});
				  Class wtf5Class = otherAction.getClass();
				  Method wtf5Method = wtf5Class.getMethod(XorStringDecoder.decryptBytesSeed9(1041741078, new byte[]{}, -1955736572, -728365926, 1503674376), String.class, String.class);
				  Object wtf5MethodInvoke = wtf5Method.invoke(otherAction, wtf5Arguments, isWS);

              }

              // This is reached in both branches, but only when the first array check passed. In
              // the first branch it is also skipped by the early return when the second array has
              // 3 or fewer elements.
              activity.startActivity((Intent)((Object) targetIntent));
          }
      } catch (Throwable thr) {
			// Reflection and cast failures escape onClick unchanged through sneakyThrow.
			throw sneakyThrow(thr);
	  }
	}

	/**
	 * Because T is erased, the caught Throwable is thrown as its own type without being wrapped or
	 * declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
