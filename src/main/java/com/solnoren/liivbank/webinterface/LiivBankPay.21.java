package com.solnoren.liivbank.webinterface;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;

/**
 * “Liiv Pay”와 웹 페이지를 연계하는 WebInterface 클래스입니다.
 */
public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    // Throws the given throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast never fails at runtime, and the compiler asks for no
        // throws clause even when the throwable is a checked exception. The method never returns;
        // its RuntimeException return type lets callers write throw rethrow$(e) so the compiler
        // sees the statement end the path.
        throw (T) thrown;
    }

    /**
     * 웹 페이지에서 들어온 요청을 구분할 수 있는 식별 값들을 제공하는 클래스입니다.
     */
    public static final class $ActionCode {
        /**
         * "Liiv"로 결제하기 화면을 엽니다.
         */
        public static final int OPEN_LIIV_PAY = -24050892;
        /**
         * "Liiv"로 결제하기 화면을 닫습니다.
         */
        public static final int CLOSE_LIIV_PAY = -1172313146;
        /**
         * "Liiv"로 결제하기의 스캔 화면을 보여줍니다.
         */
        public static final int SHOW_PAY_SCANVIEW = 410638413;

        /**
         * ProgressBar 를 보이게 합니다.
         */
        public static final int SHOW_PROGRESSBAR = -991333527;
        /**
         * ProgressBar 를 숨깁니다.
         */
        public static final int HIDE_PROGRESSBAR = 3851268;


        /**
         * 현재 Web Page 를 새로 고침합니다.
         */
        public static final int WEB_INVALIDATE = -248725585;

        /**
         * liivbank 앱을 종료합니다.
         */
        public static final int APP_SHUT_DOWN = 578565015;

        /**
         * Request QRCode Order Information With Selected Product
         */
        public static final int REQUEST_ORDER_INFO = -1736595635;

        /**
         * Request QRCode Order Information With Multiple Selected Products
         */
        public static final int REQUEST_ORDER_INFO_MPM = -2039404387;

        /**
         * Request QRCode Order Information with Multiple Selected Variable Products
         */
        public static final int REQUEST_ORDER_INFO_VARIABLE_MPM = 1237834113;

        /**
         * These codes follow no order or range. Each value only has to differ from every other
         * code in this class, since requests from the web page are told apart by it.
         */
        public static final int REQUEST_ORDER_RESULT_VARIABLE_MPM = 1189695090;
        /**
         * Request QRCode Order Information with Offer for Variable Products
         */
        public static final int REQUEST_ORDER_INFO_OFFER_VARIABLE_MPM = -283645825;

        public static final int REQUEST_ORDER_OFFER = 2005412765;
        public static final int REQUEST_ORDER_OFFER_MPM = 256672333;

        /**
         * QR 코드 생성 요청
         */
        public static final int REQUEST_CREATE_QRCODE_CPM = 1996899079;
        public static final int REQUEST_BARCODE_ORDER_RESULT = 313344346;
        public static final int REQUEST_QRCODE_ORDER_RESULT_CPM = 463464690;
        public static final int MOVE_TO_BARCODE_TO_NFC = -1954166564;
        public static final int REQUEST_CREATE_BARCODE = 1116875157;

        public static final int SHOW_NOTIFICATION_MENU_BAR= 1991130825;

        /**
         * APP to APP Open Webview
         */
        public static final int OPEN_APP_TO_APP_WITH_URL = 134358874;

        /**
         * Get QRCode
         */
        public static final int GET_QR_CODE = 713976452;
    }

}
