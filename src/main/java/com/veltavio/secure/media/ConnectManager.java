package com.veltavio.secure.media;

import android.content.Context;

import com.veltavio.secure.constant.ISecureConstants;
import com.veltavio.secure.tap.ITAPConstants;
import com.veltavio.secure.tap.TAPConnector;
import com.veltavio.secure.tap.TAPSupport;

/**
 * 커넥터 및 지원정보 로더 생성 클래스
 */
public class ConnectManager {

  /**
   * 보안 매체 타입별 커넥터 생성 메소드
   */
  public static final IConnector CreateConnector(Context context, ISecureConstants ic) {
    // Passes an empty package name, so the connector gets "" rather than null.
    return CreateConnector(context, "", ic);
  }

  /**
   * 보안 매체 타입별 커넥터 생성 메소드
   */
  public static final IConnector CreateConnector(Context context, String packageName, ISecureConstants ic) {
    // Only ITAPConstants selects a connector; null or any other constants type returns null, so
    // callers must check the result.
    if (ic instanceof ITAPConstants) {
      return new TAPConnector(context, packageName, (ITAPConstants) ic);
    }

    return null;
  }

  /**
   * support desc. loader 생성 메소드
   */
  public static final ISupport CreateSupporter(Context context, ISecureConstants ic) {
    // Same rule as CreateConnector: null or non-TAP constants give a null supporter.
    if (ic instanceof ITAPConstants) {
      return new TAPSupport(context, (ITAPConstants) ic);
    }

    return null;
  }
}
