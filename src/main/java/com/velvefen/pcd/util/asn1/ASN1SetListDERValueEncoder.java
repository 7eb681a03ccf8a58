/*
 * Encodes a List as a DER SET of its elements in list order, each with a null tag so that the
 * element's own encoder chooses its tag.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.List;

public class ASN1SetListDERValueEncoder extends DEREncoder.DERValueEncoder
{
  static final DEREncoder.DERValueEncoder DER_LIST_ENCODER = new ASN1SetListDERValueEncoder ();

  private int process (DEREncoder encoder, List<?> lst)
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
    return ASN1TagValue.SET;
  }

  @Override
  int getValueLength (Object obj)
  {
    try
      {
	// Only Lists are accepted here, so any other object fails the cast with ClassCastException. An
	// IOException is rethrown unchecked.
	return process (null, (List) obj);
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
    process (encoder, (List) obj);
  }
}
