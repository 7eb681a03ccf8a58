/*
 * Declares callbacks for progress, load result, errors and teardown, each taking an int module
 * value; the constants number load stages 0 to 6, with LOAD_FAILED as -1.
 */
package com.veltavio.secure.callback;

public interface ISecureStorageCallback {
	public static final int LOAD_DEFAULT = 0;
	public static final int CONNECT_SERVICE = 1;
	public static final int REQUEST_INSTALL = 2;
	public static final int INSTALL_APPLET = 3;
	public static final int LOAD_APPLET = 4;
	public static final int LOAD_INITIALIZE = 5;
	public static final int LOAD_COMPLETE = 6;
	public static final int LOAD_FAILED = -1;

	void OnProgress(int module, int step, int progress);
	void OnLoadStorage(int module, boolean success);
	void OnError(int module, int errorCode, String errorMessage);
	void OnDestroy(int module);

}
