/*
 * Pairs the unblock command with the symmetric key store data that OnlineHelper returns in one
 * response; DefaultTAManager sends the first as the unblock payload and caches the second.
 */
package com.talnobex.components.thpagent.agent;

import android.util.Base64;

class EncryptedTAUnblockCommands {
    private final byte[] unblockSD;
    private final byte[] symmetricKeyStoreData;

    EncryptedTAUnblockCommands(byte[] unblockSD, byte[] symmetricKeyStoreData) {
        this.unblockSD = unblockSD;
        this.symmetricKeyStoreData = symmetricKeyStoreData;
    }

    public byte[] getSymmetricKeyStoreData() {
        return symmetricKeyStoreData;
    }

    public byte[] getUnblockSD() {
        return unblockSD;
    }

    /**
     * Renders both arrays as single-line Base64.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EncryptedTAUnblockCommands{");
        builder.append("unblockSD (base64) =");
        builder.append(Base64.encodeToString(unblockSD, Base64.NO_WRAP));
        builder.append(", symmetricKeyStoreData (base64) =");
        builder.append(Base64.encodeToString(symmetricKeyStoreData, Base64.NO_WRAP));
        builder.append("}");
        return builder.toString();
    }
}
