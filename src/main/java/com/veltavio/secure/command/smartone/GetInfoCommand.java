/*
 * Selects the card application for the given org code without mutual authentication and returns
 * the file control information parsed by analysisOTPFCI.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.media.IConnector;

public class GetInfoCommand extends SelectFileCommand {

	public GetInfoCommand(IConnector mediator, String orgCode, Context context) {
		super(mediator, context);
		// Takes the org code directly, unlike the commands that cut it from a serial.
		setOrgCode(orgCode, (byte) 5);
		setSkipMutualAuth();
	}

	@Override
	protected byte[] run() throws CardException {
		ATLog.d(LOG_TAG, "<JYH> GetInfoCommand::run");
		byte[] response;

		response = super.run();

		return analysisOTPFCI(response);
	}

}
