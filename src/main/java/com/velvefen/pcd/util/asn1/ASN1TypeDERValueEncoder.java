/*
 * Encodes an object whose ASN.1 form is its single field, passing the tag, length, constructed
 * flag and content through to that field's value. Each override looks up the field with
 * getSingleField and rejects a null value with IllegalArgumentException. It then calls the static
 * helper of the same name with the field's @ASN1Tag, or with null when the tag is absent.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;

public class ASN1TypeDERValueEncoder extends DEREncoder.DERValueEncoder
{
  static final DEREncoder.DERValueEncoder DER_ENCODER = new ASN1TypeDERValueEncoder ();

  /**
   * A null value has no tag. A tag declared on the field wins, and otherwise the value's own
   * encoder supplies it.
   */
  static ASN1TagValue getTag (ASN1TagValue tagValue, Object obj)
    throws IOException
  {
    if (obj == null)
      return null;
    if (tagValue != null)
      return tagValue;
    return DEREncoder.getValueEncoder (obj).getTag (obj);
  }

  static int getValueLength (ASN1TagValue tagValue, Object obj)
  {
    // The field's tag is passed along so that the content length is computed for the tagged value.
    return DEREncoder.getObjectContentLength (tagValue, obj);
  }

  /**
   * An explicit tag wraps a complete inner encoding, so it is always constructed. An implicit or
   * absent tag keeps the value's own answer.
   */
  static boolean isConstructed (ASN1TagValue tagValue, Object obj)
  {
    if (obj == null)
      return false;
    if ((tagValue != null) && tagValue.explicit)
      return true;
    return DEREncoder.getValueEncoder (obj).isConstructed (obj);
  }

  static void writeValue (DEREncoder encoder, ASN1TagValue tagValue, Object obj)
    throws IOException
  {
    // Uses the same field tag as getValueLength, which keeps the length and the content in step.
    encoder.writeObjectContent (tagValue, obj);
  }

  @Override
  ASN1TagValue getTag (Object obj)
    throws IOException
  {
    Field singleField = ASN1Object.getSingleField (obj.getClass ());
    Object value = ASN1Object.getField (obj, singleField);

    if (value == null)
      throw new IllegalArgumentException (String.format ("@ASN1Type single field can't be null (%s)", obj.getClass ()));
    return getTag (ASN1TagValue.fromElement (singleField), value);
  }

  @Override
  int getValueLength (Object obj)
    throws IOException
  {
    Field singleField = ASN1Object.getSingleField (obj.getClass ());
    Object value = ASN1Object.getField (obj, singleField);

    if (value == null)
      throw new IllegalArgumentException (String.format ("@ASN1Type single field can't be null (%s)", obj.getClass ()));
    return getValueLength (ASN1TagValue.fromElement (singleField), value);
  }

  @Override
  boolean isConstructed (Object obj)
  {
    Field singleField = ASN1Object.getSingleField (obj.getClass ());
    Object value = ASN1Object.getField (obj, singleField);

    if (value == null)
      throw new IllegalArgumentException (String.format ("@ASN1Type single field can't be null (%s)", obj.getClass ()));
    return isConstructed (ASN1TagValue.fromElement (singleField), value);
  }

  @Override
  void writeValue (DEREncoder encoder, Object obj)
    throws IOException
  {
    Field singleField = ASN1Object.getSingleField (obj.getClass ());
    Object value = ASN1Object.getField (obj, singleField);

    if (value == null)
      throw new IllegalArgumentException (String.format ("@ASN1Type single field can't be null (%s)", obj.getClass ()));
    writeValue (encoder, ASN1TagValue.fromElement (singleField), value);
  }
}
