package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RBB2001;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RJJ1001;
import com.mideren.zalbenix.protocol.ROO1011;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.protocol.ROO1031;
import com.mideren.zalbenix.protocol.ROO2101;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.IWUtil;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixTransactor
{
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
	private Object appletContext;
	private String appletId;
	
	private ChipData chipData = new ChipData();
	private OTAData otaData = null;
	
	private PacketTransactor packetTransactor = new PacketTransactor();
	private Packet packet = new Packet();
	private RecvPacket recvPacket = null;
	private RDD4001 rdd4001Response = null;
	private RBB3001 rbb3001Response = null;
	
	private ROO1021 roo1021Result = null;
	private ROO1031 otaStep3Response = null;
	
	private RJJ1001 deviceRegPacket = null;

	private int retryCount = 2;
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);
	
	private String appletVersion = null;



	
	
	private RecvPacket requestCardInfo(String requestCode, String seqNumber, int totalAmount, int feeAmount, byte[] encData, String authCode,
			String memo) throws Exception
	{
		recvPacket = null;
		String[] dataArray = { authCode, String.valueOf(totalAmount), String.valueOf(feeAmount),
				memo, new String(encData), requestCode, seqNumber, Constant.PADDING };
		
		try
		{

			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 1100, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestCardInfo(requestCode, seqNumber, totalAmount, feeAmount, encData, authCode, memo);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return recvPacket;
	}
	
	private RecvPacket requestBalance(String cardCode, String securityMedia, int payMethod, String authCode, String phoneNum,
			String applySeq) throws Exception
	{
		recvPacket = null;
		
		try
		{
			String[] dataArray = { securityMedia, String.valueOf(payMethod), authCode, phoneNum, cardCode, applySeq, Constant.PADDING };
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 3100, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestBalance(cardCode, securityMedia, payMethod, authCode, phoneNum, applySeq);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return recvPacket;
	}

	private RecvPacket sendCardReply(String cardPw, byte[] encData, String applySeq, String transNum) throws Exception
	{
		recvPacket = null;
		String[] dataArray = { applySeq, new String(encData), cardPw, Constant.PADDING };
		try
		{
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "CC", 3100, deviceKey, dataArray);
			
			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				sendCardReply(cardPw, encData, applySeq, transNum);
			}
			else
			{
				if (transNum.equals(""))
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10005, Constant.ERROR_CE_10005_MSG);
				}
				else
				{
					// out of retries with a transaction number: answer with a locally built OK response
					recvPacket = new RecvPacket();
					byte[] recvData = new byte[64 + 60];
					System.arraycopy(Constant.NET_RESPONSE_CODE_OK.getBytes(), 0, recvData, 64, Constant.NET_RESPONSE_CODE_OK.getBytes().length);
					recvPacket.setRecvBody(recvData);
				}
			}
			
		}
		
		return recvPacket;
	}
	
	private RecvPacket requestCharge(String[] dataArray) throws Exception
	{
		recvPacket = null;
		try
		{
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 5100, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestCharge(dataArray);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return recvPacket;
	}
	
	private RBB3001 requestAuthInfo(String applySeq, String transNum, int chargeAmount, int taxAmount, String phoneNum,
			String applyCode) throws Exception
	{
		rbb3001Response = null;
		try
		{
			String[] dataArray = { transNum, String.valueOf(chargeAmount), String.valueOf(taxAmount), chipData.getAlg_Ep(), chipData.getNt_Ep(),
					chipData.getR_Ep(), chipData.getSign1(), chipData.getUsercode(), applySeq, phoneNum, applyCode, Constant.PADDING };
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 3000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			rbb3001Response = new RBB3001();
			rbb3001Response.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestAuthInfo(applySeq, transNum, chargeAmount, taxAmount, const_.S2(3058), applyCode);
			}
			else
			{
				rbb3001Response = null;
			}
		}
		
		return rbb3001Response;
		
	}
	
	private RDD4001 requestRdd4001(int totalAmount, int feeAmount, int totalLog, int transLog, int unLoadLogCount, String hashString,
			String payInfo) throws Exception
	{
		String[] dataArray = { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(totalLog), String.valueOf(transLog), String.valueOf(unLoadLogCount), hashString,
				String.valueOf(totalAmount), String.valueOf(feeAmount), chipData.getAlg_Ep(), chipData.getNt_Ep(), chipData.getR_Ep(),
				chipData.getSign1(), chipData.getUsercode(), payInfo, Constant.PADDING };
		
		rdd4001Response = null;
		
		try
		{
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			rdd4001Response = new RDD4001();
			rdd4001Response.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestRdd4001(totalAmount, feeAmount, totalLog, transLog, unLoadLogCount, hashString, payInfo);
			}
			else
			{
				resetLoadApplet();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
		
		return rdd4001Response;
	}
	
	private ROO1021 requestRoo1021(String isJustAccept, ROO1011 roo1011) throws Exception
	{
		roo1021Result = null;
			
		try
		{
			String[] dataArray = { dateFormat.format(System.currentTimeMillis()), isJustAccept + otaData.getTotalRMAC(), roo1011.getIDCenter(), roo1011.getCardId(),
					otaData.getCsn(), otaData.getCrn(), Constant.PADDING };
	
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "OO", 1020, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			roo1021Result = new ROO1021();
			roo1021Result.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestRoo1021(isJustAccept, roo1011);
			}
			else
			{
				resetOtaApplet();
				throw e;
			}
		}
		
		return roo1021Result;
	}
	
	private ROO1031 requestRoo1031(ROO1011 roo1011) throws Exception
	{
		otaStep3Response = null;
		try 
		{
			String[] dataArray = { dateFormat.format(System.currentTimeMillis()), roo1011.getCardId(), appletVersion, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "OO", 1030, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			otaStep3Response = new ROO1031();
			otaStep3Response.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		} 
		catch (Exception e) 
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestRoo1031(roo1011);
			}
			else
			{
				resetOtaApplet();
				throw e;
			}
		}
		
		return otaStep3Response;
	}
	

	private String buildTokenString(String token, String productFlag, String amount, String csn, String crn, String applyCode,
			String issueDate) throws Exception
	{
		String result = null;
		try
		{
			byte[] data = new byte[74];
			System.arraycopy(IWUtil.getDataArray(token, 16), 0, data, 0, 16);
			System.arraycopy(IWUtil.getDataArray(productFlag, 2), 0, data, 16, 2);
			System.arraycopy(IWUtil.getDataArray(dateFormat.format(System.currentTimeMillis()), 14), 0, data, 18, 14);
			System.arraycopy(IWUtil.getDataArray(amount, 10), 0, data, 32, 10);
			System.arraycopy(IWUtil.getDataArray(csn, 10), 0, data, 42, 10);
			System.arraycopy(IWUtil.getDataArray(crn, 10), 0, data, 52, 10);
			System.arraycopy(IWUtil.getDataArray(applyCode, 2), 0, data, 62, 2);
			System.arraycopy(IWUtil.getDataArray(issueDate, 10), 0, data, 64, 10);
			result = new String(data);
		}
		catch (Exception e)
		{
			resetLoadApplet();
		}
		return result;
	}

	private String buildChargeJson(byte[] data, int payMethod) throws Exception
	{
		RBB2101 rBB2101 = new RBB2101();
		rBB2101.setRecvBody(data);

		String responseDate = dateFormat.format(System.currentTimeMillis());
		String urlPreAppX = Common.URL_CHARGE_ETC_CREDIT;
		
		String url = urlPreAppX + const_.S2(3059) + rBB2101.getZalbenixCardNumber() + const_.S2(3060)
				+ rBB2101.getManageCode() + const_.S2(3061) + responseDate + const_.S2(3062) + rBB2101.getTotalAmt();

		JSONArray json = new JSONArray();
		
		try
		{
			JSONObject json1 = new JSONObject();
			json1.put("url", url);
			json.put(json1);
			
			JSONObject json2 = new JSONObject();
			
			json2.put("a", rBB2101.getSendBB3000());
			json2.put("b", rBB2101.getZalbenixCardNumber());
			json2.put("c", rBB2101.getReqAmt());
			json2.put("d", rBB2101.getFeeAmt());
			json2.put("e", rBB2101.getTotalAmt());
			json2.put("f", rBB2101.getPayMethod());
			json2.put("g", rBB2101.getManageCode());

			json.put(json2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		return json.toString();
	}
	
	private String buildPaymentJson(byte[] recvData, String authCode) throws Exception
	{
		RBB2001 rBB2001 = new RBB2001();
		rBB2001.setRecvBody(recvData);
		

		String pgId1 = rBB2001.getPGId1();
		String pgId2 = rBB2001.getPGId2();
		String manageCode = rBB2001.getManageCode();
		String productName = rBB2001.getProductName();
		String totalAmount = rBB2001.getTotalAmt();
		
		
		String urlPre = Common.PAY_METHOD_CODE.equals(const_.S2(3063)) ? const_.S2(3064) : Common.URL_MOBILE_PAYMENT;
		
		String url = urlPre + const_.S2(3065) + const_.S2(3066) + pgId1 + const_.S2(3067) + pgId2
				+ const_.S2(3068) + manageCode + const_.S2(3069) + productName + const_.S2(3070)
				+ totalAmount + const_.S2(3071) + ((phoneNumber.equals(const_.S2(3072))) ?
					const_.S2(3073) :
					(phoneNumber.equals(const_.S2(3087))) ?
						const_.S2(3088) :
						const_.S2(3089)
				) + const_.S2(3074) + ((authCode.equals(const_.S2(3075))) ?
						const_.S2(3076) :
						const_.S2(3090)
				) + const_.S2(3077) + const_.S2(3078)
				+ channelCode + const_.S2(3079) + rBB2001.getEp() + const_.S2(3080) + channelCode
				+ const_.S2(3081) + rBB2001.getManageCode() + const_.S2(3082) + authCode + const_.S2(3083)
				+ branchCode + const_.S2(3084) + rBB2001.getTotalAmt() + const_.S2(3085) + rBB2001.getReqAmt()
				+ const_.S2(3086) + rBB2001.getFeeAmt();

		JSONArray json = new JSONArray();
		try
		{
			JSONObject json1 = new JSONObject();
			json1.put("url", url);
			json.put(json1);

			JSONObject json2 = new JSONObject();

			json2.put("a", rBB2001.getSendBB3000());
			json2.put("b", rBB2001.getEp());
			json2.put("c", rBB2001.getResDate());
			json2.put("d", rBB2001.getReqAmt());
			json2.put("e", rBB2001.getFeeAmt());
			json2.put("f", rBB2001.getTotalAmt());
			json2.put("g", rBB2001.getPayMethod());
			json2.put("h", rBB2001.getPayCompanyCode());
			json2.put("i", rBB2001.getManageCode());
			json2.put("j", rBB2001.getPGId1());
			json2.put("k", rBB2001.getPGId2());
			json2.put("l", rBB2001.getPGId3());
			json2.put("m", rBB2001.getProductCode());
			json2.put("n", rBB2001.getProductName());
			
			json.put(json2);
			
		}
		catch (Exception e)
		{
			throw e;
		}
		return json.toString();
	}

	private void initAppletInterface()
	{
		if (appletInterface == null)
		{
			appletInterface = new ZalbenixAppletInterface(appletContext, appletId);
		}
	}
	
	private void notifyRoo2101(ROO2101 roo2101)
	{
		
		try
		{
			String[] dataArray = { roo2101.getSendOO2110(), "1", Constant.PADDING };
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "OO", 2110, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			packetTransactor.transactPacket(sendPacket);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				notifyRoo2101(roo2101);
			}
		}
	}
	
	
	
	private void verifyDirectResult(final String retryFlag, final int tranLog, final int totalLog,
									 final int useAmount, final int transFine, final int transFee, final String deviceFlag, final String idCenter)
			throws Exception
	{
		try
		{
			String[] dataArray = { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
					String.valueOf(tranLog), String.valueOf(totalLog), String.valueOf(useAmount), retryFlag, String.valueOf(transFine),
					String.valueOf(transFee), deviceFlag, idCenter, Constant.PADDING };
		
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "DD", 5000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			RecvPacket recvPacketDirect = new RecvPacket();
			recvPacketDirect.setRecvBody(recvData);
			packetTransactor.releaseSocket();
			
			if (recvPacketDirect.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			{
				if (retryFlag.equals("1"))
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10007, Constant.ERROR_CE_10007_MSG);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
				}
			}
			else
			{
				if (retryFlag.equals("1"))
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10007, Constant.ERROR_CE_10007_MSG);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10014, Constant.ERROR_CE_10014_MSG);
				}
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				verifyDirectResult(retryFlag, tranLog, totalLog, useAmount, transFine, transFee, deviceFlag, idCenter);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
	}
	
	private void finishBb4000(final String transNum, final int payMethod, final String phoneNum,
									final String cardCode, final String applyType, final String securityMedia,
									final String authCode, final String cardPw, final String pkg_code) throws Exception
	{
	
		try
		{
			String[] dataArray = { phoneNum, String.valueOf(payMethod), String.valueOf(payMethod), cardCode, applyType, securityMedia,
					authCode, cardPw, pkg_code, transNum, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			packetTransactor.transactPacket(sendPacket);
			packetTransactor.releaseSocket();
			
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
		}
	}

	private void checkBb4000Result(final String transNum, final int payMethod, final String phoneNum,
								   final String cardCode, final String applyType, final String securityMedia,
								   final String authCode, final String cardPw, final String pkg_code, final boolean finishStep)
			throws Exception
	{
		try
		{
			String[] dataArray = { phoneNum, String.valueOf(payMethod), String.valueOf(payMethod), cardCode, applyType, securityMedia,
					authCode, cardPw, pkg_code, transNum, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			packetTransactor.transactPacket(sendPacket);
			if (finishStep)
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10095, Constant.ERROR_CE_10095_MSG);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10002, Constant.ERROR_CE_10002_MSG);
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				checkBb4000Result(transNum, payMethod, phoneNum, cardCode, applyType, securityMedia, authCode, cardPw, pkg_code, finishStep);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
	}
	
	private void checkResult4000(final String requestFlag, final String aid, final int payMethod, final String cardCode,
								 final String phoneNum, final String applyCode, final String securityMedia, final String authCode,
								 final String cardPw, final String isDebug) throws Exception
	{
		try
		{	
			
			String[] dataArray = { cardCode, String.valueOf(payMethod), String.valueOf(payMethod), phoneNum, applyCode, securityMedia,
					authCode, cardPw, isDebug, aid, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "BB", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			RecvPacket recvPacketDirect = new RecvPacket();
			recvPacketDirect.setRecvBody(recvData);
			packetTransactor.releaseSocket();
			
			if (recvPacketDirect.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10001, Constant.ERROR_CE_10002_MSG);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10002, Constant.ERROR_CE_10002_MSG);
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				checkResult4000(requestFlag, aid, payMethod, cardCode, phoneNum, applyCode, securityMedia, authCode, cardPw, isDebug);
			}
			else
			{
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10408, Constant.ERROR_CE_10408_MSG);
			}
		}
	}
	
	private void requestCc4000(String resCode, String resErrMsg, String baseDate, int tranLog, int totalLog, int useAmount,
							   String authCode, String securityMedia, int payMethod, int taxAmount, String paymentType, String couponCode,
							   String couponAmount, String klayTxId, String icMapping, String pinCode)
			throws Exception
	{
		
		recvPacket = null;
		try
		{
			String[] dataArray = { chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
					String.valueOf(tranLog), String.valueOf(totalLog), String.valueOf(useAmount), authCode, securityMedia,
					String.valueOf(payMethod), String.valueOf(taxAmount), paymentType, couponCode, couponAmount, klayTxId, icMapping, pinCode,
					baseDate, Constant.PADDING };
			
			byte[] sendPacket = packet.createPacket(terminalId, appVersion, appPlatform, sessionKey, phoneNumber, channelCode,
					branchCode, "CC", 4000, deviceKey, dataArray);

			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			recvPacket = new RecvPacket();
			recvPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
			if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
			}
			else
			{
				if (resCode != null)
				{
					throw new ZalbenixException(Constant.ERROR_SERVER, resCode, resErrMsg);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);	
				}
			}
		}
		catch (ZalbenixException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			if (--retryCount > 0)
			{
				requestCc4000(resCode, resErrMsg, baseDate, tranLog, totalLog, useAmount, authCode, securityMedia, payMethod, taxAmount,
						paymentType, couponCode, couponAmount, klayTxId, icMapping, pinCode);
			}
			else
			{
				if (resCode != null)
				{
					throw new ZalbenixException(Constant.ERROR_SERVER, resCode, resErrMsg);
				}
				else
				{
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);	
				}
			}
		}
	}
	
	
	
	private void requestRjj1001(byte[] sendPacket) throws Exception
	{
		deviceRegPacket = null;
		try
		{
			packetTransactor.openSocket(context);
			byte[] recvData = packetTransactor.transactPacket(sendPacket);
			deviceRegPacket = new RJJ1001();
			deviceRegPacket.setRecvBody(recvData);
			packetTransactor.releaseSocket();
		}
		catch (Exception e)
		{
			packetTransactor.releaseSocket();
			throw e;
		}
	}




}
