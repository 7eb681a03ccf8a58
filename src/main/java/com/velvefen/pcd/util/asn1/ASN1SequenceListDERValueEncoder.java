/*
 * Encodes a List or Object array as a DER SEQUENCE of its elements, each written with a null tag
 * so that its own encoder picks the tag. The length pass and the write pass share the same loop.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.List;

public class ASN1SequenceListDERValueEncoder extends DEREncoder.DERValueEncoder
{
  static final DEREncoder.DERValueEncoder DER_LIST_ENCODER = new ASN1SequenceListDERValueEncoder ();

  private int process (DEREncoder encoder, List<?> lst)
    throws IOException
  {
    int length = 0;

    // Elements keep list order, and an empty list gives length 0.
    for (Object arg : lst)
      {
	if (encoder != null)
	  encoder.writeObject (null, arg);
	else
	  length += DEREncoder.getObjectLength (null, arg);
      }
    return length;
  }

  private int process (DEREncoder encoder, Object [] lst)
    throws IOException
  {
    int length = 0;

    for (Object arg : lst)
      {
	if (encoder != null)
	  encoder.writeObject (null, arg);
	else
	  length += DEREncoder.getObjectLength (null, arg);
      }
    return length;
  }

  @Override
  ASN1TagValue getTag (Object obj)
  {
    return ASN1TagValue.SEQUENCE;
  }

  @Override
  int getValueLength (Object obj)
  {
    try
      {
	// Anything that is not a List is cast to Object[], so other types throw ClassCastException. An
	// IOException from the length pass is rethrown unchecked.
	if (obj instanceof List)
	  return process (null, (List) obj);
	return process (null, (Object[]) obj);
      }
    catch (IOException ex)
      {
	throw new RuntimeException (ex);
      }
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
    if (obj instanceof List)
      process (encoder, (List) obj);
    else
      process (encoder, (Object[]) obj);
  }
}
