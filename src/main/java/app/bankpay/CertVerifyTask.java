/*
 * Builds a native crypto session from Base64 key or certificate data in the background and reports
 * the result to the listeners of a BankPayClient. doInBackground removes two fixed substrings from
 * the input, initializes a CryptoSession, applies configuration around loading the decoded key,
 * and records error fields when a step throws. onPostExecute runs afterwards on the UI thread. It
 * hands a non-null session to the client through setCipher. When BankPay.REAL is set, it also
 * parses the same data as an X.509 certificate and checks its subject name before calling the
 * success listener, and it reports failures to the fail listener with the recorded fields.
 */
package app.bankpay;

import android.os.AsyncTask;
import android.util.Base64;

import java.security.cert.CertificateException;

import kr.or.alvivik.api.bankpay.BankPay;

public class CertVerifyTask extends AsyncTask<String, Void, CryptoSession> {

	public final BankPayClient host;

	/**
	 * These start empty and are overwritten by whichever step fails; onPostExecute passes all
	 * three to the fail listener exactly as they stand.
	 */
	private String errorCode = "";
	private String errorDetail = "";
	private String errorMessage = "";
	private String responseData = "";

	public CertVerifyTask(BankPayClient client) {
		this.host = client;
	}

        /**
         * After doInBackground this is the cleaned Base64 text, the same text onPostExecute
         * decodes again for the certificate check.
         */
        public String getResponseData() {
                return responseData;
        }

        @Override
        public CryptoSession doInBackground(String... params) {
                CryptoSession session = null;
                // params[0] is read outside the try block, so a missing or null argument is not
                // caught by the handlers below and leaves the error fields unset.
                this.responseData = params[0];
                this.responseData = this.responseData.replace(CryptoSession.xorDecode(""), "");
                this.responseData = this.responseData.replace(CryptoSession.xorDecode(""), "");

                try {
                        // init has to come first, because every later CryptoSession call throws
                        // while the handle is unset; the key is loaded between the two
                        // setConfigInfo calls.
                        session = new CryptoSession();
                        session.init();
                        session.setConfigInfo(BankPayConstants.CONFIG_OPTION);
                        // Malformed Base64 makes Base64.decode throw IllegalArgumentException,
                        // which the generic Exception handler below records.
                        session.putRecipientKey(Base64.decode(this.responseData, Base64.DEFAULT));
                        session.setConfigInfo(CryptoSession.xorDecode(""));
                } catch (CryptoException e) {
                        this.errorCode = CryptoSession.xorDecode("");
                        this.errorDetail = CryptoSession.xorDecode("");
                        // The whole stack trace becomes the message passed to the fail listener.
                        this.errorMessage = CodecUtils.stackTraceToString(e);
                } catch (Exception e) {
                        this.errorCode = CryptoSession.xorDecode("");
                        this.errorDetail = CryptoSession.xorDecode("");
                        this.errorMessage = CodecUtils.stackTraceToString(e);
                }
                return session;
        }

        @Override
        public void onPostExecute(CryptoSession session) {
                // session stays null when the CryptoSession constructor throws, and then only the
                // fail listener is told.
                if (session != null) {
                        // The session is stored on the client before any certificate check, so it
                        // remains set even if the check below rejects the data.
                        BankPayClient.setCipher(host, session);

                        // In REAL mode the decoded bytes must also parse as an X.509 certificate
                        // with a matching subject; in any other mode a session alone counts as
                        // success.
                        if (BankPay.REAL) {
                                try {
                                        // The factory type string comes from
                                        // CryptoSession.xorDecode, and generateCertificate parses
                                        // the bytes decoded from responseData.
                                        java.security.cert.CertificateFactory cf = java.security.cert.CertificateFactory
                                                        .getInstance(CryptoSession.xorDecode(""));
                                        java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(Base64.decode(
                                                        this.responseData, Base64.DEFAULT));
                                        java.security.cert.X509Certificate cer = (java.security.cert.X509Certificate) cf
                                                        .generateCertificate(bais);
                                        String DNName = cer.getSubjectDN().getName();
                                        // indexOf must be greater than 0, so a name containing the
                                        // keyword only at its very first character is rejected, as
                                        // is a null name; "CN=x, O=" followed by the keyword
                                        // passes because its index is positive.
                                        if (DNName != null && DNName.indexOf(BankPayConstants.SUBJECT_DN_KEYWORD) > 0) {
                                                if (BankPayClient.getSuccessListener(host) != null) {
                                                        BankPayClient.getSuccessListener(host).OnReceiveSuccessListner();
                                                        // Returning here is the only way in this block to
                                                        // keep the fail listener from also firing.
                                                        return;
                                                }
                                        } else {
                                                this.errorCode = CryptoSession.xorDecode("");
                                                this.errorDetail = CryptoSession.xorDecode("");
                                                // The message is a fixed prefix followed by the
                                                // rejected subject name.
                                                this.errorMessage = new StringBuilder().insert(0, CryptoSession.xorDecode("")).append(DNName).toString();
                                        }
                                } catch (CertificateException e) {
                                        // Only CertificateException is caught here; other runtime
                                        // exceptions from parsing propagate out of onPostExecute.
                                        this.errorCode = CryptoSession.xorDecode("");
                                        this.errorDetail = CryptoSession.xorDecode("");
                                        this.errorMessage = CodecUtils.stackTraceToString(e);
                                }
                                // Reached on a rejected certificate and also when no success listener is set
                                if (BankPayClient.getFailListener(host) != null) {
                                        BankPayClient.getFailListener(host).OnReceiveFailListner(this.errorCode, this.errorDetail, this.errorMessage);
                                }
                        } else {
                                // Outside REAL mode no certificate is parsed, and if no success
                                // listener is set there is no callback at all.
                                if (BankPayClient.getSuccessListener(host) != null) {
                                        BankPayClient.getSuccessListener(host).OnReceiveSuccessListner();
                                }
                        }
                } else {
                        if (BankPayClient.getFailListener(host) != null) {
                                BankPayClient.getFailListener(host).OnReceiveFailListner(this.errorCode, this.errorDetail, this.errorMessage);
                        }
                }
        }
}
