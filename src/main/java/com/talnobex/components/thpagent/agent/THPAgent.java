package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;
import com.talnobex.components.thpagent.listener.UninstallTAListener;

import java.lang.reflect.Field;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * This is the API entry point for Trusted Execution Environment (TEE) management on Android devices.
 * <p>THPAgent methods are used to manage the complete lifecycle of TEE applications and to query device information from the Application Manager (TAM).</p>
 * <ul>
 * <li>you can install a TEE application to the device</li>
 * <li>you can uninstall a TEE application from the device</li>
 * <li>you can personalize a TEE application on the device (for some applications)</li>
 * <li>you can retrieve information about the capabilities in the user's device</li>
 * </ul>
 * <p>
 * The steps for managing TEE applications differ depending on whether <em>you include the TAM server into your own app back end</em> or not. See {@link TAManager} for details.</p>
 * <ul><li><br/><strong>When the TAM server is fully integrated into your application</strong> thanks to the implementation of the {@link TAManager} interface, then you don't need the {@code setServerUrl}, {@code setServerBaseUrl} and {@code setServerCA} methods of this class.</li>
 * <li><br/><strong>When you want your application to connect directly to the TAM server</strong> then you get started by pointing your application to the TAM URL:<br/>
 * <br/><code><b>THPAgent thpAgent = new THPAgent(this).setServerBaseUrl("</b><i>http://TAM_SERVER_URL</i><b>").setLogLevel(LogLevel.TRACE );</b></code>
 * </li>
 * </ul>
 *
 * <p>
 * <b>To install or update a Trusted App</b></br>
 * <ul><li>Inject an implementation of {@link TAManager}<br><code><b>thpAgent.setTAManager(</b><i>MyTAManagerImplementation</i><b>);</b></code><br><br><em>or</em></li>
 * <li>implicitly call the server defined using the {@code setServerBaseUrl} method:<br><code><b>thpAgent.installOrUpdateTA("</b><i>TA_ID</i><b>", </b><i>MyInstallTAListener</i><b>, TEEMode.TEE, <i>bIgnoreStoredSettings</i>);</b></code></li></ul>
 * </p>
 */
@SuppressWarnings({"WeakerAccess", "DeprecatedIsStillUsed", "JavadocReference", "SameParameterValue"})
public final class THPAgent {

	static final String LOG_WARN_NO_TAM_URL_PROVIDED_SWP = "No TAM url has been provided: please consider updating your code as in future releases setting the TAM url will be mandatory";
	static String LOG_WARN_DEPRECATED_SETSERVERURL = "The TAM server url was set using the deprecated method setServerUrl. Please consider updating your code, as setServerUrl will be removed in future releases";

	// One Configuration is shared by all operations. Each call overwrites only some fields, so
	// values such as teeMode and ignoreStoredSettings carry over from an earlier call into later
	// ones that do not set them.
	private Configuration configuration = new Configuration();
	private SharedPreferences sharedPreferences;
	private Context context;
	private RemoteLogger remoteLogger;
	private TAManager taManager;

	private THPAgent() {
	}

	/**
	 * Registers the platform context into the native wrapper and instantiate THPAgent.
	 */
	public THPAgent(final Context _context) {
		this();

		this.context = _context;

		// Needed by getTeecChoice in validateConfiguration and by the personalize and uninstall
		// checks.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);

		// NativeWrapper.context is assigned through the class, so a THPAgent created later
		// replaces the context for the whole process.
		NativeWrapper.registerPlatformContext(this.context);
		NativeWrapper.context = this.context;
	}

	/**
	 * Validates the local configuration, checking whether the minimum set of TAM-related parameters has been provided.
	 * If necessary, throws an {@code IllegalArgumentException}.
	 */
	private void validateConfiguration() throws IllegalArgumentException {
		// A TAM URL is required unless one of these holds: either URL form is set, the TEE client
		// choice is WHITEBOX, a TAManager is injected, or the use case is GET_DEVICE_INFO.
		if (configuration.getServerUrl() == null && configuration.getServerBaseUrl() == null && configuration.getTeecChoice(sharedPreferences) != TEEClients.WHITEBOX.getValue() && taManager == null && configuration.getUseCase() != UseCases.GET_DEVICE_INFO) {
			throw new IllegalArgumentException("No TAM url has been provided");
		}

		// With WHITEBOX and no URL, this only warns instead of throwing.
		if (configuration.getServerUrl() == null && configuration.getServerBaseUrl() == null && configuration.getTeecChoice(sharedPreferences) == TEEClients.WHITEBOX.getValue()) {
			Log.w("THPAGENT", LOG_WARN_NO_TAM_URL_PROVIDED_SWP);
		}

		if (configuration.getServerUrl() != null && configuration.getServerBaseUrl() == null) {
			Log.w("THPAGENT", LOG_WARN_DEPRECATED_SETSERVERURL);
		}

		// Runs whether or not a TAManager is set. HTTPS needs at least one CA certificate.
		if (configuration.isHttpsRequired() && (configuration.getServerCA() == null || configuration.getServerCA().isEmpty())) {
			throw new IllegalArgumentException("https is required, but no certificates were provided");
		}
	}

	/**
	 * Get platform related information and device capabilities. The operation always runs in TEE mode and ignores the stored settings.
	 *
	 * @param callback the callback, receiving the result of the operation.
	 */
	public void getDeviceInfo(GetDeviceInfoListener callback) {
		// The use case must be set before validateConfiguration, because GET_DEVICE_INFO is what
		// lets it pass without a URL or TAManager.
		configuration.setUseCase(UseCases.GET_DEVICE_INFO);
		configuration.setTeeMode(TEEMode.TEE);
		configuration.setIgnoreStoredSettings(true);

		// Throws synchronously before the task is built, so the callback is never invoked for an
		// invalid configuration.
		validateConfiguration();
		LifecycleOperationTask.buildGetDeviceInfoTask(context, callback, configuration, taManager, sharedPreferences).execute();
	}

	/**
	 * Runs a TA Install or Update operation.
	 *
	 * @param taId                      The hex-formatted UUID of the TA to be installed or updated. To simplify the process of getting the correct UUID value, it is possible to query the
	 *                                  resources
	 *                                  compiled with the final application for the value of constants named in the following format:
	 *                                  <p><em>taNAME_OF_TA_APK_WITHOUT_.APK_install_ta</em></p>
	 *                                  <p>given the correctly compiled version of library <code>assets/taNAME_OF_TA_APK_WITHOUT_.APK.jar</code>. For example:</p>
	 *                                  <pre>
	 * 				                    {@code
	 * 				                    Resources.class.getField("taMcclientAndroid_install_ta").get(null)
	 *                                    }
	 *                                  </pre>
	 *                                  <p>contains the correct value for the configured <code>taId</code> parameter.</p>
	 * @param eventListener             Interface used to signal Install/Upgrade operation's states and final result, or to signal that user input is required to continue
	 * @param teeMode                   the TEE mode to be used to install the Trusted Application.
	 * @param liveMigrationIfSupported  whether the stored settings should be ignored for this operation.
	 *
	 * @throws IllegalArgumentException If the configuration is not valid.
	 * @deprecated use {@link #installOrUpdateTA(String, InstallTAListener, TEEMode, boolean)} instead.
	 */
	@Deprecated
	public void installOrUpdate(final String taId, final InstallTAListener eventListener, final TEEMode teeMode, final boolean liveMigrationIfSupported) throws IllegalArgumentException {
		installOrUpdateTA(taId, eventListener, teeMode, liveMigrationIfSupported);
	}

	/**
	 * Runs a TA Install or Update operation.
	 *
	 * @param taClass                   A .class object reference pointing to the descriptor of the Trusted Application class to be installed or updated. Its simple name is used
	 *                                  to load the CA stub library and to look up the Trusted App ID in the resources. For example:
	 *                                  <pre>
	 * 				                    Class.forName("NAME_OF_TA_APK_WITHOUT_.APK")
	 *                                    </pre>
	 * @param eventListener             Interface used to signal Install/Upgrade operation's states and final result, or to signal that user input is required to continue
	 * @param teeMode                   the TEE mode to be used to install the Trusted Application.
	 * @param liveMigrationIfSupported  whether the stored settings should be ignored for this operation.
	 *
	 * @throws IllegalArgumentException If the Trusted App ID cannot be found in the resources or the configuration is not valid.
	 */
	public void installOrUpdateTA(final Class taClass, final InstallTAListener eventListener, final TEEMode teeMode, final boolean liveMigrationIfSupported) throws IllegalArgumentException, SecurityException, UnsatisfiedLinkError, NullPointerException {
		// The simple name derives two names. For example, class Foo gives native library
		// "FooJavaClient" and resource field "taFoo_install_ta".
		String taName = taClass.getSimpleName();
		String libraryName = taName + "JavaClient";
		Log.i("THPAGENT", "loading CA stub library: " + libraryName);
		String taid;
		
		try {
			// Each catch only logs and rethrows the same throwable. The ID lookup below never runs
			// if loading fails.
			System.loadLibrary(libraryName);
		} catch (IllegalArgumentException iae) {
			Log.e("THPAGENT", "failed to load library: " + libraryName);
			throw iae;
		} catch (SecurityException se) {
			Log.e("THPAGENT", "failed to load library: " + libraryName);
			throw se;
		} catch (java.lang.UnsatisfiedLinkError uee) {
			Log.e("THPAGENT", "failed to load library: " + libraryName);
			throw uee;
		} catch (java.lang.NullPointerException npe) {
			Log.e("THPAGENT", "failed to load library: " + libraryName);
			throw npe;
		}

		
		try {
			// Reads a public static field of android.content.res.Resources by reflection; the null
			// receiver works only for static fields.
			Field taidfield = Resources.class.getField("ta" + taName + "_install_ta");
			taid = (String) taidfield.get(null);

		}
		catch (Exception e) {
			// Any failure is mapped to IllegalArgumentException, including a missing field, a
			// non-String value or denied access. The original cause is not attached, and the
			// native library stays loaded.
			Log.e("THPAGENT", "failed to find Trusted App ID in resource bundle:" + "ta" + taName + "_install_ta");
			throw new IllegalArgumentException("Failed to local App ID " + "ta" + taName + "_install_ta");
		}
		installOrUpdateTA(taid, eventListener, teeMode, liveMigrationIfSupported);
	}

	/**
	 * Runs a TA Install or Update operation.
	 *
	 * @param taId                      The hex-formatted UUID of the TA to be installed or updated. To simplify the process of getting the correct UUID value, it is possible to query the
	 *                                  resources
	 *                                  compiled with the final application for the value of constants named in the following format:
	 *                                  <p><em>taNAME_OF_TA_APK_WITHOUT_.APK_install_ta</em></p>
	 *                                  <p>given the correctly compiled version of library <code>assets/taNAME_OF_TA_APK_WITHOUT_.APK.jar</code>. For example:</p>
	 *                                  <pre>
	 * 				                    {@code
	 * 				                    Resources.class.getField("taMcclientAndroid_install_ta").get(null)
	 *                                    }
	 *                                  </pre>
	 *                                  <p>contains the correct value for the configured <code>taId</code> parameter.</p>
	 * @param eventListener             Interface used to signal Install/Upgrade operation's states and final result, or to signal that user input is required to continue
	 * @param teeMode                   the TEE mode to be used to install the Trusted Application.
	 * @param liveMigrationIfSupported  whether the stored settings should be ignored for this operation.
	 *
	 * @throws IllegalArgumentException If the configuration is not valid.
	 */
	public void installOrUpdateTA(final String taId, final InstallTAListener eventListener, final TEEMode teeMode, final boolean liveMigrationIfSupported) throws IllegalArgumentException {
		configuration.setUseCase(UseCases.INSTALL_TA);
		// liveMigrationIfSupported is stored as the ignore-stored-settings flag.
		configuration.setIgnoreStoredSettings(liveMigrationIfSupported);
		configuration.setTeeMode(teeMode);
		// Validation runs after all three fields are set, because it reads the use case.
		validateConfiguration();
		LifecycleOperationTask.buildInstallTATask(taId, context, eventListener, configuration, taManager, remoteLogger, sharedPreferences).execute();
	}


	/**
	 * Runs a TA Personalize operation.
	 *
	 * @param taId          The hex-formatted UUID of the TA to be personalized.
	 * @param eventListener Interface used to signal Personalize operation's states and final result, or to signal that user input is required to continue
	 *
	 * @throws IllegalArgumentException If the configuration is not valid or the TA was installed in Software Protection mode.
	 */
	public void personalizeTA(final String taId, final PersonalizeTAListener eventListener) throws IllegalArgumentException {
		// Neither teeMode nor ignoreStoredSettings is set here. The task receives whatever the
		// previous operation left in the shared configuration.
		configuration.setUseCase(UseCases.PERSONALIZE_TA);
		validateConfiguration();

		// The SWP check runs after validation, so a configuration error is reported first. The
		// stored choice is compared against TEEMode.SWP's value, 2.
		if (configuration.getTeecChoice(sharedPreferences) == TEEMode.SWP.getValue()) {
			throw new IllegalArgumentException("TA installed in Software Protection mode cannot be personalized");
		}

		LifecycleOperationTask.buildPersonalizeTATask(taId, context, eventListener, configuration, taManager, remoteLogger, sharedPreferences).execute();
	}

	/**
	 * Adds custom data to the TAM request, useful if developer need an extra authentication payload.
	 *
	 * @param developerPayload String payload.
	 *
	 * @return {@code this}
	 */
	public THPAgent setDeveloperPayload(final String developerPayload) {
		configuration.setDeveloperPayload(developerPayload);
		return this;
	}

	/**
	 * Sets the log level.
	 * Possible values: {@code LogLevel.OFF / LogLevel.ERROR / LogLevel.WARNING / LogLevel.INFO /LogLevel.DEBUG / LogLevel.TRACE}
	 *
	 * @param _logLevel the selected log level.
	 *
	 * @return {@code this}
	 */
	public THPAgent setLogLevel(final LogLevel _logLevel) {
		configuration.setLogLevel(_logLevel);
		return this;
	}

	/**
	 * Sets a {@link RemoteLogger} instance.
	 *
	 * @param _remoteLogger the selected remote logger instance.
	 *
	 * @return {@code this}
	 */
	public THPAgent setRemoteLogger(final RemoteLogger _remoteLogger) {
		this.remoteLogger = _remoteLogger;
		return this;
	}

	/**
	 * Sets the TAM server Base URL, {@code HTTP} or {@code HTTPS}.
	 *
	 * @param _serverBaseUrl the base URL to be used for to communicate with the TAM.
	 *
	 * @return {@code this}
	 */
	public THPAgent setServerBaseUrl(final String _serverBaseUrl) {
		configuration.setServerBaseUrl(_serverBaseUrl);
		return this;
	}

	/**
	 * Sets the TAM server file containing the Certificate Authority certificate's text to be used to verify
	 * the connection to the TAM. This method takes a String that must be formatted in PEM
	 * format.
	 *
	 * @param _serverCA the server CA certificate encoded as PEM Base64 string.
	 *
	 * @return {@code this}
	 *
	 * @throws CertificateException if a valid certificate could not be imported.
	 */
	public THPAgent setServerCA(final String _serverCA) throws CertificateException {
		// The PEM string is parsed here, so a malformed certificate fails at this call, not when
		// an operation runs.
		configuration.setServerCA(_serverCA);
		return this;
	}

	/**
	 * Sets the TAM server certificates to be used to verify the
	 * connection to the TAM.
	 *
	 * @param _serverCA the server CA certificate list.
	 *
	 * @return {@code this}
	 */
	public THPAgent setServerCA(final List<X509Certificate> _serverCA) {
		configuration.setServerCA(_serverCA);
		return this;
	}

	/**
	 * Sets the number of times this SDK attempts to connect the TAM on a connectivity error.
	 *
	 * @param _serverRetries The maximum number of times (retries) this SDK will attempt to connect to the TAM.
	 *
	 * @return {@code this}
	 */
	public THPAgent setServerRetries(final int _serverRetries) {
		// Setters only store values. Nothing is checked until the next operation calls
		// validateConfiguration.
		configuration.setServerRetries(_serverRetries);
		return this;
	}

	/**
	 * Sets the request timeout in milliseconds to connect the TAM.
	 *
	 * @param _serverTimeout timeout in milliseconds
	 *
	 * @return {@code this}
	 */
	public THPAgent setServerTimeout(final int _serverTimeout) {
		configuration.setServerTimeout(_serverTimeout);
		return this;
	}

	/**
	 * Sets the TAM server URL.
	 *
	 * @param _serverUrl the URL to be used to communicate with the TAM.
	 *
	 * @return {@code this}
	 *
	 * @deprecated Use {@link #setServerBaseUrl(String) setServerBaseUrl} instead.
	 */
	@Deprecated
	public THPAgent setServerUrl(final String _serverUrl) {
		configuration.setServerUrl(_serverUrl);
		return this;
	}

	/**
	 * Sets the TAM Manager, enabling to implement TAM into your own application back end. For more information, please refer to the {@link TAManager} interface documentation.
	 *
	 * @return {@code this}
	 */
	public THPAgent setTAManager(TAManager taManager) {
		this.taManager = taManager;
		return this;
	}

	/**
	 * Runs a TA Uninstall operation.
	 *
	 * @param taId          The hex-formatted UUID of the TA to be uninstalled.
	 * @param eventListener Interface used to signal Uninstall operation's states and final result, or to signal that user input is required to continue
	 *
	 * @throws IllegalArgumentException If the TA was installed in Software Protection mode.
	 */
	public void uninstallTA(final String taId, final UninstallTAListener eventListener) throws IllegalArgumentException {
		configuration.setUseCase(UseCases.UNINSTALL_TA);
		// This operation does not call validateConfiguration, so no URL or CA check happens before
		// the task runs.
		if (configuration.getTeecChoice(sharedPreferences) == TEEMode.SWP.getValue()) {
			throw new IllegalArgumentException("TA installed in Software Protection mode cannot be uninstalled");
		}
		LifecycleOperationTask.buildUninstallTATask(taId, context, eventListener, configuration, taManager, remoteLogger, sharedPreferences).execute();
	}
}
