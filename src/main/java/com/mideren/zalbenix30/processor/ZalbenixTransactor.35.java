package com.mideren.zalbenix30.processor;
import android.util.Log;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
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

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixTransactor
{
    /**
     * Yields a 14-digit local timestamp. SimpleDateFormat is not thread-safe, so this shared
     * instance must only be used from one thread at a time.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    protected NetworkManager mNetworkManager;
    ZalbeNixListener mZalbeNixListener = null;

    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();

    /**
     * In this class it is only read, to append the applet result to error messages.
     */
    long mResultZalbenixAppletInterface = 0;

    int nRetryCount = 2;

    public void setChargeEasyPaymentLPoint(int nAmount, int nFeeAmount, int nSettleAmount, String pwdString, String cntrEtrChnlMchtNo, String ctfctMngNo) throws Exception {
        // A failure here is only logged. The charge still goes ahead.
        if(!loadChargeIncomplete(3032, false)) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }
        // Returns without calling the listener, so the caller gets no result for this request.
        if(!isReady()) return;
        String chargeTrNo = "";
        String chargeMean = "";
        String mchtNo = "";

        // Set to true only after the card or USIM balance matches the expected one. Every catch
        // passes it to saveIncompleteCharge, so the saved record shows whether the load was
        // confirmed.
        boolean captureFlag = false;
        try {
            initChipManager();

            if(getIntegratedInfo()) {
                String trDtti = mSdf.format(System.currentTimeMillis());
                Hashtable<String, String> params = new Hashtable<String, String>();
                params.put("trRqstDtti", trDtti);
                params.put("cshbCrdno", purseInfoData.getIdEp());
                params.put("emcoId", purseInfoData.getIdCenter());
                params.put("chargRqstAmt", String.valueOf(nAmount));
                params.put("chargFeeAmt", String.valueOf(nFeeAmount));
                params.put("chargSttAmt", String.valueOf(nSettleAmount));
                params.put("pswd", pwdString);
                params.put("etrChnlMchtNo", cntrEtrChnlMchtNo);

                String strResp = mNetworkManager.postMessage("inf-mb-01-0215", params);
                ZalbenixResponse resp = new ZalbenixResponse(strResp);
                // "0000000000" is the only success code. Any other code throws, and the catch
                // saves an incomplete charge with chargeTrNo still empty.
                if(resp.getResponseCode().equals("0000000000")) {
                    JSONObject json = new JSONObject(resp.getResponseData());
                    chargeTrNo = json.getString("chargMobTrNo");
                    chargeMean = json.getString("mobSttMeanCd");
                    mchtNo = json.getString("mchtNo");
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
                }

                if(initLoad(nAmount)) {
                    // The purse balance arrives as hex. For example, "00002710" is 10000, and with
                    // nAmount 5000 the expected after-balance is 15000. The fee and settle amounts
                    // are not part of this sum.
                    int caldBefBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                    int caldAfBal = caldBefBal + nAmount;
                    String paySign = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
                    ZalbenixResponse resp2 = new ZalbenixResponse(setChargePrePostPaidAuth(nAmount, nFeeAmount, nSettleAmount, chargeMean, mchtNo, caldBefBal, caldAfBal, chargeTrNo, ctfctMngNo, paySign));
                    if (resp2.getResponseCode().equals("0000000000")) {
                        JSONObject json1 = new JSONObject(resp2.getResponseData());
                        String samId2 = json1.getString("samId2");
                        String cntrLsamCrdSeq2  = json1.getString("cntrLsamCrdSeq2");
                        String apprStage2    = json1.getString("trApvlStgCd2");
                        String samSeq2 = json1.getString("samSeq2");
                        String buyDate = json1.getString("rsltRcvDtti2");
                        String apprStage    = json1.getString("trApvlStgCd2");
                        CLog.d("[SDH] 충전(L POINT 간편충전) trDtti (거래일시) : " + buyDate);


                        if(load(cntrLsamCrdSeq2,samId2,apprStage2,buyDate)) {
                            //prepaid, postpaid, creidtcard 따라 잔액 같지 않을 경우 처리
                            // capture only when the card balance, or else the USIM balance, equals the expected one
                            int cardBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                            int usimBalance;
                            if(cardBalance != caldAfBal) {
                                usimBalance = getZalbenixBalanceByUsim(); //USIM 잔액 --> Balance
                                // A negative USIM reading counts as a failed read. The reported
                                // balance falls back to the card value, the mismatch is logged,
                                // and captureFlag stays false.
                                if (usimBalance < 0 || usimBalance != caldAfBal) {
                                    usimBalance = cardBalance;
                                    sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(caldBefBal),String.valueOf(cardBalance), "BB", "B1", samId2, cntrLsamCrdSeq2, "", apprStage, chargeTrNo);
                                } else {
                                    captureFlag = true;
                                }
                            } else {
                                usimBalance = cardBalance;
                                captureFlag = true;
                            }

                            nRetryCount = 2;
                            // The after-balance sent here is the balance actually read (card or
                            // USIM), not the computed caldAfBal.
                            ZalbenixResponse resp3 = new ZalbenixResponse(setChargePrePostpaidAuthComplete(nAmount, nFeeAmount, nSettleAmount, chargeMean, mchtNo, cntrEtrChnlMchtNo, caldBefBal, usimBalance, samId2, cntrLsamCrdSeq2, apprStage2, samSeq2, ctfctMngNo, chargeTrNo));
                            // Once the balance was confirmed, the charge is reported as a success
                            // even if this response code is not the success code. A fail code in
                            // the body is only recorded as an incomplete charge.
                            if (resp3.getResponseCode().equals("0000000000") || captureFlag) {
                                JSONObject json6 = new JSONObject(resp3.getResponseData());
                                if (resp3.hasFailCode()) {
                                    saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
                                }
                                mZalbeNixListener.onResult(3032, 0, json6.toString());
                                return;
                            } else {
                                throw new ZalbenixException(Constant.ERROR_SERVER, resp3.getResponseCode(), resp3.getResponseMsg());
                            }
                        } else {
                            // The chip session is released before the server cancel is sent. The
                            // throw then also records the charge as incomplete.
                            releaseChipSession();
                            setChargePrepaidCancel(nSettleAmount, chargeMean, mchtNo, chargeTrNo);
                            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01051, Constant.ERROR_CBAPP_01051_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                        }
                    } else {
                        releaseChipSession();
                        setChargePrepaidCancel(nSettleAmount, chargeMean, mchtNo, chargeTrNo);
                        throw new ZalbenixException(Constant.ERROR_SERVER, resp2.getResponseCode(), resp2.getResponseMsg());
                    }
                } else {
                    // No cancel request is sent on this path, even though a charge number was
                    // already issued. Only the catch below records it.
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01051, Constant.ERROR_CBAPP_01051_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException e) {
            saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
            mZalbeNixListener.onResult(1300, -1, e.getJson());
            return;
        } catch (ZalbenixException e) {
            saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
            mZalbeNixListener.onResult(3032, -1, e.getJson());
            return;
        } catch (Exception e) {
            saveIncompleteCharge(captureFlag, chargeTrNo, String.valueOf(nSettleAmount), chargeMean, mchtNo);
            mZalbeNixListener.onResult(3032, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01051, Constant.ERROR_CBAPP_01051_MSG).getJson());
            return;
        }
    }

    /**
     * Builds the in-app charge authorisation request (inf-mb-01-0407) from the card purse data and
     * loadUnloadData. It reads those fields as left by the last card step, so the load must
     * already be initialised. Network and Zalbenix exceptions pass through unchanged.
     */
    public String setChargeInappAuth(int nAmount, int nFeeAmount, int nSettleAmount, String mobSttMeanCd, String mchtNo, int nCaldBefBal, int nCaldAfBal, String chargeMobTrNo, String ctfctMngNo, String mobPdpmCd, String cshbCrdDvCd) throws Exception {
        try {
            if(getCardInfo()) {
                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> params = new Hashtable<String, String>();
                params.put("cshbCrdno", purseInfoData.getIdEp());
                params.put("trRqstDtti", trDtti);
                params.put("chargRqstAmt", String.valueOf(nAmount));
                params.put("chargFeeAmt", String.valueOf(nFeeAmount));
                params.put("chargSttAmt", String.valueOf(nSettleAmount));
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("mchtNo", mchtNo);
                params.put("trBfBam", String.valueOf(nCaldBefBal));
                params.put("trAfBam", String.valueOf(nCaldAfBal));
                params.put("samAlgId", loadUnloadData.getAlgEp());
                // The transaction counter is parsed from hex into a long before it is handed to
                // SEUtil.transLong10d.
                params.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                params.put("elmnyRnnoVl", loadUnloadData.getrEp());
                params.put("emcoCrtSign", loadUnloadData.getSign1());
                // Sends the second character of the user code. A code shorter than two characters
                // throws and ends up as ERROR_CBAPP_01045.
                params.put("dscTypCd", purseInfoData.getUserCode().substring(1,2));
                params.put("chargMobTrNo", chargeMobTrNo);
                params.put("ctfctMngNo", ctfctMngNo);
                params.put("mobPdpmCd", mobPdpmCd);
                params.put("cshbCrdDvCd", cshbCrdDvCd);

                return mNetworkManager.postMessage("inf-mb-01-0407", params);
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure, such as JSON, number parsing or substring errors, is mapped to
            // ERROR_CBAPP_01045.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01045, Constant.ERROR_CBAPP_01045_MSG);
        }

    }
    /**
     * Completion request (inf-mb-01-0408). Unlike the auth request, samId1 carries sign1 and
     * emcoCrtSign carries sign3, and both SAM identifiers returned by the auth step are sent back.
     */
    public String setChargeInappAuthComplete(int nAmount, int nFeeAmount, int nSettleAmount,
                                             String mobSttMeanCd, String mchtNo, int nCaldBefBal, int nCaldAfBal,
                                             String cntrSamId, String cntrLsamCrdSeq2, String samId2,
                                             String samSeq2, String chargeMobTrNo, String ctfctMngNo
    ) throws Exception {
        try {
            if(getCardInfo()) {

                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> params = new Hashtable<String, String>();
                params.put("cshbCrdno", purseInfoData.getIdEp());
                params.put("trRqstDtti", trDtti);
                params.put("chargRqstAmt", String.valueOf(nAmount));
                params.put("chargFeeAmt", String.valueOf(nFeeAmount));
                params.put("chargSttAmt", String.valueOf(nSettleAmount));
                params.put("mobSttMeanCd", mobSttMeanCd);
                params.put("mchtNo", mchtNo);
                params.put("trBfBam", String.valueOf(nCaldBefBal));
                params.put("trAfBam", String.valueOf(nCaldAfBal));
                params.put("samAlgId", loadUnloadData.getAlgEp());
                params.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                params.put("elmnyRnnoVl", loadUnloadData.getrEp());
                params.put("samId1", loadUnloadData.getSign1());
                params.put("dscTypCd", purseInfoData.getUserCode().substring(1, 2));
                params.put("cntrSamId", cntrSamId);
                params.put("cntrLsamCrdSeq2" , cntrLsamCrdSeq2);
                params.put("samId2", samId2);
                params.put("samSeq2", samSeq2);
                params.put("emcoCrtSign", loadUnloadData.getSign3());
                params.put("ctfctMngNo", ctfctMngNo);
                params.put("chargMobTrNo", chargeMobTrNo);

                return mNetworkManager.postMessage("inf-mb-01-0408", params);
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01045, Constant.ERROR_CBAPP_01045_MSG);
        }

    }

    /**
     * Does not read the card. It uses the card number from the last purseInfoData fill. The mchtNo
     * argument is sent under the key mobSttMeanCd.
     */
    @Deprecated
    public void setChargeEasyPaymentRelease(String mchtNo) {
        try {

            String trDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("trRqstDtti", trDtti);
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("mobSttMeanCd", mchtNo);
            String strResp = mNetworkManager.postMessage("inf-mb-01-0107", params);
            ZalbenixResponse resp = new ZalbenixResponse(strResp);
            if(resp.getResponseCode().equals("0000000000")) {
                JSONObject json = new JSONObject(resp.getResponseData());
                mZalbeNixListener.onResult(3052, 0, json.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, resp.getResponseCode(), resp.getResponseMsg());
            }
        } catch (NetworkException e) {
            // Network failures use 1300, and all other failures use 3052, the same as the success
            // result.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }  catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3052, -1, e.getJson());
        }  catch (Exception e) {
            mZalbeNixListener.onResult(3052, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01059, Constant.ERROR_CBAPP_01059_MSG).getJson());
        }

    }
}
