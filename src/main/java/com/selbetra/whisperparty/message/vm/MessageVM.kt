/*
 * Loads message-screen data from MessageRepository and hands it to the UI, either by setting one
 * of its LiveData fields or by calling a callback supplied by the caller. Each method wraps one
 * repository call in launch with two lambdas: the first for success and the second for the failure
 * it receives. On failure, most methods reset their LiveData to an empty list or to null, so
 * observers still get an update, and most show the error message as a toast. The LiveData fields
 * are the only shared state, and each is written by its own loader, except that getEmotions writes
 * two of them.
 */
package com.selbetra.whisperparty.message.vm

import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion
import com.selbetra.whisperparty.login.bean.OnLineBean
import com.selbetra.whisperparty.message.bean.ChatClickPageBean
import com.selbetra.whisperparty.message.bean.CounterBean
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.TeamMemberBean
import com.selbetra.whisperparty.message.net.MessageRepository
import com.hjq.toast.Toaster

/**
 * vm类
 */
class MessageVM : BaseViewModel() {

    /**
     * 在线观看
     */
    val onLineData: MutableLiveData<List<OnLineBean>> = MutableLiveData()

    /**
     * 我的关注/粉丝/yt好友数量数据
     */
    val counterData: MutableLiveData<CounterBean?> = MutableLiveData()

    /**
     * 我的关注列表数据
     */
    val focusData: MutableLiveData<List<MessageContactBean>> = MutableLiveData()

    /**
     * yt好友列表数据
     */
    val friendData: MutableLiveData<List<MessageContactBean>> = MutableLiveData()

    /**
     * 我的粉丝列表数据
     */
    val fansData: MutableLiveData<List<MessageContactBean>> = MutableLiveData()

    /**
     * 用户信息名片
     */
    val userCardData: MutableLiveData<MessageUserBean?> = MutableLiveData()

    /**
     * 表情的网络数据
     */
    val emotionsData: MutableLiveData<List<ChatMsgEmotion>> = MutableLiveData()

    /**
     * gif表情
     */
    val tabGifData: MutableLiveData<List<ChatMsgEmotion>> = MutableLiveData()

    /**
     * 群成员列表数据
     */
    val teamMemberData: MutableLiveData<List<TeamMemberBean>> = MutableLiveData()

    /**
     * 聊天用户点击列表数据
     */
    val userClickData: MutableLiveData<ChatClickPageBean?> = MutableLiveData()

    /**
     * 批量查询用户信息
     */
    fun queryUserList(userIds: String, block: (Boolean, List<MessageUserBean>?) -> Unit) {
        // Failure prints the stack trace, reports false with a null list, then toasts the message.
        launch({
            // True marks success, so callers can tell a failed request apart from the data.
            block(true, MessageRepository.queryUserList(userIds))
        }, {
            it.printStackTrace()
            block(false, null)
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 获取在线观看
     */
    fun getOnLine() {
        launch({
            onLineData.value = MessageRepository.getOnLine()
        }, {
            // Failure here sets an empty list and shows no toast, unlike the other list loaders.
            onLineData.value = ArrayList()
        })
    }

    /**
     * 获取用户信息名片
     */
    fun getUserCard(targetUid: String) {
        launch({
            userCardData.value = MessageRepository.getUserCard(targetUid)
        }, {
            // On failure, this overload leaves userCardData unchanged, so observers keep the
            // previous card.
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 获取用户信息名片
     */
    fun getUserCard(targetUid: String, block: (Boolean, MessageUserBean?) -> Unit) {
        launch({
            block(true, MessageRepository.getUserCard(targetUid))
        }, {
            // False with null tells the caller the card could not be loaded.
            block(false, null)
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 获取关注/粉丝/yt好友数量
     */
    fun getCounter() {
        launch({
            counterData.value = MessageRepository.getCounter()
        }, {
            // Null tells observers the counts failed to load.
            counterData.value = null
            Toaster.show(it.message)
        })
    }

    /**
     * 查询我的关注
     */
    fun getFocus(search: String? = null, pageNum: Int) {
        launch({
            // Each page replaces focusData instead of appending to it, so an observer that wants a
            // full list must merge the pages itself.
            focusData.value = MessageRepository.getFocus(search, pageNum)
        }, {
            focusData.value = ArrayList()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 查询我的粉丝
     */
    fun getFans(search: String? = null, pageNum: Int) {
        launch({
            // Like focus, each page of fans replaces the previous value.
            fansData.value = MessageRepository.getFans(search, pageNum)
        }, {
            fansData.value = ArrayList()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 查询yt好友
     */
    fun getFriend(search: String? = null, pageNum: Int) {
        launch({
            // Each page of friends replaces the previous value.
            friendData.value = MessageRepository.getFriend(search, pageNum)
        }, {
            friendData.value = ArrayList()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 获取动态表情的集合数据
     */
    fun getEmotions(type: Int, location: Int) {
        launch({
            // Only types 6 and 7 are handled. For example, getEmotions(6, 0) updates only
            // tabGifData, while any other type makes no request and sets nothing.
            if (type == 6) {
                tabGifData.value = MessageRepository.getEmotions(type, location)
            }
            if (type == 7) {
                emotionsData.value = MessageRepository.getEmotions(type, location)
            }
        }, {
            // A failure clears both emotion lists whatever type was requested, so a failed type-6
            // load also empties emotionsData.
            emotionsData.value = ArrayList()
            tabGifData.value = ArrayList()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 分页查询群成员
     */
    fun teamMemberPage(tid: String, pageNum: Int) {
        launch({
            // Each page of members replaces teamMemberData, so pages must be merged by the
            // observer.
            teamMemberData.value = MessageRepository.teamMemberPage(tid, pageNum)
        }, {
            teamMemberData.value = ArrayList()
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 获取聊天点击用户列表
     */
    fun getChatClickPage(messageId: Long, pageNum: Int) {
        launch({
            userClickData.value = MessageRepository.getChatClickPage(messageId, pageNum)
        }, {
            // Null tells observers the click list failed to load.
            userClickData.value = null
            Toaster.show(it.message.toString())
        })
    }
}
