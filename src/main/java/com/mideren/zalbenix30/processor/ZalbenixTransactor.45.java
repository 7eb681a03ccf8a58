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

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Standard Zalbenix Transaction Instance
 * Zalbenix 표준 트랜잭션의 베이스 인스턴스
 */
public class ZalbenixTransactor
{
	/**
	 * Zalbenix Chip Instances
	 * Zalbenix 칩 핸들링을 위한 인스턴스들
	 */
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();

	int nRetryCount = 2;	// default retry count
	/**
	 * Produces a 14-digit local timestamp for trRqstDtti.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);	// Transaction DateTime Fomatter

	protected NetworkManager mNetworkManager;	// Network Core Instance
	long mResultZalbenixAppletInterface = 0;	// Result code from 'ZalbenixAppletInterface'

	/**
	 * Charges the card through an OCB point payment: reads the card, requests the charge on the
	 * server, loads the chip, then sends completion. Returns the post-charge balance.
	 */
	public int setChargePointPaymentOCBToCB(int nChargRqstAmt, int nChargFeeAmt, int nChargSttAmt, String mobSttMeanCd, String etrChnlMchtNo,
	                                        String mchtNo, String mobChargTrKndCd, String plcSctsIssCd, String ovsSfstTrId, String pltfmMgrNo,
	                                        String reSrchDtti, String trBaseKey, String encrArtlNm, String encrArtlVl) throws Exception
	{
		// Stays empty until the server returns a charge number, so failures before that save an
		// incomplete charge with an empty number.
		String chargMobTrNo = "";
		// Becomes true only once the loaded balance is verified; every catch passes it to
		// saveIncompleteCharge.
		boolean isCharged = false;
		try
		{
			if (getCardInfo())	// Get Zalbenix Card Information
			{
				int nTrBfBam = getBalanceByUsim();	// Get Zalbenix Balance
				String trRqstDtti = mSdf.format(System.currentTimeMillis());

				Hashtable<String, String> sendMsg = new Hashtable<>();
				sendMsg.put("cshbCrdno", purseInfoData.getIdEp());
				sendMsg.put("trRqstDtti", trRqstDtti);
				sendMsg.put("chargRqstAmt", String.valueOf(nChargRqstAmt));
				sendMsg.put("chargFeeAmt", String.valueOf(nChargFeeAmt));
				sendMsg.put("chargSttAmt", String.valueOf(nChargSttAmt));
				sendMsg.put("trBfBam", String.valueOf(nTrBfBam));
				sendMsg.put("mobSttMeanCd", mobSttMeanCd);
				sendMsg.put("etrChnlMchtNo", etrChnlMchtNo);
				sendMsg.put("mchtNo", mchtNo);
				sendMsg.put("mobChargTrKndCd", mobChargTrKndCd);
				sendMsg.put("trCtfctId", ovsSfstTrId);
				sendMsg.put("ctfctKeyVl", plcSctsIssCd);
				sendMsg.put("mchtOrdrNo", pltfmMgrNo);
				sendMsg.put("trDtti", trBaseKey);
				sendMsg.put("ordrNo", encrArtlNm);

				String zalbenixResponse = mNetworkManager.postMessage("inf-mb-01-0207", sendMsg);

				ZalbenixResponse response = new ZalbenixResponse(zalbenixResponse);
				if (response.getResponseCode().equals("0000000000"))	// Success
				{
					JSONObject respData = new JSONObject(response.getResponseData());

					// ------------------------------------ OCB에서 충전에 성공하고 나용 -----------------------------------

					int nResultChargRqstAmt = Integer.parseInt(respData.getString("chargRqstAmt"));
					chargMobTrNo = respData.getString("chargMobTrNo");

					// ----------------------------------------- 칩충전 준비 후 충전 시작 ------------------------------------

					if (initLoad(nResultChargRqstAmt))	// Initialize Loading
					{
						// The purse balance is hex, so "00002710" is 10000; charging 5000 then
						// expects 15000.
						int nBalBfEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
						int nBalAfEp = nBalBfEp + nResultChargRqstAmt;

						String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

						zalbenixResponse = setChargePrePostPaidAuth(nChargRqstAmt, nChargFeeAmt, nChargSttAmt
								, mobSttMeanCd, mchtNo, nBalBfEp, nBalAfEp, chargMobTrNo, encrArtlVl, mobPdpmCd);

						ZalbenixResponse response2 = new ZalbenixResponse(zalbenixResponse);
						String samId2, cntrLsamCrdSeq2, samSeq2, trApvlStgCd2;
						if(response2.getResponseCode().equals("0000000000"))
						{
							// 충전 전 승인 요청 성공 시점
							JSONObject respData2 = new JSONObject(response2.getResponseData());

							samId2 = respData2.getString("samId2");
							cntrLsamCrdSeq2 = respData2.getString("cntrLsamCrdSeq2");
							trApvlStgCd2 = respData2.getString("trApvlStgCd2");
							samSeq2 = respData2.getString("samSeq2");
							String trRqstDtti2 = respData2.getString("rsltRcvDtti2");
							String KindOfTransaction = respData2.getString("trApvlStgCd2");
							CLog.d("[SDH] 충전(OCB 결제) trDtti (거래일시) : "+trRqstDtti2);

							boolean bLoadSuccess = load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, trRqstDtti2);
							if (bLoadSuccess)
							{
								int nBalAfLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
								// Balance reported to the server after charging
								int nBalAfCharge = nBalAfLoad;
								boolean bCheckBal = false;
								// The chip balance after load should equal the pre-load balance
								// plus the charged amount. If it differs, the balance is read
								// again before deciding.
								if (nBalAfLoad != nBalAfEp)
								{
									int nBalFromSAM = getZalbenixBalanceByUsim();
									// A negative value means the re-read failed. Either way the
									// mismatch is logged and isCharged stays false, while the
									// chip's own post-load balance is still reported.
									if (nBalFromSAM < 0 || nBalFromSAM != nBalAfEp)
									{
										sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalBfEp), String.valueOf(nBalAfLoad)
												, "BB", "B1", samId2, cntrLsamCrdSeq2, "", KindOfTransaction, chargMobTrNo);
									} else {
										nBalAfCharge = nBalFromSAM;
										bCheckBal = true;
									}
								} else {
									bCheckBal = true;
								}

								isCharged = bCheckBal;
								// Restores the default retry count before the completion request.
								nRetryCount = 2;
								zalbenixResponse = setChargePrePostpaidAuthComplete(nChargRqstAmt, nChargFeeAmt, nChargSttAmt, mobSttMeanCd, mchtNo,
										etrChnlMchtNo, nBalBfEp, nBalAfCharge, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, encrArtlVl, chargMobTrNo);

								ZalbenixResponse response4 = new ZalbenixResponse(zalbenixResponse);
								// A verified chip balance counts as success even if the completion
								// request failed, because the money is already on the chip. A
								// failure code then goes to saveIncompleteCharge for later
								// handling.
								if (response4.getResponseCode().equals("0000000000") || bCheckBal == true)
								{
									JSONObject respData4 = new JSONObject(response4.getResponseData());
									if(response4.hasFailCode() == true)
									{
										// 완료전문이 정상 수행되지 않았을 경우 처리 로직 구현
										saveIncompleteCharge(bCheckBal, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
									}
									return nBalAfCharge;
								} else {
									throw new ZalbenixException(Constant.ERROR_SERVER, response4.getResponseCode(), response4.getResponseMsg());
								}
							} else {
								// The server charge already succeeded but the chip load did not,
								// so the chip session is released and the server charge is
								// cancelled before throwing.
								releaseChipSession();
								setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);

								throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
							}
						} else {
							// The pre-charge approval was refused, so the server charge is
							// cancelled the same way.
							releaseChipSession();
							setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd, mchtNo, chargMobTrNo);

							throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
						}
					} else {
						releaseChipSession();

						throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
					}
				} else {
					throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
		}
		catch (NetworkException ne)
		{
			saveIncompleteCharge(isCharged, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
			throw ne;
		}
		catch (ZalbenixException ce)
		{
			saveIncompleteCharge(isCharged, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
			throw ce;
		}
		catch (Exception e)
		{
			saveIncompleteCharge(isCharged, chargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd, mchtNo);
		}

		// Reached only after a non-Zalbenix, non-network exception was caught and the incomplete
		// charge was saved; every other path returns or throws earlier.
		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG);
	}

}
