package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityRoomOnlineBinding
import com.selbetra.whisperparty.room.adapter.RoomOnlineAdapter
import com.selbetra.whisperparty.room.bean.RoomOnlineBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.OnLineVM
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

class RoomOnlineActivity : BaseActivity<ActivityRoomOnlineBinding>() {

    companion object {

        /**
         * The mic index travels as an extra and is read back when a member is tapped.
         */
        fun start(context: Context, micIndex: Int) {
            val intent = Intent(context, RoomOnlineActivity::class.java)
            intent.putExtra("ROOM_ONLINE_MIC_INDEX", micIndex)
            context.startActivity(intent)
        }
    }

    private val roomVM: RoomVM by viewModels()
    private val onLineVM: OnLineVM by viewModels()

    private val mAdapter = RoomOnlineAdapter(arrayListOf())

    private val mAdapterList = mutableListOf<ChatRoomMember>()

    private var mPageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_room_online
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.roomOnlineBar)
            statusBarDarkFont(false)
            init()
        }
        binding.roomOnlineBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RoomOnlineBean
            // If the extra is missing, the index defaults to 0.
            val index = intent.getIntExtra("ROOM_ONLINE_MIC_INDEX", 0)
            // Without room data, no mic request is sent, but the screen still closes.
            RoomManager.roomInitData?.let {
                // The member account must be numeric text, otherwise toLong throws.
                roomVM.roomMicUp(bean.member.account.toLong(), it.roomId, index)
            }
            finish()
        }

        binding.roomOnlineRv.adapter = mAdapter
        binding.roomOnlineSrl.setOnRefreshListener {
            mPageNum = 1
            mAdapterList.clear()
            mAdapter.setNewInstance(arrayListOf())
            requestData()
        }
        binding.roomOnlineSrl.setOnLoadMoreListener {
            requestData()
        }
        initData()
    }

    fun initData() {
        // Manager data must reach onLineVM before getOnlineUsers runs, so each manager list update
        // resets the list and then refetches online users.
        roomVM.roomManagerList.observe(this) {
            mPageNum = 1
            mAdapterList.clear()
            onLineVM.managerData = it
            requestData()
        }
        // Only the first page of managers is requested. Nothing loads if room data is absent.
        RoomManager.roomInitData?.let {
            roomVM.getRoomMemberManagerList(it.roomId, 1)
        }

        onLineVM.onlineUserData.observe(this) {
            // Each update replaces the whole list, so load-more shows only the latest result.
            mAdapter.setNewInstance(it)
        }
    }

    /**请求数据 */
    private fun requestData() {
        // Both indicators stop as soon as the request is sent, before any results arrive.
        binding.roomOnlineSrl.finishRefresh()
        binding.roomOnlineSrl.finishLoadMore()
        onLineVM.getOnlineUsers()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapterList.clear()
    }
}

/**
 * File-private key, so only code in this file can use it.
 */
private const val ROOM_ONLINE_MIC_INDEX = "ROOM_ONLINE_MIC_INDEX"
