package com.selbetra.whisperparty.base.net

/**
 * Description: 加载状态
 */
sealed class LoadState(val msg: String) {
    
    /**
     * 成功
     */
    class Success(msg: String = "") : LoadState(msg)

    /**
     * 失败
     */
    class Fail(msg: String = "") : LoadState(msg)

    /**
     * 加载中
     */
    class Loading(msg: String = "") : LoadState(msg)
}
