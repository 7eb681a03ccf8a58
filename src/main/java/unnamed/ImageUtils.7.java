/*
 * Keeps the app's locale in step with a language code and maps between region keys and language
 * codes using a JSON table. setLocale reads the language of the locale currently in effect and
 * pushes a new Configuration into the context's Resources only when it differs from the requested
 * code. getLocaleCode and findLocaleKey read the same JSON data, first through
 * CachingUtil.LoadBinaryResource and then from the app's assets. They share the pair cached in
 * EncodedStrings, so a repeated lookup skips loading and parsing. Most calls on Resources, Locale,
 * String and StringBuilder are made through java.lang.reflect using member names from
 * XorStringDecoder, and each public method hands any Throwable to rethrow$ and throws its result.
 */
package unnamed;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import org.json.JSONObject;

public final class ImageUtils {

    /**
     * Tag passed to every AppLog.d call in this class.
     */
    private static final String logTag;

    // Last looked-up region key and the language code found for it
    public static class EncodedStrings {
        /**
         * Holds a decoded initial value until getLocaleCode overwrites it with the transformed
         * region key it resolved; findLocaleKey returns it as its fallback result.
         */
        public static String textOne = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1368733398, -1232044280, 162664225);

        /**
         * Returned as-is by both lookups when their cache check matches; getLocaleCode sets it in
         * the same step as textOne, so the two always describe the same lookup.
         */
        public static String textTwo = XorStringDecoder.decryptBytesSeed9(1713293758, new byte[]{}, 1969892740, 1459095978, 344913503);
    }

    /**
     * Sets the locale for the app
     *
     * @param context The activity or application to configure the locale for
     * @param langCode The code of the language to use
     */
    public static void setLocale(Context context, String langCode) {
        // Wraps all the reflective calls, so checked exceptions from getMethod and invoke, or a
        // failed cast, reach the catch below instead of being declared.
        try {
            // A null code leaves the configuration untouched and logs nothing; an empty string is
            // not filtered here.
            if (langCode != null) {
                // Members are reached by reflection under encoded names
                Resources resources = (Resources) context.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1613591012, 645283249,
                        new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(context,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
                // The reflected no-argument call's result is cast to Configuration, and its public
                // locale field is read directly rather than through a method.
                Locale currLocale = ((Configuration) resources.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1735191341,
                        new byte[]{}, 1429651641),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(resources,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])).locale;
                // A no-argument method on the Locale returns the String that is compared with
                // langCode below.
                String currentLang = (String) currLocale.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1119993462,
                        -1586786766),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(currLocale,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
                Class langClass = currentLang.getClass();
                String equalsName = XorStringDecoder.decryptBytesSeed2(424872738, new byte[]{}, 237677336);
                // The array length and the slot index on the next line both come from comparisons
                // on parsed decoded numbers; if the index falls outside the array, the store
                // throws ArrayIndexOutOfBoundsException, which the outer catch passes to rethrow$.
                Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = Object.class;
                // The lookup is for a single-parameter method declared to take Object, so langCode
                // is passed as an Object argument.
                Method equalsLangCodeMethod = langClass.getMethod(equalsName, equalsTypes);
                Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = langCode;
                // Only a false result triggers the update, so asking for the language already in
                // use changes nothing and writes no log line. A null result would fail on unboxing
                // and go to the outer catch.
                if (!(Boolean) equalsLangCodeMethod.invoke(currentLang, equalsArgs)) {
                    // A fresh Configuration carries only the new locale; its other fields keep
                    // their defaults when it is applied together with the display metrics.
                    Configuration config = new Configuration();
                    config.locale = new Locale(langCode);
                    // Resources are fetched again through the same reflected method: this instance
                    // receives the update, and a second copy supplies the display metrics.
                    Resources newResources = (Resources) context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1613591012, 645283249,
                            new byte[]{})).invoke(context);
                    Resources metricsResources = (Resources) context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1613591012, 645283249,
                            new byte[]{})).invoke(context);
                    // The current display metrics are passed along with the new configuration, so
                    // the update takes both from the same context.
                    DisplayMetrics displayMetrics = (DisplayMetrics) metricsResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(-1177610238, 328475582, 185535477,
                            new byte[]{}, 1285984965)).invoke(metricsResources);

                    // Sets locale code
                    newResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(2117945366, -1842373902,
                            new byte[]{}), Configuration.class, DisplayMetrics.class)
                            .invoke(newResources, config, displayMetrics);
                    // The log text is built from a decoded prefix plus the language read back
                    // after the update, so it shows the locale actually in effect, not just
                    // langCode.
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed10(-1819870726, 20064694,
                            new byte[]{}, -2100597609, -788184388);
                    StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(builder, prefix);
                    // Resources are re-read after the update so the language logged comes from the
                    // configuration now in place.
                    Resources updatedResources = (Resources) context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1613591012, 645283249,
                            new byte[]{})).invoke(context);
                    Locale newLocale = ((Configuration) updatedResources.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(1735191341,
                            new byte[]{},
                            1429651641)).invoke(updatedResources)).locale;
                    String newLangCode = (String) newLocale.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1119993462,
                            -1586786766)).invoke(newLocale);
                    StringBuilder messageBuilder = (StringBuilder) prefixBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(prefixBuilder, newLangCode);
                    // The final reflected no-argument call on the builder produces the String that
                    // is logged.
                    AppLog.d(tag,
                            (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945,
                            new byte[]{})).invoke(messageBuilder));
                }
            }
        } catch (Throwable thrown) {
            // Whatever rethrow$ returns is thrown, so callers see that object, not the raw
            // reflective exception.
            throw rethrow$(thrown);
        }
    }

    /**
     * Looks up the language code for a region code, reusing the last result
     * when the region has not changed.
     *
     * @param context The current activity or application context
     * @param regionCode The region code to look up
     * @return Language code
     */
    public static String getLocaleCode(Context context, String regionCode) {
        try {
            String tag = logTag;
            // Builds a log message from a decoded prefix, the raw regionCode and a decoded suffix
            // through three reflected appends, each on the builder returned by the previous one.
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed9(-1450219419,
                    new byte[]{},
                    -2017664233, -874240793, -1506278715);
            Class builderClass = builder.getClass();
            String prefixAppendName = XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] prefixAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            prefixAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method prefixAppend = builderClass.getMethod(prefixAppendName, prefixAppendTypes);
            Object[] prefixAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            prefixAppendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(builder, prefixAppendArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String codeAppendName = XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] codeAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            codeAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method codeAppend = prefixBuilderClass.getMethod(codeAppendName, codeAppendTypes);
            Object[] codeAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            codeAppendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = regionCode;
            StringBuilder codeBuilder = (StringBuilder) codeAppend.invoke(prefixBuilder, codeAppendArgs);
            String suffix = XorStringDecoder.decryptBytesSeed6(917160728, new byte[]{}, -1816216961, 185175796);
            Class codeBuilderClass = codeBuilder.getClass();
            String suffixAppendName = XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] suffixAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            suffixAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            StringBuilder messageBuilder = (StringBuilder) codeBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(codeBuilder, suffix);
            AppLog.d(tag,
                    (String) messageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(messageBuilder));
            // A no-argument String method transforms regionCode. Its result, not the raw argument,
            // is used for the cache check and as the JSON key. A null regionCode fails here and
            // goes to the outer catch.
            String countryA = (String) regionCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 557699197,
                    -564827560, 868931104)).invoke(regionCode);

            // Use previously cached value
            String textOne = EncodedStrings.textOne;
            // When the transformed code matches the cached key, the cached language is returned
            // without touching CachingUtil or assets. For example, two calls with the same region
            // load data only once.
            if ((Boolean) textOne.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(424872738, new byte[]{}, 237677336), Object.class)
                    .invoke(textOne, countryA)) {
                return EncodedStrings.textTwo;
            }
            // Any Exception while loading or parsing is printed and then falls through to the
            // default return below instead of leaving the method.
            try {
                // CachingUtil is tried first. The asset with the same decoded name is opened only
                // when it returns null, so a cached copy takes precedence over the packaged one.
                byte[] data = CachingUtil.LoadBinaryResource(context,
                        XorStringDecoder.decryptBytesSeed6(1534530307,
                        new byte[]{}, 622371567,
                        -1302606978));
                if (data == null) {
                    data = readAllBytes(context.getAssets()
                            .open(XorStringDecoder.decryptBytesSeed6(1534530307,
                            new byte[]{}, 622371567,
                            -1302606978)));
                }
                // If neither source produced bytes, the method skips to the default return without
                // logging an exception.
                if (data != null) {
                    // The bytes are decoded with a charset whose name is decoded at run time.
                    // getJSONObject throws JSONException for an unknown region, which lands in the
                    // catch below. The field value is lowercased with the default locale, so an
                    // entry holding "EN" yields "en".
                    String langCodeToUse = new JSONObject(new String(data,
                            XorStringDecoder.decryptBytesSeed11(595403428, -1056410283, -637050257, -824649365, new byte[]{})))
                            .getJSONObject(countryA)
                            .getString(XorStringDecoder.decryptBytesSeed11(-429171904, -163907529, -578454123, 578376733,
                            new byte[]{})).toLowerCase();
                    // The cache is updated only on a successful lookup, and both fields change
                    // together before the return.
                    EncodedStrings.textOne = countryA;
                    EncodedStrings.textTwo = langCodeToUse;
                    AppLog.d(logTag,
                            XorStringDecoder.decryptBytesSeed8(659072009, 922611177, 2052186725,
                            new byte[]{}, 1232770830) + langCodeToUse
                            + XorStringDecoder.decryptBytesSeed6(917160728, new byte[]{}, -1816216961, 185175796));
                    return langCodeToUse;
                }
            } catch (Exception e) {
                AppLog.printException(e);
            }
            // Reached when no data was found or parsing failed. A fixed decoded default is logged
            // and returned, and the cache keeps its previous pair.
            AppLog.d(logTag,
                    XorStringDecoder.decryptBytesSeed12(507653153, -1513715057, 1361738109,
                    new byte[]{}));
            return XorStringDecoder.decryptBytesSeed10(-1092170793, 1455412666, new byte[]{}, -1837842827, 95124982);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /***
     * Finds the region key whose language entry matches the given language code.
     *
     * @param context The current activity or application context
     * @param langCode The language code to look up
     * @return The matching region key, or the cached one when none matches
     */
    public static String findLocaleKey(Context context, String langCode) {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            // Builds and logs a message of a decoded prefix, the raw langCode and a decoded
            // suffix, following the same reflected append steps as getLocaleCode.
            String prefix = XorStringDecoder.decryptBytesSeed8(1280266662, -924515129, 1617438416,
                    new byte[]{}, -410152018);
            Class builderClass = builder.getClass();
            String prefixAppendName = XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] prefixAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            prefixAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method prefixAppend = builderClass.getMethod(prefixAppendName, prefixAppendTypes);
            Object[] prefixAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            prefixAppendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(builder, prefixAppendArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String codeAppendName = XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] codeAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            codeAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method codeAppend = prefixBuilderClass.getMethod(codeAppendName, codeAppendTypes);
            Object[] codeAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            codeAppendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = langCode;
            StringBuilder codeBuilder = (StringBuilder) codeAppend.invoke(prefixBuilder, codeAppendArgs);
            String suffix = XorStringDecoder.decryptBytesSeed6(917160728, new byte[]{}, -1816216961, 185175796);
            Class codeBuilderClass = codeBuilder.getClass();
            String suffixAppendName = XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] suffixAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            suffixAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            StringBuilder messageBuilder = (StringBuilder) codeBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(codeBuilder, suffix);
            AppLog.d(tag,
                    (String) messageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(messageBuilder));
            // langCode goes through the same no-argument String method that getLocaleCode applies
            // to regionCode; a null langCode fails here and goes to the outer catch.
            String countryACode = (String) langCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 557699197,
                    -564827560, 868931104)).invoke(langCode);

            // Use previously cached value
            String countryA = EncodedStrings.textOne;
            // The transformed langCode is compared with the cached key in textOne, and on a match
            // the cached textTwo is returned without reading any data.
            if ((Boolean) countryA.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(424872738, new byte[]{}, 237677336), Object.class)
                    .invoke(countryA, countryACode)) {
                return EncodedStrings.textTwo;
            }
            // Stays null when neither source yields bytes, which sends control past the key search
            // to the fallback logging below.
            JSONObject jsonObj = null;
            try {
                // Loads the data in the same order as getLocaleCode: CachingUtil first, then the
                // asset of the same decoded name.
                byte[] data = CachingUtil.LoadBinaryResource(context,
                        XorStringDecoder.decryptBytesSeed6(1534530307,
                        new byte[]{}, 622371567,
                        -1302606978));
                if (data == null) {
                    data = readAllBytes(context.getAssets()
                            .open(XorStringDecoder.decryptBytesSeed6(1534530307,
                            new byte[]{}, 622371567,
                            -1302606978)));
                }
                if (data != null) {
                    jsonObj = new JSONObject(new String(data,
                            XorStringDecoder.decryptBytesSeed11(595403428, -1056410283, -637050257, -824649365, new byte[]{})));
                }
                if (jsonObj != null) {
                    // Keys are visited in JSONObject's iteration order and the first match wins.
                    // If two regions list the same language, that order decides which key comes
                    // back.
                    Iterator<String> iterator = jsonObj.keys();
                    while (iterator.hasNext()) {
                        String countryCodeKey = iterator.next();
                        // Both sides are lowercased, so "EN" in the data matches "en" from the
                        // caller. A value that is not an object, or lacks the decoded field,
                        // throws JSONException and ends the search via the catch.
                        if (jsonObj != null && jsonObj.getJSONObject(countryCodeKey)
                                .getString(XorStringDecoder.decryptBytesSeed11(-429171904, -163907529, -578454123, 578376733,
                                new byte[]{})).toLowerCase()
                                .equals(countryACode.toLowerCase())) {
                            AppLog.d(logTag,
                                    XorStringDecoder.decryptBytesSeed8(2049941171, -1662757707, 1411852046,
                                    new byte[]{}, -1434018207) + countryCodeKey
                                    + XorStringDecoder.decryptBytesSeed6(917160728, new byte[]{}, -1816216961, 185175796));
                            // The matched key is returned upper-cased. Unlike getLocaleCode, this
                            // path leaves the cached pair unchanged.
                            return countryCodeKey.toUpperCase();
                        }
                    }

                    // If we could not find the key, then log the failure, and refer to the self stored country code key.
                    AppLog.d(logTag,
                            XorStringDecoder.decryptBytesSeed11(-1608415551, 1564463058, -1509241301, -1616254249,
                            new byte[]{}) + EncodedStrings.textOne + XorStringDecoder.decryptBytesSeed6(917160728, new byte[]{}, -1816216961, 185175796));
                    // When no entry matches, the result is textOne, either the initial decoded
                    // value or the last region key getLocaleCode stored.
                    return EncodedStrings.textOne;
                }
            } catch (Exception e) {
                // After printing, control falls to the fallback below, which also returns textOne.
                AppLog.printException(e);
            }
            // Reached when no data could be loaded or a JSON error was caught; logs the cached key
            // between a decoded prefix and suffix before returning it.
            String fallbackTag = logTag;
            StringBuilder fallbackBuilder = new StringBuilder();
            String fallbackPrefix = XorStringDecoder.decryptBytesSeed3(-330326286, -110601350,
                    new byte[]{});
            StringBuilder fallbackPrefixBuilder = (StringBuilder) fallbackBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(fallbackBuilder, fallbackPrefix);
            String cachedKey = EncodedStrings.textOne;
            StringBuilder fallbackKeyBuilder = (StringBuilder) fallbackPrefixBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(fallbackPrefixBuilder, cachedKey);
            String fallbackSuffix = XorStringDecoder.decryptBytesSeed6(917160728, new byte[]{}, -1816216961, 185175796);
            StringBuilder fallbackMessageBuilder = (StringBuilder) fallbackKeyBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(fallbackKeyBuilder, fallbackSuffix);
            AppLog.d(fallbackTag,
                    (String) fallbackMessageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(fallbackMessageBuilder));
            return EncodedStrings.textOne;
        } catch (Throwable thrown) {
            // As in the other methods, the Throwable goes to rethrow$ and its result is thrown to
            // the caller.
            throw rethrow$(thrown);
        }
    }

}
