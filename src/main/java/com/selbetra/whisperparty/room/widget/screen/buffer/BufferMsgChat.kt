/*
 * Batches chat room messages and passes them to BufferMsgManager on the main thread at a fixed
 * interval. Producers add pairs under a shared lock. run() reposts itself every mUpdateTime
 * milliseconds, and whenever the buffer holds messages it passes the whole list on and then
 * empties it. play() starts this loop and release() stops it.
 */
package com.selbetra.whisperparty.room.widget.screen.buffer

import android.os.Handler
import android.os.Looper
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.LinkedList
import kotlin.Pair

class BufferMsgChat constructor(
    private val bufferMsgManager: BufferMsgManager,
    private val mUpdateTime: Int
) : Runnable {

    private val mUIHandler: Handler = Handler(Looper.getMainLooper())
    private var mBufferLists: LinkedList<Pair<Int, ChatRoomMessage>>

    companion object {
        //线程锁
        private val LOCK = Any()
    }

    init {
        mBufferLists = LinkedList()
    }


    fun play() {
        // Removing first leaves only one pending run in the queue, so repeated play() calls don't
        // start parallel loops.
        mUIHandler.removeCallbacks(this)
        mUIHandler.post(this)
    }

    fun addChat(data: Pair<Int, ChatRoomMessage>) {
        synchronized(LOCK) {
            mBufferLists.apply {
                add(data)
            }
        }
    }

    fun addChat(data: List<Pair<Int, ChatRoomMessage>>, isNew: Boolean) {
        synchronized(LOCK) {
            mBufferLists.apply {
                if (isNew) {
                    addAll(data)
                } else {
                    // With isNew false, the batch goes to the head of the buffer, ahead of
                    // everything already queued.
                    addAll(0, data)
                }
            }
        }
    }

    fun release() {
        mUIHandler.removeCallbacks(this)
        mUIHandler.removeCallbacksAndMessages(null)
        mBufferLists.clear()
    }

    override fun run() {
        if (mBufferLists.isEmpty()) {
            mUIHandler.removeCallbacks(this)
            //延迟重新检测是否有消息
            mUIHandler.postDelayed(this, mUpdateTime.toLong())
            return
        }

        synchronized(LOCK) {
            // The callback gets this same list, and the list is cleared as soon as the callback
            // returns, so the receiver must copy anything it keeps.
            bufferMsgManager.updateChatData(mBufferLists)
            mBufferLists.clear()
        }
        mUIHandler.removeCallbacks(this)
        mUIHandler.postDelayed(this, mUpdateTime.toLong())
    }
}
