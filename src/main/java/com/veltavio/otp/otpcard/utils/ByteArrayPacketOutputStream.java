/*
 * Builds fixed-width packet fields in memory on top of ByteArrayOutputStream. The field writers,
 * including the overridden three-argument write, all go through the four-argument write, which
 * cuts data to the field width and pads short data with blanks. writeInt right-aligns a decimal
 * number inside its field using a fill byte.
 */
package com.veltavio.otp.otpcard.utils;

import java.io.ByteArrayOutputStream;

public class ByteArrayPacketOutputStream extends ByteArrayOutputStream {
    final protected static byte BLANK_IN_PACKET = (byte)' ';

    public ByteArrayPacketOutputStream(int size) {
        super(size);
    }

    public void write(String s, int length) {
        if (s == null) s = "";
        write(s.getBytes(), 0, length, true);
    }

    public void write(byte[] b, int length) {
        write(b, 0, length, true);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        write(buffer, offset, count, true);
    }

    // Writes up to length bytes and pads the rest of the field with blanks.
    public void write(byte[] b, int offset, int length, boolean binary) {
        if (b == null) {
            while (offset < length) {
                write(BLANK_IN_PACKET);
                ++offset;
            }
        } else {
            // With binary true the data length is the array length; otherwise it comes from
            // Util.STRLEN. The offset is subtracted either way. Example: a 3-byte array written
            // into a 5-byte field gives 3 bytes and then 2 blanks, and written into a 2-byte field
            // gives only its first 2 bytes.
            int llen = (binary ? b.length : Util.STRLEN(b, 0)) - offset;
            int wlen = Math.min(llen, length);
            super.write(b, offset, wlen);

            for (int i = 0; i < (length - wlen); i++) {
                write(BLANK_IN_PACKET);
            }
        }
    }

    public void writeFill(byte fillValue, int size) {
        byte[] b = new byte[size];
        Util.MEMSET(b, 0, fillValue, size);
        write(b, 0, size, true);
    }

    public void writeInt(int value, int size) {
        writeInt(value, size, (byte)'0');
    }

    public void writeInt(int value, int size, byte fillValue) {
        int llen;
        int i;
        String cs = String.valueOf(value);
        String cfill = "";
        llen = cs.length();
        // Example: 42 with size 5 and fill '0' gives "00042". 12345 with size 3 does not fit, so
        // three blanks are written instead.
        if (size >= llen) {
            if (size > llen) {
                byte[] b = new byte[size - llen];
                Util.MEMSET(b, 0, fillValue, size - llen);
                cfill += new String(b);
            }

            cs = cfill + cs;
            write(cs.getBytes(), size);
        } else {
            for (i = 0; i < size; i++) {
                write(BLANK_IN_PACKET);
            }
        }
    }

    public void writeInteger(Integer value, int size) {
        writeInt(value.intValue(), size);
    }
}
