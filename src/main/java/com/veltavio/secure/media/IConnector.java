package com.veltavio.secure.media;

/**
 * 보안 매체 접근 관련 공용 인터페이스
 */

public interface IConnector extends ISecureConnector, ISecureStorage {
}
