/*
 * Asks the USP service for an applet's version and reports only the installable-version string to
 * the listener under APPLET_INFO_GET_APPLET_VERSION. The applet id comes from the constructor, and
 * the other ids come from the base worker fields. Failures are caught and mapped to
 * ERROR_USP_INTERACTION_FAIL. The listener is then called with a null version.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToGetAppletVersion extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.APPLET_INFO_GET_APPLET_VERSION;
	private String aid = null;

	public WorkerToGetAppletVersion(Context context, String stId, String iccid, final String appId, String compId, String aid, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
		this.aid = aid;
	}
	
	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		String appletVersion = null;
		
		try {

			// The chain reads the body and then its installable version. If the response or body
			// is null, the NullPointerException reaches the generic catch, so the listener gets a
			// failure code rather than a crash.
			appletVersion = USPManager.getInstance(m_oContext).getAppletVersion(m_strStId, m_strICCID, m_strPkgName, m_strCompId, aid).getBody().getInstallableAppletVersion();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			// A successful call whose version field is null still arrives as SUCCESS with a null
			// string.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, appletVersion);
		}
	}

}
