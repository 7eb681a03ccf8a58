/*
 * Holds an on/off flag, a text, and either a suffix or a JSON object, and turns text and suffix
 * into one String through reflective calls on a StringBuffer. Each constructor fills only one of
 * suffix and json and leaves the other null until its setter is called. render reads only text and
 * suffix, and the flag and JSON object are simply carried for callers. Method names and helper
 * values come from XorStringDecoder on every call, so render repeats its lookups each time it
 * runs.
 */
package unnamed;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class MessagePayload {
    private boolean enabled;
    private String text;
    private String suffix;
    private JSONObject json;

    /**
     * Leaves json null; render picks up the suffix given here.
     */
    public MessagePayload(boolean enabled, String text, String suffix) {
        this.enabled = enabled;
        this.text = text;
        this.suffix = suffix;
    }

    /**
     * Leaves suffix null, so render skips the suffix step unless setSuffix is called later.
     */
    public MessagePayload(boolean enabled, String text, JSONObject json) {
        this.enabled = enabled;
        this.text = text;
        this.json = json;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Passes text, then a decoded piece, then suffix to a one-String method of a fresh buffer, and
     * returns the String from a no-argument method on it; null text or suffix skips that step, so
     * with both null the buffer receives no calls before the final one.
     */
    public String render() {
        try {
            StringBuffer sb = new StringBuffer();
            if (text != null) {
                String value = text;
                Class type = sb.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed6(-1264869641, -1114486145, new byte[]{}, 1400906787);
                // The array length is 1 when the decoded number is positive, else 0, and the
                // String slot index is 1 only when the other decoded number exceeds 1.
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1006840029, new byte[]{3}, -2059709810)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-395946720, 659621222, 1314801078, -293164521, new byte[]{112})) > 1 ? 1 : 0] = String.class;
                Method method = type.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1006840029, new byte[]{3}, -2059709810)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-395946720, 659621222, 1314801078, -293164521, new byte[]{112})) > 1 ? 1 : 0] = value;
                // The result is cast to StringBuffer and becomes the receiver of the next call, so
                // the looked-up method must return a StringBuffer.
                StringBuffer builder = (StringBuffer) method.invoke(sb, args);
                // A second decoded string, passed right after the text through the same lookup on
                // the returned builder.
                String piece = XorStringDecoder.decryptBytesSeed1(new byte[]{-112}, -340636435, 18055511);
                Class builderType = builder.getClass();
                String methodName1 = XorStringDecoder.decryptBytesSeed6(-1264869641, -1114486145, new byte[]{}, 1400906787);
                Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1006840029, new byte[]{3}, -2059709810)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-395946720, 659621222, 1314801078, -293164521, new byte[]{112})) > 1 ? 1
                        : 0] = String.class;
                Method method1 = builderType.getMethod(methodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1006840029, new byte[]{3}, -2059709810)) > 0 ? 1 : 0];
                args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-395946720, 659621222, 1314801078, -293164521, new byte[]{112})) > 1 ? 1
                        : 0] = piece;
                StringBuffer builder1 = (StringBuffer) method1.invoke(builder, args1);
            }
            if (suffix != null) {
                String value = suffix;
                Class type = sb.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed6(-1264869641, -1114486145, new byte[]{}, 1400906787);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1006840029, new byte[]{3}, -2059709810)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-395946720, 659621222, 1314801078, -293164521, new byte[]{112})) > 1 ? 1 : 0] = String.class;
                // Passes suffix through varargs instead of a prepared argument array; it runs
                // after the text steps, so it acts on the buffer those left.
                StringBuffer builder = (StringBuffer) type.getMethod(methodName, paramTypes).invoke(sb, value);
            }
            // The decoded no-argument method's result is cast to String and returned.
            return (String) sb.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 806463581, -1165206102,
                    1811712589, -1408398643)).invoke(sb);
        } catch (Throwable thrown) {
            // Reflection exceptions, including InvocationTargetException wrapping a failure inside
            // the invoked method, leave render unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
