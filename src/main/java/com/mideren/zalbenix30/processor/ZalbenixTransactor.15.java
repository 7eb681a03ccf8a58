package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * 캐시비 카드 트랜젝션 프로세서
 * Zalbenix Card Applet 제어를 위해 필요한 각종 API 제공 Class
 *
 */
public class ZalbenixTransactor {

    ZalbeNixListener mZalbeNixListener = null;

    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();

    int nRetryCount = 2;
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0;
    protected NetworkManager mNetworkManager;

    /**
     * 선물 받기 충전
     * 충전이후 캐시비 충전잔액이 변경된다.
     * 충전 후 잔액이 50만원을 넘으면 충전 불가
     * @param giftAmount int Type 선물 금액
     * @param charAmount int Type 수수료 금액
     * @param trAmount 전송 금액
     * @param prossDvCd String Type 처리구분코드
     * @param giftMobTrNo String Type 선물전문고유번호
     * @throws Exception
     */
    public void requestChargeGiftInZalbenix(int giftAmount, int charAmount, int trAmount, String prossDvCd, String giftMobTrNo)
            throws Exception {
        int nZalbeNixBalance = 0;
        int nCalcBalance = 0;
        // 서버 요청 이후 오류 발생 시 TRUE (미완료 선물 받기 저장)
        boolean isRecovery = false;
        // 2차 요청 단계에서 오류 발생 시 TRUE
        boolean isStep2 = false;
        try {
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
                        + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            if (!initLoad(giftAmount)) {
                // The catch blocks never release the chip session, so it is released here before
                // throwing.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
                        + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // The chip returns the balance in hex, e.g. "0000C350" gives 50000. With giftAmount
            // 460000 the total is 510000, which is over the 500000 limit and is rejected.
            nZalbeNixBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            // 충전 후 잔액이 50만원을 넘으면 충전 불가
            if ((nZalbeNixBalance + giftAmount) > 500000) {
                // The balance limit is checked before the server is contacted, so there is nothing
                // to recover.
                isRecovery = false;
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // The timestamp has 14 digits in the form yyyyMMddHHmmss. Step 2 takes a new one.
            String today = mSdf.format(System.currentTimeMillis());
            // step1(0308) Send Server : 선물 받기1
            isRecovery = true;
            // The after-amount sent is the expected balance, not one read from the chip.
            String resultString = requestChargeGiftStep1(today, giftAmount, charAmount, trAmount, prossDvCd, nZalbeNixBalance, (nZalbeNixBalance + giftAmount), giftMobTrNo);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultString);
            // Only "0000000000" counts as success. Any other code is raised as a server error.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 서버 응답오류 유무
                releaseChipSession();
                isRecovery = true;
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg());
            }

            JSONObject json = new JSONObject(zalbenixResponse.getResponseData());
            String samId2 = json.getString("samId2");
            String cntrLsamCrdSeq2 = json.getString("cntrLsamCrdSeq2");
            String samSeq2 = json.getString("samSeq2");
            String trApvlStgCd2 = json.getString("trApvlStgCd2");
            String chargMobTrNo = json.getString("chargMobTrNo");

            String trDtti = json.getString("trCmptDtti"); //거래일시
            CLog.d("[SDH] 충전(선물아이템) trDtti (거래일시) : " + trDtti);
            isRecovery = true;

            boolean isChargFlag = load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, trDtti);
            if (!isChargFlag) {
                // 금액이 충전되지 않은 경우
                isRecovery = true;
                releaseChipSession();
                String dtCalcReq = String.valueOf(trAmount);
                requestSendGiftFail(giftAmount, charAmount, trAmount, "2", nZalbeNixBalance, nZalbeNixBalance, giftMobTrNo, chargMobTrNo, false, dtCalcReq);
                // Once the failure has been reported to the server, a later exception no longer
                // saves an incomplete record.
                isRecovery = false;
            }

            // 서버동기화
            nCalcBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            // If the chip already shows the expected balance, that value is used. Otherwise the
            // balance is read through the USIM, where a negative result means it could not be
            // checked.
            int nAfterServerSyncAmount = (nCalcBalance == (nZalbeNixBalance + giftAmount)) ? nCalcBalance:getZalbenixBalanceByUsim();

            // 증액이 실패한 상태라면 (유심으로 확인 불가 시 포함)
            if (nCalcBalance != (nZalbeNixBalance + giftAmount)
                    && (nAfterServerSyncAmount < 0 || nAfterServerSyncAmount != (nZalbeNixBalance + giftAmount))) {
                sendAppLog("ERR_D1_BAL", "금액이상증대", "inf-mb-02-0308", String.valueOf(nZalbeNixBalance),
                        String.valueOf(nCalcBalance), "DD", "D1", samId2, cntrLsamCrdSeq2, "", trApvlStgCd2, chargMobTrNo);
                // Falls back to the balance the chip reports, so step 2 sends the real
                // after-amount, not the expected one.
                nAfterServerSyncAmount = nCalcBalance;
            }

            // Marks a later failure as a step-2 failure in the saved incomplete record.
            isStep2 = true;
            today = mSdf.format(System.currentTimeMillis());
            // Reset before step 2 because a retry in an earlier call may have left nRetryCount at
            // 0 or below, which would allow no retry at all.
            nRetryCount = 2; //2차요청 제한횟수 입력
            resultString = requestChargeGiftStep2(today, giftAmount, charAmount, trAmount, prossDvCd, nZalbeNixBalance,
                    nAfterServerSyncAmount, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);

            zalbenixResponse = new ZalbenixResponse(resultString);
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // ERROR end
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg());
            }

            json = new JSONObject(zalbenixResponse.getResponseData());
            mZalbeNixListener.onResult(4008, 0, json.toString());

        }catch (NetworkException e) {
            if (isRecovery) {
                saveIncompleteGiftRecv(isStep2, giftMobTrNo, String.valueOf(trAmount));
            }
            // Network failures are reported with code 1300. All other failures use 4008.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            if (isRecovery) {
                saveIncompleteGiftRecv(isStep2, giftMobTrNo, String.valueOf(trAmount));
            }
            mZalbeNixListener.onResult(4008, -1, e.getJson());
        } catch (Exception e) {
            if (isRecovery) {
                saveIncompleteGiftRecv(isStep2, giftMobTrNo, String.valueOf(trAmount));
            }
            // Unexpected exceptions are reported as 02003 so the listener always gets a JSON
            // result.
            mZalbeNixListener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
    }

    /**
     * 선물 받기 요청
     * @param startDtti
     * @param giftAmount
     * @param charAmount
     * @param trAmount
     * @param prossDvCd
     * @param beforeAmount
     * @param afterAmount
     * @param giftMobTrNo
     * @return
     * @throws Exception
     */
    protected String requestChargeGiftStep1(String startDtti, int giftAmount, int charAmount, int trAmount,String prossDvCd,
                                            int beforeAmount, int afterAmount, String giftMobTrNo) throws Exception {
        try {
            Hashtable <String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno",purseInfoData.getIdEp()); //캐시비카드번호
            params.put("trStrtDtti",startDtti); //거래시작일시
            params.put("trsmTrRqstAmt",String.valueOf(giftAmount)); //전송거래요청금액 (선물금액)
            params.put("trsmGiftFeeAmt",String.valueOf(charAmount)); //전송선물수수료금액
            params.put("trsmTrAmt",String.valueOf(trAmount)); //전송거래금액
            params.put("prossDvCd",prossDvCd); //처리구분코드
            params.put("trBfAmt",String.valueOf(beforeAmount)); //거래전금액
            params.put("trAfAmt",String.valueOf(afterAmount)); //거래후금액
            params.put("algId",loadUnloadData.getAlgEp()); //암호화 알고리즘
            // The card transaction sequence comes from the chip as hex and is parsed as a long
            // before conversion.
            params.put("crdTrseq",SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //카드거래일련번호
            params.put("crdRnno",loadUnloadData.getrEp()); //카드난수번호
            params.put("trApvlStgCd1",loadUnloadData.getSign1()); //거래승인단계코드1
            params.put("tcrdUsrDvCd",purseInfoData.getUserCode()); //교통카드사용자구분코드
            params.put("giftMobTrNo",giftMobTrNo); //선물 전문 번호

            String result = mNetworkManager.postMessage("inf-mb-02-0308", params);
            return result;
        }catch (NetworkException e){
            // Step 1 rethrows network and Zalbenix errors unchanged so the caller can tell them
            // apart. Step 1 never retries.
            throw e;

        }catch (ZalbenixException e){
            throw e;

        }catch (Exception e) {
            // Any other failure, such as a parse error, becomes 02003.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG);
        }
    }

    /**
     * 선물하기 충전 요청
     * @param startDtti
     * @param giftAmount
     * @param charAmount
     * @param trAmount
     * @param prossDvCd
     * @param beforeAmount
     * @param afterAmount
     * @param samId2
     * @param cntrLsamCrdSeq2
     * @param trApvlStgCd2
     * @param samSeq2
     * @param giftMobTrNo
     * @param chargMobTrNo
     * @return
     * @throws Exception
     */
    protected String requestChargeGiftStep2(String startDtti, int giftAmount, int charAmount, int trAmount, String prossDvCd,
                                            int beforeAmount, int afterAmount, String samId2, String cntrLsamCrdSeq2, String trApvlStgCd2,String samSeq2, String giftMobTrNo,String chargMobTrNo) throws Exception {
        try {
            Hashtable <String, String> params = new Hashtable<String, String>();
            params.put("trStrtDtti",startDtti); //거래시작일시
            params.put("cshbCrdno",purseInfoData.getIdEp()); //캐시비카드번호
            params.put("emcoId",purseInfoData.getIdCenter()); //센터 ID
            params.put("trsmTrRqstAmt",String.valueOf(giftAmount)); //전송거래요청금액 (선물금액)
            params.put("trsmGiftFeeAmt",String.valueOf(charAmount)); //전송선물수수료금액
            params.put("trsmTrAmt",String.valueOf(trAmount)); //전송거래금액
            params.put("prossDvCd",prossDvCd); //처리구분코드
            params.put("trBfAmt",String.valueOf(beforeAmount)); //거래전금액
            params.put("trAfAmt",String.valueOf(afterAmount)); //거래후금액
            params.put("algId",loadUnloadData.getAlgEp()); //암호화 알고리즘
            params.put("crdTrseq",SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //카드거래일련번호
            params.put("crdRnno",loadUnloadData.getrEp()); //카드난수번호
            params.put("trApvlStgCd1",loadUnloadData.getSign1()); //거래승인단계코드1
            params.put("tcrdUsrDvCd",purseInfoData.getUserCode()); //교통카드사용자구분코드
            params.put("samId2",samId2); //SAM ID2
            params.put("cntrLsamCrdSeq2",cntrLsamCrdSeq2); //센터로부터받은SAM카드순번2
            params.put("trApvlStgCd2",trApvlStgCd2); //거래승인단계코드2
            params.put("samSeq2",samSeq2); //SAM2의 트랜잭션일련번호
            params.put("trApvlStgCd3",loadUnloadData.getSign3()); //거래승인단계코드3
            params.put("giftMobTrNo",giftMobTrNo); //선물 전문 번호
            params.put("chargMobTrNo",chargMobTrNo); //충전 전문 번호

            String result = mNetworkManager.postMessage("inf-mb-02-0309", params);
            return result;
        }catch (Exception e) {
            // nRetryCount is a shared field, so each failed call uses up one attempt. Starting
            // from 2, the first failure leaves 1 and retries once; the second leaves 0 and stops.
            // The retry reuses the same startDtti and chip data.
            if (--nRetryCount > 0) {
                //재요청
                return requestChargeGiftStep2(startDtti, giftAmount, charAmount, trAmount, prossDvCd, beforeAmount, afterAmount, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, giftMobTrNo, chargMobTrNo);
            } else {
                // Once retries run out, this returns a failure JSON string instead of throwing, so
                // the caller reads it through ZalbenixResponse.
                return new ZalbenixException(purseInfoData.getIdEp(), e.getMessage()).getFailJson();
            }
        }
    }

}
