package com.mideren.zalbenix.packet;

import android.content.Context;

import com.mideren.zalbenix.support.CLog;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.SSLSocket;
import com.cyvinix.const_;

/**
 * @brief 서버와 전문 교환
 */
public class PacketTransactor {

	private boolean secured = true;
	private SSLSocket socket = null;
	
	/**
	 * <li>기본 IP,PORT로 소켓을 연다.
	 * @param ctx	Context
	 * @throws Exception	OP의 행동에 따라 적절하게 처리해야한다.
	 */
	public void openSocket(Context ctx) throws Exception {
		// secured is always set true before the handshake, so transactPacket always passes true to
		// write and read.
		socket = new SSLSocket(ctx);
		socket.open(Common.SERVER_IP, Common.SERVER_PORT);
		secured = true;
		socket.startHandshake();
	}
	
	/**
	 * <li>입력받은 IP, PORT 값으로 소켓을 연다.
	 * @param ctx	Context
	 * @param ip	서버 IP 
	 * @param port	서버 접속 PORT
	 * @throws Exception	OP의 행동에 따라 적절하게 처리해야한다.
	 */
	public void openSocket(Context ctx, String ip, int port) throws Exception {
		socket = new SSLSocket(ctx);
		socket.open(ip, port);
		secured = true;
		socket.startHandshake();
	}
	
	/**
	 * <li>소켓을 해제한다.
	 */
	public void releaseSocket() {
		// Nulling the field makes a repeated call do nothing. openSocket must run again before the
		// next transactPacket.
		if(socket!=null)	{
			socket.release();
			socket = null;
		}
	}
	
	/**
	 * @brief 전문을 전송한다.
	 * 
	 * @param send 4자리 길이코드 + 전문내용(byte 문자열)
	 * @return 서버에서 송신되는 전문(byte 문자열)
	 */
	public byte[] transactPacket(byte[] send) throws Exception {
		byte[] ret = null;

		CLog.i(const_.S2(3055) + new String(send));
		
		/** <li> 데이터 송수신 */
		socket.write(send,0,send.length,secured);
		// One write is followed by a single read for the server's reply.
		ret = socket.read(secured);
		CLog.w(const_.S2(3056) + new String(ret));
		return ret;
	}
}
