/*
 * Serves byte payloads for named agent operations, either straight from a parsed TABundle or by
 * going online through OnlineHelper with values taken from a string parameter map. getPayload
 * dispatches on the operation string. Bundle-backed operations return one stored octet string.
 * Personalization, unblock and decryption-key operations decode Base64 and ASN.1 request payloads
 * from the map and hand OnlineParameters to OnlineHelper. The decrypted key is cached in a field
 * shared by the unblock and key paths, so an unblock call carrying ENCRYPTED_DECRYPTION_KEY can
 * spare a later DECRYPTED_DECRYPTION_KEY request its own online round trip. Without a bundle, only
 * GET_TEE_DEFINITION is answered.
 */
package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.util.Base64;

import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.BERDecodingException;
import com.talnobex.asn1types.gp.UnblockSDRequest;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.personalization.StoreDataCmdsSecurityContainer;
import com.talnobex.asn1types.talnobex.PersonalizationBundle;
import com.talnobex.asn1types.talnobex.TABundle;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;

import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DefaultTAManager implements TAManager {

    /**
     * Source of every bundle-backed payload; it stays null with the two-argument constructor,
     * which limits getPayload to GET_TEE_DEFINITION.
     */
    private TABundle bundle;
    private final Configuration configuration;
    /**
     * Cached symmetric key, filled either by getUnblockL2SD on the encrypted-key path or by the
     * first DECRYPTED_DECRYPTION_KEY request, and then returned unchanged by later requests.
     */
    private byte[] decryptedEncryptionKey;
    private final Logger log;
    private final Context ctx;


    DefaultTAManager(TABundle bundle, Configuration configuration, Context ctx) {
        this(configuration, ctx);
        this.bundle = bundle;
    }

    /**
     * Base constructor the other two delegate to; the logger's level and use case are read from
     * the configuration, so it must not be null.
     */
    DefaultTAManager(Configuration configuration, Context ctx) {
        this.configuration = configuration;
        log = new Logger(this.configuration.getLogLevel(), "DEFAULT_TA_MANAGER", this.configuration.getUseCase());
        this.ctx = ctx;
    }

    /**
     * Reads one BER-encoded TABundle from the stream; decoding errors are rethrown as they are,
     * while any other IOException is wrapped in the unchecked IOError.
     */
    DefaultTAManager(InputStream inputStream, Configuration configuration, Context ctx) throws IOException {
        this(configuration, ctx);
        try {

            log.debug("parsing bundle");
            BERDecoder decoder = new BERDecoder(inputStream);
            bundle = decoder.readObject(TABundle.class);
            log.debug("bundle parsed");
        } catch (BERDecodingException exc) {
            throw exc;
        } catch (IOException exc) {
            throw new IOError(exc);
        }

    }

    private byte[] getDecryptedEncryptionKey(Map<String, String> parameters) throws SDKException, NoSuchAlgorithmException, IOException, NotPermittedException {
        // The Base64 unblock request payload is parsed as a GetSdDefRespSecurityContainer, from
        // which the UnblockSDRequest sent online is built.
        GetSdDefRespSecurityContainer getSdDefRespSecurityContainer = ASN1Utils.decodeASN1(Base64.decode(parameters.get("UNBLOCK_REQ_PAYLOAD"), Base64.DEFAULT), GetSdDefRespSecurityContainer.class);
        UnblockSDRequest unblockSDRequest = ASN1Utils.buildUnblockRequest(getSdDefRespSecurityContainer);
        // This key is optional and absent means null, whereas BUNDLED_TA_VERSION must hold a
        // decimal number because Long.valueOf throws NumberFormatException on a missing or
        // malformed value.
        String encryptedDecryptionKey = parameters.containsKey("ENCRYPTED_DECRYPTION_KEY") ? parameters.get("ENCRYPTED_DECRYPTION_KEY") : null;
        Long bundledTAVersion = Long.valueOf(parameters.get("BUNDLED_TA_VERSION"));
        // TA_UUID arrives in Base64 and is passed on as hex, two characters per byte, so a 16-byte
        // UUID becomes 32 characters.
        byte[] taUUID = Base64.decode(parameters.get("TA_UUID"), Base64.DEFAULT);
        String hexTAUUID = HexUtils.toHexString(taUUID);

        OnlineParameters onp = new OnlineParameters(unblockSDRequest, bundledTAVersion, hexTAUUID, encryptedDecryptionKey);
        // The DECRYPTION_KEY use case asks only for the symmetric key; unlike getUnblockL2SD, this
        // path never fetches unblock commands.
        OnlineHelper helper = new OnlineHelper(onp, ctx, configuration, OnlineUseCases.DECRYPTION_KEY);
        return helper.getSymmetricKey();
    }

    /**
     * Fetches personalization commands online and returns one encoded byte array per
     * StoreDataCmdsSecurityContainer, in the order the PersonalizationBundle lists them; every
     * checked failure of the online call is wrapped in SDKException.
     */
    private List<byte[]> getPersonalizationData(Map<String, String> parameters) throws SDKException {
        GetSdDefRespSecurityContainer getSdDefRespSecurityContainer = ASN1Utils.decodeASN1(Base64.decode(parameters.get("PERSONALIZATION_REQ_PAYLOAD"), Base64.DEFAULT), GetSdDefRespSecurityContainer.class);
        log.trace("getting suid from Get SD Def command response");
        // The suid and the L2 SD UUID are both read as hex strings from the same nested
        // unblock-response crypto data.
        String suid = getSdDefRespSecurityContainer.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().getEmbeddedSecurityContainer().getSecurityContainer().getContainerContent().getCommandResponse().getCryptoData().getUnblockSDResponseCryptoData().getSuid().getValueOctetsAsHexString();
        log.trace("suid from Get SD Def command response:" + suid);

        log.trace("getting L2 UUID from Get SD Def command response");
        String uuid = getSdDefRespSecurityContainer.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().getEmbeddedSecurityContainer().getSecurityContainer().getContainerContent().getCommandResponse().getCryptoData().getUnblockSDResponseCryptoData().getSdUUID().getValueOctetsAsHexString();
        log.trace("L2 UUID from SD Def command response:" + uuid);
        byte[] taUUID = Base64.decode(parameters.get("TA_UUID"), Base64.DEFAULT);
        String hexTAUUID = HexUtils.toHexString(taUUID);

        // The raw decoded payload is sent as it arrived; the parsed container above serves only to
        // obtain the two identifiers.
        OnlineParameters onp = new OnlineParameters(Base64.decode(parameters.get("PERSONALIZATION_REQ_PAYLOAD"), Base64.DEFAULT), suid, uuid, hexTAUUID, null);
        OnlineHelper helper = new OnlineHelper(onp, ctx, configuration, OnlineUseCases.PERSONALIZATION);

        byte[] tempCmds;
        log.info("going online to retrieve personalization commands from TAM server");
        try {
            tempCmds = helper.getCommand();
        } catch (NotPermittedException exc) {
            throw new SDKException(exc.getMessage(), exc);

        } catch (NoSuchAlgorithmException exc) {
            throw new SDKException(exc.getMessage(), exc);
        } catch (IOException exc) {
            throw new SDKException(exc.getMessage(), exc);
        }
        log.info("Received Personalization commands from TAM server");
        log.trace("deserializing personalization commands into a PersonalizationBundle instance");
        PersonalizationBundle persoCmds = ASN1Utils.decodeASN1(tempCmds, PersonalizationBundle.class);
        log.trace("deserialization successful");
        // Presized to the command count, so an empty command sequence yields an empty list, not
        // null.
        List<byte[]> cmds = new ArrayList<byte[]>(persoCmds.getPackagedPersoCommands().size());
        for (StoreDataCmdsSecurityContainer storeDataCmdsSecurityContainer : persoCmds.getPackagedPersoCommands()) {
            cmds.add(storeDataCmdsSecurityContainer.toByteArray());
        }
        return cmds;
    }

    /**
     * Returns the unblock command for the L2 security domain; NotPermittedException and
     * IOException from the online call propagate unchanged, and only NoSuchAlgorithmException is
     * wrapped.
     */
    private byte[] getUnblockL2SD(Map<String, String> parameters) throws SDKException, NotPermittedException, IOException {
        GetSdDefRespSecurityContainer getSdDefRespSecurityContainer = ASN1Utils.decodeASN1(Base64.decode(parameters.get("UNBLOCK_REQ_PAYLOAD"), Base64.NO_WRAP), GetSdDefRespSecurityContainer.class);
        UnblockSDRequest unblockSDRequest = ASN1Utils.buildUnblockRequest(getSdDefRespSecurityContainer);

        String encryptedDecryptionKey = parameters.containsKey("ENCRYPTED_DECRYPTION_KEY") ? parameters.get("ENCRYPTED_DECRYPTION_KEY") : null;
        Long bundledTAVersion = Long.valueOf(parameters.get("BUNDLED_TA_VERSION"));
        byte[] taUUID = Base64.decode(parameters.get("TA_UUID"), Base64.DEFAULT);
        String hexTAUUID = HexUtils.toHexString(taUUID);

        OnlineParameters onp = new OnlineParameters(unblockSDRequest, bundledTAVersion, hexTAUUID, encryptedDecryptionKey);
        log.trace("remote unblock parameters:\n%s", onp);
        byte[] unblockCmds;
        try {

            // With an encrypted key present, one online call returns both the unblock command and
            // the symmetric key, and the key is cached here as a side effect for
            // DECRYPTED_DECRYPTION_KEY.
            if (encryptedDecryptionKey != null) {
                EncryptedTAUnblockCommands cmds = new OnlineHelper(onp, ctx, configuration, OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY).getUnblockAndSymmetricKey();
                unblockCmds = cmds.getUnblockSD();
                decryptedEncryptionKey = cmds.getSymmetricKeyStoreData();
            } else {
                // Without a key, the enrollment response is a set of commands from which the
                // unblock command is extracted.
                unblockCmds = new OnlineHelper(onp, ctx, configuration, OnlineUseCases.ENROLLMENT).getCommand();
                unblockCmds = ASN1Utils.extractUnblockCommandFromSet(unblockCmds, log);
            }
        } catch (NoSuchAlgorithmException exc) {
            throw new SDKException(exc.getMessage(), exc);
        }

        return unblockCmds;
    }

    /**
     * Operation names are matched exactly and case-sensitively. With a bundle, an unrecognized
     * operation returns an empty list; without one, anything but GET_TEE_DEFINITION returns null.
     * Callers must handle null, empty and one-element results, and PERSONALIZATION_DATA may return
     * several elements.
     */
    @Override
    public List<byte[]> getPayload(String agentOperation, Map<String, String> parameters) throws Exception {

        List<byte[]> payload = null;
        if (bundle != null) {
            payload = new ArrayList<byte[]>(1);
            if ("GET_L1_SD_DEFINITION".equals(agentOperation)) {
                payload.add(bundle.getL1SDDefinition().getValueOctets());
            } else if ("GET_L2_SD_DEFINITION".equals(agentOperation)) {
                payload.add(bundle.getL2SDDefinition().getValueOctets());
            } else if ("GET_TA_DEFINITION".equals(agentOperation)) {
                payload.add(bundle.getTaDefinition().getValueOctets());
            } else if ("GET_TA_VERSION".equals(agentOperation)) {
                payload.add(bundle.getTaVersion().getValueOctets());
            } else if ("INSTALL_L1_SD".equals(agentOperation)) {
                payload.add(bundle.getL1InstallSD().getValueOctets());
            } else if ("INSTALL_L2_SD".equals(agentOperation)) {
                payload.add(bundle.getL2InstallSD().getValueOctets());
            } else if ("INSTALL_TA".equals(agentOperation)) {
                payload.add(bundle.getInstallTA().getValueOctets());
            } else if ("LOCK_TA".equals(agentOperation)) {
                payload.add(bundle.getLockTA().getValueOctets());
            } else if ("PERSONALIZATION_DATA".equals(agentOperation)) {
                // Replaces the one-element list with the full command list.
                payload = getPersonalizationData(parameters);
            } else if ("UNBLOCK_L2_SD".equals(agentOperation)) {
                payload.add(getUnblockL2SD(parameters));
            } else if ("UNINSTALL_TA".equals(agentOperation)) {
                payload.add(bundle.getUninstallTA().getValueOctets());
            } else if ("UPDATE_TA".equals(agentOperation)) {
                payload.add(bundle.getUpdateTA().getValueOctets());
            } else if ("ENCRYPTED_DECRYPTION_KEY".equals(agentOperation)) {
                // only an unblock payload of exactly 512 bytes carries the encrypted key
                if (bundle.getUnblockSD().getValueOctets().length == 512)
                {
                    payload.add(bundle.getUnblockSD().getValueOctets());
                } else {
                    // Null, not an empty list, signals that the bundle's unblock payload is not
                    // the encrypted-key form.
                    payload = null;
                }
            } else if ("DECRYPTED_DECRYPTION_KEY".equals(agentOperation)) {
                // The first request goes online; later requests, and any request after an unblock
                // that set the key, reuse the cached value.
                if (decryptedEncryptionKey == null) {
                    decryptedEncryptionKey = getDecryptedEncryptionKey(parameters);
                    payload.add(decryptedEncryptionKey);
                } else {
                    payload.add(decryptedEncryptionKey);
                }
            }
        } else {
            if ("GET_TEE_DEFINITION".equals(agentOperation)) {
                payload = new ArrayList<byte[]>(1);
                // Fixed TEE definition returned when no bundle is loaded.
                payload.add(HexUtils.toByteArray("771202021600300C0201016007020216007F6100"));
            }
        }
        return payload;
    }
}
