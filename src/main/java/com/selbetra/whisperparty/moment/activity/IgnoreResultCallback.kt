/*
 * Shared no-op callback for requests whose Boolean result needs no handling.
 */
package com.selbetra.whisperparty.moment.activity

/** 当前操作不需要关心结果的回调 */
internal object IgnoreResultCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
