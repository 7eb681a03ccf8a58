/*
 * Exposes the card wallet's operations as callback-style public methods. Each one checks
 * readiness, calls the shared ZalbenixTransactor and reports through
 * ZalbeNixListener.onResult(code, status, payload). Each operation has its own result code. Status
 * 1 means success and -1 failure, though isReady uses -2 and ownership registration passes some
 * server values through. Payloads are plain strings or JSON text built with org.json. A
 * ZalbenixException forwards its own JSON, and any other exception is wrapped in a new
 * ZalbenixException built from Constant.ERROR_API and an error code for that operation. Some
 * methods only build URLs locally, and two setters change global flags in Common.
 */
package com.mideren.zalbenix;

import android.content.Context;
import android.content.Intent;

import com.mideren.zalbenix.callback.ZalbeNixListener;
import com.mideren.zalbenix.entity.ChargeInfo;
import com.mideren.zalbenix.processor.ZalbenixTransactor;
import com.mideren.zalbenix.support.ZalbenixCommon;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.MideRenDESUtil;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state beyond the three fields below. Results reach the caller through the listener
 * rather than through return values; feeVerification is the one method that also returns an int.
 */
public class ZalbenixManager {

    /**
     * Used only to send the ownership-changed broadcast in setRegistrationOwnerShip. If it is null
     * there, the exception is absorbed by that method's inner catch, and the success result
     * already sent still stands.
     */
    public Context  mContext                  = null;
    /**
     * Performs every server and card operation. While it is null, isReady reports code 4000 with
     * status -2 and each guarded method stops there.
     */
    protected ZalbenixTransactor mTransactor   = null;
    /**
     * Receives every result. While it is null, isReady returns false without any callback, so
     * guarded calls do nothing and report nothing.
     */
    protected ZalbeNixListener mZalbeNixListener = null;

    /**
     * Gate checked at the start of guarded methods; it returns true only when both the listener
     * and the transactor are set. A missing listener gives false with no notification, because
     * there is nowhere to report it. A missing transactor is reported as code 4000, status -2,
     * with a message from const_.S1, before returning false.
     */
    private boolean isReady() {
        if (mZalbeNixListener != null) {
            if (mTransactor == null) {
                mZalbeNixListener.onResult(4000, -2, const_.S1(2911));
                return false;
            } else if (mZalbeNixListener == null) {
                mZalbeNixListener.onResult(4000, -2, const_.S1(2912));
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Shared body of the four setAutoFill wrappers. Its parameter order differs from the
     * transactor call: Common.PAY_METHOD_CODE and requestType are inserted after name, ahead of
     * pwd and phone. Wrappers therefore fill this method's positions, not the transactor's, and
     * reordering these parameters would silently shift every caller's values. Success is code
     * 10000 with status 1 and an empty payload.
     */
    private void registerLotteCardAutofill(String cardno, String expiry, String birth, String ssn, String name, String pwd, String phone, String requestType, String xid, String eci, String email, String address, String zipCode, String addressDetail) {
        if (isReady()) {
            try {
                mTransactor.registerLotteCreditcardForAutofill(cardno, expiry, birth, ssn, name, Common.PAY_METHOD_CODE, requestType, pwd, phone,
                        xid, eci, email, address, zipCode, addressDetail);

                mZalbeNixListener.onResult(10000, 1, "");
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(10000, -1, e.getJson());

            } catch (Exception e) {
                // Any exception other than ZalbenixException, such as a runtime error inside the
                // transactor, is replaced by ERROR_CE_10056, so the listener still receives error
                // JSON in the usual format.
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10056, Constant.ERROR_CE_10056_MSG);
                mZalbeNixListener.onResult(10000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared path for the mobile payment URL wrappers. It requests a URL with product code
     * CB03100230, sending wonMoney + pointMoney as the total, then branches on paymentType. Types
     * "00" and "03" hand the raw response to the listener under 7000. Type "01" treats the
     * response as a JSON array and charges straight away with its second element. A type outside
     * these three returns without calling the listener.
     */
    private void requestMobiliansPaymentAndDispatch(int wonMoney, int pointMoney, int chargeAmount, String paymentType) {
        if (isReady()) {
            try {
                // The flag argument is "1" only for type "03". For example, 10000 won and 500
                // points with type "03" send a total of 10500 and flag "1"; types "00" and "01"
                // send flag "0".
                String sData = mTransactor.requestMobiliansPaymentUrl(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE, "CB03100230",
                        paymentType, paymentType.equals("03") ? "1" : "0", chargeAmount, wonMoney, "");

                if (paymentType.equals("00")) {
                    mZalbeNixListener.onResult(7000, 1, sData);

                } else if (paymentType.equals("03")) {
                    mZalbeNixListener.onResult(7000, 1, sData);

                } else if (paymentType.equals("01")) {
                    // Index 1 is the second element. A response that is not a JSON array, or has
                    // fewer than two elements, throws JSONException, which the generic catch
                    // reports as ERROR_CE_10047 under 7000.
                    String sJsonData = new JSONArray(sData).getString(1);
                    // Hands off to the public charge method. The final balance therefore arrives
                    // under code 7001, not 7000, and any charge failure is reported by that method
                    // rather than here.
                    setMobiliansPaymentCharge(sJsonData);

                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7000, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10047, Constant.ERROR_CE_10047_MSG);
                mZalbeNixListener.onResult(7000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드충전(롯데 신용카드).
     * 결과 값은 "잔액"를 받을 수 있습니다.
     *
     * @param cardobj
     * xid, eci, cavv, cardno, joincode 를 담은 JSON 문자열
     * @param wonMoney
     * 충전금액
     * @param pointMoney
     * 포인트
     */
    public void setLotteCardPaymentCharge(String cardobj, int wonMoney, int pointMoney) {
        // Parses cardobj and charges the credit card with product code CB02100100, one-off type
        // "00", flag "0" and both auto-charge amounts zero. The total sent is wonMoney +
        // pointMoney, so 9000 won and 1000 points send 10000.
        if (isReady()) {
            try {

                // All five keys are read with getString. Non-JSON input or any missing key throws
                // JSONException before a charge is attempted, and it is reported under 7003 as
                // ERROR_CE_10050.
                JSONObject jtemp = new JSONObject(cardobj);

                String sXID = jtemp.getString("xid");
                String sECI = jtemp.getString("eci");
                String sCAVV = jtemp.getString("cavv");
                String sCardNo = jtemp.getString("cardno");
                String sJoinCode = jtemp.getString("joincode");

                // The card fields fill positional slots of the transactor call: ECI, card number,
                // CAVV, XID and join code each sit at a fixed position, with empty strings between
                // them. Keep the order if the call changes.
                int zalbenixCardBalance = mTransactor.requestChargeByCredit(wonMoney,
                        pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE, "CB02100100",
                        "00", "0", 0, 0, "", sECI, "", sCardNo, sCAVV,
                        sXID, sJoinCode, "", "", "", "", "", "");

                // The returned balance is stored as a string under the 잔액 key; a balance of 25000
                // is sent as "25000".
                JSONObject j = new JSONObject();
                j.put("잔액", zalbenixCardBalance + "");
                mZalbeNixListener.onResult(7003, 1, j.toString());

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7003, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10050, Constant.ERROR_CE_10050_MSG);
                mZalbeNixListener.onResult(7003, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드사자동충전포기.
     * 신용카드를 이용한 자동충전을 해지할 때 호출 합니다.
     * Card company stop auto charge.
     */
    public void setAutoChargeRelease() {
        // Success is reported with an empty payload whenever the transactor returns without
        // throwing; there is no return value to check. Unexpected exceptions map to
        // ERROR_CE_10028.
        if(isReady()) {
            try {
                mTransactor.setAutoChargeRelease();
                mZalbeNixListener.onResult(5200, 1, "");
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5200, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10028, Constant.ERROR_CE_10028_MSG);
                mZalbeNixListener.onResult(5200, -1, cbe.getJson());
            }
        }
    }

    /**
     * NPAY 충전.
     * 전달받은 uri 를 복호화하여 충전을 진행하고, 결과 url 을 JSON형식으로 리턴합니다.
     *
     * @param uri
     * NPAY 결과 uri
     */
    public void setNPayCharge(String uri) {
        // Every outcome uses code 7013. The uri loses either custom scheme prefix, is
        // DES-decrypted and is split on ';' into a status, a management number and amount fields.
        // Success sends a JSON url under Common.URL_NPAY_RESULT carrying the management number and
        // new balance. Failures also send a url, with a failure marker, instead of error JSON.
        if(isReady()) {
            // Declared outside the try so both catch blocks can still read the management number
            // from the decrypted fields when they build the failure url.
            String[] params = null;
            try {
                JSONObject j = new JSONObject();

                // Null, empty or whitespace-only input is rejected with ERROR_CE_10006 before any
                // decryption.
                if(uri == null || uri.trim().equals("")) {
                    mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10006, Constant.ERROR_CE_10006_MSG).getJson());
                } else {

                    // Both prefixes are removed wherever they occur, and what remains is passed to
                    // decrypt as the encrypted payload.
                    String qData = uri.replace("cashbeenaverpay://", "").replace("zalbenixNaverPay://", "");
                    MideRenDESUtil ebcDES = new MideRenDESUtil();
                    // If decrypt throws, params is still null. The catch blocks then build the
                    // failure url with an empty management number.
                    qData = ebcDES.decrypt(qData, "<DES_KEY>", "<DES_IV>");

                    // 복호화된 값은 ';' 로 구분된 상태, 관리번호, 금액 정보
                    String[] temp = qData.split(";");
                    // Stored right after splitting, so later exceptions can still report temp[1]
                    // in the failure url. One example is a non-numeric amount rejected by
                    // Integer.parseInt.
                    params = temp;

                    if(temp[0] != null && temp[0].equals("S") || temp[0].equals("s")){

                        if(temp.length < 4) {
                            mZalbeNixListener.onResult(7013, -1, "param error");
                        } else{

                            // Example: the decrypted text S;M100;1000;500;X splits into five
                            // fields and calls requestChargeByNpay("M100", 1000, 500, "X"). For a
                            // returned balance of 7500, the url is URL_NPAY_RESULT followed by
                            // S&cbmMngNo=M100&bal=7500.
                            int result = mTransactor.requestChargeByNpay(temp[1], Integer.parseInt(temp[2]), Integer.parseInt(temp[3]), temp[4]);
                            j.put("url", Common.URL_NPAY_RESULT+"S&cbmMngNo="+temp[1]+"&bal="+result);
                            mZalbeNixListener.onResult(7013, 1, j.toString());
                        }

                    } else{
                        // Any status other than success: the management number is included only
                        // when the decrypted value has at least two fields. The listener gets
                        // status -1 with the url payload.
                        String cbmMgnNo = "";
                        if(temp!=null && temp.length>=2){
                            cbmMgnNo = temp[1];
                        };

                        j.put("url", Common.URL_NPAY_RESULT+"FN&=cbmMngNo="+cbmMgnNo);
                        mZalbeNixListener.onResult(7013, -1, j.toString());
                    };


                }
            } catch (ZalbenixException e) {
                // A transactor error is reported like a non-success status but with the FC marker.
                // Only if building that JSON itself fails does the method fall back to
                // ERROR_CE_10100.
                try {

                    JSONObject j = new JSONObject();

                    String cbmMgnNo = "";
                    if(params!=null && params.length>=2){
                        cbmMgnNo = params[1];
                    };

                    j.put("url", Common.URL_NPAY_RESULT+"FC&=cbmMngNo="+cbmMgnNo);
                    mZalbeNixListener.onResult(7013, -1, j.toString());

                } catch (JSONException e1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10100, Constant.ERROR_CE_10100_MSG);
                    mZalbeNixListener.onResult(7013, -1,cbe.getJson() );
                }
            } catch (Exception e){


                // Sends the same FC failure url as the ZalbenixException branch. This also covers
                // parse errors after the split, such as a non-numeric amount field.
                try {
                    JSONObject j = new JSONObject();

                    String cbmMgnNo = "";
                    if(params!=null && params.length>=2){
                        cbmMgnNo = params[1];
                    };

                    j.put("url", Common.URL_NPAY_RESULT+"FC&=cbmMngNo="+cbmMgnNo);
                    mZalbeNixListener.onResult(7013, -1, j.toString());

                } catch (JSONException e1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10100, Constant.ERROR_CE_10100_MSG);
                    mZalbeNixListener.onResult(7013, -1,cbe.getJson() );
                }
            }
        }
    }

    /**
     * 계좌 환불.
     * @param bankCode bank code
     * @param accountNo
     * account number
     * @param accountPwd
     * account password
     * @param amount
     * 금액
     * @param oglBalance
     * 원 환불 금액
     */
    public void setRefund(String bankCode, String accountNo, String accountPwd, int amount, int oglBalance, int limitAmount) {
        // A refund reaches the transactor only when amount is strictly greater than oglBalance.
        // Amount 3000 against oglBalance 5000, or two equal values, are rejected here with
        // ERROR_CE_10080 and no server call; 6000 against 5000 goes ahead.
        if(isReady()) {
            try {
                if (amount <= oglBalance) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10080, Constant.ERROR_CE_10080_MSG);
                    mZalbeNixListener.onResult(8004, -1, cbe.getJson());
                    return;
                };

                // Common.AFFILIATES_REASON_CODE is sent as the reason code on every refund, and
                // the trailing argument is empty.
                int result = mTransactor.requestRefundBalance(bankCode, accountNo, accountPwd, amount, oglBalance, limitAmount, Common.AFFILIATES_REASON_CODE, "");
                // Only a return of exactly 1 counts as success. Any other value, like any
                // exception that is not a ZalbenixException, is reported as ERROR_CE_10068.
                if (result == 1) {
                    mZalbeNixListener.onResult(8004, 1, "");
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10068, Constant.ERROR_CE_10068_MSG);
                    mZalbeNixListener.onResult(8004, -1, cbe.getJson());
                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8004, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10068, Constant.ERROR_CE_10068_MSG);
                mZalbeNixListener.onResult(8004, -1, cbe.getJson());
                e.printStackTrace();
            }
        };
    }

    /**
     * 카드 환불가능여부 (환불 제외 금액 지정)
     */
    public void isRefundable(int limitAmount) {
        // Reads the card balance from the 카드잔액 field and subtracts limitAmount as the part that
        // cannot be refunded. A balance of 12000 with limit 500 gives Y with 11500; a balance at
        // or below the limit gives N with 0. Both answers use status 1, so a card that cannot be
        // refunded is not an error.
        if(isReady()) {
            try {
                String cardInfoData = mTransactor.getZalbenixCardData().toString();
                // A missing or non-integer 카드잔액 field throws JSONException and is reported under
                // 7015 as ERROR_CE_10103.
                JSONObject j = new JSONObject(cardInfoData);

                JSONObject re = new JSONObject();
                if (j.getInt("카드잔액")<=limitAmount){
                    re.put("환불가능여부", "N");
                    re.put("환불가능금액", "0");
                    mZalbeNixListener.onResult(7015, 1, re.toString());
                } else {
                    re.put("환불가능여부", "Y");
                    re.put("환불가능금액", (j.getInt("카드잔액")-limitAmount)+"");
                    mZalbeNixListener.onResult(7015, 1, re.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7015, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10103, Constant.ERROR_CE_10103_MSG);
                mZalbeNixListener.onResult(7015, -1, cbe.getJson());
            }
        };
    }

    /**
     * 카드 환불가능여부
     */
    public void isRefundable() {
        // Same computation as the overload above, with the excluded amount fixed at 500. A balance
        // of 500 or less cannot be refunded, and a balance of 3000 yields 2500.
        if(isReady()) {
            try {
                String cardInfoData = mTransactor.getZalbenixCardData().toString();
                JSONObject j = new JSONObject(cardInfoData);

                JSONObject re = new JSONObject();
                if (j.getInt("카드잔액")<=500){
                    re.put("환불가능여부", "N");
                    re.put("환불가능금액", "0");
                    mZalbeNixListener.onResult(7015, 1, re.toString());
                } else {
                    re.put("환불가능여부", "Y");
                    re.put("환불가능금액", (j.getInt("카드잔액")-500)+"");
                    mZalbeNixListener.onResult(7015, 1, re.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7015, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10103, Constant.ERROR_CE_10103_MSG);
                mZalbeNixListener.onResult(7015, -1, cbe.getJson());
            }
        };
    }

    /**
     * 사용자 정보를 조회하여 리턴한다.
     */
    public void getUserInfoLookup() {
        if(isReady()) {
            try {
                // The transactor's string is passed to the listener unchanged under 5000;
                // unexpected failures use ERROR_CE_10027.
                String sData = mTransactor.getUserInfoLookup();
                mZalbeNixListener.onResult(5000, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5000, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10027, Constant.ERROR_CE_10027_MSG);
                mZalbeNixListener.onResult(5000, -1, cbe.getJson());
            }
        }
    }

    /**
     * 최근 적립, 사용 현황을 리턴한다.
     */
    public void getRecentUsingList() {
        if(isReady()) {
            try {
                // The purse data object is converted with toString and sent as is. Unexpected
                // failures use ERROR_CE_10025.
                String sData = mTransactor.getPurseData().toString();
                mZalbeNixListener.onResult(4800, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4800, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10025, Constant.ERROR_CE_10025_MSG);
                mZalbeNixListener.onResult(4800, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 교통카드 이력을 리턴한다.
     */
    public void getRecentUsingTransportationList() {
        if(isReady()) {
            try {
                // Uses its own result code 4801 but shares ERROR_CE_10025 with getRecentUsingList,
                // so the error JSON alone does not tell the two apart.
                String sData = mTransactor.requestTransportationJson().toString();
                mZalbeNixListener.onResult(4801, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4801, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10025, Constant.ERROR_CE_10025_MSG);
                mZalbeNixListener.onResult(4801, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }


    /**
     * 카드 유형 설정 (생년월일, 이름).
     */
    public void setCardTypeChange(String birth, String name) {
        // Chooses the signup type from the age derived from birth: above 24 selects 01, and 24 or
        // below selects 04, so ages 25 and 24 land on opposite sides. Result 1 sends the text
        // success. Result -1 sends ERROR_CE_10079, and any other value sends the literal text null
        // with status -1.
        if(isReady()) {
            try {
                int result = -1;

                int age = Utility.getAge(birth);
                if (age > 24) {
                    result = mTransactor.requestSignup("01", birth, name);
                } else {
                    result = mTransactor.requestSignup("04", birth, name);
                }

                if (result == 1) {
                    mZalbeNixListener.onResult(5600, 1, "success");
                } else if (result == -1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1,cbe.getJson());
                } else {
                    mZalbeNixListener.onResult(5600, -1, "null");
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5600, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                mZalbeNixListener.onResult(5600, -1,cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드 유형 설정 Adult.
     * 성인카드로 설정한다.
     */
    public void setCardTypeAdult() {
        // Signs up as type 01 with an empty birth and name. Every result other than 1, whether -1
        // or something else, maps to the same ERROR_CE_10079 error.
        if (isReady()) {
            try {
                int result = -1;

                result = mTransactor.requestSignup("01", "", "");

                if (result == 1) {
                    mZalbeNixListener.onResult(5600, 1, "success");
                } else if (result == -1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5600, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드 유형 설정 (생년월일 기준 어린이/청소년).
     */
    public void setCardTypeChangeBirthDay(String birth) {
        // Age under 14 selects type 02, and 14 through 18 selects 04. Ages 13, 14 and 19 therefore
        // give 02, 04 and an error.
        if (isReady()) {
            try {
                int result = -1;

                int age = Utility.getAge(birth);
                if (age < 14) {
                    result = mTransactor.requestSignup("02", birth, "");
                } else if (age >= 14 && age < 19) {
                    result = mTransactor.requestSignup("04", birth, "");
                } else {
                    // Ages 19 and above skip the transactor entirely; result stays -1, so the
                    // ERROR_CE_10079 branch reports them.
                    result = -1;
                }

                if (result == 1) {
                    mZalbeNixListener.onResult(5600, 1, "success");
                } else if (result == -1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5600, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                mZalbeNixListener.onResult(5600, -1, cbe.getJson());
            }
        }
    }

    /**
     * 카드 유형 설정 (생년월일 기준 청소년).
     */
    public void setCardTypeChangeYouthBirthDay(String birth) {
        // Only ages 14 through 18 reach the transactor, as type 04. Any other age keeps result at
        // -1 and is reported as ERROR_CE_10079 without a server call.
        if (isReady()) {
            try {
                int result = -1;

                int age = Utility.getAge(birth);
                if (age >= 14 && age < 19) {
                    result = mTransactor.requestSignup("04", birth, "");
                }

                if (result == 1) {
                    mZalbeNixListener.onResult(5600, 1, "success");
                } else if (result == -1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5600, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드 유형 설정 (학년 코드).
     * 학년 코드 목록의 6번째까지는 어린이, 이후는 청소년으로 설정한다.
     */
    public void setCardTypeChangeGrade(String grade) {
        // Looks grade up in ZalbenixCommon.getGradeCode and passes it in the third argument, with
        // birth empty. An unknown grade never calls the transactor, leaves result at -1 and is
        // reported as ERROR_CE_10079. A null grade throws on equals and lands in the same error
        // through the generic catch.
        if (isReady()) {
            try {
                int result = -1;

                // The loop does not stop at the first match, so a code listed more than once sends
                // one signup per match and only the last result is reported. getGradeCode is
                // called again for the bound and for each comparison.
                for (int i = 0; i < ZalbenixCommon.getGradeCode().length; i++) {
                    if (grade.equals(ZalbenixCommon.getGradeCode()[i])) {
                        // Index 5 is the sixth code, so entries 0 through 5 sign up as type 02 and
                        // every later entry as 04.
                        if (i <= 5) {
                            result = mTransactor.requestSignup("02", "", grade);
                        } else {
                            result = mTransactor.requestSignup("04", "", grade);
                        }
                    }
                }

                if (result == 1) {
                    mZalbeNixListener.onResult(5600, 1, "success");
                } else if (result == -1) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                    mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5600, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10079, Constant.ERROR_CE_10079_MSG);
                mZalbeNixListener.onResult(5600, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 후불교통 청구 총액 조회 url 을 리턴한다.
     */
    public void getPostPaidBillingTotalAmount(String cardNo) {
        // Builds the lookup url locally with cardNo appended as given, without URL encoding, and
        // makes no transactor call; only a JSON error could reach the catch.
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "http://mobile.prepaidcard.example/m2/app/9/1107/approvalFeeSumJson?cardNo="+cardNo);
                mZalbeNixListener.onResult(8012, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10407, Constant.ERROR_CE_10407_MSG);
                mZalbeNixListener.onResult(8012, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 후불교통 청구 내역 조회 url 을 리턴한다.
     */
    public void getPostPaidBillingList(String cardNo) {
        // Same local url construction as the total-amount method, reported under 8013 instead of
        // 8012.
        if(isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "http://mobile.prepaidcard.example/m2/app/9/1107/approvalFeeSumJson?cardNo="+cardNo);
                mZalbeNixListener.onResult(8013, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10407, Constant.ERROR_CE_10407_MSG);
                mZalbeNixListener.onResult(8013, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드정보 (카드번호, 잔액).
     */
    public void getCardInfo() {
        if (isReady()) {
            try {
                // The card data object is converted and sent under 4900. getCardInfoWithMembers
                // uses the same code, so the listener cannot tell the two results apart by code
                // alone.
                JSONObject sData = mTransactor.getZalbenixCardData();
                mZalbeNixListener.onResult(4900, 1, sData.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4900, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10024, Constant.ERROR_CE_10024_MSG);
                mZalbeNixListener.onResult(4900, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 카드정보 (개인정보 포함한 결과를 반환한다.).
     */
    public void getCardInfoWithMembers() {
        if (isReady()) {
            try {
                // Reads the data that includes member details. A null object from the transactor
                // fails in toString and is reported as ERROR_CE_10024.
                JSONObject sData = mTransactor.getZalbenixCardWithMembersData();
                mZalbeNixListener.onResult(4900, 1, sData.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4900, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10024, Constant.ERROR_CE_10024_MSG);
                mZalbeNixListener.onResult(4900, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 개인정보 제공 동의 정보를 등록한다.
     */
    public void setPersonalProvision(String name, String phone1, String phone2, String birth, String address, String address1) {
        if (isReady()) {
            try {
                // The six values pass straight through in the same order. Success is reported with
                // an empty payload whenever the call does not throw.
                mTransactor.registerPersonalProvision(name, phone1, phone2, birth, address, address1);
                mZalbeNixListener.onResult(4700, 1, "");
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4700, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10026, Constant.ERROR_CE_10026_MSG);
                mZalbeNixListener.onResult(4700, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 월간 적립/사용 내역을 리턴한다.
     */
    public void getMonthlyUseList(int type, String names, String phones, int num) {
        if (isReady()) {
            try {
                // type is converted to its decimal string first, so 3 is sent as "3". The trailing
                // false is the only difference from getMonthlyUseListNew, which passes true.
                String sData = mTransactor.getMonthlyUsingList(type + "", names, phones, num, false);
                // An empty response is reported as status -1 with the text null rather than error
                // JSON. A null response throws here and is reported as ERROR_CE_10034.
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5500, 1, sData);
                } else {
                    mZalbeNixListener.onResult(5500, -1, "null");
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5500, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
                mZalbeNixListener.onResult(5500, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 월간 적립/사용 내역을 한글 코드로 리턴한다.
     */
    public void getMonthlyUseListKor(int type, String names, String phones, int num) {
        if (isReady()) {
            try {
                // Same contract as getMonthlyUseList but goes through getMonthlyUsingListCodeKor,
                // with the trailing flag false, the same code 5500 and the same ERROR_CE_10034.
                String sData = mTransactor.getMonthlyUsingListCodeKor(type + "", names, phones, num, false);
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5500, 1, sData);
                } else {
                    mZalbeNixListener.onResult(5500, -1, "null");
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5500, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
                mZalbeNixListener.onResult(5500, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 월간 적립/사용 내역을 리턴한다.
     */
    public void getMonthlyUseListNew(int type, String names, String phones, int num) {
        if (isReady()) {
            try {
                // Identical to getMonthlyUseList except that true is passed as the last argument.
                String sData = mTransactor.getMonthlyUsingList(type + "", names, phones, num, true);
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5500, 1, sData);
                } else {
                    mZalbeNixListener.onResult(5500, -1, "null");
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5500, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
                mZalbeNixListener.onResult(5500, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 캐쉬비카드로 소득공제
     */
    public void getDeduction(String userName, String phoneNumber) {
        if (isReady()) {
            try {
                // Registers with name and phone and leaves the last two arguments empty. Only a
                // return of 1 is success; any other value gives ERROR_CE_10066.
                if (mTransactor.registerTaxSave(userName, phoneNumber, "", "") == 1) {
                    mZalbeNixListener.onResult(8002, 1, "");
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10066, Constant.ERROR_CE_10066_MSG);
                    mZalbeNixListener.onResult(8002, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8002, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10066, Constant.ERROR_CE_10066_MSG);
                mZalbeNixListener.onResult(8002, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 캐쉬비카드로 소득공제 (보안 정보 사용)
     */
    public void getDeductionWithSecurity(String name, String birth) {
        if (isReady()) {
            try {
                // Secure form of the same registration: phone empty, the third argument set to 1
                // and birth in the fourth position. Results are handled as in getDeduction.
                if (mTransactor.registerTaxSave(name, "", "1", birth) == 1) {
                    mZalbeNixListener.onResult(8002, 1, "");
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10066, Constant.ERROR_CE_10066_MSG);
                    mZalbeNixListener.onResult(8002, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8002, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10066, Constant.ERROR_CE_10066_MSG);
                mZalbeNixListener.onResult(8002, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 소득공제 url
     */
    public void getDeductionUrl(String link) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // Common.URL_TAX is followed directly by link, then &CBMCODE= and the affiliate
                // key, so link must already be a valid continuation of the url. For link a=1 the
                // url ends with a=1&CBMCODE= and the key.
                j.put("url", Common.URL_TAX + link+"&CBMCODE="+Common.AFFILIATES_KEY);
                mZalbeNixListener.onResult(8002, 1, j.toString());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10066, Constant.ERROR_CE_10066_MSG);
                mZalbeNixListener.onResult(8002, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 환불 은행코드, 환불 사유코드
     */
    public void getRefundCode() {
        // Builds one JSON object with two arrays: 은행코드 holds bank code and name pairs, and 환불코드
        // holds refund reason and reason code pairs. Both pairs are read from parallel arrays in
        // Common at the same index.
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();

                JSONArray jArrayPrivate2 = new JSONArray();

                // The loop bound comes from the name array, so the code array must be at least as
                // long. Otherwise the index error is reported as ERROR_CE_10067. Entries keep the
                // order of the arrays.
                for (int i = 0; i < Common.BANKING_NAME.length; i++) {
                    JSONObject j2 = new JSONObject();
                    j2.put("은행코드", Common.BANKING_CODE[i]);
                    j2.put("은행명", Common.BANKING_NAME[i]);
                    jArrayPrivate2.put(j2);
                }

                j.put("은행코드", jArrayPrivate2);

                JSONArray jArrayPrivate = new JSONArray();

                // Same parallel-array rule for reasons: REFOUND_REASON sets the length, and
                // REFOUND_REASON_CODE must have at least as many entries.
                for (int i = 0; i < Common.REFOUND_REASON.length; i++) {
                    JSONObject j1 = new JSONObject();
                    j1.put("환불사유", Common.REFOUND_REASON[i]);
                    j1.put("환불사유코드", Common.REFOUND_REASON_CODE[i]);
                    jArrayPrivate.put(j1);
                }

                j.put("환불코드", jArrayPrivate);

                mZalbeNixListener.onResult(8003, 1, j.toString());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10067, Constant.ERROR_CE_10067_MSG);
                mZalbeNixListener.onResult(8003, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 캐쉬비 이용약관 url.
     */
    public void getZalbenixTermsUrl() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // Returns a fixed terms url without contacting the transactor.
                j.put("url", "https://mobile.prepaidcard.example/m2/app/1/configuration/1/zalbenixAgreeJson");
                mZalbeNixListener.onResult(8001, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10048, Constant.ERROR_CE_10048_MSG);
                mZalbeNixListener.onResult(8001, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 심플 결제를 위한 롯데카드 번호, 유효기간, 생년월일 등을 등록.
     */
    public void setAutoFillByLotteCardRegister(String CardNum, String ExpireDate, String Birthday, String Jumin1, String Name) {
        // Card number, expiry, birthday, Jumin1 and name fill the helper's first five slots.
        // Password and phone are empty, and the request type comes from const_.S1.
        registerLotteCardAutofill(CardNum, ExpireDate, Birthday, Jumin1, Name, "", "", const_.S1(2916), "", "", "", "", "", "");
    }

    /**
     * 심플 결제를 위한 롯데카드(기업카드 OTC) 등록.
     */
    public void setAutoFillByLotteCardOtcRegister(String CardNum, String ExpireDate, String Phone) {
        // Only three of the helper's slots are filled, and the request type comes from const_.S1.
        // Every other slot is an empty string.
        registerLotteCardAutofill("", "", "", CardNum, "", ExpireDate, Phone, const_.S1(2915), "", "", "", "", "", "");
    }

    /**
     * 심플 결제를 위한 롯데카드 정보, 보안인증 정보 등록.
     */
    public void setAutoFillByLotteCardRegisterWithSecurity(String CardNum, String ExpireDate, String ExpireYear, String Birthday, String Name, String memberPossible) {
        // Fills later positional slots of the helper and uses const_.S1 values for both the
        // request type and one further slot. Reordering the helper's parameters would shift all of
        // these values.
        registerLotteCardAutofill("", "", "", "", "", "", CardNum, const_.S1(2917), Name, const_.S1(2918), Birthday, ExpireYear, ExpireDate, memberPossible);
    }

    /**
     * 심플 결제를 위한 OTC 등록.
     */
    public void setAutoFillByOtcRegister(String cardPwd, String phone, String registerType) {
        // registerType becomes the helper's request type, with cardPwd and phone in the password
        // and phone slots.
        registerLotteCardAutofill("", "", "", "", "", cardPwd, phone, registerType, "", "", "", "", "", "");
    }

    /**
     * 등록된 롯데카드로 자동 충전.
     */
    public void setChargeByAutoFillLotteCard() {
        if (isReady()) {
            try {
                // Charges the registered card with the fixed product code CB02100273 and type 02.
                // The returned int is sent as its decimal string under 10001.
                int result = mTransactor.requestChargeByAFLotte(Common.PAY_METHOD_CODE, "CB02100273", "02");
                mZalbeNixListener.onResult(10001, 1, String.valueOf(result));
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(10001, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10057, Constant.ERROR_CE_10057_MSG);
                mZalbeNixListener.onResult(10001, -1, cbe.getJson());
                e.printStackTrace();
            }
        }

    };

    /**
     * 등록된 카드로 자동 충전.
     */
    public void setChargeByAutoFill(String automCharge) {
        if (isReady()) {
            try {
                // Same call as above with the caller's product code and type 02. Unexpected
                // failures use ERROR_CE_10058 instead of 10057.
                int result = mTransactor.requestChargeByAFLotte(Common.PAY_METHOD_CODE, automCharge, "02");
                mZalbeNixListener.onResult(10001, 1, String.valueOf(result));
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(10001, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10058, Constant.ERROR_CE_10058_MSG);
                mZalbeNixListener.onResult(10001, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 등록된 카드로 수동 충전.
     */
    public void setChargeByManualFill(String manualCharge) {
        if (isReady()) {
            try {
                // Differs from setChargeByAutoFill only in sending type 01, so the two share code
                // 10001 and ERROR_CE_10058.
                int result = mTransactor.requestChargeByAFLotte(Common.PAY_METHOD_CODE, manualCharge, "01");
                mZalbeNixListener.onResult(10001, 1, String.valueOf(result));
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(10001, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10058, Constant.ERROR_CE_10058_MSG);
                mZalbeNixListener.onResult(10001, -1, cbe.getJson());
            }
        }
    }

    /**
     * 후불 해지.
     */
    public void setPostpaidRelease() {
        if (isReady()) {
            try {
                // The transactor returns a boolean here. False is reported as ERROR_CE_10069, the
                // same code used for unexpected exceptions.
                if (mTransactor.setPostpaidRelease()) {
                    mZalbeNixListener.onResult(10002, 1, "");

                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10069, Constant.ERROR_CE_10069_MSG);
                    mZalbeNixListener.onResult(10002, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(10002, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10069, Constant.ERROR_CE_10069_MSG);
                mZalbeNixListener.onResult(10002, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 00은 미등록 01은 등록대기, 02는 등록오류, 03은 CI미등록 (Lpoint 가입 유도), 04는 등록완료
     */
    public void getLpointStatus() {
        if (isReady()) {
            try {
                JSONObject json = new JSONObject();
                // Positions 2 to 5 of the returned array are read, so it needs at least six
                // elements. A shorter array, like any other failure including a transactor error,
                // becomes ERROR_CE_10092, because this method has no separate ZalbenixException
                // catch.
                String[] result = mTransactor.confirmRegisterLTMS();
                json.put("엘포인트카드번호", result[2]);
                json.put("cvs", result[3]);
                json.put("유효기간", result[4]);
                json.put("상태코드", result[5]);

                // Status codes 00 to 04 add a readable 상태 text. Any other code leaves 상태 out but
                // still reports status 1 with the raw 상태코드, and a null code throws from the switch
                // and is reported as an error.
                switch (result[5]) {
                    case "00" :
                        json.put("상태", "미등록");
                        break;
                    case "01" :
                        json.put("상태", "등록대기(심사대기중)");
                        break;
                    case "02" :
                        json.put("상태", "등록오류(Lpoint 오류/심사대기중)");
                        break;
                    case "03" :
                        json.put("상태", "CI미등록(Lpoint 가입 유도)");
                        break;
                    case "04" :
                        json.put("상태", "등록완료(Lpoint 등록완료)");
                        break;
                }

                mZalbeNixListener.onResult(11001, 1, json.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10092, Constant.ERROR_CE_10092_MSG);
                mZalbeNixListener.onResult(11001, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Lpoint 포인트 조회
     */
    public void getLpointInfo() {
        if (isReady()) {
            try {
                JSONObject json = new JSONObject();
                // The point value is stored under 포인트 as returned. Every failure, including a
                // transactor error, collapses into ERROR_CE_10090.
                json.put("포인트", mTransactor.requestLotteMembersPoint());
                mZalbeNixListener.onResult(11002, 1, json.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10090, Constant.ERROR_CE_10090_MSG);
                mZalbeNixListener.onResult(11002, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Lpoint 가입
     */
    public void setLpointJoin(String result_cd, String result_msg, String action_cd, String cust_nm, String post_no, String doro_addr, String adr_bas, String adr_dtl, String rrn, String rrn_no1, String rrn_no2, String tel_no) {
        if (isReady()) {
            try {
                // The caller's fields go into a twenty-argument registration. Several positions
                // are filled with the constant 1, and adr_bas, doro_addr and rrn_no2 each appear
                // in two positions.
                int result = mTransactor.requestRegisterNewGenerationLTMS(result_cd, result_msg, action_cd, cust_nm, post_no, "1", "1", adr_bas, adr_bas, "1", "1", doro_addr, doro_addr, adr_dtl, rrn, rrn_no1, rrn_no2, "", tel_no, rrn_no2);
                // Only a return of 1 counts as success, and success sends the text 0. Other
                // returns use ERROR_CE_10088, while unexpected exceptions use ERROR_CE_10091.
                if (1 == result) {
                    mZalbeNixListener.onResult(11000, 1, "0");
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10088, Constant.ERROR_CE_10088_MSG);
                    mZalbeNixListener.onResult(11000, -1, cbe.getJson());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(11000, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10091, Constant.ERROR_CE_10091_MSG);
                mZalbeNixListener.onResult(11000, -1, cbe.getJson());
            }
        }
    }

    /**
     * Nfilter Key 요청
     */
    public void getNfilterKey() {
        if(isReady()) {
            try {
                String sData = mTransactor.getNfilterKey();
                // An empty key is reported as status -1 with the text null. A null return throws
                // on equals and is reported as ERROR_CE_10089.
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(12000, 1, sData);
                } else {
                    mZalbeNixListener.onResult(12000, -1, "null");
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(12000, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10089, Constant.ERROR_CE_10089_MSG);
                mZalbeNixListener.onResult(12000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 결제 수단 등록
     */
    public void setRegisterPaymentType(String type) {
        if (isReady()) {

            // Only the two type values from const_.S1 reach the transactor; anything else is
            // rejected with ERROR_CE_10093 and no request. The comparison runs outside the try, so
            // type must not be null.
            if (type.equals(const_.S1(2924)) || type.equals(const_.S1(2925))) {
                try {
                    int result = mTransactor.requestRegisterPaymentType(type);
                    // The transactor's int result is sent as its decimal string.
                    mZalbeNixListener.onResult(7007, 1, String.valueOf(result));

                } catch (ZalbenixException e) {
                    mZalbeNixListener.onResult(7007, -1, e.getJson());

                } catch (Exception e) {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10055, Constant.ERROR_CE_10055_MSG);
                    mZalbeNixListener.onResult(7007, -1, cbe.getJson());
                    e.printStackTrace();
                }

            } else {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10093, Constant.ERROR_CE_10093_MSG);
                mZalbeNixListener.onResult(7007, -1, cbe.getJson());
            }
        }
    }

    /*
     * Ownership 등록
     */
    public void setRegistrationOwnerShip() {
        if (isReady()) {
            try {
                // Registers ownership by passing true. A return of 1 is success. The values -40004
                // and -40005 are passed through as the status itself with fixed Korean messages,
                // so listeners must check those statuses as well as 1 and -1. Any other return
                // sends -1 with an empty payload.
                int result = mTransactor.requestResigteredOwnerShip(true);

                if (result == 1) {
                    // The success callback goes out before the broadcast, so the listener learns
                    // of success even if broadcasting fails afterwards.
                    mZalbeNixListener.onResult(5100, 1, "");

                    try {
                        // The broadcast carries the affiliate key in the affiliates extra. A
                        // failure here, including a null mContext, is only printed and never
                        // reported.
                        Intent i = new Intent("com.mideren.cbm.action.OWN_CHANGED");
                        i.putExtra("affiliates", Common.AFFILIATES_KEY);
                        mContext.sendBroadcast(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                } else if (result == -40004) {
                    mZalbeNixListener.onResult(5100, -40004, "선불해지 후 진행");

                } else if (result == -40005) {
                    mZalbeNixListener.onResult(5100, -40005, "후불해지 후 진행");

                } else {
                    mZalbeNixListener.onResult(5100, -1, "");
                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5100, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10030, Constant.ERROR_CE_10030_MSG);
                mZalbeNixListener.onResult(5100, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Ownership 해제
     */
    public void setOwnerShipRelease() {
        if (isReady()) {
            try {
                // Calls the same transactor method with false, ignores its return value and
                // reports success with fixed text whenever no exception is thrown.
                mTransactor.requestResigteredOwnerShip(false);

                mZalbeNixListener.onResult(5300, 1, "오너쉽 해제");

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5300, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10029, Constant.ERROR_CE_10029_MSG);
                mZalbeNixListener.onResult(5300, -1, cbe.getJson());
            }
        }
    }

    /**
     * Ownership 조회
     */
    public void getOwnerShip() {
        if (isReady()) {
            try {
                // Requests ownership with argument 2 and passes the string through unchanged under
                // 5101.
                String sData = mTransactor.requestOwnerShip(2);
                mZalbeNixListener.onResult(5101, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5100, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10030, Constant.ERROR_CE_10030_MSG);
                mZalbeNixListener.onResult(5100, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 수수료 계산
     */
    public void getCardFeeCalculator(int money, String feeType, String feeAmount, String feeRate, String fee, String overAmount, String overRate) {

        // The ChargeInfo is filled from the string arguments before the readiness check but is
        // used only when the manager is ready. Values are copied as given, with no parsing here.
        ChargeInfo chargeInfo = new ChargeInfo();
        chargeInfo.feeType = feeType;
        chargeInfo.feeAmount = feeAmount;
        chargeInfo.feeRate = feeRate;
        chargeInfo.refFeeAmount = fee;
        chargeInfo.refOverFeeAmount = overAmount;
        chargeInfo.refOverFeeRate = overRate;

        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // The fee is computed twice from the same inputs: once for 수수료, and again combined
                // with money for 결제금액.
                j.put("수수료", Utility.getFeeAmount(money, chargeInfo));
                j.put("결제금액", Utility.getFeeAmount(money, chargeInfo)+money);
                if (!j.toString().equals("")) {
                    mZalbeNixListener.onResult(5401, 1, j.toString());
                } else {
                    mZalbeNixListener.onResult(5401, -1, "null");
                }
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10033, Constant.ERROR_CE_10033_MSG);
                mZalbeNixListener.onResult(5401, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 가맹점 수수료 (금액 지정)
     */
    public void getCardFee(int money, String corporateCode) {
        if (isReady()) {
            try {
                // An empty response is reported as ERROR_CE_10031, the same error used for
                // unexpected exceptions.
                String sData = mTransactor.requestPayCompanyFee(money, corporateCode, Common.AFFILIATES_KEY);
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5400, 1, sData);
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10031, Constant.ERROR_CE_10031_MSG);
                    mZalbeNixListener.onResult(5400, -1, cbe.getJson());
                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5400, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10031, Constant.ERROR_CE_10031_MSG);
                mZalbeNixListener.onResult(5400, -1, cbe.getJson());
            }
        }
    }

    /**
     * 가맹점 수수료
     */
    public void getCardFee(String corporateCode) {
        if (isReady()) {
            try {
                // Passes -999 as the amount when none is given. Unlike the overload that takes an
                // amount, an empty response is reported as the text null, and unexpected failures
                // use ERROR_CE_10032.
                String sData = mTransactor.requestPayCompanyFee(-999, corporateCode, Common.AFFILIATES_KEY);
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5400, 1, sData);
                } else {
                    mZalbeNixListener.onResult(5400, -1, "null");
                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5400, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10032, Constant.ERROR_CE_10032_MSG);
                mZalbeNixListener.onResult(5400, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 가맹점 수수료
     */
    public void getCardFeeNew(int money) {
        if (isReady()) {
            try {
                // Uses the newer fee request with only the amount. Empty responses and unexpected
                // exceptions both become ERROR_CE_10031.
                String sData = mTransactor.requestPayCompanyFeeNew(money);
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5400, 1, sData);
                } else {
                    ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10031, Constant.ERROR_CE_10031_MSG);
                    mZalbeNixListener.onResult(5400, -1, cbe.getJson());
                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5400, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10031, Constant.ERROR_CE_10031_MSG);
                mZalbeNixListener.onResult(5400, -1, cbe.getJson());
            }
        }
    }

    /**
     * 수수료 확인
     * Fee verification
     */
    public int feeVerification(int money, int amount, String cvsFee, String fee) {
        // Returns 1 only when the fee-inclusive value from requestOnePayCompanyFee equals money +
        // amount, and -1 otherwise; money 10000 with amount 300 matches only a computed 10300. It
        // runs without the readiness check, so the transactor and listener must already be set.
        // Errors are reported under 4800 and also returned as -1.
        int result = -1;

        try {
            if(mTransactor.requestOnePayCompanyFee(money, cvsFee, fee) == money+amount){
                result = 1;
            };

        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4800, -1, e.getJson());

        } catch (Exception e) {
            ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10065, Constant.ERROR_CE_10065_MSG);
            mZalbeNixListener.onResult(4800, -1, cbe.getJson());
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Contact Information
     */
    public void getServiceCenter() {
        if (isReady()) {
            try {
                // Fixed homepage, phone and hours text, with no transactor call.
                JSONObject j = new JSONObject();

                j.put("홈페이지", "https://www.prepaidcard.example/");
                j.put("전화번호", "1600-0000");
                j.put("상담시간", "평일 09시~18시까지");

                mZalbeNixListener.onResult(5800, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10039, Constant.ERROR_CE_10039_MSG);
                mZalbeNixListener.onResult(5800, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * RSA Key 요청
     */
    public void getRsaKey() {
        if (isReady()) {
            try {
                // An empty key gives status -1 with the text null, and unexpected failures use
                // ERROR_CE_10038.
                String sData = mTransactor.getRsaKey();
                if (!sData.equals("")) {
                    mZalbeNixListener.onResult(5700, 1, sData);
                } else {
                    mZalbeNixListener.onResult(5700, -1, "null");
                }

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5700, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10038, Constant.ERROR_CE_10038_MSG);
                mZalbeNixListener.onResult(5700, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the caller's chargeAmount and a type from const_.S1 to the shared dispatcher, so the
     * branch taken there depends on that value.
     */
    public void getMobiliansPaymentAutoChargeUrl(int wonMoney, int pointMoney, int chargeAmount) {
        requestMobiliansPaymentAndDispatch(wonMoney, pointMoney, chargeAmount, const_.S1(2913));
    }

    /**
     * Sends chargeAmount 0 with its own const_.S1 type. Results arrive under 7000, or under 7001
     * if that type selects the immediate-charge branch.
     */
    public void getMobiliansPaymentUrl(int wonMoney, int pointMoney) {
        requestMobiliansPaymentAndDispatch(wonMoney, pointMoney, 0, const_.S1(2914));
    }

    public void getMobiliansPaymentETCUrl(int wonMoney, int pointMoney) {
        if (isReady()) {
            try {
                // Requests a url with the fixed product CB02100239 and type 01, filling the last
                // six arguments with empty strings. The raw response goes out under 7005.
                String sData = mTransactor.requestEtcCreditPaymentUrl(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE, "CB02100239",
                        "01", "", "", "", "", "", "");
                mZalbeNixListener.onResult(7005, 1, sData);

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7005, -1, e.getJson());

            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10051, Constant.ERROR_CE_10051_MSG);
                mZalbeNixListener.onResult(7005, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void setMobiliansPaymentAutoCharge(int wonMoney, int pointMoney) {
        // Goes through the same url dispatcher as the two getters above, with chargeAmount 0 and
        // another const_.S1 type.
        requestMobiliansPaymentAndDispatch(wonMoney, pointMoney, 0, const_.S1(2923));
    }

    /**
     * Charges with the JSON text returned by the payment flow and reports the balance as a string
     * under 잔액, code 7001. requestMobiliansPaymentAndDispatch also calls this directly for its 01
     * branch.
     */
    public void setMobiliansPaymentCharge(String jsonObject) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByBilling(jsonObject);
                j.put("잔액", result+"");
                mZalbeNixListener.onResult(7001, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7001, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10046, Constant.ERROR_CE_10046_MSG);
                mZalbeNixListener.onResult(7001, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same shape as setMobiliansPaymentCharge but uses the integrated credit charge. It reports
     * under 7006, a code shared with the setCardPaymentOtc methods, so the code alone does not
     * identify the caller.
     */
    public void setMobiliansPaymentETCCharge(String jsonObject) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByIntegrateCredit(jsonObject);
                j.put("잔액", result+"");
                mZalbeNixListener.onResult(7006, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10052, Constant.ERROR_CE_10052_MSG);
                mZalbeNixListener.onResult(7006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 받은 선물로 잔액 충전
     */
    public void chargeBalanceByGiftItem(int amount, String giftNo) {
        if (isReady()) {
            try {
                // Charges the full gift amount as won with zero points: amount 5000 sends 5000, 0
                // and a total of 5000, with flag 1. The return value is ignored, and success
                // carries an empty payload.
                mTransactor.requestChargeGift(amount, 0, amount, "1", giftNo);
                mZalbeNixListener.onResult(5902, 1, "");
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5902, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10044, Constant.ERROR_CE_10044_MSG);
                mZalbeNixListener.onResult(5902, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fixed url locally. The step 2 method below has the same shape, and both share
     * ERROR_CE_10087.
     */
    public void getZalbenixCardLostStep1() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "https://mobile.prepaidcard.example/m2/app/7/65/webService");
                mZalbeNixListener.onResult(8008, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10087, Constant.ERROR_CE_10087_MSG);
                mZalbeNixListener.onResult(8008, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Second step of the same flow, reported under 8009 instead of 8008.
     */
    public void getZalbenixCardLostStep2() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "http://mobile.prepaidcard.example/m2/app/9/usimLossCertificate");
                mZalbeNixListener.onResult(8009, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10087, Constant.ERROR_CE_10087_MSG);
                mZalbeNixListener.onResult(8009, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 공지사항 url (등록된 제휴사만 제공)
     */
    public void getZalbenixNotice() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // Only the single affiliate key compared here gets a real url. Any other key still
                // gets status 1, with a Korean not-registered message in the url field, so callers
                // cannot assume that field holds a url.
                if ("PB45110274".equals(Common.AFFILIATES_KEY)) {
                    j.put("url", "http://203.0.113.10/m2/app/apiJson?json_cd=syrup");
                } else {
                    j.put("url", "제휴사 등록 안됨");
                }
                mZalbeNixListener.onResult(8011, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10088, Constant.ERROR_CE_10088_MSG);
                mZalbeNixListener.onResult(8011, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Fixed url with no transactor call. It shares ERROR_CE_10082 with getOkCashbagToZalbenix.
     */
    public void getZalbenixToOkCashbag() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "https://mobile.prepaidcard.example/m2/app/7/okcashbag_cp");
                mZalbeNixListener.onResult(8007, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10082, Constant.ERROR_CE_10082_MSG);
                mZalbeNixListener.onResult(8007, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * getInfoPlace and getInfoPlaceText both report under 6000 and differ only in the url and the
     * error code.
     */
    public void getInfoPlace() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "https://mobile.prepaidcard.example/m2/mv/ssPay/infoPlace/infoPlaceJson.jsp");
                mZalbeNixListener.onResult(6000, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10040, Constant.ERROR_CE_10040_MSG);
                mZalbeNixListener.onResult(6000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getInfoPlaceText() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("url", "https://mobile.prepaidcard.example/m2/mv/ssPay/infoPlace/infoPlaceText.jsp");
                mZalbeNixListener.onResult(6000, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10041, Constant.ERROR_CE_10041_MSG);
                mZalbeNixListener.onResult(6000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns three fixed logo image urls under the keys 로고1 to 로고3.
     */
    public void getLogoImage() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                j.put("로고1", "https://mobile.prepaidcard.example/m2/mv/img/ssPay/cbLogo01.png");
                j.put("로고2", "https://mobile.prepaidcard.example/m2/mv/img/ssPay/cbLogo02.png");
                j.put("로고3", "https://mobile.prepaidcard.example/m2/mv/img/ssPay/cbLogo03.png");
                mZalbeNixListener.onResult(8000, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10053, Constant.ERROR_CE_10053_MSG);
                mZalbeNixListener.onResult(8000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getLotteCardPaymentUrl(int wonMoney, int pointMoney) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // Appends the combined amount to the query, so 10000 won and 500 points give
                // 10500. The int sum wraps to a negative number past Integer.MAX_VALUE, as does
                // every wonMoney + pointMoney total in this class.
                j.put("url", "https://mobile.prepaidcard.example/m2/app/1/ansimclick/lotte/?amount=" + (wonMoney + pointMoney));
                mZalbeNixListener.onResult(7002, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10049, Constant.ERROR_CE_10049_MSG);
                mZalbeNixListener.onResult(7002, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getNfcPositionInfo(String model) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // model is appended without URL encoding, so characters such as & or spaces pass
                // into the query as they are.
                j.put("url", "https://mobile.prepaidcard.example/m2/mv/nfc/CBAntenaInfoForAPI.jsp?model=" + model);
                mZalbeNixListener.onResult(8014, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10407, Constant.ERROR_CE_10407_MSG);
                mZalbeNixListener.onResult(8014, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getNpayUrl() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // Unlike the other url getters, this url comes from the transactor, so transactor
                // errors are forwarded; unexpected failures reuse ERROR_CE_10047.
                j.put("url", mTransactor.requestNpayUrl());
                mZalbeNixListener.onResult(7012, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7012, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10047, Constant.ERROR_CE_10047_MSG);
                mZalbeNixListener.onResult(7012, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getOkCashbagToZalbenix() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // Fixed url under 8006, sharing its error code with getZalbenixToOkCashbag.
                j.put("url", "https://mobile.prepaidcard.example/m2/charge/okcashbag/popup_2way.jsp");
                mZalbeNixListener.onResult(8006, 1, j.toString());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10082, Constant.ERROR_CE_10082_MSG);
                mZalbeNixListener.onResult(8006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 받은 선물함 조회
     */
    public void getReceivedGiftBox() {
        if (isReady()) {
            try {
                // Queries the gift box with type 02 and an empty second argument; the detail
                // lookup below uses the same type.
                String sData = mTransactor.requestGiftBoxByType("02", "");
                mZalbeNixListener.onResult(5900, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5900, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10042, Constant.ERROR_CE_10042_MSG);
                mZalbeNixListener.onResult(5900, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 받은 선물 상세 조회
     */
    public void getReceivedGiftItemInfo(String giftId, String giftSeq) {
        if (isReady()) {
            try {
                // Looks up one received gift by id and sequence, with a fixed 0 and an empty
                // string as the trailing arguments.
                String sData = mTransactor.requestDetailGiftBox("02", giftId, giftSeq, "0", "");
                mZalbeNixListener.onResult(5901, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5901, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10043, Constant.ERROR_CE_10043_MSG);
                mZalbeNixListener.onResult(5901, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getRecoveryDetail(String recoveryNo) {
        if (isReady()) {
            try {
                // Uses the fixed type B1 and converts the returned object with toString.
                String sData = mTransactor.requestDetailRecoveryData("B1", recoveryNo).toString();
                mZalbeNixListener.onResult(8016, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8016, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10097, Constant.ERROR_CE_10097_MSG);
                mZalbeNixListener.onResult(8016, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void getRecoveryList() {
        if (isReady()) {
            try {
                // Passes the recovery list string through under 8015; unexpected failures use
                // ERROR_CE_10096.
                String sData = mTransactor.requestRecoveryList();
                mZalbeNixListener.onResult(8015, 1, sData);
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8015, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10096, Constant.ERROR_CE_10096_MSG);
                mZalbeNixListener.onResult(8015, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * USIM OTA 가능여부
     */
    public void getUsimCheck() {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                // The OTA value is stored under 가능여부 exactly as the transactor returns it.
                j.put("가능여부", mTransactor.getOtaPossible());
                mZalbeNixListener.onResult(8005, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8005, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10070, Constant.ERROR_CE_10070_MSG);
                mZalbeNixListener.onResult(8005, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a static flag in Common, so it affects every manager instance and works without the
     * readiness check.
     */
    public void setApplet3_0(boolean isApplet3) {
        Common.IS_APPLET_3_0 = isApplet3;
    }

    /**
     * Both flags are static in Common and are set together, with no readiness check.
     */
    public void setRealDev(boolean isRealDev, boolean isRealDevPort) {
        Common.IS_REAL_DEV = isRealDev;
        Common.IS_REAL_DEV_PORT = isRealDevPort;
    }

    /**
     * Sets up automatic charging with product CB02100235, type 03 and flag 1, with chargeAmount
     * and wonMoney as the two amount fields and the card details in the plain slots. The balance
     * is returned under 잔액, code 7008.
     */
    public void setBcCardPaymentAutoChargeSet(int wonMoney, int pointMoney, int chargeAmount, String cardNo, String expireDate, String birth, String cardPwd, String joinCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByCredit(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE,
                        "CB02100235", "03", "1", chargeAmount, wonMoney, cardNo, expireDate, birth, cardPwd, "", "", joinCode, "", "", "", "", "", "");
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7008, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7008, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10054, Constant.ERROR_CE_10054_MSG);
                mZalbeNixListener.onResult(7008, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Secure form of the method above, with the same product, type and amounts. After the 1 flag,
     * the trailing slots repeat the card password, birth, expiry, number and join code.
     */
    public void setBcCardPaymentAutoChargeSetWithSecurity(int wonMoney, int pointMoney, int chargeAmount, String cardNo, String expireDate, String birth, String cardPwd, String joinCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByCreditWithSecurity(wonMoney, pointMoney, wonMoney + pointMoney,
                        Common.PAY_METHOD_CODE, "CB02100235", "03", "1", chargeAmount, wonMoney, cardNo, expireDate, birth, cardPwd, "", "", joinCode, "1", cardPwd, birth,
                        expireDate, cardNo, joinCode);
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7008, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7008, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10054, Constant.ERROR_CE_10054_MSG);
                mZalbeNixListener.onResult(7008, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * One-off charge: type 00, flag 0 and both auto-charge amounts 0, reported under 7004.
     */
    public void setBcCardPaymentCharge(int wonMoney, int pointMoney, String cardNo, String expireDate, String birth, String cardPwd, String joinCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByCredit(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE,
                        "CB02100235", "00", "0", 0, 0, cardNo, expireDate, birth, cardPwd, "", "", joinCode, "", "", "", "", "", "");
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7004, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7004, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10054, Constant.ERROR_CE_10054_MSG);
                mZalbeNixListener.onResult(7004, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Secure one-off charge. The plain card slots stay empty, and the card details go only into
     * the trailing slots after the 1 flag.
     */
    public void setBcCardPaymentChargeWithSecurity(int wonMoney, int pointMoney, String cardNo, String expireDate, String birth, String cardPwd, String joinCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByCreditWithSecurity(wonMoney, pointMoney, wonMoney + pointMoney,
                        Common.PAY_METHOD_CODE, "CB02100235", "00", "0", 0, 0, "", "", "", "", "", "", "", "1", cardPwd, birth,
                        expireDate, cardNo, joinCode);
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7004, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7004, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10054, Constant.ERROR_CE_10054_MSG);
                mZalbeNixListener.onResult(7004, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Automatic charge with the caller's product, type 01, flag 0 and every card slot empty. It
     * reports under 7009, and unexpected failures use ERROR_CE_10050.
     */
    public void setCardPaymentAutoCharge(int wonMoney, int pointMoney, String productCode) {
        if (isReady()) {
            try {
                int result = mTransactor.requestChargeByCreditWithSecurity(wonMoney, pointMoney, wonMoney + pointMoney,
                        Common.PAY_METHOD_CODE, productCode, "01", "0", 0, 0, "", "", "", "", "", "", "", "", "", "", "", "", "");
                JSONObject j = new JSONObject();
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7009, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7009, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10050, Constant.ERROR_CE_10050_MSG);
                mZalbeNixListener.onResult(7009, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * The setCardPaymentOtc methods all charge through requestChargeByCreditCardRsa and report
     * under 7006. They differ in type (00 one-off, 01 automatic, 03 with flag 1), in the second
     * amount field (0 or wonMoney) and in whether RSA card data or a plain card number fills the
     * last three slots.
     */
    public void setCardPaymentOtc(int wonMoney, int pointMoney, String rsaCardNo, String rsaExpireDate, String productCode) {
        if (isReady()) {
            try {
                if (isReady()) {
                    JSONObject j = new JSONObject();
                    int result = mTransactor.requestChargeByCreditCardRsa(wonMoney, pointMoney, wonMoney + pointMoney,
                            Common.PAY_METHOD_CODE, productCode, "00", "0", 0, 0, "", "", "", "", "", "", "", rsaCardNo, rsaExpireDate, "");
                    j.put("잔액", result + "");
                    mZalbeNixListener.onResult(7006, 1, j.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10062, Constant.ERROR_CE_10062_MSG);
                mZalbeNixListener.onResult(7006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Automatic form with no card data: type 01, flag 0, and wonMoney in the second amount field.
     * Unexpected failures use ERROR_CE_10064.
     */
    public void setCardPaymentOtcAutoCharge(int wonMoney, int pointMoney, String productCode) {
        if (isReady()) {
            try {
                if (isReady()) {
                    JSONObject j = new JSONObject();
                    int result = mTransactor.requestChargeByCreditCardRsa(wonMoney, pointMoney, wonMoney + pointMoney,
                            Common.PAY_METHOD_CODE, productCode, "01", "0", 0, wonMoney, "", "", "", "", "", "", "", "", "", "");
                    j.put("잔액", result + "");
                    mZalbeNixListener.onResult(7006, 1, j.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10064, Constant.ERROR_CE_10064_MSG);
                mZalbeNixListener.onResult(7006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as setCardPaymentOtcAutoCharge, with cardNum added as the final argument.
     */
    public void setCardPaymentOtcAutoChargeCardNum(int wonMoney, int pointMoney, String productCode, String cardNum) {
        if (isReady()) {
            try {
                if (isReady()) {
                    JSONObject j = new JSONObject();
                    int result = mTransactor.requestChargeByCreditCardRsa(wonMoney, pointMoney, wonMoney + pointMoney,
                            Common.PAY_METHOD_CODE, productCode, "01", "0", 0, wonMoney, "", "", "", "", "", "", "", "", "", cardNum);
                    j.put("잔액", result + "");
                    mZalbeNixListener.onResult(7006, 1, j.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10064, Constant.ERROR_CE_10064_MSG);
                mZalbeNixListener.onResult(7006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up automatic charging with type 03, flag 1 and the RSA card data. Unexpected failures
     * use ERROR_CE_10063.
     */
    public void setCardPaymentOtcAutoChargeSet(int wonMoney, int pointMoney, String rsaCardNo, String rsaExpireDate, String productCode) {
        if (isReady()) {
            try {
                if (isReady()) {
                    JSONObject j = new JSONObject();
                    int result = mTransactor.requestChargeByCreditCardRsa(wonMoney, pointMoney, wonMoney + pointMoney,
                            Common.PAY_METHOD_CODE, productCode, "03", "1", 0, wonMoney, "", "", "", "", "", "", "", rsaCardNo, rsaExpireDate, "");
                    j.put("잔액", result + "");
                    mZalbeNixListener.onResult(7006, 1, j.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10063, Constant.ERROR_CE_10063_MSG);
                mZalbeNixListener.onResult(7006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * One-off charge like setCardPaymentOtc, but cardNum is also passed as the last argument.
     */
    public void setCardPaymentOtcCardNum(int wonMoney, int pointMoney, String rsaCardNo, String rsaExpireDate, String productCode, String cardNum) {
        if (isReady()) {
            try {
                if (isReady()) {
                    JSONObject j = new JSONObject();
                    int result = mTransactor.requestChargeByCreditCardRsa(wonMoney, pointMoney, wonMoney + pointMoney,
                            Common.PAY_METHOD_CODE, productCode, "00", "0", 0, 0, "", "", "", "", "", "", "", rsaCardNo, rsaExpireDate, cardNum);
                    j.put("잔액", result + "");
                    mZalbeNixListener.onResult(7006, 1, j.toString());
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10062, Constant.ERROR_CE_10062_MSG);
                mZalbeNixListener.onResult(7006, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Charges through the bank service with the affiliate key, type 00 and the caller's authCode.
     * Unexpected failures are reported under 7014 with ERROR_CE_10102.
     */
    public void setChargeWithLiiveBank(int wonMoney, int pointMoney, String authCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByLiivbank(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, "00", authCode, "", "", "", "", "", "");
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7014, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7014, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10102,
                        (Constant.ERROR_CE_10102_MSG + const_.S1(2919) + e) != null ? e.getMessage() : const_.S1(2920));
                mZalbeNixListener.onResult(7014, -1, cbe.getJson());
            }
        }
    }

    /**
     * Point-service charge with the caller's card number, password and request type. The balance
     * goes under 잔액 with code 7011, and unexpected failures use ERROR_CE_10094.
     */
    public void setChargeWithOcb(int wonMoney, int pointMoney, String cardNo, String password, String requestType) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByOCB(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, requestType, cardNo, password, "", "", "", "", "");
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7011, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7011, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10094,
                        (Constant.ERROR_CE_10094_MSG + const_.S1(2921) + e) != null ? e.getMessage() : const_.S1(2922));
                mZalbeNixListener.onResult(7011, -1, cbe.getJson());
            }
        }
    }

    /**
     * Sends a gift and reports the returned value as a string under the 잔액 key, code 9000.
     */
    public void setGiftSend(int amount, String receiver, String message) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestGiftSend(amount, receiver, message);
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(9000, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(9000, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10045, Constant.ERROR_CE_10045_MSG);
                mZalbeNixListener.onResult(9000, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    public void setIssuedInitialize() {
        if (isReady()) {
            try {
                // A return of 1 is reported as success with an empty payload; exceptions use
                // ERROR_CE_10098.
                if (mTransactor.requestIssuedInit() == 1) {
                    mZalbeNixListener.onResult(8018, 1, "");
                }
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8018, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10098, Constant.ERROR_CE_10098_MSG);
                mZalbeNixListener.onResult(8018, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up automatic charging with product CB02100100, type 03 and flag 1, with the card
     * details in the plain slots. It reports under 7010.
     */
    public void setLotteCardPaymentAutoChargeSet(int wonMoney, int pointMoney, int chargeAmount, String cardNo, String expireDate, String birth, String cardPwd, String joinCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByCredit(wonMoney, pointMoney, wonMoney + pointMoney, Common.PAY_METHOD_CODE,
                        "CB02100100", "03", "1", chargeAmount, wonMoney, cardNo, expireDate, birth, cardPwd, "", "", joinCode, "", "", "", "", "", "");
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7010, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7010, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10050, Constant.ERROR_CE_10050_MSG);
                mZalbeNixListener.onResult(7010, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Secure form of the method above: the plain slots are empty, and the card details follow the
     * 1 flag.
     */
    public void setLotteCardPaymentAutoChargeSetWithSecurity(int wonMoney, int pointMoney, int chargeAmount, String cardNo, String expireDate, String birth, String cardPwd, String joinCode) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeByCreditWithSecurity(wonMoney, pointMoney, wonMoney + pointMoney,
                        Common.PAY_METHOD_CODE, "CB02100100", "03", "1", chargeAmount, wonMoney, "", "", "", "", "", "", "", "1", cardPwd, birth,
                        expireDate, cardNo, joinCode);
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(7010, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7010, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10050, Constant.ERROR_CE_10050_MSG);
                mZalbeNixListener.onResult(7010, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * Every amount is sent as a decimal string, followed by the recovery code, card number and
     * approval number. For 10000 won and 500 points the call receives "10000", "500" and "10500".
     */
    public void setRecoveryCharge(int wonMoney, int pointMoney, String recoveryCode, String cardNo, String approvalNo) {
        if (isReady()) {
            try {
                JSONObject j = new JSONObject();
                int result = mTransactor.requestChargeRecovery(wonMoney + "", pointMoney + "",
                        (wonMoney + pointMoney) + "", recoveryCode, cardNo, approvalNo);
                j.put("잔액", result + "");
                mZalbeNixListener.onResult(8017, 1, j.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8017, -1, e.getJson());
            } catch (Exception e) {
                ZalbenixException cbe = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10098, Constant.ERROR_CE_10098_MSG);
                mZalbeNixListener.onResult(8017, -1, cbe.getJson());
                e.printStackTrace();
            }
        }
    }

}
