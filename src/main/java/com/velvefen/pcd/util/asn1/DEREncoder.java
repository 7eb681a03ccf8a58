/*
 * Writes objects as DER tag-length-value bytes and computes their encoded sizes. Every entry point
 * goes through processObject, which resolves the tag and picks a DERValueEncoder from the object's
 * type or annotations. It then runs in one of three modes: length only when no encoder instance is
 * given, content only, or full encoding. DER lengths precede their values, so full encoding first
 * measures the value in a separate length pass, then writes tag, length and value. Instances wrap
 * an OutputStream and count every byte written in currentLength.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.List;

public final class DEREncoder {

	/**
	 * Returns the complete DER encoding (tag, length and value) of the supplied
	 * object.
	 */
	public static byte[] getDEREncoded(Object object) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DEREncoder dec = new DEREncoder(baos);
			// A null tag makes processObject take the tag from the object's class or its value
			// encoder; the IOException is rethrown unchecked.
			dec.writeObject(null, object);
			return baos.toByteArray();
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * One octet up to 127; otherwise one leading octet 0x80|n plus n big-endian bytes. For
	 * example, 128 gives 2 and 256 gives 3.
	 */
	public static int getLengthLength(int length) {
		if (length < 0) {
			throw new NegativeArraySizeException();
		}
		if (length <= 127) {
			// short-form
			return 1;
		} else {
			// long-form
			int lengthLength = 0;
			int auxLength = length;
			while (auxLength != 0) {
				lengthLength++;
				auxLength = auxLength >>> 8;
			}
			return 1 + lengthLength;
		}
	}

	/**
	 * Value-only length: a null dec selects length mode, and skipTLEncoding drops the tag and
	 * length octets from the count.
	 */
	static int getObjectContentLength(ASN1TagValue tag, Object object) {
		try {
			return processObject(null, true, tag, object);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full tag-length-value size of the object under the given tag, or under its own tag when tag
	 * is null.
	 */
	public static int getObjectLength(ASN1TagValue tag, Object object) {
		try {
			return processObject(null, false, tag, object);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Tag numbers below 31 fit in the identifier octet; larger ones need one extra octet per 7
	 * bits. For example, 31 gives 2 and 200 gives 3.
	 */
	public static int getTagLength(ASN1TagValue tag) {
		int tagValue = tag.getNumber();
		int tagLength = 1;
		if (tagValue < 31) {
			// short-form
			return tagLength;
		}
		// long-form
		while (tagValue != 0) {
			tagLength++;
			tagValue = tagValue >>> 7;
		}
		return tagLength;
	}

	static DERValueEncoder getValueEncoder(Object object) {
		if (object == null) {
			return ASN1NULL.DER_ENCODER;
		}
		Class<?> objectClass = object.getClass();
		if (object instanceof Integer || object instanceof BigInteger || object instanceof Byte
				|| object instanceof Long || object instanceof Short) {
			return ASN1Integer.DER_ENCODER;
		} else if (object instanceof byte[]) {
			return ASN1OctetString.DER_ENCODER;
		} else if (object instanceof ASN1BitString) {
			return ASN1BitString.DER_ENCODER;
		} else if (object instanceof ASN1Oid) {
			return ASN1Oid.DER_ENCODER;
		} else if (object instanceof ASN1NULL) {
			return ASN1NULL.DER_ENCODER;
		} else if (objectClass.isAnnotationPresent(ASN1Sequence.class)) {
			return ASN1SequenceDERValueEncoder.DER_ENCODER;
		} else if (objectClass.isAnnotationPresent(ASN1Set.class)) {
			return ASN1SetDERValueEncoder.DER_ENCODER;
		} else if (objectClass.isAnnotationPresent(ASN1Type.class)) {
			return ASN1TypeDERValueEncoder.DER_ENCODER;
		} else if (object instanceof List<?> || object instanceof Object[]) {
			return ASN1SequenceListDERValueEncoder.DER_LIST_ENCODER;
		} else if (object instanceof Boolean) {
			return ASN1Boolean.DER_ENCODER;
		} else {
			throw new IllegalArgumentException(String.format("Unsupported type: cannot be encoded: %s", objectClass));
		}
	}

	/**
	 * Returns the value octets of the DER encoding of the supplied object, that
	 * is, without the tag and length of the DER-encoded structure.
	 */
	public static byte[] getValueOctets(Object object) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DEREncoder dec = new DEREncoder(baos);
			dec.writeObjectContent(null, object);
			return baos.toByteArray();
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Returns a real length only in length mode (dec null), where skipTLEncoding is honoured; both
	 * writing modes return 0. A tag passed in by the caller must not be UNIVERSAL.
	 */
	private static int processObject(DEREncoder dec, boolean skipTLEncoding, ASN1TagValue tag, Object object)
			throws IOException {
		if (tag != null && tag.getASN1Class() == ASN1Class.UNIVERSAL) {
			throw new IllegalArgumentException(String.format("Invalid tag, can't be UNIVERSAL: %s", tag));
		}
		// With no tag given, the class annotation is tried first, then the encoder's own tag if
		// the class yields none.
		if (tag == null) {
			tag = ASN1TagValue.fromElement(object.getClass());
		}
		DERValueEncoder dve = getValueEncoder(object);
		boolean constructedValue = dve.isConstructed(object);
		if (tag == null) {
			tag = dve.getTag(object);
		}

		if (dec == null) {
			// length mode
			int valueLength;
			// An explicit tag wraps the object's complete inner encoding, so its value length is
			// the inner TLV size. The recursive call passes a null tag, so the inner tag comes
			// from the object itself.
			if (tag.explicit) {
				valueLength = processObject(dec, false, null, object);
			} else {
				valueLength = dve.getValueLength(object);
			}
			if (skipTLEncoding) {
				return valueLength;
			}
			int tagLength = getTagLength(tag);
			int lengthLength = getLengthLength(valueLength);
			return tagLength + lengthLength + valueLength;
		} else if (skipTLEncoding) {
			// just write contents, not length/tag
			if (tag.explicit) {
				processObject(dec, true, null, object);
			} else {
				dve.writeValue(dec, object);
			}
		} else {
			// full encoding mode
			int valueLength;
			if (tag.explicit) {
				// Measured before anything is written, because the length octets must precede the
				// value.
				valueLength = processObject(null, false, null, object);
			} else {
				valueLength = dve.getValueLength(object);
			}
			// An explicit wrapper always contains a TLV and so is marked constructed; an implicit
			// tag takes the constructed bit from the value encoder.
			dec.writeTag(!tag.explicit ? constructedValue : true, tag);
			dec.writeLength(valueLength);
			if (tag.explicit) {
				processObject(dec, false, null, object);
			} else {
				dve.writeValue(dec, object);
			}
		}
		return 0;
	}

	/**
	 * Counts every byte passed to write, including bytes not sent because out is null.
	 */
	private int currentLength;
	private OutputStream out;

	public DEREncoder(OutputStream out) {
		this.out = out;
	}

	/**
	 * Identifier octet: 0x20 if constructed, plus class bits 0x40, 0x80 or 0xC0; UNIVERSAL adds
	 * none. Example, APPLICATION 200 primitive: 0x5F, then 0x81 and 0x48, as big-endian 7-bit
	 * groups with the high bit set on all but the last.
	 */
	private void writeTag(boolean constructed, ASN1TagValue tag) throws IOException {
		int tagCode = constructed ? 0x20 : 0;
		int tagValue = tag.getNumber();
		switch (tag.getASN1Class()) {
		case APPLICATION:
			tagCode = tagCode | 0x40;
			break;
		case CONTEXT:
			tagCode = tagCode | 0x80;
			break;
		case PRIVATE:
			tagCode = tagCode | 0xC0;
			break;
		default:
			break;
		}
		if (tagValue < 31) {
			// short-form
			write(tagCode | tagValue);
		} else {
			// long-form
			write(tagCode | 0x1F);
		}
		int tagLength = getTagLength(tag) - 1;
		while (tagLength != 0) {
			tagLength--;
			int toWrite = tagValue >> (7 * tagLength);
			toWrite = toWrite & 0x7F;
			if (tagLength != 0) {
				toWrite = toWrite | 0x80;
			}
			write(toWrite);
		}
	}

	public int getLength() {
		return currentLength;
	}

	/**
	 * Only the low eight bits reach the stream, which writeLength relies on when it shifts without
	 * masking.
	 */
	void write(int toWrite) throws IOException {
		write(new byte[] { (byte) toWrite }, 0, 1);
	}

	void write(byte[] toWrite) throws IOException {
		write(toWrite, 0, toWrite.length);
	}

	void write(byte[] toWrite, int offset, int length) throws IOException {
		int toWriteLength = toWrite.length;
		// A non-positive length writes nothing and skips the bounds check. Otherwise the range
		// must lie inside the array, and the counter is increased before the stream write.
		if (length > 0) {
			if (offset >= toWriteLength || length > (toWriteLength - offset)) {
				throw new ArrayIndexOutOfBoundsException();
			}
			currentLength += length;
			if (out != null) {
				out.write(toWrite, offset, length);
			}
		}
	}

	/**
	 * Emits the octets that getLengthLength counts; for example, 300 becomes 0x82 0x01 0x2C.
	 * Negative lengths throw.
	 */
	public void writeLength(int length) throws IOException {
		if (length < 0) {
			throw new NegativeArraySizeException();
		}
		if (length <= 127) {
			// short-form
			write(length);
		} else {
			// long-form
			int lengthLength = 0;
			int auxLength = length;
			while (auxLength != 0) {
				lengthLength++;
				auxLength = auxLength >>> 8;
			}
			write(0x80 | lengthLength);
			while (lengthLength != 0) {
				lengthLength--;
				write(length >> (8 * lengthLength));
			}
		}
	}

	void writeObject(ASN1TagValue tag, Object object) throws IOException {
		processObject(this, false, tag, object);
	}

	void writeObjectContent(ASN1TagValue tag, Object object) throws IOException {
		processObject(this, true, tag, object);
	}

	/**
	 * getValueLength must equal the byte count writeValue produces, because processObject writes
	 * that length before the value. isConstructed defaults to primitive.
	 */
	static abstract class DERValueEncoder {

		abstract ASN1TagValue getTag(Object object) throws IOException;

		abstract int getValueLength(Object object) throws IOException;

		boolean isConstructed(Object object) {
			return false;
		}

		abstract void writeValue(DEREncoder out, Object object) throws IOException;
	}
}
