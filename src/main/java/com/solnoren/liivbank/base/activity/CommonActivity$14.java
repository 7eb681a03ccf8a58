/*
 * Runnable that builds a new NFilter for the activity and stores it in mNFilter, the field that
 * other activity code reads. It creates the filter from a Context taken reflectively from the
 * captured view. It then invokes a fixed sequence of methods with decoded names on it: one call
 * with a decoded parameter count, the application's NFilter key, an int of 0 or 1, and two
 * booleans set to false. After those come an optional boolean driven by flag, then the text, the
 * number and a decoded string. The last call takes the view, time and mode together. Only after
 * every call succeeds does it start an asynchronous SessionLoader run, whose callback does nothing
 * with the result.
 */
package com.solnoren.liivbank.base.activity;

import android.content.Context;
import android.view.View;

import com.melvivio.nfilter.NFilter;

import java.lang.reflect.Method;

import unnamed.SessionLoader;
import unnamed.XorStringDecoder;

public class CommonActivity$14 implements Runnable {
    final CommonActivity this$0;
    final View view;
    final boolean flag;
    final String text;
    final int number;
    final long time;
    final int mode;

    CommonActivity$14(CommonActivity activity, View view, boolean flag, String text, int number, long time, int mode) {
        this$0 = activity;
        this.view = view;
        this.flag = flag;
        this.text = text;
        this.number = number;
        this.time = time;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            // The Context comes from a method on the view's runtime class whose name and parameter
            // count are decoded. The result is cast to Context, so a non-Context return throws
            // ClassCastException.
            this$0.mNFilter = new NFilter((Context) this.view.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1620613446, 230001507), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1210693227, -4295969, new byte[]{}, 1584497359, -785114906)) > 1 ? 1 : 0]).invoke(this.view, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1210693227, -4295969, new byte[]{}, 1584497359, -785114906)) > 1 ? 1 : 0]));
            // mNFilter is assigned before any configuration. If a later reflective call throws,
            // the activity field still holds a filter that is only partly configured.
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1018417943, 857376446, -239137709, new byte[]{}, 1785077232), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1210693227, -4295969, new byte[]{}, 1584497359, -785114906)) > 1 ? 1 : 0]).invoke(this$0.mNFilter, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1210693227, -4295969, new byte[]{}, 1584497359, -785114906)) > 1 ? 1 : 0]);
            NFilter keyFilter = this$0.mNFilter;
            // The key is read from the application object through getNFilterKey. It becomes the
            // single String argument of the first setter below.
            String key = this$0.getCommonApplication().getNFilterKey();
            Class<?> keyFilterClass = keyFilter.getClass();
            String keySetterName = XorStringDecoder.decryptBytesSeed3(-1246794017, -1631888747, new byte[]{});
            Class<?>[] keySetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1104203822, new byte[]{}, 449890671)) > 0 ? 1 : 0];
            keySetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1210693227, -4295969, new byte[]{}, 1584497359, -785114906)) > 1 ? 1 : 0] = String.class;
            Method keySetter = keyFilterClass.getMethod(keySetterName, keySetterTypes);
            Object[] keySetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1104203822, new byte[]{}, 449890671)) > 0 ? 1 : 0];
            keySetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1210693227, -4295969, new byte[]{}, 1584497359, -785114906)) > 1 ? 1 : 0] = key;
            keySetter.invoke(keyFilter, keySetterArgs);
            NFilter intFilter = this$0.mNFilter;
            // intValue is 1 when the decoded number exceeds 0, otherwise 0. The same comparison
            // also sizes intSetterTypes and decides whether a one-element argument array matches.
            int intValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1104203822, new byte[]{}, 449890671)) > 0 ? 1 : 0;
            Class<?> intFilterClass = intFilter.getClass();
            String intSetterName = XorStringDecoder.decryptBytesSeed5(-1129550043, new byte[]{}, 1382749938, 692646054);
            Class<?>[] intSetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1104203822, new byte[]{}, 449890671)) > 0 ? 1 : 0];
            intSetterTypes[0] = int.class;
            intFilterClass.getMethod(intSetterName, intSetterTypes).invoke(intFilter, new Object[]{Integer.valueOf(intValue)});
            // This call and the next each pass false unconditionally, regardless of the captured
            // fields.
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-654963536, -517323293, new byte[]{}, 1442546548, -447984090), new Class[]{boolean.class}).invoke(this$0.mNFilter, new Object[]{Boolean.valueOf(false)});
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1809367264, new byte[]{}, -410569363), new Class[]{boolean.class}).invoke(this$0.mNFilter, new Object[]{Boolean.valueOf(false)});
            // When flag is true, this setter is called with true; when flag is false, the call is
            // skipped entirely.
            if (this.flag)
                this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-919806115, new byte[]{}, 1042223884, -1977603584), new Class[]{boolean.class}).invoke(this$0.mNFilter, new Object[]{Boolean.valueOf(this.flag)});
            // text and number go to two separate setters, a String one and then an int one.
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1274447571, new byte[]{}, 482491018, 30953199, 1308154106), new Class[]{String.class}).invoke(this$0.mNFilter, new Object[]{this.text});
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-460034936, new byte[]{}, 1391356410, 1598969331, -1246221604), new Class[] { int.class }).invoke(this$0.mNFilter, new Object[] { Integer.valueOf(this.number) });
            // The argument here is itself decoded by XorStringDecoder and does not come from the
            // captured fields.
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-794056902, 1674348571, new byte[]{}), new Class[] { String.class }).invoke(this$0.mNFilter, new Object[] { XorStringDecoder.decryptBytesSeed12(-871117347, 1964404632, 114830444, 868293048, new byte[0]) });
            // The final configuration call has parameter types View, long and int. getMethod needs
            // an exact match, so the time must stay a long and the mode an int.
            this$0.mNFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1798820771, 1851990389), new Class[] { View.class, long.class, int.class }).invoke(this$0.mNFilter, new Object[] { this.view, Long.valueOf(this.time), Integer.valueOf(this.mode) });
            // this$0.context is cast to CommonActivity to obtain the SessionLoader, so the field
            // must hold that type at this point.
            SessionLoader.getInstance((CommonActivity) this$0.context).runAsync(new CommonActivity$14$1(this));
        } catch (Throwable throwable) {
            // rethrow$ rethrows the caught Throwable unchanged, whether it was checked or
            // unchecked.
            throw rethrow$(throwable);
        }
    }

    /**
     * The erased cast lets a checked exception leave run() unwrapped. This method always throws
     * and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
