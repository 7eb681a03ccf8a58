/*
 * Adapts an Android IsoDep NFC connection to the AbstractCard contract. Only the three-argument
 * constructor sets the IsoDep that connect, disconnect, setTimeout and transmit all use. connect
 * and disconnect turn an IOException into a 0 result, while transmit lets it reach the caller.
 */
package com.veltavio.otp.otpcard.smartcard;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public class CardIsoDep extends AbstractCard {
    private Context m_Context = null;
    private IsoDep mIsoDep = null;

    public CardIsoDep() {
        super();
    }

    public CardIsoDep(Context context) {
        super();
        m_Context = context;
    }

    public CardIsoDep(Context context, IsoDep isodep) {
        super();
        m_Context = context;
        mIsoDep = isodep;
    }

    // Returns 1 on success, 0 on failure.
    @Override
    public int connect() {
        int result;
        try {
            mIsoDep.connect();
            result = 1;
        } catch (IOException e) {
            result = 0;
            e.printStackTrace();
        }
        return result;
    }

    // Returns 1 on success, 0 on failure.
    @Override
    public int disconnect() {
        int result;
        try {
            mIsoDep.close();

            result = 1;
        } catch (IOException e) {
            result = 0;
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void setTimeout(int timeout) {
        // IsoDep timeouts are in milliseconds and apply to later transceive calls on this tag.
        mIsoDep.setTimeout(timeout);
    }

    @Override
    public byte[] transmit(byte[] data) throws IOException {
        // Sends the command bytes and blocks until the card answers; the reply is returned as
        // IsoDep gives it.
        byte[] responseData = mIsoDep.transceive(data);

        return responseData;
    }
}
