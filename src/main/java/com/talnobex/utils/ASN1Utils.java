/*
 * Helpers for the ASN.1 messages exchanged with the server. decodeASN1 turns BER bytes into a
 * requested type, and extractUnblockCommandFromSet uses it to pull the command bytes out of a
 * PackagedCommand. buildUnblockRequest assembles an UnblockSDRequest from an already decoded
 * GetSdDefRespSecurityContainer. Decode failures surface as SDKException carrying the input as
 * hex.
 */
package com.talnobex.utils;

import com.velvefen.pcd.util.asn1.BERDecoder;
import com.talnobex.asn1types.gp.CmdRespPayload;
import com.talnobex.asn1types.gp.ContainerContent;
import com.talnobex.asn1types.gp.PackagedCommand;
import com.talnobex.asn1types.gp.UnblockSDRequest;
import com.talnobex.asn1types.gp.constants.ContainerTypes;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.SDKException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ASN1Utils
{

	/**
	 * Takes the return code from the outer CmdRespPayload, the crypto data from the inner command
	 * response, and the version from the embedded security container. Every getter along these
	 * chains must return non-null, or a NullPointerException results.
	 */
	public static UnblockSDRequest buildUnblockRequest(GetSdDefRespSecurityContainer getSdDefRespSecurityContainer) {

		CmdRespPayload cmdRespPayload = new CmdRespPayload(getSdDefRespSecurityContainer.getContainerContent().getCmdRespPayload().getReturnCode());

		//copy the cryptoData that encrypt the OperationData (the commandResponse)
		cmdRespPayload.setCryptoData(getSdDefRespSecurityContainer
										.getContainerContent()
										.getCmdRespPayload()
										.getGetSdDefCmdRespSecurityDomain()
										.getEmbeddedSecurityContainer()
										.getSecurityContainer()
										.getContainerContent()
										.getCommandResponse()
										.getCryptoData()
									);

		// The second constructor argument is left null, so only the container type and the payload
		// are carried.
		ContainerContent containerContent = new ContainerContent(ContainerTypes.ADMIN_GENERIC_CONT_TYPE, null, cmdRespPayload);

		//copy container version
		return new UnblockSDRequest(getSdDefRespSecurityContainer.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().getEmbeddedSecurityContainer().getSecurityContainer().getVersion(), containerContent);
	}

	/**
	 * Reads one object of type cls from a BER stream over the whole array. An IOException is
	 * wrapped in SDKException whose message holds the input in hex, capped at 4096 bytes by
	 * toHexString.
	 */
	public static <T> T decodeASN1(byte[] rawASN1, Class<T> cls) throws SDKException {
		try {
			BERDecoder decoder = new BERDecoder(new ByteArrayInputStream(rawASN1));
			return decoder.readObject(cls);
		}
		catch (IOException e) {
			throw new SDKException(String.format("error while deserializing %s into %s", HexUtils.toHexString(rawASN1), cls.getName()), e);
		}
	}

	public static byte[] extractUnblockCommandFromSet(byte[] set, Logger logger) throws SDKException {
		logger.debug("getting the unblock command from the ASN.1 SET sent by the server");

		try {
			// The set is decoded as a PackagedCommand, and the command bytes are the value octets
			// of its object identifier field.
			PackagedCommand packagedCommand = decodeASN1(set, PackagedCommand.class);
			byte[] packagedCommandBytes = packagedCommand.getObjectIdentifier().getValueOctets();

			// The guard skips the hex conversion entirely when debug output would be dropped.
			if (logger.isLoggable(LogLevel.DEBUG)) {
				logger.debug("unblock command extracted from set: %s", HexUtils.toHexString(packagedCommandBytes));
			}
			return packagedCommandBytes;
		}
		catch (SDKException e) {
			// Logs the raw input before rethrowing, so the caller still receives the original
			// exception.
			logger.error("error while extracting unblock command from %s", HexUtils.toHexString(set));
			throw e;
		}
	}

}
