package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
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
 * One instance keeps the purse data, load data, balance array, applet result and retry counter
 * across the steps of a charge, and SimpleDateFormat is not thread-safe, so run only one charge at
 * a time per instance.
 */
public class ZalbenixTransactor {
	int[] arrBalance = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	int nRetryCount = 2;

	protected NetworkManager mNetworkManager;

	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss",
			Locale.KOREAN);

	/**
	 * Error messages append this value and the chip status word as "(result:statusWord)".
	 */
	long mResultZalbenixAppletInterface = 0;

	/**
	 * 정액권 충전(결제사업)
	 *
	 * @param json 충전정보
	 * @return 충전 후 잔액
	 */
	public int requestChargeByBilling(String json) throws Exception {

		int sttAmt = 0;
		String sttMeanCd = "";
		String mchtNum = "";
		String trMngNo = "";
		String rsltRcvDtti2 = "";
		String affiliatesKey = "";
		int nBalBef = 0, nBalAfter = 0;
		int retVal = 0;
		// 잔액 검증 통과 여부
		boolean sts1 = false;

		try {
			int chargeRqstAmt = 0;
			int chargeFeeAmt = 0;
			int chargeSttAmt = 0;

			JSONObject jObj = new JSONObject(json);
			// The amounts arrive as JSON strings, and parseInt throws NumberFormatException on
			// anything non-numeric.
			chargeRqstAmt = Integer.parseInt(jObj
					.getString("chargRqstAmt"));
			chargeFeeAmt = Integer.parseInt(jObj.getString("chargFeeAmt"));
			chargeSttAmt = Integer.parseInt(jObj.getString("chargSttAmt"));
			sttAmt = chargeSttAmt;
			sttMeanCd = jObj.getString("mobSttMeanCd");
			// The merchant number is fixed here and is not read from the JSON.
			mchtNum = Common.MCHT_NUM.MOBILIANS;

			trMngNo = jObj.getString("chargTrMngNo");
			// These values are not used, but getString throws JSONException when a key is missing,
			// so the request must carry all five keys.
			jObj.getString("pgMchtId1");
			jObj.getString("pgMchtId2");
			jObj.getString("pgMchtId3");
			jObj.getString("gdsCdVl");
			jObj.getString("sttGdsNm");

			affiliatesKey = Common.AFFILIATES_KEY;

			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG
								+ "("
								+ mResultZalbenixAppletInterface
								+ ":"
								+ purseInfoData.getStatusWord()
								+ ")");
			}

			if (!initLoad(chargeRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG
								+ "("
								+ mResultZalbenixAppletInterface
								+ ":"
								+ loadUnloadData.getStatusWord()
								+ ")");
			}

			// The chip reports the balance as hex, so "2710" parses to 10000. The expected balance
			// adds only the requested amount and leaves out the fee: 10000 + 5000 = 15000.
			nBalBef = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			nBalAfter = nBalBef + chargeRqstAmt;

			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			String payResult = setChargePrePostPaidAuth(chargeRqstAmt,
					chargeFeeAmt, chargeSttAmt, sttMeanCd, mchtNum,
					nBalBef, nBalAfter, trMngNo, "", mobPdpmCd);
			ZalbenixResponse oZalbenixResponseLsamRbrAreaAuth = new ZalbenixResponse(
					payResult);
			String responseCode = oZalbenixResponseLsamRbrAreaAuth
					.getResponseCode();
			// Ten zeros is the only success code. On any other code the chip session is released
			// before the payment is cancelled.
			if (!responseCode.equals("0000000000")) {

				releaseChipSession();
				setChargePrepaidCancel(sttAmt, sttMeanCd, mchtNum, trMngNo);
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
						oZalbenixResponseLsamRbrAreaAuth.getResponseMsg());

			} else {
				JSONObject jobj_Pay = new JSONObject(
						oZalbenixResponseLsamRbrAreaAuth.getResponseData());
				String samId2 = jobj_Pay.getString("samId2");
				String cntrLsamCrdSeq2 = jobj_Pay
						.getString("cntrLsamCrdSeq2");
				String trApvlStgCd2 = jobj_Pay.getString("trApvlStgCd2");
				String samSeq2 = jobj_Pay.getString("samSeq2");
				rsltRcvDtti2 = jobj_Pay.getString("rsltRcvDtti2");
				String trApvlStgCd = jobj_Pay.getString("trApvlStgCd2");

				CLog.d("[CHG] 충전(requestChargeByBilling) trDtti (거래일시) : "
						+ rsltRcvDtti2);
				// The load is written to the chip only after server auth succeeds. If it fails,
				// the payment taken in the auth step is cancelled.
				if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2,
						rsltRcvDtti2)) {
					releaseChipSession();
					setChargePrepaidCancel(sttAmt, sttMeanCd, mchtNum,
							trMngNo);
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
							oZalbenixResponseLsamRbrAreaAuth.getResponseMsg()
							+ "("
									+ mResultZalbenixAppletInterface
									+ ":"
									+ loadUnloadData.getStatusWord()
									+ ")");
				}

				int nBalTemp = Integer.parseInt(loadUnloadData.getBalEp(),
						16);

				// If the chip's post-load balance differs from the expected one, the USIM balance
				// is checked. sts1 is set only when one of them equals nBalAfter, and then the
				// USIM value is the one reported.
				if (nBalTemp != nBalAfter) {
					int balUsim = getZalbenixBalanceByUsim();
					// A negative USIM result counts as a mismatch. Only the log is sent, and
					// nBalTemp keeps the chip value.
					if (balUsim < 0 || (balUsim != nBalAfter)) {
						// 잔액 불일치 -> ERR_B1_BAL 로그 전송함
						sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
								String.valueOf(nBalBef),
								String.valueOf(nBalTemp), "BB", "B1",
								samId2, cntrLsamCrdSeq2, "", trApvlStgCd,
								trMngNo);
					}else{
						sts1 = true;
						nBalTemp = balUsim;
					}
				} else {
					sts1 = true;
				}

				// ================================================//
				// 완료전문호출
				// ================================================//
				nRetryCount = 2;
				// The counter is an instance field, so it is reset before every completion call
				// rather than left at the value from an earlier request.
				String compPayResult = setChargePrePostpaidAuthComplete(chargeRqstAmt, chargeFeeAmt, sttAmt, sttMeanCd, mchtNum,
						affiliatesKey, nBalBef, nBalTemp, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2,
						"", trMngNo);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(
						compPayResult);
				// 잔액 검증을 통과한 경우 완료 응답 오류는 무시한다
				if (!zalbenixResponse.getResponseCode().equals(
						"0000000000") && !sts1) {
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							zalbenixResponse.getResponseCode(),
							zalbenixResponse.getResponseMsg());
				}
				// The result is discarded. Parsing only makes malformed response data throw
				// JSONException, which the catch below handles.
				new JSONObject(zalbenixResponse.getResponseData());

				// The value returned may be the USIM balance, not the chip's, when the two
				// disagreed.
				retVal = nBalTemp;

				// This runs even after a success or ignored completion code, and it records
				// whether the balance was verified.
				if (zalbenixResponse.hasFailCode()) {
					saveIncompleteCharge(sts1, trMngNo,
							String.valueOf(sttAmt), sttMeanCd, mchtNum);
				}
			}

			return retVal;
		} catch (Exception e) {
			// The incomplete charge is saved with the current sts1 and then the original exception
			// is rethrown. If the failure comes before the transaction number is read, trMngNo is
			// still empty.
			saveIncompleteCharge(sts1, trMngNo, String.valueOf(sttAmt), sttMeanCd, mchtNum);
			throw e;
		}
	}	
	
	/**
	 * 신용카드로 정액권 충전
	 * 
	 * @param chargeRqstAmt 충전요청금액
	 * @param chargeFeeAmt 충전수수료
	 * @param chargeSttAmt 충전결제금액
	 * @param mobSttMeanCd 모바일결제수단코드
	 * @param etrChnlMchtNo 외부채널가맹점번호
	 * @param mchtNo 가맹점번호
	 * @param mobChargTrKndCd 모바일충전거래종류코드
	 * @param stcoKeyVl 배치키
	 * @param autoChargAmt 자동충전금액
	 * @param autoChargStgupAmt 자동충전설정금액
	 * @param crdKnd 신용카드종류
	 * @param rgsno 주민번호(법인의 경우 사업자번호)
	 * @param sttCrdPswd 결제카드비밀번호
	 * @param sttCrdVldPrid 결제카드유효기간
	 * @param crdtCrdno 신용카드번호
	 * @param cavvRsltVl ISP결과값
	 * @param xidVl ISP결과값
	 * @param cvc2Vl ISP결과값
	 * @param otcNo ISP결과값
	 * @param comSeq ISP결과값
	 * @param kypdEncYn 자판암호화여부(Y/N)
	 * @param stcoNm 배치키명
	 * @param authData SAM 인증전문 string값
	 * @return 충전 후 잔액
	 * @throws Exception 에러객체
	 */
	public int requestChargeByCredit(int chargeRqstAmt, int chargeFeeAmt, int chargeSttAmt, String mobSttMeanCd,
			String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String stcoKeyVl,
			int autoChargAmt, int autoChargStgupAmt, String crdKnd, String rgsno, String sttCrdPswd,
			String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl,
			String otcNo, String comSeq, String kypdEncYn, String stcoNm, String authData) throws Exception {

		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(
						Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG	+ "("					
								+ mResultZalbenixAppletInterface
								+ ":"
								+ purseInfoData.getStatusWord()
								+ ")");
			}

			// This is the cached balance used for trBfBam. It is replaced below by the balance
			// that initLoad reports.
			int nBalBef = arrBalance[0];
			
			// DateFormat.format(Object) accepts a Number as epoch milliseconds, which gives the
			// 14-digit yyyyMMddHHmmss request time.
			String trRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			
			Hashtable<String, String> params = new Hashtable<String, String>();

			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti); // 현재 시간을 입력해도 됨
			
			params.put("chargRqstAmt", String.valueOf(chargeRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargeSttAmt));
			params.put("trBfBam", String.valueOf(nBalBef));
			params.put("mobSttMeanCd", mobSttMeanCd);

			params.put("etrChnlMchtNo", etrChnlMchtNo);
			params.put("mchtNo", mchtNo); 
			params.put("mobChargTrKndCd", mobChargTrKndCd);
			params.put("stcoKeyVl", stcoKeyVl); 
			params.put("autoChargAmt", String.valueOf(autoChargAmt));
			params.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
			params.put("crdKnd", crdKnd);
			params.put("rgsno", rgsno);
			params.put("sttCrdPswd", sttCrdPswd);
			params.put("sttCrdVldPrid", sttCrdVldPrid);
			params.put("crdtCrdno", crdtCrdno);
			params.put("cavvRsltVl", cavvRsltVl); 
			params.put("xidVl", xidVl);
			params.put("cvc2Vl", cvc2Vl);
			params.put("otcNo", otcNo); 
			params.put("comSeq", comSeq); 
			params.put("kypdEncYn", kypdEncYn); 
			params.put("stcoNm", stcoNm); 
			
			// The server registers the charge before any chip step. Its chargMobTrNo then
			// identifies the auth, cancel and completion calls.
			String receiveData = mNetworkManager.postMessage(
					"inf-mb-01-0202", params);

			ZalbenixResponse oZalbenixResponsePreInterface = new ZalbenixResponse(
					receiveData);
			String responseCode = oZalbenixResponsePreInterface.getResponseCode();
			if (!responseCode.equals("0000000000")) {
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						responseCode,
						oZalbenixResponsePreInterface.getResponseMsg());
			}
			
			JSONObject responseDataObj = new JSONObject(oZalbenixResponsePreInterface.getResponseData());
			String chargMobTrNo = responseDataObj.getString("chargMobTrNo");

			// A failure here releases the chip session and throws without calling
			// setChargePrepaidCancel.
			if (!initLoad(chargeRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponsePreInterface.getResponseCode(),
						oZalbenixResponsePreInterface.getResponseMsg()
								+ ("("
										+ mResultZalbenixAppletInterface + ":"
										+ loadUnloadData.getStatusWord() + ")"));
			}

			// Expected balance example: a chip balance of "2710" (10000) plus a request of 5000
			// gives 15000.
			nBalBef = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nBalAfter = nBalBef + chargeRqstAmt;

			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			// ================================================//
			// SAM2차인증
			// ================================================//
		
			String payResult = setChargePrePostPaidAuth(chargeRqstAmt,
					chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, nBalBef,
					nBalAfter, chargMobTrNo, authData, mobPdpmCd);
			

			
			ZalbenixResponse oZalbenixResponseLsamRbrAreaAuth = new ZalbenixResponse(
					payResult);
			responseCode = oZalbenixResponseLsamRbrAreaAuth.getResponseCode();
			// A failed second auth cancels using the transaction number from the registration
			// step.
			if (!responseCode.equals("0000000000")) {
				releaseChipSession();
				setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo,
						chargMobTrNo);
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
						oZalbenixResponseLsamRbrAreaAuth.getResponseMsg());
			} else {
				JSONObject jobj_Pay = new JSONObject(
						oZalbenixResponseLsamRbrAreaAuth.getResponseData());
				String samId2 = jobj_Pay.getString("samId2");
				String cntrLsamCrdSeq2 = jobj_Pay
						.getString("cntrLsamCrdSeq2");
				String trApvlStgCd2 = jobj_Pay.getString("trApvlStgCd2");
				String samSeq2 = jobj_Pay.getString("samSeq2");
				String rsltRcvDtti2 = jobj_Pay.getString("rsltRcvDtti2");
				String trApvlStgCd = jobj_Pay.getString("trApvlStgCd2");

				CLog.d("[CHG] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (거래일시) : "
						+ rsltRcvDtti2);
				// A failed chip load cancels the payment before throwing.
				if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2)) {
					releaseChipSession();
					setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo,
							chargMobTrNo);
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
							(oZalbenixResponseLsamRbrAreaAuth.getResponseMsg()
								+ ("("+ mResultZalbenixAppletInterface
										+ ":"
										+ loadUnloadData.getStatusWord() 
									+ ")")));
				}

				int nBalTemp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
				boolean sts1 = false;					
				if (nBalTemp != nBalAfter) {
					int balUsim = getZalbenixBalanceByUsim();
					if (balUsim < 0 || (balUsim != nBalAfter)) {
						// 잔액 불일치 -> ERR_B1_BAL 로그 전송함
						sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
								String.valueOf(nBalBef),
								String.valueOf(nBalTemp), "BB", "B1",
								samId2, cntrLsamCrdSeq2, "", trApvlStgCd,
								chargMobTrNo);
					}else{
						sts1 = true;
						nBalTemp = balUsim;
					}
				} else {
					sts1 = true;
				}

				// ================================================//
				// SAM 완료전송
				// ================================================//
				nRetryCount = 2;

				String compPayResult = setChargePrePostpaidAuthComplete(
						chargeRqstAmt, chargeFeeAmt, chargeSttAmt,
						mobSttMeanCd, mchtNo, etrChnlMchtNo, nBalBef,
						nBalTemp, samId2, cntrLsamCrdSeq2, trApvlStgCd2,
						samSeq2, authData, chargMobTrNo);

				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(
						compPayResult);
				responseCode = zalbenixResponse.getResponseCode();

				// 잔액 검증을 통과한 경우 완료 응답 오류는 무시한다
				if (!responseCode.equals("0000000000") && !sts1) {
					throw new ZalbenixException(
							Constant.ERROR_SERVER,
							zalbenixResponse.getResponseCode(),
							zalbenixResponse.getResponseMsg());
				}
				new JSONObject(zalbenixResponse.getResponseData());
				return nBalTemp;
			}

		} catch (NetworkException networkException) {
			throw networkException;

		} catch (ZalbenixException zalbenixException) {
			throw zalbenixException;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_01029,
					Constant.ERROR_CBAPP_01029_MSG);
		}
	}
	/**
	 * 신용카드 간편결제로 정액권 충전
	 * 
	 * @param chargeRqstAmt 충전요청금액
	 * @param chargeFeeAmt 충전수수료
	 * @param chargeSttAmt 충전결제금액
	 * @param mobChargTrKndCd 모바일충전거래종류코드
	 * @param mobSttMeanCd 모바일결제수단코드
	 * @param mchtNo 가맹점번호
	 * @param stcoKeyVl 배치키
	 * @param chargePswd 충전비밀번호
	 * @param mobCtfctMeanDvCd 모바일인증수단구분코드
	 * @param etrChnlMchtNo 외부채널가맹점번호
	 * @param stcoNm 배치키명
	 * @param authData SAM 인증전문 string값
	 * @return 충전 후 잔액
	 * @throws Exception 에러객체
	 */
	public int requestChargeByCreditCardRsa(
			int chargeRqstAmt, int chargeFeeAmt, int chargeSttAmt, String mobChargTrKndCd,
			String mobSttMeanCd, String mchtNo, String stcoKeyVl, String chargePswd,
			String mobCtfctMeanDvCd, String etrChnlMchtNo, String stcoNm, String authData) throws Exception {

		CLog.d("TXN", "[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");
		// 미완료 충전 건 처리
		if( !loadChargeIncomplete(3018,false)){
			CLog.d("TXN", "loadChargeIncomplete() 오류");
		}

		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				// Unlike the other charge paths, this message carries no applet result or status
				// word.
				throw new ZalbenixException(
						Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG
					);
			}

			String trRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			
			Hashtable<String, String> params = new Hashtable<String, String>();

			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti); // 현재 시간을 입력해도 됨
			params.put("chargRqstAmt", String.valueOf(chargeRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargeSttAmt));
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			
			params.put("mobChargTrKndCd", mobChargTrKndCd);
			params.put("mobSttMeanCd", mobSttMeanCd);
			params.put("mchtNo", mchtNo);
			params.put("stcoKeyVl", stcoKeyVl);
			params.put("chargPswd", chargePswd);
			params.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd);

			params.put("etrChnlMchtNo", etrChnlMchtNo);
			// Keypad encryption is always sent as "Y" on this path.
			params.put("kypdEncYn", "Y");
			params.put("stcoNm", stcoNm);
			
			String receiveData = mNetworkManager.postMessage("inf-mb-01-0201", params);

			ZalbenixResponse oZalbenixResponsePreInterface = new ZalbenixResponse(receiveData);
			String responseCode = oZalbenixResponsePreInterface.getResponseCode();
			if (!responseCode.equals("0000000000")) {
				// 응답코드가 비정상이면 Zalbenix Exception.
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						responseCode,
						oZalbenixResponsePreInterface.getResponseMsg(),
						oZalbenixResponsePreInterface);
			}

			JSONObject responseDataObj = new JSONObject(oZalbenixResponsePreInterface.getResponseData());
			String chargMobTrNo = responseDataObj.getString("chargMobTrNo");
			
			if (!initLoad(chargeRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(
						Constant.ERROR_API,
						Constant.ERROR_CBAPP_01029,
						Constant.ERROR_CBAPP_01029_MSG
					);
			}

			int nBalBef = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nBalAfter = nBalBef + chargeRqstAmt;

			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			String payResult = setChargePrePostPaidAuth(chargeRqstAmt,
					chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, nBalBef,
					nBalAfter, chargMobTrNo, authData, mobPdpmCd);
			
			ZalbenixResponse oZalbenixResponseLsamRbrAreaAuth = new ZalbenixResponse(payResult);

			responseCode = oZalbenixResponseLsamRbrAreaAuth.getResponseCode();
			if (!responseCode.equals("0000000000")) {
				releaseChipSession();
				setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);
				throw new ZalbenixException(
						Constant.ERROR_SERVER,
						oZalbenixResponseLsamRbrAreaAuth.getResponseCode(),
						oZalbenixResponseLsamRbrAreaAuth.getResponseMsg(),
						oZalbenixResponseLsamRbrAreaAuth);
			} 
			
			// SUCCESS
			JSONObject jobj_Pay = new JSONObject(oZalbenixResponseLsamRbrAreaAuth.getResponseData());
			String samId2 = jobj_Pay.getString("samId2");
			String cntrLsamCrdSeq2 = jobj_Pay.getString("cntrLsamCrdSeq2");
			String trApvlStgCd2 = jobj_Pay.getString("trApvlStgCd2");
			String samSeq2 = jobj_Pay.getString("samSeq2");
			String rsltRcvDtti2 = jobj_Pay.getString("rsltRcvDtti2");
			String trApvlStgCd = jobj_Pay.getString("trApvlStgCd2");

			CLog.d("[CHG] 카드충전(간편) trDtti (거래일시) : "
					+ rsltRcvDtti2);
			if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2,
					rsltRcvDtti2)) {
				releaseChipSession();
				// After a failed load, the payment is cancelled only when the USIM balance is
				// below the expected one. For example, with 10000 + 5000 expected as 15000, a USIM
				// reading of 15000 skips the cancel and the charge continues as if loaded.
				int balUsim = getBalanceByUsim();
				if (balUsim < nBalAfter) {
					setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo,
							chargMobTrNo);
					throw new ZalbenixException(
							Constant.ERROR_API,
							Constant.ERROR_CBAPP_01029,
							Constant.ERROR_CBAPP_01029_MSG
						);
				}
			}

			// This still reads the chip balance after a failed load, so the USIM check below
			// decides whether the result is verified.
			int nBalTemp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			boolean sts1 = false;

			if (nBalTemp != (nBalAfter)) {
				int balUsim = getZalbenixBalanceByUsim();
				if (balUsim < 0 || (balUsim != nBalAfter)) {
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
							String.valueOf(nBalBef),
							String.valueOf(nBalTemp), "BB", "B1",
							samId2, cntrLsamCrdSeq2, "", trApvlStgCd,
							chargMobTrNo);

				} else {
					nBalTemp = balUsim;
					sts1 = true;
				}
			} else {
				sts1 = true;
			}

			nRetryCount = 2;
			String compPayResult = setChargePrePostpaidAuthComplete(chargeRqstAmt, chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo,
					etrChnlMchtNo, nBalBef, nBalTemp, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, authData, chargMobTrNo);

			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(compPayResult);
			responseCode = zalbenixResponse.getResponseCode();

			// 잔액 검증을 통과한 경우 완료 응답 오류는 무시한다
			if (!responseCode.equals("0000000000") && !sts1) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg(),
						zalbenixResponse);				
			}
			new JSONObject(zalbenixResponse.getResponseData());
			
			// This runs even after a success or ignored completion code, and it records whether
			// the balance was verified.
			if (zalbenixResponse.hasFailCode()) {
				saveIncompleteCharge(sts1, chargMobTrNo, String.valueOf(chargeSttAmt), mobSttMeanCd, mchtNo);
			}

			return nBalTemp;

		} catch (NetworkException networkException) {
			throw networkException;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API,
					Constant.ERROR_CBAPP_01029,
					Constant.ERROR_CBAPP_01029_MSG
				);
		}
	}
}
