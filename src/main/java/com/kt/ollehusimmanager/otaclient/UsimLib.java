/*
 * Gives apps the manager service's USIM operations in two styles. Synchronous UFIN_ methods call
 * otaService directly and return a long status: 7007 when no service is attached, 7005 when the
 * remote call throws, 7008 on a runtime failure in some methods, and otherwise the service's own
 * result. Asynchronous methods fill a Bundle, store the caller's Handler in the shared handler
 * field and post the request through sendRequest with the single otaCallback. Several calls first
 * check the service version, either through compareVersions or a plain string comparison, and
 * report 7004 when it is too old.
 */
package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.Tag;

import java.util.ArrayList;

public class UsimLib extends UFinClientBase {
   /**
    * These are Message.what codes. CLIENT_FAIL (300) is the what used for the failure messages the
    * carrier-privilege requests post themselves.
    */
   public static final int CLIENT_DATA = 400;
   public static final int CLIENT_FAIL = 300;
   public static final int CLIENT_PROGRESS_MESSAGE = 100;
   public static final int CLIENT_SUCCESS = 200;
   /**
    * Holds the Handler of the most recent asynchronous request. Each call replaces it, so a later
    * request overwrites the handler stored for an earlier one that is still in flight.
    */
   Handler handler;
   private Bundle requestBundle;
   /**
    * A one-element out-array shared by the addPostpayTrans, setMainPostTrans and getVersion calls.
    */
   private int[] resultHolder = new int[1];
   private EncryptTask otaCallback = new OtaCallback(this);

   // Compares dotted numeric versions; missing parts count as 0.
   private static int compareVersions(String first, String second) {
      // Each part goes through Integer.parseInt, so a non-numeric part such as "2a" throws
      // NumberFormatException, which every caller of isServiceVersionOk catches as a
      // RuntimeException.
      String[] firstParts = first.split("\\.");
      String[] secondParts = second.split("\\.");
      ArrayList firstNumbers = new ArrayList();
      ArrayList secondNumbers = new ArrayList();
      int count = firstParts.length;

      int index;
      String part;
      for(index = 0; index < count; ++index) {
         part = firstParts[index];
         firstNumbers.add(Integer.parseInt(part));
      }

      count = secondParts.length;

      for(index = 0; index < count; ++index) {
         part = secondParts[index];
         secondNumbers.add(Integer.parseInt(part));
      }

      index = firstNumbers.size();
      count = secondNumbers.size();
      index = Math.max(index, count);

      // Walks the longer list, pads the shorter one with zeros, and returns at the first position
      // that differs. For example, "2.2" against "2.2.1" compares 2=2, 2=2, then 0<1 and returns
      // -1, while "2.10" against "2.2.1" returns 1 at the second part.
      for(count = 0; count < index; ++count) {
         int left;
         if (count < firstNumbers.size()) {
            left = (Integer)firstNumbers.get(count);
         } else {
            left = 0;
         }

         int right;
         if (count < secondNumbers.size()) {
            right = (Integer)secondNumbers.get(count);
         } else {
            right = 0;
         }

         if (left > right) {
            return 1;
         }

         if (count < firstNumbers.size()) {
            right = (Integer)firstNumbers.get(count);
         } else {
            right = 0;
         }

         if (count < secondNumbers.size()) {
            left = (Integer)secondNumbers.get(count);
         } else {
            left = 0;
         }

         if (right < left) {
            return -1;
         }
      }

      // Reached only when every padded position is equal, so "2.2" and "2.2.0" compare as 0.
      return 0;
   }

   private void sendOtaRequest(byte[] handle, String cardId, String cardCo, int what, EncryptTask callback) {
      Bundle bundle = new Bundle();
      bundle.putByteArray("handle", handle);
      bundle.putString("cardID", cardId);
      bundle.putString("cardCo", cardCo);
      this.sendRequest(what, bundle, callback);
   }

   /**
    * Needs getVersion to return 0 and a version of at least 2.2.1 by numeric comparison.
    * otaService is not null-checked here, so an unbound service raises NullPointerException, which
    * each caller catches as a RuntimeException.
    */
   private boolean isServiceVersionOk() throws RemoteException {
      Tag versionInfo = new Tag();
      long result = this.otaService.getVersion(versionInfo, new int[1]);
      return result == 0L && compareVersions(versionInfo.getVersionName(), "2.2.1") >= 0;
   }

   public long UFIN_AddPostpayTrans(byte[] handle, byte[] data) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.addPostpayTrans(handle, data, this.resultHolder);
      } catch (RemoteException e) {
         return 7005L;
      } catch (RuntimeException e) {
         // Runtime failures become 7008 here, whereas methods such as UFIN_Close let them
         // propagate.
         result = 7008L;
      }

      return result;
   }

   public long UFIN_Close(byte[] handle, byte channel) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.close(handle, channel);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public long UFIN_GetCIN(byte[] handle, byte[] cin, int[] length) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.getCin(handle, cin, length);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public long UFIN_GetCSN(byte[] handle, byte[] csn, int[] length) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.getCsn(handle, csn, length);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public long UFIN_GetHandle(byte[] handle, int[] length) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.getHandle(handle, length);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public long UFIN_GetICCID(byte[] handle, byte[] iccid, int[] length) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.getIccid(handle, iccid, length);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public long UFIN_GetPhoneNumber(byte[] handle, byte[] phoneNumber, int[] length) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.getPhoneNumber(handle, phoneNumber, length);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public void UFIN_GetPrepayInfo(byte[] handle, Handler resultHandler) {
      this.handler = resultHandler;
      // Prepay info sends the fixed card id "C3" and an empty card company.
      this.sendOtaRequest(handle, "C3", "", 268, this.otaCallback);
   }

   public void UFIN_GetTransportInfo(byte[] handle, String cardId, String cardCo, Handler resultHandler) {
      this.handler = resultHandler;
      this.sendOtaRequest(handle, cardId, cardCo, 270, this.otaCallback);
   }

   public void UFIN_GetUsimInfo(byte[] handle, Handler resultHandler) {
      this.handler = resultHandler;
      this.requestBundle = new Bundle();
      this.requestBundle.putByteArray("handle", handle);
      this.sendRequest(513, this.requestBundle, this.otaCallback);
   }

   public long UFIN_GetVersion(StringBuilder version) {
      long result;
      int comparison;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         Tag versionInfo = new Tag();
         result = this.otaService.getVersion(versionInfo, this.resultHolder);
         version.append(versionInfo.getVersionName());
         // The comparison covers the builder's whole content, so callers pass an empty builder. A
         // name of "2.1.4" returns 7004 even though it was already appended, while "2.1.5" or
         // "2.2.0" returns the service's result.
         comparison = version.toString().compareTo("2.1.5");
      } catch (RemoteException e) {
         return 7005L;
      } catch (RuntimeException e) {
         return 7008L;
      }

      if (comparison < 0) {
         return 7004L;
      }

      return result;
   }

   public long UFIN_Open(byte[] handle, byte[] aid, int[] channel) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.open(handle, aid, channel);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public void UFIN_RequestActivateTransport(byte[] handle, String cardId, String cardCo, Handler resultHandler) {
      this.handler = resultHandler;
      this.sendOtaRequest(handle, cardId, cardCo, 266, this.otaCallback);
   }

   public void UFIN_RequestCarrierPrivilege(String ctn, Handler resultHandler) {
      // Starts at 7008 and is replaced by the cause of any failure. On success the method returns
      // before any failure message is posted.
      long result = 7008L;

      try {
         if (this.isServiceVersionOk()) {
            this.handler = resultHandler;
            Bundle bundle = new Bundle();
            bundle.putString("ctn", ctn);
            this.sendRequest(1537, bundle, this.otaCallback);
            return;
         }

         result = 7004L;
      } catch (RemoteException e) {
         result = 7005L;
      } catch (RuntimeException e) {
         result = 7008L;
      }

      // Failures skip sendRequest and are posted straight to resultHandler as what 300
      // (CLIENT_FAIL) with the code as a string, for example "7004" when the service version is
      // below 2.2.1. The handler field is not changed on this path.
      Message message = Message.obtain((Handler)null, 300, String.valueOf(result));
      resultHandler.sendMessage(message);
   }

   public void UFIN_RequestCarrierPrivilege(byte[] handle, Handler resultHandler) {
      long result = 7008L;

      try {
         if (this.isServiceVersionOk()) {
            this.handler = resultHandler;
            Bundle bundle = new Bundle();
            bundle.putByteArray("handle", handle);
            // This handle-based request sends a fixed card id, card company and otaType "I", while
            // the ctn overload sends only the ctn.
            bundle.putString("cardID", "ST");
            bundle.putString("cardCo", "0147");
            bundle.putString("otaType", "I");
            this.sendRequest(1025, bundle, this.otaCallback);
            return;
         }

         result = 7004L;
      } catch (RemoteException e) {
         result = 7005L;
      } catch (RuntimeException e) {
         result = 7008L;
      }

      Message message = Message.obtain((Handler)null, 300, String.valueOf(result));
      resultHandler.sendMessage(message);
   }

   public void UFIN_SD_Create(byte[] handle, byte[] aid, String aidKey, String cardId, String cardCo, Handler resultHandler) {
      this.handler = resultHandler;
      this.requestBundle = new Bundle();
      this.requestBundle.putByteArray("handle", handle);
      this.requestBundle.putByteArray("aid", aid);
      this.requestBundle.putString("aidKey", aidKey);
      this.requestBundle.putString("cardID", cardId);
      this.requestBundle.putString("cardCo", cardCo);
      // Create and delete both use request code 258, and the otaType tells them apart: "I" here
      // and "D" in UFIN_SD_Delete.
      this.requestBundle.putString("otaType", "I");
      this.sendRequest(258, this.requestBundle, this.otaCallback);
   }

   public void UFIN_SD_Delete(byte[] handle, byte[] aid, String aidKey, String cardId, String cardCo, Handler resultHandler) {
      this.handler = resultHandler;
      this.requestBundle = new Bundle();
      this.requestBundle.putByteArray("handle", handle);
      this.requestBundle.putByteArray("aid", aid);
      this.requestBundle.putString("aidKey", aidKey);
      this.requestBundle.putString("cardID", cardId);
      this.requestBundle.putString("cardCo", cardCo);
      this.requestBundle.putString("otaType", "D");
      this.sendRequest(258, this.requestBundle, this.otaCallback);
   }

   public void UFIN_SD_StatusChange(byte[] handle, byte[] aid, String aidKey, String cardId, String cardCo, boolean lock, Handler resultHandler) {
      this.handler = resultHandler;
      this.requestBundle = new Bundle();
      this.requestBundle.putByteArray("handle", handle);
      this.requestBundle.putByteArray("aid", aid);
      this.requestBundle.putString("aidKey", aidKey);
      this.requestBundle.putString("cardID", cardId);
      this.requestBundle.putString("cardCo", cardCo);
      Bundle bundle = this.requestBundle;
      String otaType;
      if (lock) {
         otaType = "L";
      } else {
         otaType = "U";
      }

      bundle.putString("otaType", otaType);
      StringBuilder version = new StringBuilder();
      // The returned status is ignored. If no service is attached, the builder stays empty, the
      // empty string sorts before "2.1.3", and the callback gets 7004 rather than 7007.
      this.UFIN_GetVersion(version);
      if (version.toString().compareTo("2.1.3") < 0) {
         // The version error goes through otaCallback, which by this point already has this call's
         // handler.
         this.otaCallback.onError("7004");
      } else {
         this.sendRequest(260, this.requestBundle, this.otaCallback);
      }
   }

   public long UFIN_Select(byte[] handle, byte[] aid, String option, byte[] response, int[] responseLength, byte[] channel) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.select(handle, aid, option, response, responseLength, channel);
      } catch (RemoteException e) {
         return 7005L;
      }

      return result;
   }

   public long UFIN_SetMainPostTrans(byte[] handle, byte[] data) {
      long result;

      try {
         if (this.otaService == null) {
            return 7007L;
         }

         result = this.otaService.setMainPostTrans(handle, data, this.resultHolder);
      } catch (RemoteException e) {
         return 7005L;
      } catch (RuntimeException e) {
         result = 7008L;
      }

      return result;
   }

   public long UFIN_Transmit(byte[] handle, byte[] command, int commandLength, byte[] response, int[] responseLength) {
      try {
         if (this.otaService == null) {
            return 7007L;
         }

         // A null command, or one of two bytes or fewer, returns 2 without reaching the service. A
         // 5-byte command whose second byte is 0xB0 is sent, while one with 0xA4 falls through to
         // the final return of 2.
         if (command == null || command.length <= 2) {
            return 2L;
         }

         // SELECT commands (INS 0xA4) are rejected here
         if (command[1] != -92) {
            return this.otaService.transmit(handle, command, commandLength, response, responseLength);
         }
      } catch (RemoteException e) {
         return 7005L;
      }

      return 2L;
   }

   public long UFIN_getImei(byte[] handle, StringBuilder imei) {
      try {
         if (this.otaService == null) {
            return 7007L;
         }

         // A null builder returns 2 before any version check.
         if (imei == null) {
            return 2L;
         }

         if (this.isServiceVersionOk()) {
            String[] value = new String[1];
            long result = this.otaService.getImei(handle, value);
            // The service fills the one-element array, and its entry is appended after anything
            // the builder already holds. getImei's own status is returned unchanged.
            imei.append(value[0]);
            return result;
         }

         return 7004L;
      } catch (RemoteException e) {
         return 7005L;
      } catch (RuntimeException e) {
         return 7008L;
      }
   }

   public boolean UFIN_hasCarrierPrivileges(byte[] handle) {
      try {
         if (this.isServiceVersionOk()) {
            // Uses the same version check as the other carrier-privilege calls. An old version, an
            // unattached service or any thrown exception all give false.
            return this.otaService.hasCarrierPrivileges(handle);
         }
      } catch (RemoteException | RuntimeException e) {
         // any failure is reported as no privilege
      }

      return false;
   }
}
