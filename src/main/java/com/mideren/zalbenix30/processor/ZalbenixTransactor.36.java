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

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixTransactor
{
    /**
     * Shared retry counter, set back to 2 before each completion request.
     */
    int nRetryCount = 2;

    ZalbeNixListener mZalbeNixListener = null;

    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();

    long mResultZalbenixAppletInterface = 0L;
    /**
     * SimpleDateFormat is not thread-safe, and this one instance formats the request time for
     * every method on the object. It yields 14 digits, year down to seconds.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    protected NetworkManager mNetworkManager;

    /**
     * inf-mb-01-0409
     */
    public String setChargeInappCancel(int requestAmount, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String mchtNo, int trBfBam, int trAfBam, String chargMobTrNo) throws Exception {
        try {
            if ( !getCardInfo() ) {
                // The message carries the applet interface result and the chip status word.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String token = mSdf.format(Long.valueOf(System.currentTimeMillis()));
            Hashtable<String, String> reqPacket = new Hashtable<String, String>();

            reqPacket.put("cshbCrdno", purseInfoData.getIdEp());
            reqPacket.put("trRqstDtti", token);
            reqPacket.put("chargRqstAmt", String.valueOf(requestAmount));
            reqPacket.put("chargFeeAmt", String.valueOf(chargFeeAmt));
            reqPacket.put("chargSttAmt", String.valueOf(chargSttAmt));
            reqPacket.put("mobSttMeanCd", mobSttMeanCd);
            reqPacket.put("mchtNo", mchtNo);
            reqPacket.put("trBfBam", String.valueOf(trBfBam));
            reqPacket.put("trAfBam", String.valueOf(trAfBam));
            reqPacket.put("chargMobTrNo", chargMobTrNo);

            // Returns the raw response string. The caller checks the response code.
            return mNetworkManager.postMessage("inf-mb-01-0409", reqPacket);
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01046, Constant.ERROR_CBAPP_01046_MSG);
        }
    }


    /**
     * inf-mb-01-0209
     */

    public void setChargePaymentBalanceTransfer(int requestAmount, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String ctfctMngNo, String mchtNo, String etrChnlMchtNo) throws Exception
    {

        String chargMobTrNo = "";
        String trApvlStgCd = "";
        String samSeq = "";
        String rsltRcvDtti = "";
        String samId = "";
        String cntrLsamCrdSeq= "";
        int trBfBam = 0;
        int trAfBam = 0;

        boolean doAdvAuth = false;
        boolean isIncomplete = false;



        // 미승인 거래 처리
        if ( !loadChargeIncomplete(3024, false) ) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }
        // Returns without calling the listener, so the caller gets no result.
        if ( !isReady() ) {
            return;
        }

        try {

            if ( getCardInfo() ) {
                trBfBam = getBalanceByUsim();

                String token = mSdf.format(Long.valueOf(System.currentTimeMillis()));
                Hashtable<String, String> reqPacket = new Hashtable<String, String>();

                reqPacket.put("cshbCrdno", purseInfoData.getIdEp());
                reqPacket.put("trRqstDtti", token);
                reqPacket.put("chargRqstAmt", String.valueOf(requestAmount));
                reqPacket.put("chargFeeAmt", String.valueOf(chargFeeAmt));
                reqPacket.put("chargSttAmt", String.valueOf(chargSttAmt));
                reqPacket.put("trBfBam", String.valueOf(trBfBam));
                reqPacket.put("mobSttMeanCd", mobSttMeanCd);
                reqPacket.put("etrChnlMchtNo", etrChnlMchtNo);
                reqPacket.put("mchtNo", mchtNo);
                reqPacket.put("mobChargTrKndCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_BALANCE_TRANSFER);
                reqPacket.put("ctfctMngNo", ctfctMngNo);

	                String response = mNetworkManager.postMessage("inf-mb-01-0209", reqPacket);
	                ZalbenixResponse rcvPacket2 = new ZalbenixResponse(response);

                JSONObject jo = null;

                // "0000000000" is the only response code treated as success.
                if (rcvPacket2.getResponseCode().equals("0000000000"))
                {
                    jo = new JSONObject(rcvPacket2.getResponseData());
	                    // The amount loaded onto the chip is the one returned by the server, not
	                    // the requestAmount passed in.
	                    int chargRqstAmt = Integer.parseInt(jo.getString("chargRqstAmt"));

                    chargMobTrNo = jo.getString("chargMobTrNo");

                    // 승인 요청 구간
                    boolean bSetCharge = initLoad(chargRqstAmt);

	                if ( bSetCharge ) {
                        // From here on, the chip session holds an open load. Any exception
                        // reaching the catch blocks saves the charge as incomplete, unless a later
                        // step clears this flag.
                        isIncomplete = true;

                        // After initLoad the chip's own balance replaces the USIM reading as the
                        // pre-charge balance. It is parsed as hex, so "0000C350" gives 50000; with
                        // a server-approved 10000, trAfBam becomes 60000.
                        trBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                        // The payment type is always sent as prepaid.
                        String hpayMobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID; // 무조건 선불로
                        trAfBam = trBfBam + chargRqstAmt;
                        ZalbenixResponse rcvPacket1 = new ZalbenixResponse( setChargePrePostPaidAuth( requestAmount,  chargFeeAmt,  chargSttAmt,  mobSttMeanCd,  mchtNo,  trBfBam,  trAfBam,  chargMobTrNo,  ctfctMngNo, hpayMobPdpmCd ) );


                        if ( rcvPacket1.getResponseCode().equals("0000000000") ) {

                            JSONObject jo1 = new JSONObject(rcvPacket1.getResponseData());
							samId = jo1.getString("samId2");
							cntrLsamCrdSeq = jo1.getString("cntrLsamCrdSeq2");
							trApvlStgCd = jo1.getString("trApvlStgCd2");
							samSeq = jo1.getString("samSeq2");
							rsltRcvDtti = jo1.getString("rsltRcvDtti2");
							String stageCd = jo1.getString("trApvlStgCd2");
							CLog.d("[SDH] 충전(잔액이전) trDtti (거래일시) : " + rsltRcvDtti);


							boolean bLoad = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);

							if (bLoad) {

								// 잔액이 같은지 확인한다
								int trAfBamLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
								boolean doCbAuthCancel = false;
								// If the chip balance is not the expected one, the balance read
								// through getZalbenixBalanceByUsim gets a second check. A match
								// there still counts as a good load. A negative or different value
								// is logged, and the chip's actual balance is reported as trAfBam.
								if( trAfBamLoad != trAfBam ) {

									int trAfBamCb = getZalbenixBalanceByUsim();
									if( trAfBamCb >= 0 && trAfBamCb == trAfBam ) {
										doCbAuthCancel = true;
									}
									else {
										String cbBal = String.valueOf(trBfBam);
										String usimBal = String.valueOf(trAfBamLoad);
										sendAppLog("ERR_B1_BAL" ,"금액이상증대" ,"inf-mb-01-0401", cbBal, usimBal ,"BB" ,"B1" ,samId ,cntrLsamCrdSeq,"",stageCd,chargMobTrNo);
										trAfBam = trAfBamLoad;
									}
								}
								else if( trAfBamLoad == trAfBam ) {
									doCbAuthCancel = true;
								}

								// This is stored so that, if the completion call throws,
								// saveIncompleteCharge records whether the balance matched.
								doAdvAuth = doCbAuthCancel;
								// Resets the shared retry counter before the completion request.
								nRetryCount = 2;
								ZalbenixResponse rcvPacketComplete = new ZalbenixResponse(setChargePrePostpaidAuthComplete(requestAmount, chargFeeAmt, chargSttAmt, mobSttMeanCd,
										mchtNo, etrChnlMchtNo, trBfBam, trAfBam, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, ctfctMngNo, chargMobTrNo));

								// A matching balance reports success to the listener even when the
								// completion response code is not "0000000000".
								if (rcvPacketComplete.getResponseCode().equals("0000000000") || doCbAuthCancel) {

									JSONObject jo3 = new JSONObject(rcvPacketComplete.getResponseData());

									mZalbeNixListener.onResult(3024, 0, jo3.toString());

									// 최종 시퀀스 이상없이 마무리 되었으므로 예외발생에 대한 재충전 내역 저장을 하지 않는다.
									isIncomplete = false;
								} else {
									throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacketComplete.getResponseCode(), rcvPacketComplete.getResponseMsg());
								}
							} else {
								// The chip session is released before the server-side cancel. A
								// non-null cancel result means the cancel went through, so nothing
								// is saved as incomplete.
								releaseChipSession();
								JSONObject reSetCharge = setChargePrepaidCancel( chargSttAmt,  mobSttMeanCd,  mchtNo,  chargMobTrNo );
								// 취소에 성공하면 미완료 충전으로 저장하지 않는다
								if (reSetCharge != null) {
									isIncomplete = false;
								}
								throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket1.getResponseCode(), rcvPacket1.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
							}
						} else {
							releaseChipSession();
							JSONObject reSetCharge = setChargePrepaidCancel( chargSttAmt,  mobSttMeanCd,  mchtNo,  chargMobTrNo );
							// 취소에 성공하면 미완료 충전으로 저장하지 않는다
							if (reSetCharge != null) {
								isIncomplete = false;
							}
							throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket1.getResponseCode(), rcvPacket1.getResponseMsg());
						}
                    } else {
						// initLoad failed, so isIncomplete is still false and no cancel request is
						// sent.
						releaseChipSession();
						throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket2.getResponseCode(), rcvPacket2.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                }
                else
                {
                    throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket2.getResponseCode(), rcvPacket2.getResponseMsg());
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException ne) {
            if (isIncomplete) {
                saveIncompleteCharge(doAdvAuth, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
            // Network failures are reported under 1300, not under the operation code 3024.
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            if (isIncomplete) {
                saveIncompleteCharge(doAdvAuth, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
            mZalbeNixListener.onResult(3024, -1, ce.getJson());
        } catch (Exception e) {
            if (isIncomplete) {
                saveIncompleteCharge(doAdvAuth, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
            // Any other exception is reported as ERROR_CBAPP_01036. Its cause is not passed on.
            mZalbeNixListener.onResult(3024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01036, Constant.ERROR_CBAPP_01036_MSG).getJson());
        }
    }

    /**
     * inf-mb-01-0204
     */
    public void setChargePaymentBankTransfer(int requestAmount, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo) throws Exception
    {


        // Only the request to inf-mb-01-0204 is made here. No chip load happens, so there is no
        // incomplete-charge handling.
        if ( !isReady() ) {
            return;
        }
        try {
            if ( getCardInfo() ) {
                int trBfBam = getBalanceByUsim();

                String token = mSdf.format(Long.valueOf(System.currentTimeMillis()));

                Hashtable<String, String> reqPacket = new Hashtable<String, String>();
                reqPacket.put("cshbCrdno", purseInfoData.getIdEp());
                reqPacket.put("trRqstDtti", token);
                reqPacket.put("chargRqstAmt", String.valueOf(requestAmount));
                reqPacket.put("chargFeeAmt", String.valueOf(chargFeeAmt));
                reqPacket.put("chargSttAmt", String.valueOf(chargSttAmt));
                reqPacket.put("trBfBam", String.valueOf(trBfBam));
                reqPacket.put("mobSttMeanCd", mobSttMeanCd);
                reqPacket.put("etrChnlMchtNo", etrChnlMchtNo);
                reqPacket.put("mchtNo", mchtNo);
                reqPacket.put("mobChargTrKndCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP);

                String response = mNetworkManager.postMessage("inf-mb-01-0204", reqPacket);

                ZalbenixResponse rcvPacket = new ZalbenixResponse(response);
                if (rcvPacket.getResponseCode().equals("0000000000")) {

                    JSONObject jo = new JSONObject(rcvPacket.getResponseData());
                    mZalbeNixListener.onResult(3021, 0, jo.toString());
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, rcvPacket.getResponseCode(), rcvPacket.getResponseMsg());
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException ne) {
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            mZalbeNixListener.onResult(3021, -1, ce.getJson());
        } catch (Exception e) {
            // Unexpected exceptions are reported under 3021 as ERROR_CBAPP_01033.
            mZalbeNixListener.onResult(3021, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
        }
    }

}
