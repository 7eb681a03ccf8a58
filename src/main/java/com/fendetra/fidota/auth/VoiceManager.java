/*
 * Runs one voice biometric step of a FIDO operation as a base Activity: onCreate reads the
 * operation type, attempt limit, token and user name from the launching Intent, and each onResume
 * builds the recognizer and starts the voice engine through VoiceVerificationManager. mFidoType
 * steers every branch: registration trains a voice model, and any other type verifies against one.
 * Recognizer callbacks are turned into calls to the abstract onFIDOAuthenticationFailed and
 * onFIDOAuthenticationSuccess, which subclasses implement. A subclass then calls
 * afterOperationSuccess, which builds the FIDO response message and finishes the Activity with it
 * as the result.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.voice.OnVoiceVerificationListener;
import com.fendetra.fidota.voice.VoiceVerificationManager;
import com.pvoice.sdk.VoiceRecognizer.OnRecognizerListener;
import com.pvoice.sdk.VoiceRecognizer.VoiceVerification;

import java.util.HashMap;

public abstract class VoiceManager extends Activity implements OnRecognizerListener{

	/**
	 * Intent에 값을 전달하기 위한 상수
	 */
	public static final String AUTH_TOKEN = "AUTH_TOKEN";
	public static final String MAX_AUTH_COUNT = "MAX_AUTH_COUNT";
	public static final String TYPE = "TYPE";
	public static final String USER_NAME = "USER_NAME";
	public static final String VOICE_MODE = "VOICE_MODE";
	
	/**
	 * Codes 1000–1005 and 2000–2003 are matched against the ErrID values from recognizer callbacks
	 * and passed on unchanged; 104, 109, 111 and 113 are reported by this class's own checks.
	 */
	public final int STATUS_AUTHENTIFICATION_SUCCESS 		= 100;
	public final int STATUS_USER_CANCELLED                  = 104;
	public final int STATUS_AUTHENTIFICATION_FAILED         = 109;
	public final int STATUS_OTHER_VOICE_IS_REGISTERED		= 111;
	public final int STATUS_VOICEPRINT_FAILED_LIMIT_OUT     = 113;
	public final int STATUS_HAS_NO_PERMISSION_ERROR         = 1000;
	public final int STATUS_ALREADY_USES_RECORDING_ERROR    = 1001;
	public final int STATUS_NO_VOICE_MODEL_ERROR            = 1002;
	public final int STATUS_UNKNOWN_VOICE_MODEL_ERROR       = 1003;
	public final int STATUS_REGISTERED_VOICE_CHANGED_ERROR  = 1004;
	public final int STATUS_AUDIO_ERROR                     = 1005;
	public final int STATUS_BIG_NOISE_ERROR                 = 2000;
	public final int STATUS_BIG_VOICE_ERROR                 = 2001;
	public final int STATUS_SMALL_VOICE_ERROR               = 2002;
	public final int STATUS_OBSCURE_VOICE_ERROR             = 2003;
	
	
	private final String classTag = this.getClass().toString();
	protected String mAuthToken;
	private String userName;

	public int mFidoType;
    public FidoUtil mFidoUtil;
    /**
     * Set from MAX_AUTH_COUNT in onCreate and compared with mErrorCount; for non-registration
     * types mErrorCount is first loaded from the failure count stored per user.
     */
    public int mMaxErrorCount;
    public	int mErrorCount;
    public int 	kFidoErrorCount;
    public int pureFidoErrorCount;	
    public VoiceVerification mVV;
    
	public int mVoiceMode;
	/**
	 * Cached enum values compared with mFidoType; any type other than registration counts as
	 * verification in startVoiceSession and stopVoiceSession.
	 */
	private final int registrationRequestType = Constants.OperationType.REQ_REGISTRATION.value;
	private final int authenticationRequestType = Constants.OperationType.REQ_AUTHENTICATION.value;
	private final int transactionConfirmationRequestType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;
	
	private Fido fido;

	public abstract void onFIDOAuthenticationFailed(int errorCode, String msg);
	public abstract void onFIDOAuthenticationSuccess();


    /**
     * Calls isVerifySuccess first, so the response is built and finish() requested before the
     * registration path resets the stored failure count. A Constants.getFidoType() value other
     * than 0 or 1 resets nothing.
     */
    private void resetVoiceFailedCount(){
		isVerifySuccess();
		if (mFidoType == registrationRequestType) {
			if (Constants.getFidoType() == 0) {
				mFidoUtil.initVoiceAuthenticationFailedCount(userName);
			} else if (Constants.getFidoType() == 1) {
				mFidoUtil.initVoiceCertAuthenticationFailedCount(userName);
			}
		}
	}
	
    /**
     * The success path picks one of four generators: cert or non-cert, then registration or other.
     * For every type, the map is read under the REG_RESPONSE_MSG key. On the false path the
     * response extra is null, but the result code is still RESULT_OK.
     */
    private void finishWithResult(boolean isVerifySuccess) {
		HashMap response = null;
		if(isVerifySuccess){
			FidoResult fidoResult = null;
			
			if(Constants.getFidoType() == 1){
				if (mFidoType == registrationRequestType) {
					fidoResult = fido.generateResponseMessageForRegistrationCert(this);
				}else {
					fidoResult = fido.generateResponseMessageForAuthenticationCert(this);
				}
			} else {
				if (mFidoType == registrationRequestType) {
					fidoResult = fido.generateResponseMessageForRegistration(this); 
				}else {
					fidoResult = fido.generateResponseMessageForAuthentication(this);
				}
			}

			// A null result or any error code returns before finish(), so the Activity stays open
			// and no result is set.
			if(fidoResult == null) {return;}
			else if (fidoResult.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
				// TODO: error code를 가져올 경우 handling 한다.
				return;
			}
			response = (HashMap) fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
		}		
		// Reuses the launching Intent as the result, so the caller gets back its own extras along
		// with RESPONSE.
		Intent it = getIntent();
		it.putExtra("RESPONSE",response);
		setResult(RESULT_OK, it);
		finish();// 엑티비티 종료
	}

    /**
     * mVV is null if initialize returned before creating it, and then no session starts.
     */
    private void startVoiceSession(){
		if (mFidoType != registrationRequestType) { //ex) authentication
			if (mVV != null) {
				mVV.startVerify();
			}
		}else {
			if (mVV != null) {
				mVV.startTrain();
			}
		}
	}

	
	private void stopVoiceSession() {
		if (mFidoType != registrationRequestType) {
			if (mVV != null) {
				mVV.stopVerify();
			}
		} else {
			if (mVV != null) {
				mVV.stopTrain();
			}
		}
	}
   
	
	public abstract void OnRecordingVisualizer(Object visualizer);
	public abstract void OnTrainStarted();
	public abstract void OnTrainModeling();
	public abstract void OnTrainSpeakEvent(int id);
	public abstract void OnTrainCompleted(final byte[] data);
	public abstract void OnTrainStopped();

	/**
	 * The session is stopped for every ErrID; values outside 1000–1005 produce no callback.
	 */
	@Override
	public void OnError(int ErrID) {
		cancelAuthenticationIdentify();
		
		  switch (ErrID) {
		    case STATUS_HAS_NO_PERMISSION_ERROR:
		    	onFIDOAuthenticationFailed(STATUS_HAS_NO_PERMISSION_ERROR, null);
		    	break;	    	
		    case STATUS_ALREADY_USES_RECORDING_ERROR:
		    	onFIDOAuthenticationFailed(STATUS_ALREADY_USES_RECORDING_ERROR, null);
		    	break;	    	
		          
		    case STATUS_NO_VOICE_MODEL_ERROR:
		      onFIDOAuthenticationFailed(STATUS_NO_VOICE_MODEL_ERROR, null);
		      break;
		      
		    case STATUS_UNKNOWN_VOICE_MODEL_ERROR:
		      onFIDOAuthenticationFailed(STATUS_UNKNOWN_VOICE_MODEL_ERROR, null);
		      break;
		      
		    case STATUS_REGISTERED_VOICE_CHANGED_ERROR:
		    	onFIDOAuthenticationFailed(STATUS_REGISTERED_VOICE_CHANGED_ERROR, null);
		      break;
		      
		    case STATUS_AUDIO_ERROR:
		    	onFIDOAuthenticationFailed(STATUS_AUDIO_ERROR, null);
		      break; 
		  }
	}

	/**
	 * Unlike OnError, this does not stop the session, and unmatched ErrID values are ignored.
	 */
	@Override
	public void OnRecordingError(int ErrID) {
		switch (ErrID) {
	    case STATUS_BIG_NOISE_ERROR:
	      onFIDOAuthenticationFailed(STATUS_BIG_NOISE_ERROR, null);//"주위 소음이 너무 큽니다."
	      break;
	      
	    case STATUS_BIG_VOICE_ERROR:
	    	onFIDOAuthenticationFailed(STATUS_BIG_VOICE_ERROR, null);//"말하는 소리가 너무 큽니다."
	      break;
	      
	    case STATUS_SMALL_VOICE_ERROR:
	    	onFIDOAuthenticationFailed(STATUS_SMALL_VOICE_ERROR, null);
	      break;
	      
	    case STATUS_OBSCURE_VOICE_ERROR:
	    	onFIDOAuthenticationFailed(STATUS_OBSCURE_VOICE_ERROR, null);
	      break;
		} 
	}

	
	/**
	 * Registration counts each denial: with the default limit of 5, denials one to four report
	 * 109, and the fifth makes mErrorCount 5, which deletes the model directories and reports 113.
	 */
	@Override
	public void OnVerifyDenied(byte[] data) {
		if(mFidoType == registrationRequestType){ //Registration
			mErrorCount++;
			if (mErrorCount >= mMaxErrorCount) { //시도 횟수 초과, 등록단계에서는 초과시 완전 바이오 실패
				cancelAuthenticationIdentify();
				resetVoiceModel(mFidoType);
				onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
			}else{
				onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않는 보이스입니다.");
			}
		}else{//auth, confirm
			// The verification branch compares without incrementing, using limit minus one.
			// Example: a stored count of 4 with a limit of 5 stops the session and reports 113.
			// resetVoiceModel deletes nothing for these types.
			if (mErrorCount >= mMaxErrorCount-1) { //시도 횟수 초과
				stopVoiceSession();
				resetVoiceModel(mFidoType);
				onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
			} else if (mErrorCount >= mMaxErrorCount-1) { //시도 횟수 초과
				onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
			} else {
				onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않는 보이스입니다.");
			}
		}
	}
	
	@Override
	public void OnVerifyStarted() {
		// Starts the session again through startAuthenticationIdentify, which for verification
		// calls startVerify on mVV.
		startAuthenticationIdentify();
	}
	
	
	@Override
	public void OnVerifyStopped() {
		cancelAuthenticationIdentify();
	}
	
	
	@Override
	public void OnVerifySuccess(byte[] data) {
		// Stops the session, then notifies the subclass; the result is delivered only when
		// afterOperationSuccess is called.
		cancelAuthenticationIdentify();
		onFIDOAuthenticationSuccess();
	}
	
	
	/**
	 * 스캔이 끝난 후 스캔 중지 및 반환 활성화 한다.
	 */
	public void afterOperationSuccess(){
		resetVoiceFailedCount();
	}
	
	/**
	 * 스캔 중지.
	 */
	public void cancelAuthenticationIdentify(){
		stopVoiceSession();
	}
	
	
	/**
	 * 객체들 초기화 -> 스캔 시작...
	 */
	protected void initialize(){
		
		// Runs on every onResume, so FidoUtil and the recognizer are created anew each time the
		// Activity returns to the foreground.
		fido = Fido.getInstance();

		
		mFidoUtil = new FidoUtil(this);
		
		if(mFidoType != registrationRequestType){
			if (Constants.getFidoType() == 1) {
				mErrorCount = mFidoUtil.getVoiceCertAuthenticationFailedCount(userName);
			} else {
				mErrorCount = mFidoUtil.getVoiceAuthenticationFailedCount(userName);
			}
			
			// Fails before the recognizer is created. Example: MAX_AUTH_COUNT passed as 0 leaves
			// mMaxErrorCount at its default 0, so any stored count of 0 or more fails here.
			if(mErrorCount >= mMaxErrorCount){//시도 횟수 초과하면 바로 바이오 실패
				onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
				return;
			}
		}
		mVV = new VoiceVerification(this, "YOUR_APP_ID");
		mVV.setRecogLevel(2);
		

		
		try {
			// Static paths under the app's files directory; getDir and DeleteDir in
			// resetVoiceModel read the same fields.
			VoiceVerificationManager.word196Path = getFilesDir().getAbsolutePath() + "/word196";
			VoiceVerificationManager.dbPath = getFilesDir().getAbsolutePath() + "/DB";
			
			if(mFidoType == registrationRequestType){
				// When getDir reports true for the word196 path, registration is refused with 111
				// before the engine starts.
				if(VoiceVerificationManager.getDir(VoiceVerificationManager.word196Path) ){
					onFIDOAuthenticationFailed(STATUS_OTHER_VOICE_IS_REGISTERED, null);
					return;
				}
				// The engine's result listeners are empty, so its results reach this class only
				// through the recognizer callbacks.
				VoiceVerificationManager.voiceRegister(this,  new OnVoiceVerificationListener() {
					@Override
					public void onResult(int result) {
					}
				});
				// The listener is set only for registration, authentication and confirmation; the
				// deregistration branch leaves mVV without one.
				mVV.setOnRecognizerListener(this);	
				
			} else if(mFidoType == authenticationRequestType || mFidoType == transactionConfirmationRequestType){
				VoiceVerificationManager.voiceAuthenticate(this,  new OnVoiceVerificationListener() {
					@Override
					public void onResult(int result) {	
					}
				});
				mVV.setOnRecognizerListener(this);	
			} else{
				VoiceVerificationManager.voiceDeregister(this,  new OnVoiceVerificationListener() {
					@Override
					public void onResult(int result) {	
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace(); 
		} 
	}
	
	/**
	 * Despite its name, this builds the success response and finishes the Activity.
	 */
	public void isVerifySuccess(){
		finishWithResult(true);
	}
	
	@Override
	public void onBackPressed(){
		// Finishes with a null response and RESULT_OK, then reports 104 to the subclass.
		finishWithResult(false);
		this.onFIDOAuthenticationFailed(STATUS_USER_CANCELLED,null);
	}
	
	/**
	 * 오버라이딩
	 * OnResume()함수에서 스캔이 시작된다.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initialize();
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Extras read before super.onCreate; a missing or zero value leaves the field at its
		// default.
		if (getIntent().getIntExtra(TYPE, 0) != 0) {
			mFidoType = getIntent().getIntExtra(TYPE, 0);
		}

		// The limit defaults to 5 when the extra is missing.
		if (getIntent().getIntExtra(MAX_AUTH_COUNT, 5) != 0) {
			mMaxErrorCount = getIntent().getIntExtra(MAX_AUTH_COUNT, 5);
		}

		if (getIntent().getStringExtra(AUTH_TOKEN) != null) {
			mAuthToken = getIntent().getStringExtra(AUTH_TOKEN);
		}

		if (getIntent().getStringExtra(USER_NAME) != null) {
			userName = getIntent().getStringExtra(USER_NAME);
		}
		
		
		if (getIntent().getIntExtra(VOICE_MODE, 0) != 0) {
			mVoiceMode = getIntent().getIntExtra(VOICE_MODE, 0);
		}
		
		super.onCreate(savedInstanceState);
	}
	
	public void resetVoiceModel(int fidoType){
		// Only registration deletes the stored model and word-list directories; other types keep
		// them.
		if (fidoType == registrationRequestType){
			VoiceVerificationManager.DeleteDir(VoiceVerificationManager.dbPath);
			VoiceVerificationManager.DeleteDir(VoiceVerificationManager.word196Path);
		}
	}
	
	/**
	 * 음성 인식을 시작합니다.
	 */
	public void startAuthenticationIdentify(){
		startVoiceSession();
		
	}
}
