/*
 * Routes every page request of the app through one shared controller. goPage, goNativePage,
 * updatePage and updateNativePage turn a request into a gateway URL in makeURLAndRequest.
 * sendHttpHandleUrl then uses the cached manifest to decide whether the page can be served from
 * local content or must be fetched. Fetches run on a worker thread started by sendRequest, and
 * each reply arrives in handleResponse, which installs content, checks return codes and then
 * re-requests, hands a bundle to loadNative or loadHtml, or shows an error dialog. Request state
 * lives in instance fields shared by the calling thread, the worker and the UI-thread runnables,
 * so goPage and updatePage overwrite the previous request's caller, bundle and URL.
 */
package com.solnoren.liivbank.base.navigation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.CookieManager;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.util.caching.CUtil;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.util.caching.FileUtil;
import com.solnoren.liivbank.base.util.caching.IXULDef;
import com.solnoren.liivbank.view.HandMainActivity;
import com.solnoren.liivbank.view.Intro;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;
import com.solnoren.liivbank.view.login.CertLogin;
import com.solnoren.liivbank.view.mobileweb.MobileWebActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiException;
import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.CookieHttpClient;
import unnamed.DeviceLogReporter;
import unnamed.DeviceUtils;
import unnamed.ImageUtils;
import unnamed.PayCodeException;
import unnamed.PrefsHelper;
import unnamed.PreferenceStore;
import unnamed.ResponseHandler3;
import unnamed.ScreenRouter;
import unnamed.XorStringDecoder;

/**
 * Implements ResponseHandler3<byte[]> so the HTTP client passes each raw reply to handleResponse.
 * The bytes handed back are the decompressed payload, the bytes of a cached or temporary page, or
 * null when a quiet request or a failed dependency merge ends early.
 */
public final class NavigationController implements ResponseHandler3<byte[]> {
  private static final String TAG =
      NavigationController.class.getSimpleName();

  public static long m_appCRC = 000;

  /**
   * The activity that issued the current request. goPage and updatePage replace it. Every later
   * dialog, UI post, result delivery and activity start goes to whatever it holds at that moment,
   * including calls made from the worker thread in handleResponse.
   */
  private CommonActivity mCaller;
  /**
   * Activity class that should host the page, looked up by ScreenRouter.findActivityClass in
   * sendHttpHandleUrl. When it is non-null and differs from the caller's class, loadHtml and
   * loadNative start it instead of reusing the caller.
   */
  private Class<? extends CommonActivity> mTargetContainer;

  /**
   * Client obtained in sendHttpHandleUrl. sendRequest posts through it, and handleResponse reads
   * its url field as the cookie target, so it must be set before either of them runs.
   */
  private CookieHttpClient mHttpCore;
  /**
   * Parsed error_url.json map. goErrorPage clears it and rebuilds it on each call that extracts a
   * page ID.
   */
  private JSONObject mErrorMap = null;

  /**
   * @brief 이전 네트워크 속도 (bpms)
   */
  private long prevNetworkSpeed = 0;

  /**
   * Bundle carried from goPage or updatePage through sendRequest to handleResponse, loadHtml and
   * loadNative. Each step adds keys such as url, data, page_id and has_response, so the bundle
   * object the caller passed in is itself changed. The "url" key ends up holding the page HTML
   * rather than a URL.
   */
  private Bundle mBundle;
  /**
   * Page ID of the request in flight, set near the end of sendHttpHandleUrl from the address's
   * page= parameters or from the strID. onException, the ApiException fragment forwarding and the
   * quiet-request path all read it.
   */
  private String mPageId;
  /**
   * Manifest type for the request's strID, read in sendHttpHandleUrl. The cached path compares it
   * to decide between showing a native screen and building HTML.
   */
  private String mStrType;
  /**
   * Manifest version for the strID. When it is null for a non-RType request, the request is
   * treated as outer content and posted without login, version or resource checks.
   */
  private String mStrValue;
  /**
   * Gateway URL being sent. sendHttpHandleUrl may append device information and stale resource
   * names to it before splitting it at its first '&' into address and form body.
   */
  private String mHttpUrl;
  /**
   * Original request URL. handleResponse passes it to makeURLAndRequest again after a manifest
   * install or a 999 reply whose error code fails the checks.
   */
  private String strURL;

  /**
   * Reset to true for each URL and cleared when the URL matches the check in sendHttpHandleUrl.
   * While it is false, a stale JSON_DATA on its own does not force a network fetch.
   */
  private boolean mBrequest = true;
  /**
   * Submit parameters saved by goNativePage. Pages that declare dependencies merge this JSON when
   * the caller is not in progress, and requestLoginPage copies it into the login bundle as
   * requestParam.
   */
  private String mRequestParam = null;

  /**
   * True when the strID starts with "RType=". That marks a data request whose reply is JSON rather
   * than a page, and such requests never take the cached display path.
   */
  private boolean mBqAction;
  /**
   * Page HTML being prepared for loadHtml: resource bytes with the docReady script and dependency
   * data merged in.
   */
  private String htmlData;
  /**
   * Page ID taken from the submit action by getUrlID. The login-requirement lookup in
   * sendHttpHandleUrl uses it.
   */
  private String mDetailPageID;
  /**
   * QAction value of the last parsed submit action, exposed through GetSubRequestID.
   */
  private String mSubRequestID;

  /**
   * Auth state handed to makeURLAndRequest. sendHttpHandleUrl checks it for pages that need login,
   * and every re-request from handleResponse reuses it.
   */
  private AuthStateHolder.AuthState mLoginState;

  /**
   * Last cookie line that matched the check in handleResponse. goNativePage and updateNativePage
   * pass it to removeCookies before building a new request.
   */
  private String mQSID = "";

  //////////
  private static final NavigationController mInstance = new NavigationController();

  /**
   * Private, so the static instance returned by getInstance is the only one and all callers share
   * its fields.
   */
  private NavigationController() {
  }

  /**
   * Created without a Looper argument, so it is bound to the looper of the thread that first
   * initialises this class. handleResponse sends it messages 102 and 103 from the worker thread.
   * The handler does not read msg.what: both go to loadNative with CachingUtil.m_strID and a
   * bundle obtained from the message by a reflective call. For an "RType=" ID, loadNative then
   * passes that bundle to the caller's handleBundle.
   */
  private Handler mResponseHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      try {
        mCaller.showToast(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1612574496, 838110383, 157578936,
            -694592986));
        mCaller.dismissDialog();
        loadNative(CachingUtil.m_strID, null, (Bundle) msg.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed9(842064238, new byte[]{}, -1940276513, 1833949327,
                778067493),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-494598804, 1561344675, 1396935194,
                    new byte[]{}, 1351657202)) > 1 ? 1 : 0])
            .invoke(msg,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-494598804, 1561344675, 1396935194,
                    new byte[]{}, 1351657202)) <= 1 ? 0 : 1]));
      } catch (Throwable t) {
        // Lets the checked exceptions from the reflective calls escape without a throws clause.
        throw rethrow(t);
      }
    }
  };

  /**
   * Changes only strings that begin with "http", a test that also covers "https". Anything else,
   * and any URL that fails to parse, is returned unchanged. For a host that passes the host test,
   * a URL without a query string is also returned as it is. A suffix is concatenated only when the
   * request lacks the marker tested below.
   */
  public static String addQSLFAtURL(String request) {
    if (request.startsWith("http") || request.startsWith("https")) {
      try {
        URL url = new URL(request);
        String d = url.getHost();

        if (d.indexOf("") >= 0
            || (d.indexOf("bank.example") >= 0
            && !d.equals("download.bank.example")
            && !d.equals("iturns.apple.com"))) {
          String query = url.getQuery();
          if (query == null || query.length() == 0) {
            return request;
          }
          if (request.indexOf("") < 0) {
            return request.concat("");
          }
        }
      } catch (MalformedURLException e) {
        // A malformed URL is only logged, and control falls through to return the input untouched.
        e.printStackTrace();
      }
    }
    return request;
  }

  /**
   * Reads the whole HTTP entity into memory in 4096-byte chunks while reporting progress. A null
   * entity raises IllegalArgumentException, which onException treats as a silent cancel. A null
   * content stream yields null, which handleResponse rejects as too short. The finally block
   * closes the stream even when a read fails.
   */
  private byte[] entityToByteArray(final HttpEntity entity) throws IOException {
    if (entity == null) {
      throw new IllegalArgumentException("HTTP entity may not be null");
    }
    InputStream instream = entity.getContent();
    if (instream == null) {
      return null;
    }
    // A length above Integer.MAX_VALUE cannot fit a byte buffer, so it is refused before the cast
    // to int.
    if (entity.getContentLength() > Integer.MAX_VALUE) {
      throw new IllegalArgumentException(
          "HTTP entity too large to be buffered in memory");
    }
    // getContentLength returns a negative value when the length is unknown. The buffer then starts
    // at 4096 bytes and grows, and i stays 4096 as the progress denominator.
    int i = (int) entity.getContentLength();
    if (i < 0) {
      i = 4096;
    }
    // The expected download time in milliseconds is the length divided by the previous speed in
    // bytes per millisecond. The download message is shown only when that reaches 3000 ms. For
    // example, 600000 bytes at 150 bpms gives 4000 ms, so showMsgLogo is true, while at 300 bpms
    // it gives 2000 ms and stays false. While prevNetworkSpeed is 0, its starting value, the
    // estimate is skipped.
    int contentLength = Long.valueOf(entity.getContentLength()).intValue();
    boolean showMsgLogo = false;
    if (prevNetworkSpeed > 0) {
      showMsgLogo = Long.valueOf(contentLength / prevNetworkSpeed).longValue() >= 3000L;
      AppLog.logFormatted(TAG, "contentLength : %s, prevNetworkSpeed : %s bpms,  expect : %s ms"
          , contentLength, prevNetworkSpeed, Long.valueOf(contentLength / prevNetworkSpeed));
    }
    final String strProgress = mCaller.getString(R.string.progress_downloading);
    ByteArrayBuffer buf = new ByteArrayBuffer(i);
    try {
      byte[] tmp = new byte[4096];
      int l;
      while ((l = instream.read(tmp)) != -1) {
        buf.append(tmp, 0, l);

        int nProg = 0;

        // The percentage uses doubles so that integer division does not truncate it to 0. For
        // example, 2048 of 8192 bytes gives round(25.0) = 25.
        if (i > 0) {
          nProg =
              Long.valueOf(
                  Math.round(Double.valueOf(buf.length()) / Double.valueOf(i) * 100)).intValue();
        }

        // When the real length was unknown, i is 4096 and the received total can exceed it, so the
        // value is capped at 100.
        if (nProg > 100) {
          nProg = 100;
        }

        // The comparison is an exact class match, so a subclass of Intro does not get the progress
        // update.
        if (mCaller.getClass() == Intro.class) {
          Intro intro = (Intro) mCaller;
          intro.updateProgress(buf.length(), i);
        }
        if (showMsgLogo) {
          mCaller.updateDialogMessage(buf.length(), i
              , String.format("", strProgress, nProg));
        }
      }
    } finally {
      instream.close();
    }
    // Returns an array sized to the bytes actually received, not to the buffer's spare capacity.
    return buf.toByteArray();
  }

  /**
   * There is no per-activity controller, so two requests in flight share every field of this one
   * object.
   */
  public static NavigationController getInstance() {
    return mInstance;
  }

  /**
   * Builds the page ID from the "page=" parameters after the first match. The match must be at an
   * index above 0, so a string that starts with "page=" yields "". Later page values are placed in
   * front of earlier ones: "x?page=A&page=B" gives "A" and then "BA". Other parts that pass the
   * prefix test are appended after an "&".
   */
  public static String getPageId(String strParm) {
    String strPage = "";
    int nIndex = strParm.indexOf("page=");
    if (nIndex > 0) {
      String subStrParm = strParm.substring(nIndex);
      String[] arrAppendPages = subStrParm.split("&");
      for (String strPart : arrAppendPages) {
        if (strPart.startsWith("page=")) {
          if (strPage.length() == 0) {
            strPage = strPart.substring("page=".length());
          } else {
            strPage =
                new StringBuilder().append(
                    strPart.substring("page=".length())).append(strPage).toString();
          }
        } else {
          if (strPart.startsWith("")) {
            strPage =
                new StringBuilder().append(strPage).append("&")
                    .append(strPart).toString();
          }
        }
      }
    }
    return strPage;
  }

  /**
   * Prefers the "page" value, and when "cc" is also present the two go through String.format
   * together. Without "page" it returns the QAction value, which is null when that key is missing
   * as well.
   */
  private String getPageUrlID(Bundle paramBundle) {
    String strID = paramBundle.getString("page");
    if (strID != null) {
      String strGroup = paramBundle.getString("cc");
      if (strGroup != null) {
        strID = String.format("", strID, strGroup);
      }
    } else {
      strID = paramBundle.getString("QAction");
    }
    return strID;
  }

  /**
   * Reports a failed request to the user. IllegalArgumentException, which entityToByteArray
   * throws, only dismisses the dialog. For every other exception, the caller and the page decide
   * the outcome. Intro gets network_error_1 and exits on confirm. Otherwise, a page whose manifest
   * commit value is exactly "true" gets network_error_3 and onCommonReady on confirm, and any
   * other page gets network_error_2 with no further action. This runs on the worker thread, so all
   * UI work is posted with runOnUiThread.
   */
  private void onException(final Exception exception) {
    if (exception instanceof IllegalArgumentException) {
      mCaller.getCommonApplication().setLogDebugState(false);
      mCaller.dismissDialog();
      return;
    } else if (exception instanceof SocketTimeoutException) {
      AppLog.logError(TAG, exception.getMessage(), exception);
      mCaller.showDebugMessage("[Network] SocketTimeoutException");
    } else if (exception instanceof ConnectTimeoutException) {
      AppLog.logError(TAG, exception.getMessage(), exception);
      mCaller.showDebugMessage("[Network] ConnectTimeoutException");
    }

    // Exact class comparison, so subclasses of Intro are handled as ordinary pages.
    final boolean closeApp =
        (mCaller.getClass() == Intro.class);

    // For Intro the manifest lookup is skipped altogether, because closeApp already decides the
    // message.
    final boolean closeQuics =
        "true".equals(
            closeApp ? "" : CachingUtil.GetManifestValue(mPageId, CachingUtil.STRING_COMMIT));
    final String msg;
    if (closeApp) {
      msg = mCaller.getString(R.string.network_error_1);
    } else if (closeQuics) {
      msg = mCaller.getString(R.string.network_error_3);
    } else {
      msg = mCaller.getString(R.string.network_error_2);
    }

    mCaller.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          mCaller.getCommonApplication().setLogDebugState(
              Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1267661158, -968929278, 665150252,
                  -1202659756)) > 1);
          mCaller.dismissDialog();

          CommonActivity activity = mCaller;
          // The value returned by a reflective call on the caller is compared with
          // BankPayActivity.class. On a match, the caller is first forwarded to a fragment for
          // mPageId, and the dialog is shown after that.
          if ((Class) activity.getClass()
              .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -227052977, -796232684, 271750507),
                  new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1267661158,
                      -968929278, 665150252, -1202659756)) > 1 ? 1 : 0])
              .invoke(activity,
                  new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1267661158,
                      -968929278, 665150252, -1202659756)) <= 1 ? 0 : 1]) == BankPayActivity.class) {
            mCaller.forwardToFragment(XorStringDecoder.decryptBytesSeed5(-1090748049, new byte[]{}, -188955864,
                869820486), null, mPageId);
          }

          // The button label is chosen between two string resources by comparing a number returned
          // by XorStringDecoder.
          mCaller.showConfirmDialog(msg, mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
              -362277887, -663940794, 769050268, new byte[]{})) > 2131755265
                  ? R.string.confirm : R.string.common_signin_button_text_long),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                    int which) {
                  try {
                    dialog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 286345493, -838681176,
                            1012227281, -232497928),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1813111949, new byte[]{},
                                348724369)) > 1 ? 1 : 0])
                        .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1813111949,
                                new byte[]{}, 348724369)) <= 1 ? 0 : 1]);
                    // The dialog is closed by a reflective call first. Then Intro exits the app,
                    // while a page with a committed manifest is reset through onCommonReady.
                    if (closeApp) {
                      mCaller.exitApp();
                    } else if (closeQuics) {
                      mCaller.onCommonReady();
                    }
                  } catch (Throwable t) {
                    throw rethrow(t);
                  }
                }
              });
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }
    });
  }

  /**
   * Prepares a login hand-off for the pending request. blocalListVisiable is only logged, while
   * buseCertLogin is stored as require_cert_login. Without a SIM the user sees fail_usim and
   * nothing else happens. When the bundle holds page_id, that ID becomes dest_page_id together
   * with mRequestParam, setReady2(false) is called and the caller logs the bundle as saved state.
   * Without page_id no hand-off data is recorded.
   */
  private final void requestLoginPage(boolean blocalListVisiable,
      boolean buseCertLogin) {
    AppLog.logDebugTagged(TAG,
        "<JYH_LOGIN> requestLoginPage - allowIdLogin[" + blocalListVisiable + "] allowCertLogin["
            + buseCertLogin + "]");

    AppLog.logDebugTagged(TAG, "<JYH_LOGIN> requestLoginPage - mBundle : " + mBundle);
    AppLog.logDebugTagged(TAG,
        "<JYH_LOGIN> requestLoginPage - mRequestParam[" + mRequestParam + "]");

    if (!DeviceUtils.hasSim(mCaller)) {
      mCaller.showTitledDialog(null /* title */,
          mCaller.getString(R.string.fail_usim), mCaller.getString(R.string.confirm),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              try {
                dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2066605042, -675705555, 82627260),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1761457133, new byte[]{},
                            1474762048)) > 1 ? 1 : 0])
                    .invoke(dialog,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1761457133, new byte[]{},
                            1474762048)) <= 1 ? 0 : 1]);
                mCaller.dismissDialog();
              } catch (Throwable t) {
                throw rethrow(t);
              }
            }
          });
      return;
    }

    // A reused bundle gets request_refresh, history_clear and current_clear set to false before
    // the login keys are added.
    if (mBundle == null) {
      mBundle = new Bundle();
    } else {
      mBundle.putBoolean("request_refresh", false);
      mBundle.putBoolean("history_clear", false);
      mBundle.putBoolean("current_clear", false);
    }
    String paramLogin = mBundle.getString("page_id");
    AppLog.logDebugTagged(TAG,
        "<JYH_LOGIN> requestLoginPage - destPageId[" + paramLogin + "]");
    if (paramLogin != null) {
      // The page the user asked for is kept under dest_page_id so the login flow has it.
      // sendHttpHandleUrl puts page_id here before calling this method.
      mBundle.putString("dest_page_id", paramLogin);
      mBundle.putString("requestParam", mRequestParam);
      String guestpageId = mBundle.getString("except_page_id");
      if (guestpageId != null) {
        mBundle.putString("except_page_id", guestpageId);
      }

      mCaller.setReady2(false);
      mBundle.putBoolean("require_cert_login",
          buseCertLogin);
      mCaller.logSavedState(mBundle);
    }
  }

  /**
   * Stores the request in mBundle and posts it from a background thread so the network call stays
   * off the UI thread. Replies reach handleResponse because this controller is passed as the
   * response handler. Each call creates a new one-thread pool and runs the Thread object in it as
   * a Runnable.
   */
  private void sendRequest(final CommonActivity currentCaller, final Class<? extends
      CommonActivity> targetContainer, final String strType, final String pageId, final String
                               request, final String params) {
    if (mBundle == null) {
      mBundle = new Bundle();
    }
    mBundle.putString("url", request);
    mBundle.putString("data", params);
    mBundle.putBoolean("has_response", true);
    mBundle.putString("page_id", pageId);
    Thread thread = new Thread() {
      @Override
      public void run() {
        try {
          try {
            // The URL and body that are posted are read from mBundle under keys returned by
            // XorStringDecoder, not taken from the request and params arguments. addQSLFAtURL may
            // adjust the URL before posting.
            String strURL = mBundle.getString(XorStringDecoder.decryptBytesSeed7(-1131664440, -1327850472,
                2063109813, new byte[]{}));
            String strData = mBundle.getString(XorStringDecoder.decryptBytesSeed9(2107047616, new byte[]{},
                -1334058572, -764099362, 349446793));
            mHttpCore.postFormWithHandler(addQSLFAtURL(strURL), strData, NavigationController.this);
          } catch (Exception e) {
            // When the application's isEnabled() is false and the failure is an SSL, host-connect,
            // connect or unknown-host error, the request is kept for retry and no dialog is shown.
            // Every other exception is logged and sent to onException.
            if (!mCaller.getCommonApplication().isEnabled() && ((e instanceof SSLException) || (e instanceof HttpHostConnectException) || (e instanceof ConnectException) || (e instanceof UnknownHostException))) {
              setRetryListener(mCaller, targetContainer, strType, pageId, request, params);
            } else {
              AppLog.logError(TAG, (String) e.getClass()
                  .getMethod(XorStringDecoder.decryptBytesSeed5(-1335875024, new byte[]{}, 1049568393,
                      1040196159),
                      new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1826330809,
                          418609111, -546951580, 479439032)) > 1 ? 1 : 0])
                  .invoke(e,
                      new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1826330809,
                          418609111, -546951580, 479439032)) <= 1 ? 0 : 1]), e);
              onException(e);
            }
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }
    };
    Executors.newFixedThreadPool(1).execute(thread);
  }

  /**
   * Parks a one-shot retry on the current caller. onRetry clears the listener before resending
   * with the same arguments. A second connection failure therefore installs a new listener only
   * through sendRequest's own failure path, and any exception raised while starting the retry goes
   * to onException.
   */
  private void setRetryListener(final CommonActivity currentCaller, final Class<? extends CommonActivity> targetContainer, final String strType, final String pageId, final String request, final String params) {
    mCaller.retry_listener = new CommonActivity.RetryListener() {
      @Override
      public void onRetry() {
        mCaller.retry_listener = null;
        try {
          sendRequest(mCaller, targetContainer, strType, pageId, request, params);
        } catch (Exception e) {
          onException(e);
        }
      }
    };
  }

  /**
   * Opens the target container with an explicit component and the bundle as extras. A null context
   * does nothing.
   */
  private void startActivity(Context context, ComponentName cn, Bundle packedData) {
    if (context != null) {
      Intent intent = new Intent();
      intent.setComponent(cn);
      intent.putExtras(packedData);

      context.startActivity(intent);

      // With a caller set, the transition animation is turned off and the caller finishes.
      // HandMainActivity is the exception and stays below the new screen. The context is cast to
      // Activity here, so it must be one.
      if (mCaller != null) {
        AppLog.logDebugTagged(TAG, "startActivity: " + mCaller);
        ((Activity) context).overridePendingTransition(0, 0);
        if (!(mCaller instanceof HandMainActivity)) {
          mCaller.finish();
        }
      }
    }
  }

  public String GetSubRequestID() {
    return mSubRequestID;
  }

  /**
   * Only stored and read through setProgressShow and getProgressShow.
   */
  private boolean showProgress; // 프로그레스 보여주기(default : false 안보여줌 )

  public boolean getProgressShow() {
    return showProgress;
  }

  public final String getRequestPageId() {
    return mPageId;
  }

  /**
   * Derives the cache ID for a gateway URL and records side values. CachingUtil.mSharpID is reset
   * to "" on each call, then set to everything from '#' on, '#' included, and that part is removed
   * before parsing. The submit parameter is read as JSON and its action is parsed as a URL. If the
   * action carries RType, the ID is "RType=" plus that value; otherwise it is the page ID from
   * getPageUrlID. Both paths set mDetailPageID and mSubRequestID. Null or empty input returns ""
   * at once, and a JSON error is printed and also yields "".
   */
  public String getUrlID(String request) {
    String strID = "";

    CachingUtil.mSharpID = "";

    if (request == null || request.length() == 0) {
      return strID;
    }

    try {
      // '#'으로 구분된 ID
      // EX: BOAB9004000115001k.page#20150417111434f90ad0ef-c9ae-4895-8437-9025192692ca
      int nSharpIndex = request.indexOf('#');
      if (nSharpIndex >= 0) {
        CachingUtil.mSharpID = request.substring(nSharpIndex);
        request = request.substring(0, nSharpIndex);
      }
      Bundle parseBundle = CachingUtil.parseUrl(request);

      String submit = parseBundle.getString("submit");

      JSONObject submitJson = new JSONObject(submit);
      Bundle bundle = CachingUtil.parseUrl(submitJson
                                               .getString("action"));

      String strRType = bundle.getString("RType");

      mSubRequestID = bundle.getString("QAction");

      // For example, an action carrying RType=json gives the strID "RType=json", while
      // mDetailPageID still receives the action's page ID.
      if (strRType != null) {
        mDetailPageID = getPageUrlID(bundle);
        strID = "RType=" + strRType;
      } else {
        mDetailPageID = getPageUrlID(bundle);
        strID = mDetailPageID;
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return strID;
  }

  /**
   * error __error_msg 가 액션 코드일때 처리를 한다.
   */
  public boolean goErrorActionCode(final CommonActivity context,
      final String __error_msg) {
    // Returns true only for @9999 (exit through mCaller), @1002 (login state request) and @1004
    // (onCommonReady on the given context). @1000 and every other code return false, which leaves
    // the handling to the caller.
    AppLog.logDebugTagged(TAG, "goErrorActionCode { actionCode["
        + __error_msg + "]");
    if (__error_msg.equals("@9999")) { // 앱 종료
      mCaller.exitApp();
    } else if (__error_msg.equals("@1000")) {
      return false;
    } else if (__error_msg.equals("@1002")) {
      mCaller.requestLoginState(null, true);
    } else if (__error_msg.equals("@1004")) {
      context.onCommonReady();
    } else {
      AppLog.logDebugTagged(TAG, "goErrorActionCode } false");
      return false;
    }
    AppLog.logDebugTagged(TAG, "goErrorActionCode } true");
    return true;
  }

  public boolean goErrorCode(final CommonActivity context,
      final String czCodeError) {
    // Looks up the error page for a code in the error_code.json resource and hands it to
    // goErrorPage. The result is false when the resource is missing, starts with
    // IXULDef.NEW_CONTENT or is not valid JSON. It is also false when the code is absent, because
    // getString throws for a missing key and the catch turns that into false.
    byte[] errorJson = CachingUtil.LoadBinaryResource(context,
        "error_code.json");
    if (errorJson != null) {
      String url = new String(errorJson);
      if (url.startsWith(IXULDef.NEW_CONTENT)) {
        return false;
      }
      try {
        JSONObject errorMap = new JSONObject(url);
        url = errorMap.getString(czCodeError);
        if (url != null) {
          return goErrorPage(context, url);
        }

      } catch (Exception e) {
        return false;
      }

    }
    return false;
  }

  /**
   * error page 변환 처리.
   */
  public boolean goErrorPage(final CommonActivity context,
      final String czPageError) {
    // Normalises the error target: "mquics" becomes "quics", and a second replacement follows. A
    // page ID is then taken from either a "/quics?page=" URL or a "pageCd:" entry up to its first
    // comma, so "pageCd:ABC,xyz" gives "ABC". Only a non-empty page ID leads to the error_url.json
    // lookup that maps it to the final URL.
    String url = czPageError;
    url =
        CUtil.ReplaceString(url, "mquics",
            "quics", null);
    url = CUtil
        .ReplaceString(url, "", "=", null);
    String strPage = "";
    {
      String strPrevPage = CachingUtil.m_strID;
      if (url.startsWith("/quics?page=")) {
        strPage =
            url.substring("/quics?page=".length());
      } else {
        if (url
            .startsWith("pageCd:")) {
          strPage =
              url.substring(
                  "pageCd:".length(),
                  url.indexOf(','));
        }
      }
      if (!strPage.equals("")) {
        mErrorMap = null;
        // The prefix test against CachingUtil.m_strID means an error page "ABC" also matches a
        // current page "ABC_2". In that case the map lookup and the url rewrite are both skipped.
        if (strPrevPage.startsWith(strPage)) {
          strPage = "@1000"; // 무한 반복 방지용
        } else {
          // mErrorMap was cleared just above, so this branch runs every time and error_url.json is
          // read on each call. A missing, NEW_CONTENT or unparseable file sets strPage to null and
          // leaves url unchanged.
          if (mErrorMap == null) {
            byte[] errorJson = CachingUtil.LoadBinaryResource(context,
                "error_url.json");
            if (errorJson != null) {
              String strJson = new String(errorJson);
              if (strJson.startsWith(IXULDef.NEW_CONTENT)) {
                strPage = null;
              } else {
                try {
                  mErrorMap = new JSONObject(strJson);
                } catch (Exception e) {
                  strPage = null;
                }
              }
            } else {
              strPage = null;
            }
            if (strPage != null) {
              try {
                // A key missing from the map is only logged, and url keeps its normalised value.
                url = mErrorMap.getString(strPage);
              } catch (Exception e) {
                AppLog.logError(TAG, "Exception",
                                              e);
              }
            }
          }
        }
      }
    }

    AppLog.logFormatted(TAG, "goErrorPage. "
        + "request[%s] strPage[%s]", url, strPage);
    // An http target navigates through goPage. "@1000" returns false so the caller handles the
    // error itself. Every other value, including unmatched codes, returns true with no further
    // action here.
    if (url.startsWith("http")) {
      goPage(context, url, null);
    } else if (url.equals("@9999")) {
    } else if (url.equals("@1000")) {
      return false;
    } else if (url.equals("@1001")) {
    } else if (url.equals("@1002")) {
    }
    return true;
  }

  public void goNativePage(final CommonActivity context,
      final String strURL, final String strSubmit, final Bundle bundle) {
    AppLog.logFormatted(TAG, "goNativePage, request : %s, params : %s, bundle : %s", strURL, strSubmit, bundle);
    // mRequestParam is read later as the dependency JSON and as the login requestParam, so each
    // native request replaces it, null included.
    mRequestParam = strSubmit;
    // Cookies are removed using the saved cookie line and the current authentication flag before
    // the new request. CookieHttpClient decides which cookies are removed.
    CookieHttpClient.getInstance(context).removeCookies("", mQSID, ((CommonApplication) context.getApplicationContext()).isAuthenticated());

    // The URL is cut at "&QSEND=N" when that text appears after position 0, which drops it and
    // everything after it and sets send to false. For example, "/p?page=A&QSEND=N" becomes action
    // "/p?page=A" with send "false", and without the marker send is "true".
    int nIndex = strURL.indexOf("&QSEND=N");
    boolean strSend = Boolean.TRUE;
    String strURL2;
    if (nIndex > 0) {
      strURL2 = strURL.substring(0, nIndex);
      strSend = Boolean.FALSE;
    } else {
      strURL2 = strURL;
    }

    // The action, params and send flag are formatted into submit JSON, with a null submit giving
    // an empty params value. goPageWithSubmitJSON then wraps this JSON into the call URI.
    String texts =
        String.format("{\"action\":\"%s\",\"method\":\"post\",\"params\":\"%s\",\"send\":\"%s\"}",
            strURL2, (strSubmit == null ? "" : strSubmit),
            strSend);
    goPageWithSubmitJSON(context, texts, bundle);
  }

  /**
   * Opens a page by ID without any network request. The page ID is put in the bundle, which is
   * created if null, and the caller's initNavigation displays it.
   */
  public void goNativePageNetworkByPass(final CommonActivity context,
      final String strPageId, String strSubmit, Bundle bundle) {

    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putString("page_id", strPageId);
    context.initNavigation(bundle);
  }

  /**
   * Entry point for navigation. An https URL never goes through the gateway. When
   * DeviceUtils.isNetworkOffline returns true it opens in MobileWebActivity with request code 809;
   * otherwise the user sees network_error_1.
   */
  public void goPage(final CommonActivity context, final String request,
      Bundle bundle) {

    AppLog.logDebug("goPage() - request: " + request);
    AppLog.logDebug("goPage() - bundle: " + bundle);

    if (request.startsWith("https")) {
      if (DeviceUtils.isNetworkOffline(context)) {
        Intent intent = new Intent(context, MobileWebActivity.class);
        intent.putExtra("targetUrl", request);
        context.startActivityForResult(intent, 809);
      } else {
        final String msg = context.getString(R.string.network_error_1);
        context.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            context.getCommonApplication().setLogDebugState(
                Integer.parseInt(XorStringDecoder.decryptBytesSeed3(273210615, -488583575, new byte[]{})) > 1);
            context.showConfirmDialog(msg,
                                                  context.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-841001137,
                                                      new byte[]{}, -948224376, 982373927)) > 2131755265
                                                      ? R.string.confirm : R.string.common_signin_button_text_long),
                                                  new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                        DialogInterface arg0,
                                                        int arg1) {
                                                      try {
                                                        arg0.getClass()
                                                            .getMethod(XorStringDecoder.decryptBytesSeed5(827205530,
                                                                new byte[]{}, -939358586, -1258809150),
                                                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                                                                    1446673931, -1514968661, -354532708,
                                                                    new byte[]{})) > 1 ? 1 : 0])
                                                            .invoke(arg0,
                                                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                                                                    1446673931, -1514968661, -354532708,
                                                                    new byte[]{})) <= 1 ? 0 : 1]);
                                                      } catch (Throwable t) {
                                                        throw rethrow(t);
                                                      }
                                                    }
                                                  });
          }
        });
      }
      return;

    } else {
      AppLog.logDebugTagged(TAG, "checkLockSendNetwork:goPage - request["
          + request + "]");
      // The caller's validateSession can claim the request, for example to handle it itself. In
      // that case nothing is stored and no request is sent.
      if (context.validateSession(request)) {
        return;
      }

      // Caller, bundle and URL replace those of any previous request. makeURLAndRequest then
      // builds the request and sends it with the application's current auth state.
      mCaller = context;
      mBundle = bundle;
      strURL = request;

      makeURLAndRequest(strURL, ((CommonApplication) context
          .getApplicationContext()).getAuthState());
    }
  }

  /**
   * Posts a log line and a loading toggle to the UI thread and then, without waiting for them,
   * calls goPage. goPage receives a call?cmd=submit URI in the app's own scheme, with the JSON
   * URL-encoded as its data parameter. That URI does not start with "https", so goPage takes its
   * gateway branch, where makeURLAndRequest extracts the data parameter.
   */
  public void goPageWithSubmitJSON(final CommonActivity currentCaller,
      final String url, final Bundle bundle) {
    currentCaller.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          // The log text is assembled through StringBuilder methods looked up by reflection, and
          // the caller's parent activity is one of the appended values.
          StringBuilder builder = new StringBuilder();
          String prefix = XorStringDecoder.decryptBytesSeed2(986448400, new byte[]{}, 1049384747);
          Class builderClass = builder.getClass();
          String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1948509534, 898909721, -145951228,
              -2011423946);
          Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-766266035,
              new byte[]{}, -853796485, -2001523618)) > 0 ? 1 : 0];
          paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1899491891, -355518654,
              815950031, 317185063)) > 1 ? 1 : 0] = String.class;
          Method method = builderClass.getMethod(methodName, paramTypes);
          Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-766266035,
              new byte[]{}, -853796485, -2001523618)) > 0 ? 1 : 0];
          args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1899491891, -355518654,
              815950031, 317185063)) > 1 ? 1 : 0] = prefix;
          StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
          Activity parent = currentCaller.getParent();
          Class builderClass1 = builder1.getClass();
          String methodName1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1948509534, 898909721,
              -145951228, -2011423946);
          Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-766266035,
              new byte[]{}, -853796485, -2001523618)) > 0 ? 1 : 0];
          paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1899491891, -355518654,
              815950031, 317185063)) > 1 ? 1 : 0] = Object.class;
          Method method1 = builderClass1.getMethod(methodName1, paramTypes1);
          Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-766266035,
              new byte[]{}, -853796485, -2001523618)) > 0 ? 1 : 0];
          args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1899491891, -355518654,
              815950031, 317185063)) > 1 ? 1 : 0] = parent;
          StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
          AppLog.logDebugTagged(
              TAG,
              (String) builder2.getClass()
                  .getMethod(XorStringDecoder.decryptBytesSeed6(-1903656809, -2044165450, new byte[]{},
                      -837261846),
                      new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1899491891,
                          -355518654, 815950031, 317185063)) > 1 ? 1 : 0])
                  .invoke(builder2,
                      new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1899491891,
                          -355518654, 815950031, 317185063)) <= 1 ? 0 : 1]));

          currentCaller.toggleLoadingWithMessage(
              false,
              XorStringDecoder.decryptBytesSeed4(new byte[]{}, -436820282, 803228846, -1581176933));
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }
    });

    goPage(currentCaller, String.format("%s://call?cmd=submit&data=%s", "liivbank",
        URLEncoder.encode(url)), bundle);
  }

  /**
   * Runs on the worker thread for each gateway reply. The body must start with a 10-digit decimal
   * length, followed by gzip data. The decompressed payload itself starts with a 10-digit header
   * length, then a JSON header, then the content bytes. The header's return code and transaction
   * code decide the next step: install content and show it, install a manifest and re-request, or
   * raise an error. Exceptions in the processing block become dialogs, while those raised before
   * it, such as a too-short body, propagate to the HTTP client.
   */
  @Override
  public byte[] handleResponse(final HttpResponse response)
      throws ClientProtocolException, IOException {
    // Each set-cookie header is passed to the WebView CookieManager for the client's URL, so
    // WebView requests to that URL carry the same cookies. Lines that pass the check are also kept
    // in mQSID.
    Header[] header = response.getHeaders("set-cookie");
    CookieManager cookieManager = CookieManager.getInstance();
    for (int i = 0; i < header.length; i++) {
      String cookieStr = header[i].getValue();
      if (cookieStr != null && cookieStr.length() > 0) {
        if (cookieStr.startsWith("")) {
          mQSID = cookieStr;
        }
      }

      cookieManager.setCookie(mHttpCore.url, cookieStr);
    }
    byte[] body = entityToByteArray(response.getEntity());
    // Ten bytes is the minimum because they hold the decompressed length. A null body, which comes
    // from a missing content stream, also ends here with IOException.
    if (body == null || body.length < 10) {
      throw new IOException("Response body too short");
    }
    byte[] headdata = new byte[10];
    System.arraycopy(body, 0, headdata, 0, 10);
    // The prefix is ASCII decimal, so "0000012345" means 12345 decompressed bytes will be read. A
    // negative value is refused.
    Integer decompressLength = new Integer(new String(headdata));
    if (decompressLength.intValue() < 0) {
      throw new IOException("Invalid decompressed length: " + decompressLength);
    }
    GZIPInputStream gis = null;
    ByteArrayInputStream bis = null;
    bis = new ByteArrayInputStream(body, 10, body.length - 10);
    // The inflater reads only the bytes after the 10-byte prefix, with the compressed length as
    // its buffer size.
    gis = new GZIPInputStream(bis, body.length - 10);
    mCaller.updateDialogMessage(0, 0,
                                              mCaller.getString(R.string.progress_normal));
    ByteArrayOutputStream decompressed = new ByteArrayOutputStream();
    byte[] chunk = new byte[4096];
    int remaining = decompressLength.intValue();
    int nRead;
    // At most the declared length is read, so any extra decompressed data is ignored. A stream
    // that ends early leaves nSize below the declared length, and the processing branch below is
    // then skipped.
    while (remaining > 0
        && (nRead = gis.read(chunk, 0, Math.min(chunk.length, remaining))) != -1) {
      decompressed.write(chunk, 0, nRead);
      remaining -= nRead;
    }
    byte[] decompressBuf = decompressed.toByteArray();
    int nSize = decompressBuf.length;
    // For a quiet request, only the dialog is dismissed on the UI thread, and HandMainActivity
    // clears and refreshes the quiet request. The method returns null without checking return
    // codes.
    if (mBundle != null && mBundle.getBoolean("extra_b_quite_request", false)) {
      mCaller.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          mCaller.getCommonApplication().setLogDebugState(
              Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1281019378, new byte[]{}, -763039268,
                  1481733703, 557187298)) > 1);
          mCaller.dismissDialog();

          if (mCaller instanceof HandMainActivity) {
            ((HandMainActivity) mCaller).clearQuietRequest();
            ((HandMainActivity) mCaller).refreshAfterQuietRequest();
          }
        }
      });
      // For the page ID tested here the payload is still installed. Its JSON body goes to
      // handleLogoutResponse, but only when a reflective check on the page ID returns true. A
      // parse failure there is passed to a reflective call on the exception.
      if ("".equals(mPageId)) {
        int decompressSize = decompressBuf.length;
        // The header length is the first 10 decimal digits of the payload, and content starts
        // after those digits and the header. For example, a header length of 120 puts the content
        // at byte 130.
        int headLength = CUtil.ATOI(decompressBuf, 0, 10);
        CachingUtil.InstallContents(mCaller, decompressBuf,
            10 + headLength, decompressSize - (10 + headLength));
        String strJSON = (String) CachingUtil.m_mapContent
            .get(CachingUtil.JSON_DATA);
        AppLog
            .logVerboseTagged(
                TAG,
                "[GateWay] Response Body(LOG_OUT) : " + strJSON);

        mCaller.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              mCaller
                  .getCommonApplication()
                  .setLogDebugState(
                      Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-378110249, new byte[]{}, 135306469,
                          456859715)) > 1);
              mCaller.dismissDialog();

              String target = XorStringDecoder.decryptBytesSeed5(1425950506, new byte[]{}, 1256636521,
                  1044816259);
              String pageId = mPageId;
              Class targetClass = target.getClass();
              String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2144650067, 2115280229);
              Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(938656812,
                  -1179170763, new byte[]{}, 949467986)) > 0 ? 1 : 0];
              paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-378110249, new byte[]{}, 135306469,
                  456859715)) > 1 ? 1 : 0] = Object.class;
              Method method = targetClass.getMethod(methodName, paramTypes);
              Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(938656812,
                  -1179170763, new byte[]{}, 949467986)) > 0 ? 1 : 0];
              args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-378110249, new byte[]{}, 135306469,
                  456859715)) > 1 ? 1 : 0] = pageId;
              if ((Boolean) method.invoke(target, args)) {
                try {
                  JSONObject _responseJsonObject = new JSONObject(
                      strJSON);
                  mCaller
                      .handleLogoutResponse(_responseJsonObject,
                          mBundle);
                } catch (Exception e2) {
                  e2.getClass()
                      .getMethod(XorStringDecoder.decryptBytesSeed2(117710080, new byte[]{}, 1434014998),
                          new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-378110249, new byte[]{},
                              135306469, 456859715)) > 1 ? 1 : 0])
                      .invoke(e2,
                          new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-378110249, new byte[]{},
                              135306469, 456859715)) <= 1 ? 0 : 1]);
                }
              }
            } catch (Throwable t) {
              throw rethrow(t);
            }
          }
        });
      }
      return null;
    } else {
      // Processing happens only when the full declared length was decompressed. Otherwise the
      // partial buffer is returned and no dialog appears.
      if (nSize >= decompressLength.intValue()) {
        try {
          int wholesize = decompressBuf.length;
          int headLength = CUtil.ATOI(decompressBuf, 0, 10);
          byte[] head = CUtil.CloneBytes(decompressBuf, 10, headLength);
          int pos = 10 + headLength;
          String strHeader = new String(head, "utf-8");

          AppLog.logVerboseTagged(TAG, "[GateWay] Response Header : "
              + strHeader);

          // The header is UTF-8 JSON. Its return code must be 000, 333 or 999; any other value
          // throws an Exception carrying undefined_return_code, which the generic catch turns into
          // an error dialog.
          JSONObject jsonObject = new JSONObject(strHeader);
          String returncode = jsonObject
              .getString("");
          String trancode = jsonObject
              .getString("_tran_cd");

          AppLog.logDebugTagged(TAG, "[TIME_TEST] handleResponse");
          if (!returncode.equals("000")
              && !returncode.equals("333")
              && !returncode.equals("999")) {
            throw new Exception(
                mCaller.getString(R.string.undefined_return_code));
          }
          // Only the transaction code tested here installs content. For any other transaction
          // code, a 999 reply becomes an ApiException with the text "{}", and 000 or 333 just
          // return the buffer.
          if (trancode.equals("")) {
            if (returncode
                .equals("333")) {
              // A 333 reply only adds "Install Manifest" to the progress message. The install
              // itself follows the same path as 000.
              mCaller
                  .updateDialogMessage(
                      0,
                      0,
                      new StringBuilder()
                          .append(
                              mCaller.getString(R.string.progress_normal))
                          .append("\n").append("Install Manifest")
                          .toString());

            }
            // The type for CachingUtil.m_strID is read before this payload is installed.
            // InstallContents then returns flags, and bit 2 being set is what the manifest branch
            // below logs as a received manifest.
            String strType = CachingUtil
                .GetManifestValue(
                    CachingUtil.m_strID,
                    CachingUtil.STRING_TYPE);
            int nFlag = CachingUtil.InstallContents(
                mCaller, decompressBuf, pos,
                wholesize - pos);
            String strJSON = (String) CachingUtil.m_mapContent
                .get(CachingUtil.JSON_DATA);
            AppLog
                .logVerboseTagged(
                    TAG,
                    "[GateWay] Response Body : "
                        + strJSON);
            // isSyncEnabled serves as a first-response flag. While it is true, the reply goes to
            // the manifest branch: its servicedata restores application state, cookies are flushed
            // and the flag is cleared.
            boolean bFirst = mCaller
                .getCommonApplication()
                .isSyncEnabled();
            AppLog.logDebugTagged(TAG,
                                              "<JYH_NFiter> isFirst[" + bFirst + "]");
            AppLog.logDebugTagged(
                TAG,
                "<JYH_NFiter> PublicKey["
                    + mCaller.getCommonApplication()
                    .getUsername() + "]");
            AppLog.logDebugTagged(
                TAG,
                "<JYH_NFiter> Type["
                    + mCaller.getCommonApplication()
                    .getSessionToken2() + "]");

            // The content path runs only after the first sync, and only when bit 2 is clear or the
            // code is 999. For example, nFlag 3 has bit 2 set, so a 000 reply goes to the manifest
            // branch and the original URL is sent again, while nFlag 1 stays here.
            if (!bFirst
                && ((nFlag
                & 2) == 0 || returncode
                .equals("999"))) {
              // A 999 reply carries its error in msg.servicedata. An error code that passes the
              // checks becomes a PayCodeException when the message or code meets the pay
              // conditions, and an ApiException otherwise. If the code fails those checks, the
              // dialog shows "requestAfter" plus the code and strURL is sent again with
              // mLoginState.
              if (returncode
                  .equals("999")) {
                JSONObject json =
                    new JSONObject(strJSON)
                        .getJSONObject("msg")
                        .getJSONObject(
                            "servicedata");
                String code = json.getString("ERR_CODE").trim();
                if (!"".equals(code) && !"".equals(code)) {
                  String msg = json.getString("ERR_MSG").trim();
                  if ((msg != null && msg.trim().endsWith("")) || (code != null && code.trim().contains("")) || (code != null &&code.trim().contains("")) || (code != null &&code.trim().contains(""))) {
                    throw new PayCodeException(msg,code);
                  }
                  throw new ApiException(strJSON, json);
                }
                mCaller.updateDialogMessage(0, 0,
                    "requestAfter" + code);
                makeURLAndRequest(strURL, mLoginState);
                return decompressBuf;
              }
              // An ID containing "RType=" is a data request. Its JSON goes into the application
              // extras, and message 103 carries mBundle to loadNative on the handler's thread,
              // which passes the bundle to the caller's handleBundle.
              boolean bqRequst = CachingUtil.m_strID
                  .indexOf("RType=") >= 0;
              if (bqRequst) {
                JSONObject json = new JSONObject(strJSON);
                CommonApplication pApp = (CommonApplication) mCaller
                    .getApplicationContext();
                pApp.setExtras(json);
                Message msg = mResponseHandler
                    .obtainMessage();
                msg.what = 103;
                mBundle.putBoolean("has_response", true);
                msg.setData(mBundle);
                msg.sendToTarget();
                return decompressBuf;
              } else if (CachingUtil.m_strID
                  .equals(CachingUtil.TEMP_CONTENT)) {
                decompressBuf = (byte[]) CachingUtil.m_mapContent
                    .get(CachingUtil.TEMP_CONTENT);
                htmlData = new String(decompressBuf, 0,
                    decompressBuf.length);
              } else {
                JSONObject json = new JSONObject(strJSON);

                // tryHandleJsonAction can consume the response. When it does, nothing is displayed
                // here and the extras are not updated.
                if (mCaller.tryHandleJsonAction(json,
                    mBundle)) {
                  return decompressBuf;
                }

                CommonApplication pApp = (CommonApplication) mCaller.getApplicationContext();
                pApp.setExtras(json);

                if (PrefsHelper.featureX) {
                  AppLog.logDebugTagged(TAG,
                      "<JYH_HISTORY_BACK> handleResponse - strJSON["
                          + strJSON + "]");
                  mCaller.logNavigation(strJSON);
                }

                // The first match found in the request's data string is handed to
                // ImageUtils.handleFile together with the caller.
                String url = ImageUtils.extractFirstMatch(mBundle.getString("data"));
                ImageUtils.handleFile(mCaller, url);

                // For the type tested here the page is native. Message 102 hands mBundle to
                // loadNative, which sets page_id and then starts or reuses the target container.
                if (strType.equals("")) {
                  AppLog.logDebugTagged(TAG, "strType: "
                      + strType);
                  Message msg = mResponseHandler
                      .obtainMessage();
                  msg.what = 102;
                  mBundle.putBoolean("has_response", true);
                  msg.setData(mBundle);
                  msg.sendToTarget();
                  return decompressBuf;
                }
                // Other types load the page body from the installed resource for m_strID. A
                // missing resource yields the text "no resource:" plus the ID, and that text is
                // shown as the page instead of failing.
                decompressBuf = CachingUtil
                    .LoadBinaryResource(
                        mCaller, CachingUtil.m_strID);
                if (decompressBuf == null) {
                  decompressBuf = new String("no resource:"
                      + CachingUtil.m_strID).getBytes();
                }
                int _decompressLength = decompressBuf.length;
                htmlData = new String(decompressBuf, 0,
                    _decompressLength);

                AppLog
                    .logInfoTagged(
                        TAG,
                        "<JYH_NEWCONTENT> Response strID["
                            + CachingUtil.m_strID
                            + "]");

                // When PrefsHelper.getPrefBooleanSafe returns true, the page is written to a file
                // named after the ID before scripts and data are merged.
                if (PrefsHelper.getPrefBooleanSafe(mCaller)) {
                  String name = CachingUtil.m_strID
                      + "";
                  FileUtil.writeFile(mCaller, name,
                                                   htmlData.getBytes());
                }

                // The docReady resource, if present, replaces the "</body>" tag, so a closing tag
                // remains only if docReady contains one. A failure here is only logged, and the
                // page continues without it.
                try {
                  byte[] docReadyBytes = CachingUtil
                      .LoadBinaryResource(
                          mCaller, "docReady");
                  if (docReadyBytes != null) {
                    String docready = new String(docReadyBytes);
                    htmlData = CachingUtil
                        .ReplaceString(
                            htmlData,
                            "</body>",
                            docready,
                            null);
                  }
                } catch (Exception e) {
                  AppLog
                      .logError(
                          TAG,
                          "Exception",
                          e);
                }
                // Pages whose manifest lists dependencies get data merged by replaceHtmlData. The
                // JSON used is the caller's last message while it is in progress, and
                // mRequestParam otherwise. If merging throws, the page is not shown: an error
                // dialog appears whose confirm exits the app from Intro and calls onCommonReady
                // elsewhere, and null is returned.
                try {
                  String strDepend = CachingUtil
                      .GetManifestValue(
                          CachingUtil.m_strID,
                          CachingUtil.STRING_DEPENDS);
                  if (strDepend.length() > 0) {
                    String dependsJson = "";
                    if (mCaller.isInProgress()) {
                      dependsJson = mCaller
                          .getLastMessage();
                    } else {
                      dependsJson = mRequestParam;
                    }
                    htmlData = CachingUtil.replaceHtmlData(
                                                                     mCaller, htmlData, strDepend,
                                                                     mCaller
                                                                         .loadManifestBundle(CachingUtil.m_strID),
                                                                     dependsJson,
                                                                     CachingUtil.m_strID);
                  }
                } catch (Exception e) {
                  AppLog.logInfoTagged(TAG,
                      e.getMessage());
                  e.printStackTrace();
                  mCaller.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      mCaller
                          .getCommonApplication()
                          .setLogDebugState(
                              Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-686920963, 331775166,
                                  -1913777944, new byte[]{}, 1416431841)) > 1);
                      mCaller.dismissDialog();
                      mCaller
                          .showTypedDialog(
                              null /* title */,
                              mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                  502611576, 1327915918)) > 2131755343 ? R.string.fail_page_loading
                                  : R.string.fab_transformation_sheet_behavior),
                              mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1984358493,
                                  -1916091563, -1411980429, new byte[]{}, -78729755)) <= 2131755267
                                  ? R.string.confirm : R.string.confirm3),
                              new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                    DialogInterface arg0,
                                    int arg1) {
                                  try {
                                    arg0.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed2(1889100657, new byte[]{},
                                            1346588213),
                                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(
                                                -1662427317, -997591622, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(arg0,
                                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(
                                                -1662427317, -997591622, new byte[]{})) <= 1 ? 0 : 1]);
                                    if (mCaller instanceof Intro) {
                                      mCaller.exitApp();
                                    } else {
                                      mCaller.onCommonReady();
                                    }
                                  } catch (Throwable t) {
                                    throw rethrow(t);
                                  }
                                }
                              });
                    }
                  });
                  return null;
                }

                if (PrefsHelper.getPrefBooleanSafe(mCaller)) {
                  String name = CachingUtil.m_strID + ".html";
                  FileUtil.writeFile(mCaller, name, htmlData.getBytes());
                  mCaller.showDebugMessage("Html Data Dowload PageId : " + CachingUtil.m_strID);
                }
                // The finished HTML is stored under "url", replacing the request URL that
                // sendRequest put there, and page_id becomes the installed ID. loadHtml reads both
                // from mBundle.
                mBundle.putString("page_id", CachingUtil.m_strID);
                mBundle.putString("url", htmlData);

                AppLog.logDebugTagged(TAG, "mCaller.getClass(): " + mCaller.getClass());
                AppLog.logDebugTagged(TAG, "mTargetContainer: " + mTargetContainer);
                AppLog.logDebugTagged(TAG, "mBundle: " + mBundle + ", strJson : " + strJSON);

                AppLog.logDebugTagged(TAG, " strJson : " + strJSON);
                loadHtml(mBundle);
              }
              AppLog
                  .logDebugTagged(
                      TAG,
                      "<JYH_LANGTYPE> handleResponse() - lang_type2 ["
                          + mCaller
                          .getResources()
                          .getConfiguration().locale
                          .getLanguage()
                          + "]");
            } else {
              // Manifest branch, reached during the first sync or when bit 2 is set on a non-999
              // reply. After any state restore, the original strURL is sent again through
              // makeURLAndRequest with mLoginState.
              if ((nFlag & 2) != 0) {
                AppLog.logDebugTagged(TAG,
                    "Manifest 수신");
                if (PrefsHelper.featureV) {
                  mCaller.showDebugMessage("Manifest 수신");
                }
              }

              if (bFirst) {
                mCaller.getCommonApplication()
                    .setSyncEnabled(false);

                JSONObject json = new JSONObject(strJSON)
                    .getJSONObject("msg").getJSONObject("servicedata");
                mCaller.getCommonApplication()
                    .restoreFromJson(json);
                CookieHttpClient.getInstance(mCaller).
                    flushCookies();
              }
              mCaller.updateDialogMessage(0, 0, "requestAfterManifest");
              makeURLAndRequest(strURL,
                  mLoginState);
            }
          } else if (returncode
              .equals("999")) {
            returncode = "{}";
            throw new ApiException(returncode, null);
          }
          return decompressBuf;
        } catch (final ApiException tex) {
          AppLog.logError(TAG, tex.getMessage() + ", errorCode : " + tex.readStringSafely(), tex);

          if (tex.readStringSafely().equals("") || tex.readStringSafely().equals("") || tex.readStringSafely()
              .equals("") ||
              tex.readStringSafely().equals("")) {
            mCaller.getCommonApplication().setAppKey(null);
            PreferenceStore prefs = PreferenceStore.getPreferenceStore(mCaller);
            prefs.putString("USER_KEY",
                                          "");
          }

          if (!tex.readStringSafely().equals("")
              && !tex.readStringSafely().equals("")) {
            mCaller.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                mCaller.getCommonApplication()
                    .setLogDebugState(
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1791440630, new byte[]{},
                            1109317883, 355487479, 1049047187)) > 1);
                mCaller.dismissDialog();

                mCaller.forwardToFragment(
                    tex.getErrorKey(), tex.getPayload(), mPageId);
              }
            });
          } else {
            if (((CommonApplication) mCaller
                .getApplicationContext()).isAuthenticated()) {

              mCaller.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  mCaller
                      .getCommonApplication()
                      .setLogDebugState(
                          Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-879118680, new byte[]{},
                              -147600873)) > 1);
                  mCaller.dismissDialog();
                  String title = null;
                  // The error string is used as the dialog title only while PrefsHelper.flagOne is
                  // false; otherwise the title stays null.
                  if (!PrefsHelper.flagOne) {
                    title = tex.readStringSafely();
                  }
                  mCaller.showTitledDialog(
                      title,
                      mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1745807884,
                          -257032386, 2130259145, new byte[]{}, -2018902876)) > 2131755430
                          ? R.string.logout_confirm : R.string.logout_auto_message),
                      mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                          -2042957321, -793281099)) > 2131755265
                          ? R.string.confirm : R.string.common_signin_button_text_long),
                      new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                            DialogInterface arg0,
                            int arg1) {
                          try {
                            arg0.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2044634846,
                                    -1943138787),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-523079140,
                                        618070344, 397178828, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(arg0,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-523079140,
                                        618070344, 397178828, new byte[]{})) > 1 ? 1 : 0]);
                            // The logout bundle is filled through Bundle methods found by
                            // reflection, the second of which takes a String and a boolean. It is
                            // then passed to the caller's handleLogout.
                            Bundle bundle = new Bundle();
                            String key = XorStringDecoder.decryptBytesSeed7(-1224362064, 472803354, 475613827,
                                new byte[]{});
                            String value = XorStringDecoder.decryptBytesSeed7(-523079140, 618070344, 397178828,
                                new byte[]{});
                            Class bundleClass = bundle.getClass();
                            String methodName = XorStringDecoder.decryptBytesSeed11(49262768, 1631865027,
                                1658261734, new byte[]{}, 329427114);
                            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(
                                975682785, new byte[]{}, -1135208138, 1842933239)) > 1 ? 2 : 1];
                            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-523079140, 618070344,
                                397178828, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-61417996, 368797944,
                                new byte[]{})) > 0 ? 1 : 0] = String.class;
                            Method method = bundleClass.getMethod(methodName, paramTypes);
                            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(
                                975682785, new byte[]{}, -1135208138, 1842933239)) <= 3 ? 2 : 3];
                            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-523079140, 618070344,
                                397178828, new byte[]{})) > 1 ? 1 : 0] = key;
                            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-61417996, 368797944,
                                new byte[]{})) > 0 ? 1 : 0] = value;
                            method.invoke(bundle, args);
                            String flagKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 458685913, 796553300,
                                324060888, -1995692572);
                            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-61417996,
                                368797944, new byte[]{})) > 0;
                            Class bundleClass1 = bundle.getClass();
                            String methodName1 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1024967013,
                                -1835991350);
                            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(
                                975682785, new byte[]{}, -1135208138, 1842933239)) > 1 ? 2 : 1];
                            paramTypes1[0] = String.class;
                            paramTypes1[1] = boolean.class;
                            bundleClass1.getMethod(methodName1, paramTypes1).invoke(bundle, flagKey, flag);
                            mCaller.handleLogout(bundle);
                          } catch (Throwable t) {
                            throw rethrow(t);
                          }
                        }
                      });
                }
              });
            } else {
              requestLoginPage(
                  false,
                  false);
            }
          }
        } catch (final PayCodeException tex) {
          AppLog.logError(TAG, tex.getMessage() + ", errorCode : " + tex.getPayCode(), tex);

          AppLog.logDebugTagged(TAG, "AAPLUS: " + tex.getMessage());
          mCaller.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              try {
                mCaller.getCommonApplication().setLogDebugState(
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed10(785060078, -1087848025, new byte[]{},
                        -1943707125, -184703189)) > 1);
                mCaller.dismissDialog();

                Bundle tmpBundle = new Bundle();
                String codeKey = XorStringDecoder.decryptBytesSeed2(-1246630016, new byte[]{}, 741631720);
                String payCode = tex.getPayCode();
                Class bundleClass = tmpBundle.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 3616090, 1540367137,
                    -303480620);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1483918151,
                    -1456909648, new byte[]{}, -1854715284, -1134535875)) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(785060078, -1087848025,
                    new byte[]{}, -1943707125, -184703189)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2065614641, 1974332927,
                    new byte[]{}, -853162954, 2088207591)) > 0 ? 1 : 0] = String.class;
                Method method = bundleClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1483918151,
                    -1456909648, new byte[]{}, -1854715284, -1134535875)) <= 3 ? 2 : 3];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(785060078, -1087848025, new byte[]{},
                    -1943707125, -184703189)) > 1 ? 1 : 0] = codeKey;
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2065614641, 1974332927, new byte[]{},
                    -853162954, 2088207591)) > 0 ? 1 : 0] = payCode;
                method.invoke(tmpBundle, args);
                String messageKey = XorStringDecoder.decryptBytesSeed6(-1720679275, 1477489533, new byte[]{},
                    227170949);
                String message = tex.getMessage();
                Class bundleClass1 = tmpBundle.getClass();
                String methodName1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 3616090, 1540367137,
                    -303480620);
                Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1483918151,
                    -1456909648, new byte[]{}, -1854715284, -1134535875)) > 1 ? 2 : 1];
                paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(785060078, -1087848025,
                    new byte[]{}, -1943707125, -184703189)) > 1 ? 1 : 0] = String.class;
                paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2065614641, 1974332927,
                    new byte[]{}, -853162954, 2088207591)) > 0 ? 1 : 0] = String.class;
                bundleClass1.getMethod(methodName1, paramTypes1).invoke(tmpBundle, messageKey, message);
                mCaller.showBundleDialog(tmpBundle,
                    mCaller.getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface arg0, int arg1) {
                        try {
                          arg0.getClass()
                              .getMethod(XorStringDecoder.decryptBytesSeed10(-325186114, -1352153183, new byte[]{},
                                  140923621, -1165886440),
                                  new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(970536591,
                                      2003615629, new byte[]{}, 1332094680)) > 1 ? 1 : 0])
                              .invoke(arg0,
                                  new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(970536591,
                                      2003615629, new byte[]{}, 1332094680)) <= 1 ? 0 : 1]);
                          mCaller.exitApp();
                        } catch (Throwable t) {
                          throw rethrow(t);
                        }
                      }
                    });
              } catch (Throwable t) {
                throw rethrow(t);
              }
            }
          });
        } catch (final JSONException jex) {
          AppLog.logError(TAG, jex.getMessage(), jex);

          mCaller.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              mCaller
                  .getCommonApplication()
                  .setLogDebugState(
                      Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-2041667277, new byte[]{}, 368264957,
                          127208631, -434916244)) > 1);
              mCaller.dismissDialog();
              mCaller.showTypedDialog(
                                                null /* title */,
                                                mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1353654854,
                                                    1927071485, new byte[]{})) <= 2131755009
                                                    ? R.string.CExActivity_9 : R.string.Contacts_Title),
                                                mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-576326692,
                                                    new byte[]{}, 436880966, -1942427558)) > 2131755265
                                                    ? R.string.confirm : R.string.common_signin_button_text_long),
                                                new DialogInterface.OnClickListener() {
                                                  @Override
                                                  public void onClick(
                                                      DialogInterface arg0,
                                                      int arg1) {
                                                    try {
                                                      arg0.getClass()
                                                          .getMethod(XorStringDecoder.decryptBytesSeed5(263318628,
                                                              new byte[]{}, -1034468304, -1905989973),
                                                              new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                                                                  -42333650, 1839562087, 1622835380,
                                                                  new byte[]{})) > 1 ? 1 : 0])
                                                          .invoke(arg0,
                                                              new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                                                                  -42333650, 1839562087, 1622835380,
                                                                  new byte[]{})) <= 1 ? 0 : 1]);
                                                      CookieHttpClient.getInstance(mCaller).restoreCookies();
                                                      if (mCaller instanceof Intro) {
                                                        mCaller.exitApp();
                                                      } else {
                                                        mCaller.onCommonReady();
                                                      }
                                                    } catch (Throwable t) {
                                                      throw rethrow(t);
                                                    }
                                                  }
                                                });
            }
          });
        } catch (final Exception ex) {
          AppLog.logError(TAG, ex.getMessage(), ex);

          mCaller.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              mCaller
                  .getCommonApplication()
                  .setLogDebugState(
                      Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1993347777, new byte[]{}, -1627791239,
                          -1731914514, -2026951637)) > 1);
              mCaller.dismissDialog();
              mCaller.showTypedDialog(
                                                null /* title */,
                                                mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1597790624,
                                                    new byte[]{}, 1299201508, -1673589558)) > 2131755007
                                                    ? R.string.CExActivity_9 : 2131755007),
                                                mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-118992779,
                                                    new byte[]{}, 446284685, -1974499973, 372216076)) > 2131755265
                                                    ? R.string.confirm : R.string.common_signin_button_text_long),
                                                new DialogInterface.OnClickListener() {
                                                  @Override
                                                  public void onClick(
                                                      DialogInterface arg0,
                                                      int arg1) {
                                                    try {
                                                      arg0.getClass()
                                                          .getMethod(XorStringDecoder.decryptBytesSeed11(-232131535,
                                                              1865459198, 1797839064, new byte[]{}, 1953405675),
                                                              new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                                                                  -799136600, 336427713, -1903157508,
                                                                  new byte[]{})) > 1 ? 1 : 0])
                                                          .invoke(arg0,
                                                              new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                                                                  -799136600, 336427713, -1903157508,
                                                                  new byte[]{})) <= 1 ? 0 : 1]);
                                                      if (mCaller instanceof Intro) {
                                                        mCaller.exitApp();
                                                      } else {
                                                        mCaller.onCommonReady();
                                                      }
                                                    } catch (Throwable t) {
                                                      throw rethrow(t);
                                                    }
                                                  }
                                                });
            }
          });
        }
      }
    }
    // Paths that reach this point return the decompressed buffer, or the bytes assigned above for
    // cached or temporary content.
    return decompressBuf;
  }

  /**
   * Shows the prepared page on the UI thread. When a reflective call on the caller returns
   * CertLogin.class, the shared mBundle, not the bundle argument, goes back as the activity result
   * and the caller finishes. Otherwise a non-null target container different from that value is
   * started with mBundle, or else the caller renders the bundle itself through onRestoreState.
   */
  public void loadHtml(final Bundle bundle) {

    AppLog.logDebugTagged(TAG, "<JYH_LANGTYPE> loadHtml");

    mCaller.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          CommonActivity activity = mCaller;
          Class activityClass = activity.getClass();
          String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 662348308, 1977310985, -151967491);
          if ((Class) activityClass.getMethod(methodName,
              new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1415476109, new byte[]{},
                  1940560668)) > 1 ? 1 : 0])
              .invoke(activity,
                  new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1415476109, new byte[]{},
                      1940560668)) > 1 ? 1 : 0]) == CertLogin.class) {
            Intent i = new Intent();
            Bundle extras = mBundle;
            Class intentClass = i.getClass();
            String methodName1 = XorStringDecoder.decryptBytesSeed7(184636228, 579601229, -194481304, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-711647456,
                1545845803, 1036030772, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1415476109, new byte[]{},
                1940560668)) > 1 ? 1 : 0] = Bundle.class;
            Method method = intentClass.getMethod(methodName1, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-711647456,
                1545845803, 1036030772, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1415476109, new byte[]{},
                1940560668)) <= 1 ? 0 : 1] = extras;
            method.invoke(i, args);
            // The result code is -1, which is Activity.RESULT_OK, or -2, depending on a comparison
            // of a number returned by XorStringDecoder.
            mCaller.setResult(
                Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-451036643, new byte[]{}, 343278492)) > -2
                    ? -1 : -2, i);
            mCaller.finish();
          } else {
            CommonActivity activity1 = mCaller;
            if ((Class) activity1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 662348308, 1977310985, -151967491),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1415476109, new byte[]{},
                        1940560668)) > 1 ? 1 : 0])
                .invoke(activity1,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1415476109, new byte[]{},
                        1940560668)) <= 1 ? 0 : 1]) != mTargetContainer
                && mTargetContainer != null) {
              startActivity(mCaller, new ComponentName(mCaller, mTargetContainer), mBundle);
            } else {
              mCaller.onRestoreState(mBundle);
            }
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      }
    });
  }

  /**
   * Opens a native page. An ID containing "RType=" marks data, so the bundle goes to the caller's
   * handleBundle untouched. Otherwise page_id is written, and data too when a sub page ID is
   * given, into the bundle, which is created if null.
   */
  public void loadNative(String QQID, String subPageId, Bundle bundle) {
    AppLog.logDebugTagged(TAG, "loadNative: " + QQID);

    boolean bRType = (QQID.indexOf("RType=") >= 0);

    if (bRType) {
      mCaller.handleBundle(bundle);
    } else {
      if (bundle == null) {
        bundle = new Bundle();
      }
      bundle.putString("page_id", QQID);
      if (subPageId != null) {
        bundle.putString("data", subPageId);
      }

      AppLog.logDebugTagged(TAG, "mCaller.getClass(): " + mCaller.getClass());
      AppLog.logDebugTagged(TAG, "mTargetContainer: " + mTargetContainer);

      // A CertLogin caller returns mBundle, not the bundle built above, as RESULT_OK and finishes.
      if (mCaller.getClass() == CertLogin.class) {

        Intent i = new Intent();

        i.putExtras(mBundle);

        mCaller.setResult(Activity.RESULT_OK, i);
        mCaller.finish();        //send result back

      } else {
        // When a non-null target container differs from the caller, it is started with the bundle
        // and the method stops. A MobileWebActivity caller is the exception: it skips the menu
        // checks and falls through to its own initNavigation.
        if (mCaller.getClass() != mTargetContainer
            && mTargetContainer != null) {

          if (!(mCaller instanceof MobileWebActivity)) {
            startActivity(mCaller, new ComponentName(mCaller, mTargetContainer), bundle);
            return;
          }
        } else if (QQID.equals("")) {
          AppLog.logDebugTagged(TAG, "loadNative - TOTAL_MENU pageId : " + QQID);
          // This cast requires the caller to be a HandMainActivity whenever the menu ID matches.
          // The matching pending flag is cleared once that menu page is opened.
          if (((HandMainActivity) mCaller).totalMenuPending) {
            ((HandMainActivity) mCaller).totalMenuPending = false;
          }
        } else if (QQID.equals("")) {
          AppLog.logDebugTagged(TAG, "loadNative - CHAT_SLIDE_MENU pageId : " + QQID);
          if (((HandMainActivity) mCaller).chatSlideMenuPending) {
            ((HandMainActivity) mCaller).chatSlideMenuPending = false;
          }
        } else if (QQID.equals("")) {
          AppLog.logDebugTagged(TAG, "loadNative - WING_MENU pageId : " + QQID);
          if (((HandMainActivity) mCaller).wingMenuPending) {
            ((HandMainActivity) mCaller).wingMenuPending = false;
          }
        }

        // The same activity displays the page, which happens when the caller is already the target
        // container or no container was found.
        mCaller.initNavigation(bundle);
      }
    }
  }

  public void makeURLAndRequest(String url, AuthStateHolder.AuthState mAuth) {
    mLoginState = mAuth;
    strURL = url;
    if (!strURL.startsWith(String.format("https://%s/mquics?asfilecode=%s",
        mCaller.getCommonApplication()
            .getDeviceId2(), ""))) {
      // The doubled percent signs survive String.format as single ones, so the pattern matches the
      // URL-encoded form "https%3A%2F%2F" followed by the host from getDeviceId2().
      String _roomDomain = String.format("https%%3A%%2F%%2F%s",
          mCaller.getCommonApplication()
              .getDeviceId2());
      String strSubmit = CachingUtil.getParamValueWithNoDecoding(url,
          "data");
      if (strSubmit != null) {
        strSubmit = strSubmit.replaceAll(_roomDomain, "");
      }
      if (strSubmit != null
          && strSubmit.indexOf("") >= 0) {
        strSubmit = strSubmit.replaceAll("",
            "");
      }
      url = String.format(
          "https://%s/mquics?asfilecode=%s&JSONData=%s&submit=%s",
          mCaller.getCommonApplication()
              .getDeviceId2(),
          "",
          URLEncoder
              .encode("{_tran_cd:\"RDN\",\"_site\":\"mallb\"}"), strSubmit);

    }
    sendHttpHandleUrl(url);
  }

  /**
   * Loads the local manifest into CachingUtil and asks it for the manifest request. Element 0 is
   * the URL and element 1 the parameters, and each defaults to "" when absent. The reply reaches
   * handleResponse, whose manifest branch sends strURL again.
   */
  public void requestManifest() {
    AppLog.logDebugTagged(TAG, "[TIME_TEST] requestManifest - loadManifest");
    CachingUtil.loadManifest(mCaller);
    AppLog.logDebugTagged(TAG, "[TIME_TEST] requestManifest - requestManifest");
    String[] strItem = CachingUtil.requestManifest(mCaller);
    String toURL = "";
    String strParam = "";
    if (strItem != null) {
      if (strItem.length >= 1) {
        toURL = strItem[0];
      }
      if (strItem.length >= 2) {
        strParam = strItem[1];
      }
    }
    AppLog.logDebugTagged(TAG, "[TIME_TEST] requestManifest - sendRequest");
    sendRequest(mCaller, mTargetContainer, "", mPageId, toURL,
        strParam);
  }

  /**
   * Decides how to serve a gateway URL. It derives the ID, type and target container, resets the
   * shared content map and makes sure a manifest exists. With a manifest in place, it checks
   * whether login is required and whether the cached versions are current. Current cached content
   * is shown without any request; otherwise device information and the stale resource list are
   * appended, and the URL is split into address and body for sendRequest. Outer content, meaning
   * no version and no RType, skips all those checks and is posted as it is.
   */
  public void sendHttpHandleUrl(String httpUrl) {
    mHttpUrl = httpUrl;
    String strID = getUrlID(mHttpUrl);
    mStrType = CachingUtil.GetManifestValue(strID,
        CachingUtil.STRING_TYPE);

    AppLog.logFormatted(TAG, "strID...%s, TYPE....%s, ", strID,
                                     mStrType);

    mTargetContainer = ScreenRouter
        .findActivityClass(strID);

    mHttpCore = CookieHttpClient.getInstance(mCaller);
    if (strID != null) {
      mBqAction = strID.startsWith("RType=");
      CachingUtil.m_strID = strID;
      String strData;
      // While the caller is ready, the JSON_DATA and BACK_DATA entries survive the clear;
      // otherwise the map starts empty.
      if (mCaller.isReady()) {
        strData = (String) CachingUtil.m_mapContent
            .get(CachingUtil.JSON_DATA);
        String backData = (String) CachingUtil.m_mapContent
            .get(CachingUtil.BACK_DATA);
        AppLog
            .logDebugTagged(
                TAG,
                "<JYH_HISTORY_BACK> sendHttpHandleUrl - responseData : "
                    + strData);
        AppLog
            .logDebugTagged(
                TAG,
                "<JYH_HISTORY_BACK> sendHttpHandleUrl - backData : "
                    + backData);
        CachingUtil.m_mapContent.clear();
        if (strData != null) {
          CachingUtil.m_mapContent.put(
              CachingUtil.JSON_DATA, strData);
        }
        if (backData != null) {
          CachingUtil.m_mapContent.put(
              CachingUtil.BACK_DATA, backData);
        }
      } else {
        CachingUtil.m_mapContent.clear();
      }
      String file = "file:///" + CachingUtil.MANIFEST_FILE;
      boolean isbexist = CachingUtil.CheckFileExists(file);

      // Without a manifest file, or with an empty rc map, the manifest is fetched first and this
      // request ends here. handleResponse sends strURL again once the manifest is installed.
      if (!isbexist
          || CachingUtil.m_rcMap.size() == 0) {
        requestManifest();
        return;
      } else {
        AppLog.logDebugTagged(TAG, "[TIME_TEST] sendHttpHandleUrl");
        mStrValue = CachingUtil.GetManifestValue(strID,
            CachingUtil.STRING_VERSION);

        mBrequest = true;
        if (mHttpUrl.indexOf("") > 0) {
          mBrequest = false;
        }

        if ((mStrValue == null) && (!mBqAction)) {
          CachingUtil.m_bOuterContent = true;
        } else {
          {
            String authfg =
                CachingUtil.GetManifestValue(
                    mDetailPageID,
                    CachingUtil.STRING_LOGINFG);

            // A login flag of "18" for mDetailPageID while the auth state is LOGIN_REQUIRED
            // diverts to requestLoginPage. url, has_response and page_id are stored first, so the
            // login hand-off records that page as dest_page_id.
            if ("18".equals(authfg)
                && mLoginState == AuthStateHolder.AuthState.LOGIN_REQUIRED) {
              if (mBundle == null) {
                mBundle = new Bundle();
              }
              mBundle.putString("url", strURL);
              mBundle.putBoolean("has_response", true);
              mBundle.putString("page_id", mDetailPageID);
              requestLoginPage(false, false);
              return;
            }
          }

          Vector vector = new Vector();
          CachingUtil.m_bOuterContent = false;
          // CheckVersion fills vector with resource names that are then listed in the request.
          // When its result is true, a non-RType ID takes the cached path below.
          boolean bChecVersion = CachingUtil.CheckVersion(
              mCaller, strID, vector);
          AppLog
              .logDebugTagged(
                  TAG,
                  "<JYH_HISTORY_BACK> sendHttpHandleUrl - bChecVersion : "
                      + bChecVersion);
          int nCnt = vector.size();
          AppLog.logDebugTagged(
              "TAG",
              "<JYH_HISTORY_BACK> sendHttpHandleUrl - nCnt: "
                  + nCnt);
          if (PrefsHelper.flagTwo) {
            for (String resourceList : (Vector<String>) vector) {
              AppLog.logDebugTagged(
                  "TAG",
                  "<JYH_HISTORY_BACK> sendHttpHandleUrl - resourceList: "
                      + resourceList);
            }
          }
          if (nCnt > 0) {
            String strItem = (String) vector.firstElement();
            AppLog
                .logDebugTagged(
                    TAG,
                    "<JYH_HISTORY_BACK> sendHttpHandleUrl - strItem : "
                        + strItem + ", mBrequest : "
                        + mBrequest);
            // A stale JSON_DATA on its own counts as current when mBrequest is false. For example,
            // vector [JSON_DATA] with mBrequest false sets bChecVersion to true, while [JSON_DATA,
            // "a.js"] leaves it unchanged.
            if (nCnt == 1
                && strItem.equals(CachingUtil.JSON_DATA)
                && !mBrequest) {
              bChecVersion = true;
              AppLog
                  .logDebugTagged(
                      TAG,
                      "<JYH_HISTORY_BACK> sendHttpHandleUrl - bChecVersion(true) : "
                          + bChecVersion);
            }
          }

          AppLog.logDebugTagged(TAG,
              "<JYH_HISTORY_BACK> sendHttpHandleUrl - mBqAction : "
                  + mBqAction);
          if (bChecVersion && !mBqAction) {
            // Cached content is up to date: show it without a network request.
            String _prev = mCaller.getBackStackName(1);
            AppLog.logDebugTagged(TAG,
                "prevPageId: " + _prev);
            // Each cached display is appended to DeviceLogReporter with the previous back-stack
            // page and the authentication flag. That log is sent as QContentClick in the next
            // network request built below.
            DeviceLogReporter.getInstance(mCaller).appendLog(strID, _prev, ((CommonApplication) mCaller.getApplicationContext()).isAuthenticated());
            // For the type tested here the page is native and is opened on the UI thread by
            // loadNative with mBundle. If mBundle is null, loadNative creates a new bundle.
            if (mStrType.equals("")) {
              mCaller.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  mCaller.showToast(XorStringDecoder.decryptBytesSeed11(-833557533, 583222673, 723767666,
                      new byte[]{}, -1426629539));
                  mCaller.dismissDialog();
                  loadNative(CachingUtil.m_strID, null, mBundle);
                }
              });
            } else {
              // Other types build HTML from the cached resource in the same way handleResponse
              // does for fresh content: docReady injection, dependency merging with the same
              // in-progress rule, an optional file dump, then page_id and the HTML put into
              // mBundle for loadHtml.
              byte[] resource = CachingUtil.LoadBinaryResource(mCaller, strID);
              try {
                htmlData = new String(resource, 0, resource.length);
              } catch (Exception e) {
                e.printStackTrace();
              }
              AppLog.logInfoTagged(TAG,
                  "<JYH_NEWCONTENT> Send strID[" + strID + "] pageId[" + mPageId + "]");
              if (PrefsHelper.getPrefBooleanSafe(mCaller)) {
                String name = strID + "";
                FileUtil.writeFile(mCaller, name, htmlData.getBytes());
              }
              try {
                byte[] docReadyBytes = CachingUtil.LoadBinaryResource(mCaller, "docReady");
                if (docReadyBytes != null) {
                  String docready = new String(docReadyBytes);
                  htmlData = CachingUtil.ReplaceString(htmlData, "</body>", docready, null);
                }
              } catch (Exception e) {
                AppLog.logError(TAG, "Exception", e);
              }
              String strDepend = CachingUtil.GetManifestValue(strID, CachingUtil.STRING_DEPENDS);
              if (strDepend != null && strDepend.length() > 0) {
                String dependsJson = mCaller.isInProgress() ? mCaller.getLastMessage() : mRequestParam;
                try {
                  htmlData = CachingUtil.replaceHtmlData(mCaller, htmlData, strDepend,
                      mCaller.loadManifestBundle(strID), dependsJson, strID);
                } catch (Exception e) {
                  AppLog.logInfoTagged(TAG, e.getMessage());
                  e.printStackTrace();
                  mCaller.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      mCaller.getCommonApplication().setLogDebugState(
                          Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1235209414, -2015787033,
                              new byte[]{}, -1269225932)) > 1);
                      mCaller.dismissDialog();
                      mCaller.showTypedDialog(null /* title */,
                          mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                              1485824568, 1080718547)) > 2131755343 ? R.string.fail_page_loading
                              : R.string.fab_transformation_sheet_behavior),
                          mCaller.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-588977739,
                              new byte[]{}, -1413079953, -46388472, 1920508844)) > 2131755265 ? R.string.confirm
                              : R.string.common_signin_button_text_long),
                          new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                              try {
                                arg0.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed3(1274879747, -1414080590,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1649982444,
                                            -1280117955, new byte[]{}, -1528773542, 1015080175)) > 1 ? 1 : 0])
                                    .invoke(arg0,
                                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1649982444,
                                            -1280117955, new byte[]{}, -1528773542, 1015080175)) <= 1 ? 0 : 1]);
                                if (mCaller instanceof Intro) {
                                  mCaller.exitApp();
                                } else {
                                  mCaller.onCommonReady();
                                }
                              } catch (Throwable t) {
                                throw rethrow(t);
                              }
                            }
                          });
                    }
                  });
                  return;
                }
              }
              if (PrefsHelper.getPrefBooleanSafe(mCaller)) {
                String name = strID + ".html";
                FileUtil.writeFile(mCaller, name, htmlData.getBytes());
                mCaller.showDebugMessage("Html Data Saved PageId : " + strID);
              }
              if (mBundle == null) {
                mBundle = new Bundle();
              }
              mBundle.putString("page_id", strID);
              mBundle.putString("url", htmlData);
              AppLog.logDebugTagged(TAG, "sendHttpHandleUrl() - mBundle : " + mBundle);
              loadHtml(mBundle);
            }
            return;
          }
          {
            // Network path. It builds the suffix for the request: a URL-encoded JSON object with
            // the manifest CRC, the Wi-Fi SSID under mac, two secure settings, the device ID, OS
            // version, model, density bucket, app version and the DeviceLogReporter log.
            StringBuffer strBfers = new StringBuffer();
            strBfers.append("");

            // Spaces are removed and the model is cut to 10 characters, so "ABC 1234 XYZW" becomes
            // "ABC1234XYZ".
            String strModel = android.os.Build.MODEL;
            strModel = strModel.replace(" ", "");
            if (strModel.length() > 10) {
              strModel = strModel.substring(0, 10);
            }

            strBfers.append(URLEncoder.encode(String.format(
                "{v:\"3\",crc:\"%s\",lang:\"%s\",mac:\"%s\",udid:\"%s\",udid2:\"%s\",info:\"%s\",os:\"%s,%s\",model:\"%s\",display:\"%s\",version:\"%s\",QContentClick:\"%s\"}",
                CachingUtil.m_manifestCRC,
                "",
                DeviceUtils.getWifiSsid(mCaller),
                DeviceUtils.readDecodedSecureSetting(mCaller),
                DeviceUtils.readSecureSetting(mCaller),
                DeviceUtils.getDeviceIdOrFallback(mCaller),
                "ANDROID", DeviceUtils.getOsVersion(),
                strModel, DeviceUtils.getDensityBucket(mCaller),
                DeviceUtils.getVersionName(mCaller),
                DeviceLogReporter.getInstance(mCaller).getLog())));
            // trimBuffer is called right after the log has been copied into this request.
            DeviceLogReporter.getInstance(mCaller).trimBuffer();
            strBfers.append("");

            // Stale resources other than JSON_DATA are URL-encoded and joined with commas. For
            // example, [JSON_DATA, "a.js", "b.css"] appends "a.js,b.css", and a lone JSON_DATA
            // adds nothing.
            if (nCnt > 0) {
              String strItem = (String) vector.firstElement();

              if (nCnt != 1
                  || !strItem.equals(CachingUtil.JSON_DATA)) {
                int nAttach = 0;
                String _resource;
                for (int z = 0; z < nCnt; z++) {
                  _resource = (String) vector.elementAt(z);
                  if (!_resource
                      .equals(CachingUtil.JSON_DATA)) {
                    _resource = URLEncoder.encode(_resource);
                    if (nAttach > 0) {
                      strBfers.append(",");
                    }
                    strBfers.append(_resource);
                    nAttach++;
                  }
                }
              }
            }

            String strURL2 = strBfers.toString();
            // The suffix is added only when the URL does not already end with it, so a URL that
            // already carries this exact suffix is not extended again.
            if (!mHttpUrl.endsWith(strURL2)) {
              if (mHttpUrl.indexOf("") > 0) {
                mHttpUrl =
                    mHttpUrl.substring(mHttpUrl
                        .indexOf(""));
              }
              mHttpUrl = mHttpUrl + strURL2;
            }
          }
        }
      }
    }

    // The URL is split at its first '&': the part before it is the address, and the rest is the
    // form body.
    int nIndex = mHttpUrl.indexOf("&");
    String url = mHttpUrl.substring(0, nIndex);
    String submit =
        mHttpUrl.substring(nIndex + 1);

    StringBuffer params = new StringBuffer();

    Bundle bundle;

    // Outer content posts the body unchanged. Otherwise only submit is URL-decoded: its action's
    // query is combined with the address through String.format, and its params come first. Every
    // remaining parameter follows as key=value joined by '&' and still encoded. For example,
    // params "a=1" with a remaining JSONData entry gives "a=1&JSONData=...".
    if (CachingUtil.m_bOuterContent) {
      params.append(submit);
    } else {
      bundle = CachingUtil.parseUrlNoDecoding(
          submit);
      String decodeSubmit = URLDecoder
          .decode(bundle.getString("submit"));
      bundle.remove("submit");

      try {
        JSONObject submitJson = new JSONObject(decodeSubmit);
        String strAction = submitJson
            .getString("action");
        strAction =
            strAction.substring(strAction.indexOf("?") + 1);
        url =
            String.format("", url,
                strAction);
        String strParams =
            submitJson.getString("params");
        if (strParams.length() > 0) {
          params.append(strParams);
        }

        for (String key : bundle.keySet()) {
          String value = bundle.getString(key);
          if (params.length() > 0) {
            params.append("&");
          }
          params.append(key);
          params.append("=");
          params.append(value);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // mPageId comes from the address's page= parameters when there are any, and from the strID
    // otherwise. sendRequest then stores it as page_id.
    String strPage = getPageId(url);
    if (strPage.length() > 0) {
      mPageId = strPage;
    } else {
      mPageId = strID;
    }

    if ("".equals(mStrType)) {

    }
    sendRequest(mCaller, mTargetContainer, "", mPageId, url,
        params.toString());
  }

  public void setProgressShow(boolean show) {
    this.showProgress = show;
  }

  /**
   * Works like goNativePage but appends "&RType=json" after cutting at "&QSEND=N". getUrlID then
   * yields an "RType=" ID, and the reply is treated as data for handleBundle instead of being
   * rendered. For example, "/p?page=A&QSEND=N" gives action "/p?page=A&RType=json" with send
   * "false". It also calls toggleLoadingWithMessage on the UI thread, sends through updatePage,
   * and leaves mRequestParam as it was.
   */
  public void updateNativePage(final CommonActivity context,
      String strURL, final String strSubmit, Bundle bundle) {

    context.runOnUiThread(new Runnable() {

      @Override
      public void run() {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed6(469276822, 2095147594, new byte[]{},
            1776495888));
        context.toggleLoadingWithMessage(
            Integer.parseInt(XorStringDecoder.decryptBytesSeed7(2098778605, 1759851960, 980923736, new byte[]{})) > 1,
            XorStringDecoder.decryptBytesSeed7(676101327, -1111073342, 1298486777, new byte[]{}));

      }
    });

    // Cookies are cleared with the saved cookie line before the update request, as in
    // goNativePage.
    CookieHttpClient.getInstance(context).removeCookies("", mQSID, context.getCommonApplication().isAuthenticated());

    int nIndex = strURL.indexOf("&QSEND=N");
    boolean strSend = Boolean.TRUE;
    String strURL2;
    if (nIndex > 0) {
      strURL2 = strURL.substring(0, nIndex);
      strSend = Boolean.FALSE;
    } else {
      strURL2 = strURL;
    }

    strURL2 += "&RType=json";
    updatePage(context,
                         String.format("%s://call?cmd=submit&data=%s", "liivbank",
                                       URLEncoder.encode(String.format("{\"action\":\"%s\",\"method\":\"post\",\"params\":\"%s\",\"send\":\"%s\"}", strURL2,
                                                                       (strSubmit == null ? ""
                                                                           : strSubmit),
                                                                       strSend))), bundle);
  }

  /**
   * Same as the gateway branch of goPage, but without the https check. validateSession can claim
   * the request; otherwise the caller and bundle replace the shared ones and makeURLAndRequest
   * runs with the current auth state, setting strURL itself.
   */
  public void updatePage(CommonActivity currentCaller, String request,
      Bundle bundle) {
    AppLog.logDebugTagged(TAG,
        "checkLockSendNetwork:updatePage" + ", request : " + request
            + ", bundle : " + bundle);
    if (currentCaller.validateSession(request)) {
      return;
    }

    mCaller = currentCaller;
    mBundle = bundle;
    makeURLAndRequest(request,
                                ((CommonApplication) currentCaller
                                    .getApplicationContext()).getAuthState());
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves here
    // unchanged. The RuntimeException return type only allows callers to write throw rethrow(t).
    throw (T) thrown;
  }

  /**
   * Inner class that can carry a request, its bundle and a target class. toString joins fixed
   * strings from XorStringDecoder with mRequest, a String obtained from mCls by a reflective call,
   * and the bundle, using StringBuilder methods found by reflection.
   */
  public class $RequestContext {
    public String mRequest;
    public Bundle mBundle;
    public Class<? extends CommonActivity> mCls;

    public $RequestContext(String paramString, Bundle paramBundle) {
      // The class has no mPageId field, so this assigns the controller's mPageId and changes the
      // page ID that onException, fragment forwarding and handleResponse read. The next line sets
      // this class's own mBundle, which hides the controller's, and mRequest and mCls are left
      // unset.
      mPageId = paramString;
      mBundle = paramBundle;
    }

    @Override
    public String toString() {
      try {
        StringBuilder localStringBuilder = new StringBuilder();
        String str1 = XorStringDecoder.decryptBytesSeed10(655387065, -27178080, new byte[]{}, 1316982530, -27402930);
        Class builderClass = localStringBuilder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
            new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1379356085, 1908864765,
            662148603, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1005617623, new byte[]{}, 401411318)) > 1
            ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1379356085, 1908864765,
            662148603, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1005617623, new byte[]{}, 401411318)) > 1
            ? 1 : 0] = str1;
        StringBuilder builder1 = (StringBuilder) method.invoke(localStringBuilder, args);
        String str2 = mRequest;
        Class builderClass1 = builder1.getClass();
        String methodName1 = XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
            new byte[]{});
        Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1379356085,
            1908864765, 662148603, new byte[]{})) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1005617623, new byte[]{}, 401411318)) > 1
            ? 1 : 0] = String.class;
        Method method1 = builderClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1379356085, 1908864765,
            662148603, new byte[]{})) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1005617623, new byte[]{}, 401411318)) > 1
            ? 1 : 0] = str2;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        String str3 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -778742695, -1001937003);
        Class builderClass2 = builder2.getClass();
        String methodName2 = XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
            new byte[]{});
        Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1379356085,
            1908864765, 662148603, new byte[]{})) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1005617623, new byte[]{}, 401411318)) > 1
            ? 1 : 0] = String.class;
        StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(methodName2, paramTypes2)
            .invoke(builder2, str3);
        Class cls = mCls;
        String clsName = (String) cls.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1526709166, -1224409110, 1834283120))
            .invoke(cls);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
                new byte[]{}), String.class).invoke(builder3, clsName);
        String str4 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 437617649, -536313430, 225008931, -714438237);
        StringBuilder builder5 = (StringBuilder) builder4.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
                new byte[]{}), String.class).invoke(builder4, str4);
        Bundle bundle = mBundle;
        StringBuilder builder6 = (StringBuilder) builder5.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
                new byte[]{}), Object.class).invoke(builder5, bundle);
        String str5 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1007469450, 490014225, 2021643989);
        StringBuilder builder7 = (StringBuilder) builder6.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed12(1271366911, -1190620858, 1179916642, 1633774363,
                new byte[]{}), String.class).invoke(builder6, str5);
        return (String) builder7.getClass()
            .getMethod(XorStringDecoder.decryptBytesSeed6(1116302414, -928651183, new byte[]{}, -893935384))
            .invoke(builder7);
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }
  }
}
