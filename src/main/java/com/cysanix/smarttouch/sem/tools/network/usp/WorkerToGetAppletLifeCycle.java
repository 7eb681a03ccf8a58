/*
 * Queries an applet's life-cycle state from the USP service and passes the whole STAppletStatus
 * body to the listener. The applet id is stored by the constructor. run() calls USPManager with
 * the station, ICCID, package, company and applet ids. The single report in finally carries
 * APPLET_INFO_GET_APPLET_LIFE_CYCLE, the result code and the status, or null on failure.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletStatus;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToGetAppletLifeCycle extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.APPLET_INFO_GET_APPLET_LIFE_CYCLE;
	private String aid = null;

	public WorkerToGetAppletLifeCycle(Context context, String stId, String iccid, final String appId, String compId, String aid, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
		this.aid = aid;
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		STAppletStatus appletLifeCycleInfo = null;
		
		try {

			// The full status object is returned here. WorkerToGetFirstPersoStatus and
			// WorkerToRequestIsTransIssued make this same call but pass on only its life-cycle
			// string.
			appletLifeCycleInfo = USPManager.getInstance(m_oContext).getAppletLifeCycle(m_strStId, m_strICCID, m_strPkgName, m_strCompId, aid).getBody();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// The error code travels only in the result code's message. The payload handed to the
			// listener is null in this branch.
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, appletLifeCycleInfo);
		}
	}

}
