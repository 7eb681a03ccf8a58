package com.veltavio.secure.command;

/**
 * 명령어 수행 결과 및 오류 정보를 전달하기 위한 Callback 인터페이스
 */
public interface ICommandCallback {

    /**
     * 수행 결과를 전달
     *
     * @param result 전달할 결과
     */
    void OnResult(byte[] result);

    /**
     * Transmit 등 동작 수행 실패시 호출
     * 
     * @param code : 수행 결과 ErrorCode
     * @param message : 수행 결과 ErrorMessage
     * @param response : 수행 결과 ErrorMessage 외 정보전달을 위한 String Data
     */
    void OnError(String code, String message, String response);
}
