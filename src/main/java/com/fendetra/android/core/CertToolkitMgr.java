package com.fendetra.android.core;

import android.content.Context;
import android.util.Log;

import com.fendetra.JCertTransfer;
import com.fendetra.androidustk;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;
import com.cyvinix.const_;

import java.io.File;
import java.io.IOException;

/**
 * Single shared wrapper around one toolkit and one transfer object. Every method that reads
 * API_GetLastErrorCode relies on it reflecting the call just made on this shared toolkit.
 */
public class CertToolkitMgr {
// USToolkit 객체
	private androidustk toolkit = null;
	private JCertTransfer transfer = null;
	
// USToolkit 인스턴스
	private static CertToolkitMgr instance = null;
	
// CA IP, Port
	private static String CA_IP = const_.S1(1407);
	private static int CA_PORT = 4502;
	
// 인증서 전송 용 IP, Port
	private static String TRANS_IP = const_.S1(1408);
	private static int TRANS_PORT = 443;
	
// USToolkit Key
	private static String USToolkitKey = null;
	
// 인증서 전송 방향
	public static final int DIRECTION_EXPORTCERT = 0x10;
	public static final int DIRECTION_IMPORTCERT = 0x20;
 
// 생성자 ( USToolkit 객체 생성 )
	private CertToolkitMgr() throws USToolkitException {
		// Both objects are created before the key check, so a missing key still throws after they
		// exist.
		toolkit = new androidustk();
		transfer = new JCertTransfer();
		
		// SetAppInfo must store the key before the first getInstance call. Otherwise construction
		// throws here and no instance is kept.
		if(USToolkitKey == null) {
			throw new USToolkitException(100, const_.S1(1409));
		}
		
		toolkit.init(USToolkitKey);
	}
	
 // 라이센스 정보를 가져온다.
	public static String GetLicenseInfo() throws InitializeException {
		return androidustk.GetLicenseInfo();
	}
 
 // 라이센스 정보를 가져온다.
	public static String GetLicenseInfo(String licensePath) throws InitializeException {
		return androidustk.getLicenseInfo(licensePath);
	}
 
// USToolkit Key를 생성시 전달하기 위해 전달 받는다.
	public static boolean SetAppInfo(Context context, String __USToolkitKey) throws InitializeException {
		boolean result = true;
		// The key is stored only after the toolkit's own SetAppInfo returns. If that call throws,
		// the key and the instance stay unset.
		result = androidustk.SetAppInfo(context);
		USToolkitKey = __USToolkitKey;
		// Builds the instance eagerly with the key just stored. If an instance already exists, the
		// new key is not applied to it. The returned flag reflects only the toolkit's SetAppInfo,
		// not whether construction succeeded.
		getInstance();
		return result;
	}
 
// USToolkit Mgr의 인스턴스를 얻는다.
	public static CertToolkitMgr getInstance() {
		// The instance is created once and reused. If the constructor throws, the exception is
		// printed and null is returned, and the next call tries again.
		if(instance == null) {
			try {
				instance = new CertToolkitMgr();
			} catch (USToolkitException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instance;
	}
  
/**
 * USToolkit method
 */
 
 // 인증서 개인키 복호화 후 반환
	public byte[] certDecryptPriKey(byte[] bPassword, byte[] bEncPriKey)
	throws NullPointerException, USToolkitException {
		return toolkit.CERT_DecryptPrikey(bPassword, bEncPriKey);
	}
 
 // 인증서 객체를 해제 후 해제 결과 반환
	public boolean certFinalize(long hCertObj) throws USToolkitException {
		// Zero or negative handles are treated as not initialised and return false without calling
		// the toolkit.
		if(hCertObj <= 0)
			return false;
		return toolkit.CERT_Finalize(hCertObj);
	}
 
 // 기관 정보 접근(AIA) 값 반환
	public String certGetAuthorityInformationAccess(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetAuthorityInformationAccess(hCertObj);
	}
 
 // 기관 키 식별자 값 반환
	public String certGetAuthorityKeyIdentifier(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetAuthorityKeyIdentifier(hCertObj);
	}
 
 // 기관 키 식별자 상세 정보 반환
	public String certGetAuthorityKeyIdentifierInfo(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetAuthorityKeyIdentifierInfo(hCertObj);
	}
 
 // 인증서 CRL 분산 지점 값 반환
	public String certGetCRLDP(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetCRLDP(hCertObj);
	}
 
 // 인증서 CPS 값 조회
	public String certGetCertCPS(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetCertCPS(hCertObj);
	}
 
 // 인증서 정책 값 조회
	public String certGetCertPolicy(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetCertPolicy(hCertObj);
	}
 
 // 인증서 사용자 고지 값 조회
	public String certGetCertUserNotice(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetCertUserNotice(hCertObj);
	}
 
 // 인증서 만료 일자 값 조회
	public String certGetCertValidityNotAfter(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetCertValidityNotAfter(hCertObj);
	}
 
 // 인증서 유효 시작 일자 값 조회
	public String certGetCertValidityNotBefore(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetCertValidityNotBefore(hCertObj);
	}
 
 // 발급자 정보 값 반환
	public String certGetIssuerDN(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetIssuerDN(hCertObj);
	}
 
 // 인증서 용도 값 반환
	public String certGetKeyUsage(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetKeyUsage(hCertObj);
	}
 
 // OCSP 주소 정보 반환
	public String certGetOCSPAddr(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetOCSPAddr(hCertObj);
	}
 
 // 인증서 공개키 알고리즘 타입 반환
	public int certGetPubkeyAlgType(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyAlgorithmType(hCertObj);
	}
 
 // 인증서 공개키 알고리즘 정보 반환
	public String certGetPublicKeyAlgorithm(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyAlgorithm(hCertObj);
	}
 
 // 인증서 공개키 정보 반환
	public String certGetPublicKeyInfo(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyInfo(hCertObj);
	}
 
 // 인증서 시리얼 정보 반환
	public String certGetSerial(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetSerial(hCertObj);
	}
 
 // 인증서 서명 알고리즘 타입 반환
	public int certGetSignAlgType(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetSignatureAlgorithmType(hCertObj);
	}
 
 // 인증서 서명 알고리즘 값 반환
	public String certGetSignatureAlgorithm(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetSignatureAlgorithm(hCertObj);
	}
 
 // 인증서 주체 대체 이름 값 반환
	public String certGetSubjectAltName(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetSubjectAltName(hCertObj);
	}
 
 // 인증서 주체 이름 값 반환
	public String certGetSubjectDN(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetSubjectDN(hCertObj);
	}
 
 // 인증서 고유 식별자 값 반환
	public String certGetSubjectKeyIdentifier(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetSubjectKeyIdentifier(hCertObj);
	}
 
 // 인증서 버전 값 반환
	public String certGetVersion(long hCertObj) throws USToolkitException {
		return toolkit.CERT_GetVersion(hCertObj);
	}
 
 // 인증서 객체 초기화 ( 바이트 배열 형태 인증서 파라미터 )
	public long certInit(byte[] bCert)
	throws NullPointerException, USToolkitException {
		return toolkit.CERT_Init(bCert);
	}
 
 // CA 인증서를 모듈 내부에 등록
	public boolean certSetCACert(byte[] bCert)
	throws NullPointerException, USToolkitException {
		return toolkit.CERT_SetCACert(bCert);
	}
 
 // 신뢰할 최상위 CA 인증서를 모듈 내부에 등록
	public boolean certSetTrustRootCACert(byte[] bCert)
	throws NullPointerException, USToolkitException {
		return toolkit.CERT_SetTrustRootCACert(bCert);
	}
 
 // 인증서 검증
	public boolean certVerifyCertificate(int pType, byte[] bCert)
	throws NullPointerException, USToolkitException {
		return toolkit.CERT_VerifyCertificate(pType, bCert);
	}
 
/**
 * 라이센스 확인
 * @param pLicense : license
 * @param pCertSerial : certificate serial
 * @return boolean (라이센스 확인 성공 유/무)
 * @throws InitializeException
 */
	public boolean checkLicense(String pLicense, String pCertSerial)
	throws NullPointerException, InitializeException {
		return toolkit.checkLicense(pLicense, pCertSerial);
	}
 
/**
 * 인증서 이동 라이센스 확인
 * @param pLicense : license
 * @param pTag
 * @return boolean (라이센스 확인 성공 유/무)
 * @throws InitializeException
 */	
	public boolean checkMovementLicense(String pLicense, String pTag)
	throws NullPointerException, InitializeException {
		return toolkit.checkMovementLicense(pLicense, pTag);
	}
 
/**
 * 입력된 인자의 해쉬 값을 생성한다.
 * @param bMessage
 * @return String 해시값 Hex String
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public String cryptGenerateHASH(byte[] bMessage)
	throws NullPointerException, USToolkitException {
		// Uses the same algorithm id as the named default in the two-argument overload, and
		// returns the digest as hex text rather than raw bytes.
		String shaHash = new String(toolkit.UTIL_BinToHexString(toolkit.CRYPT_GenerateHASH(221, bMessage)));
		return shaHash;
	}
 
/**
 * 입력된 인자의 해쉬 값을 생성한다.
 * 해쉬 알고리즘이 비어 있거나 null이면 기본 알고리즘을 사용한다.
 * @param bMessage 해쉬 값을 생성하기 위한 원문
 * @param pHashMethod 해쉬 알고리즘
 * @return byte[]
 * @throws NullPointerException
 * @throws USToolkitException
 */	
	public byte[] cryptGenerateHASH(byte[] bMessage, String pHashMethod)
	throws NullPointerException, USToolkitException {
		byte[] hash = null;
		// equals is called on the constant, so a null pHashMethod falls through to the null check
		// instead of throwing.
		if(const_.S1(1410).equals(pHashMethod)) {
			hash = toolkit.CRYPT_GenerateHASH(221, bMessage);
		} else if(const_.S1(1411).equals(pHashMethod)) {
			hash = toolkit.CRYPT_GenerateHASH(220, bMessage);
		} else if(const_.S1(1412).equals(pHashMethod)) {
			hash = toolkit.CRYPT_GenerateHASH(222, bMessage);
		} else if(const_.S1(1413).equals(pHashMethod)) {
			hash = toolkit.CRYPT_GenerateHASH(223, bMessage);
		} else if(pHashMethod == null || pHashMethod.equals("")) {
			hash = toolkit.CRYPT_GenerateHASH(221, bMessage);
		} else {
			throw new USToolkitException(const_.S1(1414));
		}
		return hash;
	}
 
/**
 * SHA-256 MAC 생성
 * @param bTag
 * @param bUserData
 * @return
 * @throws USToolkitException
 */
	public byte[] cryptGenerateMACWithSHA256(byte[] bTag, byte[] bUserData)
	throws NullPointerException, InitializeException, USToolkitException {
		return toolkit.CRYPT_GenerateMAC(313, bTag, bUserData);
	}
 
 // USToolkit 객체 해제를 위해 finalize 메소드 구현
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		// The toolkit is released only when this manager is collected. Because the instance is
		// held statically, that happens only if the reference is cleared.
		toolkit.finish();
	}
 
/**
 * 인증서 서명용 개인키와 비밀번호를 이용하여 VID 난수 값을 가져온다.
 * @param cert
 * @param pUserPW
 * @return 실패시 null
 */
	public byte[] getVIDRandom(Cert cert, String pUserPW) {
		// Any failure yields null, whichever exception is caught.
		byte[] pVCredential = null;
		
		try {
			byte[] signPri = cert.getBSignPriKey();
			pVCredential = toolkit.CERT_GetVIDRandomWithPrikey(pUserPW.getBytes(), signPri);
		} catch (USToolkitException e) {
			CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			const_.S1(1415);
		} catch (Exception e) {
			CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return pVCredential;
	}
 
/**
 * KM 인증서를 이용하여 데이터를 CMS EnvelopedData 형식으로 암호화한다.
 * @param pReserve
 * @param cert
 * @param pEnvData
 * @return
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public byte[] logicCMSEnvleopedData(int pReserve, Cert cert, byte[] pEnvData)
	throws NullPointerException, USToolkitException {
		byte[] senvData = toolkit.CMS_EnvelopedData(pReserve, cert.getBKMCert(), pEnvData);
		return senvData;
	}
 
/**
 * CMS DATA를 서명한다.
 * @param cert
 * @param pData
 * @param pPW
 * @return
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public byte[] logicCMSSignedData(Cert cert, byte[] pData, byte[] pPW)
	throws NullPointerException, USToolkitException {
		return toolkit.CMS_SignedData(1100, 70, pPW, cert.getBSignCert(), cert.getBSignPriKey(), pData);
	}
 
/**
 * 인증서 비밀번호 변경
 * @param cert
 * @param oldPw
 * @param newPw
 * @return
 */
	public String logicChangeCertPW(Cert cert, String oldPw, String newPw) {
		// Null means success. Otherwise the result is a message text.
		String errMsg = null;
		
		try {
			byte[] signPri = cert.getBSignPriKey();
			// The sign key is re-encrypted first. Nothing is written until it succeeds.
			byte[] newSignPri = toolkit.CERT_ChangePrikeyPassword(oldPw.getBytes(), newPw.getBytes(), signPri);
			if(newSignPri == null)
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			else {
				byte[] kmPri = cert.getBKMPriKey();
				if(kmPri != null) {
					byte[] newKmPri = toolkit.CERT_ChangePrikeyPassword(oldPw.getBytes(), newPw.getBytes(), kmPri);
					// If the KM key fails, the method returns before either file is written, so
					// the files on disk keep the old password.
					if(newKmPri == null)
						return CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
					// The KM key file is written before the sign key file. An IOException between
					// the two leaves the keys on different passwords.
					CertUtil.writeFile(new File(cert.getFilePath(), "kmPri.key"), newKmPri);
				}
				CertUtil.writeFile(new File(cert.getFilePath(), "signPri.key"), newSignPri);
			}
		} catch (USToolkitException e) {
			errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			errMsg = const_.S1(1416);
		} catch (IOException e) {
			errMsg = const_.S1(1417);
		} catch (Exception e) {
			errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return errMsg;
	}
 
/**
 * CMS EnvelopedData를 복호화한다.
 * @param pData
 * @param cert
 * @param pPW
 * @return
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public byte[] logicDecCMSEnvelopedData(byte[] pData, Cert cert, byte[] pPW)
	throws NullPointerException, USToolkitException {
		byte[] _senvData = toolkit.CMS_DecEnvelopedData(pData, cert.getBKMCert(), cert.getBKMPriKey(), pPW);
		return _senvData;
	}
 
/**
 * 사용자 인증서를 삭제한다.
 * @param cert
 * @return
 */
	public String logicDeleteCert(Cert cert) {
		String errMsg = null;
		try {
// 인증서 객체를 목록에서 제거한다.
			CertListMgr.getInstance().deleteCert(cert.getHCertObj());
		} catch (IOException e) {
			errMsg = const_.S1(1418);
		}
		
		return errMsg;
	}
 
/**
 * 인증서를 폐지한다.
 * @param cert
 * @param Admincode
 * @return
 */
	public String logicDisuseCert(Cert cert, String Admincode) {
		String errMsg = null;
		
		try {
			// A successful revocation also removes the certificate from the list, and any error
			// from that removal becomes the result.
			if(!toolkit.CMP_RevokeCertificate(CA_IP, CA_PORT, Admincode.getBytes(), cert.getBSignCert(), cert.getBSignPriKey(), cert.getBKMCert(), 1302)) {
				// For this error code the toolkit's own message text is returned as is. Other
				// codes go through CertUtil.getErrorMsg.
				if(toolkit.API_GetLastErrorCode() == 3604) {
					errMsg = toolkit.API_GetLastError();
				} else {
					errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
				}
			} else {
				errMsg = logicDeleteCert(cert);
			}
		} catch (USToolkitException e) {
			if(toolkit.API_GetLastErrorCode() == 3604) {
				errMsg = toolkit.API_GetLastError();
			} else {
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		} catch (NullPointerException e) {
			errMsg = const_.S1(1419);
		} catch (Exception e) {
			if(toolkit.API_GetLastErrorCode() == 3604) {
				errMsg = toolkit.API_GetLastError();
			} else {
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		}
		
		return errMsg;
	}
 
/**
 * CA 인증서 발급을 요청한다.
 * @param pUserName
 * @param pRefNum
 * @param pAuthCode
 * @param bTag
 * @return
 */
	public String logicIssueCert(String pUserName, String pRefNum, String pAuthCode, byte[] bTag) {
		String errMsg = null;
		
		try {
			if(!toolkit.CMP_IssueCertificate(CA_IP, CA_PORT, pRefNum, pAuthCode, 440, bTag)) {
				if(toolkit.API_GetLastErrorCode() == 3604) {
					errMsg = toolkit.API_GetLastError();
				} else {
					errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
				}
			} else {
				// After a successful issue, the new keys and certificates are read back from the
				// toolkit's state. They must be read before any other toolkit call can replace
				// them.
				byte[] bSignPri = toolkit.GetSignPrikey();
				byte[] bSignCert = toolkit.GetSignCert();
				byte[] bKmPri = toolkit.GetKMPrikey();
				byte[] bKmCert = toolkit.GetKMCert();
				
				// The new certificate is both stored and made the current one.
				Cert addCert = CertListMgr.getInstance().addUserCert(pUserName, bSignCert, bSignPri, bKmCert, bKmPri);
				CertListMgr.getInstance().setCurCert(addCert);
			}
		} catch (USToolkitException e) {
			if(toolkit.API_GetLastErrorCode() == 3604) {
				errMsg = toolkit.API_GetLastError();
			} else {
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		} catch (NullPointerException e) {
			errMsg = "보안 툴킷 초기화에 실패했습니다";
		} catch (IOException e) {
			errMsg = "인증서 파일 저장 중 오류가 발생했습니다";
		} catch (Exception e) {
			if(toolkit.API_GetLastErrorCode() == 3604) {
				errMsg = toolkit.API_GetLastError();
			} else {
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		}
		
		return errMsg;
	}
 
/**
 * 인증서를 갱신한다.
 * @param oldCert
 * @param pOldPW
 * @return
 */
	public String logicRenewCert(Cert oldCert, String pOldPW) {
		String errMsg = null;
		
		try {
// update 파라미터 추출
			byte[] signCert = oldCert.getBSignCert();
			byte[] signPri = oldCert.getBSignPriKey();
			
			if(!toolkit.CMP_UpdateCertificate(CA_IP, CA_PORT, pOldPW.getBytes(), signCert, signPri)) {
				if(toolkit.API_GetLastErrorCode() == 3604) {
					errMsg = toolkit.API_GetLastError();
				} else {
					errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
				}
			} else {
				byte[] bSignPri = toolkit.GetSignPrikey();
				byte[] bSignCert = toolkit.GetSignCert();
				
				// Sign files are written before the KM pair. An IOException partway leaves a mix
				// of old and new files.
				oldCert.setBSignCert(bSignCert);
				CertUtil.writeFile(new File(oldCert.getFilePath(), "signPri.key"), bSignPri);
				CertUtil.writeFile(new File(oldCert.getFilePath(), "signCert.der"), bSignCert);
				
				byte[] bKmPri = toolkit.GetKMPrikey();
				byte[] bKmCert = toolkit.GetKMCert();
				
				// The KM pair is replaced only when the CA returned both parts. Otherwise the
				// existing KM files are kept.
				if(bKmPri != null && bKmCert != null) {
					oldCert.setBKMCert(bKmCert);
					CertUtil.writeFile(new File(oldCert.getFilePath(), "kmPri.key"), bKmPri);
					CertUtil.writeFile(new File(oldCert.getFilePath(), "kmCert.der"), bKmCert);
				}
// 인증서 객체 해제 후 다시 초기화
				oldCert.finalizeCert();
				oldCert.initCert();
			}
		} catch (USToolkitException e) {
			if(toolkit.API_GetLastErrorCode() == 3604) {
				errMsg = toolkit.API_GetLastError();
			} else {
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		} catch (NullPointerException e) {
			errMsg = const_.S1(1420);
		} catch (IOException e) {
			errMsg = const_.S1(1421);
		} catch (Throwable e) {
			if(toolkit.API_GetLastErrorCode() == 3604) {
				errMsg = toolkit.API_GetLastError();
			} else {
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		}
		return errMsg;
	}
 
/**
 * 인증서 서명용 개인키로 디지털 서명 값을 생성한다.
 * @param cert : 서명시 개인키 추출을 위해 필요
 * @param pw : 개인키를 복호화하기 위한 비밀번호
 * @param pReqData : 서명할 데이터
 * @return signed data, 실패시 null
 */
	public byte[] logicSignature(Cert cert, String pw, byte[] pReqData) {
		byte[] bSign = null;
		
		try {
			int signAlgType = cert.getSignAlgType();
			int pubkeyAlgType = cert.getPubkeyAlgType();
			
			// The key is decrypted with the supplied password for each call. A wrong password
			// surfaces as a caught exception, and the method returns null.
			byte[] signPri = toolkit.CERT_DecryptPrikey(pw.getBytes(), cert.getBSignPriKey());
			long hPubCtx = toolkit.CRYPT_SetAsymmetricKey(pubkeyAlgType, null, signPri);
			bSign = toolkit.CRYPT_Sign(hPubCtx, signAlgType, pReqData);
			// The key context is destroyed only when signing returns normally.
			toolkit.CRYPT_DestroyKey(hPubCtx);
		} catch (USToolkitException e) {
			CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			const_.S1(1422);
		} catch (Exception e) {
			CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return bSign;
	}
 
/**
 * CMS DATA 검증
 * @param pData
 * @return
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public byte[] logicVerifyCMSSignedData(byte[] pData)
	throws NullPointerException, USToolkitException {
		byte[] _pData = toolkit.CMS_VerifySignedData(pData);
		return _pData;
	}
 
/**
 * 인증서를 검증한다.
 * CRL 검증에 실패하면 CRL DP의 LDAP 서버에서 발급자 CA 인증서를 받아 등록 후 다시 검증한다.
 * @param cert
 * @return
 */
	public String logicVerifyCert(Cert cert) {
		String errMsg = null;
		
		try {
			// Called only for its effect on the certificate. The return value is not used.
			cert.getCACert();
			
				if (!certVerifyCertificate(1202, cert.getBSignCert())) {
					// Only this error code triggers the LDAP retry. Every other verification
					// failure is reported directly.
					if (toolkit.API_GetLastErrorCode() == 3062) {
						String CRLDPVal = cert.getCRLDP();
						if (CRLDPVal != null && CRLDPVal.indexOf("ldap://") != -1) {
							CRLDPVal = CRLDPVal.substring("ldap://".length());
							int tmpIdx = CRLDPVal.indexOf("/");
							if (tmpIdx == -1) {
								errMsg = "유효한 CRL DP값이 아닙니다.";
							} else {
								CRLDPVal = CRLDPVal.substring(0, tmpIdx);
								tmpIdx = CRLDPVal.indexOf(":");
								String IP = CRLDPVal;
								// The port defaults to 389 when no colon follows the host. For
								// h:390 it becomes host h and port 390. A non-numeric port throws
								// NumberFormatException, which the generic catch turns into a
								// message.
								int Port = 389;
								if (tmpIdx != -1) {
									IP = CRLDPVal.substring(0, tmpIdx);
									Port = Integer.parseInt(CRLDPVal.substring(tmpIdx + 1));
								}

								String DN = cert.getIssuerDN();

								byte[] bIssuerCert = toolkit.UTIL_GetDataFromLDAP(IP, Port, 93, DN);
								// The fetched issuer certificate is registered and verification is
								// repeated. It is saved to the list and to disk only if that
								// second verification passes.
								if (bIssuerCert == null || !certSetCACert(bIssuerCert)
										|| !certVerifyCertificate(1202, cert.getBSignCert())) {
									errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
								} else {
// 드라이브 경로에 저장한다.
									Cert addCert = new Cert("", 2);
									addCert.setBSignCert(bIssuerCert);
									addCert.initCert();

									CertListMgr.getInstance().addCACert(addCert);

// /sdcard/NPKI/CA명
									String addr = "/sdcard/NPKI/" + CertUtil.parseDN(addCert.getSubjectDN(), "o");

									File certDir = new File(addr);
									// Throws IOException if the directory built from the DN's o
									// value resolves outside the base folder. The IOException
									// catch turns that into a message.
									ensureInside(new File("/sdcard/NPKI/"), certDir);
									if (!(certDir.exists())) {
										certDir.mkdirs();
									}

// 키식별자_시리얼.der
									String fileName = addCert.getSubjectKeyIdentifier() + "_" + addCert.getSerial() + ".der";

									File certFile = new File(certDir, fileName);
									// The file name comes from certificate fields too, so it is
									// checked against its directory as well.
									ensureInside(certDir, certFile);
									CertUtil.writeFile(certFile, addCert.getBSignCert());
								}
							}
						} else {
							errMsg = "유효한 CRL DP값이 아닙니다";
						}
					} else {
						errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
					}
				}
		} catch (USToolkitException e) {
			errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			errMsg = const_.S1(1423);
		} catch (IOException e) {
			errMsg = const_.S1(1424);
		} catch (Exception e) {
			errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		
		return errMsg;
	}
 
/**
 * 인증서 서명용 개인키와 비밀번호로 VID 난수 값을 얻은 뒤 입력받은 값으로 본인 확인을 수행한다.
 * @param cert 사용자의 인증서 객체
 * @param pw 개인키 비밀번호
 * @param vid 본인 확인에 사용할 값
 * @return 성공시 null, 실패시 오류 메시지
 */
	public String logicVerifyID(Cert cert, String pw, String vid) {
		// Null means the VID check passed. Otherwise the result is a message text.
		String errMsg = null;
		
		try {
			byte[] signPri = cert.getBSignPriKey();
			byte[] pVCredential = null;
			
			// The VID random comes from the encrypted sign key and the password. A null result is
			// treated as failure before VerifyVID is tried.
			pVCredential = toolkit.CERT_GetVIDRandomWithPrikey(pw.getBytes(), signPri);
			if(pVCredential == null)
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
			else if(!toolkit.CERT_VerifyVID(cert.getBSignCert(), pVCredential, vid))
				errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (USToolkitException e) {
			errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			errMsg = const_.S1(1425);
		} catch (Exception e) {
			errMsg = CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		
		return errMsg;
	}
 
/**
 * 인증서 공개키를 이용하여 서명 값을 검증한다.
 * @param cert : 사용자의 인증서 객체
 * @param pData : 원문 데이터
 * @param bSignData : 검증할 서명 값
 * @return boolean : (검증 성공 유/무)
 */
	public boolean logicVerifySignature(Cert cert, byte[] pData, byte[] bSignData) {
		// Stays false on any failure, so callers cannot tell a bad signature from an error.
		boolean result = false;
		
		try {
// 인증서의 서명 알고리즘, 공개키 알고리즘 추출
			int signAlgType = cert.getSignAlgType();
			int pubkeyAlgType = cert.getPubkeyAlgType();
			
// 인증서 공개키 추출
			byte[] bPubKey = toolkit.CERT_GetPublicKey(cert.getHCertObj());
			long hPubCtx = toolkit.CRYPT_SetAsymmetricKey(pubkeyAlgType, bPubKey, null);
			result = toolkit.CRYPT_VerifySign(hPubCtx, signAlgType, pData, bSignData);
		} catch (USToolkitException e) {
			CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			const_.S1(1426);
		} catch (Exception e) {
			CertUtil.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		
		return result;
	}
 
/**
 * 입력받은 구분자와 데이터를 이용하여 PBKDF2 키를 생성한다.
 * @param bDStr
 * @param bUserData
 * @param pCounter
 * @param pSize
 * @return
 * @throws NullPointerException
 * @throws InitializeException
 * @throws USToolkitException
 */
	public byte[] pkcs5PBKDF2(byte[] bDStr, byte[] bUserData, int pCounter, int pSize)
	throws NullPointerException, InitializeException, USToolkitException {
		byte[] b$CMACData = toolkit.PKCS5_PBKDF(62, bDStr, bUserData, pCounter, pSize);
		return b$CMACData;
	}
  
/**
 * 인증서 전송 시작
 * @param pDirection
 * @param bSignCert
 * @param bSignPri
 * @param bKMCert
 * @param bKMPri
 * @return
 */
	public boolean transExportCert(int pDirection, byte[] bSignCert, byte[] bSignPri,
	byte[] bKMCert, byte[] bKMPri) {
		// The transfer library reports success as 0. Every other value maps to false.
		if(transfer.UST_TRANS_ExportCert(pDirection, bSignCert, bSignPri, bKMCert, bKMPri) == 0)
			return true;
		else
			return false;
	}
 
 // JCertTransfer 객체 해제
	public void transFinalize() {
		transfer.UST_TRANS_Finalize();
	}
 
/**
 * 인증서 전송 번호를 생성한다.
 * @param pPW
 * @param pVdays
 * @return
 */
	public String transGenerateCertNum(String pPW, int pVdays) {
		// On failure the result is still non-null text built around the return code, so callers
		// cannot use null to detect failure.
		int nRet = transfer.UST_TRANS_GenerateCertNum(48, pVdays, pPW);
		String certNum = null;
		if(nRet == 0)
			certNum = transfer.GetCertNum();
		else
			certNum = const_.S1(1427) + nRet + const_.S1(1428);
		return certNum;
	}
 
 // 전송 받은 KM 인증서
	public byte[] transGetKmCert() {
		return transfer.GetKMCert();
	}
 
 // 전송 받은 KM 개인키
	public byte[] transGetKmPriKey() {
		return transfer.GetKMPrikey();
	}
 
 // 전송 받은 서명용 인증서
	public byte[] transGetSignCert() {
		return transfer.GetSignCert();
	}
 
 // 전송 받은 서명용 개인키
	public byte[] transGetSignPriKey() {
		return transfer.GetSignPrikey();
	}
 
 // 인증서 가져오기
	public boolean transImportCert() {
		if(transfer.UST_TRANS_ImportCert() == 0)
			return true;
		else
			return false;
	}
 
 // 인증서 전송 서버 연결을 초기화한다.
	public boolean transInit(String pCertNum, String pPW, boolean pSSL) {
		boolean bRet = true;
		// The CRS id is set through a static call before Init and applies to the class, not only
		// to this transfer object.
		JCertTransfer.UST_TRANS_SetCRSID(pCertNum);
		if(pSSL) {
			Log.v(const_.S1(1429), const_.S1(1430));
			// The last argument is 1 when SSL is requested and 0 otherwise. Any nonzero return
			// from Init gives false.
			int nRet = transfer.UST_TRANS_Init(TRANS_IP, TRANS_PORT, pPW, 1);
			if(nRet != 0)
				bRet = false;
		} else {
			Log.v(const_.S1(1431), const_.S1(1432));
			int nRet = transfer.UST_TRANS_Init(TRANS_IP, TRANS_PORT, pPW, 0);
			if(nRet != 0)
				bRet = false;
		}
		return bRet;
	}
 
 // PC 연결 여부 확인
	public boolean transIsPCConnected() {
		// A return of 0 means connected.
		if(transfer.UST_TRANS_IsPCconnected() == 0)
			return true;
		else
			return false;
	}
 
/**
 * Base64로 인코딩된 데이터를 디코딩한다.
 * @param b64Data base64로 인코딩된 데이터
 * @return 입력 데이터(String 형식)를 디코딩하여 byte[] 형으로 반환
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public byte[] utilBase64Decode(String b64Data)
	throws NullPointerException, USToolkitException {
		return toolkit.UTIL_Base64Decode(b64Data);
	}
 
/**
 * byte 데이터를 Base64 형식으로 인코딩한다.
 * @param bData 인코딩할 데이터
 * @return byte[] 형식의 파라미터 데이터를 인코딩하여 String 형으로 리턴
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public String utilBase64Encode(byte[] bData)
		throws NullPointerException, USToolkitException {
		String buf = toolkit.UTIL_Base64Encode(bData);
		return buf;
	}
 
/**
 * Binary data convert to HEX String.
 * @param bData
 * @return
 * @throws NullPointerException
 * @throws USToolkitException
 */
	public String utilBinToHexString(byte[] bData)
	throws NullPointerException, USToolkitException {
		return new String(toolkit.UTIL_BinToHexString(bData));
	}
 
 // 대상 경로가 기준 폴더 안에 있는지 확인한다.
	private static void ensureInside(File base, File target) throws IOException {
		// Canonical paths resolve ".." and symbolic links before the comparison.
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The base itself is allowed. The separator suffix stops a sibling like /sdcard/NPKI2 from
		// passing a plain prefix check against /sdcard/NPKI.
		if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
			throw new IOException("Path outside of " + basePath + ": " + targetPath);
		}
	}
}
