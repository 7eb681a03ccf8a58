package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.RBB2101Info;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.ArgToByte;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RGG4301;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 캐쉬비 충전 따른 Processor
 */
public class ZalbenixTransactor {

    /**
     * Per-charge state lives in instance fields (chipData, recvPacket, retryCount, keyPacket), so
     * one instance runs one charge at a time.
     */
    private Context                context         = null;

    private String                 terminalId      = null;
    private String                 sessionKey      = null;

    private ZalbenixAppletInterface  appletInterface = null;
    private ChipData               chipData        = new ChipData();

    private RecvPacket             recvPacket       = null;

    private RGG4301                keyPacket        = null;

    private ROO1021                roo1021Result    = null;

    /**
     * Attempt count for the step that follows. The flows set it again before each step: 2 for the
     * load and approval steps, 3 for the end notice.
     */
    private int retryCount = 2;

    /**
     * Formats the transaction time sent as field 2 of every request. SimpleDateFormat holds
     * internal state, which is one more reason calls on one instance must not overlap.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);

    private Object appletContext;
    private String appletId;

    /**
     * Charges the purse paid by credit card. The steps are: server request via transactBb2020
     * (answered as RBB2011), chip load init, approval BB3001, purse load, then end notice BB3100.
     * Returns the chip balance after loading. Throws ERROR_CE_10017 when the chip info cannot be
     * read, and the server code when the request is refused.
     */
    public int requestChargeByCreditWithSecurity(int reqAmt, int svcAmt, int serviceAmt, String telecom, String telephone, String buyerName,
                                                 String cardNo,  int usimFixedFeeAmt, int cardType, String accNoRsaEnc, String payMethCd,
                                                 String aprvDd, String cardCoCd, String apprNo, String govSub, String carrierCd, String isCorpCard, String pureApvlNo,
                                                 String age, String hpNo, String memNo, String requestNonce) throws Exception {


        initAppletInterface();
        // Reset at the start, because a previous charge on this instance leaves the field at 3.
        retryCount = 2;

        if(!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CE_10017,
                    Constant.ERROR_CE_10017_MSG);
        }

        // The 26 fields are sent in this order; index 25 is the padding constant, and the array
        // length must match the field count.
        String[] requestData = new String[26];

        requestData[ 0] = chipData.getId_Ep();
        requestData[ 1] = chipData.getId_Center();
        requestData[ 2] = dateFormat.format(System.currentTimeMillis());
        requestData[ 3] = String.valueOf(reqAmt);
        requestData[ 4] = String.valueOf(svcAmt);
        requestData[ 5] = String.valueOf(serviceAmt);
        requestData[ 6] = telecom;
        requestData[ 7] = telephone;
        requestData[ 8] = buyerName;
        requestData[ 9] = cardNo;
        requestData[10] = String.valueOf(usimFixedFeeAmt);
        requestData[11] = String.valueOf(cardType);
        requestData[12] = accNoRsaEnc;
        requestData[13] = payMethCd;
        requestData[14] = aprvDd;
        requestData[15] = cardCoCd;
        requestData[16] = apprNo;
        requestData[17] = govSub;
        requestData[18] = carrierCd;
        requestData[19] = isCorpCard;
        requestData[20] = pureApvlNo;
        requestData[21] = age;
        requestData[22] = hpNo;
        requestData[23] = memNo;
        requestData[24] = requestNonce;
        requestData[25] = Constant.PADDING;


        RBB2011 rbb2011 = null;
        try {
            rbb2011 = transactBb2020(requestData);
        } catch(Exception e) {
            throw e;
        }

        // A refused request is thrown before anything touches the chip, so no incomplete report is
        // needed here.
        if(!rbb2011.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    rbb2011.getResCode(),
                    rbb2011.getErrMsg());
        }

        //3. 칩 LOAD 단계
        if(!initLoadChip(reqAmt)) {
            retryCount = 2;
            // Chip init failed after the server accepted the request, so the transaction is
            // reported as incomplete with the balance held in chipData.
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2011.getManageCode(),
                    chipData.getIntOfArrayBalance(),
                    rbb2011.getSendBB3000(),
                    accNoRsaEnc,
                    payMethCd,
                    aprvDd,
                    cardCoCd,
                    apprNo,
                    govSub);
        }

        //4. 충전승인요청 BB3001/BC3002
        retryCount = 2;
        // The chip reports its purse balance as a hex string, so it is parsed base 16. For example
        // "00002710" gives 10000, and with reqAmt 5000 the chip should hold 15000 after loading.
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);

        // The target balance sent for approval is start plus the requested amount. The fifth
        // argument differs for each charge flow.
        RBB3001 rbb3001 = requestAuthInfo(rbb2011.getManageCode(),
                rbb2011.getSendBB3000(),
                chipStartBal,
                chipStartBal + reqAmt,
                const_.S2(3165),
                Constant.PADDING);

        // Approval failed after the chip was prepared, so the load applet is reset before the
        // incomplete report.
        if(rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2011.getManageCode(),
                    chipStartBal,
                    rbb2011.getSendBB3000(),
                    accNoRsaEnc,
                    payMethCd,
                    aprvDd,
                    cardCoCd,
                    apprNo,
                    govSub);
        }

        //5. 칩 LOAD 단계
        if(!loadPurse(rbb3001.getSamSeq(),
                rbb3001.getBytesSamId(),
                rbb3001.getBytesSign2())) {
            retryCount = 2;
            int balanceByUsim = getBalanceByUsim();
            // A failed load may still have reached the purse, so the balance is re-read. The
            // incomplete state is reported only when the balance is below start plus amount; with
            // start 10000 and amount 5000, a reading of 15000 lets the flow go on to the end
            // notice.
            if(balanceByUsim < chipStartBal + reqAmt) {
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                        rbb2011.getManageCode(),
                        chipStartBal,
                        rbb2011.getSendBB3000(),
                        accNoRsaEnc,
                        payMethCd,
                        aprvDd,
                        cardCoCd,
                        apprNo,
                        govSub);
            }
        }

        //6. 결제 종료 통보 BB3100/BC3101
        retryCount = 3;
        int chipEndBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        boolean chipBalFlag = false;
        // If the balance read after loading differs from start plus amount, it is read again
        // through the USIM. A negative reading counts as no reading, and only an exact match
        // (10000 + 5000 = 15000) confirms the load and replaces chipEndBal.
        if(chipEndBal != chipStartBal + reqAmt) {
            int balanceByUsim = getZalbenixBalanceByUsim();
            if(balanceByUsim >= 0 && balanceByUsim == chipStartBal + reqAmt) {
                chipEndBal = balanceByUsim;
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        } else {
            if(chipEndBal == chipStartBal + reqAmt) {
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        }

        // Exceptions from the end notice are dropped, so a load the chip already shows can still
        // be returned. The outcome is decided below from recvPacket and chipBalFlag.
        try {
            this.requestBalance(rbb3001.getManageCode(),
                    rbb3001.getSendBB3100Param1(),
                    chipEndBal,
                    rbb3001.getSendBB3100Param2(),
                    chipData.getSign3(),
                    Constant.PADDING);
        } catch(Exception e) {
        }

        // A confirmed chip balance outweighs the server reply. chipEndBal is returned if the end
        // notice came back OK or the chip shows start plus amount, and an exception is thrown only
        // when both fail.
        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
    }

    /**
     * Charges using request data prepared elsewhere. personalIntegratedCardData is parsed into
     * RBB2101Info for manage code, amount and BB3000 data, so no server request is made here.
     * Failures go to finishBb4000 with empty extra fields.
     */
    public int requestChargeByIntegrateCredit(String personalIntegratedCardData) throws Exception {
        initAppletInterface();

        RBB2101Info rbb2101Info = new RBB2101Info();
        rbb2101Info.setData(personalIntegratedCardData);

        if(!this.getIntegratedInfo()) {
            // -1 because no chip balance has been read yet.
            finishBb4000(rbb2101Info.getManageCode(),
                    -1,
                    rbb2101Info.getSendBB3000(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        // The amount is text inside the parsed data; a non-numeric value throws
        // NumberFormatException before the chip is touched.
        if(!initLoadChip(Integer.parseInt(rbb2101Info.getReqAmt()))) {
            finishBb4000(rbb2101Info.getManageCode(),
                    chipData.getIntOfArrayBalance(),
                    rbb2101Info.getSendBB3000(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        retryCount = 2;
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 rbb3001 = requestAuthInfo(rbb2101Info.getManageCode(),
                rbb2101Info.getSendBB3000(),
                chipStartBal,
                chipStartBal + Integer.parseInt(rbb2101Info.getReqAmt()),
                const_.S2(3166),
                Constant.PADDING);

        if(rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            finishBb4000(rbb2101Info.getManageCode(),
                    chipStartBal,
                    rbb2101Info.getSendBB3000(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        if(!loadPurse(rbb3001.getSamSeq(),
                rbb3001.getBytesSamId(),
                rbb3001.getBytesSign2())) {
            finishBb4000(rbb2101Info.getManageCode(),
                    chipStartBal,
                    rbb2101Info.getSendBB3000(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        retryCount = 3;
        int chipEndBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        boolean chipBalFlag = false;

        if(chipEndBal != chipStartBal + Integer.parseInt(rbb2101Info.getReqAmt())) {
            int balanceByUsim = getZalbenixBalanceByUsim();
            if(balanceByUsim >= 0 && balanceByUsim == chipStartBal + Integer.parseInt(rbb2101Info.getReqAmt())) {
                chipEndBal = balanceByUsim;
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        } else {
            if(chipEndBal == chipStartBal + Integer.parseInt(rbb2101Info.getReqAmt())) {
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        }

        try {
            this.requestBalance(rbb3001.getManageCode(),
                    rbb3001.getSendBB3100Param1(),
                    chipEndBal,
                    rbb3001.getSendBB3100Param2(),
                    chipData.getSign3(),
                    Constant.PADDING);
        } catch(Exception e) {
        }

        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
    }

    /**
     * Charges through a bank account. Chip info comes from getCardInfo rather than
     * getIntegratedInfo, and BB2100 is sent with 17 fields. memberPhoneNo is passed to approval
     * and to the end notice in place of the padding.
     */
    public int requestChargeByLiivbank(int reqAmt,
                                       int svcAmt,
                                       int serviceAmt,
                                       String telecom,
                                       String telephone,
                                       String buyerName,
                                       String cardNo,
                                       String usimFixedFeeAmt,
                                       String cardType,
                                       String accNoRsaEnc,
                                       String payMethCd,
                                       String aprvDd,
                                       String memberPhoneNo) throws Exception {

        retryCount = 2;

        if(!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CE_10017,
                    Constant.ERROR_CE_10017_MSG);
        }

        //2. 충전요청 BB2100/BC2101
        String[] requestData = new String[17];

        requestData[ 0] = chipData.getId_Ep();
        requestData[ 1] = chipData.getId_Center();
        requestData[ 2] = dateFormat.format(System.currentTimeMillis());
        requestData[ 3] = String.valueOf(reqAmt);
        requestData[ 4] = String.valueOf(svcAmt);
        requestData[ 5] = String.valueOf(serviceAmt);
        requestData[ 6] = telecom;
        requestData[ 7] = telephone;
        requestData[ 8] = buyerName;
        requestData[ 9] = cardNo;
        requestData[10] = usimFixedFeeAmt;
        requestData[11] = cardType;
        requestData[12] = accNoRsaEnc;
        requestData[13] = payMethCd;
        requestData[14] = aprvDd;
        requestData[15] = memberPhoneNo;
        requestData[16] = Constant.PADDING;

        // From here the load amount comes from the reply's getReqAmt(), not from the reqAmt
        // argument.
        RBB2101 rbb2101 = transactBb2100(requestData);
        if(!rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    rbb2101.getResCode(),
                    rbb2101.getErrMsg());
        }

        //3. 칩 LOAD 단계
        if(!initLoadChip(Integer.parseInt(rbb2101.getReqAmt()))) {
            retryCount = 2;
            // The six trailing values of the incomplete report are specific to each flow; here
            // they are card number, fee, card type and account data.
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    chipData.getIntOfArrayBalance(),
                    rbb2101.getSendBB3000(),
                    cardNo,
                    usimFixedFeeAmt,
                    cardType,
                    accNoRsaEnc,
                    payMethCd,
                    aprvDd);
        }

        //4. 충전승인요청 BB3001/BC3002
        retryCount = 2;
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);

        RBB3001 rbb3001 = requestAuthInfo(rbb2101.getManageCode(),
                rbb2101.getSendBB3000(),
                chipStartBal,
                chipStartBal + Integer.parseInt(rbb2101.getReqAmt()),
                const_.S2(3167),
                memberPhoneNo);

        if(rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    chipStartBal,
                    rbb2101.getSendBB3000(),
                    cardNo,
                    usimFixedFeeAmt,
                    cardType,
                    accNoRsaEnc,
                    payMethCd,
                    aprvDd);
        }

        //5. 칩 LOAD 단계
        if(!loadPurse(rbb3001.getSamSeq(),
                rbb3001.getBytesSamId(),
                rbb3001.getBytesSign2())) {
            retryCount = 2;
            int balanceByUsim = getBalanceByUsim();
            if(balanceByUsim < chipStartBal + reqAmt) {
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                        rbb2101.getManageCode(),
                        chipStartBal,
                        rbb2101.getSendBB3000(),
                        cardNo,
                        usimFixedFeeAmt,
                        cardType,
                        accNoRsaEnc,
                        payMethCd,
                        aprvDd);
            }
        }

        //6. 결제 종료 통보 BB3100/BC3101
        retryCount = 3;
        int chipEndBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        boolean chipBalFlag = false;

        if(chipEndBal != chipStartBal + reqAmt) {
            int balanceByUsim = getZalbenixBalanceByUsim();
            if(balanceByUsim >= 0 && balanceByUsim == chipStartBal + reqAmt) {
                chipEndBal = balanceByUsim;
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        } else {
            if(chipEndBal == chipStartBal + reqAmt) {
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        }

        try {
            this.requestBalance(rbb3001.getManageCode(),
                    rbb3001.getSendBB3100Param1(),
                    chipEndBal,
                    rbb3001.getSendBB3100Param2(),
                    chipData.getSign3(),
                    memberPhoneNo);
        } catch(Exception e) {
        }

        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    recvPacket.getResCode(),
                    recvPacket.getErrMsg());
        }
    }

    /**
     * Charges a payment already approved under manageCode. No request goes to the server first,
     * and the BB3000 body is built locally. memberPhoneNo goes into that body, while approval and
     * end notice get the padding.
     */
    public int requestChargeByNpay(String manageCode,
                                   int reqAmt,
                                   int svcAmt,
                                   String memberPhoneNo) throws Exception {


        initAppletInterface();

        String payMeth = Common.PAY_METHOD_CODE;
        // reqAmt arrives as the gross amount including the service fee, and the chip is loaded
        // with the net part. For 10000 with svcAmt 500 the load is 9500, and field 5 carries 10000
        // again.
        reqAmt = reqAmt - svcAmt;

        String[] requestData = new String[8];
        requestData[0] = chipData.getId_Ep();
        requestData[1] = chipData.getId_Center();
        requestData[2] = dateFormat.format(System.currentTimeMillis());
        requestData[3] = reqAmt + "";
        requestData[4] = svcAmt + "";
        requestData[5] = (reqAmt + svcAmt) + "";
        requestData[6] = payMeth;
        requestData[7] = memberPhoneNo;

        // No server request comes first in this flow. The body built here is passed wherever the
        // other flows pass getSendBB3000(), both for approval and for the incomplete report.
        String response = new String(new ArgToByte().putBody(requestData));

        if(!this.getIntegratedInfo()) {
            retryCount = 2;
            // -1 because no chip balance is known at this point.
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    manageCode,
                    -1,
                    response,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        if(!initLoadChip(reqAmt)) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    manageCode,
                    chipData.getIntOfArrayBalance(),
                    response,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        retryCount = 2;
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 rbb3001 = requestAuthInfo(manageCode,
                response,
                chipStartBal,
                chipStartBal + reqAmt,
                const_.S2(3168),
                Constant.PADDING);

        if(rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    manageCode,
                    -1,
                    response,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }

        if(!loadPurse(rbb3001.getSamSeq(),
                rbb3001.getBytesSamId(),
                rbb3001.getBytesSign2())) {
            retryCount = 3;
            int balanceByUsim = getBalanceByUsim();
            if(balanceByUsim < chipStartBal + reqAmt) {
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                        manageCode,
                        chipStartBal,
                        response,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
            }
        }

        retryCount = 3;
        int chipEndBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        boolean chipBalFlag = false;

        if(chipEndBal != chipStartBal + reqAmt) {
            int balanceByUsim = getZalbenixBalanceByUsim();
            if(balanceByUsim >= 0 && balanceByUsim == chipStartBal + reqAmt) {
                chipEndBal = balanceByUsim;
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        } else {
            if(chipEndBal == chipStartBal + reqAmt) {
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        }

        try {
            this.requestBalance(rbb3001.getManageCode(),
                    rbb3001.getSendBB3100Param1(),
                    chipEndBal,
                    rbb3001.getSendBB3100Param2(),
                    chipData.getSign3(),
                    Constant.PADDING);
        } catch(Exception e) {
        }

        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    recvPacket.getResCode(),
                    recvPacket.getErrMsg());
        }
    }

    /**
     * Charges from an OCB account, with the same steps as the bank account flow. Account and point
     * card credentials go into the BB2100 request, and the incomplete reports carry the point card
     * fields.
     */
    public int requestChargeByOCB(int reqAmt,
                                  int svcAmt,
                                  int serviceAmt,
                                  String serviceCode,
                                  String accNo,
                                  String accPwdRsaEnc,
                                  String pointCardNo,
                                  String pointCardRsaEnc,
                                  String accPwd6RsaEnc,
                                  String gacOcbYn,
                                  String ocbTrustAuthChnn,
                                  String ocbaccPwd6RsaEncYn,
                                  String memberPhoneNo) throws Exception {

        retryCount = 2;

        if(!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CE_10017,
                    Constant.ERROR_CE_10017_MSG);
        }

        // 17 fields in wire order; index 16 is the padding constant.
        String[] requestData = new String[17];
        requestData[0] = chipData.getId_Ep();
        requestData[1] = chipData.getId_Center();
        requestData[2] = dateFormat.format(System.currentTimeMillis());
        requestData[3] = String.valueOf(reqAmt);
        requestData[4] = String.valueOf(svcAmt);
        requestData[5] = String.valueOf(serviceAmt);
        requestData[6] = serviceCode;
        requestData[7] = accNo;
        requestData[8] = accPwdRsaEnc;
        requestData[9] = pointCardNo;
        requestData[10] = pointCardRsaEnc;
        requestData[11] = accPwd6RsaEnc;
        requestData[12] = gacOcbYn;
        requestData[13] = ocbTrustAuthChnn;
        requestData[14] = ocbaccPwd6RsaEncYn;
        requestData[15] = memberPhoneNo;
        requestData[16] = Constant.PADDING;

        RBB2101 rbb2101 = transactBb2100(requestData);
        if(!rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    rbb2101.getResCode(),
                    rbb2101.getErrMsg());
        }

        if(!initLoadChip(Integer.parseInt(rbb2101.getReqAmt()))) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    chipData.getIntOfArrayBalance(),
                    rbb2101.getSendBB3000(),
                    pointCardNo,
                    pointCardRsaEnc,
                    accPwd6RsaEnc,
                    gacOcbYn,
                    ocbTrustAuthChnn,
                    ocbaccPwd6RsaEncYn);
        }

        retryCount = 2;
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 rbb3001 = requestAuthInfo(rbb2101.getManageCode(),
                rbb2101.getSendBB3000(),
                chipStartBal,
                chipStartBal + Integer.parseInt(rbb2101.getReqAmt()),
                const_.S2(3169),
                memberPhoneNo);

        if(rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    chipStartBal,
                    rbb2101.getSendBB3000(),
                    pointCardNo,
                    pointCardRsaEnc,
                    accPwd6RsaEnc,
                    gacOcbYn,
                    ocbTrustAuthChnn,
                    ocbaccPwd6RsaEncYn);
        }

        if(!loadPurse(rbb3001.getSamSeq(),
                rbb3001.getBytesSamId(),
                rbb3001.getBytesSign2())) {
            retryCount = 2;
            int balanceByUsim = getBalanceByUsim();
            if(balanceByUsim < chipStartBal + reqAmt) {
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                        rbb2101.getManageCode(),
                        chipStartBal,
                        rbb2101.getSendBB3000(),
                        pointCardNo,
                        pointCardRsaEnc,
                        accPwd6RsaEnc,
                        gacOcbYn,
                        ocbTrustAuthChnn,
                        ocbaccPwd6RsaEncYn);
            }
        }
        retryCount = 3;
        int chipEndBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        boolean chipBalFlag = false;

        if(chipEndBal != chipStartBal + reqAmt) {
            int balanceByUsim = getZalbenixBalanceByUsim();
            if(balanceByUsim >= 0 && balanceByUsim == chipStartBal + reqAmt) {
                chipEndBal = balanceByUsim;
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        } else {
            if(chipEndBal == chipStartBal + reqAmt) {
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        }

        try {
            this.requestBalance(rbb3001.getManageCode(),
                    rbb3001.getSendBB3100Param1(),
                    chipEndBal,
                    rbb3001.getSendBB3100Param2(),
                    chipData.getSign3(),
                    memberPhoneNo);
        } catch(Exception e) {
        }

        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
    }

    /**
     * Continues a charge whose server request was already answered: rbb2101 supplies manage code,
     * amount and BB3000 data. The applet interface is built directly from appletContext and
     * appletId instead of through initAppletInterface.
     */
    public int requestChargeByPayed(RBB2101 rbb2101,
                                    String cardNo,
                                    String cardCoCd,
                                    String apprNo,
                                    String carrierCd,
                                    String telecom,
                                    String telephone) throws Exception {

        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        if(!getIntegratedInfo()) {
            retryCount = 2;
            // -1 because the chip balance was never read.
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    -1,
                    rbb2101.getSendBB3000(),
                    cardNo,
                    cardCoCd,
                    apprNo,
                    carrierCd,
                    telecom,
                    telephone);
        }

        //3. 칩 LOAD 단계
        if(!initLoadChip(Integer.parseInt(rbb2101.getReqAmt()))) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    chipData.getIntOfArrayBalance(),
                    rbb2101.getSendBB3000(),
                    cardNo,
                    cardCoCd,
                    apprNo,
                    carrierCd,
                    telecom,
                    telephone);
        }

        //4. 충전승인요청 BB3001/BC3002
        retryCount = 2;
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);

        RBB3001 rbb3001 = requestAuthInfo(rbb2101.getManageCode(),
                rbb2101.getSendBB3000(),
                chipStartBal,
                chipStartBal + Integer.parseInt(rbb2101.getReqAmt()),
                const_.S2(3170),
                Constant.PADDING);

        if(rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                    rbb2101.getManageCode(),
                    chipStartBal,
                    rbb2101.getSendBB3000(),
                    cardNo,
                    cardCoCd,
                    apprNo,
                    carrierCd,
                    telecom,
                    telephone);
        }

        //5. 칩 LOAD 단계
        if(!loadPurse(rbb3001.getSamSeq(),
                rbb3001.getBytesSamId(),
                rbb3001.getBytesSign2())) {
            retryCount = 2;
            int balanceByUsim = getBalanceByUsim();
            // This flow checks recovery against the amount in the server reply.
            if(balanceByUsim < chipStartBal + Integer.parseInt(rbb2101.getReqAmt())) {
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP,
                        rbb2101.getManageCode(),
                        chipStartBal,
                        rbb2101.getSendBB3000(),
                        cardNo,
                        cardCoCd,
                        apprNo,
                        carrierCd,
                        telecom,
                        telephone);
            }
        }

        //6. 결제 종료 통보 BB3100/BC3101
        retryCount = 3;
        int chipEndBal = Integer.parseInt(chipData.getBal_Ep(), 16);
        boolean chipBalFlag = false;

        if(chipEndBal != chipStartBal + Integer.parseInt(rbb2101.getReqAmt())) {
            int balanceByUsim = getZalbenixBalanceByUsim();
            if(balanceByUsim >= 0 && balanceByUsim == chipStartBal + Integer.parseInt(rbb2101.getReqAmt())) {
                chipEndBal = balanceByUsim;
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        } else {
            if(chipEndBal == chipStartBal + Integer.parseInt(rbb2101.getReqAmt())) {
                chipBalFlag = true;
            } else {
                chipBalFlag = false;
            }
        }

        try {
            this.requestBalance(rbb3001.getManageCode(),
                    rbb3001.getSendBB3100Param1(),
                    chipEndBal,
                    rbb3001.getSendBB3100Param2(),
                    chipData.getSign3(),
                    Constant.PADDING);
        } catch(Exception e) {
        }

        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
    }
}
