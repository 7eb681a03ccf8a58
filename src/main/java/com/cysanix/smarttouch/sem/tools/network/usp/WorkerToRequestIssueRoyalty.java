/*
 * Issues a membership on the card through the OTA manager, using the MembershipIssueData passed to
 * the constructor. run() registers this API type and the worker's listeners on the shared
 * OTAManager, sends requestIsuueMembership for the applet AID, and then clears the registration. A
 * failed OTA result or any exception is reported as ERROR_COUPON_INTERACTION_FAIL. In every case
 * the listener receives the ptcode taken from the issue data, not anything returned by the OTA
 * call.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.AppletFeatures;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.dao.MembershipIssueData;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import kr.co.cymetor.utils.BinaryUtil;
import kr.co.cymetor.utils.LOG;

public class WorkerToRequestIssueRoyalty extends AbstractWorker {

	/**
	 * This field is not final, unlike the apiType fields in the sibling workers, but nothing in
	 * this class reassigns it.
	 */
	private APITypeCode apiType = APITypeCode.STD_RYT_REQUEST_ISSUE_ROYALTY;
	private AbstractSmartcard smartcard = null;
	/**
	 * The same object is both sent in the request and read in finally for the listener payload.
	 */
	private MembershipIssueData issueData = null;

	public WorkerToRequestIssueRoyalty(Context context, AbstractSmartcard smartcard, String sdcid, String iccid, final String appId, String compId,
			MembershipIssueData issueData, OnWorkerListener listener) {

		super(context, sdcid, iccid, appId, compId, listener);
		this.smartcard = smartcard;
		this.issueData = issueData;
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;

		try {
			// creating ota manager
			OTAManager otaMgr = OTAManager.getInstance(m_oContext);
			// The OTA manager reports progress under this API type through these listeners while
			// the issue request runs.
			otaMgr.setOnWorkerListener(this.apiType
					, m_onListener
					, m_tidListener);

			// The AID is converted to a hex string and an empty string fills the sixth argument,
			// the same way WorkerToRequestDeleteRoyalty calls requestDeleteMembership.
			OtaResult otaResult = otaMgr.requestIsuueMembership(smartcard
					, m_strICCID
					, m_strStId
					, m_strCompId
					, BinaryUtil.toHexString(AppletFeatures.AID_MOBILETOUCH_SMARTPAY)
					, ""
					, issueData);

			// Clearing all three registrations after the request returns keeps the shared manager
			// from calling this worker's listeners later.
			otaMgr.setOnWorkerListener(null, null, null);

			// A failed result becomes a generic Exception, so this path gets the failure code
			// without an error-code message.
			if (otaResult.isFail()) throw new Exception("***** coupon server interaction fail !!");
		} catch (STOtaProcException ose) {
			LOG.error(ose);
			resultCode = APIResultCode.ERROR_COUPON_INTERACTION_FAIL;
			// The OTA exception's error code is copied into the result code's message.
			resultCode.setMessage(ose.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_COUPON_INTERACTION_FAIL;
		} finally {
			// getPtcode() is read from the stored issue data on every path, so the listener gets
			// the same value on success and failure.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, issueData.getPtcode());
		}
	}

}
