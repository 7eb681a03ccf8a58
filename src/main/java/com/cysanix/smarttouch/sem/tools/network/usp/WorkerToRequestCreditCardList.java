/*
 * Requests the list of credit-card applets for a card from the USP service and hands the list to
 * the listener under STD_CRD_GET_CREDIT_CARD_LIST. The constructor's sdcid is stored as the base
 * worker's station id. run() passes it along with the ICCID, package and company ids. Any
 * exception leaves the list null and sets ERROR_USP_INTERACTION_FAIL.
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

public class WorkerToRequestCreditCardList extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.STD_CRD_GET_CREDIT_CARD_LIST;

	public WorkerToRequestCreditCardList(Context context, String sdcid, String iccid, final String appId, String compId,
			OnWorkerListener listener) {
		super(context, sdcid, iccid, appId, compId, listener);
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		List<STAppletInfo> list = null;
		
		try {

			// The list is pulled out of the body's wrapper. An empty list from the server arrives
			// as SUCCESS with zero entries, while a null body arrives as a failure through the
			// generic catch.
			list = USPManager.getInstance(m_oContext).getCreditCardList(m_strStId, m_strICCID, m_strPkgName, m_strCompId).getBody().getList();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			// Failures still deliver the list variable, which is null in those paths.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, list);
		}
	}

}
