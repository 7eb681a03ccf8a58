package com.mideren.zalbenix.support;

import android.content.Context;

import com.soltato.ssl.SSL;
import com.cyvinix.const_;

import java.io.InputStream;
import java.io.OutputStream;

public class SSLSocket {
	private SSL ssl = null; // SSL 세션간에 유지
	public java.net.Socket socket = null;
	public InputStream inputStream = null;
	public OutputStream outputStream = null;
	
	/**
	 * 생성자
	 * @param context
	 * @throws Exception
	 */
	public SSLSocket(Context context) throws Exception {
		ssl = new SSL();
		ssl.init(context);
	}
	
	/**
	 * SSL 세션이 가진 소켓을 닫는다.
	 * @throws Exception
	 */
	public void close() throws Exception {
		if (inputStream != null) {
			inputStream.close();
			inputStream = null;
		}
		
		if (outputStream != null) {
			outputStream.close();
			outputStream = null;
		}
		
		if (socket != null) {
			socket.close();
			socket = null;
		}
	}
	
	/**
	 * 지정된 서버와 TCP 접속을 수행한다.
	 * @param addr
	 * @param port
	 * @throws Exception
	 */
	public void open(String addr, int port) throws Exception {
		if (socket != null) {
			throw new Exception(const_.S2(3623));
		}
		
		// 개발 테스트를 위해 강제적으로 접속 정보 변경
		if (Common.IS_REAL_DEV) {
			addr = const_.S2(3618);
		}
		
		if (Common.IS_REAL_DEV_PORT) {
			port = 41001;
		}
		
		socket = new java.net.Socket(addr, port);
		
		CLog.i(const_.S2(3619) + addr.replace(const_.S2(3620), const_.S2(3621)) + const_.S2(3622) + port);
		
		socket.setSoTimeout(20 * 1000);
		
		inputStream = socket.getInputStream();
		outputStream = socket.getOutputStream();
	}

	/**
	 * 네트워크로부터 평문 또는 SSL 데이터를 수신한다.
	 * @param useSSL
	 * @return
	 * @throws Exception
	 */
	public byte[] read(boolean useSSL) throws Exception {
		byte[] buff = null;
		
		if (inputStream != null) {
			if (!useSSL || ssl == null) {
				// 평문 Data
				byte[] temp = new byte[4];
				final int NETWORK_ERROR_LIMIT = 5;
				int received = 0;
				int error = NETWORK_ERROR_LIMIT;
				int len = 0;
				for (; received<4&&error-->0;) {
					len = inputStream.read(temp, received, 4-received);
					if (len < 0) {
						// 접속이 끊김
						break;
					}
					received += len;
				}
				
				int recordLen = 0;
				
				if (received == 4) {
					// 평문 길이를 int로 변환
					recordLen = (temp[0] & 0xff) << 24 | (temp[1] & 0xff) << 16 | 
								(temp[2] & 0xff) << 8 | temp[3] & 0xff;	
				}
				
				if (recordLen > 0) {
					buff = new byte[recordLen];
					System.arraycopy(temp, 0, buff, 0, 4);
					
					// 나머지 패킷 수신
					for (received=4,error=NETWORK_ERROR_LIMIT;received<recordLen&&error-->0;) {
						len = inputStream.read(buff, received, recordLen - received);
						if (len < 0) {
							// 접속이 끊김
							buff = null;
							break;
						}
						
						received += len;
					}
				}
			} else {
				// SSL 데이터 수신
				byte[] temp = readRecord();
				if (temp != null) {
					try {
						buff = ssl.decrypt(temp);
					} catch (Throwable t) {
						throw new Exception(t.getMessage());
					}
					
					if (ssl.result <= 0) {
						throw new Exception(const_.S2(3624) + ssl.result);
					}
				}
			}
		}
		
		return buff;
	}

	/**
	 * SSL 레코드 수신한다
	 * @return
	 * @throws Exception
	 */
	private byte[] readRecord() throws Exception {
		byte[] buff = null;
		final int HEADER_SIZE = 5;

		if (inputStream != null && ssl != null) {
			byte[] temp = new byte[HEADER_SIZE];

			// SSL Record 수신
			inputStream.read(temp, 0, HEADER_SIZE);

			// 레코드 길이 확인
			int len = ssl.getRecordLength(temp);

			// SSL 데이터 복사
			buff = new byte[len + HEADER_SIZE];
			System.arraycopy(temp, 0, buff, 0, HEADER_SIZE);
			len += HEADER_SIZE;
			temp = null;

			// 나머지 SSL Record 수신
			final int NETWORK_ERROR_LIMIT = 5;
			int received = HEADER_SIZE;
			int error = NETWORK_ERROR_LIMIT;
			for (; received < len&&error-->0;) {
				int size = len - received;
				
				if (size > 1024) {
					size = 1024;
				}
				
				int read = inputStream.read(buff, received, size);
				if (read < 0) {
					// 접속이 끊김
					break;
				}

				received += read;
			}

			if (received < len) {
				buff = null;
			}
		}

		return buff;
	}
	
	public void release() {
		try {
			close();
			
			if (ssl != null) {
				ssl.close();
				ssl = null;
			}
		} catch (Exception e) {
		}
	}
	
	public void startHandshake() throws Exception {
		if (ssl != null && socket != null) {
			byte[] record = new byte[8192];
			int sendLen = record.length;
			
			for (;;) {
				byte[] temp = ssl.handshake(record, sendLen);
				
				switch (ssl.result) {
				case 0:
					return;
				case 1:
					write(temp, 0, temp.length, false);
					sendLen = 0;
					break;
				case 2:
					write(temp, 0, temp.length, false);
					record = readRecord();
					sendLen = record.length;
					break;
				case 3:
					record = readRecord();
					sendLen = record.length;
					break;
				case 4:
					if (temp == null) {
						sendLen = 0;
						record = new byte[8192];
						break;
					}
					
					if (temp.length == 0) {
						sendLen = 0;
						record = new byte[8192];
						break;
					}
					
					record = temp.clone();
					sendLen = record.length; // 인증서 문자열 전체를 버퍼로 복사한다. 
					break;
				default:
					String errorMsg;
					
					switch(ssl.result) { 
					case -119:
						// ignore
						continue;
					case -118:
						errorMsg = const_.S2(3636) + ssl.result + const_.S2(3637);
						break; 
					case -117:
						errorMsg = const_.S2(3634) + ssl.result + const_.S2(3635);
						break; 
					case -116:
						errorMsg = const_.S2(3632) + ssl.result + const_.S2(3633);
						break; 
					case -115:
						errorMsg = const_.S2(3630) + ssl.result + const_.S2(3631);
						break; 
					case -114:
						errorMsg = const_.S2(3628) + ssl.result + const_.S2(3629);
						break; 
					case -113:
						errorMsg = const_.S2(3626) + ssl.result + const_.S2(3627);
						break; 
					default:
						errorMsg = String.valueOf(ssl.result);
						break;
					}
					
					throw new Exception(const_.S2(3625) + errorMsg);
				}
			}
		}
	}

	/**
	 * 네트워크로 평문 또는 SSL 데이터를 송신한다
	 * @param buff 송신할 데이터
	 * @param offset 시작 위치
	 * @param len 송신할 길이
	 * @param useSSL SSL 암호를 사용할 경우 true, 아니면 false
	 * @throws Exception
	 */
	public void write(byte[] buff, int offset, int len, boolean useSSL)
			throws Exception {
		if (outputStream != null && buff != null) {
			if (!useSSL || ssl == null) {
				// 평문 송신
				outputStream.write(buff, offset, len);
				outputStream.flush();
			} else {
				if (len > 64512) {
					throw new Exception(const_.S2(3638));
				}

				// SSL 데이터 송신
				byte[] enc = ssl.encrypt(buff);

				if (ssl.result <= 0) {
					throw new Exception(const_.S2(3639) + ssl.result);
				}

				outputStream.write(enc, 0, enc.length);
				outputStream.flush();
			}
		}
	}
}
