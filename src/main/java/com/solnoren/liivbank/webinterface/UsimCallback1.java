/*
 * Connects a web-view request to the USIM applet manager of an enclosing UsimManager$4. A
 * delivered payload starts PIN verification with its card and serial numbers. A failure pair
 * releases the applet manager and reports an ERROR result to the web view.
 */
package com.solnoren.liivbank.webinterface;

import java.lang.reflect.InvocationTargetException;

import unnamed.BridgeEnums;
import unnamed.Callback;
import unnamed.ChatPayload;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

    public class UsimCallback1 implements Callback{
        /**
         * Enclosing object that gives the applet manager and, through manager, the web view and
         * callback id.
         */
        final UsimManager$4 outer;

               UsimCallback1(UsimManager$4 outer) {
            this.outer = outer;
        }

         @Override
         public void processItem(ChatPayload payload) {
            outer.mUsimAppletManager.verifyPin(
                    XorStringDecoder.decryptBytesSeed8(
                            new byte[]{},
                            1684299561,
                            1269573257,
                            1027187912,
                            238442153
                    ),
                    payload.attachmentBundle.parameters.cardNumber,
                    payload.attachmentBundle.parameters.serialNumber
            );
        }

         @Override
         public void processPair(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            outer.mUsimAppletManager.release();
            // Release runs first, so the applet manager is already let go if this reflective send
            // throws; the error text comes from fixed decoder arguments, not from errorCode or
            // errorMessage.
            WebBridgeHelper.sendErrorToWebView(
                    outer.manager.mWebView,
                    outer.manager.mCallBackId,
                    BridgeEnums.SessionResult.ERROR,
                    XorStringDecoder.decryptBytesSeed9(
                            -2122591929,
                            new byte[]{},
                            1854302444,
                            -448143093,
                            1412100199
                    )
            );
        }
}
