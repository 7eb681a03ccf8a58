/*
 * Responds to a click on a chat row that carries media info. It first checks a value from
 * PreferenceStore against a decoded expected string. If that test fails and the message's custom
 * type matches neither ChatMessageHelper.TYPE_TYPE13 nor TYPE_TYPE14, it shows a two-button dialog
 * from string resources, with a MeetingMenuDismissListener wrapping this listener, and stops.
 * Otherwise it logs the media type and shows a bundle message. The bundle content is either the
 * type itself or the MediaItem keyed by the current user's key, depending on a reflected static
 * test of the type. String checks, resource lookups, builder calls and the map read all run
 * through reflection with decoded names. Every throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.User;

import java.lang.reflect.Method;
import java.util.Map;

public class MeetingMenuClickListener implements View.OnClickListener {
    final GroupMessageList.GroupMessageHolder holder;
    final Context context;
    final SBData data;
    final SBData.MediaInfo mediaInfo;

    MeetingMenuClickListener(GroupMessageList.GroupMessageHolder holder, Context context, SBData data, SBData.MediaInfo mediaInfo) {
        this.holder = holder;
        this.context = context;
        this.data = data;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void onClick(View view) {
        try {
            // The preference key is decoded at run time as well.
            String savedValue = PreferenceStore.getInstance(context)
                    .getString(XorStringDecoder.decryptBytesSeed12(1609736917, -2048842595, 1168182453, 719782145,
                    new byte[]{}));
            String expectedValue = XorStringDecoder.decryptBytesSeed5(-144410903, new byte[]{}, -1625080074, 249445179);
            // The check is resolved on the expected string's runtime class with an Object
            // parameter, and the saved value is passed as the argument.
            Class expectedClass = expectedValue.getClass();
            String compareName = XorStringDecoder.decryptBytesSeed9(-618827615, new byte[]{}, -190511563, -307271185, 1198903433);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1060631944, new byte[]{}, 238641373)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-90381383, new byte[]{}, -954951247, 822080625, -1384467587)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = expectedClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1060631944, new byte[]{}, 238641373)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-90381383, new byte[]{}, -954951247, 822080625, -1384467587)) > 1 ? 1 : 0] = savedValue;
            // The dialog path runs only when this check and both custom-type checks below all
            // return false; a true result at any level skips to the logging and bundle display
            // after the nested blocks.
            if (!(Boolean) compareMethod.invoke(expectedValue, compareArgs)) {
                String firstType = ChatMessageHelper.TYPE_TYPE13;
                String customType = data.getCustomType();
                Class firstTypeClass = firstType.getClass();
                String firstCompareName = XorStringDecoder.decryptBytesSeed9(-618827615, new byte[]{}, -190511563, -307271185,
                        1198903433);
                Class[] firstCompareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1060631944, new byte[]{}, 238641373)) > 0 ? 1 : 0];
                firstCompareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-90381383, new byte[]{}, -954951247, 822080625, -1384467587)) > 1 ? 1 : 0] = Object.class;
                Method firstCompareMethod = firstTypeClass.getMethod(firstCompareName, firstCompareTypes);
                Object[] firstCompareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1060631944, new byte[]{}, 238641373)) > 0 ? 1
                        : 0];
                firstCompareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-90381383, new byte[]{}, -954951247, 822080625, -1384467587)) > 1 ? 1 : 0] = customType;
                // Each type constant is the receiver and the message's custom type is the
                // argument, the same shape as the preference check above.
                if (!(Boolean) firstCompareMethod.invoke(firstType, firstCompareArgs)) {
                    String secondType = ChatMessageHelper.TYPE_TYPE14;
                    String secondCustomType = data.getCustomType();
                    Class secondTypeClass = secondType.getClass();
                    String secondCompareName = XorStringDecoder.decryptBytesSeed9(-618827615, new byte[]{}, -190511563, -307271185,
                            1198903433);
                    Class[] secondCompareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1060631944, new byte[]{}, 238641373)) > 0 ? 1
                            : 0];
                    secondCompareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-90381383, new byte[]{}, -954951247, 822080625, -1384467587)) > 1 ? 1
                            : 0] = Object.class;
                    // Here the custom type goes to invoke as a plain varargs argument rather than
                    // through a prepared Object array; invoke packs it into a one-element array
                    // just the same.
                    if (!(Boolean) secondTypeClass.getMethod(secondCompareName, secondCompareTypes).invoke(secondType, secondCustomType)) {
                        Context messageContext = context;
                        // Message, confirm and cancel labels are each read through a reflected
                        // Context method that takes an int resource id and returns a String.
                        String message = (String) messageContext.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-591669833, new byte[]{},
                                -1940603578, -416448302, 1389652526), int.class)
                                .invoke(messageContext, R.string.sendmoney_menu_request_change_meeting);
                        Context confirmContext = context;
                        String confirmText = (String) confirmContext.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-591669833, new byte[]{},
                                -1940603578, -416448302, 1389652526), int.class).invoke(confirmContext, R.string.confirm);
                        Context cancelContext = context;
                        String cancelText = (String) cancelContext.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-591669833, new byte[]{},
                                -1940603578, -416448302, 1389652526), int.class).invoke(cancelContext, R.string.cancel);
                        ((CommonActivity) context).showTwoButtonDialog(null, message, cancelText, confirmText, null, new MeetingMenuDismissListener(this));
                        // Returning here skips both the log line and the bundle display.
                        return;
                    }
                }
            }
            // The log text is the decoded prefix followed by the media type. Appends use a
            // reflected StringBuilder method taking a String, and a no-argument method produces
            // the final String.
            String logTag = holder.this$0.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed5(-651865297,
                    new byte[]{},
                    1723740708, 1962889688);
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2028104105, -1069991135),
                    String.class).invoke(builder, prefix);
            String mediaType = mediaInfo.type;
            StringBuilder withType = (StringBuilder) withPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2028104105, -1069991135),
                    String.class).invoke(withPrefix, mediaType);
            AppLog.logVerboseTagged(logTag,
                    (String) withType.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1782171623, 2106304659, 177448236, new byte[]{},
                    -1330144767)).invoke(withType));
            String type = mediaInfo.type;
            // A static method on a decoded class takes the type as a CharSequence and returns a
            // Boolean. When it returns false, the type string itself is shown as the bundle
            // content.
            if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1619868023, -453278273))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-574841511, new byte[]{}, -1639410545),
                    CharSequence.class).invoke(null, type)) {
                ((CommonActivity) context).showBundleMessage(mediaInfo.name, null, mediaInfo.type, null);
            } else {
                // Otherwise the current User comes from a no-argument static method, and a
                // no-argument method on that User yields the key for the map lookup.
                User user = (User) Class.forName(XorStringDecoder.decryptBytesSeed11(1208124763, 1445767735, 1584702047,
                        new byte[]{}, 500812204))
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1583695432, 1150809607, -1439360412,
                        new byte[]{}, -539016123))
                        .invoke(null);
                String userKey = (String) user.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(835572258, 1799109229, new byte[]{}))
                        .invoke(user);
                Map<String, SBData.MediaInfo.MediaItem> items = mediaInfo.items;
                // The lookup is a reflected map method with an Object parameter. When it returns
                // null, the bundle is shown with only the media name and no content.
                SBData.MediaInfo.MediaItem mediaItem = (SBData.MediaInfo.MediaItem) items.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1091769224, new byte[]{}, -1971967156), Object.class).invoke(items, userKey);
                if (mediaItem != null) {
                    ((CommonActivity) context).showBundleMessage(mediaInfo.name, null, mediaItem.value, null);
                } else {
                    ((CommonActivity) context).showBundleMessage(mediaInfo.name, null, null, null);
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls, including InvocationTargetException,
            // leave onClick through rethrow without being declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged.
        throw (T) thrown;
    }
}
