/*
 * Passes a delivered payload to the applet manager of an enclosing UsimManager$4 as a lock request
 * for the payload's applet id and serial number; on a failure pair it releases that manager and
 * reports an ERROR result with a fixed decoded message to the web view.
 */
package com.solnoren.liivbank.webinterface;

import java.lang.reflect.InvocationTargetException;

import unnamed.BridgeEnums;
import unnamed.Callback;
import unnamed.ChatPayload;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

    public class UsimCallback4 implements Callback{
        final UsimManager$4 outer;

               UsimCallback4(UsimManager$4 outer) {
            this.outer = outer;
        }

         @Override
         public void processItem(ChatPayload payload) {
            // Only attachmentBundle.parameters supplies request data; the first argument is a
            // constant string from XorStringDecoder, so changing it means changing these integer
            // arguments.
            outer.mUsimAppletManager.lockApplet(
                    XorStringDecoder.decryptBytesSeed12(
                            172046555,
                            480972394,
                            568630811,
                            2142122690,
                            new byte[]{}
                    ),
                    payload.attachmentBundle.parameters.appletId,
                    payload.attachmentBundle.parameters.serialNumber
            );
        }

         @Override
         public void processPair(String errorCode, String errorMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Release precedes the send, so a reflective exception from sendErrorToWebView leaves
            // the manager already released.
            outer.mUsimAppletManager.release();
            WebBridgeHelper.sendErrorToWebView(
                    outer.manager.mWebView,
                    outer.manager.mCallBackId,
                    BridgeEnums.SessionResult.ERROR,
                    XorStringDecoder.decryptBytesSeedOther(
                            -554346519,
                            -1449497597,
                            725899631,
                            new byte[]{},
                            -1835529573
                    )
            );
        }
}
