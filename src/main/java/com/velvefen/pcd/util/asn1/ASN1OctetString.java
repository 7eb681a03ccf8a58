/*
 * Reads and writes OCTET STRING values as plain byte arrays. Decoding accepts only the primitive
 * form and copies the declared number of content octets. The DER encoder writes the array
 * unchanged after the OCTET_STRING tag.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ASN1OctetString {
    
    /** Reads a primitive BER OCTET STRING into a byte array. */
    static byte[] readBERAsByteArray(BERDecoder decoder) throws IOException {
        if (decoder.isConstructed())
            throw new BERDecodingException(decoder, "Constructed OCTET STRINGs are unsupported");            
        int length = decoder.getLength();
        decoder.openContent();
        byte[] byteArray = readContentBytes(decoder, length);
        decoder.closeContent();
        return byteArray;
    }

    /** Reads the given number of content octets in chunks, so that storage grows with the data actually read. */
    private static byte[] readContentBytes(BERDecoder decoder, int length) throws IOException {
        // Negative lengths are rejected here, after the caller has already called openContent.
        if (length < 0)
            throw new BERDecodingException(decoder, "Invalid length for an OCTET STRING: " + length);
        // Chunks are at most 4096 bytes; for example, a length of 10000 is read as 4096, 4096,
        // then a final 1808-byte chunk. A length of 0 skips the loop and returns an empty array.
        byte[] chunk = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            if (remaining < chunk.length)
                chunk = new byte[remaining];
            // Each call is counted as filling the whole chunk, so remaining drops by chunk.length.
            decoder.readBytes(chunk);
            out.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return out.toByteArray();
    }

    static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        ASN1TagValue getTag(Object object) {
            return ASN1TagValue.OCTET_STRING;
        }
        
        @Override
        int getValueLength(Object object) {
            if (!(object instanceof byte[]))
                throw new IllegalArgumentException(String.format("Unsupported object for OCTET STRING (class %s)", object.getClass()));
            byte[] octets = (byte[]) object;
            // The content length is the array length, and zero-length arrays are accepted.
            return octets.length;
        }
        

        @Override
        void writeValue(DEREncoder encoder, Object object) throws IOException {
            if (!(object instanceof byte[]))
                throw new IllegalArgumentException(String.format("Unsupported object for OCTET STRING (class %s)", object.getClass()));
            byte[] octets = (byte[]) object;
            encoder.write(octets);
        }        
        
    };    
    
}
