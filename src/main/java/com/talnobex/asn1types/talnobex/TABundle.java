/*
 * Models a bundle as an ASN.1 SET of thirteen object-identifier fields, each tied to a fixed
 * position from 0 to 12, with plain getters and setters. The main method decodes one bundle file
 * with BERDecoder and logs, for each field that is set, its encoded length, value length and hex
 * form. The constructor is private, so the only instance built in this file comes from the decoder
 * in main.
 */
package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Set;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.logging.Logger;

@ASN1Set
public class TABundle extends ASN1Encodable {
	@Position(0)
	private ObjectIdentifier script;
	@Position(1)
	private ObjectIdentifier l1InstallSD;
	@Position(2)
	private ObjectIdentifier l2InstallSD;
	@Position(3)
	private ObjectIdentifier l1SDDefinition;
	@Position(4)
	private ObjectIdentifier l2SDDefinition;
	@Position(5)
	private ObjectIdentifier installTA;
	@Position(6)
	private ObjectIdentifier taDefinition;
	@Position(7)
	private ObjectIdentifier taVersion;
	@Position(8)
	private ObjectIdentifier lockTA;
	@Position(9)
	private ObjectIdentifier updateTA;
	@Position(10)
	private ObjectIdentifier uninstallTA;
	/**
	 * This field carries both ASN1Transient and position 11, between the uninstall and unblock
	 * entries.
	 */
	@ASN1Transient
	@Position(11)
	private ObjectIdentifier placeholder;
	@Position(12)
	private ObjectIdentifier unblockSD;

	private TABundle() {
	}

	public static void main(String args[]) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		Logger logger = Logger.getLogger(TABundle.class.getName());
		File file = new File("/home/user/bundles/ta_c1179b82750e5823b118db450a036a0b");
		// If the file is absent, main ends without any output.
		if (file.exists()) {
			FileInputStream is = new FileInputStream(file);
			TABundle easScript = new BERDecoder(is).readObject(TABundle.class);
			// The cast below holds because every declared field of this class is an
			// ObjectIdentifier. setAccessible is needed because all of these fields are private.
			for (Field f : TABundle.class.getDeclaredFields()) {
				f.setAccessible(true);
				ObjectIdentifier element = (ObjectIdentifier) f.get(easScript);
				// Fields the decoded bundle did not contain stay null and are skipped.
				if (element != null)
					logger.info(String.format("element %s, length %d bytes, value length %d bytes, hex: %s",
							f.getName(),
							element.toByteArray().length,
							element.getValueOctets().length,
							element.toHexString()));
			}
		}
	}

	/**
	 * The getters return the stored identifiers directly; each is null until it is decoded or set.
	 */
	public ObjectIdentifier getInstallTA() {
		return installTA;
	}

	public ObjectIdentifier getL1InstallSD() {
		return l1InstallSD;
	}

	public ObjectIdentifier getL1SDDefinition() {
		return l1SDDefinition;
	}

	public ObjectIdentifier getL2InstallSD() {
		return l2InstallSD;
	}

	public ObjectIdentifier getL2SDDefinition() {
		return l2SDDefinition;
	}

	public ObjectIdentifier getLockTA() {
		return lockTA;
	}

	public ObjectIdentifier getPlaceholder() {
		return placeholder;
	}

	public ObjectIdentifier getScript() {
		return script;
	}

	public ObjectIdentifier getTaDefinition() {
		return taDefinition;
	}

	public ObjectIdentifier getTaVersion() {
		return taVersion;
	}

	public ObjectIdentifier getUnblockSD() {
		return unblockSD;
	}

	public ObjectIdentifier getUninstallTA() {
		return uninstallTA;
	}

	public ObjectIdentifier getUpdateTA() {
		return updateTA;
	}

	/**
	 * The setters replace a single field and perform no checks, so null clears an entry.
	 */
	public void setInstallTA(ObjectIdentifier installTA) {
		this.installTA = installTA;
	}

	public void setL1InstallSD(ObjectIdentifier l1InstallSD) {
		this.l1InstallSD = l1InstallSD;
	}

	public void setL1SDDefinition(ObjectIdentifier l1SDDefinition) {
		this.l1SDDefinition = l1SDDefinition;
	}

	public void setL2InstallSD(ObjectIdentifier l2InstallSD) {
		this.l2InstallSD = l2InstallSD;
	}

	public void setL2SDDefinition(ObjectIdentifier l2SDDefinition) {
		this.l2SDDefinition = l2SDDefinition;
	}

	public void setLockTA(ObjectIdentifier lockTA) {
		this.lockTA = lockTA;
	}

	public void setPlaceholder(ObjectIdentifier placeholder) {
		this.placeholder = placeholder;
	}

	public void setScript(ObjectIdentifier script) {
		this.script = script;
	}

	public void setTaDefinition(ObjectIdentifier taDefinition) {
		this.taDefinition = taDefinition;
	}

	public void setTaVersion(ObjectIdentifier taVersion) {
		this.taVersion = taVersion;
	}

	public void setUnblockSD(ObjectIdentifier unblockSD) {
		this.unblockSD = unblockSD;
	}

	public void setUninstallTA(ObjectIdentifier uninstallTA) {
		this.uninstallTA = uninstallTA;
	}

	public void setUpdateTA(ObjectIdentifier updateTA) {
		this.updateTA = updateTA;
	}
}
