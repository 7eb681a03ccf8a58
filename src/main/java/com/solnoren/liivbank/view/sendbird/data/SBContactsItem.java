/*
 * Holds the data for one list entry (names, bank account details, counts and UI flags) and moves
 * it between Android components as a Parcelable. writeToParcel pushes 21 values onto a Parcel
 * through reflection, and CREATOR rebuilds an item with the Parcel constructor, which reads them
 * back in the same sequence; that shared order is the contract between the two. The user and
 * payload fields are never written, so a rebuilt copy has both null. Lombok generates a getter and
 * setter for every field except selectable.
 */
package com.solnoren.liivbank.view.sendbird.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sendbird.android.User;

import java.lang.reflect.Method;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import unnamed.XorStringDecoder;

@Setter
@Getter
public class SBContactsItem implements Parcelable {
    public static final int TYPE_USER_ACCOUNT = 0;
    public static final int TYPE_MY_ACCOUNT = 1;
    public static final int TYPE_MY_LATELY_USED = 2;
    public static final int TYPE_CONTACTS = 3;
    public static final int TYPE_QR = 4;
    public static final int TYPE_CONTACTS_TITLE = 5;
    public static final int TYPE_MY_LATELY_USED_TITLE = 6;
    public static final int TYPE_MY_ACCOUNT_TITLE = 7;


    /**
     * Every String field below starts from the same XorStringDecoder.decode call, so an item made
     * by the no-argument constructor holds that one value in each of them until a setter or
     * constructor replaces it.
     */
    private String accountId = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]);
    private int count;
    private int badgeCount;
    private String displayName = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            subtitle = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            detail = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            profileImageUrl = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]);
    /**
     * Not written to or read from a Parcel, so an item created through CREATOR always has a null
     * user; it can be set only through the generated setter.
     */
    private User user;

    /**
     * Only enabled gets an explicit default, true; favorite starts false like any uninitialised
     * boolean field.
     */
    private boolean favorite, enabled = true;

    private String email = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            bankName = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            accountNumber = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            balance = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            bankCode = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            ownerName = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]),
            memo = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]);
    /**
     * Any object may be stored here, but like user it is left out of parcelling and comes back
     * null after a round trip.
     */
    private Object payload;

    /**
     * No accessor is generated, so inside this class the only assignment besides the false default
     * is the one in the Parcel constructor.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private boolean selectable = false;
    private String alias = XorStringDecoder.decode(-1947103521, 1860186186, new byte[0]);
    private int position = 0;
    private boolean selected, checked;

    /**
     * Reads exactly the 21 values that writeToParcel writes and in the same order: 13 strings, 3
     * ints and 5 booleans. Swapping or dropping one read shifts every later field onto the wrong
     * value. Booleans arrive as bytes, so any non-zero byte becomes true.
     */
    protected SBContactsItem(Parcel in) {
        accountId = in.readString();
        displayName = in.readString();
        subtitle = in.readString();
        detail = in.readString();
        profileImageUrl = in.readString();
        count = in.readInt();
        favorite = in.readByte() != 0;
        email = in.readString();
        bankName = in.readString();
        accountNumber = in.readString();
        balance = in.readString();
        bankCode = in.readString();
        ownerName = in.readString();
        memo = in.readString();
        enabled = in.readByte() != 0;
        selectable = in.readByte() != 0;
        badgeCount = in.readInt();
        alias = in.readString();
        position = in.readInt();
        selected = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    /**
     * Each write must keep its place in the sequence the Parcel constructor reads, so a new field
     * has to be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written through a Parcel method looked up by its encoded name
        try {
            String name = XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211);
            Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decodeSize(-2084971445, 1034998996, 792476926, new byte[]{70})) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decodeNumber(14897441, new byte[]{-1}, -12883567, -546210645, 276020869)) > 1 ? 1 : 0] = String.class;
            // getMethod is resolved on the runtime class of dest and finds only public methods; if
            // the name is not found it throws NoSuchMethodException, which reaches the catch block
            // below.
            Method method = dest.getClass().getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeSize(-2084971445, 1034998996, 792476926, new byte[]{70})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decodeNumber(14897441, new byte[]{-1}, -12883567, -546210645, 276020869)) > 1 ? 1 : 0] = accountId;
            method.invoke(dest, args);

            String name1 = XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211);
            Class<?>[] types1 = new Class<?>[Integer.parseInt(XorStringDecoder.decodeSize(-2084971445, 1034998996, 792476926, new byte[]{70})) > 0 ? 1 : 0];
            types1[Integer.parseInt(XorStringDecoder.decodeNumber(14897441, new byte[]{-1}, -12883567, -546210645, 276020869)) > 1 ? 1 : 0] = String.class;
            Method method1 = dest.getClass().getMethod(name1, types1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decodeSize(-2084971445, 1034998996, 792476926, new byte[]{70})) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decodeNumber(14897441, new byte[]{-1}, -12883567, -546210645, 276020869)) > 1 ? 1 : 0] = displayName;
            method1.invoke(dest, args1);

            String name2 = XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211);
            Class<?>[] types2 = new Class<?>[Integer.parseInt(XorStringDecoder.decodeSize(-2084971445, 1034998996, 792476926, new byte[]{70})) > 0 ? 1 : 0];
            types2[Integer.parseInt(XorStringDecoder.decodeNumber(14897441, new byte[]{-1}, -12883567, -546210645, 276020869)) > 1 ? 1 : 0] = String.class;
            // From here the lookup and the call are chained inline, and invoke receives the value
            // directly as its varargs argument.
            dest.getClass().getMethod(name2, types2).invoke(dest, subtitle);

            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, detail);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, profileImageUrl);
            // Ints are written as int-typed calls, matching the readInt calls for count,
            // badgeCount and position in the constructor.
            dest.getClass().getMethod(XorStringDecoder.decodeIntMethodName(new byte[]{}, -1932325237, -2092803516), int.class).invoke(dest, count);
            // Booleans are reduced to byte 1 or 0, which the constructor turns back into a boolean
            // with readByte() != 0.
            dest.getClass().getMethod(XorStringDecoder.decodeByteMethodName(new byte[]{}, 1771031143, -641547163, -1265903519, -1506564635), byte.class).invoke(dest, (byte) (favorite ? 1 : 0));
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, email);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, bankName);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, accountNumber);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, balance);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, bankCode);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, ownerName);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, memo);
            dest.getClass().getMethod(XorStringDecoder.decodeByteMethodName(new byte[]{}, 1771031143, -641547163, -1265903519, -1506564635), byte.class).invoke(dest, (byte) (enabled ? 1 : 0));
            // selectable is parcelled even though it has no public accessor, so its value survives
            // the round trip.
            dest.getClass().getMethod(XorStringDecoder.decodeByteMethodName(new byte[]{}, 1771031143, -641547163, -1265903519, -1506564635), byte.class).invoke(dest, (byte) (selectable ? 1 : 0));
            dest.getClass().getMethod(XorStringDecoder.decodeIntMethodName(new byte[]{}, -1932325237, -2092803516), int.class).invoke(dest, badgeCount);
            dest.getClass().getMethod(XorStringDecoder.decodeStringMethodName(907329854, -812755825, new byte[]{}, 753105440, -292630211), String.class).invoke(dest, alias);
            dest.getClass().getMethod(XorStringDecoder.decodeIntMethodName(new byte[]{}, -1932325237, -2092803516), int.class).invoke(dest, position);
            dest.getClass().getMethod(XorStringDecoder.decodeByteMethodName(new byte[]{}, 1771031143, -641547163, -1265903519, -1506564635), byte.class).invoke(dest, (byte) (selected ? 1 : 0));
            dest.getClass().getMethod(XorStringDecoder.decodeByteMethodName(new byte[]{}, 1771031143, -641547163, -1265903519, -1506564635), byte.class).invoke(dest, (byte) (checked ? 1 : 0));
        } catch (Throwable thrown) {
            // Any failure from the reflective calls, such as NoSuchMethodException,
            // IllegalAccessException or an InvocationTargetException wrapping an error raised by
            // the Parcel call, leaves writeToParcel as an unchecked throw despite its signature.
            throw rethrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        return Integer.parseInt(XorStringDecoder.decodeNumber(14897441, new byte[]{-1}, -12883567, -546210645, 276020869)) <= 1 ? 0 : 1;
    }

    /**
     * Android uses this public static CREATOR field to rebuild items; createFromParcel simply
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<SBContactsItem> CREATOR = new Creator<SBContactsItem>() {
        @Override
        public SBContactsItem createFromParcel(Parcel in) {
            return new SBContactsItem(in);
        }

        @Override
        public SBContactsItem[] newArray(int size) {
            // The array holds only null slots; the framework fills it.
            return new SBContactsItem[size];
        }
    };

    /**
     * Keeps all field initialisers, so enabled is true and every other flag and number is false or
     * zero.
     */
    public SBContactsItem() {

    }

    /**
     * Sets four fields; displayName, detail and count keep their defaults.
     */
    public SBContactsItem(String accountId, String subtitle, Object payload, boolean favorite) {
        this.accountId = accountId;
        this.subtitle = subtitle;
        this.favorite = favorite;
        this.payload = payload;
    }

    /**
     * The title argument is stored in subtitle, not in a separate title field.
     */
    public SBContactsItem(String accountId, String title, boolean favorite) {
        this.accountId = accountId;
        this.subtitle = title;
        this.favorite = favorite;
    }

    /**
     * The title argument is stored in accountId, so getAccountId returns it; displayName is left
     * at its default.
     */
    public SBContactsItem(String title, String subtitle, String detail, int count) {
        this.accountId = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.count = count;
    }

    /**
     * As in the previous constructor, title goes into accountId, and subtitle and count are copied
     * as given.
     */
    public SBContactsItem(String title, String subtitle, boolean favorite, int count) {
        this.accountId = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at the call site, so javac
        // accepts rethrowing checked throwables without a throws clause; at run time the original
        // throwable propagates unchanged and the return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }

}
