/*
 * Handles two requests from a web page: one passes a pair of values from a Bundle to
 * JsonCipherStore.getEncryptedValue, and the other reads a value back through
 * JsonCipherStore.loadValue. execute turns the action name into an int code and decodes a
 * URL-encoded request field into a Bundle with CachingUtil. It then hands that bundle to
 * encryptForValue or decryptForValue. Each handler reports back by loading a URL into mWebView,
 * built from a fixed prefix plus a WebinterfaceResult success or error callback string for the
 * caller's callback. An unknown action surfaces as NoServiceFoundException, while other failures
 * are logged and sent to the page as an error callback.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.text.TextUtils;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.XorStringDecoder;
import unnamed.JsonCipherStore;
import unnamed.AppLog;

public class EncManager extends WebinterfaceBase {

    /**
     * Codes that execute matches against the int it derives from the action name. execute compares
     * against the same literal numbers rather than these fields, so a change here must be repeated
     * there.
     */
    public static final class $ActionCode {
public static final int DECRYPT_FOR_VALUE = 1846643413;
public static final int ENCRYPT_FOR_VALUE = -1195832403;
}
/**
 * Log tag passed to AppLog.logError when a request fails inside execute.
 */
public static final String TAG = "EncManager";

/**
 * Reads two strings from the bundle and passes them with the host activity's base context to
 * JsonCipherStore.getEncryptedValue. It reports one of three outcomes to mWebView: a success
 * callback when the store call returns true, a plain error when it returns false, or an error with
 * a decoded message when the values fail the check below. Reflective and checked exceptions
 * propagate to execute, which logs them and reports an error.
 */
private void encryptForValue(Bundle bundle, final String callback) throws Exception {
      String firstKey = XorStringDecoder.decryptBytesSeed12(-1952478297, 2136434478, -1188959616, 1341708265, new byte[]{});
      Class bundleClass = bundle.getClass();
      String getterName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -268015971, 152575325, -1075747059);
      Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
      getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = String.class;
      // The getter is resolved at run time on the bundle's own class: its name comes from
      // XorStringDecoder and it takes a single String parameter. The array length and slot index
      // come from comparisons on decoded numbers, and the key is the argument.
      Method getter = bundleClass.getMethod(getterName, getterTypes);
      Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
      getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = firstKey;
      String firstValue = (String) getter.invoke(bundle, getterArgs);
      // The second key goes through the same getter lookup as the first. Both reads must succeed
      // before the check, because any reflective failure throws out of this method.
      String secondKey = XorStringDecoder.decryptBytesSeed10(-1998876907, 725596674, new byte[]{}, -153409744, -557976852);
      Class bundleClass2 = bundle.getClass();
      String getterName2 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -268015971, 152575325, -1075747059);
      Class[] getterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
      getterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = String.class;
      Method getter2 = bundleClass2.getMethod(getterName2, getterTypes2);
      Object[] getterArgs2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
      getterArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = secondKey;
      String secondValue = (String) getter2.invoke(bundle, getterArgs2);
      // The check is a static method taking a CharSequence, looked up on a class loaded by a
      // decoded name. Its Boolean result decides whether the pair may be stored.
      Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-1119293640, -373666434, new byte[]{}, -1985054667));
      String checkName = XorStringDecoder.decryptBytesSeed7(-1062461227, -1341806882, 1253776814, new byte[]{});
      Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
      checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = CharSequence.class;
      // The store call runs only when the check returns false for both values. If either value
      // passes the check, control falls through to the error report after this block.
      if(!(Boolean) checkClass.getMethod(checkName, checkTypes).invoke(null, firstValue) && !(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(-1119293640, -373666434, new byte[]{}, -1985054667)).getMethod(XorStringDecoder.decryptBytesSeed7(-1062461227, -1341806882, 1253776814, new byte[]{}), CharSequence.class).invoke(null, secondValue)) {
         // The boolean from getEncryptedValue alone chooses between the success and error
         // callbacks.
         if(JsonCipherStore.getEncryptedValue(this.mHostActivity.getBaseContext(), firstValue, secondValue)) {
            CustomWebView webView = this.mWebView;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{});
            // StringBuilder methods are found by decoded names and invoked reflectively. The
            // prefix is appended first, then the callback string, and a no-argument method yields
            // the String handed to loadUrl.
            StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(builder, prefix);
            // The success payload is secondValue itself, not anything returned by the store call.
            String resultCallback = (new WebinterfaceResult(WebinterfaceResult.$Status.OK, secondValue)).toSuccessCallbackString(callback);
            StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(withPrefix, resultCallback);
            webView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-865366023, new byte[]{}, -551316510, -1915836432, -1744680085)).invoke(withCallback));
         } else {
            CustomWebView webView = this.mWebView;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{});
            StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(builder, prefix);
            String resultCallback = (new WebinterfaceResult(WebinterfaceResult.$Status.ERROR)).toErrorCallbackString(callback);
            StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(withPrefix, resultCallback);
            webView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-865366023, new byte[]{}, -551316510, -1915836432, -1744680085)).invoke(withCallback));
         }
         // This return stops the branches above from also sending the trailing error report, so
         // the page gets exactly one callback.
         return;
      }

      CustomWebView webView = this.mWebView;
      StringBuilder builder = new StringBuilder();
      String prefix = XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{});
      StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(builder, prefix);
      // Reached only when the check rejected a value. The error result carries a decoded message,
      // unlike the bare error on store failure.
      String resultCallback = (new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, XorStringDecoder.decryptBytesSeed6(-1296579522, -139717599, new byte[]{}, 2122940708))).toErrorCallbackString(callback);
      StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(withPrefix, resultCallback);
      webView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-865366023, new byte[]{}, -551316510, -1915836432, -1744680085)).invoke(withCallback));

   }

/**
 * Reads an encoded value and an int mode from the bundle and asks JsonCipherStore.loadValue to
 * turn them into a plain value for the page. Every exception thrown inside the try, including one
 * from loadValue, becomes a bare error callback here and never reaches execute.
 */
private void decryptForValue(Bundle bundle, String callback) throws Exception {
      try {
         String value = bundle.getString(XorStringDecoder.decryptBytesSeed12(-1952478297, 2136434478, -1188959616, 1341708265, new byte[]{}));
         // When the bundle has no int under the decoded key, the default is -1 or -2, depending on
         // whether a decoded number exceeds -2.
         int mode = bundle.getInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929314003, -1843849864, 1515040622), Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1446451892, 1447172391, -971350247, new byte[]{})) > -2?-1:-2);
         // An empty or null value is rejected before the store is touched, with an error callback
         // that carries a decoded message.
         if(TextUtils.isEmpty(value)) {
            this.mWebView.loadUrl(XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{}) + (new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, XorStringDecoder.decryptBytesSeed2(483779714, new byte[]{}, 1185775992))).toErrorCallbackString(callback));
            return;
         }

         // Whatever loadValue returns, null included, is passed unchecked into the OK result.
         String decrypted = JsonCipherStore.loadValue(this.mHostActivity.getBaseContext(), value, mode);
         this.mWebView.loadUrl(XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{}) + (new WebinterfaceResult(WebinterfaceResult.$Status.OK, decrypted)).toSuccessCallbackString(callback));
      } catch (Exception e) {
         // Building the error URL reuses the reflective append and toString-style pattern from
         // encryptForValue. An exception thrown here leaves this method, because it is outside the
         // try.
         CustomWebView webView = this.mWebView;
         StringBuilder builder = new StringBuilder();
         String prefix = XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{});
         Class builderClass = builder.getClass();
         String appendName = XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162);
         // size is used only as the non-zero alternative for the length of the parameter-type
         // array in the final no-argument method lookup.
         int size = 1;
         Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
         appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = String.class;
         Method appendMethod = builderClass.getMethod(appendName, appendTypes);
         Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
         appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = prefix;
         StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
         String resultCallback = (new WebinterfaceResult(WebinterfaceResult.$Status.ERROR)).toErrorCallbackString(callback);
         Class withPrefixClass = withPrefix.getClass();
         String appendName2 = XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162);
         Class[] appendTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
         appendTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = String.class;
         Method appendMethod2 = withPrefixClass.getMethod(appendName2, appendTypes2);
         Object[] appendArgs2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
         appendArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = resultCallback;
         StringBuilder withCallback = (StringBuilder) appendMethod2.invoke(withPrefix, appendArgs2);
         webView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-865366023, new byte[]{}, -551316510, -1915836432, -1744680085), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) <= 1 ? 0 : size]).invoke(withCallback));
      }

   }

@Override
public void execute(String action, JSONObject params, String callback) throws NoServiceFoundException {
      try {
         // The action code comes from a no-argument String method on action, invoked reflectively,
         // whose Integer result is unboxed. It must equal one of the two $ActionCode values for a
         // handler to run.
         int actionCode = (Integer) action.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1319397576, -742465865, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0]).invoke(action, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0]);

         try {
            // The bundle comes from a single string field of params. That field is URL-decoded
            // with a decoded charset name, then parsed by CachingUtil.decodeUrl. A missing field
            // throws a JSONException, which the catch below reports as an error.
            Bundle bundle = CachingUtil.decodeUrl(URLDecoder.decode(params.getString(XorStringDecoder.decryptBytesSeed6(468908079, 1917979638, new byte[]{}, 1470136025)), XorStringDecoder.decryptBytesSeed7(-2096299300, 1097241407, 959406022, new byte[]{})));
            // The encrypt code is tested first and the decrypt code second; any other code throws.
            // The bundle is decoded before this test, so even an unknown action needs a decodable
            // parameter.
            if(actionCode != -1195832403) {
               if(actionCode != 1846643413) {
                  throw new NoServiceFoundException(action);
               }

               this.decryptForValue(bundle, callback);
            } else {
               this.encryptForValue(bundle, callback);
            }
         } catch (Exception e) {
            // Without this rethrow, an unknown action would be logged and reported to the page as
            // an ordinary error instead of reaching the caller.
            if(e instanceof NoServiceFoundException) {
               throw (NoServiceFoundException) e;
            }

            // The log message comes from a decoded no-argument method on the exception, and the
            // exception itself is attached.
            AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2145634780, 1041547361, new byte[]{}, -722031072), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0]), e);
            CustomWebView webView = this.mWebView;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed12(963013103, 903956051, 711998123, -500477617, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{120}, -639228763, -1120761071, -1197759936, -1097812426)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            // The error result carries the String from another decoded no-argument method on the
            // exception, so the page sees text describing the failure.
            String resultCallback = (new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-865366023, new byte[]{}, -551316510, -1915836432, -1744680085), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1 ? 1 : 0]))).toErrorCallbackString(callback);
            StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1314284024, -223948477, new byte[]{}, -2117957162), String.class).invoke(withPrefix, resultCallback);
            webView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-865366023, new byte[]{}, -551316510, -1915836432, -1744680085)).invoke(withCallback));
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }

   }

@Override
public boolean isRemainHashMap() {
      // The answer depends only on whether a decoded number exceeds 1; no field or request state
      // affects it.
      return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2121839450, -1125619922, new byte[]{}, 1448944691)) > 1;
   }

// Rethrows any throwable, checked or not, without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is, without
      // wrapping. The RuntimeException return type lets callers write throw rethrow(e), which
      // tells the compiler that control ends there.
      throw (T) thrown;
   }
}
