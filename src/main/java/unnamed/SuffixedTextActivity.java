/*
 * Extends BaseView so that, on creation, the inherited suffixedText field gets a decoded suffix
 * appended. After the base onCreate runs, a new StringBuilder receives the current text and then
 * the suffix through a one-argument String method looked up by reflection. A no-argument method on
 * the builder then produces the string written back to the field.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public class SuffixedTextActivity extends BaseView {
    private static final String EMPTY = "";

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        try {
            // Runs first, so the suffix is appended to whatever suffixedText holds once the base
            // setup has finished.
            super.onCreate(bundle);
            // Appends a decoded suffix to the text by reflection
            StringBuilder builder = new StringBuilder();
            String currentText = this.suffixedText;
            Class builderClass = builder.getClass();
            // The same decoded name is looked up again for the second append, so both calls
            // resolve to one method.
            String appendMethodName = StringDecoder.decode(new byte[]{}, -753866225, -1129839892, 759745915);
            int argumentCount = 1;
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1356502033, -1607118410, 491573567, new byte[]{-116},
                    -1896887479)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(390298940, 1878527175, new byte[]{-3})) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1356502033, -1607118410, 491573567, new byte[]{-116},
                    -1896887479)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(390298940, 1878527175, new byte[]{-3})) > 1 ? 1 : 0] = currentText;
            // The result of this call is used as the builder for the suffix, so the method must
            // return a StringBuilder.
            StringBuilder textBuilder = (StringBuilder) appendMethod.invoke(builder, arguments);
            String suffix = StringDecoder.decode(-894566250, new byte[]{-71}, 1057874044, -2031946694);
            Class textBuilderClass = textBuilder.getClass();
            String suffixAppendMethodName = StringDecoder.decode(new byte[]{}, -753866225, -1129839892, 759745915);
            Class[] suffixParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1356502033, -1607118410, 491573567, new byte[]{-116},
                    -1896887479)) > 0 ? 1 : 0];
            suffixParameterTypes[Integer.parseInt(StringDecoder.decode(390298940, 1878527175, new byte[]{-3})) > 1 ? 1 : 0] = String.class;
            Method suffixAppendMethod = textBuilderClass.getMethod(suffixAppendMethodName, suffixParameterTypes);
            Object[] suffixArguments = new Object[Integer.parseInt(StringDecoder.decode(1356502033, -1607118410, 491573567, new byte[]{-116},
                    -1896887479)) > 0 ? 1 : 0];
            suffixArguments[Integer.parseInt(StringDecoder.decode(390298940, 1878527175, new byte[]{-3})) > 1 ? 1 : 0] = suffix;
            StringBuilder suffixedBuilder = (StringBuilder) suffixAppendMethod.invoke(textBuilder, suffixArguments);
            // Both arrays here have length 0 when the parsed number is at most 1, and length 1
            // otherwise through argumentCount. The no-argument lookup needs length 0.
            this.suffixedText = (String) suffixedBuilder.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -825489978, 708919232,
                    2051160353),
                    new Class[Integer.parseInt(StringDecoder.decode(390298940, 1878527175, new byte[]{-3})) > 1 ? 1 : 0])
                    .invoke(suffixedBuilder,
                    new Object[Integer.parseInt(StringDecoder.decode(390298940, 1878527175, new byte[]{-3})) <= 1 ? 0 : argumentCount]);
        } catch (Throwable thr$) {
            // Reflection failures propagate unchecked and unchanged out of onCreate.
            throw sneakyThrow(thr$);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
