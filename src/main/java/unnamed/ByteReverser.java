/*
 * Reverses byte arrays, either in place by swapping mirrored pairs or by copying into a separate
 * output array. The start index, the divisor for the swap count and the mirror offset each come
 * from comparing a parsed decoded string with a constant.
 */
package unnamed;

public class ByteReverser {
   public static final int MODE_IN_PLACE = 0;
   public static final int MODE_COPY = 1;

   public static void reverseInPlace(byte[] input) {
      int length = input.length;
      int i;
      if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(725532285, new byte[]{-59}, 145913774)) > 1) {
         i = 1;
      } else {
         i = 0;
      }

      while (true) {
         int divisorCheck = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{65}, -422973420, -1842743275, -379743149, 2063381573));
         int divisor = 3;
         if (divisorCheck <= 3) {
            divisor = 2;
         }
         // Stops after length/divisor swaps. For example, with divisor 2, start 0 and offset 1, a
         // length-5 array swaps 0 with 4 and 1 with 3 and leaves index 2 alone.
         if (i >= length / divisor) {
            return;
         }
         byte temp = input[i];
         int mirror = length - i;
         input[i] = input[mirror - (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(559303276, new byte[]{-121}, 1684313202, 1343557418)) > 0 ? 1 : 0)];
         input[mirror - (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(559303276, new byte[]{-121}, 1684313202, 1343557418)) > 0 ? 1 : 0)] = temp;
         i++;
      }
   }

   /**
    * The output must be at least as long as the input. Otherwise the loop throws
    * ArrayIndexOutOfBoundsException.
    */
   public static void reverseInto(byte[] input, byte[] output) {
      int length = input.length;
      int i;
      if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(725532285, new byte[]{-59}, 145913774)) > 1) {
         i = 1;
      } else {
         i = 0;
      }

      for (; i < length; i++) {
         output[i] = input[length - i
               - (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(559303276, new byte[]{-121}, 1684313202, 1343557418)) > 0 ? 1 : 0)];
      }
   }
}
