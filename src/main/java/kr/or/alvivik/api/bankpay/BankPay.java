/*
 * Singleton front end for a bank payment service. init records the bank code and response listener
 * and starts an initial fetch. send encrypts a Request and posts it to either a session endpoint
 * or a request endpoint. Replies come back as Bundles through the static onResponse and
 * onAuthenticate entry points. These parse each reply with parseResult into a Response, or into a
 * token for a follow-up asynchronous request. The single listener field is shared state: init and
 * send each replace it, so the latest caller receives all later responses.
 */
package kr.or.alvivik.api.bankpay;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import kr.or.alvivik.api.bankpay.net.data.Request;
import kr.or.alvivik.api.bankpay.net.data.Response;

import app.bankpay.FailureForwarder;
import app.bankpay.BankPayResponseListener;
import app.bankpay.EndpointConfig;
import app.bankpay.CryptoSession;
import bankpay.InitResponseListener;
import app.bankpay.CodecUtils;
import app.bankpay.BankPayClient;
import app.bankpay.NetClient;
import app.bankpay.BankPayResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BankPay
{

	public final static String		BIZ_CODE						= CryptoSession.xorDecode("");
	public final static String		OS_VERSION						= CryptoSession.xorDecode("");
	public final static String		OS_ANDROID						= CryptoSession.xorDecode("");
	public static boolean		DEBUG						= true;
	public static boolean		REAL						= true;
	/**
	 * Created when the class loads, and the private constructor keeps it the only instance.
	 */
	private final static BankPay	INSTANCE						= new BankPay();
	private final String			tokenKey						= CryptoSession.xorDecode("");
	private final String			versionKey						= CryptoSession.xorDecode("");
	private final String			sessionKey						= CryptoSession.xorDecode("");
	private final String			requestKey						= CryptoSession.xorDecode("");
	private final String			errorKey						= CryptoSession.xorDecode("");
	private final String			bankKey							= CryptoSession.xorDecode("");
	private final String			walletKey						= CryptoSession.xorDecode("");
	/**
	 * Empty until init runs. send copies it into requests that lack their own bank entry.
	 */
	private String					bankCode						= "";
	private String 					lastCode 						= "";
	/**
	 * The one callback for every response. While it is null, results are dropped without notice.
	 */
	private OnResponseListner 		listener 						= null;

	private BankPay()
	{
	}
	
	private Map<String, Object> parseResult(Bundle bundle)
			throws BankPayException 
	{
		
		Map<String, Object> handleResult = null;
		
		// A single-pass loop, so break can jump straight to the return.
		do {
			// A false status flag means the bundle carries a parcelled BankPayException, which is
			// rethrown unchanged.
			boolean result =bundle.getBoolean(CryptoSession.xorDecode(""));
			
			if(!result)
			{
				BankPayException exception = bundle.getParcelable(CryptoSession.xorDecode(""));
				
				throw exception;
			}
			
			String data = bundle.getString(CryptoSession.xorDecode(""));
			
			try
			{
				JSONObject object = new JSONObject(data);
				String key = data;
				// If the payload has the encrypted field, that value is decrypted by BankPayClient
				// and parsed as the map. Otherwise the whole payload text is parsed.
				if(object.has(CryptoSession.xorDecode("")))
				{
					key = object.getString(CryptoSession.xorDecode(""));
					key = BankPayClient.getInstance().decrypt(key);
				}
				
				handleResult = 
						CodecUtils.fromJsonMap(key);
				
				// Two fields of the outer object are copied into the map. getString throws
				// JSONException if either is missing.
				handleResult.put(CryptoSession.xorDecode(""), object.getString(CryptoSession.xorDecode("")));
				handleResult.put(CryptoSession.xorDecode(""), object.getString(CryptoSession.xorDecode("")));
			}
			catch(JSONException e)
			{
				e.printStackTrace();
				// A JSONException leaves handleResult null, so the method returns null rather than
				// throwing.
				break;
			}
			catch(JsonSyntaxException e)
			{
				// Malformed map JSON and any other failure both become a BankPayException, with
				// the stack trace as its detail message.
				throw new BankPayException(CryptoSession.xorDecode(""), CryptoSession.xorDecode(""), CodecUtils.stackTraceToString(e));
			}
			catch(Exception e)
			{
				throw new BankPayException(CryptoSession.xorDecode(""), CryptoSession.xorDecode(""), CodecUtils.stackTraceToString(e));
			}
		}while(false);
		
		return handleResult;
	}
	
	/**
	 * 현재 응답 리스너를 반환한다.
	 */
	public static OnResponseListner getListener(BankPay pay)
	{
		return pay.listener;
	}
	
	public interface OnResponseListner {
		void OnResponseListner(Response response);
	}
	
	
	private void dispatchResponse(Bundle bundle) {
		Response response = new Response();
		
		try {
			Map<String, Object> handleResult = parseResult(bundle);
			
			// A missing code or message becomes an empty string, and the whole map is then copied
			// into the response as well.
			String code = (handleResult.get(CryptoSession.xorDecode("")) != null) ? handleResult.get(CryptoSession.xorDecode("")).toString() : "";
			String message = (handleResult.get(CryptoSession.xorDecode("")) != null) ? handleResult.get(CryptoSession.xorDecode("")).toString() : "";
			
			response.setCode(code);
			response.setMessage(message);
			response.putAll(handleResult);
		} catch (BankPayException e) {
			// Failures still reach the listener, as a Response built from the exception's code,
			// message and detail.
			response.setCode(String.valueOf(e.getCode()));
			response.setMessage(e.getMessage());
			response.setDetailMessage(e.getDetailMessage());
		}
		
		if(listener != null)
		{
			listener.OnResponseListner(response);
		}
	}
	
	/**
	 * Static entry point that routes a reply Bundle into the instance's private dispatch.
	 */
	public static void onResponse(BankPay pay, Bundle bundle)
	{
		pay.dispatchResponse(bundle);
	}
	
	
	private void authenticate(Bundle bundle) {
		Response response = new Response();

		Map<String, Object> handleResult = null;
		
		try {
			handleResult = parseResult(bundle);		

			// String.valueOf turns an absent token into the text "null" instead of failing.
			String token = String.valueOf(handleResult.get(CryptoSession
					.xorDecode("")));
			BankPayClient client = BankPayClient.getInstance();
			// Both callbacks share this Response, and nothing here notifies the listener on
			// success; that path is left to them.
			BankPayResponseListener responseListener = new BankPayResponseListener(
					this, response);
			FailureForwarder errorListener = new FailureForwarder(this,
					response);
			client.requestAsync(token, responseListener, errorListener);
		} catch (BankPayException e) {
			// Only a parse failure is reported straight to the listener from this method.
			response.setCode(e.getCode());
			response.setMessage(e.getMessage());
			response.setDetailMessage(e.getDetailMessage());
			if (listener != null)
				listener.OnResponseListner(response);
		}
	}
	
	/**
	 * Like onResponse, but the Bundle must yield a token, which triggers a second request.
	 */
	public static void onAuthenticate(BankPay pay, Bundle bundle)
	{
		pay.authenticate(bundle);
	}
	
	/**
	 * 맵의 항목을 URL 인코딩하여 암호화한 문자열을 반환한다.
	 * @param parameters
	 * @return
	 */
	public static String getEnvString(Map<String, Object> parameters)
	{
		StringBuilder builder = new StringBuilder();

		try {
			if (parameters != null) {
				// The builder starts with a decoded prefix. Then, for each entry, it appends the
				// encoded key, a separator, the encoded value and a trailing delimiter. A null map
				// leaves only the prefix, and that is still encrypted.
				builder.append(CryptoSession.xorDecode(""));
				for (String key : parameters.keySet()) {
					// A null value makes toString throw, and the outer catch then returns the
					// fallback string instead of a partial result.
					String value = parameters.get(key).toString();
					try {
						builder.append(key != null ? URLEncoder.encode(key, CryptoSession.xorDecode("")) : "");
						builder.append(CryptoSession.xorDecode(""));

						builder.append(value != null ? URLEncoder.encode(value,CryptoSession.xorDecode(""))
								: "");

					} catch (UnsupportedEncodingException e) {
						// An encoding failure skips that key or value, but the delimiter is still
						// appended.
						e.printStackTrace();
					}
					builder.append(CryptoSession.xorDecode(""));
				}

			}

			return BankPayClient.getInstance().encrypt(builder.toString());
		} catch (Exception e) {
			return CryptoSession.xorDecode("");
		}

	}
	
	/**
	 * 싱글톤 인스턴스를 반환한다.
	 * @return 클라이언트 클래스의 인스턴스
	 */
	public static BankPay getInstance() {
		return INSTANCE;
	}
	
	/**
	 * 클라이언트를 닫는다.
	 */
	public void close()
			throws BankPayException
	{
		BankPayClient.getInstance().close();	
	}
	
	/**
	 * 클라이언트가 사용하는 은행코드
	 * @return 은행코드
	 */
	public String getBankCode()
	{
		return bankCode;
	}
	
	/**
	 * 지갑 버전 정보를 반환한다.
	 */
	public String getWalletVersion()
	{
		return CryptoSession.xorDecode("");
	}
	
	public void init(Context context, String bankCode, OnResponseListner listener)
			throws BankPayException
	{
		// Must run before send, so that requests can pick up the bank code.
		this.bankCode = bankCode;
		this.listener = listener;
		NetClient net = NetClient.getInstance();
		// The fetch reply goes to an InitResponseListener bound to this instance.
		net.fetch(EndpointConfig.INIT_URL, new InitResponseListener(this));
	}
	
	/**
	 * 은행 거래정보를 서버에 전송한다.
	 * @param request 전송하고자 하는 요청 객체
	 */
	public void send(Request request, OnResponseListner listener)
			throws BankPayException 
	{
		this.listener = listener;
		// request를 암호화하고
		// 전문 전송
		if(!request.has(CryptoSession.xorDecode(""))) {
			// Fills in the bank code saved by init only when the caller did not supply one.
			request.put(CryptoSession.xorDecode(""), bankCode);
		}
		
		HashMap<String, String> params = new HashMap<String, String>();
		// This entry is moved out of the request into its own plain parameter, so it stays outside
		// the encrypted payload.
		if(request.has(CryptoSession.xorDecode(""))) {
			String key = String.valueOf(request.get(CryptoSession.xorDecode("")));
			params.put(CryptoSession.xorDecode(""), key);
			request.remove(CryptoSession.xorDecode(""));
		}
		
		params.put(CryptoSession.xorDecode(""),
				BankPayClient.getInstance().encryptRequest(request));
		
		// isSessionRequest picks which of the two endpoints receives the parameters.
		String url = request.isSessionRequest()?EndpointConfig.SESSION_URL:EndpointConfig.REQUEST_URL;
		
		NetClient net = NetClient.getInstance();
		// The reply goes to a BankPayResponseHandler bound to this instance, not to a return
		// value.
		net.request(url, params, new BankPayResponseHandler(this));
	}
}
