/*
 * Asks the USP server whether this package and component may use NFC, keyed by the phone's MDN.
 * The verdict, transaction id and message are packed into an STAuthInfo, which goes to the
 * listener from the finally block.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAuthInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IAvailable;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;
import kr.co.cymetor.utils.Telephone;

public class WorkerToAuthNfcYn extends AbstractWorker {

	private APITypeCode apiType; 

	public WorkerToAuthNfcYn(Context ctx, String stId, String iccId, String pkgName, String compId, OnWorkerListener onListener) {
		super(ctx, stId, iccId, pkgName, compId, onListener);
		apiType = APITypeCode.NFC_AUTH_AUTH_NFC_YN;
	}

	@Override
	public void run() {
		APIResultCode nRet = APIResultCode.SUCCESS;
		STAuthInfo authInfo = new STAuthInfo();

		try {
			String mdn = Telephone.getMdn(m_oContext);
			IAvailable.Response resp = USPManager.getInstance(m_oContext).authNfcYn(m_strStId, m_strPkgName, m_strCompId, mdn);
			// Any value other than "Y" (ignoring case), including null, counts as a refusal. A "Y"
			// never sets the result here, so it keeps whatever STAuthInfo holds by default.
			if("Y".equalsIgnoreCase(resp.getBody().getResultYn())==false) {
				authInfo.setAuthResult(false);
			}
			authInfo.setTid(resp.getBody().getTid());
			authInfo.setAuthResult_msg(resp.getBody().getResultMsg());
		} catch(STUspProcException stupe) {
			LOG.error(stupe);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			nRet.setMessage(stupe.getErrorCode());
			// The result is forced to false, and the USP error code rather than a server message
			// explains the failure.
			authInfo.setAuthResult(false);
		} catch(Exception e) {
			LOG.error(e);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			authInfo.setAuthResult(false);
		} finally {
			if(m_onListener!=null) m_onListener.onTerminateFromWorker(apiType, nRet, authInfo);
		}
	}

}
