/*
 * Models the APPLICATION 0 sequence of a command request: a mandatory version, an optional
 * AuthorizationToken, and twelve optional command fields at positions 2 to 13. Each public
 * constructor fills version and exactly one command, so a freshly built payload carries a single
 * command. The nine command constructors also store the given token, while the three Retrieve*
 * constructors take no token and leave it null. The setters return this for chaining and change
 * only their own field, so after construction they can add a second command or replace the token.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.asn1types.gp.commands.RetrieveSDDefinition;
import com.talnobex.asn1types.gp.commands.RetrieveTADefinition;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.UninstallSD;
import com.talnobex.asn1types.gp.commands.UninstallTA;
import com.talnobex.asn1types.gp.commands.UnlockTA;
import com.talnobex.asn1types.gp.commands.UpdateTA;
import com.talnobex.asn1types.gp.commands.retrieveteedefinition.RetrieveTEEDefinition;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0)
public class CmdReqPayload extends ASN1Encodable {

	@Position(0)
	private Integer version;

	/**
	 * The Retrieve* constructors leave this null; the other nine constructors store whatever token
	 * is passed, null included.
	 */
	@ASN1Optional
	@Position(1)
	private AuthorizationToken token;

	@ASN1Optional
	@Position(3)
	private InstallSD installSD;

	@ASN1Optional
	@Position(5)
	private InstallTA installTA;

	@ASN1Optional
	@Position(10)
	private LockTA lockTA;

	@ASN1Optional
	@Position(2)
	private UnblockSD unblockCommand;

	@ASN1Optional
	@Position(9)
	private UninstallSD uninstallSD;

	@ASN1Optional
	@Position(12)
	private UninstallTA uninstallTA;

	@ASN1Optional
	@Position(11)
	private UnlockTA unlockTA;

	@ASN1Optional
	@Position(6)
	private UpdateTA updateTA;

	@ASN1Optional
	@Position(8)
	private StoreData storeData;

	@ASN1Optional
	@Position(4)
	private RetrieveSDDefinition retrieveSDDefinition;

	@ASN1Optional
	@Position(7)
	private RetrieveTADefinition retrieveTADefinition;

	@ASN1Optional
	@Position(13)
	private RetrieveTEEDefinition retrieveTEEDefinition;

	/**
	 * Leaves every field null, including version, so a caller or subclass using it has to call
	 * setVersion to fill the mandatory element.
	 */
	protected CmdReqPayload() {
	}

	/**
	 * Each of the nine constructors taking a token sets version, token and one command; every
	 * other command field stays null.
	 */
	public CmdReqPayload(Integer version, AuthorizationToken token, InstallSD installSD) {
		this.version = version;
		this.token = token;
		this.installSD = installSD;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, InstallTA installTA) {
		this.version = version;
		this.token = token;
		this.installTA = installTA;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, LockTA lockTA) {
		this.version = version;
		this.token = token;
		this.lockTA = lockTA;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, UnblockSD unblockCommand) {
		this.version = version;
		this.token = token;
		this.unblockCommand = unblockCommand;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, UninstallSD uninstallSD) {
		this.version = version;
		this.token = token;
		this.uninstallSD = uninstallSD;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, UninstallTA uninstallTA) {
		this.version = version;
		this.token = token;
		this.uninstallTA = uninstallTA;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, UnlockTA unlockTA) {
		this.version = version;
		this.token = token;
		this.unlockTA = unlockTA;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, UpdateTA updateTA) {
		this.version = version;
		this.token = token;
		this.updateTA = updateTA;
	}

	public CmdReqPayload(Integer version, AuthorizationToken token, StoreData storeData) {
		this.version = version;
		this.token = token;
		this.storeData = storeData;
	}

	/**
	 * The three retrieval constructors take no token and set it to null explicitly; setToken can
	 * still add one afterwards.
	 */
	public CmdReqPayload(Integer version, RetrieveSDDefinition retrieveSDDefinition) {
		this.version = version;
		this.token = null;
		this.retrieveSDDefinition = retrieveSDDefinition;
	}

	public CmdReqPayload(Integer version, RetrieveTADefinition retrieveTADefinition) {
		this.version = version;
		this.token = null;
		this.retrieveTADefinition = retrieveTADefinition;
	}

	public CmdReqPayload(Integer version, RetrieveTEEDefinition retrieveTEEDefinition) {
		this.version = version;
		this.token = null;
		this.retrieveTEEDefinition = retrieveTEEDefinition;
	}

	/**
	 * Getters return the stored references directly; null means that optional element is not set.
	 */
	public InstallSD getInstallSD() {
		return installSD;
	}

	public InstallTA getInstallTA() {
		return installTA;
	}

	public LockTA getLockTA() {
		return lockTA;
	}

	public RetrieveSDDefinition getRetrieveSDDefinition() {
		return retrieveSDDefinition;
	}

	public RetrieveTADefinition getRetrieveTADefinition() {
		return retrieveTADefinition;
	}

	public RetrieveTEEDefinition getRetrieveTEEDefinition() {
		return retrieveTEEDefinition;
	}

	public StoreData getStoreData() {
		return storeData;
	}

	public AuthorizationToken getToken() {
		return token;
	}

	public UnblockSD getUnblockCommand() {
		return unblockCommand;
	}

	public UninstallSD getUninstallSD() {
		return uninstallSD;
	}

	public UninstallTA getUninstallTA() {
		return uninstallTA;
	}

	public UnlockTA getUnlockTA() {
		return unlockTA;
	}

	public UpdateTA getUpdateTA() {
		return updateTA;
	}

	public Integer getVersion() {
		return version;
	}

	/**
	 * Each setter assigns one field and returns this. For example, new CmdReqPayload(1, token,
	 * installSD).setLockTA(lock) ends with both installSD and lockTA non-null, because no setter
	 * clears the other commands.
	 */
	public CmdReqPayload setInstallSD(InstallSD installSD) {
		this.installSD = installSD;
		return this;
	}

	public CmdReqPayload setInstallTA(InstallTA installTA) {
		this.installTA = installTA;
		return this;
	}

	public CmdReqPayload setLockTA(LockTA lockTA) {
		this.lockTA = lockTA;
		return this;
	}

	public CmdReqPayload setRetrieveSDDefinition(RetrieveSDDefinition retrieveSDDefinition) {
		this.retrieveSDDefinition = retrieveSDDefinition;
		return this;
	}

	public CmdReqPayload setRetrieveTADefinition(RetrieveTADefinition retrieveTADefinition) {
		this.retrieveTADefinition = retrieveTADefinition;
		return this;
	}

	public CmdReqPayload setRetrieveTEEDefinition(RetrieveTEEDefinition retrieveTEEDefinition) {
		this.retrieveTEEDefinition = retrieveTEEDefinition;
		return this;
	}

	public CmdReqPayload setStoreData(StoreData storeData) {
		this.storeData = storeData;
		return this;
	}

	/**
	 * Passing null removes the token from a request built with one of the token-taking
	 * constructors.
	 */
	public CmdReqPayload setToken(AuthorizationToken token) {
		this.token = token;
		return this;
	}

	public CmdReqPayload setUnblockCommand(UnblockSD unblockCommand) {
		this.unblockCommand = unblockCommand;
		return this;
	}

	public CmdReqPayload setUninstallSD(UninstallSD uninstallSD) {
		this.uninstallSD = uninstallSD;
		return this;
	}

	public CmdReqPayload setUninstallTA(UninstallTA uninstallTA) {
		this.uninstallTA = uninstallTA;
		return this;
	}

	public CmdReqPayload setUnlockTA(UnlockTA unlockTA) {
		this.unlockTA = unlockTA;
		return this;
	}

	public CmdReqPayload setUpdateTA(UpdateTA updateTA) {
		this.updateTA = updateTA;
		return this;
	}

	/**
	 * Accepts null as well, which empties the one non-optional element.
	 */
	public CmdReqPayload setVersion(Integer version) {
		this.version = version;
		return this;
	}
}
