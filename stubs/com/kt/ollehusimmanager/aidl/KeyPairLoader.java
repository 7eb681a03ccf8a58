// Stand-in for the parts of the KT USIM manager client SDK (com.kt.ollehusimmanager) that the tree does not hold. The
// KT USIM agent is a separate app on a phone; this host has none, so binding to it fails and calls report 7000/7007.
package com.kt.ollehusimmanager.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.Tag;

/** The KT agent's USIM service, reached in-process only (no remote proxy: the agent is not on this host). */
public interface KeyPairLoader extends IInterface {
    String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.IKeyPairLoader";

    long getVersion(Tag version, int[] result) throws RemoteException;

    long addPostpayTrans(byte[] handle, byte[] data, int[] result) throws RemoteException;

    long close(byte[] handle, byte channel) throws RemoteException;

    long getCin(byte[] handle, byte[] cin, int[] length) throws RemoteException;

    long getCsn(byte[] handle, byte[] csn, int[] length) throws RemoteException;

    long getHandle(byte[] handle, int[] length) throws RemoteException;

    long getIccid(byte[] handle, byte[] iccid, int[] length) throws RemoteException;

    long getPhoneNumber(byte[] handle, byte[] phoneNumber, int[] length) throws RemoteException;

    long getImei(byte[] handle, String[] imei) throws RemoteException;

    boolean hasCarrierPrivileges(byte[] handle) throws RemoteException;

    long open(byte[] handle, byte[] aid, int[] channel) throws RemoteException;

    long select(byte[] handle, byte[] aid, String option, byte[] response, int[] responseLength, byte[] channel) throws RemoteException;

    long setMainPostTrans(byte[] handle, byte[] data, int[] result) throws RemoteException;

    long transmit(byte[] handle, byte[] command, int commandLength, byte[] response, int[] responseLength) throws RemoteException;
}
