/*
 * Fetches one applet's detail record from the USP service on a worker thread and reports it to a
 * listener. The constructor stores the applet id next to the station, ICCID, package and company
 * ids kept by the base worker. run() makes a single call through the USPManager singleton. The
 * finally block then hands the listener the API type, a result code and the body. The body stays
 * null if the call throws.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletDetailInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

/**
 * 수행 API
 * - Get Applet Information
 */
public class WorkerToGetAppletInfo extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.APPLET_INFO_GET_APPLET_INFO;
	private String aid = null;

	public WorkerToGetAppletInfo(Context context, String stId, String iccid, final String appId, String compId, String aid, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
		this.aid = aid;
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		STAppletDetailInfo stAppletDetailInfo = null;
		
		try {

			// Unlike the life-cycle and version calls in the sibling workers, this request sends
			// no ICCID, only the station, package, company and applet ids. A null response or body
			// leads to an exception, which the generic catch turns into a failure.
			stAppletDetailInfo = USPManager.getInstance(m_oContext).getAppletInfo(m_strStId, m_strPkgName, m_strCompId, aid).getBody();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// Only a USP processing error copies its error code into the result code's message.
			// Any other exception sets the same failure code but leaves the message as it was.
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			// The call sits in finally, so the listener hears back on success and on every caught
			// exception. It is skipped only when no listener was given.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, stAppletDetailInfo);
		}
	}

}
