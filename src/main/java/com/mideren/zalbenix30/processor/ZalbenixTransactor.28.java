package com.mideren.zalbenix30.processor;

import android.text.TextUtils;
import android.util.Log;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixTransactor {


    ZalbeNixListener mZalbeNixListener = null; // 캐시비 서비스 사용을 위한 리스너
    protected NetworkManager mNetworkManager = null; // 네트워크 작업 

    /**
     * 카드 정보
     */
    PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * 업데이트 정보
     */
    UpdateData updateData = new UpdateData();

    /**
     * 날짜정보를 구하기 위한 포맷형식.<br>
     * yyyyMMddHHmmss
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    long mResultZalbenixAppletInterface = 0L;


    /**
     * Returns 0 only after the server approved, the card record was updated and the card is a
     * transport card; otherwise it returns -1. Failures are reported through mZalbeNixListener
     * rather than thrown, with 1300 for network errors and 6015 for the rest.
     */
    public int requestSignup(String discountType, String inputNumber, String addplaceInformation, String requestCheck) throws Exception {
        CLog.d("권종변경");

        String errorCode = "";
        String errorMsg = "";

        // 권종 적용 직전까지는 실패(-1)로 본다
        int result = -1;

        try {
            // 애플릿 버전에 따라 트랜잭션을 구분
            boolean isASH = isApplet3();

            // Both branches run the same steps: read the card, init the update, request parameters
            // (0210), write the card, then report the result (0220). The else branch sends the CRN
            // as rEp and expects samMac instead of updateParameterData.
            if (isASH) {
                // 카드 정보 조회
                if (false == getCardInfo()) {
                    // Unlike every later failure, no chip session is released here. The applet
                    // result and status word are appended to the message for diagnosis.
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
                }

                // 업데이트 초기화
                if (false == initUpdate()) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                }
                
                String schDvCd = "";
                String gradDvCd = "";

                // When a discount is requested, addplaceInformation needs at least two characters.
                // For example, "32" gives schDvCd "3" and gradDvCd "2". A single character throws
                // and ends as 04004.
                if (!discountType.equals("0") && !"".equals(addplaceInformation)) {
                    // 학교 구분
                    schDvCd = addplaceInformation.substring(0, 1);

                    // 학년 속성
                    gradDvCd = addplaceInformation.substring(1, 2);
                }

                String bfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData); // 이전 카드 할인구분 코드
                // This gives 14 digits in yyyyMMddHHmmss, in the device's default time zone.
                String rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시

                Hashtable<String, String> paramValues = new Hashtable<String, String>();
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("idCenter", purseInfoData.getIdCenter()); // ID CENTER
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                paramValues.put("rEp", updateData.getrEp());
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                if (isApplet3()) {
                    paramValues.put("algEp", updateData.getAlgEp()); // 알고리즘 ID
                    paramValues.put("vkEp", updateData.getVkEp()); // VK
                    // Balance and NT are read as hexadecimal text and sent to the server in
                    // decimal, so "000003E8" parses to 1000. Non-hex text throws
                    // NumberFormatException, which is reported as 04004.
                    paramValues.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16))); // 잔액(10진수)
                    paramValues.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16))); // NT(10진수)
                    paramValues.put("sign1", updateData.getSign1()); // SIGN1
                    paramValues.put("pmt", "03"); // PMT
                    paramValues.put("pmtValue", convertDiscountTypeToUserCode(discountType)); // PMT값
                }
				
                paramValues.put("type", "00"); // 요청 타입
                paramValues.put("chkNeedYn", requestCheck); // 카드 번호, 입력번호 검증 필요 여부

                // 서버 전송
                String resMessage = mNetworkManager.postMessage("inf-mb-04-0210", paramValues);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resMessage);

                // Any code other than ten zeros aborts before the card is written.
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                String updateParameterData = (new JSONObject(zalbenixResponse.getResponseData()))
                        .optString("updateParameterData");

                CLog.d("updateParameterData ::: " + updateParameterData);

                boolean isUpdatedSuccess = false;

                if (!TextUtils.isEmpty(updateParameterData)) {
                    // The parameter string is split at fixed offsets into 16, 8, 16, 8, 14 and 2
                    // characters, 64 in all. A shorter non-empty string throws
                    // StringIndexOutOfBoundsException, which ends as the generic 04004 error.
                    // Characters past 64 are ignored.
                    updateData.setIdSam(updateParameterData.substring(0, 16));
                    updateData.setNtSam(updateParameterData.substring(16, 24));
                    updateData.setEv(updateParameterData.substring(24, 40));
                    updateData.setSign2(updateParameterData.substring(40, 48));
                    updateData.setDatetime(updateParameterData.substring(48, 62));
                    updateData.setType(updateParameterData.substring(62, 64));
                    // 카드 레코드 갱신
                    isUpdatedSuccess = updateRecord();

                    // On success the chip session is released now. On failure it stays open until
                    // the release just before the deferred throw.
                    if (!isUpdatedSuccess) {
                        errorCode = Constant.ERROR_CBAPP_04003;
                        errorMsg = Constant.ERROR_CBAPP_04003_MSG;
                    } else {
                        releaseChipSession();
                    }

                } else {
                    errorCode = Constant.ERROR_CBAPP_04017;
                    errorMsg = Constant.ERROR_CBAPP_04017_MSG;
                } // end if 업데이트 파라미터 없음

                //실적업로드 요청 파라미터
                paramValues.clear();
                // A fresh timestamp is taken for the upload instead of reusing the one from the
                // first request.
                rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                // This is "Y" only when updateRecord returned true. The upload is sent on both
                // outcomes, so the server also learns of failed card writes.
                paramValues.put("appUptYn", isUpdatedSuccess ? "Y" : "N");
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                // 실적업로드 서버 전송
                resMessage = mNetworkManager.postMessage("inf-mb-04-0220", paramValues);
                zalbenixResponse = new ZalbenixResponse(resMessage);
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                boolean isTransportCard = true; // 교통카드 유무
                JSONObject jsonResData = new JSONObject(zalbenixResponse.getResponseData());
                String bzptTrmsYn = jsonResData.getString("bzptTrmsYn"); // 교통카드유무

                // A failed card update is reported only after the upload succeeds, so the server
                // always receives appUptYn "N" first. A failing upload, or a missing bzptTrmsYn,
                // replaces errorCode with its own error.
                if (true != isUpdatedSuccess) {
                    releaseChipSession();
                    // 오류나면 일단 처리
                    throw new ZalbenixException(Constant.ERROR_API, errorCode, errorMsg);
                }

                if (!bzptTrmsYn.equals("Y")) {
                    isTransportCard = false;
                }

                // Anything but exactly "Y" returns -1 with no listener call. By this point the
                // card record has already been rewritten, and purseInfoData keeps the old user
                // code.
                if (!isTransportCard) {
                    releaseChipSession();
                    return -1;
                }
            } else {
                // 카드 정보 조회
                if (false == getCardInfo()) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
                }

                // 업데이트 초기화
                if (false == initUpdate()) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                }

                String schDvCd = "";
                String gradDvCd = "";

                if (!discountType.equals("0") && !"".equals(addplaceInformation)) {
                    // 학교 구분
                    schDvCd = addplaceInformation.substring(0, 1);

                    // 학년 속성
                    gradDvCd = addplaceInformation.substring(1, 2);
                }

                String bfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData); // 이전 카드 할인구분 코드
                String rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시

                Hashtable<String, String> paramValues = new Hashtable<String, String>();
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("idCenter", purseInfoData.getIdCenter()); // ID CENTER
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                paramValues.put("rEp", updateData.getCrn()); // CRN
                Log.e("ZalbenixDebug", "updateData.getCrn() : " + updateData.getCrn());
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                if (isApplet3()) {
                    paramValues.put("algEp", updateData.getAlgEp()); // 알고리즘 ID
                    paramValues.put("vkEp", updateData.getVkEp()); // VK
                    paramValues.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16))); // 잔액(10진수)
                    paramValues.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16))); // NT(10진수)
                    paramValues.put("sign1", updateData.getSign1()); // SIGN1
                    paramValues.put("pmt", "03"); // PMT
                    paramValues.put("pmtValue", convertDiscountTypeToUserCode(discountType)); // PMT값
                }

                paramValues.put("type", "00"); // 요청 타입
                paramValues.put("chkNeedYn", requestCheck); // 카드 번호, 입력번호 검증 필요 여부
                // 서버 전송
                String resMessage = mNetworkManager.postMessage("inf-mb-04-0210", paramValues);

                ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resMessage);
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                String samMac = (new JSONObject(zalbenixResponse.getResponseData()))
                        .optString("samMac");

                CLog.d("samMac ::: " + samMac);

                boolean isUpdatedSuccess = false;
                if (!TextUtils.isEmpty(samMac)) {
                    updateData.setMAC_EXTERAUTH(samMac);
                    // 사용자 구분코드 설정
                    updateData.setUserCode(convertDiscountTypeToUserCode(discountType));
                    // 카드 레코드 갱신
                    isUpdatedSuccess = updateRecord();

                    if (!isUpdatedSuccess) {
                        errorCode = Constant.ERROR_CBAPP_04003;
                        errorMsg = Constant.ERROR_CBAPP_04003_MSG;
                    } else {
                        releaseChipSession();
                    }

                } else {
                    errorCode = Constant.ERROR_CBAPP_04018;
                    errorMsg = Constant.ERROR_CBAPP_04018_MSG;
                } // end if samMac 없음

                //실적업로드 요청 파라미터
                paramValues.clear();
                rqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis())); // 요청 일시
                paramValues.put("rqstDtti", rqstDtti); //요청 일시
                paramValues.put("cshbCrdno", purseInfoData.getIdEp()); // 캐시비 카드번호
                paramValues.put("crdDscTypCd", discountType); // 요청할 할인 종류
                paramValues.put("bfCrdDscTypCd", bfCrdDscTypCd); // 이전 카드 할인 종류
                paramValues.put("brthMd", inputNumber); // 입력번호
                paramValues.put("appUptYn", isUpdatedSuccess ? "Y" : "N");
                paramValues.put("schDvCd", schDvCd); // 학교 구분
                paramValues.put("gradDvCd", gradDvCd); // 학년 속성

                // 실적업로드 서버 전송
                resMessage = mNetworkManager.postMessage("inf-mb-04-0220", paramValues);
                zalbenixResponse = new ZalbenixResponse(resMessage);
                if (false == zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse
                            .getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                boolean isTransportCard = true; // 교통카드 유무
                JSONObject jsonResData = new JSONObject(zalbenixResponse.getResponseData());
                String bzptTrmsYn = jsonResData.getString("bzptTrmsYn"); // 교통카드유무

                if (true != isUpdatedSuccess) {
                    releaseChipSession();
                    // 오류나면 일단 처리
                    throw new ZalbenixException(Constant.ERROR_API, errorCode, errorMsg);
                }

                if (!bzptTrmsYn.equals("Y")) {
                    isTransportCard = false;
                }

                if (!isTransportCard) {
                    releaseChipSession();
                    return -1;
                }
            }

            // 권종 변경
            result = 0;
            // The cached user code changes only after the card write and both server calls
            // succeeded, so purseInfoData matches the card.
            purseInfoData.setUserCode(convertDiscountTypeToUserCode(discountType));

        } catch (NetworkException ne) {
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
            return result;
        } catch (ZalbenixException ce) {
            mZalbeNixListener.onResult(6015, -1, ce.getJson());
            return result;
        } catch (Exception e) {
            // Parse, index and JSON errors all land here as 04004, with the exception log appended
            // to the error type.
            String errorException = Utility.addExcetionLog(e);
            mZalbeNixListener.onResult(6015, -1, (new ZalbenixException(Constant.ERROR_API + errorException, Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG)).getJson());
            return result;
        }

        return result;
    }


}
