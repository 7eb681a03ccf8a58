/*
 * Represents the ASN.1 NULL value. Decoding checks for a primitive, zero-length element and
 * returns the shared ASN1Object.NULL instance. The DER encoder emits the NULL tag with no content
 * octets.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;

public final class ASN1NULL extends ASN1Encodable {
    
    public static ASN1NULL readBER(BERDecoder decoder) throws IOException {
        if (decoder.isConstructed())
            throw new BERDecodingException(decoder, "NULL value with constructed tag");
        if (decoder.getLength() != 0)
            throw new BERDecodingException(decoder, "NULL value with non-zero length");

        // Content is opened and closed with nothing read in between, since the length is zero.
        decoder.openContent();
        decoder.closeContent();
        return ASN1Object.NULL;
    }
    
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ASN1NULL && obj != null;
    }

    @Override
    public int hashCode() {
        // All NULL instances are equal, so a constant hash is consistent with equals.
        return 42;
    }
    
    @Override
    public String toString() {
        return "NULL";
    }    
    
    
    
    static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        ASN1TagValue getTag(Object object) {
            return ASN1TagValue.NULL;
        }
        
        @Override
        int getValueLength(Object object) {
            return 0;
        }

        @Override
        void writeValue(DEREncoder encoder, Object object) throws IOException {
            // nothing
        }
        
    };    
}
