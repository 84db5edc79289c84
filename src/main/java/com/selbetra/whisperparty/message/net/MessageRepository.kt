/*
 * Suspending functions expose message-related server calls: user lookups, online status, counters,
 * fan, follow and friend contact pages, emotions, blacklist changes, team members, group-chat
 * escalation and chat click pages. Each function passes its arguments unchanged to one method of a
 * single lazily built ApiMessage service. It runs that call inside the request block inherited
 * from BaseRepository and returns what the block yields as the declared type. The object keeps no
 * state besides that one service instance, so no call order is required.
 */
package com.selbetra.whisperparty.message.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.weight.emote.ChatMsgEmotion
import com.selbetra.whisperparty.login.bean.OnLineBean
import com.selbetra.whisperparty.message.bean.ChatClickPageBean
import com.selbetra.whisperparty.message.bean.CounterBean
import com.selbetra.whisperparty.message.bean.MessageContactBean
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.TeamMemberBean

object MessageRepository: BaseRepository(){

    /**
     * Built through ApiFactory on first access and reused by every later call; Kotlin's default
     * lazy mode is synchronized, so concurrent first calls still get one instance.
     */
    private val messageApi:ApiMessage by lazy {
        ApiFactory.createService(ApiMessage::class.java)
    }

    suspend fun queryUserList(uids:String):List<MessageUserBean>{
        return request {
            messageApi.queryUserList(uids)
        }
    }

    suspend fun getOnLine():List<OnLineBean>{
        return request {
            messageApi.getOnLine()
        }
    }

    suspend fun getUserCard(targetUid:String):MessageUserBean{
        return request {
            messageApi.getUserCard(targetUid)
        }
    }

    suspend fun getCounter():CounterBean{
        return request {
            messageApi.getCounter()
        }
    }

    /**
     * search may be null and is forwarded as is; pageNum is not range-checked here, and the same
     * holds for getFocus and getFriend.
     */
    suspend fun getFans(search: String?, pageNum: Int):List<MessageContactBean>{
        return request {
            messageApi.getFans(search, pageNum)
        }
    }

    suspend fun getFocus(search: String?, pageNum: Int):List<MessageContactBean>{
        return request {
            messageApi.getFocus(search, pageNum)
        }
    }

    suspend fun getFriend(search: String?, pageNum: Int):List<MessageContactBean>{
        return request {
            messageApi.getFriend(search, pageNum)
        }
    }

    suspend fun getEmotions(type: Int, location: Int):List<ChatMsgEmotion>{
        return request {
            messageApi.getEmotions(type, location)
        }
    }

    suspend fun addBlack(targetUid: Long):String{
        return request {
            messageApi.addBlack(targetUid)
        }
    }

    suspend fun removeBlack(targetUid: Long):String{
        return request {
            messageApi.removeBlack(targetUid)
        }
    }

    /**
     * pageNumber becomes 1 only when the caller omits it; an explicit null is still forwarded to
     * teamMemberPage.
     */
    suspend fun teamMemberPage(tid: String, pageNumber:Int? = 1):List<TeamMemberBean>{
        return request {
            messageApi.teamMemberPage(tid, pageNumber)
        }
    }

    suspend fun escalationGroupChat(targetUid: String, msgId: Long):String{
        return request {
            messageApi.escalationGroupChat(targetUid, msgId)
        }
    }

    suspend fun getChatClickPage(msgId: Long, pageNumber: Int? = 1):ChatClickPageBean{
        return request {
            messageApi.getChatClickPage(msgId, pageNumber)
        }
    }

}
