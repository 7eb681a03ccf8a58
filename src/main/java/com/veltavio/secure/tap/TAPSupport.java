/*
 * Reports to the callback whether this device can use the TEE medium, and keeps no support cache.
 */
package com.veltavio.secure.tap;

import android.content.Context;
import android.os.Build;

import com.veltavio.secure.callback.ISupportMediaCallback;
import com.veltavio.secure.media.ISupport;

public class TAPSupport implements ISupport {

	public static final String TAG = "TAPSupport";
	
	private ISupportMediaCallback m_Support = null;
	
	private Context m_Context = null;
	private ITAPConstants m_Constants = null;
	
	public TAPSupport( Context context, ITAPConstants constants ) {
		m_Context= context;
		m_Constants = constants;
	}
	
	@Override
	public void run(ISupportMediaCallback callback) {
		
		m_Support = callback;
		
		// API levels below Jelly Bean (16) get 'N', all later ones 'Y'; the device name, release
		// and 0x02 are passed in both cases.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			m_Support.OnResponse(Build.DEVICE, Build.VERSION.RELEASE, 0x02, 'N');	
		}
		else
		{
			m_Support.OnResponse(Build.DEVICE, Build.VERSION.RELEASE, 0x02, 'Y');
		}
	}

	@Override
	public boolean loadSupportCache() {
		return false;
	}

	@Override
	public void saveSupportCache() {
		
	}

}
