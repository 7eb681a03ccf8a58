package com.fendetra.fidota;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.fendetra.android.core.Cert;
import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.ccfido.NonTaClient;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.common.InterfaceAct;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.db.FidoAuthInfo;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.FidoProtocol;
import com.fendetra.fidota.model.uafrequest.RequestResultMsg;
import com.fendetra.fidota.model.uafresponse.CertInfo;
import com.fendetra.fidota.operation.OperationHelper;
import com.fendetra.fidota.util.LicenseCheck;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fido 모듈 클래스
 */
public class Fido {

	/**
	 * Fido 오퍼레이션을 위한 환경 정보  
	 */
	private static CCFido ccFido;

	/**
	 * FIDO Singleton 처리를 위한 내부 변수 
	 */
	private static volatile Fido instance;

	/**
	 * Application Context (Host App)
	 **/
	public static Context mContext;

	/**
	 * 라이브러리 타입 구분 값 (initFidoLib 100, initFidoApp 200)
 	 */
	private final int libraryTypeLib = 100;
	/**
	 * These values match the literal 100 that the authentication methods compare against
	 * Constants.getLibraryType().
	 */
	private final int libraryTypeApp = 200;

	/**
	 * 라이브러리 라이센스 결과 값 저장 (Key - Result, CompanyCode)
	 */
	private Map<String, String> licenseResult;

	/**
	 * 업체 코드
	 */
	private String companyCode;

	/**
	 * 트랜잭션 컨펌 데이터 
 	 */
	private String transactionContent;

	/**
	 * Fido(UAF) 프로토콜 처리를 위한 Helper 객체 
	 */
	private OperationHelper operationHelper;

	/**
	 * Callback 인터페이스 변수  ( Callback 시 사용 )
	 */
	private InterfaceAct interfaceAct;

	/**
	 * NonTaClient 객체 
	 */
	private NonTaClient nonTaClient;

	/**
	 * 생체정보 변경 여부 및 지문이용자 체크 처리를 위한 객체 
	 */
	private FidoUtil fidoUtil;

	/**
	 * Preference 객체 
	 */
	private SharedPreferences preferences = null;

	public Fido(){}

	/**
	 * Singleton 패턴으로 instance 객체를 생성하여 리턴 
	 * @return Fido 객체 
	 */
	public static Fido getInstance() {
		// This is double-checked locking. It relies on instance being volatile so that other
		// threads never see a partly built object.
		if(instance == null) {
			synchronized (Fido.class) {
				if (instance == null) {
					instance = new Fido();
				}
			}
		}
		return instance;
	}


	
	/**  
	 * Application Context를 받아와서 내부 Context 변수 초기화가 필요한 경우 해당 메소드 호출 
 	 * @param activity, Activity 객체 
	 */
 /*
  * Activity Context를 멤버 변수에 대해 사용하려면  파라미터의 Activity Context를
  *  Application Context로 변경한  뒤 사용한다.
  */
	public static Fido getInstance(Activity activity) {
		// Only the application context is kept, so the static field does not keep the Activity
		// alive. It is replaced on every call, even when the instance already exists.
		mContext = activity.getApplicationContext();
		if(instance == null) {
			synchronized (Fido.class) {
				if (instance == null) {
					instance = new Fido();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 패키지 버전 이름 리턴 메소드 
	 * @return mContext 패키지의 versionName (실패 시 null)
	 */
	public String getVersion() {
		try {
			// mContext is the host app's context, so this is the host package's versionName.
			PackageInfo i = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			return i.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * SDK 초기화 ( 라이브러리 타입 100 )
	 * @param context, Application Context
	 * @param licenseInfo, 라이센스 정보 문자열 
	 * @param interAct, 콜백 인터페이스 객체 
	 * @return 초기화 결과 값 
	 */
	public FidoResult initFidoLib(final Context context, final String licenseInfo, final InterfaceAct interAct) {
		return initLicensedLib(context, licenseInfo, interAct);
	}

	/**
	 * SDK 초기화 ( 라이브러리 타입 200 )
	 * @param context, Application Context
	 * @param licenseInfo, 라이센스 정보 문자열
	 * @param applicationId, Application Id 문자열
	 * @param applicationBundle, Application 서명 발급 문자열
	 * @param applicationVersion, Application VersionCode(int형)
	 * @param interAct, 콜백 인터페이스 객체
	 * @return 초기화 결과 값
	 */
	public FidoResult initFidoApp(final Context context, final String licenseInfo, final String applicationId, final String applicationBundle,final int applicationVersion, final InterfaceAct interAct) {
		return initLicensedApp(context, licenseInfo, applicationId, applicationBundle, applicationVersion, interAct);
	}

	public void deRegistrationExecute(String username, Handler handler) {
		executeDeRegistration(username, handler);
	}
	private void executeDeRegistration(final String username, final Handler handler) {
		/**
		 * 사용자 이름이 비어있으면 아무 처리도 하지 않음
		 */
		if (username == null || username.length() <= 0) {
			// No message is sent to the handler in this case, so callers must not wait for one.
			return;
		}

		// An existing helper is reused. Building a new one reads ccFido, so the configuration must
		// already be loaded.
		if (operationHelper == null) {
			operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		}

		// Execute DeReg
		FidoResult fidoResult = operationHelper.deRegistrationExecute(username, companyCode);
		// A fresh Message is used on each call, because Android does not allow a Message that is
		// already in use to be sent again.
		Message msg = new Message();
		msg.obj = fidoResult;
		handler.sendMessage(msg);
		
	}

	/**
	 * User 삭제 
	 *
	 * @return Boolean, 삭제시 성공 Boolean or 실패 Boolean  
	 */
	public boolean deleteRegUserName() {
		// Any exception while deleting leaves the result false, and the helper is closed either
		// way.
		Boolean result = false;

		DBHelper helper = null;
		try {
			helper = new DBHelper(mContext);
			result = helper.deleteFidoAuthInfoByUserName(Constants.getUserName());

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (helper != null) {
				helper.close();
			}
		}

		return result;
	}

	/**
	 * 인증을 위한 리퀘스트 메시지 생성(stUsername 없는 경우)
	 * <> username : default user name 사용
	 * <> 생체 정보 변경 관련 체크(Android 6.0) 처리
	 *
	 * @param request,		request object
	 * @param strServerFacetId, Relying Party에서 FIDO 서비스 등록시에 생성한 AppID
	 * @param strTransaction,   Transaction message
	 */
	@SuppressWarnings("static-access")
	public FidoResult generateRequestMessageForAuthentication(final FidoProtocol request, final String strServerFacetId, String strTransaction) {
		Map<String, String> map;
		fidoUtil = new FidoUtil(mContext);

		// 0 : Success
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		transactionContent = strTransaction;

		/*
		 * 안드로이드 버전이 6.0 이상인 경우 처리 
		 * 1. 생체 정보 변경 여부에 따른 처리 
		 */
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// On Android 6.0 and later, a user whose stored userVerification is 2 and whose
			// fingerprints have changed gets an error before any request message is built. This
			// check runs before the ccFido check, so it applies even when configuration is
			// missing.
			if(fidoUtil.getUserVerification(Constants.getUserName()) == 2
					&& fidoUtil.getCheckFingerprintChanged(Constants.getUserName())) {

				// Library type 100 (initFidoLib) and type 200 (initFidoApp) report different error
				// codes for the same condition.
				if(Constants.getLibraryType() == 100) {
					fidoResult.setErrCode(FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED.value());
					fidoResult.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				} else {
					fidoResult.setErrCode(FidoErrorDefine.ErrorCode.AT_BIO_INFO_HAS_BEEN_CHANGED.value());
					fidoResult.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				}

				return fidoResult;
			}
		}

		/**
		 * CCFIDO 환경 정보가 없으면 Bad Fido Protocol Error 로 예외처리를 수행
		 */
		if (ccFido == null) {
			fidoResult.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			fidoResult.setErrMessage("BAD CCFIDO PROTOCOL");

			return fidoResult;
		}

		// A new helper is built on every call so that it uses the current ccFido code and AAID.
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		Constants.OperationType operationType = Constants.OperationType.REQ_AUTHENTICATION;

		// A non-empty transaction text turns the request into a transaction confirmation. A null
		// or empty text gives a plain authentication request.
		if (transactionContent != null && transactionContent.length() > 0) {
			/**
			 * request, transaction 메시지 생성
			 */
			operationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
			map = operationHelper.generateRequestMessageForTransactionConfirmation(
					operationType, Constants.getUserName(), strServerFacetId, strTransaction);
		} else {
			/**
			 * request, authentication 메시지 생성
			 */
			map = operationHelper.generateRequestMessageForAuthentication(operationType, Constants.getUserName(), strServerFacetId);
		}

		fidoResult.resultSparse.append(FidoResult.FidoResultKey.AUTH_REQUEST_MSG.value(), map);
		return fidoResult;
	} 

	/**
	 * 인증을 위한 리퀘스트 메시지 생성(stUsername 있는 경우)
	 * <> 생체 정보 변경 관련 체크(Android 6.0) 처리
	 *
	 * @param stUsername,		사용자 이름
	 * @param strServerFacetId, Relying Party에서 FIDO 서비스 등록시에 생성한 AppID
	 * @param strTransaction,   Transaction message
	 */
	@SuppressWarnings("static-access")
	public FidoResult generateRequestMessageForAuthentication(final String stUsername, final String strServerFacetId, String strTransaction) {
		Map<String, String> map;
		fidoUtil = new FidoUtil(mContext);

		// 0 : Success
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		transactionContent = strTransaction;

		/*
		 * 안드로이드 버전이 6.0 이상인 경우 처리 
		 * 1. 생체 정보 변경 여부에 따른 처리 
		 */
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if(fidoUtil.getUserVerification(stUsername) == 2
					&& fidoUtil.getCheckFingerprintChanged(stUsername)) {

				// As above, type 100 and type 200 map the same condition to different error codes.
				if(Constants.getLibraryType() == 100) {
					fidoResult.setErrCode(FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED.value());
					fidoResult.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				} else {
					fidoResult.setErrCode(FidoErrorDefine.ErrorCode.AT_BIO_INFO_HAS_BEEN_CHANGED.value());
					fidoResult.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				}

				return fidoResult;
			}
		}

		/**
		 * CCFIDO 환경 정보가 없으면 Bad Fido Protocol Error 로 예외처리를 수행
		 */
		if (ccFido == null) {
			fidoResult.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			fidoResult.setErrMessage("BAD CCFIDO PROTOCOL");

			return fidoResult;
		}



		// A new helper is built on every call so that it uses the current ccFido code and AAID.
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		Constants.OperationType operationType = Constants.OperationType.REQ_AUTHENTICATION;

		if (transactionContent != null && transactionContent.length() > 0) {
			/**
			 * request, transaction 메시지 생성
			 */
			operationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
			map = operationHelper.generateRequestMessageForTransactionConfirmation(
					operationType, stUsername, strServerFacetId, strTransaction);
		} else {
			/**
			 * request, authentication 메시지 생성
			 */
			map = operationHelper.generateRequestMessageForAuthentication(operationType, stUsername, strServerFacetId);
		}

		fidoResult.resultSparse.append(FidoResult.FidoResultKey.AUTH_REQUEST_MSG.value(), map);
		return fidoResult;
	}



	/**
	 * FIDO DeRegistration Request Message 생성 (default user name 사용)
	 *
	 * @param fidoProtocol	request object
	 */
	public FidoResult generateRequestMessageForDeRegistration(final FidoProtocol fidoProtocol) {

		FidoResult res = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		Map<String, String> map = operationHelper.generateRequestMessageForDeRegistration(
				Constants.OperationType.REQ_DEREGISTRATION,	Constants.getUserName());

		// DeRegistration UAF Message Bundle
		res.resultSparse.append(FidoResult.FidoResultKey.DEREG_REQUEST_MSG.value(), map);
		return res;


	}

	public FidoResult generateRequestMessageForDeRegistration(String username) {

		FidoResult res = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		Map<String, String> map = operationHelper.generateRequestMessageForDeRegistration(
				Constants.OperationType.REQ_DEREGISTRATION,	username);

		// DeRegistration UAF Message Bundle
		res.resultSparse.append(FidoResult.FidoResultKey.DEREG_REQUEST_MSG.value(), map);
		return res;


	}

	/**
	 * FIDO 등록을 위한 Request message 생성 메소드 (default user name 사용)
	 *
	 * @param fidoProtocol	request object
	 * @param strCertInfo		인증서 정보
	 */
	public FidoResult generateRequestMessageForRegistration(final FidoProtocol fidoProtocol, final String strCertInfo, final Constants.OperationType operationType) {
		Map<String, String> map =null;
		FidoResult fRes = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		map = operationHelper.generateRequestMessageForRegistration(operationType, Constants.getUserName(), strCertInfo);
		fRes.resultSparse.append(FidoResult.FidoResultKey.REG_REQUEST_MSG.value(), map);
		return fRes;
	}

	public FidoResult generateRequestMessageForRegistration(final String strUsername, final String strCertInfo, Constants.OperationType operationType) {
		Map<String, String> map;
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		/**
		 * CCFIDO 환경 정보가 없으면 Bad Fido Protocol Error 로 예외처리를 수행
		 */
		if (ccFido == null) {
			fidoResult.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			fidoResult.setErrMessage("BAD CCFIDO PROTOCOL");

			return fidoResult;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		map = operationHelper.generateRequestMessageForRegistration(operationType, strUsername, strCertInfo);

		fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_REQUEST_MSG.value(), map);
		return fidoResult;
	}


	/**
	 * FIDO Registration / Authentication 연산 후, Response Message 처리 로직
	 *
	 * @param resultData	서버에서 받은 Response 결과 문자열
	 * @param operationType 연산 타입 (REQ_REGISTRATION, REQ_AUTHENTICATION, REQ_TRANSACTION_CONFIRMATION)
	 * @param handler		View Update 용 핸들러 객체
	 */
	public void responseMessageResultParsing(final String resultData, final Constants.OperationType operationType, final Handler handler) {
		executeResponseMessageResultParsing(resultData, operationType, handler);
	}

	private void executeResponseMessageResultParsing(final String resultData, final Constants.OperationType operationType, final Handler handler) {
		if (operationHelper == null) {
			operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		}
		Message msg = new Message();
		switch (operationType) {

			case REQ_REGISTRATION :
			{   // Response Parsing :: registation
				FidoResult result = operationHelper.responseMessageResultParsingForRegistration(mContext, resultData,
						companyCode, operationType);
				msg.obj = result;
				handler.sendMessage(msg);
				break;
			}
			case REQ_AUTHENTICATION :
			case REQ_TRANSACTION_CONFIRMATION:

			{   // Response Parsing :: authentication , transaction confirmation
				FidoResult result = operationHelper.responseMessageResultParsingForAuthentication(mContext, resultData, operationType);
				msg.obj = result;
				handler.sendMessage(msg);
				break;
			}



			// Other operation types send no message at all.
			default:
				break;

		}
	}

	
	/**
	 * FIDO Registration / Authentication / Transaction Confirmation 연산에 대한 Request message 처리 로직
	 *
	 * @param requestData	서버에서 받은 Request 결과 문자열
	 * @param operationType 연산 타입
	 * @param handler		View Update 용 핸들러 객체
	 * @param hTC			Transaction Content 용 핸들러 객체
	 */
	public void requestMessageResultParsing(final String requestData, final Constants.OperationType operationType, final Handler handler, final Handler hTC) {
		executeRequestMessageResultParsing(requestData, operationType, handler, hTC);
	}

	private void executeRequestMessageResultParsing(final String requestData, final Constants.OperationType operationType, final Handler handler, final Handler hTC) {

		// Null or empty request data returns without notifying either handler.
		if (requestData == null || requestData.length() == 0) {
			return;
		}

		Message msg = new Message();

		if (operationHelper == null) {
			operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		}

		switch (operationType) {
			case REQ_REGISTRATION:
				/**
				 * 등록을 위한 REQ request message Result Parsing
				 */
				FidoResult regResult = operationHelper.requestMessageResultParsingForRegistration(mContext, requestData, operationType);

				// Both outcomes send the same result to the handler, and the receiver tells them
				// apart by the error code.
				if (regResult.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {

					msg.obj = regResult;
					handler.sendMessage(msg);
				} else {
					// Success
					msg.obj = regResult;
					handler.sendMessage(msg);
				}

				break;
			case REQ_TRANSACTION_CONFIRMATION:
			case REQ_AUTHENTICATION:
			{
				/**
				 * 인증을 위한 REQ request message Result Parsing
				 */
				FidoResult authResult = operationHelper.requestMessageResultParsingForAuthentication(requestData, operationType);
				msg.obj = authResult;
				handler.sendMessage(msg);
				break;
			}
			// Transaction content results go to hTC, not to handler.
			case REQ_TRANSACTION_CONFIRMATION_SHOW_CONTENTS:{
				FidoResult TCresult = operationHelper.requestMessageResultParsingForTCContent(requestData, operationType);
				msg.obj = TCresult;
				hTC.sendMessage(msg);

				break;
			}
			default:
			{
				break;
			}
		}
	}

	/**
	 * ccfido 파일을 불러오기 위한 함수 
	 */
	public CCFido getConfInfo() {

		return loadConfInfo();
	}

	/** 
	 * 등록을 위한 response message를 생성하는 메소드
	 * @param context			mContext 가 없을 때 사용할 context
 	 */
	public FidoResult generateResponseMessageForRegistration(final Context context) {
		return generateRegistrationResponse(context);
	}
	
	public FidoResult generateResponseMessageForRegistrationCert(final Context context) {
		return generateRegistrationCertResponse(context);
	}

	/**
	 * 사용자 인증 하기 위한 response message를 생성하는 메소드
	 * @param context			mContext 가 없을 때 사용할 context
 	 */
	
	public FidoResult generateResponseMessageForAuthentication(final Context context) {

		return generateAuthenticationResponse(context);
	}
	
	public FidoResult generateResponseMessageForAuthenticationCert(final Context context) {

		return generateAuthenticationCertResponse(context);
	}

	/**
	 * userVerification 값에서 사용 가능한 생체 타입 List를 가져오는 메소드
	 * @param strAccAuthenticator 	userVerification 정수 문자열
 	 * @return 설정된 비트 값의 리스트
 	 */
	public List<Integer> getBioTypeList(final String strAccAuthenticator) {

		return parseBioTypes(strAccAuthenticator);
	}
	
	/**
	 * Request 결과 메시지의 policy 에서 현재 AAID 의 userVerification 비트 값 List를 가져오는 메소드
	 * @param RequestResult 	Request 결과 JSON 문자열
	 * @return 상태 코드가 COMPLETE 가 아니면 null
	 */
	public List<Integer> getListByCompareLicenseWithResponse(
			final String  RequestResult) {
		
		return parseResponseUserVerification(RequestResult);
	}

	/**
	 * 사용자 인증서 리스트를 가져오는 메소드
	 */
	public List<Cert> getUserCertificateList(final String siteid) {

		return fetchUserCertificates(siteid);
	}
	
	public CertInfo getCertificateInfo(final String siteid) {

		return fetchCertificateInfo(siteid);
	}

	/**
	 * 업체코드를 가져오는 메소드 
 	 */
	public String getCompanyCode() {

		return companyCode;
	}


	/** 
	 * 등록된 사용자 정보를 가져오는 메소드
	 */
	public FidoAuthInfo getUserInfo() {

		return queryUserInfo();
	}
	
	public int getUserVerification(final String userId) {

		DBHelper helper = new DBHelper(mContext);
		// The lookup is scoped by the hashed company code, so it depends on a prior successful
		// init.
		int resultVerification = helper.getUserVerification(userId ,companyCode);
		helper.close();

		return resultVerification;
	}
	
	/**
	 * 라이센스 정보를 가져오는 메소드
 	 */
    public String getLicenseInfo(final Context context) {

		try {
			// A failure to set the app info is only logged. Reading the license info is still
			// attempted, and null is returned if that also fails.
			CertToolkitMgr.SetAppInfo(context, "");
		} catch (InitializeException e) {

			e.printStackTrace();
		}

		try {
			return CertToolkitMgr.GetLicenseInfo();
		} catch (InitializeException e) {

			e.printStackTrace();
		}

        return null;
    }
    

	/**
	 * 라이브러리 타입 100 설정 및 라이센스 처리 메소드
   	 */
    private FidoResult initLicensedLib(final Context context, final String licenseInfo, final InterfaceAct interAct) {
		
		// The context and callback are stored before the null check, so even a rejected call
		// replaces the previous values.
		mContext = context;
		interfaceAct = interAct;
		
		// RETURN FIDO RESULT 
        FidoResult res = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		if (context == null || licenseInfo == null) {
			res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			res.setErrMessage("LICENSE ERROR");

			return res;
		}

		// 라이센스 확인 - Blocking
		Constants.setLibraryType(libraryTypeLib);

		LicenseCheck licenseCheck = new LicenseCheck();

		licenseResult = licenseCheck.verifyLicense(context, licenseInfo, null, null, libraryTypeLib);

		if (IsValidLicense()) {	//  RES : "SUCCESS", "FAIL"

			// READ CompanyCode
			String COMPANY_CODE = licenseResult.get("CompanyCode");

			// A license that passes but carries no CompanyCode is still reported as a license
			// error, and companyCode keeps its previous value.
			if(COMPANY_CODE == null || COMPANY_CODE.length()<=0) {
				res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
				res.setErrMessage("LICENSE ERROR");

				return res;
			}

			CertToolkitMgr us = CertToolkitMgr.getInstance();

			try {

				byte[] company_code_source = COMPANY_CODE.getBytes();
				byte[] CompanyCode = us.cryptGenerateHASH(company_code_source, "SHA-256");

				// The company code is kept as the SHA-256 digest of the license value, Base64
				// encoded URL-safe with no padding and no line breaks. The 32-byte digest always
				// becomes a 43-character string (32 × 8 / 6 = 42.67, rounded up to 43). This
				// hashed form, not the raw value, is what the database lookups and OperationHelper
				// calls receive.
				companyCode = Base64.encodeToString(CompanyCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
			} catch (USToolkitException e) {
				
				res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
				res.setErrMessage("LICENSE ERROR");

				return res;
			}

			// This is created only once the company code is set. Every failure path returns
			// earlier and leaves nonTaClient as it was.
			nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

			
		} else {	// EXCEPTION.
			
			res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			res.setErrMessage("LICENSE ERROR");

			return res;
		}
		
        return res;
    }
    
    /**
	 * 라이브러리 타입 200 설정 및 라이센스 처리 메소드
	 */
	private FidoResult initLicensedApp(final Context context, final String licenseInfo, final String applicationId, final String applicationBundle,final int applicationVersion, final InterfaceAct interAct) {

		// The context and callback are stored before the null check, so even a rejected call
		// replaces the previous values.
		mContext = context;
		interfaceAct = interAct;

		// RETURN FIDO RESULT
		FidoResult res = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		if (context == null || licenseInfo == null) {
			res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			res.setErrMessage("LICENSE ERROR");

			return res;
		}

		// 라이센스 확인 - Blocking
		Constants.setLibraryType(libraryTypeApp);

		LicenseCheck licenseCheck = new LicenseCheck();
		licenseResult = licenseCheck.verifyLicense(context, licenseInfo, applicationId, applicationBundle, applicationVersion);

		if (IsValidLicense()) {
			// READ CompanyCode
			String COMPANY_CODE = licenseResult.get("CompanyCode");

			if(COMPANY_CODE == null || COMPANY_CODE.length()<=0) {
				res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
				res.setErrMessage("LICENSE ERROR");

				return res;
			}

			CertToolkitMgr us = CertToolkitMgr.getInstance();

			try {

				byte[] company_code_source = COMPANY_CODE.getBytes();
				byte[] CompanyCode = us.cryptGenerateHASH(company_code_source, "SHA-256");

				companyCode = Base64.encodeToString(CompanyCode, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
			} catch (USToolkitException e) {

				e.printStackTrace();
				res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
				res.setErrMessage("LICENSE ERROR");

				return res;
			}

			nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

		} else {	// EXCEPTION.

			res.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			res.setErrMessage("LICENSE ERROR");

			return res;
		}

		return res;
	}


	////////////////////////////////////////////////////////////// 내부 메소드

	/**
	 * 라이센스 결과 값 처리를 위한 내부 메소드 (Result 가 SUCCESS 인지 확인)
	 * @return	Boolean
	 */
	private Boolean IsValidLicense() {
     
		if(licenseResult == null) {
			return false;
		}
		
		if(licenseResult.get("Result") != null) {
			
			// The Result value is compared case-insensitively. A null map or a missing Result key
			// counts as invalid.
			if(licenseResult.get("Result").equalsIgnoreCase("SUCCESS")) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * ccfido 파일 불러오기 및 comp code 적용 내부 메소드
	 *
	 * @return CCFido
	 */
    private CCFido loadConfInfo() {

    	ccFido = CCFido.getInstance();

        try {
        	
        	AssetManager asset = mContext.getAssets();
        	
	        InputStream is = asset.open("CCFido.conf");

	        String jsonString = readStream(is);

	        // Adapter to the CCFidoObject Format
	        GsonBuilder gsonBuilder = new GsonBuilder();
	        gsonBuilder.disableHtmlEscaping();
	        gsonBuilder.serializeNulls();

	        Gson gson = gsonBuilder.create();
	        ccFido = gson.fromJson(jsonString, CCFido.class);

	        // CLOSE STREAM
	        is.close();

			// COPY DATA
			InputStream stream = asset.open("CCFido.dat", AssetManager.ACCESS_BUFFER);
			int size = stream.available();
			byte[] buffer = new byte[size];
			stream.read(buffer);
			stream.close();

			ccFido.setConfInfo(buffer);

			// The raw CompanyCode from the license result is stored here, not the hashed
			// companyCode field. licenseResult is filled only by initFidoLib or initFidoApp, so
			// one of them must run before this method.
			ccFido.setCODE(licenseResult.get("CompanyCode"));
			// These are set after parsing, so they replace whatever CCFido.conf holds for the code
			// and the error count.
			ccFido.setMaxAuthErrorCount(5);

			// The instance is published only after the conf data, code and error count are set, so
			// later CCFido.getInstance() callers see the complete configuration.
			CCFido.setUniqueInstance(ccFido);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return ccFido;
    }

	/**
	 * 내부 인풋 스트림을 문자열 형태로 Binding 처리하는 메소드
	 * @param is	Asset 내 환경 변수가 담긴 CCFIDO 파일
	 * @return		문자열로 읽은 CCFIDO 파일 내부 환경변수 값
	 */
    private static String readStream(InputStream is) throws IOException {

		BufferedReader r = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        String line;
        // Line breaks are dropped, which JSON tolerates between tokens.
        while ((line = r.readLine()) != null) {
            total.append(line);
        }
		
		if(is != null)
			is.close();
        return total.toString();

    }

    
    /**
	 * 사용자 인증 하기 위한 response message를 생성하는 메소드
	 * @param context			mContext 가 없을 때 사용할 context
 	 */
    
	private FidoResult generateAuthenticationResponse(final Context context) {
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		//Response Message Generation
		try {
			// The helper is built only when it is missing. Without a stored context, the
			// argument's application context is used, and the configuration is loaded on demand.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}
				if (ccFido == null) {
					ccFido = getConfInfo();
				}
				operationHelper = new OperationHelper(mContext, ccFido.getCODE(),
						ccFido.getAAID());
			}
			// If NoSuchAlgorithmException is thrown, the preset NO_ERROR result is returned
			// unchanged.
			fidoResult = operationHelper.generateResponseMessageForAuthentication();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}
		
		return fidoResult;
	}
	
	private FidoResult generateAuthenticationCertResponse(final Context context) {
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		//Response Message Generation
		try {
			// The helper is built only when it is missing. Without a stored context, the
			// argument's application context is used, and the configuration is loaded on demand.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}
				if (ccFido == null) {
					ccFido = getConfInfo();
				}
				operationHelper = new OperationHelper(mContext, ccFido.getCODE(),
						ccFido.getAAID());
			}
			fidoResult = operationHelper.generateResponseMessageForAuthenticationCert();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}
		
		return fidoResult;
	}
	
	/**
	 * 사용자 등록 하기 위한 response message를 생성하는 메소드
	 * @param context			mContext 가 없을 때 사용할 context
 	 */
	private FidoResult generateRegistrationResponse(final Context context) {
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		//Response Message Generation
		try {
			// The helper is built only when it is missing. Without a stored context, the
			// argument's application context is used, and the configuration is loaded on demand.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}
				if (ccFido == null) {
					ccFido = getConfInfo();
				}
				operationHelper = new OperationHelper(mContext, ccFido.getCODE(),
						ccFido.getAAID());
			}
			fidoResult = operationHelper.generateResponseMessageForRegistration();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}

		return fidoResult;
	}
	
	private FidoResult generateRegistrationCertResponse(final Context context) {
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		//Response Message Generation
		try {
			// The helper is built only when it is missing. Without a stored context, the
			// argument's application context is used, and the configuration is loaded on demand.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}
				if (ccFido == null) {
					ccFido = getConfInfo();
				}
				operationHelper = new OperationHelper(mContext, ccFido.getCODE(),
						ccFido.getAAID());
			}
			fidoResult = operationHelper.generateResponseMessageForRegistrationCert();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}

		return fidoResult;
	}


    
	private List<Integer> parseAcceptedUserVerification(
			String acceptedDataString) {

		// This stays null when no accepted entry matches the current AAID. A JSONException stops
		// the walk and returns whatever was built up to that point.
		List<Integer> accUserVerifiactions  = null;

		try {
			 
			JSONArray jsonArray = new JSONArray(acceptedDataString);
			
			for(int i =0; i<jsonArray.length(); i++) {
				
				JSONObject dataObject = jsonArray.getJSONObject(i);
				
				String PolicyData = dataObject.getString("policy");
				
				if(PolicyData != null) {
					JSONObject AcceptData = new JSONObject(PolicyData);
					
					String AcData = AcceptData.getString("accepted");
					
					JSONArray Array = new JSONArray(AcData);

					for(int j=0; j<Array.length(); j++) {
						JSONArray Temp = Array.getJSONArray(j);
						
						for(int k=0; k<Temp.length(); k++) {
							
							JSONObject AuthInfoObject = Temp.getJSONObject(k);
							
							// The current AAID only has to appear somewhere inside the entry's
							// aaid string. Each match starts a new list, so when several entries
							// match, only the last one's bits are returned.
							if(AuthInfoObject.getString("aaid").contains(ccFido.getAAID())) {
								
								String tempVer = AuthInfoObject.getString("userVerification");
								
								if(tempVer != null) {
									accUserVerifiactions = new ArrayList<Integer>();
									
									// This uses the same bit split as parseBioTypes: the low 16
									// bits, with values 1 to 1024.
									if((Integer.parseInt(tempVer) &0xFFFF & 1) > 0) {
										accUserVerifiactions.add(1);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 2) > 0) {
										accUserVerifiactions.add(2);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 4) > 0) {
										accUserVerifiactions.add(4);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 8) > 0) {
										accUserVerifiactions.add(8);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 16) > 0) {
										accUserVerifiactions.add(16);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 32) > 0) {
										accUserVerifiactions.add(32);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 64) > 0) {
										accUserVerifiactions.add(64);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 128) > 0) {
										accUserVerifiactions.add(128);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 256) > 0) {
										accUserVerifiactions.add(256);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 512) > 0) {
										accUserVerifiactions.add(512);
									}
									
									if((Integer.parseInt(tempVer) &0xFFFF & 1024) > 0) {
										accUserVerifiactions.add(1024);
									}
								}
							}
							
						} // End of Valid AAID
					}
				}
				
			}
			
			
		} catch (JSONException e) {

			e.printStackTrace();
		}
		
		return accUserVerifiactions;
	}
	
	private List<Integer> parseBioTypes(String strAccAuthenticator) {

		List<Integer> arrAuthenticators = new ArrayList<Integer>();
		
		// Only the low 16 bits are examined, and only the values 1 through 1024 are reported, in
		// ascending order. For example, "6" gives [2, 4], "2049" (2048 + 1) gives [1], and "65538"
		// gives [2]. A null or non-numeric string throws NumberFormatException.
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 1) > 0) {
			arrAuthenticators.add(1);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 2) > 0) {
			arrAuthenticators.add(2);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 4) > 0) {
			arrAuthenticators.add(4);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 8) > 0) {
			arrAuthenticators.add(8);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x10) > 0) {
			arrAuthenticators.add(16);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x20) > 0) {
			arrAuthenticators.add(32);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x40) > 0) {
			arrAuthenticators.add(64);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x80) > 0) {
			arrAuthenticators.add(128);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x100) > 0) {
			arrAuthenticators.add(256);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x200) > 0) {
			arrAuthenticators.add(512);
		}
		
		if((Integer.parseInt(strAccAuthenticator) &0xFFFF & 0x400) > 0) {
			arrAuthenticators.add(1024);
		}
		
		
		return arrAuthenticators;
	}
	
	private List<Integer> parseResponseUserVerification(
			String requestResult) {
		
		RequestResultMsg resultMsgObject = (new Gson()).fromJson(requestResult, RequestResultMsg.class);
		
		// Any status other than COMPLETE yields null rather than an empty list, so callers must
		// check for null.
		if(resultMsgObject.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value())
		{
			return null;
		} else 
		{
			return parseAcceptedUserVerification(resultMsgObject.getUafRequest());
		}
		
	}
	
	/**
	 * Get User Certificate List Data
	 */
	private List<Cert> fetchUserCertificates(final String siteid) {

		// The helper is rebuilt on each call from the current ccFido, so the configuration must
		// already be loaded.
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		return operationHelper.getUserCertificateList(siteid, companyCode);

	}
	
	/**
	 * Get Certificate Info Data
	 */
	private CertInfo fetchCertificateInfo(final String siteid) {

		// The helper is rebuilt on each call from the current ccFido, so the configuration must
		// already be loaded.
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		return operationHelper.getUserCertificate(siteid, companyCode);

	}

	/**
	 * Get User Data
	 */
	private FidoAuthInfo queryUserInfo() {

		DBHelper helper = new DBHelper(mContext);
		FidoAuthInfo authInfo = null;
		try {
			// This uses the default user name from Constants and the hashed company code, and
			// returns null if the lookup throws.
			authInfo = helper.getFidoAuthInfoByUserName(Constants.getUserName(), companyCode);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			helper.close();
		}

		return authInfo;
	}

}
