/*
 * Contract for loading media support information, reported through a callback, with a support
 * cache that implementations load and save.
 */
package com.veltavio.secure.media;

import com.veltavio.secure.callback.ISupportMediaCallback;

public interface ISupport {

  /**
   * 매체 지원정보 로딩 수행 메소드
   */
  public void run(ISupportMediaCallback cb);

  public boolean loadSupportCache();

  public void saveSupportCache();
}
