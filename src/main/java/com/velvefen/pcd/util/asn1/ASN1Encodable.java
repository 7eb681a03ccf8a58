/*
 * Base for ASN.1 types that get their tag, DER bytes and a text dump from class annotations and
 * reflection. Encoding is delegated to DEREncoder. Equality compares the DER encodings as hex
 * text, so two objects are equal when they encode to the same bytes. getTagValue prefers an
 * explicit ASN1Tag annotation, then the SEQUENCE or SET markers, and otherwise encodes the object
 * and reads its tag back. toString(int) walks the declared fields and routes each value through
 * the type-specific toString overloads, which recurse into nested encodables.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for all ASN1 types (primitive or constructed).
 */
public abstract class ASN1Encodable {
    
    /**
     * Indentation unit, appended once per level by addIndentation; marked ASN1Transient so field
     * walks that honour that annotation skip it.
     */
    @ASN1Transient
    protected String ident = "   ";
    
    /**
     * Base level for nested lists and encodables in toString(Object), which pass indent + 1, so 3
     * with the default.
     */
    @ASN1Transient
    private int indent = 2;
    
    private StringBuilder addIndentation(int indentation, StringBuilder sb){
        for (int i = 0; i < indentation; i++) {
            sb.append(ident);
        }
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares full DER encodings, tag included, so values that encode identically are equal
        // even across classes; each call encodes both objects.
        if(obj instanceof ASN1Encodable){
            return this.toHexString().equalsIgnoreCase(((ASN1Encodable)obj).toHexString());
        }else{
            return false;
        }
    }
    
    
    
    public String getASN1Name() {
        return this.getClass().getSimpleName();
    }
    
    public ASN1TagValue getTagValue() {
        ASN1Tag tagAnnotation = getClass().getAnnotation(ASN1Tag.class);
        boolean isASN1Sequence = getClass().getAnnotation(ASN1Sequence.class) != null;
        boolean isASN1Set = getClass().getAnnotation(ASN1Set.class) != null;
        ASN1TagValue res = null;
        if (tagAnnotation == null) {
            if (!isASN1Sequence && !isASN1Set) {
                try {
                    Logger.getLogger(ASN1Encodable.class.getName()).finer("getting tag info for " + this.getClass().getName());
                    // Without annotations, the tag is recovered by DER-encoding this object and
                    // decoding just its leading identifier. Any failure is logged at SEVERE and
                    // null is returned.
                    BERDecoder d = new BERDecoder(new ByteArrayInputStream(toByteArray()));
                    res = d.getTagOptional();
                } catch (Exception ex) {
                    Logger.getLogger(ASN1Encodable.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // universal tag numbers: 16 = SEQUENCE, 17 = SET
                res = isASN1Sequence ? new ASN1TagValue(ASN1Class.UNIVERSAL, 16, false)
                        : new ASN1TagValue(ASN1Class.UNIVERSAL, 17, false);
            }
        } else {
            // An ASN1Tag annotation wins over the SEQUENCE/SET markers, taking both class and
            // number from the annotation.
            res = new ASN1TagValue(tagAnnotation._class(), tagAnnotation.value(), true);
        }

        return res;
    }
    
    public byte[] getValueOctets() {
        return DEREncoder.getValueOctets(this);
    }
    
    public String getValueOctetsAsHexString() {
        return ASN1Utils.toHexString(getValueOctets());
    }
    
    public byte[] toByteArray() {
        return DEREncoder.getDEREncoded(this);
    }    
    

    public String toHexString() {
        return ASN1Utils.toHexString(toByteArray());
    }


    
    
    public String toString(int indentation) {
        StringBuilder sb = new StringBuilder();

        boolean isASN1Sequence = getClass().getAnnotation(ASN1Sequence.class) != null;
        boolean isASN1Set = getClass().getAnnotation(ASN1Set.class) != null;
        ASN1TagValue tag = getTagValue();
        // The prefix reads [class number (simple class name)] and is omitted when no tag could be
        // found.
        if (tag != null) {
            sb.append("[");
            sb.append(tag._class.toString());
            sb.append(" ");
            sb.append(tag.number);
            sb.append(" ");
            sb.append( "(");
            sb.append(this.getASN1Name());
            sb.append(")");
            sb.append("]");
        }

        if (isASN1Sequence || isASN1Set) {
            if (tag != null) {
                sb.append(" ");
            }

            if (isASN1Sequence) {
                sb.append("SEQUENCE\r\n");
            }

            if (isASN1Set) {
                sb.append("SET\r\n");
            }
            // Fields of a SEQUENCE or SET print one level deeper than their header line.
            ++indentation;
        }

        // getDeclaredFields lists only this class's own fields, not inherited ones; setAccessible
        // allows private members to be read.
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            try {
                // Skips ASN1Transient fields and any ASN1Optional field that is null; a
                // non-optional null field prints as NULL.
                if (f.getAnnotation(ASN1Transient.class) == null && (f.getAnnotation(ASN1Optional.class) == null || f.get(this) != null)) {
                    sb.append("\n\r");
                    Object value = f.get(this);
                    sb = addIndentation(indentation, sb);
                    sb.append(toString(value));
                }
            } catch (IllegalArgumentException ex) {
                Logger.getLogger(ASN1Encodable.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(ASN1Encodable.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return sb.toString();
    }    
    
    protected String toString(Double value) {
        return "[UNIVERSAL 9 (REAL)]:" + value;
    }

    protected String toString(Float value) {
        return "[UNIVERSAL 9 (REAL)]:" + value;
    }

    protected String toString(Integer value) {
        return "[UNIVERSAL 2 (INTEGER)]:" + value;
    }

    protected String toString(Long value) {
        return "[UNIVERSAL 2 (INTEGER)]:" + value;
    }
    
    /**
     * Dispatches on the runtime type to the matching overload. An encodable renders itself
     * recursively and, like null, gets no trailing line break. A value of any other unlisted type
     * yields only the line break.
     */
    protected String toString(Object object) {
        StringBuilder sb = new StringBuilder();
        boolean sep = true;

        if (object == null) {
            sb.append("NULL");
            sep = false;
        } else if (object instanceof byte[]) {
            sb.append(toString((byte[]) object));
        } else if (object instanceof Integer) {
            sb.append(toString((Integer) object));
        } else if (object instanceof Float) {
            sb.append(toString((Float) object));
        } else if (object instanceof Double) {
            sb.append(toString((Double) object));
        } else if (object instanceof BigInteger) {
            sb.append(toString((BigInteger) object));
        } else if (object instanceof BigDecimal) {
            sb.append(toString((BigDecimal) object));
        } else if (object instanceof List) {
            sb.append(toString((List) object, indent + 1));
        } else if (object instanceof Set) {
            sb.append(toString((Set) object));
        } else if (object instanceof ASN1Encodable) {
            sb.append(((ASN1Encodable) object).toString(indent + 1));
            sep = false;
        }

        if (sep) {
            sb.append("\r\n");
        }

        return sb.toString();
    }

    protected String toString(BigDecimal value) {
        return "[UNIVERSAL 9 (REAL)]:" + value.toPlainString();
    }    
    
    protected String toString(BigInteger value) {
        return "[UNIVERSAL 2 (INTEGER)]:" + value.toString();
    }
    
    /**
     * The header is followed by indentation, then each non-null element is rendered through
     * toString(Object); null elements are skipped.
     */
    protected String toString(List list, int indentation) {
        StringBuilder sb = new StringBuilder("[UNIVERSAL 16 (SEQUENCE)]");
        sb = addIndentation(indentation, sb);
        for (Object o : list) {
            if (o != null) {
                sb.append(indentation);
                sb.append(toString(o));
            }
        }

        return sb.toString();
    }   
    
    protected String toString(byte[] value) {
        return "[UNIVERSAL 4 (OCTET STRING)]:" + ASN1Utils.toHexString(value);
    }
}
