/*
 * Holds a mutable boolean and supplies the DER value encoder for the BOOLEAN tag. That encoder
 * writes one content octet: 0xFF for true and 0x00 for false. Equality compares only the held
 * value.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/** Implements the ASN.1 boolean type, with DER encoding utilities.
 */
public final class ASN1Boolean extends ASN1Encodable {
    private boolean value;

    public ASN1Boolean(boolean value) {
        this.value = value;
    }
    
    
    
    @Override
    public boolean equals(Object object) {
        // Any other type, including null, is unequal. Two instances match when their held values
        // match, read through isValue.
        if (object instanceof ASN1Boolean) {
            ASN1Boolean that = (ASN1Boolean) object;
            return value == that.isValue();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals whatever the value, including after
        // setValue changes it.
        return 42;
    }

    /**
     * @return the value
     */
    public boolean isValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(boolean value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        return Boolean.toString(value);
    }
    
    static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        ASN1TagValue getTag(Object object) {
            return ASN1TagValue.BOOLEAN;
        }
        
        @Override
        int getValueLength(Object object) {
            return 1;
        }
        

        @Override
        void writeValue(DEREncoder encoder, Object object) throws IOException {
            // The encoder accepts a java.lang.Boolean rather than an ASN1Boolean, and any other
            // class is rejected with IllegalArgumentException.
            if (!(object instanceof Boolean))
                throw new IllegalArgumentException(String.format("Unsupported object for BOOLEAN (class %s)", object.getClass()));
            Boolean b = (Boolean) object;
            encoder.write(b ? new byte[] {-1} : new byte[] {0} );            
        }
        
    };    

}
