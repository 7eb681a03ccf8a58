/*
 * Finds certificate files under a root folder, keeps them as an indexed list of CertFileStore
 * entries, and writes new certificate and key files into the same folder layouts. load stores the
 * PKI type, certificate kind and usage, then makeCertList picks the folder for that PKI type and
 * passes candidate directories to addCertList, which matches file names by suffix and appends
 * entries. readCert, readKey, writeCert, removeCert and getCertPaths address those entries by list
 * index, so they rely on load having built the list and on the order files were found. The write
 * methods build paths from rootPath that a later load with matching settings scans.
 */
package com.soltato.magicxsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.Random;

/**
 * Every public method except reset is synchronized on the instance, so a load cannot interleave
 * with index-based reads or writes on the same loader.
 */
public final class CertListLoader
{
  /**
   * Base folder for every scan and write; load replaces it only with a non-empty path, so an empty
   * or null argument keeps the previous value or "/".
   */
  private String rootPath = "/";
  /**
   * Selects the folder in makeCertList: 1 NPKI, 4 PPKI, 8 MPKI, 2 GPKI, 153 the root itself; any
   * other value makes makeCertList fail.
   */
  int pkiType = 0;
  /**
   * Chooses the subfolder and the file suffixes to match; kind 3 also makes addCertList descend
   * into subdirectories.
   */
  int certKind = 0;
  /**
   * A value of 1 matches "_sig.cer" or "signCert.der" files; any other value matches "_env.cer" or
   * "kmCert.der".
   */
  private int usageType = 0;
  /**
   * Holds CertFileStore objects in discovery order; it stays null until the first load and is set
   * back to null by reset.
   */
  private LinkedList entries = null;

  /**
   * Returns the real-cased name of the entry in sSearchPath whose lowercase form equals sFindName,
   * e.g. a folder holding "USER" turns "user" into "USER". If nothing matches, or the listing
   * fails (list() returns null for a missing path and the exception is swallowed), sFindName comes
   * back unchanged.
   */
  private static String findNameIgnoreCase(String sSearchPath, String sFindName)
  {
    try
    {
      File localFile1 = new File(sSearchPath);
      String[] arrayOfString = localFile1.list();

      for (int i = 0; i < arrayOfString.length; i++)
      {
        String str = arrayOfString[i].toString();

        // Only the directory entry is lowercased, so callers must pass sFindName already in
        // lowercase, as every caller here does with "user" and "org".
        if ((str != null) && (str.toLowerCase().equals(sFindName)))
        {
          sFindName = str;
          break;
        }
      }
    }
    catch (Exception localException)
    {
    }

    return sFindName;
  }

  // Overwrites the file contents with 0x55 / 0xAA passes followed by a random-byte pass.
  static void certDeleteFile(CertListLoader loader, File file)
    throws Exception
  {
    // Directories are skipped without any log or error.
    if (!file.isDirectory()) {
      MagicXSign_Exception.writeLog("MagicXSign_DISK/CERT_PROC", "certDeleteFile", 1, 101);
      // Slots 0 and 1 are the fixed fill bytes 0x55 and 0xAA; slot 2 is replaced below by one
      // random value.
      byte[] pattern = { 85, -86, 0 };
      FileInputStream fis = null;
      try
      {
        fis = new FileInputStream(file);
        // The length is taken once, so every pass rewrites exactly the original size; a file over
        // Integer.MAX_VALUE bytes would wrap on this cast.
        int length = (int)file.length();
        fis.close();
        // nextInt(255) yields 0 to 254; that single value fills the whole random pass, so the last
        // pass is one repeated byte rather than a fresh byte per position.
        pattern[2] = (byte)new Random().nextInt(255);
        byte[] firstPass = new byte[length];
        byte[] secondPass = new byte[length];
        byte[] randomPass = new byte[length];
        // Fills each buffer one byte at a time from the matching pattern slot, giving three arrays
        // of length bytes, each a single repeated value.
        for (int i = 0; i < length; i++) {
          System.arraycopy(pattern, 0, firstPass, i, 1);
          System.arraycopy(pattern, 1, secondPass, i, 1);
          System.arraycopy(pattern, 2, randomPass, i, 1);
        }
        MagicXSign_Exception.writeLog("MagicXSign_DISK/CERT_PROC", "TempBuf Create Success", 2, 101);
        // Three rounds of 0x55 then 0xAA make six writes, and the random pass makes seven in
        // total. Each write starts from offset zero because overwriteFile opens the file without
        // append.
        for (int i = 0; i < 3; i++) {
          overwriteFile(file, firstPass, length);
          overwriteFile(file, secondPass, length);
          MagicXSign_Exception.writeLog("MagicXSign_DISK/CERT_PROC", "TempBuf Wirte Success : " + i, 2, 101);
        }
        overwriteFile(file, randomPass, length);
        MagicXSign_Exception.writeLog("MagicXSign_DISK/CERT_PROC", "TempBuf(Random) Wirte Success", 2, 101);
      }
      catch (Exception e)
      {
        MagicXSign_Exception.writeExceptionLog("MagicXSign_DISK/CERT_PROC", e, 2505);
      }
      finally
      {
        if (fis != null) {
          fis.close();
        }
      }
      MagicXSign_Exception.writeLog("MagicXSign_DISK/CERT_PROC", "certDeleteFile", 3, 101);
    }
  }

  /**
   * FileOutputStream(File) truncates and writes from the start, so each call replaces the whole
   * content. Any IOException is swallowed, so certDeleteFile goes on to its next pass regardless.
   */
  private static void overwriteFile(File fileToAppend, byte[] data, int dataLength) {
    try {
      FileOutputStream fos = new FileOutputStream(fileToAppend);
      fos.write(data, 0, dataLength);
      fos.flush();
      fos.close();
    }
    catch (Exception e)
    {
    }
  }

  private static boolean fileExists(String psFullpath)
    throws Exception
  {
    File localFile = new File(psFullpath);

    return localFile.exists();
  }

  /**
   * Creates pstrPath with any missing parents, then writes pData to pstrPath + "/" + pstrFileName,
   * replacing an existing file. Every failure, including a mkdirs failure thrown here as an
   * exception, is logged with code 2503 and reported as false.
   */
  private static boolean writeFile(String pstrPath, String pstrFileName, byte[] pData)
    throws Exception
  {
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "WriteFile", 1, 101);
    boolean bRet = false;
    try
    {
      File dir = new File(pstrPath);
      MagicXSign_Exception.writeLog("MagicXSign_DISK", "Path=" + pstrPath + ", FileName=" + pstrFileName, 2, 101);

      if (!dir.exists())
      {
        if (!dir.mkdirs())
        {
          throw new Exception("File Path is not invalid");
        }
      }

      String fullPath = new StringBuilder().append(pstrPath).append("/").append(pstrFileName).toString();
      FileOutputStream pFos = new FileOutputStream(fullPath);

      pFos.write(pData, 0, pData.length);
      pFos.flush();
      pFos.close();

      bRet = true;
    }
    catch (Exception localException)
    {
      MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, localException.getMessage(), 2, 301);
    }

    MagicXSign_Exception.writeLog("MagicXSign_DISK", "WriteFile", 3, 101);

    return bRet;
  }

  /**
   * Scans one directory and appends an entry for each file whose name fits the current pkiType,
   * certKind and usageType. It returns true if this call, or for kind 3 the latest recursive call,
   * found a match. The log message grows with each file visited and is written once at the end.
   */
  private synchronized boolean addCertList(String sfileDirPath)
    throws Exception
  {
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "addCertList", 1, 101);
    boolean bRet = false;

    String sLogMessage = null;

    // A null or empty path logs and returns false without touching the file system.
    if ((sfileDirPath == null) || (sfileDirPath.length() <= 0)) {
      sLogMessage = "Path is invalid";
      MagicXSign_Exception.writeLog("MagicXSign_DISK", sLogMessage, 2, 201);
    } else { MagicXSign_Exception.writeLog("MagicXSign_DISK", "Path=" + sfileDirPath, 2, 101);

      File localFile1 = new File(sfileDirPath);

      if (localFile1.exists()) {
        String[] subFiles = localFile1.list();
        sLogMessage = "Search Sub Directroy Files";
        bRet = false;

        for (int i = 0; i < subFiles.length; i++) {
          sLogMessage = new StringBuilder().append(sLogMessage).append(" -> <").append(i).append("> File[").append(subFiles[i]).append("]").toString();
          File localFile2 = new File(new StringBuilder().append(sfileDirPath).append("/").append(subFiles[i]).toString());

          if (localFile2.exists()) {
            if (localFile2.isFile()) {
              String sOrgCertExt;
              // GPKI file names end in "_sig.cer" or "_env.cer"; the entry keeps only the base
              // name before the suffix, e.g. "abc_sig.cer" becomes "abc".
              if (this.pkiType == 2)
              {
                if (this.usageType == 1)
                  sOrgCertExt = "_sig.cer";
                else {
                  sOrgCertExt = "_env.cer";
                }
                if (subFiles[i].toLowerCase().endsWith(sOrgCertExt.toLowerCase())) {
                  sLogMessage = new StringBuilder().append(sLogMessage).append(" -> Find Success!! <").append(i).append("> File[").append(subFiles[i]).append("]").toString();

                  this.entries.add(new CertFileStore(this, 0, sfileDirPath, subFiles[i].substring(0, subFiles[i].indexOf(sOrgCertExt))));
                  bRet = true;
                }
              }

              // GPKI files also reach this test, so a GPKI folder can yield ".der" entries as
              // well. Only MPKI with kind 2 takes the else branch.
              if ((this.pkiType != 8) || (this.certKind != 2)) {
                sOrgCertExt = ".der";

                // Kind 3 needs the exact file name, e.g. usage 1 matches "signCert.der"; other
                // kinds accept any ".der" file.
                if (this.certKind == 3) {
                  if (this.usageType == 1)
                    sOrgCertExt = "signCert.der";
                  else {
                    sOrgCertExt = "kmCert.der";
                  }
                }
                // Skips .der matching when the scanned directory's own path ends in "user" in any
                // case. For kind 3 it then relies on recursion into the certificate folders below
                // it.
                if ((!sfileDirPath.toLowerCase().endsWith("user".toLowerCase())) && 
                  (subFiles[i].toLowerCase().endsWith(sOrgCertExt.toLowerCase())))
                {
                  sLogMessage = new StringBuilder().append(sLogMessage).append(" ->Find Success!! <").append(i).append("> File[").append(subFiles[i]).append("]").toString();

                  this.entries.add(new CertFileStore(this, 0, sfileDirPath, subFiles[i]));
                  // For kind 3, one match ends the scan of this directory, so each certificate
                  // folder contributes one entry; other kinds keep collecting every matching file.
                  if (this.certKind == 3) {
                    bRet = true;
                    break;
                  }
                  bRet = true;
                }
              }
              else {
                // MPKI kind 2 (the org folder) matches "_sig.cer" or "_env.cer" and stores the
                // base name without the suffix, the same layout writeMpkiCert uses for types other
                // than 3.
                if (this.usageType == 1)
                  sOrgCertExt = "_sig.cer";
                else {
                  sOrgCertExt = "_env.cer";
                }
                if (subFiles[i].toLowerCase().endsWith(sOrgCertExt.toLowerCase())) {
                  sLogMessage = new StringBuilder().append(sLogMessage).append(" -> Find Success!! <").append(i).append("> File[").append(subFiles[i]).append("]").toString();

                  this.entries.add(new CertFileStore(this, 0, sfileDirPath, subFiles[i].substring(0, subFiles[i].indexOf(sOrgCertExt))));
                  bRet = true;
                }
              }
            }
            else if ((localFile2.isDirectory()) && 
              (this.certKind == 3))
              bRet = addCertList(new StringBuilder().append(sfileDirPath).append("/").append(subFiles[i]).toString());
          }
          else {
            sLogMessage = new StringBuilder().append(sLogMessage).append(" ->Not Exist").toString();
          }
        }

        if (bRet == false) {
          sLogMessage = new StringBuilder().append(sLogMessage).append(" ->Find Fail!! T^T").toString();
        }
        MagicXSign_Exception.writeLog("MagicXSign_DISK", sLogMessage, 2, 101);
      }
      else {
        sLogMessage = "File Open is Failed";
        MagicXSign_Exception.writeLog("MagicXSign_DISK", sLogMessage, 2, 201);
      }
    }
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "addCertList", 3, 101);

    return bRet;
  }

  /**
   * Builds rootPath + "/" + PKI folder + "/" and hands the folders that hold certificates for the
   * current kind to addCertList. Example: rootPath "/data", pkiType 1, kind 3 scans
   * "/data/NPKI/CA1/<user folder>" for each subfolder CA1, and bRet becomes true if any of them
   * matches.
   */
  private synchronized boolean makeCertList()
    throws Exception
  {
    StringBuffer sb = new StringBuffer();
    boolean bRet = true;
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "makeCertList", 1, 101);

    sb.append(this.rootPath);
    switch (this.pkiType)
    {
    case 1:
      sb.append("/");
      sb.append("NPKI");
      break;
    case 4:
      sb.append("/");
      sb.append("PPKI");
      break;
    // Type 153 adds no folder, so the search starts at rootPath + "/".
    case 153:
      break;
    case 8:
      sb.append("/");
      sb.append("MPKI");
      break;
    case 2:
      sb.append("/");
      sb.append("GPKI");
      break;
    // Types 3, 5, 6, 7 and any unlisted value log error 1013 and return false before any
    // file-system access.
    case 3:
    case 5:
    case 6:
    case 7:
    default:
      MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 1013, new StringBuilder().append("Not Supported PKI TYPE[").append(this.pkiType).append("]").toString(), 2, 301);
      MagicXSign_Exception.writeLog("MagicXSign_DISK", "makeCertList", 3, 101);
      return false;
    }

    sb.append("/");
    MagicXSign_Exception.writeLog("MagicXSign_DISK", new StringBuilder().append("Path=").append(sb.toString()).toString(), 2, 101);

    File localFile1 = new File(sb.toString());
    File localFile2 = null;

    if (localFile1.exists()) {
      String sLogMessage;
      if (this.pkiType == 2) {
        // The prefix already ends in "/", so subfolders are appended directly. A kind other than
        // 1, 2 or 3 leaves localFile2 null and the check below returns false.
        switch (this.certKind)
        {
        case 3:
          localFile2 = new File(new StringBuilder().append(sb.toString()).append("certificate/class2").toString());
          break;
        case 2:
          localFile2 = new File(new StringBuilder().append(sb.toString()).append("certificate/class1").toString());
          break;
        case 1:
          localFile2 = new File(new StringBuilder().append(sb.toString()).append("Goverment of Korea").toString());
        }

        if ((localFile2 == null) || (!localFile2.exists()) || (!addCertList(localFile2.toString())))
        {
          bRet = false;
        }
      } else if (this.pkiType == 8) {
        sLogMessage = "Find MPKI Cert";

        // The MPKI subfolder name is looked up ignoring case: kind 2 uses the "org" folder and
        // every other kind the "user" folder.
        if (this.certKind == 2) {
          String strTmp = findNameIgnoreCase(sb.toString(), "org");

          localFile2 = new File(new StringBuilder().append(sb.toString()).append("/").append(strTmp).toString());

          if ((!localFile2.exists()) || (!addCertList(localFile2.toString())))
          {
            bRet = false;
          }

        }
        else
        {
          String strTmp = findNameIgnoreCase(sb.toString(), "user");

          localFile2 = new File(new StringBuilder().append(sb.toString()).append("/").append(strTmp).toString());

          if ((!localFile2.exists()) || (!addCertList(localFile2.toString())))
          {
            bRet = false;
          }
        }
        MagicXSign_Exception.writeLog("MagicXSign_DISK", sLogMessage, 2, 101);
      } else {
        // NHIC certificates are matched directly in the root folder, with no per-CA subfolders.
        if (this.pkiType == 153) {
          sLogMessage = "Find NHIC Cert" + " ->Find User Cert";

          localFile2 = new File(new StringBuilder().append(sb.toString()).append("/").toString());

          if ((!localFile2.exists()) || (!addCertList(localFile2.toString())))
          {
            bRet = false;
          }

          MagicXSign_Exception.writeLog("MagicXSign_DISK", sLogMessage, 2, 101);
        } else if (this.certKind == 1) {
          if (this.pkiType == 1)
            localFile2 = new File(new StringBuilder().append(sb.toString()).append("KISA").toString());
          else {
            localFile2 = new File(new StringBuilder().append(sb.toString()).append("rootCA").toString());
          }

          if ((!localFile2.exists()) || (!addCertList(localFile2.toString())))
          {
            bRet = false;
          }

        }
        else
        {
          sLogMessage = "Find NPKI or PPKI Cert";
          // Each entry under the PKI folder is treated as a CA folder; a null listing, e.g. when
          // the path is a plain file, ends the method with false.
          String[] subFiles = localFile1.list();

          if (subFiles == null)
          {
            MagicXSign_Exception.writeLog("MagicXSign_DISK", "Sub File null", 2, 201);

            return false;
          }

          bRet = false;

          for (int i = 0; i < subFiles.length; i++)
          {
            sLogMessage = new StringBuilder().append(sLogMessage).append(" -> <").append(i).append("> FileName[").append(subFiles[i]).append("]").toString();

            File localFile3;
            // Kind 2 scans the CA folder itself; every other kind scans its user subfolder, found
            // ignoring case and falling back to the literal "user".
            if (this.certKind == 2) {
              sLogMessage = new StringBuilder().append(sLogMessage).append(" ->Find CA Cert").toString();

              localFile3 = new File(new StringBuilder().append(sb.toString()).append("/").append(subFiles[i]).toString());
            }
            else
            {
              sLogMessage = new StringBuilder().append(sLogMessage).append(" ->Find User Cert").toString();
              String strTmp = findNameIgnoreCase(new StringBuilder().append(sb.toString()).append("/").append(subFiles[i]).toString(), "user");

              localFile3 = new File(new StringBuilder().append(sb.toString()).append("/").append(subFiles[i]).append("/").append(strTmp).toString());
            }

            // bRet becomes true once any CA folder yields a match, and a later folder with no
            // match does not reset it.
            if ((localFile3.exists()) && (addCertList(localFile3.toString()))) {
              bRet = true;
            }
            MagicXSign_Exception.writeLog("MagicXSign_DISK", sLogMessage, 2, 101);
          }
        }
      }
    }
    else {
      MagicXSign_Exception.writeLog("MagicXSign_DISK", new StringBuilder().append(sb.toString()).append(" Find is Failed").toString(), 2, 101);

      bRet = false;
    }

    MagicXSign_Exception.writeLog("MagicXSign_DISK", "makeCertList", 3, 101);

    return bRet;
  }

  /**
   * Empties the list and then drops it, so until the next load getCertCount returns 0 and
   * readCert, readKey and writeCert return null or false.
   */
  public final void reset()
  {
    clearEntries();
    this.entries = null;
  }

  /**
   * Removes the entry at nIndex and deletes its files through deleteCertFiles. An empty list
   * returns false; an index outside a non-empty list throws IndexOutOfBoundsException. Later
   * entries shift down by one, so indexes held by callers change.
   */
  public final synchronized boolean removeCert(int nIndex)
    throws Exception
  {
    boolean bRet;
    if (!this.entries.isEmpty()) {
      bRet = true;
      CertFileStore pTemp = (CertFileStore)this.entries.remove(nIndex);
      pTemp.deleteCertFiles();
    } else {
      bRet = false; } return bRet;
  }

  /**
   * The only method that fills the list. Its result is makeCertList's, so true means at least one
   * matching certificate was found for these settings.
   */
  public final synchronized boolean load(int nPkiType, int nCertType, int nUsageType, String pRootPath)
    throws Exception
  {
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "Load", 1, 101);

    this.pkiType = nPkiType;
    this.certKind = nCertType;
    this.usageType = nUsageType;

    // Reusing an existing list clears it before the scan, so entries from an earlier load never
    // mix with the new results.
    if (this.entries != null)
      this.entries.clear();
    else {
      this.entries = new LinkedList();
    }
    if ((pRootPath != null) && (pRootPath.length() > 0)) {
      MagicXSign_Exception.writeLog("MagicXSign_DISK", new StringBuilder().append("rootPath=").append(pRootPath).toString(), 2, 101);
      this.rootPath = pRootPath;
    }

    boolean bRet = makeCertList();

    MagicXSign_Exception.writeLog("MagicXSign_DISK", new StringBuilder().append("bRet=").append(bRet).toString(), 2, 101);
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "Load", 3, 101);

    return bRet;
  }

  /**
   * Writes pbCert through the entry at nIndex, passing 1 as the second argument; the result comes
   * from writeCertFile, and false is returned if no load has run.
   */
  public final synchronized boolean writeCert(int nIndex, int nExType, byte[] pbCert)
    throws Exception
  {
    boolean bRet = false;

    if (this.entries != null) {
      CertFileStore pTemp = (CertFileStore)this.entries.get(nIndex);

      bRet = pTemp.writeCertFile(nExType, 1, pbCert);
    }
    return bRet;
  }

  /**
   * Writes a certificate and its key as strName plus "_sig" or "_env" suffixes under
   * rootPath/GPKI, in the subfolder that makeCertList scans for the same certificate type.
   */
  public final synchronized boolean writeGpkiCert(String strName, int nCertType, int nUsageType, byte[] pbCert, byte[] pbKey)
    throws Exception
  {
    StringBuffer sb = new StringBuffer();

    sb.append(this.rootPath);
    sb.append("/");
    sb.append("GPKI");
    sb.append("/");
    switch (nCertType)
    {
    case 1:
      sb.append("Goverment of Korea");
      break;
    case 2:
      sb.append("certificate");
      sb.append("/");
      sb.append("class1");
      break;
    case 3:
      sb.append("certificate");
      sb.append("/");
      sb.append("class2");
      break;
    // An unlisted type adds no subfolder, so the files land in rootPath/GPKI/ itself.
    default:
      break;
    }

    // The certificate is always written first; if the key write then fails, the certificate file
    // stays on disk while false is returned.
    if (nUsageType == 1) {
      if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_sig.cer").toString(), pbCert)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Sig Cert is Failed", 2, 301);

        return false;
      }
      if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_sig.key").toString(), pbKey)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Sig Key is Failed", 2, 301);

        return false;
      }
    } else {
      if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_env.cer").toString(), pbCert)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Env Cert is Failed", 2, 301);

        return false;
      }
      if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_env.key").toString(), pbKey)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Env Key is Failed", 2, 301);

        return false;
      }
    }

    return true;
  }

  /**
   * Writes "signCert.der" and "signPri.key" (usage 1) or "kmCert.der" and "kmPri.key" under
   * rootPath/NPKI or PPKI/strName. These are the names addCertList matches for kind 3.
   */
  public final synchronized boolean writeNpkiCert(String strName, String strRealName, int nCertType, int nUsageType, byte[] pbCert, byte[] pbKey, boolean bNpki)
    throws Exception
  {
    StringBuffer sb = new StringBuffer();

    sb.append(this.rootPath);
    sb.append("/");
    sb.append((bNpki == true) ? "NPKI" : "PPKI");
    sb.append("/");
    sb.append(strName);
    // Type 3 adds the user folder and then strRealName. If rootPath/.../strName does not exist
    // yet, findNameIgnoreCase returns the lowercase "user".
    if (nCertType == 3) {
      sb.append("/");
      sb.append(findNameIgnoreCase(sb.toString(), "user"));
      sb.append("/");
      sb.append(strRealName);
    }
    if (nUsageType == 1) {
      if (!writeFile(sb.toString(), "signCert.der", pbCert)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Sign Cert is Failed", 2, 301);

        return false;
      }
      if (!writeFile(sb.toString(), "signPri.key", pbKey)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Sign Key is Failed", 2, 301);

        return false;
      }
    } else {
      if (!writeFile(sb.toString(), "kmCert.der", pbCert)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Km Cert is Failed", 2, 301);

        return false;
      }
      if (!writeFile(sb.toString(), "kmPri.key", pbKey)) {
        MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Km Key is Failed", 2, 301);

        return false;
      }
    }

    return true;
  }

  /**
   * Returns the bytes read by the entry at nIndex with second argument 4, or null if no load has
   * run; a bad index throws IndexOutOfBoundsException.
   */
  public final synchronized byte[] readCert(int nIndex, int nExType)
    throws Exception
  {
    byte[] bRet = null;
    if (this.entries != null) {
      CertFileStore pTemp = (CertFileStore)this.entries.get(nIndex);

      bRet = pTemp.readFile(nExType, 4);
    }
    return bRet;
  }

  public final synchronized void clearEntries()
  {
    if (this.entries != null) {
      this.entries.clear();
    }
  }

  /**
   * Type 3 writes .der and .key files into rootPath/MPKI/<user folder>/strName; every other type
   * writes strName with "_sig" or "_env" suffixes into the org folder, matching the two MPKI
   * branches of makeCertList.
   */
  public final synchronized boolean writeMpkiCert(String strName, int nCertType, int nUsageType, byte[] pbCert, byte[] pbKey)
    throws Exception
  {
    StringBuffer sb = new StringBuffer();

    sb.append(this.rootPath);
    sb.append("/");
    sb.append("MPKI");
    sb.append("/");
    if (nCertType == 3) {
      sb.append(findNameIgnoreCase(sb.toString(), "user"));
      sb.append("/");
      sb.append(strName);

      if (nUsageType == 1) {
        if (!writeFile(sb.toString(), "signCert.der", pbCert)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Sign Cert is Failed", 2, 301);

          return false;
        }
        if (!writeFile(sb.toString(), "signPri.key", pbKey)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Sign Key is Failed", 2, 301);

          return false;
        }
      } else {
        if (!writeFile(sb.toString(), "kmCert.der", pbCert)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Km Cert is Failed", 2, 301);

          return false;
        }
        if (!writeFile(sb.toString(), "kmPri.key", pbKey)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Km Key is Failed", 2, 301);

          return false;
        }
      }
    } else {
      // No "/" is added before the org folder name because the prefix already ends in "/";
      // writeFile then adds the separator before the file name.
      sb.append(findNameIgnoreCase(sb.toString(), "org"));

      if (nUsageType == 1) {
        if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_sig.cer").toString(), pbCert)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Sig Cert is Failed", 2, 301);

          return false;
        }
        if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_sig.key").toString(), pbKey)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Sig Key is Failed", 2, 301);

          return false;
        }
      } else {
        if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_env.cer").toString(), pbCert)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2503, "Write Env Cert is Failed", 2, 301);

          return false;
        }
        if (!writeFile(sb.toString(), new StringBuilder().append(strName).append("_env.key").toString(), pbKey)) {
          MagicXSign_Exception.writeErrorLog("MagicXSign_DISK", 2506, "Write Env Key is Failed", 2, 301);

          return false;
        }
      }
    }

    return true;
  }

  /**
   * Same lookup as readCert, but passes 1 instead of 4 as the second argument to readFile.
   */
  public final synchronized byte[] readKey(int nIndex, int nExType)
    throws Exception
  {
    byte[] bRet = null;
    if (this.entries != null) {
      CertFileStore pTemp = (CertFileStore)this.entries.get(nIndex);

      bRet = pTemp.readFile(nExType, 1);
    }
    return bRet;
  }

  /**
   * Fills four paths for the entry at nIndex. Slots 0 and 1, from getFilePath(1, 4) and (1, 2),
   * must exist, or MagicXSign_Exception 2500 is thrown. Slots 2 and 3, from (2, 4) and (2, 2), are
   * null when missing or on error. Before any load, all four slots stay null.
   */
  public final synchronized String[] getCertPaths(int nIndex)
    throws Exception
  {
    String[] pRet = new String[4];

    if (this.entries != null) {
      CertFileStore pTemp = (CertFileStore)this.entries.get(nIndex);
      boolean bRet = false;
      try
      {
        pRet[0] = pTemp.getFilePath(1, 4);

        bRet = fileExists(pRet[0]);

        if (!bRet)
          throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
      } catch (Exception e) {
        // Any failure, including the one thrown just above or an exception from getFilePath, is
        // turned into the same exception code 2500.
        throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
      }

      try
      {
        pRet[1] = pTemp.getFilePath(1, 2);

        bRet = fileExists(pRet[1]);

        if (!bRet)
          throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
      } catch (Exception e) {
        throw new MagicXSign_Exception("ReadCertPath Failed", 2500);
      }

      try
      {
        pRet[2] = pTemp.getFilePath(2, 4);
        bRet = fileExists(pRet[2]);
        if (!bRet)
          pRet[2] = null;

        pRet[3] = pTemp.getFilePath(2, 2);
        bRet = fileExists(pRet[3]);
        if (!bRet)
          pRet[3] = null;
      } catch (Exception e) {
        pRet[2] = null;
        pRet[3] = null;
      }
    }

    return pRet;
  }

  /**
   * Returns the number of entries from the last load, or 0 when the list is null.
   */
  public final synchronized int getCertCount()
    throws Exception
  {
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "GetCertCount", 1, 101);

    int nRet = 0;
    if (this.entries != null) {
      nRet = this.entries.size();
    }
    MagicXSign_Exception.writeLog("MagicXSign_DISK", new StringBuilder().append("Count=").append(nRet).toString(), 2, 101);
    MagicXSign_Exception.writeLog("MagicXSign_DISK", "GetCertCount", 3, 101);

    return nRet;
  }
}
