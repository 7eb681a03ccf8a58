/*
 * Wraps text for the UNIVERSAL 0x13 tag, storing it as UTF-8 bytes and rebuilding the String from
 * those bytes in toString.
 */
package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.nio.charset.Charset;

@ASN1Tag(_class = ASN1Class.UNIVERSAL, value = 0x13)
@ASN1Type
public class PrintableString extends ASN1Encodable {

	/**
	 * Prints what the inherited toHexString returns for a sample value.
	 */
	public static void main(String[] args) {
		PrintableString ps = new PrintableString("ciao");
		System.out.println(ps.toHexString());
	}

	private byte[] utf8String;

	/**
	 * Leaves utf8String null, so toString on such an instance throws NullPointerException.
	 */
	@SuppressWarnings("unused")
	private PrintableString() {

	}

	/**
	 * A null argument throws NullPointerException from getBytes.
	 */
	public PrintableString(String stringToWrap) {
		utf8String = stringToWrap.getBytes(Charset.forName("UTF-8"));
	}

	@Override
	public String toString() {
		return new String(utf8String, Charset.forName("UTF-8"));
	}
}
