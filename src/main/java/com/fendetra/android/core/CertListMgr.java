/*
 * Keeps one shared registry of root, CA and user certificates, plus a separate list for
 * memory-mode certificates. The init methods fill the root and CA lists only when they are empty,
 * but clear and reload the user list on every call. User certificates are read from
 * per-certificate directories, ordered by common name, and linked to their CA and root by matching
 * each authority key identifier to a subject key identifier. The add methods write certificate and
 * key files into a directory built from the common name and subject DN, then insert the entry at
 * the front and reorder. getCertCount stores a category pair that getCertificate and
 * getEncPrivatekey later read, so it must be called first.
 */
package com.fendetra.android.core;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.util.Log;

import com.fendetra.android.util.FileUtil;
import com.fendetra.android.util.SystemAccess;
import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.Vector;

public class CertListMgr {

	/**
	 * Holds 27 entries that are filled once when the class loads. They serve as path fragments,
	 * file names, suffixes, log tags and exception messages, and every use site picks an entry by
	 * its fixed index.
	 */
	private static final String[] strings;
	
	static {
		// The assignments run in no particular index order. Moving them around changes nothing,
		// but changing any index number breaks the lookups that use it.
		String[] t = new String[27];
		t[16] = decode("").intern();
		t[11] = decode("").intern();
		t[14] = decode("").intern();
		t[20] = decode("").intern();
		t[8] = decode("").intern();
		t[19] = decode("").intern();
		t[9] = decode("").intern();
		t[18] = decode("").intern();
		t[21] = decode("").intern();
		t[25] = decode("").intern();
		t[13] = decode("").intern();
		t[26] = decode("").intern();
		t[10] = decode("").intern();
		t[0] = decode("").intern();
		t[22] = decode("").intern();
		t[12] = decode("").intern();
		t[1] = decode("").intern();
		t[5] = decode("").intern();
		t[15] = decode("").intern();
		t[24] = decode("").intern();
		t[2] = decode("").intern();
		t[17] = decode("").intern();
		t[23] = decode("").intern();
		t[6] = decode("").intern();
		t[3] = decode("").intern();
		t[7] = decode("").intern();
		t[4] = decode("").intern();
		strings = t;
	}

	// XOR with a repeating five-value key
	private static String decode( String encoded ) {
		// Works on a fresh char array, so the input string is never modified. The output has the
		// same length as the input. Because XOR undoes itself, running the same routine again
		// restores the input.
		char[] cs = encoded.toCharArray();
		for ( int i = 0; i < cs.length; ++i ) {
			int key;
			// The key repeats every five positions. For example, position 7 gives 7 % 5 = 2, which
			// selects key 5, and position 10 gives 0, which selects key 16.
			switch ( i % 5 ) {
			case 0:
				key = 16;
				break;
			case 1:
				key = 52;
				break;
			case 2:
				key = 5;
				break;
			case 3:
				key = 26;
				break;
			default:
				key = 61;
				break;
			}
			cs[i] = (char) ( cs[i] ^ key );
		}
		return new String( cs );
	}

	/**
	 * Created on the first getInstance call and reused after that. Every caller therefore shares
	 * the same lists and the same current-category state.
	 */
	private static CertListMgr instance = null;

	/**
	 * Because the constructor is protected, code outside this package and its subclasses gets the
	 * shared object only through getInstance.
	 */
	protected CertListMgr() {
	}

	public static CertListMgr getInstance() {
		if ( instance == null ) {
			instance = new CertListMgr();
		}
		return instance;
	}
	
	/**
	 * Certificates of category 1, loaded from root directories, each one also registered as
	 * trusted with the toolkit.
	 */
	private Vector<Cert> rootCertList = new Vector<Cert>();

	/**
	 * Certificates of category 2, each one registered with the toolkit as a CA certificate before
	 * it is added here.
	 */
	private Vector<Cert> caCertList = new Vector<Cert>();
	
	/**
	 * File-backed certificates of category 3. Each entry's file path is its certificate directory,
	 * and the list keeps the order left by orderUserCerts.
	 */
	private Vector<Cert> userCertList = new Vector<Cert>();

	/**
	 * Used only by the memory-mode paths. Nothing in this class reads or writes files for these
	 * entries.
	 */
	private Vector<Cert> memoryCertList = new Vector<Cert>();

	/**
	 * category and subCategory are written only by getCertCount. They are read by getCertificate
	 * and getEncPrivatekey to decide what an index refers to.
	 */
	private int category;
	
	private int subCategory;

	/**
	 * Set by callers. deleteCert(long) resets it to null whenever it removes a certificate, even
	 * if that certificate was not the current one.
	 */
	private Cert curCert = null;

	public Cert getCurCert() {
		return this.curCert;
	}

	public void setCurCert( Cert curCert ) {
		this.curCert = curCert;
	}

	/**
	 * Picks the list by mode. Any mode other than File or Memory falls back to the file list, and
	 * a null mode makes the switch throw NullPointerException.
	 */
	public Cert getUserCert( int index, Cert.Mode mode ) {
		switch (mode) {
		case File:
			return getUserCert(index);
		case Memory:
			return getUserCertOnMemory(index);
		}

		return getUserCert(index);
	}

	public Vector<Cert> getUserCertList(Cert.Mode mode) {
		switch (mode) {
		case File:
			return getUserCertList();
		case Memory:
			return getUserCertListOnMemory();
		}

		return getUserCertList();
	}

	/**
	 * Reads the list as it stands, without pruning entries whose directory is missing. An index
	 * outside the list throws from Vector.get.
	 */
	public Cert getUserCert( int index ) {
		Cert cert = userCertList.get(index);
		return cert;
	}
	
	public Cert getUserCertOnMemory( int index ) {
		return memoryCertList.get(index);
	}
	
	/**
	 * Removes entries whose directory no longer exists before returning, and ignores any failure
	 * so the caller still gets a list. It returns the live field, so changes the caller makes
	 * affect the registry.
	 */
	public Vector<Cert> getUserCertList() {
		try {
			removeMissingCerts();
		} catch ( Exception ex ) {
		}
		return userCertList;
	}
	
	public Vector<Cert> getUserCertListOnMemory() {
		return memoryCertList;
	}
	
	/**
	 * Saves the pair for later calls, then counts. Example: category 3 with subCategory 2 over the
	 * list [A, B with KM, C with KM] gives 2. Any other subCategory under 3, or an unknown
	 * category, gives 0.
	 */
	public int getCertCount( int category, int subCategory ) {
		this.category = category;
		this.subCategory = subCategory;

		int count = 0;
		switch (this.category) {
		case 3:
			if (this.subCategory == 16) {
				count = userCertList.size();
			}
			if (this.subCategory == 2) {
				for (Cert cert : userCertList) {
					if (cert.getBKMCert() != null) {
						++count;
					}
				}
			}
			break;
		case 1:
			count = rootCertList.size();
			break;
		case 2:
			count = caCertList.size();
			break;
		default:
			break;
		}

		return count;
	}

	/**
	 * For subCategory 2 the index counts only certificates that have a KM certificate. Example: in
	 * [A, B with KM, C with KM], index 1 skips A, gives B kmIndex 0 and C kmIndex 1, and returns
	 * C's KM certificate. An index past the end returns null there, but throws in the other cases.
	 */
	public byte[] getCertificate( int index) {
		byte[] ret = null;

		switch (this.category) {
		case 3:
			if (this.subCategory == 16) {
				ret = userCertList.get(index).getBSignCert();
			} else if (this.subCategory == 2) {
				// KM
				int kmIndex = 0;
				for (Cert cert : userCertList) {
					if (cert.getBKMCert() != null) {
						if (index == kmIndex) {
							ret = cert.getBKMCert();
							break;
						}
						++kmIndex;
					}
				}
			}
			break;
		case 1:
			ret = rootCertList.get(index).getBSignCert();
			break;
		case 2:
			ret = caCertList.get(index).getBSignCert();
			break;
		default:
			break;
		}

		return ret;
	}

	/**
	 * Uses the same indexing as getCertificate but returns key bytes. For subCategory 2 it returns
	 * the KM private key of the n-th certificate that has a KM certificate.
	 */
	public byte[] getEncPrivatekey( int index) {
		byte[] ret = null;

		switch (this.category) {
		case 3:
			if (this.subCategory == 16) {
				ret = userCertList.get(index).getBSignPriKey();
			} else if (this.subCategory == 2) {
				// KM
				int kmIndex = 0;
				for (Cert cert : userCertList) {
					if (cert.getBKMCert() != null) {
						if (index == kmIndex) {
							ret = cert.getBKMPriKey();
							break;
						}
						++kmIndex;
					}
				}
			}
			break;
		case 1:
			ret = rootCertList.get(index).getBSignPriKey();
			break;
		case 2:
			ret = caCertList.get(index).getBSignPriKey();
			break;
		default:
			break;
		}

		return ret;
	}

	/**
	 * Goes through getUserCertList, so missing directories are pruned first. Keeps the
	 * certificates whose CN equals strings[5], ignoring case, which is also the first group in
	 * orderUserCerts.
	 */
	public Vector<Cert> getCertListFendeTra() {
		Vector<Cert> fendeTraList = new Vector<Cert>();

		for (Cert cert : getUserCertList()) {
			String subjectDN = cert.getSubjectDN();
			String cn = CertUtil.parseDN(subjectDN, "");
			if ( cn.equalsIgnoreCase( CertListMgr.strings[5] ) == true ) {
				fendeTraList.add(cert);
			}
		}

		return fendeTraList;
	}

	/**
	 * 전자 서명 및 암호화에 사용하는 인증서와 개인키 리스트를 저장한다.
	 * 
	 * @param certFilePath
	 *            인증서 경로
	 * @param signCert
	 *            인증서
	 * @param encPrikey
	 *            전자서명 외부 개인키
	 * @return 성공 true, 실패 false
	 */
	public boolean SaveCertAndEncPrikey(String certFilePath, byte[] signCert,
			byte[] encPrikey) {
		// Stores no KM pair. Any exception from writing or parsing becomes false, and the cause is
		// not reported.
		try {
			addUserCert(certFilePath, signCert, encPrikey, null, null);
		} catch (Exception e) {
			return false;
		} 
		return true;
	}

	/**
	 * The root and CA lists stay loaded across calls. The user list is rebuilt, then ordered, then
	 * linked, and linking works only because the CA and root lists are already filled.
	 */
	public void initCertList() throws Exception {

		if (rootCertList.isEmpty())
			loadRootCertsFromMedia();

		if (caCertList.isEmpty()) {
			loadCACertsFromMedia();
		}

		userCertList.removeAllElements();

		loadUserCertsFromMedia();

		orderUserCerts();

		linkAllCerts();
	}

	public void initCertListOnMemory() {
		memoryCertList.removeAllElements();
	}

	/**
	 * Registers the certificate with the toolkit first, so if registration throws, the list is
	 * left unchanged. The CA certificate gets the last root whose subject key identifier matches.
	 * A null authority key identifier on the CA certificate, or on any user certificate checked
	 * below, throws NullPointerException.
	 */
	public void addCACert( Cert caCert ) throws USToolkitException, NullPointerException, CertificateException {
		CertToolkitMgr.getInstance().certSetCACert( caCert.getBSignCert() );
		caCertList.add( caCert );

		// RootCA Cert를 연결한다.
		String aki = caCert.getAuthorityKeyIdentifier();
		for ( Cert rootCert : rootCertList ) {
			if ( aki.equals( rootCert.getSubjectKeyIdentifier() ) ) {
				caCert.setRootCACert( rootCert );
			}
		}

		// 이 CA가 발급한 사용자 인증서를 연결한다.
		for ( Cert userCert : userCertList ) {
			if ( userCert.getAuthorityKeyIdentifier().equals( caCert.getSubjectKeyIdentifier() ) ) {
				userCert.setCACert( caCert );
				userCert.setRootCACert( caCert.getRootCACert() );
			}
		}
	}
	
	/**
	 * Parses the signing and KM certificates into a new category 3 object. The result is not added
	 * to any list and nothing is written to disk.
	 */
	public Cert addUserCert(byte[] signCert, byte[] signPriKey, byte[] kmCert,
			byte[] kmPriKey) throws Exception {
		Cert newCert = new Cert(3);
		newCert.setBSignCert(signCert);
		newCert.setBKMCert(kmCert);
		newCert.initCert();

		return newCert;
	}

	/**
	 * In File mode an equal existing entry is removed and the new one is appended at the end,
	 * without reordering. In Memory mode it is appended even if an equal entry is already there.
	 * Any other mode returns false.
	 */
	public boolean addUserCert( Cert cert ) {
		boolean result = false;

		switch ( cert.getMode() ) {
			case File:
				try {
					if ( hasCert( cert ) ) {
						removeCert( cert );
					}
				} catch ( NullPointerException ex ) {
					throw ex;
				}
				result = userCertList.add( cert );
				break;
			case Memory:
				result = memoryCertList.add( cert );
				break;
		}

		return result;
	}

	/**
	 * The directory is filePath + strings[11] + CN + strings[7] + subject DN, resolved to an
	 * absolute path that becomes the certificate's file path. Certificate and key parts are
	 * written under the names strings[8], [9], [6] and [10], but only for arguments that are not
	 * null.
	 */
	public Cert addUserCert(String filePath, byte[] signCert, byte[] signPriKey,
			byte[] kmCert, byte[] kmPriKey) throws Exception {
		Cert newCert = new Cert(filePath, 3);
		
		newCert.setBSignCert(signCert);
		newCert.setBKMCert(kmCert);
		newCert.initCert();

		// 인증서를 디스크에 저장후 해당 인증서의 파일 경로를 언제든지 추적가능 하도록 한다.
		String subjectDN = newCert.getSubjectDN();
		String cn = CertUtil.parseDN(subjectDN, "");
		
		File saveFilePath = new File(filePath + strings[11] + cn + strings[7] + subjectDN);
		
		newCert.setFilePath(saveFilePath.getAbsolutePath());

		if (!saveFilePath.exists()) {
			saveFilePath.mkdirs();
		} else {
			// 동일한 인증서가 있는지 검토해서 있으면 삭제한다.
			saveFilePath.setLastModified(System.currentTimeMillis()); // 가장 최근
																		// 인증서가
																		// 맨 위로
			for (Cert cert : userCertList) {
				if (cert.getFilePath().equalsIgnoreCase(
						saveFilePath.getAbsolutePath())) {
					// Drops only the first cached entry with the same path, ignoring case. The
					// break must follow the removal because advancing a Vector iterator after a
					// structural change throws.
					userCertList.remove(cert);
					break;
				}
			}
		}

		// 서명개인키를 쓰고 저장한다.
		if (signPriKey != null) {
			File priKeyFile = new File(saveFilePath, strings[9]);
			CertUtil.writeFile(priKeyFile, signPriKey);
		}
		// 서명인증서를 쓰고 저장한다.
		if (signCert != null) {
			File certFile = new File(saveFilePath, strings[8]);
			CertUtil.writeFile(certFile, signCert);
		}
		// 암호화개인키를 쓰고 저장한다.
		if (kmPriKey != null) {
			File priKeyFile = new File(saveFilePath, strings[10]);
			CertUtil.writeFile(priKeyFile, kmPriKey);
		}
		// 암호화 인증서를 쓰고 저장한다.
		if (kmCert != null) {
			File certFile = new File(saveFilePath, strings[6]);
			CertUtil.writeFile(certFile, kmCert);
		}

		// CA Cert를 연결한다.
		String aki = newCert.getAuthorityKeyIdentifier();
		for (Cert caCert : caCertList) {
			String ski = caCert.getSubjectKeyIdentifier();
			// Unlike linkCertChain, this loop does not check for a null authority key identifier,
			// so a certificate without one throws here.
			if (aki.equals(ski)) {
				newCert.setCACert(caCert);

				// RootCA Cert를 연결한다.
				String caAki = caCert.getAuthorityKeyIdentifier();
				for (Cert rootCert : rootCertList) {
					ski = rootCert.getSubjectKeyIdentifier();
					if (caAki.equals(ski)) {
						newCert.setRootCACert(rootCert);
						caCert.setRootCACert(rootCert);
					}
				}
			}
		}

		// Inserting at index 0 matters because orderUserCerts keeps the existing order within each
		// CN group, so the new certificate ends up first in its group.
		userCertList.add(0, newCert);

		orderUserCerts();

		return newCert;
	}

	/**
	 * Chooses the base directory from encType: Default uses strings[1] and FingerPrint uses
	 * strings[0], each followed by CN, the user directory name and the subject DN. Any other
	 * encType leaves saveFilePath null, and prepareCertDir then throws.
	 */
	public Cert addUserCert(String filePath, byte[] signCert, byte[] signPriKey,
			byte[] kmCert, byte[] kmPriKey, Cert.EncType encType,
			int nextIndexFP) throws Exception {

		Cert newCert = new Cert(filePath, 3, encType);

		newCert.setBSignCert(signCert);
		newCert.setBKMCert(kmCert);
		newCert.initCert();

		// 1. 인증서 경로 찾기
		String subjectDN = newCert.getSubjectDN();
		String cn = CertUtil.parseDN(subjectDN, "");

		File saveFilePath = null;
		switch (encType) {
		case Default:
			saveFilePath = FileUtil.makePath(new String[] { filePath,
					strings[1], cn,
					Cert.CertType.User.getDirNames()[0], subjectDN });
			break;
		case FingerPrint:
			saveFilePath = FileUtil.makePath(new String[] { filePath,
					strings[0], cn,
					Cert.CertType.User.getDirNames()[0], subjectDN });
			break;
		}

		// 2. 인증서 경로 생성
		prepareCertDir(saveFilePath);

		newCert.setFilePath(saveFilePath.getAbsolutePath());

		// 2. 파일쓰기
		writeCertFiles(saveFilePath, signCert, signPriKey,
				kmCert, kmPriKey, encType, nextIndexFP);

		// 3. CA/RootCA 연결
		linkCertChain( newCert );

		// 4. UserCertList 에 삽입
		userCertList.add(0, newCert);

		// 5. 정렬
		orderUserCerts();

		return newCert;
	}
	
	/**
	 * Accepts only FingerPrint certificates; any other type returns false before anything is
	 * touched. Writes only the two keys, using the recovery naming without an index. The 0 passed
	 * here satisfies the non-negative index check in writeCertFiles. The entry is then placed at
	 * the front and the list reordered.
	 */
	public boolean addUserCertRecovery(Cert cert, byte[] signKey, byte[] kmKey) throws Exception {
            if ( Cert.EncType.FingerPrint != cert.getEncType() ) {
                    return false;
            }

            File saveFilePath = new File( cert.getFilePath() );
            // 2. 인증서 경로 생성
            prepareCertDir(saveFilePath);

            // 2. 파일쓰기
            writeCertFiles(saveFilePath, null, signKey, null, kmKey,
	                    Cert.EncType.FingerPrintRecovery, 0 );

            userCertList.add(0, cert);

            // 3. 정렬
            orderUserCerts();

            return true;
	}

	/**
	 * Reads from directories under the token directory. If that directory cannot be found, the
	 * root or CA loader throws before the user list is cleared, but only while those lists are
	 * still empty.
	 */
	public void initCertList(String mrPath, String tokenId) throws Exception {
		if ( rootCertList.isEmpty() ) {
			loadRootCADirs(mrPath, tokenId);
		}

		if ( caCertList.isEmpty() ) {
			loadCADirs(mrPath, tokenId);
		}

		userCertList.removeAllElements();

		loadUserCertDirs(mrPath, tokenId);

		orderUserCerts();

		linkAllCerts();
	}

	/**
	 * Root and CA certificates still come from the storage paths, but user certificates come from
	 * the app's own data directory.
	 */
	public void initCertList( Activity activity ) throws Exception {

		if ( rootCertList.isEmpty() ) {
			loadRootCertsFromMedia();
		}

		if ( caCertList.isEmpty() ) {
			loadCACertsFromMedia();
		}

		userCertList.removeAllElements();

		loadUserCertsFromAppData( activity );

		orderUserCerts();

		linkAllCerts();
	}

	/**
	 * Unlike initCertList(), user certificates are read only from the primary external storage
	 * directory.
	 */
	public void initCertListByDefaultExtDir() throws Exception {
		
		if (rootCertList.isEmpty()) {
			loadRootCertsFromMedia();
		}
		
		if (caCertList.isEmpty()) {
			loadCACertsFromMedia();
		}

		userCertList.removeAllElements();

		loadUserCertsFromStorage();

		orderUserCerts();
		linkAllCerts();
	}

	/**
	 * Matches with Cert.equals. For category 3 it goes through getUserCertList, which prunes
	 * entries with missing directories before the search. An unknown category returns false.
	 */
	public boolean hasCert( Cert cert ) {
		if ( Cert.Mode.Memory == cert.getMode() ) {
			for (Cert dst : getUserCertListOnMemory()) {
				if (dst.equals(cert)) {
					return true;
				}
			}
			return false;
		}

		switch ( cert.getCertType() ) {
			case 1:
				for (Cert dst : rootCertList) {
					if (dst.equals(cert)) {
						return true;
					}
				}
				break;
			case 2:
				for (Cert dst : caCertList) {
					if (dst.equals(cert)) {
						return true;
					}
				}
				break;
			case 3:
				for (Cert dst : getUserCertList()) {
					if (dst.equals(cert)) {
						return true;
					}
				}
				break;
			default: {
				return false;
			}
		}

		return false;
	}

	/**
	 * Returns as soon as a match is removed, so the loop never advances after the list has
	 * changed. removeElement deletes the first element equal to the match.
	 */
	private boolean removeCert( Cert cert ) {
		if ( Cert.Mode.Memory == cert.getMode() ) {
			for ( Cert dst : getUserCertListOnMemory() ) {
				if ( dst.equals( cert ) ) {
					return memoryCertList.removeElement( dst );
				}
			}
			return false;
		}

		switch ( cert.getCertType() ) {
			case 1:
				for ( Cert dst : rootCertList ) {
					if ( dst.equals( cert ) ) {
						return rootCertList.removeElement( dst );
					}
				}
				break;
			case 2:
				for ( Cert dst : caCertList ) {
					if ( dst.equals( cert ) ) {
						return caCertList.removeElement( dst );
					}
				}
				break;
			case 3:
				for (Cert dst : getUserCertList()) {
					if (dst.equals(cert)) {
						return userCertList.removeElement(dst);
					}
				}
				break;
			default:
				return false;
		}

		return false;
	}

	/**
	 * A new directory is created and true is returned. An existing directory has its modification
	 * time set to now, and the cached entry with the same path, compared ignoring case, is dropped
	 * so the caller can insert a fresh one. A null path throws NullPointerException.
	 */
	private boolean prepareCertDir(File saveFilePath) {
		try {
			if (!saveFilePath.exists()) {
				saveFilePath.mkdirs(); // 새로운 인증서이면 디렉토리 만든다.
				return true;
			}
		} catch (NullPointerException ex) {
			throw ex;
		}

		// 해당 디렉토리의 생성날짜를 최신순으로 정렬시키기위해 현재시간을 기록한다.
		saveFilePath.setLastModified(System.currentTimeMillis());

		// 동일한 인증서가 있는지 검사하고 있으면 삭제한다.
		try {
			for (Cert dst : userCertList) {
				if (dst.getFilePath().equalsIgnoreCase(
						saveFilePath.getAbsolutePath())) {
					userCertList.remove(dst);
					break;
				}
			}
		} catch ( NullPointerException ex ) {
			throw ex;
		}

		return true;
	}

	/**
	 * Certificate files use the User file names [0] and [2]. Key files use names [1] and [3] with
	 * the extension of encType. FingerPrint puts nextIndexFP into the key names and
	 * FingerPrintRecovery does not. The certificate files are written before the negative-index
	 * check, so they remain on disk when false is returned. Any exception also returns false.
	 */
	private boolean writeCertFiles( File saveFilePath, byte[] signCert,
		byte[] signKey, byte[] kmCert, byte[] kmKey, Cert.EncType encType,
		int nextIndexFP ) {

		try {
			String filenameSignCert = FileUtil.makeName(Cert.CertType.User.getFileNames()[0], Cert.CertType.User.getExtensionNames()[0]);
			String filenameKmCert = FileUtil.makeName(Cert.CertType.User.getFileNames()[2], Cert.CertType.User.getExtensionNames()[0]);
			// 서명인증서를 쓰고 저장한다.
			if (signCert != null) {
				File certFile = new File(saveFilePath, filenameSignCert);
				CertUtil.writeFile(certFile, signCert);
			}

			// 암호화 인증서를 쓰고 저장한다.
			if (kmCert != null) {
				File certFile = new File(saveFilePath, filenameKmCert);
				CertUtil.writeFile(certFile, kmCert);
			}

			// 개인키를 쓰고 저장한다.
			String filenameKeyName = null;
			switch (encType) {
			case Default:
				if (signKey != null) {
					filenameKeyName = FileUtil.makeName(Cert.CertType.User.getFileNames()[1], encType.getExtensionName()[0]);
					File priKeyFile = new File(saveFilePath, filenameKeyName);
					CertUtil.writeFile(priKeyFile, signKey);
				}

				if (kmKey != null) {
					filenameKeyName = FileUtil.makeName(Cert.CertType.User.getFileNames()[3], encType.getExtensionName()[0]);
					File priKeyFile = new File(saveFilePath, filenameKeyName);
					CertUtil.writeFile(priKeyFile, kmKey);
				}

				break;
			case FingerPrint:
				// A negative index stops the method before any key file is written.
				if ( nextIndexFP < 0 ) {
					return false;
				}

				if (signKey != null) {
					filenameKeyName = FileUtil.makeName(Cert.CertType.User.getFileNames()[1], nextIndexFP, encType.getExtensionName()[0]);
					File priKeyFile = new File(saveFilePath, filenameKeyName);
					CertUtil.writeFile(priKeyFile, signKey);
				}

				if (kmKey != null) {
					filenameKeyName = FileUtil.makeName(Cert.CertType.User.getFileNames()[3], nextIndexFP, encType.getExtensionName()[0]);
					File priKeyFile = new File(saveFilePath, filenameKeyName);
					CertUtil.writeFile(priKeyFile, kmKey);
				}

				break;
			case FingerPrintRecovery:
				if ( nextIndexFP < 0 ) {
					return false;
				}

				if (signKey != null) {
					filenameKeyName = FileUtil.makeName(Cert.CertType.User.getFileNames()[1], encType.getExtensionName()[0]);
					File priKeyFile = new File(saveFilePath, filenameKeyName);
					CertUtil.writeFile(priKeyFile, signKey);
				}

				if (kmKey != null) {
					filenameKeyName = FileUtil.makeName(Cert.CertType.User.getFileNames()[3], encType.getExtensionName()[0]);
					File priKeyFile = new File(saveFilePath, filenameKeyName);
					CertUtil.writeFile(priKeyFile, kmKey);
				}

				break;
			default:
				return false;
			}

			return true;
		} catch ( Exception ex ) {

		}

		return false;
	}

	/**
	 * Skips certificates that have no authority key identifier. A matching CA is linked, and its
	 * root is set on both the certificate and the CA. If the matched CA has a null authority key
	 * identifier while roots are present, this throws.
	 */
	private void linkCertChain( Cert cert ) {
		String ski;
		// CA Cert를 연결한다.
		String aki = cert.getAuthorityKeyIdentifier();
		for (Cert caCert : caCertList) {
			ski = caCert.getSubjectKeyIdentifier();
			if (aki != null && aki.equals(ski)) {
				cert.setCACert(caCert);

				// RootCA Cert를 연결한다.
				String caAki = caCert.getAuthorityKeyIdentifier();
				for (Cert rootCert : rootCertList) {
					ski = rootCert.getSubjectKeyIdentifier();
					if (caAki.equals(ski)) {
						cert.setRootCACert(rootCert);
						caCert.setRootCACert(rootCert);
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the directory exists and contains at least one entry. A certificate
	 * that is not a user certificate has no directory here and gives false.
	 */
	private boolean hasCertFiles( Cert cert ) {
		File file = getCertDir( cert );
		if (file == null) {
			return false;
		}

		try {
			if ( file.exists() ) {
				File[] listFiles = file.listFiles();
				if ( listFiles != null && file.listFiles().length > 0 ) {
					return true;
				}
			}
		} catch (NullPointerException ex) {
			throw ex;
		}

		return false;
	}

	/**
	 * Builds the path only for category 3. Default resolves under external storage with
	 * strings[1], and FingerPrint resolves under the toolkit's app files directory with
	 * strings[0]. Every other case returns null.
	 */
	private File getCertDir(Cert cert) {
		if ( cert == null ) {
			return null;
		}

		File result = null;
		String name = null;
		try {
			if ( 3 == cert.getCertType() ) {
				name = Cert.CertType.User.getDirNames()[0];
			} else {
				return result;
			}
		} catch ( NullPointerException ex ) {
			throw ex;
		}
		String subjectDN = cert.getSubjectDN();
		String commonName = CertUtil.parseDN(subjectDN, "");
		try {
			switch (cert.getEncType()) {
			case Default:
				result = FileUtil.toRealPath( Environment.getExternalStorageDirectory(), strings[1], commonName, name, subjectDN);
				break;
			case FingerPrint:
				result = FileUtil.toRealPath(CertToolkitMgr.getInstance().appFilesDir(), strings[0], commonName, name, subjectDN);
				break;
			default:
				break;
			}
		} catch ( NullPointerException ex ) {
			throw ex;
		}

		return result;
	}

	/**
	 * Any encType other than Default or FingerPrint throws with message strings[25]. The directory
	 * is created only when it is missing or empty. Each non-null part is written under the
	 * certificate's own file name, and the recovery keys are written only for FingerPrint.
	 */
	public boolean writeToFile(Cert cert) throws Exception {
		if ( Cert.EncType.Default != cert.getEncType() && Cert.EncType.FingerPrint != cert.getEncType() ) {
			throw new Exception(strings[25]);
		}

		File infPath = getCertDir( cert );

		if ( !hasCertFiles( cert ) ) {
			infPath.mkdirs();
		}

		try {
			if ( cert.getBSignCert() != null ) CertUtil.writeFile(new File(infPath, cert.getSignCertFilename()), cert.getBSignCert());
			if ( cert.getBKMCert() != null ) CertUtil.writeFile(new File(infPath, cert.getKMCertFilename()), cert.getBKMCert());
			try {
				if ( cert.getBSignPriKey() != null ) CertUtil.writeFile(new File(infPath, cert.getSignPrikeyFilename()), cert.getBSignPriKey());
			} catch ( IOException ex ) {
				throw ex;
			}
			try {
				if ( cert.getBKMPriKey() != null ) CertUtil.writeFile(new File(infPath, cert.getKMPrikeyFilename()), cert.getBKMPriKey());
			} catch ( IOException ex ) {
				throw ex;
			}
			try {
				if ( Cert.EncType.FingerPrint == cert.getEncType() ) {
					if ( cert.getBSignPriKeyForRecovery() != null ) CertUtil.writeFile(new File(infPath, cert.getSignPrikeyRecoveryFilename()), cert.getBSignPriKeyForRecovery());
					if ( cert.getBKMPriKeyForRecovery() != null ) CertUtil.writeFile(new File(infPath, cert.getKMPrikeyRecoveryFilename()), cert.getBKMPriKeyForRecovery());
				}
			} catch ( IOException ex ) {
				throw ex;
			}
		} catch ( IOException ex ) {
			ex.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * Finds the first certificate with this handle and deletes each file in its directory whose
	 * extension matches the FingerPrint key extension, ignoring case. The first file that fails to
	 * delete throws strings[18], and the files after it are left in place. The list itself is not
	 * changed, and an unknown handle does nothing.
	 */
	public void deleteFPPrikey( long hCertObj ) throws IOException {
		for (Cert cert : userCertList) {
			if (cert.getHCertObj() == hCertObj) {
				String filePath = cert.getFilePath();
				File infPath = new File(filePath);

				for ( File f : infPath.listFiles() ) {
					if ( Cert.EncType.FingerPrint.getExtensionName()[0].compareToIgnoreCase( FileUtil.parseExtension( f.getName() ) ) == 0 ) {
						try {
							if ( !f.delete() ) {
								throw new IOException(strings[18]);
							}
						} catch ( IOException ex ) {
							throw ex;
						}
					}
				}

				break;
			}
		}
	}

	/**
	 * A File-mode certificate is removed from both the list and the disk through its handle. A
	 * Memory-mode certificate is only taken off the memory list.
	 */
	public void deleteCert( Cert cert ) throws IOException {
		switch ( cert.getMode() ) {
			case File:
				deleteCert( cert.getHCertObj() );
				break;
			case Memory:
				removeCert( cert );
				break;
		}
	}

	/**
	 * Removes the list entry before touching the disk. If deleting a file fails, strings[18] is
	 * thrown; if deleting the directory fails, strings[19] is thrown. In both cases the entry is
	 * already gone from the list. A non-empty subdirectory cannot be deleted by File.delete and so
	 * ends in strings[18].
	 */
	public void deleteCert(long hCertObj) throws IOException {

		for (Cert cert : userCertList) {
			if (cert.getHCertObj() == hCertObj) {
				userCertList.remove(cert);
				setCurCert( null );
				String filePath = cert.getFilePath();
				File file = new File(filePath);
				File[] listFiles = file.listFiles();
				int length = listFiles.length;
				for (int i = 0; i < length; ++i) {
					if (listFiles[i].delete() == false) {
						throw new IOException(strings[18]);
					}
				}

				if (file.delete() == false) {
					throw new IOException(strings[19]);
				}
				// The list has already changed, so iteration must stop here to avoid a
				// ConcurrentModificationException.
				break;
			}
		}
	}

	/**
	 * Searches the list in order and returns the first certificate whose handle matches, or null
	 * when none does.
	 */
	public Cert getCert(long hCertObj) {

		for (Cert cert : userCertList) {
			if (cert.getHCertObj() == hCertObj) {
				return cert;
			}
		}

		return null;
	}

	public String[] getMedia() {
		return SystemAccess.findStoragePaths();
	}
	
	/**
	 * Scans the subpaths strings[12] and strings[14] under each storage path for files ending in
	 * strings[16] or strings[15]. The Cert records the directory, not the file. A missing
	 * directory makes listFiles return null, and the resulting exception is caught like any other
	 * failure in that directory.
	 */
	private void loadRootCertsFromMedia() throws Exception {
		String[] media = getMedia();

		for ( String m : media ) {
			String strBasePath = m;

			String[] strPaths = new String[2];

			strPaths[0] = strings[12];
			strPaths[1] = strings[14];

			for ( String strPath : strPaths ) {
				String strRootCASrcPath = strBasePath + strPath;

				File dir = new File(strRootCASrcPath);

				try {
					for ( File f : dir.listFiles() ) {
						if ( f.getName().endsWith( strings[16] ) || f.getName().endsWith( strings[15] ) ) {
							byte[] bCert = CertUtil.readFileToByteArray(f);
							
							Cert rootCert = new Cert( dir.getAbsolutePath(), 1);
							rootCert.setBSignCert( bCert );
							rootCert.initCert();

							// The root certificate is added to the list only after the toolkit
							// accepts it as trusted.
							if ( !CertToolkitMgr.getInstance().certSetTrustRootCACert( bCert ) ) {
								throw new Exception( strings[17] );
							}

							rootCertList.add( rootCert );
						}
					}
				} catch (Exception ex) {
					// 이 디렉토리의 나머지 인증서는 건너뛴다.
				}
			}
		}
	}

	/**
	 * Looks one level down in each subdirectory of storage + strings[13], skipping the two root
	 * directories. The skip uses File.equals, which compares paths, so a different spelling of the
	 * same path is not skipped. A failure on one file skips only that file.
	 */
	private void loadCACertsFromMedia() throws Exception {
		String[] media = getMedia();
		for ( String m : media ) {
			String strCASrcPath = m + strings[12];
			File fCASrcPath = new File( strCASrcPath );

			String strRootCASrcPath = m + strings[14];
			File fRootCASrcPath = new File( strRootCASrcPath );

			File fRoot = new File( m + strings[13] );

			try {
				for ( File f : fRoot.listFiles() ) {
					if ( f.equals( fCASrcPath ) || f.equals( fRootCASrcPath ) ) {
						continue;
					}

					if ( f.isDirectory() ) {
						for ( File f_ca : f.listFiles() ) {
							if ( !f_ca.isDirectory() ) {
								if ( f_ca.getName().endsWith( strings[16] ) || f_ca.getName().endsWith( strings[15] ) ) {
									try {
										byte[] rawCert = CertUtil.readFileToByteArray(f_ca);
										// Registration happens before parsing, so a file that
										// registers but then fails initCert stays known to the
										// toolkit without appearing in caCertList.
										CertToolkitMgr.getInstance().certSetCACert( rawCert );

										Cert caCert = new Cert( f.getAbsolutePath(), 2);
										caCert.setBSignCert( rawCert );
										caCert.initCert();

										caCertList.add( caCert );
									} catch (Exception ex) {
									}
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// 이 저장소의 나머지 인증서는 건너뛴다.
			}
		}
	}

	/**
	 * The base directory is strPath itself when it ends with tokenId; otherwise it is found by
	 * FileUtil.findDirFile. If it is missing, a bare Exception aborts the load. Files whose
	 * extension matches a RootCA extension, ignoring case, go to loadCertFile, and any error there
	 * propagates to the caller.
	 */
	private void loadRootCADirs( String strPath, String tokenId ) throws Exception {
		String strBasePath = strPath;

		File fBasePath;
		if ( strPath.endsWith( tokenId ) ) {
			fBasePath = new File( strBasePath );
		} else {
			fBasePath = FileUtil.findDirFile( strBasePath, tokenId );
		}

		try {
			if ( fBasePath == null || !fBasePath.exists() ) {
				throw new Exception();
			}
		} catch (Exception ex) {
			throw ex;
		}

		String[] strPaths = Cert.CertType.RootCA.getDirNames();

		for ( String dirName : strPaths ) {
			File fRootCASrcPath = FileUtil.findDirFile(fBasePath.getAbsolutePath(), dirName);
			if ( fRootCASrcPath == null ) {
				continue;
			}

			try {
				if (!fRootCASrcPath.exists() || !fRootCASrcPath.isDirectory()) {
					continue;
				}
			} catch (Exception ex) {
				throw ex;
			}

			for ( File f : fRootCASrcPath.listFiles() ) {
				try {
					if (f == null || !f.exists() || !f.isFile()) {
						continue;
					}
				} catch (Exception ex) {
					throw ex;
				}

				String fileExtension = FileUtil.parseExtension( f.getName() );

				for (String extension : Cert.CertType.RootCA.getExtensionNames()) {
					if (fileExtension.compareToIgnoreCase(extension) == 0) {
						loadCertFile( f, Cert.CertType.RootCA.getCode() );
					}
				}
			}
		}
	}

	/**
	 * Follows the same steps as loadRootCADirs, but uses the CA type's directory names and
	 * extensions and loads into caCertList.
	 */
	private void loadCADirs( String strPath, String tokenId ) throws Exception {
		String strBasePath = strPath;

		File fBasePath;
		if ( strPath.endsWith( tokenId ) ) {
			fBasePath = new File( strBasePath );
		} else {
			fBasePath = FileUtil.findDirFile( strBasePath, tokenId );
		}

		try {
			if ( fBasePath == null || !fBasePath.exists() ) {
				throw new Exception();
			}
		} catch (Exception ex) {
			throw ex;
		}

		String[] strPaths = Cert.CertType.CA.getDirNames();

		for ( String dirName : strPaths ) {
			File fRootCASrcPath = FileUtil.findDirFile(fBasePath.getAbsolutePath(), dirName);
			if ( fRootCASrcPath == null ) {
				continue;
			}

			try {
				if (!fRootCASrcPath.exists() || !fRootCASrcPath.isDirectory()) {
					continue;
				}
			} catch (Exception ex) {
				throw ex;
			}

			for ( File f : fRootCASrcPath.listFiles() ) {
				try {
					if (f == null || !f.exists() || !f.isFile()) {
						continue;
					}
				} catch (Exception ex) {
					throw ex;
				}

				String fileExtension = FileUtil.parseExtension( f.getName() );

				for (String extension : Cert.CertType.CA.getExtensionNames()) {
					if (fileExtension.compareToIgnoreCase(extension) == 0) {
						loadCertFile( f, Cert.CertType.CA.getCode() );
					}
				}
			}
		}
	}

	/**
	 * Uses the same base-directory lookup as the root and CA loaders. Inside each directory named
	 * by the CA type, it looks for the user directory and then for per-certificate subdirectories.
	 */
	private void loadUserCertDirs( String strPath, String tokenId ) throws Exception {

		String strBasePath = strPath;

		File fBasePath;
		if ( strPath.endsWith( tokenId ) ) {
			fBasePath = new File( strBasePath );
		} else {
			fBasePath = FileUtil.findDirFile( strBasePath, tokenId );
		}

		try {
			if ( fBasePath == null || !fBasePath.exists() ) {
				throw new Exception();
			}
		} catch (Exception ex) {
			throw ex;
		}

		// User certificate directories are searched inside the directories named by the CA type,
		// not by a separate user type.
		String[] strPaths = Cert.CertType.CA.getDirNames();

		for ( String dirName : strPaths ) {
			File fRootCASrcPath = FileUtil.findDirFile(fBasePath.getAbsolutePath(), dirName);
			if ( fRootCASrcPath == null ) {
				continue;
			}

			try {
				if (!fRootCASrcPath.exists() || !fRootCASrcPath.isDirectory()) {
					continue;
				}
			} catch (Exception ex) {
				throw ex;
			}

			File userCertDir = FileUtil.findDirFile(fRootCASrcPath.getAbsolutePath(), Cert.CertType.User.getDirNames()[0]);
			if ( userCertDir == null ) {
				continue;
			}

			try {
				if (!userCertDir.exists() || !userCertDir.isDirectory()) {
					continue;
				}
			} catch (Exception ex) {
				throw ex;
			}

			for ( File f : userCertDir.listFiles() ) {
				try {
					if (!f.exists() || !f.isDirectory()) {
						continue;
					}
				} catch (Exception ex) {
					throw ex;
				}

				for ( File fi : f.listFiles() ) {
					try {
						if (!fi.exists() || !fi.isFile()) {
							continue;
						}
					} catch (Exception ex) {
						throw ex;
					}

					// 서명인증서 로딩되도록함
					final String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[0], Cert.CertType.User.getExtensionNames()[0]);
					try {
						// Only the signing certificate file is loaded directly. loadCertFile then
						// finds the KM certificate next to it.
						if ( fi.getName().compareToIgnoreCase( name ) == 0 ) {
							loadCertFile(fi, Cert.CertType.User.getCode());
						}
					} catch (Exception ex) {
						throw ex;
					}

				}
			}
		}
	}

	/**
	 * The Cert records the parent directory. A root certificate that the toolkit does not trust
	 * throws strings[17], and a CA certificate it rejects throws strings[26]. Any other category
	 * is parsed but stored nowhere.
	 */
	private void loadCertFile( File file, int certCategory ) throws Exception {
		byte[] bCert = CertUtil.readFileToByteArray(file);
		Cert cert = new Cert( file.getParent(), certCategory);
		try {
			cert.setBSignCert( bCert );
			cert.initCert();
		} catch ( Exception ex ) {
			throw ex;
		}

		switch (certCategory) {
			case 1:
				try {
					if ( !CertToolkitMgr.getInstance().certSetTrustRootCACert( bCert ) ) {
						throw new Exception( strings[17] );
					}
				} catch ( Exception ex ) {
					throw ex;
				}
				rootCertList.add( cert );
				break;
			case 2:
				try {
					if ( !CertToolkitMgr.getInstance().certSetCACert( bCert ) ) {
						throw new Exception( strings[26] );
					}
				} catch ( Exception ex ) {
					throw ex;
				}
				caCertList.add( cert );
				break;
			case 3:
				// Replaces the signing certificate's base name with User file name [2] to find the
				// KM certificate in the same directory. If that file is missing, the certificate
				// loads without a KM part.
				String strKmCert = FileUtil.replaceFilenameWithoutExtension( file, Cert.CertType.User.getFileNames()[2]);
				File f = new File( strKmCert );
				try {
					if ( f.exists() && f.isFile() ) {
						bCert = CertUtil.readFileToByteArray( new File( strKmCert ) ); // km cert
						cert.setBKMCert( bCert );
					}
				} catch ( Exception ex ) {
					throw ex;
				}
				userCertList.add(cert);
				break;
		}
	}

	/**
	 * 각 저장소를 조회하여 인증서를 로딩한다.
	 */
	private void loadUserCertsFromMedia() throws Exception {
		// For each storage root, it reads the strings[24] directory inside each subdirectory of
		// root + strings[13]. Directories whose absolute path is already cached are skipped, and
		// so are directories without a strings[8] certificate. Any exception abandons the rest of
		// that storage root after the stack trace is printed.
		String[] media = getMedia();
		for ( String root : media ) {
			File ext = new File( root + strings[13] );
			if ( !ext.exists() ) {
				continue;
			}

			try {
				for ( File f : ext.listFiles() ) {
					File certDir = new File( f, strings[24] );
					if ( !certDir.exists() ) {
						continue;
					}
					Vector<File> fileList = new Vector<File>();
					for ( File curFile : certDir.listFiles() ) {
						if ( curFile.isFile() ) {
							continue;
						}
						if ( fileList.contains( curFile ) ) {
							continue;
						}
						// 최신순으로 배열에 보관함.
						if ( fileList.size() == 0 ) {
							fileList.add( 0, curFile );
							continue;
						}

						// Builds a newest-first list. Example with times 5, 9, 7: the first gives
						// [5]; 9 > 5 is inserted at 0, giving [9, 5]; 7 is not greater than 9 but
						// is greater than 5, so it goes in at 1, giving [9, 7, 5]. Equal times go
						// after the existing entry.
						boolean find = false;
						for ( int i = 0; i < fileList.size(); ++i ) {
							File targetFile = fileList.get( i );
							if ( curFile.lastModified() > targetFile.lastModified() ) {
								fileList.add( i, curFile );
								find = true;
								break;
							}
						}
						if ( !find ) {
							fileList.add( fileList.size(), curFile );
						}
					}
					for ( File curFile : fileList ) {
						if ( curFile.isFile() ) {
							continue;
						}
						boolean cached = false;
						for ( Cert cached_cert : userCertList ) {
							if ( !curFile.getAbsolutePath().equals( cached_cert.getFilePath() ) ) {
								continue;
							}
							cached = true;
							break;
						}
						if ( cached ) {
							continue;
						}
						File certF = new File( curFile, strings[8] );
						byte[] bCert = null;
						if (certF.exists()) {
							bCert = CertUtil.readFileToByteArray(certF);
						}
						File kmCertF = new File( curFile, strings[6] );
						byte[] bKmCert = null;
						if (kmCertF.exists()) {
							bKmCert = CertUtil.readFileToByteArray( kmCertF );
						}
						Cert userCert = new Cert( curFile.getAbsolutePath(), 3 );
						if (bCert != null) {
							userCert.setBSignCert( bCert );
							userCert.setBKMCert( bKmCert );
							userCert.initCert();
							userCertList.add( userCert );
						}
					}
				}
			} catch ( Exception ex ) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 해당 내부 저장 디렉토리를 조회하여 인증서를 로딩한다.
	 */
	private void loadUserCertsFromAppData( Activity activity ) throws Exception {
		getMedia();
		// Finds the app data directory through PackageManager; a lookup failure propagates to the
		// caller. If the strings[13] directory under it is missing, the method returns without
		// loading anything.
		PackageInfo pkgInfo = activity.getPackageManager().getPackageInfo( activity.getPackageName(), 0 );
		File fp = new File( pkgInfo.applicationInfo.dataDir + strings[13] );

		try {
			if ( !fp.exists() ) {
				return;
			}
		} catch ( Exception ex ) {
			throw ex;
		}
		try {
			for (File f : fp.listFiles()) {
				File certDir = new File( f, strings[24] );
				if ( !certDir.exists() ) {
					continue;
				}
				Vector<File> fileList = new Vector<File>();
				for (File curFile : certDir.listFiles()) {
					if (curFile.isFile()) {
						continue;
					}
					if (fileList.contains(curFile)) {
						continue;
					}
					// 최신순으로 배열에 보관함.
					if ( fileList.size() == 0 ) {
						fileList.add( 0, curFile );
						continue;
					}

					boolean find = false;
					for ( int i = 0; i < fileList.size(); ++i ) {
						File targetFile = fileList.get( i );
						if ( curFile.lastModified() > targetFile.lastModified() ) {
							fileList.add( i, curFile );
							find = true;
							break;
						}
					}
					if ( !find ) {
						fileList.add( fileList.size(), curFile );
					}
				}
				// Uses the same newest-first order, cache check and loading steps as
				// loadUserCertsFromMedia, but for the single app data root.
				for ( File curFile : fileList ) {
					if ( curFile.isFile() ) {
						continue;
					}
					boolean cached = false;
					for ( Cert cached_cert : userCertList ) {
						if ( !curFile.getAbsolutePath().equals( cached_cert.getFilePath() ) ) {
							continue;
						}
						cached = true;
						break;
					}
					if ( cached ) {
						continue;
					}
					File certF = new File( curFile, strings[8] );
					byte[] bCert = null;
					if (certF.exists()) {
						bCert = CertUtil.readFileToByteArray(certF);
					}
					File kmCertF = new File( curFile, strings[6] );
					byte[] bKmCert = null;
					if (kmCertF.exists()) {
						bKmCert = CertUtil.readFileToByteArray(kmCertF);
					}
					Cert userCert = new Cert( curFile.getAbsolutePath(), 3 );
					if (bCert != null) {
						userCert.setBSignCert( bCert );
						userCert.setBKMCert( bKmCert );
						userCert.initCert();
						userCertList.add(userCert);
					}
				}
			}
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}
	}

	private void loadUserCertsFromStorage() throws Exception {

		// Reads only the canonical primary external storage path. If root + strings[13] is
		// missing, listFiles returns null and the resulting exception is caught and printed.
		String[] media = { Environment.getExternalStorageDirectory().getCanonicalPath() };
		for ( String root : media ) {
			File ext = new File( root + strings[13] );

			try {
				for ( File f : ext.listFiles() ) {
					File certDir = new File( f, strings[24] );
					if ( !certDir.exists() ) {
						continue;
					}
					Vector<File> fileList = new Vector<File>();
					for ( File curFile : certDir.listFiles() ) {
						if ( curFile.isFile() ) {
							continue;
						}
						if ( fileList.contains( curFile ) ) {
							continue;
						}
						// 최신순으로 배열에 보관함.
						if ( fileList.size() == 0 ) {
							fileList.add( 0, curFile );
							continue;
						}

						boolean find = false;
						for ( int i = 0; i < fileList.size(); ++i ) {
							File targetFile = fileList.get( i );
							if ( curFile.lastModified() > targetFile.lastModified() ) {
								fileList.add( i, curFile );
								find = true;
								break;
							}
						}
						if ( !find ) {
							fileList.add( fileList.size(), curFile );
						}
					}
					for ( File curFile : fileList ) {
						if ( curFile.isFile() ) {
							continue;
						}
						boolean cached = false;
						for ( Cert cached_cert : userCertList ) {
							if ( !curFile.getAbsolutePath().equals( cached_cert.getFilePath() ) ) {
								continue;
							}
							cached = true;
							break;
						}
						if ( cached ) {
							continue;
						}
						File certF = new File( curFile, strings[8] );
						byte[] bCert = null;
						if (certF.exists()) {
							bCert = CertUtil.readFileToByteArray(certF);
						}
						File kmCertF = new File( curFile, strings[6] );
						byte[] bKmCert = null;
						if (kmCertF.exists()) {
							bKmCert = CertUtil.readFileToByteArray( kmCertF );
						}
						Cert userCert = new Cert( curFile.getAbsolutePath(), 3 );
						if (bCert != null) {
							userCert.setBSignCert( bCert );
							userCert.setBKMCert( bKmCert );
							userCert.initCert();
							userCertList.add( userCert );
						}
					}
				}
			} catch ( Exception ex ) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Removes entries through the iterator, which is the only way to change the Vector during this
	 * loop without an exception. Each path is logged under tag strings[3], and every removal is
	 * logged as well.
	 */
	private void removeMissingCerts() throws Exception {
		Iterator<Cert> iterator = userCertList.iterator();
		while ( iterator.hasNext() ) {
			Cert cert = iterator.next();

			Log.v( strings[3], strings[2] + cert.getFilePath() );
			File certFile = new File( cert.getFilePath() );
			if ( !certFile.exists() ) {
				Log.v( strings[3], strings[4] );
				iterator.remove();
			}
		}
	}

	/**
	 * Rebuilds the list by CN group, in the order of the five entries, keeping the existing order
	 * inside each group. A certificate whose CN matches none of the five entries, ignoring case,
	 * is left out of the rebuilt list.
	 */
	private void orderUserCerts() {
		String[] arrayOfCNs = new String[] { strings[5], strings[22],
				strings[20], strings[21], strings[23] };

		Vector<Cert> list = new Vector<Cert>();

		for (String cnPart : arrayOfCNs) {
			for (Cert noseries : userCertList) {
				String subjectDN = noseries.getSubjectDN();
				String cn = CertUtil.parseDN(subjectDN, "");
				if (cnPart.equalsIgnoreCase(cn)) {
					list.add(noseries);
				}
			}
		}

		userCertList.removeAllElements();
		userCertList.addAll(list);
	}

	/**
	 * Depends on the root and CA lists already being loaded, since each user certificate is
	 * matched only against what they hold at this moment.
	 */
	private void linkAllCerts() throws USToolkitException {
		for (Cert cert : userCertList) {
			linkCertChain( cert );
		}
	}

}
