/*
 * Decides whether the host activity may keep running. rooting() builds a DroidxManager and checks
 * three things: that the engine package is installed, that none of its root paths exist, and that
 * one particular service is running, starting it through the manager when forceExit is set. Each
 * outcome is both returned and stored as a boolean extra under one decoded key on the activity's
 * own intent, so later code can read the verdict from getIntent(). requestKillProcess ends the
 * app's own process along a path chosen by SDK level.
 */
package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;

import java.util.List;

public class DroidxRooting {

	private Activity activity = null;
	private DroidxManager manager = null;

	public DroidxRooting(Activity activity) {
		this.activity = activity;
	}

	/*
	 * Kill process
	 * Below SDK 8 only restartPackage() is called
	 */
	@SuppressWarnings("deprecation")
	public void requestKillProcess() {
		
		// Build.VERSION.SDK is the API level as a string; from level 8 on, the task is sent back,
		// the activity finished and the own process killed before restartPackage is reached.
		if (Integer.parseInt(Build.VERSION.SDK) < 8){
			((ActivityManager) activity.getSystemService(
					decodeString(encodedStrings[7] + 1, encodedStrings[18], encodedStrings[0]).intern()))
					.restartPackage(
							activity.getPackageName());
		} else {
			activity.moveTaskToBack(true);
			activity.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			((ActivityManager) activity.getSystemService(
					decodeString(encodedStrings[7] + 1, encodedStrings[18], encodedStrings[0]).intern()))
					.restartPackage(
							activity.getPackageName());
		}
	}

	/*
	 * Rooting status & engine service status
	 */
	public boolean rooting(boolean forceExit) {
		
		// A fresh manager on each call, so the rootFound results from isRooting belong to this
		// instance.
		manager = new DroidxManager(activity);

		if (manager.isInstallPackage()) {
			if (manager.isRooting()) {

				// A rooted device fails the check even with the package installed; false goes both
				// to the intent extra and to the caller.
				activity.getIntent().putExtra(decodeString(encodedStrings[49], encodedStrings[0], encodedStrings[6]).intern(),
						false);
				
				return false;

			} else {

				boolean procChk = false;
				ActivityManager am = (ActivityManager) activity
						.getSystemService(decodeString(encodedStrings[7] + 1, encodedStrings[18], encodedStrings[0]).intern());

				// Fetches at most 50 (0x32) running services and looks for a single decoded class
				// name, whereas chkProc accepts two.
				List<ActivityManager.RunningServiceInfo> procList = am
						.getRunningServices(0x32);

				for (int i = 0; i < procList.size(); i++) {
					String procName = procList.get(i).service.getClassName();

					if (procName.equals(decodeString(encodedStrings[0], encodedStrings[0] | 0x25, encodedStrings[18]).intern())) {
						procChk = true;

						break;
					}
				}

				if (!procChk) {

					// forceExit chooses between starting the missing service and reporting true,
					// or reporting false without starting it; manager.start() runs its own chkProc
					// check again.
					if (forceExit) {
						manager.start();

						activity.getIntent().putExtra(
								decodeString(encodedStrings[49], encodedStrings[0], encodedStrings[6]).intern(),
								true);
						
						return true;
					} else {

						activity.getIntent().putExtra(
								decodeString(encodedStrings[49], encodedStrings[0], encodedStrings[6]).intern(),
								false);
						
						return false;
					} 
				} else {

					activity.getIntent().putExtra(
							decodeString(encodedStrings[49], encodedStrings[0], encodedStrings[6]).intern(),
							true);
					
					return true;
				}

			} 
		} else {
			
			activity.getIntent().putExtra(
					decodeString(encodedStrings[49], encodedStrings[0], encodedStrings[6]).intern(),
					false);
			
			return false;
		} 
	}
	
	// encodedStrings를 사용해 암호화된 문자열을 복호화함
	private static String decodeString(int ka, int len, int kc) {
	        // Builds len + 6 bytes: the first is kc + 0x61, and each next one subtracts the table
	        // entry at the following index, starting at 0x11 - ka, with no extra constant. For len
	        // 0 it writes six bytes and reads entries 0x11 - ka through 0x15 - ka. It does not
	        // intern, so callers do.
	        int indexForLoop = len + 0x6;
			int k = kc + 0x61;
	        byte[] tmp = encodedStrings;
	        byte[] buf = new byte[indexForLoop];
			int keyArrayIndex = 0x10 - ka;
	        int bufIndex = 0;
	        while (true) {
	            buf[bufIndex] = (byte) k;
	            if (bufIndex == (indexForLoop-1)) return new String(buf, 0);
				keyArrayIndex++;
				bufIndex++;
				k -= tmp[keyArrayIndex];
	        }
	    }
	    
	    /**
	     * Read only by decodeString above; a read range that leaves the table throws
	     * ArrayIndexOutOfBoundsException.
	     */
	    private static final byte[] encodedStrings = {0, -128, -79, -101, 82, -14, 3, 6, 5, -20, -2, -17, 11, -13, 13, -11, -5, -12, 2,
	            63, -51, -13, 10, -14, 3, 6, 5, 54, -54, -14, 3, 6, 5, 54, -74, 74, -69, 14, -13, -4, 13, 6, -2, 55, -22,
	            -46, 3, 6, 5, 12, 23, -45, -6, 11, -13, 13, -9, -3, 2};

}
