package com.veltavio.otp.otpcard.utils;

import android.content.Context;
import android.os.Environment;

import com.cyvinix.const_;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Builds per-app file paths and reads or writes whole files. I/O errors are logged, never thrown.
 */
public class FileUtil {

	/** 지정된 이름으로 파일경로를 리턴하는 함수. 
	 * data 경로로 지정된 이름으로 지정된 이름으로 파일경로를 리턴한다. */
	public static File makeFilePath(Context context, String name) {		
		// Defaults to the external location. makeFilePath falls back to the data directory when
		// the storage state does not match the expected value.
		return makeFilePath(context, name, TYPE_DIRECTORY_EXTERNAL, null);
	}

	/** 지정된 이름과, type 에 따라 해당 경로의  파일 경로를 리턴하는 함수. 
	 *	인자로 받은 타입에 따라 internal / external 경로를 선택하여 타입에
	 *  따라 지정된 이름으로 지정된 이름으로 파일경로를 리턴한다. */
	public static File makeFilePath(Context context, String name, byte type) {
		return makeFilePath(context, name, type, null);
	}

	/** 지정된 이름과, type, 상위경로에 따라 해당 경로의  파일 경로를 리턴하는 함수. 
	 *	인자로 받은 타입에 따라 internal / external 경로를 선택하여 타입에
	 *  따라 지정된 이름으로 지정된 이름과 상위경로로 파일경로를 리턴한다. */
	public static File makeFilePath(Context context, String fileName, byte type, String path) {
		String internal;

		if(type == TYPE_DIRECTORY_LOCAL)	// 내부용
			internal = Environment.getDataDirectory()+ File.separator + const_.S1(1330) + File.separator
					+ context.getPackageName() + File.separator + const_.S1(1331);
		else {
			String state = Environment.getExternalStorageState();
			String externalPath = state.toString();

			if(externalPath.equals(const_.S1(1338))) { // 외부용
				externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
				internal = externalPath + File.separator + const_.S1(1339);
			} else // 외부용을 사용할 수 없으므로 대신 내부용을 사용
				internal = Environment.getDataDirectory() + File.separator + const_.S1(1340) + File.separator
						+ context.getPackageName()+ File.separator + const_.S1(1341);
		}

		if(path != null)	// 상위 경로를 추가함
			internal += File.separator + path;

		// 디렉토리를 먼저 생성해야 함
		File fileInternal = new File(internal);
		LogUtil.d(const_.S1(1332)+fileInternal+const_.S1(1333));
		// A failed mkdirs is only logged. The returned File may then sit in a missing directory,
		// and opening it fails later.
		if(!fileInternal.exists()){
			boolean result = fileInternal.mkdirs();
			LogUtil.d(const_.S1(1334)+result+const_.S1(1335));
		}

		// fileName is appended as given, so it may include subdirectories.
		String full = internal + File.separator + fileName;	// 최종 위치

		File file = new File(full);			
		LogUtil.d(const_.S1(1336)+file+const_.S1(1337));

		return file;
	}

	/** 파일로부터 스트림값 읽어오기 */ 
	public static byte[] readFile(Context context, String fileName){	

		byte[] buff = null;
		File output = FileUtil.makeFilePath(context, fileName);

		try {
			FileInputStream inStream = new FileInputStream(output);
			// available() is taken as the file size for one read. If opening fails, null is
			// returned.
			int available = inStream.available();
			buff = new byte[available];
			inStream.read(buff);	

			Util.DumpPacket("readFile",buff);
			inStream.close();
			
		}
		catch (Exception e) {
			LogUtil.d(const_.S1(1342)+e+const_.S1(1343));
		}

		return buff;

	}

	/** 파일에 스트림값 쓰기 */    
	public static void writeFile(Context context, String fileName, byte[] buff) {
		writeFile(context, fileName, buff, false);  // default로 append mode 를 false 로 준다. (기존에 있는 파일은 지운다)
	}

	/** 파일에 스트림값 쓰기.
	 *  append mode 는 틀리게 할수 있도록 인자를 추가한다.
	 */    
	public static void writeFile(Context context, String fileName, byte[] buff, boolean bAppend) {
		// A null buffer is ignored. An empty buffer with append off still truncates the file.
		if(buff == null)
			return;

		File output = FileUtil.makeFilePath(context, fileName);

		try {
			FileOutputStream ops = new FileOutputStream(output, bAppend);	
			ops.write(buff, 0, buff.length);
			ops.close();
		}


		catch(Exception e) {
			LogUtil.d(const_.S1(1344)+e+const_.S1(1345));
		}

	}
	
	/** Data Directory */
	public static final String DIR_NAME_DATA = "data";
	/** Project Directory name */
	public static final String DIR_NAME_PROJECT = "NFC_OTP";
	public static final String DIR_NAME_LOCALDATA = "localdata";
	/** internal 경로 */
	public static final byte TYPE_DIRECTORY_LOCAL = '0';
	/** external 경로 */
	public static final byte TYPE_DIRECTORY_EXTERNAL = '1';
	
}
