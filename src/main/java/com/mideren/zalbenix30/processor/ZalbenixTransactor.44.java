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

public class ZalbenixTransactor {
    ZalbeNixListener mZalbeNixListener = null;
    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    int nRetryCount = 2;
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0L;
    protected NetworkManager mNetworkManager;

    // Charges ZalbeNix from L.POINT: requests the charge, authorises and loads the chip, then
    // completes the authorisation. A failed load is cancelled; a charge that could not be
    // cancelled or completed is saved as incomplete.
    public void setChargePointPaymentLpointToCB(int point, int addPointQrcTrde,
                                                int qrdAmt, String sttMeanCd, String crcpMchtNo,
                                                String mchtNo, String trkndCd, String addPointQrcTrno,
                                                String addUseYn, String addpUserToken,
                                                String athnNo, String addPointMchtNo) throws Exception {
        // Set when the chip or USIM balance equals the expected post-load balance; passed on when
        // an incomplete charge is saved.
        boolean isBalanceMatch = false;
        // true while the chip may hold a charge that the server has not settled
        boolean isChargeIncomplete = false;

        // Stays empty if the charge request fails, which can only happen before isChargeIncomplete
        // is set.
        String chargMobTrNo = "";

        // Runs before a new charge starts; a failure is only logged and the charge proceeds.
        if (!loadChargeIncomplete(3023, false)) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }
        // 칩리더기 사용준비 단계
        if (!isReady()) return;

        try {
            initChipManager();

            //종합정보 조회
            if (getIntegratedInfo()) {
                Hashtable<String, String> message = new Hashtable<String, String>();
                // arrBalance[0] is taken as the balance before the charge and sent as trBfBam.
                int nBeforeBalance = arrBalance[0];
                String tTime = mSdf.format(System.currentTimeMillis());

                message.put("cshbCrdno", purseInfoData.getIdEp());  // 카드번호
                message.put("trRqstDtti", tTime);  // 거래요청일시
                message.put("chargRqstAmt", String.valueOf(point));  // 청구요청금액
                message.put("chargFeeAmt", String.valueOf(addPointQrcTrde));  // 청구수수료금액
                message.put("chargSttAmt", String.valueOf(qrdAmt));  // 청구결제금액
                message.put("trBfBam", String.valueOf(nBeforeBalance));  // 거래전잔액
                message.put("mobSttMeanCd", sttMeanCd);  // 모바일결제수단코드
                message.put("etrChnlMchtNo", crcpMchtNo);  // 전자화폐채널가맹점번호
                message.put("mchtNo", mchtNo);  // 가맹점번호
                message.put("mobChargTrKndCd", trkndCd);  // 모바일충전거래종류코드
                message.put("lpontCrdno", addPointQrcTrno);  // L POINT 카드번호
                message.put("chargPswd", addUseYn);  // 충전비밀번호
                message.put("stcoKeyVl", addPointMchtNo);  // 스토어키값

                String responseString = mNetworkManager.postMessage("inf-mb-01-0206", message);
                ZalbenixResponse responsePacket = new ZalbenixResponse(responseString);

                // Only this exact code counts as success; any other code becomes a server error.
                if (responsePacket.getResponseCode().equals("0000000000")) {
                    JSONObject jobj = new JSONObject(responsePacket.getResponseData());
                    chargMobTrNo = jobj.getString("chargMobTrNo");  // 청구모바일거래번호

                    if (initLoad(point)) {
                        // From here the chip may be loaded before the server settles, so any
                        // exception thrown below saves the charge as incomplete.
                        isChargeIncomplete = true;

                        // The chip reports its balance as a hex string, so "0000C350" parses to
                        // 50000.
                        int nCurrentBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                        String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

                        // The balance the chip should show after loading, e.g. 50000 + 10000 =
                        // 60000.
                        int nAfterBalance = nCurrentBalance + point;

                        String retailPacket = setChargePrePostPaidAuth(point,
                                addPointQrcTrde,
                                qrdAmt,
                                sttMeanCd,
                                mchtNo,
                                nCurrentBalance,
                                nAfterBalance,
                                chargMobTrNo,
                                athnNo,
                                mobPdpmCd);

                        ZalbenixResponse retailPacketRes = new ZalbenixResponse(retailPacket);
                        if (retailPacketRes.getResponseCode().equals("0000000000")) {
                            JSONObject retailData = new JSONObject(retailPacketRes.getResponseData());

                            // 송수신에 공통으로 쓰이는 SAMID.
                            String samId = retailData.getString("samId2");

                            // 송수신에 공통으로 쓰이는 전자카드 거래일련번호.
                            String cntrLsamCrdSeq = retailData.getString("cntrLsamCrdSeq2");

                            // 송수신에 공통으로 쓰이는 거래승인단계코드.
                            String trApvlStgCd = retailData.getString("trApvlStgCd2");

                            // Used only by the completion request.
                            String samSeq = retailData.getString("samSeq2");

                            // 송수신에 공통으로 쓰이는 거래일시
                            String rsltRcvDtti = retailData.getString("rsltRcvDtti2");

                            // Reads the same key as trApvlStgCd and is used only in the balance
                            // error log.
                            String trApvlStgCd2 = retailData.getString("trApvlStgCd2");

                            CLog.d("[SDH] 충전(L POINT) trDtti (거래일시) : " + rsltRcvDtti);

                            // 1. 실물카드 승인
                            if (load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti)) {
                                int nZalbenixCurrentBalance2 = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                                // The chip's own balance is checked first; on a mismatch the USIM
                                // reading may still confirm the load.
                                if (nZalbenixCurrentBalance2 != nAfterBalance) {
                                    int nUsimBalance = getZalbenixBalanceByUsim();

                                    // A negative USIM reading is never taken as a balance; any
                                    // value other than the expected one is logged and the charge
                                    // still goes on to completion.
                                    if (nUsimBalance >= 0 && nUsimBalance == nAfterBalance) {
                                        nZalbenixCurrentBalance2 = nUsimBalance;
                                        isBalanceMatch = true;
                                    } else {
                                        String strBeforeMoney = String.valueOf(nCurrentBalance);
                                        String strAfterMoney = String.valueOf(nZalbenixCurrentBalance2);
                                        sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", strBeforeMoney, strAfterMoney,
                                                "BB", "B1", samId, cntrLsamCrdSeq,
                                                "", trApvlStgCd2, chargMobTrNo);
                                    }
                                } else {
                                    isBalanceMatch = true;
                                }

                                // Resets nRetryCount to its starting value of 2 before the
                                // completion request.
                                nRetryCount = 2;
                                // 2. 실물카드 승인완료
                                String addPointQrePacket = setChargePrePostpaidAuthComplete(point,
                                        addPointQrcTrde,
                                        qrdAmt,
                                        sttMeanCd,
                                        mchtNo,
                                        crcpMchtNo,
                                        nCurrentBalance,
                                        nZalbenixCurrentBalance2,
                                        samId,
                                        cntrLsamCrdSeq,
                                        trApvlStgCd,
                                        samSeq,
                                        athnNo,
                                        chargMobTrNo);

                                ZalbenixResponse addPointQrePacketRes = new ZalbenixResponse(addPointQrePacket);
                                // A confirmed balance counts as success even when the completion
                                // call returns an error code, since the chip already holds the
                                // money; the response data is still parsed for the result.
                                if (addPointQrePacketRes.getResponseCode().equals("0000000000") || isBalanceMatch) {

                                    JSONObject jObject = new JSONObject(addPointQrePacketRes.getResponseData());
                                    // isChargeIncomplete stays true here, but this path throws
                                    // nothing, so nothing is saved.
                                    mZalbeNixListener.onResult(3023, 0, jObject.toString());
                                    return;

                                } else {
                                    // Reached only when the balance was not confirmed, so the
                                    // incomplete charge is saved with isBalanceMatch false.
                                    throw new ZalbenixException(Constant.ERROR_SERVER, addPointQrePacketRes.getResponseCode(), addPointQrePacketRes.getResponseMsg());
                                }

                            } else {
                                // The chip session is released before the server cancel is sent.
                                releaseChipSession();
                                JSONObject cj = setChargePrepaidCancel(qrdAmt, sttMeanCd, mchtNo, chargMobTrNo);
                                // A null result means the cancel did not go through; the charge
                                // then stays marked incomplete and the catch block saves it.
                                isChargeIncomplete = (cj == null);
                                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01036, Constant.ERROR_CBAPP_01036_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                            }

                        } else {
                            releaseChipSession();

                            // As above, a null cancel result leaves the charge marked incomplete
                            // for the catch block.
                            JSONObject cj = setChargePrepaidCancel(qrdAmt, sttMeanCd, mchtNo, chargMobTrNo);
                            isChargeIncomplete = (cj == null);
                            throw new ZalbenixException(Constant.ERROR_SERVER, retailPacketRes.getResponseCode(), retailPacketRes.getResponseMsg());

                        }
                    } else {
                        // The chip was not prepared for loading, so isChargeIncomplete is still
                        // false and nothing is saved.
                        releaseChipSession();

                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01036, Constant.ERROR_CBAPP_01036_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                } else {
                    throw new ZalbenixException(Constant.ERROR_SERVER, responsePacket.getResponseCode(), responsePacket.getResponseMsg());
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            if (isChargeIncomplete) {
                saveIncompleteCharge(isBalanceMatch, chargMobTrNo, String.valueOf(qrdAmt), sttMeanCd, mchtNo);
            }
            // Network failures are reported under 1300, not 3023, with the exception's own JSON.
            mZalbeNixListener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            if (isChargeIncomplete) {
                saveIncompleteCharge(isBalanceMatch, chargMobTrNo, String.valueOf(qrdAmt), sttMeanCd, mchtNo);
            }
            mZalbeNixListener.onResult(3023, -1, e.getJson());

        } catch (Exception e) {
            if (isChargeIncomplete) {
                saveIncompleteCharge(isBalanceMatch, chargMobTrNo, String.valueOf(qrdAmt), sttMeanCd, mchtNo);
            }
            // Any other failure is reported as ERROR_CBAPP_01035, dropping the original
            // exception's detail.
            mZalbeNixListener.onResult(3023, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01035, Constant.ERROR_CBAPP_01035_MSG).getJson());
        }
    }
}
