package com.velvefen.pcd.util.asn1;

/**
 * A value read under a non-universal tag that no declared type expected: the tag and what was read
 * under it (a list of elements when constructed, the octets otherwise).
 */
public final class ASN1TaggedObject {

    final ASN1TagValue tag;
    final Object object;

    ASN1TaggedObject(ASN1TagValue tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public ASN1TagValue getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String toString() {
        return ASN1Object.toString(this);
    }
}
