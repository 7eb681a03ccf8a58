/*
 * Accumulates a command's tag and parameters into one SHA-256 hash while recording in a bitmap
 * which input positions were fed. Each fed input sets the current bit and moves on to the next,
 * starting from bit 0 for the tag. Callers therefore call tagValue first, then the param methods
 * in the order the token format needs, then digest once at the end.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.DEREncoder;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.privilege.Privilege;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

final class SHA256ParamsMessageDigest {

	private static final int BITWISE_COMMAND_TAG_FLAG = 1;
	private final MessageDigest messageDigest;
	private final Algorithm algorithm;
	private int bitmap;
	/**
	 * Single-bit mask for the next input, doubled after each one; after 32 inputs the shift leaves
	 * it at zero and further inputs set no bit.
	 */
	private int nextParameter;

	public SHA256ParamsMessageDigest() {

		this.algorithm = Algorithm.TEE_ALG_SHA256;
		this.bitmap = 0;
		this.nextParameter = BITWISE_COMMAND_TAG_FLAG;
		this.messageDigest = getSHA256MessageDigest();	
	}

	private SHA256ParamsMessageDigest digestParamBytes(byte[] parameterDER) {

		this.messageDigest.update(parameterDER);
		this.bitmap |= this.nextParameter;
		this.nextParameter <<= 1;
		
		return this;
	}

	static  MessageDigest getSHA256MessageDigest() {
		try {
			return MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			throw new AssertionError("Algorithm SHA-256 not supported: " + e.getMessage());
		}
	}

	private SHA256ParamsMessageDigest littleEndianTagValue(long tagValue) {

		this.messageDigest.update(BigInteger.valueOf(tagValue).toByteArray());
		this.bitmap |= 0b00000001;
		
		return this;
	}

	public byte[] digest() {
		
		// MessageDigest.digest finishes the hash and resets the instance, so a second call returns
		// the hash of no input.
		return this.messageDigest.digest();
	}

	public Algorithm getAlgorithm() {
		return algorithm;
	}

	public int getBitmap() {
		return bitmap;
	}

	public SHA256ParamsMessageDigest param(ASN1Encodable asn1Encodable) {
		
		// Uses the object's own byte form, while the other param overloads go through DEREncoder.
		return digestParamBytes(asn1Encodable.toByteArray());
	}

	public SHA256ParamsMessageDigest param(Integer integerParam) {

		return digestParamBytes(DEREncoder.getDEREncoded(integerParam));
	}

	public SHA256ParamsMessageDigest param(List<Privilege> privilegeList) {

		return digestParamBytes(DEREncoder.getDEREncoded(privilegeList));
	}

	public SHA256ParamsMessageDigest param(byte[] bytes) {

		return digestParamBytes(DEREncoder.getDEREncoded(bytes));
	}

	public SHA256ParamsMessageDigest paramOrNull(ASN1Encodable asn1Encodable) {
		
		// An absent value is replaced by ASN.1 NULL, so it still takes its bit and puts bytes into
		// the hash.
		return param(asn1Encodable == null ? new ASN1NULL() : asn1Encodable);
	}

	public SHA256ParamsMessageDigest paramSkipNull(Integer integerParam) {
		
		// An absent value adds neither bytes nor a bit, and the next input takes the bit this one
		// would have used.
		return integerParam == null ? this : param(integerParam);
	}

	/**
	 * For example 0x1234 yields 12 34 and 0x12345 yields 23 45, since higher bytes are masked off.
	 */
	public SHA256ParamsMessageDigest tagValue(long tagValue) {

		// the two low-order bytes of the tag, high byte first
		return digestParamBytes(new byte[] { (byte) (int) ((0xff00L & tagValue) >> 8), (byte) (int) (tagValue & 0xffL) });
	}

}
