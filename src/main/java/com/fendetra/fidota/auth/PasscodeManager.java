/*
 * An Activity base class that stores, verifies, changes and deletes a user passcode in one of four
 * storage modes chosen by intent extras. Results go back to the subclass through two abstract
 * callbacks. On success, afterOperationSuccess builds a response through Fido and returns it as
 * the Activity result. onCreate must run first to read the extras, then onResume to build the
 * Fido, Context and FidoUtil helpers; only after that can the public passcode methods be used.
 * Failed-attempt counters are kept through FidoUtil, keyed by userName, and
 * Constants.getFidoType() selects the cert or the plain counter set.
 */
package com.fendetra.fidota.auth;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.util.FileUtil;

import java.security.KeyPair;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * 비밀번호 인증에 관련된 클래스로 해당 클래스를 상속받아 onFIDOAuthenticationSuccess,
 * onFIDOAuthenticationFailed 메소드를 구현해야 한다.
 */
@TargetApi(23)
public abstract class PasscodeManager extends Activity {
	private final String                className = getClass().toString();
	/**
	 * Set only in initialize, so it stays null until the first onResume; every storage, encryption
	 * and counter path goes through it.
	 */
	public FidoUtil                     mFidoUtil;

	private Fido                 fido;
	private Context              context;
	/**
	 * Compared only with operationRegistration: it picks which Fido response generator runs and
	 * whether initialize checks the lockout.
	 */
	public int                   mFidoType;
	private String               authToken;
	/**
	 * Refreshed from stored counters by getErrorCount, never incremented in this class;
	 * mMaxErrorCount is the limit it is compared against.
	 */
	public  int                  mErrorCount;
	public  int                  mMaxErrorCount;
	public  int                  mPasscodeType;
	/**
	 * Expected to be one of TRANSIENT, TRANSIENT_ENCRYPT, PERMANENT or PERMANENT_ENCRYPT; any
	 * other value matches no switch case, so storage operations return false.
	 */
	public int                   mPasscodeDataMode;
	/**
	 * When true, registerPasscode reports success without storing anything in any mode, and
	 * initialize checks the lockout only if a passcode is already registered.
	 */
	public  boolean              mPasscodeInDirectMode;
	/**
	 * Used both as the key for passcode encryption and decryption and as the key for the
	 * failed-attempt counters.
	 */
	private String               userName;
	private final int operationRegistration             = Constants.OperationType.REQ_REGISTRATION.value;
	private final int operationAuthentication           = Constants.OperationType.REQ_AUTHENTICATION.value;
	private final int operationTransactionConfirmation  = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;

	/**
	 * Status codes passed as the first argument of onFIDOAuthenticationFailed.
	 */
	public static final int     STATUS_AUTHENTIFICATION_SUCCESS           = 100;
	public static final int     STATUS_AUTHENTIFICATION_PASSCODE_SUCCESS  = 101;
	public static final int     STATUS_TIMEOUT_FAILED                     = 102;
	public static final int     STATUS_SENSOR_FAILED                      = 103;
	public static final int     STATUS_USER_CANCELLED                     = 104;
	public static final int     STATUS_QUALITY_FAILED                     = 105;
	public static final int     STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE    = 107;
	public static final int     STATUS_REGISTRATION_FAILED                = 108;
	public static final int     STATUS_AUTHENTIFICATION_FAILED            = 109;
	public static final int     STATUS_PASSCODE_MODE_ENTERED              = 110;
	public static final int     STATUS_OTHER_PASSCODE_IS_REGISTERED       = 111;
	public static final int     STATUS_REGISTERED_PASSCODE_IS_NOTHING     = 112;
	public static final int     STATUS_PASSCODE_FAILED_LIMIT_OUT          = 113;
	public static final int     STATUS_LOCK_OUT_ENTERED                   = 114;
	public static final int     STATUS_LOCK_MODE_RELEASE                  = 115;
	public static final int     STATUS_UUID_DIFFFERENTED                  = 116;
	public static final int     STATUS_UNSUPPORT_DEVICE                   = 117;

	/**
	 * Intent extra keys read in onCreate.
	 */
	public static final String  TYPE                                      = "TYPE";
	public static final String  PASSCODE_TYPE                             = "PASSCODE_TYPE";
	public static final String  PASSCODE_DATA_MODE                        = "PASSCODE_DATA_MODE";
	public static final String  MAX_AUTH_COUNT                            = "MAX_AUTH_COUNT";
	public static final String  AUTH_TOKEN                                = "AUTH_TOKEN";
	public static final String  USER_NAME                                 = "USER_NAME";
	public static final String  PASSCODE_INDIRECT_MODE                    = "PASSCODE_INDIRECT_MODE";

	/**
	 * Storage modes: the TRANSIENT pair stores under the SECURE_PASSCODE preference, while the
	 * PERMANENT pair writes a file under PASSCODE_PERMANENT_PATH named by the passcode hash plus
	 * ".ccia". The _ENCRYPT variants store the passcode string as given; the other two store
	 * Base64 of the setPasscodeEncrypt output.
	 */
	public static final int     TRANSIENT                                 = 10001;
	public static final int     TRANSIENT_ENCRYPT                         = 10002;
	public static final int     PERMANENT                                 = 10011;
	public static final int     PERMANENT_ENCRYPT                         = 10012;

	public static final String  SECURE_PASSCODE        					  = "SECURE_PASSCODE";

	/* =============================================================================
	 *
	 * Public methods
	 *
	 * =============================================================================
	 */

	/**
	 * 응답 메시지를 결과로 설정하고 실패 카운트를 초기화한다.
	 */
	public void afterOperationSuccess() {
		// resetFailedCount sends the response first, which finishes the Activity when Fido
		// succeeds, and then clears the counter.
		resetFailedCount();
	}

	/**
	 * 결과가 성공이면 성공 콜백을, 실패면 실패 콜백을 호출한다.
	 */
	protected void generateResponse(FidoResult fidoResult) {
		if ( fidoResult.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value() ) {
			onFIDOAuthenticationSuccess();
		} else {
			// Passing false makes sendResponse return before building anything, so on this path
			// the Activity stays open and the failure callback is the only report.
			sendResponse(false);
			onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않은 PASSCODE 입니다.");
		}
	}

	public boolean getRegisteredPasscode(String passcode) {
		// Runs a full passcodeVerification, so a mismatch also fires the failure callbacks rather
		// than only reporting whether a passcode exists.
		return checkPasscode(passcode);
	}

	@Override
	public void onBackPressed() {
		// sendResponse(false) returns at once, so back navigation sets no RESULT_OK; super then
		// finishes with the default result.
		sendResponse(false);
		super.onBackPressed();
	}

	/**
	 * Intent로 전달된 설정 값을 읽는다.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each extra overwrites its field only when present and non-zero or non-null; otherwise
		// the field keeps its current value, which is 0 or null on a fresh instance.
		if ( getIntent().getIntExtra(TYPE, 0) != 0 ) {
			mFidoType = getIntent().getIntExtra(TYPE, 0);
		}

		// Example: with no MAX_AUTH_COUNT extra the default 5 is read, so mMaxErrorCount becomes
		// 5. An explicit 0 fails the check and leaves the field at 0.
		if ( getIntent().getIntExtra(MAX_AUTH_COUNT, 5) != 0 ) {
			mMaxErrorCount = getIntent().getIntExtra(MAX_AUTH_COUNT, 5);
		}

		if ( getIntent().getStringExtra(AUTH_TOKEN) != null ) {
			authToken = getIntent().getStringExtra(AUTH_TOKEN);
		} 

		if ( getIntent().getStringExtra(USER_NAME) != null ) {
			userName = getIntent().getStringExtra(USER_NAME);
		}

		if ( getIntent().getIntExtra(PASSCODE_TYPE, 0) != 0 ) {
			mPasscodeType = getIntent().getIntExtra(PASSCODE_TYPE, 0);
		}

		// With no extra, the default 10001 equals TRANSIENT, so the shared-preference encrypted
		// mode is used.
		if ( getIntent().getIntExtra(PASSCODE_DATA_MODE, 10001) != 0 ) {
			mPasscodeDataMode = getIntent().getIntExtra(PASSCODE_DATA_MODE, 10001);
		}

		// Only switches the mode on; a false or missing extra does not reset it.
		if ( getIntent().getBooleanExtra(PASSCODE_INDIRECT_MODE, false) ) {
			mPasscodeInDirectMode = true;
		}

		super.onCreate(savedInstanceState);
	}

	/**
	 * @param status
	 * 				상태 코드 (STATUS_* 값)
	 * @param description
	 *      메시지
	 * PASSCODE 인증 또는 등록 실패시 호출되는 메소드로 해당 메소드 내에 개발자는 에러메시지를 조건별로 처리해야 한다.
	 */
	public abstract void onFIDOAuthenticationFailed(int status, String description);

	/**
	 * PASSCODE 등록 또는 인증 성공시 호출되는 메소드로 해당 메소드 내에 개발자는 성공에 대한 처리를 수행해야 한다.
	 */
	public abstract void onFIDOAuthenticationSuccess();

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after super.onResume on every resume, rebuilding the helpers and re-checking the
		// lockout each time the Activity returns to the foreground.
		initialize();
	}

	/**
	 * @param passcode (String)
	 *                     인증할 PASSCODE 입력
	 * @return Fido Result 인증과정을 수행하고 FidoResult 값을 반환한다.
	 */
	public FidoResult passcodeAuthentication(String passcode) {
		// On a match the success callback has already run inside authenticateWithPasscode; on a
		// mismatch verifyPasscode has already fired a failure callback.
		FidoResult fidoResult = authenticateWithPasscode(passcode);
		return fidoResult;
	}

	/**
	 * @param passcode (String)
	 *                     등록할 PASSCODE 입력
	 * @return PASSCODE가 등록 성공이면 true, 실패면 false 반환
	 */
	public boolean passcodeCreation(String passcode) {
		// Unlike passcodeRegistration, this path deletes existing data first, calls no callbacks
		// and resets the failed counter on success.
		boolean result = createPasscode(userName, passcode);
		return result;
	}

	/**
	 * @return PASSCODE가 삭제 성공이면 true, 실패면 false 반환
	 */
	public boolean passcodeDeletion() {
		return deletePasscodeData();
	}

	/**
	 * @param passcode
	 *            사전에 등록된 PASSCODE
	 * @param retypedPasscode
	 *            재입력한 PASSCODE
	 * @return 두 개의 PASSCODE 일치여부 확인하여 일치이면 true, 불일치면 false 반환
	 */
	public boolean passcodeMatchCheck(String passcode, String retypedPasscode) {
		// Decrypts both arguments with the private key loaded for userName, hashes each plaintext
		// and compares the hashes. Both inputs must therefore be RSA ciphertext that this key can
		// decrypt; any exception, a key-load failure or a mismatch yields false.
		KeyPair negotiatedKeypair = null;
		try {
			negotiatedKeypair = new KeyPairLoader().loadKeyPair(context,userName);

			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, negotiatedKeypair.getPrivate());

			byte[] registredPasscodeMsg = cipher.doFinal(passcode.getBytes());
			String hashRegistredPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(registredPasscodeMsg);

			// doFinal resets the Cipher to its initialized state, so the same instance can decrypt
			// the second input.
			byte[] retypedPasscodeMsg = cipher.doFinal(retypedPasscode.getBytes());
			String hashRetypedPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(retypedPasscodeMsg);

			if ( hashRegistredPasscodeMsg.equals(hashRetypedPasscodeMsg) ) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @param oldPasscode
	 *            기존 PASSCODE
	 * @param newPasscode
	 *            새로 등록할 PASSCODE
	 * @return PASSCODE 변경이 성공이면 true, 실패면 false 반환
	 */
	public boolean passcodeModification(String oldPasscode, String newPasscode) {
		// Delegates to modifyPasscode, whose checks on the old passcode differ by storage mode.
		boolean result = modifyPasscode(userName, oldPasscode, newPasscode);
		return result;
	}

	/**
	 * @param passcode (String)
	 *                     등록할 PASSCODE 입력
	 * @return PASSCODE가 등록 성공이면 true, 실패면 false 반환
	 */
	public boolean passcodeRegistration(String passcode) {
		// May call onFIDOAuthenticationSuccess or onFIDOAuthenticationFailed before returning,
		// depending on the mode and the outcome.
		boolean result = registerPasscode(userName, passcode);
		return result;
	}

	/**
	 * @param passcode
	 *            검증을 수행할 PASSCODE
	 * @return 일치이면 true, 실패이면 false 반환
	 */
	public boolean passcodeVerification(String passcode) {
		// A false result has already fired either the limit-out or the plain failure callback.
		boolean result = verifyPasscode(passcode);
		return result;
	}

	/* =============================================================================
	 *
	 * Private methods
	 *
	 * =============================================================================
	 */

	/**
	 * @param passcode
	 *            PASSCODE
	 * @return Fido Result 사용자로 부터 입력받은 PASSCODE가 현재 등록한 PASSCODE와 일치하면
	 *         성공 결과를, 아니면 실패 결과를 반환한다.
	 */
	private FidoResult authenticateWithPasscode(String passcode) {
		// Starts as a success result and is replaced only on mismatch. The failure result carries
		// authToken, while the success result carries null.
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS", null);

		if ( passcodeVerification(passcode) ) {
			onFIDOAuthenticationSuccess();
		} else {
			fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(), "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", authToken);
		}

		return fidoResult;
	}

	private void saveFailedAuthenticationCount(String uriKey, int errorCount) {
		// The Constants.getFidoType() value of 1 selects the cert counter store; any other value
		// uses the plain one.
		if ( Constants.getFidoType() == 1 ) {
			mFidoUtil.setPasscodeCertAuthenticationFailedCount(uriKey, errorCount);
		} else {
			mFidoUtil.setPasscodeAuthenticationFailedCount(uriKey, errorCount);
		}
	}

	/**
	 * @param b
	 *            true 이면 응답 메시지를 생성하여 결과로 설정하고 Activity를 종료한다.
	 *            false 이면 아무 처리도 하지 않는다.
	 */
	private void sendResponse(boolean b) {
		// Only a true argument builds a response, so every sendResponse(false) call returns
		// immediately.
		if ( !b ) {
			return;
		}

		FidoResult fidoResult = null;

		// Four generators: cert or plain by Fido type, and registration or authentication by
		// mFidoType. Any non-registration type, including transaction confirmation, takes the
		// authentication branch.
		if ( Constants.getFidoType() == 1 ) {
			if ( mFidoType == operationRegistration ) {
				fidoResult = fido.generateResponseMessageForRegistrationCert(this);
			} else {
				fidoResult = fido.generateResponseMessageForAuthenticationCert(this);
			}
		} else {
			if ( mFidoType == operationRegistration ) {
				fidoResult = fido.generateResponseMessageForRegistration(this);
			} else {
				fidoResult = fido.generateResponseMessageForAuthentication(this);
			}
		}

		// On a null or error result the method returns without setting a result or finishing, so
		// the Activity stays open.
		if ( fidoResult == null ) {
			return;
		}

		if ( fidoResult.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value() ) {
			return;
		}

		// The response map is read from resultSparse under REG_RESPONSE_MSG, attached to the
		// launching intent as "RESPONSE", and returned with RESULT_OK before the Activity
		// finishes.
		HashMap response = (HashMap) fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());

		Intent intent = getIntent();
		intent.putExtra("RESPONSE", response);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 사전에 등록된 PASSCODE 데이터를 삭제한다.
	 */
	private boolean deletePasscodeData() {
		// Both transient modes clear the preference by writing null and report true. Both
		// permanent modes return whatever FileUtil.deleteFile returns for the directory path, and
		// an unknown mode returns false.
		switch ( mPasscodeDataMode ) {
		case TRANSIENT :

			mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, null);

			return true;

		case TRANSIENT_ENCRYPT :

			mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, null);

			return true;

		case PERMANENT :

			return FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);

		case PERMANENT_ENCRYPT :

			return FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);
		}

		return false;
	}

	/**
	 * @param uriKey
	 *            사용자 이름
	 * @param passcode
	 *            PASSCODE
	 * @return PASSCODE의 등록 성공이면 true, 실패면 false 반환
	 */
	private boolean registerPasscode(String uriKey, String passcode) {
		// Registration writes without deleting earlier data and reports through the callbacks as
		// well as the return value. The direct-mode branches succeed before any encryption or
		// storage happens, except in TRANSIENT and PERMANENT, where setPasscodeEncrypt is still
		// called first.
		boolean result = false;
		DBHelper db = new DBHelper(context);

		try {
			byte[] passcodeMsg;
			String hashPasscodeMsg;
			String b64PasscodeMsg;

			switch ( mPasscodeDataMode ) {
			case TRANSIENT :

				passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, passcode);

				// Not in direct mode with no ciphertext: break with result false and no callback.
				// In direct mode a null ciphertext does not matter, because the next branch
				// returns success without using it.
				if ( !mPasscodeInDirectMode && passcodeMsg == null ) {
					break;
				} else {
					if ( mPasscodeInDirectMode ) {
						onFIDOAuthenticationSuccess();

						result = true;
						break;
					}

					b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

					if ( b64PasscodeMsg != null ) {
						mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, b64PasscodeMsg);

						onFIDOAuthenticationSuccess();

						result = true;
						break;
					}
				}
				break;

			case TRANSIENT_ENCRYPT :

				if ( mPasscodeInDirectMode ) {
					onFIDOAuthenticationSuccess();

					result = true;
					break;
				}

				mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, passcode);

				onFIDOAuthenticationSuccess();

				result = true;
				break;

			case PERMANENT :

				passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, passcode);

				if ( !mPasscodeInDirectMode && passcodeMsg == null ) {
					break;
				} else {
					if ( mPasscodeInDirectMode ) {
						onFIDOAuthenticationSuccess();

						result = true;
						break;
					}

					b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

					if ( b64PasscodeMsg != null ) {
						// The file name is derived from the hash of the plain passcode, while the
						// file content is the Base64 ciphertext; result takes the writeFile
						// outcome.
						hashPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

						String fileName = hashPasscodeMsg + ".ccia";

						result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, fileName, b64PasscodeMsg);

						onFIDOAuthenticationSuccess();
						break;
					}
				}
				break;

			case PERMANENT_ENCRYPT :

				if ( mPasscodeInDirectMode ) {
					onFIDOAuthenticationSuccess();

					result = true;
					break;
				}

				hashPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

				String fileName = hashPasscodeMsg + ".ccia";

				// In this mode the passcode string itself is the file content.
				result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, fileName, passcode);

				onFIDOAuthenticationSuccess();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();

			// Any exception in the switch, including one from the hashing toolkit, is reported as
			// STATUS_REGISTRATION_FAILED with the exception message.
			onFIDOAuthenticationFailed(STATUS_REGISTRATION_FAILED, e.getMessage());
		}

		return result;
	}

	/**
	 * @param uriKey
	 *            사용자 이름
	 * @param oldPasscode
	 *            기존 PASSCODE
	 * @param newPasscode
	 *            새로 등록할 PASSCODE
	 * @return 성공이면 true, 실패면 false 반환
	 */
	private boolean modifyPasscode(String uriKey, String oldPasscode, String newPasscode) {
		// Does not call the callbacks or reset counters; the return value is the only outcome
		// signal.
		boolean result = false;
		byte[] passcodeMsg;
		String b64PasscodeMsg;

		switch ( mPasscodeDataMode ) {
		case TRANSIENT :

			String passcodeDecMsg = mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE);

			// If no preference value is stored, nothing is written and false is returned.
			if ( passcodeDecMsg != null ) {
				try {
					String hashOldPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(oldPasscode.getBytes());

					// A stored value equal to the hash of oldPasscode is the hash-only format that
					// verifyPasscode also recognises; in that case the new passcode is encrypted
					// and stored.
					if ( hashOldPasscodeMsg != null && passcodeDecMsg.equals(hashOldPasscodeMsg) ) {
						passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, newPasscode);

						if ( passcodeMsg != null ) {
							// Clearing the preference before the write means a failure between the
							// two steps leaves no stored passcode.
							deletePasscodeData();

							b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

							if ( b64PasscodeMsg != null ) {
								mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, b64PasscodeMsg);

								result = true;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}

				// When the first path did not set result, the new passcode is encrypted and stored
				// in the same way; an exception or a null value leaves result false.
				if ( result ) {
					break;
				} else {
					try {
						passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, newPasscode);

						if ( passcodeMsg != null ) {
							deletePasscodeData();

							b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

							if ( b64PasscodeMsg != null ) {
								mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, b64PasscodeMsg);

								result = true;
							} else {
								break;
							}
						} else {
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				}
			}
			break;

		case TRANSIENT_ENCRYPT :

			// Only checks that oldPasscode is non-null; the new passcode is stored as given.
			if ( oldPasscode != null ) {
				deletePasscodeData();

				mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, newPasscode);

				result = true;
			}
			break;

		case PERMANENT :

			try {
				CertToolkitMgr.getInstance().cryptGenerateHASH(oldPasscode.getBytes());

				// The only condition checked before writing is that readFile returns a non-null
				// value.
				String readMsg = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");

				if ( readMsg != null ) {
					passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, newPasscode);

					if ( passcodeMsg != null ) {
						// The delete runs after encryption succeeds and before the new file is
						// written. The new file name comes from the hash of newPasscode, so each
						// passcode gets its own file name.
						deletePasscodeData();

						b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

						if ( b64PasscodeMsg != null ) {
							String hashNewPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(newPasscode.getBytes());

							String fileName = hashNewPasscodeMsg + ".ccia";

							result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, fileName, b64PasscodeMsg);
						}
					}
				}
			} catch (USToolkitException e) {
				e.printStackTrace();
			}
			break;

		case PERMANENT_ENCRYPT :

			// No check is made on oldPasscode here; any non-null newPasscode replaces the stored
			// file.
			if ( newPasscode != null ) {
				try {
					deletePasscodeData();

					String hashNewPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(newPasscode.getBytes());

					String fileName = hashNewPasscodeMsg + ".ccia";

					result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, fileName, newPasscode);
				} catch (USToolkitException e) {
					e.printStackTrace();
				}
			}
			break;
		}

		return result;
	}

	/**
	 * 인증에 성공한 경우 응답 메시지를 전달하고 실패 카운트를 리셋해준다.
	 */
	private void resetFailedCount() {
		// sendResponse may finish the Activity, yet the counter reset still runs afterwards in the
		// same call. A Fido type other than 0 or 1 resets no counter.
		sendResponse(true);

		if ( Constants.getFidoType() == 0 ) {
			mFidoUtil.initPasscodeAuthenticationFailedCount(userName);
		} else if ( Constants.getFidoType() == 1 ) {
			mFidoUtil.initPasscodeCertAuthenticationFailedCount(userName);
		}
	}

	/**
	 * @param passcode
	 *            검증할 PASSCODE
	 * @return 등록된 PASSCODE와 일치하면 true, 아니면 false 반환
	 *         불일치시 실패 횟수에 따라 실패 콜백을 호출한다.
	 */
	private boolean verifyPasscode(String passcode) {
		// Every false return also fires exactly one failure callback from the block at the end of
		// this method.
		boolean result = false;
		DBHelper db = new DBHelper(context);
		String passcodeDecMsg;

		switch ( mPasscodeDataMode ) {
		case TRANSIENT :          

			passcodeDecMsg = mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE);

			if ( passcodeDecMsg != null ) {

				try {
					String hashPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

					// 1. 해시로 저장된 이전 형식이면 암호화 형식으로 다시 저장
					if ( hashPasscodeMsg != null && passcodeDecMsg.equals(hashPasscodeMsg) ) {
						// A successful migration counts as a match, so the encrypted-format check
						// below is skipped.
						byte[] passcodeMsg = mFidoUtil.setPasscodeEncrypt(userName, passcode);

						if ( passcodeMsg != null ) {
							deletePasscodeData();

							passcodeDecMsg = Base64.encodeToString(passcodeMsg, 11);

							if ( passcodeDecMsg != null ) {
								mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, passcodeDecMsg);

								result = true;
							}
						}
					}             

					// The stored Base64 is decoded, decrypted with the userName key, hashed, and
					// compared with the hash of the input. Any exception, such as an undecodable
					// value, leaves result false.
					if ( !result ) {
						// 2. 암호화되어 저장된 형식
						byte[] passcodeMsg = Base64.decode(passcodeDecMsg, 11);
						byte[] passcodeDecryptMsg = mFidoUtil.setPasscodeDecrypt(userName, passcodeMsg);
						String hashRegPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcodeDecryptMsg);
						String hashInputPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

						if ( hashRegPasscodeMsg != null && hashInputPasscodeMsg != null ) {
							if ( hashRegPasscodeMsg.equals(hashInputPasscodeMsg) ) {
								result = true;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		case TRANSIENT_ENCRYPT :

			passcodeDecMsg = mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE);

			// Plain string comparison against the stored value; a null on either side is a
			// mismatch.
			if ( passcodeDecMsg != null && passcode != null ) {
				if ( passcodeDecMsg.equals(passcode) ) {
					result = true;
				}
			}
			break;

		case PERMANENT :

			try {
				// Only USToolkitException is caught here, so other exceptions from decoding or
				// decryption propagate to the caller.
				String readMsg = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");

				if ( readMsg != null ) {
					byte[] passcodeMsg = Base64.decode(readMsg, 11);
					byte[] passcodeDecryptMsg = mFidoUtil.setPasscodeDecrypt(userName, passcodeMsg);
					String hashRegPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcodeDecryptMsg);

					String hashInputPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

					if ( hashRegPasscodeMsg != null && hashInputPasscodeMsg != null ) {
						if ( hashRegPasscodeMsg.equals(hashInputPasscodeMsg) ) {
							result = true;
						}
					}
				}
			} catch (USToolkitException e) {
				e.printStackTrace();
			}
			break;

		case PERMANENT_ENCRYPT :

			// Plain string comparison of the file content with the input, outside any try block.
			String readMsg = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");

			if ( readMsg != null && passcode != null ) {
				if ( readMsg.equals(passcode) ) {
					result = true;
				}
			}
			break;
		}

		if ( !result ) {
			mErrorCount = getErrorCount();

			// Worked example with mMaxErrorCount 5: a stored count of 4 gives 4 >= 4, so the count
			// 5 is saved and the limit-out callback fires. A stored count of 3 gives the ordinary
			// failure callback.
			if ( mErrorCount >= (mMaxErrorCount - 1) ) {
				saveFailedAuthenticationCount(userName, mMaxErrorCount);
				onFIDOAuthenticationFailed(STATUS_PASSCODE_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
			} else {
				onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않은 PASSCODE 입니다.");
			}
		}

		return result;
	}

	/**
	 * @param uriKey
	 *            사용자 이름
	 * @param passcode
	 *            새로 등록할 PASSCODE
	 * @return 성공이면 true, 실패면 false 반환
	 */
	private boolean createPasscode(String uriKey, String passcode) {
		// Every mode except TRANSIENT deletes the existing data before writing; TRANSIENT deletes
		// only after the Base64 encoding succeeds.
		boolean result = false;
		byte[] passcodeMsg;
		String b64PasscodeMsg;

		try {
			switch ( mPasscodeDataMode ) {
			case TRANSIENT :

				passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, passcode);

				if ( passcodeMsg != null ) {
					b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

					if ( b64PasscodeMsg != null ) {
						deletePasscodeData();

						mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, b64PasscodeMsg);

						result = true;
					}
				}
				break;

			case TRANSIENT_ENCRYPT :

				if ( passcode != null ) {
					deletePasscodeData();

					mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, passcode);

					result = true;
				}
				break;

			case PERMANENT :

				passcodeMsg = mFidoUtil.setPasscodeEncrypt(uriKey, passcode);

				if ( passcodeMsg != null ) {
					deletePasscodeData();

					b64PasscodeMsg = Base64.encodeToString(passcodeMsg, 11);

					if ( b64PasscodeMsg != null ) {
						String hashPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

						String fileName = hashPasscodeMsg + ".ccia";

						result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, fileName, b64PasscodeMsg);
					}
				}
				break;

			case PERMANENT_ENCRYPT :

				if ( passcode != null ) {

					deletePasscodeData();

					String hashPasscodeMsg = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());

					String fileName = hashPasscodeMsg + ".ccia";

					// Stores the passcode string itself under its hash-derived file name.
					result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, fileName, passcode);
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if ( result ) {
			// A Fido type of 1 resets the cert counter, and every other value resets the plain
			// one.
			if ( Constants.getFidoType() == 1 ) {
				mFidoUtil.initPasscodeCertAuthenticationFailedCount(uriKey);
			} else {
				mFidoUtil.initPasscodeAuthenticationFailedCount(uriKey);
			}
		}

		return result;
	}

	/**
	 * Activity 내부에서 사용되는 변수를 초기화 한다.
	 */
	private void initialize() {
		// Must run before any passcode method, since storage, counters and passcodeMatchCheck
		// depend on these fields.
		fido = Fido.getInstance();
		context = this;
		mFidoUtil = new FidoUtil(this);

		// In normal mode the lockout check is skipped for registration. In direct mode it runs
		// only when FidoUtil reports a passcode registered for the current data mode.
		if ( !mPasscodeInDirectMode ) {
			if ( mFidoType != operationRegistration ) {
				mErrorCount = getErrorCount();

				// Uses >= mMaxErrorCount, unlike the max minus one test in verifyPasscode.
				// Example: with a limit of 5 and a stored count of 5, the limit-out callback fires
				// as soon as the Activity resumes.
				if ( mErrorCount >= mMaxErrorCount ) {
					onFIDOAuthenticationFailed(STATUS_PASSCODE_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
				}
			}
		} else {
			if ( mFidoUtil.getRegisteredPasscode(mPasscodeDataMode) ) {
				mErrorCount = getErrorCount();

				if ( mErrorCount >= mMaxErrorCount ) {
					onFIDOAuthenticationFailed(STATUS_PASSCODE_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
				}
			}
		}
	}       

	/**
	 * @param inputPasscode (String)
	 *                     확인할 PASSCODE 입력
	 * @return 등록된 PASSCODE와 일치하면 true, 아니면 false 반환
	 */
	private boolean checkPasscode(String inputPasscode) {
		// Shares passcodeVerification's side effects, including the failure callbacks and counter
		// saving.
		boolean result = passcodeVerification(inputPasscode);
		return result;
	}

	private int getErrorCount() {
		// Reads the stored count for userName from the cert store when the Fido type is 1,
		// otherwise from the plain store.
		return Constants.getFidoType() == 1 ? mFidoUtil.getPasscodeCertAuthenticationFailedCount(userName) : mFidoUtil.getPasscodeAuthenticationFailedCount(userName);
	}       
}
