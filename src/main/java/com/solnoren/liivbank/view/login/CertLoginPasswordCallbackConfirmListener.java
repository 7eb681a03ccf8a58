/*
 * Dialog button listener for the confirm choice. It invokes a method found on the dialog through
 * reflection, then calls finishWithBundle on the login screen it reaches through the stored
 * callback. The array lengths again come from one decoded integer through matching conditions, so
 * the parameter and argument counts agree.
 */
package com.solnoren.liivbank.view.login;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CertLoginPasswordCallbackConfirmListener
        implements DialogInterface.OnClickListener
{
    final CertLoginPasswordCallback passwordCallback;

    CertLoginPasswordCallbackConfirmListener (
            CertLoginPasswordCallback listener )
    {
        passwordCallback = listener;
    }

    @Override
    public void onClick ( DialogInterface dialogInterface, int i )
    {
        try {
            // Invokes a method on the dialog by reflection
            dialogInterface.getClass ( ).getMethod (
                    XorStringDecoder
                            .decryptBytesSeed8 ( new byte[]{}, 1659186526, 1734252529, -404858253,
                                    744011761 ),
                    new Class[Integer.parseInt (
                            XorStringDecoder.decryptBytesSeed2 ( -1102704052, new byte
                                    []{55}, 650414410 ) )
                            > 1 ? 1 : 0] )
                    .invoke ( dialogInterface, new Object[Integer.parseInt
                            ( XorStringDecoder.decryptBytesSeed2 ( -1102704052, new byte
                                    []{55}, 650414410 ) ) <= 1 ? 0 : 1] );
            // Runs only when the reflective call returned normally. An exception skips it and
            // propagates instead.
            passwordCallback.certLogin.finishWithBundle ( );
        } catch ( Throwable throwable ) {
            throw sneakyThrow ( throwable );
        }
    }

    /**
     * The unchecked cast to T rethrows any Throwable, checked ones included, without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow ( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
