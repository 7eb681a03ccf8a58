package com.skt.usp.tools.network.usp;

import android.content.Context;
import android.os.Build;

import com.skt.usp.telco.UCPUtility;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.USPIllegarCarrierApiException;
import com.skt.usp.tools.common.USPProcException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.protocol.usp.device.IUsimAvailable;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

/**
 * UCP Api 수행이 가능한 상태(통신사,SEIOAgent버전, 단말OSVersion)인지 확인하는 Worker Thread 클래스
 */
public class WorkerToUcpApiYn extends AbstractWorker
{
	private APITypeCode 	apiType     = APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN;
	private String			iccid		= null;
	
	/**
	 * 생성자 
	 * @param poContext
	 * @param strStId
	 * @param strPkgName
	 * @param strCompId
	 * @param compVer
	 * @param iccid
	 * @param poListener
	 */
	public WorkerToUcpApiYn(Context poContext, String strStId, String strPkgName, String strCompId, String compVer, String iccid, OnWorkerListener poListener)
	{
		super(poContext, strStId, strPkgName, strCompId, compVer, poListener);
		
		this.iccid	   = iccid;
	}
	
	/**
	 * Thread가 시작되면, USPAgent에 UCP Api 수행 가능성 조회를 요청함. 
	 */
	@Override
	public void run()
	{
		// Stays SUCCESS unless the USP exchange itself fails or an unexpected exception occurs;
		// policy refusals keep it.
		APIResultCode 		apiResultCode 	= APIResultCode.SUCCESS;
		UCPAuthInfo			apiResultData 	= new UCPAuthInfo();
		String				strMdn			= Telephone.getMdn(m_oContext);				// MDN
		
		try
		{	
			USPManager oUspManager = USPManager.getInstance(m_oContext);
			
			// ------------------------------
			// 1. Device OS Version Check 				: 버전 획득 api사용가능한 버전(29~) 미만인경우
			// ------------------------------			
			LOG.info(">> Build.VERSION [%s]",Build.VERSION.SDK_INT);
			// Checks run in order, with no agent or server call if an earlier one fails. Below API
			// level 29 the result is code 1000.
			if(Build.VERSION.SDK_INT < 29) {
				throw new USPIllegarCarrierApiException("1000","UCP Api 미지원 OS");
			}
			// ------------------------------
			// 2. Agent Version Check 		 	: Agent 버전이 UCP Api사용가능한 버전(14~) 미만인경우
			// ------------------------------
			int seioVer = UCPUtility.getApplicationVersionCode(m_oContext, "com.cysanix.seio");
			LOG.info(">> seioVer [%s]",seioVer);
			// An agent version code below 14 gives code 1001.
			if(seioVer < 14) {
				throw new USPIllegarCarrierApiException("1001","UCP Api 미지원 SEIOAgent 버전");
			}
			
			// ------------------------------
			// 3. USP 연동		 																: USP와 Interworking Error 발생
			// 		3.1 Carrier API USIM validation api 수행
			//			- 단말 MDN, ICCID 전달
			//			- Error : USP API 수행 중 발생된 Exception 처리
			// ------------------------------
			IUsimAvailable.Response uspResponse = oUspManager.checkCarrierApiUsim(		m_strStId
																						  ,m_strPkgName
																						  ,m_strCompId
																						  ,strMdn
																						  ,m_strICCID);

			// The tid is stored before the Y check, so it is still reported when use is refused.
			apiResultData.setTid(uspResponse.getBody().getTid());													    // 처리ID
			apiResultData.setAuthResult_msg(uspResponse.getBody().getResultMsg());
			
			// Case-insensitive; any other value, including null, is treated as refused.
			if( ("Y").equalsIgnoreCase(uspResponse.getBody().getResultYn()) )											// API 이용 가능
			{
				/* API 이용 성공 */
			}
			else                                                                     									// API 이용 불가능
			{								
				
				String resultMsg = uspResponse.getBody().getResultMsg();
				
				// Messages starting with "Car" map to 994 and "SKT" to 983; any other refusal
				// passes the server's own result code through.
				if(resultMsg.startsWith("Car")) {
					throw new USPIllegarCarrierApiException("994",resultMsg);
				}else if(resultMsg.startsWith("SKT")) {
					throw new USPIllegarCarrierApiException("983",resultMsg);
				}else {
					throw new USPIllegarCarrierApiException(uspResponse.getBody().getResult_code(),resultMsg);												// 기타 정책에 따른 API 이용 불가
				}
			}
		}
		catch(USPProcException e)
		{
			LOG.error(e);
			apiResultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;													// USP API 수행 중 발생된 Exception 처리 Code
			apiResultCode.setMessage(e.getErrorCode());																	// Exception Code 추가		
			apiResultData.setAuthResult(false);               															// 처리 결과
			apiResultData.setAuthResult_msg(e.getMessage());															// 처리 결과
		}catch(USPIllegarCarrierApiException e) {
			LOG.error(e);
			apiResultData.setAuthResult(false);
			apiResultData.setAuthResult_msg(e.getMessage());
			apiResultData.setAuthResult_code(e.getCode());
		}
		catch(Exception e)
		{
			LOG.error(e);
			apiResultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;	
			apiResultData.setAuthResult(false); 
		}
		finally
		{
			// Runs on every path, so a set listener is notified exactly once per run.
			if(m_onListener != null)
			{
				m_onListener.onTerminateFromWorker(apiType, apiResultCode, apiResultData);								// API 수행 완료 처리
			}
		}
	}
}
