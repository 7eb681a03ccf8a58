/*
 * Fetches USIM card information from the USP service. It does this by cutting a card-member id out
 * of the ICCID and sending it with the station, package and company ids. The body is reported once
 * to the listener under MGR_USIM_GET_USIM_INFO. It is null if anything along the way throws.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STUsimCardInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;

public class WorkerToGetUsimInfo extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.MGR_USIM_GET_USIM_INFO;

	public WorkerToGetUsimInfo(Context context, String stId, String iccid, final String appId, String compId, OnWorkerListener listener) {
		super(context, stId, iccid, appId, compId, listener);
	}
	
	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;
		STUsimCardInfo stUsimCardInfo = null;
		
		try {

			// substring(6, 11) takes the five characters at indexes 6 through 10. For an ICCID of
			// "ABCDEFGHIJKL" that gives "GHIJK". An ICCID shorter than 11 characters, or a null
			// one, throws here. The generic catch reports that as a USP failure without calling
			// the server.
			String cardMemberId = m_strICCID.substring(6, 11);
			// The ICCID itself is not sent. Only the extracted member id is.
			stUsimCardInfo = USPManager.getInstance(m_oContext).getUsimInfo(m_strStId, m_strPkgName, m_strCompId, cardMemberId).getBody();
			
		} catch (STUspProcException sue) {
			LOG.error(sue);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(sue.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} finally {
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, stUsimCardInfo);
		}
	}

}
