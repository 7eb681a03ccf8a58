package com.veltavio.secure.media;

import com.veltavio.secure.callback.ISecureStorageCallback;

/**
 * Storage side of a connector. Initialize and InitializeStatus both register the callback that
 * later receives progress, load and error events.
 */
public interface ISecureStorage {
  /**
   * Storage Initialize<br>
   * - 클라이언트 저장소 매체 연결 초기화 <br>
   */
  public int Initialize(ISecureStorageCallback cb);

  /**
   * 저장소 매체 연결시 초기화 과정 상태 확인
   * */
  public int InitializeStatus(ISecureStorageCallback cb);

  /** Storage Status */
  public int StorageStatus();

  /** MEDIA TYPE */
  public int GetMediaType();

  /** FINALIZE */
  public void Finalize();
}
