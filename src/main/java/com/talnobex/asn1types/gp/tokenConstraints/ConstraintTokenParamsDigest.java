/*
 * Builds the three-field token-constraint sequence of algorithm id, bitmap and SHA-256 digest over
 * one command's parameters, with one constructor per command type. Most constructors feed the
 * command's tag and parameters into a SHA256ParamsMessageDigest chain. They then pass through the
 * private builder constructor, which hands the algorithm, the bitmap and the finished digest to
 * the public three-value constructor. The UnblockSD and StoreData constructors instead drive a
 * MessageDigest by hand and set the bitmap as a literal. The three @Position fields give the order
 * of the encoded sequence, and the fields marked @ASN1Transient hold helpers and the Algorithm
 * enum beside its numeric id.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.ASN1Utils;
import com.velvefen.pcd.util.asn1.DEREncoder;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.UninstallSD;
import com.talnobex.asn1types.gp.commands.UninstallTA;
import com.talnobex.asn1types.gp.commands.UnlockTA;
import com.talnobex.asn1types.gp.commands.UpdateTA;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.utils.HexUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ConstraintTokenParamsDigest::= [0] SEQUENCE { <BR>
 * algorthmId Algorithm, <BR>
 * bitmap INTEGER, <BR>
 * digest OCTET STRING<BR>
 * }<BR>
 * <BR>
 * Each bit of the bitmap, starting from the lowest one, marks a parameter
 * that has been fed into the SHA-256 digest, the first one being the command id.<BR>
 * A parameter in braces is digested as an ASN.1 NULL when absent.<BR>
 * 
 * <BR>
 * digest value for each command (in .. out)<BR>
 * <BR>
 * InstallSD (commandId || installSD.sd || {installSD.targetSD} || installSD.initialState ||
 * installSD.privileges ||{installSD.authority} ||{ installSD.cryptographicData} ||
 * {installSD.IDverificationParams} || installSD.forceConstraints if present)<BR>
 * 
 * InstallTA (commandId|| installTA.ta || installTA.targetSD || installTA.initialState || 
 * installTA.applicationFile || {installTA.encryptionParams} || { installTA.IDverificationParams })<BR>
 * 
 * <BR>
 * LockTA (commandId ||lockTA.Uuid)<BR>
 * 
 * <BR>
 * UnblockSD (commandId ||unblockSD.uuid)<BR>
 * <BR>
 * UninstallSD (commandId||uninstallSD.uuid )<BR>
 * 
 * <BR>
 * UninstallTA (commandId||uninstallTA.uuid)<BR>
 * 
 * <BR>
 * UnlockTA (commandId||unlockTA.uuid)<BR>
 * <BR>
 * UpdateTA (commandId||updateTA.ta||updateTA.initialState||applicationFile|| {encryptionParams} || {IDverificationParams})<BR>
 * <BR>
 * StoreData (commandId || taOrSd || decryptionParams || SHA-256(DER(cipheredText)))<BR>
 * 
 */
@ASN1Sequence
@ASN1Tag(value = 0, _class = ASN1Class.PRIVATE)
public class ConstraintTokenParamsDigest extends ASN1Encodable {
	
	@ASN1Transient
	private final int UNBLOCK_SD_TAG = 0x01;
	@ASN1Transient
	private final int UUID_UNBLOCK = 2;
	@ASN1Transient
	private static final Logger log = Logger.getLogger(ConstraintTokenParamsDigest.class.getName());
	/**
	 * Read once when each instance is created, so a later change of logging level does not affect
	 * an existing object; it only guards the FINEST messages.
	 */
	@ASN1Transient
	private final boolean debug = log.isLoggable(Level.FINEST);
	@Position(0) private Integer algorithmId;
	@Position(1) private Integer bitmap;
	@Position(2) private byte[] digest;
	@ASN1Transient
	private Algorithm algorithm;
	
	private ConstraintTokenParamsDigest() {
	}

	public ConstraintTokenParamsDigest(InstallSD installSD) {
		// The order of the chained calls fixes both the bytes digested and the bit each input
		// takes: the tag and seven parameters give bitmap 0xFF. A present force-constraints value
		// adds bit 8 for 0x1FF, while an absent one leaves that bit clear and adds no bytes.
		this(new SHA256ParamsMessageDigest()
				.tagValue(InstallSD.TAG_VALUE)
				.param(installSD.getSd())
				.paramOrNull(installSD.getTargetSD())
				.param(installSD.getInitialState())
				.param(installSD.getPrivileges())
				.paramOrNull(installSD.getAuthority())
				.paramOrNull(installSD.getCryptographicData())
				.paramOrNull(installSD.getIdVerificationParams())
				.paramSkipNull(installSD.getForceConstraints()));	
	}

	public ConstraintTokenParamsDigest(InstallTA installTA) {
		
		// Tag plus six parameters, so the bitmap comes out 0x7F; absent encryption or verification
		// parameters are digested as ASN.1 NULL and keep their bits.
		this(new SHA256ParamsMessageDigest()
				.tagValue(InstallTA.TAG_VALUE)
				.param(installTA.getTa())
				.param(installTA.getTargetSD())
				.param(installTA.getInitialState())
				.param(installTA.getApplicationFile())
				.paramOrNull(installTA.getEncryptionParams())
				.paramOrNull(installTA.getIdVerificationParams()));
	}

	public ConstraintTokenParamsDigest(LockTA lockTA) {
		
		// Tag and UUID set bits 0 and 1, giving bitmap 3.
		this(new SHA256ParamsMessageDigest()
				.tagValue(LockTA.TAG_VALUE)
				.param(lockTA.getUuid()));
	}

	public ConstraintTokenParamsDigest(UnblockSD unblockSD) {
		this.algorithmId = Algorithm.TEE_ALG_SHA256.getValue();
		this.algorithm=Algorithm.TEE_ALG_SHA256;
		// Set by hand to 3 to mark the two inputs, command id and UUID.
		this.bitmap = 3;
		MessageDigest md2SHA256 = SHA256ParamsMessageDigest.getSHA256MessageDigest();
		// BigInteger.toByteArray gives the minimal big-endian two's-complement bytes, so the
		// length follows the value (0x7F gives one byte, 0x80 gives 00 80), unlike the fixed two
		// bytes that SHA256ParamsMessageDigest.tagValue writes.
		byte[] command = BigInteger.valueOf(UnblockSD.TAG_VALUE).toByteArray();
		if (debug)
			log.log(Level.FINEST, "putting command id into digest:\n{0}", ASN1Utils.toHexString(command));
		md2SHA256.update(command);
		byte[] uuid = unblockSD.getUuid().toByteArray();
		if (debug)
			log.log(Level.FINEST, "putting uuid to unblock into digest:\n{0}", ASN1Utils.toHexString(uuid));
		md2SHA256.update(uuid);
		this.digest = md2SHA256.digest();
	}
	
	public ConstraintTokenParamsDigest(UninstallSD uninstallSD) {
		
		this(new SHA256ParamsMessageDigest()
				.tagValue(UninstallSD.TAG_VALUE)
				.param(uninstallSD.getUuid()));
	}

	public ConstraintTokenParamsDigest(UninstallTA uninstallTA) {
		
		// The tag is given as a literal rather than a class constant; as with the other builder
		// calls, only its two low-order bytes reach the digest.
		this(new SHA256ParamsMessageDigest()
				.tagValue(32578L)
				.param(uninstallTA.getUuid()));
	}

	public ConstraintTokenParamsDigest(UnlockTA unlockTA) {
		
		this(new SHA256ParamsMessageDigest()
				.tagValue(UnlockTA.TAG_VALUE)
				.param(unlockTA.getUuid()));
	}

	public ConstraintTokenParamsDigest(UpdateTA updateTA) {
		
		// Tag plus five parameters, six inputs in all, so the bitmap comes out 0x3F.
		this(new SHA256ParamsMessageDigest()
				.tagValue(UpdateTA.TAG_VALUE)
				.param(updateTA.getTa())
				.param(updateTA.getInitialState())
				.param(updateTA.getApplicationFile())
				.paramOrNull(updateTA.getEncryptionParams())
				.paramOrNull(updateTA.getIdVerificationParams()));
	}
	public ConstraintTokenParamsDigest(StoreData storeDataObject) {
		this.algorithmId = Algorithm.TEE_ALG_SHA256.getValue();
		// Four inputs are marked: command id, TA or SD, decryption parameters and the hash of the
		// ciphered text.
		this.bitmap = 0b00001111;
		MessageDigest md2SHA256 = SHA256ParamsMessageDigest.getSHA256MessageDigest();
		byte[] command = BigInteger.valueOf(32597L).toByteArray();
		if (debug)
			log.finest("putting command id into digest:\n" + ASN1Utils.toHexString(command));
		md2SHA256.update(command);
		if (debug)
			log.log(Level.FINEST, "putting the TA UUID into digest:\n{0}", storeDataObject.getTaOrSd().toHexString());
		md2SHA256.update(storeDataObject.getTaOrSd().toByteArray());
		if (debug && storeDataObject.getDecryptionParams() != null)
			log.log(Level.FINEST, "putting the KeyRefParameters into digest:\n{0}", storeDataObject.getDecryptionParams().toHexString());
		md2SHA256.update(storeDataObject.getDecryptionParams().toByteArray());
		// A second, separate SHA-256 instance hashes the ciphered text so the outer digest's
		// running state is not disturbed; only the 32-byte result enters the outer digest.
		MessageDigest md = getMessageDigest();
		byte[] bs = storeDataObject.getCipheredText();
		if (debug)
			log.finest("putting the DER-encoded ciphered stored data object into the md2 digest :" + HexUtils.toHexString(bs));
		// The ciphered bytes are passed through DEREncoder before hashing, so the inner hash
		// covers their encoded form rather than the raw bytes.
		md.update(DEREncoder.getDEREncoded(bs));
		byte[] digestCipheredDO = md.digest();
		if (debug)
			log.log(Level.FINEST, "putting the SHA256 of the encrypted StoredDataObject into digest:\n{0}", HexUtils.toHexString(digestCipheredDO));
		md2SHA256.update(digestCipheredDO);
		this.digest = md2SHA256.digest();
	}

	/**
	 * Stores the values as given, keeping both the Algorithm enum and its numeric id; the digest
	 * array is kept, not copied.
	 */
	public ConstraintTokenParamsDigest(Algorithm algorithmId, Integer bitmap,
			byte[] digest) {
		
		this.algorithm = algorithmId;
		this.algorithmId = algorithmId.getValue();
		this.bitmap = bitmap;
		this.digest = digest;
	}

	private ConstraintTokenParamsDigest(SHA256ParamsMessageDigest paramsDigest) {

		// Arguments are evaluated left to right, so the bitmap is read before digest() completes
		// the builder's hash, after every parameter has been fed in.
		this(paramsDigest.getAlgorithm(), 
				paramsDigest.getBitmap(), 
				paramsDigest.digest());
	}
	
	private MessageDigest getMessageDigest() {
		try {
			// Every Java platform must provide SHA-256, so the missing-algorithm case is treated
			// as impossible and raised as an AssertionError.
			return MessageDigest.getInstance("SHA-256");
		} catch (final NoSuchAlgorithmException e2) {
			throw new AssertionError("Algorithm SHA-256 not supported");
		}
	}

	/**
	 * Set by the three-value constructor, through which the builder-based constructors pass, and
	 * by the UnblockSD constructor.
	 */
	public Algorithm getAlgorithm() {
		return this.algorithm;
	}

	public Integer getBitmap() {
		return this.bitmap;
	}

	public byte[] getDigest() {
		return this.digest;
	}

}
