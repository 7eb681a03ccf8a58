package com.veltavio.secure.media.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.callback.ISecureStorageCallback;
import com.veltavio.secure.command.AbstractCommand;
import com.veltavio.secure.constant.ISecureConstants;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.exception.SecureException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.ByteUtils;

/**
 * Base connector. It adds applet-select caching, GET RESPONSE chaining and one reconnect retry on
 * top of the subclass's raw transmit. Subclasses supply transmit, initialize, initializeStatus and
 * _finalize.
 */
public abstract class ATConnector implements IConnector {

  /** 베이스 태그 */
  protected static final String TAG = "ATConnector";

  /** SUCCESS */
  public static final int SUCCESS = 0;

  /** FAIL */
  public static final int FAIL = -1;

  /** 커맨드 헤더 길이 */
  public static final short COMMAND_LENGTH = 5;

  /** 카드 매니저 애플릿 ID */
  private static final byte[] AID_CARD_MANAGER = { (byte) 0xA0, 0x00, 0x00, 0x00, 0x03, 0x00, 0x00 };

  /** 추가 응답 데이터 관련 코드 */
  private static final byte BYTE_READ_MORE = 0x61;
  /**
   * GET RESPONSE instruction. It is sent when the card answers with SW1 0x61.
   */
  private static final byte INS_READ_MORE  = (byte) 0xC0;

  /** 재연결 시험 시도 횟수 */
  protected static final int RETRY_COUNT = 10;

  protected static final long RECHECK_TIME = 1000;

  /** 시스템 카드 전송 타임아웃 (msec) */
  private static int TRANSCEIVE_TIMEOUT = 30000;

  protected Context  m_Context         = null;
  protected String   m_strPackageName  = null;
  protected int      m_nApplicationID  = 0;
  /** 보안 매체 구분 */
  private int        m_nSecureMediaType = 0;
  /** 저장소 매체 연결 상태 */
  private Integer    m_ConnectedStatus = 0;
  /** 저장소 매체 상태 */
  private Integer    m_StorageStatus   = 0;
  /** 보안 매체 인터페이스 구분에 따른 Constant Wrapper */
  protected ISecureConstants      m_SecureConstant       = null;
  /** 저장소 매체 연결/로드 상태 콜백 인터페이스 */
  protected ISecureStorageCallback m_StorageLoaderCallback = null;

  /** 논리채널 */
  protected int      m_Channel       = 0;
  /** 선택된 카드 애플릿 */
  protected byte[]   m_bCardSelected = null;
  /** 선택된 애플릿 */
  protected byte[]   m_bSelectedApplet = null;

  protected byte[]   m_Request        = null;

  /** 에러 메시지 */
  public String      m_errMessage   = "";

  /**
   * Connector constructor<br>
   * 
   * @param context
   *            : application context
   * @param cons
   *            : secure library constants wrapper
   * @param mediatype
   *            : 보안 매체 구분
   */
  public ATConnector(Context context, ISecureConstants cons, int mediatype) {
    m_Context = context;
    m_SecureConstant = cons;
    m_nSecureMediaType = mediatype;
    // A failed package lookup is only logged. m_nApplicationID then stays 0 and the connector is
    // still built.
    try {
      m_strPackageName = m_Context.getPackageName();
      m_nApplicationID = m_Context.getPackageManager().getApplicationInfo(m_strPackageName, PackageManager.GET_META_DATA).uid;
    } catch (Exception e){
      ATLog.e(TAG, "Error: failed to get application info, " + e);
    }
  }

  /**
   * ISO7816 Command 생성
   * @param cla Command Class
   * @param ins Command Instruction
   * @param p1 Command Parameter 1
   * @param p2 Command Parameter 2
   * @param inBuf Command Parameter 3 (input data)
   * @return 생성된 command 바이트배열
   */
  public final static byte[] MakeRequest(byte cla, byte ins, byte p1, byte p2, byte[] inBuf) {
    ATLog.d_f(TAG, "transmit %02X %02X %02X %02X", cla, ins, p1, p2);
    return MakeRequest(cla, ins, p1, p2, inBuf, (byte) 0);
  }

  /**
   * ISO7816 Command 생성
   * @param cla Command Class
   * @param ins Command Instruction
   * @param p1 Command Parameter 1
   * @param p2 Command Parameter 2
   * @param inBuf Command Parameter 3 (input data)
   * @param le Command Parameter 4 (output data legnth)
   * @return 생성된 command 바이트배열
   */
  public final static byte[] MakeRequest(byte cla, byte ins, byte p1, byte p2, byte[] inBuf, byte le) {
    // Request size is the 5-byte header, plus the data, plus one Le byte when both data and Le are
    // present. Example: 3 data bytes with Le 0x10 give 9 bytes, CLA INS P1 P2 03 d1 d2 d3 10.
    int inBufLen = (inBuf != null) ? inBuf.length : 0;
    boolean withLe = (le != (byte)0x00 && inBufLen != 0);
    int reqBufSize = inBufLen + COMMAND_LENGTH + (withLe ? 1 : 0);

    byte[] lpRequest = new byte[reqBufSize];

    int offset = 0;
    lpRequest[offset++] = cla;
    lpRequest[offset++] = ins;
    lpRequest[offset++] = p1;
    lpRequest[offset++] = p2;

    // Lc is a single byte, so a length above 255 keeps only its low 8 bits.
    lpRequest[offset++] = (byte) inBufLen;

    if (inBufLen > 0) {
      System.arraycopy(inBuf, 0, lpRequest, offset, inBufLen);
    }

    // Example with no data and Le 0x20: the request stays 5 bytes, CLA INS P1 P2 20.
    if (le != (byte)0x00) {
    /*
     *  Le 지정 시
     *  - Lc 값(offset 4)이 0 이면 그 자리에 Le 를 넣는다.
     *  - 그렇지 않으면 입력 데이터 뒤에 Le 를 붙인다.
     */

      if (lpRequest[4] == (byte)0x00)
        lpRequest[4] = le;
      else
        lpRequest[offset + inBufLen] = le;
    }
    return lpRequest;
  }

  /**
   * 현재 선택된 논리채널 획득
   */
  private int getChannel() {
    return m_Channel;
  }

  /**
   * APDU 전송 처리
   *
   * @param cla
   *            Command Class
   * @param ins
   *            Command Instruction
   * @param p1
   *            Command Parameter 1
   * @param p2
   *            Command Parameter 2
   * @param inBuf
   *            Command Parameter 3 (input data)
   * @param le
   *            Command Parameter 4 (output data length)
   * @param retried
   *            재실행 명령 여부
   * @return 카드 응답 : RESPONSE_DATA + SW1, SW2
   */
  private final byte[] transmit(byte cla, byte ins, byte p1, byte p2, byte[] inBuf, int le, boolean retried) throws CardException {

    // 재연결시도
    ReConnect();

    // 타임아웃 설정
    setTimeout(TRANSCEIVE_TIMEOUT);

    if (m_SecureConstant.DEBUG()) {
      ATLog.d_f(TAG, "TRASMIT %02X %02X %02X %02X %s %02X", cla, ins, p1, p2, ByteUtils.BytesToHexString(inBuf), le);
    }

    byte[] response = null;
    try {
      // 카드 수행 명령 전송
      response = transmit(cla, ins, p1, p2, inBuf, le);
      if (m_SecureConstant.DEBUG()) {
        ATLog.d_f(TAG, "RESPONSE %s", ByteUtils.BytesToHexString(response));
      }
    } catch (CardException e) {
      if (m_SecureConstant.DEBUG()) {
        ATLog.d(TAG, e.getLocalizedMessage());
      }
      throw e;
    }
    // A null response triggers one reconnect and one resend. A second null raises CardException
    // with code A8030000.
    if (response == null) {
      // APDU 수행 응답이 없을때 1회 재연결후 재시도
      if (retried) {
        throw new CardException("Closed Card Connection ", "A8030000");
      } else {
        ReConnect();
        return transmit(cla, ins, p1, p2, inBuf, le, true);
      }
    }

    else if (response != null && response.length >= 2) {
      byte[] status = new byte[2];
      status[0] = response[response.length-2];
      status[1] = response[response.length-1];

      // SW1 0x61 means more data is waiting. The GET RESPONSE (Le 0) goes through the raw
      // transmit, so it gets no reconnect or retry, and its answer replaces the first response.
      if ((status[0] == BYTE_READ_MORE)) {
        // get more APDU
        try {
          response = transmit( (byte) 0, INS_READ_MORE, (byte) 0, (byte) 0, null, 0);
        } catch(CardException e) {
          throw e;
        }
        if (getConstants().DEBUG()) {
          ATLog.d_f(TAG, "Transmit2 - Response : %s", ByteUtils.BytesToHexString(response));
        }
      }
    } else {
      // A non-null response shorter than 2 bytes has no status word and is returned unchanged.
      ATLog.d(TAG, "response is null");
    }
    return response;
  }

  protected void OnLoadStorage(boolean bsuccess) {

    if (m_SecureConstant.DEBUG()) {
      ATLog.d_f(TAG, "ATConnector:OnLoadStorage %s", bsuccess);
    }

    // Storage status is set before the callback runs, so StorageStatus() already shows the new
    // value inside the callback.
    setStorageStatus(6);
    if (m_StorageLoaderCallback != null) {
      m_StorageLoaderCallback.OnLoadStorage(m_nSecureMediaType, bsuccess);
    }
  }

  public final void OnError(int errCode, String errStr) {
    // Code 131600 resets storage status to 0; every other code marks it FAIL. The callback always
    // receives the original code.
    if (errCode == 131600) {
      this.setStorageStatus(0);
    } else {
      setStorageStatus(FAIL);
    }
    if (m_StorageLoaderCallback != null) {
      m_StorageLoaderCallback.OnError(m_nSecureMediaType, errCode, errStr);
    }
  }

  /**
   * The reported status also becomes the storage status.
   */
  protected void OnProgress(int progress, int status) {
    setStorageStatus(status);
    if (m_StorageLoaderCallback != null) {
      m_StorageLoaderCallback.OnProgress(m_nSecureMediaType, progress, status);
    }
  }

  /** 저장소 매체 접속 재연결시 wrapper 재연결 시도 */
  protected void ReConnect() {
  }

  /**
   * ISO7816 Logical Channel관련 설정 정보 획득
   *
   * @param channel
   *            논리채널(0,1,2,3)
   * @param aid
   *            애플릿 AID(Application ID)
   * @return 카드 응답 : RESPONSE_DATA + SW1, SW2
   * @exception CardException
   */
  @Override
  public final byte[] Select(byte channel, byte[] aid) throws CardException {
    /** Just Select Once if aid is not null . */
    ATLog.d(TAG, "<DEV>SelectApplet {");
    // Once a select response is cached, every later call returns it without sending anything,
    // whatever channel or aid is passed, until Clear().
    if(m_bSelectedApplet != null){
      ATLog.d_f(TAG, "SelectApplet - m_bSelectedApplet[%s]", ByteUtils.BytesToHexString(m_bSelectedApplet));
      return m_bSelectedApplet;
    } else {
      // A null aid returns null and caches nothing.
      if (aid == null) {
        if (m_SecureConstant.DEBUG()) {
          ATLog.d(TAG, "SelectApplet - aid is null");
        }
        return null;
      } else if (aid.equals(AID_CARD_MANAGER)) {
        if (m_SecureConstant.DEBUG()) {
          ATLog.w_f(TAG, "SelectApplet skip aid[%s]", ByteUtils.BytesToHexString(aid));
        }
        /** SW 90 00 */
        byte[] retdata = {(byte)0x90, (byte)0x00};
        return retdata;
      }
      if (m_SecureConstant.DEBUG()) {
        ATLog.d_f(TAG, "SelectApplet { aid[%s]", ByteUtils.BytesToHexString(aid));
      }
      // SELECT by name (INS A4, P1 04), with the channel byte used as CLA. Any non-null answer is
      // cached, even an error status.
      m_bSelectedApplet = Transmit(channel, (byte) 0xA4, (byte) 4, (byte) 0, aid, 0);
      if (m_bSelectedApplet == null) {
        throw new CardException("Select Applet Fail", "A0300000");
      }
      // SW 6985 closes the sibling logical channel: from 3 it closes 2, from 2 it closes 3. The
      // channel comes from m_Channel, not the argument. The 6985 response stays cached and is
      // returned.
      if (AbstractCommand.GetSW(m_bSelectedApplet) == 0x6985) {
        int tmpChannel = getChannel();
        // 0x6985 - force channel close
        if (tmpChannel == 3) {
          closeChannel(3, 2);

        } else if (tmpChannel == 2) {
          // De select applet and close channel-3

          closeChannel(2, 3);
        }
      }
      ATLog.d(TAG, "<DEV>SelectApplet }");
      return m_bSelectedApplet;
    }
  }

  /**
   * 선택된 카드 애플릿 획득
   *
   * @return 선택된 애플릿
   */
  public final byte[] SelectCard() throws CardException {
    // If an applet response is already cached, Select returns that instead of selecting the card
    // manager, and that value is stored here.
    if (m_bCardSelected == null) {
      m_bCardSelected = Select((byte) 0, AID_CARD_MANAGER);
    }
    return m_bCardSelected;
  }

  /**
   * APDU 전송
   */
  @Override
  public final byte[] Transmit(byte cla, byte ins, byte p1, byte p2, byte[] inBuf, int le)
      throws CardException {
    // Public calls always start with the single retry still available.
    return transmit(cla, ins, p1, p2, inBuf, le, false);
  }

  /**
   * APDU 전송 처리
   *
   * @param cla
   *            Command Class
   * @param ins
   *            Command Instruction
   * @param p1
   *            Command Parameter 1
   * @param p2
   *            Command Parameter 2
   * @param inBuf
   *            Command Parameter 3 (input data)
   * @param le
   *            Command Parameter 4 (output data length)
   * @return 카드 응답 : RESPONSE_DATA + SW1, SW2
   */
  protected abstract byte[] transmit(byte cla, byte ins, byte p1, byte p2, byte[] inBuf, int le)
                                                                                                throws CardException;

  /*
   * ========================================================= Start
   * ISecureStorage
   * =========================================================
   */
  /**
   * 저장소 매체 초기화
   */
  @Override
  public int Initialize(ISecureStorageCallback cb) {
    // The callback is stored before initialize, so events raised during initialize reach it.
    m_StorageLoaderCallback = cb;
    return initialize();
  }

  @Override
  public int InitializeStatus(ISecureStorageCallback cb) {
    m_StorageLoaderCallback = cb;
    return initializeStatus();
  }

  /**
   * 서비스 연결시 초기화 작업 진행
   */
  protected abstract int initialize();

  protected abstract int initializeStatus();

  protected void setStorageStatus(int nStatus) {
    synchronized (m_StorageStatus) {
      m_StorageStatus = nStatus;
    }
  }

  @Override
  public int StorageStatus() {
    return m_StorageStatus;
  }

  @Override
  public int GetMediaType() {
    return m_nSecureMediaType;
  }

  /**
   * Destroy - Close CommunicationChannel
   */
  @Override
  public void Finalize() {
    _finalize();
  }

  protected abstract void _finalize();

  /**
   * 논리채널 강제해제
   * @param fromChannel 현재 채널
   * @param toChannel 닫을 채널
   * @exception CardException
   */
  protected final void closeChannel(int fromChannel, int toChannel) throws CardException {
    // MANAGE CHANNEL close (INS 70, P1 80) with toChannel as both CLA and P2. Nothing is sent
    // unless fromChannel is 2 or 3.
    ATLog.e_f(TAG, "CloseChannel %d in %d", toChannel, fromChannel);
    if (fromChannel == 2 || fromChannel == 3) {
      try {
        byte bChannel = (byte)toChannel;
        Transmit(bChannel, (byte) 0x70, (byte) 0x80, bChannel, null, 0);
      } catch (SecureException e) {
        throw new CardException("Force Channel Close Fail", "A8060000");
      }
    }

  }

  /**
   * 보안매체 연결상태 설정
   */
  protected void setConnectionStatus(int nStatus) {
    synchronized (m_ConnectedStatus) {
      m_ConnectedStatus = nStatus;
    }
  }

  /**
   * 보안매체 연결상태 획득
   * @return 연결상태
   */
  @Override
  public int ConnectionStatus() {
    return m_ConnectedStatus;
  }

  /**
   * 보안매체 통신 타임아웃 설정
   */
  @Override
  public void setTimeout(int ms) {
  };

  /** Finalize 처리 */
  @Override
  protected final void finalize() {
    // Runs Finalize again when the object is collected, so _finalize can be reached twice for one
    // instance.
    Finalize();
  }

  public byte[] GetRequest() {
    ATLog.d_f(TAG, "GetRequest %s", ByteUtils.BytesToHexString(m_Request));
    return m_Request;
  }

  /**
   * Drops both cached selections, so the next Select or SelectCard talks to the card again.
   */
  public final void Clear() {
    m_bCardSelected = null;
    m_bSelectedApplet = null;
  }

  public byte[] getCardSelected() {
    return m_bCardSelected;
  }

  public byte[] getSelectedApplet() {
    return m_bSelectedApplet;
  }

  public ISecureConstants getConstants() {
    return m_SecureConstant;
  }

}
