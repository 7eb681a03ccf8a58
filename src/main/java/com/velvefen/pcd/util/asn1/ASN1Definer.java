package com.velvefen.pcd.util.asn1;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Gives the type of an ASN1DefinedBy field from the fields already decoded. Subclasses take the
 * enclosing object as their only constructor argument.
 */
public abstract class ASN1Definer {

    /**
     * @return the type to decode the field as, or null to decode it by its tag
     */
    public abstract Type getFieldType(Field field);
}
