/*
 * Deletes a membership entry on the card through the OTA manager rather than the USP service. The
 * worker holds the smartcard and membership code given to the constructor. run() first registers
 * this API type and the worker's listeners on the shared OTAManager instance, then calls
 * requestDeleteMembership, and finally clears the registration. Failures of any kind are reported
 * as ERROR_COUPON_INTERACTION_FAIL. The final listener call always carries the original membership
 * code rather than any OTA result data.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.AppletFeatures;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import kr.co.cymetor.utils.BinaryUtil;
import kr.co.cymetor.utils.LOG;

public class WorkerToRequestDeleteRoyalty extends AbstractWorker {

	private final APITypeCode apiType = APITypeCode.STD_RYT_REQUEST_DELETE_ROYALTY;
	private AbstractSmartcard smartcard = null;
	/**
	 * -1 is the value before the constructor overwrites it.
	 */
	private int membershipCode = -1;

	public WorkerToRequestDeleteRoyalty(Context context, AbstractSmartcard smartcard, String stId, String iccid, final String pkgName, String compId, int membershipCode, OnWorkerListener listener) {

		super(context, stId, iccid, pkgName, compId, listener);
		this.smartcard = smartcard;
		this.membershipCode = membershipCode;
	}

	@Override
	public void run() {
		APIResultCode resultCode = APIResultCode.SUCCESS;

		try {

			OTAManager otaMgr = OTAManager.getInstance(m_oContext);
			// The listeners are registered before the request so the OTA manager can report on
			// this API type while the request is in progress.
			otaMgr.setOnWorkerListener(this.apiType
					, m_onListener
					, m_tidListener);

			// The applet AID constant is converted to a hex string before sending. The membership
			// code is narrowed with (byte), which keeps only its low 8 bits. For example, 300
			// (0x12C) goes out as 0x2C, or 44, and -1 goes out as 0xFF.
			OtaResult otaResult = otaMgr.requestDeleteMembership(smartcard
					, m_strICCID
					, m_strStId
					, m_strCompId
					, BinaryUtil.toHexString(AppletFeatures.AID_MOBILETOUCH_SMARTPAY)
					, ""
					, (byte)membershipCode);

			// The registration is cleared once the request returns, so the singleton does not keep
			// this worker's listeners for the next caller.
			otaMgr.setOnWorkerListener(null, null, null);

			// A result flagged as failed is turned into a plain Exception. It therefore lands in
			// the generic catch and gets no error-code message.
			if (otaResult.isFail()) {
				throw new Exception("***** coupon server interaction fail !!");
			}

		} catch (STOtaProcException ose) {
			LOG.error(ose);
			resultCode = APIResultCode.ERROR_COUPON_INTERACTION_FAIL;
			// Only an OTA processing exception attaches its error code to the result message.
			resultCode.setMessage(ose.getErrorCode());
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_COUPON_INTERACTION_FAIL;
		} finally {
			// The int membership code, not the narrowed byte, is what the listener receives.
			if (m_onListener != null) m_onListener.onTerminateFromWorker(apiType, resultCode, membershipCode);
		}
	}

}
