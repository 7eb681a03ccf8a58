/*
 * Handles the result of a server call made through ServerApiHelper for Intro. It logs a message
 * built from a decoded prefix plus the payload's suffix under Intro's tag. It then branches on
 * payload.isEnabled(): when true it logs again and asks Intro to post its delayed task, otherwise
 * it passes the payload's text and rendered body to the same helper's confirm dialog. All
 * reflective lookups and calls sit in one try block, so a failure in the log step leaves the
 * branch unreached and surfaces through sneakyThrow.
 */
package com.solnoren.liivbank.view;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.MessagePayload;
import unnamed.ServerApiHelper;
import unnamed.XorStringDecoder;

public class Intro$1 implements ServerApiHelper.ResultCallback {
    /**
     * Outer activity whose tag and delayed task this callback uses; set once by the constructor.
     */
    final Intro this$0;
    /**
     * Helper captured at construction, used only to show the dialog when the payload is not
     * enabled.
     */
    final ServerApiHelper val$helper;

    Intro$1(Intro intro, ServerApiHelper helper) {
        this$0 = intro;
        val$helper = helper;
    }

    @Override
    public void onResult(MessagePayload payload) {
        try {
            String tag = this$0.tag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(1931947026,
                    new byte[]{}, -1595006401, -1422636135);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decode(-1064478301, -1729168473, -1675370674, new byte[]{});
            int i = 1;
            // The array length is 1 when the parsed decoded number is above 0, else 0. The index
            // on the next line is 1 when another parsed number is above 1, else 0. The store
            // succeeds only with length 1 and index 0; otherwise the
            // ArrayIndexOutOfBoundsException goes through sneakyThrow. The same pair of tests
            // sizes and fills each reflective array below.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1526594957, 975429282, new byte[]{-23}, 962132130)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(-499649293, 547366416, 571088008, new byte[]{-93}, 1804141424)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1526594957, 975429282, new byte[]{-23}, 962132130)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(-499649293, 547366416, 571088008, new byte[]{-93}, 1804141424)) > 1 ? 1 : 0] = prefix;
            // The invoked method's result is cast to StringBuilder and becomes the target of the
            // next lookup, so it must return a builder.
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
            String suffix = payload.getSuffix();
            Class prefixedClass = withPrefix.getClass();
            String appendAgainName = XorStringDecoder.decode(-1064478301, -1729168473, -1675370674, new byte[]{});
            Class[] suffixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1526594957, 975429282, new byte[]{-23}, 962132130)) > 0
                    ? 1 : 0];
            suffixParamTypes[Integer.parseInt(XorStringDecoder.decode(-499649293, 547366416, 571088008, new byte[]{-93}, 1804141424)) > 1 ? 1 : 0] = String.class;
            Method appendSuffixMethod = prefixedClass.getMethod(appendAgainName, suffixParamTypes);
            Object[] suffixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1526594957, 975429282, new byte[]{-23}, 962132130)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(XorStringDecoder.decode(-499649293, 547366416, 571088008, new byte[]{-93}, 1804141424)) > 1 ? 1 : 0] = suffix;
            StringBuilder message = (StringBuilder) appendSuffixMethod.invoke(withPrefix, suffixArgs);
            // The parameter array and the argument array both follow the same parsed test (length
            // 1 when above 1), which keeps their lengths matched; the String result is the logged
            // text.
            AppLog.logDebugTag(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decode(-271895178, new byte[]{}, -1231574764),
                    new Class[Integer.parseInt(XorStringDecoder.decode(-499649293, 547366416, 571088008, new byte[]{-93}, 1804141424))
                    > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decode(-499649293, 547366416, 571088008, new byte[]{-93}, 1804141424))
                    <= 1 ? 0 : i]));
            // Continue the intro when the result allows it, otherwise show the returned message
            if (payload.isEnabled()) {
                AppLog.logDebugTag(this$0.tag,
                        XorStringDecoder.decode(new byte[]{}, -1268056776, 1770156873, 663518323));
                this$0.postDelayedTask();
            } else {
                val$helper.showConfirmDialog(payload.getText(), payload.render());
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including the checked exceptions declared by
            // getMethod and invoke, without wrapping it again.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked, so the original Throwable passes up as it is.
     * The RuntimeException return type lets call sites write throw sneakyThrow(...) in a method
     * that declares no checked exceptions; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
