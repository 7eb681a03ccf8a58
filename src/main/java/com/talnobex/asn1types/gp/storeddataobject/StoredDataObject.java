/*
 * Holds one stored data object as a tagged sequence: three mandatory values set by the public
 * constructors and three optional ones that stay null until their setters are called. The object
 * type is taken from an ObjectTypes constant. The access and share rights are either ORed together
 * from DataFlags constants or taken as a ready-made int mask.
 */
package com.talnobex.asn1types.gp.storeddataobject;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.DataFlags;
import com.talnobex.asn1types.gp.constants.ObjectTypes;

import java.util.List;

/**
 * <P>
 * StoredDataObject ::= [APPLICATION 7] SEQUENCE { <BR>
 *   objType, <BR>
 *   objId, <BR>
 *   accessAndShareRights, <BR>
 *   datastream OPTIONAL,<BR>
 *   attributes OPTIONAL, <BR>
 *   metadata OPTIONAL <BR>
 *   }<BR>
 */
@ASN1Sequence
@ASN1Tag(value = 7, _class = ASN1Class.APPLICATION)
public class StoredDataObject extends ASN1Encodable {

	// mandatory data
	private Long objType;
	private ObjectId objID;
	/**
	 * Starts at zero so the varargs constructor can OR flags into it; with no flags the mask stays
	 * 0, and a repeated flag changes nothing.
	 */
	private Integer accessAndShareRights = 0;
	// optional data
	@ASN1Optional
	private byte[] datastream;
	@ASN1Optional
	private List<Attribute> attributes;
	@ASN1Optional
	private MetadataSequence metadata;

	/**
	 * Leaves every field null except the rights mask, which keeps its initial 0.
	 */
	private StoredDataObject() {
	}

	public StoredDataObject(final ObjectId objID, final ObjectTypes objectTypes,
			final DataFlags... dataFlags) {

		this.objID = objID;
		this.objType = objectTypes.getValue();
		for (final DataFlags flag : dataFlags) {
			this.accessAndShareRights |= flag.getValue();
		}
	}

	public StoredDataObject(final ObjectId objID, final ObjectTypes objectTypes,
			final int dataFlags) {

		this.objID = objID;
		this.objType = objectTypes.getValue();
		// The int is stored as given, with no check against the DataFlags values.
		this.accessAndShareRights = dataFlags;
	}

	public List<Attribute> getAttributes() {
		return this.attributes;
	}

	/**
	 * @return the datastream
	 */
	public byte[] getDatastream() {
		// Returns the held array itself, so a caller's writes to it change this object.
		return this.datastream;
	}

	public MetadataSequence getMetadata() {
		return this.metadata;
	}

	/**
	 * @return the objID
	 */
	public ObjectId getObjID() {
		return this.objID;
	}

	/**
	 * @return the objType
	 */
	public Long getObjType() {
		return this.objType;
	}

	public void setAttributes(final List<Attribute> attributes) {
		this.attributes = attributes;
	}

	/**
	 * @param datastream
	 *            the datastream to set
	 */
	public void setDatastream(final byte[] datastream) {
		// Keeps the caller's array reference, so later writes by the caller show through
		// getDatastream.
		this.datastream = datastream;
	}

	public void setMetadata(final MetadataSequence metadata) {
		this.metadata = metadata;
	}

}
