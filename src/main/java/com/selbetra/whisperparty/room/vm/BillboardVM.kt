/*
 * Loads the gift value leaderboard and the room guest leaderboard through BillboardRepository and
 * publishes each result to LiveData for observers. Each call runs in the base launch helper, whose
 * second block handles failure by logging to the room log and showing a toast.
 */
package com.selbetra.whisperparty.room.vm

import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.bean.GiftValueBean
import com.selbetra.whisperparty.room.bean.RoomGuestListBean
import com.selbetra.whisperparty.room.net.BillboardRepository
import com.hjq.toast.Toaster

class BillboardVM : BaseViewModel() {

    val giftValueData: MutableLiveData<List<GiftValueBean>> = MutableLiveData()
    val roomGuestData: MutableLiveData<RoomGuestListBean> = MutableLiveData()

    /**
     * 获取礼物价值榜
     * @param roomId
     * @param targetUid
     * @param pageNumber
     */
    fun giftValueList(roomId: Long, targetUid: Long? = 0, pageNumber: Int? = 1) {
        // targetUid defaults to 0, so a call without a real target (null or 0) does nothing and
        // leaves giftValueData untouched.
        if (targetUid != null && targetUid != 0L) {
            launch({
                giftValueData.value = BillboardRepository.giftValueList(roomId, targetUid, pageNumber)
            }, {
                // Publishing an empty list on failure lets observers clear the list instead of
                // keeping stale rows.
                giftValueData.value = ArrayList()
                LogCollector.writeRoomLog("giftValueList ${it.message}")
                Toaster.show(it.message.toString())
            })
        }
    }

    /**
     * 获取嘉宾排行榜
     * @param roomId
     * @param pageNumber
     */
    fun getRoomGuestList(roomId: Long, pageNumber: Int? = 1) {
        launch({
            roomGuestData.value = BillboardRepository.getRoomGuestList(roomId, pageNumber)
        }, {
            // Unlike giftValueList, a failure here leaves roomGuestData at its previous value.
            LogCollector.writeRoomLog("getRoomGuestList ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

}
