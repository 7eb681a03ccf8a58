/*
 * Wraps a single UUID as an encodable type with tag 1 in the private class; the byte-array
 * constructor builds the UUID from raw bytes, while the no-argument one leaves it null.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.UUID;

/**
 * 
 * <BR>
 * ConstraintDeviceId ::= [1] DeviceId<BR>
 * 
 */
@ASN1Tag(value = 1, _class = ASN1Class.PRIVATE)
@ASN1Type
public class ConstraintDeviceId extends ASN1Encodable {

	private UUID uuid;
	
	private ConstraintDeviceId() {
	}
	
	public ConstraintDeviceId(UUID uuid) {
		this.uuid = uuid;
	}
	
	public ConstraintDeviceId(byte[] uuid) {
		this.uuid = new UUID(uuid);
	}
	
	public UUID getUUID() {
		return uuid;
	}
	
}
