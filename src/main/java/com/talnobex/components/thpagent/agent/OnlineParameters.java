/*
 * Holds the identifiers and encoded payloads that OnlineHelper substitutes into request URLs and
 * JSON bodies; each of the three constructors fills the fields its operation needs.
 */
package com.talnobex.components.thpagent.agent;

import android.util.Base64;

import com.talnobex.asn1types.gp.UnblockSDRequest;

/**
 * This class is used to re-shape input parameters for the THP Agent's Enrollment
 * and Personalization operations
 */
class OnlineParameters {
    /**
     * suid and sdUUID replace the {suid} and {l2uuid} URL placeholders.
     */
    private String suid;
    private String sdUUID, otahandlerResponse;
    private String taVersion;
    private String taUUID;
    private final String encryptedSymmetricKey;

    /**
     * SUID and SD UUID are read as hex strings from the request's crypto data. The whole encoded
     * request becomes the Base64 OTA handler response. A null TA version becomes "", and 7 becomes
     * "7".
     */
    OnlineParameters(UnblockSDRequest request, Long taVersion, String taUUID, String encryptedSymmetricKeyInBase64) {
        this.suid = request.getContainerContent().getCmdRespPayload().getCryptoData().getUnblockSDResponseCryptoData().getSuid().getUUID().getValueOctetsAsHexString();
        this.sdUUID = request.getContainerContent().getCmdRespPayload().getCryptoData().getUnblockSDResponseCryptoData().getSdUUID().getValueOctetsAsHexString();
        this.taVersion = taVersion == null ? "" :Long.toString(taVersion);
        this.otahandlerResponse = Base64.encodeToString(request.toByteArray(), Base64.NO_WRAP);
        this.taUUID = taUUID;
        this.encryptedSymmetricKey = encryptedSymmetricKeyInBase64;
    }

    /**
     * Constructor
     */
    OnlineParameters(byte[] otaHandlerResponse, String suid, String sdUUID, String taUUID, Long taVersion) {
        // The raw handler response is Base64-encoded without line breaks; no symmetric key is
        // carried.
        this.suid = suid;
        this.sdUUID = sdUUID;
        this.taUUID = taUUID;
        this.taVersion = taVersion == null ? "" :Long.toString(taVersion);
        this.otahandlerResponse = Base64.encodeToString(otaHandlerResponse, Base64.NO_WRAP);
        this.encryptedSymmetricKey = null;
    }

    /**
     * Constructor (used for recording an activation)
     */
    OnlineParameters(String suid, String taUUID)
    {
        // The SD UUID is "" here, while taVersion and otahandlerResponse stay null; the activation
        // request reads neither.
        this.suid = suid;
        this.taUUID = taUUID;
        this.sdUUID = "";
        this.encryptedSymmetricKey = null;
    }

    String getEncryptedSymmetricKey()
    {
        return this.encryptedSymmetricKey;
    }

    String getOtahandlerResponse()
    {
        return this.otahandlerResponse;
    }

    String getSdUUID()
    {
        return this.sdUUID;
    }

    String getSuid()
    {
        return this.suid;
    }

    String getTaUUID()
    {
        return this.taUUID;
    }

    String getTaVersion()
    {
        return this.taVersion;
    }

    /**
     * Gives an overview of parameters passed to the THP Agent
     * @return overview
     */
    @Override
    public String toString() {
        // Every field is printed, including the encrypted symmetric key.
        return "OnlineParameters{" +
                "suid='" + suid + '\'' +
                ", sdUUID='" + sdUUID + '\'' +
                ", otahandlerResponse='" + otahandlerResponse + '\'' +
                ", taVersion='" + taVersion + '\'' +
                ", taUUID='" + taUUID + '\'' +
                ", encryptedSymmetricKey='" + encryptedSymmetricKey + '\'' +
                '}';
    }
}
