package com.mideren.zalbenix.processor;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.JJ1000;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RCC1001;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG4000;
import com.mideren.zalbenix.protocol.RKK1001;
import com.mideren.zalbenix.protocol.ROO1011;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.protocol.ROO1031;
import com.mideren.zalbenix.protocol.ROO2101;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.IWUtil;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 칩 애플릿 및 서버와 트랜잭션을 주고받는 클래스.
 */
public class ZalbenixTransactor {

    private Context context = null;

    /**
     * 한개의 결제를 위해 사용되는 데이터들
     */
    private String channelCode = null;
    private String appVersion = null;
    private String appPlatform = null;
    /**
     * These header values are sent unchanged in every packet createPacket builds for this object.
     */
    private String phoneNumber = null;
    private String tranId = null;
    private String branchCode = null;
    private String phoneKey = null;
    private String transactionId = null;

    private ZalbenixAppletInterface applet = null;
    /**
     * One ChipData is reused across steps. The applet writes its outputs into these arrays, so a
     * later step sees what the earlier step left there.
     */
    private ChipData chipData = new ChipData();
    private OTAData otaData = null;
    /**
     * BP와 통신을 위한 Packet
     */
    private PacketTransactor packetTransactor = new PacketTransactor();
    private Packet packet = new Packet();
    private RecvPacket recvPacket = null;
    private byte[] recvData = null;

    private RDD4001 rdd4001 = null;
    private RBB3001 rbb3001 = null;
    private RCC1001 rcc1001 = null;
    private ROO2101 roo2101 = null;
    private RGG4000 rgg4000 = null;

    /**
     * Retry budget shared by every request method that retries. Each failed exchange lowers it by
     * one, and the failure that brings it to 0 throws ERROR_CE_10408. Starting at 2, the first
     * failure is retried once, and the next failure in any request on this object ends the
     * transaction. Nothing in this class raises it again.
     */
    private int connectionError = 2;

    /**
     * Raw result of the most recent applet call. Each chip step overwrites it, so read it right
     * after the step that set it.
     */
    private long chipResult = 0;
  
    /**
     * SimpleDateFormat is not thread-safe, and this single instance formats the CC1000 timestamp
     * for every call on this object.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);

    // Load 단계 관련 ------------------------------------------------------------------------------
    /**
     * 결제를 위한 초기화 수행 <br>
     * 칩의 initLoad를 호출하고 결과를 chipData에 받는다.
     */
    private boolean initLoadChip(int trxType) throws Exception {
        try {
            // Success needs both the OK result code and the two success status-word bytes. An
            // exception is reported as false, and the applet is not reset here.
            chipResult = applet.initLoad(trxType, chipData.alg_ep, chipData.bal_ep, chipData.id_center, chipData.id_ep, chipData.nt_ep, chipData.r_ep,
                    chipData.sign1, chipData.usercode, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 결제 종료 <br>
     * SAM에서 받은 카드관련 데이터를 입력인자로 정리한 후 칩의 unload를 호출한다.
     */
    @SuppressLint("DefaultLocale")
    private boolean unloadSam(RKK1001 rkk1001) throws Exception {

        try {
            // The SAM counter arrives as decimal text and goes to the chip as uppercase hex,
            // padded to 8 characters: "255" becomes "FF", then "000000FF". Text that is not
            // numeric throws here. That ends in unloadApplet and ERROR_CE_10017, not a false
            // return.
            byte[] samNt = IWUtil.lpad(Integer.toHexString(Integer.parseInt(new String(rkk1001.getSamNt()))).toUpperCase(), 8, "0")
                    .getBytes();

            chipResult = applet.unload(rkk1001.getSamId(), samNt, rkk1001.getSign2(), chipData.sign3, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            unloadApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }


    //OTA 단계 관련------------------------------------------------------------------------------------
    private boolean otaGmac(ROO1021 roo1021) throws Exception {

        try {
            // The GMAC step passes null where the key steps pass their MAC buffer.
            chipResult = applet.ota(roo1021.getGMAC(), roo1021.getGMAC().length, null, otaData.arrInt, false, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Only an exception resets the OTA state before ERROR_CE_10017. A plain chip refusal
            // returns false and leaves the state as it is.
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }

    }

    private boolean otaPurseData(ROO1031 roo1031) throws Exception {

        try {
            chipResult = applet.ota(roo1031.getPurseData(), roo1031.getPurseData().length, null, otaData.arrInt, false, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }


    // 기타 메소드 -----------------------------------------------------------------------------------
    private boolean loadPurse(final String amount, final byte[] purseCardData, final byte[] sign2) throws Exception {
        try {
            // The amount is decimal text converted to 8-character uppercase hex: "10000" gives
            // "2710", padded to "00002710". A parse or chip exception resets the load state and
            // returns false, without throwing.
            String balance = Utility.lpad(Integer.toHexString(Integer.parseInt(amount)).toUpperCase(), 8, "0");

            chipResult = applet.load(purseCardData, balance.getBytes(), sign2, chipData.bal_ep, chipData.sign3, chipData.statusword);

            // Success here depends only on the status word. chipResult is recorded but not
            // compared.
            if (chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetLoadApplet();
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
    private boolean purchasePurse(byte[] cardLogicalNumber, String response_BP2000, byte[] sign3, byte[] mac) {
        try {
            // Same conversion for the BP2000 amount: "5000" gives "1388", padded to "00001388". An
            // exception resets the purchase state and returns false.
            String balance = IWUtil.lpad(Integer.toHexString(Integer.parseInt(response_BP2000)).toUpperCase(), 8, "0");

            chipResult = applet.purchase(cardLogicalNumber, balance.getBytes(), sign3, mac, chipData.sign3, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetPurchaseApplet();
            return false;
        }
    }

    private boolean updateRecord(byte[] str, byte[] str1) throws Exception {
        try {
            chipResult = applet.updateRecord(str, str1, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // writeRecord runs only on an exception, before ERROR_CE_10017. A chip refusal returns
            // false without it.
            writeRecord();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    private byte[] sendPacketSs(int serviceCode, String[] sendBody) throws Exception {
        // recvData is the field, not a local. A retry below fills the same field, and that field
        // is what this call returns.
        recvData = null;
        byte[] sendData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "SS",
                    serviceCode, transactionId, sendBody);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            // The socket is released on success and on failure alike, before any retry opens a new
            // one.
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                // The retry's return value is dropped. Its data still reaches the caller because
                // the retry writes the shared recvData field.
                sendPacketSs(serviceCode, sendBody);
            }
        }

        return recvData;

    }

    private byte[] buildPacket(String channelCode, String appVersion, String appPlatform, String phoneNumber, String tranId, String branchCode,
                               String phoneKey, String errorCode, int fixedHeadBodyLength, String errorMsg, String[] fixedHeadBody,
                               int udongTranCode, int reserver, int transDataRecordCount, byte[] ccMacData) {
        byte[] returnData = null;
        byte[] headerByte = null;
        byte[] transByte = null;

        JJ1000 jj1000 = new JJ1000();

        headerByte = jj1000.putHeader(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, errorCode,
                1000, errorMsg);
        // The body length is a fixed 34 plus 100 per transaction record. One record gives 134,
        // three give 334.
        jj1000.setSendBodyLength(34 + 100 * transDataRecordCount);
        jj1000.putBody(fixedHeadBody);
        transByte = jj1000.setPacketTransRecord(udongTranCode, reserver, ccMacData);

        // If either the header or the record bytes are null, the whole packet is null.
        if (headerByte != null && transByte != null) {
            returnData = new byte[headerByte.length + transByte.length];
            System.arraycopy(headerByte, 0, returnData, 0, headerByte.length);
            System.arraycopy(transByte, 0, returnData, headerByte.length, transByte.length);

            // 전체 길이를 4자리 ASCII 숫자로 패킷 앞부분에 기록
            int intSum = headerByte.length + transByte.length;
            byte[] byteSum = new byte[4];

            // Digits are written from the least significant end, so a total of 134 becomes the
            // bytes "0134". They overwrite the first 4 bytes the header put there. Totals above
            // 9999 keep only the last four digits: 12345 is written as "2345".
            for (int i = byteSum.length - 1; i >= 0; i--) {
                byteSum[i] = (byte) (intSum % 10 + 0x30);
                intSum = intSum / 10;
            }
            System.arraycopy(byteSum, 0, returnData, 0, byteSum.length);

            return returnData;
        } else {
            return null;
        }
    }

    private RecvPacket sendRecvPacket(byte[] sendData) throws Exception {
        // recvPacket is the field. A retry stores its packet there, and that is what the caller
        // gets back.
        recvPacket = null;
        byte[] recvData = null;

        try {
            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(recvData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                sendRecvPacket(sendData);
            }
        }
        return recvPacket;

    }

    /**
     * RBB3001 전문 처리
     */
    private RBB3001 requestBb3001(final String issuerCode, String cardPin, int issuerAmount, int cardStatus, String rdd_tran_id, String pg_flag) throws Exception {
        rbb3001 = null;
        byte[] sendData = null;
        byte[] recvData = null;

        // Unlike the other requests, this one never retries and never touches connectionError. Any
        // failure, including a bad reply body, yields null, so callers must check for null. The
        // last body field is always "Y".
        try {
            String[] fixedSize1BodyList = {cardPin, String.valueOf(issuerAmount), String.valueOf(cardStatus), chipData.getAlg_Ep(),
                    chipData.getNt_Ep(), chipData.getR_Ep(), chipData.getSign1(), chipData.getUsercode(), issuerCode, rdd_tran_id, pg_flag,
                    "Y"};

            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "BB",
                    3000, transactionId, fixedSize1BodyList);

            // 3. String값을 이용한 Array byte[] 생성 및 전송
            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);

            rbb3001 = new RBB3001();
            rbb3001.setRecvBody(recvData);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            rbb3001 = null;
        }

        return rbb3001;
    }

    //충전용 코드 변경
    private static String padCode(String code) {
        // A code of length 1 or 2 gets a prefix. Length 3 and the empty string are returned
        // unchanged, and anything longer than 3 becomes "". A null code throws
        // NullPointerException.
        if (code.length() == 1)
            code = const_.S2(3091) + code;
        else if (code.length() == 2)
            code = const_.S2(3092) + code;
        else if (code.length() > 3)
            code = "";

        return code;
    }

    // 초기화용 Method 정의
    private void resetLoadApplet() {
        if (applet != null) {
            // A load call with every argument null is used as the reset of the load state.
            applet.load(null, null, null, null, null, null);
        }
    }

    /**
     * 구매를 위한 초기화 수행 <br>
     * 칩의 initPurchase를 호출하고 결과를 chipData에 받는다.
     */
    private boolean initPurchaseChip(int trxType) throws Exception {
        try {
            // Same rule as initLoadChip: OK code plus both status bytes, and any exception becomes
            // false without a reset.
            chipResult = applet.initPurchase(trxType, chipData.alg_ep, chipData.vk_ep, chipData.bal_ep, chipData.id_center, chipData.id_ep,
                    chipData.nt_ep, chipData.sign1, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    // ota 단계 관련------------------------------------------------------------------------------------------------------------
    /**
     * OTA를 위한 초기화 수행<br>
     * 칩의 initOta를 호출한다.
     */
    private boolean initOtaChip() throws Exception {
        try {
            // A failure here throws ERROR_CE_10017 without resetOtaApplet, unlike the OTA download
            // steps that follow.
            chipResult = applet.initOta(otaData.csn, otaData.crn, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    /**
     * PreMasterKey 내려받기<br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaPreMasterKey(ROO1011 roo1011) throws Exception {
        try {
            // Each key step passes its own MAC buffer from otaData, while arrInt and statusword
            // are shared by every OTA step.
            chipResult = applet.ota(roo1011.getPreMasterKey(), roo1011.getPreMasterKey().length, otaData.premasterMac, otaData.arrInt, false,
                    otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    private boolean otaAutoLoadData(ROO1031 roo1031) throws Exception {
        try {
            chipResult = applet.ota(roo1031.getAutoLoadData(), roo1031.getAutoLoadData().length, null, otaData.arrInt, false, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    // 어플릿 접속 에러시 APDU 초기화를 위한 Method 정의
    private void resetOtaApplet() {
        if (applet != null) {
            // An ota call with null data, length 0 and true is used as the reset of the OTA state.
            applet.ota(null, 0, null, null, true, null);
        }
    }

    /**
     * BB2000 전송
     */
    private byte[] sendBb2000(String[] sendBody) throws Exception {
        recvData = null;
        byte[] sendData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "BB",
                    2000, transactionId, sendBody);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                sendBb2000(sendBody);
            }
        }
        return recvData;
    }

    /**
     * CC1000 전문 요청
     */
    private RCC1001 requestCc1000() throws Exception {
        rcc1001 = null;
        byte[] sendData = null;
        byte[] recvData = null;
        // The body is built outside the try, so a failure while building it is not retried. Each
        // retry rebuilds the body and reads the clock again.
        String[] fixedSizeBodyList = {chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
                String.valueOf(chipData.getIntOfArrayBalance()), Constant.PADDING};
        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "CC",
                    1000, transactionId, fixedSizeBodyList);
            // 3. String값을 이용한 Array byte[] 생성 및 전송
            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);

            rcc1001 = new RCC1001();
            rcc1001.setRecvBody(recvData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                // The retry's result reaches the caller only through the rcc1001 field returned
                // below.
                requestCc1000();
            }
        }

        return rcc1001;
    }


    /**
     * MasterKey 내려받기 <br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaMasterKey(ROO1011 roo1011) throws Exception {
        try {
            chipResult = applet.ota(roo1011.getMasterKey(), roo1011.getMasterKey().length, otaData.masterMac, otaData.arrInt, false,
                    otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    private boolean otaMembersData(ROO1031 roo1031) throws Exception {
        try {
            chipResult = applet.ota(roo1031.getMembersData(), roo1031.getMembersData().length, null, otaData.arrInt, false, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    /**
     * 결과전송(BB2100) 전송
     * */
    private byte[] sendBb2100(String[] sendBody) throws Exception {
        recvData = null;
        byte[] sendData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "BB",
                    2100, transactionId, sendBody);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // BB2100 is never retried and does not use up connectionError. The socket is released
            // and the original exception propagates unchanged.
            throw e;
        }

        return recvData;
    }


    /**
     * OO2100 전문 요청
     */
    private ROO2101 requestOo2100(String[] sendBody) throws Exception {
        roo2101 = null;
        byte[] sendData = null;
        byte[] recvData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "OO",
                    2100, transactionId, sendBody);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            roo2101 = new ROO2101();
            roo2101.setRecvBody(recvData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
        	e.printStackTrace();
            packetTransactor.releaseSocket();

            if (--connectionError <= 0) {
                // Only the final failure runs writeRecord before ERROR_CE_10408. Earlier failures
                // retry without it.
                writeRecord();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                requestOo2100(sendBody);
            }
        }
        return roo2101;
    }

    // 어플릿 접속 에러시 APDU 초기화를 위한 Method 정의
    private void resetPurchaseApplet() {
        if (applet != null) {
            // A purchase call with every argument null is used as the reset of the purchase state.
            applet.purchase(null, null, null, null, null, null);
        }
    }


    /**
     * TransKey 내려받기<br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaTransKey(ROO1011 roo1011) throws Exception {
        try {
            chipResult = applet.ota(roo1011.getTransKey(), roo1011.getTransKey().length, otaData.transMac, otaData.arrInt, false, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    private boolean otaEndIssueData(ROO1031 roo1031) throws Exception {
        try {
            // Only this OTA step passes true as the fifth argument, the same value resetOtaApplet
            // passes. On an exception it resets and returns false instead of throwing.
            chipResult = applet.ota(roo1031.getEndIssueData(), roo1031.getEndIssueData().length, null, otaData.arrInt, true, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            return false;
        }
    }


    /**
     * 발행완료 결과 전송 (GG9990)
     */
    private RecvPacket requestGg9990(String[] response_GG9990) throws Exception {
        recvPacket = null;
        byte[] sendData = null;
        byte[] recvData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey,
                    "GG", 9990, transactionId, response_GG9990);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(recvData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            // Same shared budget: this failure may end the transaction if earlier requests already
            // used up the retry.
            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                requestGg9990(response_GG9990);
            }
        }

        return recvPacket;

    }

    /**
     * PurseKey 내려받기<br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaPurseKey(ROO1011 roo1011) throws Exception {
        try {
            chipResult = applet.ota(roo1011.getPurseKey(), roo1011.getPurseKey().length, otaData.purseMac, otaData.arrInt, false,
                    otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    /**
     * GG4000 전문 요청
     */
    private RecvPacket requestGg4000(String[] response_bb1000) throws Exception {
        recvPacket = null;
        byte[] sendData = null;
        byte[] recvData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey,
                    "GG", 4000, transactionId, response_bb1000);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(recvData);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            // A retry stores its reply in the recvPacket field, and that field is what the caller
            // receives.
            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                requestGg4000(response_bb1000);
            }
        }

        return recvPacket;

    }

    /**
     * ChargeKey 내려받기<br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaChargeKey(ROO1011 roo1011) throws Exception {
        try {
            chipResult = applet.ota(roo1011.getChargeKey(), roo1011.getChargeKey().length, otaData.chargeMac, otaData.arrInt, false,
                    otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }


    /**
     * GG4000 전문 요청 (RGG4000 수신)
     */
    private RecvPacket requestRgg4000(String[] response_GG4000) throws Exception {
        rgg4000 = null;
        byte[] sendData = null;
        byte[] recvData = null;

        try {
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey,
                    "GG", 4000, transactionId, response_GG4000);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);

            rgg4000 = new RGG4000();
            rgg4000.setRecvBody(recvData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                // The retry stores its reply in recvPacket, which is the field returned below.
                requestGg4000(response_GG4000);
            }
        }

        return recvPacket;
    }


    /**
     * 이슈 상태 확인 <br>
     * 카드의 이슈 정보를 확인한다.
     */
    private boolean checkIssuanceStatus() throws Exception {
        boolean needToOta = false;
        try {
            // sendData is the chip's 2-byte output here, despite its name. recvData receives the
            // status word.
            byte[] sendData = new byte[2];
            byte[] recvData = new byte[2];

            chipResult = applet.getIssuanceStatus(sendData, recvData);

            // A chip refusal means no OTA and returns false. Only an exception becomes
            // ERROR_CE_10017.
            if (chipResult != Constant.CHIP_ACCEPT_OK || recvData[0] != Constant.STATUSWORD_SUCCESS_ONE || recvData[1] != Constant.STATUSWORD_SUCCESS_TWO) {
                return needToOta;
            }

            String status = new String(sendData);

            // Only the texts "E0" and "E1" call for OTA, and any other two bytes return false. new
            // String decodes with the platform default charset.
            if (status.equals("E0") || status.equals("E1")) {
                needToOta = true;
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }

        return needToOta;

    }

    /**
     * RefreshKey 내려받기<br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaRefreshKey(ROO1011 roo1011) throws Exception {
        try {
            chipResult = applet.ota(roo1011.getRefreshKey(), roo1011.getRefreshKey().length, otaData.refreshMac, otaData.arrInt, false,
                    otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }
}
