/*
 * Checks whether the caller may use the carrier NFC API, choosing the USP check by the bound
 * service name. The smartcard service gets the plain NFC auth. The SEIO service gets a USIM check
 * that also uses the ICCID, followed by OS and SEIO agent version gates. The outcome reaches the
 * listener in an STAuthInfo from the finally block.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;
import android.os.Build;

import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCarrierApiException;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAuthInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IAvailable;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IUsimAvailable;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import kr.co.cymetor.utils.LOG;
import kr.co.cymetor.utils.Telephone;

public class WorkerToCarrierApiYn extends AbstractWorker {

	private APITypeCode apiType = APITypeCode.NFC_AUTH_CARRIER_API_YN;
	private String serviceName = null;
	
	public WorkerToCarrierApiYn(Context ctx, String stId, String iccId, String pkgName, String compId, String serviceName, OnWorkerListener onListener) {
		super(ctx, stId, iccId, pkgName, compId, onListener);
		this.serviceName = serviceName;
	}

	@Override
	public void run() {
		APIResultCode nRet = APIResultCode.SUCCESS;
		STAuthInfo authInfo = new STAuthInfo();
		String mdn = Telephone.getMdn(m_oContext);
		try {
			USPManager usp = USPManager.getInstance(m_oContext);
			
			// A null serviceName throws inside the try and is reported as a USP interaction
			// failure. A name matching neither branch sends no request and reports SUCCESS with an
			// untouched STAuthInfo.
			if(serviceName.equalsIgnoreCase("com.weldano.smartcard.ISmartcard")) {
				IAvailable.Response resp = usp.authNfcYn(m_strStId, m_strPkgName, m_strCompId, mdn);
				authInfo.setTid(resp.getBody().getTid());
				authInfo.setAuthResult_msg(resp.getBody().getResultMsg());
				if("Y".equalsIgnoreCase(resp.getBody().getResultYn())==false) {
					authInfo.setAuthResult(false);
				}
			} else if(serviceName.equalsIgnoreCase("com.cysanix.seio.aidl.ISEService")) {
				IUsimAvailable.Response resp = usp.checkCarrierApiUsim(m_strStId, m_strPkgName, m_strCompId, mdn, m_strICCID);
				authInfo.setTid(resp.getBody().getTid());
				authInfo.setAuthResult_msg(resp.getBody().getResultMsg());
				if("Y".equalsIgnoreCase(resp.getBody().getResultYn())==false) {
					// The refusal is thrown rather than recorded so that the version gates below
					// are skipped. The catch then sets the message again to this same server text.
					throw new STIllegarCarrierApiException(resp.getBody().getResultMsg());
				}
				
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // carrier api nfc는 M에서 지원 가능
					throw new STIllegarCarrierApiException("CarrierApi NFC 미지원 OS");
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){ // Android 10 이상 버전인 경우 SEIO버전 체크하여 14 미만 버전일 경우 에러
					int seioVersionCode = SEUtility.getApplicationVersionCode(m_oContext, "com.cysanix.seio");
					if (seioVersionCode < 14){
						throw new STIllegarCarrierApiException("CarrierApi 미지원 SEIOAgent 버전");
					}
				}
			}
			
		} catch(STUspProcException stupe) {
			LOG.error(stupe);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			nRet.setMessage(stupe.getErrorCode());
			authInfo.setAuthResult(false);
		} catch(STIllegarCarrierApiException sticae) {
			LOG.error(sticae);
			authInfo.setAuthResult(false);
			authInfo.setAuthResult_msg(sticae.getMessage());
		} catch(Exception e) {
			LOG.error(e);
			nRet = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			authInfo.setAuthResult(false);
		} finally {
			if(m_onListener!=null) m_onListener.onTerminateFromWorker(apiType, nRet, authInfo);
		}
	}

}
