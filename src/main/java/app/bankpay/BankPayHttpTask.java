/*
 * Sends one form-encoded HTTP POST on a background thread and reports the outcome as a Handler
 * message. start stores the client, URL, parameters and reply handler, then starts a thread that
 * calls run. run calls executeRequest, which sets the headers, posts the parameters, checks the
 * status code and a success header, and keeps the body. The outcome goes to resultHandler with
 * what 0 or -1, and on failure the BankPayException is the message obj. The static accessors let
 * other code read the stored reply handler, body and success flag.
 */
package app.bankpay;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kr.or.alvivik.api.bankpay.BankPayException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class BankPayHttpTask implements Runnable {

	/**
	 * These four fields are assigned only by start, and run sends nothing while url or client is
	 * still null.
	 */
	private HttpClient client;
	private HashMap<String,String> params;
	private String url;
	private String responseBody;
	
	/**
	 * Used as message.what in run, 0 after a completed request and -1 after a BankPayException.
	 */
	private final int successCode = 0;
	private final int failureCode = -1;

	/**
	 * Created with the task itself, so every run posts its result here rather than to
	 * replyHandler.
	 */
	public Handler resultHandler = new ResultHandler(this);
	
	private Handler replyHandler;

	/**
	 * Comes only from the success header, not from the status code, and stays false until a
	 * request sets it.
	 */
	private boolean succeeded;

	/**
	 * These accessors return whatever the last request left, so before any request completes they
	 * give null or false.
	 */
	public static Handler getReplyHandler(BankPayHttpTask task) {
		return task.replyHandler;
	}

	public static String getResponseBody(BankPayHttpTask task) {
		return task.responseBody;
	}

	public static boolean isSucceeded(BankPayHttpTask task) {
		return task.succeeded;
	}

	/**
	 * Joins decoded fixed text with a system property value, the device model and the Android
	 * release into one User-Agent style string.
	 */
	private String buildUserAgent() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(DeviceUtils.decodeString(""));
		buffer.append(TextDecoder.decode(""));
		buffer.append(System.getProperty(DeviceUtils.decodeString("")));
		buffer.append(TextDecoder.decode(""));
		buffer.append(DeviceUtils.decodeString(""));
		buffer.append(Build.MODEL); 
		buffer.append(TextDecoder.decode(""));
		buffer.append(DeviceUtils.decodeString(""));
		buffer.append(TextDecoder.decode(""));
		buffer.append(Build.VERSION.RELEASE); 
		buffer.append(DeviceUtils.decodeString(""));
		buffer.append(TextDecoder.decode(""));

		return buffer.toString();
	}

	/**
	 * Posts the parameters as a form and keeps the response body.
	 * 
	 * @throws BankPayException
	 */
	private synchronized void executeRequest() throws BankPayException {
		try {
			HttpPost httpPost = new HttpPost(this.url);
			httpPost.setHeader(DeviceUtils.decodeString(""), buildUserAgent());
			httpPost.setHeader(TextDecoder.decode(""), DeviceUtils.decodeString(""));
			List<NameValuePair> msg = new ArrayList<NameValuePair>();
			// HashMap iteration order is unspecified, so the order of fields in the form body is
			// not fixed; each key becomes exactly one pair.
			Iterator<String> iterator = this.params.keySet().iterator();
			String key = null;
			while (iterator.hasNext()) {
				key = iterator.next();
				msg.add(new BasicNameValuePair(key, this.params.get(key)));
			}
			httpPost.setEntity(new UrlEncodedFormEntity(msg, TextDecoder.decode("")));
			// A blocking network call, which is why start runs this task on its own thread.
			HttpResponse httpResponse = client.execute(httpPost);
			checkStatus(httpResponse);
			succeeded = hasSuccessHeader(httpResponse);
			HttpEntity httpEntity = httpResponse.getEntity();
			// Without an entity, responseBody keeps its previous value, which is null on a fresh
			// task.
			if (httpEntity != null) {
				responseBody = EntityUtils.toString(httpEntity, DeviceUtils.decodeString(""));
			}
		} catch (ClientProtocolException e) {
			throw new BankPayException(TextDecoder.decode(""),
					DeviceUtils.decodeString(""),
					CodecUtils.stackTraceToString(e));
		} catch (IOException e) {
			throw new BankPayException(TextDecoder.decode(""),
					DeviceUtils.decodeString(""),
					CodecUtils.stackTraceToString(e));
		} catch (ApiException e) {
			throw new BankPayException(TextDecoder.decode(""),
					new StringBuilder().insert(0, e.getDetail()).append(DeviceUtils.decodeString("")).append(e.getMessage())
							.toString(), CodecUtils.stackTraceToString(e));
		} catch (Exception e) {
			throw new BankPayException(TextDecoder.decode(""),
					DeviceUtils.decodeString(""),
					CodecUtils.stackTraceToString(e));
		}
	}

	private void checkStatus(HttpResponse httpResponse) throws ApiException {
		int statusCode = httpResponse.getStatusLine().getStatusCode();
		// Accepts 200 through 399, so a 302 passes while a 404 throws an ApiException built with
		// "404".
		if (statusCode >= 200 && statusCode < 400) {
			return;
		}
		throw new ApiException(String.valueOf(statusCode), TextDecoder.decode(""));
	}

	private boolean hasSuccessHeader(HttpResponse response) {
		// getLastHeader means only the last copy of a repeated header counts; a missing header or
		// a null value gives false.
		Header successHeader = response.getLastHeader(TextDecoder.decode(""));
		if (successHeader != null) {
			String successHeaderValue = successHeader.getValue();
			if (successHeaderValue != null) {
				if (DeviceUtils.decodeString("").equals(successHeaderValue)) { 
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void run() {
		Handler handler = this.resultHandler;
		// Guarding here means a task run before start, or with a null URL or client, posts no
		// message at all.
		if (url != null && client != null) {
			Message message = handler.obtainMessage();
			try {
				executeRequest();
				message.what = successCode;
			} catch (BankPayException e) {
				message.what = failureCode;
				message.obj = e;
			}
			handler.sendMessage(message);
		}
	}

	/**
	 * Each call starts a new thread; executeRequest is synchronized, so overlapping runs of one
	 * task post one at a time, but both read the fields this call has just overwritten.
	 */
	public void start(Handler replyHandler, HttpClient client, String url, HashMap<String,String> params) {
		this.client = client;
		this.url = url;
		this.params = params;
		this.replyHandler = replyHandler;

		Thread httpThread = new Thread(this);
		httpThread.start();
	}
}
