/*
 * Sends a JSON POST to a remote server for one of the OnlineUseCases and pulls out the payload the
 * caller needs. getCommand, getSymmetricKey and getUnblockAndSymmetricKey each call
 * getCommandRemotely. That method picks the URL through getURLForUseCase and, when HTTPS is
 * required, builds a client that trusts only the configured CA certificates. It then fills the
 * body from onlineParams and retries on timeouts. The callers parse "authorizationResponse" and/or
 * "installExtraData" from the JSON reply and Base64-decode them. getCommand instead reads a local
 * android.resource URI when the URL has that scheme. Activation recording goes through log and
 * logActivation, which send the request and discard the reply.
 */
package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;

import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.IOUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to go online and retrieve the Unblock SD Command
 */
class OnlineHelper implements RemoteLogger
{
    private final static String LOG_TAG = LifecycleOperationTask.LOG_TAG;

    /**
     * URL templates appended to the configured base URL; getURLForUseCase replaces each brace
     * placeholder with a value from onlineParams.
     */
    private final static String ACTIVATE_ENDPOINT = "otav2/log/{suid}";
    private final static String OTAV2_PREFIX = "otav2";
    private final static String UNBLOCK_ENDPOINT = "otav2/enrollment/{suid}/{l2uuid}";
    /**
     * When only a server URL is configured, the decryption key URL is the enrollment URL with this
     * segment replaced by DECRYPTION_KEY_ENDPOINT_NAME.
     */
    private final static String UNBLOCK_ENDPOINT_NAME = "enrollment";
    private final static String PERSONALIZE_ENDPOINT = "otav2/personalize/{suid}/{l2uuid}/{tauuid}";
    private static final String DECRYPTION_KEY_ENDPOINT = "otav2/decryptionkey/{suid}/{l2uuid}";
    private static final String DECRYPTION_KEY_ENDPOINT_NAME = "decryptionkey";

    private final String DEFAULT_EX_MESSAGE = "Error while trying to get the required command";

    private final Context context;
    private final OnlineParameters onlineParams;
    /**
     * Chosen once by a constructor; it selects the URL template, the JSON body fields and whether
     * getCommandRemotely hands back the response body.
     */
    private OnlineUseCases useCase;
    private final Configuration configuration;
    private final Logger logger;
    /**
     * Only the activation constructor sets this field, activationAction, firstActivationDate and
     * teeUsed; the RECORD_ACTIVATION body and log line dereference them.
     */
    private ActivationHelper activationHelper = null;
    private ActivationAction activationAction;
    private String firstActivationDate;
    private TEEClients teeUsed;

    /**
     * Constructor
     */
    OnlineHelper(Context context,
                 Configuration configuration,
                 ActivationAction activationAction,
                 String suid,
                 String taUUID,
                 String firstActivationDate,
                 TEEClients teeUsed)
    {
        this.context = context;
        this.configuration = configuration;
        // This constructor always records an activation; its OnlineParameters carries an empty SD
        // UUID, which the activation URL does not use.
        this.useCase = OnlineUseCases.RECORD_ACTIVATION;
        this.onlineParams = new OnlineParameters(suid, taUUID);
        this.activationAction = activationAction;
        this.firstActivationDate = firstActivationDate;
        this.teeUsed = teeUsed;
        this.activationHelper = new ActivationHelper(teeUsed, taUUID);
        logger = new Logger(configuration.getLogLevel(), LOG_TAG, configuration.getUseCase());
    }

    /**
     * Constructor
     */
    OnlineHelper(OnlineParameters parameters,
                 Context context,
                 Configuration configuration,
                 OnlineUseCases useCase)
    {
        // activationHelper and teeUsed stay null here, so a RECORD_ACTIVATION use case passed to
        // this constructor would fail when the request is built.
        this.context = context;
        this.onlineParams = parameters;
        this.useCase = useCase;
        this.configuration = configuration;
        logger = new Logger(configuration.getLogLevel(), LOG_TAG, configuration.getUseCase());
    }

    /**
     * Actually go online and get the server response
     *
     * @return The raw response body, or null for use cases that expect no response content
     */
    @SuppressLint("SimpleDateFormat")
    private byte[] getCommandRemotely(int retries, int timeout) throws IOException, NotPermittedException, NoSuchAlgorithmException {
        // Builds the client, then the POST with its JSON body, then runs the retry loop; the use
        // case decides what is returned after a 200.
        HttpPost httpPost;
        HttpClient httpClient = null;
        // The trust store exists only in memory and holds just the configured CA certificates, so
        // server certificates must chain to one of them; load(null, null) creates the empty store
        // that setCertificateEntry requires.
        if (configuration.isHttpsRequired()) {
            try {
                SSLContext mSSLContext = SSLContext.getInstance("TLS");
                KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                localTrustStore.load(null, null);
                for (int i = 0 ; i< configuration.getServerCA().size() ; i++) {
                    // Each CA gets the alias cert_0, cert_1 and so on; the cast requires
                    // getServerCA to hold Certificate objects.
                    localTrustStore.setCertificateEntry("cert_"+i, (Certificate) configuration.getServerCA().get(i));
                }

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(localTrustStore);
                mSSLContext.init(null,tmf.getTrustManagers(),null);

                HttpParams params = new BasicHttpParams();
                HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
                HttpProtocolParams.setContentCharset(params, "UTF-8");

                SchemeRegistry schemeRegistry = new SchemeRegistry();
                schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

                int portNumber = new URL(getURLForUseCase()).getPort();
                if(portNumber == -1){
                    portNumber = 443;
                }
                // The socket factory receives the same trust store, so connections are checked
                // against the configured CAs.
                schemeRegistry.register(new Scheme("https", new SSLSocketFactoryImpl(localTrustStore), portNumber));
                ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);
                httpClient = new DefaultHttpClient(cm, params);

            } catch (KeyManagementException e) {
                logger.error(e.getMessage(), e);
                throw new IOException(DEFAULT_EX_MESSAGE, e);
            } catch (KeyStoreException e) {
                logger.error(e.getMessage(), e);
                throw new IOException(DEFAULT_EX_MESSAGE, e);
            } catch (UnrecoverableKeyException e) {
                logger.error(e.getMessage(), e);
                throw new IOException(DEFAULT_EX_MESSAGE, e);
            } catch (CertificateException e) {
                logger.error(e.getMessage(), e);
                throw new IOException(DEFAULT_EX_MESSAGE, e);
            }
        } else {
            // Without the HTTPS requirement, a default client with platform trust and scheme
            // settings is used.
            httpClient = new DefaultHttpClient();
        }

        String finalUrl = getURLForUseCase();
        // getURLForUseCase returns null when neither a base URL nor a server URL is configured.
        if(finalUrl == null){
            throw new AssertionError("The URL is not supposed to be null at this point!");
        }
        httpPost = new HttpPost(finalUrl);
        httpPost.setHeader("X-OTA-Version", "1.0");
        HttpParams httpParameters = new BasicHttpParams();
        // Only the connection timeout is set here; the same value bounds every attempt of the
        // retry loop.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
        httpPost.setParams(httpParameters);

        httpPost.setHeader("Content-Type", "application/json");

        StringEntity reqEntity;
        String currentPackageName = context.getPackageName();

        // This is "" when the parameters were built with a null TA version, and null for the
        // activation constructor, which never sets it.
        String taVersion = onlineParams.getTaVersion();

        PackageInfo pinfo;
        try {
            // The app's own package info supplies the appVersion field of the body.
            pinfo = context.getPackageManager().getPackageInfo(currentPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
        String versionName = pinfo.versionName;

        JSONObject jsonObject = new JSONObject();
        try {
            // All four command-fetching use cases send the Base64 OTA handler response plus app
            // and TA identification.
            if ((useCase == OnlineUseCases.ENROLLMENT)       ||
                (useCase == OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY) ||
                (useCase == OnlineUseCases.PERSONALIZATION)  ||
                (useCase == OnlineUseCases.DECRYPTION_KEY))
            {
                jsonObject.put("otahandler-response", onlineParams.getOtahandlerResponse());
                jsonObject.put("appName", currentPackageName);
                jsonObject.put("appVersion", versionName);
                jsonObject.put("taVersion", taVersion);
                // The encrypted symmetric key travels only in use cases whose reply carries
                // installExtraData.
                if(useCase == OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY ||
                   useCase == OnlineUseCases.DECRYPTION_KEY)
                {
                    jsonObject.put("installExtraData", onlineParams.getEncryptedSymmetricKey());
                }
                // The developer payload is sent only for personalization and is left out when not
                // configured.
                if ((useCase == OnlineUseCases.PERSONALIZATION) && configuration.getDeveloperPayload() != null) {
                    jsonObject.put("developer-payload", configuration.getDeveloperPayload());
                }
            }

            // The activation body identifies the app, the action label, the TA UUID and the first
            // activation date instead of any OTA handler response.
            if(useCase == OnlineUseCases.RECORD_ACTIVATION)
            {
                jsonObject.put("appName", currentPackageName);
                jsonObject.put("appVersion", versionName);
                jsonObject.put("action", activationHelper.getActionLabel(activationAction));
                jsonObject.put("taUUID", onlineParams.getTaUUID());
                jsonObject.put("firstActivation", firstActivationDate);
            }
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }

        try {
            logger.trace("reqEntity:%s", jsonObject.toString());
            // toString(0) serialises the JSON without indentation.
            reqEntity = new StringEntity(jsonObject.toString(0));
        } catch (UnsupportedEncodingException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }

        httpPost.setEntity(reqEntity);

        // The do-while guarantees one attempt even when retries is zero or negative; attempt
        // counts both 408 replies and connect timeouts.
        int attempt = 0;
        boolean tryAgain = false;
        int httpCode = 0;
        ConnectTimeoutException lastException = null;
        byte[] commandRsp = null;
        do {

            // Reset each pass so that a 200 ends the loop after a retried attempt.
            tryAgain = false;

            try {
                if ((useCase == OnlineUseCases.ENROLLMENT) || (useCase == OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY)){
                    logger.info("Going online to retrieve Unblock SD command from TAM server");
                }

                if (useCase == OnlineUseCases.PERSONALIZATION) {
                    logger.info("Going online to retrieve Personalization commands from TAM server");
                }

                if (useCase == OnlineUseCases.RECORD_ACTIVATION) {
                    logger.trace("Going online to record %s activation", teeUsed.getInternalName());
                }
                
                if(useCase == OnlineUseCases.DECRYPTION_KEY) {
                    logger.debug("going online to get the decryption key for the encrypted ta binary");
                }

                logger.info("Contacting %s", httpPost.getURI().toString());
                HttpResponse response = httpClient.execute(httpPost);
                httpCode = response.getStatusLine().getStatusCode();

                logger.debug("Received HTTP response %d", httpCode);

                // A 200 reads the body. A 403 throws NotPermittedException with no retry. A 408
                // retries while attempt stays below retries. Any other status throws at once. With
                // retries = 3 and three 408 replies, attempts 1 and 2 retry, the third stops the
                // loop, and httpCode is left at 408.
                switch (httpCode) {
                case 200:
                    commandRsp = IOUtils.inputStreamToByteArray(response.getEntity().getContent());

                    break;
                case 403:
                    throw new NotPermittedException("TAM v2 server returned http code 403 - Forbidden");

                case 408: //request timeout
                    if (++attempt >= retries) {
                        tryAgain = false;
                    } else {
                        tryAgain = true;
                        logger.warn("timeout while contacting the TAM server, retrying");
                    }
                    break;
                default:
                    throw new IOException("Permanent error in trying to retrieve unblock command. HTTP status code " + httpCode);
                }
            } catch (ConnectTimeoutException e) {
                lastException = e;
                tryAgain = true;
                attempt++;
            }
        } while ((tryAgain) && (attempt < retries));

        byte[] returnValue;
        // Only the four command-fetching use cases return the body; RECORD_ACTIVATION returns null
        // even on success.
        if (httpCode == 200) {
            if ((useCase == OnlineUseCases.ENROLLMENT) ||
                (useCase == OnlineUseCases.PERSONALIZATION) ||
                (useCase == OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY) ||
                (useCase == OnlineUseCases.DECRYPTION_KEY))
            {
                returnValue = commandRsp;
            } else {
                returnValue = null;
            }
        } else {
            // Reached when the loop ends without a 200. If any connect timeout happened, even
            // after an earlier 408, the "connection timeout" IOException wraps it; otherwise the
            // message carries the last HTTP code.
            if (lastException == null) {
                throw new IOException("unable to get certificates: HTTP code:" + httpCode);
            }
            throw new IOException("connection timeout", lastException);
        }
        return returnValue;
    }

    private String getLoggingURL(String inURL){
        if(!inURL.contains(OTAV2_PREFIX + "/")){
            throw new IllegalArgumentException("the enrollment URL does not contain " + OTAV2_PREFIX + "/");
        }
        return inURL.substring(0, inURL.indexOf(OTAV2_PREFIX + "/") + (OTAV2_PREFIX + "/").length()) + "log/" + onlineParams.getSuid();
    }

    /**
     * Prefers the base URL plus a fixed endpoint template; otherwise the server URL is taken as a
     * complete URL that may itself hold placeholders. Returns null when neither is configured.
     */
    private String getURLForUseCase(){
        String finalUrl = null;
        String baseURL = null;
        boolean hasBaseUrl = false;
        if(configuration.getServerBaseUrl() != null){
            baseURL = configuration.getServerBaseUrl();
            hasBaseUrl = true;
        } else {
            baseURL = configuration.getServerUrl();
            hasBaseUrl = false;
        }
        if(baseURL != null) {
            if(hasBaseUrl) {
                if (!baseURL.endsWith("/")) {
                    baseURL = baseURL + "/";
                }
            }
            switch(useCase){
                case ENROLLMENT:
                case ENROLLMENT_AND_DECRYPTION_KEY:
                    if(hasBaseUrl){
                        finalUrl = baseURL + UNBLOCK_ENDPOINT;
                    } else {
                        // The server URL is used as the full enrollment URL; replace leaves it
                        // unchanged when it has no placeholders.
                        finalUrl = baseURL;
                    }
                    finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid())
                                       .replace("{l2uuid}",onlineParams.getSdUUID());
                    break;
                case PERSONALIZATION:
                    if(hasBaseUrl) {
                        finalUrl = baseURL + PERSONALIZE_ENDPOINT;
                    } else {
                        // With only a server URL, personalization appends a slash and the TA UUID
                        // to it.
                        finalUrl = baseURL + "/" + "{tauuid}";
                    }
                    finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid())
                                       .replace("{l2uuid}", onlineParams.getSdUUID())
                                       .replace("{tauuid}", onlineParams.getTaUUID());
                    break;
                case RECORD_ACTIVATION:
                    if(hasBaseUrl){
                        finalUrl = baseURL + ACTIVATE_ENDPOINT;
                        finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid())
                                           .replace("{tauuid}",onlineParams.getTaUUID());
                    } else {
                        // With only a server URL, the activation log URL is derived from it by
                        // getLoggingURL.
                        finalUrl = getLoggingURL(configuration.getServerUrl());
                    }
                    break;
                case DECRYPTION_KEY:
                    if(hasBaseUrl) {
                        finalUrl = baseURL + DECRYPTION_KEY_ENDPOINT;
                    } else {
                        // String.replace swaps every occurrence, so
                        // ".../otav2/enrollment/{suid}/{l2uuid}" becomes
                        // ".../otav2/decryptionkey/{suid}/{l2uuid}".
                        finalUrl = baseURL.replace(UNBLOCK_ENDPOINT_NAME, DECRYPTION_KEY_ENDPOINT_NAME);
                    }
                    finalUrl = finalUrl.replace("{suid}", onlineParams.getSuid())
                                .replace("{l2uuid}", onlineParams.getSdUUID());
                    break;
                default:
                    throw new AssertionError("THPAgent is not supposed to go online for "+useCase.name().replace("_", " "));
            }
        }

        return finalUrl;
    }

    /**
     * Always starts from the server URL, not the base URL. The whole URL is lowercased before
     * substitution, so the placeholders match in any case while the inserted SUID and package name
     * keep theirs. The ContentResolver opens the resulting URI.
     */
    private byte[] getUnblockCommandLocally(OnlineParameters params) throws  IOException {
        String finalURL = configuration.getServerUrl()
                                       .toLowerCase()
                                       .replace("{suid}", params.getSuid())
                                       .replace("{package}",context.getPackageName());
        logger.trace("Final URL of the local unblock command: " + finalURL);
        return IOUtils.inputStreamToByteArray(
                                context.getContentResolver().openInputStream(Uri.parse(finalURL)));
    }

    /**
     * Decodes the bytes with the platform default charset, reads "authorizationResponse" and
     * Base64-decodes it. A missing field or malformed JSON raises JSONException, which becomes an
     * IOException.
     */
    private byte[] getUnblockResponseFromJSON(byte[] jsonResponse) throws IOException {
        try{
            JSONObject jo = new JSONObject(new String(jsonResponse));
            String ret = jo.getString("authorizationResponse");
            return Base64.decode(ret, Base64.DEFAULT);
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
    }

    byte[] getCommand()
            throws IOException,
                   NotPermittedException,
                   NoSuchAlgorithmException
    {
        // The scheme of the use-case URL decides between reading a bundled resource and going
        // online; only the remote path expects a JSON envelope.
        if(getURLForUseCase().startsWith("android.resource://")){
            return getUnblockCommandLocally(onlineParams);
        } else {
            byte[] jsonResponse = this.getCommandRemotely(configuration.getServerRetries(), configuration.getServerTimeout());
            byte[] finalResponse = getUnblockResponseFromJSON(jsonResponse);
            // The raw JSON is logged Base64-encoded after parsing, so a parse failure throws
            // before this trace.
            logger.trace("Content received from server: %s", Base64.encodeToString(jsonResponse, Base64.NO_WRAP));
            return finalResponse;
        }
    }

    /**
     * Expects a JSON reply whose "installExtraData" field holds the Base64 symmetric key.
     * getString throws JSONException for a missing field, and that surfaces as an IOException.
     */
    byte[] getSymmetricKey()
            throws NoSuchAlgorithmException,
                   IOException,
                   NotPermittedException
    {
        byte[] rawResponse = this.getCommandRemotely(configuration.getServerRetries(), configuration.getServerTimeout());

        try {
            logger.trace("trying to convert server response into JSON");
            JSONObject serverResponse = new JSONObject(new String(rawResponse, Charset.forName("UTF-8")));
            if (serverResponse.getString("installExtraData") == null) {
                throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
            }
            logger.trace("trying to convert Base64 encoded data into byte[]");
            return Base64.decode(serverResponse.getString("installExtraData"), Base64.DEFAULT);
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
    }

    /**
     * Both fields must be present. The decoded authorization response is a set from which
     * ASN1Utils extracts the unblock command, and the decoded key travels with it in the result.
     */
    EncryptedTAUnblockCommands getUnblockAndSymmetricKey()
            throws NoSuchAlgorithmException,
                   IOException,
                   NotPermittedException
    {
        byte[] rawResponse = this.getCommandRemotely(configuration.getServerRetries(), configuration.getServerTimeout());
        try {
            logger.trace("trying to convert server response into JSON");
            JSONObject serverResponse = new JSONObject(new String(rawResponse, Charset.forName("UTF-8")));
            if (serverResponse.getString("authorizationResponse") == null || serverResponse.getString("installExtraData") == null) {
                throw new IOException( DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
            }
            logger.trace("unblock SD (base64) %s", serverResponse.getString("authorizationResponse"));
            logger.trace("encrypted symmetric key (base64) %s", serverResponse.getString("installExtraData"));
            logger.trace("extracting unblock command from set");
            byte[] unblockASN1 = null;
            try {
                unblockASN1 = ASN1Utils.extractUnblockCommandFromSet(Base64.decode(serverResponse.getString("authorizationResponse"), Base64.DEFAULT), logger);
                logger.trace("extracted unblock command: %s", HexUtils.toHexString(unblockASN1));
            } catch (SDKException e) {
                // An unparsable set is reported as an illegal response structure, and the
                // SDKException is not kept as cause.
                throw new IOException( DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
            }

            logger.trace("trying to convert Base64 encoded data into byte[]");
            return new EncryptedTAUnblockCommands(unblockASN1, Base64.decode(serverResponse.getString("installExtraData"), Base64.DEFAULT));
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
    }

    /**
     * The message is ignored; each call records the activation with the configured retry count and
     * timeout.
     */
    @Override
    public void log(String logMsg) throws Exception {
        this.logActivation(configuration.getServerRetries(), configuration.getServerTimeout());
    }

    /**
     * The server reply is discarded; with no configured URL the call is a logged no-op instead of
     * an error.
     */
    void logActivation(int retries, int timeout) throws IOException, NotPermittedException, NoSuchAlgorithmException {
        if(this.getURLForUseCase() == null){
          logger.trace("no URL provided, activation will not be logged");
        } else {
          this.getCommandRemotely(retries, timeout);
        }
    }
}
