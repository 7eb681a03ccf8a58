/*
 * Drives certificate issuance and renewal through CertIssue and CertUpdate, then keeps the new
 * signing certificate and, when one is returned, the key-management (km) certificate. Each new
 * private key is encrypted with the caller's password using Pkcs5 with "SEED" and cleared at once,
 * so the getters hand out only certificate bytes and encrypted keys. An identity pair (idn,
 * caPath) set through setIdentity, or removed by clearIdentity, shapes the VID information sent
 * before the next issue or update.
 */
package com.soltato.magicxsign;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.cmp.CA;
import com.soltato.dstoolkit.cmp.CertIssue;
import com.soltato.dstoolkit.cmp.CertUpdate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.pkcs.Pkcs5;

public final class CertManager2
{
  private X509Certificate signCert;
  private byte[] encSignKey;
  private PrivateKey signPriKey;
  private X509Certificate kmCert;
  private byte[] encKmKey;
  private PrivateKey kmPriKey;
  private String idn;
  private String caPath;
  private boolean initialized;

  public CertManager2()
  {
    this.signCert = null;
    this.encSignKey = null;
    this.signPriKey = null;
    this.kmCert = null;
    this.encKmKey = null;
    this.kmPriKey = null;
    this.idn = null;
    this.caPath = null;

    this.initialized = false;
  }

  /**
   * Accepts only codes from XSIGN_CMP_SOLTATO to XSIGN_CMP_ZENBEVEX inclusive, by their toInt
   * order.
   */
  private static void checkCAType(CA ca)
    throws Exception
  {
    int i = ca.toInt();

    if ((i < MagicXSign_Type.XSIGN_CMP_SOLTATO.toInt()) || (i > MagicXSign_Type.XSIGN_CMP_ZENBEVEX.toInt()))
    {
      throw new Exception("INVALID CAType");
    }
  }

  /**
   * Both fields become null together, which makes issueCert and the second special-cased CA in
   * updateCert fall back to their fixed default identity values.
   */
  public final void clearIdentity()
  {
    this.idn = null;
    this.caPath = null;
  }

  public final void issueCert(CA ca, String host, int port, byte[] password, String refNumber, String authCode)
    throws Exception
  {
    MagicXSign_Exception.a("MagicXSign_CMP", "IssueCert", 1, 101);

    checkCAType(ca);

    CertIssue certIssue = new CertIssue();

    String idnValue = null;
    String caPathValue;
    // The first special-cased CA uses the setCAInfo overload without a CA argument and always
    // sends VID info, using defaults when no identity is set; other CAs send it only when an
    // identity is set.
    if (ca == MagicXSign_Type.XSIGN_CMP_SOLTATO)
    {
      certIssue.setCAInfo(host, port);

      // setIdentity sets both fields together, so they are either both set or both null.
      if ((this.idn == null) && (this.caPath == null))
      {
        idnValue = "1234561234567";
        caPathValue = "";
      }
      else
      {
        idnValue = this.idn;
        caPathValue = this.caPath;
      }
      certIssue.setVIDInfo(idnValue, caPathValue);
    }
    else
    {
      if (ca == MagicXSign_Type.XSIGN_CMP_KTNET)
      {
        certIssue.setCAInfo(ca, host, port);

        if ((this.idn == null) && (this.caPath == null))
        {
          idnValue = "1234561234567";
          caPathValue = "http://www.tradesign.net/cert/cert.der";
        }
        else
        {
          idnValue = this.idn;
          caPathValue = this.caPath;
        }
        certIssue.setVIDInfo(idnValue, caPathValue);
      }
      else
      {
        certIssue.setCAInfo(ca, host, port);

        if ((this.idn != null) && (this.caPath != null)) {
          idnValue = this.idn;
          caPathValue = this.caPath;
          certIssue.setVIDInfo(idnValue, caPathValue);
        }
      }

    }

    certIssue.issue(refNumber, authCode);

    this.signCert = certIssue.getSignCert();

    PrivateKey privateKey = certIssue.getSignPriKey();

    // The signing key is encrypted, then cleared at once so the plain key isn't kept.
    this.encSignKey = new Pkcs5().encrypt(privateKey, password, "SEED");

    privateKey.clear();

    this.kmCert = certIssue.getKmCert();

    privateKey = certIssue.getKmPriKey();

    // The km key is encrypted and cleared only when a km certificate came back.
    if (this.kmCert != null)
    {
      this.encKmKey = new Pkcs5().encrypt(privateKey, password, "SEED");

      privateKey.clear();
    }

    MagicXSign_Exception.a("MagicXSign_CMP", "IssueCert", 3, 101);
  }

  public final void updateCert(CA ca, String host, int port, byte[] password, byte[] signCertData, byte[] encSignKeyData, byte[] kmCertData, byte[] encKmKeyData)
    throws Exception
  {
    MagicXSign_Exception.a("MagicXSign_CMP", "UpdateCert", 1, 101);

    checkCAType(ca);

    CertUpdate certUpdate = new CertUpdate();
    String idnValue;
    String caPathValue;
    if (ca == MagicXSign_Type.XSIGN_CMP_SOLTATO)
    {
      certUpdate.setCAInfo(host, port);
      // For the first special-cased CA the identity is passed as it stands, even when null.
      certUpdate.setVIDInfo(this.idn, this.caPath);
    }
    else if (ca == MagicXSign_Type.XSIGN_CMP_KTNET)
    {
      certUpdate.setCAInfo(ca, host, port);

      if ((this.idn == null) && (this.caPath == null))
      {
        idnValue = "1234561234567";
        caPathValue = "http://www.tradesign.net/cert/cert.der";
      }
      else
      {
        idnValue = this.idn;
        caPathValue = this.caPath;
      }
      certUpdate.setVIDInfo(idnValue, caPathValue);
    }
    else
    {
      certUpdate.setCAInfo(ca, host, port);

      if ((this.idn != null) && (this.caPath != null)) {
        idnValue = this.idn;
        caPathValue = this.caPath;
        certUpdate.setVIDInfo(idnValue, caPathValue);
      }
    }

    MagicXSign_Exception.a("MagicXSign_CMP", "ReadCert", 1, 101);

    this.signCert = new X509Certificate(signCertData);

    // The same password decrypts the stored keys here and encrypts the renewed keys below.
    this.signPriKey = new Pkcs5().decrypt(encSignKeyData, password);

    // The km pair is loaded only when both its certificate and its encrypted key are given.
    if ((kmCertData != null) && (encKmKeyData != null)) {
      this.kmCert = new X509Certificate(kmCertData);

      this.kmPriKey = new Pkcs5().decrypt(encKmKeyData, password);
    }

    MagicXSign_Exception.a("MagicXSign_CMP", "ReadCert", 3, 101);
    // With no km certificate, the update uses the signing pair alone.
    if (this.kmCert == null)
      certUpdate.update(this.signCert, this.signPriKey);
    else {
      certUpdate.update(this.signCert, this.signPriKey, this.kmCert, this.kmPriKey);
    }
    // The renewed results replace the stored certificates and encrypted keys, in the same way as
    // issueCert.
    this.signCert = certUpdate.getSignCert();

    PrivateKey privateKey = certUpdate.getSignPriKey();
    this.encSignKey = new Pkcs5().encrypt(privateKey, password, "SEED");

    privateKey.clear();

    this.kmCert = certUpdate.getKmCert();

    privateKey = certUpdate.getKmPriKey();
    if (this.kmCert != null) {
      this.encKmKey = new Pkcs5().encrypt(privateKey, password, "SEED");

      privateKey.clear();
    }

    MagicXSign_Exception.a("MagicXSign_CMP", "UpdateCert", 3, 101);
  }

  public final void setIdentity(String idnValue, String caPathValue)
    throws Exception
  {
    // Both values must be non-null and non-empty; on failure neither field changes.
    if ((idnValue == null) || (idnValue.length() <= 0)) {
      throw new Exception("IDN value null");
    }
    if ((caPathValue == null) || (caPathValue.length() <= 0)) {
      throw new Exception("CaPath value null");
    }
    this.idn = idnValue;
    this.caPath = caPathValue;
  }

  public final byte[] getSignCert()
  {
    // Reads the signing certificate left by the last issueCert or updateCert.
    return this.signCert.getCert();
  }

  public final byte[] getEncSignKey() {
    return this.encSignKey;
  }

  public final byte[] getKmCert()
  {
    // Null when no km certificate is held.
    return this.kmCert == null ? null : this.kmCert.getCert();
  }

  public final byte[] getEncKmKey()
  {
    return this.encKmKey == null ? null : this.encKmKey;
  }
}
