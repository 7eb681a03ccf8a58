/*
 * Holds the strings and selection flag for one menu entry and lets Android pass it between
 * components as a Parcelable. Plain getters and setters read and write the fields with no checks.
 * writeToParcel pushes fifteen of the strings onto the Parcel through reflective calls. The Parcel
 * constructor, reached through CREATOR, reads them back with readString in one fixed order: title,
 * subtitle, linkUrl, iconUrl, badge, category, description, color, extra, url, summary, tag, key,
 * label, note. That order is the wire format, so adding, removing or reordering a field on only
 * one side shifts every later value.
 */
package com.solnoren.liivbank.view.totalmenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class WingMenuData implements Parcelable {
    /**
     * These fields start as null, and the setters store whatever they are given without trimming
     * or validation.
     */
    private String title, id;
    private String subtitle, linkUrl, iconUrl, badge, category, description, color, extra, url;

    private String label;
    private String iconName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    private String tag;
    private String summary;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    private String key, note;
    /**
     * Selection state for the menu; it is false on every new instance, including ones rebuilt from
     * a Parcel, because the Parcel constructor never reads it.
     */
    private boolean selected = false;


    @Override
    public int describeContents() {
        // Returns 0 when the decoded text parses to a number of at most 1, and 1 otherwise; if the
        // text is not numeric, Integer.parseInt throws NumberFormatException out of
        // describeContents.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1965820439, -804980267, new byte[]{-58}, 174801812, 1461975933)) <= 1 ? 0 : 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field goes through the same steps: look up a public method by a decoded name on the
        // runtime class of dest, with String as its parameter type, then invoke it on dest with
        // the field value.
        try {
            Class titleClass = dest.getClass();
            String titleMethodName = XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532);
            Class[] titleTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1153132068, -878734125, new byte[]{}, 116409103)) > 0 ? 1 : 0];
            titleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1965820439, -804980267, new byte[]{-58}, 174801812, 1461975933)) > 1 ? 1 : 0] = String.class;
            Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
            Object[] titleArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1153132068, -878734125, new byte[]{}, 116409103)) > 0 ? 1 : 0];
            titleArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1965820439, -804980267, new byte[]{-58}, 174801812, 1461975933)) > 1 ? 1 : 0] = title;
            // title goes first because the Parcel constructor reads title first.
            titleMethod.invoke(dest, titleArguments);
            Class subtitleClass = dest.getClass();
            String subtitleMethodName = XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532);
            Class[] subtitleTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1153132068, -878734125, new byte[]{}, 116409103)) > 0 ? 1 : 0];
            subtitleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1965820439, -804980267, new byte[]{-58}, 174801812, 1461975933)) > 1 ? 1 : 0] = String.class;
            Method subtitleMethod = subtitleClass.getMethod(subtitleMethodName, subtitleTypes);
            Object[] subtitleArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1153132068, -878734125, new byte[]{}, 116409103)) > 0 ? 1 : 0];
            subtitleArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1965820439, -804980267, new byte[]{-58}, 174801812, 1461975933)) > 1 ? 1 : 0] = subtitle;
            subtitleMethod.invoke(dest, subtitleArguments);
            Class linkUrlClass = dest.getClass();
            String linkUrlMethodName = XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532);
            Class[] linkUrlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1153132068, -878734125, new byte[]{}, 116409103)) > 0 ? 1 : 0];
            linkUrlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1965820439, -804980267, new byte[]{-58}, 174801812, 1461975933)) > 1 ? 1 : 0] = String.class;
            // Same lookup and call as above, folded into one expression; from here on, each line
            // writes one field in the constructor's read order.
            linkUrlClass.getMethod(linkUrlMethodName, linkUrlTypes).invoke(dest, linkUrl);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, iconUrl);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, badge);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, category);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, description);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, color);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, extra);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, url);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, summary);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, tag);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, key);
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, label);
            // note is written last, matching the last readString in the Parcel constructor.
            dest.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(882043867, 644730340, new byte[]{}, 1596279532), String.class).invoke(dest, note);
        } catch (Throwable throwable) {
            // Any failure in lookup or invocation leaves unchanged through rethrow, so
            // writeToParcel needs no throws clause; this includes checked reflective exceptions
            // such as NoSuchMethodException or InvocationTargetException. The Parcel may then hold
            // only the fields written before the failure.
            throw rethrow(throwable);
        }
    }

    /**
     * Use this constructor to build an entry through the setters; all strings stay null and
     * selected stays false until set.
     */
    public WingMenuData() {}

    /**
     * Reads the strings in exactly the order writeToParcel writes them, one readString per field;
     * any change in field order must be made here and there together.
     */
    protected WingMenuData(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        linkUrl = in.readString();
        iconUrl = in.readString();
        badge = in.readString();
        category = in.readString();
        description = in.readString();
        color = in.readString();
        extra = in.readString();
        url = in.readString();
        summary = in.readString();
        tag = in.readString();
        key = in.readString();
        label = in.readString();
        note = in.readString();
    }

    /**
     * Factory that Android uses to rebuild entries from a Parcel; newArray only allocates an array
     * of the given size, filled with nulls.
     */
    public static final Creator<WingMenuData> CREATOR = new Creator<WingMenuData>() {
        @Override
        public WingMenuData createFromParcel(Parcel in) {
            return new WingMenuData(in);
        }

        @Override
        public WingMenuData[] newArray(int size) {
            return new WingMenuData[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Rethrows the throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at run time, so the original throwable
        // propagates even when it is a checked exception. The RuntimeException return type lets
        // callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
