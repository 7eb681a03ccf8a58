package unnamed;
import android.content.Context;
import android.widget.TextView;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;

public class TotalMenuFragment extends BaseFragment2 {

    static final String logTag;

    Context context;

    public void updateDisplay() {
        try {
            boolean loginState = ((CommonActivity) context).getCommonApplication().isLoggedIn();
            String tag = TotalMenuFragment.logTag;

            // The debug message is assembled through reflective StringBuilder calls
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesKeyed(1556994758, -671507921,
                    new byte[]{}, -1617964364);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesTail(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1
                    : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, appendArgs);
            Class withPrefixClass = withPrefix.getClass();
            String appendBoolName = XorStringDecoder.decryptBytesTail(10822977, -1739531509, -2099445510, -951044178, new byte[]{});
            Class[] appendBoolParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendBoolParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = boolean.class;
            Method appendBoolean = withPrefixClass.getMethod(appendBoolName, appendBoolParamTypes);
            Object[] appendBoolArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(2014242449, -655941572, new byte[]{}, 1990608697)) > 0
                    ? 1 : 0];
            appendBoolArgs[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = loginState;
            StringBuilder message = (StringBuilder) appendBoolean.invoke(withPrefix, appendBoolArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytesMixed(1634366380, -718781104, -930332644,
                    new byte[]{}, -1726072723),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesKeyed(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1
                    : 0]));

            if(memberItem == null)
                return;

            TextView textView;
            Method setTextMethod;
            Object[] setTextArgs;
            if(loginState) {
                if (memberItem.url != null) {
                    textView = this.loginOutText;
                    String text = memberItem.url;
                    setTextMethod = textView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesHead(1439886453, new byte[]{}, 1544135086,
                            -388313860, 260229502), CharSequence.class);
                    setTextArgs = new Object[]{text};
                    setTextMethod.invoke(textView, setTextArgs);
                }
            } else if(defaultItem.url != null) {
                textView = this.loginOutText;
                String text = defaultItem.url;
                setTextMethod = textView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesHead(1439886453, new byte[]{}, 1544135086,
                        -388313860, 260229502), CharSequence.class);
                setTextArgs = new Object[]{text};
                setTextMethod.invoke(textView, setTextArgs);
            }

            bindMoreClick(loginState);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private TextView loginOutText;
    ItemInfo defaultItem = null;
    ItemInfo memberItem = null;

    public ArrayList<ItemInfo> loadCachedItems(String cacheName) {
        try {
            byte bytes[] = CachingUtil.LoadBinaryResource(context, cacheName);
            if (bytes != null) {
                return parseBanners(new JSONArray(new String(bytes)));
            }
        } catch (Exception e) {
            AppLog.logError(logTag, XorStringDecoder.decryptBytesMixed(-1599214262, -3167062, -790775357, new byte[]{}, 1765061867), e);
        }
        return null;
    }

    public ArrayList<ItemInfo> loadCachedItemsLogged(String cacheName) {
        try {
            byte bytes[] = CachingUtil.LoadBinaryResource(context, cacheName);
            if (bytes != null) {
                JSONArray jsonMenuArray = new JSONArray(new String(bytes));
                AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(1175126494, new byte[]{}, 1762081353, 2063568458) + jsonMenuArray.toString());
                return parseItems(jsonMenuArray);
            }
        } catch (Exception e) {
            AppLog.logError(logTag, XorStringDecoder.decryptBytesMixed(-1599214262, -3167062, -790775357, new byte[]{}, 1765061867), e);
        }
        return null;
    }

    public ArrayList<ItemInfo> loadCachedItemsCopy(String cacheName) {
        try {
            byte bytes[] = CachingUtil.LoadBinaryResource(context, cacheName);
            if (bytes != null) {
                return parseBanners(new JSONArray(new String(bytes)));
            }
        } catch (Exception e) {
            AppLog.logError(logTag, XorStringDecoder.decryptBytesMixed(-1599214262, -3167062, -790775357, new byte[]{}, 1765061867), e);
        }
        return null;
    }


    public void refresh() {
        setupMenu();
        if(context != null) {
            ((CommonActivity) context).dismissDialog();
        }
    }

}
