/*
 * Holds five immutable strings for one menu entry and converts them to and from JSON text. The
 * JSON constructor reads each field with getString under a key from XorStringDecoder. toJson
 * writes the same five keys back by invoking a two-argument JSONObject method per field, then
 * returns text from a no-argument method. Both directions depend on the same key strings.
 */
package unnamed;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuItemRecord {
    private final String title;
    private final String subtitle;
    private final String code;
    private final String type;
    private final String link;
    
    /**
     * getString throws JSONException when a key is missing, so every key must be present in the
     * input text.
     */
    public MenuItemRecord(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        this.title = json.getString(XorStringDecoder.decryptBytesSeed5(1303541185, new byte[]{}, -826200167, 1362424395));
        this.subtitle = json.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -922295055, -1139046176, 1338996823));
        this.code = json.getString(XorStringDecoder.decryptBytesSeed11(-1747861552, -281431047, -829575009, new byte[]{}, 951352199));
        this.type = json.getString(XorStringDecoder.decryptBytesSeed3(-1196428210, 631852774, new byte[]{}));
        this.link = json.getString(XorStringDecoder.decryptBytesSeed7(1703747148, 736855762, 1194320530, new byte[]{}));
    }
    
    /**
     * Stores the arguments as given, with no null checks.
     */
    public MenuItemRecord(String title, String subtitle, String code, String type, String link) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.type = type;
        this.link = link;
    }
    
    public String getCode() { return code; }
    
    /**
     * Each invoke result is cast to JSONObject and reassigned, so the chain continues on the
     * returned object. Any failure, such as a missing method or an exception from the invoked
     * call, leaves through rethrowUnchecked unchanged, whatever its type.
     */
    public String toJson() throws JSONException {
        try {
            JSONObject j = new JSONObject();
            // 리플렉션으로 title 설정
            Method titleMethod = j.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed7(-1764833601, -600962018, 681271308, new byte[]{}), 
                String.class, Object.class
            );
            j = (JSONObject) titleMethod.invoke(j, XorStringDecoder.decryptBytesSeed5(1303541185, new byte[]{}, -826200167, 1362424395), title);
            // 리플렉션으로 subtitle 설정
            Method subtitleMethod = j.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed7(-1764833601, -600962018, 681271308, new byte[]{}), 
                String.class, Object.class
            );
            j = (JSONObject) subtitleMethod.invoke(j, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -922295055, -1139046176, 1338996823), subtitle);
            // 리플렉션으로 code 설정
            Method codeMethod = j.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed7(-1764833601, -600962018, 681271308, new byte[]{}), 
                String.class, Object.class
            );
            j = (JSONObject) codeMethod.invoke(j, XorStringDecoder.decryptBytesSeed11(-1747861552, -281431047, -829575009, new byte[]{}, 951352199), code);
            // 리플렉션으로 type 설정
            Method typeMethod = j.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed7(-1764833601, -600962018, 681271308, new byte[]{}), 
                String.class, Object.class
            );
            j = (JSONObject) typeMethod.invoke(j, XorStringDecoder.decryptBytesSeed3(-1196428210, 631852774, new byte[]{}), type);
            // 리플렉션으로 link 설정
            Method linkMethod = j.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed7(-1764833601, -600962018, 681271308, new byte[]{}), 
                String.class, Object.class
            );
            j = (JSONObject) linkMethod.invoke(j, XorStringDecoder.decryptBytesSeed7(1703747148, 736855762, 1194320530, new byte[]{}), link);
            return (String) j.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(273358937, 1297464939, 1327882736, new byte[]{}, 2146283549)).invoke(j);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    public String getSubtitle() { return subtitle; }
    public String getType() { return type; }
    public String getTitle() { return title; }
    public String getLink() { return link; }
    
    /**
     * Throws t as is; the generic cast hides checked exceptions from the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
