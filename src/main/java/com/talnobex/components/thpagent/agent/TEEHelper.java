package com.talnobex.components.thpagent.agent;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.talnobex.components.thpagent.agent.asn1.cmdresp.SecurityContainer;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.Session;
import com.talnobex.utils.ASN1Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * This is the base class to all helpers used to communicate with the SDTA.
 */
abstract class TEEHelper {
	/**
	 * Kept as a boxed Long because return codes come back as Long; it is compared with equals(),
	 * since == on boxed values compares references.
	 */
	protected static final Long TEE_SUCCESS = 0L;

	protected Logger log;

	/**
	 * Constructs a new instance.
	 *
	 * @param logger the logger used to show information to the console.
	 */
	TEEHelper(final Logger logger) {
		this.log = logger;
	}

	/**
	 * Closes a session to the SDTA.
	 *
	 * @param session the session to be closed. Can be null, in which case no operation is performed.
	 */
	void closeSessionToSDTA(final Session session) {
		// Logs at debug level here, while the two-argument overload logs the null case at trace
		// level.
		if (session == null) {
			log.debug("session is null");
		} else {
			log.debug("closing session to SDTA");
			session.close();
			log.debug("closed session to SDTA");
		}
	}

	/**
	 * Closes a session to the SDTA.
	 *
	 * @param session               the session to be closed. Can be null, in which case no operation is performed.
	 * @param destroySessionObjects whether the session should be closed through {@code close(true)} instead of {@code close()}.
	 */
	void closeSessionToSDTA(final Session session, final boolean destroySessionObjects) {
		if (session != null) {
			log.debug("closing session to SDTA");
			if (destroySessionObjects) {
				// executeCommand uses this variant on every failure path.
				session.close(true);
			} else {
				session.close();
			}
			log.debug("closed session to SDTA");
		} else {
			log.trace("session is null");
		}
	}

	/**
	 * Creates a session to the SDTA.
	 *
	 * @return the created session. The session must be closed by the caller to avoid resource leaks.
	 */
	abstract Session createSessionToSDTA() throws TEEUnavailableException;

	/**
	 * Executes an SDTA command.
	 *
	 * @param sendRawPayload    the command payload.
	 * @param session           the session to the SDTA that must be used to send the command. On successful execution, the session is not closed. On the other hand, if any exception is thrown, the session is closed.
	 * @param expectedReturnCode the expected return code for the executed operation (normally: {@link #TEE_SUCCESS}).
	 * @return an instance of {@link ExecuteCommandResult} containing the raw response bytes buffer and the return code.
	 * @throws TEEUnavailableException if the command is successfully sent but the SDTA return an unexpected return code, or if the command could not be sent to the SDTA (e.g. in the event of TEE unavailability)
	 * @throws SDKException in the event command is properly sent but the SDTA response cannot be properly deserialized (e.g. because of ASN.1 unmarshalling errors or similar).
	 */
	ExecuteCommandResult executeCommand(final byte[] sendRawPayload,
									final Session session,
									final Long expectedReturnCode) throws TEEUnavailableException, SDKException {
		// A null expectedReturnCode gives a one-element set holding null, which passes the
		// emptiness check in the set-based overload.
		final Set<Long> listOfExpectedReturnCodes = new HashSet<>(1);
		listOfExpectedReturnCodes.add(expectedReturnCode);
		return executeCommand(sendRawPayload, session, listOfExpectedReturnCodes, null);
	}

	/**
	 * Executes an SDTA command.
	 *
	 * @param sendRawPayload    the command payload.
	 * @param session           the session to the SDTA that must be used to send the command. On successful execution, the session is not closed. On the other hand, if any exception is thrown, the session is closed.
	 * @param expectedReturnCode the expected return code for the executed operation (normally: {@link #TEE_SUCCESS}).
	 * @param responseClass     the expected class instance to which the SDTA response should be deserialized.
	 * @return an instance of {@link ExecuteCommandResult} containing both the deserialized SDTA response and the raw response bytes buffer.
	 * @throws TEEUnavailableException if the command is successfully sent but the SDTA return an unexpected return code, or if the command could not be sent to the SDTA (e.g. in the event of TEE unavailability)
	 * @throws SDKException in the event command is properly sent but the SDTA response cannot be properly deserialized (e.g. because of ASN.1 unmarshalling errors or similar).
	 */
	<T extends ASN1Encodable> ExecuteCommandResult executeCommand(final byte[] sendRawPayload,
																				  final Session session,
																				  final Long expectedReturnCode,
																				  final Class<T> responseClass) throws TEEUnavailableException, SDKException {
		final Set<Long> listOfExpectedReturnCodes = new HashSet<>(1);
		listOfExpectedReturnCodes.add(expectedReturnCode);
		return executeCommand(sendRawPayload, session, listOfExpectedReturnCodes, responseClass);
	}

	/**
	 * Executes an SDTA command.
	 *
	 * @param sendRawPayload           the command payload.
	 * @param session                  the session to the SDTA that must be used to send the command. On successful execution, the session is not closed.
	 * @param expectedReturnCodes the expected return codes for the executed operation (at least one return code should be provided).
	 * @return an instance of {@link ExecuteCommandResult} containing the raw response bytes buffer and the return code.
	 * @throws TEEUnavailableException if the command is successfully sent but the SDTA return an unexpected return code, or if the command could not be sent to the SDTA (e.g. in the event of TEE unavailability)
	 * @throws SDKException            in the event command is properly sent but the SDTA response cannot be properly deserialized (e.g. because of ASN.1 unmarshalling errors or similar).
	 */
	ExecuteCommandResult executeCommand(final byte[] sendRawPayload,
									final Session session,
									final Set<Long> expectedReturnCodes) throws TEEUnavailableException, SDKException {
		return executeCommand(sendRawPayload, session, expectedReturnCodes, null);
	}

	/**
	 * Executes an SDTA command.
	 *
	 * @param sendRawPayload           the command payload.
	 * @param session                  the session to the SDTA that must be used to send the command. On successful execution, the session is not closed.
	 * @param expectedReturnCodes the expected return codes for the executed operation (at least one return code should be provided).
	 * @param responseClass            the expected class instance to which the SDTA response should be deserialized.
	 * @return an instance of {@link ExecuteCommandResult} containing both the deserialized SDTA response and the raw response bytes buffer.
	 * @throws TEEUnavailableException if the command is successfully sent but the SDTA return an unexpected return code, or if the command could not be sent to the SDTA (e.g. in the event of TEE unavailability)
	 * @throws SDKException            in the event command is properly sent but the SDTA response cannot be properly deserialized (e.g. because of ASN.1 unmarshalling errors or similar).
	 */
	@SuppressWarnings("unchecked")
	<T extends ASN1Encodable> ExecuteCommandResult executeCommand(final byte[] sendRawPayload,
																				  final Session session,
																				  final Set<Long> expectedReturnCodes,
																				  final Class<T> responseClass) throws TEEUnavailableException, SDKException {

		// Checked before anything is sent, so this IllegalArgumentException leaves the session
		// open, unlike every other failure in this method.
		if (expectedReturnCodes == null || expectedReturnCodes.isEmpty()) {
			throw new IllegalArgumentException("the list of valid return codes is empty");
		}

		final byte[] result;
		final Long returnCode;

		try {
			result = sendCommandToSDTA(sendRawPayload, session);
			// Will throw SDKException if there are errors in the response
			final SecurityContainer securityContainer = ASN1Utils.decodeASN1(result, SecurityContainer.class);
			returnCode = securityContainer.getReturnCode();
		} catch (final TEEUnavailableException e) {
			log.error("unable to send command to SDTA, returned result: 0x%08X, message: %s", e.getNativeReturnCode(), e.getMessage());
			// Every failure path closes the session with destroySessionObjects set, so callers
			// must not reuse the session after an exception from this method.
			closeSessionToSDTA(session, true);
			throw e;
		} catch (final SDKException e) {
			log.error("unable to parse response from SDTA, error: %s", e.getMessage());
			closeSessionToSDTA(session, true);
			throw e;
		}

		// A transport that worked but returned an unlisted code is still reported as
		// TEEUnavailableException carrying that code, and the session is closed first.
		if (!expectedReturnCodes.contains(returnCode)) {
			closeSessionToSDTA(session, true);
			log.error("SDTA returned an unexpected value: 0x%08X", returnCode);
			log.trace("expected values for this command:");
			for (final Long returnCodeOption : expectedReturnCodes) {
				log.trace("0x%08X", returnCodeOption);
			}
			throw new TEEUnavailableException(String.format("SDTA returned an unexpected value: 0x%08X", returnCode), returnCode);
		}

		log.debug("SDTA returned the expected value 0x%08X", returnCode);

		final ASN1Encodable response;

		// The typed decode runs only for TEE_SUCCESS. An expected non-success code returns a null
		// response with the raw bytes, so callers must check the return code before using the
		// response.
		if (responseClass != null && TEE_SUCCESS.equals(returnCode)) {
			try {
				response = ASN1Utils.decodeASN1(result, responseClass);
			} catch (SDKException e) {
				closeSessionToSDTA(session, true);
				log.error("error while deserializing the SDTA response to a %s instance", responseClass.getName());
				throw e;
			}

			return new ExecuteCommandResult<>(response, result, returnCode);
		} else {
			// Also reached when responseClass is null, even on success.
			return new ExecuteCommandResult<>(null, result, returnCode);
		}
	}

	/**
	 * Sends a command to the SDTA.
	 *
	 * @param payload the payload to be sent.
	 * @param session the session to the SDTA that must be used to send the command.
	 * @return the bytes coming from the SDTA (command is executed correctly even if SDTA return back an error message).
	 * @throws TEEUnavailableException in the event the command fails to be sent to the SDTA.
	 */
	abstract byte[] sendCommandToSDTA(final byte[] payload, final Session session) throws TEEUnavailableException;

	/**
	 * Sends a command to the SDTA.
	 *
	 * @param payload the payload to be sent.
	 * @return the bytes coming from the SDTA (command is executed correctly even if SDTA return back an error message).
	 * @throws TEEUnavailableException in the event the command fails to be sent to the SDTA.
	 */
	abstract byte[] sendCommandToSDTA(final byte[] payload) throws TEEUnavailableException;
}
