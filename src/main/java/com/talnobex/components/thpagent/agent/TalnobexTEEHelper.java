package com.talnobex.components.thpagent.agent;

import com.talnobex.asn1types.utils.HexUtils;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.Context;
import com.talnobex.teec4java.Direction;
import com.talnobex.teec4java.MemoryReference;
import com.talnobex.teec4java.Session;
import com.talnobex.teec4java.TalnobexSession;

/**
 * This is the helper used to talk to the SDTA through {@link TalnobexSession} instances.
 */
class TalnobexTEEHelper extends TEEHelper {

	// Size of the buffer receiving the SDTA response
	private static final int RETBUF_SIZE = 10 * 1024;

	// Command id used to invoke the SDTA
	private static final int TAF_HANDLE_AUTHORIZATION = 0xC20000;

	// SDTA UUID
	static final byte[] SDTA_UUID = new byte[]{
		(byte) 0x60, (byte) 0x3E, (byte) 0x14, (byte) 0x82,
		(byte) 0xA5, (byte) 0xC6, (byte) 0x55, (byte) 0x82,
		(byte) 0xB9, (byte) 0x19, (byte) 0xD3, (byte) 0x01,
		(byte) 0x6A, (byte) 0x17, (byte) 0x1F, (byte) 0xC5
	};

	TalnobexTEEHelper(final Logger logger) {
		super(logger);
	}

	/**
	 * Copies bytes from a byte buffer of arbitrary length to an appropriately sized one, based on the amount of bytes returned by the SDTA itself.<br/>
	 * <ul>
	 * <li>if the buffer is larger than the actual received payload, only the first {@code payloadSize} bytes are copied.</li>
	 * <li>otherwise the byte array is returned as is; a warning is logged if the size is negative.</li>
	 * </ul>
	 *
	 * @param response    bytes received from the JNI method.
	 * @param payloadSize amount of bytes returned from the SDTA.
	 *
	 * @return a correctly sized, appropriately copied byte array. If the array cannot be properly sized, the array is returned as is.
	 */
	private byte[] copySDTAResponseIntoAppropriatelySizedArray(final byte[] response, final int payloadSize) {
		final byte[] returnValue;

		// Example: a buffer of 10240 bytes with a reported size of 300 gives a 300-byte copy. An
		// equal size returns the same array. A size larger than the buffer also returns the whole
		// buffer unchanged.
		if (response.length > payloadSize && payloadSize >= 0) {
			// array is larger than actual data
			returnValue = new byte[payloadSize];
			System.arraycopy(response, 0, returnValue, 0, payloadSize);
		} else {
			// either the requested length is negative or the array is not larger than
			// reported: the byte array is returned as is.
			if (payloadSize < 0) {
				// The negative size is only logged; the full buffer is still returned.
				log.warn("a negative requested size was supplied (%d), possible overflow?", payloadSize);
			}
			returnValue = response;
		}

		return returnValue;
	}

	@Override
	public Session createSessionToSDTA() throws TEEUnavailableException {
		final Context context;
		final Session session;

		log.trace("creating context");
		// The caller owns the returned session and must close it.
		context = new Context(null);
		log.trace("context created");

		session = new TalnobexSession(context, SDTA_UUID, log);

		log.debug("session successfully opened to SDTA");

		return session;
	}

	@Override
	public byte[] sendCommandToSDTA(final byte[] payload) throws TEEUnavailableException {
		// With a null session, the overload below opens and closes its own session and context on
		// every call.
		return sendCommandToSDTA(payload, null);
	}

	@Override
	public byte[] sendCommandToSDTA(final byte[] payload, Session session) throws TEEUnavailableException {
		boolean doCleanup = false;
		Context context = null;
		byte[] returnValue;

		try {
			// A closed session passed in is replaced by a new one that is closed before returning.
			// The caller's object stays closed.
			if (session == null || !session.isOpen()) {
				log.trace("no Session was provided: one will be created and closed at the end of this method");
				doCleanup = true;

				log.trace("creating context");
				context = new Context(null);
				log.trace("context created");

				session = new TalnobexSession(context, SDTA_UUID, log);

				log.debug("session successfully opened to SDTA");
			}

			final MemoryReference sentMemory = new MemoryReference(Direction.IN, payload);
			// The reply can never exceed RETBUF_SIZE, 10 * 1024 = 10240 bytes.
			final MemoryReference receivedMemory = new MemoryReference(Direction.OUT, new byte[RETBUF_SIZE]);

			// Now send the command to the SDTA
			session.invoke(TAF_HANDLE_AUTHORIZATION, sentMemory, receivedMemory);
			log.trace("command successfully executed. Response length is " + receivedMemory.size);

			// now copy the SDTA result into a correctly sized array.
			log.trace("copying SDTA response into a byte array of size " + receivedMemory.size);
			returnValue = copySDTAResponseIntoAppropriatelySizedArray(receivedMemory.buffer, receivedMemory.size);
			log.trace("array copy successful. Raw SDTA response:" + HexUtils.toHexString(returnValue));

		} catch (TEEUnavailableException e) {
			// on TEE errors the session and context are always released
			doCleanup = true;
			// Forcing cleanup here closes the session even when the caller supplied it.
			throw e;
		} finally {
			if (doCleanup) {
				log.trace("closing session and context");
				// The session may be null if opening it threw, while the context was already
				// created and still needs closing.
				if (session != null) {
					session.close();
					log.debug("session to SDTA closed");
				}

				if (context != null) {
					context.close();
					log.trace("context closed");
				}
			}
		}
		return returnValue;
	}
}
