/*
 * Reads the SIM card's ICCID and IMSI by sending APDUs through the smartcard object held by the
 * base component, and relays worker callbacks to the registered connection listener. One lazily
 * created instance serves every caller. getImsi requires a non-empty stId, the checks in
 * prepareSmartcard and an idle worker pool before it connects. getIccid connects directly and
 * falls back to the SIM serial number when the card path yields nothing. Both reads connect,
 * select, read, reorder the hex nibbles of the response and disconnect in finally, while worker
 * callbacks are posted to the handler so listeners run on its thread.
 */
package com.cysanix.smarttouch.sem.manage;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STUSIMInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import kr.co.cymetor.utils.BinaryUtil;
import kr.co.cymetor.utils.LOG;
import kr.co.cymetor.utils.Telephone;

public class CertiUSIM extends AbstractSEM implements AbstractWorker.OnWorkerListener {

	public static final String COMPONENT_ID = "MGR_CERTI_USIM";
	private static CertiUSIM instance;

	private CertiUSIM(Context context, String compID) {
		super(context, compID);

		LOG.info(">> USIMInfo()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compID);
	}

	/**
	 * Refreshes m_oSmartcard from the repository and checks that the component may use the card.
	 * The card is fetched before the state check, so the field is updated even when that check
	 * throws. It throws, in this order, on a missing repository, a state other than 50, a missing
	 * card, or a failed permission check for this component's ID.
	 */
	private void prepareSmartcard() throws Exception {
		LOG.info(">> beforeExecute()");

		if (null == m_oGlobalRepository)
			throw new STIllegarStateException("***** component state is not connected !!");

		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		// 50: connected state
		if (50 != getState())
			throw new STIllegarStateException("***** component state is not connected !!");

		if (null == m_oSmartcard)
			throw new STIllegarSmartCardException("***** smartcard is not available !!");

		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}

	public static CertiUSIM getInstance(Context context) {
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);

		// The first caller's context is kept for the life of the instance; contexts passed on
		// later calls are only logged.
		if (null == instance)
			instance = new CertiUSIM(context, COMPONENT_ID);
		return instance;
	}

	@Override
	public void finalize() {
		LOG.info(">> finalize()");
		super.finalize();
	}

	/**
	 * Unlike getImsi, this skips prepareSmartcard and the worker-pool check and opens the card
	 * directly. A connect result of zero or less counts as failure. Any exception, including one
	 * from a null card, is logged and leads to the fallback in finally.
	 */
	public String getIccid() {
		LOG.info(">> getIccid()");
		String strIccid = null;

		try {
			// 	ICCID 단말 요청
			// 	ADPU Select : 00A4000C02 2FE2
			// 	ADPU Read : 00B000000A

			// 스마트카드 연결		
			if(m_oSmartcard.connect()<=0)
				throw new Exception("[connect] failed");
		
			byte[] baRPDU = m_oSmartcard.transmit(BinaryUtil.parseHexString("00A4000C022FE2"));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU));
			if(!m_oSmartcard.isResponseSuccess(baRPDU))
				throw new Exception("***** File select failed");

			baRPDU = m_oSmartcard.transmit(BinaryUtil.parseHexString("00B000000A"));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU));
			if(!m_oSmartcard.isResponseSuccess(baRPDU))
				throw new Exception("***** ICCID read faild");

			{
				// Drops the last two response bytes, which isResponseSuccess has already checked,
				// so only the data bytes are converted.
				int iRPDULength = baRPDU.length-2;
				byte[] tmpRPDU = new byte[iRPDULength];
				System.arraycopy(baRPDU, 0, tmpRPDU, 0, tmpRPDU.length);
				String tmpIccid = BinaryUtil.toHexString(tmpRPDU);
				
				int idx = 0;
				// Splits the hex string into rows of two characters, one row per byte, so that the
				// nibbles of each byte can be reordered.
				String tmpBuff[][] = new String[tmpIccid.length()/2][2];
				for(int i=0; i<tmpIccid.length()/2; i++){
					for(int j=0; j<2; j++){
						tmpBuff[i][j] = String.format("%c", tmpIccid.charAt(idx++)); 
						
					}
				}
				
				// swap the two nibbles of each byte
				strIccid = "";
				// Emits each byte's low nibble before its high nibble. For example, data bytes 98
				// 10 become the string 8901.
				for(int i=0; i<tmpIccid.length()/2; i++){
					for(int j=1; j>=0; j--){
						strIccid += tmpBuff[i][j];
					}
				}
				LOG.info("++ tmpIccid : [%s]", tmpIccid);
			}

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// The disconnect runs on every path, including after a failed connect or a failed
			// read.
			if (null != m_oSmartcard)
				m_oSmartcard.disconnect();
			
			// When the card path left no value, the result comes from Telephone.getSimSerialNumber
			// for this context instead, so it may come from the device rather than from the APDU
			// read.
			if( strIccid == null || strIccid.length() < 1 ){ 
				LOG.info("++ finally m_strIccid : [%s]", strIccid);
				strIccid = Telephone.getSimSerialNumber(m_oContext);
			}
		}
		LOG.info("-- return iccid : [%s]", strIccid);
		return strIccid;
	}

	/**
	 * Returns null on any failure and has no fallback. Only a negative connect result counts as
	 * failure here.
	 */
	public String getImsi() {
		LOG.info(">> getImsi()");
		String strImsi = null;

		try {
			
			if (null == m_strStId || m_strStId.length() < 1)
				throw new STIllegarStIdException("***** invalid stId");

			prepareSmartcard();

			if (WorkerPoolExecutor.getInstance().isWorking())
				throw new Exception("***** smartcard is working");

			if(m_oSmartcard.connect()<0)
				throw new Exception("[ smartCard.connect() failed ]");

			//		1.	IMSI조회(APDU)
			//		1.1	ISD 접속
			//		Select Applet (ISD AID) : 00A4040C10A0000000871002FFFFFFFF89040300FF
			//		1.2	IMSI 조회
			//		Select File, US IM Dir01 (MF) : 00A4090C026F07
			//		IMSI Read : 00B0000009

			byte[] baRPDU = m_oSmartcard.transmit(BinaryUtil.parseHexString("00A4040C10A0000000871002FFFFFFFF89040300FF"));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU));
			if(!m_oSmartcard.isResponseSuccess(baRPDU))
				throw new Exception("***** File select failed");

			baRPDU = m_oSmartcard.transmit(BinaryUtil.parseHexString("00A4090C026F07"));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU));
			if(!m_oSmartcard.isResponseSuccess(baRPDU))
				throw new Exception("***** File select failed");

			baRPDU = m_oSmartcard.transmit(BinaryUtil.parseHexString("00B0000009"));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU));
			if(!m_oSmartcard.isResponseSuccess(baRPDU))
				throw new Exception("***** IMSI read faild");

			{
				int iRPDULength = baRPDU.length-2;
				byte[] tmpRPDU = new byte[iRPDULength];
				System.arraycopy(baRPDU, 0, tmpRPDU, 0, tmpRPDU.length);
				String tmpImsi = BinaryUtil.toHexString(tmpRPDU);
				LOG.info("++ tmpImsi :[%s]", tmpImsi);

				int idx = 0;
				String tmpBuff[][] = new String[tmpImsi.length()/2][2];
				for(int i=0; i<tmpImsi.length()/2; i++){
					for(int j=0; j<2; j++){
						tmpBuff[i][j] = String.format("%c", tmpImsi.charAt(idx++)); 		
					}
				}
				
				// skip the first byte; of the second byte only the high nibble is used
				strImsi = "";
				// Trace for data bytes 08 29 54: byte 0 is skipped. For byte 1 the i == 1 && j ==
				// 1 test forces j to 0, so only '2' is appended before the inner loop ends. Byte 2
				// is swapped to 45, which gives 245.
				for(int i=1; i<tmpImsi.length()/2; i++){
					for(int j=1; j>=0; j--){
						if( i == 1 && j == 1)
							j = 0;
						strImsi += tmpBuff[i][j];
					}
				}
				LOG.info("++ m_strImsi : [%s]", strImsi);
			}

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			if (null != m_oSmartcard)
				m_oSmartcard.disconnect();
		}
		return strImsi;
	}

	@Override
	public void onDispatchFromWorker(final APITypeCode eTypeCode, final String strStatus, final String strMessage) {
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", eTypeCode);
		LOG.info("++ status : [%s]", strStatus);
		LOG.info("++ message : [%s]", strMessage);

		// The listener is checked now but read again when the runnable runs on the handler's
		// thread; with no listener the dispatch is dropped.
		if (null != m_onSEManagerConnection) {
			m_oHandler.post(new Runnable() {
				public void run() {
					SEMDispatchData dispatch = SEMDispatchData.getInstance();
					dispatch.setType(eTypeCode);
					dispatch.setStatus(strStatus);
					dispatch.setMessage(strMessage);
					m_onSEManagerConnection.onDispatchAPI(dispatch);
				}
			});
		}
	}

	@Override
	public void onTerminateFromWorker(final APITypeCode eTypeCode, final APIResultCode eResultCode, final Object result) {
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", eTypeCode);
		LOG.info("++ result : [%s]", eResultCode);
		LOG.info("++ resultData : [%s]", result);
		// Both USIM types expect an STUSIMInfo result, so a result of another type or a null
		// result throws. That exception is only logged, and the result is still delivered from
		// finally.
		try {
			if( APITypeCode.MGR_CERTI_USIM_GET_ICCID.equals(eTypeCode)) {
				((STUSIMInfo)result).dump((STUSIMInfo)result);					
			} else if( APITypeCode.MGR_CERTI_USIM_GET_IMSI.equals(eTypeCode))
				((STUSIMInfo)result).dump((STUSIMInfo)result);					
		}catch(Exception e ) {
			LOG.error(e);
		}finally{
			if (null != m_onSEManagerConnection) {
				m_oHandler.post(new Runnable() {
					
					public void run() {
						// The result object is forwarded unchanged, whatever eResultCode is.
						SEMResultData resultData = SEMResultData.getInstance();
						resultData.setType(eTypeCode);
						resultData.setResultCode(eResultCode);
						resultData.setData(result);
						m_onSEManagerConnection.onResultAPI(resultData);
					}
				});
			}
			
		}

	}
}
