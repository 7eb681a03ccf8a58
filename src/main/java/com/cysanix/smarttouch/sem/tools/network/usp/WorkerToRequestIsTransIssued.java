/*
 * Checks whether a transport applet has been issued by reading its life-cycle value from the USP
 * service. The value is reported as a string under STD_TRP_REQUEST_IS_TRANS_ISSUED. The applet id
 * comes from the constructor. The request is the same life-cycle call that
 * WorkerToGetAppletLifeCycle uses, reduced to getAppletLifeCycle(). Any exception yields
 * ERROR_USP_INTERACTION_FAIL with a null string.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToRequestIsTransIssued extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED;
	private String aid = null;

	public WorkerToRequestIsTransIssued(Context context, String stId, String iccid, final String appId, String compId, String aid, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
		this.aid = aid;
	}
	
	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		String lifeCycle = null;
		
		try {

			// No decision about issuance is made here. The raw life-cycle string goes to the
			// listener, which has to interpret it.
			lifeCycle = USPManager.getInstance(m_oContext).getAppletLifeCycle(m_strStId, m_strICCID, m_strPkgName, m_strCompId, aid).getBody().getAppletLifeCycle();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			// On success the string may still be null if the body holds no life-cycle value.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, lifeCycle);
		}
	}

}
