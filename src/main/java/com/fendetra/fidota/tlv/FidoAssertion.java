/*
 * Builds the signed TLV payloads returned for FIDO registration and authentication. The public
 * methods hand straight to builders that assemble nested TLVData elements, serialize the inner
 * block, sign those exact bytes through a NonTaClient, then wrap block and signature in an outer
 * element. The fields kfidoMode, version and algorithm are shared state read by every build.
 * setKFIDO switches them once and must be called first for the K-FIDO header values, certificate
 * element and signing paths to apply.
 */
package com.fendetra.fidota.tlv;

import android.content.Context;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.ccfido.FidoClient;
import com.fendetra.ccfido.NonTaClient;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.data.RawKeyHandle;
import com.fendetra.fidota.operation.OutSignature;

public class FidoAssertion {
    private final Context context;

    public FidoAssertion(Context ctx) {
        this.context = ctx;
    }

    private String classTag = this.getClass().toString();

    private final byte[] prefix = new byte[]{0x00, 0x00};
    /**
     * 0 selects the default path; setKFIDO sets it to 1 and nothing here sets it back.
     */
    private int kfidoMode = 0;
    private short version = 0x0001;
    private short algorithm = 0x0101;

    /**
     * Lays out the prefix, flag 0x01, version and algorithm, each short little-endian, seven bytes
     * in all. The default state gives 00 00 01 01 00 01 01; after setKFIDO it gives 00 00 01 03 00
     * 03 01.
     */
    private byte[] buildHeader() {
        byte[] rcFlag = new byte[1];
        rcFlag[0] = 0x01;
        byte[] verBytes;
        verBytes = shortToBytes(version);
        byte[] signalg;
        signalg = shortToBytes(algorithm);


        byte[] header = new byte[prefix.length + rcFlag.length + verBytes.length + signalg.length];

        int offset = 0;
        int size = prefix.length;
        System.arraycopy(prefix, 0, header, offset, size);

        // [1] - rcFlag
        offset += prefix.length;
        size = rcFlag.length;
        System.arraycopy(rcFlag, 0, header, offset, size);

        offset += rcFlag.length;
        size = verBytes.length;
        System.arraycopy(verBytes, 0, header, offset, size);

        offset += verBytes.length;
        size = signalg.length;
        System.arraycopy(signalg, 0, header, offset, size);

        return header;
    }

    /**
     * Five-byte variant with a caller-chosen flag and no algorithm: flag 0x02 with the default
     * version yields 00 00 02 01 00.
     */
    private byte[] buildFlaggedHeader(byte rcFlag) {
        byte[] verBytes;
        verBytes = shortToBytes(version);


        byte[] header = new byte[prefix.length + 1 + verBytes.length];

        int offset = 0;
        int size = prefix.length;
        System.arraycopy(prefix, 0, header, offset, size);

        // [1] - rcFlag
        offset += prefix.length;
        header[offset] = rcFlag;

        offset += 1;
        size = verBytes.length;
        System.arraycopy(verBytes, 0, header, offset, size);

        return header;
    }

    /**
     * Little-endian: 0x12345678 becomes 78 56 34 12, the same byte order TLVData uses for tags and
     * lengths.
     */
    private byte[] intToBytes(int value) {
        byte[] b = new byte[4];
        b[3] = (byte) ((value & 0xFF000000) >> 24);
        b[2] = (byte) ((value & 0x00FF0000) >> 16);
        b[1] = (byte) ((value & 0x0000FF00) >> 8);
        b[0] = (byte) (value & 0x000000FF);
        return b;
    }

    /**
     * Two little-endian ints back to back; regAssertion passes (0, 0), giving eight zero bytes.
     */
    private byte[] intPairToBytes(int value1, int value2) {
        byte[] b = new byte[8];
        byte[] b1 = intToBytes(value1);
        System.arraycopy(b1, 0, b, 0, b1.length);
        byte[] b2 = intToBytes(value2);
        System.arraycopy(b2, 0, b, b1.length, b2.length);
        return b;
    }

    private byte[] shortToBytes(short value) {
        byte[] result = new byte[2];

        result[1] = (byte) ((value & 0xFF00) >> 8);
        result[0] = (byte) (value & 0x00FF);

        return result;
    }

    private byte[] buildAuthData(byte[] appId, byte[] b64Challenge, byte[] trxID, byte[] keyID, FidoClient fidoClient, byte[] keyHandle, String pin, OutSignature outSignature) {

        TLVData authResp = null;
        try {
            // Created before anything can throw, so an exception caught below still returns this
            // element with whatever was added so far: only its four-byte tag and zero length if
            // failure came before the inner block was attached.
            authResp = new TLVData(15874);
            TLVData authData = new TLVData(15876);

            byte[] rcFlag;
            // A transaction ID switches the flag from 0x01 to 0x02 and, further down, adds the
            // ID's SHA-256 hash.
            if (trxID != null)
                rcFlag = buildFlaggedHeader((byte) 0x02);
            else
                rcFlag = buildFlaggedHeader((byte) 0x01);

            byte[] allZero64 = new byte[8];

            authData.addTLV(11787, keyID);

            authData.addTLV(11790, rcFlag);

            authData.addTLV(11791, allZero64);

            authData.addTLV(11786, appId);

            // With no trxID the tag is still written, but TLVData skips null bytes, so it becomes
            // an empty element: tag plus length 0, four bytes.
            if (trxID != null) authData.addTLV(11792, CertToolkitMgr.getInstance().cryptGenerateHASH(trxID, "SHA-256"));   // SHA_256(trxID)
            else authData.addTLV(11792, null);

            authData.addTLV(11785, b64Challenge);

            authData.addTLV(11789, intToBytes(0));

            // FidoUtil derives the bio-type value from the PIN; addTLV(int,int) stores it as four
            // little-endian bytes.
            int bioType = new FidoUtil(this.context).getUserVerification(pin);
            TLVData bData = new TLVData(15889);
            bData.addTLV(11795, Tags.ID_BIO_TYPE);
            bData.addTLV(11796, bioType);
            authData.addTLV(bData);

            // fidoClient must be a NonTaClient. The key handle is decoded once, and its private
            // key serves every signature below; a failed cast or decode lands in the generic
            // catch.
            RawKeyHandle rkh = ((NonTaClient) fidoClient).DecRawkeyHandle(keyHandle);

            // Only in K-FIDO mode with a transaction ID is the raw trxID (not its hash) signed
            // separately and carried as an extra element inside the signed block.
            if (kfidoMode == 1) {
                if (trxID != null) {
                    byte[] signature = ((NonTaClient) fidoClient).NonTaSignPrivate(3, rkh.getPrivateKey(), trxID, null);
                    TLVData extData = new TLVData(15889);
                    extData.addTLV(11795, Tags.ID_BIOHSM_SIGNED_DATA_RESP);
                    extData.addTLV(11796, signature);
                    authData.addTLV(extData);
                }
            }

            // Serialized after the last addition so the signature covers every element; anything
            // added to authData afterwards would appear in the response but not under the
            // signature.
            byte[] authDataTLV = authData.getTLVData();

            byte[] authSig = null;

            // K-FIDO signs through NonTaSignPrivate with mode 2 and the default path through
            // NonTaSign with mode 1, both over the same serialized block.
            if (kfidoMode == 1) {
                authSig = ((NonTaClient) fidoClient).NonTaSignPrivate(2, rkh.getPrivateKey(), authDataTLV, null);
            } else {
                authSig = ((NonTaClient) fidoClient).NonTaSign(1, rkh.getPrivateKey(), authDataTLV, null);
            }

            // addTLV serializes the block again here, so it matches the signed bytes only because
            // authData is not changed in between; the signature element follows it.
            authResp.addTLV(authData);
            authResp.addTLV(11782, authSig);

        } catch (USToolkitException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return authResp.getTLVData();
    }

    private byte[] buildRegData(byte[] b64Appid, byte[] b64Challenge, byte[] pubKey, byte[] userId, FidoKeyData keyData, FidoClient fidoClient, String pin) {

        TLVData regResp = null;
        TLVData signData = null;
        TLVData tLVSignData = null;

        try {
            // Registration uses the seven-byte header with the algorithm, unlike the five-byte
            // flagged header used for authentication.
            byte[] rcFlag = buildHeader();
            regResp = new TLVData(15873);
            signData = new TLVData(15875);

            signData.addTLV(11787, userId);

            signData.addTLV(11790, rcFlag);

            signData.addTLV(11786, b64Appid);

            signData.addTLV(11785, b64Challenge);

            signData.addTLV(11789, intPairToBytes(0, 0));

            signData.addTLV(11788, pubKey);

            // Stores the key as URL-safe Base64 without padding or line breaks in shared Constants
            // before any signing, so it is kept even if signing later fails.
            Constants.setPublicKey(Base64.encodeToString(pubKey, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));

            FidoUtil fidoUtil = new FidoUtil(context);
            int bioType = fidoUtil.getUserVerification(pin);
            // K-FIDO places a certificate element ahead of the bio-type element; the certificate
            // is read as a hex string from the SIGN_CERT shared preference and converted to
            // binary. Otherwise only the bio-type element is added.
            if(kfidoMode == 1) {
                //인증서를 포함한다.
                TLVData bData = new TLVData(15889);
                bData.addTLV(11795, Tags.ID_BIOHSM_CERTIFICATE);
                bData.addTLV(11796, CertToolkitMgr.getInstance().utilHexStringToBin(fidoUtil.getSharedPreferenceData("SIGN_CERT")));
                signData.addTLV(bData);

                bData = new TLVData(15889);
                bData.addTLV(11795, Tags.ID_BIO_TYPE);
                bData.addTLV(11796, bioType);
                signData.addTLV(bData);
            } else {
                TLVData bData = new TLVData(15889);
                bData.addTLV(11795, Tags.ID_BIO_TYPE);
                bData.addTLV(11796, bioType);
                signData.addTLV(bData);
            }

            byte[] signDataTLV = signData.getTLVData();
            byte[] sig;
            // K-FIDO signs with the RSA key and attaches the RSA certificate; otherwise the ECC
            // key and certificate are used. Signature and certificate share one wrapper element
            // that follows the signed block.
            if (kfidoMode == 1) {
                byte[] rsaKey = keyData.rsaKey;
                sig = ((NonTaClient) fidoClient).NonTaSign(2, rsaKey, signDataTLV, null);
                tLVSignData = new TLVData(15879);
                tLVSignData.addTLV(11782, sig);
                tLVSignData.addTLV(11781, keyData.rsaCert);
            } else {
                byte[] eccKey = keyData.eccKey;
                sig = ((NonTaClient) fidoClient).NonTaSign(1, eccKey, signDataTLV, null);
                tLVSignData = new TLVData(15879);
                tLVSignData.addTLV(11782, sig);
                tLVSignData.addTLV(11781, keyData.eccCert);
            }
            regResp.addTLV(signData);
            regResp.addTLV(tLVSignData);

        } catch (USToolkitException e) {
            // Only logged; the partly filled regResp is still serialized and returned.
            e.printStackTrace();
        } catch (Exception e) {
            // Only the TLV length error is swallowed; other exceptions propagate.
            if (!(e instanceof KeyPairLoader)) {
                throw e;
            }
            e.printStackTrace();
        }

        return regResp.getTLVData();
    }

    /**
     * 인증 응답 메세지를 서버에서 검증할 수 있는 TLV 구조로 변환한다.
     *
     * @param b64Appid        RP ID
     * @param b64Challenge    챌린지
     * @param trxID           트랜잭션 ID
     * @param keyID           Key ID
     * @param fidoClient      FidoClient 객체
     * @param keyHandle       키 핸들
     * @param pin             사용자 PIN
     * @param outSignature    OutSignature 객체
     * @return 지정된 인증정보 데이터를 TLV형태로 전송 가능하도록 생성해 준다.
     */
    public byte[] authAssertion(byte[] b64Appid, byte[] b64Challenge, byte[] trxID, byte[] keyID, FidoClient fidoClient, byte[] keyHandle, String pin, OutSignature outSignature) {
        return buildAuthData(b64Appid, b64Challenge, trxID, keyID, fidoClient, keyHandle, pin, outSignature);
    }


    /**
     * 등록 응답 메세지를 서버에서 검증할 수 있는 TLV 구조로 변환한다.
     *
     * @param b64Appid     RP ID
     * @param b64Challenge 챌린지
     * @param pubKey       사용자 공개키
     * @param userID       사용자 ID
     * @param keyData      서명 키와 인증서
     * @param fidoClient   FidoClient 객체
     * @param pin          사용자 PIN
     * @return 지정된 인증정보 데이터를 TLV 형태로 전송 가능하도록 생성해 준다.
     */
    public byte[] regAssertion(byte[] b64Appid, byte[] b64Challenge, byte[] pubKey, byte[] userID, FidoKeyData keyData, FidoClient fidoClient, String pin) {
        return buildRegData(b64Appid, b64Challenge, pubKey, userID, keyData, fidoClient, pin);
    }

    /**
     * K-FIDO 지원.
     * KFIDO 기능을 사용하는 경우에는 이것을 호출해야 한다.
     */
    public void setKFIDO() {
        // One-way switch: every later build uses version 0x0003 and algorithm 0x0103 in its
        // headers, the certificate element, and the RSA and private-key signing paths.
        kfidoMode = 1;
        version = 0x0003;
        algorithm = 0x0103;
    }
}
