/*
 * On a click, builds a debug line from the item's url, title and groupName, between prefix and
 * separator strings from XorStringDecoder, by calling one StringBuilder method per piece through
 * reflection, and logs it under TotalMenuFragment.logTag. It then compares the url with three
 * decoder constants in turn, picks the matching value or a fourth default, stores it on the
 * fragment and routes the item. Any throwable, from reflection or a parsed number, stops the click
 * before the fragment is touched and leaves unchecked.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

public class MenuItemClickListener implements View.OnClickListener {
    /**
     * Read for its url, title and groupName and handed on to route.
     */
    final ItemInfo item;
    /**
     * Receives the chosen value and then routes the item.
     */
    final TotalMenuFragment fragment;

    MenuItemClickListener(final TotalMenuFragment fragment, final ItemInfo item) {
            this.fragment = fragment;
            this.item = item;
        }

    @Override
    public void onClick(final View v) {
        try {
            // Read once and used only for the single log call below.
            String logTag = TotalMenuFragment.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed9(473606590, -160503465, new byte[]{}, -2011125021, -659327815);
            // Builds a one-element String signature; sizes and indexes come from encoded numbers
            String builderMethodName = XorStringDecoder.decryptBytesSeed5(-2109938610, new byte[]{}, -1194036426, -705851431);
            // Length is 1 when the parsed number is positive, else 0; the argument array below
            // uses the same test, so the two match.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-49031741, new byte[]{}, 846382826, -490296290, 2063498415)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 107}, -153189912, -1891958239, -466124549, -1115138506)) > 1 ? 1 : 0] = String.class;
            // Looked up on builder's runtime class, StringBuilder, by name and a single String
            // parameter.
            Method builderMethod = builder.getClass().getMethod(builderMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-49031741, new byte[]{}, 846382826, -490296290, 2063498415)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 107}, -153189912, -1891958239, -466124549, -1115138506)) > 1 ? 1 : 0] = prefix;
            // Each result is cast to StringBuilder and becomes the receiver of the next call, so
            // the pieces join in order: prefix, url, separator, title, group separator, groupName.
            StringBuilder withPrefix = (StringBuilder) builderMethod.invoke(builder, arguments);
            String url = this.item.url;
            // Every piece uses the same decoder call for the method name, so the same method is
            // called for all six pieces.
            String urlMethodName = XorStringDecoder.decryptBytesSeed5(-2109938610, new byte[]{}, -1194036426, -705851431);
            Class[] urlParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-49031741, new byte[]{}, 846382826, -490296290, 2063498415)) > 0 ? 1 : 0];
            urlParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 107}, -153189912, -1891958239, -466124549, -1115138506)) > 1 ? 1 : 0] = String.class;
            Method urlMethod = withPrefix.getClass().getMethod(urlMethodName, urlParameterTypes);
            Object[] urlArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-49031741, new byte[]{}, 846382826, -490296290, 2063498415)) > 0 ? 1 : 0];
            urlArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 107}, -153189912, -1891958239, -466124549, -1115138506)) > 1 ? 1 : 0] = url;
            StringBuilder withUrl = (StringBuilder) urlMethod.invoke(withPrefix, urlArguments);
            String separator = XorStringDecoder.decryptBytesSeed12(979353417, 516561192, -1052526689, -293290241, new byte[]{});
            String separatorMethodName = XorStringDecoder.decryptBytesSeed5(-2109938610, new byte[]{}, -1194036426, -705851431);
            Class[] separatorParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-49031741, new byte[]{}, 846382826, -490296290, 2063498415)) > 0 ? 1 : 0];
            separatorParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 107}, -153189912, -1891958239, -466124549, -1115138506)) > 1 ? 1 : 0] = String.class;
            // The separator is passed straight to invoke's varargs instead of a prebuilt array;
            // invoke wraps it into a one-element array the same way.
            StringBuilder withSeparator = (StringBuilder) withUrl.getClass().getMethod(separatorMethodName, separatorParameterTypes).invoke(withUrl, separator);
            String title = this.item.title;
            // From here the signature and arguments are literal one-element arrays rather than
            // sized by parsed numbers.
            StringBuilder withTitle = (StringBuilder) withSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2109938610, new byte[]{}, -1194036426, -705851431), new Class[]{String.class}).invoke(withSeparator, new Object[]{title});
            String groupSeparator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1264614946, 1944669383);
            StringBuilder withGroupSeparator = (StringBuilder) withTitle.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2109938610, new byte[]{}, -1194036426, -705851431), new Class[]{String.class}).invoke(withTitle, new Object[]{groupSeparator});
            String groupName = this.item.groupName;
            StringBuilder message = (StringBuilder) withGroupSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2109938610, new byte[]{}, -1194036426, -705851431), new Class[]{String.class}).invoke(withGroupSeparator, new Object[]{groupName});
            // A no-argument method named by another decoder call is invoked on the builder, and
            // its result, cast to String, is the logged message.
            AppLog.logDebugTagged(logTag, (String) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(227038763, -896087799, -1492187038, -961191396, new byte[]{})).invoke(message));
            // Picks the stored value by comparing the item's url with encoded constants
            String firstUrl = XorStringDecoder.decryptBytesSeed9(1750987777, 707177187, new byte[]{}, -348648177, 66365991);
            String url1 = this.item.url;
            // Assigned on every branch of the chain below, so it always has a value when stored.
            String storedValue;
            // The constant is the receiver and item.url the argument, so a null url does not fail
            // the lookup; the method takes an Object and its Boolean result is unboxed.
            Object matches = firstUrl.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1322965260, new byte[]{}, -1780725276), new Class[]{Object.class}).invoke(firstUrl, new Object[]{url1});
            if (((Boolean) matches).booleanValue()) {
                storedValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 13605982, -334592056, -3604938);
            } else {
                // Tested only when the first comparison is false; the three tests run in order and
                // the first match wins.
                String secondUrl = XorStringDecoder.decryptBytesSeed10(449040456, new byte[]{}, 1850134840, -68724609, -1579093059);
                String url2 = this.item.url;
                matches = secondUrl.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1322965260, new byte[]{}, -1780725276), new Class[]{Object.class}).invoke(secondUrl, new Object[]{url2});
                if (((Boolean) matches).booleanValue()) {
                    storedValue = XorStringDecoder.decryptBytesSeed9(540313355, 811439583, new byte[]{}, 1607103817, -1278772221);
                } else {
                    String thirdUrl = XorStringDecoder.decryptBytesSeed6(-1865818084, -1325560689, new byte[]{}, 389358049);
                    String url3 = this.item.url;
                    matches = thirdUrl.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1322965260, new byte[]{}, -1780725276), new Class[]{Object.class}).invoke(thirdUrl, new Object[]{url3});
                    if (((Boolean) matches).booleanValue()) {
                        storedValue = XorStringDecoder.decryptBytesSeed6(1497270250, -872262405, new byte[]{}, 1866753245);
                    } else {
                        // Default used when none of the three constants matched.
                        storedValue = XorStringDecoder.decryptBytesSeed11(-229564565, -1291214779, -1088087888, new byte[]{});
                    }
                }
            }
            // Stored before route is called, so the fragment already holds the value while
            // routing.
            this.fragment.setStoredValue(storedValue);
            this.fragment.route(this.item);
        } catch (Throwable e) {
            // Keeps the original throwable type, such as InvocationTargetException from a
            // reflective call or NumberFormatException from parseInt.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is erased, so nothing is converted; T is inferred as RuntimeException where it
        // is called.
        throw (T) t;
    }
}
