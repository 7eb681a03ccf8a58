/*
 * Models the APPLICATION 1 sequence returned for a command: a mandatory returnCode at position 0
 * and four optional parts (CryptographicData, GetSdDefCmdRespSecurityDomain, TrustedApplication
 * and Tee) at positions 1 to 4. Unlike the request payload it does not extend ASN1Encodable, so it
 * inherits no methods from it. Only the setters for securityDomain and trustedApplication return
 * this; the others return void, so only those two can be chained.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cryptographicdata.CryptographicData;
import com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp.GetSdDefCmdRespSecurityDomain;
import com.talnobex.asn1types.gp.trustedapplication.TrustedApplication;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 1)
public class CmdRespPayload {

	@ASN1Optional
	@Position(1)
	private CryptographicData cryptoData;

	/**
	 * The only field not marked optional, and the only one the public constructor fills.
	 */
	@Position(0)
	private Long returnCode;

	@ASN1Optional
	@Position(2)
	private GetSdDefCmdRespSecurityDomain securityDomain;

	@ASN1Optional
	@Position(4)
	private Tee tee;

	@ASN1Optional
	@Position(3)
	private TrustedApplication trustedApplication;

	/**
	 * Leaves returnCode null along with all the optional parts.
	 */
	protected CmdRespPayload() {

	}

	public CmdRespPayload(Long returnCode) {
		this.returnCode = returnCode;
	}

	public CryptographicData getCryptoData() {
		return cryptoData;
	}

	public Long getReturnCode() {
		return returnCode;
	}

	public GetSdDefCmdRespSecurityDomain getSecurityDomain() {
		return securityDomain;
	}

	public Tee getTee() {
		return tee;
	}

	public TrustedApplication getTrustedApplication() {
		return trustedApplication;
	}

	public void setCryptoData(CryptographicData cryptoData) {
		this.cryptoData = cryptoData;
	}

	public void setReturnCode(Long returnCode) {
		this.returnCode = returnCode;
	}

	public CmdRespPayload setSecurityDomain(GetSdDefCmdRespSecurityDomain securityDomain) {
		this.securityDomain = securityDomain;
		return this;
	}

	public void setTee(Tee tee) {
		this.tee = tee;
	}

	public CmdRespPayload setTrustedApplication(TrustedApplication trustedApplication) {
		this.trustedApplication = trustedApplication;
		return this;
	}

}
