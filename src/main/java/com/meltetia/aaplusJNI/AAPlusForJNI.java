/*
 * Gives Java access to native functions held in two libraries that the static block loads when the
 * class is first used. Every method here is native, so the libraries must load before any call.
 * getDecData is static, and the rest need an instance.
 */
package com.meltetia.aaplusJNI;

import com.cyvinix.const_;

public class AAPlusForJNI
{
  static
  {
    System.loadLibrary(const_.S3(7859));
    System.loadLibrary(const_.S3(7860));
  }

  public static native String getDecData(String data);

  public native int checkRooting();

  public native String getReqVerifyData(String data);

  public native int getServerResultCode(String data);

  public native int getServerResultCodeBase64(String data);

  public native String getVerify(String data);

  public native String getVerifyBase64(String data);

  public native String getVersion();

  public native String startProcess(String value1, String value2, String value3, String value4, String value5, String value6, String value7, boolean flag);

  public native String startProcessBase64(String value1, String value2, String value3, String value4, String value5, String value6, String value7, boolean flag);
}
