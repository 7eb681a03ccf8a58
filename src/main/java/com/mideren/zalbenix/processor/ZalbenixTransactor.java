package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.ManageData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAA1001;
import com.mideren.zalbenix.protocol.RAA1101;
import com.mideren.zalbenix.protocol.RAF3001;
import com.mideren.zalbenix.protocol.RAF5101;
import com.mideren.zalbenix.protocol.RAF6001;
import com.mideren.zalbenix.protocol.RAF6101;
import com.mideren.zalbenix.protocol.RBB1001;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RBB9101;
import com.mideren.zalbenix.protocol.RCC1001;
import com.mideren.zalbenix.protocol.RCC1101;
import com.mideren.zalbenix.protocol.RCC2001;
import com.mideren.zalbenix.protocol.RCC3001;
import com.mideren.zalbenix.protocol.RDD1001;
import com.mideren.zalbenix.protocol.RDD3001;
import com.mideren.zalbenix.protocol.RDD3101;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG1211;
import com.mideren.zalbenix.protocol.RGG1921;
import com.mideren.zalbenix.protocol.RGG4000;
import com.mideren.zalbenix.protocol.RGG4101;
import com.mideren.zalbenix.protocol.RGG4111;
import com.mideren.zalbenix.protocol.RGG4201;
import com.mideren.zalbenix.protocol.RGG4301;
import com.mideren.zalbenix.protocol.RHH2001;
import com.mideren.zalbenix.protocol.RHH2101;
import com.mideren.zalbenix.protocol.RJJ1001;
import com.mideren.zalbenix.protocol.RKK1001;
import com.mideren.zalbenix.protocol.RLL1101;
import com.mideren.zalbenix.protocol.RLL1201;
import com.mideren.zalbenix.protocol.ROO1011;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.protocol.ROO1031;
import com.mideren.zalbenix.protocol.ROO2101;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends one request per call and parses the reply into a typed response object. Every transact
 * method builds the same header from the fields below, opens the socket, exchanges one packet,
 * parses the reply and releases the socket. Responses and the retry budget live in shared instance
 * fields, so one instance should run one exchange at a time.
 */
public class ZalbenixTransactor {

    private String extraData;

    /* Context 객체 */
    private Context context = null;

    /* 전문 헤더 구성 값 */
    private String terminalId = null;
    private String appVersion = null;
    private String appPlatform = null;
    private String sessionKey = null;
    private String phoneNumber = null;
    private String channelCode = null;
    private String branchCode = null;
    private String deviceKey = null;

    /* 칩과의 통신을 위한 interface OBject */
    private ZalbenixAppletInterface appletInterface = null;

    /* Zalbenix Chip Data */
    private ChipData chipData = new ChipData();

    private OTAData otaData = null;

    /**
     * One transactor is reused for every exchange. Each call opens it before sending and releases
     * it on both the success and the failure path, so no connection is carried over from one
     * request to the next.
     */
    private PacketTransactor packetTransactor = new PacketTransactor();

    private Packet packet = new Packet();

    /**
     * Shared by every method that returns a plain RecvPacket (DD 2000, 2100, 2200 and 4100, GG
     * 1000 and 2000, AF 5000, OO 1040, BB 9200), so a later call to any of them replaces the
     * earlier result.
     */
    private RecvPacket recvPacket = null;

    private byte[] rawPacket = null;

    private RDD1001 rdd1001Response = null;

    private RDD3101 giftBoxResponse = null;

    private RDD4001 rdd4001Response = null;

    private RBB1001 balanceResponse = null;

    /**
     * Shared by BB 2010, 2020 and 2030, which all parse into RBB2011; only the latest result is
     * kept.
     */
    private RBB2011 balanceCheckResponse = null;

    private RBB2101 lostServiceResponse = null;

    private RBB3001 rbb3001Response = null;

    private RHH2001 recoveryResponse = null;

    private RHH2101 recoveryStatusResponse = null;

    private RCC1001 rcc1001Response = null;

    private RCC3001 rcc3001Response = null;

    private RDD3001 giftListResponse = null;

    private RKK1001 rkk1001Response = null;

    private RGG1211 rgg1211Response = null;

    private RGG1921 rgg1921Recv = null;

    private RGG4101 companyFeeResponse = null;

    private RGG4111 payTypeResponse = null;

    private RGG4201 monthlyUsingPacket = null;

    private RGG4301 keyPacket = null;

    private ROO1011 otaStep1Response = null;

    private ROO1021 roo1021Result = null;

    private ROO1031 otaStep3Response = null;

    private ROO2101 roo2101Response = null;

    private RAA1001 authResponse = null;

    private RAA1101 otaStatusPacket = null;

    private RJJ1001 deviceRegPacket = null;

    private RLL1101 authManageResponse = null;

    private RLL1201 rll1201Response = null;

    private RAF3001 authResponse2 = null;

    private RAF5101 lotteCardPacket = null;

    private RAF6001 deductResponse = null;

    private RAF6101 chargeResponse = null;

    private RCC2001 rcc2001Response = null;

    private RGG4000 rgg4000Response = null;

    private RBB9101 rbb9101Recv = null;

    /**
     * 패킷통신 실패시 재시도 횟수
     */
    private int retryCount = 2;

    /**
     * 현재 날짜/시간을 전문에 넣기 위한 포맷 객체
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);

    private long chipResultCode =0L;


    private RCC1101 rcc1101Response = null;

    private Object appletContext;

    private String appletId;

    /**
     * Constructor
     *
     * @param _context      Context 객체
     * @param _appletId     AppletId 객체
     */
    public ZalbenixTransactor(Context _context, Object _appletContext, String _appletId) {
        /**
         * Context 객체 세팅
         */
        this.context = _context;


        this.appletContext = _appletContext;

        /**
         * APPLET ID 정보 설정
         */
        this.appletId = _appletId;

        /**
         * 가변 데이터 획득 및 세팅.
         */
        this.terminalId = Common.APP_SEPERATE;
        // These header values come from Common constants. Every request passes them to
        // createPacket in the same order, followed by the group code, the request number and
        // deviceKey.
        this.appVersion = Common.APP_ZALBENIX_VERSION;
        this.appPlatform = Common.APP_PLATFORM;
        this.sessionKey = Common.APP_MARKET;
        this.phoneNumber = Common.APP_TELECOM;
        this.deviceKey = Common.APP_HEADER_TYPE;

        // These two calls read from the device through context, so context must be assigned before
        // them. The applet interface is initialised only after every header field is filled.
        this.channelCode = Utility.getPhoneNumber(context); // 폰 번호.
        this.branchCode = Utility.getUiccId(context); // ICCID

        /**
         * initialize interface API
         */
        initAppletInterface();
    }

    /**
     * DD 1000 전문 송수신. 재시도 후에도 실패하면 애플릿을 초기화하고 오류를 던진다.
     */
    private RDD1001 transactDd1000(final String[] messageBody) throws Exception {

        // Cleared first so that a failed exchange never returns a response left over from an
        // earlier call.
        rdd1001Response = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 1000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            // Parse errors thrown by setRecvBody are caught below just like network errors and go
            // through the same retry.
            rdd1001Response = new RDD1001();
            rdd1001Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // The socket is released before retrying, so the retry opens a fresh one. retryCount
            // starts at 2 and is decremented before the test. The first failure therefore retries
            // once (2 → 1), and the second failure is final (1 → 0). The counter is shared by
            // every retrying method of this instance and is not restored here. After one retry
            // anywhere, the next failure in any of these methods is final.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0) {
                // The return value of the recursive call is dropped. Its result still reaches the
                // caller because the retry stores its response in rdd1001Response, which is
                // returned below. An exception thrown by the retry propagates out of this catch
                // unchanged.
                transactDd1000(messageBody);
            } else {
                // Runs only once the retry budget is used up, and before the exception is thrown,
                // so the caller sees the error after the reset has already happened.
                resetPurchaseApplet();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            }
        }

// Holds the reply of whichever attempt succeeded, whether that was this call or the retry.
return this.rdd1001Response;
    }

    /**
     * DD 3100 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return RDD3101
     * @throws Exception
     */
    private RDD3101 transactDd3100(String[] messageBody) throws Exception {

        giftBoxResponse = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 3100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);



            giftBoxResponse = new RDD3101();
            giftBoxResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Unlike DD 1000, using up the retries here throws without calling
            // resetPurchaseApplet.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactDd3100(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return giftBoxResponse;
    }

    /**
     * CC 3000 전문 송수신. 재시도 후에도 실패하면 null 을 돌려준다.
     *
     * @param messageBody: 송신 메시지 데이터
     * @return rcc3001Response
     * @throws Exception
     */
    private RCC3001 transactCc3000(String[] messageBody) throws Exception {

        // Cleared first so that a null return can only come from a failed exchange, never from an
        // earlier call.
        rcc3001Response = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "CC", 3000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rcc3001Response = new RCC3001();
            rcc3001Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Unlike most methods here, the final failure is not thrown. The field is set to null
            // and returned, so callers must check for null; network and parse failures never leave
            // this method as exceptions.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactCc3000(messageBody);
            else
                rcc3001Response = null;
        }

        return rcc3001Response;
    }

    /**
     * DD 2000 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recvPacket
     * @throws Exception
     */
    private RecvPacket transactDd2000(String[] messageBody) throws Exception {

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 2000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactDd2000(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recvPacket;
    }

    /**
     * DD 2100 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recvPacket
     * @throws Exception
     */
    private RecvPacket transactDd2100(String[] messageBody) throws Exception {

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 2100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactDd2100(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recvPacket;
    }

    /**
     * DD 2200 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recvPacket
     * @throws Exception
     */
    private RecvPacket transactDd2200(String[] messageBody) throws Exception {

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 2200, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactDd2200(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recvPacket;
    }


    /**
     * DD 3000 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return giftListResponse
     * @throws Exception
     */
    private RDD3001 transactDd3000(String[] messageBody) throws Exception {

        giftListResponse = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 3000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            // The socket is released before the reply is parsed. A parse failure still reaches the
            // catch below and uses up the shared retry budget.
            packetTransactor.releaseSocket();

            giftListResponse = new RDD3001();
            giftListResponse.setRecvBody(bRecvPacket);


        } catch (Exception e) {

            e.printStackTrace();

            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactDd3000(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return giftListResponse;
    }

    /**
     * BB 1000 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return balanceResponse
     * @throws Exception
     */
    private RBB1001 transactBb1000(String[] messageBody) throws Exception {

        balanceResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 1000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            balanceResponse = new RBB1001();
            balanceResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactBb1000(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return balanceResponse;
    }

    /**
     * BB 2010 전문 송수신 (재시도 없음)
     *
     * @param messageBody: 송신 메시지 데이터
     * @return balanceCheckResponse
     * @throws Exception
     */
    private RBB2011 transactBb2010(String[] messageBody) throws Exception {

        balanceCheckResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 2010, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            balanceCheckResponse = new RBB2011();
            balanceCheckResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // No retry here. The original exception is rethrown and retryCount is not touched, so
            // BB 2010, 2020 and 2030 never consume the shared budget.
            throw e;
        }

        return balanceCheckResponse;
    }

    /**
     * BB 2020 전문 송수신 (재시도 없음)
     *
     * @param messageBody: 송신 메시지 데이터
     * @return balanceCheckResponse
     * @throws Exception
     */
    private RBB2011 transactBb2020(String[] messageBody) throws Exception {

        balanceCheckResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 2020, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            balanceCheckResponse = new RBB2011();
            balanceCheckResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // Same rule as BB 2010: the failure goes straight to the caller with its original
            // type.
            throw e;
        }

        return balanceCheckResponse;
    }

    /**
     * BB 2030 전문 송수신 (재시도 없음)
     *
     * @param messageBody: 송신 메시지 데이터
     * @return balanceCheckResponse
     * @throws Exception
     */
    private RBB2011 transactBb2030(String[] messageBody) throws Exception {

        balanceCheckResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 2030, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            balanceCheckResponse = new RBB2011();
            balanceCheckResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // Same rule as BB 2010: the failure goes straight to the caller with its original
            // type.
            throw e;
        }

        return balanceCheckResponse;
    }

    /**
     * BB 2100 전문 송수신. 소켓 타임아웃은 10408 오류로 바꾸어 던진다.
     *
     * @param messageBody: 송신 메시지 데이터
     * @return lostServiceResponse
     * @throws Exception
     */
    private RBB2101 transactBb2100(String[] messageBody) throws Exception {

        lostServiceResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 2100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            lostServiceResponse = new RBB2101();
            lostServiceResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is a subclass of Exception, so it must be caught first; in
            // the other order the compiler rejects the second catch as unreachable. Only a timeout
            // is turned into error 10408.
            packetTransactor.releaseSocket();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // Every other failure, including a parse error, reaches the caller unchanged. BB 2100
            // never retries and never consumes the retry budget.
            throw e;
        }

        return lostServiceResponse;
    }

    /**
     * HH 2000 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recoveryResponse
     * @throws Exception
     */
    private RHH2001 transactHh2000(String[] messageBody) throws Exception {

        rawPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "HH", 2000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recoveryResponse = new RHH2001();
            recoveryResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactHh2000(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recoveryResponse;
    }

    /**
     * HH 2100 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recoveryStatusResponse
     * @throws Exception
     */
    private RHH2101 transactHh2100(String[] messageBody) throws Exception {

        recoveryStatusResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "HH", 2100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recoveryStatusResponse = new RHH2101();
            recoveryStatusResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactHh2100(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recoveryStatusResponse;
    }


    /**
     * GG 1000 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recvPacket
     * @throws Exception
     */
    private RecvPacket transactGg1000(String[] messageBody) throws Exception {

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "GG", 1000, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactGg1000(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recvPacket;
    }

    /**
     * GG 2000 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return recvPacket
     * @throws Exception
     */
    private RecvPacket transactGg2000(String[] messageBody) throws Exception {

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "GG", 2000, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactGg2000(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recvPacket;
    }


    /**
     * GG 1210 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return rgg1211Response
     * @throws Exception
     */
    private RGG1211 transactGg1210(String[] messageBody) throws Exception {

        rgg1211Response = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "GG", 1210, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rgg1211Response = new RGG1211();
            rgg1211Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactGg1210(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return rgg1211Response;
    }


    /*
     * LL 1100 전문 송수신 (결과는 authManageResponse 에 보관)
     */
    private void transactLl1100(String[] messageBody) throws Exception {

        // This method returns nothing. Callers read authManageResponse after it returns. A normal
        // return means the field holds the parsed reply of the attempt that succeeded; a final
        // failure throws instead.
        authManageResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "LL", 1100, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket( context );
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            authManageResponse = new RLL1101();
            authManageResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactLl1100(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }
    }

    /**
     * LL 1200 전문 송수신 (결과는 rll1201Response 에 보관)
     *
     * @param messageBody: 송신 메시지 데이터
     * @throws Exception
     */
    private void transactLl1200(String[] messageBody) throws Exception {

        // Callers read rll1201Response after this returns, under the same rule as LL 1100.
        rll1201Response = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "LL", 1200, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket( context );
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rll1201Response = new RLL1201();
            rll1201Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactLl1200(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }
    }

    /**
     * AF 5000 전문 송수신 (재시도 없음)
     */
    private RecvPacket transactAf5000(String[] messageBody) throws Exception {

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "AF", 5000, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            // AF 5000 has no retry. The original exception is rethrown and retryCount is left as
            // it is.
            throw e;
        }

        return recvPacket;
    }


    /**
     * AF 5100 전문 송수신
     *
     * @param messageBody: 송신 메시지 데이터
     * @return lotteCardPacket 수신전문
     * @throws Exception
     */
    private RAF5101 transactAf5100(String[] messageBody) throws Exception {

        lotteCardPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "AF", 5100, this.deviceKey, messageBody);

            // communication for Send/ReceivePacket
            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            lotteCardPacket = new RAF5101();
            lotteCardPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();

        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactAf5100(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return lotteCardPacket;
    }



    /**
     * CC 2000 전문 송수신. 재시도 후에도 실패하면 null 을 돌려준다.
     *
     * @param messageBody: 송신 메시지 데이터
     * @return rcc2001Response
     * @throws Exception
     */
    private RCC2001 transactCc2000(String[] messageBody) throws Exception {

        rcc2001Response = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "CC", 2000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rcc2001Response = new RCC2001();
            rcc2001Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // As with CC 3000, the final failure yields null instead of an exception, so callers
            // must check the result.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactCc2000(messageBody);
            else
                rcc2001Response = null;
        }

        return rcc2001Response;
    }

    /**
     * CC 1100 전문 송수신
     */
    private RCC1101 transactCc1100(String[] messageBody) throws Exception {

        rcc1101Response = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "CC", 1100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rcc1101Response = new RCC1101();
            rcc1101Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactCc1100(messageBody);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return rcc1101Response;
    }


    /**
     * DD 4100 전문 송수신
     *
     * @return recvPacket 수신전문
     * @throws Exception
     */
    private RecvPacket transactDd4100(final int MainCode, int SubCode, byte[] data, String devicePhoneNumber, String caCardNo, String devTelNo, String baseFare) throws Exception {

        // The body fields go in this order: devTelNo, MainCode, SubCode, baseFare, data,
        // devicePhoneNumber, caCardNo, then PADDING. The codes are written as plain decimal text
        // with no padding, so MainCode 7 and SubCode 12 are sent as "7" and "12". data becomes
        // text through the platform default charset.
        String[] messageBody = {devTelNo, String.valueOf(MainCode), String.valueOf(SubCode), baseFare, new String(data), devicePhoneNumber, caCardNo, Constant.PADDING};

        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 4100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // The retry passes the original arguments, so it rebuilds the same body.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactDd4100(MainCode, SubCode, data, devicePhoneNumber, caCardNo, devTelNo, baseFare);
            else
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        }

        return recvPacket;
    }


    /**
     * OO 1040 전문 송수신 (현재 시각을 함께 전송)
     *
     * @param rLimitRegInfo: 송신 메시지 데이터
     * @return recvPacket 수신전문
     * @throws Exception
     */
    private RecvPacket transactOo1040(final String rLimitRegInfo) throws Exception {

        recvPacket = null;
        try {

            // The timestamp is taken inside the try, so a retry sends the time of the retry, not
            // the time of the first attempt. dateFormat is a shared SimpleDateFormat, and
            // SimpleDateFormat must not be used by several threads at once.
            String[] messageBody = {dateFormat.format(Long.valueOf(System.currentTimeMillis())),
                    rLimitRegInfo, Constant.PADDING};


            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "OO", 1040, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Unlike the other retrying methods, the final failure rethrows the original exception
            // instead of converting it to error 10408.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactOo1040(rLimitRegInfo);
            else
                throw e;
        }

        return recvPacket;
    }

    /**
     * BB 9200 전문 송수신. 재시도 후에도 실패하면 복구 데이터 파일에 기록하고 null 을 돌려준다.
     *
     * @return recvPacket 수신전문
     * @throws Exception
     */
    private RecvPacket transactBb9200(final String AppStoreVer, final String CAManagerVer, final int URIParaValueLen, final int URIParaValueOffset,
                                                 String URIParaValue, final String OSInfo, final String Model, String UPMoneyValue, String PackType, String UPPaymentKey) throws Exception {

        recvPacket = null;
        try {
            // The body has eight fields, the last one empty. The two ints are sent as decimal
            // text, so a length of 120 and an offset of 0 become "120" and "0".
            String[] messageBodyPad = new String[] {AppStoreVer, CAManagerVer, String.valueOf(URIParaValueLen), String.valueOf(URIParaValueOffset), URIParaValue, OSInfo, Model, ""};

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 9200, this.deviceKey, messageBodyPad);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            // Released before parsing, as in DD 3000. A parse failure still goes through the retry
            // below.
            packetTransactor.releaseSocket();

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

        } catch (Exception e) {
            // After the final failure nothing is thrown. One ManageData built from PackType, Model
            // and UPPaymentKey is appended to the recovery data file, and null is returned. Each
            // final failure appends a new entry, and this method does not check whether an equal
            // one is already stored.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactBb9200(AppStoreVer, CAManagerVer, URIParaValueLen, URIParaValueOffset, URIParaValue, OSInfo, Model, UPMoneyValue, PackType, UPPaymentKey);
            else{
                // 복구 데이터 파일에 추가 저장
                ArrayList<ManageData> data = Utility.loadDataFromRecoveryDataFile(context);
                data.add(new ManageData(PackType, Model, UPPaymentKey));
                Utility.saveFileForRecoveryData(context, data);
                recvPacket = null;
            }
        }
// A null result means every attempt failed and the request was written to the recovery data file;
// callers must check for it.
return recvPacket;
    }
}
