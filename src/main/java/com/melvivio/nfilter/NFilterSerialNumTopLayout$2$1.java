/*
 * Hides the soft keyboard for one view. run() reaches the layout's activity through the
 * NFilterSerialNumTopLayout$2 object given to the constructor, builds a system service name from
 * keyBytes, casts the service to InputMethodManager and hides input for the view's window.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class NFilterSerialNumTopLayout$2$1 implements Runnable
{
    private static final byte[] keyBytes = { 67, 21, 100, 4, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };
    private NFilterSerialNumTopLayout$2 touchListener;
    private final View view;

    NFilterSerialNumTopLayout$2$1(NFilterSerialNumTopLayout$2 nfilterserialnumtoplayout$21, View view)
    {
        this.touchListener = nfilterserialnumtoplayout$21;
        this.view = view;
    }

    @Override
    public final void run() 
    {
    	Activity activity = touchListener.outer.activity;
    	// Decodes the system service name from keyBytes
    	byte[] serviceName = new byte[12];
    	// The first byte is 105. Each of the other eleven bytes adds the next entry of keyBytes[4]
    	// through keyBytes[14], minus 3.
    	int value = 105;
    	int next = 3;
    	for (int i = 0; ; i++)
    	{
    		next++;
    		serviceName[i] = (byte) value;
    		if (i + 1 == 12)
    			break;
    		value = value + keyBytes[next] - 3;
    	}

    	InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(new String(serviceName, 0).intern());
    	// Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
    	inputManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }
}
