/*
 * Last step of SDK setup: after the room join attempt, starts the audio engine on success, with
 * ids passed as strings, and publishes the outcome to initSdkResult.
 */
package com.selbetra.whisperparty.room.vm

import com.selbetra.whisperparty.room.audio.RTCStreamManager

// 加入房间后的回调，成功时初始化音频引擎
internal class RoomVmInitSdkJoinCallback(private val vm: RoomVM, private val userId: Long, private val roomId: Long) : (Boolean) -> Unit {
    override fun invoke(joinState : Boolean) {
        if (joinState) {
            RTCStreamManager.initEngine(vm.getApplication(), userId.toString(), roomId.toString())
            vm.initSdkResult.value = true
        } else {
            vm.initSdkResult.value = false
        }
    }
}
