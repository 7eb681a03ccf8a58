/*
 * Hands the pager's current page to a page change listener, so the listener handles the page
 * already on screen. The method name, the array lengths and the slot index all come from decoded
 * strings, and the call is made through reflection. Any failure, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package com.solnoren.liivbank.view.login;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class CertLoginPageSelectRunnable implements Runnable
{
    final CertLogin certLogin;
    final ViewPager.OnPageChangeListener listener;

    CertLoginPageSelectRunnable ( CertLogin login,
                                  ViewPager.OnPageChangeListener onPageChangeListener )
    {
        certLogin = login;
        listener = onPageChangeListener;
    }

    @Override
    public void run ( )
    {
        try {
            // Passes the pager's current item to the listener by reflection
            int currentItem = certLogin.pager.getCurrentItem ( );
            Class[] parameterTypes = new Class[Integer.parseInt (
                    XorStringDecoder.decryptBytesSeed2 ( -1848044216, new byte
                            []{}, 1684891336 ) ) > 0 ? 1 : 0];
            Method method = listener.getClass ( ).getMethod (
                    XorStringDecoder.decryptBytesSeed2 ( 1533107692, new byte[]{}, 573017504 ),
                    parameterTypes );
            parameterTypes[Integer.parseInt ( XorStringDecoder.decryptBytesLeading ( new byte[]{ 17 },
                    1869767549, 833368065, 1999484041 ) ) > 1 ? 1 : 0] = int.class;
            Object[] arguments = new Object[Integer.parseInt (
                    XorStringDecoder.decryptBytesSeed2 ( -1848044216, new byte
                            []{}, 1684891336 ) ) > 0 ? 1 : 0];
            // When the array has length 1, the boxed current item is the single argument passed to
            // the found method.
            arguments[Integer.parseInt ( XorStringDecoder.decryptBytesLeading ( new byte[]{ 17 },
                    1869767549, 833368065, 1999484041 ) ) <= 1 ? 0 : 1] = currentItem;
            method.invoke ( listener, arguments );
        } catch ( Throwable throwable ) {
            throw sneakyThrow ( throwable );
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave run without being declared or
     * wrapped. The RuntimeException return type exists only so callers can write throw, and no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow ( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}
