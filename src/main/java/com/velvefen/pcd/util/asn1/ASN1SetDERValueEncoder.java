/*
 * Encodes an object's ASN.1 fields as a DER SET, walking them in the order allASN1Fields returns.
 * The same walk sums the content length or writes the fields and does no reordering itself.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;

/*! \class ASN1SetDERValueEncoder
 *  \brief ASN1SetDERValueEncoder implements DERValueEncoder class for object annotated with @ASN1Set.
 *  \see DERValueEncoder
 *  \see ASN1Object
 *
 */

 public class ASN1SetDERValueEncoder extends DEREncoder.DERValueEncoder
{
  static final DEREncoder.DERValueEncoder DER_ENCODER = new ASN1SetDERValueEncoder ();

  /**
   * A null encoder means length only, the sum of each present field's encoded length. Otherwise
   * the fields are written and 0 is returned. Null optional fields are skipped, and null required
   * fields throw IllegalArgumentException.
   */
  private int process (DEREncoder encoder, Object obj)
    throws IOException
  {
    int length = 0;

    for (Field fld : ASN1Object.allASN1Fields (obj.getClass ()))
      {
	Object value;

	try
	  {
	    value = fld.get (obj);
	  }
	catch (IllegalAccessException ex)
	  {
	    // A reflection access failure is rethrown unchecked.
	    throw new RuntimeException (ex);
	  }
	ASN1Tag tag = fld.getAnnotation (ASN1Tag.class);
	boolean optional = fld.isAnnotationPresent (ASN1Optional.class);

	if (value == null)
	  {
	    if (optional)
	      continue;
	    throw new IllegalArgumentException (String.format ("Non-optional field set to null: %s", fld));
	  }
	else
	  {
	    // Null when the field has no @ASN1Tag.
	    ASN1TagValue tagValue = ASN1TagValue.fromElement (fld);

	    if (encoder != null)
	      encoder.writeObject (tagValue, value);
	    else
	      length += DEREncoder.getObjectLength (tagValue, value);
	  }
      }
    return length;
  }

  @Override
  ASN1TagValue getTag (Object obj)
  {
    return ASN1TagValue.SET;
  }

  @Override
  int getValueLength (Object obj)
    throws IOException
  {
    return process (null, obj);
  }

  @Override
  boolean isConstructed (Object obj)
  {
    return true;
  }

  @Override
  void writeValue (DEREncoder encoder, Object obj)
    throws IOException
  {
    process (encoder, obj);
  }

}
