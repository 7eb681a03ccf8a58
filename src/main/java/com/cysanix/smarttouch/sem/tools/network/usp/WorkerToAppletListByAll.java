/*
 * Runs one USP request for the card's full applet list and hands the outcome to the listener from
 * the finally block, so the callback fires once whether the call succeeds or throws.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import java.util.List;

import kr.co.cymetor.utils.LOG;

public class WorkerToAppletListByAll extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.MGR_USIM_GET_APPLET_LIST_BY_ALL; 

	public WorkerToAppletListByAll(Context ctx, String stId, String iccId, String pkgName, String compId, OnWorkerListener onListener) {
		super(ctx, stId, iccId, pkgName, compId, onListener);
	}

	@Override
	public void run() {
		List<STAppletInfo> infoList = null;

		APIResultCode nRet = APIResultCode.SUCCESS;

		try {
			// Any failure in this chained call, including a missing body, leaves infoList null, so
			// the listener gets a null list along with the error code.
			infoList = USPManager.getInstance(m_oContext).getAppletListByAll(m_strStId, m_strICCID, m_strPkgName, m_strCompId).getBody().getList();
		} catch(STUspProcException stupe) {
			LOG.error(stupe);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			nRet.setMessage(stupe.getErrorCode());
		} catch(Exception e) {
			LOG.error(e);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			if(m_onListener!=null) m_onListener.onTerminateFromWorker(apiType, nRet, infoList);
		}

	}

}
