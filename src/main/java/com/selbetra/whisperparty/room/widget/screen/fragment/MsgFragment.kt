/*
 * Shows room chat messages filtered by a message type from the arguments, pulling them from the
 * shared history in RoomMessageManager and keeping the list pinned to the newest item unless the
 * user has scrolled away. install stores the type, initView reads it and wires the touch, scroll
 * and tip-click handlers, and initData binds mMessages to the adapter before the first
 * classifyMessage; later calls to classifyMessage append only what is new. The autoScroll flag is
 * shared by all these handlers and decides whether new messages scroll the list or show msgTip.
 * Trimming to maxMessageSize happens only when a scroll comes to rest on the last item, and item
 * clicks from the adapter go out through block.
 */
package com.selbetra.whisperparty.room.widget.screen.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.databinding.FragmentMsgListBinding
import com.selbetra.whisperparty.room.enums.RoomMessageType
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.widget.ViewItemDecoration
import com.selbetra.whisperparty.room.widget.screen.adapter.RoomMsgAdapter
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.ArrayList
import java.util.LinkedList

/**
 * @description: 显示消息列表，分类显示
 */
class MsgFragment : BaseFragment<FragmentMsgListBinding>() {

    /**
     * Receives clicks from the adapter; it is set to null in onDestroyView, so no callback
     * outlives the view.
     */
    var block: ((type: MsgClickEnum, data: Any?) -> Unit)? = null

    companion object {
        private const val MSG_TYPE = "MSG_TYPE"
        private const val maxMessageSize = 300
        /**
         * Only read in showTipsOrScrollToBottom, which smooth-scrolls once the adapter holds more
         * items than this, even while auto-scroll is off.
         */
        private const val blockMaxMessageSize = 450
        /**
         * The type is stored under MSG_TYPE and compared with RoomMessageType type values in
         * classifyMessage.
         */
        fun install(type: Int) = MsgFragment().apply {
            arguments = Bundle().apply {
                putInt(MSG_TYPE, type)
            }
        }
    }

    /**
     * Stays -1 when no argument was passed.
     */
    private var msgType = -1
    /**
     * Touching or dragging the list clears it; tapping the tip, coming to rest on the last item or
     * clearHistoryMessage sets it again.
     */
    private var autoScroll = true     //自动滚动
    /**
     * Oldest first: new messages are appended at the end, and trimming removes from the front.
     */
    private val mMessages = LinkedList<ChatRoomMessage>()   //消息容器
    private val mLayoutManager by lazy { LinearLayoutManager(context) }   //列表管理器
    private val mAdapter = RoomMsgAdapter { type, data ->   //适配器生成
        block?.invoke(type, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_msg_list
    }

    override fun initView() {
        arguments?.let {
            msgType = it.getInt(MSG_TYPE, -1)
        }

        binding.msgTip.setOnClickListener {
            autoScroll = true
            it.visibility = View.GONE
            binding.msgRecycler.scrollToPosition(mAdapter.itemCount - 1)
        }

        binding.msgRecycler.apply {
            layoutManager = mLayoutManager
            adapter = mAdapter
            fadingEdgeLength = SizeUtils.dp2px(32f)     //渐变长度
            isVerticalFadingEdgeEnabled = true    //是否允许垂直渐变
            isHorizontalScrollBarEnabled = false    //水平滚动条是否可显示
            overScrollMode = View.OVER_SCROLL_NEVER  //不显示越界滚动效果

            addItemDecoration(ViewItemDecoration(0, 5, 0, 5))

            // Both press and release turn auto-scroll off, and returning false leaves the event to
            // the RecyclerView, so scrolling still works.
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_UP -> {
                        autoScroll = false
                    }
                }
                return@setOnTouchListener false
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        autoScroll = false
                    }

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastPosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
                        if (lastPosition == -1) {
                            autoScroll = true
                        }
                        // Coming to rest with the last item fully visible hides the tip, resumes
                        // auto-scroll and trims the list; any other resting position keeps
                        // auto-scroll off.
                        if (lastPosition == mAdapter.itemCount - 1) {
                            binding.msgTip.visibility = View.GONE
                            autoScroll = true
                            keepSizeUnderLimit()   //保持消息数量不超过上限
                        } else {
                            autoScroll = false
                        }
                    }
                }
            })
        }


    }

    override fun initData() {
        mAdapter.data = mMessages
        classifyMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the nine-patch drawables that the adapter has cached.
        mAdapter.ninePatchCaches.evictAll()
        block = null
    }

    /**
     * 根据条件筛选消息
     */
    fun classifyMessage(data: LinkedList<Pair<Int, ChatRoomMessage>> = RoomMessageManager.chatRoomMessages) {
        //分类出数据
        val ms = ArrayList<ChatRoomMessage>()
        // A fragment of the All type takes every entry; any other fragment takes the entries
        // tagged All plus those tagged with its own type.
        data.forEach {
            when {
                //当前界面为全部消息
                msgType == RoomMessageType.All.type -> {
                    ms.add(it.second)
                }
                //存在分类为全部
                it.first == RoomMessageType.All.type -> {
                    ms.add(it.second)
                }
                msgType == it.first -> ms.add(it.second)    //将显示的分类装载
            }
        }
        //通知适配器
        val startIndex = mMessages.size

        /**
         * 找出适配器已经存在的数据，对其进行排除
         */
        if (ms.isNotEmpty() && !mMessages.containsAll(ms)) {
            // ms holds the whole filtered history on each call. Only the messages after the last
            // one already shown are appended; otherwise the count below is 0.
            val lastIndex = mMessages.lastOrNull()?.let { ms.indexOf(it) } ?: -1
            // Example: the shown list ends with C and ms is [A,B,C,D,E], so indexOf gives 2 and D
            // and E are appended. When C is not in ms, every filtered message not yet shown is
            // appended.
            mMessages.addAll(if (lastIndex >= 0) ms.subList(lastIndex + 1, ms.size) else ms.filterNot { mMessages.contains(it) })
        }

        val endIndex = mMessages.size
         // Example: startIndex 3 and endIndex 5 announce two inserts at position 3; when nothing
         // was added the count is 0.
         mAdapter.notifyItemRangeInserted(startIndex, endIndex - startIndex)

        //显示锚点还是滚动到底部
        showTipsOrScrollToBottom()
    }

    private fun keepSizeUnderLimit() {
        synchronized(this) {
            if (mMessages.size > maxMessageSize) {
                // Example: 340 messages give end = 40, so the 40 oldest are removed and the
                // adapter is told about positions 0 to 39.
                val end = mMessages.size - maxMessageSize
                mMessages.subList(0, end).clear()
                mAdapter.notifyItemRangeRemoved(0, end)
            }
            if (autoScroll) {
                scrollToBottom()
            }
        }
    }

    private fun scrollToBottom() {
        // Posted, so the scroll runs after the RecyclerView has handled the pending insert or
        // removal.
        binding.msgRecycler.post {
            mLayoutManager.scrollToPositionWithOffset(mAdapter.itemCount - 1, 0)
        }
    }

    private fun showTipsOrScrollToBottom() {
        if (autoScroll.not()) {
            binding.msgTip.visibility = View.VISIBLE
            if (mAdapter.itemCount > blockMaxMessageSize)
                binding.msgRecycler.smoothScrollToPosition(mAdapter.itemCount)
        } else {
            binding.msgTip.visibility = View.GONE
            scrollToBottom()
        }
    }

    fun clearMessage(){
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike clearMessage, this also clears the manager's history and resets auto-scroll and the
     * tip, so later classifyMessage calls start from an empty list.
     */
    fun clearHistoryMessage() {
        autoScroll = true
        binding.msgTip.visibility = View.GONE
        RoomMessageManager.cleanMessage(false)
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

}
