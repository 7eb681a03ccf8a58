/*
 * Builds a DSA public key as a list of TEE attributes made from the big-integer domain parameters
 * and the public value. It also keeps the bit length of the prime as the key size, in a field
 * marked ASN1Transient. Callers can append further attributes after the four fixed ones.
 */
package com.talnobex.asn1types.gp.uuidverificationparameters;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.ObjectOperationAttributes;
import com.talnobex.asn1types.gp.constants.ObjectTypes;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@ASN1Type
public class DSAPublicKey extends ASN1Encodable implements Key {
	@ASN1Transient
	private final int keySize;
	private final List<Attribute> keyAttributes;

	public DSAPublicKey(BigInteger p, BigInteger q, BigInteger g, BigInteger publicY) {
		// The key size comes from p alone; a 2048-bit prime gives 2048.
		keySize = p.bitLength();
		keyAttributes = new ArrayList<Attribute>(4);
		// The order is fixed as public value, prime, subprime, base. Each value is stored as
		// BigInteger.toByteArray(), which is two's complement, so a number whose top bit is set
		// gets an extra leading zero byte.
		keyAttributes.add(new Attribute(Long.valueOf(ObjectOperationAttributes.TEE_ATTR_DSA_PUBLIC_VALUE.getValue()), publicY.toByteArray()));
		keyAttributes.add(new Attribute(Long.valueOf(ObjectOperationAttributes.TEE_ATTR_DSA_PRIME.getValue()), p.toByteArray()));
		keyAttributes.add(new Attribute(Long.valueOf(ObjectOperationAttributes.TEE_ATTR_DSA_SUBPRIME.getValue()), q.toByteArray()));
		keyAttributes.add(new Attribute(Long.valueOf(ObjectOperationAttributes.TEE_ATTR_DSA_BASE.getValue()), g.toByteArray()));
	}

	public List<Attribute> getKeyAttributes() {
		// This returns the list itself, so changes made by the caller are seen by this key.
		return keyAttributes;
	}

	public int getKeySize() {
		return keySize;
	}

	public long getKeyType() {
		return getObjectType().getValue();
	}

	public ObjectTypes getObjectType() {
		return ObjectTypes.TEE_TYPE_DSA_PUBLIC_KEY;
	}

	/**
	 * A null list is ignored; otherwise the entries are appended after the four fixed attributes,
	 * and any duplicates are kept.
	 */
	public void setOptionalAttributes(List<Attribute> attributes) {
		if (attributes != null) {
			keyAttributes.addAll(attributes);
		}
	}
}
