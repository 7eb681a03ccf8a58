package app.bankpay;

import android.os.Bundle;
import android.os.Handler;

import java.util.HashMap;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class NetClient {
    private static final NetClient INSTANCE = new NetClient();
    private final int connectTimeout = 45000;
    private final int readTimeout = 45000;
    private Handler handler;
    private OnNetResponseListner listener = null;
    private HttpClient httpClient;

    public interface OnNetResponseListner {
        void OnNetResponseListner(Bundle bundle);
    }

    private NetClient() {
        handler = new ResponseHandler2(this);
        httpClient = createHttpClient();
    }

    // Listener registered by the last request
    public static OnNetResponseListner getListener(NetClient client) {
        return client.listener;
    }

    public static NetClient getInstance() {
        return INSTANCE;
    }

    private HttpParams createHttpParams() {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
        HttpConnectionParams.setSoTimeout(params, readTimeout);

        return params;
    }

    public DefaultHttpClient createHttpClient() {
        DefaultHttpClient client = new DefaultHttpClient(createHttpParams());
        ClientConnectionManager clientConnectionManager = client.getConnectionManager();
        HttpParams httpParams = client.getParams();

        return new DefaultHttpClient(
                new ThreadSafeClientConnManager(httpParams, clientConnectionManager.getSchemeRegistry()),
                httpParams);
    }

    public void request(String url, HashMap<String, String> hashParam, OnNetResponseListner listener) {
        NetClient.this.listener = listener;
        (new BankPayHttpTask()).start2(handler, httpClient, url, hashParam);
    }

    public void request(String url, OnNetResponseListner listener) {
        NetClient.this.listener = listener;
        HashMap<String, String> hashParam = new HashMap<String, String>();
        (new BankPayHttpTask()).start2(handler, httpClient, url, hashParam);
    }
}
