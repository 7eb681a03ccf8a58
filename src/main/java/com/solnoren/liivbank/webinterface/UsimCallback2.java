/*
 * Forwards a delivered payload to the applet manager of an enclosing UsimManager$4 as an unlock
 * request keyed only by the payload's serial number; on a failure pair it releases that manager
 * and reports an ERROR result to the web view.
 */
package com.solnoren.liivbank.webinterface;

import java.lang.reflect.InvocationTargetException;

import unnamed.BridgeEnums;
import unnamed.Callback;
import unnamed.ChatPayload;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

public class UsimCallback2 implements Callback{
    final UsimManager$4 outer;

    UsimCallback2(UsimManager$4 outer) {
        this.outer = outer;
    }

     @Override
     public void processItem(ChatPayload payload) {
        // The first argument is a fixed string built by XorStringDecoder from constants; a payload
        // without attachmentBundle or parameters throws NullPointerException here.
        outer.mUsimAppletManager.unlockApplet(
                XorStringDecoder.decryptBytesSeed8(
                        new byte[]{},
                        -2058904279,
                        -1863983943,
                        -516104649,
                        -363701261
                ),
                payload.attachmentBundle.parameters.serialNumber
        );
    }

     @Override
     public void processPair(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        outer.mUsimAppletManager.release();
        WebBridgeHelper.sendErrorToWebView(
                outer.manager.mWebView,
                outer.manager.mCallBackId,
                BridgeEnums.SessionResult.ERROR,
                XorStringDecoder.decryptBytesSeed2(
                        -385972514,
                        new byte[]{},
                        1552151224
                )
        );
    }
}
