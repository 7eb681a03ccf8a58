/*
 * Reads the card's RSA modulus without mutual authentication. run selects through the parent,
 * sends the modulus request and returns only the response data from GetByteOut.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.media.IConnector;

public class GetModulusCommand extends SelectFileCommand {
	public GetModulusCommand(IConnector mediator, String serialNumber, Context context) {
		super(mediator, context);
		// The serial needs at least six characters.
		String orgCode = serialNumber.substring(0, 6);
		setOrgCode(orgCode, (byte) 5);
		setSkipMutualAuth();
	}

	public byte[] getModulus() throws CardException {
		ATLog.d(LOG_TAG, "<JYH> GetModulusCommand::getModulus {");
		byte[] response;

		CLA = (byte) 0x80;
		INS = (byte) 0x10;
		P1 = (byte) 0x00;
		P2 = (byte) 0x05;
		LE = (byte) 0x80;

		response = Transmit(CLA, INS, P1, P2, null, LE);
		OnTransmit("GetModulusCommand", response);

		if (!IsResponseSuccess(response)) {
			// Unlike the same request in DissueOTPCommand, a failure here carries the raw status
			// word instead of a prefixed hex code.
			throw new CardException("****** GetModulusCommand failed", GetSW(response));
		}

		ATLog.d(LOG_TAG, "<JYH> GetModulusCommand::getModulus }");

		return response;
	}

	@Override
	protected byte[] run() throws CardException {
		ATLog.d(LOG_TAG, "<JYH> GetModulusCommand::run {");
		byte[] data = null;

		super.run();

		data = getModulus();

		ATLog.d(LOG_TAG, "<JYH> GetModulusCommand::run }");

		return GetByteOut(data);
	}
}
