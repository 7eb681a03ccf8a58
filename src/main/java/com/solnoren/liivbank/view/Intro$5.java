package com.solnoren.liivbank.view;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class Intro$5 implements OnFailureListener {
    final Intro intro;

    Intro$5(final Intro intro) {
        this.intro = intro;
    }

    @Override
    public void onFailure(@NonNull final Exception ex) {
        try {
            final String tag = XorStringDecoder.decryptBytesSeed(2066663716,-1080718129,-1791337173,-1566286601, new byte[] {});
            final StringBuilder sb = new StringBuilder();
            final String message = XorStringDecoder.decryptBytesSeed(-1223379390,930199117,1172810376,-1916052315,new byte[0]);

            // The log text is assembled through reflection with decoded member names and array sizes
            final Class sbClass = sb.getClass();
            final String stringMethodName = XorStringDecoder.decryptBytesFirst(new byte[] {}, -1161377986, -449140799, -541740500, 1439625452);
            final int argCount = 1;
            final Class[] stringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesLast(1750695800, -1924330146, -1171682883, new byte[] {-59})) > 0
                    ? 1 : 0];
            stringTypes[Integer.parseInt(XorStringDecoder.decryptBytesFourth(911584906, 141154795, -1245931351, new byte[] {-120}, 1164189355)) > 1 ? 1 : 0] = String.class;
            final Method stringMethod = sbClass.getMethod(stringMethodName, stringTypes);
            final Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesLast(1750695800, -1924330146, -1171682883, new byte[] {-59}))
                    > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesFourth(911584906, 141154795, -1245931351, new byte[] {-120}, 1164189355)) > 1 ? 1 : 0] = message;
            final StringBuilder partial = (StringBuilder) stringMethod.invoke(sb, stringArgs);

            final Class partialClass = partial.getClass();
            final String objectMethodName = XorStringDecoder.decryptBytesFirst(new byte[] {}, -1161377986, -449140799, -541740500, 1439625452);
            final Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesLast(1750695800, -1924330146, -1171682883, new byte[] {-59})) > 0
                    ? 1 : 0];
            objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesFourth(911584906, 141154795, -1245931351, new byte[] {-120}, 1164189355)) > 1 ? 1 : 0] = Object.class;
            final Method objectMethod = partialClass.getMethod(objectMethodName, objectTypes);
            final Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesLast(1750695800, -1924330146, -1171682883, new byte[] {-59}))
                    > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesFourth(911584906, 141154795, -1245931351, new byte[] {-120}, 1164189355)) > 1 ? 1 : 0] = ex;
            final StringBuilder combined = (StringBuilder) objectMethod.invoke(partial, objectArgs);

            AppLog.logDebugTagged(tag, (String) combined
                    .getClass().getMethod(XorStringDecoder.decryptBytesFirstShort(new byte[] {}, 12943231, 1675682373, -311428307),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesFourth(911584906, 141154795, -1245931351, new byte[] {-120}, 1164189355))
                            > 1 ? 1 : 0])
                    .invoke(combined, new Object[Integer.parseInt(XorStringDecoder.decryptBytesFourth(911584906, 141154795, -1245931351, new byte[] {-120}, 1164189355))
                            <= 1 ? 0 : argCount]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
