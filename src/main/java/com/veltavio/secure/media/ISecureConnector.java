package com.veltavio.secure.media;

import com.veltavio.secure.exception.SecureException;

/**
 * ConnectionStatus reports one of the CONNECTION_* values. Failure is negative, so it cannot be
 * mistaken for NONE, PREPARE or OK.
 */
public interface ISecureConnector {
  /** stb library status - none */
  public int CONNECTION_NONE    = 0;
  /** stb library status - try connect */
  public int CONNECTION_PREPARE = 1;
  /** stb library status - success to connect */
  public int CONNECTION_OK      = 2;
  /** stb library status - failed to connect */
  public int CONNECTION_FAIL    = -1;

  /**
   * ISO7816 Logical Channel관련 설정 정보 획득
   * 
   * @param channel
   *            논리채널(0,1,2,3)
   * @param aid
   *            애플릿 AID(Application ID)
   * @return 카드 응답 : RESPONSE_DATA + SW1, SW2
   * @exception SecureException
   */
  public byte[] Select(byte channel, byte[] aid) throws SecureException;

  /**
   * 보안매체로 APDU 전송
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
   * @exception SecureException
   */
  public byte[] Transmit(byte cla, byte ins, byte p1, byte p2, byte[] inBuf, int le) throws SecureException;

  /**
   * Timeout is in milliseconds. The ATConnector default ignores it, and ATConnector calls it with
   * 30000 before every exchange.
   */
  public void setTimeout(int msec);

  /**
   * 보안매체 연결요청
   */
  public int Connect();

  /**
   * 보안매체 연결해제요청
   */
  public int Disconnect();

  /**
   * Returns the last value set by the implementation. For ATConnector this starts at 0, which is
   * CONNECTION_NONE.
   */
  public int ConnectionStatus();
}
