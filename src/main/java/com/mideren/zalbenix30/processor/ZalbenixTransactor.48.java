package com.mideren.zalbenix30.processor;
import android.util.Log;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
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
 * Runs Zalbenix card requests. Each builds a parameter table, posts it through mNetworkManager and
 * treats "0000000000" as success. Chip state is kept in the shared purseInfoData, manageData and
 * loadUnloadData fields.
 */
public class ZalbenixTransactor {
	String mMdn = null;
	public ChipManager mChipManager = null;
	ZalbeNixListener mZalbeNixListener = null;
	int[] arrBalance = new int[3];
	ManageData manageData = new ManageData();
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	int nRetryCount = 2;
	/**
	 * Shared 14-digit timestamp formatter. SimpleDateFormat is not thread-safe, so concurrent
	 * calls on one instance need outside synchronization.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	long mResultZalbenixAppletInterface = 0;
	protected NetworkManager mNetworkManager;

	public void setEasyPaymentCardRegist(String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String stcoKeyVl, String smpSttUseYn, String autoChargUseYn
			, String dpmtpChargUseYn, String autoChargAmt, String autoChargStgupAmt, String rgsno, String sttCrdPswd, String crdKnd
			, String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String kypdEncYn
			, String chargPswd, String ocrYn, String usrCiNo) throws Exception {

		String rqstDtti = mSdf.format (System.currentTimeMillis());

		try {
			// Hashtable rejects null values, so every argument put here must be non-null.
			// Otherwise the request fails with NullPointerException before anything is sent.
			Hashtable<String, String> param = new Hashtable<String, String>();

			// The card number comes from purseInfoData as last read; this method does not refresh
			// the card info itself.
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put("trRqstDtti", rqstDtti);
			param.put("mobSttMeanCd", mobSttMeanCd);
			param.put("etrChnlMchtNo", etrChnlMchtNo);
			param.put("mchtNo", mchtNo);
			param.put("stcoKeyVl", stcoKeyVl);
			param.put("smpSttUseYn", smpSttUseYn);
			param.put("autoChargUseYn", autoChargUseYn);
			param.put("dpmtpChargUseYn", dpmtpChargUseYn);
			param.put("autoChargAmt", autoChargAmt);
			param.put("autoChargStgupAmt", autoChargStgupAmt);
			param.put("rgsno", rgsno);
			param.put("sttCrdPswd", sttCrdPswd);
			param.put("crdKnd", crdKnd);
			param.put("sttCrdVldPrid", sttCrdVldPrid);
			param.put("crdtCrdno", crdtCrdno);
			param.put("cavvRsltVl", cavvRsltVl);
			param.put("xidVl", xidVl);
			param.put("cvc2Vl", cvc2Vl);
			param.put("otcNo", otcNo);
			param.put("comSeq", comSeq);
			param.put("kypdEncYn", kypdEncYn);
			param.put("chargPswd", chargPswd);
			param.put("ocrYn", ocrYn);
			param.put("usrCiNo", usrCiNo);

			String json = mNetworkManager.postMessage("inf-mb-01-0109", param);
			ZalbenixResponse resp = new ZalbenixResponse(json);
			if (!resp.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}

			JSONObject jsonData = new JSONObject(resp.getResponseData());
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}


	public boolean setLifeCycle() throws Exception {
		CLog.e("setLifeCycle()");
		try {
			mResultZalbenixAppletInterface = mChipManager.setAppletLifeCycle( purseInfoData, manageData);
			CLog.e("setAppletLifeCycle mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface );
			CLog.e("purseInfoData : " +  purseInfoData);
			CLog.e("manageData : " + manageData);

			// Success needs both a non-negative applet result and status word 9000.
			if(mResultZalbenixAppletInterface>=0 && manageData.getStatusWord().equals( "9000" )) {
				return true;
			} else {
				return false;
			}
		}catch(Exception e){
			CLog.e("catch Exception");

			releaseOTAChip();
			// mResultZalbenixAppletInterface is not updated when setAppletLifeCycle throws, so this
			// check sees the previous call's result. An exception raised after a successful call
			// still returns true.
			if(mResultZalbenixAppletInterface<0 || !manageData.getStatusWord().equals( "9000" )) {
				return false;
			} else {
				return true;
			}
		}
	}

	public void setLostStolenProcess(String blApyYn, String rsonDetail, String crdLsStsCd, String dscVldDt) {
		// Returns with no listener callback when not ready.
		if(!isReady()) return;

		JSONObject json = null;

		try {
			String rqstDtti = null;
			String cshbCrdno = null;

			String coCd = "1";
			String rowType = "C";
			String plSttpStsCd = "";
			String IsRsonCd = "1";
			String rson = "모바일" + rsonDetail;
			String IsRcpChnlCd = "03";
			String IsRgprsDvCd = "1";
			String lgnId = "mobile";
			String crdDscTypCd;

			if ( !getCardInfo() ) {
				// The message carries the applet result and status word in parentheses for
				// diagnosis.
				throw new ZalbenixException( Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} else {
				rqstDtti = mSdf.format(System.currentTimeMillis());
				cshbCrdno = purseInfoData.getIdEp();
			}

			Hashtable<String, String> header = new Hashtable<String, String>();
			header.put( "rqstDtti", rqstDtti );
			header.put( "coCd", coCd);
			header.put( "cshbCrdno", cshbCrdno );
			header.put( "rowType", rowType );
			header.put( "plSttpStsCd", plSttpStsCd );
			header.put( "blApyYn", blApyYn );
			header.put( "ngtvUseRegRson", rson );
			header.put( "IsRsonCd", IsRsonCd );
			header.put( "crdLsStsCd", crdLsStsCd );
			// Takes the second character of the user code. A code shorter than two characters
			// throws and is reported as error 04007.
			crdDscTypCd = purseInfoData.getUserCode().substring(1,2);
			header.put( "crdDscTypCd", crdDscTypCd );
			header.put( "dscVldDt", dscVldDt );
			header.put( "IsRgprsDvCd", IsRgprsDvCd);
			header.put( "IsRcpChnlCd", IsRcpChnlCd );
			header.put( "lgnId", lgnId );

			String jsonData = mNetworkManager.postMessage("inf-mb-04-0410", header);

			ZalbenixResponse resp = new ZalbenixResponse(jsonData);

			if (!resp.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}
			json = new JSONObject(resp.getResponseData());

			// Outcomes go to the listener, not the caller: 6006 with 0 on success or -1 on
			// failure, and 1300 for network errors.
			mZalbeNixListener.onResult(6006, 0, json.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		}catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6006, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6006, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04007, Constant.ERROR_CBAPP_04007_MSG).getJson());
		}
	}


	
	public void setLpointJoin(String mbrNm, String mbrCi, String membrBrthMd, String membrGndr, String custNatforDvCd, String cltUseAgEsYn, String cltUseDtEsYn, String cltUseAgOpYn, String cltUseDtOpYn, String offrAgEsYn, String offrDtEsYn, String offrAgOpYn, String offrDtOpYn, String tmRcvYn, String smsRcvYn, String lgrpCstNm, String lgrpCstCi, String pubSeq, String enUserCi ) throws Exception {

		try {

			initChipManager();

			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> param;
			param = new Hashtable<String, String>();

			param.put("rqstDtti", rqstDtti);
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put( "emcoId", purseInfoData.getIdCenter() );
			param.put("mbrNm",mbrNm );
			param.put("mbrCi",mbrCi );
			param.put("mbrBrthMd",membrBrthMd );
			param.put("mbrGndr", membrGndr );
			param.put("custNatforDvCd",custNatforDvCd );
			// Hashtable rejects null values, so a null mMdn (its initial value) makes this put
			// throw NullPointerException.
			param.put("celno", mMdn );
			param.put("ltmbsCrdno", purseInfoData.getMemberCardNum() );
			// Takes the four characters at index 2 to 5 of the CVC. A value shorter than six
			// characters throws StringIndexOutOfBoundsException.
			param.put("ltmbsCvcVl", purseInfoData.getCvc().substring(2,6) );
			param.put("ltmbsVldPrid", purseInfoData.getExpirationDate() );
			param.put("cltUseAgEsYn",cltUseAgEsYn );
			param.put("cltUseDtEsYn",cltUseDtEsYn );
			param.put("cltUseAgOpYn",cltUseAgOpYn );
			param.put("cltUseDtOpYn",cltUseDtOpYn );
			param.put("offrAgEsYn", offrAgEsYn );
			param.put("offrDtEsYn",offrDtEsYn );
			param.put("offrAgOpYn",offrAgOpYn );
			param.put("offrDtOpYn",offrDtOpYn );
			param.put("tmRcvYn",tmRcvYn );
			param.put("smsRcvYn",smsRcvYn );
			param.put("lgrpCstNm", lgrpCstNm );
			param.put("lgrpCstCi",lgrpCstCi );
			param.put("pubSeq",pubSeq );
			param.put("enUserCi",enUserCi );

			String json = mNetworkManager.postMessage("inf-mb-05-0440", param);
			ZalbenixResponse resp = new ZalbenixResponse(json);

			if (!resp.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}


	public int setMainCardSetting() {
		return 0;
	}

	 public void setMobiliancePhoneBillDbUpdate(int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String cmprgMchtId,
												String cmprgSrvcId, String cmprgRspCd, String cmprgRspMsg, String cmprgOrdrNo, String cmprgTrAprno, String autoSttCtfctKeyVl,
												String mchtNo, String stcoKeyVl, String mobChargTrKndCd, int autoChargAmt, int autoChargStgupAmt,
												String smpSttUseYn, String mobSttMeanCd, String etrChnlMchtNo, String chargPswd, String nZalbeNixCardNo) throws Exception {

		try {

			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String, String> param;
			param = new Hashtable<String, String>();

			// An empty nZalbeNixCardNo falls back to the card's own number. Null is not accepted by
			// the Hashtable.
			param.put("cshbCrdno"        , "".equals(nZalbeNixCardNo) ? purseInfoData.getIdEp() : nZalbeNixCardNo	);
			param.put("trRqstDtti"       , rqstDtti										);
			// The order number is sent both as chargMobTrNo and as cmprgOrdrNo.
			param.put("chargMobTrNo"     , cmprgOrdrNo									);
			param.put("chargRqstAmt"     , String.valueOf(chargRqstAmt)					);
			param.put("chargFeeAmt"      , String.valueOf(chargFeeAmt)					);
			param.put("chargSttAmt"      , String.valueOf(chargSttAmt)					);
			param.put("cmprgMchtId"      , cmprgMchtId									);
			param.put("cmprgSrvcId"      , cmprgSrvcId                  				);
			param.put("cmprgRspCd"       , cmprgRspCd                   				);
			param.put("cmprgRspMsg"      , cmprgRspMsg                  				);
			param.put("cmprgOrdrNo"      , cmprgOrdrNo									);
			param.put("cmprgTrAprno"     , cmprgTrAprno									);
			param.put("autoSttCtfctKeyVl", autoSttCtfctKeyVl                           	);
			param.put("mchtNo"           , mchtNo                           			);
			param.put("stcoKeyVl"        , stcoKeyVl                           			);
			param.put("mobChargTrKndCd"  , mobChargTrKndCd                          	);
			param.put("autoChargAmt"     , String.valueOf(autoChargAmt) 				);
			param.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt)			);
			param.put("smpSttUseYn"      , smpSttUseYn                          		);
			param.put("mobSttMeanCd"     , mobSttMeanCd                         		);
			param.put("etrChnlMchtNo"    , etrChnlMchtNo           						);
			param.put("chargPswd"		  , chargPswd									);

			String json = mNetworkManager.postMessage("inf-mb-01-0208", param);

			ZalbenixResponse resp = new ZalbenixResponse(json);

			// Both the ten-digit and the six-digit zero code count as success here.
			if (!resp.getResponseCode().equals("0000000000") &&
					!resp.getResponseCode().equals("000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}
			JSONObject jsonData = new JSONObject(resp.getResponseData());


		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}

	}


	public void setOtcChargeEasyPaymentCreditCard( int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
			String stcoKeyVl, int autoChargAmt, int autoChargStgupAmt, String crdKnd, String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno, String cavvRsltVl, String xidVl, String cvc2Vl,
			String otcNo, String comSeq, String kypdEncYn, String stcoNm, String chargPswd) throws Exception {
		Log.d("zalbenix3", "[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");
		boolean isNeedPrepaidCancel = false;

		// Pending incomplete charges are handled before a new one. A failure here is only logged,
		// and the new charge still proceeds.
		if (!loadChargeIncomplete(3018, false )){
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		};

		// When not ready, the method returns without any listener callback.
		if (!isReady()) return;

		String chargeMobTrNo = "";
		String errMsg = null;
		int errReqType = 3018;
		int cashBalance = -1;
		int currCashBalance = -1;
		boolean isAutoRechrgSucc = false;
		long currentTimeMillis = System.currentTimeMillis();

		try{
			initChipManager();

			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG );
			}

			int trBfBam = arrBalance[0];

			String trRqstDtti = mSdf.format(currentTimeMillis);

			Hashtable<String, String> headers = new Hashtable<String, String>();
			headers.put("cshbCrdno", purseInfoData.getIdEp());
			headers.put("trRqstDtti", trRqstDtti);
			headers.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			headers.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			headers.put("chargSttAmt", String.valueOf(chargSttAmt));
			headers.put("trBfBam", String.valueOf(trBfBam));
			headers.put("mobSttMeanCd", mobSttMeanCd);
			headers.put("etrChnlMchtNo", etrChnlMchtNo);
			headers.put("mchtNo", mchtNo);
			headers.put("mobChargTrKndCd", mobChargTrKndCd);
			headers.put("stcoKeyVl", stcoKeyVl);
			headers.put("autoChargAmt", String.valueOf(autoChargAmt));
			headers.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt));
			headers.put("crdKnd", crdKnd);
			headers.put("rgsno", rgsno);
			headers.put("sttCrdPswd", sttCrdPswd);
			headers.put("sttCrdVldPrid", sttCrdVldPrid);
			headers.put("crdtCrdno", crdtCrdno);
			headers.put("cavvRsltVl", cavvRsltVl);
			headers.put("xidVl", xidVl);
			headers.put("cvc2Vl", cvc2Vl);
			headers.put("otcNo", otcNo);
			headers.put("comSeq", comSeq);
			headers.put("kypdEncYn", kypdEncYn);
			headers.put("stcoNm", stcoNm);


			String json = mNetworkManager.postMessage("inf-mb-01-0202", headers);
			ZalbenixResponse resp = new ZalbenixResponse(json);
			if (!resp.getResponseCode().equals("0000000000") ) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
			}
			JSONObject jsonData = new JSONObject(resp.getResponseData());

			chargeMobTrNo = jsonData.getString("chargMobTrNo");

			// Failing here leaves isNeedPrepaidCancel false, so no incomplete charge is saved.
			if (!initLoad(chargRqstAmt)) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG);
			}

			// From here on a failure is saved as an incomplete charge, unless the prepaid cancel succeeds
			isNeedPrepaidCancel = true;

			// The purse balance is hex, so "00001388" parses to 5000.
			currCashBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			cashBalance = currCashBalance + chargRqstAmt;

			json = setChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, currCashBalance, cashBalance, chargeMobTrNo, chargPswd, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
			resp = new ZalbenixResponse(json);

			if (!resp.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				// A non-null cancel result clears the incomplete flag. A null result leaves it
				// set, so the failure path saves the charge as incomplete.
				if (setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo) != null ) {
					isNeedPrepaidCancel = false;
				}
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg(), resp);
			}

			JSONObject prepaidJson = new JSONObject(resp.getResponseData());

			String samId = prepaidJson.getString("samId2");
			String cntrLsamCrdSeq = prepaidJson.getString("cntrLsamCrdSeq2");
			String trApvlStgCd = prepaidJson.getString("trApvlStgCd2");
			String samSeq = prepaidJson.getString("samSeq2");
			String rsltRcvDtti = prepaidJson.getString("rsltRcvDtti2");
			String trApvlStgCdPrepaid = prepaidJson.getString("trApvlStgCd2");

			CLog.d( "[SDH] 카드충전(간편) trDtti (거래일시) : " + rsltRcvDtti );

			if( !load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti)) {
				releaseChipSession();
				// A failed load only counts as a failure when the balance is still below the
				// expected total. If the balance reached it, the load is taken as done and the
				// flow goes on to completion.
				if (getBalanceByUsim() < cashBalance) {
					if (setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo) != null ) {
						isNeedPrepaidCancel = false;
					}
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG);
				}
			}

			int loadedCashBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			// The expected total is the pre-load balance plus the requested amount, so a purse of
			// 1000 charged 5000 should read 6000. If the loaded value differs, a second read
			// decides. A match counts as success; otherwise the mismatch is logged and the loaded
			// value is reported.
			if (loadedCashBalance != cashBalance) {
				int usimCashBalance = getZalbenixBalanceByUsim();
				if (usimCashBalance > -1 && usimCashBalance == cashBalance) {
					isAutoRechrgSucc = true;
				} else {
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(currCashBalance), String.valueOf(loadedCashBalance), "BB", "B1", samId, cntrLsamCrdSeq, "", trApvlStgCdPrepaid, chargeMobTrNo);
					usimCashBalance = loadedCashBalance;
					isAutoRechrgSucc = false;
				}
				loadedCashBalance = usimCashBalance;
			} else {
				if (loadedCashBalance == cashBalance) {
					isAutoRechrgSucc = true;
				} else {
					isAutoRechrgSucc = false;
				}
			}

			// Restored to its starting value of 2 before the completion request.
			nRetryCount = 2;
			json = setChargePrePostpaidAuthComplete( chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, etrChnlMchtNo, currCashBalance, loadedCashBalance,
					samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, chargPswd, chargeMobTrNo );
			resp = new ZalbenixResponse(json);
			// A failed completion response only raises an error when the balance check did not
			// confirm the charge. A confirmed charge goes on, and it is saved as incomplete if the
			// response has a fail code.
			if (!resp.getResponseCode().equals("0000000000") && !isAutoRechrgSucc) {
				throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg(), resp);
			}
			JSONObject completeJson = new JSONObject(resp.getResponseData());
			if (resp.hasFailCode()) {
				saveIncompleteCharge(isAutoRechrgSucc, chargeMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
			}

			mZalbeNixListener.onResult(3018, 0, completeJson.toString());
			return;
		}catch (NetworkException e) {
			errReqType = 1300;
			errMsg = e.getJson();
		}catch (ZalbenixException e) {
			errMsg = e.getJson();
		} catch (Exception e) {
			String json = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG).getJson();
			errMsg = json;
		}
		// Only failures after initLoad succeeded are saved as incomplete. Network errors report
		// request type 1300; all others report 3018.
		if (isNeedPrepaidCancel) {
			saveIncompleteCharge(isAutoRechrgSucc, chargeMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
		}
		mZalbeNixListener.onResult(errReqType, -1, errMsg);

	}

}
