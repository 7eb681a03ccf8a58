/*
 * Carries out the password fragment's outcomes for a CertLogin screen. Cancel finishes the screen.
 * Confirm picks the next step from loginMode and the entered PIN lengths, then either starts
 * verification with the collected values or returns a result directly. The extra action opens a
 * two-button dialog whose listeners keep this callback. Its only state is the CertLogin reference,
 * whose fields are read at the moment each call runs.
 */
package com.solnoren.liivbank.view.login;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.PasswordFragment;
import unnamed.XorStringDecoder;

/*
 * Handles the cancel, confirm and extra actions of the password input
 * on the certificate login screen.
 */
public class CertLoginPasswordCallback implements PasswordFragment.PasswordCallback
{
    final CertLogin certLogin;

    /**
     * Instantiates a new CertLoginPasswordCallback class instance.<br />
     *
     * @param context the certificate login screen
     */
    CertLoginPasswordCallback ( CertLogin context )
    {
        certLogin = context;
    }

    @Override
    public void onCancel ( )
    {
        certLogin.finish ( );
    }

    @Override
    public void onConfirm ( boolean result )
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        // loginMode values without a case here make confirm do nothing.
        switch ( certLogin.loginMode ) {
            case CHANGE_PASSWORD:
                // CHANGE_PASSWORD passes all three masks without checking any PIN length.
                certLogin.startVerification ( certLogin.firstPinMask, certLogin.secondPinMask,
                        certLogin.thirdPinMask, result, certLogin.loginMode );
                break;
            case LOGIN:
                // With autoStart set and both PIN lengths at 6, the callbackUrl check decides the
                // path. Otherwise only a first PIN of length 6 starts a single-value verification,
                // and anything shorter is ignored.
                if ( certLogin.autoStart && 6 == certLogin.firstPinLength &&
                        6 == certLogin.secondPinLength ) {

                    // Checks callbackUrl through a reflective call on a decoded string
                    String decoded = XorStringDecoder.decryptBytesSeed8 ( new byte[]{},
                            626947302, -701880945, -411531710, 262458601 );
                    String ring = certLogin.callbackUrl;
                    Class[] parameterTypes = new Class[Integer.parseInt (
                            XorStringDecoder.decryptBytesTrailing ( 1913235746, -1770422755, 1676296992,
                                    new byte[]{ -108 } ) ) > 0 ? 1 : 0];
                    // A method named by a decoded string is looked up on the decoded string's
                    // class with one Object parameter and then invoked with callbackUrl. Its
                    // Boolean result picks the branch, and a null result would throw when unboxed.
                    Method method = decoded.getClass ( ).getMethod (
                            XorStringDecoder.decryptBytesCentered ( 1888597422, 374623669, new byte[]{},
                                    1303757558, -1538485830 ),
                            parameterTypes );
                    parameterTypes[Integer.parseInt ( XorStringDecoder.decryptBytesCompact ( -1928581477,
                            2092860305, new byte[]{ -101 } ) ) > 1 ? 1 : 0] = Object.class;
                    Object[] arguments = new Object[Integer.parseInt (
                            XorStringDecoder.decryptBytesTrailing ( 1913235746, -1770422755, 1676296992,
                                    new byte[]{ -108 } ) ) > 0 ? 1 : 0];
                    arguments[Integer.parseInt ( XorStringDecoder.decryptBytesCompact ( -1928581477,
                            2092860305, new byte[]{ -101 } ) ) <= 1 ? 0 : 1] = ring;

                    if ( (Boolean) method.invoke ( decoded, arguments ) ) {
                        // A true result returns to the caller without any verification.
                        certLogin.returnResult ( );
                        break;
                    }

                    // On a false result, verification gets the first mask and secondPin rather
                    // than secondPinMask, with null in the third place.
                    certLogin.startVerification ( certLogin.firstPinMask, certLogin.secondPin,
                            null, result, certLogin.loginMode );
                } else if ( 6 == certLogin.firstPinLength )
                    certLogin.startVerification ( certLogin.firstPinMask, null, null, result,
                            certLogin.loginMode );
                break;
            case SET_PASSWORD:
                // SET_PASSWORD returns a result only once both PIN lengths are 6. A confirm before
                // that has no effect.
                if ( 6 != certLogin.firstPinLength ||
                        6 != certLogin.secondPinLength )
                    break;

                certLogin.returnResult ( );
                break;
        }
    }

    @Override
    public void onExtraAction ( )
    {
        // Each of the four texts is chosen by comparing a decoded integer with a fixed number,
        // which selects one of two string resources. The cancel listener makes a reflective call
        // on the dialog. The confirm listener makes one too and then finishes the screen with its
        // bundle.
        certLogin.showTwoButtonDialog (
                certLogin.getString ( 2131755519 < Integer.parseInt (
                        XorStringDecoder.decryptBytesSeed2 ( -601820448, new byte
                        []{}, 851396385 ) )
                                                              ?
                                                              R.string.password_re_setting_info_title : R.string.password_re_setting_info_message ),
                certLogin.getString ( 2131755520 >= Integer.parseInt (
                        XorStringDecoder.decryptBytesSeed8 ( new byte[]{},
                                2025759714, 220847848, -2122907213, 1949451359 ) )
                                      ?
                                      R.string.password_re_setting_info_message : R.string.password_re_setting_info_title ),
                certLogin.getString ( Integer.parseInt
                        ( XorStringDecoder.decryptBytesSeed12 ( 1267334964,
                                327455367, 1354888619, 1935639403, new byte[]{} ) ) >
                                      2131755158 ? R.string.cancel : R.string.can_not_complete_please_retry ),
                certLogin.getString ( 2131755267 >= Integer.parseInt (
                        XorStringDecoder.decryptBytesSeed6 ( -671808874, 1098872914,
                                new byte[]{}, -213944745 ) ) ?
                                      R.string.confirm : R.string.confirm3 ),
                new CertLoginPasswordCallbackCancelListener ( this ),
                new CertLoginPasswordCallbackConfirmListener ( this ) );
    }
}
