/*
 * Dialog button listener for the password-reset notice. On click it looks up a method on the
 * dialog by a decoded name and invokes it through reflection. The parameter and argument array
 * lengths come from the same decoded integer through matching conditions, so they always agree. It
 * keeps the owning password callback but does not use it in onClick. Any failure is rethrown
 * unchanged.
 */
package com.solnoren.liivbank.view.login;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CertLoginPasswordCallbackCancelListener
        implements DialogInterface.OnClickListener
{
    final CertLoginPasswordCallback passwordCallback;

    CertLoginPasswordCallbackCancelListener (
            CertLoginPasswordCallback convert )
    {
        passwordCallback = convert;
    }

    @Override
    public void onClick ( DialogInterface dialogInterface, int i )
    {
        try {
            // Invokes a method on the dialog by reflection
            dialogInterface.getClass ( ).getMethod ( XorStringDecoder
                            .decryptBytesSeed5 ( -781669273, new byte[]{},
                                    39576911, -1800029658 ),
                    new Class[Integer.parseInt (
                            XorStringDecoder.decryptBytesSeed8 ( new byte[]{ -107 },
                                    -388155682, -864203983, 300198121, -2008899646 ) )
                            > 1 ? 1 : 0] )
                    .invoke ( dialogInterface, new Object[Integer.parseInt
                            ( XorStringDecoder.decryptBytesSeed8 ( new byte[]{ -107 },
                                    -388155682, -864203983, 300198121, -2008899646 ) )
                                                           <= 1 ? 0 : 1] );
        } catch ( Throwable throwable ) {
            throw sneakyThrow ( throwable );
        }
    }

    /**
     * The cast to T lets checked reflection exceptions escape onClick undeclared; nothing is
     * actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow ( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
