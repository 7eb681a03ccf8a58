/*
 * Turns a nested JSON chat payload into public fields. The outer constructor reads two optional
 * child objects: one goes to AttachmentBundle, which in turn builds an Attachment, and the other
 * goes to ActionInfo. Each constructor returns at once on null input and leaves its fields null.
 * It checks each key with has before reading it, and on a JSONException it logs the message under
 * logTag and keeps only the fields already set. Each key is produced by an XorStringDecoder call
 * that is repeated word for word for the has check and the read, so the two calls must stay
 * identical.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPayload {
    /**
     * Tag passed to every debug log in this file, including the nested classes, which reach it
     * through the enclosing class.
     */
    public static final String logTag = "";

    public ChatPayload(JSONObject o) {
        // With null input both attachmentBundle and actionInfo stay null, so callers must
        // null-check them before use.
        if (o == null) {
            return;
        }

        try {
            if (o.has(XorStringDecoder.decryptBytesSeed10(965753730, -293136462, new byte[]{}, 233088908, -140713924))) {
                // The child object is fetched through JsonUtil.getNestedObjectByPath with the same
                // decoded key that has just confirmed; the nested constructor then deals with
                // whatever it gets, including null.
                this.attachmentBundle = new AttachmentBundle(JsonUtil.getNestedObjectByPath(o, XorStringDecoder.decryptBytesSeed10(965753730, -293136462, new byte[]{}, 233088908, -140713924)));
            }

            if (o.has(XorStringDecoder.decryptBytesSeed12(-389120686, 2099963383, -1582017941, -1181560469, new byte[]{}))) {
                this.actionInfo = new ActionInfo(JsonUtil.getNestedObjectByPath(o, XorStringDecoder.decryptBytesSeed12(-389120686, 2099963383, -1582017941, -1181560469, new byte[]{})));
            }
        } catch (JSONException e) {
            // Both children are read inside one try, so a failure while building attachmentBundle
            // also skips actionInfo, and the exception does not reach the caller.
            AppLog.logDebugTagged(logTag, e.getLocalizedMessage());
        }
    }

    public AttachmentBundle attachmentBundle;
    public ActionInfo actionInfo;

    /**
     * Inner (non-static) class, so each instance needs an enclosing ChatPayload; here it is only
     * created from the ChatPayload constructor.
     */
    public class AttachmentBundle {
        public AttachmentBundle(JSONObject o) {
            if (o == null) {
                return;
            }

            try {
                if (o.has(XorStringDecoder.decryptBytesSeed10(-120264649, 1658378510, new byte[]{}, -348772904, -2136041306))) {
                    // attachment stays null when the key is absent or the lookup throws.
                    this.attachment = new Attachment(JsonUtil.getNestedObjectByPath(o, XorStringDecoder.decryptBytesSeed10(-120264649, 1658378510, new byte[]{}, -348772904, -2136041306)));
                }
            } catch (JSONException e) {
                AppLog.logDebugTagged(logTag, e.getLocalizedMessage());
            }
        }

        public Attachment attachment;
    }

    /**
     * Inner class built from AttachmentBundle; its keys are read in a fixed order, so an exception
     * at one key leaves that field and every later field null.
     */
    public class Attachment {
        public Attachment(JSONObject o) {
            if (o == null) {
                return;
            }

            try {
                if (o.has(XorStringDecoder.decryptBytesSeed5(469270236, new byte[]{}, -360739332, 1948953726))) {
                    // Each value is read with getString, so all eight fields, including size,
                    // width and height, are held as String and must be parsed by any caller
                    // needing numbers.
                    this.type = o.getString(XorStringDecoder.decryptBytesSeed5(469270236, new byte[]{}, -360739332, 1948953726));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1516414173, -642809118))) {
                    this.name = o.getString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1516414173, -642809118));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed7(-1449249278, -562714771, 1790736566, new byte[]{}))) {
                    this.url = o.getString(XorStringDecoder.decryptBytesSeed7(-1449249278, -562714771, 1790736566, new byte[]{}));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed6(1173634260, -583484359, new byte[]{}, -1951770653))) {
                    this.mimeType = o.getString(XorStringDecoder.decryptBytesSeed6(1173634260, -583484359, new byte[]{}, -1951770653));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2142452496, 168666643, -1991357115, -626236851))) {
                    this.size = o.getString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2142452496, 168666643, -1991357115, -626236851));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed3(-370971042, 32890258, new byte[]{}))) {
                    this.width = o.getString(XorStringDecoder.decryptBytesSeed3(-370971042, 32890258, new byte[]{}));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed9(1522296145, new byte[]{}, -86957, 1185365016, 900348969))) {
                    this.height = o.getString(XorStringDecoder.decryptBytesSeed9(1522296145, new byte[]{}, -86957, 1185365016, 900348969));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed9(434152009, new byte[]{}, 1132714152, 1297957268, 458136253))) {
                    this.thumbnail = o.getString(XorStringDecoder.decryptBytesSeed9(434152009, new byte[]{}, 1132714152, 1297957268, 458136253));
                }

            } catch (JSONException e) {
                // Fields read before the failing key keep their values, so an Attachment can be
                // partly filled.
                AppLog.logDebugTagged(logTag, e.getLocalizedMessage());
            }
        }

        /**
         * Each of these fields is null when its key is missing or was not reached.
         */
        public String type;
        public String name;
        public String url;
        public String mimeType;
        public String size;
        public String width;
        public String height;
        public String thumbnail;
    }

    /**
     * Inner class built from the outer ChatPayload; it reads up to three string values, and the
     * same partial-fill rule applies on a JSONException.
     */
    public class ActionInfo {
        public ActionInfo(JSONObject o) {
            if (o == null) {
                return;
            }

            try {
                if (o.has(XorStringDecoder.decryptBytesSeed2(-1010616807, new byte[]{}, -854326822))) {
                    this.title = o.getString(XorStringDecoder.decryptBytesSeed2(-1010616807, new byte[]{}, -854326822));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed5(-870785915, new byte[]{}, -1660766108, 1864232032))) {
                    this.subtitle = o.getString(XorStringDecoder.decryptBytesSeed5(-870785915, new byte[]{}, -1660766108, 1864232032));
                }

                if (o.has(XorStringDecoder.decryptBytesSeed10(2043777262, 1066236118, new byte[]{}, 225280575, 1327830347))) {
                    this.icon = o.getString(XorStringDecoder.decryptBytesSeed10(2043777262, 1066236118, new byte[]{}, 225280575, 1327830347));
                }
            } catch (JSONException e) {
                AppLog.logDebugTagged(logTag, e.getLocalizedMessage());
            }
        }

        /**
         * title, subtitle and icon stay null when their keys are absent.
         */
        public String title;
        public String subtitle;
        public String icon;
    }
}
