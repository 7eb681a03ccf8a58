/*
 * Fetches the installable and installed CAP versions of one applet, named by its AID, through USP.
 * It returns them in an STAppletCapVersion through the listener, which is called from the finally
 * block so it fires once per run.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletCapVersion;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim.IVersion;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToGetAppletCapVersion extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.APPLET_INFO_GET_APPLET_CAP_VERSION; 
	private String appletAid = null;

	public WorkerToGetAppletCapVersion(Context ctx, String stId, String iccId, String pkgName, String compId, String appletAid, OnWorkerListener onListener) {
		super(ctx, stId, iccId, pkgName, compId, onListener);
		this.appletAid = appletAid;
	}

	@Override
	public void run() {
		APIResultCode nRet = APIResultCode.SUCCESS;
		// Created before the request so the listener always receives a non-null object. On failure
		// its version fields are simply not filled from the response.
		STAppletCapVersion stAppletCapVersion = new STAppletCapVersion();
		try {
			IVersion.Response resp = USPManager.getInstance(m_oContext).getAppletCapVersion(m_strStId, m_strICCID, m_strPkgName, m_strCompId, appletAid);
			stAppletCapVersion.setInstallableAppletCapVersion(resp.getBody().getInstallableAppletVersion());
			stAppletCapVersion.setInstalledAppletCapVersion(resp.getBody().getInstalledAppletVersion());
			
		} catch(STUspProcException stupe) {
			LOG.error(stupe);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// The USP error code is carried as the result message, which tells server failures
			// apart from other exceptions; those get the same code with no message.
			nRet.setMessage(stupe.getErrorCode());
		} catch(Exception e) {
			LOG.error(e);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			if(m_onListener!=null) m_onListener.onTerminateFromWorker(apiType, nRet, stAppletCapVersion);
		}

	}

}
