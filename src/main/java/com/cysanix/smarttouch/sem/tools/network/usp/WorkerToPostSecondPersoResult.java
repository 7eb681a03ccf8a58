/*
 * Tells the USP service that the second personalisation step for an applet has completed. It
 * reports a boolean outcome plus a result code to the listener. The applet id is stored by the
 * constructor. run() treats a null return from postSecondPersoResult as failure. Caught exceptions
 * set both the failure code and false.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToPostSecondPersoResult extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.APPLET_PERSO_POST_SECOND_PERSO_RESULT;
	private String aid = null;

	public WorkerToPostSecondPersoResult(Context context, String stId, String iccid, final String appId, String compId, String aid, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
		this.aid = aid;
	}
	
	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		boolean isSuccess = true;
		
		try {

			// A null response sets isSuccess to false but leaves resultCode at SUCCESS. Listeners
			// must therefore check the boolean as well as the code.
			if (USPManager.getInstance(m_oContext).postSecondPersoResult(m_strStId, m_strICCID, m_strPkgName, m_strCompId, aid) == null) isSuccess = false;
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(sue.getErrorCode());
			isSuccess = false;
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			isSuccess = false;
		} finally {
			// The boolean is autoboxed into the listener's result argument.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, isSuccess);
		}
	}

}
