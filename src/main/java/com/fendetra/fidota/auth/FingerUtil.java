/*
 * Detects fingerprint hardware and enrollment, choosing between Samsung Pass and the platform
 * FingerprintManager by brand, model list and API level. It also detects enrollment changes with
 * an Android Keystore AES key. When a key alias is first created, a hash of the
 * enrolled-fingerprint count is stored in the FingerInfo preferences. An encrypt cipher is handed
 * out only while the current count hashes to that same value. The keyStore field is set only by
 * createKeyIfAbsent, so checkFingerprintStatus must run before initCipher on the same object, and
 * detectFingerprintChange keeps that order.
 */
package com.fendetra.fidota.auth;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.exception.USToolkitException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerUtil {
	private final String tag = getClass().toString();
	private Context context;
	private FingerUtil instance;
	private final String changedKey = "CHECK_FINGERPRINT_CHANGED";
	private final String infoKey = "FINGERPRINT_INFO";
	private final String prefsName = "FingerInfo";
	private final int prefsMode = Context.MODE_PRIVATE;

	/**
	 * Holds the editor from the most recent savePreference call.
	 */
	public android.content.SharedPreferences.Editor mSPE = null;
	private SharedPreferences prefs = null;
	/**
	 * Stays -1 until checkDeviceModel runs from the public constructor.
	 */
	private int deviceModel = -1;
	private KeyStore keyStore;
	private Spass spass;

	private static final int SAMSUNG_DEVICE = 1;
	private static final int NON_SAMSUNG_DEVICE = 2;

	private final String[] samsungModels = { "", "",
			"", "", "", "", "", "",
			 "", "", ""};

	/**
	 * Returns 2 as soon as Build.MODEL contains an entry of samsungModels, otherwise 0. Callers
	 * treat 0 as the platform FingerprintManager path and nonzero as the Samsung Pass path.
	 */
	private int getSwipeFlag() {
		int retval = 0;
		for (int i = 0; i < samsungModels.length; i++) {
			if (android.os.Build.MODEL.contains(samsungModels[i])) {
				retval = 2;
			} else {
				retval = 0;
			}

			if (retval == 2)
				break;
		}

		return retval;
	}

	@SuppressLint("PrivateApi")
	@TargetApi(Build.VERSION_CODES.M)
	private String countEnrolledFingerprints(Context act){
		int enrolledcount = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager manager = (FingerprintManager) act.getSystemService(Context.FINGERPRINT_SERVICE);

			try {
				Method method = FingerprintManager.class.getDeclaredMethod("getEnrolledFingerprints");
				List list = (List) method.invoke(manager);
				if (list != null) {
					enrolledcount = list.size();
				} else {
					enrolledcount = 0;
				}
			} catch (@SuppressLint("PrivateApi") NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
				e.printStackTrace();
			}
		}

		return String.valueOf(enrolledcount);
	}

	/**
	 * apply() updates the in-memory preferences at once and writes to disk in the background.
	 */
	private void savePreference(String key, String val) {
		prefs=context.getSharedPreferences(prefsName, prefsMode);
		mSPE = prefs.edit();
        mSPE.putString(key, val);
        mSPE.apply();
	}

	/**
	 * Every branch stores the same literal under changedKey, so the outcome does not vary with
	 * flag, device model or API level.
	 */
	private void clearChangedFlag(boolean flag) {
		int enableSwipeFlag = getEnableSwipeFingerprint();
		int deviceModel = getDeviceModel();
		if (deviceModel == SAMSUNG_DEVICE) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (enableSwipeFlag == 0) {
					if (flag){
						setSharedPreferenceData(changedKey,"");
					}else{
						setSharedPreferenceData(changedKey,"");
					}
				} else {
					setSharedPreferenceData(changedKey,"");
				}

			} else {
				setSharedPreferenceData(changedKey,"");
			}
		} else {
			if (flag){
				setSharedPreferenceData(changedKey,"");
			}else{
				setSharedPreferenceData(changedKey,"");
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private boolean createKeyIfAbsent(String key)
	{
		boolean preexisting = true;

		KeyGenerator keyGen = null;
		try
		{
			// Assigns the keyStore field that createEncryptCipher reads later. Fetching a Cipher
			// here only checks that the transformation is available, and any lookup failure
			// becomes a RuntimeException.
			keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

			// Gain Android Keystore access
			Cipher.getInstance("AES/CBC/PKCS7Padding"); // API level 1+
		}
		catch (KeyStoreException kse)
		{
			throw new RuntimeException("Failed to get an instance of KeyStore", kse); // API level 1+
		}
		catch (NoSuchAlgorithmException nsae)
		{
			throw new RuntimeException("Failed to get an instance of KeyGenerator", nsae); // API level 1+
		}
		catch (NoSuchProviderException nspe)
		{
			throw new RuntimeException("Failed to get an instance of KeyGenerator", nspe); // API level 1+
		}
		catch (NoSuchPaddingException nspe)
		{
			throw new RuntimeException("Failed to get an instance of Cipher", nspe); // API level 1+
		}

		try
		{
			// load(null) must come before containsAlias; the Android keystore takes no stream or
			// password.
			keyStore.load(null);
			if (keyStore.containsAlias(key))
			{
				// alias for our key is found
				preexisting = true;
			}
			else
			{
				// alias is not found, we should generate a new one

				// key generation
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // supported Android 6.0 (API 23) and above
				{
					KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
					// Without a secure lock screen no key is generated, but the count hash below
					// is still stored and true is returned.
					if (keyguardManager != null && keyguardManager.isKeyguardSecure())
					{
						KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
								key, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT) // API level 23+
								.setBlockModes(KeyProperties.BLOCK_MODE_CBC) // API level 23+
								.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7) // API level 23+
								.setUserAuthenticationRequired (true); // API level 23+

						keyGen.init(builder.build()); // API level 23+
						keyGen.generateKey();

						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
							builder.setInvalidatedByBiometricEnrollment(false); // API level 24+
					}
				}

				// Stores the baseline that createEncryptCipher compares against, so a later change
				// in the enrolled count makes it return null.
				String getFingerprintCount = countEnrolledFingerprints(context);
				String enrolledFingerprintHash = CertToolkitMgr.getInstance().cryptGenerateHASH(getFingerprintCount.getBytes());
				setSharedPreferenceData(infoKey,enrolledFingerprintHash);
				preexisting = false;
			}
		}
		catch (NoSuchAlgorithmException nsae)
		{
			nsae.printStackTrace();
			throw new RuntimeException(nsae);
		}
		catch (KeyStoreException | InvalidAlgorithmParameterException | IOException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		catch (Exception e){
			e.printStackTrace();
		}

		return !preexisting;
	}

	@TargetApi(Build.VERSION_CODES.M)
	private Cipher createEncryptCipher(String key) {
		boolean defaultMode = true;
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			SecretKey secret;
			// keyStore is null unless createKeyIfAbsent has already run on this object.
			secret = (SecretKey) keyStore.getKey(key, null);
			cipher.init(Cipher.ENCRYPT_MODE, secret);
			String getFingerprintCount = countEnrolledFingerprints(context);
			String enrolledFingerprintHash = CertToolkitMgr.getInstance().cryptGenerateHASH(getFingerprintCount.getBytes());
			String hashTemp = getSharedPreferenceData(infoKey);

			// the cipher is only handed out while the enrolled fingerprint count matches the stored hash
			if(hashTemp != null && hashTemp.equals(enrolledFingerprintHash)){
				defaultMode = false;
			}

		} catch (NoSuchPaddingException e) {
		} catch (KeyPermanentlyInvalidatedException e) {
			Log.d(tag,"KeyPermanentlyInvalidatedException ="+e.getMessage());
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
			Log.d(tag,"UnrecoverableKeyException ="+e.getMessage());
		} catch (InvalidKeyException e) {
			Log.d(tag,"InvalidKeyException ="+e.getMessage());
		} catch (USToolkitException e) {
			Log.d(tag,"USToolkitException ="+e.getMessage());
		}

		if (defaultMode)
			return null;

		return cipher;
	}

	/**
	 * Stores the context and classifies the device from Build.BRAND; every Samsung-specific branch
	 * depends on that classification.
	 */
	public FingerUtil(Context context) {
		this.context = context;
		if(instance == null){
			synchronized (FingerUtil.class) {
				if(instance == null){
					instance = new FingerUtil();
				}
			}
		}
		// 제조사에 따라 필요로 하는 기능이 조금씩 다를 수 있으므로, 제조사를 구별하고 있다가 요구되는 기능을 실행 하도록 한다.
		String merchant = Build.BRAND;
		checkDeviceModel(merchant);
	}
	
	private FingerUtil(){
	}

	@TargetApi(Build.VERSION_CODES.M)
	private boolean checkRegisteredFingerprint(){
		boolean exist = false;
		int enableSwipeFlag = getEnableSwipeFingerprint();
		int deviceModel = getDeviceModel();
		if (deviceModel == SAMSUNG_DEVICE) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableSwipeFlag == 0) {
				if(Build.VERSION.SDK_INT >= 28){
					exist = isFingerprintAvailable(context);
				}else{
					FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
					exist = manager.hasEnrolledFingerprints();
				}
			} else {
				SparseArray<String> names = getRegisteredFingerprintNames();
				if(names != null){
					exist = true;
				}
			}
		} else {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableSwipeFlag == 0){
				FingerprintManager manager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);
				if(manager != null && manager.hasEnrolledFingerprints()){
					exist = true;
				}
			}
			else{
				exist = false;
			}
		}
		return exist;
	}

	/**
	 * Returns 2 when a fingerprint path is available and null otherwise, so callers must handle
	 * null. API 28+ relies on the system feature and API 23–27 on hardware detection. Samsung
	 * devices off that path rely on checkSamsungFingerprint.
	 */
	private Short resolveverification(){
		Short verification = null;
		int deviceModel = getDeviceModel();
		if(deviceModel == SAMSUNG_DEVICE){
			int enableSwipeFlag = getEnableSwipeFingerprint();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableSwipeFlag == 0) {
				if(Build.VERSION.SDK_INT >= 28){
					if(isSupportBiometricPrompt()){
						verification = (short) 2;
					}
				}else{
					FingerprintManager manager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);
					if(manager != null){
						if (manager.isHardwareDetected()) {
							verification = (short) 2;
						}
					}
				}
			} else {
				boolean supportSamsungFingerAuth = checkSamsungFingerprint();
				if(supportSamsungFingerAuth){
					verification = (short) 2;
				}
			}
		}else{
			
			if(Build.VERSION.SDK_INT >= 28){
				if(isSupportBiometricPrompt()){
					verification = (short) 2;
				}
			}else{
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
					FingerprintManager manager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);
					if(manager != null){
						if (manager.isHardwareDetected()) {
							verification = (short) 2;
						}
					}
				}
			}
		}
		return verification;
	}

	private boolean checkChanged(String getRPID){
		return detectFingerprintChange(getRPID);
	}
	
	/**
	 * Returns null if Samsung Pass setup throws or feature 0 is not enabled; otherwise returns the
	 * SpassFingerprint name list.
	 */
	private SparseArray<String> getRegisteredFingerprintNames(){
		SparseArray<String> registeredFingerprintNames = null;
		try {
			if (spass == null) {
				spass = new Spass();
			}
			spass.initialize(context);
			SpassFingerprint mSpassFingerprint = null;

			if (spass.isFeatureEnabled(0) == true) {
				mSpassFingerprint = new SpassFingerprint(context);
			}

			if (mSpassFingerprint != null) {				
				registeredFingerprintNames = mSpassFingerprint.getRegisteredFingerprintName();
			}

		} catch (Exception e) {
			return null;
		}
		return registeredFingerprintNames;
	}
	
	/**
	 * Works over two calls: while changedKey lacks the stored literal, it writes it and reports no
	 * change. Once it is set, it builds the alias from the RP id, an underscore and a suffix,
	 * creates the key if absent, and reports a change when initCipher gives null. For example, RP
	 * "rp1" with saved extension "X" uses alias "rp1_X".
	 */
	private boolean detectFingerprintChange(String getRPID){
		boolean isChanged = false;
		String v = getSharedPreferenceData(changedKey);
		if(v != null && v.equals("")){
			SimpleDateFormat df = null;
			String dateTemp = null;
			String postSet = getSharedPreferenceData("FINGERPRINT_EXTENSION");
			// Without a saved extension the suffix is the current date formatted by df. That date
			// is saved only when a new key was created, so later calls reuse the same alias.
			if(postSet == null){
				df = new SimpleDateFormat("", Locale.KOREA);
				Date todat = new Date();
				dateTemp= df.format(todat);
				getRPID = getRPID + "_" +dateTemp;
			}else{
				getRPID = getRPID + "_" +postSet;
			}

			boolean b = checkFingerprintStatus(getRPID);
			if(b)
				setSharedPreferenceData("FINGERPRINT_EXTENSION", dateTemp);
			
			Cipher cipher = initCipher(getRPID);
			if(cipher== null)
				isChanged = true;
		}else{
			setSharedPreferenceData(changedKey,"");
		}
		return isChanged;
	}

	/**
	 * Returns null for a key that was never stored.
	 */
	private String readPreference(String k) {
		prefs=context.getSharedPreferences(prefsName, prefsMode);
		String v = prefs.getString(k, null);
		return v;
	}

	/**
	 * Returns false for swipe flag 0 without touching Samsung Pass. Otherwise it returns true only
	 * if Samsung Pass initializes and reports feature 0 enabled; any exception gives false.
	 */
	private boolean isSamsungFingerprintEnabled() {
		try {
			int enableSwipeFingerprint = getEnableSwipeFingerprint();
			if(enableSwipeFingerprint == 0){
				return false;
			}
			if (spass == null) {
				spass = new Spass();
			}
			spass.initialize(context);

			if (spass.isFeatureEnabled(0) == true) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Samsung Pass is consulted only from API 21 through 23 inclusive.
	 */
	public boolean checkSamsungFingerprint() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ){
			return isSamsungFingerprintEnabled();
		}else{
			return false;
		}
	}

	public void checkDeviceModel(String merchant) {
		// The suffix match is case-sensitive: "samsung" matches, but "Samsung" does not.
		if (merchant.endsWith("samsung")) {
			setDeviceModel(SAMSUNG_DEVICE);
		} else {
			setDeviceModel(NON_SAMSUNG_DEVICE);
		}
	}

	/**
	 * True means a new alias was created and a fresh count baseline stored.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public boolean checkFingerprintStatus(String key){
		return createKeyIfAbsent(key);
	}

	public Short getAvailableVerification(){
		return resolveverification();
	}

	public boolean getCheckFingerprintChanged(String originRP){
		return checkChanged(originRP);
	}
	
	public int getDeviceModel() {
		return deviceModel;
	}

	public int getEnableSwipeFingerprint() {
		return getSwipeFlag();
	}

	public String getSharedPreferenceData(String k) {
		return readPreference(k);
	}

	public Cipher initCipher(String key) {
		return createEncryptCipher(key);
	}

	/**
	 * From API 26 only the system feature is checked. API 24–25 also require detected hardware and
	 * an enrolled fingerprint, and lower levels make the same checks through the compat manager.
	 */
	public boolean isFingerprintAvailable(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
		}else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
			if(manager != null){
				if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) 
					return false;
			}else{
				return false;
			}
		} else {
			FingerprintManagerCompat fingerManager = FingerprintManagerCompat.from(context);
			if(fingerManager != null){
				if (!fingerManager.isHardwareDetected() || !fingerManager.hasEnrolledFingerprints())
					return false;
			}else{
				return false;
			}
		}
		return true;
	}

	@TargetApi(Build.VERSION_CODES.M)
	public boolean isRegisteredFingerprint(){
		return checkRegisteredFingerprint();
	}
	
	/**
	 * True only on API 23+ with the fingerprint system feature present; enrollment is not checked.
	 */
	public boolean isSupportBiometricPrompt(){
		PackageManager packageManager = context.getPackageManager();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return  packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
		}
		return false;
	}
	
	public void setCheckFingerprintChanged(boolean getIsChanged) {
		clearChangedFlag(getIsChanged);
	}

	public void setDeviceModel(int v) {
		this.deviceModel = v;
	}

	public void setSharedPreferenceData(String k, String v) {
		savePreference(k, v);
	}
}
