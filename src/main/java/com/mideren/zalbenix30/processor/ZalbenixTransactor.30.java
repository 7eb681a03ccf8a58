package com.mideren.zalbenix30.processor;
import android.os.Build;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Builds request bodies from the card data in purseInfoData and purchaseData and posts them
 * through mNetworkManager. A response code of "0000000000" is treated as success.
 */
public class ZalbenixTransactor {
	long mResultZalbenixAppletInterface = 0;
	protected NetworkManager mNetworkManager;
	ZalbeNixListener mZalbeNixListener = null;
	int arrBalance[] = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();;
	PurchaseData purchaseData = new PurchaseData();
	
	/**
	 * Gives a 14-digit timestamp from year to second. SimpleDateFormat is not thread-safe, so the
	 * methods sharing this instance must not run concurrently.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);


	public void sendAppLog(String errCode, String errMsg, String waWaClsfCd, String btDamt,
                           String afDamt,	String pyCnclYn,	String hCardOcclDvCd,	String samId2,
                           String taId,	String cntrPsamCrdSeq2,	String trApvlStgCd,	String payMobTrNo) throws Exception {
	}

	public void requestWebPaymentFail(int trRqstAmt, int giftFeeAmt, int chipSubtAmt, String mobSttMeanCd,
									  String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt,
									  String sttRfrVl1, String sttRfrVl2, String sttRfrVl3,
									  String sttRfrVl4, String sttRfrVl5, String sttRfrVl6,
									  String payMobTrNo, String hostOccuTrStusCd, boolean bIncomplete) throws Exception
	{
		// Network and Zalbenix errors are rethrown unchanged so callers can tell them apart.
		try {
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("trStrtDtti", trStrtDtti);
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("giftRqstAmt", String.valueOf(trRqstAmt));
			body.put("giftFeeAmt", String.valueOf(giftFeeAmt));
			body.put("giftPayAmt", String.valueOf(chipSubtAmt));
			body.put("mobSttMeanCd", mobSttMeanCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("trBfAmt", String.valueOf(trBfAmt));
			body.put("trAfAmt", String.valueOf(trAfAmt));
			body.put("sttRfrVl1", sttRfrVl1);
			body.put("sttRfrVl2", sttRfrVl2);
			body.put("sttRfrVl3", sttRfrVl3);
			body.put("sttRfrVl4", sttRfrVl4);
			body.put("sttRfrVl5", sttRfrVl5);
			body.put("sttRfrVl6", sttRfrVl6);
			body.put("payMobTrNo", payMobTrNo);
			body.put("chipSubtAmt", hostOccuTrStusCd);

			String response = mNetworkManager.postMessage("inf-mb-02-0104",body);
			ZalbenixResponse result = new ZalbenixResponse(response);
			// The incomplete payment is saved before throwing, so the record exists even though
			// the error propagates.
			if(!result.getResponseCode().equals("0000000000"))
			{
				saveIncompletePay(bIncomplete, payMobTrNo,String.valueOf(chipSubtAmt),mobSttMeanCd,mchtNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());
			return;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw e;
		}

	}
	/**
	 * Step 1 sends only the card's first sign. Step 2 also carries the SAM response values and the
	 * third sign.
	 */
	protected String requestWebPaymentStep1(String trStrtDtti, int trBfAmt, int trRqstAmt, int giftFeeAmt,int trSettleAmt, String mobSttMeanCd,String etrChnlMchtNo,
											String mchtNo,String payMobTrNo) throws Exception
	{
		try {
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("trStrtDtti", trStrtDtti);
			body.put("payRqstAmt", String.valueOf(trRqstAmt));
			body.put("payFeeAmt", String.valueOf(giftFeeAmt));
			body.put("paySttAmt", String.valueOf(trSettleAmt));
			body.put("mobSttMeanCd", mobSttMeanCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("trBfAmt", String.valueOf(trBfAmt));
			// The after-amount is derived here. Before 10000 and settle 3000 give 7000. Step 2
			// instead sends observerBfAmt as the after-amount.
			body.put("trAfAmt", String.valueOf(trBfAmt - trSettleAmt));
			body.put("algId", purchaseData.getAlgEp());
			body.put("crdVerCd", purchaseData.getVkEp());
			// getNtEp is a hex string that is parsed base 16 before conversion. "1A" becomes 26. A
			// null, non-hex or longer-than-16-digit value throws NumberFormatException, which ends
			// up as ERROR_CBAPP_02007.
			body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(),16)) );//10진값으로 변환
			body.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			body.put("trApvlStgCd1", purchaseData.getSign1());
			body.put("payMobTrNo", payMobTrNo);

			return mNetworkManager.postMessage("inf-mb-02-0102", body);

		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			// Step 1 appends the exception log to the error code. Step 2 does not.
			throw new ZalbenixException(
					Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_02007,
					Constant.ERROR_CBAPP_02007_MSG);
		}
	}


	protected String requestWebPaymentStep2(String trStrtDtti, int trBfAmt, int trRqstAmt, int giftFeeAmt,int trSettleAmt, int observerBfAmt,String mobSttMeanCd,String etrChnlMchtNo,
											String mchtNo,String samId2, String cntrPsamCrdSeq2,String psamStsCd2,String trApvlStgCd2,String payMobTrNo) throws Exception
	{
		try {
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("trStrtDtti", trStrtDtti);
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("payRqstAmt", String.valueOf(trRqstAmt));
			body.put("payFeeAmt", String.valueOf(giftFeeAmt));
			body.put("paySttAmt", String.valueOf(trSettleAmt));
			body.put("mobSttMeanCd", mobSttMeanCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("trBfAmt", String.valueOf(trBfAmt));//결제전금액
			body.put("trAfAmt", String.valueOf(observerBfAmt));//결제후 금액
			body.put("algId", purchaseData.getAlgEp());
			body.put("crdVerCd", purchaseData.getVkEp());
			body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(),16)) );//10진값으로 변환
			body.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			body.put("trApvlStgCd1", purchaseData.getSign1());

			// SAM 응답값
			body.put("samId2", samId2);
			body.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);
			body.put("psamStsCd2", psamStsCd2);
			body.put("trApvlStgCd2", trApvlStgCd2);
			body.put("trApvlStgCd3", purchaseData.getSign3());
			body.put("payMobTrNo", payMobTrNo);
			return mNetworkManager.postMessage("inf-mb-02-0103", body);
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API,
					Constant.ERROR_CBAPP_02007,
					Constant.ERROR_CBAPP_02007_MSG);
		}
	}

	public void requestWithdrawTotalBalanceByNFC2(String samId2, String cntrPsamCrdSeq2, String trRqstDtti,	String mobChargTrKndCd,	String etrChnlMchtNo,	String mchtNo,
                                                  String hCardOcclTrStusCd, String trApvlStgCd2, String samRsltCd, String logMsrnInsrYn, String stcoKeyVl, String trApvlStgCd3,
                                                  String cardStstNo,	String samStlAmt,	String usimAbncPsblYn,	String psamId,	String appItfVerVl,	String samOpopVerVl)throws Exception
	{
		// Delegates with the same arguments in the same order.
		requestWithdrawTotalBalanceByNFC2Zalbenix(samId2,  cntrPsamCrdSeq2,  trRqstDtti,  mobChargTrKndCd,  etrChnlMchtNo,  mchtNo,  hCardOcclTrStusCd,  trApvlStgCd2,  samRsltCd,  logMsrnInsrYn,  stcoKeyVl,  trApvlStgCd3,  cardStstNo,  samStlAmt,  usimAbncPsblYn,  psamId,  appItfVerVl,  samOpopVerVl);
	}

	/**
	 * Withdraws the whole purse balance in order: read the balance, init the purchase on the chip,
	 * get server approval (step 1), debit the chip with the SAM values the server returns, recheck
	 * the balance, then report (step 2). Before the debit, failures cancel with flag "0". After
	 * step 2 fails, they cancel with flag "1".
	 */
	public void requestWithdrawTotalBalanceByNFC2Zalbenix(String samId2, String cntrPsamCrdSeq2, String trRqstDtti,	String mobChargTrKndCd,	String etrChnlMchtNo,	String mchtNo,
                                                         String hCardOcclTrStusCd, String trApvlStgCd2, String samRsltCd, String logMsrnInsrYn, String stcoKeyVl, String trApvlStgCd3,
                                                         String cardStstNo,	String samStlAmt,	String usimAbncPsblYn,	String psamId,	String appItfVerVl,	String samOpopVerVl)throws Exception
	{
		int myCardAmounts = getBalanceByUsim();

		// The chip session is released before every throw so that a failed purchase never leaves
		// it open.
		if (!initPurchase(myCardAmounts)) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API,"",Constant.ERROR_ZALBENIX_BALNANCE_NO_CHECK+ "("+mResultZalbenixAppletInterface+":"+purchaseData.getStatusWord()+")");
		}

		if (purchaseData.getSign1() == null) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API,"",Constant.ERROR_ZALBENIX_BALNANCE_NO_CHECK);
		}

		int Amount = 0;
		// The whole first balance entry is withdrawn. Request, settle and before-amount all equal
		// Amount, with a fee of 0. With 5000 in arrBalance[0], 5000 is requested and 5000 is
		// settled.
		Amount = arrBalance[0];
		String newEtrChnlMchtNo = Common.MCHT_NUM.MOB_ZALBENIX;
		String payMobTrNo = null;

		String Response = null;
		JSONObject json;
		boolean inAppPaymentStep2 = false;

		try
		{
			Response = requestPaymentInappStep1(samId2, cntrPsamCrdSeq2, trRqstDtti, Amount, 0, Amount, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(),
					purchaseData.getSign1(), hCardOcclTrStusCd, trApvlStgCd2, samRsltCd, logMsrnInsrYn, stcoKeyVl, trApvlStgCd3, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl);
			ZalbenixResponse result = new ZalbenixResponse(Response);
			json = new JSONObject(result.getResponseData());
			// payMobTrNo is read before the response code is checked, so the cancel requests below
			// can refer to the transaction. If the key is missing, the catch below cancels with a
			// null payMobTrNo.
			payMobTrNo = json.getString("payMobTrNo");

			if(!result.getResponseCode().equals("0000000000")) {
				releaseChipSession();

				String cancelResponse = requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "0");
				ZalbenixResponse cancelRes = new ZalbenixResponse(cancelResponse);
				JSONObject trStateJson = new JSONObject(cancelRes.getResponseDate());

				mZalbeNixListener.onResult(4013, 0, trStateJson.toString());
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98014,Constant.ERROR_CBAPP_98014_MSG);
			}
		}
		catch(Exception e)
		{
			// Errors up to here propagate to the caller as ZalbenixException. From the next try
			// onward, errors go to the listener and the method returns normally.
			releaseChipSession();

			String cancelResponse = requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "0");
			ZalbenixResponse cancelRes = new ZalbenixResponse(cancelResponse);
			JSONObject trStateJson = new JSONObject(cancelRes.getResponseDate());

			mZalbeNixListener.onResult(4013, 0, trStateJson.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98015,Constant.ERROR_CBAPP_98015_MSG);
		}

		// 취소 처리가 끝난 경우에는 미완료 결제를 저장하지 않음
		boolean bSaveIncomplete = true;
		try
		{
			String respSamId2 = json.getString("samId2");
			String respCntrPsamCrdSeq2 = json.getString("cntrPsamCrdSeq2");
			String respPsamStsCd2 = json.getString("psamStsCd2");
			String respTrApvlStgCd2 = json.getString("trApvlStgCd2");
			String trCmptDtti = json.getString("trCmptDtti");
			CLog.d("[SDH] 지불(inApp) trDtti (거래 완료일시) : " + trCmptDtti);

			// The chip debit uses the SAM values and completion time from the step 1 response. If
			// it fails, nothing was debited, so the cancel uses flag "0" and no incomplete payment
			// is saved.
			if(purchase(respSamId2, respCntrPsamCrdSeq2, respPsamStsCd2, respTrApvlStgCd2, trCmptDtti, true)==false)
			{
				releaseChipSession();
				requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "0");
				bSaveIncomplete = false;
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018,Constant.ERROR_CBAPP_01018_MSG+ "("+mResultZalbenixAppletInterface+":"+purchaseData.getStatusWord()+")");
			}

			// From here on the chip has been debited, so any incomplete payment saved later is
			// marked as past step 2.
			inAppPaymentStep2 = true;
			int nAfterBalance = getBalanceByUsim(); //결제직후 USIM 잔액 확인
			// A negative read is treated as a failed read, and the check is skipped. A mismatch is
			// only logged and the flow continues. Starting from 5000 and withdrawing 5000, 0 is
			// expected.
			if(nAfterBalance>=0 && myCardAmounts - Amount != nAfterBalance)
			{
				String taId = "";
				sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601", String.valueOf(myCardAmounts), String.valueOf(nAfterBalance), "AF", "F2", respSamId2, taId, respCntrPsamCrdSeq2, respTrApvlStgCd2, payMobTrNo);
			}

			String response = requestPaymentInappStep2InZalbenix(samId2, cntrPsamCrdSeq2, "", Amount, 0, Amount, mobChargTrKndCd, newEtrChnlMchtNo,
					mchtNo, Amount, 0, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(), respSamId2, respCntrPsamCrdSeq2,
					respPsamStsCd2, respTrApvlStgCd2, payMobTrNo, "", "", "", "", "", "", "", "", "", "", "", "");
			ZalbenixResponse re = new ZalbenixResponse(response);
			if (re.getResponseCode().equals("0000000000")) { //결과보고를 해줍니다.
				JSONObject _response = new JSONObject(re.getResponseData());
				mZalbeNixListener.onResult(2005, 0, _response.toString());
				return;
			}

			// The step 2 report failed after the chip was debited, so the cancel uses flag "1".
			// The incomplete save is turned off because the cancel has been handled.
			String cancelResponse = requestPaymentInappCancel(samId2, cntrPsamCrdSeq2, Amount, 0, myCardAmounts, mobChargTrKndCd, newEtrChnlMchtNo, mchtNo, Amount, 0, cardStstNo, samStlAmt, usimAbncPsblYn, psamId, appItfVerVl, samOpopVerVl, payMobTrNo, "1");
			ZalbenixResponse cancelRes = new ZalbenixResponse(cancelResponse);
			JSONObject trStateJson = new JSONObject(cancelRes.getResponseDate());
			mZalbeNixListener.onResult(4013, 0, trStateJson.toString());
			bSaveIncomplete = false;
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016, Constant.ERROR_CBAPP_98016_MSG);
		}
		catch(NetworkException ne)
		{
			if (bSaveIncomplete) {
				saveIncompletePay(inAppPaymentStep2, payMobTrNo,String.valueOf(Amount),mobChargTrKndCd,mchtNo);
			}
			mZalbeNixListener.onResult(1300,-1,ne.getJson());
			return;
		}
		catch(ZalbenixException ce)
		{
			if (bSaveIncomplete) {
				saveIncompletePay(inAppPaymentStep2, payMobTrNo,String.valueOf(Amount),mobChargTrKndCd,mchtNo);
			}
			mZalbeNixListener.onResult(2005,-1,ce.getJson());
			return;
		}
		catch(Exception e)
		{
			if (bSaveIncomplete) {
				saveIncompletePay(inAppPaymentStep2, payMobTrNo,String.valueOf(Amount),mobChargTrKndCd,mchtNo);
			}
			ZalbenixException ce = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001,Constant.ERROR_CBAPP_98001_MSG);
			mZalbeNixListener.onResult(2005,-1,ce.getJson());
			return;

		}
	}

	public JSONObject retryRegisterLTMS() throws Exception {
		try {

			String response = sendRegisterLTMS("01");
			ZalbenixResponse result = new ZalbenixResponse(response);
			if(!result.getResponseCode().equals("0000000000")){
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(),result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());
			return json;
		} catch (Exception e) {
			// Every failure, including a non-success response code from the server, is rethrown as
			// ERROR_CBAPP_99008, and the server's own code is lost.
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99008,Constant.ERROR_CBAPP_99008_MSG);
		}
	}

	/**
	 * On failure this reports through the listener and returns null instead of throwing. Callers
	 * must handle a null response.
	 */
	protected String sendRegisterLTMS(String requestType)
	{
		try {
			// This method initialises the chip manager itself before reading card info. The other
			// methods here only call getCardInfo.
			initChipManager();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004,Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}

			// Takes the four characters at indexes 2 to 5, so "ABCDEFGH" gives "CDEF". A value
			// shorter than 6 characters throws, and the failure is reported as 7006 with
			// ERROR_CBAPP_99008.
			String ltmbsCvcVl = purseInfoData.getCvc().substring(2, 6);
			mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
			body.put("ltmbsCvcVl", ltmbsCvcVl);
			body.put("ltmbsExpy", purseInfoData.getExpirationDate());
			return mNetworkManager.postMessage("inf-mb-05-0430", body);
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(7006, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7006, -1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99008,Constant.ERROR_CBAPP_99008_MSG).getJson());
		}
		return null;
	}

	public String sendUserInfo(String sessionId, String token, String wearTelno, String etrChnlMchtNo) throws Exception
	{
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004,Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}

			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("sessionId", sessionId);
			body.put("token", token);
			body.put("wearTelno", wearTelno);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("trmlMdlNm", getBuildModel());
			body.put("infChkYn", "Y");
			// The OS version is sent as the numeric API level, for example "30".
			body.put("osVer", Integer.toString(Build.VERSION.SDK_INT));
			return mNetworkManager.postMessage("inf-mb-99-0101", body);
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99001,Constant.ERROR_CBAPP_99001_MSG);
		}
	}

	public void setAppletLifeCycleRead(boolean bInstalled)
	{

	}

	/**
	 * This variant always sends charge kind "01", sends no emcoId, and returns the response data.
	 * setAutoChargeReleaseInZalbenix takes the kind as a parameter and returns nothing.
	 */
	public JSONObject setAutoChargeRelease(String mchtNo, String etrChnlMchtNo, String stcoKeyVl, String cnctrYn) throws Exception
	{
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004,Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}

			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("trRqstDtti", trRqstDtti);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mobChargTrKndCd", "01");
			body.put("mchtNo", mchtNo);
			body.put("stcoKeyVl", stcoKeyVl);
			body.put("cnctrYn", cnctrYn);
			String response = mNetworkManager.postMessage("inf-mb-01-0107",body);
			ZalbenixResponse result = new ZalbenixResponse(response);

			if(!result.getResponseCode().equals("0000000000")){
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(),result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());
			return json;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01001,Constant.ERROR_CBAPP_01001_MSG);
		}
	}

	public void setAutoChargeReleaseInZalbenix(String mobChargTrKndCd, String etrChnlMchtNo, String mchtNo, String stcoKeyVl, String cnctrYn) throws Exception {
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> body = new Hashtable<String, String>();
			body.put("trRqstDtti", trRqstDtti);
			body.put("cshbCrdno", purseInfoData.getIdEp());
			body.put("emcoId", purseInfoData.getIdCenter());
			body.put("mobChargTrKndCd", mobChargTrKndCd);
			body.put("etrChnlMchtNo", etrChnlMchtNo);
			body.put("mchtNo", mchtNo);
			body.put("stcoKeyVl", stcoKeyVl);
			body.put("cnctrYn", cnctrYn);

			String response = mNetworkManager.postMessage("inf-mb-01-0107", body);
			ZalbenixResponse result = new ZalbenixResponse(response);

			if (!result.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
			}
			JSONObject json = new JSONObject(result.getResponseData());

		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG);
		}
	}
}
