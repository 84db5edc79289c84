/*
 * Builds the quick-reply phrase list from QuickListBean JSON kept in MMKV, tracks when a quick gif
 * was last shown to each uid, and adds or removes a user from the block list through
 * MessageRepository. isShowQuick reads the same uid-to-timestamp map that updateQuickGifTime
 * writes, so their answers depend on each other. Block results reach the UI only through the two
 * LiveData fields.
 */
package com.selbetra.whisperparty.message.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.message.bean.QuickListBean
import com.selbetra.whisperparty.message.net.MessageRepository
import com.hjq.toast.Toaster

class P2PVM : BaseViewModel() {
    /**
     * Set to true when addBlack's request succeeds and false when it fails; observers read the
     * outcome here rather than from a return value.
     */
    val addBlackLiveData = MutableLiveData<Boolean>()
    /**
     * Same contract as addBlackLiveData, for removeBlack.
     */
    val removeBlackLiveData = MutableLiveData<Boolean>()

    // Up to five saved phrases, padded with default phrases, followed by a "more" entry
    fun handleQuick(): MutableList<String> {
        // StringUtils.isEmpty treats both null and an empty string as absent, and that case falls
        // back to the five default phrases.
        val quickJson = MMKVHelper.quickMsgData.quickList
        val quickList = arrayListOf<String>()

        if (!StringUtils.isEmpty(quickJson)) {
            val localQuick = GsonUtils.fromJson(quickJson, QuickListBean::class.java)

            if (CollectionUtils.isNotEmpty(localQuick.quickList)) {
                when (localQuick.quickList.size) {
                    0 -> {
                        quickList.addAll(
                            arrayListOf(
                                "想把自己介绍给你~",
                                "初次相遇，请多指教",
                                "甜甜的恋爱要来了吗？",
                                "来猜猜我是哪的~",
                                "我超有趣，确定不聊聊吗？"
                            )
                        )
                    }
                    // With one to four saved phrases, the saved ones come first and the defaults
                    // fill the rest in their fixed order. For example, two saved phrases give
                    // saved[0], saved[1] and the first three defaults.
                    1 -> {
                        quickList.addAll(
                            arrayListOf(
                                localQuick.quickList[0],
                                "想把自己介绍给你~",
                                "初次相遇，请多指教",
                                "甜甜的恋爱要来了吗？",
                                "来猜猜我是哪的~"
                            )
                        )
                    }
                    2 -> {
                        quickList.addAll(
                            arrayListOf(
                                localQuick.quickList[0],
                                localQuick.quickList[1],
                                "想把自己介绍给你~",
                                "初次相遇，请多指教",
                                "甜甜的恋爱要来了吗？"
                            )
                        )
                    }
                    3 -> {
                        quickList.addAll(
                            arrayListOf(
                                localQuick.quickList[0],
                                localQuick.quickList[1],
                                localQuick.quickList[2],
                                "想把自己介绍给你~",
                                "初次相遇，请多指教"
                            )
                        )
                    }
                    4 -> {
                        quickList.addAll(
                            arrayListOf(
                                localQuick.quickList[0],
                                localQuick.quickList[1],
                                localQuick.quickList[2],
                                localQuick.quickList[3],
                                "想把自己介绍给你~"
                            )
                        )
                    }
                    5 -> {
                        quickList.addAll(localQuick.quickList)
                    }
                    else -> {
                        // More than five saved phrases are cut to the first five, so the part
                        // before the final entry never exceeds five.
                        quickList.addAll(localQuick.quickList.subList(0, 5))
                    }
                }
            } else {
                quickList.addAll(
                    arrayListOf(
                        "想把自己介绍给你~",
                        "初次相遇，请多指教",
                        "甜甜的恋爱要来了吗？",
                        "来猜猜我是哪的~",
                        "我超有趣，确定不聊聊吗？"
                    )
                )
            }
        } else {
            quickList.addAll(
                arrayListOf(
                    "想把自己介绍给你~",
                    "初次相遇，请多指教",
                    "甜甜的恋爱要来了吗？",
                    "来猜猜我是哪的~",
                    "我超有趣，确定不聊聊吗？"
                )
            )
        }

        // This entry is added in every branch, so the returned list always holds six entries with
        // this one last.
        quickList.add("更多")

        return quickList
    }

    /**
     * Stores the current time in milliseconds as a string under uid, in a JSON map kept in MMKV.
     * An existing entry is overwritten only when TimeUtil.isToday is false for it, so the first
     * time recorded on a given day is kept.
     */
    fun updateQuickGifTime(uid: String) {
        if (StringUtils.isEmpty(MMKVHelper.quickMsgData.quickGif)) {
            val showMap = mutableMapOf<String, String>()
            showMap[uid] = System.currentTimeMillis().toString()
            MMKVHelper.quickMsgData.quickGif = GsonUtils.toJson(showMap)
        } else {
            val showGifStr = MMKVHelper.quickMsgData.quickGif
            val map =
                GsonUtils.fromJson(showGifStr, Map::class.java) as MutableMap<String, String>

            val time = map[uid]
            if (time.isNullOrEmpty()) {
                map[uid] = System.currentTimeMillis().toString()
                MMKVHelper.quickMsgData.quickGif = GsonUtils.toJson(map)
            } else {
                // A stored time that is not today is replaced with now. A time from today leaves
                // the map and storage untouched, and entries for other uids are written back
                // unchanged.
                if (!TimeUtil.isToday(JavaUtil.str2long(time))) {
                    map[uid] = System.currentTimeMillis().toString()
                    MMKVHelper.quickMsgData.quickGif = GsonUtils.toJson(map)
                }
            }
        }
    }

    /**
     * Returns true when nothing is stored, when uid has no entry, or when TimeUtil.isToday is
     * false for its time. Once updateQuickGifTime has run for uid, the result stays false until
     * that check stops holding.
     */
    fun isShowQuick(uid: String): Boolean {
        if (StringUtils.isEmpty(MMKVHelper.quickMsgData.quickGif)) return true
        val showGifStr = MMKVHelper.quickMsgData.quickGif
        val map = GsonUtils.fromJson(showGifStr, Map::class.java) as MutableMap<String, String>

        val time = map[uid]
        return if (time.isNullOrEmpty()) true else !TimeUtil.isToday(JavaUtil.str2long(time))
    }

    /**
     * Posts true to addBlackLiveData on success. On any error reported through onError, it posts
     * false and shows the error message as a toast.
     */
    fun addBlack(targetUid: Long) {
        launch(
            block = {
                MessageRepository.addBlack(targetUid)
                addBlackLiveData.value = true
            },
            onError = {
                addBlackLiveData.value = false
                Toaster.show(it.message)
            }
        )
    }

    /**
     * Mirrors addBlack, using MessageRepository.removeBlack and removeBlackLiveData.
     */
    fun removeBlack(targetUid: Long) {
        launch(
            block = {
                MessageRepository.removeBlack(targetUid)
                removeBlackLiveData.value = true
            },
            onError = {
                removeBlackLiveData.value = false
                Toaster.show(it.message)
            }
        )
    }
}
