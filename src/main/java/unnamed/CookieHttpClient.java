/*
 * A single, process-wide HTTP client that posts form data through a pooled Apache HttpClient and
 * keeps the client's cookie store and the platform WebView CookieManager in step for the last URL
 * it posted to. executePost is the hub. It records the URL, extends the form list with uuid,
 * session-token and metrics pairs, and sets headers. It then either stops early by posting a
 * Runnable to the activity or sends the request through WrappedResponseHandler. The restore,
 * flush, remove, log and get methods act on that recorded url and on httpClient's cookie store,
 * and their manager steps only run after a post has set url. Most calls resolve methods by
 * reflection under names produced by XorStringDecoder, and failures inside the methods' try blocks
 * are passed on unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Only getInstance can build this class, because the constructor is private, so all callers share
 * one client, one cookie store and one recorded url.
 */
public final class CookieHttpClient {
	/**
	 * The read-timeout basis in seconds. createHttpClient multiplies it by MILLIS_PER_SECOND to
	 * get 60 × 1000 = 60000 ms, or 59999 ms on the other branch there.
	 */
	private static final int SOCKET_TIMEOUT_SECONDS = 60;
	/**
	 * The connect-timeout basis. Once converted in createHttpClient it becomes 10 × 1000 = 10000
	 * ms.
	 */
	private static final int CONNECT_TIMEOUT_SECONDS = 10;
	private static final int MILLIS_PER_SECOND = 1000;
	/**
	 * Passed as the second format argument of the user-agent template in the constructor, after
	 * the app version name and before the OS release.
	 */
	private static final String PLATFORM_TAG = XorStringDecoder.decode(1155918124, -1045133719, 617748453, new byte[] {});
	static final String TAG;
	static {
		// The simple class name, used as the tag for the debug lines this class logs under TAG.
		TAG = CookieHttpClient.class.getSimpleName();
	}
	/**
	 * Created by the first getInstance call and reused afterwards, so httpClient and its cookie
	 * store outlive any single activity.
	 */
	private static CookieHttpClient instance;

	/**
	 * This class never assigns this public static field. Each cookie method fetches its own
	 * CookieManager into a local, and the local in restoreCookies shadows this name.
	 */
	public static CookieManager cookieManager = null;
	/**
	 * The last URL handed to executePost. restoreCookies, removeCookies and logCookies read and
	 * write manager cookies for it, and skip that work while it is still null.
	 */
	public String url;
	/**
	 * Built once in the constructor by createHttpClient. Its cookie store is the second cookie
	 * source the cookie methods reconcile with the manager.
	 */
	private DefaultHttpClient httpClient;
	/**
	 * Sent as a header on each request executePost builds, and logged there. setUserAgent replaces
	 * the value built by the constructor.
	 */
	private String userAgent;
	/**
	 * Sent under a decoded header name only when it is non-null. Nothing in this class assigns it.
	 */
	private String extraHeaderValue;
	/**
	 * The most recent context from getInstance or setContext. executePost casts it to
	 * CommonActivity and to Activity, so a post needs it to be such an activity.
	 */
	Context context = null;

	/**
	 * Blocks the calling thread for 300 ms. The cookie methods call it between the manager-wide
	 * call and the writes or store step that follow. An interrupt ends the wait early and is
	 * dropped.
	 */
	private void pause() {
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			//Ignore
		}
	}

	/**
	 * Formats the user agent once from a decoded template with five values: app version name,
	 * PLATFORM_TAG, OS release, device model and Wi-Fi SSID. A later network change does not alter
	 * it unless setUserAgent is called.
	 */
	private CookieHttpClient(Context context) {
		userAgent = String.format(XorStringDecoder.decode(-1202380261, 333414569, new byte[] {}, -1171215536), AppInfo.getAppVersionName(context), PLATFORM_TAG, 
				Build.VERSION.RELEASE, Build.MODEL, AppInfo.getWifiSsid(context));

		// The client is built last, so a failure inside createHttpClient only swaps in a default
		// client and never prevents construction.
		httpClient = createHttpClient();
	}

	/**
	 * Builds the singleton from the first caller's context. It then rebinds context on every call,
	 * so executePost and removeCookies use the latest activity, while the user agent stays fixed
	 * from the first one.
	 */
	public static CookieHttpClient getInstance(CommonActivity context) {
		if (instance == null) {
			instance = new CookieHttpClient(context);
		}

		instance.setContext(context);

		return instance;
	}

	/**
	 * Assembles a thread-safe pooled client whose one registered scheme uses
	 * CertCheckingSocketFactory on port 443 with strict hostname checks. If any step throws, a
	 * plain DefaultHttpClient is returned instead, which keeps the library defaults rather than
	 * these timeouts and this socket factory.
	 */
	private DefaultHttpClient createHttpClient() {
		try {

			// load(null, null) starts the key store empty instead of reading a stream. Which
			// server certificates pass is then decided inside CertCheckingSocketFactory, which
			// receives this store.
			KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			localTrustStore.load(null, null);

			SSLSocketFactory socketFactory = new CertCheckingSocketFactory(localTrustStore);

			// The strict verifier rejects a server whose certificate names do not match the
			// requested host.
			socketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

			// These params are shared by the connection manager and the client, so both see the
			// same timeouts and protocol settings.
			BasicHttpParams params = new BasicHttpParams();

			// Stale checking is on or off depending on whether a parsed decoded number exceeds 1.
			// The same comparison decides redirect handling and sizes many reflective argument
			// arrays later in this class.
			HttpConnectionParams.setStaleCheckingEnabled(params, Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {}))  > 1); 
			// Connect timeout of 10 × 1000 = 10000 ms.
			HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT_SECONDS * MILLIS_PER_SECOND);
			// The parsed value is compared with 59999. Above it, the read timeout is 60000 ms;
			// otherwise it is 59999 ms. Either way the timeout is within one millisecond of 60
			// seconds.
			HttpConnectionParams.setSoTimeout(params, Integer.parseInt(XorStringDecoder.decode(-1884133576, -25640914, new byte[] {}, 1755601601, -589358852))  > SOCKET_TIMEOUT_SECONDS * MILLIS_PER_SECOND - 1 ? SOCKET_TIMEOUT_SECONDS * MILLIS_PER_SECOND : SOCKET_TIMEOUT_SECONDS * MILLIS_PER_SECOND - 1);
			HttpConnectionParams.setSocketBufferSize(params, 8192);

			// Redirect following comes from the same parsed comparison used for stale checking.
			HttpClientParams.setRedirecting(params, Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {}))  > 1); 

			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			// This charset string is decoded from the same arguments that executePost passes to
			// UrlEncodedFormEntity, so the protocol charset and the body encoding agree.
			HttpProtocolParams.setContentCharset(params, XorStringDecoder.decode(-121130872, -363665801, -1161177066, 1322007634, new byte[] {}) );

			SchemeRegistry schemeRegistry = new SchemeRegistry();

			// Only this one scheme, on port 443, is registered. A request whose scheme is not in
			// this registry has no socket factory to connect with.
			schemeRegistry.register(new Scheme(XorStringDecoder.decode(731944540, new byte[] {}, 925380025, 1163772673, 116322053), socketFactory, 443));

			// ThreadSafeClientConnManager lets posts from several threads share the single client.
			ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);

			return new DefaultHttpClient(manager, params);
		} catch (Exception e) {
			// The fallback client has none of the settings above, including the checking socket
			// factory.
			return new DefaultHttpClient();
		}
	}

	/**
	 * Resolves a method on httpClient by a decoded name and invokes it. The lengths of the
	 * parameter and argument arrays come from the shared parsed comparison. A failed lookup or
	 * call leaves through rethrow.
	 */
	public void shutdownClient() {
		try {
			DefaultHttpClient client = httpClient;

			Class<?> clientClass = client.getClass();

			Method clientMethod = clientClass.getMethod(XorStringDecoder.decode(1164225713, -1472533880, -1937210268, new byte[] {}), new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {}))  > 1 ? 1 : 0]);
			clientMethod.invoke(client, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Re-reads the manager's cookie string for url and splits it. It makes the manager-wide
	 * no-argument call, waits 300 ms, and writes back only the pieces containing one of two
	 * decoded markers. It then makes a no-argument call on httpClient's cookie store.
	 */
	public void restoreCookies() {
		try {
			// With no recorded URL the manager steps are skipped, but the store step at the end
			// still runs.
			if (url != null) {
				// Both the class and the static accessor are resolved by decoded names. The result
				// is cast to CookieManager, so anything else fails the cast.
				Class<?> managerClass = Class
						.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) );
				Method accessorMethod = managerClass.getMethod(
						XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1
								: 0]);
				CookieManager cookieManager = (CookieManager) accessorMethod.invoke(null, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);

				String currentUrl = url;
				Class<?> cookieManagerClass = cookieManager.getClass();
				String readName = XorStringDecoder.decode(795565438, 757002086, new byte[] {}, -251983006);
				// The lookup matches a one-String method only when readTypes has length one and
				// String lands in slot zero. Both the length and the slot depend on parsed decoded
				// constants.
				Class<?>[] readTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				readTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method readMethod = cookieManagerClass.getMethod(readName, readTypes);
				Object[] readArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				readArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = currentUrl;
				// The manager's cookie string for the recorded URL. If it is null, nothing is
				// rewritten, but the store step still runs.
				String cookieString = (String) readMethod.invoke(cookieManager, readArgs);

				if (cookieString != null) {
					// The separator passed to the splitting method. Each resulting piece is
					// treated as one cookie pair below.
					String separator = XorStringDecoder.decode(new byte[] {116}, -2073062161, -138276666, -1803397941, 791289323);
					Class<?> cookieStringClass = cookieString.getClass();
					String partsName = XorStringDecoder.decode(63748548, 457857208, new byte[] {});
					Class<?>[] partsTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
					partsTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
					Method partsMethod = cookieStringClass.getMethod(partsName, partsTypes);
					Object[] partsArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
					partsArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = separator;
					// The result is cast to String[], so the resolved method must return a string
					// array.
					String[] cookiePairs = (String[]) partsMethod.invoke(cookieString, partsArgs);

					// The manager is fetched again and gets its no-argument call before any write.
					// Only pieces the loop writes are put back by this method.
					CookieManager newCookieManager = (CookieManager) Class
							.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) )
							.getMethod(XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934))
							.invoke(null);

					Method resetMethod = newCookieManager.getClass().getMethod(
							XorStringDecoder.decode(-2002176762, new byte[] {}, -510305889, 1322794842));
					resetMethod.invoke(newCookieManager);

					// The 300 ms gap separates the manager-wide call from the first write.
					pause();
					for (int i = 0; i < cookiePairs.length; i++) {
						String cookiePair = cookiePairs[i];

						String firstMarker = XorStringDecoder.decode(-295643564, 1774222095, new byte[] {}, -2032813712);
						Method positionMethod = cookiePair.getClass().getMethod(
								XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class);
						// A position of -1 means firstMarker is absent. A piece is skipped only
						// when both firstMarker and secondMarker are absent. Example: for pieces
						// [A, B, C] where only B holds either marker, one write happens, for B.
						if ((Integer) positionMethod.invoke(cookiePair, firstMarker) == -1) {
							String secondMarker = XorStringDecoder.decode(new byte[] {}, 114456065, -1961371223);
							Method positionMethod2 = cookiePair.getClass().getMethod(
									XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class);
							if ((Integer) positionMethod2.invoke(cookiePair, secondMarker) == -1) {
								continue;
							}
						}

						// Every write fetches the manager anew and resolves a two-String method,
						// passing the recorded url and the piece.
						CookieManager newCookieManager2 = (CookieManager) Class
								.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) )
								.getMethod(XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934))
								.invoke(null);

						Method writeMethod = newCookieManager2.getClass().getMethod(
								XorStringDecoder.decode(-1421432832, -705510927, new byte[] {}, -269293177), String.class,
								String.class);
						writeMethod.invoke(newCookieManager2, url, cookiePair);
					}
				}
			}

			// This runs whether or not url was set. It fetches httpClient's cookie store and makes
			// on it the same no-argument call that flushCookies and removeCookies use.
			DefaultHttpClient client = httpClient;

			Class<?> clientClass = client.getClass();

			Method storeMethod = clientClass.getMethod(
					XorStringDecoder.decode(-1816280410, new byte[] {}, -628878047, 1353561383, 182884369));
			CookieStore cookieStore = (CookieStore) storeMethod.invoke(client);

			Class<?> cookieStoreClass = cookieStore.getClass();

			Method storeResetMethod = cookieStoreClass.getMethod(
					XorStringDecoder.decode(1558964695, 689255827, 360913398, new byte[] {}, -1497968069));
			storeResetMethod.invoke(cookieStore);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Makes the same no-argument manager call as restoreCookies, without needing url and without
	 * writing anything back. It waits 300 ms, then makes the same no-argument call on httpClient's
	 * cookie store.
	 */
	public void flushCookies() {
		try {
			Class<?> managerClass = Class
					.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) );
			Method accessorMethod = managerClass.getMethod(
					XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1
							: 0]);
			// The argument array length comes from the shared parsed comparison, matching the
			// parameter array used in the lookup just above.
			CookieManager cookieManager = (CookieManager) accessorMethod.invoke(null, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);

			Method resetMethod = cookieManager.getClass().getMethod(
					XorStringDecoder.decode(-2002176762, new byte[] {}, -510305889, 1322794842) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {}))  > 1 ? 1
							: 0]);
			resetMethod.invoke(cookieManager, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);

			// The pause keeps the same 300 ms gap between the manager call and the store step as
			// the other cookie methods.
			pause();

			DefaultHttpClient client = httpClient;
			Class<?> clientClass = client.getClass();
			Method storeMethod = clientClass.getMethod(
					XorStringDecoder.decode(-1816280410, new byte[] {}, -628878047, 1353561383, 182884369) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {}))  > 1 ? 1
							: 0]);
			CookieStore cookieStore = (CookieStore) storeMethod.invoke(client, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);

			Class<?> cookieStoreClass = cookieStore.getClass();
			Method storeResetMethod = cookieStoreClass
					.getMethod(XorStringDecoder.decode(1558964695, 689255827, 360913398, new byte[] {}, -1497968069) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);
			storeResetMethod.invoke(cookieStore, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@SuppressWarnings("boxing")
	public void removeCookies(String name, String value, boolean restore) {
		try {
			// Without a recorded URL the manager part is skipped, and only the store pruning runs.
			if (url != null) {
				Class<?> managerClass = Class
						.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) );
				Method accessorMethod = managerClass.getMethod(
						XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934)  , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1
								: 0]);

				CookieManager cookieManager = (CookieManager) accessorMethod.invoke(null,
						new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);

				String currentUrl = url;
				Class<?> cookieManagerClass = cookieManager.getClass();
				String readName = XorStringDecoder.decode(795565438, 757002086, new byte[] {}, -251983006);
				Class<?>[] readTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				readTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method readMethod = cookieManagerClass.getMethod(readName, readTypes);
				Object[] readArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				readArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = currentUrl;
				String cookieString = (String) readMethod.invoke(cookieManager, readArgs);

				if (cookieString != null) {
					Class<?> cookieStringClass = cookieString.getClass();
					String positionName = XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222);
					Class<?>[] positionTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
					positionTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
					Method positionMethod = cookieStringClass.getMethod(positionName, positionTypes);
					Object[] positionArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
					positionArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = name;
					// The position of name anywhere in the whole cookie string, where -1 means
					// absent.
					int indexOfValue = (Integer) positionMethod.invoke(cookieString, positionArgs);
					// Work on the manager starts only if name occurs, or if restore is true and
					// the decoded marker occurs. Otherwise the manager's cookies are left as they
					// are.
					if (indexOfValue != -1 || (restore && ((Integer)cookieString.getClass().getMethod(
							XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class)
							.invoke(cookieString, XorStringDecoder.decode(-612464446, -239113136, new byte[] {}, 1106066355)) != -1))) {

						String separator = XorStringDecoder.decode(new byte[] {116}, -2073062161, -138276666, -1803397941, 791289323);
						// The string is split with the same decoded separator as in
						// restoreCookies, giving one piece per cookie.
						String[] cookieStrings = (String[]) cookieString.getClass().getMethod(
								XorStringDecoder.decode(63748548, 457857208, new byte[] {}), String.class)
								.invoke(cookieString, separator);

						// A plan per piece: -1 keeps it as is, 0 drops it, 1 rewrites it with
						// value. Every piece starts as keep.
						int[] cookieStates = new int[cookieStrings.length];
						for (int i = 0; i < cookieStrings.length; i++) {
							cookieStates[i] = -1;
						}
						boolean updateNeeded = false;
						for (int i = 0; i < cookieStrings.length; i++) {
							Method cookiePositionMethod = cookieStrings[i].getClass().getMethod(
									XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class);
							Object objectIndexOfCookie = cookiePositionMethod.invoke(cookieStrings[i], name);
							int indexOfCookie = (Integer)objectIndexOfCookie;
							// A piece containing name is marked for dropping. This test comes
							// first, so a piece holding both name and the marker is dropped rather
							// than rewritten.
							if (indexOfCookie != -1) {
								cookieStates[i] = 0;
								updateNeeded = true;
							} else if (restore && ((Integer)cookieStrings[i].getClass().getMethod(
									XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class)
									.invoke(cookieStrings[i], XorStringDecoder.decode(-612464446, -239113136, new byte[] {}, 1106066355)) != -1) ) {
								// Marks the piece for rewriting and shows a long toast whose text
								// is the marker string, built on the application context from a
								// reflective call on context. One toast appears per such piece.
								cookieStates[i] = 1;
								Method appContextMethod = context.getClass().getMethod(
										XorStringDecoder.decode(461992339 , new byte[] {}, 262455151)  );
								Context appContext = (Context) appContextMethod.invoke(context);
								String marker = XorStringDecoder.decode(-612464446, -239113136, new byte[] {}, 1106066355) ;

								// Toast's factory is resolved by a decoded class and method name,
								// with a (Context, CharSequence, int) signature.
								Class<?> toastClass = Class.forName(XorStringDecoder.decode(2008066622, -1871871472, -547284752, new byte[] {}, -1327270249)  );
								Method toastFactoryMethod = toastClass.getMethod(XorStringDecoder.decode(384764419, -1372610354, 1703357741, -144056907, new byte[] {})  , new Class[] {Context.class, CharSequence.class, int.class});
								Object toastObject = toastFactoryMethod.invoke(null, new Object[] {appContext, marker, Toast.LENGTH_LONG});
								Toast toast = (Toast) toastObject;

								Method toastMethod = toast.getClass().getMethod(
										XorStringDecoder.decode(-1041761041, 1575159474, new byte[] {}, 889481186)  , new Class[] {});
								toastMethod.invoke(toast, new Object[] {});
								updateNeeded = true;
							}
						}
						// The manager-wide no-argument call happens once name or the marker was
						// found, and before any write. Only the pieces written in the switch below
						// are put back.
						CookieManager newCookieManager = (CookieManager) Class
								.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) )
								.getMethod(XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934)  )
								.invoke(null);

						Method resetMethod = newCookieManager.getClass().getMethod(
								XorStringDecoder.decode(-2002176762, new byte[] {}, -510305889, 1322794842) );
						resetMethod.invoke(newCookieManager);

						pause();

						// Example: pieces [a=1, sid=x, third] for name "sid", with restore true
						// and only third holding the marker, give states [-1, 0, 1]. a=1 goes back
						// unchanged, sid=x is not written, and third is written after its
						// placeholder swap.
						if (updateNeeded) {
							for (int i = 0; i < cookieStrings.length; i++) {
								switch (cookieStates[i]) {
								// A kept piece is written back under url exactly as read.
								case -1:
									CookieManager newCookieManager1 = (CookieManager) Class
											.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) )
											.getMethod(XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934)  )
											.invoke(null);

									Method writeMethod = newCookieManager1.getClass().getMethod(
											XorStringDecoder.decode(-1421432832, -705510927, new byte[] {}, -269293177) , String.class, String.class);
									writeMethod.invoke(newCookieManager1, url, cookieStrings[i]);
									break;

								case 1:
									// Calls a two-String method on the piece with the decoded
									// placeholder and the caller's value, then writes the returned
									// string. The placeholder decodes from the same arguments as
									// the value the store pruning compares against below.
									String cookieEntry = cookieStrings[i];
									String placeholder = XorStringDecoder.decode(1446791611, 1620780405, -867601974, 297346147, new byte[] {});
									Method restoreValueMethod = cookieEntry.getClass().getMethod(XorStringDecoder.decode(1048835453, 63783724, -330929202, 299093690, new byte[] {}) , String.class, String.class);
									String restoreValue = (String) restoreValueMethod.invoke(cookieEntry, placeholder, value);
									CookieManager newCookieManager2 = (CookieManager) Class
											.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639) )
											.getMethod(XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934)  )
											.invoke(null);

									Method writeMethod2 = newCookieManager2.getClass().getMethod(
											XorStringDecoder.decode(-1421432832, -705510927, new byte[] {}, -269293177) , String.class, String.class);
									writeMethod2.invoke(newCookieManager2, url, restoreValue);
									break;
								}
							}
						}
					}
				}
			}

			// This runs regardless of url. It walks the list from httpClient's cookie store
			// through reflective iterator calls.
			DefaultHttpClient client = httpClient;
			Class<?> clientClass = client.getClass();

			Method storeMethod = clientClass.getMethod(
					XorStringDecoder.decode(-1816280410, new byte[] {}, -628878047, 1353561383, 182884369));
			CookieStore cookieStore = (CookieStore) storeMethod.invoke(client);

			List<?> cookieList = (List<?>) cookieStore.getClass()
					.getMethod(XorStringDecoder.decode(new byte[] {}, -584293260, 1032343647)).invoke(cookieStore);
			Iterator<?> cookieIterator = (Iterator<?>) cookieList.getClass()
					.getMethod(XorStringDecoder.decode(893011111, new byte[] {}, 1145023615, 1167685812)).invoke(cookieList);
			boolean storeChanged = false;
			while ((Boolean) cookieIterator.getClass()
					.getMethod(XorStringDecoder.decode(1662828769, 1533957835, new byte[] {})).invoke(cookieIterator)) {
				Cookie cookie = (Cookie) cookieIterator.getClass()
						.getMethod(XorStringDecoder.decode(-339092716, new byte[] {}, -1257944190, -690085945)).invoke(cookieIterator);
				String cookieLabel = (String) cookie.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, -458140493, -7428008)).invoke(cookie);
				// A cookie whose label equals name is passed to the list's one-argument method.
				// name must be non-null, because the comparison is invoked on it.
				if ((Boolean) name.getClass()
						.getMethod(XorStringDecoder.decode(-1533632069, -1328668199, -2038487813, new byte[] {}), Object.class)
						.invoke(name, cookieLabel)) {
					cookieList.getClass()
							.getMethod(XorStringDecoder.decode(-1310910463, -997116144, new byte[] {}), Object.class)
							.invoke(cookieList, cookie);
				} else {
					// Any other cookie is handed over only if its label equals a decoded expected
					// label and its value equals the decoded placeholder. Failing either check
					// moves to the next cookie without recording a change.
					String expectedLabel = XorStringDecoder.decode(1622377083, -695085285, -171855202, new byte[] {}, -1012669678);
					String otherLabel = (String) cookie.getClass()
							.getMethod(XorStringDecoder.decode(new byte[] {}, -458140493, -7428008)).invoke(cookie);
					if (!(Boolean) expectedLabel.getClass()
							.getMethod(XorStringDecoder.decode(-1533632069, -1328668199, -2038487813, new byte[] {}), Object.class)
							.invoke(expectedLabel, otherLabel)) {
						continue;
					}
					String expectedContent = XorStringDecoder.decode(1446791611, 1620780405, -867601974, 297346147, new byte[] {});
					String cookieContent = (String) cookie.getClass()
							.getMethod(XorStringDecoder.decode(146435660, 2139498356, 1055794473, new byte[] {})).invoke(cookie);
					if (!(Boolean) expectedContent.getClass()
							.getMethod(XorStringDecoder.decode(-1533632069, -1328668199, -2038487813, new byte[] {}), Object.class)
							.invoke(expectedContent, cookieContent)) {
						continue;
					}
					cookieList.getClass()
							.getMethod(XorStringDecoder.decode(-1310910463, -997116144, new byte[] {}), Object.class)
							.invoke(cookieList, cookie);
				}
				// Reached only after one of the two handovers above.
				storeChanged = true;
			}

			// On a change, the store gets its no-argument call. Every cookie the list still yields
			// is passed back in through a method taking a Cookie, and the store is then given to
			// httpClient through a method taking a CookieStore.
			if (storeChanged) {
				cookieStore.getClass()
						.getMethod(XorStringDecoder.decode(1558964695, 689255827, 360913398, new byte[] {}, -1497968069)).invoke(cookieStore);
				Iterator<?> remainingIterator = (Iterator<?>) cookieList.getClass()
						.getMethod(XorStringDecoder.decode(893011111, new byte[] {}, 1145023615, 1167685812)).invoke(cookieList);
				while ((Boolean) remainingIterator.getClass()
						.getMethod(XorStringDecoder.decode(1662828769, 1533957835, new byte[] {})).invoke(remainingIterator)) {
					Cookie cookie = (Cookie) remainingIterator.getClass()
							.getMethod(XorStringDecoder.decode(-339092716, new byte[] {}, -1257944190, -690085945)).invoke(remainingIterator);
					cookieStore.getClass()
							.getMethod(XorStringDecoder.decode(-1061294003, 1406090103, 1417688918, 2013617447, new byte[] {}), Cookie.class)
							.invoke(cookieStore, cookie);
				}
				DefaultHttpClient client1 = httpClient;
				Method storeAssignMethod = client1.getClass().getMethod(
						XorStringDecoder.decode(575173968, 1581658506, new byte[] {}, 516278305, 1855782162)  , CookieStore.class);
				storeAssignMethod.invoke(client1, cookieStore);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@SuppressWarnings("boxing")
	public void logCookies() {
		try {
			if (url != null) {
				StringBuilder cookieMessageBuilder = new StringBuilder();
				String headerText = XorStringDecoder.decode(-405287169, -1404162196, 1906007229, new byte[] {});
				String appendName = XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570);
				Class<?>[] headerTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				headerTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method headerAppendMethod = cookieMessageBuilder.getClass().getMethod(appendName, headerTypes);
				Object[] headerArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				headerArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = headerText;
				// Each append reassigns the builder from the reflective return, so the chain keeps
				// using the builder that was returned.
				cookieMessageBuilder = (StringBuilder) headerAppendMethod.invoke(cookieMessageBuilder, headerArgs);

				String currentUrl = url;
				String appendName2 = XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570);
				Class<?>[] urlTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				urlTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method urlAppendMethod = cookieMessageBuilder.getClass().getMethod(appendName2, urlTypes);
				Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				urlArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = currentUrl;
				cookieMessageBuilder = (StringBuilder) urlAppendMethod.invoke(cookieMessageBuilder, urlArgs);

				String middleText = XorStringDecoder.decode(848185584, new byte[] {}, 551986879, 412033063, 1694075032) ;
				String appendName3 = XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570);
				Class<?>[] middleTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
				middleTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = String.class;
				cookieMessageBuilder = (StringBuilder) cookieMessageBuilder.getClass().getMethod(appendName3, middleTypes)
						.invoke(cookieMessageBuilder, middleText);

				CookieManager cookieManager = (CookieManager) Class
						.forName(XorStringDecoder.decode(-664123125, new byte[] {}, 181981013, -1125801639)  )
						.getMethod(XorStringDecoder.decode(1283660144, new byte[] {}, -1168196931, -1102103934)  )
						.invoke(null);
				// The manager is read for the field url. currentUrl above holds the same value.
				String cookie = (String) cookieManager.getClass()
						.getMethod(XorStringDecoder.decode(795565438, 757002086, new byte[] {}, -251983006), String.class)
						.invoke(cookieManager, url);

				Method cookieAppendMethod = cookieMessageBuilder.getClass().getMethod(
						XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class);
				cookieMessageBuilder = (StringBuilder) cookieAppendMethod.invoke(cookieMessageBuilder, cookie);

				Method messageTextMethod = cookieMessageBuilder.getClass()
						.getMethod(XorStringDecoder.decode(1557101145, new byte[] {}, 1245951166, -1344063429)  );
				String cookieMessage = (String) messageTextMethod.invoke(cookieMessageBuilder);
				AppLog.logDebugTagged(TAG, cookieMessage);

				// Reuses getCookies, so the store is read by the same reflective lookups as
				// callers of that method.
				List<Cookie> cookies = getCookies();

				Method cookieIteratorMethod = cookies.getClass().getMethod(
						XorStringDecoder.decode(893011111, new byte[] {}, 1145023615, 1167685812) );
				Iterator<?> localIterator = (Iterator<?>) cookieIteratorMethod
						.invoke(cookies);

				Method iteratorCheck = localIterator.getClass().getMethod(
						XorStringDecoder.decode(1662828769, 1533957835, new byte[] {}) );
				boolean hasNext = (Boolean) iteratorCheck.invoke(localIterator);
				// The loop ends through the break once hasNext is false. hasNext is refreshed at
				// the bottom of each pass.
				while (Boolean.TRUE)
				{
					if (!hasNext) {
						break;
					}
					Cookie cookieIndex = (Cookie) localIterator.getClass()
							.getMethod(XorStringDecoder.decode(-339092716, new byte[] {}, -1257944190, -690085945) ).invoke(localIterator);

					StringBuilder cookieBuilder = new StringBuilder();
					String entryPrefix = XorStringDecoder.decode(-1139476437, -2092526252, new byte[] {});
					Method cookieLogAppendMethod = cookieBuilder.getClass().getMethod(
							XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570) , String.class);
					cookieBuilder = (StringBuilder) cookieLogAppendMethod.invoke(cookieBuilder, entryPrefix);

					Method cookieLogAppendMethod2 = cookieBuilder.getClass().getMethod(
							XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570) , Object.class);
					// The cookie itself goes through an Object-typed parameter of the same decoded
					// method name used for the prefix.
					cookieBuilder = (StringBuilder) cookieLogAppendMethod2.invoke(cookieBuilder, cookieIndex);

					Method entryTextMethod = cookieBuilder.getClass().getMethod(
							XorStringDecoder.decode(1557101145, new byte[] {}, 1245951166, -1344063429) );
					String entryText = (String) entryTextMethod.invoke(cookieBuilder);
					AppLog.logDebugTagged(TAG, entryText);

					Method iteratorCheck2 = localIterator.getClass().getMethod(
							XorStringDecoder.decode(1662828769, 1533957835, new byte[] {}));
					hasNext = (Boolean) iteratorCheck2.invoke(localIterator);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the list produced by two reflective no-argument lookups on httpClient and its cookie
	 * store. The cast to List<Cookie> is unchecked, and whether the list is a copy depends on the
	 * store.
	 */
	public List<Cookie> getCookies() {
		try {
			DefaultHttpClient client = httpClient;
			Class<?> clientClass = client.getClass();
			Method storeMethod = clientClass.getMethod(
					XorStringDecoder.decode(-1816280410, new byte[] {}, -628878047, 1353561383, 182884369) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1
							: 0]);
			CookieStore cookieStore = (CookieStore) storeMethod.invoke(client, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);

			Class<?> cookieStoreClass = cookieStore.getClass();
			Method listMethod = cookieStoreClass
					.getMethod(XorStringDecoder.decode(new byte[] {}, -584293260, 1032343647) , new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);
			return (List<Cookie>) listMethod
					.invoke(cookieStore, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public String getUserAgent() {
		return userAgent;
	}

	/**
	 * The replacement is used by all later posts, both in the header and in the log line.
	 */
	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	/**
	 * getInstance calls this on every access. executePost and removeCookies read the stored
	 * context.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Parses a query-style string into pairs and returns the body as text through
	 * BasicResponseHandler, which throws HttpResponseException for status codes of 300 and above.
	 * It returns null when executePost stops at a session or control check.
	 */
	public String postForm(String url, String postData) throws ClientProtocolException, IOException {
		return executePost(url, RequestUtil.parseQueryParams(postData), new BasicResponseHandler());
	}

	/**
	 * Same as postForm, but the pairs come from a Bundle through RequestUtil.
	 */
	public String postBundle(String url, Bundle data) throws ClientProtocolException, IOException {
		return executePost(url, RequestUtil.bundleToNameValuePairs(data), new BasicResponseHandler());
	}

	/**
	 * The caller's handler is wrapped by executePost, so its result is whatever
	 * WrappedResponseHandler yields.
	 */
	public <T> T postFormWithHandler(String url, String postData, ResponseHandler<T> handler)
			throws ClientProtocolException, IOException {
		return executePost(url, RequestUtil.parseQueryParams(postData), handler);
	}

	public <T> T postBundleWithHandler(String url, Bundle data, ResponseHandler<T> handler)
			throws ClientProtocolException, IOException {
		return executePost(url, RequestUtil.bundleToNameValuePairs(data), handler);
	}

	/**
	 * The single path for every post. It records url, extends data, sets headers, may stop early
	 * returning null, and otherwise executes through WrappedResponseHandler. A list supplied by
	 * the caller is modified in place.
	 */
	public <T> T executePost(String url, List<BasicNameValuePair> data, ResponseHandler<T> handler)
			throws ClientProtocolException, IOException {
		try {
			// A false result from AppInfo.isOffline aborts with ConnectException before url or
			// data change, so posts proceed only while that call returns true.
			if (!AppInfo.isOffline(context)) {
				throw new ConnectException();
			}

			// Recorded before any check that can stop the post, so the cookie methods target this
			// URL even when the post returns null or fails.
			this.url = url;

			HttpPost request = new HttpPost(url);

			// A null list is replaced, so the added pairs have somewhere to go.
			if (data == null) {
				data = new ArrayList<BasicNameValuePair>();
			}

			// The uuid pair, with UuidHolder's value under a decoded key, is added on every post.
			// It goes through a one-argument list method resolved with an Object parameter, the
			// same decoded name later used for the session-token and metrics pairs.
			BasicNameValuePair uuid = new BasicNameValuePair(XorStringDecoder.decode(-1433095234, -924640807, new byte[] {}, -374755364) , UuidHolder.getInstance().getUuid());
			Class<?> dataClass = data.getClass();
			String listMethodName = XorStringDecoder.decode(1418975755, new byte[] {}, 765104272);
			Class<?>[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
			listTypes[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			Method listMethod = dataClass.getMethod(listMethodName, listTypes);
			Object[] listArgs = new Object[Integer.parseInt(XorStringDecoder.decode(30992461, -864365802, 1861085127, new byte[] {}, -1387962543)) > 0 ? 1 : 0];
			listArgs[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0] = uuid;
			listMethod.invoke(data, listArgs);

			// Both flags start from the shared parsed comparison. The loop can only raise them to
			// 1.
			int sessionTokenPropertyPresent = Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0;

			int markerFound;
			if (Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1) {
				markerFound = 1;
			} else {
				markerFound = 0;
			}

			Iterator<?> paramIterator = (Iterator<?>) data.getClass()
					.getMethod(XorStringDecoder.decode(893011111, new byte[] {}, 1145023615, 1167685812),
							new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0])
					.invoke(data, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0]);
			while ((Boolean) paramIterator.getClass()
					.getMethod(XorStringDecoder.decode(1662828769, 1533957835, new byte[] {}),
							new Class[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0])
					.invoke(paramIterator, new Object[Integer.parseInt(XorStringDecoder.decode(1596809823, -1821388272, new byte[] {})) > 1 ? 1 : 0])) {
				BasicNameValuePair param = (BasicNameValuePair) paramIterator.getClass()
						.getMethod(XorStringDecoder.decode(-339092716, new byte[] {}, -1257944190, -690085945)).invoke(paramIterator);
				String tokenKey = XorStringDecoder.decode(1875945993, new byte[] {}, 951742313, -2072657208);
				String paramKey = (String) param.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, -458140493, -7428008)).invoke(param);
				// A pair already under the token key sets the present flag and skips the value
				// check for that pair.
				if ((Boolean) tokenKey.getClass()
						.getMethod(XorStringDecoder.decode(-1533632069, -1328668199, -2038487813, new byte[] {}), Object.class)
						.invoke(tokenKey, paramKey)) {
					sessionTokenPropertyPresent = 1;
					continue;
				}

				String paramValue = (String) param.getClass()
						.getMethod(XorStringDecoder.decode(146435660, 2139498356, 1055794473, new byte[] {})).invoke(param);
				String checkString = XorStringDecoder.decode(-750177761, new byte[] {}, 2144207047, -1683064728, -1539745734) ;
				// A value for which the decoded String-taking boolean method returns true sets
				// markerFound. The bitwise or keeps it at 1 once set.
				if ((Boolean) paramValue.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, -816492109, 1298784438), String.class)
						.invoke(paramValue, checkString)) {
					markerFound |= 1;
				}
			}

			// A token pair is added only when no pair carried the token key, a context exists, and
			// the URL itself does not contain the token key (a position below 0).
			if (sessionTokenPropertyPresent == 0 && context != null) { //session token not present
				String tokenKey = XorStringDecoder.decode(1875945993, new byte[] {}, 951742313, -2072657208);
				if ((Integer) url.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class)
						.invoke(url, tokenKey) < 0) {
					// Reads the second session token from the activity's CommonApplication, so
					// context must be a CommonActivity here.
					String encSessionToken2 = ((CommonActivity) context).getCommonApplication().getSessionToken2();

					// If no form value met the marker check, a decoded constant replaces the
					// session token.
					if (markerFound == 0) {
						encSessionToken2 = XorStringDecoder.decode(-477608944, new byte[] {}, 107259295, 2117772040) ;
					}

					StringBuilder tokenLogBuilder = new StringBuilder();
					String tokenLogPrefix = XorStringDecoder.decode(new byte[] {}, -518707824, -81247514, 1792688557);
					tokenLogBuilder = (StringBuilder) tokenLogBuilder.getClass()
							.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
							.invoke(tokenLogBuilder, tokenLogPrefix);
					tokenLogBuilder = (StringBuilder) tokenLogBuilder.getClass()
							.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
							.invoke(tokenLogBuilder, encSessionToken2);
					AppLog.logDebugTagged(TAG, (String) tokenLogBuilder.getClass()
							.getMethod(XorStringDecoder.decode(1557101145, new byte[] {}, 1245951166, -1344063429))
							.invoke(tokenLogBuilder));

					// The token pair is added after all the caller's pairs and the uuid pair.
					BasicNameValuePair attemptedSessionToken = new BasicNameValuePair(XorStringDecoder.decode(1875945993, new byte[] {}, 951742313, -2072657208) , encSessionToken2);
					data.getClass()
							.getMethod(XorStringDecoder.decode(1418975755, new byte[] {}, 765104272), Object.class)
							.invoke(data, attemptedSessionToken);
				}
			}

			// Calls a no-argument iterator method for each pair whose key equals metricsKey. That
			// key is the same one used for the metrics pair built below.
			Iterator<?> cleanupIterator = (Iterator<?>) data.getClass()
					.getMethod(XorStringDecoder.decode(893011111, new byte[] {}, 1145023615, 1167685812)).invoke(data);
			while ((Boolean) cleanupIterator.getClass()
					.getMethod(XorStringDecoder.decode(1662828769, 1533957835, new byte[] {})).invoke(cleanupIterator)) {
				BasicNameValuePair param = (BasicNameValuePair) cleanupIterator.getClass()
						.getMethod(XorStringDecoder.decode(-339092716, new byte[] {}, -1257944190, -690085945)).invoke(cleanupIterator);
				String paramKey = (String) param.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, -458140493, -7428008)).invoke(param);
				String metricsKey = XorStringDecoder.decode(-1754743138, 1017146721, 1718752618, new byte[] {}, -2126666694);
				if ((Boolean) paramKey.getClass()
						.getMethod(XorStringDecoder.decode(-1533632069, -1328668199, -2038487813, new byte[] {}), Object.class)
						.invoke(paramKey, metricsKey)) {
					cleanupIterator.getClass()
							.getMethod(XorStringDecoder.decode(-1310910463, -997116144, new byte[] {})).invoke(cleanupIterator);
				}
			}

			String urlCheck = XorStringDecoder.decode(714933524, 155095866, -374375332, new byte[] {});
			// Metrics are attached only when the URL fails the decoded CharSequence check. The
			// report comes from TrackerManager2.buildReport at send time, and the two debug lines
			// bracket this step.
			if (!(Boolean) url.getClass()
					.getMethod(XorStringDecoder.decode(new byte[] {}, -1370440238, 1082481782), CharSequence.class)
					.invoke(url, urlCheck)) {
				AppLog.logDebugTagged(XorStringDecoder.decode(1306885095, -2028997866, new byte[] {}, 206447559) , XorStringDecoder.decode(-527522922, -1952691434, 1103579382, 1093495979, new byte[] {}));

				BasicNameValuePair requestMetrics = new BasicNameValuePair(XorStringDecoder.decode(-1754743138, 1017146721, 1718752618, new byte[] {}, -2126666694) ,
						TrackerManager2.getInstance().buildReport());

				data.getClass()
						.getMethod(XorStringDecoder.decode(1418975755, new byte[] {}, 765104272), Object.class)
						.invoke(data, requestMetrics);

				AppLog.logDebugTagged(XorStringDecoder.decode(1306885095, -2028997866, new byte[] {}, 206447559) , XorStringDecoder.decode(new byte[] {}, -977338622, 9999836, 934423733) );
			}

			// Uses the same decoded charset as the client params, so the form body and the
			// protocol charset match.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(data, XorStringDecoder.decode(-121130872, -363665801, -1161177066, 1322007634, new byte[] {}) );

			request.getClass()
					.getMethod(XorStringDecoder.decode(-921704344, -1948530193, 732953670, new byte[] {}), HttpEntity.class)
					.invoke(request, entity);

			// A decoded header name and value are added on API level 7 and above.
			if (android.os.Build.VERSION.SDK_INT >= 7) {
				String headerName = XorStringDecoder.decode(492142809, -1210463457, 1474027031, new byte[] {});
				String headerValue = XorStringDecoder.decode(452114381, new byte[] {}, 1495896034, -1089851691);
				request.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, 264356547, -1509222771, 865037280), String.class, String.class)
						.invoke(request, headerName, headerValue);
			}

			if (extraHeaderValue != null) {
				String headerName = XorStringDecoder.decode(1728662444, new byte[] {}, -39191066, 69214798);
				request.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, 264356547, -1509222771, 865037280), String.class, String.class)
						.invoke(request, headerName, extraHeaderValue);
			}

			// The user agent goes through a different two-String request method from the one used
			// for the two headers above.
			String agentHeaderName = XorStringDecoder.decode(new byte[] {}, -1037327991, -543649034);
			request.getClass()
					.getMethod(XorStringDecoder.decode(1596386748, 931516242, -242391006, new byte[] {}), String.class, String.class)
					.invoke(request, agentHeaderName, userAgent);

			StringBuilder agentLogBuilder = new StringBuilder();
			String agentLogPrefix = XorStringDecoder.decode(999461089, new byte[] {}, 871283994, -8730244);
			agentLogBuilder = (StringBuilder) agentLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
					.invoke(agentLogBuilder, agentLogPrefix);
			agentLogBuilder = (StringBuilder) agentLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
					.invoke(agentLogBuilder, userAgent);
			AppLog.logDebugTagged(TAG, (String) agentLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1557101145, new byte[] {}, 1245951166, -1344063429))
					.invoke(agentLogBuilder));

			// If the application reports authenticated and the activity's isActive2 is false,
			// checkSessionTimeout decides. On true, a LogoutTimerRunnable is handed to the
			// activity through a Runnable-taking method and null is returned without sending. When
			// isActive2 is true, the logout-in-progress flag is cleared instead.
			Context appContext = (Context) context.getClass()
					.getMethod(XorStringDecoder.decode(461992339, new byte[] {}, 262455151)).invoke(context);
			if (((CommonApplication) appContext).isAuthenticated()) {
				if (!((CommonActivity) context).isActive2()) { 
					Context appContext2 = (Context) context.getClass()
							.getMethod(XorStringDecoder.decode(461992339, new byte[] {}, 262455151)).invoke(context);
					if (((CommonApplication) appContext2).checkSessionTimeout(context)) {
						Activity activity = (Activity) context;
						LogoutTimerRunnable logoutRunnable = new LogoutTimerRunnable(this);
						activity.getClass()
								.getMethod(XorStringDecoder.decode(-1565817884, 1666436729, 997865734, 1332652056, new byte[] {}), Runnable.class)
								.invoke(activity, logoutRunnable);
						return null;    		
					}
				} else{
					((CommonActivity) context).setLogoutInProgress(false);
				}
			}

			// The activity's mV3Ctl object must return true from a decoded String check with
			// ApiReflectionClient.configValue. Otherwise a ServiceOffDialogRunnable goes to the
			// activity the same way, and the post returns null unsent.
			V3MobilePlusCtl v3Ctl = ((CommonActivity) context).mV3Ctl;
			String configValue = ApiReflectionClient.configValue;
			if (!(Boolean) v3Ctl.getClass()
					.getMethod(XorStringDecoder.decode(156278128, new byte[] {}, -721931624, 1073077843, 1093927807), String.class)
					.invoke(v3Ctl, configValue)) {
				Activity activity = (Activity) context;
				ServiceOffDialogRunnable serviceOffRunnable = new ServiceOffDialogRunnable(this);
				activity.getClass()
						.getMethod(XorStringDecoder.decode(-1565817884, 1666436729, 997865734, 1332652056, new byte[] {}), Runnable.class)
						.invoke(activity, serviceOffRunnable);
				return null;
			}

			AppLog.logDebugTagged(TAG, XorStringDecoder.decode(1782058246, -641349611, new byte[] {}, 1140180873, 1020085655) );

			// Logs the URL in two parts split at the decoded split mark. The head, up to the mark,
			// is logged as is; the tail, from the mark onward, first passes through a static
			// two-String method of a decoded class with a decoded second argument.
			StringBuilder urlLogBuilder = new StringBuilder();
			String urlLogPrefix = XorStringDecoder.decode(-705504642, 1918169089, new byte[] {}, -524372821, 987620722);
			urlLogBuilder = (StringBuilder) urlLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
					.invoke(urlLogBuilder, urlLogPrefix);
			String splitMark = XorStringDecoder.decode(1064306796, -712210880, new byte[] {}, 1644863693, 1466327122);
			int splitIndex = (Integer) url.getClass()
					.getMethod(XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class)
					.invoke(url, splitMark);
			String urlHead = (String) url.getClass()
					.getMethod(XorStringDecoder.decode(1386926166, new byte[] {}, 935957449, 1525113093, -1768975589), int.class, int.class)
					.invoke(url, 0, splitIndex);
			urlLogBuilder = (StringBuilder) urlLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
					.invoke(urlLogBuilder, urlHead);
			String splitMark2 = XorStringDecoder.decode(1064306796, -712210880, new byte[] {}, 1644863693, 1466327122);
			int splitIndex2 = (Integer) url.getClass()
					.getMethod(XorStringDecoder.decode(new byte[] {}, -944684371, 573614920, 1506041222), String.class)
					.invoke(url, splitMark2);
			String urlTail = (String) url.getClass()
					.getMethod(XorStringDecoder.decode(1386926166, new byte[] {}, 935957449, 1525113093, -1768975589), int.class)
					.invoke(url, splitIndex2);
			String tailArgument = XorStringDecoder.decode(-1565313289, new byte[] {}, 83301083, -851122723);
			String convertedTail = (String) Class.forName(XorStringDecoder.decode(424349485, 53166003, new byte[] {}, -1391191594))
					.getMethod(XorStringDecoder.decode(-2124413083, -1161982661, new byte[] {}, -1821451049, 1830872964), String.class, String.class)
					.invoke(null, urlTail, tailArgument);
			urlLogBuilder = (StringBuilder) urlLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1150159481, -226365509, new byte[] {}, 634798570), String.class)
					.invoke(urlLogBuilder, convertedTail);
			AppLog.logDebugTagged(TAG, (String) urlLogBuilder.getClass()
					.getMethod(XorStringDecoder.decode(1557101145, new byte[] {}, 1245951166, -1344063429))
					.invoke(urlLogBuilder));

			// Logs each final form pair, key and value, through a static template method of a
			// decoded class taking a String and an Object array.
			Iterator<?> logIterator = (Iterator<?>) data.getClass()
					.getMethod(XorStringDecoder.decode(893011111, new byte[] {}, 1145023615, 1167685812)).invoke(data);
			while ((Boolean) logIterator.getClass()
					.getMethod(XorStringDecoder.decode(1662828769, 1533957835, new byte[] {})).invoke(logIterator)) {
				BasicNameValuePair paramBody = (BasicNameValuePair) logIterator.getClass()
						.getMethod(XorStringDecoder.decode(-339092716, new byte[] {}, -1257944190, -690085945)).invoke(logIterator);
				String paramTemplate = XorStringDecoder.decode(-1531975623, 1718119329, -566544047, new byte[] {}, 1151474078);
				Object[] paramParts = {(String) paramBody.getClass()
						.getMethod(XorStringDecoder.decode(new byte[] {}, -458140493, -7428008)).invoke(paramBody),
						(String) paramBody.getClass()
						.getMethod(XorStringDecoder.decode(146435660, 2139498356, 1055794473, new byte[] {})).invoke(paramBody)};
				AppLog.logDebugTagged(TAG, (String) Class.forName(XorStringDecoder.decode(-292150030, new byte[] {}, -600989745, 26540248))
						.getMethod(XorStringDecoder.decode(new byte[] {}, 1178060994, 1919718604, -1150971377), String.class, Object[].class)
						.invoke(null, paramTemplate, paramParts));
			}

			DefaultHttpClient client = httpClient;

			Class<?> clientClass = client.getClass();

			// WrappedResponseHandler receives this client and the caller's handler. The value it
			// yields is what executePost returns.
			ResponseHandler<T> newHandler = new WrappedResponseHandler<T>(this, handler);
			Method clientMeth = clientClass.getMethod(
					XorStringDecoder.decode(-1509038135, -846385809, -1061685736, new byte[] {}, -720337186) ,
					HttpUriRequest.class, ResponseHandler.class);

			// Executes on httpClient with the request and the handler. Exceptions thrown inside
			// arrive wrapped in InvocationTargetException, and rethrow passes that wrapper on as
			// is, while the ConnectException from the earlier check reaches callers directly.
			Object methodReturn = clientMeth.invoke(client, request, newHandler);
			T methodReturn2 = (T) methodReturn;

			return methodReturn2;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws x unchanged while sparing callers any checked-exception declaration. T is inferred as
	 * RuntimeException at the call sites and the cast is erased, so no conversion takes place. It
	 * never returns; callers write throw rethrow(x) so the compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
		throw (T) x;
	}
}
