/*
 * Receives the result of fetching a room's mic queue. On success, each entry's JSON value is
 * parsed into a RoomMicInfo, given its user and stream state, and stored in
 * RoomManager.mRoomMikeInfo under the entry key as an integer. RoomManager.fetchQueueCount counts
 * failures across retries, and onFailed calls RoomManager.fetchQueue again until the third
 * failure. Except during a retry, each outcome resets the counter and calls onComplete.
 */
package com.selbetra.whisperparty.room.manager

import com.blankj.utilcode.util.GsonUtils
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.bean.MicUser
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.event.RoomEvent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.util.Entry

class FetchQueueCallback(
    private val roomId: String,
    private val onComplete: ((success: Boolean) -> Unit)?
) : RequestCallback<List<Entry<String, String>>> {
    override fun onSuccess(result: List<Entry<String, String>>) {
        LogCollector.writeRoomLog("fetchQueue roomId: $roomId count: ${RoomManager.fetchQueueCount.get()} ")
        if (result.isNotEmpty() || result.toString() != "[]") {
            result.forEach {
                LogCollector.writeRoomLog("fetchQueue: key: ${it.key}  value: ${it.value}")
                // The same JSON is parsed twice, once as seat info and once as its user; a user is
                // attached only when its uid is positive, so a seat without one keeps its info
                // with no user.
                val roomMicInfo = GsonUtils.fromJson(it.value, RoomMicInfo::class.java)
                val micUser = GsonUtils.fromJson(it.value, MicUser::class.java)
                if (roomMicInfo != null) {
                    if (micUser != null && micUser.uid > 0) {
                        roomMicInfo.userinfo = micUser
                        RoomManager.setStreamState(micUser.uid, roomMicInfo.isMute(), true)
                    }
                    // The entry key must parse as an integer, or toInt throws.
                    RoomManager.mRoomMikeInfo.put(it.key.toInt(), roomMicInfo)
                }
            }
            // RoomInitEvent is emitted only when the list held entries.
            RoomManager.flowInner.tryEmit(RoomEvent.RoomInitEvent)
        }
        RoomManager.fetchQueueCount.set(0)
        onComplete?.invoke(true)
    }

    override fun onFailed(code: Int) {
        val count = RoomManager.fetchQueueCount.incrementAndGet()
        // The counter starts at 0, so failures 1 and 2 retry and the third gives up, which allows
        // at most three requests.
        if (count < 3) {
            LogCollector.writeRoomLog("fetchQueue onFailed code:$code, retrying... count:$count")
            RoomManager.fetchQueue(roomId, onComplete)
        } else {
            LogCollector.writeRoomLog("fetchQueue onFailed code:$code, max retries reached")
            RoomManager.fetchQueueCount.set(0)
            RoomManager.flowInner.tryEmit(RoomEvent.RoomFinish)
            onComplete?.invoke(false)
        }
    }

    /**
     * An exception is not retried, and unlike the final failure it emits no RoomFinish.
     */
    override fun onException(exception: Throwable?) {
        LogCollector.writeRoomLog("fetchQueue onException exception:$exception")
        RoomManager.fetchQueueCount.set(0)
        onComplete?.invoke(false)
    }
}
