/*
 * Carries one byte array that the codec, told by ASN1Type, writes as the whole value of a
 * universal 0x06 element.
 */
package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Universal tag 0x06, holding its content octets as they are.
 */
@ASN1Tag(_class = ASN1Class.UNIVERSAL, value = 0x06)
@ASN1Type
public class ObjectIdentifier extends ASN1Encodable {

	/**
	 * The only field, so it is the one ASN1Type encodes; the constructor stores the caller's array
	 * itself, not a copy.
	 */
	private byte[] oid;

	/**
	 * Leaves oid null; being private and uncalled in this class, it can only be reached from
	 * outside by reflection.
	 */
	@SuppressWarnings("unused")
	private ObjectIdentifier() {

	}

	public ObjectIdentifier(byte[] oid) {
		this.oid = oid;
	}
}
