/*
 * Holds a version packed into one integer and splits it on request into a major part, the upper 16
 * bits, and a minor part, the lower 16 bits. Each part is computed from the packed value on first
 * read and then cached in its own field, which carries ASN1Transient. The major and minor setters
 * change only those cached fields and leave the packed value as it is.
 */
package com.talnobex.asn1types.gp.trustedapplication;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.ASN1Type;

@ASN1Type
@ASN1Tag(value = 32, _class = ASN1Class.PRIVATE)
public class Version extends ASN1Encodable {
	private Integer encodedVersion;
	@ASN1Transient
	private Integer majorVersion;
	@ASN1Transient
	private Integer minorVersion;

	public Integer getEncodedVersion() {
		return encodedVersion;
	}

	public Integer getMajorVersion() {
		if (majorVersion == null) {
			if (encodedVersion == null) {
				return null;
			}
			// The unsigned shift keeps the major part non-negative, even for a negative packed
			// value. For example, 0x00020003 gives major 2 and minor 3, and -1 gives 65535 for
			// both parts. Once a part is cached, it is returned as is, even after a later
			// setEncodedVersion.
			majorVersion = encodedVersion >>> 16;
		}
		return majorVersion;
	}

	public Integer getMinorVersion() {
		if (minorVersion == null) {
			if (encodedVersion == null) {
				return null;
			}
			minorVersion = encodedVersion & 0xFFFF;
		}
		return minorVersion;
	};

	public void setEncodedVersion(Integer encodedVersion) {
		this.encodedVersion = encodedVersion;
	}

	public void setMajorVersion(Integer majorVersion) {
		this.majorVersion = majorVersion;
	}

	public void setMinorVersion(Integer minorVersion) {
		this.minorVersion = minorVersion;
	}
}
