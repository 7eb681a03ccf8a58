/*
 * Opens the app's SQLite file fidota.db at schema version 20, creates its four tables on first use
 * and patches older schemas on upgrade. Almost every read, write and delete is routed to the
 * DBQuery object obtained in the constructor. The constructor calls getWritableDatabase before
 * anything else can run, so the SQLiteOpenHelper has already run onCreate or onUpgrade by the time
 * mDBQuery exists. The only state kept here is the database path, the backup folder and a reusable
 * list of table SQL.
 */
package com.fendetra.fidota.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendetra.fidota.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
	private String tag = this.getClass().toString();

	/**
	 * Set once in the constructor from FileUtil; backupDatabaseExist and getBackUpDataBasePath
	 * both read it.
	 */
	private String backupFolder = "";
	/**
	 * Absolute path assembled by hand from the package name as
	 * /data/data/<package>/databases/fidota.db; databaseExist tests this exact path.
	 */
	private String databasePath = "";
	/**
	 * Shared by getCreateTableQuery and getAlterTableQuery. Each call clears and refills this same
	 * list, so a list returned earlier changes under its holder when either method is called
	 * again.
	 */
	private ArrayList<String> tableQueries = null;
	private Context context = null;
	private final static String FIDO_DB_FILE = "fidota.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
	 * oldVersion on the next open. The upgrade code here acts only on old versions 1, 15 and 16.
	 */
	private final static int FIDO_DB_VERSION = 20;
	public static String EMERGENCY_DB_FILE = "emergency_db_restore.db";
	
	public enum DBBackupType{
		Basic,
		AppStart,
		PosMagam,
		Manual
	}

	/**
	 * Wraps the writable database opened in the constructor; nearly every public method here
	 * delegates to it.
	 */
	public DBQuery mDBQuery = null;
	
	// Constructor
	public DBHelper(Context context) {
		super(context, FIDO_DB_FILE, null, FIDO_DB_VERSION);

		this.context = context;
		databasePath = File.separator + "data" + File.separator + "data" + File.separator + context.getPackageName() + File.separator + "databases" + File.separator + FIDO_DB_FILE;
		
		backupFolder = FileUtil.getBackupFolder();
		// getWritableDatabase opens or creates fidota.db. When the file is new or its stored
		// version is below 20, it runs onCreate or onUpgrade before returning, so DBQuery receives
		// a database already at the current schema. If opening fails, the exception leaves the
		// constructor.
		mDBQuery = DBQuery.getInstance(getWritableDatabase());
	}
	
	/* 백업 DB 존재 여부 확인  */
	public boolean backupDatabaseExist(String backupFileName){
		// Checks only that a file with this name exists in the backup folder, not that it holds a
		// usable database.
		File file = new File(backupFolder, backupFileName);
		return file.exists();
	}

	public void closeDB() {
		mDBQuery.closeDB();
	}

	/* DB 존재 여부 체크 */
	public boolean databaseExist(){
		// True only when a file exists at the fixed path built in the constructor.
		File file = new File(databasePath);
		return file.exists();
	}

	// DB 삭제
	public boolean deleteFidoAuthInfo(String keyId) {
		return mDBQuery.deleteFidoAuthInfo(keyId);
	}
	public boolean deleteFidoAuthInfoAllData(){
		return mDBQuery.deleteFidoAuthInfoAllData();
	}

	public boolean deleteFidoAuthInfoByUserName(String userName) {
		return mDBQuery.deleteFidoAuthInfoByUserName(userName);
	}

	public boolean deleteFidoAuthInfoByUserName(String userName, String companyCode) {
		return mDBQuery.deleteFidoAuthInfoByUserName(userName, companyCode);
	}

	public boolean deleteFingerprintErrorCount(String userName) {
		return mDBQuery.deleteFingerprintErrorCount(userName);
	}

	public boolean deletePasscode(String userName) {
		return mDBQuery.deletePasscode(userName);
	}

	public boolean deletePasscodeErrorCount(String userName) {
		return mDBQuery.deletePasscodeErrorCount(userName);
	}

	public boolean deleteVoiceErrorCount(String userName){
		return mDBQuery.deleteVoiceErrorCount(userName);
	}

	// execute any SQL (DROP, CREATE, INSERT, UPDATE, or DELETE)
	public boolean execSQL(String query) {
		return mDBQuery.execSQL(query);
	}

	/**
	 * Writes into the shared list the same four CREATE TABLE IF NOT EXISTS statements as
	 * getCreateTableQuery. Running them adds tables that are absent but never changes the columns
	 * of tables that already exist.
	 */
	public ArrayList<String> getAlterTableQuery() {
		// The list is created on first use and cleared on later calls, so repeated calls do not
		// pile up duplicate statements.
		if (tableQueries == null) {
			tableQueries = new ArrayList<String>();
		}
		else {
			tableQueries.clear();	
		}

		//인증된 사용자 정보를 저장하는 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_auth_info("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "key_id TEXT NOT NULL,"
				+ "user_name TEXT NOT NULL,"
				+ "key_handle TEXT NOT NULL,"
				+ "auth_type INTEGER NOT NULL,"
				+ "company_code TEXT NOT NULL,"
				+ "cert TEXT NULL,"
				+ "pincode_info_seq INTEGER NULL,"
				+ "fingerprint_info_seq INTEGER NULL,"
				+ "reg_date_time DATETIME NOT NULL);");

		//사용자 지문 정보를 저장하는 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_fingerprint_info("
				+ " seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
				+ "user_name TEXT NOT NULL ," //사용자 이름
				+ "fingerprint_index TEXT ," // 지문 리스트 중 Index
				+ "fingerprint_hash_uuid TEXT ," // 지문 고유 식별자
				+ "user_pure_auth_error_count TEXT ," // 유저 퓨어인증 오류 횟수
				+ "user_cert_auth_error_count TEXT ," // 유저 인증서 인증 오류 횟수
				+ "reg_date_time DATETIME NOT NULL );");

		//사용자 pin 정보를 저장하는 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_pincode_info("
				+ "seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
				+ "key TEXT NOT NULL ,"
				+ "user_name TEXT NOT NULL ,"
				+ "pin_type INTEGER NOT NULL ," //pin 타입
				+ "company_code TEXT NOT NULL ,"
				+ "user_pure_auth_error_count TEXT ,"
				+ "user_cert_auth_error_count TEXT ,"
				+ "reg_date_time DATETIME NOT NULL );");

		//음성인식 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_voice_info ("
				+ "seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
				+ "user_name TEXT NOT NULL ,"
				+ "user_pure_auth_error_count TEXT ,"
				+ "user_cert_auth_error_count TEXT ,"
				+ "reg_date_time DATETIME NOT NULL );");

		return tableQueries;
	}

	public String getBackUpDataBasePath() {
		return backupFolder;
	}

	public int getCount(String tableName) {
		return mDBQuery.getCount(tableName);
	}

	/**
	 * Defines four tables in a fixed order: auth info, fingerprint info, pincode info and voice
	 * info. Auth info points to the others only through the nullable pincode_info_seq and
	 * fingerprint_info_seq columns, with no foreign keys declared. Error counts are TEXT columns,
	 * which matches the String counts the error-count methods pass and return.
	 */
	public ArrayList<String> getCreateTableQuery() {
		if (tableQueries == null) {
			tableQueries = new ArrayList<String>();
		}
		else {
			tableQueries.clear();	
		}

		//인증된 사용자 정보를 저장하는 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_auth_info("
							+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
							+ "key_id TEXT NOT NULL,"
							+ "user_name TEXT NOT NULL,"
							+ "key_handle TEXT NOT NULL,"
							+ "auth_type INTEGER NOT NULL,"
							+ "company_code TEXT NOT NULL,"
							+ "cert TEXT NULL,"
							+ "pincode_info_seq INTEGER NULL,"
							+ "fingerprint_info_seq INTEGER NULL,"
							+ "reg_date_time DATETIME NOT NULL);");

		//사용자 지문 정보를 저장하는 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_fingerprint_info("
							+ " seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
							+ "user_name TEXT NOT NULL ," //사용자 이름
							+ "fingerprint_index TEXT ," // 지문 리스트 중 Index
							+ "fingerprint_hash_uuid TEXT ," // 지문 고유 식별자
							+ "user_pure_auth_error_count TEXT ," // 유저 퓨어인증 오류 횟수
							+ "user_cert_auth_error_count TEXT ," // 유저 인증서 인증 오류 횟수
							+ "reg_date_time DATETIME NOT NULL );");

		//사용자 pin 정보를 저장하는 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_pincode_info("
							+ "seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
							+ "key TEXT NOT NULL ,"
							+ "user_name TEXT NOT NULL ,"
							+ "pin_type INTEGER NOT NULL ," //pin 타입
							+ "company_code TEXT NOT NULL ,"
							+ "user_pure_auth_error_count TEXT ,"
							+ "user_cert_auth_error_count TEXT ,"
							+ "reg_date_time DATETIME NOT NULL );");

		//음성인식 DB
		tableQueries.add("CREATE TABLE IF NOT EXISTS fido_voice_info ("
							+ "seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
							+ "user_name TEXT NOT NULL ,"
							+ "user_pure_auth_error_count TEXT ,"
							+ "user_cert_auth_error_count TEXT ,"
							+ "reg_date_time DATETIME NOT NULL );");

		// The caller receives the shared list itself, not a copy.
		return tableQueries;
	}

	//유저 Private 정보
	public FidoAuthInfo getFidoAuthInfo(String keyId) {
		return mDBQuery.getFidoAuthInfo(keyId);
	}
	
	//유저 Private 정보
	public FidoAuthInfo getFidoAuthInfoByUserName(String userName) {
		return mDBQuery.getFidoAuthInfoByUserName(userName);
	}

	public FidoAuthInfo getFidoAuthInfoByUserName(String userName, String companyCode) {
		return mDBQuery.getFidoAuthInfoByUserName(userName, companyCode);
	}

	public List<FidoAuthInfo> getFidoAuthInfoList() {
		return mDBQuery.getFidoAuthInfoList();
	}
	
	//지문 Negative 횟수
	public String getFingerprintCertErrorCount() {
		return mDBQuery.getFingerprintCertErrorCount();
	}

	public String getFingerprintCertErrorCount(String userName){
		return mDBQuery.getFingerprintCertErrorCount(userName);
	}

	public String getFingerprintPureErrorCount() {
		return mDBQuery.getFingerprintPureErrorCount();
	}

	public String getFingerprintPureErrorCount(String userName) {
		return mDBQuery.getFingerprintPureErrorCount(userName);
	}

	public FidoPasscodeInfo getPasscode() {
		return mDBQuery.getPasscode();
	}

	public FidoPasscodeInfo getPasscode( String userName) {
		return mDBQuery.getPasscode(userName);
	}

	public FidoPasscodeInfo getPasscode(String keyId, String companyCode) {
		return mDBQuery.getPasscode(keyId, companyCode);
	}

	public String getPasscodeCertErrorCount() {
		return mDBQuery.getPasscodeCertErrorCount();
	}

	public String getPasscodeCertErrorCount(String userName){
		return mDBQuery.getPasscodeCertErrorCount(userName);
	}

	public String getPasscodePureErrorCount() {
		return mDBQuery.getPasscodePureErrorCount();
	}

	public String getPasscodePureErrorCount(String userName) {
		return mDBQuery.getPasscodePureErrorCount(userName);
	}

	public String getUserCertificate(String userName, String companyCode) {
		return mDBQuery.getUserCertificate(userName, companyCode);
	}

	public String getUserCertificateList(String userName, String companyCode) {
		// Calls the same DBQuery method as getUserCertificate, so both return the same string for
		// the same user name and company code.
		return mDBQuery.getUserCertificate(userName, companyCode);
	}

	public int getUserVerification(String keyId, String companyCode) {
		return mDBQuery.getUserVerification(keyId, companyCode);
	}

	public String getVoiceCertErrorCount() {
		return mDBQuery.getVoiceCertErrorCount();
	}

	public String getVoicePureErrorCount() {
		return mDBQuery.getVoicePureErrorCount();
	}

	public String getVoicePureErrorCount(String userName) {
		return mDBQuery.getVoicePureErrorCount(userName);
	}

	public boolean initFingerprintCertErrorCount(String userName, String fingerprintCount){
		// Each init method calls the same DBQuery update method as its update counterpart below.
		// The second argument is the count string written for that user, whatever the
		// authentication kind.
		return mDBQuery.updateFingerprintCertErrorCount(userName, fingerprintCount);
	}
	public boolean initFingerprintPureErrorCount(String userName, String fingerprintCount){
		return mDBQuery.updateFingerprintPureErrorCount(userName, fingerprintCount);
	}
	public boolean initPasscodeCertErrorCount(String userName, String fingerprintCount){
		return mDBQuery.updatePasscodeCertErrorCount(userName, fingerprintCount);
	}
	public boolean initPasscodePureErrorCount(String userName, String fingerprintCount){
		return mDBQuery.updatePasscodePureErrorCount(userName, fingerprintCount);
	}
	public boolean initVoiceCertErrorCount(String userName, String fingerprintCount){
		return mDBQuery.updateVoiceCertErrorCount(userName, fingerprintCount);
	}
	public boolean initVoicePureErrorCount(String userName, String fingerprintCount){
		return mDBQuery.updateVoicePureErrorCount(userName, fingerprintCount);
	}

	// 유저 인증서 정보 등록
	public boolean insertFidoAuthInfo(String appName, String userName, String cert, String keyHandle, String invalidKeyHandle, int FidoStorageType) {
		return mDBQuery.insertUserInfo(appName, userName, cert, keyHandle, invalidKeyHandle, FidoStorageType);
	}

	//PIN CODE 정보 등록
	public boolean insertPasscode(String keyId, int pinType, String companyCode) {
		return mDBQuery.insertPasscode(keyId, pinType, companyCode);
	}

	// 테이블 사용 여부 체크
	public boolean isExistRowInTable(String tableName) {
		return mDBQuery.isExistRowInTable(tableName);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Each loop step calls getCreateTableQuery again, which clears and rebuilds the shared
		// list. This works only because every rebuild yields the same four statements in the same
		// order.
		int tableCount = getCreateTableQuery().size();

		for (int i = 0; i < tableCount; i++) {
			// SQLiteOpenHelper runs onCreate inside its own transaction. An exception from any
			// statement rolls back the tables created so far and leaves the version unset, so the
			// next open runs onCreate again.
			db.execSQL(getCreateTableQuery().get(i));
		}
	}

	// 버전 업그레이드 시 필요 처리를 위한 함수
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrades are not applied step by step. Old version 1 gets every added column plus the
		// voice table, 15 and 16 get only the voice table, and any other old version, such as 17,
		// passes through with no schema change while SQLiteOpenHelper still records version 20.
		try {
			// SQLiteOpenHelper already calls onUpgrade inside its own transaction, so this one is
			// nested within it. If the nested transaction ends without being marked successful,
			// the whole upgrade rolls back.
			db.beginTransaction();

			// failures are ignored, e.g. when a column already exists
			if (oldVersion == 1) {
				// Separate try blocks let each later statement still run after an earlier one
				// fails.
				try {
					db.execSQL("ALTER TABLE fido_auth_info ADD COLUMN cert TEXT;");
				}
				catch (Exception e) {
				}
				try {
					db.execSQL("ALTER TABLE fido_auth_info ADD COLUMN fingerprint_info_seq INTEGER;");
				}
				catch (Exception e) {
				}

				try {
					db.execSQL("ALTER TABLE fido_fingerprint_info ADD COLUMN fingerprint_index TEXT;");
				}
				catch (Exception e) {
				}
				try {
					db.execSQL("ALTER TABLE fido_fingerprint_info ADD COLUMN fingerprint_hash_uuid TEXT;");
				}
				catch (Exception e) {
				}

				try{
					db.execSQL("ALTER TABLE fido_fingerprint_info ADD COLUMN user_pure_auth_error_count TEXT;");
				}catch (Exception e){
				}

				try{
					db.execSQL("ALTER TABLE fido_fingerprint_info ADD COLUMN user_cert_auth_error_count TEXT;");
				}catch (Exception e){
				}

				try{
					db.execSQL("ALTER TABLE fido_pincode_info ADD COLUMN user_cert_auth_error_count TEXT;");
				}catch (Exception e){
				}

				try{
					db.execSQL("ALTER TABLE fido_pincode_info ADD COLUMN user_pure_auth_error_count TEXT;");
				}catch (Exception e){
				}

				try{
					// Uses the same definition as getCreateTableQuery, so it adds the voice table
					// only when it is absent.
					db.execSQL("CREATE TABLE IF NOT EXISTS fido_voice_info ("
							+ "seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
							+ "user_name TEXT NOT NULL ,"
							+ "user_pure_auth_error_count TEXT ,"
							+ "user_cert_auth_error_count TEXT ,"
							+ "reg_date_time DATETIME NOT NULL );");
				}catch (Exception e){
				}

			}
			else if(oldVersion == 15 || oldVersion == 16) {
				try{
					db.execSQL("CREATE TABLE IF NOT EXISTS fido_voice_info ("
							+ "seq INTEGER PRIMARY KEY AUTOINCREMENT ,"
							+ "user_name TEXT NOT NULL ,"
							+ "user_pure_auth_error_count TEXT ,"
							+ "user_cert_auth_error_count TEXT ,"
							+ "reg_date_time DATETIME NOT NULL );");
				}catch (Exception e){
				}
			}

			// Statement failures caught above do not stop this line from running. Only an
			// IllegalStateException skips it, and then the finally block ends the transaction
			// unmarked, which rolls the upgrade back.
			db.setTransactionSuccessful();

		}
		catch (IllegalStateException e){
			e.printStackTrace();
		}
		finally {
			// Closes the transaction on both the success path and the IllegalStateException path.
			db.endTransaction();
		}
	}

	public Cursor rawQuery(String query) {
		// The Cursor comes straight from DBQuery and nothing here keeps or closes it, so closing
		// it is left to the caller.
		return mDBQuery.rawQuery(query);
	}

	public boolean updateFingerprintCertErrorCount(String userName, String fingerprintCount) {
		return mDBQuery.updateFingerprintCertErrorCount(userName, fingerprintCount);
	}
	public boolean updateFingerprintPureErrorCount(String userName, String fingerprintCount) {
		return mDBQuery.updateFingerprintPureErrorCount(userName, fingerprintCount);
	}

	public boolean updatePasscode(String userName, String ami_code) {
		return mDBQuery.updatePasscode(userName, ami_code);
	}

	public boolean updatePasscodeCertErrorCount(String userName, String ami_error_count){
		return mDBQuery.updatePasscodeCertErrorCount(userName, ami_error_count);
	}

	public boolean updatePasscodePureErrorCount(String userName, String ami_error_count){
		return mDBQuery.updatePasscodePureErrorCount(userName, ami_error_count);
	}

	public boolean updateVoiceCertErrorCount(String userName, String voiceCount) {
		return mDBQuery.updateVoiceCertErrorCount(userName, voiceCount);
	}

	public boolean updateVoicePureErrorCount(String userName, String voiceCount){
		return mDBQuery.updateVoicePureErrorCount(userName, voiceCount);
	}

}
