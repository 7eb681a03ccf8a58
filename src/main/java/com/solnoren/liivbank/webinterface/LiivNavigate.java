/*
 * Handles navigation commands sent from web content. execute takes an action code, a JSON params
 * object and a callback name, URL-decodes one string field of params into a Bundle, and switches
 * on the action code's hash to pick one of five private handlers. Each handler reads or writes
 * string entries of that Bundle through reflective lookups whose method names, keys and literals
 * are decoded at runtime by XorStringDecoder. It then hands the results to mHostActivity to open a
 * page, launch an app, open an app link, start authentication or show a menu. Every handler is
 * @SneakyThrows, so its checked exceptions go undeclared and land in execute's catch block, which
 * rethrows NoServiceFoundException and turns any other failure into an error callback loaded into
 * mWebView.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import lombok.SneakyThrows;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import unnamed.ScreenRoute;
import unnamed.XorStringDecoder;

/**
 * Web interface service that works through the inherited mHostActivity and mWebView and keeps no
 * instance state of its own, so each execute call stands alone.
 */
public class LiivNavigate
  extends WebinterfaceBase
{
  private static final String TAG = "LiivNavigate";
  
  /**
   * Logs the incoming bundle and callback, adds four string entries to that same bundle, then asks
   * the host activity to open a page with it. The bundle is changed in place, so the caller's
   * Bundle object holds the added entries afterwards. execute reaches this only after its
   * permission check allows it.
   */
  @SneakyThrows
  private void getLiivmoneyTarget(String actionCode, Bundle bundle, String callback)
  {
    String tag = TAG;
    StringBuilder builder = new StringBuilder();
    String prefix = XorStringDecoder.decodeKeyFirst(new byte[]{}, 1557126518, 902781144);
    Class builderClass = builder.getClass();
    String appendName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
    // The parameter arrays here are sized by a decoded number: length 1 when that number is
    // positive, else 0. The slot index is 1 when a second decoded number exceeds 1, else 0. The
    // store and the one-parameter lookup succeed only when the length is 1 and the index is 0; any
    // other pairing throws, and the exception reaches execute's catch.
    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    // Looks up a one-String-parameter StringBuilder method by a decoded name and invokes it with
    // the decoded prefix; the cast assumes the call returns a StringBuilder.
    Method appendMethod = builderClass.getMethod(appendName, paramTypes);
    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    args[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = prefix;
    StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, args);
    Class prefixedClass = prefixed.getClass();
    String appendObjectName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
    Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    // The second lookup declares Object as its parameter type, so the Bundle object itself, not a
    // String, is passed as the argument.
    objectParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = Object.class;
    Method appendObjectMethod = prefixedClass.getMethod(appendObjectName, objectParamTypes);
    Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    objectArgs[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = bundle;
    StringBuilder bundleMessage = (StringBuilder) appendObjectMethod.invoke(prefixed, objectArgs);
    // The message text comes from a no-argument builder method named by a decoded string. These
    // Class and Object arrays use the index expression as their length, so they are empty exactly
    // when the index is 0, which is what a no-argument lookup needs.
    AppLog.logVerbose(tag,
        (String) bundleMessage.getClass()
        .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081),
        new Class[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0])
        .invoke(bundleMessage,
        new Object[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0]));
    String callbackTag = TAG;
    StringBuilder callbackBuilder = new StringBuilder();
    String callbackPrefix = XorStringDecoder.decodeKeySecondQuad(-1087874576, new byte[]{}, 866264147, 1250740688, -314148547);
    // Same decoded method name as above, but called through the varargs getMethod form with
    // String.class, so no sized arrays are involved.
    StringBuilder callbackPrefixed = (StringBuilder) callbackBuilder.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707),
        String.class).invoke(callbackBuilder, callbackPrefix);
    StringBuilder callbackMessage = (StringBuilder) callbackPrefixed.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707),
        String.class).invoke(callbackPrefixed, callback);
    AppLog.logVerbose(callbackTag,
        (String) callbackMessage.getClass()
        .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081)).invoke(callbackMessage));
    // Four entries go into the bundle through one decoded method that takes two Strings; the keys
    // and the first three values are decoded literals.
    String firstKey = XorStringDecoder.decodeKeyFirstQuad(new byte[]{}, 1097033311, -191128239, -376392843, 1968560105);
    String firstValue = XorStringDecoder.decodeKeyThirdTriple(232824247, 1273019749, new byte[]{}, 249354531);
    bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondQuad(655048043, new byte[]{}, 563424709, -933521770, 829502586),
        String.class, String.class).invoke(bundle, firstKey, firstValue);
    String secondKey = XorStringDecoder.decodeKeySecondQuad(-2126670157, new byte[]{}, 279223553, -1367848950, -1774931262);
    // Built from the same decoder call that sizes the parameter arrays, so changing that call's
    // inputs changes both this stored value and every array length.
    String secondValue = XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631);
    bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondQuad(655048043, new byte[]{}, 563424709, -933521770, 829502586),
        String.class, String.class).invoke(bundle, secondKey, secondValue);
    String thirdKey = XorStringDecoder.decodeKeyLastTriple(1950191680, -1335547408, -323970941, new byte[]{});
    String thirdValue = XorStringDecoder.decodeKeyLastTriple(-1519348455, 1532308786, -1359592874, new byte[]{});
    bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondQuad(655048043, new byte[]{}, 563424709, -933521770, 829502586),
        String.class, String.class).invoke(bundle, thirdKey, thirdValue);
    // The callback name is stored last under its own key, so the opened page receives it inside
    // the bundle rather than as a separate argument.
    String callbackKey = XorStringDecoder.decodeKeyFirstQuad(new byte[]{}, -983297227, 1088801590, -1799068792, -1957279641);
    bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondQuad(655048043, new byte[]{}, 563424709, -933521770, 829502586),
        String.class, String.class).invoke(bundle, callbackKey, callback);
    // Opens the page named by a decoded identifier; the two middle arguments are null and the
    // bundle carries all the parameters.
    mHostActivity.openPageWithParams(XorStringDecoder.decodeKeySecond(1111809727, new byte[]{}, -1816754932), null, null, bundle);
  }
  
  /**
   * Logs the bundle, reads one stored preference and logs it, then reads four strings from the
   * bundle and passes them to the host activity's launchApp. The preference value appears only in
   * the log line and does not feed the launch.
   */
  @SneakyThrows
  private void goMemberPage(Bundle bundle, String callback)
  {
    String tag = TAG;
    StringBuilder builder = new StringBuilder();
    String prefix = XorStringDecoder.decodeKeyFirstTriple(new byte[]{}, 1279563584, -1032713734, -2039964168);
    Class builderClass = builder.getClass();
    String appendName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
    // Same sized-array rule as in getLiivmoneyTarget: this works only while the length expression
    // gives 1 and the index expression gives 0.
    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method appendMethod = builderClass.getMethod(appendName, paramTypes);
    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    args[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = prefix;
    StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, args);
    Class prefixedClass = prefixed.getClass();
    String appendObjectName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
    Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    objectParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = Object.class;
    Method appendObjectMethod = prefixedClass.getMethod(appendObjectName, objectParamTypes);
    Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    objectArgs[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = bundle;
    StringBuilder bundleMessage = (StringBuilder) appendObjectMethod.invoke(prefixed, objectArgs);
    // Logged at debug level, whereas getLiivmoneyTarget logs at verbose.
    AppLog.logDebug(tag,
        (String) bundleMessage.getClass()
        .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081),
        new Class[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0])
        .invoke(bundleMessage,
        new Object[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0]));
    // Reads from the preference store for the host activity's base context, under a decoded key.
    String str = PreferenceStore.getInstance(mHostActivity.getBaseContext())
        .getValue(XorStringDecoder.decodeKeyLastQuad(-1088941706, -608396144, -881835351, 664083199, new byte[]{}));
    String valueTag = TAG;
    StringBuilder valueBuilder = new StringBuilder();
    String valuePrefix = XorStringDecoder.decodeKeyThirdQuad(475052911, 1290396503, new byte[]{}, 397846617, 731191427);
    StringBuilder valuePrefixed = (StringBuilder) valueBuilder.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707),
        String.class).invoke(valueBuilder, valuePrefix);
    StringBuilder valueMessage = (StringBuilder) valuePrefixed.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707),
        String.class).invoke(valuePrefixed, str);
    AppLog.logDebug(valueTag,
        (String) valueMessage.getClass()
        .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081)).invoke(valueMessage));
    String firstKey = XorStringDecoder.decodeKeySecond(1125087844, new byte[]{}, -2005022164);
    // Each value comes from a decoded method name that takes one String, and the result is cast to
    // String. Whatever that method returns for an absent key is passed on unchanged to launchApp.
    String firstValue = (String) bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897),
        String.class).invoke(bundle, firstKey);
    String secondKey = XorStringDecoder.decodeKeyFirstTriple(new byte[]{}, -390450439, -1844047097, 99838634);
    String secondValue = (String) bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897),
        String.class).invoke(bundle, secondKey);
    String thirdKey = XorStringDecoder.decodeKeyLastTriple(-1202369202, -1177440495, 1328520985, new byte[]{});
    String thirdValue = (String) bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897),
        String.class).invoke(bundle, thirdKey);
    String fourthKey = XorStringDecoder.decodeKeySecond(-610040361, new byte[]{}, 2042893353);
    String fourthValue = (String) bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897),
        String.class).invoke(bundle, fourthKey);
    // Argument order is the first bundle value, a decoded literal, then the second, third and
    // fourth values, with false as the last flag.
    mHostActivity.launchApp(firstValue, XorStringDecoder.decodeKeyLast(-1593125663, 1304089539, new byte[0]), secondValue, thirdValue, fourthValue, false);
  }
  
  /**
   * Reads four strings from the bundle under decoded keys and passes them to openAppLink. The
   * first three lookups build their Class arrays by hand, and the first two also build their
   * argument arrays that way; the last lookup uses varargs getMethod, and all of them reach the
   * same decoded one-String method.
   */
  @SneakyThrows
  private void kbAppLink(Bundle bundle)
  {
    String firstKey = XorStringDecoder.decodeKeyFirstQuad(new byte[]{}, -553910092, -480294733, -2014722288, 1697308520);
    Class bundleClass = bundle.getClass();
    String getStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    // Same sized-array rule as elsewhere: length 1 and index 0 are needed for the lookup and the
    // store to succeed.
    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method getStringMethod = bundleClass.getMethod(getStringName, paramTypes);
    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    args[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = firstKey;
    String str1 = (String) getStringMethod.invoke(bundle, args);
    String secondKey = XorStringDecoder.decodeKeyLastTriple(1381369204, -1541282684, 651201979, new byte[]{});
    Class secondBundleClass = bundle.getClass();
    String secondGetStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    secondParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method secondGetStringMethod = secondBundleClass.getMethod(secondGetStringName, secondParamTypes);
    Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    secondArgs[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = secondKey;
    String str2 = (String) secondGetStringMethod.invoke(bundle, secondArgs);
    String thirdKey = XorStringDecoder.decodeKeyFirstTriple(new byte[]{}, 503765990, -434928138, 1003342321);
    Class thirdBundleClass = bundle.getClass();
    String thirdGetStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    Class[] thirdParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    thirdParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    // The third lookup uses a hand-built Class array but passes thirdKey directly as a varargs
    // argument.
    String str3 = (String) thirdBundleClass.getMethod(thirdGetStringName, thirdParamTypes).invoke(bundle, thirdKey);
    String fourthKey = XorStringDecoder.decodeKeyLastTriple(267884029, -1000282350, -856725128, new byte[]{});
    String str4 = (String) bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897),
        String.class).invoke(bundle, fourthKey);
    // A decoded literal fills the third slot, str4 goes fourth and str3 goes last, so the order
    // differs from the order in which the values were read.
    this.mHostActivity.openAppLink(str1, str2, XorStringDecoder.decodeKeyLast(-1593125663, 1304089539, new byte[0]), str4, str3);
  }
  
  /**
   * Reads four strings, may forward the fourth to the application's login handler, records a
   * ScreenRoute as the host's current item, and then starts the auth check with the first three
   * values.
   */
  @SneakyThrows
  private void reuqestLogin(Bundle bundle)
  {
    String firstKey = XorStringDecoder.decodeKeyLastQuad(695621883, -1831148245, -1100779048, 1602074338, new byte[]{});
    Class bundleClass = bundle.getClass();
    String getStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method getStringMethod = bundleClass.getMethod(getStringName, paramTypes);
    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    args[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = firstKey;
    // Each read follows the same pattern: a decoded key, a decoded one-String method on the
    // bundle, and a cast of the result to String.
    String str1 = (String) getStringMethod.invoke(bundle, args);
    String secondKey = XorStringDecoder.decodeKeyThirdQuad(-1306167162, -1620511026, new byte[]{}, -2026393000, -2059595342);
    Class secondBundleClass = bundle.getClass();
    String secondGetStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    secondParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method secondGetStringMethod = secondBundleClass.getMethod(secondGetStringName, secondParamTypes);
    Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    secondArgs[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = secondKey;
    String str2 = (String) secondGetStringMethod.invoke(bundle, secondArgs);
    String thirdKey = XorStringDecoder.decodeKeyLastQuad(1500782298, 1881576015, 844782838, 289393636, new byte[]{});
    Class thirdBundleClass = bundle.getClass();
    String thirdGetStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    Class[] thirdParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    thirdParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    String str3 = (String) thirdBundleClass.getMethod(thirdGetStringName, thirdParamTypes).invoke(bundle, thirdKey);
    String fourthKey = XorStringDecoder.decodeKeySecondQuad(1651380935, new byte[]{}, 1827193648, -433727237, -859867443);
    String str4 = (String) bundle.getClass()
        .getMethod(XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897),
        String.class).invoke(bundle, fourthKey);
    // Calls a static method on a class loaded by a decoded name; the method takes one CharSequence
    // and returns Boolean, and the null receiver is valid because the method is static. The login
    // handler runs only when the test returns false for str4.
    if (!(Boolean) Class.forName(XorStringDecoder.decodeKeyThirdQuad(1318594477, -328633006, new byte[]{}, -134352292, 381205398))
        .getMethod(XorStringDecoder.decodeKeySecondTriple(1119176014, new byte[]{}, 1610994744, 457547985), CharSequence.class)
        .invoke(null, str4)) {
      this.mHostActivity.getCommonApplication().handleLoginRequest(str4);
    }
    CommonActivity hostActivity;
    // The route's second argument is the Class returned by a no-argument host method named by a
    // decoded string; the third and fifth arguments are null.
    this.mHostActivity.currentItem = new ScreenRoute(str1,
        (Class) (hostActivity = this.mHostActivity).getClass()
        .getMethod(XorStringDecoder.decodeKeyFourthQuad(1950942153, 64657290, -1773529444, new byte[]{}, -288994810))
        .invoke(hostActivity), null, str2, null);
    // Runs after currentItem is assigned, so anything that reads currentItem during this call sees
    // the new route built from str1 and str2.
    this.mHostActivity.checkAndStartAuth(str1, str2, str3);
  }
  
  /**
   * Reads one string from the bundle and logs it. It opens the wing menu when the value matches a
   * decoded expected value, and otherwise tells the host the URL changed to a decoded address.
   */
  @SneakyThrows
  private void showWingMenu(Bundle bundle)
  {
    String menuKey = XorStringDecoder.decodeKeySecondTriple(1718063899, new byte[]{}, 2146352592, 437186378);
    Class bundleClass = bundle.getClass();
    String getStringName = XorStringDecoder.decodeKeySecondTriple(-1408661459, new byte[]{}, -1450830114, 1573146897);
    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method getStringMethod = bundleClass.getMethod(getStringName, paramTypes);
    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    args[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = menuKey;
    String str = (String) getStringMethod.invoke(bundle, args);
    String tag = TAG;
    StringBuilder builder = new StringBuilder();
    String prefix = XorStringDecoder.decodeKeyFirstTriple(new byte[]{}, -1687632166, 857525222, 1992733262);
    Class builderClass = builder.getClass();
    String appendName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
    Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    appendParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
    Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    appendArgs[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = prefix;
    StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
    Class prefixedClass = prefixed.getClass();
    String secondAppendName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
    Class[] secondAppendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
    secondAppendParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
    // The second append-style call passes str as the argument, so the logged line is the decoded
    // prefix followed by the bundle value.
    StringBuilder message = (StringBuilder) prefixedClass.getMethod(secondAppendName, secondAppendParamTypes).invoke(prefixed, str);
    AppLog.logDebug(tag,
        (String) message.getClass()
        .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081)).invoke(message));
    String expected = XorStringDecoder.decodeKeyThirdTriple(-909942776, -1099852930, new byte[]{-111}, 30901758);
    // The comparison method is called on the decoded expected value with str as the argument
    // through a one-Object lookup, so the lookup itself never dereferences str.
    if ((Boolean) expected.getClass()
        .getMethod(XorStringDecoder.decodeKeyLastQuad(1807637490, -218094807, -995243703, 56861962, new byte[]{}), Object.class)
        .invoke(expected, str))
    {
      this.mHostActivity.openWingMenu();
    }
    else
    {
      // Covers every value other than the expected one; the target address is decoded at runtime.
      this.mHostActivity.onUrlChanged(XorStringDecoder.decodeKeyLastTriple(-1547031278, -1225916486, 1938675804, new byte[]{}));
    }
  }
  
  @Override
  @SneakyThrows
  public void execute(String actionCode, JSONObject params, String callback)
    throws NoServiceFoundException
  {
    try
    {
      // Takes one string field of params under a decoded key, URL-decodes it with a charset name
      // that is also decoded, and parses the result into a Bundle through CachingUtil. A missing
      // field makes getString throw JSONException, and an unsupported charset throws
      // UnsupportedEncodingException; both become an error callback below.
      Bundle bundle = CachingUtil.decodeUrl(URLDecoder.decode(params.getString(XorStringDecoder.decodeKeySecond(-257780891, new byte[]{}, -326521741)),
          XorStringDecoder.decodeKeySecond(-1195630393, new byte[]{}, 213165082)));
      // dispatch on the hash of the action code only; see $ActionCode
      switch (actionCode.hashCode())
      {
      // Matches $ActionCode.SHOW_WING_MENU.
      case -1965609433:
        showWingMenu(bundle);
        break;
      // Matches GO_MEMBER_PAGE, one of only two handlers that also receive the callback name.
      case -830313647:
        goMemberPage(bundle, callback);
        break;
      // Matches KB_APP_LINK.
      case -256913308:
        kbAppLink(bundle);
        break;
      // Matches REQUEST_LOGIN.
      case 1285574170:
        reuqestLogin(bundle);
        break;
      // Matches GET_LIIVMONEY_TARGET. It builds a permission array (same sized-array rule) holding
      // a decoded permission name and asks PermissionRequester whether to proceed, passing this
      // class's simple name, the action code, params and the callback.
      case 1756768913:
        {
          CommonActivity hostActivity = this.mHostActivity;
          String[] permissions = new String[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
          permissions[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] =
              XorStringDecoder.decodeKeySecondQuad(-670146783, new byte[]{}, 1384019496, -386048047, -813413545);
          // When canProceed returns false, the case ends without running the handler and without
          // sending anything to the web view.
          if (new PermissionRequester(hostActivity, permissions).canProceed(getClass().getSimpleName(), actionCode, params, callback)) {
            getLiivmoneyTarget(actionCode, bundle, callback);
          }
          break;
        }
      default:
        // Unknown codes throw here; the catch below rethrows this type, so callers see it instead
        // of an error callback.
        throw new NoServiceFoundException(actionCode);
      }
    }
    catch (Exception e)
    {
      // Checked first so that NoServiceFoundException escapes, while every other exception is
      // logged and reported to the page.
      if (e instanceof NoServiceFoundException) {
        throw (NoServiceFoundException) e;
      }
      // The log text comes from a no-argument method on the exception named by a decoded string,
      // and the exception is passed along with it.
      AppLog.logError(TAG,
          (String) e.getClass()
          .getMethod(XorStringDecoder.decodeKeySecondQuad(2077791579, new byte[]{}, -838753679, 791914782, 343697564),
          new Class[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0])
          .invoke(e,
          new Object[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0]), e);
      CustomWebView webView = this.mWebView;
      StringBuilder builder = new StringBuilder();
      // Starts the script for the web view with a decoded prefix; the error-callback string is
      // appended after it.
      String prefix = XorStringDecoder.decodeKeySecondTriple(-1110385908, new byte[]{}, -425405458, -302816701);
      Class builderClass = builder.getClass();
      String appendName = XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707);
      Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = String.class;
      Method appendMethod = builderClass.getMethod(appendName, paramTypes);
      Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeySecondQuad(990920007, new byte[]{}, -30131980, -1463361982, -666401631)) > 0 ? 1 : 0];
      args[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, args);
      // The ERROR result carries text from a no-argument method on the exception, and
      // toErrorCallbackString builds the callback text for the given callback name.
      String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
          (String) e.getClass()
          .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081),
          new Class[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0])
          .invoke(e,
          new Object[Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1 ? 1 : 0]))
          .toErrorCallbackString(callback);
      StringBuilder script = (StringBuilder) prefixed.getClass()
          .getMethod(XorStringDecoder.decodeKeySecondTriple(141106846, new byte[]{}, -1062039909, -367219707),
          String.class).invoke(prefixed, errorCallback);
      // Loading the combined string into mWebView is how the page learns of the failure; it runs
      // only if every reflective step before it in this block succeeded.
      webView.loadUrl((String) script.getClass()
          .getMethod(XorStringDecoder.decodeKeyThirdQuad(1970486270, 305550212, new byte[]{}, -939192016, -881297081)).invoke(script));
    }
  }
  
  /**
   * Returns true exactly when the decoded number behind the slot-index expression exceeds 1, the
   * same condition that would make each sized array store here use index 1.
   */
  @Override
  public boolean isRemainHashMap()
  {
    return Integer.parseInt(XorStringDecoder.decodeKeyFourthQuad(-1593632233, -916503264, 384549087, new byte[]{}, -415068246)) > 1;
  }
  
  /**
   * Values that actionCode.hashCode() must equal for each handler to run; each constant matches
   * one case label in execute, so a changed action needs both places updated.
   */
  public static final class $ActionCode
  {
    public static final int GET_LIIVMONEY_TARGET = 1756768913;
    public static final int GO_MEMBER_PAGE = -830313647;
    public static final int KB_APP_LINK = -256913308;
    public static final int REQUEST_LOGIN = 1285574170;
    public static final int SHOW_WING_MENU = -1965609433;
  }
}
