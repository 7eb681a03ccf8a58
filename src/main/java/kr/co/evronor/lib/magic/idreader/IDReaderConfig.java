/*
 * Shared settings for the ID reader: a debug flag, an app name used as log tag and storage folder,
 * a storage root path, and the ID type codes.
 */
package kr.co.evronor.lib.magic.idreader;

import android.os.Environment;

import java.io.File;

public class IDReaderConfig {
	public static boolean DEBUG_MODE;
	public static String APP_NAME = "MagicIDReader";
	private static final String ROOT_NAME = APP_NAME + File.separator;
	/**
	 * Computed once when the class loads from the initial APP_NAME, so changing APP_NAME later
	 * does not change this path.
	 */
	public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_NAME;

	public enum IdType{
		 NONE(-1),  IDENTITY_CARD(0), DRIVERS_LICENSE(1);

		  private final int value;

		  private IdType(int value){
		    this.value = value;
		  }

		  public int getValue(){
		    return value;
		  }
	}
}
