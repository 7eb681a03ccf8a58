/*
 * Keeps one in-memory list of CertV entries backed by certificate folders on external storage.
 * initCertList clears the list and rescans storage; loadCertsFromMedia walks each medium's folder
 * tree, loads each certificate folder newest first and appends an entry for each. addUserCert
 * writes a certificate into a folder derived from its subject DN and puts it at the front.
 * getUserCertList prunes vanished folders and repeated subject DNs. getCertCount stores a type and
 * source that getCertificate and getEncPrivatekey read afterwards, so it must be called before
 * them.
 */
package com.ixnelia.android.core;

import android.os.Environment;
import android.util.Log;

import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

public class CertListMgrV
{
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static CertListMgrV instance = null;
	/**
	 * Set only by getCertCount; getCertificate and getEncPrivatekey return null unless it is 3.
	 */
	private int certType;
	/**
	 * Set only by getCertCount; 16 selects indexed access into certs in getCertificate and
	 * getEncPrivatekey.
	 */
	private int certSource;
	private CertV curCert;
	/**
	 * Ordered list: addUserCert prepends and the loader appends; getUserCertList hands out this
	 * same Vector, so callers see later changes.
	 */
	private Vector<CertV> certs;
	/**
	 * Log tags, path segments and error messages, filled once by the static block.
	 */
	private static final String[] strings;
	
	static {
		// Each string is stored XOR-masked with a repeating five-value key.
		String[] decoded = new String[12];
		char[] chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[0] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[1] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[2] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[3] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[4] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[5] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[6] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[7] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[8] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[9] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[10] = new String(chars).intern();
		chars = "".toCharArray();
		for (int n = 0; n < chars.length; ++n) {
			chars[n] ^= maskAt(n);
		}
		decoded[11] = new String(chars).intern();
		// Published only after all twelve entries are built.
		strings = decoded;
		instance = null;
	}

	/**
	 * Cycles through five values by index modulo 5; for example index 7 gives 7 % 5 = 2, so it
	 * returns 73.
	 */
	private static int maskAt(final int index)
	{
		switch (index % 5) {
			case 0:
				return 27;
			case 1:
				return 79;
			case 2:
				return 73;
			case 3:
				return 84;
			default:
				return 11;
		}
	}
	
	private CertListMgrV()
	{
		this.certs = new Vector<CertV>();
	}

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
	 * test. The appended separator stops a sibling such as /data/certs2 from passing as inside
	 * /data/certs, and base itself is not counted as inside.
	 */
	private static boolean isInsideFolder(final File base, final File file)
	throws IOException
	{
		final String basePath = base.getCanonicalPath();
		final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return file.getCanonicalPath().startsWith(prefix);
	}

	private void pruneCerts()
	throws Exception
	{
		// When tag is set, each loop body below runs at least once even if its iterator is empty.
		final boolean tag = CertUtilV.tag;
		// drop entries whose folder no longer exists
		final Iterator<CertV> iterator = this.certs.iterator();
		// First pass removes entries through the iterator, so the list is never changed behind it.
		if (tag || iterator.hasNext()) {
			do {
				final CertV certV = iterator.next();
				Log.v(CertListMgrV.strings[9], CertListMgrV.strings[8] + certV.getFilePath());
				if (!new File(certV.getFilePath()).exists()) {
					Log.v(CertListMgrV.strings[9], CertListMgrV.strings[10]);
					iterator.remove();
				}
			} while (iterator.hasNext());
		}
		// keep only the first entry for each subject DN
		final Vector<CertV> vector = new Vector<CertV>();
		// Second pass keeps the earliest entry in list order for each subject DN, compared
		// ignoring case; since addUserCert prepends, the most recently added certificate wins.
		final Iterator<CertV> certIterator = this.certs.iterator();
		if (tag || certIterator.hasNext()) {
			do {
				final CertV certV = certIterator.next();
				boolean found = false;
				final Iterator<CertV> keptIterator = vector.iterator();
				if (tag || keptIterator.hasNext()) {
					do {
						final CertV kept = keptIterator.next();
						if (certV.getSubjectDN().equalsIgnoreCase(kept.getSubjectDN())) {
							found = true;
							if (!tag) {
								break;
							}
						}
					} while (keptIterator.hasNext());
				}
				if (!found) {
					vector.add(certV);
				}
			} while (certIterator.hasNext());
		}
		// Refilled in place rather than replaced, so a Vector already returned by getUserCertList
		// stays the live list.
		this.certs.removeAllElements();
		this.certs.addAll(vector);
	}
	
	/**
	 * Expects the layout medium + strings[6] / entry / strings[7] / certificate folder, each
	 * folder holding a strings[4] key file and a strings[3] certificate file. listFiles returns
	 * null for a missing directory, and the resulting exception ends the work for that medium.
	 */
	private void loadCertsFromMedia()
	throws Exception
	{
		final boolean tag = CertUtilV.tag;
		final String[] media = this.getMedia();
		final int length = media.length;
		int i = 0;
		if (tag || i < length) {
			do {
				final String s = media[i];
				final File file = new File(s + CertListMgrV.strings[6]);
				try {
					final File[] entries = file.listFiles();
					final int entryCount = entries.length;
					int entryIndex = 0;
					if (tag || entryIndex < entryCount) {
						do {
							final File entry = entries[entryIndex];
							final File certDir = new File(entry, strings[7]);
							if (certDir.exists()) {
								// certificate folders, newest first
								final Vector<File> vector = new Vector<File>();
								final File[] children = certDir.listFiles();
								final int childCount = children.length;
								int childIndex = 0;
								if (tag || childIndex < childCount) {
									do {
										final File child = children[childIndex];
										insertion: {
											// Plain files and folders already queued are not
											// certificate candidates.
											if (child.isFile()) {
												break insertion;
											}
											if (vector.contains(child) && !tag) {
												break insertion;
											}
											// The first folder needs no comparison.
											if (vector.size() == 0) {
												vector.add(0, child);
												if (!tag) {
													break insertion;
												}
											}
											// Insertion sort by lastModified: with queued times
											// [300, 100] and a child at 200, position 0 fails (200
											// > 300 is false) and position 1 succeeds, giving
											// [300, 200, 100].
											boolean inserted = false;
											int position = 0;
											while (position < vector.size()) {
												final File other = vector.get(position);
												if (child.lastModified() > other.lastModified()) {
													vector.add(position, child);
													inserted = true;
													if (!tag) {
														break;
													}
												}
												++position;
											}
											// Older than every queued folder, so it goes last.
											if (!inserted) {
												vector.add(vector.size(), child);
											}
										}
										++childIndex;
									} while (childIndex < childCount);
								}
								final Iterator<File> iterator = vector.iterator();
								if (tag || iterator.hasNext()) {
									do {
										final File certFolder = iterator.next();
										if (certFolder.isFile() && !tag) {
											continue;
										}
										// Skips folders already loaded, matching the absolute path
										// exactly, with case counted.
										boolean notLoaded = true;
										final Iterator<CertV> certIterator = this.certs.iterator();
										if (tag || certIterator.hasNext()) {
											do {
												final CertV certV = certIterator.next();
												if (certFolder.getAbsolutePath().equals(certV.getFilePath())) {
													notLoaded = false;
													if (!tag) {
														break;
													}
												}
											} while (certIterator.hasNext());
										}
										if (notLoaded || tag) {
											final File priKeyFile = new File(certFolder, strings[4]);
											// A missing file yields null, which CertV receives as
											// is.
											final byte[] priKey = priKeyFile.exists()
													? CertUtilV.readFileToByteArray(priKeyFile) : null;
											final File certFile = new File(certFolder, strings[3]);
											final byte[] cert = certFile.exists()
													? CertUtilV.readFileToByteArray(certFile) : null;
											// Type 3 is the certType value that getCertCount and
											// the getters require.
											final CertV certV = new CertV(certFolder.getAbsolutePath(), 3);
											certV.setBSignCert(cert);
											certV.setBSignPriKey(priKey);
											certV.initCert();
											this.certs.add(certV);
										}
									} while (iterator.hasNext());
								}
							}
							++entryIndex;
						} while (entryIndex < entryCount);
					}
				}
				catch (Exception ex) {
					// a failure skips the rest of this medium
				}
				++i;
			} while (i < length);
		}
	}
	
	public static CertListMgrV getInstance()
	{
		// Creates the instance lazily; the catch only rethrows.
		try {
			if (CertListMgrV.instance == null) {
				CertListMgrV.instance = new CertListMgrV();
			}
		}
		catch (NullPointerException ex) {
			throw ex;
		}
		return CertListMgrV.instance;
	}
	
	/**
	 * Reduces addUserCert to a flag: any exception gives false and the list and disk stay as the
	 * failing step left them.
	 */
	public boolean SaveCertAndEncPrikey(final String path, final byte[] cert, final byte[] encPriKey) {
		boolean saved = false;
		try {
			addUserCert(path, cert, encPriKey);
			saved = true;
		}
		catch (Exception ex) {
		}
		return saved;
	}
	
	public CertV addUserCert(final String path, final byte[] signCert, final byte[] signPriKey)
	throws NullPointerException, USToolkitException, IOException
	{
		final boolean tag = CertUtilV.tag;
		final CertV certV = new CertV(path, 3);
		certV.setBSignPriKey(signPriKey);
		certV.setBSignCert(signCert);
		// The certificate is parsed first because the folder name comes from its subject DN.
		certV.initCert();

		final String subjectDN = certV.getSubjectDN();
		final String dnPart = CertUtilV.parseDN(subjectDN, "");
		final String folderName = subjectDN.replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "");
		final File file = new File(path + CertListMgrV.strings[5] + dnPart + CertListMgrV.strings[2] + folderName);
		// Checked before any directory is made, so a derived path that resolves outside path
		// leaves nothing on disk.
		if (!isInsideFolder(new File(path), file)) {
			throw new IOException("Certificate folder outside of storage path");
		}
		update: {
			certV.setFilePath(file.getAbsolutePath());
			// A new folder has no stale entry to drop, so the update block ends here.
			if (!file.exists()) {
				file.mkdirs();
				if (!tag) {
					break update;
				}
				USToolkitException.instanceCount++;
			}
			// folder already existed: drop the stale entry for it
			file.setLastModified(System.currentTimeMillis());
			final Iterator<CertV> iterator = this.certs.iterator();
			if (tag || iterator.hasNext()) {
				do {
					final CertV existing = iterator.next();
					// Paths are matched ignoring case, and the loop breaks after the first match
					// is removed.
					if (existing.getFilePath().equalsIgnoreCase(file.getAbsolutePath())) {
						this.certs.remove(existing);
						if (!tag) {
							break;
						}
					}
				} while (iterator.hasNext());
			}
		}
		// Only the parts supplied are written; a file from an earlier save stays when its argument
		// is null.
		if (signPriKey != null) {
			CertUtilV.writeFile(new File(file, CertListMgrV.strings[4]), signPriKey);
		}
		if (signCert != null) {
			CertUtilV.writeFile(new File(file, CertListMgrV.strings[3]), signCert);
		}
		// Placed at the front so pruneCerts keeps it over older entries with the same subject DN.
		this.certs.add(0, certV);
		return certV;
	}
	
	/**
	 * Finds the entry whose handle equals n, clears the current certificate, then deletes each
	 * direct child of its folder and the folder. The entry is already out of the list when a
	 * failed delete throws IOException; an unmatched handle does nothing.
	 */
	public void deleteCert(final long n) throws IOException
	{
		final boolean tag = CertUtilV.tag;
		final Iterator<CertV> iterator = this.certs.iterator();
		if (tag || iterator.hasNext()) {
			do {
				final CertV certV = iterator.next();
				if (certV.getHCertObj() == n) {
					this.certs.remove(certV);
					this.setCurCert(null);
					final File file = new File(certV.getFilePath());
					final File[] files = file.listFiles();
					final int length = files.length;
					int index = 0;
					if (tag || index < length) {
						do {
							if (!files[index].delete()) {
								throw new IOException(CertListMgrV.strings[1]);
							}
						} while (++index < length);
					}
					if (!file.delete()) {
						throw new IOException(CertListMgrV.strings[0]);
					}
					break;
				}
			} while (iterator.hasNext());
		}
	}
	
	/**
	 * Linear search by handle; returns null when no entry matches.
	 */
	public CertV getCert(final long n) {
		final boolean tag = CertUtilV.tag;
		CertV certV = null;
		final Iterator<CertV> iterator = this.certs.iterator();
		if (!tag && !iterator.hasNext()) {
			return certV;
		}
		do {
			certV = iterator.next();
			if (certV.getHCertObj() == n) {
				break;
			}
			certV = null;
		} while (iterator.hasNext());
		return certV;
	}
	
	/**
	 * Records type and source for later getCertificate and getEncPrivatekey calls. Type other than
	 * 3 gives 0; source 16 gives the list size, source 2 counts by iterating to the same number,
	 * any other source gives 0.
	 */
	public int getCertCount(final int certType, final int certSource) {
		final boolean tag = CertUtilV.tag;
		int size = 0;

		this.certType = certType;
		this.certSource = certSource;
		if (this.certType != 3) {
			return size;
		}
		if (this.certSource == 16) {
			size = this.certs.size();
			if (!tag) {
				return size;
			}
		}
		if (this.certSource == 2) {
			final Iterator<CertV> iterator = this.certs.iterator();
			if (tag || iterator.hasNext()) {
				do {
					iterator.next();
					++size;
				} while (iterator.hasNext());
			}
		}
		return size;
	}
	
	/**
	 * Returns a new Vector holding the pruned entries whose parsed DN part equals strings[11],
	 * ignoring case.
	 */
	public Vector<CertV> getCertListFendeTra()
	{
		final boolean tag = CertUtilV.tag;
		final Vector<CertV> vector = new Vector<CertV>();
		final Iterator<CertV> iterator = this.getUserCertList().iterator();
		if (tag || iterator.hasNext()) {
			do {
				final CertV certV = iterator.next();
				if (CertUtilV.parseDN(certV.getSubjectDN(), "").equalsIgnoreCase(CertListMgrV.strings[11])) {
					vector.add(certV);
				}
			} while (iterator.hasNext());
		}
		return vector;
	}
	
	/**
	 * Returns bytes only for source 16, by position in current list order; Vector.get throws for
	 * an index outside the list. Source 2 walks the list and still returns null.
	 */
	public byte[] getCertificate(final int index) {
		final boolean tag = CertUtilV.tag;
		byte[] cert = null;
		if (this.certType != 3) {
			return cert;
		}
		if (this.certSource == 16) {
			cert = this.certs.get(index).getBSignCert();
		}
		else if (this.certSource == 2) {
			final Iterator<CertV> iterator = this.certs.iterator();
			if (tag || iterator.hasNext()) {
				do {
					iterator.next();
				} while (iterator.hasNext());
			}
		}
		return cert;
	}
	
	public CertV getCurCert() {
		return this.curCert;
	}
	
	/**
	 * Same selection as getCertificate, but returns the stored private key bytes.
	 */
	public byte[] getEncPrivatekey(final int index) {
		final boolean tag = CertUtilV.tag;
		byte[] priKey = null;
		if (this.certType != 3) {
			return priKey;
		}
		if (this.certSource == 16) {
			priKey = this.certs.get(index).getBSignPriKey();
		}
		else if (this.certSource == 2) {
			final Iterator<CertV> iterator = this.certs.iterator();
			if (tag || iterator.hasNext()) {
				do {
					iterator.next();
				} while (iterator.hasNext());
			}
		}
		return priKey;
	}
	
	/**
	 * A single medium: the external storage root.
	 */
	public String[] getMedia()
	{
		return new String[] { Environment.getExternalStorageDirectory().getAbsolutePath() };
	}
	
	/**
	 * Indexes the list as it stands, without pruning.
	 */
	public CertV getUserCert(final int index) {
		return this.certs.get(index);
	}
	
	/**
	 * Prunes first, ignores any exception from pruning, and returns the live list.
	 */
	public Vector<CertV> getUserCertList() {
		try {
			this.pruneCerts();
		}
		catch (Exception ex) {
		}
		return this.certs;
	}
	
	/**
	 * Clears before scanning, so the list ends up matching the folders on disk.
	 */
	public void initCertList() throws Throwable {
		this.certs.removeAllElements();
		this.loadCertsFromMedia();
	}
	
	public void setCurCert(final CertV curCert) {
		this.curCert = curCert;
	}
}
