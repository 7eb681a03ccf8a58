package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** A bit string value is represented by an object containing the bit count
 * and the bits.
 * 
 * Unimplemented: constructed format
 */
public class ASN1BitString {
    
    /** the number of bits in this string. */
    private int bitCount;
    
    /** the content of this string.
     * The bit string is arranged from most significant bit to least significant bit, starting at the
     * first byte, going towards the last byte.*/
    private byte[] bits;    

    /** Constructor with bitCount and byte array.
     * @param bitCount the number of bits in the byte array. The array can be longer than actually used. */
    public ASN1BitString(int bitCount, byte[] bits) {
        this.bitCount = bitCount;
        // Keeps exactly (bitCount + 7) / 8 bytes: a longer array is cut, a shorter one is
        // zero-padded. For example, bitCount 10 keeps 2 bytes. Bits past bitCount in the last byte
        // are kept as given.
        this.bits = Arrays.copyOf(bits, (bitCount + 7) / 8);
    }
  
    /**
     * DER encoder for ASN1BitString values. The content is one octet giving the unused-bit count,
     * followed by the packed bits.
     */
    static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        ASN1TagValue getTag(Object object) {
            return ASN1TagValue.BIT_STRING;
        }
        
        @Override
        int getValueLength(Object object) {
            if (!(object instanceof ASN1BitString))
                throw new IllegalArgumentException(String.format("Unsupported object for BIT STRING (class %s)", object.getClass()));
            ASN1BitString bitString = (ASN1BitString) object;
            /* one byte for the padding count, then the content octets */
            return bitString.bits.length + 1;
        }

        @Override
        void writeValue(DEREncoder encoder, Object object) throws IOException {
            if (!(object instanceof ASN1BitString))
                throw new IllegalArgumentException(String.format("Unsupported object for BIT STRING (class %s)", object.getClass()));
            ASN1BitString bitString = (ASN1BitString) object;
            // Unused bits in the last octet, always 0..7. For example, 10 bits gives -10 & 7 = 6,
            // and 16 bits gives 0.
            encoder.write(-bitString.bitCount & 7);
            encoder.write(bitString.bits);            
        }        
        
    };
    

    /**
     * Only the primitive form is read. The content is one padding-count octet followed by the bit
     * octets.
     */
    static ASN1BitString readBER(BERDecoder decoder) throws IOException {
        if (decoder.isConstructed())
            throw new BERDecodingException(decoder, "Constructed BIT STRINGs are unsupported");        
        
        int nbOctets = decoder.getLength();
        // A zero length leaves no room for the mandatory padding-count octet.
        if (nbOctets== 0)
            throw new BERDecodingException(decoder, "Invalid length for a BIT STRING: 0" );
        if (nbOctets < 0)
            throw new BERDecodingException(decoder, "Invalid length for a BIT STRING: " + nbOctets);
        /* the first byte is for specifying how many bits in the last octet to drop (padding) */
        decoder.openContent();
        int dropCount = decoder.readByte();
        if (dropCount > 7)
            throw new BERDecodingException(decoder, "Invalid padding count: %s (should be <=7)");         
        byte[] bits = readContentBytes(decoder, nbOctets - 1);
        decoder.closeContent();
        // For example, 3 bit octets with a drop count of 4 give 3 * 8 - 4 = 20 bits.
        return new ASN1BitString(bits.length * 8 - dropCount, bits);
    }

    /** Reads the given number of content octets in chunks, so that storage grows with the data actually read. */
    private static byte[] readContentBytes(BERDecoder decoder, int length) throws IOException {
        // Chunks are capped at 4096 bytes, so a large declared length is not allocated before the
        // data is actually read. For example, length 10000 is read as 4096, 4096, then 1808.
        byte[] chunk = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            if (remaining < chunk.length)
                chunk = new byte[remaining];
            decoder.readBytes(chunk);
            out.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bitCount; i++) {
            // Bits are MSB first. Bit i is in byte i / 8 under mask 1 << (7 - i % 8). For example,
            // i = 9 is byte 1, mask 0x40.
            byte theByte = bits[i / 8];
            builder.append(((theByte & (1 << (7 - (i & 7)))) != 0) ? 1 : 0);
        }
        return builder.toString();
    }
    

}
