/*
 * Locates, reads, writes and deletes the certificate and key files of one certificate directory.
 * getFilePath builds a path from the stored directory and name plus the loader's pkiType and
 * certKind, and readFile and writeCertFile both resolve their file through it. deleteCertFiles
 * works on the directory listing instead. All methods read the same three fields set by the
 * constructor, so the loader's pkiType and certKind at call time decide the file names.
 */
package com.soltato.magicxsign;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

final class CertFileStore
{
  private String certPath;
  private CertListLoader delegate;
  private String certName;

  public CertFileStore(CertListLoader loader, int type, String path, String name)
  {
    this.delegate = loader;
    this.certPath = null;
    this.certName = null;

    this.certPath = path;

    this.certName = name;
  }

  /**
   * Fills b from index off until the array's length in bytes has been read, looping because a
   * single read may return fewer. End of stream before that throws, so a short file never yields a
   * partly filled array. Only called with off 0.
   */
  private static int readFully(FileInputStream f, byte[] b, int off)
    throws Exception
  {
	  int len = b.length;
	  int u = 0;

	  while (u < len) {
		  int v = f.read(b, off + u, len - u);

		  if (v == -1) {
			  throw new Exception("Recv Error");
		  }
		  u += v;
	  }
	  return u;
  }

  public final String getFilePath(int keyType, int fileType)
    throws Exception
  {
    MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "getFilePath", 1, 101);
    MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "KeyType [" + keyType + "], FileType[" + fileType + "]", 2, 101);

    String str = null;

    // With no directory set, the result stays null, which readFile reports as an invalid path.
    if (this.certPath != null) {
      String dirPath = this.certPath + "/";
      if (dirPath == null) {
        throw new MagicXSign_Exception("Full Path String Allocation is Failed", 1002);
      }

      int pkiType = this.delegate.pkiType;

      // pkiType 4, 8, 153 and 1 share the branches below; 2 uses the certName-suffix scheme; any
      // other type returns null. Example: pkiType 2, certName "abc", keyType 1, fileType 4 gives
      // dir/abc_sig.cer.
      if ((pkiType != 4) && (pkiType != 8) && (pkiType != 153) && (pkiType != 1)) {
        if (pkiType == 2) {
          // GPKI: file names are built from the certificate name
          if (keyType == 1) {
            if (fileType == 4)
              str = dirPath + this.certName + "_sig.cer";
            else
              str = dirPath + this.certName + "_sig.key";
          } else if (fileType == 4) {
            str = dirPath + this.certName + "_env.cer";
          } else {
            str = dirPath + this.certName + "_env.key";
          }
        } else {
          MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", 1013, "Not Supported PKI TYPE[" + this.delegate.pkiType + "]", 2, 301);
          MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "getFilePath", 3, 101);
          return str;
        }
      } else if (this.delegate.certKind == 3) {
        if (keyType == 1) {
          if (fileType != 4) {
            File[] signFiles = new File(dirPath).listFiles();
            String foundName = null;
            // Matching ignores case so the name keeps its on-disk spelling; if several entries
            // match, the last one listed wins. With no match the fixed spelling is used.
            for (int idx = 0; idx < signFiles.length; idx++) {
              try {
                if (signFiles[idx].getName().toLowerCase().equals("signPri.key".toLowerCase()))
                  foundName = signFiles[idx].getName();
              } catch (Exception e) {
                foundName = null;
              }
            }
            if (foundName == null)
              str = dirPath + "signPri.key";
            else
              str = dirPath + foundName;
          } else if (!this.certName.toLowerCase().equals("signCert.der".toLowerCase())) {
            str = dirPath + "signCert.der";
          } else {
            str = dirPath + this.certName;
          }
        } else if (fileType == 4) {
          File[] kmFiles = new File(dirPath).listFiles();
          String foundName = null;
          for (int idx = 0; idx < kmFiles.length; idx++) {
            try {
              if (kmFiles[idx].getName().toLowerCase().equals("kmCert.der".toLowerCase()))
                foundName = kmFiles[idx].getName();
            } catch (Exception e) {
              foundName = null;
            }
          }
          if (foundName == null)
            str = dirPath + "kmCert.der";
          else
            str = dirPath + foundName;
        } else {
          File[] kmFiles = new File(dirPath).listFiles();
          String foundName = null;
          for (int idx = 0; idx < kmFiles.length; idx++) {
            try {
              if (kmFiles[idx].getName().toLowerCase().equals("kmPri.key".toLowerCase()))
                foundName = kmFiles[idx].getName();
            } catch (Exception e) {
              foundName = null;
            }
          }
          if (foundName == null)
            str = dirPath + "kmPri.key";
          else
            str = dirPath + foundName;
        }
      } else if ((this.delegate.pkiType == 8) && (this.delegate.certKind == 2)) {
        if (keyType == 1) {
          if (fileType == 4)
            str = dirPath + this.certName + "_sig.cer";
          else
            str = dirPath + this.certName + "_sig.key";
        } else if (fileType == 4) {
          str = dirPath + this.certName + "_env.cer";
        } else {
          str = dirPath + this.certName + "_env.key";
        }
      } else {
        // All remaining accepted combinations use certName as the file name, whatever keyType and
        // fileType are.
        str = dirPath + this.certName;
      }
    }
    else
    {
      MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Certificate Path is invalid", 2, 201);
    }

    MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "getFilePath", 3, 101);

    return str;
  }

   public final boolean deleteCertFiles()
     throws Exception
   {
     // The returned value is the outcome of the last delete attempted; it stays false if the
     // directory is missing or holds no deletable entry.
     boolean deleted = false;

     MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Delete", 1, 101);

     File certDir = new File(this.certPath);

     if (certDir.exists()) {
       String[] fileNames = certDir.list();


       for (int i = 0; i < fileNames.length; i++) {
         File entryFile = new File(this.certPath + "/" + fileNames[i]);

         // Entries that can't be written are skipped and left in place.
         if (!entryFile.canWrite()) {
           continue;
         }

         MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Find File is Success", 2, 101);
         MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "FindPath : " + entryFile.getName(), 2, 101);

         if (this.delegate.pkiType == 2)
         {
           MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Delete GPKI Cert and key contains " + this.certName, 2, 101);
           // For pkiType 2, only entries whose names contain certName are removed; other files in
           // the directory stay.
           if (!entryFile.getName().contains(this.certName))
             continue;
         }
         // The loader is told about each entry before it is removed.
         this.delegate.markForDelete(entryFile);
         deleted = entryFile.delete();

         if (deleted)
           continue;
         MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", 13000, "Delete File[" + fileNames[i] + "] is Failed", 2, 301);
         MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Delete", 3, 101);
         // The first failed delete ends the loop, leaving later entries in place.
         return false;
       }
       if (this.delegate.pkiType != 2) {
         // File.delete on a directory only succeeds when it is empty, so any skipped entry leaves
         // the directory and makes the result false.
         this.delegate.markForDelete(certDir);
         deleted = certDir.delete();
       }
     }

     MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Is Deleted File=>" + deleted, 2, 101);
     MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Delete", 3, 101);
    return deleted; }

    public final boolean writeCertFile(int keyType, int fileType, byte[] data) throws Exception {
        MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Update", 1, 101);

        // The path is resolved with file type 1, which getFilePath treats as a key file since only
        // 4 selects a certificate.
        String filePath = getFilePath(keyType, 1);

        try {
            if (filePath == null) {
                throw new MagicXSign_Exception("Full Path String Allocation is Failed", 1002);
            }
            MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "FullPath=" + filePath, 2, 101);
            File certFile = new File(filePath);
            // canWrite is false for a file that doesn't exist, so this only overwrites an existing
            // writable file and never creates one; otherwise false is returned.
            if (certFile.canWrite()) {
                FileOutputStream fos = new FileOutputStream(certFile);
                fos.write(data, 0, data.length);
                fos.flush();
                fos.close();
                return true;
            }
        } catch (Exception e) {
            // Any failure while writing is passed to MagicXSign_Exception.a with code 2503 and
            // ends in a false result.
            MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", e, 2503);
        }
        MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "Update", 3, 101);

        return false;
    }

    /**
     * Returns null when the path can't be resolved or isn't a readable regular file.
     */
    public final byte[] readFile(int keyType, int fileType) throws Exception {
        byte[] _return = null;
        MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "getFileBin", 1, 101);

        String filePath = getFilePath(keyType, fileType);

        if (filePath != null)
        {
            MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "FullPath=" + filePath, 2, 101);

            File tempFile = new File(filePath);

            if (tempFile.isFile() && tempFile.canRead()) {
                FileInputStream isw = null;

                try {
                    isw = new FileInputStream(tempFile);
                    // The buffer is sized from the file's length at this moment, and readFully
                    // must fill all of it.
                    _return = new byte[(int) tempFile.length()];

                    readFully(isw, _return, 0);
                } catch (Exception exception) {
                    MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", 2500, "Read File is Failed : " + exception.getMessage(), 2, 301);
                } finally {
                    if (isw != null) {
                        isw.close();
                    }
                }

            } else {
                MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", 2500, "Cannot Read a File. File may be not exist or cannot be access", 2, 301);
            }
        }
        else
        {
            MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", 1505, "Full Path is Invalid", 2, 301);
        }

        MagicXSign_Exception.a("MagicXSign_DISK/CERT_PROC", "getFileBin", 3, 101);
        return _return;
    }
}
