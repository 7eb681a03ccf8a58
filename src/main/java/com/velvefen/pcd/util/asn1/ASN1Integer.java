/*
 * Supplies only the DER value encoder for INTEGER. It accepts BigInteger, Integer, Long or Short
 * and writes the minimal two's-complement bytes from BigInteger.toByteArray.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.math.BigInteger;

class ASN1Integer {
    
    static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        // Widens every supported type to BigInteger so that length and content come from one
        // representation; other classes throw IllegalArgumentException.
        private BigInteger getBigint(Object object) {
            BigInteger bigint;
            if (object instanceof BigInteger)
                bigint = (BigInteger) object;
            else if (object instanceof Integer)
                bigint = BigInteger.valueOf((Integer) object);
            else if (object instanceof Long)
                bigint = BigInteger.valueOf((Long) object);
            else if (object instanceof Short)
                bigint = BigInteger.valueOf((Short) object);
            else
                throw new IllegalArgumentException(String.format("ASN1Integer DER_ENCODER: class not supported: %s", object.getClass()));
            return bigint;
        }

        @Override
        ASN1TagValue getTag(Object object) {
            return ASN1TagValue.INTEGER;
        }

        @Override
        int getValueLength(Object object) {
            BigInteger bigint = getBigint(object);
            /* one more octet when the top bit would not match the sign (see BigInteger.toByteArray) */
            int len = (bigint.bitLength() + 7) / 8; 
            if (len == 0)
                len = 1;
            // Examples: 127 has bitLength 7, so len is 1 with bit 7 clear, giving 1. 128 has bit 7
            // set while positive, giving 2 (00 80). -128 has bitLength 7 and bit 7 set while
            // negative, giving 1. 0 is raised to len 1 and stays 1.
            return bigint.testBit(len * 8 - 1) != (bigint.signum() < 0) ?
                    len + 1 : len;
        }

        @Override
        void writeValue(DEREncoder encoder, Object object) throws IOException {
            encoder.write(getBigint(object).toByteArray());
        }
    };    
    
}
