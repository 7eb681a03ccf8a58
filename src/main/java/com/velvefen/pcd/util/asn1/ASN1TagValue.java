/*
 * Holds an ASN.1 tag as a class, a number and an explicit flag, with constants for the universal
 * types the encoders use. fromElement reads a field's @ASN1Tag and @ASN1Explicit. Equality,
 * hashing and ordering use only the class and the number, so the explicit flag never changes how
 * two tags compare.
 */
package com.velvefen.pcd.util.asn1;

import java.lang.reflect.AnnotatedElement;

public final class ASN1TagValue
  implements Comparable <ASN1TagValue>
{
  static final ASN1TagValue INTEGER           = UNIVERSAL (2);
  static final ASN1TagValue BIT_STRING        = UNIVERSAL (3);
  static final ASN1TagValue OCTET_STRING      = UNIVERSAL (4);
  static final ASN1TagValue NULL              = UNIVERSAL (5);
  static final ASN1TagValue OBJECT_IDENTIFIER = UNIVERSAL (6);
  static final ASN1TagValue SEQUENCE          = UNIVERSAL (16);
  static final ASN1TagValue SET               = UNIVERSAL (17);
  static final ASN1TagValue BOOLEAN           = UNIVERSAL (1);
  static final ASN1TagValue UTF8_STRING       = UNIVERSAL (12);

  ASN1Class _class;
  int       number;
  boolean   explicit;

  /**
   * Tag numbers must be non-negative, and UNIVERSAL numbers must stay at 30 or below, the range of
   * the single-byte tag form.
   */
  ASN1TagValue (ASN1Class _cls, int num, boolean expl)
  {
    _class = _cls;
    if (num < 0)
      throw new IllegalArgumentException ("ASN1Tag can't accept a negative tag number: " + num);
    if ((_cls.equals (ASN1Class.UNIVERSAL)) && (num >= 31))
      throw new IllegalArgumentException ("UNIVERSAL tag number can't be >= 31: " + num);
    number    = num;
    explicit  = expl;
  }

  static final ASN1TagValue UNIVERSAL (int num)
  {
    return new ASN1TagValue (ASN1Class.UNIVERSAL, num, false);
  }

  static ASN1TagValue fromElement (AnnotatedElement el)
  {
    if (el == null)
      return null;
    ASN1Tag tg = el.getAnnotation (ASN1Tag.class);
    if (tg == null)
      return null;
    return new ASN1TagValue (tg._class (), tg.value (), el.isAnnotationPresent (ASN1Explicit.class));
  }

  @Override
  public int compareTo (ASN1TagValue other)
  {
    int c = _class.compareTo (other._class);

    if (c != 0)
      return c;
    // Orders by class, then by number. The subtraction cannot overflow because the constructor
    // keeps numbers non-negative.
    return number - other.number;
  }

  @Override
  public boolean equals (Object obj)
  {

    if (! (obj instanceof ASN1TagValue))
      return false;
    ASN1TagValue other = (ASN1TagValue) obj;
    return (_class.equals (other._class)) && (number == other.number);
  }

  public ASN1Class getASN1Class ()
  {
    return _class;
  }

  public int getNumber ()
  {
    return number;
  }

  @Override
  public int hashCode ()
  {
    return _class.hashCode () + number;
  }

  @Override
  public String toString ()
  {
    StringBuilder result = new StringBuilder ();

    result.append ('[');
    // CONTEXT tags print just the number, as in [0], and other classes are prefixed with the
    // class.
    if (_class != ASN1Class.CONTEXT)
      {
	result.append (_class);
	result.append (' ');
      }
    return result.append (number).append (']').toString ();
  }

  public String toStringWithExplicit ()
  {
    return toString () + (explicit?" EXPLICIT":" IMPLICIT");
  }

}
