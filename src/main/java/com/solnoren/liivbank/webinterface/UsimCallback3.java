/*
 * Asks the enclosing UsimManager$4's applet manager to update a PIN for the payload's applet id
 * and serial number, and on a failure pair releases that manager and tells the web view.
 */
package com.solnoren.liivbank.webinterface;

import java.lang.reflect.InvocationTargetException;

import unnamed.BridgeEnums;
import unnamed.Callback;
import unnamed.ChatPayload;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

public class UsimCallback3 implements Callback {
    final UsimManager$4 outer;

    UsimCallback3(UsimManager$4 outer) {
        this.outer = outer;
    }

     @Override
     public void processItem(ChatPayload payload) {
        outer.mUsimAppletManager.updatePin(
                XorStringDecoder.decryptBytesSeed4(
                        new byte[]{},
                        -2013468643,
                        398456570,
                        1989268431
                ),
                payload.attachmentBundle.parameters.appletId,
                payload.attachmentBundle.parameters.serialNumber
        );
    }

     @Override
     public void processPair(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        outer.mUsimAppletManager.release();
        // Unlike the other error paths it reports PARTIAL_ERROR and passes the failure on, joining
        // errorCode and errorMessage with joinWithMarker rather than sending a fixed decoded
        // string.
        WebBridgeHelper.sendErrorToWebView(
                outer.manager.mWebView,
                outer.manager.mCallBackId,
                BridgeEnums.SessionResult.PARTIAL_ERROR,
                WebBridgeHelper.joinWithMarker(errorCode, errorMessage)
        );
    }
}
