/*
 * Reads the applet's life-cycle value from the USP service and reports that string as the first
 * personalisation status. The life-cycle request is the same one WorkerToGetAppletLifeCycle makes.
 * Here only getAppletLifeCycle() of the body is forwarded, tagged
 * APPLET_PERSO_GET_FIRST_PERSO_STATUS. Any exception ends in a failure code and a null status.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToGetFirstPersoStatus extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.APPLET_PERSO_GET_FIRST_PERSO_STATUS;
	private String aid = null;

	public WorkerToGetFirstPersoStatus(Context context, String stId, String iccid, final String appId, String compId, String aid, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
		this.aid = aid;
	}
	
	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		String firtstStatus = null;
		
		try {

			// Interpreting the returned life-cycle value as a personalisation state is left to the
			// listener. This worker forwards the string unchanged.
			firtstStatus = USPManager.getInstance(m_oContext).getAppletLifeCycle(m_strStId, m_strICCID, m_strPkgName, m_strCompId, aid).getBody().getAppletLifeCycle();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			// The listener tells this result apart from the identical call in
			// WorkerToRequestIsTransIssued only by the API type passed here.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, firtstStatus);
		}
	}

}
