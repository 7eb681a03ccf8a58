/*
 * Holds the agent settings and their defaults: FALLBACK TEE mode, ERROR logging, a timeout of
 * 2000, 3 retries and HTTPS not required. Its setters check URLs and numeric limits before storing
 * them. The TEE choice is kept in SharedPreferences under "tee", and the value 0 there means no
 * choice has been made.
 */
package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.velvefen.pcd.util.asn1.BERDecoder;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

class Configuration {
	static final String UNBLOCK_CMD_KEY = "authorizationResponse";
	static final String SYMMETRIC_KEY_STOREDATA_KEY = "installExtraData";
	static final boolean USE_TDP = true;
	static final String TAUUID_PLACEHOLDER = "{tauuid}";
	static final String SUID_PLACEHOLDER = "{suid}";
	static final String L2UUID_PLACEHOLDER = "{l2uuid}";
	static final int REACTIVATION_DELAY_IN_DAYS = 30;

	private String baseUrl;
	private String developerPayload;
	private List<X509Certificate> certificates;
	private LogLevel logLevel;
	/**
	 * When true, getTeecChoice ignores the stored preference and returns the configured mode.
	 */
	private boolean ignoreStoredSettings;
	private TEEMode teeMode;
	private boolean httpsRequired;
	private int serverTimeout = 2000;
	private int retries = 3;
	private String serverUrl;
	private UseCases useCase;


	Configuration(){
		teeMode = TEEMode.FALLBACK;
		ignoreStoredSettings = false;
		httpsRequired = false;
		logLevel = LogLevel.ERROR;
	}

	String getDeveloperPayload() {
		return developerPayload;
	}

	LogLevel getLogLevel() {
		return logLevel;
	}

	String getServerBaseUrl() {
		return baseUrl;
	}

	List<X509Certificate> getServerCA() {
		return certificates;
	}

	int getServerRetries() {
		return retries;
	}

	int getServerTimeout() {
		return serverTimeout;
	}

	String getServerUrl() {
		return serverUrl;
	}

	TEEMode getTeeMode() {
		return teeMode;
	}

	/**
	 * Returns the stored TEE choice, or the configured TEE mode when stored settings
	 * are ignored or no choice is stored
	 */
	int getTeecChoice(SharedPreferences preferences) {
		// Example: with a stored value of 2 this returns 2; with nothing stored, getInt returns 0,
		// so the value of teeMode is returned instead.
		if (ignoreStoredSettings) {
			return teeMode.getValue();
		}
		int selectedTee = preferences.getInt("tee", 0);
		if (selectedTee == 0) {
			return teeMode.getValue();
		}
		return selectedTee;
	}

	UseCases getUseCase() {
		return useCase;
	}

	boolean isHttpsRequired() {
		return httpsRequired;
	}

	boolean isIgnoreStoredSettings() {
		return ignoreStoredSettings;
	}

	void setDeveloperPayload(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	void setIgnoreStoredSettings(boolean ignoreStoredSettings) {
		this.ignoreStoredSettings = ignoreStoredSettings;
	}

	void setLogLevel(LogLevel logLevel) {
		this.logLevel = logLevel;
		// Whatever level is passed, the BERDecoder logger is switched off.
		java.util.logging.Logger.getLogger(BERDecoder.class.getName()).setLevel(Level.OFF);
	}

	void setServerBaseUrl(String baseUrl) {
		try {
			// This should fail on invalid URLs
			new URL(baseUrl);
			this.baseUrl = baseUrl;
			// httpsRequired is set only to true here, so a later http URL does not clear it.
			if (this.baseUrl.toLowerCase().startsWith("https")) {
				httpsRequired = true;
			}
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	void setServerCA(String ca) throws CertificateException {
		CertificateFactory cf = CertificateFactory.getInstance("X509");
		// The PEM or DER text is turned into bytes with the platform default charset. Each call
		// adds a certificate, and the list is created on first use.
		X509Certificate caCert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(ca.getBytes()));
		if (certificates == null) {
			certificates = new ArrayList<X509Certificate>();
		}
		certificates.add(caCert);
	}

	void setServerCA(List<X509Certificate> certificates) {
		// This replaces the list with the caller's own list, so later setServerCA(String) calls
		// add to that list.
		this.certificates = certificates;
	}

	void setServerRetries(int retries) {
		// Zero is accepted, as it is for the timeout below.
		if (retries >= 0) {
			this.retries = retries;
		} else {
			throw new IllegalArgumentException("server retries cannot be negative");
		}
	}

	void setServerTimeout(int serverTimeout) {
		if (serverTimeout >= 0) {
			this.serverTimeout = serverTimeout;
		} else {
			throw new IllegalArgumentException("server timeout cannot be negative");
		}
	}

	void setServerUrl(String url) {
		String lowerUrl = url.toLowerCase();
		if (lowerUrl.startsWith("http")) {
			try {
				new URL(url);
			} catch (MalformedURLException e) {
				throw new IllegalArgumentException(e);
			}
			if (lowerUrl.contains("{suid}") && lowerUrl.contains("{l2uuid}")) {
				serverUrl = url;
				if (lowerUrl.startsWith("https")) {
					httpsRequired = true;
				}
			} else {
				throw new IllegalArgumentException(
						"the remote URL must be valid and contain {SUID} and {L2UUID} placeholders");
			}
		} else if (lowerUrl.startsWith("android.resource")) {
			if (lowerUrl.contains("{package}") && lowerUrl.contains("{suid}")) {
				serverUrl = url;
			} else {
				throw new IllegalArgumentException(
						"the local resource URL must contain {PACKAGE} and {SUID} placeholders");
			}
		} else {
			throw new IllegalArgumentException("the supplied url is neither a valid remote nor a valid local url");
		}
	}

	void setTeeMode(TEEMode teeMode) {
		this.teeMode = teeMode;
	}

	/**
	 * Stores the TEE choice in the preferences
	 */
	@SuppressLint("CommitPrefEdits") void setTeecChoice(SharedPreferences preferences, int selectedTee) {
		// commit() writes synchronously, and its boolean result is ignored.
		preferences.edit().putInt("tee", selectedTee).commit();
	}

	void setUseCase(UseCases useCase) {
		this.useCase = useCase;
	}
}
