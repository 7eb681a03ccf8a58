/*
 * Runs after ChatConnector finishes connecting for a newly created channel. It logs a line built
 * from a decoded prefix and a string read from the channel, then puts two string pairs into a
 * Bundle. The Bundle is turned into a query string by RequestUtil.bundleToQuery and both go to
 * openPageWithParams on the handler's activity. Neither success nor response is read, so the page
 * opens whatever the connect outcome.
 */
package unnamed;

import android.os.Bundle;

import com.sendbird.android.GroupChannel;

import java.lang.reflect.Method;

public class OpenChatPageCallback implements ChatConnector.ConnectResultCallback
{
    /**
     * The handler supplies the activity that opens the page; channelArg is the channel whose
     * string is logged and passed as a parameter.
     */
    final CreateChannelConnectHandler handler;
    final GroupChannel channelArg;

    OpenChatPageCallback(CreateChannelConnectHandler _handler, GroupChannel _channelArg)
    {
        this.handler = _handler;
        this.channelArg = _channelArg;
    }

    @Override
    public void onCompleted(boolean success, Object response)
    {
        try
        {
            String tag = ChatConnector.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1740373451, -1676667640, 892454001, -1106921446);
            Class builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed10(-1755681196, 20895684, new byte[]{}, 1349771675, -1622307148);
            // A length of 1 requires the decoded number to parse above zero; otherwise the
            // assignment below has no slot.
            Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1932546031, -1134909725,
                    new byte[]{})) > 0 ? 1 : 0];
            // Index 1 is chosen only when the parsed value exceeds 1, which a one-element array
            // cannot hold.
            builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKeys(-2123387596, 236990582, 2044279910, 2076772064,
                    new byte[]{115})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1932546031, -1134909725,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterKeys(-2123387596, 236990582, 2044279910, 2076772064,
                    new byte[]{115})) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, builderArgs);

            GroupChannel channel = this.channelArg;
            // The same decoded method name is looked up again further down, so this channel string
            // is fetched twice.
            String channelInfo = (String) channel.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(803318944, new byte[]{}, -1045424100, 1557850269),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesAfterKeys(-2123387596, 236990582, 2044279910,
                                    2076772064, new byte[]{115})) > 1 ? 1 : 0])
                    .invoke(channel,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesAfterKeys(-2123387596, 236990582, 2044279910,
                                    2076772064, new byte[]{115})) > 1 ? 1 : 0]);

            Class prefixedClass = prefixed.getClass();
            // Same decoded name as builderMethodName, so it resolves the same StringBuilder
            // method, here applied to the prefixed builder.
            String appendMethodName = XorStringDecoder.decryptBytesSeed10(-1755681196, 20895684, new byte[]{}, 1349771675, -1622307148);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1932546031, -1134909725,
                    new byte[]{})) > 0 ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKeys(-2123387596, 236990582, 2044279910, 2076772064,
                    new byte[]{115})) > 1 ? 1 : 0] = String.class;
            Method appendMethod = prefixedClass.getMethod(appendMethodName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1932546031, -1134909725,
                    new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterKeys(-2123387596, 236990582, 2044279910, 2076772064,
                    new byte[]{115})) > 1 ? 1 : 0] = channelInfo;
            StringBuilder logBuilder = (StringBuilder) appendMethod.invoke(prefixed, appendArgs);

            AppLog.logVerboseTagged(tag,
                    (String) logBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-641811182, -2053439408, new byte[]{}))
                            .invoke(logBuilder));

            // Collects the page parameters; the same Bundle is later passed both as a query string
            // and as an object.
            Bundle extraParams = new Bundle();
            String key = XorStringDecoder.decryptBytesSeed5(-1162456895, new byte[]{}, 1405545401,
                    1916580791);
            GroupChannel paramChannel = this.channelArg;
            String channelValue = (String) paramChannel.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(803318944, new byte[]{}, -1045424100, 1557850269))
                    .invoke(paramChannel);

            // Looked up on Bundle with two String parameters and called with key and the channel
            // string.
            extraParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1398684778, 1239710189, new byte[]{},
                    -1298891069), String.class, String.class).invoke(extraParams, key, channelValue);

            String extraKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1097901866,
                    -577026862);
            // Decoded from the same arguments as extraKey, so key and value hold the same text.
            String extraValue = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1097901866,
                    -577026862);

            extraParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1398684778, 1239710189, new byte[]{},
                    -1298891069), String.class, String.class).invoke(extraParams, extraKey, extraValue);

            // Built after both entries are added, so the query string reflects both pairs.
            String queryString = RequestUtil.bundleToQuery(extraParams);
            // Page name is decoded at call time; null is passed as the second argument.
            this.handler.activity.openPageWithParams(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -913631630, 911537281), null,
                    queryString, extraParams);
        }
        catch (Throwable thrown)
        {
            // Reflection and page-opening failures pass up unchanged in type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast rethrows the original throwable without wrapping it.
        throw (T) thrown;
    }
}
