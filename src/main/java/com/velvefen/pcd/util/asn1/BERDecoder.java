/*
 * Decodes BER-encoded ASN.1 from a stream into Java values, using reflection to map annotated
 * classes, lists and primitive types to tags. Public readObject(Class) enters the private
 * readObject. That method reads an identifier and length header with getTagOptional, picks the
 * expected tag from the Java type, and hands off to readObjectContent or to a universal-tag
 * fallback. Constructed elements are read by pushing a BERContent frame with openContent, reading
 * children until eof, then popping with closeContent, which skips unread bytes. All readers share
 * currentOffset, the pending header (currentTag, currentConstructed, currentLength) and the frame
 * stack, so a header must be read before isConstructed, getLength or openContent is called.
 */
package com.velvefen.pcd.util.asn1;

import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BERDecoder {
	private InputStream in;
	
	/**
	 * Count of bytes consumed from the stream so far; frame bounds and exception offsets are
	 * measured against it.
	 */
	private long currentOffset;
	/**
	 * Non-null while a header has been read but its content not yet opened or closed;
	 * getTagOptional returns it instead of reading again.
	 */
	private ASN1TagValue currentTag;
	private boolean currentConstructed;

	/**
	 * Content length from the last header; it is 0 for the indefinite form 0x80, since the
	 * long-form loop then runs zero times.
	 */
	private int currentLength;
	
	/**
	 * Innermost open frame, or null at top level, where reads are bounded only by the stream.
	 */
	private BERContent currentContent;

    public BERDecoder(final InputStream in) {
		this.in = in;
	}
	
	public long getCurrentOffset()
	{
		return currentOffset;
	}
	
	/**
	 * @return null on EOF, a valid tag otherwise.  Note that if length is indefinite, the returned length will be 0. 
	 * @throws IOException if the underlying stream throws it
	 * @throws BERDecodingException in case the input is not a valid DER structure
	 */
	public ASN1TagValue getTagOptional() throws IOException{
		// A header already read is returned again, so callers can peek at the tag several times
		// before consuming it.
		if (currentTag != null) {
	        return currentTag;
	    }
		int ident = readByteOptional();
		// EOF at top level yields null; inside a frame, readByteOptional returns -1 once the frame
		// is used up.
		if (ident < 0) return null;
		ASN1Class asnClass;
		// The top two bits give the class: 00 universal, 01 application, 10 context, 11 private.
		switch(ident & 0xC0)
		{
		case 0x00:
			asnClass = ASN1Class.UNIVERSAL;
			break;
		case 0x40:
			asnClass = ASN1Class.APPLICATION;
			break;
		case 0x80:
			asnClass = ASN1Class.CONTEXT;
			break;
		default:
			asnClass = ASN1Class.PRIVATE;
			break;
		}
		currentConstructed = (ident & 0x20) > 0;
		int tagNo = ident & 0x1F;
		// Low five bits all set select the high-tag form, where base-128 digits follow and bit 8
		// marks continuation. Example: 0x1F 0x81 0x05 gives (1 << 7) | 5 = 133. The check before
		// each shift rejects a value whose next seven-bit shift would pass 31 bits.
		if (tagNo == 0x1F) {
			tagNo = 0;
			while (true) {
				if ((tagNo & 0x7F000000) != 0)
					throw new BERDecodingException(this, "Tag number overflows a 32-bit signed int");
				ident = readByte();
				tagNo = (tagNo << 7) | (((int)ident) & 0x7F);
				if ((ident & 0x80) == 0) break;
			}
		}
		currentTag = new ASN1TagValue(asnClass, tagNo, false);
		
		int length = -1;
		ident = readByte();
		// Short form keeps the length in the low seven bits. Long form gives the count of
		// following big-endian length bytes, e.g. 0x82 0x01 0x2C is 300, and the mask stops a
		// shift by eight that would reach the sign bit.
		if ((ident & 0x80) == 0) {
			length = ident;
		} else {
			length = 0;
			for (int ii = ident & 0x7F; ii != 0; ii--) {
				if ((length & 0x7F800000) != 0)
					throw new BERDecodingException(this, "Length overflows a 32-bit signed int");
				length = (length << 8) | readByte();
			}
		}
		currentLength = length;
		
		// The offset is now at the first content byte, so the element is rejected when its content
		// would run past the end of the enclosing frame.
		if (currentContent != null && currentOffset - currentContent.startOffset > currentContent.length - length) {
			throw new BERDecodingException(this, String.format(
					"At offset %d, length %d overflows current content (start offset=%d, length=%d)", 
					currentOffset, length, currentContent.startOffset, currentContent.length));
		}
		
		return currentTag;
	}

    /**
     * Advances the stream and the offset together; a skip of zero bytes is treated as truncated
     * input, so the loop cannot spin forever.
     */
    private void skip(long count) throws IOException {
    	while (count > 0) {
    		long skipped = in.skip(count);
    		if (skipped == 0)
    			throw new BERDecodingException(this, 
    				String.format("Truncated input while trying to skip %d bytes", count));
    		count -= skipped;
    		currentOffset += skipped;
    	}
	}

	public int getLength() {
		if (currentTag == null)
			throw new IllegalStateException("DERDecoder.getLength called before getTag");
		return currentLength;
	}

	/**
	 * Like readByteOptional, but any end, whether of the stream or of the frame, counts as
	 * truncation.
	 */
	public int readByte() throws IOException {
		int val = readByteOptional();
		if (val < 0) throw new BERDecodingException(this, "Truncated input");
		return val;
	}
    
	/**
	 * Returns -1 without touching the stream when the current frame is exhausted; a stream EOF is
	 * accepted only at top level.
	 */
	public int readByteOptional() throws IOException {
		if (currentContent != null &&
			currentOffset - currentContent.startOffset >= currentContent.length) {
			return -1;
		}
		
		int val = in.read();
		if (val < 0 && currentContent != null)
			throw new BERDecodingException(this, "Truncated input");
		++currentOffset;
		return val;
	}
	
	void readBytes(byte[] data) throws IOException {
		readBytes(data, 0, data.length);
	}
	
	private void readBytes(byte[] data, int off, int len) throws IOException {
		// Checks that len bytes fit in the rest of the frame before reading, then loops because
		// InputStream.read may return fewer bytes than asked.
		if (len < 0 || off > data.length - len)
			throw new ArrayIndexOutOfBoundsException();
		
		if (currentContent != null &&
			currentOffset - currentContent.startOffset > currentContent.length - len) {
			throw new BERDecodingException(this, "Truncated input");
		}
		
		while (len != 0) {
			int read = in.read(data, off, len);
			if (read < 0)
				throw new BERDecodingException(this, "Truncated input");
			off += read;
			len -= read;
			currentOffset += read;
		}
	}

	/**
	 * Reads len bytes, growing the buffer as data actually arrives.
	 */
	private byte[] readContentBytes(int len) throws IOException {
		// Starting at no more than 8192 bytes and doubling up to len stops a huge declared length
		// from allocating memory before the bytes exist; e.g. len 20000 grows 8192, 16384, 20000.
		byte[] result = new byte[Math.min(len, 8192)];
		int off = 0;
		while (off < len) {
			if (off == result.length)
				result = Arrays.copyOf(result, (int)Math.min((long)len, 2L * result.length));
			int chunk = result.length - off;
			// Each pass fills the buffer to its current end; readBytes throws if the stream or
			// frame ends first.
			readBytes(result, off, chunk);
			off += chunk;
		}
		return result;
	}

	/**
	 * Pops the innermost frame after skipping whatever of it was not read, so callers may stop
	 * early. It also clears the pending header so the next sibling's header is read fresh.
	 */
	void closeContent() throws IOException {
		if (currentContent == null)
			throw new IllegalStateException("DERDecoder.closeContent called at top-level");
		
		// Skip to the end of the content
		skip(currentContent.startOffset + currentContent.length - currentOffset);
		currentContent = currentContent.parent;
		currentTag = null;
	}
	
	/**
	 * Tells whether the current byte offset is at the end of the current content
	 */
	boolean eof() {
		// At top level no bound is known, so there only getTagOptional returning null signals the
		// end.
		if (currentContent == null) return false;
		return currentOffset - currentContent.startOffset >= currentContent.length;
	}

	/**
	 * Reads the content of an element of the given expected tag as a BER structure.  The current tag of the input
	 * stream is read if necessary.
	 * 
	 * @param expectTag if non-null, read an element of the given tag.
	 * @param optional if true, expectTag is not mandatory. 
	 * @return null if the element is optional and absent, the BER structure corresponding to the tag otherwise
	 * @throws IOException
	 */
	private Object readObject(ASN1TagValue expectTag, boolean optional, Type expectedType) throws IOException
	{
		// The header is peeked, not consumed; null means the stream ended at top level.
		ASN1TagValue actualTag = getTagOptional();
		
		// With no tag given by a field, the Java type decides: a choice class is resolved by
		// trying its options, and other types map to a tag via getExpectedTag, which gives null
		// for Object.
		if (expectTag == null && expectedType != null) {
			Class<?> expectedRaw = getRawClass(expectedType);
			if (expectedRaw != null && expectedRaw.isAnnotationPresent(ASN1Choice.class)) {
				return readChoice(actualTag, expectedRaw);
			} else {
				expectTag = getExpectedTag(expectedType);
			}
		}

		// With no expected tag, the actual tag alone picks the decoder, so untyped data still
		// comes back as BigInteger, byte[], lists and so on.
		if (expectTag == null && actualTag != null) {
			if (actualTag.getASN1Class() == ASN1Class.UNIVERSAL) {
				if (actualTag.equals(ASN1TagValue.INTEGER))
					return readBERAsBigInteger(this);
				if (actualTag.equals(ASN1TagValue.NULL))
					return ASN1NULL.readBER(this);
				if (actualTag.equals(ASN1TagValue.OCTET_STRING))
					return ASN1OctetString.readBERAsByteArray(this);
				if (actualTag.equals(ASN1TagValue.BIT_STRING))
					return ASN1BitString.readBER(this);
				if (actualTag.equals(ASN1TagValue.OBJECT_IDENTIFIER))
					return ASN1Oid.readBER(this);
				if (actualTag.equals(ASN1TagValue.SEQUENCE) || actualTag.equals(ASN1TagValue.SET))
					return decoderBERSequenceOf(this, Object.class);
				if (actualTag.equals(ASN1TagValue.UTF8_STRING))
					return new UTF8String(ASN1OctetString.readBERAsByteArray(this));
				if (actualTag.equals(ASN1TagValue.BOOLEAN)) {
					int length = getLength();
					if (length != 1)
						throw new BERDecodingException(this, "a boolean is supposed to have 1 value octet, not " + length);
					if (readByte() == 0)
						return false;
					return true;						
				}
				// Other universal tags with a nonzero length come back as their raw content bytes;
				// with length 0 they are rejected.
				if (currentLength > 0) {
					return readContentBytes(currentLength);
				}
				throw new BERDecodingException(this, 
					String.format("Unsupported universal tag: %s", actualTag));
			} else {
				// Unknown tagged object
				if (isConstructed())
					return new ASN1TaggedObject(actualTag, decoderBERSequenceOf(this, Object.class));
				else
					return new ASN1TaggedObject(actualTag, ASN1OctetString.readBERAsByteArray(this));
			}
		} else {
			// A matching tag is decoded by Java type. A mismatch or a missing element yields null
			// only when optional, which lets sequence fields be skipped without consuming the
			// header.
			if (expectTag != null && expectTag.equals(actualTag)) {
				return readObjectContent(expectTag, expectedType);
			} else {
				if (optional) {
					return null;
				} else
					throw new BERDecodingException(this, String.format(
							"Expected tag %s, found %s while processing type %s", 
							expectTag, actualTag, expectedType.toString()));
			}
		}
	}

	/**
	 * Maps a Java type to the tag its values are encoded with; every integral primitive and
	 * wrapper, Character included, maps to INTEGER. Annotated classes map first via
	 * ASN1TagValue.fromElement, then via their sequence, set or single-field annotations, the last
	 * recursing into the single field's type. Lists map to SEQUENCE, and unmapped types raise
	 * RuntimeException.
	 */
	private static ASN1TagValue getExpectedTag(Type type) {
		if (type == Object.class || type == null) return null;
		if (type == int.class)
			return ASN1TagValue.INTEGER;
		if (type == Integer.class)
			return ASN1TagValue.INTEGER;
		if (type == Long.class)
			return ASN1TagValue.INTEGER;
		if (type == long.class)
			return ASN1TagValue.INTEGER;
		if (type == Short.class)
			return ASN1TagValue.INTEGER;
		if (type == short.class)
			return ASN1TagValue.INTEGER;
		if (type == Byte.class)
			return ASN1TagValue.INTEGER;
		if (type == byte.class)
			return ASN1TagValue.INTEGER;
		if (type == Character.class)
			return ASN1TagValue.INTEGER;
		if (type == char.class)
			return ASN1TagValue.INTEGER;
		if (type == BigInteger.class)
			return ASN1TagValue.INTEGER;
		if (type == ASN1NULL.class)
			return ASN1TagValue.NULL;
		if (type == ASN1Oid.class)
			return ASN1TagValue.OBJECT_IDENTIFIER;
		if (type == byte[].class)
			return ASN1TagValue.OCTET_STRING;
		if (type == ASN1BitString.class)
			return ASN1TagValue.BIT_STRING;
		
		Class<?> noGenericClass = getRawClass(type);
		if (noGenericClass != null) {
			ASN1TagValue tagValue = ASN1TagValue.fromElement(noGenericClass);
			if (tagValue != null)
				return tagValue;
			if (noGenericClass.isAnnotationPresent(ASN1Sequence.class))
				return ASN1TagValue.SEQUENCE;
			if (noGenericClass.isAnnotationPresent(ASN1Set.class))
				return ASN1TagValue.SET;
			if (noGenericClass.isAnnotationPresent(ASN1Type.class)) {
				Field singleField = ASN1Object.getSingleField(noGenericClass);
				tagValue = ASN1TagValue.fromElement(singleField);
				if (tagValue != null)
					return tagValue;
				return getExpectedTag(singleField.getGenericType());
			}
			if (List.class.isAssignableFrom(noGenericClass))
				return ASN1TagValue.SEQUENCE;
		}
		throw new RuntimeException(String.format("Unsupported type: %s", type));
	}

	/**
	 * Strips type arguments from a parameterized type; any other non-Class type, such as a type
	 * variable or wildcard, gives null.
	 */
	private static Class<?> getRawClass(Type type) {
		Class<?> noGenericClass;
		if (type instanceof Class<?>) {
			noGenericClass = (Class<?>)type;
		} else if (type instanceof ParameterizedType) {
			noGenericClass = (Class<?>)((ParameterizedType)type).getRawType();
		} else {
			noGenericClass = null;
		}
		return noGenericClass;
	}

	@SuppressWarnings("unchecked")
	private Iterable<Class<?>> getAllOptions(Class<?> choiceClass) {
		// The options of a choice are the nested classes declared directly inside it.
		return Arrays.<Class<?>>asList(choiceClass.getDeclaredClasses());
	}

	/**
	 * Reads a BER structure as a choice among the nested classes of the given class
	 * @param actualTag the already-parsed tag
	 * @param choiceClass the class whose declared nested classes are the choice options
	 * @return an instance of the matching option class
	 * @throws BERDecodingException if none of the options match
	 */
	private Object readChoice(ASN1TagValue actualTag, Class<?> choiceClass) throws BERDecodingException {
		// Each option is tried as optional, so a tag mismatch gives null and the next option is
		// tried. Any exception from an option is also caught and the loop moves on, and the first
		// non-null result wins.
		for (Class<?> clazz : getAllOptions(choiceClass)) {
			try {
				Object result = readObject(null, true, clazz);
				if (result != null) return result;
			} catch (Exception e) {}
		}
		throw new BERDecodingException(this, 
				String.format("No context0 of choice %s matches the actualTag %s", 
						choiceClass, actualTag));
	}

	/**
	 * Reads the elements of the current constructed element, each expected to conform to elementType.
	 */
	private static List<Object> decoderBERSequenceOf(
			BERDecoder decoder, Type elementType) throws IOException {
		// Reads children until the opened frame is exhausted, each with no tag and the element
		// type, so Object elements decode by their own tags; empty content gives an empty list.
		ArrayList<Object> entries = new ArrayList<Object>();
		if (!decoder.isConstructed())
			throw new BERDecodingException(decoder, "SEQUENCE not constructed");
		decoder.openContent();
		
		while (!decoder.eof()) {
			Object entry = decoder.readObject(null, false, elementType);
			entries.add(entry);
		}
		decoder.closeContent();
		return entries;
	}

	private static int readBERAsInt(BERDecoder decoder) throws IOException {
		BigInteger bigInteger = readBERAsBigInteger(decoder);
		// bitLength excludes the sign, so it is at most 31 exactly for values in the int range;
		// 2^31 has bitLength 32 and is rejected, while -2^31 has 31 and passes.
		if (bigInteger.bitLength() >= 32)
			throw new BERDecodingException(decoder, String.format(
					"Integer cannot be represented with 32 bits: %s", bigInteger));
		return bigInteger.intValue();
	}
	
	private static long readBERAsLong(BERDecoder decoder) throws IOException {
		BigInteger bigInteger = readBERAsBigInteger(decoder);
		// Same rule for long: values in range have at most 63 bits.
		if (bigInteger.bitLength() >= 64)
			throw new BERDecodingException(decoder, String.format(
					"Long cannot be represented with 64 bits: %s", bigInteger));
		return bigInteger.longValue();
	}

	private static BigInteger readBERAsBigInteger(BERDecoder decoder) throws IOException {
		if (decoder.isConstructed())
			throw new BERDecodingException(decoder, "Constructed octet strings are not supported");
		
		// Length is taken before openContent, which records it as the frame length, and
		// closeContent pops the frame. BigInteger reads the bytes as big-endian two's complement,
		// so 0xFF is -1; zero bytes make its constructor throw NumberFormatException.
		int sz = decoder.getLength();
		decoder.openContent();
		byte[] buffer = decoder.readContentBytes(sz);
		decoder.closeContent();
		return new BigInteger(buffer);
	}
	
	private Boolean readBERasBoolean(BERDecoder decoder) throws IOException {
		if (decoder.getLength() != 1) throw new BERDecodingException(decoder,
				"a BOOLEAN element must have length 1, but this has length " + decoder.getLength());
		decoder.openContent();
		int val = decoder.readByte();
		decoder.closeContent();
		// Any nonzero octet reads as true.
		if (val > 0) return true;
		return false;
	}

	/**
	 * Builds an instance through its no-args constructor, then reads fields in allASN1Fields order
	 * from the opened content, each with its own tag and optional flag. An absent optional field
	 * keeps its constructor value. The finally block pops the frame even on failure and skips
	 * trailing bytes on success; reflection errors surface as RuntimeException.
	 */
	private static <T> T decodeBERSequence(BERDecoder decoder, Class<T> clazz) throws IOException {
		T object;
		if (!decoder.isConstructed())
			throw new BERDecodingException(decoder, "SEQUENCE not constructed");
		
		try {
			decoder.openContent();
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			object = constructor.newInstance();
			
	        for (Field field : ASN1Object.allASN1Fields(clazz)) {
	        	Type fieldType = field.getGenericType();
	        	
	        	boolean optional = field.getAnnotation(ASN1Optional.class) != null;
	        	
				ASN1TagValue tagValue = ASN1TagValue.fromElement(field);
				
				// An Object field with ASN1DefinedBy gets its concrete type from a definer built
				// around the partly filled object, so fields read earlier can choose the type; a
				// null answer keeps Object.
				if (fieldType == Object.class) {
		        	ASN1DefinedBy defBy = field.getAnnotation(ASN1DefinedBy.class);
		        	if (defBy != null) {
		        		@SuppressWarnings("unchecked")
						Constructor<? extends ASN1Definer> definerCons = 
							(Constructor<? extends ASN1Definer>)defBy.value().getDeclaredConstructor(clazz);
		        		definerCons.setAccessible(true);
		        		ASN1Definer definer = definerCons.newInstance(object);
		        		Type type = definer.getFieldType(field);
		        		if (type != null) fieldType = type;
		        	}
				}

				Object value = decoder.readObject(tagValue, optional, fieldType);
            	// Null means an absent optional field, which is left untouched.
            	if (value != null)
            		field.set(object, value);
	        }
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
        } catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		} finally {
			decoder.closeContent();
		}
        return object;
	}

	/**
	 * Unlike decodeBERSequence, this opens no frame: the current element's header goes straight to
	 * the single field's content reader, so the wrapper adds no encoding of its own.
	 */
	private static <T> T decodeBERType(BERDecoder decoder, Class<T> clazz) throws IOException {
		if (LOG.isLoggable(Level.FINEST))
			LOG.finest("Decoding ASN.1 sequence as " + clazz.getName());
		try {
			T object;

			if (LOG.isLoggable(Level.FINEST))
				LOG.finest("looking for " + clazz.getName() + " default constructor");
			Constructor<T> constructor;
			try {
				constructor = clazz.getDeclaredConstructor();
			} catch (NoSuchMethodException e) {
				throw new BERDecodingException(decoder, "Class " + clazz.getName() + " must have a no-args constructor", e);
			}
			constructor.setAccessible(true);
			object = constructor.newInstance();
			Field singleField = ASN1Object.getSingleField(object.getClass());

	        Type expectedType = singleField.getGenericType();
			Object value = decoder.readObjectContent(ASN1TagValue.fromElement(singleField), expectedType);
			if (value != null) singleField.set(object, value);
			return object;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
        } catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Tells whether the element at the current offset is constructed
	 */
	boolean isConstructed() throws IOException {
		if (currentTag == null)
			throw new IllegalStateException("DERDecoder.isConstructed called before getTag");
		return currentConstructed;
	}

	/**
	 * Opens the contents of the current element.  After that, the input stream will be pointing to the
	 * first byte of the element's content.
	 */
	void openContent() throws IOException {
		if (currentTag == null)
			throw new IllegalStateException("DERDecoder.openContent called before getTag");
		BERContent newContent = new BERContent();
		newContent.parent = currentContent;
		newContent.startOffset = currentOffset;
		newContent.length = currentLength;
		currentContent = newContent;
		currentTag = null;
	}

	private Object readObjectContent(ASN1TagValue expectTag,
			Type expectedType) throws IOException {
		if (LOG.isLoggable(Level.FINEST))
			LOG.finest("Reading content, expected to conform to " + expectedType.toString());
		
		// An explicit tag wraps one complete inner element, so its content is opened and read as a
		// whole element of the expected type.
		if (expectTag != null && expectTag.explicit)
		{
			if (!isConstructed())
				throw new BERDecodingException(this, "EXPLICIT tag not constructed");
			openContent();
			Object answer = readObject(null, false, expectedType);
			closeContent();
			return answer;
		}
		if (expectedType == int.class)
			return readBERAsInt(this);
		if (expectedType == Integer.class)
			return readBERAsInt(this);
		if (expectedType == Long.class)
			return readBERAsLong(this);
		if (expectedType == BigInteger.class)
			return readBERAsBigInteger(this);
		if (expectedType == ASN1NULL.class)
			return ASN1NULL.readBER(this);
		if (expectedType == ASN1Oid.class)
			return ASN1Oid.readBER(this);
		if (expectedType == byte[].class)
			return ASN1OctetString.readBERAsByteArray(this);
		if (expectedType == ASN1BitString.class)
			return ASN1BitString.readBER(this);
		if (expectedType == Boolean.class)
			return readBERasBoolean(this);
		Class<?> noGenericClass = getRawClass(expectedType); 
		if (noGenericClass != null) {
			if (noGenericClass.isAnnotationPresent(ASN1Sequence.class) ||
				noGenericClass.isAnnotationPresent(ASN1Set.class))
				return decodeBERSequence(this, noGenericClass);
			if (noGenericClass.isAnnotationPresent(ASN1Type.class))
				return decodeBERType(this, noGenericClass);
			// For a List, the first type argument sets the element type; a raw List reads its
			// elements untyped.
			if (List.class.isAssignableFrom(noGenericClass)) {
				Type elementType = Object.class;
				if (expectedType instanceof ParameterizedType) {
					Type[] actualTypeArguments = ((ParameterizedType)expectedType).getActualTypeArguments();
					if (actualTypeArguments != null && actualTypeArguments.length != 0) {
						elementType = actualTypeArguments[0];
					} 
				}
				return decoderBERSequenceOf(this, elementType);
			}
		}
		throw new RuntimeException(String.format(
			"Unsupported expectedType: %s", expectedType));
	}
    
	public <T> T readObject(Class<T> expectedClass) throws IOException {
		// Reads one element at the current position; the cast throws ClassCastException if the
		// decoded value is not an expectedClass.
		return expectedClass.cast(readObject(null, false, expectedClass));
	}

	/**
	 * One open constructed element: startOffset is the offset of its first content byte, length is
	 * its content length, and parent is the enclosing frame.
	 */
	private static class BERContent {
		BERContent parent;
		long startOffset;
		int length;
	}
	
	private static final Logger LOG = Logger.getLogger(BERDecoder.class.getName());
}
