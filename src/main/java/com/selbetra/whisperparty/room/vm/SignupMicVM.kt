/*
 * Loads a room's mic signup list into signupMicLive and submits signup actions through
 * SignupMicRepository, each inside launch. A failed call is logged to the room log and its message
 * toasted instead of publishing anything.
 */
package com.selbetra.whisperparty.room.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.room.bean.SignupMicBean
import com.selbetra.whisperparty.room.net.SignupMicRepository
import com.hjq.toast.Toaster

/**
 * 连麦
 */
class SignupMicVM(app: Application) : AndroidViewModel(app) {
    val signupMicLive = MutableLiveData<SignupMicBean>()
    val applySignupMicLive = MutableLiveData<Int>()


    fun getSignupList(roomId: Long) {
        launch({ signupMicLive.value = SignupMicRepository.getSignupList(roomId) }, {
            LogCollector.writeRoomLog("getSignupList ${it.message}")
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 提交连麦操作，成功后发布 actionType
     * @param roomId 房间ID
     * @param actionType 操作类型
     */
    fun applySignupMic(roomId: Long, actionType: Int) {
        launch({
            SignupMicRepository.applySignupMic(roomId, actionType)
            // Reached only if the repository call returns without throwing, so observers receive
            // actionType only on success; setting value directly requires the main thread.
            applySignupMicLive.value = actionType
        }, {
            LogCollector.writeRoomLog("applySignupMic ${it.message}")
            Toaster.show(it.message.toString())
        })
    }
}
