package com.mideren.zalbenix30.processor;

import android.util.Log;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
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
 * Runs chip reads and server messages for card registration, account charging and main-card
 * change; the charge and main-card methods report through mZalbeNixListener instead of throwing, so
 * it must be set before they are called.
 */
public class ZalbenixTransactor {
	ZalbeNixListener mZalbeNixListener = null;
	int[] arrBalance = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	/**
	 * Reset to 2 right before the completion step of each account charge.
	 */
	int nRetryCount = 2;
	/**
	 * One SimpleDateFormat instance is shared by every method, and SimpleDateFormat keeps mutable
	 * state, so these methods must not format concurrently. Output is a 14-digit local timestamp.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss",Locale.KOREAN);
	protected NetworkManager mNetworkManager;
	/**
	 * Put into chip error messages together with the status word, to tell which applet call
	 * failed.
	 */
	long mResultZalbenixAppletInterface = 0;

	/**
	 * 캐시비 자동충전 카드 등록 처리(inf-mb-01-0106) <br/>
	 * <br/>
	 * <b>Notice</b>
	 * <p>
	 * 캐시비 자동충전 카드를 등록한다. 결제수단은 신용카드로 전송한다.
	 * 
	 * @param sttCrdPswd
	 *            결제카드비밀번호
	 * @param sttCrdVldPrid
	 *            결제카드유효기간
	 * @param crdtCrdno
	 *            신용카드번호
	 * @param usrCiNo
	 *            이용자CI번호
	 * @param cvc2Vl
	 *            CVC2값
	 * @param mchtNo
	 *            가맹점번호
	 * @param stcoKeyVl
	 *            가맹점키값
	 * @param c_etrChnlMchtNo
	 *            입력채널가맹점번호
	 * @param otcNo
	 *            OTC번호
	 * @param comSeq
	 *            모바일기기아이디
	 * @param kypdEncYn
	 *            Keypad암호화여부
	 * @param ctfctKeyVl
	 *            인증서키값
	 * @param rgsno
	 *            등록번호
	 * 
	 * @throws Exception
	 *             The Exception class
	 * @return 정상 처리 시 0
	 */
	public int setAutoFillCardRegister(
			String sttCrdPswd, // 결제카드비밀번호
			String sttCrdVldPrid, // 결제카드유효기간
			String crdtCrdno, // 신용카드번호
			String usrCiNo, // 이용자CI번호
			String cvc2Vl, // CVC2값
			String mchtNo,
			String stcoKeyVl,
			String c_etrChnlMchtNo, // 입력채널가맹점번호
			String otcNo,
			String comSeq,
			String kypdEncYn,
			String ctfctKeyVl, // 인증서키값
			String rgsno
			) throws Exception {
		try {
			initChipManager();
			// purseInfoData must be filled before getIdEp() is read below; on failure the applet
			// result and status word go into the error text.
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
		
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> params = new Hashtable<String, String>();
			
			params.put("trRqstDtti", trRqstDtti);
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("sttCrdPswd", sttCrdPswd); // 결제카드비밀번호
			params.put("sttCrdVldPrid", sttCrdVldPrid); // 결제카드유효기간
			params.put("crdtCrdno", crdtCrdno); // 신용카드번호
			params.put("usrCiNo", usrCiNo); // 이용자CI번호
			params.put("cvc2Vl", cvc2Vl); // CVC2값
			
			params.put("mobSttMeanCd", Common.MOB_STT_MEAN_CD.CREDIT_CARD); // 모바일결제수단구분코드
			params.put("mchtNo", mchtNo); // 가맹점번호
			params.put("stcoKeyVl", stcoKeyVl); // 가맹점키값
			
			params.put("otcNo", otcNo);
			params.put("comSeq", comSeq);
			params.put("etrChnlMchtNo", c_etrChnlMchtNo); // 입력채널가맹점번호
			params.put("kypdEncYn",kypdEncYn); // Keypad암호화여부 
			params.put("ctfctKeyVl", ctfctKeyVl); // 인증서키값
			params.put("rgsno", rgsno); // 등록번호
			String exchangeData = mNetworkManager.postMessage("inf-mb-01-0106", params);
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			// Success is the ten-zero code only; any other code is thrown with the server's own
			// code and message.
			if (!data.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
		} catch (NetworkException e) {
			// Network and Zalbenix errors pass through unchanged; any other exception is wrapped as
			// 01012 with its log appended to the error type.
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(
					Constant.ERROR_API+Utility.addExcetionLog(e), 
					Constant.ERROR_CBAPP_01012,
					Constant.ERROR_CBAPP_01012_MSG);
		}
		
		// Always 0 on return; every failure throws instead.
		return 0;
	}
	
	/**
	 * 캐시비 자동충전 카드 등록 처리(inf-mb-01-0106) <br/>
	 * <br/>
	 * <b>Notice</b>
	 * <p>
	 * 캐시비 자동충전 카드를 등록한다.
	 * 
	 * @param sttCrdPswd
	 *            결제카드비밀번호
	 * @param sttCrdVldPrid
	 *            결제카드유효기간
	 * @param crdtCrdno
	 *            신용카드번호
	 * @param usrCiNo
	 *            이용자CI번호
	 * @param cvc2Vl
	 *            CVC2값
	 * @param mchtNo
	 *            가맹점번호
	 * @param stcoKeyVl
	 *            가맹점키값
	 * @param c_etrChnlMchtNo
	 *            입력채널가맹점번호
	 * @param otcNo
	 *            OTC번호
	 * @param comSeq
	 *            모바일기기아이디
	 * @param kypdEncYn
	 *            Keypad암호화여부
	 * @param ctfctKeyVl
	 *            인증서키값
	 * @param rgsno
	 *            등록번호
	 * 
	 * @throws Exception
	 *             The Exception class
	 */
	@SuppressWarnings("unused")
	public void setAutoFillCardRegisterInZalbenix(
			String sttCrdPswd, // 결제카드비밀번호
			String sttCrdVldPrid, // 결제카드유효기간
			String crdtCrdno, // 신용카드번호
			String usrCiNo, // 이용자CI번호
			String cvc2Vl, // CVC2값
			String mchtNo,
			String stcoKeyVl,
			String c_etrChnlMchtNo, // 입력채널가맹점번호
			String otcNo,
			String comSeq,
			String kypdEncYn,
			String ctfctKeyVl, // 인증서키값
			String rgsno
			) throws Exception {
		try {
			initChipManager();
			// Unlike setAutoFillCardRegister, this reads the card with getCardInfo and sends
			// Common.PAY_METHOD_CODE as the payment means.
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> params = new Hashtable<String, String>();
			
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti);
			
			params.put("sttCrdPswd", sttCrdPswd); // 결제카드비밀번호
			params.put("sttCrdVldPrid", sttCrdVldPrid); // 결제카드유효기간
			params.put("crdtCrdno", crdtCrdno); // 신용카드번호
			params.put("usrCiNo", usrCiNo); // 이용자CI번호
			params.put("cvc2Vl", cvc2Vl); // CVC2값
			
			params.put("mobSttMeanCd", Common.PAY_METHOD_CODE); // 모바일결제수단구분코드
			params.put("mchtNo", mchtNo); // 가맹점번호
			params.put("stcoKeyVl", stcoKeyVl); // 가맹점키값
			
			params.put("otcNo", otcNo);
			params.put("comSeq", comSeq);
			
			params.put("etrChnlMchtNo", c_etrChnlMchtNo); // 입력채널가맹점번호
			params.put("kypdEncYn",kypdEncYn); // Keypad암호화여부 
			params.put("ctfctKeyVl", ctfctKeyVl); // 인증서키값
			params.put("rgsno", rgsno); // 등록번호
			String exchangeData = mNetworkManager.postMessage("inf-mb-01-0106", params);
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			if (!data.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			// Rethrown unchanged, so callers may get exceptions other than ZalbenixException here.
			throw e;
		}
	}
	
	/**
	 * 캐시비(Zalbenix) 계좌에서 뱅킹 거래를 통해 금액을 충전한다. <br/>
	 * <br/>
	 * 
	 * <b>Notice</b>
	 * <p>
	 * 거래승인 + 카드 충전(Applet Transaction) + 거래완료 순으로 처리하고 결과를 리스너로 전달한다.
	 * 
	 * @param rcgAmt
	 *            카드에 충전할 금액
	 * @param etrChnlMchtNo
	 *            입력채널가맹점번호
	 * @param reqAmt
	 *            요청금액
	 * @param c_bnkNo
	 *            은행번호
	 * @param c_accNo
	 *            계좌번호
	 * @param c_IfFlag
	 *            IF FLAG
	 * @param customerCi
	 *            customer CI
	 * @param c_authPwdVl
	 *            인증비밀번호값
	 * @param apiCode
	 *            결과 전달 시 사용할 코드
	 * 
	 * @return none
	 * 
	 * @throws Exception
	 *             The Exception class
	 */
	public void setBankTransferAuthAndComplete(
			int rcgAmt, // 충전금액
			int etrChnlMchtNo, // 입력채널가맹점번호
			int reqAmt, // 요청금액
			String c_bnkNo, // 은행번호 
			String c_accNo, //계좌번호 
			String c_IfFlag, // IF FLAG 
			String customerCi, // customer CI
			String c_authPwdVl, // 인증비밀번호값
			int apiCode
			) throws Exception {
		
		// A failure here is only logged; the new charge still goes ahead.
		if (!loadChargeIncomplete(3050, false)) {
			// Do Nothing
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		}
		
		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			
			// Nothing has been approved yet, so a failure only frees the chip session and reports;
			// no cancel and no incomplete record.
			if (!initLoad(rcgAmt)) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_01033,
						Constant.ERROR_CBAPP_01033_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ loadUnloadData.getStatusWord() + ")");
			}
		} catch (NetworkException e) {
			// Network errors are reported with code 1300, not apiCode.
			mZalbeNixListener.onResult(1300, -1, e.getJson());
			return;
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(apiCode, -1, e.getJson());
			return;
		} catch (Exception e) {
			mZalbeNixListener.onResult(apiCode, -1,
					new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
			return;
		}
		
		// 승인 이후 실패 시, 승인 취소가 되지 않았으면 미처리 충전 건으로 저장한다.
		boolean bSaveIncomplete = true;
		// 카드 잔액이 기대 잔액과 일치하면 충전 성공으로 본다.
		boolean bChargeOk = false;
		
		try {
			// The chip gives the balance as hex, e.g. "2710" is 10000; with rcgAmt 5000 the
			// expected balance after loading is 15000.
			int nBeforeBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			int aftrBlnc = nBeforeBalance + rcgAmt;
			
			// ------------------------------------------------
			// ### 1- 거래승인
			// ------------------------------------------------
			String exchangeData = setChargePrePostPaidAuth(
					rcgAmt,
					etrChnlMchtNo,
					reqAmt,
					c_bnkNo,
					c_accNo,
					nBeforeBalance,
					aftrBlnc,
					customerCi,
					c_authPwdVl,
					mobPdpmCd
					);
			
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			// An incomplete record is kept only when the cancel call returns null.
			if (!data.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				bSaveIncomplete = setChargePrepaidCancel(reqAmt, c_bnkNo, c_accNo, customerCi) == null;
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
			
			// ------------------------------------------------
			// ### 2- Applet Transaction
			// ------------------------------------------------
			JSONObject json = new JSONObject(data.getResponseData());
			// The approval fields carry a "2" suffix; a missing key throws JSONException, which
			// lands in the generic catch and saves an incomplete charge with bChargeOk false.
			String samId = json.getString("samId2");
			String cntrLsamCrdSeq = json.getString("cntrLsamCrdSeq2");
			String trApvlStgCd = json.getString("trApvlStgCd2");
			String samSeq = json.getString("samSeq2");
			String rsltRcvDtti = json.getString("rsltRcvDtti2");
			// Same key as trApvlStgCd, kept separately for the balance error log.
			String logTrApvlStgCd = json.getString("trApvlStgCd2");
			CLog.d("[DEV] 충전(계좌) trDtti (거래일시) : " + rsltRcvDtti);
			
			// The approval already exists, so a failed load tries to cancel it before throwing.
			if (!load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti)) {
				releaseChipSession();
				bSaveIncomplete = setChargePrepaidCancel(reqAmt, c_bnkNo, c_accNo, customerCi) == null;
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_01033,
						Constant.ERROR_CBAPP_01033_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ loadUnloadData.getStatusWord() + ")");
			}
			
			// ------------------------------------------------
			// ### 3- 충전 후 잔액 확인
			// ------------------------------------------------
			int nCardBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nZalbenixServerBalance;
			
			// If the card does not show the expected balance, the server balance is checked; a
			// negative result counts as unavailable. A matching server balance still counts as
			// success.
			if (nCardBalance != aftrBlnc) {
				nZalbenixServerBalance = getZalbenixBalanceByUsim();
				if (nZalbenixServerBalance >= 0 && nZalbenixServerBalance == aftrBlnc) {
					bChargeOk = true;
				} else {
					// The card balance is reported as is and logged as ERR_B1_BAL; bChargeOk stays
					// false.
					nZalbenixServerBalance = nCardBalance;
					sendAppLog("ERR_B1_BAL",
							"금액이상증대",
							"inf-mb-01-0401",
							String.valueOf(nBeforeBalance),
							String.valueOf(nCardBalance),
							"BB",
							"B1",
							samId,
							cntrLsamCrdSeq,
							"",
							logTrApvlStgCd,
							customerCi);
				}
			} else {
				nZalbenixServerBalance = nCardBalance;
				bChargeOk = true;
			}
			
			// ------------------------------------------------
			// ### 4- 거래완료
			// ------------------------------------------------
			nRetryCount = 2;
			// Sends either the card balance or a server balance equal to aftrBlnc as the
			// post-charge balance.
			exchangeData = setChargePrePostpaidAuthComplete(
					rcgAmt,
					etrChnlMchtNo,
					reqAmt,
					c_bnkNo,
					c_accNo,
					c_IfFlag,
					nBeforeBalance,
					nZalbenixServerBalance,
					samId,
					cntrLsamCrdSeq,
					trApvlStgCd,
					samSeq,
					c_authPwdVl,
					customerCi
					);
			
			data = new ZalbenixResponse(exchangeData);
			// A confirmed balance counts as success even when the completion call returns an error
			// code.
			if (data.getResponseCode().equals("0000000000") || bChargeOk) {
				// ------------------------------------------------
				// ### 5- 거래결과 전송
				// ------------------------------------------------
				JSONObject result = new JSONObject(data.getResponseData());
				mZalbeNixListener.onResult(apiCode, 0, result.toString());
				return;
			}
			
			// Reached only when completion failed and the balance was not confirmed; the catch
			// below then saves the charge as incomplete.
			throw new ZalbenixException(Constant.ERROR_SERVER,
					data.getResponseCode(),
					data.getResponseMsg());
		} catch (NetworkException e) {
			// bChargeOk goes with the saved record, so it shows whether the card balance had been
			// confirmed.
			if (bSaveIncomplete) {
				saveIncompleteCharge(bChargeOk, customerCi, String.valueOf(reqAmt), c_bnkNo, c_accNo);
			}
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			if (bSaveIncomplete) {
				saveIncompleteCharge(bChargeOk, customerCi, String.valueOf(reqAmt), c_bnkNo, c_accNo);
			}
			mZalbeNixListener.onResult(apiCode, -1, e.getJson());
		} catch (Exception e) {
			if (bSaveIncomplete) {
				saveIncompleteCharge(bChargeOk, customerCi, String.valueOf(reqAmt), c_bnkNo, c_accNo);
			}
			mZalbeNixListener.onResult(apiCode, -1,
					new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
		}
	}
	
	/**
	 * 캐시비(Zalbenix) 대표(메인) 카드를 변경한다. <br/>
	 * <br/>
	 * 
	 * <b>Notice</b>
	 * <p>
	 * 대표(메인) 카드를 변경한다. 
	 * inf-mb-01-0111
	 * 
	 * @return none
	 */
	public void setChangeMainCard(
			String c_etrChnlMchtNo, // 입력채널가맹점번호 
			String mobPdpmCd, // 모바일입금수단코드
			String mchtNo, // 가맹점번호 
			String stcoKeyVl, // 가맹점키값 
			int c_autoChargAmt, // 자동충전금액
			int c_autoChargStgupAmt	// 자동충전단위금액
			) {
		// The request time is taken before the chip is read.
		String trRqstDtti = mSdf.format(System.currentTimeMillis());
		
		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti);
			params.put("etrChnlMchtNo", c_etrChnlMchtNo);
			params.put("mobPdpmCd", mobPdpmCd);
			params.put("mchtNo", mchtNo);									
			params.put("stcoKeyVl", stcoKeyVl);
			// tcrdBam is taken from arrBalance[0] held in this object, not from purseInfoData.
			params.put("tcrdBam", String.valueOf(arrBalance[0]));
			params.put("autoChargAmt", String.valueOf(c_autoChargAmt));
			params.put("autoChargStgupAmt", String.valueOf(c_autoChargStgupAmt));
			
			String exchangeData = mNetworkManager.postMessage("inf-mb-01-0111", params);
			ZalbenixResponse data = new ZalbenixResponse(exchangeData);
			if (!data.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						data.getResponseCode(),
						data.getResponseMsg());
			}
			JSONObject json = new JSONObject(data.getResponseData());
			// Success and failure are both reported as 3061, except network errors, which use
			// 1300.
			mZalbeNixListener.onResult(3061, 0, json.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3061, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3061, 
					-1,
					new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01063,
							Constant.ERROR_CBAPP_01063_MSG).getJson()
					);
			e.printStackTrace();
		}
	}

}
