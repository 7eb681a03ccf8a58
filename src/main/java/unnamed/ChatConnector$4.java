/*
 * Receives the outcome of a push-token registration and only logs it. A verbose line with the
 * token and a String taken from the status is always written. When an exception is present, an
 * info line with the exception's int and String values follows. It notifies no caller and changes
 * no shared state, so success and failure differ only in what is logged.
 */
package unnamed;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

/**
 * Holds only the token, since the handler needs nothing else from its creator.
 */
public final class ChatConnector$4 implements SendBird.RegisterPushTokenWithStatusHandler {

    /**
     * Token being registered, included in the verbose log line.
     */
    final /* synthetic */ String val$token;

    ChatConnector$4(final String token) {
        super();

        this.val$token = token;
    }

    @Override
    public void onRegistered(final SendBird.PushTokenRegistrationStatus pushTokenRegistrationStatus, final SendBirdException ex) {
        try {
            final String tag = ChatConnector.logTag;
            // Each reflective builder call returns the builder for the next. The verbose line is
            // decoded text, token, decoded text and the status String, in that order.
            final StringBuilder sb = new StringBuilder();
            final String s = XorStringDecoder.decryptBytesSeed12(-1549786782, -242041477, -1156970010, 1350437934, new byte[] {  });
            final Class<? extends StringBuilder> clazz = ((StringBuilder) sb).getClass();
            final String s2 = XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374);
            // The argument-array length and index come from parsing decoded strings rather than
            // fixed literals; the same pattern is repeated for each builder call below.
            final Class<?>[] array = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(492957534, -515529667, new byte[] { -94 }, -52499117, 1616166878)) > 0 ? 1 : 0];
            array[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(430211190, 1261688333, -853905443, new byte[] { 45 }, 1213251895)) > 1 ? 1 : 0] = String.class;

            final Method method = clazz.getMethod(s2, (Class<?>[])array);
            final Object[] array2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(492957534, -515529667, new byte[] { -94 }, -52499117, 1616166878)) > 0 ? 1 : 0];
            array2[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(430211190, 1261688333, -853905443, new byte[] { 45 }, 1213251895)) > 1 ? 1 : 0] = s;
            final StringBuilder sb2 = (StringBuilder) method.invoke(sb, array2);
            final String token = this.val$token;
            final Class<? extends StringBuilder> class1 = sb2.getClass();
            final String s3 = XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374);
            final Class<?>[] array3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(492957534, -515529667, new byte[] { -94 }, -52499117, 1616166878)) > 0 ? 1 : 0];
            array3[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(430211190, 1261688333, -853905443, new byte[] { 45 }, 1213251895)) > 1 ? 1 : 0] = String.class;
            final Method method2 = class1.getMethod(s3, (Class<?>[])array3);

            final Object[] array4 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(492957534, -515529667, new byte[] { -94 }, -52499117, 1616166878)) > 0 ? 1 : 0];
            array4[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(430211190, 1261688333, -853905443, new byte[] { 45 }, 1213251895)) > 1 ? 1 : 0] = token;
            final StringBuilder sb3 = (StringBuilder) method2.invoke(sb2, array4);
            final String s4 = XorStringDecoder.decryptBytesSeed13(new byte[]{  }, 26924975, 1142298880, -1841315340);
            final Class<? extends StringBuilder> clazz2 = sb3.getClass();
            final String s5 = XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374);
            final Class<?>[] array5 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(492957534, -515529667, new byte[] { -94 }, -52499117, 1616166878)) > 0 ? 1 : 0];
            array5[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(430211190, 1261688333, -853905443, new byte[] { 45 }, 1213251895)) > 1 ? 1 : 0] = String.class;
            final StringBuilder sb4 = (StringBuilder) clazz2.getMethod(s5, (Class<?>[])array5).invoke(sb3, s4);
            // Reads a String from the status by a no-argument reflective call. A null status would
            // throw a NullPointerException here, before ex is examined.
            final String s6 = (String) pushTokenRegistrationStatus.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{  }, -1666077112, 1865557607, 2044915474, 938781656)).invoke(pushTokenRegistrationStatus);
            final StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374), String.class).invoke(sb4, s6);
            AppLog.logVerboseTagged(tag, (String) sb5.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1231486439, -1600270760, new byte[]{  }, -2013462433)).invoke(sb5));
            // Failure adds a second line at info level; no retry or callback follows.
            if (ex != null) {
                final String errorTag = ChatConnector.logTag;
                final StringBuilder sb6 = new StringBuilder();
                final String s7 = XorStringDecoder.decryptBytesSeed12(2074047783, -1858825620, 660789939, 858793641, new byte[] {  });
                final StringBuilder sb7 = (StringBuilder) sb6.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374), String.class).invoke(sb6, s7);
                // Unboxes an int from a reflective call on the exception; a null result would
                // throw.
                final int intValue = (int) ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2067528863, new byte[]{  }, 1365720829, 500177397)).invoke(ex);
                final StringBuilder sb8 = (StringBuilder) sb7.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374), Integer.TYPE).invoke(sb7, intValue);
                final String s9 = XorStringDecoder.decryptBytesSeed8(new byte[]{  }, 1006034068, 312671584, 442575140, 153573555);
                final StringBuilder sb9 = (StringBuilder) sb8.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374), String.class).invoke(sb8, s9);
                // String value from the exception, placed after the decoded separator text.
                final String s11 = (String) ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{  }, 72420737, -341949479, 1931420565, -2138850002)).invoke(ex);
                final StringBuilder sb10 = (StringBuilder) sb9.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(-573736123, new byte[]{  }, -1153062374), String.class).invoke(sb9, s11);
                AppLog.logInfoTagged(errorTag, (String) sb10.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1231486439, -1600270760, new byte[]{  }, -2013462433)).invoke(sb10));
            }
        } catch (final Throwable thrown) {
            // Lets checked reflective exceptions out of onRegistered unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Unchecked cast under erasure, so the original Throwable is thrown without a throws
        // clause.
        throw (T) thrown;
    }
}
