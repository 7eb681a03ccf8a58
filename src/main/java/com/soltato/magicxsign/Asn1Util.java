/*
 * Static byte helpers for certificate data: a spaced hex dump, a case-insensitive check against
 * six fixed prefixes, a bounds-checked sub-array copy, and stripping a DER tag-and-length header.
 * They share only the prefix table.
 */
package com.soltato.magicxsign;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public final class Asn1Util
{
  private static final String enters = new String(new byte[] { 13, 10 });

  private static final String[] prefixes = { "ORG", "TSA", "SSL", "SVR", "WCP", "CAR" };

  public static String toHexString(byte[] data, int length)
  {
    StringBuffer buffer = new StringBuffer();

    // length must not exceed data.length. The masks let negative bytes index the table: byte -1
    // gives 15 for both nibbles, so "FF " is appended.
    for (int i = 0; i < length; i++) {
      int j = data[i];
      char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

      buffer.append(hexChars[((j & 0xF0) >> 4)]);
      buffer.append(hexChars[(j & 0xF)]);
      buffer.append(" ");
    }
    return buffer.toString();
  }

  public static boolean startsWithKnownPrefix(String value)
  {
    if (value == null) {
      return false;
    }
    // The minimum is 4 though each prefix has 3 letters, so "ORG" gives false while "org1" gives
    // true.
    if (value.length() < 4) {
      return false;
    }

    for (int i = 0; i < prefixes.length; i++) {
      if (value.toLowerCase().startsWith(prefixes[i].toLowerCase())) {
    	  return true;
      }
    }
    return false;
  }

  public static byte[] copyRange(byte[] data, int offset, int length)
    throws Exception
  {
    // offset must lie in [0, data.length), so an empty array always throws.
    if ((offset >= data.length) || (offset < 0) || (offset + length > data.length)) {
      throw new MagicXSign_Exception("Not Invalid Input", 1004);
    }

    byte[] result = new byte[length];

    System.arraycopy(data, offset, result, 0, length);
    return result;
  }

  public static byte[] unwrapDerContent(byte[] in_der, int[] out_length)
    throws Exception
  {
	  // l ends as the header size: 30 82 01 00 gives lengthOctets 2, contentLength 256 and l 4.
	  int l = 2;
    int lengthOctets = 0;
    int contentLength = 0;
    byte[] lengthBytes = null;

    // long form: the low 7 bits give the number of length octets
    if ((byte)(in_der[1] & 0x80) != 0) {
      lengthOctets = (byte)(in_der[1] & 0x7F);
      lengthBytes = new byte[lengthOctets];
      System.arraycopy(in_der, 2, lengthBytes, 0, lengthOctets);
      contentLength = new BigInteger(1, lengthBytes).intValue();
      l = 0 + 2 + lengthOctets;
    } else {
      contentLength = in_der[1];
    }

    // BIT STRING: skip the unused-bits octet
    if ((in_der[0] == 3) && (in_der[l] == 0)) {
      l++;
    }

    ByteBuffer buffer = ByteBuffer.allocate(in_der.length - l);

    if (buffer == null) {
      throw new MagicXSign_Exception("Output ByteBuffer Allocation is Failed", 1002);
    }

    // All bytes from l to the end are returned, including any past the declared content.
    buffer.put(in_der, l, in_der.length - l);

    out_length[0] = contentLength;

    return buffer.array();
  }
}
