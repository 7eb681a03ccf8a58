package com.veltavio.secure.callback;

/**
 * Reports one external storage entry; its status arrives as a char, not an int.
 */
public interface ISupportMediaCallback {

	/**
	 * 외부저장소 확인 callback
	 *
	 * @param id - 저장소 ID
	 * @param name - 저장소 명칭
	 * @param type - 저장소 유형
	 * @param status - 저장소 연결 상태
	 */
	void OnResponse(String id, String name, int type, char status);

}
