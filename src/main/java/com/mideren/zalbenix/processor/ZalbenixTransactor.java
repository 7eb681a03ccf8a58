/*
 * Runs stored-value card operations by pairing a USIM applet, reached through
 * ZalbenixAppletInterface, with a server reached through Packet and PacketTransactor. Most public
 * methods first read card data from the applet into the shared chipData. They then send
 * fixed-order string fields under a two-letter group and a numeric code, and parse the reply into
 * a typed response kept in a field. Charge and purchase flows alternate chip and server steps:
 * chip init, server authorisation, chip load or purchase, then a balance report, rereading the
 * USIM balance when the chip result disagrees. Retry budgets, replies and chip buffers are
 * instance fields, so overlapping flows on one instance would share them.
 */
package com.mideren.zalbenix.processor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.ManageData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.entity.RBB2001Info;
import com.mideren.zalbenix.entity.RBB2101Info;
import com.mideren.zalbenix.entity.TransportationData;
import com.mideren.zalbenix.entity.UserInfoData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.ArgToByte;
import com.mideren.zalbenix.protocol.JJ1000;
import com.mideren.zalbenix.protocol.RAA1001;
import com.mideren.zalbenix.protocol.RAA1101;
import com.mideren.zalbenix.protocol.RAF3001;
import com.mideren.zalbenix.protocol.RAF5101;
import com.mideren.zalbenix.protocol.RAF6001;
import com.mideren.zalbenix.protocol.RAF6101;
import com.mideren.zalbenix.protocol.RBB1001;
import com.mideren.zalbenix.protocol.RBB2001;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RBB9001;
import com.mideren.zalbenix.protocol.RBB9101;
import com.mideren.zalbenix.protocol.RCC1001;
import com.mideren.zalbenix.protocol.RCC1101;
import com.mideren.zalbenix.protocol.RCC2001;
import com.mideren.zalbenix.protocol.RCC3001;
import com.mideren.zalbenix.protocol.RDD1001;
import com.mideren.zalbenix.protocol.RDD3001;
import com.mideren.zalbenix.protocol.RDD3101;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG1101;
import com.mideren.zalbenix.protocol.RGG1201;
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
import com.mideren.zalbenix.support.CLog;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.IWUtil;
import com.mideren.zalbenix.support.MideRenDESUtil;
import com.mideren.zalbenix.support.Utility;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;



public class ZalbenixTransactor {

    private String extraData;

    /* Context 객체 */
    private Context context = null;

    /* 전문 헤더 구성 값 */
    private String terminalId = null;
    /**
     * Together with terminalId these fields fill the header of every standard createPacket call,
     * in this order: terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
     * branchCode, then the group and service code, then deviceKey. The constructor sets them once
     * and no method here reassigns them, so every standard request from one instance carries the
     * same header.
     */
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

    /**
     * Created by requestOTA once the applet generation is known; the ota* chip helpers read csn,
     * crn, the MAC buffers, arrInt and statusword from it. It stays null until requestOTA reaches
     * that point, so those helpers only work inside that flow.
     */
    private OTAData otaData = null;

    /**
     * One socket helper shared by every exchange. Each sender opens it, performs a single
     * transactPacket round trip and releases it, on the failure path as well as on success, so the
     * next exchange starts from a released socket.
     */
    private PacketTransactor packetTransactor = new PacketTransactor();

    /**
     * Builds every outgoing request from the header values, a two-letter group, a numeric service
     * code and the ordered body fields passed by the caller.
     */
    private Packet packet = new Packet();

    /**
     * Last generic reply. Many senders set it to null on entry and assign it only after a reply is
     * parsed. Several public methods read this field after the call instead of using the return
     * value, so any exchange made in between replaces what they check.
     */
    private RecvPacket recvPacket = null;

    private byte[] rawPacket = null;

    /**
     * Typed reply holders. A sender clears its field to null on entry and assigns it once a reply
     * has been parsed; the public method that started the exchange then reads the field, sometimes
     * in place of the returned value.
     */
    private RDD1001 rdd1001Response = null;

    private RDD3101 giftBoxResponse = null;

    private RDD4001 rdd4001Response = null;

    private RBB1001 balanceResponse = null;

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

    /**
     * Result of the last appletInterface call. Most checks compare it with
     * Constant.CHIP_ACCEPT_OK, while getCardInfoWithMembers and getCardIntegratedInfo compare it
     * with 0L directly.
     */
    private long chipResultCode =0L;


    private RCC1101 rcc1101Response = null;

    /**
     * Passed unchanged as the first constructor argument whenever a ZalbenixAppletInterface is
     * created in this class.
     */
    private Object appletContext;

    /**
     * Second constructor argument for the applet interface in most methods; a few methods pass
     * appletType instead.
     */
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
        // Header values come from Common constants and stay fixed for the life of the instance;
        // only channelCode and branchCode below depend on the device.
        this.appVersion = Common.APP_ZALBENIX_VERSION;
        this.appPlatform = Common.APP_PLATFORM;
        this.sessionKey = Common.APP_MARKET;
        this.phoneNumber = Common.APP_TELECOM;
        this.deviceKey = Common.APP_HEADER_TYPE;

        // Both device values are read once here. Nothing else reassigns them, so a SIM change
        // while this object lives is not reflected in later headers.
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

        // Cleared first, so that when every attempt fails the method throws rather than handing
        // back a reply left over from an earlier call.
        rdd1001Response = null;
        try {
            // Group "DD" with code 1000. messageBody must already be in server order;
            // requestGiftSend builds it from chipData after initPurchaseChip has filled the purse
            // fields.
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 1000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rdd1001Response = new RDD1001();
            rdd1001Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // The socket is released before any retry, so each attempt opens its own connection.
            // retryCount is shared: starting from 2, the first failure drops it to 1 and retries,
            // the second drops it to 0 and fails, giving two attempts in total.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0) {
                // The recursive call's return value is dropped. The result still reaches the
                // caller because the retry writes rdd1001Response, and the return statement below
                // reads that field.
                transactDd1000(messageBody);
            } else {
                // The caller has already opened a purchase on the chip with initPurchaseChip, so
                // the purchase state is reset before the timeout error is raised.
                resetPurchaseApplet();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            }
        }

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

        // Same cycle as transactDd1000 with code 3100, but the final failure only throws
        // ERROR_CE_10408 and leaves the chip untouched. requestDetailGiftBox reads the reply's
        // JSON data.
        giftBoxResponse = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 3100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);



            giftBoxResponse = new RDD3101();
            giftBoxResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Release before retrying; the retry stores its reply in giftBoxResponse, which is
            // what the return below reads.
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

        // CC 3000 request carrying the purchase data built from chipData after initPurchaseChip.
        rcc3001Response = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "CC", 3000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rcc3001Response = new RCC3001();
            rcc3001Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // When the attempts run out, this sender returns null instead of throwing. Both of its
            // callers therefore test for null, reset the purchase applet themselves and raise
            // their own error.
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

        // DD 2000 exchange whose generic reply lands in the shared recvPacket; requestGiftReq
        // checks its response code.
        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 2000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // After the last failed attempt this throws ERROR_CE_10408. Otherwise the retry
            // refills recvPacket, and the return below hands that field back.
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

        // DD 2100 exchange, used by requestDeleteGiftReq; the retry and failure rules match
        // transactDd2000.
        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 2100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // The retry's return value is ignored; the shared recvPacket it fills is returned
            // instead.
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

        // DD 2200 exchange, used by requestRejectGift; two attempts when retryCount starts at 2.
        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 2200, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Same failure rule as the other DD senders: release, retry while the budget lasts,
            // then ERROR_CE_10408.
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

        // DD 3000 exchange, used by requestGiftBoxByType, which reads giftListResponse directly
        // rather than the returned value.
        giftListResponse = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 3000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            // Here the socket is released before the reply is parsed. A parse failure in
            // setRecvBody still lands in the catch below and is retried like a network error, with
            // a new send.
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

        // BB 1000 exchange, used by requestPaymentBalance, which reads the pay balance and auth
        // code from the reply.
        balanceResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 1000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            balanceResponse = new RBB1001();
            balanceResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Two attempts when the caller set retryCount to 2; after that ERROR_CE_10408.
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

        // BB 2010, the opening request of requestChargeByCredit. There is no retry here, so a
        // failure reaches that flow before anything has been done on the chip.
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
            // Any failure is rethrown unchanged after the socket is released. These BB 20x0
            // senders leave retryCount untouched.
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

        // BB 2020, the opening request of requestChargeByCreditWithSecurity, with the same
        // single-attempt rule as transactBb2010.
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

        // BB 2030, the opening request of requestChargeByCreditCardRsa; one attempt, and the
        // original exception propagates on failure.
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

        // BB 2100, the opening request of several charge flows. The reply supplies the manage
        // code, the BB 3000 payload and the requested amount that the chip load steps use next.
        lostServiceResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 2100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            lostServiceResponse = new RBB2101();
            lostServiceResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (SocketTimeoutException e) {
            packetTransactor.releaseSocket();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
        } catch (Exception e) {
            packetTransactor.releaseSocket();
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

        // HH 2000 exchange used by requestRecoveryList, which reads the reply's JSON array.
        rawPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "HH", 2000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            // The parsed reply goes to recoveryResponse, which is also what a retry refills and
            // what the method returns.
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

        // HH 2100 exchange for one recovery item; requestDetailRecoveryData copies eight reply
        // fields into a JSONObject.
        recoveryStatusResponse = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "HH", 2100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recoveryStatusResponse = new RHH2101();
            recoveryStatusResponse.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Release, then retry while retryCount stays positive; ERROR_CE_10408 once it reaches
            // zero.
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

        // GG 1000 exchange returning the shared generic recvPacket.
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
            // The retry refills recvPacket, which is the value returned below.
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

        // GG 2000 exchange with the same single-socket, shared-budget retry rule.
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

        // GG 1210 exchange. The caller sends the membership card number, CVS and valid date read
        // by getCardInfoWithMembers, and reads a point value from the reply.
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

        // LL 1100 exchange. It returns nothing, so the reply is only available through
        // authManageResponse after the call.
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
            // Release before retrying; when the budget is spent this throws ERROR_CE_10408 and
            // authManageResponse stays null.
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

        // LL 1200 exchange. requestConfirmChangingUsim and requestConfirmLostService read
        // rll1201Response afterwards for the requested amount and the auth manage code.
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

        // AF 5000 exchange with a single attempt; the generic reply is stored in recvPacket.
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
            // The original exception is rethrown after release, and retryCount is left as it was.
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

        // AF 5100 exchange used by the AF charge flow; the reply tells that flow whether a chip
        // load is needed and supplies the BB 3000 payload.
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
            // Two attempts with a budget of 2; the retry refills lotteCardPacket, which is
            // returned.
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

        // CC 2000 exchange used after a completed purchase in requestPaymentByTranslatePoint.
        rcc2001Response = null;
        try {
            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "CC", 2000, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            rcc2001Response = new RCC2001();
            rcc2001Response.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // Like transactCc3000, the final failure yields null rather than an exception; that
            // caller then reports the failure through requestCc4000.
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

        // CC 1100 exchange; requestUserNameByOcb reads the user name from rcc1101Response.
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

        // The body is assembled from the arguments in server order, which differs from the
        // parameter order: devTelNo, MainCode, SubCode, baseFare, data, devicePhoneNumber,
        // caCardNo, then padding. new String(data) decodes the bytes with the platform default
        // charset.
        String[] messageBody = {devTelNo, String.valueOf(MainCode), String.valueOf(SubCode), baseFare, new String(data), devicePhoneNumber, caCardNo, Constant.PADDING};

        // Retries call this method again with the same arguments, so each attempt rebuilds an
        // identical body.
        recvPacket = null;
        try {

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "DD", 4100, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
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

        // OO 1040 exchange, sent at the end of requestOTA and by requestCompleteToMideren with the
        // card id as rLimitRegInfo.
        recvPacket = null;
        try {

            // The timestamp is taken inside the try, so every retry sends the current time rather
            // than the time of the first attempt.
            String[] messageBody = {dateFormat.format(Long.valueOf(System.currentTimeMillis())),
                    rLimitRegInfo, Constant.PADDING};


            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "OO", 1040, this.deviceKey, messageBody);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

            packetTransactor.releaseSocket();
        } catch (Exception e) {
            // When the attempts run out, the original exception is rethrown instead of being
            // converted to ERROR_CE_10408.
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

        // BB 9200 exchange. Only the first seven arguments are sent; the last three are used only
        // to record a recovery entry if every attempt fails.
        recvPacket = null;
        try {
            // The body ends with an empty string where most senders use Constant.PADDING.
            String[] messageBodyPad = new String[] {AppStoreVer, CAManagerVer, String.valueOf(URIParaValueLen), String.valueOf(URIParaValueOffset), URIParaValue, OSInfo, Model, ""};

            byte[] bSendPacket = packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, this.phoneNumber, this.channelCode, this.branchCode, "BB", 9200, this.deviceKey, messageBodyPad);

            packetTransactor.openSocket(context);
            byte[] bRecvPacket = packetTransactor.transactPacket(bSendPacket);

            // Released before parsing, so a reply that fails to parse is retried like a network
            // failure.
            packetTransactor.releaseSocket();

            recvPacket = new RecvPacket();
            recvPacket.setRecvBody(bRecvPacket);

        } catch (Exception e) {
            // After the last failed attempt, nothing is thrown: a ManageData record is appended to
            // the recovery data file, and null is returned.
            packetTransactor.releaseSocket();
            //재시도 한 다음에 실패처리
            if (--retryCount > 0)
                transactBb9200(AppStoreVer, CAManagerVer, URIParaValueLen, URIParaValueOffset, URIParaValue, OSInfo, Model, UPMoneyValue, PackType, UPPaymentKey);
            else{
                // 복구 데이터 파일에 추가 저장
                ArrayList<ManageData> data = Utility.loadDataFromRecoveryDataFile(context);
                // ManageData receives PackType, Model and UPPaymentKey in that order; the file is
                // loaded, extended and saved as a whole.
                data.add(new ManageData(PackType, Model, UPPaymentKey));
                Utility.saveFileForRecoveryData(context, data);
                recvPacket = null;
            }
        }
return recvPacket;
    }
	
	/**
	 * Cached applet generation. Null or empty means it has not been read yet; isApplet3 and
	 * requestOTA both fill it from getAppletVer on first use and reuse it afterwards.
	 */
	private String appletVersion = null;



	
	
	/**
	 * DD 1100 exchange. The body puts authCode first and the two request identifiers near the end,
	 * so the server field order is not the parameter order.
	 */
	private RecvPacket requestCardInfo(String requestCode, String seqNumber, int totalAmount, int feeAmount, byte[] encData, String authCode,
			String memo) throws Exception
	{
		recvPacket = null;
		// Built outside the try, so retries resend exactly the same fields; encData is decoded
		// with the platform default charset.
		String[] dataArray = { authCode, String.valueOf(totalAmount), String.valueOf(feeAmount),
				memo, new String(encData), requestCode, seqNumber, Constant.PADDING };
		
		try
		{

			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 1100, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			// Release and retry while retryCount stays positive; the retry fills recvPacket, which
			// is returned below.
			if (--retryCount > 0)
			{
				requestCardInfo(requestCode, seqNumber, totalAmount, feeAmount, encData, authCode, memo);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return recvPacket;
	}
	
	/**
	 * BB 3100 exchange, the closing balance report of every charge flow. Callers pass (manageCode,
	 * param1, balance, param2, sign3, last), so the server receives param1, balance, param2,
	 * sign3, manageCode, last, then padding.
	 */
	private RecvPacket requestBalance(String cardCode, String securityMedia, int payMethod, String authCode, String phoneNum,
			String applySeq) throws Exception
	{
		recvPacket = null;
		
		try
		{
			// Because callers supply the final chip balance as payMethod, the second body field is
			// that balance in decimal, for example 17000.
			String[] dataArray = { securityMedia, String.valueOf(payMethod), authCode, phoneNum, cardCode, applySeq, Constant.PADDING };
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 3100, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			// Charge flows wrap this call in try/catch and then read recvPacket. After a final
			// failure the outcome therefore depends on their own balance check.
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestBalance(cardCode, securityMedia, payMethod, authCode, phoneNum, applySeq);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return recvPacket;
	}

	/**
	 * CC 3100 exchange after a chip purchase. requestPaymentByTranslatePoint passes (manageCode,
	 * sign3, sendCC3100, ""), so the body sent is sendCC3100, sign3 as text, manageCode, then
	 * padding.
	 */
	private RecvPacket sendCardReply(String cardPw, byte[] encData, String applySeq, String transNum) throws Exception
	{
		recvPacket = null;
		// encData is turned into text with the platform default charset before being placed in the
		// body.
		String[] dataArray = { applySeq, new String(encData), cardPw, Constant.PADDING };
		try
		{
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "CC", 3100, deviceKey, dataArray);
			
			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				sendCardReply(cardPw, encData, applySeq, transNum);
			}
			else
			{
				// Out of retries: an empty transNum ends in ERROR_CE_10005.
				if (transNum.equals(""))
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10005, Constant.ERROR_CE_10005_MSG);
				}
				else
				{
					// out of retries with a transaction number: answer with a locally built OK response
					recvPacket = new RecvPacket();
					// The locally built body is 124 bytes: zero bytes except for
					// Constant.NET_RESPONSE_CODE_OK copied starting at byte 64. The caller
					// receives it as if the server had answered.
					byte[] recvData = new byte[64 + 60];
					System.arraycopy(Constant.NET_RESPONSE_CODE_OK.getBytes(), 0, recvData, 64, Constant.NET_RESPONSE_CODE_OK.getBytes().length);
					recvPacket.setRecvBody(recvData);
				}
			}
			
		}
		
		return recvPacket;
	}
	
	/**
	 * DD 5100 exchange with a caller-built body; requestGiftSend(int, String, String) sends the
	 * card id, the card code, the time, the object code and the target card.
	 */
	private RecvPacket requestCharge(String[] dataArray) throws Exception
	{
		recvPacket = null;
		try
		{
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 5100, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestCharge(dataArray);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return recvPacket;
	}
	
	/**
	 * BB 3000 authorisation. Callers pass (manageCode, sendBB3000, startBalance, expectedBalance,
	 * code, last), so the body starts with sendBB3000 and the two balances and ends with
	 * manageCode, code and last.
	 */
	private RBB3001 requestAuthInfo(String applySeq, String transNum, int chargeAmount, int taxAmount, String phoneNum,
			String applyCode) throws Exception
	{
		rbb3001Response = null;
		try
		{
			// The chip fields must come from a successful initLoadChip in the same flow; they are
			// the values the server checks for this load.
			String[] dataArray = { transNum, String.valueOf(chargeAmount), String.valueOf(taxAmount), chipData.getAlg_Ep(), chipData.getNt_Ep(),
					chipData.getR_Ep(), chipData.getSign1(), chipData.getUsercode(), applySeq, phoneNum, applyCode, Constant.PADDING };
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 3000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			rbb3001Response = new RBB3001();
			rbb3001Response.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				// A retry sends const_.S2(3058) in place of phoneNum, so the retried request can
				// differ from the first attempt in that field.
				requestAuthInfo(applySeq, transNum, chargeAmount, taxAmount, const_.S2(3058), applyCode);
			}
			else
			{
				// Out of retries: null is returned, and every caller treats null like a non-OK
				// reply, resetting the load and reporting the incomplete state.
				rbb3001Response = null;
			}
		}
		
		return rbb3001Response;
		
	}
	
	/**
	 * DD 4000 authorisation for a gift charge. requestChargeGift passes (balance, expected,
	 * grpCode, recharge, benefit, birthDay, pinNo), so the body carries grpCode, recharge and
	 * benefit in the log slots and birthDay in the hash slot.
	 */
	private RDD4001 requestRdd4001(int totalAmount, int feeAmount, int totalLog, int transLog, int unLoadLogCount, String hashString,
			String payInfo) throws Exception
	{
		// The timestamp is taken once, outside the try, so retried requests reuse the time of the
		// first attempt.
		String[] dataArray = { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(totalLog), String.valueOf(transLog), String.valueOf(unLoadLogCount), hashString,
				String.valueOf(totalAmount), String.valueOf(feeAmount), chipData.getAlg_Ep(), chipData.getNt_Ep(), chipData.getR_Ep(),
				chipData.getSign1(), chipData.getUsercode(), payInfo, Constant.PADDING };
		
		rdd4001Response = null;
		
		try
		{
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			rdd4001Response = new RDD4001();
			rdd4001Response.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestRdd4001(totalAmount, feeAmount, totalLog, transLog, unLoadLogCount, hashString, payInfo);
			}
			else
			{
				// The load applet is reset before the timeout error, because requestChargeGift has
				// already run initLoadChip.
				resetLoadApplet();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return rdd4001Response;
	}
	
	/**
	 * OO 1020, the second server step of requestOTA. The reply's GMAC is then written to the chip
	 * by otaGmac.
	 */
	private ROO1021 requestRoo1021(String isJustAccept, ROO1011 roo1011) throws Exception
	{
		roo1021Result = null;
			
		try
		{
			// The second field is isJustAccept followed directly by the total RMAC from otaData;
			// requestOTA passes the CRN as isJustAccept. The card identifiers come from the OO
			// 1010 reply.
			String[] dataArray = { dateFormat.format(System.currentTimeMillis()), isJustAccept + otaData.getTotalRMAC(), roo1011.getIDCenter(), roo1011.getCardId(),
					otaData.getCsn(), otaData.getCrn(), Constant.PADDING };
	
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "OO", 1020, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			roo1021Result = new ROO1021();
			roo1021Result.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestRoo1021(isJustAccept, roo1011);
			}
			else
			{
				// When attempts run out, the OTA applet state is reset and the original exception
				// is rethrown.
				resetOtaApplet();
				throw e;
			}
		}
		
		return roo1021Result;
	}
	
	/**
	 * OO 1030, the third server step of requestOTA; the reply carries the purse, extended, issue
	 * and end-issue data for the chip.
	 */
	private ROO1031 requestRoo1031(ROO1011 roo1011) throws Exception
	{
		otaStep3Response = null;
		try 
		{
			// appletVersion must already be cached, which requestOTA ensures before reaching this
			// step.
			String[] dataArray = { dateFormat.format(System.currentTimeMillis()), roo1011.getCardId(), appletVersion, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "OO", 1030, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			otaStep3Response = new ROO1031();
			otaStep3Response.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		} 
		catch (Exception e) 
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestRoo1031(roo1011);
			}
			else
			{
				resetOtaApplet();
				throw e;
			}
		}
		
		return otaStep3Response;
	}
	

	/**
	 * Packs seven values into a 74-byte fixed layout: token at 0 (16 bytes), productFlag at 16
	 * (2), current time at 18 (14), amount at 32 (10), csn at 42 (10), crn at 52 (10), applyCode
	 * at 62 (2) and issueDate at 64 (10).
	 */
	private String buildTokenString(String token, String productFlag, String amount, String csn, String crn, String applyCode,
			String issueDate) throws Exception
	{
		String result = null;
		try
		{
			// 16 + 2 + 14 + 10 + 10 + 10 + 2 + 10 = 74, so the array exactly fits the eight
			// fields.
			byte[] data = new byte[74];
			System.arraycopy(IWUtil.getDataArray(token, 16), 0, data, 0, 16);
			System.arraycopy(IWUtil.getDataArray(productFlag, 2), 0, data, 16, 2);
			System.arraycopy(IWUtil.getDataArray(dateFormat.format(System.currentTimeMillis()), 14), 0, data, 18, 14);
			System.arraycopy(IWUtil.getDataArray(amount, 10), 0, data, 32, 10);
			System.arraycopy(IWUtil.getDataArray(csn, 10), 0, data, 42, 10);
			System.arraycopy(IWUtil.getDataArray(crn, 10), 0, data, 52, 10);
			System.arraycopy(IWUtil.getDataArray(applyCode, 2), 0, data, 62, 2);
			System.arraycopy(IWUtil.getDataArray(issueDate, 10), 0, data, 64, 10);
			result = new String(data);
		}
		catch (Exception e)
		{
			// Any failure in the copies resets the load applet and returns null instead of
			// throwing; requestChargeRecovery sends the token to the server as it is.
			resetLoadApplet();
		}
		return result;
	}

	/**
	 * Parses a BB 2100 reply and turns it into a two-element JSON array: first an object with the
	 * charge URL, then an object whose keys a to g hold the reply fields.
	 */
	private String buildChargeJson(byte[] data, int payMethod) throws Exception
	{
		RBB2101 rBB2101 = new RBB2101();
		rBB2101.setRecvBody(data);

		String responseDate = dateFormat.format(System.currentTimeMillis());
		String urlPreAppX = Common.URL_CHARGE_ETC_CREDIT;
		
		// The URL is Common.URL_CHARGE_ETC_CREDIT followed by fixed const_ separators joined with
		// the card number, manage code, the current time and the total amount.
		String url = urlPreAppX + const_.S2(3059) + rBB2101.getZalbenixCardNumber() + const_.S2(3060)
				+ rBB2101.getManageCode() + const_.S2(3061) + responseDate + const_.S2(3062) + rBB2101.getTotalAmt();

		// The array order matters to the reader of the string: index 0 is the URL object and index
		// 1 the data object.
		JSONArray json = new JSONArray();
		
		try
		{
			JSONObject json1 = new JSONObject();
			json1.put("url", url);
			json.put(json1);
			
			JSONObject json2 = new JSONObject();
			
			json2.put("a", rBB2101.getSendBB3000());
			json2.put("b", rBB2101.getZalbenixCardNumber());
			json2.put("c", rBB2101.getReqAmt());
			json2.put("d", rBB2101.getFeeAmt());
			json2.put("e", rBB2101.getTotalAmt());
			json2.put("f", rBB2101.getPayMethod());
			json2.put("g", rBB2101.getManageCode());

			json.put(json2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		return json.toString();
	}
	
	/**
	 * Parses a BB 2000 reply into a two-element JSON array: the payment URL object, then an object
	 * whose keys a to n carry fourteen reply fields.
	 */
	private String buildPaymentJson(byte[] recvData, String authCode) throws Exception
	{
		RBB2001 rBB2001 = new RBB2001();
		rBB2001.setRecvBody(recvData);
		

		String pgId1 = rBB2001.getPGId1();
		String pgId2 = rBB2001.getPGId2();
		String manageCode = rBB2001.getManageCode();
		String productName = rBB2001.getProductName();
		String totalAmount = rBB2001.getTotalAmt();
		
		
		// The URL prefix is a const_ string when Common.PAY_METHOD_CODE equals const_.S2(3063),
		// and Common.URL_MOBILE_PAYMENT otherwise.
		String urlPre = Common.PAY_METHOD_CODE.equals(const_.S2(3063)) ? const_.S2(3064) : Common.URL_MOBILE_PAYMENT;
		
		// Nested conditionals pick one of three segments by the phoneNumber header value and one
		// of two by authCode. The header fields channelCode and branchCode are also embedded in
		// the query.
		String url = urlPre + const_.S2(3065) + const_.S2(3066) + pgId1 + const_.S2(3067) + pgId2
				+ const_.S2(3068) + manageCode + const_.S2(3069) + productName + const_.S2(3070)
				+ totalAmount + const_.S2(3071) + ((phoneNumber.equals(const_.S2(3072))) ?
					const_.S2(3073) :
					(phoneNumber.equals(const_.S2(3087))) ?
						const_.S2(3088) :
						const_.S2(3089)
				) + const_.S2(3074) + ((authCode.equals(const_.S2(3075))) ?
						const_.S2(3076) :
						const_.S2(3090)
				) + const_.S2(3077) + const_.S2(3078)
				+ channelCode + const_.S2(3079) + rBB2001.getEp() + const_.S2(3080) + channelCode
				+ const_.S2(3081) + rBB2001.getManageCode() + const_.S2(3082) + authCode + const_.S2(3083)
				+ branchCode + const_.S2(3084) + rBB2001.getTotalAmt() + const_.S2(3085) + rBB2001.getReqAmt()
				+ const_.S2(3086) + rBB2001.getFeeAmt();

		// The JSON is built after the URL, so an exception from the reply getters above reaches
		// the caller before any JSON is built.
		JSONArray json = new JSONArray();
		try
		{
			JSONObject json1 = new JSONObject();
			json1.put("url", url);
			json.put(json1);

			JSONObject json2 = new JSONObject();

			json2.put("a", rBB2001.getSendBB3000());
			json2.put("b", rBB2001.getEp());
			json2.put("c", rBB2001.getResDate());
			json2.put("d", rBB2001.getReqAmt());
			json2.put("e", rBB2001.getFeeAmt());
			json2.put("f", rBB2001.getTotalAmt());
			json2.put("g", rBB2001.getPayMethod());
			json2.put("h", rBB2001.getPayCompanyCode());
			json2.put("i", rBB2001.getManageCode());
			json2.put("j", rBB2001.getPGId1());
			json2.put("k", rBB2001.getPGId2());
			json2.put("l", rBB2001.getPGId3());
			json2.put("m", rBB2001.getProductCode());
			json2.put("n", rBB2001.getProductName());
			
			json.put(json2);
			
		}
		catch (Exception e)
		{
			throw e;
		}
		return json.toString();
	}

	/**
	 * Creates the interface only when none exists. Methods that assign a new
	 * ZalbenixAppletInterface directly bypass this check and replace whatever instance was held.
	 */
	private void initAppletInterface()
	{
		if (appletInterface == null)
		{
			appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		}
	}
	
	/**
	 * OO 2110 notification sent after a successful sign-up; the reply is read off the socket but
	 * never parsed.
	 */
	private void notifyRoo2101(ROO2101 roo2101)
	{
		
		try
		{
			// The body is the OO 2110 payload supplied by the OO 2100 reply, then "1", then
			// padding.
			String[] dataArray = { roo2101.getSendOO2110(), "1", Constant.PADDING };
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "OO", 2110, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			packetTransactor.transactPacket(sendPacket);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			// Failures are silent: after the retries run out the method returns normally with no
			// error.
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				notifyRoo2101(roo2101);
			}
		}
	}
	
	
	
	/**
	 * DD 5000 result check after a failed gift load. Every path ends in a ZalbenixException, so a
	 * call to this method never lets its caller continue.
	 */
	private void verifyDirectResult(final String retryFlag, final int tranLog, final int totalLog,
									 final int useAmount, final int transFine, final int transFee, final String deviceFlag, final String idCenter)
			throws Exception
	{
		try
		{
			// requestChargeGift passes (flag, grpCode, recharge, benefit, balance, balance, pinNo,
			// manageCode), which fill the log, amount, fine, fee, device and center slots in that
			// order.
			String[] dataArray = { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
					String.valueOf(tranLog), String.valueOf(totalLog), String.valueOf(useAmount), retryFlag, String.valueOf(transFine),
					String.valueOf(transFee), deviceFlag, idCenter, Constant.PADDING };
		
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 5000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			RecvPacket recvPacketDirect = new RecvPacket();
			recvPacketDirect.setRecvBody(recvData);
			packetTransactor.releaseSocket();
			
			// Outcome table: a retryFlag of "1" gives ERROR_CE_10007 either way; otherwise an OK
			// reply gives ERROR_CE_10001 and any other reply ERROR_CE_10014.
			if (recvPacketDirect.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			{
				if (retryFlag.equals("1"))
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10007, Constant.ERROR_CE_10007_MSG);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
				}
			}
			else
			{
				if (retryFlag.equals("1"))
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10007, Constant.ERROR_CE_10007_MSG);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10014, Constant.ERROR_CE_10014_MSG);
				}
			}
		}
		catch (ZalbenixException e)
		{
			// Rethrown before the general catch, so the deliberate results above are not mistaken
			// for network failures and retried.
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				verifyDirectResult(retryFlag, tranLog, totalLog, useAmount, transFine, transFee, deviceFlag, idCenter);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
	}
	
	/**
	 * BB 4000 final report for requestChargeByIntegrateCredit. The reply is not read, and every
	 * path ends in ERROR_CE_10001, so callers stop here.
	 */
	private void finishBb4000(final String transNum, final int payMethod, final String phoneNum,
									final String cardCode, final String applyType, final String securityMedia,
									final String authCode, final String cardPw, final String pkg_code) throws Exception
	{
	
		try
		{
			// payMethod is sent twice, in the second and third fields; the AF and integrate flows
			// put a balance or -1 into it.
			String[] dataArray = { phoneNum, String.valueOf(payMethod), String.valueOf(payMethod), cardCode, applyType, securityMedia,
					authCode, cardPw, pkg_code, transNum, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			packetTransactor.transactPacket(sendPacket);
			packetTransactor.releaseSocket();
			
			// Thrown inside the try, then passed on by the ZalbenixException clause below, so the
			// general catch does not rewrite it.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
		}
	}

	/**
	 * BB 4000 incomplete-charge report used by the AF charge flow. The reply is not parsed, and
	 * every path ends in an exception.
	 */
	private void checkBb4000Result(final String transNum, final int payMethod, final String phoneNum,
								   final String cardCode, final String applyType, final String securityMedia,
								   final String authCode, final String cardPw, final String pkg_code, final boolean finishStep)
			throws Exception
	{
		try
		{
			String[] dataArray = { phoneNum, String.valueOf(payMethod), String.valueOf(payMethod), cardCode, applyType, securityMedia,
					authCode, cardPw, pkg_code, transNum, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			packetTransactor.transactPacket(sendPacket);
			// finishStep separates a failure after the chip load was attempted (ERROR_CE_10095)
			// from an earlier one (ERROR_CE_10002). A network failure that exhausts the budget
			// gives ERROR_CE_10408 instead.
			if (finishStep)
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10095, Constant.ERROR_CE_10095_MSG);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10002, Constant.ERROR_CE_10002_MSG);
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				checkBb4000Result(transNum, payMethod, phoneNum, cardCode, applyType, securityMedia, authCode, cardPw, pkg_code, finishStep);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
	}
	
	/**
	 * BB 4000 incomplete-charge report used by most charge flows. Every path throws: an OK reply
	 * yields ERROR_CE_10001, any other reply ERROR_CE_10002, and exhausted retries ERROR_CE_10408.
	 */
	private void checkResult4000(final String requestFlag, final String aid, final int payMethod, final String cardCode,
								 final String phoneNum, final String applyCode, final String securityMedia, final String authCode,
								 final String cardPw, final String isDebug) throws Exception
	{
		try
		{	
			
			// Callers pass (status, manageCode, balance, BB3000 payload, six extras), so the body
			// is the payload, the balance twice, the six extras in order, then manageCode and
			// padding.
			String[] dataArray = { cardCode, String.valueOf(payMethod), String.valueOf(payMethod), phoneNum, applyCode, securityMedia,
					authCode, cardPw, isDebug, aid, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			RecvPacket recvPacketDirect = new RecvPacket();
			recvPacketDirect.setRecvBody(recvData);
			packetTransactor.releaseSocket();
			
			// The reply is parsed only to choose between the two errors; nothing from it is
			// returned.
			if (recvPacketDirect.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10002, Constant.ERROR_CE_10002_MSG);
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				checkResult4000(requestFlag, aid, payMethod, cardCode, phoneNum, applyCode, securityMedia, authCode, cardPw, isDebug);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
	}
	
	/**
	 * CC 4000 report after a failed purchase reply. Every path throws, so the caller never
	 * continues past it.
	 */
	private void requestCc4000(String resCode, String resErrMsg, String baseDate, int tranLog, int totalLog, int useAmount,
							   String authCode, String securityMedia, int payMethod, int taxAmount, String paymentType, String couponCode,
							   String couponAmount, String klayTxId, String icMapping, String pinCode)
			throws Exception
	{
		
		recvPacket = null;
		try
		{
			String[] dataArray = { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
					String.valueOf(tranLog), String.valueOf(totalLog), String.valueOf(useAmount), authCode, securityMedia,
					String.valueOf(payMethod), String.valueOf(taxAmount), paymentType, couponCode, couponAmount, klayTxId, icMapping, pinCode,
					baseDate, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "CC", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
			// A non-OK server reply is raised with the server's own code and message.
			if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
			}
			else
			{
				// An OK reply still ends in an error: the caller's resCode and message when given,
				// otherwise ERROR_CE_10004. The same choice is made when retries run out.
				if (resCode != null)
				{
					throw new ZalbenixException(Constant.ERROR_SERVER, resCode, resErrMsg);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);	
				}
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestCc4000(resCode, resErrMsg, baseDate, tranLog, totalLog, useAmount, authCode, securityMedia, payMethod, taxAmount,
						paymentType, couponCode, couponAmount, klayTxId, icMapping, pinCode);
			}
			else
			{
				if (resCode != null)
				{
					throw new ZalbenixException(Constant.ERROR_SERVER, resCode, resErrMsg);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);	
				}
			}
		}
	}
	
	
	
	/**
	 * Sends a packet already built by buildPacket and parses the reply into deviceRegPacket. There
	 * is no retry, and the exception is rethrown after release.
	 */
	private void requestRjj1001(byte[] sendPacket) throws Exception
	{
		deviceRegPacket = null;
		try
		{
			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			deviceRegPacket = new RJJ1001();
			deviceRegPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			throw e;
		}
	}
    /**
     * Header values for the alternate createPacket order used by sendPacketSs, sendBb2000,
     * sendBb2100, requestBb3001, requestCc1000, requestOo2100 and the GG 4000 and 9990 senders.
     */
    private String tranId = null;
    private String phoneKey = null;
    private String transactionId = null;

    /**
     * Chip handle used by the load, unload, purchase, record and OTA helpers and by the reset
     * methods; the card-info readers use appletInterface instead.
     */
    private ZalbenixAppletInterface applet = null;
    private byte[] recvData = null;

    private RDD4001 rdd4001 = null;
    private RBB3001 rbb3001 = null;
    private RCC1001 rcc1001 = null;
    private ROO2101 roo2101 = null;
    private RGG4000 rgg4000 = null;

    /**
     * Retry budget for the alternate-header senders and sendRecvPacket. It is separate from
     * retryCount, so setting retryCount before calling them does not change their attempt count.
     */
    private int connectionError = 2;

    /**
     * Result of the last applet call made through the chip helpers below.
     */
    private long chipResult = 0;

    // Load 단계 관련 ------------------------------------------------------------------------------
    /**
     * 결제를 위한 초기화 수행 <br>
     * 칩의 initLoad를 호출하고 결과를 chipData에 받는다.
     */
    private boolean initLoadChip(int trxType) throws Exception {
        // On success chipData holds alg, bal_ep, id_center, id_ep, nt, r, sign1 and usercode for
        // the load that requestAuthInfo or requestBb3001 authorises next. Callers pass the amount
        // to load as trxType.
        try {
            chipResult = applet.initLoad(trxType, chipData.alg_ep, chipData.bal_ep, chipData.id_center, chipData.id_ep, chipData.nt_ep, chipData.r_ep,
                    chipData.sign1, chipData.usercode, chipData.statusword);

            // Success needs CHIP_ACCEPT_OK and both status-word bytes; an exception is reported as
            // false too, so a caller cannot tell a refusal from an exception.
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

        // The SAM counter arrives as decimal text and is sent to the chip as 8 uppercase hex
        // characters: "255" becomes "FF" and then "000000FF".
        try {
            // A counter that is not a decimal number makes parseInt throw, which leads to the
            // unload reset and ERROR_CE_10017 below.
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
            // On an exception the unload on the card interface is reset before the error; a plain
            // chip refusal returns false without that reset.
            unloadApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }


    //OTA 단계 관련------------------------------------------------------------------------------------
    private boolean otaGmac(ROO1021 roo1021) throws Exception {

        // Writes the GMAC from the OO 1020 reply to the chip, with no MAC buffer and the final
        // flag false.
        try {
            chipResult = applet.ota(roo1021.getGMAC(), roo1021.getGMAC().length, null, otaData.arrInt, false, otaData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    otaData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && otaData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Exceptions reset the OTA state and become ERROR_CE_10017; a refusal is returned as
            // false for requestOTA to turn into its own error.
            resetOtaApplet();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }

    }

    /**
     * Writes the purse data from the OO 1030 reply to the chip, after setEachInfoLen has split
     * that reply.
     */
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
            // The decimal amount from the authorisation reply becomes 8 uppercase hex characters
            // for the chip: "10000" gives "2710" and then "00002710".
            String balance = Utility.lpad(Integer.toHexString(Integer.parseInt(amount)).toUpperCase(), 8, "0");

            chipResult = applet.load(purseCardData, balance.getBytes(), sign2, chipData.bal_ep, chipData.sign3, chipData.statusword);

            // Success depends on the two status-word bytes alone; chipResult is stored but not
            // part of this test. On success chipData.bal_ep holds the balance the chip reports
            // after the load.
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
            // The SAM counter string from the purchase reply is converted like the load amount,
            // decimal to 8-digit uppercase hex, before the chip purchase.
            String balance = IWUtil.lpad(Integer.toHexString(Integer.parseInt(response_BP2000)).toUpperCase(), 8, "0");

            chipResult = applet.purchase(cardLogicalNumber, balance.getBytes(), sign3, mac, chipData.sign3, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception resets the purchase state and returns false, so callers see the same
            // result as a refusal.
            resetPurchaseApplet();
            return false;
        }
    }

    private boolean updateRecord(byte[] str, byte[] str1) throws Exception {
        try {
            // Writes a record on the chip; on an exception the record update on the card interface
            // is reset and ERROR_CE_10017 is raised.
            chipResult = applet.updateRecord(str, str1, chipData.statusword);

            if (chipResult == Constant.CHIP_ACCEPT_OK &&
                    chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            writeRecord();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }

    private byte[] sendPacketSs(int serviceCode, String[] sendBody) throws Exception {
        // SS exchange for the stamp service using the alternate header and the connectionError
        // budget; it returns the raw reply bytes held in recvData.
        recvData = null;
        byte[] sendData = null;

        try {
            // The header arguments here are channelCode, appVersion, appPlatform, phoneNumber,
            // tranId, branchCode, phoneKey, then group and code, then transactionId, which is not
            // the standard-header order.
            sendData = packet.createPacket(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, "SS",
                    serviceCode, transactionId, sendBody);

            packetTransactor.openSocket(context);
            recvData = packetTransactor.transactPacket(sendData);
            packetTransactor.releaseSocket();
        } catch (Exception e) {
            packetTransactor.releaseSocket();

            // The budget is decremented before the test: from 2, the first failure retries and the
            // second throws ERROR_CE_10408.
            if (--connectionError <= 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
            } else {
                sendPacketSs(serviceCode, sendBody);
            }
        }

        return recvData;

    }

    /**
     * Builds a JJ 1000 transport-record packet by hand: JJ1000 supplies the header and the fixed
     * head body, the transport records follow, and the first four bytes are overwritten with the
     * total length.
     */
    private byte[] buildPacket(String channelCode, String appVersion, String appPlatform, String phoneNumber, String tranId, String branchCode,
                               String phoneKey, String errorCode, int fixedHeadBodyLength, String errorMsg, String[] fixedHeadBody,
                               int udongTranCode, int reserver, int transDataRecordCount, byte[] ccMacData) {
        byte[] returnData = null;
        byte[] headerByte = null;
        byte[] transByte = null;

        JJ1000 jj1000 = new JJ1000();

        // The header is built with code 1000 regardless of fixedHeadBodyLength; the caller's group
        // value is passed in the errorCode position.
        headerByte = jj1000.putHeader(channelCode, appVersion, appPlatform, phoneNumber, tranId, branchCode, phoneKey, errorCode,
                1000, errorMsg);
        // Body length is 34 fixed bytes plus 100 per record: 10 records give 1034, 13 give 1334.
        jj1000.setSendBodyLength(34 + 100 * transDataRecordCount);
        jj1000.putBody(fixedHeadBody);
        transByte = jj1000.setPacketTransRecord(udongTranCode, reserver, ccMacData);

        // If either part is null, the method returns null and the caller sends nothing usable.
        if (headerByte != null && transByte != null) {
            returnData = new byte[headerByte.length + transByte.length];
            System.arraycopy(headerByte, 0, returnData, 0, headerByte.length);
            System.arraycopy(transByte, 0, returnData, headerByte.length, transByte.length);

            // 전체 길이를 4자리 ASCII 숫자로 패킷 앞부분에 기록
            int intSum = headerByte.length + transByte.length;
            byte[] byteSum = new byte[4];

            // Writes the total length as four ASCII digits, last digit first: a total of 1234
            // becomes '1','2','3','4'. A total of 10000 or more keeps only the low four digits, so
            // 12345 becomes "2345".
            for (int i = byteSum.length - 1; i >= 0; i--) {
                byteSum[i] = (byte) (intSum % 10 + 0x30);
                intSum = intSum / 10;
            }
            // These four digits replace the first four bytes of the header.
            System.arraycopy(byteSum, 0, returnData, 0, byteSum.length);

            return returnData;
        } else {
            return null;
        }
    }

    /**
     * Sends a fully built packet and parses the generic reply into recvPacket. It is counted
     * against connectionError, not retryCount.
     */
    private RecvPacket sendRecvPacket(byte[] sendData) throws Exception {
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

            // Once connectionError drops to zero this throws ERROR_CE_10408; callers that swallow
            // the exception then read recvPacket.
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
        // BB 3000 authorisation through the alternate header. Callers pass (manageCode, BB3000
        // payload, startBalance, expectedBalance, code, last), so the body is the payload, both
        // balances, the chip fields, then manageCode, code, last and "Y".
        rbb3001 = null;
        byte[] sendData = null;
        byte[] recvData = null;

        try {
            // The chip fields are the ones initLoadChip just filled; sending them after another
            // chip call would send that call's values.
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
            // There is no retry: any failure returns null, which the charge flows treat as a
            // failed authorisation.
            packetTransactor.releaseSocket();
            rbb3001 = null;
        }

        return rbb3001;
    }

    //충전용 코드 변경
    private static String padCode(String code) {
        // Prefixes a one-character code with const_.S2(3091) and a two-character code with
        // const_.S2(3092), keeps three-character and empty codes, and turns anything longer than
        // three into an empty string.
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
        // A load call with every argument null serves as the reset after a failed load step.
        // Nothing happens while applet is null.
        if (applet != null) {
            applet.load(null, null, null, null, null, null);
        }
    }

    /**
     * 구매를 위한 초기화 수행 <br>
     * 칩의 initPurchase를 호출하고 결과를 chipData에 받는다.
     */
    private boolean initPurchaseChip(int trxType) throws Exception {
        // Opens a purchase on the chip for the amount passed as trxType and fills the purse
        // fields, including vk_ep, which the purchase requests send.
        try {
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
        // Starts an OTA session, filling csn, crn and statusword in otaData. An exception becomes
        // ERROR_CE_10017 without an OTA reset; requestOTA performs that reset itself on a false
        // result.
        try {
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
        // Writes the pre-master key from the OO 1010 reply, with its MAC buffer in otaData; the
        // final flag is false.
        try {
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

    /**
     * Writes the auto-load data from the OO 1030 reply to the chip, with no MAC buffer.
     */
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
        // The OTA reset is an ota call with null data, zero length and the final flag true; it is
        // skipped while applet is null.
        if (applet != null) {
            applet.ota(null, 0, null, null, true, null);
        }
    }

    /**
     * BB2000 전송
     */
    private byte[] sendBb2000(String[] sendBody) throws Exception {
        // BB 2000 through the alternate header, returning the raw reply bytes.
        // requestManageCodeByBilling parses them into RBB2001 itself.
        recvData = null;
        byte[] sendData = null;

        try {
            // Failures count against connectionError; after the last one ERROR_CE_10408 is thrown.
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
        // CC 1000 through the alternate header with the card id, center id, time and the integer
        // balance from chipData.
        rcc1001 = null;
        byte[] sendData = null;
        byte[] recvData = null;
        // The body is built before the try, so retries resend the first timestamp and balance.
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
        // Writes the master key from the OO 1010 reply with its MAC buffer; exceptions reset the
        // OTA state.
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

    /**
     * Writes the members data from the OO 1030 reply to the chip.
     */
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
        // BB 2100 through the alternate header with a single attempt; the exception is rethrown
        // after release.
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
            throw e;
        }

        return recvData;
    }


    /**
     * OO2100 전문 요청
     */
    private ROO2101 requestOo2100(String[] sendBody) throws Exception {
        // OO 2100 sign-up request through the alternate header, counted against connectionError.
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

            // Out of attempts: the record update on the card interface is reset, because
            // requestSignup has already started a record update, and ERROR_CE_10408 is thrown.
            if (--connectionError <= 0) {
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
        // A purchase call with every argument null serves as the reset after a failed purchase
        // step; it is skipped while applet is null.
        if (applet != null) {
            applet.purchase(null, null, null, null, null, null);
        }
    }


    /**
     * TransKey 내려받기<br>
     * 서버에서 받은 데이터를 입력인자로 하여 칩의 ota를 호출한다.
     */
    private boolean otaTransKey(ROO1011 roo1011) throws Exception {
        // Writes the transaction key from the OO 1010 reply with the transMac buffer.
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
            // The final flag is true on this last OTA write. An exception resets and returns false
            // instead of throwing, so requestOTA can then check the lifecycle or issuance status.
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
        // GG 9990 through the alternate header with a caller-built body, counted against
        // connectionError.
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
        // Writes the purse key from the OO 1010 reply with the purseMac buffer.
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
        // GG 4000 through the alternate header; requestResigteredOwnerShip reads the resulting
        // recvPacket and maps two response codes to negative returns.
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
        // Writes the charge key from the OO 1010 reply with the chargeMac buffer.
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
        // GG 4000 through the alternate header, parsing the reply as RGG4000 into the rgg4000
        // field.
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
        // Returns true only when the chip answers successfully and the two-character status is
        // "E0" or "E1". A chip error gives false, and an exception gives ERROR_CE_10017.
        boolean needToOta = false;
        try {
            byte[] sendData = new byte[2];
            byte[] recvData = new byte[2];

            chipResult = applet.getIssuanceStatus(sendData, recvData);

            // The status is read from sendData, which the chip fills; recvData holds the two
            // status-word bytes.
            if (chipResult != Constant.CHIP_ACCEPT_OK || recvData[0] != Constant.STATUSWORD_SUCCESS_ONE || recvData[1] != Constant.STATUSWORD_SUCCESS_TWO) {
                return needToOta;
            }

            String status = new String(sendData);

            // requestOTA calls this after a failed end-issue write and accepts the card when it
            // returns true.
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
        // Writes the refresh key from the OO 1010 reply with the refreshMac buffer.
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
	private byte[] packetData = null;
	private RDD3101 rdd3101Response = null;
	private RBB1001 rbb1001Response = null;
	private RBB2011 rbb2011Response = null;
	private RBB2101 rbb2101Response = null;
	private RHH2001 rhh2001Response = null;
	private RHH2101 rhh2101Response = null;

	private boolean getCardInfo() throws Exception
	{
		// Reads the card id, center id and user code into chipData. If the first read fails, the
		// interface is unloaded, finalized, rebuilt and read once more before the result is
		// judged.
		try {
			boolean ret = true;

			initAppletInterface();

			chipResultCode = appletInterface.getCardInfo(
					chipData.id_center,  chipData.id_ep, chipData.usercode, chipData.statusword);
			// The retry path runs only on a non-OK return code; a bad status word with an OK code
			// goes straight to the false result below.
			if (chipResultCode != Constant.CHIP_ACCEPT_OK) {
				if (appletInterface != null) {
					unloadApplet();
					appletInterface.finalize();
				}
				appletInterface = null;
				initAppletInterface();
				chipResultCode = appletInterface.getCardInfo(
						chipData.id_center,  chipData.id_ep, chipData.usercode, chipData.statusword);
			}

			// True needs both an OK return code and both success status-word bytes from the last
			// read.
			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private boolean getCardInfoWithMembers() throws Exception
	{
		// Like getCardInfo, with the membership card, valid date, CVS and member type added. Its
		// retry resets the load state on applet, then builds a new interface and reads again.
		try {
			boolean ret = true;

			initAppletInterface();

			chipResultCode = appletInterface.getCardInfo(
					chipData.id_center,  chipData.id_ep, chipData.usercode,chipData.membercard,chipData.validdate,chipData.cvs,chipData.memberstype, chipData.statusword);
			// A nonzero code triggers the single retry; the result is judged on the second read's
			// code.
			if (chipResultCode != 0L) {
				resetLoadApplet();
				appletInterface = null;
				initAppletInterface();
				chipResultCode = appletInterface.getCardInfo(
						chipData.id_center,  chipData.id_ep, chipData.usercode,chipData.membercard,chipData.validdate,chipData.cvs,chipData.memberstype,chipData.statusword);
			}

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private boolean getCardIntegratedInfo() throws Exception
	{
		// Reads ids, user code and arrbalance in one call, using the current appletInterface as it
		// is; the caller must have created it.
		try {
			boolean ret = true;

			chipResultCode = appletInterface.getCardInfo(
					chipData.id_center,  chipData.id_ep, chipData.usercode, chipData.arrbalance, chipData.statusword);

			if ((chipResultCode != 0L)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private int getZalbenixBalanceByUsim() {
		// Always builds a new interface and returns the balance, or -1 when the chip refuses or an
		// exception occurs. Charge flows use it to confirm a balance after the load.
		int zalbenixBalance = -1;
		boolean ret = true;

		try {
			// Replacing appletInterface here means later calls in the same flow use this new
			// instance.
			appletInterface = new ZalbenixAppletInterface(appletContext, appletId);

			chipResultCode = appletInterface.getBalance(chipData.arrbalance, chipData.statusword);

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			if (ret) {
				zalbenixBalance = chipData.getIntOfArrayBalance();
			}
		}
		catch (Exception e) {
			// On an exception the new interface is finalized and cleared, so a later
			// initAppletInterface creates another one.
			if (appletInterface != null) {
				appletInterface.finalize();
				appletInterface = null;
			}

		}

		return zalbenixBalance;
	}

	private int getZalbenixBalanceForCheck() {
		// Balance read on the existing interface; any exception is swallowed and -1 returned, so
		// requestDepositZalbenix can compare the value without a try block.
		int zalbenixBalance = -1;
		boolean ret = true;

		try {
			chipResultCode = appletInterface.getBalance(chipData.arrbalance, chipData.statusword);
			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}
			if (ret) {
				zalbenixBalance = chipData.getIntOfArrayBalance();
			}
		}
		catch (Exception e) {}

		return zalbenixBalance;
	}

	private boolean getIntegratedInfo() throws Exception
	{
		// Same call as getCardIntegratedInfo, judged against CHIP_ACCEPT_OK. Charge flows use it
		// to fill arrbalance and the ids before building requests.
		try {
			boolean ret = true;

			chipResultCode = appletInterface.getCardInfo(chipData.id_center, chipData.id_ep,
					chipData.usercode, chipData.arrbalance, chipData.statusword);

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private RecvPacket requestRgg4101(String[] params) throws Exception
	{
		// GG 4100 exchange; the same reply bytes are parsed twice, into recvPacket and
		// companyFeeResponse, and the fee methods read the latter.
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			// companyFeeResponse is not cleared on entry, so a failure that throws leaves the
			// previous fee reply in place.
			this.companyFeeResponse = new RGG4101();
			this.companyFeeResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			// Decrement then test: from 2 the first failure retries and the second throws
			// ERROR_CE_10408. The retry's result is assigned back to recvPacket.
			retryCount -= 1;
			if (retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4101(params);
		}

		return this.recvPacket;
	}

	private boolean initUnloadCard() throws Exception
	{
		// Opens an unload on the chip and fills alg, bal_ep, ids, nt, r and sign1; the refund and
		// lost-service flows read the whole balance from bal_ep next.
		try {
			boolean ret = true;

			chipResultCode = appletInterface.initUnload(
					chipData.alg_ep, chipData.bal_ep,
					chipData.id_center, chipData.id_ep, chipData.nt_ep,
					chipData.r_ep, chipData.sign1, chipData.statusword);

			if((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private boolean applyOtaUpdate(ROO1011 roo1011) throws Exception
	{
		// Writes the auto-load key from the OO 1010 reply with autoloadMac and the final flag set
		// to true.
		try {
			boolean result = true;

			chipResultCode = appletInterface.ota(roo1011.getAutoLoadKey(), roo1011.getAutoLoadKey().length, this.otaData.autoloadMac,
					this.otaData.arrInt, true, this.otaData.statusword);
			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (this.otaData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (this.otaData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				result = false;
			}

			return result;
		}
		catch (Exception e) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private RecvPacket requestRgg4111(String[] params) throws Exception
	{
		// GG 4110 exchange parsed into both recvPacket and payTypeResponse;
		// requestPayCompanyFeeNew reads the latter.
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4110, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			this.payTypeResponse = new RGG4111();

			this.payTypeResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4111(params);
		}
		return this.recvPacket;
	}

	private void unloadApplet()
	{
		// An unload call with every argument null serves as the reset after a failed unload step;
		// it is skipped while appletInterface is null.
		if (this.appletInterface != null) {
			this.appletInterface.unload(null, null, null, null, null);
		}
	}

	private boolean isApplet3() throws Exception
	{
		// The generation is read from the chip only when nothing is cached: "02" caches "2", any
		// other value caches "3".
		if ((this.appletVersion == null) || (this.appletVersion.equals("")))
		{
			try
			{
				// If getAppletVer throws, the cache stays empty, so the next call tries the chip
				// again.
				this.appletVersion = getAppletVer().equals("02") ? "2" : "3";
			}
			catch (Exception e)
			{
				throw e;
			}
		}
		// The test compares the cache with const_.S2(3093), whatever value requestOTA or the line
		// above stored.
		return this.appletVersion.equals(const_.S2(3093));
	}

	// Only stores the response in monthlyUsingPacket; the returned packet stays null.
	private RecvPacket requestRgg4201(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4200, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.monthlyUsingPacket = new RGG4201();
			this.monthlyUsingPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			// Decrement then test, as in requestRgg4101; two attempts when the caller set
			// retryCount to 2.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4201(params);
		}
		return this.recvPacket;
	}

	private boolean initRecordUpdate() throws Exception
	{
		// Starts a record update on the chip and fills r_ep, which requestSignup sends in the OO
		// 2100 body.
		try {
			boolean ret = true;

			chipResultCode = appletInterface.initUpdateRecord(chipData.r_ep, chipData.statusword);

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	// Only stores the response in keyPacket; the returned packet stays null.
	private RecvPacket requestRgg4301(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4300, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.keyPacket = new RGG4301();
			this.keyPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			// Same retry rule; the key reply is kept only in keyPacket, which the callers read
			// after this returns.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4301(params);
		}
		return this.recvPacket;
	}

	private void writeRecord()
	{
		// An updateRecord call with all-null arguments serves as the reset after a failed record
		// update; it is skipped while appletInterface is null.
		if (this.appletInterface != null) {
			this.appletInterface.updateRecord(null, null, null);
		}
	}

	private RecvPacket requestPacket1910(String[] params) throws Exception
	{
		// GG 1910 exchange; the card registration method reads recvPacket afterwards.
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1910, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestPacket1910(params);
		}
		return this.recvPacket;
	}

	private RGG1921 requestRgg1921(String[] params) throws Exception
	{
		// GG 1920 exchange parsed into rgg1921Recv; requestResigteredUserInfo returns six fields
		// from it.
		rgg1921Recv = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1920, deviceKey, params);

			this.packetTransactor.openSocket(this.context);
			byte[] body = this.packetTransactor.transactPacket(send);

			rgg1921Recv = new RGG1921();
			rgg1921Recv.setRecvBody(body);

			this.packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			this.packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			// The retry's result is assigned back to rgg1921Recv, so the caller sees the reply of
			// the last attempt.
			rgg1921Recv = requestRgg1921(params);
		}
		return rgg1921Recv;
	}

	private ROO1011 requestRoo1011(String[] params) throws Exception
	{
		// OO 1010, the first server step of requestOTA; the reply carries the keys written by the
		// ota* helpers.
		otaStep1Response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "OO", 1010, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			otaStep1Response = new ROO1011();
			otaStep1Response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			// Out of attempts, the OTA applet state is reset and the original exception is
			// rethrown rather than ERROR_CE_10408.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				resetOtaApplet();
				throw e;
			}

			otaStep1Response = requestRoo1011(params);
		}

		return otaStep1Response;
	}

	private RAA1101 requestRaa1101(String[] params) throws Exception
	{
		// AA 1100 status exchange used by getOtaPossible and requestIssueStatusByEbserver, with
		// the same two-attempt rule.
		otaStatusPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AA", 1100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			otaStatusPacket = new RAA1101();
			otaStatusPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			otaStatusPacket = requestRaa1101(params);
		}
		return otaStatusPacket;
	}

	private RAA1001 requestRaa1001(String[] params) throws Exception
	{
		// AA 1000 initialisation exchange used by requestInitializeApp, which builds UserInfoData
		// from it.
		authResponse = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AA", 1000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			authResponse = new RAA1001();
			authResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
			authResponse = requestRaa1001(params);
		}
		return authResponse;
	}

	private RecvPacket requestBb5000(String[] params) throws Exception
	{
		// BB 5000 exchange used by setAutoChargeRelease.
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "BB", 5000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestBb5000(params);
		}
		return this.recvPacket;
	}

	private RAF6001 requestRaf6001(String[] params) throws Exception
	{
		// AF 6000 exchange, the first step of the forced deduction.
		deductResponse = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AF", 6000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			deductResponse = new RAF6001();
			deductResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			// Out of attempts, the load state is reset before ERROR_CE_10408 is thrown.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				resetLoadApplet();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			deductResponse = requestRaf6001(params);
		}
		return deductResponse;
	}

	private RAF6101 requestRaf6101(String[] params) throws Exception
	{
		// AF 6100 exchange that authorises the chip purchase in the forced deduction; the final
		// failure resets the load state as well.
		chargeResponse = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AF", 6100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			chargeResponse = new RAF6101();
			chargeResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				resetLoadApplet();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			chargeResponse = requestRaf6101(params);
		}
		return chargeResponse;
	}

	private RecvPacket requestAf4000(String[] params) throws Exception
	{
		// AF 4000 exchange used by requestRegisterPaymentType.
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AF", 4000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestAf4000(params);
		}
		return this.recvPacket;
	}

	private RKK1001 requestRkk1001(String[] params) throws Exception
	{
		// KK 1000 exchange that authorises an unload in the refund and lost-service flows.
		rkk1001Response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "KK", 1000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			rkk1001Response = new RKK1001();
			rkk1001Response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			// initUnloadCard has already opened an unload, so the final failure resets it before
			// ERROR_CE_10408.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				unloadApplet();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
			rkk1001Response = requestRkk1001(params);
		}
		return rkk1001Response;
	}

	private RecvPacket requestKk1100(String[] params) throws Exception
	{
		// KK 1100 exchange that reports a finished unload; the callers set retryCount to 3 first.
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "KK", 1100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch(Exception e)
		{
			packetTransactor.releaseSocket();

			// When the attempts run out this raises ERROR_CE_10012, the same code the callers use
			// for a non-OK reply.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
			}
			this.recvPacket = requestKk1100(params);
		}
		return this.recvPacket;
	}

	private RGG1201 requestRgg1201(String[] params) throws Exception
	{
		// GG 1200 exchange with one attempt; the reply is kept only in a local variable and
		// returned.
		RGG1201 response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1200, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			response = new RGG1201();
			response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			throw e;
		}
		return response;
	}

	private RGG1101 requestRgg1101(String[] params) throws Exception
	{
		// GG 1100 exchange with one attempt, used by requestRegisterNewGenerationLTMS.
		RGG1101 response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			response = new RGG1101();
			response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			throw e;
		}
		return response;
	}

	private RBB9001 requestRbb9001(String[] params) throws Exception {
		// BB 9000 exchange with one attempt; any failure returns null instead of throwing.
		RBB9001 response = null;
		try {

			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "BB", 9000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			response = new RBB9001();
			response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			// The error is dropped here, so requestPaymentPG cannot see why it got null.
			packetTransactor.releaseSocket();
			response = null;
		}
		return response;
	}

	private RBB9101 requestRbb9101(String[] params) throws Exception
	{
		// BB 9100 exchange used by requestDepositZalbenix; the retries follow retryCount.
		rbb9101Recv = null;
		try
		{
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "BB", 9100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			rbb9101Recv = new RBB9101();
			rbb9101Recv.setRecvBody(body);

			this.packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			this.packetTransactor.releaseSocket();

			// Out of attempts this returns null, with no exception and no chip reset.
			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				rbb9101Recv = null;
			} else {
				rbb9101Recv = requestRbb9101(params);
			}
		}
		return rbb9101Recv;
	}

	/**
	 * Reads the membership card data from the chip and sends it with the card ids to GG 1200,
	 * returning seven fields of the reply: card number, center id, three partner card fields and a
	 * response code and message.
	 */
	public String[] confirmRegisterLTMS() throws Exception
	{
		initAppletInterface();

		// 1. 카드번호와 만료일, 보안코드, cvs 요청
		if (!getCardInfoWithMembers()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// One attempt only; a network failure propagates as the original exception.
		RGG1201 response = requestRgg1201(new String[] {
			this.chipData.getId_Ep(),
			this.chipData.getId_Center(),
			this.dateFormat.format(Long.valueOf(System.currentTimeMillis())),
			this.channelCode,
			const_.S2(3094),
			this.chipData.getMemberCard(),
			this.chipData.getCvs(),
			this.chipData.getValidDate(),
			Constant.PADDING
		});

		// A non-OK reply is raised with the server's code and message, so the returned array
		// always comes from an OK reply.
		if (!response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER,response.getResCode(), response.getErrMsg());

		return new String[] {
				response.getZalbenixCardNo(),
				response.getZalbenixIdCenter(),
				response.getLotteCardNo(),
				response.getLotteCardCvs(),
				response.getLotteCardValidDate(),
				response.getProcRespCode(),
				response.getProcRespMsg()};
	}
	
	
	/**
	 * ZALBENIX 애플릿 인터페이스 종료.
	 */
	public void finalizeChipManager() {
		// Errors from finalize are ignored; appletInterface is not cleared, so a later
		// initAppletInterface keeps the finalized instance.
		try {
			if (appletInterface != null) {
				appletInterface.finalize();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * ZALBENIX 애플릿 버전을 조회한다.
	 * 
	 * @throws Exception
	 * @return 애플릿 버전 (Hex 코드)
	 */
	public String getAppletVer() throws Exception {
		// Creates the interface if needed and reads the two-byte version, returned as two
		// characters; isApplet3 and requestOTA compare it with "02" or a const_ value.
		initAppletInterface();
		
		try {
			byte version[] = new byte[2];
			byte pataVer[] = new byte[2];
			byte statusWord[] = new byte[2];
	    	
	    	// A non-OK code or status word ends in ERROR_CE_10500; exceptions from the interface
	    	// pass through unchanged.
	    	chipResultCode = appletInterface.getAppletVersion(version, pataVer, statusWord);
	    	if (chipResultCode == Constant.CHIP_ACCEPT_OK && statusWord[0] == Constant.STATUSWORD_SUCCESS_ONE && statusWord[1] == Constant.STATUSWORD_SUCCESS_TWO) {
				// The version bytes are decoded with the platform default charset.
				return new String(version, 0, 2);
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10500, Constant.ERROR_CE_10500_MSG);
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * USIM 내의 ZALBENIX 애플릿에서 잔액을 조회한다.
	 * 
	 * @throws Exception
	 * @return 잔액(int)
	 */
	public int getBalanceByUsim() throws Exception {
		// Returns -1 when the chip answers with a failure, and ERROR_CE_10017 when the call
		// throws.
		int balance = -1;
		
		try {
			// 애플릿 인터페이스를 생성한다.
			initAppletInterface();
			
			chipResultCode = appletInterface.getBalance(chipData.arrbalance, chipData.statusword);
	    	if (chipResultCode == Constant.CHIP_ACCEPT_OK && chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
	    		// The result is the first element of arrbalance, while getZalbenixBalanceByUsim
	    		// uses getIntOfArrayBalance on the same buffer.
	    		balance = chipData.arrbalance[0];
	    	} 
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		return balance;
	}
	
	/**
	 * USIM 애플릿에서 카드정보 데이터를 읽어온다.
	 * 
	 * @return boolean
	 */
	public boolean getCardNum() {
		// True only when the card info can be read and the card id contains "104" anywhere; every
		// exception is reduced to false.
		boolean isExecuted = false;
		
		try {
			if (getCardInfo()) {
				// indexOf looks for the text anywhere in the id, not only at its start.
				if (chipData.getId_Ep().indexOf("104") != -1) {
					isExecuted = true;
				}
			}
		} catch (Exception e) {
			isExecuted = false;
		}
		
		return isExecuted;
	}
	
	/**
	 * 칩에 저장된 카드 정보를 조회한다.
	 * 
	 * @throws Exception
	 * @return JSONObject (카드번호, 카드잔액, 권종코드, id_center, uicc)
	 */
	public JSONObject getZalbenixCardData() throws Exception {
		// chipData is replaced before reading, so values left by earlier flows cannot leak into
		// this result.
		try {
			// 애플릿 인터페이스 초기화	
			initAppletInterface();
			
			// 칩데이터 초기화
			chipData = new ChipData();
			
			JSONObject jsonObj = new JSONObject();
			
			// 칩 잔액 조회
			int balance = getBalanceByUsim();
			
			// The balance must be read successfully and lie between 0 and 500000 inclusive: -1
			// from a failed read, or 500001, both lead to ERROR_CE_10017.
			if (getCardInfo() == true && (balance >= 0 && balance <= 500000)) {
				jsonObj.put("카드번호", chipData.getId_Ep());
				jsonObj.put("카드잔액", balance+"");
				jsonObj.put("권종", chipData.getUsercode());
				jsonObj.put("id_center", chipData.getId_Center());
				jsonObj.put("uicc", branchCode);
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			}
			
			return jsonObj;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}
	
	/**
     * 칩에 저장된 카드 정보를 조회한다.
     * 
     * @throws Exception
     * @return JSONObject (카드번호, 카드잔액, 권종코드, id_center, 멤버스카드)
     */
    public JSONObject getZalbenixCardWithMembersData() throws Exception {
        // Every failure, including the explicit throws inside, is collapsed to ERROR_CE_10017 by
        // the outer catch.
        try {
            
            JSONObject jsonObj = new JSONObject();
            
            // 칩에 저장된 카드 정보를 조회한다.
            if (getCardInfoWithMembers()) {
                // 칩 잔액 조회
                int balance = getBalanceByUsim();
                // The balance read serves only as a failure test here; -1 stops the method.
                if (balance == -1) {
                     throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
                }
                jsonObj.put("카드번호", chipData.getId_Ep());
                jsonObj.put("카드잔액", chipData.getBal_Ep());
                jsonObj.put("롯데멤버스", chipData.getMemberCard());
                jsonObj.put("권종", chipData.getUsercode());
                jsonObj.put("id_center", chipData.getId_Center());
            } else {
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
    		}
            
            return jsonObj;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
    }
	
	/**
     * 카드번호, 권종코드, 카드잔액을 조회한다.
     * 
     * @return 카드번호, 권종코드, 카드잔액
     * @throws Exception
     */
    public String[] getZalbenixIntegratedInfo() throws Exception {
        // Builds a fresh interface, reads ids, user code and balance in one call and returns them
        // as three strings: card id, user code and decimal balance.
        try {
            appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
            
            chipResultCode = appletInterface.getCardInfo(chipData.id_center, chipData.id_ep, chipData.usercode, chipData.arrbalance, chipData.statusword);
            if (chipResultCode == Constant.CHIP_ACCEPT_OK && chipData.statusword[0] == Constant.STATUSWORD_SUCCESS_ONE && chipData.statusword[1] == Constant.STATUSWORD_SUCCESS_TWO) {
                // 정상작동
                String[] info = new String[3];
                info[0] = chipData.getId_Ep();
                info[1] = chipData.getUsercode();
                info[2] = String.valueOf(chipData.getIntOfArrayBalance());
                return info;
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        } finally {
            // The finally block finalizes and clears the interface on every path, so the next
            // method that calls initAppletInterface gets a new one.
            if (appletInterface != null) {
                appletInterface.finalize();
                appletInterface = null;
            }
        }
    }
	
	/**
	 * ZALBENIX 애플릿 LifeCycle을 조회한다.
	 * 
	 * @throws Exception
	 * @return 애플릿 Life Cycle(Hex 코드)
	 */
	public String getLifeCycle() throws Exception {
		// Uses the current appletInterface without creating one; requestOTA calls it only after
		// the OTA steps.
		try {
			byte lifeCycle[] = new byte[2];
			byte statusWord[] = new byte[2];
	    	
	    	chipResultCode = appletInterface.getAppletLifeCycle(lifeCycle, statusWord);
	    	if (chipResultCode == Constant.CHIP_ACCEPT_OK && statusWord[0] == Constant.STATUSWORD_SUCCESS_ONE && statusWord[1] == Constant.STATUSWORD_SUCCESS_TWO) {
				return new String(lifeCycle, 0, 2);
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10500, Constant.ERROR_CE_10500_MSG);
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 월 사용내역 조회를 한다.
	 * 
	 * @param date
	 * @param type
	 * @param usercode
	 * @param pageno
	 * @param gro_flag
	 * @return 사용 내역 JSON 데이터
	 * @throws Exception
	 */
	public String getMonthlyUsingList(String date, String type, String usercode, int pageno, boolean gro_flag) throws Exception {
		// Fails early if the card cannot be read, re-creating the interface before throwing so a
		// later call starts with one.
		if (getCardInfo() == false) {
			initAppletInterface();
			
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		try { 
			String[] data = new String[7];
			
			data[0] = chipData.getId_Ep();
			data[1] = type;
			data[2] = usercode;
			data[3] = date;
			data[4] = pageno + "";
			// The seven fields are card id, type, usercode, date, page number, a group flag of "2"
			// or empty, and padding.
			data[5] = gro_flag ? "2" : "";
			data[6] = Constant.PADDING;
			
			requestRgg4201(data);
			
			if (monthlyUsingPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return monthlyUsingPacket.getJsonData();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, monthlyUsingPacket.getResCode(), monthlyUsingPacket.getErrMsg());
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
		}
	}
	
	/**
	 * Same request as getMonthlyUsingList; only the JSON rendering of the reply differs.
	 */
	public String getMonthlyUsingListCodeKor(String date, String type, String usercode, int pageno, boolean gro_flag) throws Exception {
		if (getCardInfo() == false) {
			initAppletInterface();
			
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		try { 
			String[] data = new String[7];
			
			data[0] = chipData.getId_Ep();
			data[1] = type;
			data[2] = usercode;
			data[3] = date;
			data[4] = pageno + "";
			data[5] = gro_flag ? "2" : "";
			data[6] = Constant.PADDING;
			
			requestRgg4201(data);
			
			if (monthlyUsingPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return monthlyUsingPacket.getJsonDataCodeKor();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, monthlyUsingPacket.getResCode(), monthlyUsingPacket.getErrMsg());
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10034, Constant.ERROR_CE_10034_MSG);
		}
	}
    
	/**
	 * NFILTER 키를 요청한다.
	 * 
	 * @return NFILTER Key값 데이터
	 * @throws Exception
	 */
    public String getNfilterKey() throws Exception {
		// Every failure, including a non-OK server reply, ends as ERROR_CE_10038, because the
		// single catch also catches the ZalbenixException thrown inside.
		try {
			initAppletInterface();
			requestRgg4301(new String[] { "NFILTER", dateFormat.format(System.currentTimeMillis()), Constant.PADDING });
			
			if (keyPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return keyPacket.getNfilterJsonData();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, keyPacket.getResCode(), keyPacket.getErrMsg());
			}
		} catch (Exception e) {
			// getRsaKey, by contrast, passes server errors through with their own code.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10038, Constant.ERROR_CE_10038_MSG);
		}
	}
	
	/**
	 * OTA 가능여부 판단
	 * 
	 * @throws Exception
	 */
	public String getOtaPossible() throws Exception {
		// The fields are time, the phoneNumber header value, branchCode, channelCode and a const_
		// flag. No card data is read, so this works before the applet is issued.
		String uicc = channelCode;
		String extraParam = const_.S2(3095);
		String[] data = new String[6];
		
		data[0] = dateFormat.format(System.currentTimeMillis());
		data[1] = phoneNumber;
		data[2] = branchCode;
		data[3] = uicc;
		data[4] = extraParam;
		data[5] = Constant.PADDING;
		
		// Two attempts; a non-OK reply raises the server's code.
		retryCount = 2;
		
		RAA1101 otaStatusPkt = requestRaa1101(data);
				
		if (otaStatusPkt.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			if (otaStatusPkt.getZalbenixStatus().equals(const_.S2(3096))) {
				return const_.S2(3097);
			} else {
				return const_.S2(3098);
			}
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStatusPkt.getResCode(), otaStatusPkt.getErrMsg());
		}
	}
	
	/**
	 * OTA 가능여부 판단
	 * 
	 * @param osVersion
	 * @param deviceModel
	 * @throws Exception
	 */
	public String getOtaPossible(String osVersion, String deviceModel) throws Exception {
		// Same status request with the OS version and device model in place of the header values.
		String extraParam = const_.S2(3099);
		String[] data = new String[6];
		
		data[0] = dateFormat.format(System.currentTimeMillis());
		data[1] = phoneNumber;
		data[2] = osVersion;
		data[3] = deviceModel;
		data[4] = extraParam;
		data[5] = Constant.PADDING;
		
		retryCount = 2;
		
		RAA1101 otaStatusPkt = requestRaa1101(data);
				
		if (otaStatusPkt.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			if (otaStatusPkt.getZalbenixStatus().equals(const_.S2(3100))) {
				return const_.S2(3101);
			} else {
				return const_.S2(3102);
			}
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStatusPkt.getResCode(), otaStatusPkt.getErrMsg());
		}
	}
	/**
	 * Purse 이력을 조회한다.(전체리스트 조회)
	 * 
	 * @throws Exception
	 * @return JSONObject (거래구분, 거래금액, 거래후 잔액)
	 */
	public JSONObject getPurseData() throws Exception {
		// Reads up to twenty purse records from the chip and renders each as a type label, an
		// amount and a balance after the transaction.
		try {
			initAppletInterface();
			
			JSONArray jsonArr = new JSONArray();
			JSONObject jsonObj = new JSONObject();
			// The buffers hold twenty entries: dealType 40 bytes at 2 per entry, each amount
			// buffer 160 bytes at 8 hex characters per entry.
			byte[] dealType = new byte[80/2];
			byte[] balanceOfNow = new byte[640/4];
			byte[] balance = new byte[640/4];
			byte[] amount = new byte[640/4];
			byte[] date = new byte[640/4];
			int[] dealNumber = new int[1];
			byte sw[] = new byte[2];
			
			// Only the return code is checked here; the status word sw is not examined.
			if (appletInterface.getPurseRecords(dealType, balanceOfNow, balance, amount, date, dealNumber, sw) == Constant.CHIP_ACCEPT_OK) {
				if (dealNumber[0] > 0) {
					String type;
					String price;
					
					for (int i=0 ; i<dealNumber[0] ; i++) {
						JSONObject jobj = new JSONObject();
						type = new String(dealType, i<<1, 2);	// dealtype은 2바이트 크기이므로 2를 곱하여 처리
						
						if(type.equals("01")) {
							type = "지불";
						} else if  (type.equals("02")) {
							type = "충전";
						} else if  (type.equals("03")) {
							type = "환불";
						} else if  (type.equals("04")) {
							type = "충전 취소";
						} else if  (type.equals("05")) {
							type = "자동충전";
						} else if  (type.equals("06")) {
							type = "후불카드 거래";
						} else if  (type.equals("07")) {
							type = "후불카드 거래 취소";
						} else if  (type.equals("0B")) {
							type = "표준 지불 거래";
						} else if  (type.equals("0C")) {
							type = "표준 지불 최소거래";
						} else if  (type.equals("40")) {
							type = "마지막 구매 거래 취소";
						} else {
							type = "";
						}
						jobj.put("거래구분", type);
						// 금액은 거래당 8바이트이므로 8을 곱하여 처리
						price = String.valueOf(Utility.makeMoneyType(Integer.parseInt(new String(amount, i<<3, 8), 16))); 
						jobj.put("거래금액", price+"원");
						// Hex text becomes a number before formatting: entry 1 uses characters 8
						// to 15, and "00002710" reads as 10000.
						price = String.valueOf(Utility.makeMoneyType(Integer.parseInt(new String(balanceOfNow, i<<3, 8), 16))); 
						jobj.put("거래후 잔액", price+"원");
						jsonArr.put(jobj);
					}
					jsonObj = new JSONObject();
					jsonObj.put("최근개수", dealNumber[0]);
					jsonObj.put("최근사용내역", jsonArr);
				} else {
					jsonObj = new JSONObject();
					jsonObj.put("최근사용내역", "");
					jsonObj.put("최근개수", "0");
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			}
			
			return jsonObj;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10076, Constant.ERROR_CE_10076_MSG);
		}
	}
	
	/**
	 * RSA 키를 요청한다.
	 * 
	 * @return 공개키값 데이터
	 * @throws Exception
	 */
	public String getRsaKey() throws Exception {
		try {
			initAppletInterface();
			requestRgg4301(new String[] { Common.AFFILIATES_KEY, dateFormat.format(System.currentTimeMillis()), Constant.PADDING });
			
			if (keyPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return keyPacket.getJsonData();
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, keyPacket.getResCode(), keyPacket.getErrMsg());
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10038, Constant.ERROR_CE_10038_MSG);
		}
	}
	
	/**
	 * 사용자 카드정보 정보를 제공한다.
	 * 
	 * @return 사용자 정보 JSON 문자열
	 * @throws Exception
	 */
	public String getUserInfoLookup() throws Exception {
		
		// Runs the full initialisation request first, so this performs an AA 1000 exchange and a
		// chip read on every call.
		UserInfoData userInfoData = requestInitializeApp();
		JSONObject jsonObj = new JSONObject();
		
		// Keys and display values are const_ strings; each numeric flag maps 0 to one string and
		// any other value to the other.
		jsonObj.put(const_.S2(3103), userInfoData.getnAutoChargeFlag() == 0 ? const_.S2(3104) : const_.S2(3136));
		jsonObj.put(const_.S2(3105), userInfoData.getAutoChargeCompanyCode());
		
		String autofileeSt;
		// Three-way choice: an empty value, a value equal to const_.S2(3137), or anything else,
		// each mapped to its own const_ string.
		if (userInfoData.getAutofileeYn().equals("")) {
			autofileeSt = const_.S2(3106);
		} else if (userInfoData.getAutofileeYn().equals(const_.S2(3137))) {
			autofileeSt = const_.S2(3138);
		} else {
			autofileeSt = const_.S2(3139);
		}
		jsonObj.put(const_.S2(3107), autofileeSt);
		jsonObj.put(const_.S2(3108), userInfoData.getOwnerShip());
		String cardTypeYn;
		
		if (userInfoData.getCardTypeYn().equals("")) {
			cardTypeYn = const_.S2(3110);
		} else if (userInfoData.getCardTypeYn().equals(const_.S2(3140))) {
			cardTypeYn = const_.S2(3141);
		} else {
			cardTypeYn = const_.S2(3142);
		}
		jsonObj.put(const_.S2(3109), cardTypeYn);
		jsonObj.put(const_.S2(3111), userInfoData.getCardtype());
		jsonObj.put(const_.S2(3112), chipData.getId_Ep());
		// When autofileeSt equals the given const_ value, both limit flags are replaced by fixed
		// values instead of the server's.
		String passLimitYn = autofileeSt.equals(const_.S2(3114)) ? const_.S2(3115) : userInfoData.getPassLimitYn(); 		
		jsonObj.put(const_.S2(3113), passLimitYn);
		String autoLimitYn = autofileeSt.equals(const_.S2(3117)) ? const_.S2(3118) : userInfoData.getAutoLimitYn();		
		jsonObj.put(const_.S2(3116), autoLimitYn);
		jsonObj.put(const_.S2(3119), userInfoData.getAutoFillCardYn());
		jsonObj.put(const_.S2(3120), userInfoData.getnRecoveryFlag() == 0 ? const_.S2(3121) : const_.S2(3143));
		jsonObj.put(const_.S2(3122), userInfoData.getnTaxFlag() == 0 ? const_.S2(3123) : const_.S2(3144));
		jsonObj.put(const_.S2(3124), userInfoData.getAutoChargeMethod());
		jsonObj.put(const_.S2(3125), userInfoData.getAutoChargeCompanyName());
		jsonObj.put(const_.S2(3126), userInfoData.getnAutoChargeRequestAmount());
		jsonObj.put(const_.S2(3127), userInfoData.getnAutoChargeLimitAmount());
		jsonObj.put(const_.S2(3128), userInfoData.getLossJoinYn() == 0 ? const_.S2(3129) : const_.S2(3145));
		jsonObj.put(const_.S2(3130), userInfoData.getLossYn() == 0 ? const_.S2(3131) : const_.S2(3146));
		jsonObj.put(const_.S2(3132), userInfoData.getPossibleJoinLoss() == 0 ? const_.S2(3133) : const_.S2(3147));
		jsonObj.put(const_.S2(3134), userInfoData.getLossJoinDate());
		jsonObj.put(const_.S2(3135), userInfoData.getOwnerShipName());
		
		return jsonObj.toString();
	}
	
	/**
	 * 프로비저닝작업여부를 확인한다.
	 * 
	 * @return int : 1, -444, 또는 등록 정보가 없으면 -1
	 * @throws Exception
	 */
	public int isProvision() throws Exception {
		// Returns 1 or -444 from the registered user info, or -1 when that info is null or empty.
		int result = -1;
		
		String[] resigteredInfo = requestResigteredUserInfo();
		
		if (resigteredInfo != null && resigteredInfo.length > 0) {
			
			// The first two fields are user flags; either one matching its const_ value makes the
			// result 1.
			if (resigteredInfo[0].equals(const_.S2(3148)) || resigteredInfo[1].equals(const_.S2(3149))) {
				result = 1;
			} else {
				result = -444;
			}
		} else {
			result = -1;
		}
		return result;
	}
	
	/**
	 * SMS 친구추천 이벤트.
	 * 
	 * @param phoneCount
	 * @param smsList
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int recommendFriendBySms(int phoneCount, String[] smsList) throws Exception {
		// SMS recommendation sent as one packet with a group read from const_.S2(3150) and code
		// 2000, with a single attempt and no retry.
		if (getCardInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		} else {
			String cmd = const_.S2(3150);
			String[] params = new String[16];			
			params[0] = chipData.getId_Ep();
			params[1] = chipData.getId_Center();
			params[2] = dateFormat.format(System.currentTimeMillis());
			params[3] = channelCode;
			params[4] = String.valueOf(phoneCount);
			
			// The numbers go into slots 5 to 14, so phoneCount can be 0 to 10; slots not filled
			// stay null.
			for (int i=0 ; i<phoneCount ; i++) {
				params[5+i] = smsList[i];
			}

			params[15] = Constant.PADDING;
			
			byte[] outData = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode, branchCode, cmd, 2000, deviceKey, params);
			byte[] inData = null;
			
			packetTransactor.openSocket(context);
			inData = packetTransactor.transactPacket(outData);
			
			RecvPacket response = new RecvPacket();
			response.setRecvBody(inData);
			packetTransactor.releaseSocket();
			
			// Success returns 1; a non-OK reply raises the server's code and message.
			if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				return 1;
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
			}
		}
	}
	
	
	/**
	 * 롯데카드 정보를 서버로 전달하여 자동충전 카드로 등록한다.
	 * @param lotteCardNumber	: 롯데카드신청번호
	 * @param lotteCardSn 		: 롯데카드일련번호
	 * @param authCode			: 롯데카드 인증코드
	 * @param contractCode		: 계약번호
	 * @param serialNumber		: 시리얼번호
	 * @param mobileTel			: 단말전화번호
	 * @param deviceKey			: 조회된 시리얼번호를 AES 암호화한 값
	 * @param ownershipCode		: 조회된 소유자 인증번호 코드
	 * @param lastName			: 조회된 사용자의 성
	 * @param lastIdNumber		: 조회된 사용자의 주민번호 뒷자리
	 * @param firstname			: 조회된 사용자의 이름
	 * @param ownerPhoneNumber	: 조회된 사용자의 전화번호
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerLotteCreditcardForAutofill(String lotteCardNumber, String lotteCardSn, String authCode, String contractCode, 
			String serialNumber, String mobileTel, String deviceKey, String ownershipCode, String lastName, String lastIdNumber,
			String firstname, String ownerPhoneNumber, String lotteCardNo1, String lotteCardNo2, String lotteCardNo3) throws Exception {
	
		// Sends twenty fields: card data from the chip, the caller's card and owner details,
		// Common.AFFILIATES_KEY and three card number parts, then padding.
		initAppletInterface();
		retryCount = 2;
		if (getIntegratedInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		String[] params = new String[20];
		params[0] = chipData.getId_Ep();
		params[1] = chipData.getId_Center();
		params[2] = dateFormat.format(System.currentTimeMillis());;
		params[3] = lotteCardNumber; 	// 롯데카드 신청번호
		params[4] = lotteCardSn;		// 롯데카드 일련번호
		params[5] = authCode;			// 인증번호
		params[6] = contractCode;		// 계약 번호
		params[7] = serialNumber;		// 시리얼 번호
		params[8] = mobileTel;			// 전화번호
		params[9] = deviceKey;
		params[10] = ownershipCode;
		params[11] = lastName;
		
		params[12] = Common.AFFILIATES_KEY;
		params[13] = lastIdNumber;
		params[14] = firstname;
		params[15] = ownerPhoneNumber;
		params[16] = lotteCardNo1;
		params[17] = lotteCardNo2;
		params[18] = lotteCardNo3;
		params[19] = Constant.PADDING;
		// The result is read from recvPacket afterwards, as requestPacket1910 also returns.
		requestPacket1910(params);
		
		// 1 on success; any other reply code becomes a server error.
		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
		}
	}
	
	/**
	 * 프로비저닝 사용자 정보를 등록한다.
	 * 
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerPersonalProvision(String userName, String mobileCarrier, String mobileNumber, String gender,
			String birthDate, String agreement) throws Exception {
		// 일부 값은 인코딩하여 전달한다.
		String[] params = new String[] { dateFormat.format(System.currentTimeMillis()), Build.MODEL, userName, mobileCarrier,
				encodeValue(mobileNumber), gender, encodeValue(birthDate), const_.S2(3151), "", agreement, const_.S2(3152),
				const_.S2(3153), const_.S2(3154), const_.S2(3155), Constant.PADDING };
		
		// Two attempts for the registration request, whose generic reply decides the outcome.
		retryCount = 2;
		RecvPacket response = requestProvisionRegistration(params);
		
		if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
		}
	}
	
	/**
	 * 푸시 수신용 단말 ID를 등록한다.
	 * 
	 * @param pushDeviceId
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerPushDeviceId(String pushDeviceId) throws Exception {
		if (getCardInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		// The id length precedes the id itself: an id "abc" sends "3" and then "abc". This body
		// ends without padding.
		String[] params = new String[] { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(pushDeviceId.length()), pushDeviceId };
		
		retryCount = 2;
		RecvPacket response = requestPushIdRegistration(params);
		
		if (response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, response.getResCode(), response.getErrMsg());
		}
	}
	
	/**
	 * 소득공제 정보를 등록한다.
	 * 
	 * @return 1이면 성공, 그 외는 Exception
	 * @throws Exception
	 */
	public int registerTaxSave(String receiptType, String numberType, String receiptNumber, String registerFlag) throws Exception {
		// retryCount is reset before the card read, and the request is built from the card ids,
		// the channelCode header value and the four caller values.
		retryCount = 2;
		if (getCardInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		requestTaxSaveRegistration(new String[] { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				channelCode, receiptType, numberType, receiptNumber, registerFlag, Constant.PADDING });
		
		// The outcome is read from recvPacket, the generic reply field, after the request.
		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
		}
	}

    /**
     * Sends a prebuilt AF 6200 packet and parses the generic reply into recvPacket.
     */
    public RecvPacket requestAF6200(byte[] sendData) throws Exception {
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
            // Out of attempts this raises ERROR_CE_10022, not ERROR_CE_10408.
            if (--retryCount <= 0)
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10022, Constant.ERROR_CE_10022_MSG );
            else
                requestAF6200(sendData);
        }

        return recvPacket;
    }

    /**
     * retryCount is set here, but sendRecvPacket counts its attempts with connectionError.
     */
    public RecvPacket requestAFChargeComplete(byte[] sendData) throws Exception{
        retryCount = 2;
        return sendRecvPacket(sendData);
    }

    /**
     * Tops the balance up to Constant.AF_CHARGE_MAX_BALANCE: with the maximum M and balance B
     * below it, the amount requested is M minus B. A balance at or above M is returned as it is,
     * without any request.
     */
    public int requestChargeByAFLotte(String amount, String deviceId, String cardNum) throws Exception {
        initAppletInterface();
        retryCount = 2;

        int afChargeAmount;

        if( getIntegratedInfo() ){
            if( chipData.getIntOfArrayBalance() < 0 )
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG );

            // 최대 잔액 이상일 때 기존잔액 그 자체가 충전결과금액
            if( chipData.getIntOfArrayBalance() >= Constant.AF_CHARGE_MAX_BALANCE ){
                // No server exchange happens in this branch; the current balance is the result.
                afChargeAmount = chipData.getIntOfArrayBalance();
            }
            else {
                // [AF 롯데 5100 요청 및 응답]
                int chargeAmount = Constant.AF_CHARGE_MAX_BALANCE - chipData.getIntOfArrayBalance();
                // AF 5100 with the top-up amount twice, the current balance, the caller's amount,
                // the device id and the card number.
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

                // When the reply says no charge is needed, the method ends with a
                // ZalbenixException carrying Constant.SUCCESS_CODE_ONLY_CREDITCARD_CHANGE, so
                // callers must treat that code as an outcome rather than a failure.
                if( lotteCardPacket.getIsNeedCharge().equals(const_.S2(3157)) ){
                    // 신용카드 추가충전만 하면 됨
                    throw new ZalbenixException(Constant.ERROR_API, Constant.SUCCESS_CODE_ONLY_CREDITCARD_CHANGE, "");
                }

                // [AF 보안로드 BB3000, BB3100 프로토콜 송수신]
                if (!initLoadChip(chargeAmount)) {
                    // checkBb4000Result always throws, so a failed chip init ends the flow here.
                    retryCount = 3;
                    checkBb4000Result(lotteCardPacket.getManageCode(), chipData.getIntOfArrayBalance(), lotteCardPacket.getSendAFBB3000(), "", "", "", "", "", "", false);
                }

                // The chip balance before loading comes from hex: "00002EE0" is 12000.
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
                    // A missing or non-OK authorisation resets the load state and reports the
                    // incomplete charge, which throws.
                    resetLoadApplet();
                    retryCount = 3;
                    checkBb4000Result(lotteCardPacket.getManageCode(), chargedAmount, lotteCardPacket.getSendAFBB3000(), "", "", "", "", "", "", false);
                }

                if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
                    retryCount = 3;
                    // After a failed load the USIM balance decides: if it already reaches the
                    // target, the flow carries on as if the load had succeeded; otherwise the
                    // incomplete report throws.
                    if( getBalanceByUsim() < chargedAmount + chargeAmount )
                        checkBb4000Result(lotteCardPacket.getManageCode(), chargedAmount, lotteCardPacket.getSendAFBB3000(), "", "", "", "", "", "", true);
                }

                retryCount = 3;

                // 로드 결과 검증
                int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
                // The result is normally the chip's reported balance. If that disagrees with the
                // target, a USIM reread equal to the target replaces it; otherwise the chip value
                // stays.
                int chargeResultAmount = loadedAmount;
                if( loadedAmount != chargedAmount + chargeAmount ) {
                    // [Usim 독출]
                    int usimBalance = getZalbenixBalanceByUsim( );
                    if (usimBalance >= 0 && usimBalance == chargedAmount + chargeAmount)
                        chargeResultAmount = usimBalance;
                    else
                        chargeResultAmount = loadedAmount;
                }

                // BB 3100 built here with the varargs form of createPacket: the two reply
                // parameters, the resulting balance, sign3 from the load, the manage code and two
                // paddings.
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

                // A send failure is swallowed; the check below then reads recvPacket as left by
                // sendRecvPacket.
                try{
                    sendRecvPacket(bb3100Packet);
                }catch (Exception e){
                    // 결과는 recvPacket 으로 확인
                }

                // A non-OK report is an error in this flow, even when the balance was confirmed.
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
     * Completes a billing charge whose BB 2000 reply the caller passes in as data; no new order is
     * requested, only the chip load and its reports.
     */
    public int requestChargeByBilling(String data) throws Exception {
        RBB2001Info mPacketInfo = new RBB2001Info();
        mPacketInfo.setData(data);

        initAppletInterface();
        // If the card cannot be read at all, the incomplete report is sent with -1 as the balance,
        // and it throws.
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
        // The starting balance is parsed from the hex bal_ep that initLoadChip filled: "000007D0"
        // is 2000.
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
            // A null or non-OK authorisation resets the load state and then throws through
            // checkResult4000.
            resetLoadApplet();
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, mPacketInfo.getManageCode(), chargedAmount, mPacketInfo.getSendBB3000(), mPacketInfo.getPGId1(), mPacketInfo.getPGId2(), mPacketInfo.getPGId3(), mPacketInfo.getProductCode(), mPacketInfo.getProductName(), "");
        }


        if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
            retryCount = 3;
            // An empty statement: when the USIM already shows the target balance, the failed load
            // is ignored and the flow carries on.
            if( getBalanceByUsim() >= chargedAmount + Integer.parseInt(mPacketInfo.getReqAmt()))
                ;
            else
                checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, mPacketInfo.getManageCode(), chargedAmount, mPacketInfo.getSendBB3000(), mPacketInfo.getPGId1(), mPacketInfo.getPGId2(), mPacketInfo.getPGId3(), mPacketInfo.getProductCode(), mPacketInfo.getProductName(), "");
        }


        retryCount = 3;

        boolean isNormal = false;

        // 로드 결과 검증
        int loadedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        int balanceAmount = loadedAmount;
        // Balance check: starting at 2000 with 3000 requested, a chip result of 5000 marks the
        // charge normal; otherwise a USIM read of exactly 5000 does, and replaces the result.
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

        // The final report's failure is swallowed; recvPacket and the balance check decide the
        // outcome below.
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

        // Only when the report is non-OK and the balance could not be confirmed is an error
        // raised; a confirmed balance is returned even if the report failed.
        if( !recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !isNormal ) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }

        return balanceAmount;
    }

    /**
     * Charge after a USIM change: BB 2100 with seventeen caller and card fields first, then the
     * same init, authorise, load and report sequence as the other charge flows.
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
        // A fresh interface is built unconditionally, replacing any held instance.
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

        // A non-OK BB 2100 reply stops the flow before anything happens on the chip.
        if (!roo5011Result.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
            throw new ZalbenixException(Constant.ERROR_SERVER, roo5011Result.getResCode(), roo5011Result.getErrMsg());

        if (!initLoadChip(chargeAmount)) {
            retryCount = 2;
            checkResult4000(Constant.STATUS_INCOMPLETE_CHIP, roo5011Result.getManageCode(), chipData.getIntOfArrayBalance(), roo5011Result.getSendBB3000(), networkInfo3, pgId1, pgId2, pgId3, productCode, productName);
        }

        retryCount = 2;
        // The authorisation goes through requestBb3001, with sessionIdForBB3000 in its last slot.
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

        // A non-OK authorisation resets the load state. The response code const_.S2(3162) is
        // raised at once with the server's message; any other code goes through the incomplete
        // report.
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

        // The expected balance here uses the server's requested amount from the BB 2100 reply, not
        // the chargeAmount argument.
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

        // The returned balance is either the chip's reported balance or the USIM balance that
        // confirmed the target.
        return balanceAmount;
    }

    /**
     * Credit charge: BB 2010 with twenty-nine fields first, then chip init, BB 3000 authorisation,
     * chip load and the BB 3100 report.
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

        // The integrated read fills the ids and balance needed for the request body.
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
            // transactBb2010 does not retry, so a network failure ends the flow before any chip
            // step.
            roo5011Result = transactBb2010(params);
        } catch (Exception e) {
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
        // chargedAmount is the balance before loading, despite its name; the target is
        // chargedAmount plus chargeAmount.
        int chargedAmount = Integer.parseInt(chipData.getBal_Ep(), 16);
        RBB3001 bb3000Response = requestBb3001(
                roo5011Result.getManageCode()
                , roo5011Result.getSendBB3000()
                , chargedAmount
                , chargedAmount + chargeAmount
                , const_.S2(3163)
                , Constant.PADDING
                );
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

        // A chip balance equal to the target marks the load normal; otherwise a USIM reread equal
        // to the target does.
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
     * Same sequence as requestChargeByCredit, with BB 2030 as the opening request and twenty-three
     * fields.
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

        // A non-OK opening reply stops the flow before the chip is touched.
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

        // The failed-load path gives three attempts to the incomplete report, one more than the
        // other incomplete reports in this flow.
        if (!loadPurse(bb3000Response.getSamSeq(), bb3000Response.getBytesSamId(), bb3000Response.getBytesSign2())) {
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

    /**
     * Charge with the opening request BB 2020 and authorisation through requestAuthInfo; returns
     * the balance after the load.
     */
    public int requestChargeByCreditWithSecurity(int reqAmt, int svcAmt, int serviceAmt, String telecom, String telephone, String buyerName,
                                                 String cardNo,  int usimFixedFeeAmt, int cardType, String accNoRsaEnc, String payMethCd,
                                                 String aprvDd, String cardCoCd, String apprNo, String govSub, String carrierCd, String isCorpCard, String pureApvlNo,
                                                 String age, String hpNo, String memNo, String requestNonce) throws Exception {


        initAppletInterface();
        retryCount = 2;

        if(!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CE_10017,
                    Constant.ERROR_CE_10017_MSG);
        }

        // Twenty-six fields: card ids and time, the three amounts, twenty caller values, then
        // padding.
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
            // transactBb2020 makes a single attempt; its exception propagates unchanged.
            rbb2011 = transactBb2020(requestData);
        } catch(Exception e) {
            throw e;
        }

        if(!rbb2011.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    rbb2011.getResCode(),
                    rbb2011.getErrMsg());
        }

        //3. 칩 LOAD 단계
        if(!initLoadChip(reqAmt)) {
            retryCount = 2;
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
        // The starting balance is parsed from bal_ep after initLoadChip filled it.
        int chipStartBal = Integer.parseInt(chipData.getBal_Ep(), 16);

        // requestAuthInfo returns null when its attempts run out, which is handled together with a
        // non-OK reply below.
        RBB3001 rbb3001 = requestAuthInfo(rbb2011.getManageCode(),
                rbb2011.getSendBB3000(),
                chipStartBal,
                chipStartBal + reqAmt,
                const_.S2(3165),
                Constant.PADDING);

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
            // getBalanceByUsim returns -1 on a chip failure, which is below any target, so the
            // incomplete report is sent.
            int balanceByUsim = getBalanceByUsim();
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
        // Example: start 10000 and reqAmt 5000 give a target of 15000; a chip balance of 15000, or
        // else a USIM read of 15000, sets chipBalFlag.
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

        // The balance is returned when the report is OK or the balance was confirmed; only when
        // both fail is the server error raised.
        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
    }

    /**
     * Charge for a BB 2100 reply passed in as text. Every failure before the report goes through
     * finishBb4000, which throws ERROR_CE_10001.
     */
    public int requestChargeByIntegrateCredit(String personalIntegratedCardData) throws Exception {
        initAppletInterface();

        RBB2101Info rbb2101Info = new RBB2101Info();
        rbb2101Info.setData(personalIntegratedCardData);

        if(!this.getIntegratedInfo()) {
            // The card is unreadable here, so -1 goes in the balance slot.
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

        // The load amount comes from the decoded reply's requested amount.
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
        // retryCount is set only before authorisation; finishBb4000 itself does not retry.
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

        // The same rule as the other charge flows: an OK report or a confirmed balance returns the
        // balance.
        if(recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) || chipBalFlag) {
            return chipEndBal;
        } else {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
    }

    /**
     * Charge whose BB 2100 request carries the caller's account and payment fields; the load uses
     * the server's requested amount.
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

        // Only basic card info is read here, not the balance; the first incomplete report sends
        // chipData's integer balance, which getCardInfo does not refresh.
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

        // transactBb2100 does not retry; a timeout surfaces as ERROR_CE_10408.
        RBB2101 rbb2101 = transactBb2100(requestData);
        if(!rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    rbb2101.getResCode(),
                    rbb2101.getErrMsg());
        }

        //3. 칩 LOAD 단계
        if(!initLoadChip(Integer.parseInt(rbb2101.getReqAmt()))) {
            retryCount = 2;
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
            // This check uses the caller's reqAmt, while the authorisation above used the server's
            // reqAmt; the two agree only when the server returns the requested amount.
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
     * reqAmt arrives as the gross amount; the service amount is subtracted, so 10000 with 500
     * loads 9500 and sends 10000 as the total field.
     */
    public int requestChargeByNpay(String manageCode,
                                   int reqAmt,
                                   int svcAmt,
                                   String memberPhoneNo) throws Exception {


        initAppletInterface();

        String payMeth = Common.PAY_METHOD_CODE;
        // Every later step in this flow uses the reduced amount.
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

        // The eight fields are encoded by ArgToByte and sent as the BB 3000 payload, so the server
        // receives this text in place of a BB 2000 or 2100 reply.
        String response = new String(new ArgToByte().putBody(requestData));

        // An unreadable card sends the incomplete report with balance -1, which throws.
        if(!this.getIntegratedInfo()) {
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

        // Unlike the other flows, this incomplete report also sends -1 as the balance.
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
     * Charge with a point-card BB 2100 request; the authorisation and the balance report carry
     * memberPhoneNo in their last slot.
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

        // A non-OK BB 2100 reply stops the flow before any chip step.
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
     * Charge for a BB 2100 reply the caller already has; it skips the opening request and goes
     * straight to the chip steps.
     */
    public int requestChargeByPayed(RBB2101 rbb2101,
                                    String cardNo,
                                    String cardCoCd,
                                    String apprNo,
                                    String carrierCd,
                                    String telecom,
                                    String telephone) throws Exception {

        // A fresh interface replaces any held instance before the integrated read.
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        if(!getIntegratedInfo()) {
            retryCount = 2;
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
    
    /**
     * Gift charge: grpCode is the amount loaded, authorised with DD 4000 and reported with DD
     * 4100.
     */
    public int requestChargeGift(int grpCode, int recharge, int benefit, String birthDay, String pinNo)
        throws Exception {
        
        initAppletInterface();
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        if (!initLoadChip(grpCode)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // The balance before loading comes from the hex bal_ep filled by initLoadChip.
        int balance = Integer.parseInt(new String(chipData.bal_ep), 16);
        int expectedBalance = balance + grpCode;
        
        // The maximum is 500000: a balance of 480000 with grpCode 30000 gives 510000, so the load
        // is reset and ERROR_CODE_OVER_MAX_BALANCE raised before any server request.
        if (expectedBalance > 500000) {
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CODE_OVER_MAX_BALANCE,
                Constant.ERROR_MSG_OVER_MAX_BALANCE);
        }
        
        retryCount = 2;
        // The local variable shadows the rdd4001Response field; requestRdd4001 sets the field and
        // returns it.
        RDD4001 rdd4001Response = requestRdd4001(balance, expectedBalance, grpCode, recharge, benefit, birthDay, pinNo);
        if (!rdd4001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_SERVER, rdd4001Response.getResCode(), rdd4001Response.getErrMsg());
        }
        
        // The load uses the SAM data from the DD 4001 reply.
        boolean loadResult = loadPurse(rdd4001Response.getSamSeq(), rdd4001Response.getBytesSamId(),
            rdd4001Response.getBytesSign2());
        if (!loadResult) {
            retryCount = 2;
            // verifyDirectResult always throws, so a failed load ends the flow with one of its
            // result codes.
            verifyDirectResult(const_.S2(3171), grpCode, recharge, benefit, balance, balance, pinNo,
                rdd4001Response.getManageCode());
        }
        
        retryCount = 3;
        
        int finalBalance = Integer.parseInt(new String(chipData.bal_ep), 16);
        
        // Example: 20000 plus 10000 gives a target of 30000; a chip balance of 29000 is replaced
        // only if the USIM reads exactly 30000.
        if (finalBalance != (balance + grpCode)) {
            int cardSamBalance = getZalbenixBalanceByUsim();
            if (cardSamBalance >= 0) {
                if (cardSamBalance == balance + grpCode) {
                    finalBalance = cardSamBalance;
                }
            }
        }
        
        // The report is checked through recvPacket afterwards; a non-OK reply raises the server
        // error, and success returns 1.
        requestDD4100(balance, finalBalance, chipData.sign3, rdd4001Response.getGiftManageCode(),
            rdd4001Response.getManageCode(), rdd4001Response.getSendDD4100Param1(),
            rdd4001Response.getSendDD4100Param2());
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return 1;
    }
    
    /**
     * Loads a recovered amount: the card must read, the amount must fit under 500000, and the
     * authorisation carries a 74-byte token built from the card ids and the caller's account
     * fields.
     */
    public int requestChargeRecovery(String amountToBeRecovered, String accountNumber, String bankCode,
        String companyName, String customerName, String authCode)
        throws Exception {
        
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        int balance = 0;
        
        // The amount arrives as decimal text; non-numeric text makes parseInt throw before any
        // chip step.
        balance = Integer.parseInt(amountToBeRecovered);
        if (!initLoadChip(balance)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        int oldChipBalance = Integer.parseInt(chipData.getBal_Ep(), 16);
        
        // Example: a chip balance of 499000 with 2000 recovered gives 501000, so the load is reset
        // and the over-maximum error raised.
        if (oldChipBalance + balance > 500000) {
            resetLoadApplet();
            
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CODE_OVER_MAX_BALANCE,
                Constant.ERROR_MSG_OVER_MAX_BALANCE);
        }
        
        retryCount = 2;
        // buildTokenString returns null on failure, and that null is still passed to
        // requestBb3001.
        String tokenInfo = buildTokenString(chipData.getId_Ep(), chipData.getId_Center(),
            amountToBeRecovered, accountNumber, bankCode, companyName, customerName);
        
        // authCode goes into the manage-code slot and the token into the payload slot of the BB
        // 3000 body.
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
        
        boolean isViewBalance = false;
        
        // isViewBalance becomes true when the chip or a USIM reread shows exactly the target
        // balance.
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

        try {
            requestBalance(rbb3001Response.getManageCode(), rbb3001Response.getSendBB3100Param1(), finalBalance,
                rbb3001Response.getSendBB3100Param2(), chipData.getSign3(), Constant.PADDING);
        } catch (Exception e) {
        }
        
        // An error is raised only when the report failed and the balance was not confirmed.
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && isViewBalance == false) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return finalBalance;
    }
    
    /**
     * Sends OO 1040 with the card id and returns 1 on an OK reply; two attempts, and the final
     * failure rethrows the original exception.
     */
    public int requestCompleteToMideren()
        throws Exception {
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        retryCount = 2;
        // The reply is read from recvPacket, which transactOo1040 sets.
        transactOo1040(chipData.getId_Ep());
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return 1;
    }
    
    /**
     * LL 1200 with the card id, insurance date and number, agreement time, current time and an
     * empty balance slot; returns the card id, requested amount and auth manage code.
     */
    public String[] requestConfirmChangingUsim(String agrDtm, String insurDt, String insurNo)
        throws Exception {
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        retryCount = 2;
        // The sixth field is empty here, where requestConfirmLostService sends the balance.
        transactLl1200(new String[] { chipData.getId_Ep(), insurDt, insurNo,
            agrDtm, dateFormat.format(System.currentTimeMillis()), "", Constant.PADDING });
        if (!rll1201Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, rll1201Response.getResCode(), rll1201Response.getErrMsg());
        }
        
        return new String[] { chipData.getId_Ep(), rll1201Response.getReqAmount(),
            rll1201Response.getAuthManageCode() };
    }
    
    /**
     * Same LL 1200 request with the chip's integer balance in the sixth field, so it uses the
     * integrated read.
     */
    public String[] requestConfirmLostService(String agrDtm, String insurDt, String insurNo)
        throws Exception {
        
        if (!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        retryCount = 2;
        // The balance is sent in decimal, for example 12000.
        transactLl1200(new String[] { chipData.getId_Ep(), insurDt, insurNo,
            agrDtm, dateFormat.format(System.currentTimeMillis()),
            String.valueOf(chipData.getIntOfArrayBalance()), Constant.PADDING });
        if (!rll1201Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, rll1201Response.getResCode(), rll1201Response.getErrMsg());
        }
        
        return new String[] { chipData.getId_Ep(), rll1201Response.getReqAmount(),
            rll1201Response.getAuthManageCode() };
    }
    
    /**
     * Forced deduction: AF 6000 decides whether a purchase is needed; if so, AF 6100 authorises
     * it, the chip purchase runs and AF 6200 reports the result. Returns 1.
     */
    public int requestDeductBalanceByForce(String companyCode, String reqAmount)
        throws Exception {
        
        initAppletInterface();
        
        retryCount = 2;
        
        if (!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        // The request carries the integer balance, the caller's company code and amount, and
        // Common.PAY_METHOD_CODE.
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
        
        // When the processing flag equals const_.S2(3173), nothing is deducted and the method
        // returns 1 directly.
        if (!deductResponse.getIsProcessing().equals(const_.S2(3173))) {
            
            int deductBalance = Integer.parseInt(deductResponse.getTrReqAmt());
            
            if (!initPurchaseChip(deductBalance)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
            }
            
            int oldChipBalance = Integer.parseInt(new String(chipData.bal_ep), 16);
            // Example: a chip balance of 20000 and a deduction of 5000 give 15000 as the final
            // balance in the authorisation request.
            int finalChipBalance = oldChipBalance - deductBalance;
            
            // The authorisation repeats the deduction amount and adds the purchase fields from
            // initPurchaseChip, including vk_ep.
            requestRaf6101(new String[] { chipData.getId_Ep(), chipData.getId_Center(),
                dateFormat.format(System.currentTimeMillis()), String.valueOf(deductBalance), const_.S2(3174),
                String.valueOf(deductBalance), Constant.AF_PAYMETHOD_DEDUCT, Constant.AF_PAYCOMPANY_CODE_LOTTECARD,
                String.valueOf(oldChipBalance), String.valueOf(finalChipBalance), companyCode,
                chipData.getAlg_Ep(), chipData.getVk_Ep(), chipData.getNt_Ep(), chipData.getUsercode(),
                chipData.getSign1(), Constant.PADDING });
            
            if (!chargeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
                resetPurchaseApplet();
                throw new ZalbenixException(Constant.ERROR_SERVER, chargeResponse.getResCode(), chargeResponse.getErrMsg());
            }
            
            if (!purchasePurse(chargeResponse.getBytesSamId(), chargeResponse.getNtSam(),
                chargeResponse.getBytesScSam(), chargeResponse.getBytesSign2())) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10078, Constant.ERROR_CE_10078_MSG);
            }
            
            retryCount = 3;
            // applyBalance takes the USIM balance when it is readable and differs from the
            // computed 15000, otherwise the computed value.
            int cardSamBalance = getZalbenixBalanceByUsim();
            int applyBalance = finalChipBalance;
            if (cardSamBalance >= 0) {
                if (finalChipBalance != cardSamBalance) {
                    applyBalance = cardSamBalance;
                }
            }
            
            // AF 6200 is built with the varargs createPacket form: twenty-four fields from the AF
            // 6100 reply, the chip and the balances, ending with padding.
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
    
    /**
     * Unloads the whole balance: the unload is opened on the chip, KK 1000 authorises it, the SAM
     * data unloads the chip and KK 1100 reports the result. Returns 1.
     */
    public int requestDeductBalanceByLostService(String grpCode, String inputPinno)
        throws Exception {
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        if (!initUnloadCard()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        int balance = 0;
        try {
            // The balance is parsed from hex; a bad value resets the unload before rethrowing.
            balance = Integer.parseInt(chipData.getBal_Ep(), 16);
        } catch (Exception e) {
            unloadApplet();
            throw e;
        }
        
        // The request amount equals the whole balance, for example 7000, with "0" as the fee.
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
        
        // Two attempts; when they run out, requestRkk1001 resets the unload itself.
        rkk1001Response = requestRkk1001(requestParams);
        
        if (!rkk1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            unloadApplet();
            throw new ZalbenixException(Constant.ERROR_SERVER, rkk1001Response.getResCode(), rkk1001Response.getErrMsg());
        }
        
        // unloadSam returns false on a chip refusal, and that becomes ERROR_CE_10011 here.
        if (!unloadSam(rkk1001Response)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10011, Constant.ERROR_CE_10011_MSG);
        }
        
        int finalBalance = 0;
        String[] requestParams1;
        try {
            // The balance after the unload comes from the USIM read and may be -1 if that read
            // fails; it is sent in two slots.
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
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
        }
        
        retryCount = 3;
        
        // Three attempts for the completion report; a non-OK reply and exhausted retries both give
        // ERROR_CE_10012.
        RecvPacket responsePacket = requestKk1100(requestParams1);
        
        if (!responsePacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
        }
        
        return 1;
    }
    
    /**
     * DD 2100 with the card ids, time, request type and the caller's id text; returns 1 on an OK
     * reply.
     */
    public int requestDeleteGiftReq(int reqType, String jumin)
        throws Exception {
        
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        retryCount = 2;
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
        RecvPacket recvPacket = transactDd2100(new String[] { chipData.getId_Ep(), chipData.getId_Center(),
            dateFormat.format(System.currentTimeMillis()), String.valueOf(reqType), jumin, Constant.PADDING });
        
        if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
            throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
        }
        
        return 1;
    }
    
    /**
     * Deposit via BB 9100 authorisation, a chip load and a BB 9200 report. The method returns
     * nothing, so callers learn about failures only through exceptions.
     */
    public void requestDepositZalbenix(int grpCode, int recharge, int benefit, String masterTrId, String masterToken,
        String imei)
        throws Exception {
        
        initLoadChip(grpCode);
        
        // The starting balance is parsed from bal_ep right after initLoadChip, whose boolean
        // result is not tested here.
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
        
        // If the load fails, the load state is reset and the balance read without throwing; a
        // value equal to the target counts as loaded.
        if (!loadPurse(rbb9101Response.getSamSeq(), rbb9101Response.getBytesSamId(), rbb9101Response.getBytesSign2())) {
            resetLoadApplet();
            
            viewBalance = getZalbenixBalanceForCheck();
            if (viewBalance == (oldChipBalance + grpCode)) {
                isViewBalance = true;
            }
        }
        
        retryCount = 2;
        
        // The reported balance is the checked value when it confirmed the target, otherwise the
        // hex balance on the chip.
        int finalBalance = isViewBalance ? viewBalance : Integer.parseInt(chipData.getBal_Ep(), 16);
        
        // Two const_ values fill the last two slots of the report.
        requestBB9200(rbb9101Response.getSendBB9200Params1(),
            rbb9101Response.getSendBB9200Params2(), oldChipBalance, finalBalance,
            rbb9101Response.getSendBB9200Params3(), chipData.getSign3(), imei,
            chipData.getId_Ep(), const_.S2(3179), const_.S2(3180));
    }
    
    /**
     * DD 3100 with the card ids, time, channelCode and phoneNumber headers and five caller values;
     * returns the reply's JSON.
     */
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
        
        return dd3101Response.getJsonData();
    }
    
    /**
     * HH 2100 for one recovery item, returned as a JSONObject with eight const_-named keys.
     */
    public JSONObject requestDetailRecoveryData(String trnId, String num2)
        throws Exception {
        
        appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
        
        retryCount = 2;
        
        if (!getCardInfo()) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
        }
        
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
        
        // Keys are const_ strings; the values are copied from the reply without conversion.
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
	/**
	 * Raw reply bytes read by requestIsRegisteredStampService, requestRegisterStampService,
	 * requestStampCoupon and requestManageCodeByEtc after their exchanges.
	 */
	private byte[] recvBody = null;

	/**
	 * Attempt counts used by the later flows: 2 for ordinary requests and 3 for final reports,
	 * given the decrement-then-test retry rule.
	 */
	private static final int CONNECTION_RETRY_COUNT = 2;
	private static final int CONNECTION_RETRY_COUNT2 = 3;
	/**
	 * Passed in place of appletId when requestGeneralPurchase, requestGiftReq, requestGiftSend and
	 * a few others create an interface.
	 */
	private String appletType;

	/**
	 * 기타결제 충전 요청
	 * 
	 * @param chargeAmt 충전금액
	 * @param unitPrice 단가
	 * @param tradeTotalAmount 거래총액
	 * @param personalCardCode 개인카구분
	 * @param mobileNumber 전화번호
	 * @param originUserNumber 원거래사용자번호
	 * @param originSaleDate 원거래일자
	 * @param originTradeJournalNumber 원거래전표번호
	 * @param originIdNumber 원거래IDNUMBER
	 * @param originCardCompany 원거래Card Company
	 * @param originPrepayReasonCode 원거래선불고유번호
	 * @param saleAgencyCode 영업대행사구분
	 * @param originOrderOrOtherKey 주문번호 or 간편결제키값
	 * @return 충전 후 잔액
	 * @throws Exception
	 */
	public int requestEtcCharge(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String originUserNumber, String originSaleDate, String originTradeJournalNumber, String originIdNumber, String originCardCompany, String originPrepayReasonCode, String saleAgencyCode, String originOrderOrOtherKey) throws Exception {

		// Other-payment charge: BB 2100 with the original transaction fields, then chip init,
		// authorisation, load and the BB 3100 report; returns the balance after the charge.
		int resultBalance = 0;
		retryCount = CONNECTION_RETRY_COUNT;

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// BB2100
		RBB2101 rbb2101 = transactBb2100(new String[] { // 기타결제 예약 요청
				chipData.getId_Ep(),
						chipData.getId_Center(),
						dateFormat.format(System.currentTimeMillis()),
						String.valueOf(chargeAmt), String.valueOf(unitPrice),
						String.valueOf(tradeTotalAmount), personalCardCode,
						mobileNumber, originUserNumber, originSaleDate,
						originTradeJournalNumber, originIdNumber,
						originCardCompany, originPrepayReasonCode,
						saleAgencyCode, originOrderOrOtherKey, Constant.PADDING });

		// The whole flow runs only on an OK BB 2100 reply; any other code is raised at the bottom.
		if (rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {

			// The load amount is the server's requested amount from the BB 2100 reply.
			if ( !initLoadChip(Integer.parseInt(rbb2101.getReqAmt())) ) { // 충전 초기화, IC칩 연계 오류
				retryCount = CONNECTION_RETRY_COUNT;
				sendIncompleteCharge( Constant.STATUS_INCOMPLETE_CHIP, rbb2101.getManageCode(), chipData.getIntOfArrayBalance(), rbb2101.getSendBB3000(),
						originSaleDate, originTradeJournalNumber, originIdNumber, originCardCompany, originPrepayReasonCode,
						saleAgencyCode);
			}

			// 충전 초기화 후 잔액 저장
			retryCount = CONNECTION_RETRY_COUNT;
			// Example: bal_ep "00001388" is a starting balance of 5000.
			int balance = Integer.parseInt(chipData.getBal_Ep(), 16);

			RBB3001 rbb3001 = requestAuthInfo(rbb2101.getManageCode(), rbb2101.getSendBB3000(), balance, balance + Integer.parseInt(rbb2101.getReqAmt()), const_.S2(3189), originOrderOrOtherKey);

			if ( rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) ) {
				resetLoadApplet();
				retryCount = CONNECTION_RETRY_COUNT;
				sendIncompleteCharge( Constant.STATUS_INCOMPLETE_CHIP, rbb2101.getManageCode(), balance, rbb2101.getSendBB3000(),
						originSaleDate, originTradeJournalNumber, originIdNumber, originCardCompany, originPrepayReasonCode,
						saleAgencyCode);
			}

			// bLoad is reused: first the load result, then whether the final balance matched the
			// target.
			boolean bLoad = loadPurse(rbb3001.getSamSeq(), rbb3001.getBytesSamId(), rbb3001.getBytesSign2());

			if (!bLoad) {
				retryCount = CONNECTION_RETRY_COUNT;
				int samBalance = getBalanceByUsim();
				// Empty statement: a USIM balance at or above the target lets the flow continue
				// despite the failed load.
				if (samBalance >= balance + chargeAmt) ;
				else // PE : 정상충전 중 장애 발생 (EP 거절(미수신))
					sendIncompleteCharge( Constant.STATUS_INCOMPLETE_CHIP, rbb2101.getManageCode(), balance, rbb2101.getSendBB3000(),
							originSaleDate, originTradeJournalNumber, originIdNumber, originCardCompany, originPrepayReasonCode,
							saleAgencyCode);
			}

			// 충전 후 잔액 확인, 불일치 시 USIM 잔액으로 재확인
			retryCount = CONNECTION_RETRY_COUNT2;
			// The check uses chargeAmt: with 5000 and 3000 the target is 8000, and a USIM read of
			// exactly 8000 confirms it.
			resultBalance = Integer.parseInt(chipData.getBal_Ep(), 16);

			if (resultBalance != balance + chargeAmt) {
				int usimBalance = getZalbenixBalanceByUsim();

				if (usimBalance >= 0 && usimBalance == balance + chargeAmt) {
					resultBalance = usimBalance;
					bLoad = true;
				} else {
					bLoad = false;
				}
			} else
				bLoad = true;

			// Both exception types are swallowed; recvPacket decides below.
			try {
				requestBalance(rbb3001.getManageCode(),
						rbb3001.getSendBB3100Param1(), resultBalance,
						rbb3001.getSendBB3100Param2(), chipData.getSign3(),
						originOrderOrOtherKey);
			} catch (ZalbenixException e) {
			} catch (Exception e) {
			}

			// The balance is returned unless the report failed and the balance was not confirmed.
			if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !bLoad)
				throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());

		} else
			throw new ZalbenixException(Constant.ERROR_SERVER, rbb2101.getResCode(), rbb2101.getErrMsg());

		return resultBalance;
	}

	/**
	 * 기타결제 결제REQ
	 * 
	 * @param gobjectCode 상품코드
	 * @param gobjectName 상품명
	 * @param giftCount 선물수량
	 * @param personalCardCode 개인카구분
	 * @param MobileNumber 전화번호
	 * @param originUserNumber 원거래사용자번호
	 * @param originSaleDate 원거래일자
	 * @param originTradeJournalNumber 원거래전표번호
	 * @param originIdNumber 원거래IDNUMBER
	 * @param originCardCompany 원거래Card Company
	 * @param originPrepayReasonCode 원거래선불고유번호
	 * @param saleAgencyCode 영업대행사구분
	 * @return 결제창URL Json
	 * @throws Exception
	 */
	public String requestEtcCreditPaymentUrl(int gobjectCode, int gobjectName, int giftCount, String personalCardCode, String MobileNumber, String originUserNumber, String originSaleDate, String originTradeJournalNumber, String originIdNumber, String originCardCompany, String originPrepayReasonCode, String saleAgencyCode) throws Exception {

		// Requests an other-payment order with BB 2100 and turns its raw reply into the URL and
		// data JSON array.
		initAppletInterface();

		// BB2100
		byte[] bb2100Recv = requestManageCodeByEtc(gobjectCode, gobjectName, giftCount, personalCardCode, MobileNumber, originUserNumber, originSaleDate, originTradeJournalNumber
				, originIdNumber, originCardCompany, originPrepayReasonCode, saleAgencyCode);

		// The second argument to buildChargeJson is a fixed 0.
		return buildChargeJson(bb2100Recv, 0);
	}

	/**
	 * 범용구매 요청
	 * 
	 * @param chargeAmt, 충전금액
	 * @param unitPrice, 단가
	 * @param tradeTotalAmount, 거래총액
	 * @param personalCardCode, 개인카구분
	 * @param mobileNumber, 전화번호
	 * @param isPoint, 포인트 사용 여부
	 * @param originOrderOrOtherKey, 주문번호 or 간편결제키값
	 * @return originOrderOrOtherKey
	 * @throws Exception
	 */
	public String requestGeneralPurchase(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String isPoint, String originOrderOrOtherKey) throws Exception {

		// General purchase: chip purchase init, CC 3000 authorisation, chip purchase, then a CC
		// 3100 report; returns the caller's order key.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// 범용구매 : 구매기 초기화
		if (!initPurchaseChip(tradeTotalAmount)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// The balance before the purchase is parsed from the hex bal_ep filled by
		// initPurchaseChip.
		int balance = Integer.parseInt(new String(chipData.bal_ep), 16);

		// CC3000
		String[] pParams = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(chargeAmt), String.valueOf(unitPrice), String.valueOf(tradeTotalAmount),
				personalCardCode, mobileNumber, String.valueOf(balance),
				String.valueOf(balance - tradeTotalAmount),
				chipData.getAlg_Ep(), chipData.getVk_Ep(),
				chipData.getNt_Ep(), chipData.getUsercode(), chipData.getSign1(), isPoint, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;
		// transactCc3000 returns null once its attempts run out instead of throwing.
		RCC3001 rcc3001 = transactCc3000(pParams);

		// Both a null and a non-OK reply reset the purchase state; the null case throws a plain
		// Exception without a code.
		if (rcc3001 == null) {
			resetPurchaseApplet();
			throw new Exception();
		} else if (!rcc3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc3001.getResCode(), rcc3001.getErrMsg());
		}

		// The purchase uses the SAM id, counter, SC value and signature from the CC 3001 reply.
		if (!purchasePurse(rcc3001.getBytesSamId(),
				rcc3001.getNtSam(), rcc3001.getBytesScSam(),
				rcc3001.getBytesSign2())) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);
		}

		// CC3100
		retryCount = CONNECTION_RETRY_COUNT2;
		// The report carries sign3 from the purchase; three attempts.
		RecvPacket recv = requestCc3100( rcc3001.getManageCode(),
				chipData.sign3, rcc3001.getSendCC3100(), originOrderOrOtherKey );

		if (!recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10006, Constant.ERROR_CE_10006_MSG);
		}
		return originOrderOrOtherKey;
	}

	/**
	 * 범용구매 요청(결제결과 업로드)
	 * 
	 * @param chargeAmt, 충전금액
	 * @param unitPrice, 단가
	 * @param tradeTotalAmount, 거래총액
	 * @param personalCardCode, 개인카구분
	 * @param mobileNumber, 전화번호
	 * @param isPoint, 포인트 사용 여부
	 * @param originOrderOrOtherKey, 주문번호 or 간편결제키값
	 * @param rcc1001Response, 조회 결과
	 * @return originOrderOrOtherKey
	 * @throws Exception
	 */
	public String requestGeneralPurchase(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String isPoint, String originOrderOrOtherKey, RCC1001 rcc1001Response) throws Exception {

		// This overload first checks the caller's total against the CC 1001 inquiry: 5000 against
		// "4500" raises ERROR_NOT_MATCH_DATA before the chip is touched.
		if ( tradeTotalAmount != Integer.parseInt( rcc1001Response.getTradeTotalAmount()) ) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_NOT_MATCH_DATA, Constant.ERROR_MSG_NOT_MATCH_DATA);
		}

		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// 범용구매 : 구매기 초기화
		if (!initPurchaseChip(tradeTotalAmount)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		int balance = Integer.parseInt(new String(chipData.bal_ep), 16);

		// CC3000
		String[] pParams = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(chargeAmt), String.valueOf(unitPrice), String.valueOf(tradeTotalAmount),
				personalCardCode, mobileNumber, String.valueOf(balance),
				String.valueOf(balance - tradeTotalAmount),
				chipData.getAlg_Ep(), chipData.getVk_Ep(),
				chipData.getNt_Ep(), chipData.getUsercode(), chipData.getSign1(), isPoint, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;
		RCC3001 rcc3001 = transactCc3000(pParams);

		if (rcc3001 == null) {
			resetPurchaseApplet();
			throw new Exception();
		} else if (!rcc3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc3001.getResCode(), rcc3001.getErrMsg());
		}

		if (!purchasePurse(rcc3001.getBytesSamId(),
				rcc3001.getNtSam(), rcc3001.getBytesScSam(),
				rcc3001.getBytesSign2())) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);
		}

		// CC3100
		retryCount = CONNECTION_RETRY_COUNT2;
		RecvPacket recv = requestCc3100( rcc3001.getManageCode(),
				chipData.sign3, rcc3001.getSendCC3100(), originOrderOrOtherKey );

		if (!recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10006, Constant.ERROR_CE_10006_MSG);
		}
		return originOrderOrOtherKey;
	}

	/**
	 * 기프트박스 선물타입별 내역 조회 요청
	 * 
	 * @param giftType, 선물타입
	 * @param giftClassification, 선물구분
	 * @return 선물리스트
	 * @throws Exception
	 */
	public String requestGiftBoxByType(String giftType, String giftClassification) throws Exception {

		// DD 3000 gift list by type; the result is read from giftListResponse, which
		// transactDd3000 sets.
		initAppletInterface();
		// DD3000
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// The body adds the channelCode and phoneNumber header values to the card data and the two
		// caller values.
		transactDd3000(new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				channelCode, phoneNumber, giftType, giftClassification, Constant.PADDING });

		if (giftListResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return giftListResponse.getJsonData();
		} else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					giftListResponse.getResCode(), giftListResponse.getErrMsg());
	}

	/**
	 * 기프트 선물 요청
	 * 
	 * @param groupCode, 그룹코드
	 * @param sendDDCode, 전송DDCode
	 * @param giftSendCard, 선물전송카드
	 * @return 1
	 * @throws Exception
	 */
	public int requestGiftReq(int groupCode, String sendDDCode, String giftSendCard) throws Exception {
		// DD 2000 gift request; returns 1 on an OK reply, and any other code raises the server
		// error.
		int giftStatus = 0;

		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// The reply comes back as the shared recvPacket.
		RecvPacket giftReqResponse = transactDd2000(new String[] { // 기프트 선물 요청
						chipData.getId_Ep(),
						chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
						channelCode, phoneNumber,
						String.valueOf(groupCode), sendDDCode, giftSendCard, Constant.PADDING });

		if (giftReqResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			giftStatus = 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					giftReqResponse.getResCode(), giftReqResponse.getErrMsg());
		}

		return giftStatus;
	}

	/**
	 * 기프트 ECA 선물보내기
	 * 
	 * @param objectCode, 상품코드
	 * @param price,
	 * 상품가격
	 * @param ddCode,
	 * DDCode
	 * @param personalCardCode, 개인카구분
	 * @param giftSendCard, 선물전송카드
	 * @return 1
	 * @throws Exception
	 */
	public int requestGiftSend(int objectCode, int price, int ddCode, String personalCardCode, String giftSendCard) throws Exception {
		// Gift send paid from the purse: ddCode is the amount deducted, authorised with DD 1000
		// and reported with DD 1100. Returns 1.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// 범용구매 : 구매기 초기화
		if (!initPurchaseChip(ddCode)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// The balance before the purchase is parsed from hex bal_ep.
		int balance = Integer.parseInt(new String(chipData.bal_ep), 16);

		// DD1000
		String[] pParams = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				channelCode, phoneNumber,
				String.valueOf(objectCode), String.valueOf(price), String.valueOf(ddCode),
				String.valueOf(balance), String.valueOf(balance - ddCode),
				chipData.getAlg_Ep(), chipData.getVk_Ep(),
				chipData.getNt_Ep(), chipData.getUsercode(), chipData.getSign1(), personalCardCode, giftSendCard, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;

		// The local variable shadows the rdd1001Response field; transactDd1000 resets the purchase
		// and throws when its attempts run out.
		RDD1001 rdd1001Response = transactDd1000(pParams);

		if (!rdd1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rdd1001Response.getResCode(), rdd1001Response.getErrMsg());
		}

		// A failed chip purchase sends an incomplete-gift report with the unchanged balance in two
		// slots.
		if (!purchasePurse(rdd1001Response.getBytesSamId(),
				rdd1001Response.getNtSam(), rdd1001Response.getBytesScSam(),
				rdd1001Response.getBytesSign2())) {
			retryCount = CONNECTION_RETRY_COUNT;
			sendIncompleteGift( const_.S2(3190), objectCode, price, ddCode,
					balance, balance, rdd1001Response.getGiftManageCode(),
					rdd1001Response.getManageCode());
		}

		// DD1100
		retryCount = CONNECTION_RETRY_COUNT2;
		// Example: balance 30000 and ddCode 10000 give 20000; if the USIM still reads 30000, that
		// value is reported instead.
		int grantLimitAmount = balance - ddCode;
		int usimBalance = getZalbenixBalanceByUsim();
		// Empty statement: a failed USIM read (-1) or a match keeps the computed value.
		if (usimBalance < 0 || grantLimitAmount == usimBalance) ;
		else
			grantLimitAmount = usimBalance; // PE : 정상결제 중 장애 발생 (USIM 전송)

		// The report carries both manage codes, the starting and final balances, sign3 and the two
		// DD 1100 parameters from the DD 1001 reply.
		RecvPacket recv = requestDd1100( rdd1001Response.getGiftManageCode(),
				rdd1001Response.getManageCode(), balance, grantLimitAmount,
				chipData.sign3, rdd1001Response.getSendDD1100Param1(),
				rdd1001Response.getSendDD1100Param2());

		if (!recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10009, Constant.ERROR_CE_10009_MSG);
		}

		return 1;
	}

	/**
	 * 기프트 선물보내기
	 * 
	 * @param objectCode, 상품코드
	 * @param personalCardCode, 개인카구분
	 * @param giftSendCard, 선물전송카드
	 * @return 1
	 * @throws Exception
	 */
	public int requestGiftSend(int objectCode, String personalCardCode, String giftSendCard) throws Exception {
		// Gift send without a chip purchase: one DD 5100 request with the card id and the caller's
		// values; returns 1.
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RecvPacket recvPacket = requestCharge(new String[] { chipData.getId_Ep(),
				personalCardCode, dateFormat.format(System.currentTimeMillis()),
				String.valueOf(objectCode), giftSendCard, Constant.PADDING });

		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) ;
		else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());

		return 1;
	}

	/**
	 * Setting 초기설정
	 * 
	 * @return, UserDto 정보
	 * @throws Exception
	 */
	public UserInfoData requestInitializeApp() throws Exception {

		// Reads the membership data, sends AA 1000 with it and the device model, and returns the
		// user settings parsed from the reply.
		initAppletInterface();
		retryCount = CONNECTION_RETRY_COUNT;

		if (!getCardInfoWithMembers()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RAA1001 responseRAA1001 = requestRaa1001(new String[] {
				chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				chipData.getMemberCard(), Build.MODEL, "", "", "",
				"", Common.AFFILIATES_KEY, Constant.PADDING });

		// The null test shares its branch with the non-OK test, and that branch reads from the
		// reply to build the error.
		if (responseRAA1001 == null || !responseRAA1001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					responseRAA1001.getResCode(), responseRAA1001.getErrMsg());
		}

		return responseRAA1001.getInitUserInfo();
	}

	/**
	 * InternetBilling 조회
	 * 
	 * @return, 거래통합조회
	 * @throws Exception
	 */
	public RCC1001 requestInquiryInternetBilling() throws Exception {
		// CC 1000 inquiry through the alternate header; returns the whole reply for the purchase
		// overload that checks the total.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		// CC1000 PACKET
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getIntegratedInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RCC1001 rcc1001Response = requestCc1000();

		if (!rcc1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc1001Response.getResCode(), rcc1001Response.getErrMsg());
		}
		return rcc1001Response;
	}

	/**
	 * 스탬프 서비스 '서비스 관리'
	 * 
	 * @return , 스탬프이용 여부
	 * @throws Exception
	 */
	public int requestIsRegisteredStampService() throws Exception {
		// SS 1100 query: the reply decides whether the stamp service is registered.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		sendPacketSs(1100, new String[] { chipData.getId_Ep(),
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING });

		recvPacket = new RecvPacket();
		recvPacket.setRecvBody(recvBody);

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
		// The flag is the single character at offset 140 of recvBody: "1" returns 1 and "0"
		// returns 0, and a non-digit makes parseInt throw.
		String isRegisteredString = new String(recvBody, 140, 1);

		return Integer.parseInt(isRegisteredString);
	}

	/**
	 * 캐비 발급 현황 조회
	 * 
	 * @return, 캐비상태값
	 * @throws Exception
	 */
	public String requestIssueStatusByEbserver() throws Exception {

		// AA 1100 with the requestFlag const_ value; returns the issuance status string of an OK
		// reply.
		initAppletInterface();
		String requestFlag = const_.S2(3191);

		// RAA1101 PACKET
		String[] params = new String[] { dateFormat.format(System.currentTimeMillis()),
				phoneNumber, branchCode, channelCode, requestFlag, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;

		RAA1101 raa1101Response = requestRaa1101(params);

		if (!raa1101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					raa1101Response.getResCode(), raa1101Response.getErrMsg());
		}
		return raa1101Response.getZalbenixStatus();
	}

	/**
	 * 캐비 초기발급
	 * 
	 * @return 실행결과
	 * @throws Exception
	 */
	public int requestIssuedInit() throws Exception {
		// Sends the issue-init request with the card id and a const_ flag, then checks the shared
		// recvPacket.
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int isSuc = 1;
		String[] params = new String[] { dateFormat.format(System.currentTimeMillis()),
				chipData.getId_Ep(), const_.S2(3192), Constant.PADDING };
		retryCount = CONNECTION_RETRY_COUNT;
		sendIssuedInit(params);

		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) ;
		else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		return isSuc;
	}

	/**
	 * 분실신고여부조회
	 * 
	 * @return 분실신고여부
	 * @throws Exception
	 */
	public boolean requestLossReport() throws Exception {
		// AF 3000 loss inquiry built inline with branchCode; returns true only on an OK reply
		// whose flag equals const_.S2(3193).
		boolean isLoss = false;

		retryCount = CONNECTION_RETRY_COUNT;
		// AF3000 PACKET
		String[] params = new String[] { branchCode, Constant.PADDING };
		authResponse2 = null;

		try {
			byte[] data = packet.createPacket(
							terminalId,
							appVersion,
							appPlatform,
							sessionKey,
							phoneNumber,
							channelCode,
							branchCode,
							"AF",
							3000,
							deviceKey,
							params);

			packetTransactor.openSocket(context);
			byte[] responseData = packetTransactor.transactPacket(data);

			authResponse2 = new RAF3001();
			authResponse2.setRecvBody(responseData);
			packetTransactor.releaseSocket();
		} catch (Exception e) {
			packetTransactor.releaseSocket();
			// The retry goes through requestAf3000; the check below reads authResponse2
			// afterwards.
			if (--retryCount > 0)
				requestAf3000(params);
			else
				authResponse2 = null;
		}

		// A null reply, a non-OK code or any other flag value all give false, so network failure
		// reads as "not lost".
		if (authResponse2 != null && authResponse2.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && authResponse2.getIsBL().equals(const_.S2(3193))) {
			isLoss = true;
		}
		return isLoss;
	}

	/**
	 * 롯데멤버스 포인트 조회
	 * 
	 * @return 롯데멤버스 포인트
	 * @throws Exception
	 */
	public int requestLotteMembersPoint() throws Exception {

		// Reads the membership card data from the chip, sends it with GG 1210 and returns the
		// point value from the reply.
		initAppletInterface();

		if (!getCardInfoWithMembers()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RGG1211 rgg1211Response = transactGg1210(new String[] {
				chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), channelCode,
				chipData.getMemberCard(), chipData.getCvs(),
				chipData.getValidDate(), Constant.PADDING });

		if (!rgg1211Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rgg1211Response.getResCode(), rgg1211Response.getErrMsg());
		}
		return rgg1211Response.getLotteMembersPoint();
	}

	/**
	 * 정액제 신청 요청
	 * 
	 * @param chargeAmt 충전금액
	 * @param unitPrice 단가
	 * @param tradeTotalAmount 거래총액
	 * @param personalCardCode 개인카구분
	 * @param mobileNumber 전화번호
	 * @param paymentDate 구매일자
	 * @param billKey 빌키값
	 * @param monthLimit 월 한도
	 * @param multiNo 회차
	 * @param originOrderOrOtherKey 주문번호 or 간편결제키값
	 * @return BB2001 응답 패킷
	 * @throws Exception
	 */
	public byte[] requestManageCodeByBilling(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String paymentDate, String billKey, int monthLimit,
			int multiNo, String originOrderOrOtherKey) throws Exception {

		// BB 2000 order request; returns the raw reply bytes when the code is OK so the caller can
		// hand them to the billing charge.
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// BB2000
		byte[] bb2000Recv = sendBb2000(new String[]{chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), String.valueOf(chargeAmt), String.valueOf(unitPrice),
				String.valueOf(tradeTotalAmount), personalCardCode, mobileNumber, paymentDate, billKey,
				String.valueOf(monthLimit), String.valueOf(multiNo), originOrderOrOtherKey,
				Constant.PADDING});

		// The bytes are parsed only to check the code; the unparsed array is what the method
		// returns.
		RBB2001 bb2001 = new RBB2001();
		bb2001.setRecvBody(bb2000Recv);

		if (bb2001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return bb2000Recv;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					bb2001.getResCode(), bb2001.getErrMsg());
		}
	}

	/**
	 * 기타결제 관리번호 요청
	 * 
	 * @param chargeAmt 충전금액
	 * @param unitPrice 단가
	 * @param tradeTotalAmount 거래총액
	 * @param personalCardCode 개인카구분
	 * @param mobileNumber 전화번호
	 * @param originUserNumber 원거래사용자번호
	 * @param originSaleDate 원거래일자
	 * @param originTradeJournalNumber 원거래전표번호
	 * @param originIdNumber 원거래IDNUMBER
	 * @param originCardCompany 원거래Card Company
	 * @param originPrepayReasonCode 원거래선불고유번호
	 * @param saleAgencyCode 영업대행사구분
	 * @return 관리번호
	 * @throws Exception
	 */
	public byte[] requestManageCodeByEtc(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String originUserNumber, String originSaleDate, String originTradeJournalNumber, String originIdNumber, String originCardCompany, String originPrepayReasonCode, String saleAgencyCode) throws Exception {

		// BB 2100 other-payment order, sent through sendBb2100 with a single attempt.
		retryCount = CONNECTION_RETRY_COUNT;

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// BB2100
		sendBb2100(new String[] { // 기타결제 예약 요청
				chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(chargeAmt), String.valueOf(unitPrice),
				String.valueOf(tradeTotalAmount), personalCardCode,
				mobileNumber, originUserNumber, originSaleDate,
				originTradeJournalNumber, originIdNumber,
				originCardCompany, originPrepayReasonCode,
				saleAgencyCode, Constant.PADDING, Constant.PADDING });

		// The code is read from recvBody, not from the bytes sendBb2100 returned.
		RBB2101 rbb2101 = new RBB2101();
		rbb2101.setRecvBody(recvBody);

		if (rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) ;
		else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rbb2101.getResCode(), rbb2101.getErrMsg());

		return recvBody;
	}
	private String configText				= null;
	private String optionText				= null;
	private String extraText				= null;
	private String spareText				= null;
	private String labelText				= null;
	private String noteText					= null;

	/***
	 * 모빌리언스 전용 결제창을 가져온다.
	 */
	public String requestMobiliansPaymentUrl(int payType, int tradeCurrency, int tradeAmount, String orderId, String goodName, String buyerName, String tradeExpired,
		int quantity, int amount, String tradeMessage) throws Exception {

		// Obtains an order through the billing request and builds the payment URL from it and the
		// expiry value.
		initAppletInterface();

		String tradeNumber = requestManageCodeByBilling(payType, tradeCurrency, tradeAmount, orderId, goodName, buyerName, tradeExpired,
			quantity, amount, tradeMessage);
		return buildPaymentUrl(tradeNumber, tradeExpired);
	}

	/**
	 * 사용자 정보를 불러와서 엔페이 결제웹페이지를 호출한다.
	 */
	public String requestNpayUrl() throws Exception {

		// Builds the payment page URL from a DES-encrypted "cardId;channelCode;balance" string.
		try {
			initAppletInterface();

			//유심에서 카드 정보 가져오기
			chipResultCode = appletInterface.getCardInfo(chipData.id_center, chipData.id_ep, chipData.usercode, chipData.statusword);
			if (chipResultCode != Constant.CHIP_ACCEPT_OK || chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE || chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

			String param = "";
			// The balance part may be -1 when the chip refuses the balance read.
			param = chipData.getId_Ep()+ ";" + channelCode + ";" + getBalanceByUsim();


			MideRenDESUtil desUtil = new MideRenDESUtil();
			// The encrypted text is appended directly after Common.URL_NPAY, with no separator or
			// encoding added here.
			param = desUtil.encrypt(param, "DES_KEY_PLACEHOLDER", "DES_IV_PLACEHOLDER");


			// The ERROR_CE_10406 catch is inside the outer try, whose own catch turns every
			// exception, this one included, into ERROR_CE_10017.
			try{
			   return Common.URL_NPAY + param;
			}
			catch(Exception e){
			   throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10406, Constant.ERROR_CE_10406_MSG);
			}

		}
		catch(Exception e){
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

	}

	/***
	 * OTA 충전을 요청한다.
	 */
	public int requestOTA(String nativeAppAdminId, String uuid) throws Exception {
		// Issues the card over the air: server status, chip OTA session, three server rounds (OO
		// 1010, 1020, 1030), each followed by chip writes, then a card read and an OO 1040
		// confirmation. Returns 1 or -1.
		initAppletInterface();

		// If the server already reports the const_ issued status, the app is initialised and 1
		// returned, without any OTA.
		String issuanceStatus = requestIssueStatusByEbserver();

		int resultCode = -1;
		if (issuanceStatus.equals(const_.S2(3194))) {
			if(requestInitializeApp() != null) resultCode = 1;

			return resultCode;
		}

		// The applet generation is cached before OTAData is created, because OTAData's layout
		// depends on isApplet3.
		if(appletVersion == null || appletVersion.equals("")){
			if(getAppletVer().equals(const_.S2(3195)))
				appletVersion = const_.S2(3196);
			else
				appletVersion = const_.S2(3198);
		}

		CLog.d(const_.S2(3197) + appletVersion);

		// OTAData is created fresh for each run, so buffers from a previous attempt are not
		// reused.
		otaData = new OTAData(isApplet3());

		// An OTA session must be open before the server exchange, because the request sends csn
		// and crn from it.
		if (!initOtaChip()) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// The CRN from this first session is kept and sent with OO 1020 after the second session
		// below.
		String memberCode = otaData.getCrn();

		String[] requestData = {dateFormat.format(System.currentTimeMillis()), nativeAppAdminId, otaData.getCsn(), otaData.getCrn(), const_.S2(3199), const_.S2(3200), uuid, Constant.PADDING};
		retryCount = 2;
		// OO 1010 replies with the keys; a non-OK code resets the OTA state.
		requestRoo1011(requestData);
		if (!otaStep1Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStep1Response.getResCode(), otaStep1Response.getErrMsg());
		}

		// The key writes run in a fixed order, each stopping the flow with ERROR_CE_10017 on
		// refusal.
		if (!otaAuthenticateData(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if (!otaInitializeCard(otaStep1Response)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if(!otaTransKey(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!otaPurseKey(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!otaChargeKey(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!otaApplyIssueData(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// Generations other than 3 need an extra data write at this point.
		if(!isApplet3()){
			if(!otaApplyExtendedData(otaStep1Response))
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// A second session is opened after the key writes and before OO 1020.
		if (!initOtaChip()) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}


		retryCount = 2;
		// OO 1020 carries the CRN kept above and the card ids from the OO 1010 reply.
		requestRoo1021(memberCode, otaStep1Response);

		if (!roo1021Result.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {//error
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, roo1021Result.getResCode(), roo1021Result.getErrMsg());
		}

		// The GMAC from OO 1020 must be written before OO 1030 is requested.
		if (!otaGmac(roo1021Result))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		retryCount = 2;
		requestRoo1031(otaStep1Response);

		if (!otaStep3Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStep3Response.getResCode(), otaStep3Response.getErrMsg());
		}

		// setEachInfoLen splits the OO 1030 reply into its parts; a failure resets the OTA state
		// and rethrows.
		try {
			otaStep3Response.setEachInfoLen();
		} catch (Exception e) {
			resetOtaApplet();
			throw e;
		}

		if (!otaPurseData(otaStep3Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// Extended data is written only for generations other than 3, matching the earlier extra
		// step.
		if(!isApplet3()){
			if (!otaWriteExtendedData(otaStep3Response))
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if (!otaWriteIssueData(otaStep3Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// A failed end-issue write is still accepted when the lifecycle equals const_.S2(3201) on
		// generation 3, or when the issuance status is "E0" or "E1" on others.
		if (otaEndIssueData(otaStep3Response) == false) {
		    if(isApplet3()){
				if(!getLifeCycle().equals(const_.S2(3201)))
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			} else {
		    	if (!checkIssuanceStatus()) {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
				}
			}
		}

		// The card is read again so OO 1040 can carry the newly issued card id.
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		retryCount = 3;
		// Three attempts for the confirmation; an OK reply triggers the app initialisation, and 1
		// is returned.
		transactOo1040(chipData.getId_Ep());

		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			requestInitializeApp();
			resultCode = 1;

		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
		}

		return resultCode;

	}

	/***
	 * 원페이 관리사게 수수료를 가져온다. (상품코드에 의해 결정된다.)
	 */
	public int requestOnePayCompanyFee(int id, String mobileNo, String productNm) throws Exception {
		// GG 4100 with Common.AFFILIATES_KEY, the telecom code and the mobile number; returns the
		// fee for the product name and id.
		String[] codeTypes = new String[4];
		codeTypes[0] = Common.AFFILIATES_KEY;
		codeTypes[1] = Common.ZALBENIX_TEL_COMPANY+"";
		codeTypes[2] = mobileNo;
		codeTypes[3] = Constant.PADDING;

		retryCount = 2;

		requestRgg4101(codeTypes);

		if( companyFeeResponse == null ||!companyFeeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, companyFeeResponse.getResCode(), companyFeeResponse.getErrMsg());


		return companyFeeResponse.getOneChargeInfo(productNm, id);
	}

	/***
	 * 원페이 관할 지사의 소유권을 조회한다.
	 */
	public String requestOwnerShip(int pagerPayTypeCode) throws Exception {
		// GG 4000 with the card ids, time, affiliate key and pay type code; returns the reply's
		// JSON data.
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String param[] = new String[6];
		param[0] = chipData.getId_Ep();
		param[1] = chipData.getId_Center();
		param[2] = dateFormat.format(System.currentTimeMillis());
		param[3] = Common.AFFILIATES_KEY;
		param[4] = pagerPayTypeCode+"";
		param[5] = Constant.PADDING;

		retryCount = 2;

		requestRgg4000(param);

		if( !rgg4000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rgg4000Response.getResCode(), rgg4000Response.getErrMsg());


		return rgg4000Response.getJsonData();
	}

	/***
	 * 원페이 관리사의 수수료 리스트를 가져온다.
	 */
	public String requestPayCompanyFee(int id, String mobileNo, String productNm) throws Exception {
		// GG 4100 keyed by the product name; id -999 returns the whole fee list, any other id one
		// entry.
		String[] codeTypes = new String[4];
		codeTypes[0] = productNm;
		codeTypes[1] = Common.ZALBENIX_TEL_COMPANY +"";
		codeTypes[2] = mobileNo;
		codeTypes[3] = Constant.PADDING;

		retryCount = 2;

		requestRgg4101(codeTypes);

		if(companyFeeResponse == null || !companyFeeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, companyFeeResponse.getResCode(), companyFeeResponse.getErrMsg());

		// -999 selects the full list.
		if(id == -999)
			return companyFeeResponse.getAllChargeInfo();
		else
			return companyFeeResponse.getChargeInfo(id);
	}

	/***
	 * 원페이 결제수단 정보리스트를 가져온다.
	 * @param  payMethodCode 결제수단코드
	 */
	public String requestPayCompanyFeeNew(int payMethodCode) throws Exception {
		// GG 4110 with the affiliate key, the pay method code and a const_ value; returns the
		// entry for payMethodCode.
		String[] requestData = new String[4];
		requestData[0] = Common.AFFILIATES_KEY;
		requestData[1] = Common.PAY_METHOD_CODE;
		requestData[2] = const_.S2(3202);
		requestData[3] = Constant.PADDING;

		retryCount = 2;
		requestRgg4111(requestData);

		if (payTypeResponse == null || !payTypeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, payTypeResponse.getResCode(), payTypeResponse.getErrMsg());

		return payTypeResponse.getChargeInfo(payMethodCode);
	}

	/***
	 * 주어진 파라미터로 결제를 진행한다.
	 */
	public String[] requestPaymentBalance(String Id, String gubn, String amount, String epPrivateData, String CidMid, String orderNumber, String userName, String payType, String payProduct) throws Exception {

		// BB 1000 payment with the card ids and nine caller values; returns the pay balance and
		// auth code from the reply.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);

		retryCount = 2;

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String param[] = new String[13];
		param[0] = chipData.getId_Ep();
		param[1] = chipData.getId_Center();
		param[2] = dateFormat.format(System.currentTimeMillis());
		param[3] = Id;
		param[4] = gubn;
		param[5] = amount;
		param[6] = epPrivateData;
		param[7] = CidMid;
		param[8] = orderNumber;
		param[9] = userName;
		param[10] = payType;
		param[11] = payProduct;
		param[12] = Constant.PADDING;

		RBB1001 rbb1001 = transactBb1000(param);

		if( !rbb1001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rbb1001.getResCode(), rbb1001.getErrMsg());

		String[] response = new String[2];
		response[0] = rbb1001.getPayBalance();
		response[1] = rbb1001.getAuthCode();

		return response;
	}

	/***
	 * 주어진 파라미터로 결제를 진행한다.
	 */
	public String requestPaymentByTranslatePoint(int CidMid, int LpPoint, int payValue, String payerId, String payCode, String userName, String userPhone, String memo, String merchantNm, String address, String merchantId, String returnUrl, String reservedValue, int lastBalance) throws Exception {

		// Point payment: the chip balance must equal lastBalance, then purchase init, CC 3000,
		// chip purchase, CC 3100 and a CC 2000 point request; returns the usable point string.
		retryCount = 2;

		if (!getIntegratedInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		//잔액비교
		if (chipData.getIntOfArrayBalance() != lastBalance)
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10016, Constant.ERROR_CE_10016_MSG);

		// Reached only when the chip balance equals lastBalance; 12000 against 11000 raises
		// ERROR_CE_10016.
		if (!initPurchaseChip(payValue))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);


		// The purchase start balance comes from hex: "00002710" is 10000, and the request sends
		// 10000 minus payValue as the balance after.
		String balEpHex = new String(chipData.bal_ep);
		int parsedBalEp = Integer.parseInt(balEpHex, 16);
		int balEp = parsedBalEp;

		RCC3001 rcc3001 = transactCc3000(new String[]{
			chipData.getId_Ep(),
			chipData.getId_Center(),
			dateFormat.format(System.currentTimeMillis()),
			String.valueOf(CidMid),
			String.valueOf(LpPoint),
			String.valueOf(payValue),
			payerId,
			payCode,
			String.valueOf(balEp),
			String.valueOf(balEp - payValue),
			chipData.getAlg_Ep(),
			chipData.getVk_Ep(),
			chipData.getNt_Ep(),
			chipData.getUsercode(),
			chipData.getSign1(),
			userPhone,
			Constant.PADDING });

		if (rcc3001 == null) {
			resetPurchaseApplet();
			throw new Exception();
		} else if (!rcc3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, rcc3001.getResCode(), rcc3001.getErrMsg());
		}

		if (!purchasePurse(rcc3001.getBytesSamId(), rcc3001.getNtSam(), rcc3001.getBytesScSam(), rcc3001.getBytesSign2()))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);

		retryCount = 3;

		// The CC 3100 report is sent through sendCardReply with three attempts. With an empty
		// transNum, running out of attempts raises ERROR_CE_10005.
		RecvPacket RecvPaket = sendCardReply(rcc3001.getManageCode(), chipData.sign3, rcc3001.getSendCC3100(), "");

		// A non-OK report ends the flow through requestCc4000, which always throws, passing on the
		// report's own code and message.
		if (!RecvPaket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			retryCount = 2;
			requestCc4000(RecvPaket.getResCode(), RecvPaket.getErrMsg(),rcc3001.getManageCode(), CidMid, LpPoint, payValue, payerId, payCode, balEp, balEp, userPhone, memo, rcc3001.getManageCode(), address, merchantId, returnUrl);
		}

		retryCount = 2;
		// CC 2000 is sent only after the purchase was reported, and returns null when its attempts
		// run out.
		RCC2001 rcc2001 = transactCc2000(new String[] {
			chipData.getId_Ep(),
			chipData.getId_Center(),
			dateFormat.format(System.currentTimeMillis()),
			String.valueOf(CidMid),
			String.valueOf(LpPoint),
			String.valueOf(payValue),
			payerId,
			payCode,
			userName,
			userPhone,
			memo,
			rcc3001.getManageCode(),
			address,
			merchantId,
			returnUrl,
			Constant.PADDING });

		// A null CC 2000 reply also ends in requestCc4000, with a fixed code and message from
		// Constant.
		if( rcc2001 == null ){
			retryCount = 2;
			requestCc4000(Constant.ERROR_CODE_REQUEST_CHARGE_OCB, Constant.ERROR_MSG_REQUEST_CHARGE_OCB,rcc3001.getManageCode(), CidMid, LpPoint, payValue, payerId, payCode, balEp, balEp, userPhone, memo, rcc3001.getManageCode(), address, merchantId, returnUrl );
		}else if( !rcc2001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rcc2001.getResCode(), rcc2001.getErrMsg());


		return rcc2001.getUsableOCBPoint();
	}

	/***
	 * 주어진 파라미터로 결제를 진행한다.
	 */
	public void requestPaymentPG(int CidMid, int LpPoint, int payValue, String orderId, String goodNm, String goodSeq,
		String goodUnitPrice, String buyerNm, String buyerEmail, String buyerPhone, String buyerSeq, String merchantNm, String payerPhone, String successUrl, String failUrl, String callbackUrl) throws Exception {


		// Sends BB 9000 with eighteen fields and returns nothing; the result, null or not, is not
		// passed back.
		getCardIntegratedInfo();
		chipData.getIntOfArrayBalance();

		RBB9001 rbb9001 = requestRbb9001(new String[]{
			dateFormat.format(System.currentTimeMillis()),
			String.valueOf(CidMid),
			String.valueOf(LpPoint),
			String.valueOf(payValue),
			orderId,
			goodNm,
			goodSeq,
			goodUnitPrice,
			buyerNm,
			buyerEmail,
			buyerPhone,
			buyerSeq,
			merchantNm,
			payerPhone,
			successUrl,
			failUrl,
			callbackUrl,
			""
		});

		// Both the error branch and the null branch are empty, so callers cannot tell success from
		// failure.
		if( rbb9001 != null ){
			if( !rbb9001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) ){
				//error
			}
		}
		else{
			//null 통신에러
		}

		return;
	}

	/**
	 * HH 2000 with the time and card id; returns the reply's JSON array.
	 */
	public String requestRecoveryList() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);

		retryCount = 2;

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RHH2001 rhh2001 = transactHh2000(new String[] {
			dateFormat.format(System.currentTimeMillis()),
			chipData.getId_Ep(),
			Constant.PADDING });

		if( !rhh2001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rhh2001.getResCode(), rhh2001.getErrMsg());

		return rhh2001.getJsonArray();

	}

	/**
	 * Refund: the whole chip balance must equal totalCashOcbAmount, KK 1000 authorises the unload,
	 * the chip unloads and KK 1100 reports. Returns 1.
	 */
	public int requestRefundBalance(String deviceId, String transNum, String winOrderNum, int totalCashOcbAmount,
		int refundAmount, int epRefundType,
		String refundBankNm, String refundAccountNum) throws Exception {

		//nonce 값, id center 등 최신 유심 정보 조회
		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if (!initUnloadCard())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int usimBalance = 0;
		try{
			usimBalance = Integer.parseInt(chipData.getBal_Ep(), 16);
		}catch (Exception e){
			unloadApplet();
			throw e;
		}


		//Zalbenix 잔액 검사
		if (totalCashOcbAmount != usimBalance) {
			// A mismatch, for example 9000 expected against 8500 on the chip, resets the unload
			// and raises ERROR_CE_10016.
			unloadApplet();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10016, Constant.ERROR_CE_10016_MSG);
		}

		String[] refundInfo = null;
		try{
			refundInfo = new String[]{
				chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				deviceId,
				transNum,
				winOrderNum,
				String.valueOf(totalCashOcbAmount),
				String.valueOf(refundAmount),
				String.valueOf(epRefundType),
				String.valueOf(Integer.parseInt(chipData.getBal_Ep(), 16)),
				const_.S2(3203),
				chipData.getAlg_Ep(),
				chipData.getNt_Ep(),
				chipData.getR_Ep(),
				chipData.getSign1(),
				chipData.getUsercode(),
				refundBankNm,
				refundAccountNum,
				Constant.PADDING
			};
		}catch (Exception e){
			unloadApplet();
			throw e;
		}

		//KK1001 요청
		retryCount = 2;
		// Two attempts; the final failure resets the unload inside requestRkk1001.
		RKK1001 rkk1001Response = requestRkk1001(refundInfo);

		if (!rkk1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			unloadApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, rkk1001Response.getResCode(), rkk1001Response.getErrMsg());
		}

		//SAM으로부터 정보를 받는다.
		if (!unloadSam(rkk1001Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10011, Constant.ERROR_CE_10011_MSG);

		//출금 완료를 서버에 요청
		String[] cancelReplyParam = null;
		try{
			// The balance after the unload comes from the USIM read; a -1 result is sent as it is.
			int balance = getZalbenixBalanceByUsim();

			cancelReplyParam = new String[]{
				chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				deviceId,
				transNum,
				winOrderNum,
				String.valueOf(totalCashOcbAmount),
				String.valueOf(refundAmount),
				String.valueOf(epRefundType),
				String.valueOf(balance),
				String.valueOf(balance),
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
				refundAccountNum,
				Constant.PADDING
			};
		}catch (Exception e){
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
		}

		retryCount = 3;
		if (!requestKk1100(cancelReplyParam).getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			//refund failed message
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
		}

		return 1;
	}

	/**
	 * Reads the membership card data and sends it with twenty caller values in GG 1100; returns 1
	 * on an OK reply.
	 */
	public int requestRegisterNewGenerationLTMS(String param1, String param2, String param3, String param4, String param5, String param6, String param7,
		String param8, String param9, String param10, String param11, String param12, String param13, String param14, String param15,
		String param16, String param17, String param18, String param19, String param20) throws Exception {

		initAppletInterface();

		if (!getCardInfoWithMembers())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RGG1101 rgg1101 = requestRgg1101(new String[] {
			chipData.getId_Ep(),
			chipData.getId_Center(),
			dateFormat.format(System.currentTimeMillis()),
			channelCode,
			param1,
			param2,
			param3,
			param4,
			param5,
			chipData.getMemberCard(),
			chipData.getCvs(),
			chipData.getValidDate(),
			param6,
			param7,
			param8,
			param9,
			param10,
			param11,
			param12,
			param13,
			param14,
			param15,
			param16,
			param17,
			param18,
			param19,
			param20,
			Constant.PADDING });

		if (!rgg1101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rgg1101.getResCode(), rgg1101.getErrMsg());

		return 1;
	}

	/**
	 * AF 4000 with the time, card id and payment type; returns 1 on an OK reply.
	 */
	public int requestRegisterPaymentType(String paymentType) throws Exception {
		retryCount = 2;

		initAppletInterface();

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RecvPacket recvPacket = requestAf4000(new String[] {
			dateFormat.format(System.currentTimeMillis()),
			chipData.getId_Ep(),
			paymentType,
			Constant.PADDING });

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());

		return 1;
	}

	/**
	 * SS 1000 with the card id, a const_ value and the time; the reply is checked through
	 * recvBody.
	 */
	public int requestRegisterStampService() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		retryCount = 2;

		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		String[] packetParams = { chipData.getId_Ep(), const_.S2(3204),
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };

		sendPacketSs(1000, packetParams);
		recvPacket = new RecvPacket();
		recvPacket.setRecvBody(recvBody);

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
		return 1;
	}
	
	/**
	 * Registers an additional product: the caller's amount must equal the USIM balance, then the
	 * request's reply supplies the auth manage code returned with the card id.
	 */
	public String[] requestRegisterSupplementaryUsim(String prodcut_cd, int amount, String product_name, String product_ent_cd, 
			String open_yn, String open_day, String open_yyyymm, String open_type, 
			String pnt_share_yn) throws Exception {
		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		// A failed USIM read gives -1, which only matches an amount of -1.
		int sp_balance = getZalbenixBalanceByUsim();
		if(amount != sp_balance) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10016, Constant.ERROR_CE_10016_MSG);
		}
		
		retryCount = 2;
		
		String[] params = new String[12];
		params[0] = chipData.getId_Ep();
		params[1] = product_name;
		params[2] = product_ent_cd;
		params[3] = String.valueOf(amount);
		params[4] = prodcut_cd;
		params[5] = dateFormat.format(System.currentTimeMillis());
		params[6] = open_yn;
		params[7] = open_day;
		params[8] = open_yyyymm;
		params[9] = open_type;
		params[10] = pnt_share_yn;
		params[11] = Constant.PADDING;
	
		requestAuthManage(params);
		if (!authManageResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					authManageResponse.getResCode(), authManageResponse.getErrMsg());
		}

		return new String[] { chipData.getId_Ep(), authManageResponse.getAuthManageCode() };
	}
	
	/**
	 * DD 2200 with the card ids, time and ss_uid; returns 1 on an OK reply.
	 */
	public int requestRejectGift(String ss_uid) throws Exception {
		
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		retryCount = 2;

		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		String[] packetParams = { chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				ss_uid,
				Constant.PADDING };

		RecvPacket _recvPacket = transactDd2200(packetParams);
		if (!_recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					_recvPacket.getResCode(), _recvPacket.getErrMsg());
		}
		return 1;		
	}
	
	public boolean requestResendTranslateData(byte[] packet) throws Exception {
		recvPacket = null;
		try {
			packetTransactor.openSocket(context);
			byte[] response = packetTransactor.transactPacket(packet);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(response);
			// The socket is released before the result check, so the ZalbenixException from that
			// check is passed on without a second release.
			packetTransactor.releaseSocket();

			if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						recvPacket.getResCode(), recvPacket.getErrMsg());
			}

			return true;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			packetTransactor.releaseSocket();
			throw e;
		}
	}
	
	/**
	 * GG 4000 registering or releasing ownership; returns 1, or -40004 or -40005 for the two
	 * const_ response codes.
	 */
	public int requestResigteredOwnerShip(boolean isRegister) throws Exception {
		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		String[] ss = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				Common.AFFILIATES_KEY,
				isRegister ? const_.S2(3205) : const_.S2(3206), 
				Constant.PADDING };
		
		retryCount = 2;

		requestGg4000(ss);
		// Two specific codes become negative return values; every other non-OK code is raised as a
		// server error.
		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return 1;
		} else if (recvPacket.getResCode().equals(const_.S2(3207))) {	
			return -40004;
		} else if (recvPacket.getResCode().equals(const_.S2(3208))) {	
			return -40005;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
	}

	/**
	 * GG 1920 with only the time; returns six fields from the reply.
	 */
	public String[] requestResigteredUserInfo() throws Exception {
		String[] ss = new String[] {
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };
		retryCount = 2;
		
		requestRgg1921(ss);
		if (rgg1921Recv == null
				|| !rgg1921Recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rgg1921Recv.getResCode(), rgg1921Recv.getErrMsg());
		}
		// Fields are user flag, temporary user flag, selected membership type, payment type, card
		// registration flag and registered user code.
		return new String[] {
				rgg1921Recv.getUserYn(), rgg1921Recv.getTempUserYn(),
				rgg1921Recv.getTypeSelectedMembers(),
				rgg1921Recv.getTypePament(),
				rgg1921Recv.getIsRegisterCreditcardByAF(),
				rgg1921Recv.getRegUserCode() };
	}
	
	/**
	 * HTTP form POST to the given URL; returns the trimmed body of a 200 reply, or an empty string
	 * for any other status or error.
	 */
	public String requestSerialNumber(String apiServerURL, String userId, String phoneNumber, String cardNumber,
			String customerName, String customerTel, String productName)
			throws Exception {
		
		HttpPost httppost = new HttpPost( apiServerURL );
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>( 1 );
		paramsList.add(new BasicNameValuePair(const_.S2(3209), phoneNumber));
		paramsList.add(new BasicNameValuePair(const_.S2(3210), branchCode));
		paramsList.add(new BasicNameValuePair(const_.S2(3211), userId));
		paramsList.add(new BasicNameValuePair(const_.S2(3212), channelCode));
		paramsList.add(new BasicNameValuePair(const_.S2(3213), customerName));
		paramsList.add(new BasicNameValuePair(const_.S2(3214), cardNumber));
		paramsList.add(new BasicNameValuePair(const_.S2(3215), customerTel));
		paramsList.add(new BasicNameValuePair(const_.S2(3216), productName));
		paramsList.add(new BasicNameValuePair(const_.S2(3217), this.phoneNumber));
		// The form is encoded with the charset named by const_.S2(3218).
		httppost.setEntity(new UrlEncodedFormEntity(paramsList, const_.S2(3218)));

		BasicHttpParams httpParameters = new BasicHttpParams();
		// Connect and read timeouts are both 60 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);

		HttpConnectionParams.setSoTimeout(httpParameters, 60000);

		// A retry handler with zero retries and no resend of sent requests means each call makes
		// exactly one attempt.
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		((AbstractHttpClient) httpClient)
				.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(
						0,
						false));

		String respText = "";
		try {
			HttpResponse responses = httpClient.execute(httppost);

			// For a 200 reply with no entity, consumeContent throws and the catch below returns an
			// empty string.
			if (responses.getStatusLine().getStatusCode() == 200) {

				HttpEntity entity = responses.getEntity();
				if (entity != null) {
					respText = EntityUtils.toString(entity);
					respText = respText.trim();
				}
				entity.consumeContent();
			}

			httpClient.getConnectionManager().shutdown();
		} catch (Exception ex) {
			// Errors are swallowed after the connection manager is shut down.
			httpClient.getConnectionManager().shutdown();
		}

		return respText;
	}

	/**
	 * Same single-attempt POST as requestSerialNumber, with four form fields; returns the trimmed
	 * body or an empty string.
	 */
	public String requestServiceLostAuthentication(String apiServerURL, String cardNumber, String reason,
			String customerName, String customerTel) 
			throws Exception {
		
		HttpPost httppost = new HttpPost( apiServerURL );
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>( 1 );
		paramsList.add(new BasicNameValuePair(const_.S2(3219), reason));
		paramsList.add(new BasicNameValuePair(const_.S2(3220), cardNumber));
		paramsList.add(new BasicNameValuePair(const_.S2(3221), customerName));
		paramsList.add(new BasicNameValuePair(const_.S2(3222), customerTel));
		httppost.setEntity(new UrlEncodedFormEntity(paramsList, const_.S2(3223)));

		BasicHttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);

		HttpConnectionParams.setSoTimeout(httpParameters, 60000);

		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		((AbstractHttpClient) httpClient)
				.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(
						0,
						false));

		String respText = "";
		try {
			HttpResponse responses = httpClient.execute(httppost);

			if (responses.getStatusLine().getStatusCode() == 200) {

				HttpEntity entity = responses.getEntity();
				if (entity != null) {
					respText = EntityUtils.toString(entity);
					respText = respText.trim();
				}
				entity.consumeContent();
			}

			httpClient.getConnectionManager().shutdown();
		} catch (Exception ex) {
			httpClient.getConnectionManager().shutdown();
		}

		return respText;
	}

	/**
	 * 회원 가입하는 함수
	 * 
	 * @param id
	 * @param passwd
	 * @param email
	 */
	public int requestSignup(String id, String passwd, String email)
			throws Exception {
		// Sign-up: starts a record update on the chip, sends OO 2100, checks the SAM MAC from the
		// reply and then sends the OO 2110 notification. Returns 1, or -1 on a non-OK reply.
		int result = 1;
		retryCount = 2;

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// The record update must be open before OO 2100, because the request carries r_ep from it.
		if (!initRecordUpdate())
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		ROO2101 roo2101 = requestOo2100(new String[] { chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), channelCode, id,
				chipData.getUsercode(), "", "", "", passwd, "", "", "", "", "",
				"", chipData.getR_Ep(), "", email, Constant.PADDING });

		// A non-OK reply resets the record update and returns -1 instead of throwing.
		if (!roo2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			writeRecord();
			result = -1;
		} else {
			// Only a verified reply leads to the notification, which gets three attempts and never
			// fails the call.
			if (verifySam(roo2101.getUserCode(), roo2101.getSamMac())) {
				retryCount = 3;
				
				notifyRoo2101(roo2101);
			} else {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			}
		}
		return result;
	}

	/**
	 * 스탬프 쿠폰 적립하는 함수
	 */
	public int requestStampCoupon(String cpnNum) throws Exception {

		// SS 1200 with the card id, coupon number and time; returns 1 on an OK reply read from
		// recvBody.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		retryCount = 2;

		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
		
		String[] packetParams = { chipData.getId_Ep(), cpnNum,
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };

		sendPacketSs(1200, packetParams);
		recvPacket = new RecvPacket();
		recvPacket.setRecvBody(recvBody);

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
		
		return 1;
	}

	/**
	 * 교통 이용 기록을 조회한다.
	 */
	public ArrayList<TransportationData> requestTransportationData() throws Exception {
		// Reads the transport records from the chip and uploads them in JJ 1000 packets, at most
		// two, collecting the translated records from each OK reply.
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int[] pCount = new int[1];
		byte[] pSpBalanceCmd = new byte[2080];
		byte[] pSP = new byte[2];
		ArrayList<TransportationData> records = new ArrayList<TransportationData>();

		try {
			// The chip writes the raw records into pSpBalanceCmd and the count into pCount.
			appletInterface.getTransRecords(pSpBalanceCmd, pCount, pSP);
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// Zero records returns an empty list without any request.
		if (pCount[0] > 0) {
			// 한 번에 최대 10건씩 요청한다.
			int localCount = 0;
			if (pCount[0] > 10) {
				localCount = 10;
			} else {
				localCount = pCount[0];
			}
			// Example: 23 records give a first packet of 10 and a second of 13; records beyond the
			// second packet are not split further.
			int remainCount = pCount[0] - localCount;

			String[] ss = new String[] { chipData.getId_Ep(), chipData.getId_Center(),
					dateFormat.format(System.currentTimeMillis()), String.valueOf(localCount),	};
			// The first packet passes 0 and localCount as the two range values and localCount as
			// the record count.
			byte[] packet = buildPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode, branchCode, const_.S2(3224), 1000, deviceKey, ss, 0, localCount, localCount, pSpBalanceCmd);
			byte[] packet2 = null;
			try {
				// Any failure in either upload is swallowed, so a partial or empty list may be
				// returned.
				requestRjj1001(packet);
				if (deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
					deviceRegPacket.getTranslateTransportationData(records);

					if (remainCount > 0) {
						// The second packet passes localCount and the total, with remainCount as
						// the record count.
						packet2 = buildPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode, branchCode, "JJ", 1000, deviceKey, ss, localCount, pCount[0], remainCount, pSpBalanceCmd);
						requestRjj1001(packet2);
						if (deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
							deviceRegPacket.getTranslateTransportationData(records);
						}
					}
				}
			} catch (Exception e) {
			}
		}
		return records;
	}
	
	/**
	 * Same upload as requestTransportationData, returning the translated records as one JSON
	 * object with the total count added.
	 */
	public JSONObject requestTransportationJson() throws Exception {
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int[] pCount = new int[1];
		byte[] pSpBalanceCmd = new byte[2080];
		byte[] pSP = new byte[2];
		JSONObject jObj = null;

		try {
			// This uses the existing appletInterface; getCardInfo above creates it when missing.
			appletInterface.getTransRecords(pSpBalanceCmd, pCount, pSP);
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if (pCount[0] > 0) {
			// 한 번에 최대 10건씩 요청한다.
			int localCount = 0;
			if (pCount[0] > 10) {
				localCount = 10;
			} else {
				localCount = pCount[0];
			}
			int remainCount = pCount[0] - localCount;

			String[] ss = new String[] { chipData.getId_Ep(), chipData.getId_Center(),
					dateFormat.format(System.currentTimeMillis()), String.valueOf(localCount),	};
			byte[] packet = buildPacket(terminalId, appVersion, appPlatform, 
					sessionKey, phoneNumber, channelCode, branchCode, const_.S2(3225), 
					1000, deviceKey, ss, 0, localCount, localCount, pSpBalanceCmd);
			byte[] packet2 = null;
			try {
				requestRjj1001(packet);
				if (deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
					JSONObject jReceiptIsgYes = deviceRegPacket.getTranslateTransportationJson();

					if (remainCount > 0) {
						// The count field of the shared body array is updated for the second
						// packet.
						ss[3] = String.valueOf(remainCount);
						packet2 = buildPacket(terminalId, appVersion, appPlatform, 
								sessionKey, phoneNumber, channelCode, branchCode, "JJ", 
								1000, deviceKey, ss, localCount, pCount[0], remainCount, pSpBalanceCmd);
						requestRjj1001(packet2);
						JSONObject jReceiptIsgNo = null;
						if(deviceRegPacket != null && deviceRegPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
							jReceiptIsgNo = deviceRegPacket.getTranslateTransportationJson();
						}
						// The two JSON results are merged; the second may be null if its reply was
						// not OK.
						jObj = Utility.jsonObjetMerge(jReceiptIsgYes, jReceiptIsgNo);
						jObj.put("교통개수", String.valueOf(pCount[0]));
					} else {
						jObj = jReceiptIsgYes;
						jObj.put("교통개수", String.valueOf(pCount[0]));
					}
				}
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10075, Constant.ERROR_CE_10075_MSG);
			}
		} else { // 0 개는 예외처리를 하지 않는다.
			// No records: an object with two const_ keys is returned instead of an error.
			jObj = new JSONObject();
			jObj.put(const_.S2(3226), "");
			jObj.put(const_.S2(3227), const_.S2(3228));
		}
		return jObj;
	}

	/**
	 * CC 1100 with the point card number, card id, time and user number; returns the user name
	 * from rcc1101Response.
	 */
	public String requestUserNameByOcb(String ocbNo, String userNo) throws Exception {
		retryCount = 2;
		
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String[] params = new String[5];
		params[0] = ocbNo;
		params[1] = chipData.getId_Ep();
		params[2] = dateFormat.format(System.currentTimeMillis());
		params[3] = userNo;
		params[4] = Constant.PADDING;
		transactCc1100(params);

		if (rcc1101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return rcc1101Response.getUserName();
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc1101Response.getResCode(), rcc1101Response.getErrMsg());
		}
	}

	public int setAutoChargeRelease() throws Exception {
		
		// This calls initAppletInterface instead of building a new ZalbenixAppletInterface directly
		// as the other requests do.
		initAppletInterface();
		retryCount = 2;
		
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String[] ss = new String[] { chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING };

		// BB 5000 with the card ids and time; two attempts with the budget set above.
		RecvPacket rp = requestBb5000(ss);
		if (!rp.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER, rp.getResCode(), rp.getErrMsg());
		}
		return 1;
	}

	public boolean setPostpaidCardChange() throws Exception {
		try {
			// Returns true only when the forced deduction returns 1. A ZalbenixException passes
			// through unchanged.
			int result = requestDeductBalanceByForce("02", "");
			if(result == 1) {
				return true;
			} else {
				return false;
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Same as setPostpaidCardChange with company code "00".
	 */
	public boolean setPostpaidRelease() throws Exception {
		try {
			int result = requestDeductBalanceByForce("00", "");
			if(result == 1) {
				return true;
			} else {
				return false;
			}
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Background HTTP sender: executes the given request with 5-second timeouts, reads and
	 * discards a 200 body and returns 0L whatever happens.
	 */
	private class HttpPostAsyncTask extends AsyncTask<HttpRequestBase, Object, Long> {

		@Override
		protected Long doInBackground(HttpRequestBase... command) {
			// A null command returns at once.
			if (command[0] == null)
				return 0L;

			try {

				BasicHttpParams httpParameters = new BasicHttpParams();
				// Both the connect and read timeouts are five seconds.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);

				HttpConnectionParams.setSoTimeout(httpParameters, 5000);

				HttpClient httpClient = new DefaultHttpClient(httpParameters);
				HttpResponse responses = httpClient.execute(command[0]);

				// The body is read and trimmed but not kept anywhere.
				if (responses.getStatusLine().getStatusCode() == 200) {

					HttpEntity entity = responses.getEntity();
					String respText = "";
					if (entity != null) {
						respText = EntityUtils.toString(entity);
						respText = respText.trim();
					}
					entity.consumeContent();
				}
				httpClient.getConnectionManager().shutdown();
			} catch (Exception e) {
				return 0L;
			}
			// Success and failure both return 0L, so the result carries no information.
			return 0L;
		}
	}
}
