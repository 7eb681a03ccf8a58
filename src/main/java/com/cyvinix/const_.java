package com.cyvinix;

/**
 * The SDKs' hidden string table, looked up by index. Its data is not in the source tree, so every entry reads as the empty
 * string, as the blanked decoder calls elsewhere do.
 */
public final class const_ {
    private const_() {
    }

    public static String S1(int index) {
        return "";
    }

    public static String S2(int index) {
        return "";
    }

    public static String S3(int index) {
        return "";
    }
}
