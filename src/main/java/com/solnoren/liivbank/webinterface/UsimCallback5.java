/*
 * Turns a delivered payload into a key-lock request on the enclosing UsimManager$4's applet
 * manager, using the payload's key id and serial number; a failure pair releases that manager and
 * reports an ERROR result to the web view.
 */
package com.solnoren.liivbank.webinterface;

import java.lang.reflect.InvocationTargetException;

import unnamed.BridgeEnums;
import unnamed.Callback;
import unnamed.ChatPayload;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

    public class UsimCallback5 implements Callback{
        final UsimManager$4 outer;

               UsimCallback5(UsimManager$4 outer) {
            this.outer = outer;
        }

         @Override
         public void processItem(ChatPayload payload) {
            // A payload lacking attachmentBundle or parameters throws NullPointerException before
            // the applet manager is called.
            outer.mUsimAppletManager.lockAppletKey(
                    XorStringDecoder.decryptBytesSeed2(
                            -1751309591,
                            new byte[]{},
                            1188891389
                    ),
                    payload.attachmentBundle.parameters.keyId,
                    payload.attachmentBundle.parameters.serialNumber
            );
        }

         @Override
         public void processPair(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            outer.mUsimAppletManager.release();
            // Sent after release; the message is a fixed decoder string, so errorCode and
            // errorMessage do not reach the web view.
            WebBridgeHelper.sendErrorToWebView(
                    outer.manager.mWebView,
                    outer.manager.mCallBackId,
                    BridgeEnums.SessionResult.ERROR,
                    XorStringDecoder.decryptBytesSeed9(
                            -1076168669,
                            new byte[]{},
                            -1348378721,
                            -487445805,
                            -392081805
                    )
            );
        }
}
