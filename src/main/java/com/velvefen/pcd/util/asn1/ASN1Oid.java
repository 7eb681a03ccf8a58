/*
 * Models an ASN.1 OBJECT IDENTIFIER as a chain of arc nodes linked to their parents, under roots
 * 0, 1 and 2. dot adds arcs through a shared intern map so that an equal path yields the stored
 * instance, and registerOIDs, run from the static initializer, fills that map plus the name
 * registry read by toString. readBER rebuilds a chain from BER content, and the DER length and
 * write methods recurse down to the second arc, which folds the root into one subidentifier.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

/*! \class ASN1Oid
 *  \brief ASN1Oid represents an ASN.1 OBJECT IDENTIFIER.
 *
 *  An OBJECT IDENTIFIER is represented in Java as an ASN1Oid instance.
 *  An ASN1Oid instance represent a simple component of an OID, such as an arc.
 *
 *  \par ASN.1 tag: 0x06 - OBJECT IDENTIFIER
 *
  */

public final class ASN1Oid
{
  private static final BigInteger BIGINT_2  = BigInteger.valueOf (2);
  private static final BigInteger BIGINT_40 = BigInteger.valueOf (40);
  private static final BigInteger BIGINT_80 = BigInteger.valueOf (80);

  /**
   * Tag is always 6, and the length and the bytes come from the same parent walk, so they agree.
   */
  static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder ()
  {
    @Override
      ASN1TagValue getTag (Object obj)
    {
      return ASN1TagValue.OBJECT_IDENTIFIER;
    }

    @Override
      int getValueLength (Object obj)
    {
      return ((ASN1Oid) obj).getContentLengthDER ();
    }
    
    @Override
      void writeValue (DEREncoder encoder, Object obj)
    throws IOException
    {
      ((ASN1Oid) obj).writeValueDER (encoder);
    }
  };

  /**
   * Must be initialized before the constants below, since each dot call reads internalizedOIDs.
   * Keys match by equals and hashCode, which ignore descriptions.
   */
  private static ConcurrentHashMap <ASN1Oid,String> oidRegistry = new ConcurrentHashMap <ASN1Oid,String> ();
  private static ConcurrentHashMap <ASN1Oid,ASN1Oid> internalizedOIDs = new ConcurrentHashMap <ASN1Oid,ASN1Oid> ();

  
  private ASN1Oid       parentNode;
  private String        arcDescription;
  private BigInteger    arc;
  private int           level;

  /**
   * Roots are built with the constructor rather than dot, so they enter the intern map only
   * through registerOIDs.
   */
  public static final ASN1Oid itu_t = new ASN1Oid (null, "itu-t", BigInteger.ZERO);
  public static final ASN1Oid iso = new ASN1Oid (null, "iso", BigInteger.ONE);
  public static final ASN1Oid joint_iso_itu_t = new ASN1Oid (null, "joint-iso-itu-t", BIGINT_2);


/*! rsadsi OBJECT IDENTIFIER.
 *  \par Value "1.2.840.113549" 
 */

  public static final ASN1Oid rsa = iso.dot ("member-body", 2).dot ("us", 840).dot ("rsadsi", 113549);
  public static final ASN1Oid pkcs = rsa.dot ("pkcs", 1);
  public static final ASN1Oid pkcs1 = pkcs.dot (1);
  public static final ASN1Oid rsaEncryption = pkcs1.dot (1);
  public static final ASN1Oid md2WithRSAEncryption = pkcs1.dot (2);
  public static final ASN1Oid md5WithRSAEncryption = pkcs1.dot (4);
  public static final ASN1Oid sha1WithRSAEncryption = pkcs1.dot (5);
  public static final ASN1Oid id_RSAES_OAEP = pkcs1.dot (7);
  public static final ASN1Oid id_mgf1 = pkcs1.dot (8);
  public static final ASN1Oid id_RSASSA_PSS = pkcs1.dot (10);
  public static final ASN1Oid sha256WithRSAEncryption = pkcs1.dot (11);
  public static final ASN1Oid sha384WithRSAEncryption = pkcs1.dot (12);
  public static final ASN1Oid sha512WithRSAEncryption = pkcs1.dot (13);

/* Object identifiers for NIST hash algorithms */
  public static final ASN1Oid nistalgorithms = joint_iso_itu_t.dot ("country", 16).dot ("us", 840).dot ("organization", 1).dot ("gov", 101).dot ("csor", 3).dot ("nistalgorithms", 4);
  public static final ASN1Oid id_sha256 = nistalgorithms.dot ("hashalgs", 2).dot (1);
  public static final ASN1Oid id_sha1 = iso.dot ("identified-organization", 3).dot ("oiw", 14).dot ("secsig", 3).dot ("algorithms", 2).dot (26);

 /**
  * Runs after every constant above is assigned, so the reflected fields hold built values.
  * ConcurrentHashMap rejects null keys, so running it earlier would throw.
  */
 static
  {
    registerOIDs (ASN1Oid.class);
  }

  /**
   * Rejects negative arcs, root arcs above 2, and second arcs of 40 or more under root 2, each
   * with IllegalArgumentException before the node is stored anywhere.
   */
  private ASN1Oid (ASN1Oid parent, String arcDesc, BigInteger arcValue)
  {
    if (arcValue.signum () < 0)
      throw new IllegalArgumentException ();

    if (parent == null && arcValue.compareTo (BIGINT_2) > 0)
      throw new IllegalArgumentException ();

    if (parent != null && parent.parentNode == null && parent.arc.equals (BIGINT_2) && arcValue.compareTo (BIGINT_40) >= 0)
      throw new IllegalArgumentException ();

    parentNode    = parent;
    arcDescription = arcDesc;
    arc           = arcValue;
    level         = (parent == null) ? 0 : parent.level + 1;
  }


  /**
   * A root gives its own arc, and the second arc folds in the root as root*40+arc (iso member-body
   * is 1*40+2 = 42). Deeper arcs give their arc.
   */
  private BigInteger getSubID ()
  {
    if (parentNode == null)
      {
	// 0 1 or 2
	return arc;
      }
    if (parentNode.parentNode == null)
      {
	// second arc: combined with the root arc into the first subidentifier
	return parentNode.arc.multiply (BIGINT_40).add (arc);
      }
    
    return arc;
  }

  /**
   * Reads big-endian base-128 subidentifiers in which a set high bit means more bytes follow, so
   * 0x86 0x48 gives 6*128+72 = 840. Each value goes through dot, so known paths resolve to
   * interned instances. Empty content returns null.
   */
  static ASN1Oid readBER (BERDecoder decoder)
    throws IOException
  {
    ASN1Oid result = null;
    BigInteger bint;

    if (decoder.isConstructed ())
      throw new BERDecodingException (decoder, "OBJECT IDENTIFIER cannot be constructed");
    decoder.openContent ();
    while (! decoder.eof ())
      {
        bint = BigInteger.ZERO;
        int c;
	do
	  {
	    c = decoder.readByte ();
	    bint = bint.shiftLeft (7).add (BigInteger.valueOf (c & 127));
	  }
        while ((c & 0x80) != 0);

        // the first subidentifier holds both the root arc and the second arc
        if (result == null)
          {
            // A first subidentifier of 80 or more means root 2, 40 to 79 means root 1, and lower
            // values mean root 0, so 42 becomes iso and then arc 2.
            if (bint.compareTo (BIGINT_80) >= 0)
              {
                result = joint_iso_itu_t;
                bint = bint.subtract (BIGINT_80);
              }
            else if (bint.compareTo (BIGINT_40) >= 0)
              {
                result = iso;
                bint = bint.subtract (BIGINT_40);
              }
            else
              result = itu_t;
          }
        result = result.dot (bint);
      }
    decoder.closeContent ();
    return result;
  }


/*! \fn void registerOIDs (Class objClass)
 *   \brief Registers the public ASN1Oid fields of the given class.
 *
 *   \par Enumerate public fields of type ASN1Oid, skipping static non-final ones.
 *   \par Register field values to oidRegistry.
 *   \par Internalize each value and its parents so that OBJECT IDENTIFIER(s) built at runtime reuse the registered instances.
 *   \param  objClass The class to scan.
 *
 */
  
  public static synchronized void registerOIDs (Class <?> objClass)
  {
    // getFields lists public fields only, inherited ones included. Each value's whole parent chain
    // enters the intern map, but an existing entry is kept, so earlier instances stay canonical.
    for (Field field : objClass.getFields ())
      {
        if ((! Modifier.isFinal (field.getModifiers ()))
          && Modifier.isStatic (field.getModifiers ()))
          continue;
        if (field.getType () != ASN1Oid.class)
          continue;
        ASN1Oid oid = (ASN1Oid) ASN1Object.getField (null, field);

        oidRegistry.put (oid, ASN1Object.getElementName (field));
        while (oid != null)
          {
            if (! internalizedOIDs.containsKey (oid))
              internalizedOIDs.put (oid, oid);
            oid = oid.parentNode;
          }
      }
  }

  /**
   * Recurses to the root first, so arcs print root-first and space-separated, as in iso(1)
   * member-body(2) us(840) rsadsi(113549) pkcs(1) 1.
   */
  private void toString (StringBuilder result)
  {
    if (parentNode != null)
      {
        parentNode.toString (result);
	result.append (' ');
      }
    if (arcDescription != null)
      {
        result.append (arcDescription);
	result.append ('(');
	result.append (arc);
	result.append (')');
      }
    else
      result.append (arc);
  }


  public ASN1Oid dot (long arc)
  {
    return dot (null, arc);
  }

  public ASN1Oid dot (String description, long arc)
  {
    return dot (description, BigInteger.valueOf (arc));
  }

  /**
   * The constructor validates the candidate. If an equal instance is stored, that instance is
   * returned and the candidate and its description are dropped, so iso.dot(2) yields the
   * member-body constant.
   */
  public ASN1Oid dot (String description, BigInteger arc)
  {
    ASN1Oid result = new ASN1Oid (this, description, arc);
    ASN1Oid res = internalizedOIDs.get (result);

    if (res != null)
      return res;
    internalizedOIDs.put (result, result);
    return result;
  }

  public ASN1Oid dot (BigInteger arc)
  {
    return dot (null, arc);
  }

  /**
   * Compares arc values node by node up to the root and ignores descriptions. Chains of different
   * length are unequal because one side reaches a null parent first.
   */
  @Override
  public boolean equals (Object obj)
  {

    if (! (obj instanceof ASN1Oid))
      return false;
    ASN1Oid oid2 = (ASN1Oid) obj;

    if (parentNode == null)
      {
	if (oid2.parentNode != null)
	  return false;
	return arc.equals (oid2.arc);
      }
    if (oid2.parentNode == null)
      return false;

    if (! arc.equals (oid2.arc))
      return false;
    return parentNode.equals (oid2.parentNode);
  }

  /**
   * Each subidentifier takes ceil(bitLength/7) bytes, and zero still takes one. For rsadsi, 42
   * needs 1, 840 (10 bits) needs 2 and 113549 (17 bits) needs 3, giving 6.
   */
  int getContentLengthDER ()
  {
    int raz, subid_length;

    raz = (getSubID ().bitLength () + 6) / 7;
    if (raz == 0)
      raz = 1;
    subid_length = raz;
    if ((parentNode != null) && (parentNode.parentNode != null))
      subid_length += parentNode.getContentLengthDER ();
    return subid_length;
  }

  @Override
  public int hashCode ()
  {
    // Uses only arc values up the chain, matching equals so that intern lookups work.
    int result = 1193046;

    if (parentNode != null)
      result = result + 31 * parentNode.hashCode ();
    return result + arc.hashCode ();
  }

  @Override
  public String toString ()
  {
    StringBuilder result = new StringBuilder ();
    String registered = oidRegistry.get (this); 

    result.append ("OBJECT IDENTIFIER ");
    if (registered != null)
      result.append ("-- " + registered + " --");
    result.append (" { ");
    toString (result);
    return result.append ("}").toString ();
   }

  /**
   * Writes the parent's subidentifiers first, then this one from its top 7-bit group down, setting
   * 0x80 on every byte but the last. For 840, raz is 2 and the bytes are 0x86 then 0x48.
   */
  void writeValueDER (DEREncoder encoder)
    throws IOException
  {
    BigInteger bint = getSubID ();
    int raz;

    if ((parentNode != null) && (parentNode.parentNode != null))
      parentNode.writeValueDER (encoder);
    raz = (bint.bitLength () + 6) / 7;
    if (raz == 0)
      raz = 1;
    while (raz != 0)
      {
	int octet;

	raz--;
        octet = bint.shiftRight (raz * 7).intValue () & 127;
	if (raz != 0)
	  octet |= 0x80;
	encoder.write (octet);
      }
  }
}
