/*
 * Wraps the decoration repository calls (chat bubbles, entrance banners, guide tips and
 * nameplates) for the UI. Each public method runs one MeRepository call through launch, which
 * takes a success block and a failure block, and publishes the outcome on a MutableLiveData that
 * screens observe. Failed list loads for bubbles and entrances post an empty list, and action
 * methods post true or false. toggleBubble and toggleEntrance share toggleAdornResult, and
 * userNameplate and cancelNameplate share nameplateUseResult, so an observer of either field
 * cannot tell which call produced a value. Every failure block also shows the error message as a
 * toast.
 */
package com.selbetra.whisperparty.me.vm

import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.me.bean.AdornBubbleBean
import com.selbetra.whisperparty.me.bean.AdornNameplateBean
import com.selbetra.whisperparty.me.bean.AdornTipsBean
import com.selbetra.whisperparty.me.net.MeRepository
import com.hjq.toast.Toaster

/**
 * 装扮 viewmodel
 */
class AdornVm : BaseViewModel() {
    // 切换装扮
    val toggleAdornResult = MutableLiveData<Boolean>()

    // 聊天气泡列表
    val bubbleList = MutableLiveData<List<AdornBubbleBean>>()

    // 入场横幅列表
    val entranceList = MutableLiveData<List<AdornBubbleBean>>()

    // 装扮引导
    val adornTips = MutableLiveData<AdornTipsBean?>()

    // 铭牌列表
    val nameplateList = MutableLiveData<List<AdornNameplateBean>>()

    // 铭牌制作结果
    val nameplateMakeResult = MutableLiveData<Boolean>()

    // 铭牌使用结果
    val nameplateUseResult = MutableLiveData<Boolean>()

    /**
     * 获取聊天气泡列表
     */
    fun getBubbleList(pageNumber: Int?) {
        launch(
            {
                // Assigning value, not postValue, needs the main thread, so launch's first block
                // must run there.
                bubbleList.value = MeRepository.getBubbleList(pageNumber)
            },
            {
                // Posting an empty list on failure still gives observers an update, and it
                // replaces any list shown before.
                bubbleList.value = ArrayList()
                // If the error has no message, toString turns the null into the text "null".
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 切换聊天气泡
     */
    fun toggleBubble(id: Long? = null) {
        launch(
            {
                MeRepository.toggleBubble(id)
                // This is set only when toggleBubble returns without throwing. A true here looks
                // the same as one from toggleEntrance.
                toggleAdornResult.value = true
            },
            {
                toggleAdornResult.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 获取入场横幅列表
     */
    fun getEntranceList(pageNumber: Int?) {
        launch(
            {
                entranceList.value = MeRepository.getEntranceList(pageNumber)
            },
            {
                entranceList.value = ArrayList()
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 切换入场横幅
     */
    fun toggleEntrance(id: Long? = null) {
        launch(
            {
                MeRepository.toggleEntrance(id)
                toggleAdornResult.value = true
            },
            {
                toggleAdornResult.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     *  获取装扮引导
     */
    fun getAdornTips() {
        launch(
            {
                // A null result is stored as it is, since the field allows null. On failure the
                // previous tips stay unchanged.
                adornTips.value = MeRepository.getAdornTips()
            },
            {
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     *  关闭装扮引导
     */
    fun removeAdornTips(type: String) {
        launch(
            {
                // No LiveData changes here. Success is silent, and only a failure shows, through
                // the toast.
                MeRepository.removeAdornTips(type)
            },
            {
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 获取铭牌列表
     */
    fun getNameplateList() {
        launch(
            {
                // Unlike the bubble and entrance lists, a failure leaves the previous nameplate
                // list in place.
                nameplateList.value = MeRepository.getNameplateList()
                "getNameplateList ${nameplateList.value}".loge()
            },
            {
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 制作铭牌
     * [textDesc] 自定义文字
     * [nameplateId] 铭牌Id
     */
    fun makeNameplate(nameplateId: Int, textDesc: String) {
        launch(
            {
                MeRepository.makeNameplate(nameplateId, textDesc)
                // This is set only once makeNameplate returns without throwing.
                nameplateMakeResult.value = true
            },
            {
                nameplateMakeResult.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 使用铭牌
     * [nameplateId] 铭牌Id
     */
    fun userNameplate(nameplateId: Int) {
        launch(
            {
                MeRepository.userNameplate(nameplateId)
                // This is true only after userNameplate succeeds.
                nameplateUseResult.value = true
            },
            {
                nameplateUseResult.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 取消使用铭牌
     */
    fun cancelNameplate() {
        launch(
            {
                MeRepository.cancelNameplate()
                // A successful cancel posts false, the same value as either failure path.
                // Observers see false whether the cancel worked or not, and the toast is the only
                // sign of an error.
                nameplateUseResult.value = false
            },
            {
                nameplateUseResult.value = false
                Toaster.show(it.message.toString())
            }
        )
    }
}
