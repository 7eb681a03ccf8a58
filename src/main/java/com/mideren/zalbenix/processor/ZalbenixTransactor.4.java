package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAA1001;
import com.mideren.zalbenix.protocol.RAA1101;
import com.mideren.zalbenix.protocol.RAF6001;
import com.mideren.zalbenix.protocol.RAF6101;
import com.mideren.zalbenix.protocol.RBB1001;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RBB9001;
import com.mideren.zalbenix.protocol.RBB9101;
import com.mideren.zalbenix.protocol.RCC1001;
import com.mideren.zalbenix.protocol.RDD1001;
import com.mideren.zalbenix.protocol.RDD3101;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG1101;
import com.mideren.zalbenix.protocol.RGG1201;
import com.mideren.zalbenix.protocol.RGG1921;
import com.mideren.zalbenix.protocol.RGG4101;
import com.mideren.zalbenix.protocol.RGG4111;
import com.mideren.zalbenix.protocol.RGG4201;
import com.mideren.zalbenix.protocol.RGG4301;
import com.mideren.zalbenix.protocol.RHH2001;
import com.mideren.zalbenix.protocol.RHH2101;
import com.mideren.zalbenix.protocol.RKK1001;
import com.mideren.zalbenix.protocol.ROO1011;
import com.mideren.zalbenix.support.Constant;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Drives the applet and the request/response exchanges for one card session. Every request and
 * chip call stores its result in instance fields, so one instance should serve one flow at a time.
 */
public class ZalbenixTransactor {

	private String appletVersion;
	private Context context = null;
	private String terminalId = null;
	private String appVersion = null;
	private String appPlatform = null;
	private String sessionKey = null;
	private String phoneNumber = null;
	private String channelCode = null;
	private String branchCode = null;
	private String deviceKey = null;
	private ZalbenixAppletInterface appletInterface = null;
	private ChipData chipData = new ChipData();
	private OTAData otaData = null;
	private PacketTransactor packetTransactor = new PacketTransactor();
	private Packet packet = new Packet();
	private RecvPacket recvPacket = null;
	private byte[] packetData = null;
	private RDD1001 rdd1001Response = null;
	private RDD3101 rdd3101Response = null;
	private RDD4001 rdd4001Response = null;
	private RBB1001 rbb1001Response = null;
	private RBB2011 rbb2011Response = null;
	private RBB2101 rbb2101Response = null;
	private RBB3001 rbb3001Response = null;
	private RHH2001 rhh2001Response = null;
	private RHH2101 rhh2101Response = null;
	private RCC1001 rcc1001Response = null;

	private RGG4101 companyFeeResponse = null;

	private RGG4201 monthlyUsingPacket = null;

	private RGG4301 keyPacket = null;

	private RGG4111 payTypeResponse = null;

	/** Remaining attempts for the retrying network requests; decremented on every failure. */
	private int retryCount = 2;
	/**
	 * SimpleDateFormat is not thread-safe, and this single instance formats the timestamp of each
	 * request built here.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);

	/**
	 * Holds the result code of the most recent chip call only; each applet call overwrites it.
	 */
	private long chipResultCode = 0L;

	private Object appletContext;
	private String appletId;

	/**
	 * Reads centre id, card id and user code into chipData. Returns false when the chip result or
	 * either status-word byte is not the success value.
	 */
	private boolean getCardInfo() throws Exception
	{
		try {
			boolean ret = true;

			initAppletInterface();

			chipResultCode = appletInterface.getCardInfo(
					chipData.id_center,  chipData.id_ep, chipData.usercode, chipData.statusword);
			// One recovery attempt: unload and finalize the current interface, rebuild it, then
			// read again. A second failure is reported as false, not retried.
			if (chipResultCode != Constant.CHIP_ACCEPT_OK) {
				if (appletInterface != null) {
					unloadApplet();
					appletInterface.finalize();
				}
				appletInterface = null;
				initAppletInterface();
				chipResultCode = appletInterface.getCardInfo(
						chipData.id_center,  chipData.id_ep, chipData.usercode, chipData.statusword);
			}

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			// Any exception, including one from the retry, becomes ERROR_CE_10017, so the original
			// cause is not passed on.
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	/**
	 * Same as getCardInfo, but also reads the member card, valid date, cvs and member type.
	 * Recovery goes through resetLoadApplet instead of unload plus finalize.
	 */
	private boolean getCardInfoWithMembers() throws Exception
	{
		try {
			boolean ret = true;

			initAppletInterface();

			chipResultCode = appletInterface.getCardInfo(
					chipData.id_center,  chipData.id_ep, chipData.usercode,chipData.membercard,chipData.validdate,chipData.cvs,chipData.memberstype, chipData.statusword);
			if (chipResultCode != 0L) {
				resetLoadApplet();
				appletInterface = null;
				initAppletInterface();
				chipResultCode = appletInterface.getCardInfo(
						chipData.id_center,  chipData.id_ep, chipData.usercode,chipData.membercard,chipData.validdate,chipData.cvs,chipData.memberstype,chipData.statusword);
			}

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	/**
	 * Does not call initAppletInterface, so appletInterface must already be set. A null interface
	 * ends up as ERROR_CE_10017.
	 */
	private boolean getCardIntegratedInfo() throws Exception
	{
		try {
			boolean ret = true;

			chipResultCode = appletInterface.getCardInfo(
					chipData.id_center,  chipData.id_ep, chipData.usercode, chipData.arrbalance, chipData.statusword);

			if ((chipResultCode != 0L)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	/**
	 * Always builds a new interface from appletContext and appletId and replaces the current one.
	 * Returns -1 on any failure, so callers cannot tell a chip error from an exception.
	 */
	private int getZalbenixBalanceByUsim() {
		int zalbenixBalance = -1;
		boolean ret = true;

		try {
			appletInterface = new ZalbenixAppletInterface(appletContext, appletId);

			chipResultCode = appletInterface.getBalance(chipData.arrbalance, chipData.statusword);

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			if (ret) {
				zalbenixBalance = chipData.getIntOfArrayBalance();
			}
		}
		catch (Exception e) {
			// Only the exception path finalizes and clears the interface. A status-word failure
			// leaves the new interface in place.
			if (appletInterface != null) {
				appletInterface.finalize();
				appletInterface = null;
			}

		}

		return zalbenixBalance;
	}

	/**
	 * Uses whatever interface is current and swallows every exception. A null interface therefore
	 * also yields -1.
	 */
	private int getZalbenixBalanceForCheck() {
		int zalbenixBalance = -1;
		boolean ret = true;

		try {
			chipResultCode = appletInterface.getBalance(chipData.arrbalance, chipData.statusword);
			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}
			if (ret) {
				zalbenixBalance = chipData.getIntOfArrayBalance();
			}
		}
		catch (Exception e) {}

		return zalbenixBalance;
	}

	/**
	 * Same chip call as getCardIntegratedInfo, and it likewise needs appletInterface set
	 * beforehand.
	 */
	private boolean getIntegratedInfo() throws Exception
	{
		try {
			boolean ret = true;

			chipResultCode = appletInterface.getCardInfo(chipData.id_center, chipData.id_ep,
					chipData.usercode, chipData.arrbalance, chipData.statusword);

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	/**
	 * Pattern shared by the retrying requests. The request code is one below the reply class, e.g.
	 * "GG" 4100 is read as RGG4101. The socket is opened and released around each single exchange.
	 */
	private RecvPacket requestRgg4101(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			// The same body is parsed twice: once as a generic RecvPacket for the return value and
			// once into companyFeeResponse.
			this.companyFeeResponse = new RGG4101();
			this.companyFeeResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			// This catch also covers a reply body that fails to parse, so a malformed reply sends
			// the whole request again.
			packetTransactor.releaseSocket();

			// retryCount is shared by all retrying requests. From 2, the first failure leaves 1
			// and resends, and the second reaches 0 and throws. Earlier failures elsewhere reduce
			// the attempts left here.
			retryCount -= 1;
			if (retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			// The retry is a recursive call. Its result replaces the field that the call itself
			// reset to null.
			this.recvPacket = requestRgg4101(params);
		}

		return this.recvPacket;
	}

	private boolean initUnloadCard() throws Exception
	{
		try {
			boolean ret = true;

			chipResultCode = appletInterface.initUnload(
					chipData.alg_ep, chipData.bal_ep,
					chipData.id_center, chipData.id_ep, chipData.nt_ep,
					chipData.r_ep, chipData.sign1, chipData.statusword);

			if((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	/**
	 * otaData must be set before this runs, because its MAC, data and status-word arrays are
	 * passed to the chip. Status-word failure returns false without resetting the OTA applet.
	 */
	private boolean applyOtaUpdate(ROO1011 roo1011) throws Exception
	{
		try {
			boolean result = true;

			chipResultCode = appletInterface.ota(roo1011.getAutoLoadKey(), roo1011.getAutoLoadKey().length, this.otaData.autoloadMac,
					this.otaData.arrInt, true, this.otaData.statusword);
			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (this.otaData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (this.otaData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				result = false;
			}

			return result;
		}
		catch (Exception e) {
			// Only an exception resets the OTA applet before the error is raised.
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	private RecvPacket requestRgg4111(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4110, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			this.payTypeResponse = new RGG4111();

			this.payTypeResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4111(params);
		}
		return this.recvPacket;
	}

	/**
	 * Does nothing when no interface exists. All arguments are passed as null.
	 */
	private void unloadApplet()
	{
		if (this.appletInterface != null) {
			this.appletInterface.unload(null, null, null, null, null);
		}
	}

	/**
	 * Caches the version on first use. "02" maps to "2" and any other value to "3". An empty
	 * cached value is treated as unset and read again.
	 */
	private boolean isApplet3() throws Exception
	{
		if ((this.appletVersion == null) || (this.appletVersion.equals("")))
		{
			try
			{
				this.appletVersion = getAppletVer().equals("02") ? "2" : "3";
			}
			catch (Exception e)
			{
				// The exception is rethrown unchanged, so appletVersion stays unset and the next
				// call reads it again.
				throw e;
			}
		}
		return this.appletVersion.equals(const_.S2(3093));
	}

	// Only stores the response in monthlyUsingPacket; the returned packet stays null.
	private RecvPacket requestRgg4201(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4200, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.monthlyUsingPacket = new RGG4201();
			this.monthlyUsingPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4201(params);
		}
		return this.recvPacket;
	}

	private boolean initRecordUpdate() throws Exception
	{
		try {
			boolean ret = true;

			chipResultCode = appletInterface.initUpdateRecord(chipData.r_ep, chipData.statusword);

			if ((chipResultCode != Constant.CHIP_ACCEPT_OK)
					|| (chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE)
					|| (chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)) {
				ret = false;
			}

			return ret;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}
	}

	// Only stores the response in keyPacket; the returned packet stays null.
	private RecvPacket requestRgg4301(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 4300, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.keyPacket = new RGG4301();
			this.keyPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestRgg4301(params);
		}
		return this.recvPacket;
	}

	/**
	 * Does nothing when no interface exists. All arguments are passed as null.
	 */
	private void writeRecord()
	{
		if (this.appletInterface != null) {
			this.appletInterface.updateRecord(null, null, null);
		}
	}

	private RecvPacket requestPacket1910(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1910, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestPacket1910(params);
		}
		return this.recvPacket;
	}

	private RGG1921 rgg1921Recv = null;

	private RGG1921 requestRgg1921(String[] params) throws Exception
	{
		rgg1921Recv = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1920, deviceKey, params);

			this.packetTransactor.openSocket(this.context);
			byte[] body = this.packetTransactor.transactPacket(send);

			rgg1921Recv = new RGG1921();
			rgg1921Recv.setRecvBody(body);

			this.packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			this.packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			rgg1921Recv = requestRgg1921(params);
		}
		return rgg1921Recv;
	}

	private ROO1011 otaStep1Response = null;

	private ROO1011 requestRoo1011(String[] params) throws Exception
	{
		otaStep1Response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "OO", 1010, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			otaStep1Response = new ROO1011();
			otaStep1Response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			// Unlike the other retrying requests, exhaustion resets the OTA applet and rethrows
			// the last exception itself rather than ERROR_CE_10408.
			if (this.retryCount <= 0) {
				resetOtaApplet();
				throw e;
			}

			otaStep1Response = requestRoo1011(params);
		}

		return otaStep1Response;
	}

	private RAA1101 otaStatusPacket = null;

	private RAA1101 requestRaa1101(String[] params) throws Exception
	{
		otaStatusPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AA", 1100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			otaStatusPacket = new RAA1101();
			otaStatusPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			otaStatusPacket = requestRaa1101(params);
		}
		return otaStatusPacket;
	}

	private RAA1001 authResponse = null;

	private RAA1001 requestRaa1001(String[] params) throws Exception
	{
		authResponse = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AA", 1000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			authResponse = new RAA1001();
			authResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
			authResponse = requestRaa1001(params);
		}
		return authResponse;
	}

	private RecvPacket requestBb5000(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "BB", 5000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestBb5000(params);
		}
		return this.recvPacket;
	}

	private RAF6001 deductResponse = null;

	private RAF6001 requestRaf6001(String[] params) throws Exception
	{
		deductResponse = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AF", 6000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			deductResponse = new RAF6001();
			deductResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			// On exhaustion the load applet is reset before ERROR_CE_10408 is raised, so the chip
			// is not left mid-deduction.
			if (this.retryCount <= 0) {
				resetLoadApplet();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			deductResponse = requestRaf6001(params);
		}
		return deductResponse;
	}

	private RAF6101 chargeResponse = null;

	private RAF6101 requestRaf6101(String[] params) throws Exception
	{
		chargeResponse = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AF", 6100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			chargeResponse = new RAF6101();
			chargeResponse.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			// On exhaustion the load applet is reset before ERROR_CE_10408 is raised, as in
			// requestRaf6001.
			if (this.retryCount <= 0) {
				resetLoadApplet();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			chargeResponse = requestRaf6101(params);
		}
		return chargeResponse;
	}

	private RecvPacket requestAf4000(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "AF", 4000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}

			this.recvPacket = requestAf4000(params);
		}
		return this.recvPacket;
	}

	private RKK1001 rkk1001Response = null;

	private RKK1001 requestRkk1001(String[] params) throws Exception
	{
		rkk1001Response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "KK", 1000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			rkk1001Response = new RKK1001();
			rkk1001Response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			// Exhaustion unloads the applet before raising ERROR_CE_10408.
			if (this.retryCount <= 0) {
				unloadApplet();
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
			rkk1001Response = requestRkk1001(params);
		}
		return rkk1001Response;
	}

	private RecvPacket requestKk1100(String[] params) throws Exception
	{
		this.recvPacket = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "KK", 1100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			this.recvPacket = new RecvPacket();
			this.recvPacket.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch(Exception e)
		{
			packetTransactor.releaseSocket();

			this.retryCount -= 1;
			// This request reports exhaustion as ERROR_CE_10012, not ERROR_CE_10408.
			if (this.retryCount <= 0) {
				throw new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
			}
			this.recvPacket = requestKk1100(params);
		}
		return this.recvPacket;
	}

	/**
	 * Single attempt with no change to retryCount. Network and parse errors reach the caller
	 * unwrapped, after the socket is released.
	 */
	private RGG1201 requestRgg1201(String[] params) throws Exception
	{
		RGG1201 response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1200, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			response = new RGG1201();
			response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			throw e;
		}
		return response;
	}

	/**
	 * Single attempt, same as requestRgg1201.
	 */
	private RGG1101 requestRgg1101(String[] params) throws Exception
	{
		RGG1101 response = null;

		try {
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "GG", 1100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			response = new RGG1101();
			response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();

			throw e;
		}
		return response;
	}

	/**
	 * Single attempt that swallows every exception. null means failure, so callers must check for
	 * it.
	 */
	private RBB9001 requestRbb9001(String[] params) throws Exception {
		RBB9001 response = null;
		try {

			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "BB", 9000, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			response = new RBB9001();
			response.setRecvBody(body);

			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			response = null;
		}
		return response;
	}

	private RBB9101 rbb9101Recv = null;

	private RBB9101 requestRbb9101(String[] params) throws Exception
	{
		rbb9101Recv = null;
		try
		{
			byte[] send = this.packet.createPacket(this.terminalId, this.appVersion, this.appPlatform, this.sessionKey, phoneNumber, channelCode, branchCode, "BB", 9100, deviceKey, params);
			this.packetTransactor.openSocket(this.context);

			byte[] body = this.packetTransactor.transactPacket(send);

			rbb9101Recv = new RBB9101();
			rbb9101Recv.setRecvBody(body);

			this.packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			this.packetTransactor.releaseSocket();

			this.retryCount -= 1;
			// Exhaustion returns null here instead of throwing.
			if (this.retryCount <= 0) {
				rbb9101Recv = null;
			} else {
				rbb9101Recv = requestRbb9101(params);
			}
		}
		return rbb9101Recv;
	}

	/**
	 * Reads the member data from the chip, sends it as a GG 1200 request, and returns the server's
	 * result fields. Chip failure raises ERROR_CE_10017. Network errors from requestRgg1201 pass
	 * through unwrapped.
	 */
	public String[] confirmRegisterLTMS() throws Exception
	{
		initAppletInterface();

		// 1. 카드번호와 만료일, 보안코드, cvs 요청
		if (!getCardInfoWithMembers()) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// The server reads these fields by position, so their order must not change. The current
		// time in milliseconds is formatted through DateFormat's Number handling.
		RGG1201 response = requestRgg1201(new String[] {
			this.chipData.getId_Ep(),
			this.chipData.getId_Center(),
			this.dateFormat.format(Long.valueOf(System.currentTimeMillis())),
			this.channelCode,
			const_.S2(3094),
			this.chipData.getMemberCard(),
			this.chipData.getCvs(),
			this.chipData.getValidDate(),
			Constant.PADDING
		});

		// Any response code other than OK raises ERROR_SERVER carrying the server's own code and
		// message.
		if (!response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER,response.getResCode(), response.getErrMsg());

		// Callers read this array by index: card number, centre id, linked card number, its cvs,
		// its valid date, then the processing code and message.
		return new String[] {
				response.getZalbenixCardNo(),
				response.getZalbenixIdCenter(),
				response.getLotteCardNo(),
				response.getLotteCardCvs(),
				response.getLotteCardValidDate(),
				response.getProcRespCode(),
				response.getProcRespMsg()};
	}
}
