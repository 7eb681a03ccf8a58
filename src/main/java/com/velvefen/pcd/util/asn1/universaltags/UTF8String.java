/*
 * Holds text for the UNIVERSAL 0x0C tag as UTF-8 bytes, built either from a String or from raw
 * bytes, and returns it as a String in toString.
 */
package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

@ASN1Tag(_class = ASN1Class.UNIVERSAL, value = 0x0C)
@ASN1Type
public class UTF8String extends ASN1Encodable {

	private byte[] utf8String;

	/**
	 * Leaves utf8String null, so toString then throws NullPointerException.
	 */
	@SuppressWarnings("unused")
	private UTF8String() {

	}

	/**
	 * Decodes and re-encodes the input with REPLACE set for both malformed and unmappable input,
	 * so invalid sequences become U+FFFD instead of failing. For example, a lone 0xFF byte is
	 * stored as EF BF BD. The caller's array itself is not kept.
	 */
	public UTF8String(byte[] bytesToWrap) {
		Charset ch = Charset.forName("UTF-8");
		CharsetDecoder decoder = ch.newDecoder();
		decoder.onUnmappableCharacter(CodingErrorAction.REPLACE).onMalformedInput(CodingErrorAction.REPLACE);
		ByteBuffer bb = ByteBuffer.wrap(bytesToWrap);
		try {
			utf8String = decoder.decode(bb).toString().getBytes(ch);
		} catch (CharacterCodingException e) {
			throw new IllegalArgumentException("the supplied byte array cannot be converted to an UTF8 string");
		}
	}

	/**
	 * Stores the string's UTF-8 encoding directly, without the decode round trip.
	 */
	public UTF8String(String stringToWrap) {
		utf8String = stringToWrap.getBytes(Charset.forName("UTF-8"));
	}

	@Override
	public String toString() {
		return new String(utf8String, Charset.forName("UTF-8"));
	}
}
