package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Builds form posts for the prepaid and postpaid charge flows and sends them through
 * mNetworkManager. Card fields come either from the caller (InApp variants) or from purseInfoData
 * and loadUnloadData (InZalbenix variants). Every request is stamped with the current time as a
 * 14-digit yyyyMMddHHmmss string.
 */
public class ZalbenixTransactor {

	/**
	 * 충전 선후불 인증요청
	 * 
	 * @param cshbCrdno
	 *            캐쉬비카드번호
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결재금액
	 * @param mobSttMeanCd
	 *            모바일결재수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            업무처리후
	 * @param algId
	 *            잔액인증알고리즘
	 * @param nTrseq
	 *            카드거래일련번호
	 * @param rEp2
	 *            인증값
	 * @param sign1
	 *            서명값
	 * @param tcrdUsrDvCd
	 *            카드사용자구분코드
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @param ctfctMngNo
	 *            인증관리번호
	 * @param mobPdpmCd
	 *            대금결재수단코드
	 * @throws Exception
	 */
	public String setChargePrePostPaidAuthInApp(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String algId, String nTrseq, String rEp2,
			String sign1, String tcrdUsrDvCd, String chargMobTrNo, String ctfctMngNo, String mobPdpmCd)
			throws Exception {
		String errCode = null;
		String errMsg = null;
		
		// Any exception other than NetworkException or ZalbenixException is swallowed and ends at
		// the final throw, carrying whichever error code the branch reached had set.
		try {
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", cshbCrdno);
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", algId);
			// The card sequence arrives as hex and is parsed base 16 before transLong10d, so "1A"
			// parses to 26. A null or non-hex value throws NumberFormatException before errCode is
			// set, so the final ZalbenixException carries a null code and message.
			String tmp = SEUtil.transLong10d(Long.parseLong(nTrseq, 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", rEp2);
			// The auth request sends the first signature under trApvlStgCd1. The complete requests
			// send it under sign1 and put the third signature in trApvlStgCd2.
			postData.put("trApvlStgCd1", sign1);
			postData.put("tcrdUsrDvCd", tcrdUsrDvCd);
			postData.put("chargMobTrNo", chargMobTrNo);
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("mobPdpmCd", mobPdpmCd);
			
			// "N" selects endpoint 0401 and any other value selects 0404. A null code throws
			// NullPointerException here, before errCode is set.
			if (mobPdpmCd.equals("N"))
			{
				// The error code and message are set before posting, so a failure inside
				// postMessage reports the code of the endpoint that was being called.
				errCode = Constant.ERROR_CBAPP_01040;
				errMsg = Constant.ERROR_CBAPP_01040_MSG;
				// Returns the raw response string unparsed; the caller must check the response
				// code itself.
				return mNetworkManager.postMessage("inf-mb-01-0401", postData);
			} else {
				errCode = Constant.ERROR_CBAPP_01042;
				errMsg = Constant.ERROR_CBAPP_01042_MSG;
				return mNetworkManager.postMessage("inf-mb-01-0404", postData);
			}
			
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} 
		catch (Exception e)
		{
		}
		// Reached only after a swallowed exception, because both branches return.
		throw new ZalbenixException(Constant.ERROR_API, errCode, errMsg);
	}

	/**
	 * 충전 선후불 인증요청
	 * 
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결재금액
	 * @param mobSttMeanCd
	 *            모바일결재수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            업무처리후
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @param ctfctMngNo
	 *            인증관리번호
	 * @param mobPdpmCd
	 *            대금결재수단코드
	 * @throws Exception
	 */
	public void setChargePrePostPaidAuthInZalbenix(int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String chargMobTrNo, String ctfctMngNo, String mobPdpmCd) throws Exception
	{
		// Unlike the InApp variant, this method returns nothing and reports every outcome through
		// mZalbeNixListener.
		String resultCode = null;
	
		String errCode = null;
		String errMsg = null;
		
		try {
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", loadUnloadData.getAlgEp());
			String tmp = SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
			postData.put("trApvlStgCd1", loadUnloadData.getSign1());
			postData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			postData.put("chargMobTrNo", chargMobTrNo);
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("mobPdpmCd", mobPdpmCd);
			
			if (mobPdpmCd.equals("N"))
			{
				errCode = Constant.ERROR_CBAPP_01040;
				errMsg = Constant.ERROR_CBAPP_01040_MSG;
				resultCode = mNetworkManager.postMessage("inf-mb-01-0401", postData);
			} else {
				errCode = Constant.ERROR_CBAPP_01042;
				errMsg = Constant.ERROR_CBAPP_01042_MSG;
				resultCode = mNetworkManager.postMessage("inf-mb-01-0404", postData);
			}
			ZalbenixResponse zalbenixResp = new ZalbenixResponse(resultCode);
			// Only the ten-zero response code counts as success; any other code is rethrown as
			// ERROR_SERVER and reported as 3036 with result -1.
			if (zalbenixResp.getResponseCode().equals("0000000000")) {
				JSONObject resp = new JSONObject(zalbenixResp.getResponseData());
				mZalbeNixListener.onResult(3036, 0, resp.toString());
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResp.getResponseCode(),
						zalbenixResp.getResponseMsg());
			}
		} catch (NetworkException e) {
			// Network failures are reported under 1300, not under this request's 3036.
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3036, -1, e.getJson());
		} 
		catch (Exception e)
		{
			// Any other failure, including JSON parsing of the response data, is wrapped using the
			// endpoint's error code, which is null if the failure came before the branch.
			mZalbeNixListener.onResult(3036, -1, (new ZalbenixException(Constant.ERROR_API, errCode, errMsg)).getJson());
		}
	}
	/**
	 * 충전 선후불 완료요청
	 * 
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param etrChnlMchtNo
	 *            제휴사 가맹점 번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            거래후잔액
	 * @param cntrSamId
	 *            금융사업자 SAM ID
	 * @param cntrLsamCrdSeq2
	 *            금융사업자 결제SAM거래일련번호
	 * @param samId2
	 *            단말기사업자 SAM ID
	 * @param samSeq2
	 *            단말기사업자 SAM Seq
	 * @param ctfctMngNo
	 *            매출전표번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public String setChargePrePostpaidAuthComplete(int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, int trBfBam, int trAfBam, String cntrSamId,
			String cntrLsamCrdSeq2, String samId2, String samSeq2, String ctfctMngNo, String chargMobTrNo)
	throws Exception
	{
		String strTrRqstDtti = null;
		Hashtable<String, String> postData = null;
		String errCode = null;
		String errMsg = null;
		
		try {
			// The timestamp is taken fresh on each retry, so a retried request carries a later
			// trRqstDtti.
			strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("etrChnlMchtNo", etrChnlMchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", loadUnloadData.getAlgEp());
			String tmp = SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
			postData.put("sign1", loadUnloadData.getSign1());
			postData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			postData.put("cntrSamId", cntrSamId);
			postData.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
			postData.put("samId2", samId2);
			postData.put("samSeq2", samSeq2);
			postData.put("trApvlStgCd2", loadUnloadData.getSign3());
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			errCode = Constant.ERROR_CBAPP_01058;
			errMsg = Constant.ERROR_CBAPP_01058_MSG;
			// A returned string ends the method even if the server reported an error inside it;
			// only an exception leads to the retry below.
			return mNetworkManager.postMessage("inf-mb-01-0402", postData);
		} catch (Exception e) {}
		// nRetryCount is a shared field that these methods only decrement. Starting from 2, the
		// first failure leaves 1 and retries once; the next failure leaves 0 and returns the fail
		// JSON. Later calls on the same instance start from whatever count remains.
		if (--nRetryCount > 0)
		{
			return setChargePrePostpaidAuthComplete(
				chargRqstAmt, chargFeeAmt, chargSttAmt,
				mobSttMeanCd, mchtNo, etrChnlMchtNo,
				trBfBam, trAfBam,
				cntrSamId, cntrLsamCrdSeq2,
				samId2, samSeq2, ctfctMngNo, chargMobTrNo);
		} else {
			// The fail JSON is built from the card number in purseInfoData and errMsg, which is
			// null if the failure came before errMsg was set.
			return (new ZalbenixException(purseInfoData.getIdEp(), errMsg)).getFailJson();
		}
	}

	/**
	 * 충전 선후불 완료요청
	 * 
	 * @param cshbCrdno 
	 *            캐쉬비카드번호
	 * @param chargRqstAmt
	 * 			      충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param etrChnlMchtNo
	 *            제휴사 가맹점 번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            거래후잔액
	 * @param algId2
	 *            SignData1
	 * @param crdTrseq
	 *            SignData2
	 * @param crdnoCrtRnnoVl
	 *            SignData3
	 * @param sign1
	 *            서명값1
	 * @param tcrdUsrDvCd
	 *            카드사용자구분코드
	 * @param sign3
	 *            서명값2
	 * @param cntrSamId
	 *            금융사업자 SAM ID
	 * @param cntrLsamCrdSeq2
	 *            금융사업자 결제SAM거래일련번호
	 * @param samId2
	 *            단말기사업자 SAM ID
	 * @param samSeq2
	 *            단말기사업자 SAM Seq
	 * @param ctfctMngNo
	 *            매출전표번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public String setChargePrePostpaidAuthCompleteInApp(String cshbCrdno, int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, String etrChnlMchtNo, int trBfBam, int trAfBam,
			String algId2, String crdTrseq, String crdnoCrtRnnoVl, String sign1, String tcrdUsrDvCd, String sign3,
			String cntrSamId, String cntrLsamCrdSeq2, String samId2, String samSeq2, String ctfctMngNo, String chargMobTrNo)
	throws Exception
	{
		String strTrRqstDtti = null;
		Hashtable<String, String> postData = null;
		String errCode = null;
		String errMsg = null;
		
		try {
			strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			postData = new Hashtable<String, String>();
			// Everything here comes from parameters, except that the fail JSON below still reads
			// the card number from purseInfoData.
			postData.put("cshbCrdno", cshbCrdno);
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("etrChnlMchtNo", etrChnlMchtNo);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", algId2);
			// crdTrseq is hex text and is converted the same way as in the auth request.
			String tmp = SEUtil.transLong10d(Long.parseLong(crdTrseq, 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", crdnoCrtRnnoVl);
			postData.put("sign1", sign1);
			postData.put("tcrdUsrDvCd", tcrdUsrDvCd);
			postData.put("cntrSamId", cntrSamId);
			postData.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
			postData.put("samId2", samId2);
			postData.put("samSeq2", samSeq2);
			postData.put("trApvlStgCd2", sign3);
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			errCode = Constant.ERROR_CBAPP_01058;
			errMsg = Constant.ERROR_CBAPP_01058_MSG;
			return mNetworkManager.postMessage("inf-mb-01-0402", postData);
		} catch (Exception e) {}
		if (--nRetryCount > 0)
		{
			return setChargePrePostpaidAuthCompleteInApp(
				cshbCrdno, chargRqstAmt, chargFeeAmt, chargSttAmt,
				mobSttMeanCd, mchtNo, etrChnlMchtNo,
				trBfBam, trAfBam,
				algId2, crdTrseq, crdnoCrtRnnoVl, sign1, tcrdUsrDvCd, sign3,
				cntrSamId, cntrLsamCrdSeq2,
				samId2, samSeq2, ctfctMngNo, chargMobTrNo);
		} else {
			return (new ZalbenixException(purseInfoData.getIdEp(), errMsg)).getFailJson();
		}
	}

	/**
	 * 충전 선후불 완료요청
	 * 
	 * @param chargRqstAmt
	 *            충전금액
	 * @param chargFeeAmt
	 *            충전수수료
	 * @param chargSttAmt
	 *            충전결재금액
	 * @param mobSttMeanCd
	 *            모바일결재수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param trBfBam
	 *            거래전잔액
	 * @param trAfBam
	 *            업무처리후
	 * @param cntrSamId
	 *            금융사업자 SAM ID
	 * @param cntrLsamCrdSeq2
	 *            금융사업자 결제SAM거래일련번호
	 * @param samId2
	 *            단말기사업자 SAM Id
	 * @param samSeq2
	 *            단말기사업자 SAM SEQ
	 * @param ctfctMngNo
	 *            인증관리번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @param pdpmCd
	 *            대금결재수단코드
	 * @throws Exception
	 */
	public String setChargePrePostpaidAuthCompleteInZalbenix(int chargRqstAmt, int chargFeeAmt, int chargSttAmt,
			String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String cntrSamId, String cntrLsamCrdSeq2,
			String samId2, String samSeq2, String ctfctMngNo, String chargMobTrNo, String pdpmCd)
	throws Exception
	{
		String strTrRqstDtti = null;
		Hashtable<String, String> postData = null;
		String errCode = null;
		String errMsg = null;
		
		try {
			strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			postData.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			// The affiliate merchant number is taken from Common.AFFILIATES_KEY rather than from a
			// parameter.
			postData.put("etrChnlMchtNo", Common.AFFILIATES_KEY);
			postData.put("trBfBam", String.valueOf(trBfBam));
			postData.put("trAfBam", String.valueOf(trAfBam));
			postData.put("algId", loadUnloadData.getAlgEp());
			String tmp = SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16));
			postData.put("crdTrseq", tmp);
			postData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
			postData.put("sign1", loadUnloadData.getSign1());
			postData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
			postData.put("cntrSamId", cntrSamId);
			postData.put("cntrLsamCrdSeq2", cntrLsamCrdSeq2);
			postData.put("samId2", samId2);
			postData.put("samSeq2", samSeq2);
			postData.put("trApvlStgCd2", loadUnloadData.getSign3());
			postData.put("ctfctMngNo", ctfctMngNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			String resultStr = null;
			// "N" posts to 0402 with 01041, and any other value posts to 0405 with 01043. A null
			// pdpmCd throws before either code is set.
			if (pdpmCd.equals("N"))
			{
				errCode = Constant.ERROR_CBAPP_01041;
				errMsg = Constant.ERROR_CBAPP_01041_MSG;
				resultStr = mNetworkManager.postMessage("inf-mb-01-0402", postData);
			} else {
				errCode = Constant.ERROR_CBAPP_01043;
				errMsg = Constant.ERROR_CBAPP_01043_MSG;
				resultStr = mNetworkManager.postMessage("inf-mb-01-0405", postData);
			}
			return resultStr;
		} catch (Exception e) {
			// Unlike the other complete methods, the retry runs inside the catch; when retries are
			// used up, control falls through to the fail JSON.
			if (--nRetryCount > 0)
			{
				return setChargePrePostpaidAuthCompleteInZalbenix(
					chargRqstAmt, chargFeeAmt, chargSttAmt,
					mobSttMeanCd, mchtNo,
					trBfBam, trAfBam,
					cntrSamId, cntrLsamCrdSeq2,
					samId2, samSeq2, ctfctMngNo, chargMobTrNo, pdpmCd);
			}
		}
		return (new ZalbenixException(purseInfoData.getIdEp(), errMsg)).getFailJson();
	}

	/**
	 * 충전 선불 취소요청
	 * 
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public JSONObject setChargePrepaidCancel(int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws Exception {
		// Uses the card number read from purseInfoData.
		return setChargePrepaidCancel(purseInfoData.getIdEp(), chargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
	}

	/**
	 * 충전 선불 취소요청
	 * 
	 * @param cshbCrdno
	 *            캐쉬비카드번호
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public JSONObject setChargePrepaidCancel(String cshbCrdno, int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo) throws Exception {
		try {
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", cshbCrdno);
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			// recyChargYn is always "N" for this cancel.
			postData.put("recyChargYn", "N");
			String resultStr = mNetworkManager.postMessage("inf-mb-01-0403", postData);
			ZalbenixResponse zalbenixResp = new ZalbenixResponse(resultStr);
			if (zalbenixResp.getResponseCode().equals("0000000000")) {
				JSONObject resp = new JSONObject(zalbenixResp.getResponseData());
				return resp;
			} else {
				// The server message is suffixed with mResultZalbenixAppletInterface and the status
				// word in loadUnloadData, e.g. "msg(0:9000)".
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResp.getResponseCode(), zalbenixResp.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":"
						+ loadUnloadData.getStatusWord() + ")");
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 충전 선불 취소요청
	 * 
	 * @param chargSttAmt
	 *            충전결제금액
	 * @param mobSttMeanCd
	 *            모바일결제수단코드
	 * @param mchtNo
	 *            충전기번호
	 * @param chargMobTrNo
	 *            충전기거래번호
	 * @throws Exception
	 */
	public void setChargePrepaidCancelInZalbenix(int chargSttAmt, String mobSttMeanCd, String mchtNo, String chargMobTrNo)
			throws Exception {
		try {
			// The card read must succeed before any post; on false the error message carries the
			// status word from purseInfoData.
			if (this.getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			String strTrRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> postData = new Hashtable<String, String>();
			postData.put("cshbCrdno", purseInfoData.getIdEp());
			postData.put("trRqstDtti", strTrRqstDtti);
			postData.put("chargSttAmt", String.valueOf(chargSttAmt));
			postData.put("mobSttMeanCd", mobSttMeanCd);
			postData.put("mchtNo", mchtNo);
			postData.put("chargMobTrNo", chargMobTrNo);
			postData.put("recyChargYn", "N");
			String resultStr = mNetworkManager.postMessage("inf-mb-01-0403", postData);
			ZalbenixResponse zalbenixResp = new ZalbenixResponse(resultStr);
			if (zalbenixResp.getResponseCode().equals("0000000000")) {
				JSONObject resp = new JSONObject(zalbenixResp.getResponseData());
				// Success and failure are reported under 3038; network failures use 1300.
				mZalbeNixListener.onResult(3038, 0, resp.toString());
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResp.getResponseCode(),
						zalbenixResp.getResponseMsg());
			}
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3038, -1, e.getJson());
		} catch (Exception e) {
			// Other exceptions are reported with the fixed cancel error 01044.
			mZalbeNixListener.onResult(3038, -1,
					(new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01044, Constant.ERROR_CBAPP_01044_MSG)).getJson());
		}
	}

	ZalbeNixListener mZalbeNixListener = null;

	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	/**
	 * Retry budget shared by the three complete methods on this instance.
	 */
	int nRetryCount = 2;
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	long mResultZalbenixAppletInterface = 0;

	/**
	 * Must be assigned before any request. Otherwise postMessage throws NullPointerException,
	 * which each method handles like any other failure.
	 */
	protected NetworkManager mNetworkManager = null;

}
