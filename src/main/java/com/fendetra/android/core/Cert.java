/*
 * Holds one certificate: the signing and key-management certificate bytes, a native handle, and
 * text and integer fields parsed from the signing certificate through the CertToolkitMgr
 * singleton. Package code fills the bytes and CA links through setters, or callers use the Base64
 * setters. initCert then creates the handle from bSignCert and copies each attribute into a field,
 * so the getters return null or zero until it has run. Private keys are never held in memory but
 * read from files under filePath on each call, and finalizeCert releases the handle.
 */
package com.fendetra.android.core;

import com.fendetra.exception.USToolkitException;
import com.cyvinix.const_;

import java.io.File;

public class Cert {
	/**
	 * The constructor stores certType as given and nothing here checks that it is one of these
	 * three values.
	 */
	public static final int CERT_TYPE_ROOTCA = 1;
	public static final int CERT_TYPE_CA = 2;
	public static final int CERT_TYPE_USER = 3;
	
	/**
	 * Handle returned by certInit and passed to every certGet call and to certFinalize; it stays 0
	 * until initCert runs.
	 */
	private long hCertObj;
	
	/**
	 * Only bSignCert is parsed by initCert; bKMCert is stored and returned but never parsed here.
	 */
	private byte[] bSignCert;
	private byte[] bKMCert;
	
	private String version;
	private String serial;
	private String signatureAlgorithm;
	private String issuerDN;
	private String certValidityNotBefore;
	private String certValidityNotAfter;
	private String subjectDN;
	private String publicKeyAlgorithm;
	private String publicKeyInfo;
	private String subjectAltName;
	private String authorityKeyIdentifier;
	private String authorityKeyIdentifierInfo;
	private String subjectKeyIdentifier;
	private String keyUsage;
	private String certPolicy;
	private String certCPS;
	private String certUserNotice;
	private String ocspAddr;
	private String authorityInformationAccess;
	private String crlDP;
	
	private int certType;
	private String filePath;
	
	/**
	 * Issuer and root links are set only by package code and are null otherwise.
	 */
	private Cert caCert;
	private Cert rootCACert;
	
	/**
	 * Integer algorithm codes from certGetPubkeyAlgType and certGetSignAlgType, kept apart from
	 * the text forms.
	 */
	private int certPubkeyAlg;
	private int certSignAlg;

	/**
	 * Does no file I/O or parsing, so every parsed field stays empty until initCert.
	 */
	public Cert(String filePath, int certType) {
		this.filePath = filePath;
		this.certType = certType;
	}

	public String getAuthorityInformationAccess() {
		return authorityInformationAccess;
	}
	
	public String getAuthorityKeyIdentifier() {
		return authorityKeyIdentifier;
	}
	
	public String getAuthorityKeyIdentifierInfo() {
		return authorityKeyIdentifierInfo;
	}
	
	public byte[] getBKMCert() {
		return bKMCert;
	}
	
	public byte[] getBKMPriKey() {
		byte[] bRtn = null;
		// The file is read fresh on each call; a null filePath makes File use the child name
		// alone.
		File privKeyFile = new File(filePath, const_.S1(1392));
		// Any read error is swallowed, so null means either a missing or an unreadable file.
		try	{
			if(privKeyFile.exists())
				bRtn = CertUtil.readFileToByteArray(privKeyFile);
		} catch(Exception e)	{
		}
		return bRtn;
	}

	public byte[] getBSignCert() {
		return bSignCert;
	}
	
	public byte[] getBSignPriKey() {
		byte[] bRtn = null;
		// Same lookup as getBKMPriKey but under a different fixed file name.
		File privKeyFile = new File(filePath, const_.S1(1393));
		try	{
			if(privKeyFile.exists())
				bRtn = CertUtil.readFileToByteArray(privKeyFile);
		} catch(Exception e)	{
		}
		return bRtn;
	}
	
	public Cert getCACert() {
		return caCert;
	}
	
	public String getCRLDP() {
		return crlDP;
	}
	
	public String getCertCPS() {
		return certCPS;
	}
	
	public String getCertPolicy() {
		return certPolicy;
	}

	public int getCertType() {
		return certType;
	}

	public String getCertUserNotice() {
		return certUserNotice;
	}

	public String getCertValidityNotAfter() {
		return certValidityNotAfter;
	}

	public String getCertValidityNotBefore() {
		return certValidityNotBefore;
	}

	public String getFilePath() {
		return filePath;
	}

	public long getHCertObj() {
		return hCertObj;
	}
	
	public String getIssuerDN() {
		return issuerDN;
	}
	
	public String getKeyUsage() {
		return keyUsage;
	}
	
	public String getOCSPAddr() {
		return ocspAddr;
	}
	
	public int getPubkeyAlgType() {
		return certPubkeyAlg;
	}
	
	public String getPublicKeyAlgorithm() {
		return publicKeyAlgorithm;
	}
	
	public String getPublicKeyInfo() {
		return publicKeyInfo;
	}
	
	public Cert getRootCACert() {
		return rootCACert;
	}

	public String getSerial() {
		return serial;
	}

	public int getSignAlgType() {
		return certSignAlg;
	}

	public String getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public String getSubjectAltName() {
		return subjectAltName;
	}

	public String getSubjectDN() {
		return subjectDN;
	}

	public String getSubjectKeyIdentifier() {
		return subjectKeyIdentifier;
	}

	public String getVersion() {
		return version;
	}
	
	/**
	 * Releases the native handle but leaves hCertObj and the parsed fields holding their old
	 * values.
	 */
	public void finalizeCert() throws USToolkitException {
		CertToolkitMgr.getInstance().certFinalize(hCertObj);
	}

	/**
	 * Needs bSignCert set first; toolkit exceptions propagate, and one thrown midway leaves the
	 * new handle stored with only the earlier fields refreshed.
	 */
	public void initCert() throws NullPointerException, USToolkitException {
		// The handle must be assigned before the getters below, since each of them reads it.
		hCertObj = CertToolkitMgr.getInstance().certInit(bSignCert);
		
		version = CertToolkitMgr.getInstance().certGetVersion(hCertObj);
		serial = CertToolkitMgr.getInstance().certGetSerial(hCertObj);
		signatureAlgorithm = CertToolkitMgr.getInstance().certGetSignatureAlgorithm(hCertObj);
		issuerDN = CertToolkitMgr.getInstance().certGetIssuerDN(hCertObj);
		certValidityNotBefore = CertToolkitMgr.getInstance().certGetCertValidityNotBefore(hCertObj);
		certValidityNotAfter = CertToolkitMgr.getInstance().certGetCertValidityNotAfter(hCertObj);
		subjectDN = CertToolkitMgr.getInstance().certGetSubjectDN(hCertObj);
		publicKeyAlgorithm = CertToolkitMgr.getInstance().certGetPublicKeyAlgorithm(hCertObj);
		publicKeyInfo = CertToolkitMgr.getInstance().certGetPublicKeyInfo(hCertObj);
		subjectAltName = CertToolkitMgr.getInstance().certGetSubjectAltName(hCertObj);
		authorityKeyIdentifier = CertToolkitMgr.getInstance().certGetAuthorityKeyIdentifier(hCertObj);
		authorityKeyIdentifierInfo = CertToolkitMgr.getInstance().certGetAuthorityKeyIdentifierInfo(hCertObj);
		subjectKeyIdentifier = CertToolkitMgr.getInstance().certGetSubjectKeyIdentifier(hCertObj);
		keyUsage = CertToolkitMgr.getInstance().certGetKeyUsage(hCertObj);
		certPolicy = CertToolkitMgr.getInstance().certGetCertPolicy(hCertObj);
		certCPS = CertToolkitMgr.getInstance().certGetCertCPS(hCertObj);
		certUserNotice = CertToolkitMgr.getInstance().certGetCertUserNotice(hCertObj);
		ocspAddr = CertToolkitMgr.getInstance().certGetOCSPAddr(hCertObj);
		authorityInformationAccess = CertToolkitMgr.getInstance().certGetAuthorityInformationAccess(hCertObj);
		crlDP = CertToolkitMgr.getInstance().certGetCRLDP(hCertObj);
		// These two calls fill the integer codes returned by getPubkeyAlgType and getSignAlgType.
		certPubkeyAlg = CertToolkitMgr.getInstance().certGetPubkeyAlgType(hCertObj);
		certSignAlg = CertToolkitMgr.getInstance().certGetSignAlgType(hCertObj);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		this.finalizeCert();
	}
	
	void setBKMCert(byte[] bKMCert) {
		this.bKMCert = bKMCert;
	}

	public void setBKMCertB64(String bKMCertB) throws NullPointerException, USToolkitException {
		// Replaces the stored bytes only; nothing is parsed here.
		this.bKMCert = CertToolkitMgr.getInstance().utilBase64Decode(bKMCertB);
	}
	
	void setBSignCert(byte[] bSignCert) {
		this.bSignCert = bSignCert;
	}

	public void setBSignCertB64(String bSignCertB) throws NullPointerException, USToolkitException {
		// Replaces the bytes without calling initCert again, so the parsed fields describe the
		// previous certificate until initCert runs.
		this.bSignCert = CertToolkitMgr.getInstance().utilBase64Decode(bSignCertB);
	}
	
	void setCACert(Cert caCert) {
		this.caCert = caCert;
	}
	
	void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	void setRootCACert(Cert rootCACert) {
		this.rootCACert = rootCACert;
	}
}
