package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.RBB2001Info;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAF5101;
import com.mideren.zalbenix.protocol.RAF6001;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RGG4201;
import com.mideren.zalbenix.protocol.ROO1011;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.support.Constant;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Runs the Zalbenix charge flows: a server request, then the chip's secure load, then the closing
 * report. recvPacket, retryCount and chipData are instance state shared by every method, so one
 * instance should run only one charge at a time.
 */
public class ZalbenixTransactor {

    private Context context = null;

    private String terminalId = null;
    private String appVersion = null;
    private String appPlatform = null;
    private String sessionKey= null;
    private String phoneNumber = null;
    private String channelCode = null;
    private String branchCode = null;
    private String deviceKey = null;

    /** 교통권 App 인터페이스 */
    private ZalbenixAppletInterface appletInterface = null;

    /** 교통권 정보 */
    private ChipData chipData = new ChipData();
    private PacketTransactor packetTransactor = new PacketTransactor();
    private Packet packet = new Packet();
    private RecvPacket recvPacket = null;

    private RGG4201 monthlyUsingPacket = null;
    private ROO1011 otaStep1Response = null;
    private ROO1021 roo1021Result = null;

    private RAF5101 lotteCardPacket = null;
    private RAF6001 deductResponse = null;

    // BB3000, BB3100 프로토콜 스텝 재시 횟수
    private int retryCount = 2;

    /**
     * SimpleDateFormat is not thread-safe, which is another reason to keep each instance to one
     * flow at a time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);

    private Object appletContext;
    private String appletId;

    /**
     * Sends one packet and returns the response through the recvPacket field. The socket is
     * released on both success and failure, so each retry opens a fresh socket.
     */
    public RecvPacket requestAF6200(byte[] sendData) throws Exception {
        // Cleared first so that no response from an earlier call can be returned for this one.
        recvPacket = null;
        byte[] recvBody = null;
        try {
            packetTransactor.openSocket(context);
            recvBody = packetTransactor.transactPacket(sendData);
            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(recvBody);
            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // This does not reset the counter, so the caller must set retryCount first. Starting
            // at 2, the first failure leaves 1 and retries, and the second failure leaves 0 and
            // throws.
            if (--retryCount <= 0)
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10022, Constant.ERROR_CE_10022_MSG );
            else
                requestAF6200(sendData);
        }

        return recvPacket;
    }

    public RecvPacket requestAFChargeComplete(byte[] sendData) throws Exception{
        // The completion report gets a fresh two-attempt budget, independent of earlier steps.
        retryCount = 2;
        return sendRecvPacket(sendData);
    }

    /**
     * Tops the chip up to AF_CHARGE_MAX_BALANCE and returns the resulting balance. If the balance
     * is already at or above the cap, no request is sent and the current balance is returned as
     * the result.
     */
    public int requestChargeByAFLotte(String amount, String deviceId, String cardNum) throws Exception {
        initAppletInterface();
        retryCount = 2;

        int afChargeAmount;

        if( getIntegratedInfo() ){
            // A negative array balance means the chip data is unusable, so no amount can be worked
            // out.
            if( chipData.getIntOfArrayBalance() < 0 )
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG );

            // 최대 잔액 이상일 때 기존잔액 그 자체가 충전결과금액
            if( chipData.getIntOfArrayBalance() >= Constant.AF_CHARGE_MAX_BALANCE ){
                afChargeAmount = chipData.getIntOfArrayBalance();
            }
            else {
                // [AF 롯데 5100 요청 및 응답]
                int chargeAmount = Constant.AF_CHARGE_MAX_BALANCE - chipData.getIntOfArrayBalance();
                // The server reads these fields by position, so their order must not change.
                lotteCardPacket = transactAf5100(new String[]{
                        chipData.getId_Ep()
                        , chipData.getId_Center()
                        , dateFormat.format(System.currentTimeMillis())
                        , String.valueOf(chargeAmount)
                        , const_.S2(3156)
                        , String.valueOf(chargeAmount)
                        , String.valueOf(chipData.getIntOfArrayBalance())
                        , amount
                        , deviceId
                        , cardNum
                        , Constant.PADDING
                });

                if (!lotteCardPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
                    throw new ZalbenixException(Constant.ERROR_SERVER, lotteCardPacket.getResCode(), lotteCardPacket.getErrMsg());

                // This is thrown with a success code, not an error code. Callers must read it as
                // "only the credit card side needs handling" rather than as a failure.
                if( lotteCardPacket.getIsNeedCharge().equals(const_.S2(3157)) ){
                    // 신용카드 추가충전만 하면 됨
                    throw new ZalbenixException(Constant.ERROR_API, Constant.SUCCESS_CODE_ONLY_CREDITCARD_CHANGE, "");
                }

                // [AF 보안로드 BB3000, BB3100 프로토콜 송수신]
                if (!initLoadChip(chargeAmount)) {
                    // The load could not start, so three attempts are allowed for the result check
                    // that follows.
                    retryCount = 3;
                    checkBb4000Result(lotteCardPacket.getManageCode(), chipData.getIntOfArrayBalance(), lotteCardPacket.getSendAFBB3000(), "", "", "", "", "", "", false);
                }

                // Bal_Ep is hex. "00002EE0" parses to 12000, the starting point for the BB3000
                // target.
                int chargedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
                RBB3001 bb3000Response = requestAfBb3000(
                        lotteCardPacket.getManageCode()
                        , lotteCardPacket.getSendAFBB3000()
                        , chargedAmount
                        , chargedAmount + chargeAmount
                        , const_.S2(3158)
                        , Constant.PADDING
                );

                // BB3000 응답받고 장애가 발생했는지 Applet 결과로 검증
                if (bb3000Response == null || !bb3000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
                    // The applet is reset before the result is checked, so the check sees the
                    // chip's real state and not a half-started load.
                    resetLoadApplet();
                    retryCount = 3;
                    checkBb4000Result(lotteCardPacket.getManageCode(), chargedAmount, lotteCardPacket.getSendAFBB3000(), "", "", "", "", "", "", false);
                }

                if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
                    retryCount = 3;
                    // A failed load is checked only when the USIM balance is still short of the
                    // target. If the USIM already shows the full amount, the load is treated as
                    // having landed.
                    if( getBalanceByUsim() < chargedAmount + chargeAmount )
                        checkBb4000Result(lotteCardPacket.getManageCode(), chargedAmount, lotteCardPacket.getSendAFBB3000(), "", "", "", "", "", "", true);
                }

                retryCount = 3;

                // 로드 결과 검증
                int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
                int chargeResultAmount = loadedAmount;
                // If the chip's balance is not the expected total, a separate USIM read can still
                // confirm the charge. Otherwise the chip value is reported as it stands.
                if( loadedAmount != chargedAmount + chargeAmount ) {
                    // [Usim 독출]
                    int usimBalance = getZalbenixBalanceByUsim( );
                    // A negative USIM balance means the read failed and is never accepted.
                    if (usimBalance >= 0 && usimBalance == chargedAmount + chargeAmount)
                        chargeResultAmount = usimBalance;
                    else
                        chargeResultAmount = loadedAmount;
                }

                // The BB3100 report carries the verified balance and the chip's Sign3 from the
                // load. It has to be sent after loadPurse so that both are current.
                byte[] bb3100Packet = packet.createPacket(
                        terminalId
                        , appVersion
                        , appPlatform
                        , sessionKey
                        , phoneNumber
                        , channelCode
                        , branchCode
                        , const_.S2(3159)
                        , 3100
                        , deviceKey
                        , bb3000Response.getSendBB3100Param1()
                        , String.valueOf(chargeResultAmount)
                        , bb3000Response.getSendBB3100Param2()
                        , chipData.getSign3()
                        , bb3000Response.getManageCode()
                        , Constant.PADDING
                        , Constant.PADDING
                );

                // Exceptions are swallowed here. Success or failure is judged only from the
                // recvPacket field below.
                try{
                    sendRecvPacket(bb3100Packet);
                }catch (Exception e){
                    // 결과는 recvPacket 으로 확인
                }

                if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
                    throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());

                afChargeAmount = chargeResultAmount;
            }
        }
        else {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG );
        }
        return afChargeAmount;

    }

    /**
     * Runs the same secure-load flow for a billing charge. The amount, manage code and BB3000 data
     * come from the parsed data string.
     */
    public int requestChargeByBilling(String data) throws Exception {
        RBB2001Info mPacketInfo = new RBB2001Info();
        mPacketInfo.setData(data);

        initAppletInterface();
        // If the integrated chip info cannot be read, the load cannot start at all. The server is
        // told the chip is incomplete and the balance is sent as -1.
        if( !getIntegratedInfo() ){
            // 보안로드를 아예 할 수 없는 상태
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, mPacketInfo.getManageCode(), -1, mPacketInfo.getSendBB3000(), mPacketInfo.getPGId1(), mPacketInfo.getPGId2(), mPacketInfo.getPGId3(), mPacketInfo.getProductCode(), mPacketInfo.getProductName(), "");
        }


        // [Billing 보안로드 BB3000, BB3100 프로토콜 송수신]
        if (!initLoadChip( Integer.parseInt(mPacketInfo.getReqAmt()) )) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, mPacketInfo.getManageCode(), chipData.getIntOfArrayBalance(), mPacketInfo.getSendBB3000(), mPacketInfo.getPGId1(), mPacketInfo.getPGId2(), mPacketInfo.getPGId3(), mPacketInfo.getProductCode(), mPacketInfo.getProductName(), "");
        }

        retryCount = 2;
        // The starting balance is read after initLoadChip, so the target of start plus ReqAmt is
        // based on the chip's current value.
        int chargedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);

        RBB3001 bb3000Response = requestBb3001(
                mPacketInfo.getManageCode()
                , mPacketInfo.getSendBB3000()
                , chargedAmount
                , chargedAmount + Integer.parseInt(mPacketInfo.getReqAmt())
                , const_.S2(3160)
                , Constant.PADDING
                );
        // BB3000 응답받고 장애가 발생했는지 Applet 결과로 검증
        if (bb3000Response == null || !bb3000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, mPacketInfo.getManageCode(), chargedAmount, mPacketInfo.getSendBB3000(), mPacketInfo.getPGId1(), mPacketInfo.getPGId2(), mPacketInfo.getPGId3(), mPacketInfo.getProductCode(), mPacketInfo.getProductName(), "");
        }


        if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
            retryCount = 3;
            // If the USIM balance already reaches the target, the failed loadPurse is ignored and
            // the flow goes on to verification.
            if( getBalanceByUsim() >= chargedAmount + Integer.parseInt(mPacketInfo.getReqAmt()))
                ;
            else
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, mPacketInfo.getManageCode(), chargedAmount, mPacketInfo.getSendBB3000(), mPacketInfo.getPGId1(), mPacketInfo.getPGId2(), mPacketInfo.getPGId3(), mPacketInfo.getProductCode(), mPacketInfo.getProductName(), "");
        }


        retryCount = 3;

        // This becomes true only when the chip or the USIM shows exactly start plus requested. A
        // true value lets a failed BB3100 response pass.
        boolean isNormal = false;

        // 로드 결과 검증
        int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        int balanceAmount = loadedAmount;
        if( loadedAmount != Integer.parseInt(mPacketInfo.getReqAmt()) + chargedAmount ) {
            // [Usim 독출]
            int usimBalance = getZalbenixBalanceByUsim();
            if( usimBalance >= 0 && usimBalance == chargedAmount + Integer.parseInt(mPacketInfo.getReqAmt()) ) {
                balanceAmount = usimBalance;
                isNormal = true;
            }
        } else {
            if( loadedAmount == Integer.parseInt(mPacketInfo.getReqAmt()) + chargedAmount )
                isNormal = true;
        }

        try {
            requestBalance(
                    bb3000Response.getManageCode()
                    , bb3000Response.getSendBB3100Param1()
                    , balanceAmount
                    , bb3000Response.getSendBB3100Param2()
                    , chipData.getSign3()
                    , Constant.PADDING
                    );
        }catch(Exception e){
           // 결과는 recvPacket 으로 확인
        }

        // A BB3100 error fails the charge only when the load itself could not be confirmed.
        if( !recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !isNormal ) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }

        return balanceAmount;
    }

    /**
     * Resumes a charge for a replaced USIM. A BB2100 request first sets up the load, and the
     * session id is carried into both BB3000 and BB3100.
     */
    public int requestChargeByChangeUsimTake(
            int chargeAmount
            , int cmdIssued
            , int manageCode
            , String receivedBB3000
            , String networkInfo1
            , String networkInfo2
            , String networkInfo3
            , String pgId1
            , String pgId2
            , String pgId3
            , String productCode
            , String productName
            , String sessionIdForBB3000
    ) throws Exception {
        // The applet interface is built directly from the stored context and applet id, not
        // through initAppletInterface.
        appletInterface = new ZalbenixAppletInterface(this.appletContext, this.appletId);

        if( !getIntegratedInfo() ){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }

        // [보안로드 BB2100 요청 및 응답]
        RBB2101 roo5011Result = transactBb2100(new String[]{
                chipData.getId_Ep(),
                chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()),
                String.valueOf(chargeAmount),
                String.valueOf(cmdIssued),
                String.valueOf(manageCode),
                receivedBB3000,
                networkInfo1,
                networkInfo2,
                networkInfo3,
                pgId1,
                pgId2,
                pgId3,
                productCode,
                productName,
                sessionIdForBB3000,
                Constant.PADDING
        });

        // The result fields are named after another protocol, but they hold the BB2100 response.
        if (!roo5011Result.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
            throw new ZalbenixException(Constant.ERROR_SERVER, roo5011Result.getResCode(), roo5011Result.getErrMsg());

        if (!initLoadChip(chargeAmount)) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chipData.getIntOfArrayBalance(), roo5011Result.getSendBB3000(), networkInfo3, pgId1, pgId2, pgId3, productCode, productName);
        }

        retryCount = 2;
        int chargedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 bb3000Response = requestBb3001(
                roo5011Result.getManageCode()
                , roo5011Result.getSendBB3000()
                , chargedAmount
                , chargedAmount + chargeAmount
                , const_.S2(3161)
                , sessionIdForBB3000
                );

        // BB3000 응답이 없으면 Applet 결과로 검증
        if (bb3000Response == null){
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), networkInfo3, pgId1, pgId2, pgId3, productCode, productName);
        }

        if( !bb3000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) ) {
            resetLoadApplet();

            // 특정 응답코드는 검증 없이 바로 오류 처리
            if( bb3000Response.getResCode().equals(const_.S2(3162))){
                throw new ZalbenixException(Constant.ERROR_SERVER, bb3000Response.getResCode(), bb3000Response.getErrMsg());
            }

            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), networkInfo3, pgId1, pgId2, pgId3, productCode, productName);
        }

        if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
            retryCount = 2;
            if( getBalanceByUsim() >= chargedAmount + chargeAmount )
                ;
            else
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), networkInfo3, pgId1, pgId2, pgId3, productCode, productName);
        }

        retryCount = 3;
        int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        int balanceAmount = loadedAmount;
        boolean isNormal = false;

        // Verification compares against the ReqAmt returned by the server, while the BB3000 target
        // above used the chargeAmount argument.
        if( loadedAmount != Integer.parseInt(roo5011Result.getReqAmt()) + chargedAmount ){
            int checkedBalance = getZalbenixBalanceByUsim();

            if( checkedBalance >= 0 && checkedBalance == chargedAmount + Integer.parseInt(roo5011Result.getReqAmt()) ) {
                balanceAmount = checkedBalance;
                isNormal = true;
            }
        } else {
            if( loadedAmount == Integer.parseInt(roo5011Result.getReqAmt()) + chargedAmount )
                isNormal = true;
        }

        try {
            requestBalance(
                    bb3000Response.getManageCode()
                    , bb3000Response.getSendBB3100Param1()
                    , balanceAmount
                    , bb3000Response.getSendBB3100Param2()
                    , chipData.getSign3()
                    , sessionIdForBB3000
                    );
        }catch(Exception e){
            // 결과는 recvPacket 으로 확인
        }

        // 보안로드가 정상 확인된 경우 응답 오류는 무시
        if( !recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !isNormal)
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());

        return balanceAmount;
    }

    /**
     * Credit card charge through BB2010. The parameters are passed to the server by position in
     * the order of the params array.
     */
    public int requestChargeByCredit(
            int chargeAmount
            , int preCharge
            , int clientCmdCode
            , String preChargeBB2000
            , String preChargeBB2100Param
            , String networkInfo1
            , String networkInfo2
            , int cardType
            , int installment
            , String pgId1
            , String pgId2
            , String pgId3
            , String productCode
            , String productName
            , String additionalInfo
            , String cardEncryptedType
            , String encryptedCardInfo
            , String iv
            , String session
            , String salt
            , String deviceType
            , String macAddr
    ) throws Exception {
        initAppletInterface();
        retryCount = 2;

        if( !getIntegratedInfo() ){
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG );
        }

        // [보안로드 2010 요청 및 응답]
        String[] params =  {
                chipData.getId_Ep()
                , chipData.getId_Center()
                , dateFormat.format(System.currentTimeMillis())
                , String.valueOf(chargeAmount)
                , String.valueOf(preCharge)
                , String.valueOf(clientCmdCode)
                , preChargeBB2000
                , preChargeBB2100Param
                , networkInfo1
                , networkInfo2
                , String.valueOf(cardType)
                , String.valueOf(installment)
                , pgId1
                , pgId2
                , pgId3
                , productCode
                , productName
                , additionalInfo
                , cardEncryptedType
                , ""
                , ""
                , encryptedCardInfo
                , iv
                , session
                , salt
                , deviceType
                , macAddr
                , ""
                , Constant.PADDING
        };

        RBB2011 roo5011Result;
        try {
            roo5011Result = transactBb2010(params);
        } catch (Exception e) {
            // This rethrows unchanged, so a failed BB2010 exchange reaches the caller without any
            // result check.
            throw e;
        }

        if (!roo5011Result.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, roo5011Result.getResCode(), roo5011Result.getErrMsg());
        }

        // [보안로드 BB3000, BB3100 프로토콜 송수신]
        if (!initLoadChip(chargeAmount)) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chipData.getIntOfArrayBalance(), roo5011Result.getSendBB3000(), pgId1, pgId2, pgId3, productCode, productName, additionalInfo);
        }

        retryCount = 2;
        int chargedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 bb3000Response = requestBb3001(
                roo5011Result.getManageCode()
                , roo5011Result.getSendBB3000()
                , chargedAmount
                , chargedAmount + chargeAmount
                , const_.S2(3163)
                , Constant.PADDING
                );
        // A null or error BB3000 response resets the applet and goes to the result check before
        // any attempt at loadPurse.
        if (bb3000Response == null || !bb3000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)){
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), pgId1, pgId2, pgId3, productCode, productName, additionalInfo);
        }

        if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
            retryCount = 2;
            if( getBalanceByUsim() >= chargedAmount + chargeAmount )
                ;
            else
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), pgId1, pgId2, pgId3, productCode, productName, additionalInfo);
        }

        retryCount = 3;

        int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        int balanceAmount = loadedAmount;

        boolean isNormal = false;

        // If the chip's balance does not match start plus chargeAmount, the USIM read is the only
        // other way to confirm the charge.
        if( loadedAmount != chargeAmount + chargedAmount ) {
            int checkedBalance = getZalbenixBalanceByUsim();

            if( checkedBalance >= 0 && checkedBalance == chargedAmount + chargeAmount ) {
                balanceAmount = checkedBalance;
                isNormal = true;
            }
        } else {
            if( loadedAmount == chargeAmount + chargedAmount )
                isNormal= true;
        }

        try{
            requestBalance(
                    bb3000Response.getManageCode()
                    , bb3000Response.getSendBB3100Param1()
                    , balanceAmount
                    , bb3000Response.getSendBB3100Param2()
                    , chipData.getSign3()
                    , Constant.PADDING
                    );
        }catch(Exception e){
            // 응답실패
        }

        // 보안로드가 정상 확인된 경우 응답 오류는 무시
        if( !recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !isNormal) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }

        return balanceAmount;
    }

    /**
     * Same flow as requestChargeByCredit, but it goes through BB2030 and has a shorter field list
     * with no IV, device type or MAC address.
     */
    public int requestChargeByCreditCardRsa(
            int chargeAmount
            , int preCharge
            , int clientCmdCode
            , String preChargeBB2000
            , String preChargeBB2100Param
            , String networkInfo1
            , String networkInfo2
            , int cardType
            , int installment
            , String pgId1
            , String pgId2
            , String pgId3
            , String productCode
            , String productName
            , String additionalInfo
            , String cardEncryptedType
            , String encryptedCardInfo
            , String session
            , String salt
    ) throws Exception {
        initAppletInterface();
        retryCount = 2;

        if( !getIntegratedInfo() )
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG );

        // [보안로드 요청 및 응답]
        RBB2011 roo5011Result =
            transactBb2030(new String[]{
                chipData.getId_Ep()
                , chipData.getId_Center()
                , dateFormat.format(System.currentTimeMillis())
                , String.valueOf(chargeAmount)
                , String.valueOf(preCharge)
                , String.valueOf(clientCmdCode)
                , preChargeBB2000
                , preChargeBB2100Param
                , networkInfo1
                , networkInfo2
                , String.valueOf(cardType)
                , String.valueOf(installment)
                , pgId1
                , pgId2
                , pgId3
                , productCode
                , productName
                , additionalInfo
                , cardEncryptedType
                , encryptedCardInfo
                , session
                , salt
                , Constant.PADDING
        });

        if (!roo5011Result.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
            throw new ZalbenixException(Constant.ERROR_SERVER, roo5011Result.getResCode(), roo5011Result.getErrMsg());

        // [보안로드 BB3000, BB3100 프로토콜 송수신]
        if (!initLoadChip(chargeAmount)) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chipData.getIntOfArrayBalance(), roo5011Result.getSendBB3000(), pgId1, pgId2, pgId3, productCode, productName, additionalInfo);
        }

        retryCount = 2;
        int chargedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 bb3000Response = requestBb3001(
                roo5011Result.getManageCode()
                , roo5011Result.getSendBB3000()
                , chargedAmount
                , chargedAmount + chargeAmount
                , const_.S2(3164)
                , Constant.PADDING
                );
        if (bb3000Response == null || !bb3000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), pgId1, pgId2, pgId3, productCode, productName, additionalInfo);
        }

        if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
            // Three attempts are allowed for this result check, where the credit path above allows
            // two.
            retryCount = 3;
            if( getBalanceByUsim() >= chargedAmount + chargeAmount ) {
                ;
            } else
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chargedAmount, roo5011Result.getSendBB3000(), pgId1, pgId2, pgId3, productCode, productName, additionalInfo);
        }

        retryCount = 3;

        int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        int balanceAmount = loadedAmount;

        boolean isNormal = false;

        if( loadedAmount != chargeAmount + chargedAmount ) {
            int checkedBalance = getZalbenixBalanceByUsim();

            if( checkedBalance >= 0 && checkedBalance == chargedAmount + chargeAmount ) {
                balanceAmount = checkedBalance;
                isNormal = true;
            }
        } else {
            if( loadedAmount == chargeAmount + chargedAmount )
                isNormal= true;
        }

        try{
            requestBalance(
                    bb3000Response.getManageCode()
                    , bb3000Response.getSendBB3100Param1()
                    , balanceAmount
                    , bb3000Response.getSendBB3100Param2()
                    , chipData.getSign3()
                    , Constant.PADDING
                    );
        }catch(Exception e){
            // 응답실패
        }

        // 보안로드가 정상 확인된 경우 응답 오류는 무시
        if( !recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !isNormal) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }

        return balanceAmount;

    }
}
