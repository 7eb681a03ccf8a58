/*
 * Represents a bundle entry as an ASN.1 CHOICE between an explicit ASN.1 NULL, for an absent item,
 * and a raw octet string. The factory picks the variant from whether the bytes are null. Equality
 * and hashing compare the concrete class and the octets.
 */
package com.talnobex.asn1types.talnobex.bundle;

import com.velvefen.pcd.util.asn1.ASN1Choice;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.util.Arrays;

@ASN1Choice
public abstract class BundleItem extends ASN1Encodable {

	public static BundleItem bundleItem() {
		return bundleItem(null);
	}

	/**
	 * The array is stored as given, not copied, so later changes to it show through the item.
	 */
	public static BundleItem bundleItem(byte[] octets) {
		if (octets == null)
			return new BundleNull();
		else
			return new BundleOctets(octets);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Because the classes must match, a null item never equals an octet item, and two null
		// items are equal since both return null octets.
		if (obj == null || getClass() != obj.getClass())
			return false;
		BundleItem other = (BundleItem) obj;
		return Arrays.equals(getOctets(), other.getOctets());
	}

	public abstract byte[] getOctets();

	@Override
	public int hashCode() {
		// Arrays.hashCode(null) is 0, so every null item hashes to 0.
		return Arrays.hashCode(getOctets());
	}

	@ASN1Type
	public static class BundleNull extends BundleItem {
		private ASN1NULL notInBundle = new ASN1NULL();

		private BundleNull() {
			super();
		}

		@Override
		public byte[] getOctets() {
			return null;
		}
	}

	@ASN1Type
	public static class BundleOctets extends BundleItem {
		private byte[] octets;

		private BundleOctets() {
			super();
		}

		private BundleOctets(byte[] octets) {
			super();
			this.octets = octets;
		}

		@Override
		public byte[] getOctets() {
			return octets;
		}
	}

}
