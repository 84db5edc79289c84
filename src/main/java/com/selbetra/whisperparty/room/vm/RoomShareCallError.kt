/*
 * Ignores share-call failures: nothing is logged and nothing is shown.
 */
package com.selbetra.whisperparty.room.vm

object RoomShareCallError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        /// 不提示
    }
}
