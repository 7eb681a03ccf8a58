/*
 * Sends POST requests to one configured server and returns the reply as a JSON string. Callers get
 * the shared instance from getInstance and may set the UICC value, the apptVer header and the
 * timeout. They then call a postMessage overload with a gram id and a Hashtable, JSONArray or
 * JSONObject body. Each overload passes the serialized body to sendPostMessage, which checks
 * connectivity, picks the content type from the gram id, adds fixed headers and reads the reply.
 * Failures surface as NetworkException or ZalbenixException carrying codes from Constant, and the
 * settings stay on the single instance for every later request.
 */
package com.mideren.zalbenix30.common.network.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager {
	private static final String TAG  		   = "NetworkManager";
	private static final String TAG_SEND_RECV  = "SEND_RECV";

	private Context mContext;
	
	private int nRetryCnt = 0;
	private static NetworkManager mInstance = null;
	
	private List<String> blockGramIdList;
	private List<String> recoveryDataGramIdList;

	/**
	 * Connect and read timeout in milliseconds; the constructor always replaces this 20000
	 * default.
	 */
	private int mTimeOut = 20 * 1000;
	
	private String mAppVersion = "3";
	
	/**
	 * Sent as the mobUsrUiccNo header; while it stays empty every sendPostMessage call throws
	 * 00035 before any body is written.
	 */
	private String mUicc = "";

	/**
	 * Private result codes of getNetworkState, distinct from the ConnectivityManager type
	 * constants.
	 */
	private static final int TYPE_WIFI          = 1;
	private static final int TYPE_MOBILE        = 2;
	private static final int TYPE_NOT_CONNECTED = 3;


	/**
	 * Only the context of the first getInstance call is kept, and it is used for connectivity,
	 * telecom and phone number lookups.
	 */
	private NetworkManager(Context context) {
		mContext = context;
		initBlockGramIdList();
		initRecoveryDataGramIdList();
		
		// The value from Utility is multiplied by 1000 because setConnectTimeout and
		// setReadTimeout take milliseconds.
		setTimeOut(Utility.getTimeOut(mContext, "toHrVl")*1000);
	}
	
	/**
	 * Lazily creates one shared instance; later calls return it and ignore their context argument.
	 */
	public static NetworkManager getInstance( Context context ) {
		if (mInstance == null) {
			mInstance = new NetworkManager( context );
		}
		return mInstance;
	}

	/**
	 * Any active network that is neither mobile nor Wi-Fi, and no active network at all, both
	 * count as TYPE_NOT_CONNECTED.
	 */
	private int getNetworkState() {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork != null) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				return TYPE_MOBILE;
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				return TYPE_WIFI;
			}
		}

		return TYPE_NOT_CONNECTED;
	}
	
	/**
	 * Returns null when a request may proceed, or the 00024 exception when there is no mobile or
	 * Wi-Fi connection; the two arguments do not affect the result.
	 */
	private NetworkException availableGramId(String bzDvCd, String gramId) {
		if( getNetworkState() == TYPE_NOT_CONNECTED ){
			return new NetworkException( Constant.ERROR_CBAPP_00024, Constant.ERROR_CBAPP_00024_MSG );
		}
		
		return null;
	}
	
	/**
	 * Builds the same address that sendPostMessage posts to, so that log lines name the real
	 * endpoint.
	 */
	private String callURL(String gramId) {
		return Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT + Common.SERVER_SLASH + gramId;
	}

	private void addHeaderProperties(HttpURLConnection conn, String[] arrayGramId, String... values) {
		// empty
	}

	private void initBlockGramIdList(){
		blockGramIdList = new ArrayList<String>();
		blockGramIdList.add("02-0301");
		blockGramIdList.add("02-0308");
	}

	private void initRecoveryDataGramIdList(){
		recoveryDataGramIdList = new ArrayList<String>();
	}

	/**
	 * Logs the request headers set so far as indented JSON; nothing is logged when no header has
	 * been set.
	 */
	private void printHeader(String gramId, HttpURLConnection conn) {
		JSONObject headerJson = null;
		Map<String, List<String>> headerFields = conn.getRequestProperties();
		if (headerFields != null && !headerFields.isEmpty())
			headerJson = new JSONObject(headerFields);

		if (headerJson != null) {
			try {
				CLog.d("\n[Header] " + callURL(gramId) + "\n" + headerJson.toString(4));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A reply that does not parse as a JSON object is logged as an empty object instead of
	 * failing.
	 */
	private void printJsonObject(String gramId, String JsonString) {
		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(JsonString);
		} catch (Exception e) {
			jsonObject = new JSONObject();
		}

		try {
			CLog.d("\n[From Server] " + callURL(gramId) + "(" + Common.APP_ZALBENIX_VERSION + ")\n" + jsonObject.toString(4));
		} catch (JSONException e) {
		}
	}
	
	private void printJsonObject(String gramId, JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				CLog.d("\n[To Server] " + callURL(gramId) + "(" + Common.APP_ZALBENIX_VERSION + ")\n" + jsonObject.toString(4));
			} catch (JSONException e) {
			}
		}
	}


	/**
	 * Null or empty maps are not logged.
	 */
	private void printMapToJsonObject(String gramId, Map<?, ?> map) {
		if (map != null && map.size() > 0) {
			JSONObject jsonObject = new JSONObject(map);
			printJsonObject(gramId, jsonObject);
		}
	}

	/**
	 * Posts PostString as UTF-8 and returns the reply lines joined with no separators; any status
	 * other than 200 returns an empty string.
	 */
	private String sendPostMessage(String gramId, String PostString) throws Exception {
		StringBuffer strBuf = new StringBuffer();
		OutputStream os     = null;
		BufferedReader br   = null;
		
		try {
			String address  = Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT + Common.SERVER_SLASH + gramId;
			URL url 		= new URL(address);
			HttpURLConnection conn = null;
			
			// The gram id needs at least four dash-separated parts; for example "a-b-01-0604"
			// gives "01" at index 2 and "0604" at index 3, which selects the JSON content type
			// below. A shorter id throws an index exception, which becomes 00032.
			String[] arrayGramId = gramId.split("-");

			NetworkException ne = availableGramId( arrayGramId[2], arrayGramId[3] );
			if( ne != null ){
				throw ne;
			}
			
			// HTTPS connections get the default-trust SSL context and the DO_VERIFY hostname
			// check; plain HTTP uses neither.
			if (url.getProtocol().toLowerCase().equals("https")) {
				trustAllHosts();
				HttpsURLConnection httpConn = (HttpsURLConnection) url.openConnection();
				conn = httpConn;
				httpConn.setHostnameVerifier(DO_VERIFY);
			} else {
				conn = (HttpURLConnection) url.openConnection();
			}

			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setConnectTimeout(getTimeOut());
			conn.setReadTimeout(getTimeOut());
			// Only the listed pairs of index 2 and index 3 values send and accept JSON; every
			// other gram id is sent as form-urlencoded.
			if (arrayGramId[2].equals("99")) {
				if (arrayGramId[3].equals("0139") || arrayGramId[3].equals("0130") || arrayGramId[3].equals("0801")
						|| arrayGramId[3].equals("0210")) {
					conn.setRequestProperty("Content-type", "application/json");
					conn.setRequestProperty("Accept", "application/json");
				} else {
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
			} else if (arrayGramId[2].equals("01")) {
				if (arrayGramId[3].equals("0604")) {
					conn.setRequestProperty("Content-type", "application/json");
					conn.setRequestProperty("Accept", "application/json");
				} else if (arrayGramId[3].equals("0412")) {
					conn.setRequestProperty("Content-type", "application/json");
					conn.setRequestProperty("Accept", "application/json");
				} else {
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
			} else if (arrayGramId[2].equals("03")) {
				if (arrayGramId[3].equals("0205")) {
					conn.setRequestProperty("Content-type", "application/json");
					conn.setRequestProperty("Accept", "application/json");
				} else {
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
			} else if (arrayGramId[2].equals("02")) {
				if (arrayGramId[3].equals("0801")) {
					conn.setRequestProperty("Content-type", "application/json");
					conn.setRequestProperty("Accept", "application/json");
				} else {
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
			} else {
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			}

			String mobTlcCd = Common.APP_TELECOM_ALL;

			// Telecom codes 6, 1 and 9 map to KT, SKT and LGU; any other code leaves
			// APP_TELECOM_ALL.
			switch (Utility.getTelecomCode(mContext)) {
			case 6:
				mobTlcCd = Common.APP_TELECOM_KT;
				break;
			case 1:
				mobTlcCd = Common.APP_TELECOM_SKT;
				break;
			case 9:
				mobTlcCd = Common.APP_TELECOM_LGU;
				break;
			}

			conn.setRequestProperty("clientDv", Common.APP_CLIENT);
			conn.setRequestProperty("cshbVerVl", Common.APP_ZALBENIX_VERSION);
			conn.setRequestProperty("bzDvCd", arrayGramId[2]);
			conn.setRequestProperty("gramId", gramId);
			conn.setRequestProperty("flatformDv", Common.APP_PLATFORM);
			conn.setRequestProperty("tccMobDvCd", mobTlcCd);
			// Both telecom headers carry the same value.
			conn.setRequestProperty("mobMvTccCd", mobTlcCd);
			conn.setRequestProperty("celno", Utility.getPhoneNumber(mContext));
			conn.setRequestProperty("mobUsrUiccNo", mUicc);

			// uicc header check
			if (conn.getRequestProperty("mobUsrUiccNo").equals("") || conn.getRequestProperty("mobUsrUiccNo").isEmpty()) {
				throw new ZalbenixException(Constant.ERROR_CBAPP_00035, Constant.ERROR_CBAPP_00035_MSG);
			}

			conn.setRequestProperty("apptVer", mAppVersion);

			// 추가 Header Item 설정
			addHeaderProperties(conn, arrayGramId);

			// Opening the output stream starts the request, so every header must be set before
			// this line.
			os = conn.getOutputStream();
			os.write(PostString.getBytes("UTF-8"));
			os.flush();

			// Calling getResponseCode waits for the reply, bounded by the read timeout.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));

				String line;
				while ((line = br.readLine()) != null) {
					strBuf.append(line);
				}
			}
		} catch (NetworkException ne) {
			throw ne;
		} catch( ZalbenixException e ){
			throw e;
		} catch (Exception e) {
			// Only NetworkException and ZalbenixException pass through unchanged. Any other
			// failure, including a timeout or a malformed URL, is reported as 00032.
			e.printStackTrace();
			throw new NetworkException(Constant.ERROR_CBAPP_00032, Constant.ERROR_CBAPP_00032_MSG);
		} finally {
			// Both streams are closed even after an exception, and close failures are ignored so
			// that the original error is the one thrown.
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
			
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
				}
			}
		}

		return strBuf.toString();
	}

	/**
	 * Resets the retry count, sends the table as form data, then logs the request and the reply.
	 * Logging happens after the send, so a failed send logs nothing; an empty reply, such as from
	 * a non-200 status, fails to parse and becomes 00026.
	 */
	public String postMessage(String gramId, Hashtable<String, String> inMessageMap) throws Exception {
		nRetryCnt = 0;
		try {
			String output = sendPostMessage(gramId, Utility.getPostData(inMessageMap));
			printMapToJsonObject(gramId, inMessageMap);
			printJsonObject(gramId, output);
			JSONObject jsonObject = new JSONObject(output);
			// "data" is read as an object and stored back under the same key; when it is missing
			// or not an object the parsed reply is returned as it is.
			JSONObject jsonBizObject = jsonObject.optJSONObject("data");
			if (jsonBizObject != null) {
				jsonObject.put("data", jsonBizObject);
			}
			return jsonObject.toString();
		} catch (NetworkException ne) {
			throw ne;
		} catch( ZalbenixException e ){
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
		} 
	}
	
	/**
	 * Sends the array's JSON text; unlike the other overloads, it logs only the reply and not the
	 * request.
	 */
	public String postMessage(String gramId, JSONArray inMessageMap) throws Exception {
		nRetryCnt = 0;
		try {
			String output = sendPostMessage(gramId, inMessageMap.toString());
			printJsonObject(gramId, output);
			JSONObject jsonObject = new JSONObject(output);
			JSONObject jsonBizObject = jsonObject.optJSONObject("data");
			if (jsonBizObject != null) {
				jsonObject.put("data", jsonBizObject);
			}
			return jsonObject.toString();
		} catch (NetworkException ne) {
			CLog.d("postMessage NetworkException[" + ne.getMessage() + "]===================");
			ne.printStackTrace();
			throw ne;
		} catch( ZalbenixException e ){
			throw e;
		} catch (Exception e) {
			CLog.d("postMessage Exception[" + e.getMessage() + "]===================");
			e.printStackTrace();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
		} 
	}
	
	/**
	 * Sends the object's JSON text and logs both request and reply, with the same error mapping as
	 * the Hashtable overload.
	 */
	public String postMessage(String gramId, JSONObject inMessageMap) throws Exception {
		nRetryCnt = 0;
		try {
			String output = sendPostMessage(gramId, inMessageMap.toString());
			printJsonObject(gramId, inMessageMap);
			printJsonObject(gramId, output);
			JSONObject jsonObject = new JSONObject(output);
			JSONObject jsonBizObject = jsonObject.optJSONObject("data");
			if (jsonBizObject != null) {
				jsonObject.put("data", jsonBizObject);
			}
			return jsonObject.toString();
		} catch (NetworkException ne) {
			CLog.d("postMessage NetworkException[" + ne.getMessage() + "]===================");
			ne.printStackTrace();
			throw ne;
		} catch( ZalbenixException e ){
			throw e;
		} catch (Exception e) {
			CLog.d("postMessage Exception[" + e.getMessage() + "]===================");
			e.printStackTrace();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
		} 
	}

	/**
	 * Delegates to the platform default hostname verifier.
	 */
	public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};

	/**
	 * Accepts a hostname only when it equals SERVER_IP with its first eight characters removed;
	 * any other host fails the handshake.
	 */
	public static final HostnameVerifier DO_VERIFY = new HostnameVerifier() {
		public boolean verify(String hostname, SSLSession session) {
			if (Common.SERVER_IP.substring(8).equals(hostname)) {
				return true;
			} else {
				return false;
			}
		}
	};

	/**
	 * Replaces the process-wide default SSL socket factory with a TLS context that uses the
	 * default trust store; this affects every HttpsURLConnection opened afterwards, and a setup
	 * failure becomes 00026.
	 */
	private static void trustAllHosts() throws Exception {
		// Install an SSL context that validates certificate chains with the platform's default trust store
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, tmf.getTrustManagers(), new java.security.SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
		}

	}
	
	/**
	 * Takes milliseconds and applies to requests started after the call, since sendPostMessage
	 * reads it for each connection.
	 */
	public void setTimeOut(int timeout) {
		mTimeOut = timeout;
	}
	
	public int getTimeOut() {
		return mTimeOut;
	}
	
	/**
	 * Sets the value of the apptVer header for later requests.
	 */
	public void setHeaderApptVer(String apptVer) {
		mAppVersion = apptVer;
	}
	
	public void setUicc(String uicc) {
		mUicc = uicc;
	}
	
}
