package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAF3001;
import com.mideren.zalbenix.protocol.RAF6001;
import com.mideren.zalbenix.protocol.RAF6101;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RBB9101;
import com.mideren.zalbenix.protocol.RCC1001;
import com.mideren.zalbenix.protocol.RDD3001;
import com.mideren.zalbenix.protocol.RDD3101;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG4101;
import com.mideren.zalbenix.protocol.RHH2101;
import com.mideren.zalbenix.protocol.RKK1001;
import com.mideren.zalbenix.protocol.RLL1201;
import com.mideren.zalbenix.protocol.ROO2101;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Runs Zalbenix card operations by pairing a server request with applet calls on the chip. chipData
 * holds the card state the applet calls work on, the request helpers keep their last responses in
 * the fields below, and every public method returns or throws only after the server's result code
 * has been checked.
 */
public class ZalbenixTransactor {
    
    private Context context = null;
    
    private String terminalId = null;
    
    private String appVersion = null;
    
    private String appPlatform = null;
    
    private String sessionKey = null;
    
    private String phoneNumber = null;
    
    private String channelCode = null;
    
    private String branchCode = null;
    
    private String deviceKey = null;
    
    private ZalbenixAppletInterface appletInterface = null;
    
    private ChipData chipData = new ChipData();
    
    private Packet packet = new Packet();
    
    /**
     * Read after calls that return no response object, such as transactOo1040, requestDD4100 and
     * requestBalance, so its result code stands for the most recent of those calls.
     */
    private RecvPacket recvPacket = null;
    
    private RDD3101 giftBoxResponse = null;
    
    private RBB2011 balanceCheckResponse = null;
    
    private RBB2101 lostServiceResponse = null;
    
    private RCC1001 rcc1001Response = null;
    
    private RDD3001 giftListResponse = null;
    
    private RGG4101 companyFeeResponse = null;
    
    private ROO2101 roo2101Response = null;
    
    private RLL1201 rll1201Response = null;
    
    private RAF3001 authResponse2 = null;
    
    private RAF6001 deductResponse = null;
    
    private RAF6101 chargeResponse = null;
    
    /**
     * Methods set this to 2 before a server request phase and raise it to 3 only once the chip has
     * been written and the completion report is next.
     */
    private int retryCount = 2;
    
    private Object appletContext;
    
    private String appletId;
    
    /**
     * Formats the timestamp field of every request. SimpleDateFormat keeps mutable state, so calls
     * on this one instance must not overlap across threads.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);
    
    public int requestChargeGift(int grpCode, int recharge, int benefit, String birthDay, String pinNo)
        throws Exception {
        
        initAppletInterface();
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        if (!initLoadChip(grpCode)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // The chip balance is held as a hex string, for example "0000C350" parses to 50000.
        // grpCode is the amount added, so it is summed with that balance.
        int balance = Integer.parseInt(new String(chipData.bal_ep), 16);
        int expectedBalance = balance + grpCode;
        
        // Caps the purse at 500000. For example, a balance of 480000 loaded with 30000 gives
        // 510000, so the load is refused.
        if (expectedBalance > 500000) {
            // initLoadChip has already opened a load on the applet, so it is reset before
            // throwing.
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CODE_OVER_MAX_BALANCE,
                Constant.ERROR_MSG_OVER_MAX_BALANCE);
        }
        
        retryCount = 2;
        RDD4001 rdd4001Response = requestRdd4001(balance, expectedBalance, grpCode, recharge, benefit, birthDay, pinNo);
        if (!rdd4001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_SERVER, rdd4001Response.getResCode(), rdd4001Response.getErrMsg());
        }
        
        // Writes the server's signature to the chip. If the write fails, verifyDirectResult gets
        // the starting balance as both the before and after value.
        boolean loadResult = loadPurse(rdd4001Response.getSamSeq(), rdd4001Response.getBytesSamId(),
            rdd4001Response.getBytesSign2());
        if (!loadResult) {
            retryCount = 2;
            verifyDirectResult(const_.S2(3171), grpCode, recharge, benefit, balance, balance, pinNo,
                rdd4001Response.getManageCode());
        }
        
        retryCount = 3;
        
        // Re-reads the chip balance after the load. If it doesn't equal the expected sum, the
        // USIM-side balance is used, but only when it can be read (not negative) and equals
        // balance + grpCode exactly.
        int finalBalance = Integer.parseInt(new String(chipData.bal_ep), 16);
        
        if (finalBalance != (balance + grpCode)) {
            int cardSamBalance = getZalbenixBalanceByUsim();
            if (cardSamBalance >= 0) {
                if (cardSamBalance == balance + grpCode) {
                    finalBalance = cardSamBalance;
                }
            }
        }
        
        // The completion report is sent whether or not the balances matched. It carries the
        // balance actually observed and the chip's sign3.
        requestDD4100(balance, finalBalance, chipData.sign3, rdd4001Response.getGiftManageCode(),
            rdd4001Response.getManageCode(), rdd4001Response.getSendDD4100Param1(),
            rdd4001Response.getSendDD4100Param2());
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return 1;
    }
    
    public int requestChargeRecovery(String amountToBeRecovered, String accountNumber, String bankCode,
        String companyName, String customerName, String authCode)
        throws Exception {
        
        // Builds the applet interface directly from appletContext and appletId, so both must be
        // set before this call.
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        int balance = 0;
        
        // The recovered amount is parsed as decimal, unlike the hex chip balance. Non-numeric
        // input throws here, before any load is opened.
        balance = Integer.parseInt(amountToBeRecovered);
        if (!initLoadChip(balance)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // The pre-load balance is read after initLoadChip, in hex.
        int oldChipBalance = Integer.parseInt(chipData.getBal_Ep(), 16);
        
        // Same 500000 purse cap as the gift charge, checked before any server request.
        if (oldChipBalance + balance > 500000) {
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CODE_OVER_MAX_BALANCE,
                Constant.ERROR_MSG_OVER_MAX_BALANCE);
        }
        
        retryCount = 2;
        String tokenInfo = buildTokenString(chipData.getId_Ep(), chipData.getId_Center(),
            amountToBeRecovered, accountNumber, bankCode, companyName, customerName);
        
        RBB3001 rbb3001Response = requestBb3001(authCode, tokenInfo, oldChipBalance, oldChipBalance + balance,
            const_.S2(3172), Constant.PADDING);
        if (rbb3001Response == null) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10002, Constant.ERROR_CE_10002_MSG);
        }
        if (!rbb3001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_SERVER, rbb3001Response.getErrMsg(), rbb3001Response.getResCode());
        }
        
        boolean putResult = loadPurse(rbb3001Response.getSamSeq(), rbb3001Response.getBytesSamId(),
            rbb3001Response.getBytesSign2());
        if (!putResult) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10002, Constant.ERROR_CE_10002_MSG);
        }
        
        retryCount = 3;
        
        int finalBalance = Integer.parseInt(chipData.getBal_Ep(), 16);
        
        // Becomes true when the chip is shown to hold the expected sum, either directly or through
        // the USIM balance.
        boolean isViewBalance = false;
        
        if (finalBalance != (oldChipBalance + balance)) {
            int cardSamBalance = getZalbenixBalanceByUsim();
            if (cardSamBalance >= 0) {
                if (cardSamBalance == oldChipBalance + balance) {
                    finalBalance = cardSamBalance;
                    isViewBalance = true;
                }
            }
        } else if (finalBalance == oldChipBalance + balance) {
            isViewBalance = true;
        }

        // An exception from the completion report is dropped. The outcome is judged by
        // recvPacket's result code below.
        try {
            requestBalance(rbb3001Response.getManageCode(), rbb3001Response.getSendBB3100Param1(), finalBalance,
                rbb3001Response.getSendBB3100Param2(), chipData.getSign3(), Constant.PADDING);
        } catch (Exception e) {
        }
        
        // A failed report only throws when the new balance could not be confirmed. A confirmed
        // load still returns its balance.
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && isViewBalance == false) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        // Returns the balance the chip ended with, not the recovered amount.
        return finalBalance;
    }
    
    public int requestCompleteToMideren()
        throws Exception {
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        retryCount = 2;
        transactOo1040(chipData.getId_Ep());
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return 1;
    }
    
    public String[] requestConfirmChangingUsim(String agrDtm, String insurDt, String insurNo)
        throws Exception {
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        retryCount = 2;
        // The fields are card id, insurance date and number, agreement time, request time, balance
        // (empty here) and padding.
        transactLl1200(new String[] { chipData.getId_Ep(), insurDt, insurNo,
            agrDtm, dateFormat.format(System.currentTimeMillis()), "", Constant.PADDING });
        if (!rll1201Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, rll1201Response.getResCode(), rll1201Response.getErrMsg());
        }
        
        return new String[] { chipData.getId_Ep(), rll1201Response.getReqAmount(),
            rll1201Response.getAuthManageCode() };
    }
    
    public String[] requestConfirmLostService(String agrDtm, String insurDt, String insurNo)
        throws Exception {
        
        // Uses the integrated card info because the request needs the balance array value.
        if (!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        retryCount = 2;
        transactLl1200(new String[] { chipData.getId_Ep(), insurDt, insurNo,
            agrDtm, dateFormat.format(System.currentTimeMillis()),
            String.valueOf(chipData.getIntOfArrayBalance()), Constant.PADDING });
        if (!rll1201Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, rll1201Response.getResCode(), rll1201Response.getErrMsg());
        }
        
        return new String[] { chipData.getId_Ep(), rll1201Response.getReqAmount(),
            rll1201Response.getAuthManageCode() };
    }
    
    public int requestDeductBalanceByForce(String companyCode, String reqAmount)
        throws Exception {
        
        initAppletInterface();
        
        retryCount = 2;
        
        if (!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        requestRaf6001(new String[]
            {
                chipData.getId_Ep(),
                chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()),
                String.valueOf(chipData.getIntOfArrayBalance()),
                companyCode, reqAmount,
                Common.PAY_METHOD_CODE,
                Constant.PADDING
            });
        
        if (!deductResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, deductResponse.getResCode(), deductResponse.getErrMsg());
        }
        
        // When the processing flag equals this value, no chip step is done and the method returns
        // 1 without changing the card.
        if (!deductResponse.getIsProcessing().equals(const_.S2(3173))) {
            
            // The amount taken from the chip is the one the server returns, parsed as decimal, not
            // the reqAmount the caller passed in.
            int deductBalance = Integer.parseInt(deductResponse.getTrReqAmt());
            
            if (!initPurchaseChip(deductBalance)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
            }
            
            int oldChipBalance = Integer.parseInt(new String(chipData.bal_ep), 16);
            // For example, an old balance of 30000 with a deduction of 12000 gives 18000.
            int finalChipBalance = oldChipBalance - deductBalance;
            
            requestRaf6101(new String[] { chipData.getId_Ep(), chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()), String.valueOf(deductBalance), const_.S2(3174),
                String.valueOf(deductBalance), Constant.AF_PAYMETHOD_DEDUCT, Constant.AF_PAYCOMPANY_CODE_LOTTECARD,
                String.valueOf(oldChipBalance), String.valueOf(finalChipBalance), companyCode,
                chipData.getAlg_Ep(), chipData.getVk_Ep(), chipData.getNt_Ep(), chipData.getUsercode(),
                chipData.getSign1(), Constant.PADDING });
            
            if (!chargeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
                // initPurchaseChip opened a purchase on the applet, so it is reset when the server
                // rejects the request.
                resetPurchaseApplet();
                throw new ZalbenixException(Constant.ERROR_SERVER, chargeResponse.getResCode(), chargeResponse.getErrMsg());
            }
            
            if (!purchasePurse(chargeResponse.getBytesSamId(), chargeResponse.getNtSam(),
                chargeResponse.getBytesScSam(), chargeResponse.getBytesSign2())) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10078, Constant.ERROR_CE_10078_MSG);
            }
            
            retryCount = 3;
            // After the purchase, a readable USIM balance overrides the computed one whenever the
            // two differ, and the report sends the resulting value.
            int cardSamBalance = getZalbenixBalanceByUsim();
            int applyBalance = finalChipBalance;
            if (cardSamBalance >= 0) {
                if (finalChipBalance != cardSamBalance) {
                    applyBalance = cardSamBalance;
                }
            }
            
            requestAF6200(packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber,
                channelCode, branchCode, const_.S2(3175), 6200, deviceKey,
                chargeResponse.getZalbenixCardNumber(),
                chargeResponse.getUserCode(),
                dateFormat.format(System.currentTimeMillis()),
                chargeResponse.getTrReqAmt(),
                chargeResponse.getFeeAmt(),
                chargeResponse.getTotalAmt(),
                chargeResponse.getPayMethod(),
                chargeResponse.getPayComponycode(),
                String.valueOf(oldChipBalance),
                String.valueOf(applyBalance),
                companyCode,
                chipData.getAlg_Ep(),
                chipData.getVk_Ep(),
                chipData.getNt_Ep(),
                chipData.getUsercode(),
                chipData.getSign1(),
                new String(chargeResponse.getBytesSamId()),
                chargeResponse.getNtSam(),
                new String(chargeResponse.getBytesScSam()),
                new String(chargeResponse.getBytesSign2()),
                chipData.getSign3(),
                chargeResponse.getManageCode(),
                Constant.PADDING));
            
            if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
                throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
            }
            
        }
        
        return 1;
    }
    
    public int requestDeductBalanceByLostService(String grpCode, String inputPinno)
        throws Exception {
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        if (!initUnloadCard()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // initUnloadCard has opened the applet, so any parse failure unloads it before the
        // exception is rethrown.
        int balance = 0;
        try {
            balance = Integer.parseInt(chipData.getBal_Ep(), 16);
        } catch (Exception e) {
            unloadApplet();
            throw e;
        }
        
        // The whole chip balance is requested, with a fee of "0" and a total equal to the amount.
        int reqAmount = balance;
        
        String payReasonCode = const_.S2(3176);
        
        String reqUserCode = "";
        String companyCode = "";
        String manageCode = "";
        
        RKK1001 rkk1001Response = null;
        
        String[] requestParams;
        try {
            requestParams = new String[] {
                chipData.getId_Ep(),
                chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()),
                companyCode,
                reqUserCode,
                manageCode,
                String.valueOf(reqAmount),
                "0",
                String.valueOf(reqAmount),
                String.valueOf(Integer.parseInt(chipData.getBal_Ep(), 16)),
                payReasonCode,
                chipData.getAlg_Ep(),
                chipData.getNt_Ep(),
                chipData.getR_Ep(),
                chipData.getSign1(),
                chipData.getUsercode(),
                grpCode,
                inputPinno,
                Constant.PADDING };
        } catch (Exception e) {
            unloadApplet();
            throw e;
        }
        
        retryCount = 2;
        
        rkk1001Response = requestRkk1001(requestParams);
        
        // The server refused before the chip was touched, so the opened unload is undone.
        if (!rkk1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            unloadApplet();
            throw new ZalbenixException(Constant.ERROR_SERVER, rkk1001Response.getResCode(), rkk1001Response.getErrMsg());
        }
        
        // From here the chip may already be changed, so later failures throw without unloading the
        // applet.
        if (!unloadSam(rkk1001Response)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10011, Constant.ERROR_CE_10011_MSG);
        }
        
        int finalBalance = 0;
        String[] requestParams1;
        try {
            // The post-unload balance comes from the USIM and fills both balance fields of the
            // completion request.
            finalBalance = getZalbenixBalanceByUsim();
            requestParams1 = new String[] {
                chipData.getId_Ep(),
                chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()),
                companyCode,
                reqUserCode,
                manageCode,
                String.valueOf(reqAmount),
                "0",
                String.valueOf(reqAmount),
                String.valueOf(finalBalance),
                String.valueOf(finalBalance),
                chipData.getAlg_Ep(),
                "",
                chipData.getNt_Ep(),
                chipData.getR_Ep(),
                chipData.getSign1(),
                new String(rkk1001Response.getSamId()),
                new String(rkk1001Response.getSamNt()),
                new String(rkk1001Response.getSign2()),
                chipData.getSign3(),
                rkk1001Response.getManageCode(),
                inputPinno,
                Constant.PADDING };
        } catch (Exception e) {
            // Any failure reading the balance or building the fields is reported as CE_10012.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
        }
        
        retryCount = 3;
        
        RecvPacket responsePacket = requestKk1100(requestParams1);
        
        if (!responsePacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
        }
        
        return 1;
    }
    
    public int requestDeleteGiftReq(int reqType, String jumin)
        throws Exception {
        
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        retryCount = 2;
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // This local variable hides the recvPacket field, which keeps its earlier value.
        RecvPacket recvPacket = transactDd2100(new String[] { chipData.getId_Ep(), chipData.getId_Center(),
            dateFormat.format(System.currentTimeMillis()), String.valueOf(reqType), jumin, Constant.PADDING });
        
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return 1;
    }
    
    public void requestDepositZalbenix(int grpCode, int recharge, int benefit, String masterTrId, String masterToken,
        String imei)
        throws Exception {
        
        initLoadChip(grpCode);
        
        // The pre-load balance is read in hex from the chip state set by initLoadChip. The request
        // sends it together with the expected sum, oldChipBalance + grpCode.
        int oldChipBalance = Integer.parseInt(chipData.getBal_Ep(), 16);
        
        RBB9101 rbb9101Response = null;
        
        String[] requestParams = new String[] {
            chipData.getId_Ep(),
            chipData.getId_Center(),
            dateFormat.format(System.currentTimeMillis()),
            const_.S2(3177),
            String.valueOf(grpCode),
            String.valueOf(recharge),
            String.valueOf(benefit),
            masterTrId,
            masterToken,
            String.valueOf(oldChipBalance),
            String.valueOf(oldChipBalance + grpCode),
            chipData.getAlg_Ep(),
            chipData.getNt_Ep(),
            chipData.getR_Ep(),
            chipData.getSign1(),
            chipData.getUsercode(),
            imei,
            const_.S2(3178),
            ""
        };
        
        retryCount = 2;
        
        rbb9101Response = requestRbb9101(requestParams);
        
        if (rbb9101Response == null) {
            retryCount = 2;
            resetLoadApplet();
        }
        if (!rbb9101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            retryCount = 2;
            resetLoadApplet();
        }
        
        boolean isViewBalance = false;
        int viewBalance = 0;
        
        // On a failed write, the load is reset and the balance is read again. That balance is used
        // only if it equals the expected sum; otherwise the chip's bal_ep is used.
        if (!loadPurse(rbb9101Response.getSamSeq(), rbb9101Response.getBytesSamId(), rbb9101Response.getBytesSign2())) {
            resetLoadApplet();
            
            viewBalance = getZalbenixBalanceForCheck();
            if (viewBalance == (oldChipBalance + grpCode)) {
                isViewBalance = true;
            }
        }
        
        retryCount = 2;
        
        // The final balance is taken from the recheck when it confirmed the load, otherwise from
        // chipData.
        int finalBalance = isViewBalance ? viewBalance : Integer.parseInt(chipData.getBal_Ep(), 16);
        
        requestBB9200(rbb9101Response.getSendBB9200Params1(),
            rbb9101Response.getSendBB9200Params2(), oldChipBalance, finalBalance,
            rbb9101Response.getSendBB9200Params3(), chipData.getSign3(), imei,
            chipData.getId_Ep(), const_.S2(3179), const_.S2(3180));
    }
    
    public String requestDetailGiftBox(String desc, String inputs, String companyCode, String amount, String trnId)
        throws Exception {
        
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        retryCount = 2;
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        RDD3101 dd3101Response = transactDd3100(new String[] {
            chipData.getId_Ep(),
                chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()),
                channelCode,
                phoneNumber,
                desc,
                inputs,
                companyCode,
                amount,
                trnId,
                Constant.PADDING
            });
        
        if (!dd3101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, dd3101Response.getResCode(), dd3101Response.getErrMsg());
        }
        
        // Returns the server's JSON as a raw string, unparsed.
        return dd3101Response.getJsonData();
    }
    
    public JSONObject requestDetailRecoveryData(String trnId, String num2)
        throws Exception {
        
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        retryCount = 2;
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // Unlike the other requests, this one puts the timestamp first, followed by the card id.
        RHH2101 hh2101Response = transactHh2100(new String[] {
            dateFormat.format(System.currentTimeMillis()),
                chipData.getId_Ep(),
                trnId,
                num2,
                Constant.PADDING
            });
        
        if (!hh2101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, hh2101Response.getResCode(), hh2101Response.getErrMsg());
        }
        
        // Flattens the HH2101 response into one JSON object, with one key for each response field.
        JSONObject response = new JSONObject();
        response.put(const_.S2(3181), hh2101Response.getTransDate());
        response.put(const_.S2(3182), hh2101Response.getTransMethod());
        response.put(const_.S2(3183), hh2101Response.getTransCompanyCode());
        response.put(const_.S2(3184), hh2101Response.getReqAmount());
        response.put(const_.S2(3185), hh2101Response.getFeeAmount());
        response.put(const_.S2(3186), hh2101Response.getTrAmount());
        response.put(const_.S2(3187), hh2101Response.getManageCode());
        response.put(const_.S2(3188), hh2101Response.getTransText());
        
        return response;
    }
    
}
