/*
 * Holds the four elements of an APPLICATION 21 ASN.1 sequence: version, the authorizingSd UUID,
 * the token constraints and the key reference parameters. The first public constructor builds the
 * nested objects from flat values. It makes a TokenConstraints holding a device id and a
 * parameters digest, and a KeyRefParameters that pairs an object id with crypto operation
 * parameters. The second constructor takes the nested objects ready-made, and the getters and
 * setters expose each element directly, with no copying or checks.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintDeviceId;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;
import com.talnobex.asn1types.gp.tokenConstraints.TokenConstraints;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 21)
public class AuthorizationTokenPayload extends ASN1Encodable {

	@Position(2)
	private TokenConstraints tokenConstraints;

	@Position(3)
	private KeyRefParameters keyRefParameters;

	@Position(0)
	private Integer version;

	@Position(1)
	private UUID authorizingSd;

	/**
	 * Leaves all four fields null; no code in this class calls it.
	 */
	@SuppressWarnings("unused")
	private AuthorizationTokenPayload() {

	}

	/**
	 * deviceId and a ConstraintTokenParamsDigest made from constraintAlgorithm, length and
	 * constraintValue go into a new TokenConstraints. objectId and a CryptoOperationParameters of
	 * algorithm and mode form the KeyRefParameters. tokenVersion is boxed into version, and no
	 * argument is checked for null.
	 */
	public AuthorizationTokenPayload(UUID authorizingSd, Algorithm constraintAlgorithm, int length,
			byte[] constraintValue, Algorithm algorithm, TEEOperationMode mode, ObjectId objectId, int tokenVersion,
			ConstraintDeviceId deviceId) {
		tokenConstraints = new TokenConstraints();
		tokenConstraints.setDeviceId(deviceId);
		ConstraintTokenParamsDigest constraintTokenParamsDigest = new ConstraintTokenParamsDigest(constraintAlgorithm,
				length, constraintValue);
		tokenConstraints.setParamsDigest(constraintTokenParamsDigest);
		CryptoOperationParameters cryptoOpParams = new CryptoOperationParameters(algorithm, mode);
		keyRefParameters = new KeyRefParameters(objectId, cryptoOpParams);
		version = tokenVersion;
		this.authorizingSd = authorizingSd;
	}

	/**
	 * Stores the prebuilt parts as given: sDId becomes authorizingSd and keyRefParameters2 becomes
	 * keyRefParameters; nothing is copied or validated.
	 */
	public AuthorizationTokenPayload(Integer version, UUID sDId, TokenConstraints tokenConstraints,
			KeyRefParameters keyRefParameters2) {
		super();
		this.version = version;
		this.tokenConstraints = tokenConstraints;
		this.authorizingSd = sDId;
		this.keyRefParameters = keyRefParameters2;
	}

	public UUID getAuthorizingSd() {
		return authorizingSd;
	}

	public KeyRefParameters getKeyRefParameters() {
		return keyRefParameters;
	}

	public TokenConstraints getTokenConstraints() {
		return tokenConstraints;
	}

	public Integer getVersion() {
		return version;
	}

	public void setAuthorizingSd(UUID authorizingSd) {
		this.authorizingSd = authorizingSd;
	}

	public void setKeyRefParameters(KeyRefParameters keyRefParameters) {
		this.keyRefParameters = keyRefParameters;
	}

	public void setTokenConstraints(TokenConstraints tokenConstraints) {
		this.tokenConstraints = tokenConstraints;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

}
