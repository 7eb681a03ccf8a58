/*
 * Holds seven integer resource identifiers in public static fields that can be reassigned at
 * runtime, so code reading them gets the current value.
 */
package app.bankpay;

public final class StringIds {

        public static int stringId1 = 2132148587;
        public static int stringId2 = 2132148482;
        public static int stringId3 = 2132148480;
        public static int stringId4 = 2132148477;
        public static int stringId5 = 2132148588;
        public static int stringId6 = 2132148475;
        public static int stringId7 = 2132148474;
}
