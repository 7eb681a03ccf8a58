package com.evvatec.android.sdk.ui.kb.dialog

/**
 * ViewModel 에서 View 로 이벤트를 한 번만 전달하기 위한 래퍼
 */
class Event<out T>(private val content: T) {

    private var isHandled = false

    /**
     * 처리되지 않았다면 컨텐츠 반환
     */
    fun getContentIfNotHandled(): T? {
        // Locked so that when several observers receive the same Event, only the first gets the
        // content.
        return synchronized(this) {
            when {
                isHandled -> {
                    null
                }

                else -> {
                    isHandled = true
                    content
                }
            }
        }
    }

    fun isHandled() = isHandled

    /**
     * event 처리 여부에 상관없이 컨텐츠 반환
     */
    @Suppress("unused")
    fun peekContent(): T {
        return synchronized(this) {
            content
        }
    }

    /**
     * Observer link 를 위한 클래스
     * 아직 처리되지 않은 이벤트의 컨텐츠만 handle 에 전달하는 클래스
     */
    class Observer<T>(private val handle: (T) -> Unit) : androidx.lifecycle.Observer<Event<T>> {
        /**
         * A null event, or one already handled, never reaches handle.
         */
        override fun onChanged(event: Event<T>?) {
            event?.getContentIfNotHandled()?.let {
                handle(it)
            }
        }
    }
}
