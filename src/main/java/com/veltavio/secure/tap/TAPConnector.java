/*
 * Adapts TAPClient to the ATConnector framework and acts as its TA install listener. When the
 * status is 0, initialize creates the client, starts installation and sets status 2, or -1 on
 * failure. The install callback then opens the trustlet and, on success, starts storage loading
 * through OnServiceStart. transmit forwards APDUs only while the configured trustlet is open.
 * Disconnect closes it, drops the client and resets the status to 0, so the next initialize starts
 * over.
 */
package com.veltavio.secure.tap;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.android.util.SPPALog;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.exception.TAException;
import com.veltavio.secure.media.impl.ATConnector;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.listener.InstallTAListener;

public class TAPConnector extends ATConnector implements InstallTAListener
{

	private static final String TAG = "TAPConnector";

	private TAPClient m_Client = null;

	private String mDeviceId = "";

	private ITAPConstants m_TAPConstant = null;

	public TAPConnector(Context context, String deviceId, ITAPConstants constant)
	{
		super(context, constant, 2);
		m_Context = context;
		mDeviceId = deviceId;
		m_TAPConstant = constant;
	}

	public final void OnServiceStart()
	{
		OnLoadStorage( true );
	}

	/**
	 * Reports the error, then drops the client and resets the status to 0 through Disconnect.
	 */
	public final void OnServiceStop(int nErrorCode, String strMessage)
	{
		OnError(nErrorCode, strMessage);
		this.Disconnect();

		ATLog.e(TAG, strMessage);
	}

	@Override
	protected void _finalize()
	{
		finalize(false);
	}

	private void finalize(boolean isRenew)
	{
		Disconnect();
	}

	/**
	 * Returns 1 without touching the client; the session is started in initialize.
	 */
	@Override
	public int Connect()
	{
		return 1;
	}

	@Override
	public int Disconnect()
	{
		// CloseTrustlet clears the client's UUID first, so the client's own Disconnect then only
		// resets its open flag.
		if (m_Client != null)
		{
			m_Client.CloseTrustlet(m_TAPConstant.GetUUID());
			m_Client.Disconnect();
			m_Client = null;
			setConnectionStatus(0);
		}
		
		return 0;
	};

	// connection status: -1 failed, 0 none, 2 open, 6 ready
	@Override
	protected int initialize()
	{
		switch (ConnectionStatus())
		{
		case 6:
			OnLoadStorage( false );
			return 0;
		case -1:
			OnError(-268435454, "Failed Initialize");
			return -268435454;
		case 0:
			if (m_Client == null) m_Client = new TAPClient(m_Context, m_TAPConstant, this);
			initialize(false);
			break;
		}
		
		// With a storage callback the result comes at once: 0 only if the status is already 6,
		// otherwise -268435454. Without one the status is polled once a second up to 10 times,
		// returning 1 if neither 6 nor -1 appears in about ten seconds.
		if ( m_StorageLoaderCallback != null )
		{
			if (ConnectionStatus() == 6)
			{
				OnLoadStorage( false );
				return 0;
			}
			return -268435454;
		}
		else
		{
			for (int itryCount = 0; itryCount < 10; itryCount++)
			{
				switch (ConnectionStatus())
				{
				case -1:
					OnLoadStorage( false );
					return -268435454;
				case 6:
					OnLoadStorage( false );
					return 0;
				default:
					try
					{
						Thread.sleep(1000);
					}
					catch (InterruptedException e)
					{
						ATLog.e(e);
					}
					break;
				}
			}
			return 1;
		}
	}

	@Override
	protected int initializeStatus()
	{
		// Follows exactly the same steps and results as initialize.
		switch (ConnectionStatus())
		{
		case 6:
			OnLoadStorage( false );
			return 0;
		case -1:
			OnError(-268435454, "Failed Initialize");
			return -268435454;
		case 0:
			if (m_Client == null) m_Client = new TAPClient(m_Context, m_TAPConstant, this);
			initialize(false);
			break;
		}

		if ( m_StorageLoaderCallback != null )
		{
			if (ConnectionStatus() == 6)
			{
				OnLoadStorage( false );
				return 0;
			}
			return -268435454;
		}
		else
		{
			for (int itryCount = 0; itryCount < 10; itryCount++)
			{
				switch (ConnectionStatus())
				{
				case -1:
					OnLoadStorage( false );
					return -268435454;
				case 6:
					OnLoadStorage( false );
					return 0;
				default:
					try
					{
						Thread.sleep(1000);
					}
					catch (InterruptedException e)
					{
						ATLog.e(e);
					}
					break;
				}
			}
			return 1;
		}
	}

	/**
	 * Status 2 only means the install request was issued without error, not that the trustlet is
	 * open.
	 */
	private void initialize(boolean isRenew)
	{
		OnProgress(41, 4);

		try
		{
			m_Client.Connect();
			this.setConnectionStatus(2);
		}
		catch (TAException e)
		{
			this.setConnectionStatus(-1);
			OnError(-1048573, "TAClient connect failed");
		}
	}

	/**
	 * Sends the command to the open trustlet and returns its response data followed by the status word.
	 */
	@Override
	protected byte[] transmit(byte CLA, byte INS, byte P1, byte P2, byte[] arrInput, int nResponseLength) throws CardException
	{
		byte[] arrRet;
		if (m_Client == null) return new byte[0];
		// TA가 오픈된 경우에만 처리
		if (!m_Client.IsOpenTrustlet(m_TAPConstant.GetUUID()))
		{
			return new byte[0];
		}
		else
		{
			try
			{
				// The request is stored in m_Request before sending. The deprecated Execute is
				// used, so nResponseLength is ignored and the buffer is 4096 bytes.
				m_Request = MakeRequest(CLA, INS, P1, P2, arrInput);

				arrRet = m_Client.Execute(CLA, INS, P1, P2, arrInput);
			}
			catch (CardException e)
			{
				ATLog.e(e);
				throw e;
			}

		}

		return arrRet;
	}

	@Override
	public void onInstallTACompleted(Outcome outcome)
	{
		switch (outcome.getEventType())
		{
		case SUCCESSFUL:
			SPPALog.d(TAG, "onInstallTACompleted::SUCCESSFUL");
			
			// Opens the trustlet under the configured UUID with the device id given to the
			// constructor.
			if (m_Client.OpenTrustlet(m_TAPConstant.GetUUID(), mDeviceId))
			{
				OnServiceStart();
			}
			else
			{
				OnServiceStop(-268435440, "일시적인 오류가 발생하였습니다. 잠시후 다시 이용해 주십시오. 만약 본 오류가 반복적으로 발생하면 APP을 재설치 후 이용해 주시기 바랍니다.");
			}
			break;
		// An install error is only logged and the status stays 2, so a polling initialize waits
		// out its ten tries and returns 1.
		case ERROR:
			SPPALog.e(TAG, "onInstallTACompleted::ERROR");
			break;
		}
	}

}
