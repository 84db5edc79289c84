/*
 * Shows a paged list of the current room's visitors, with pull-to-refresh and load-more. Refresh
 * and load-more both call requestData, which asks RoomVM for page mPageNum of the room held in
 * RoomManager. The roomVisitorList observer then either replaces or appends the adapter's data,
 * depending on whether that was page 1. Tapping a visitor opens that user's home page.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityRoomVisitorBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.adapter.RoomVisitorAdapter
import com.selbetra.whisperparty.room.bean.RoomVisitorBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class RoomVisitorActivity : BaseActivity<ActivityRoomVisitorBinding>() {


    private val viewModel by viewModels<RoomVM>()

    /**
     * Page to request next. Refresh resets it to 1, and the observer advances it only after a
     * non-empty page, so after page 1 arrives, load-more asks for page 2.
     */
    private var mPageNum: Int = 1
    private val mAdapter = RoomVisitorAdapter(mutableListOf())

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomVisitorActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_room_visitor

    override fun initCreate() {
        ImmersionBar.with(this, false)
            .titleBar(binding.roomVisitorBar)
            .statusBarDarkFont(true)
            .init()
        binding.roomVisitorBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        mAdapter.setEmptyView(
            layoutInflater.inflate(R.layout.view_empty_currency, null)
        )
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val roomVisitorBean = adapter.data[position] as? RoomVisitorBean
            val targetUid = roomVisitorBean?.uid ?: 0L;
            if (roomVisitorBean?.uid != 0L) {
                MeModuleProvider.startHomePage(this, targetUid)
            }
        }
        binding.roomStreamRv.adapter = mAdapter
        // Resetting to 1 before requesting makes the observer replace the list instead of
        // appending to it.
        binding.roomVisitorSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.roomVisitorSrl.setOnLoadMoreListener {
            requestData()
        }

        viewModel.roomVisitorList.observe(this, Observer {
            // Both indicators are stopped on every result, because the observer cannot tell
            // whether a refresh or a load-more triggered it.
            binding.roomVisitorSrl.finishRefresh()
            binding.roomVisitorSrl.finishLoadMore()
            // An empty result means there are no further pages, so load-more is turned off. On
            // page 1 the list is also cleared, letting the empty view show.
            if (CollectionUtils.isEmpty(it)) {
                binding.roomVisitorSrl.setEnableLoadMore(false)
                if (mPageNum == 1) {
                    mAdapter.setList(mutableListOf())
                }
            } else {
                if (mPageNum == 1) {
                    // Re-enabled here because an earlier empty page may have switched load-more
                    // off.
                    binding.roomVisitorSrl.setEnableLoadMore(true)
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it!!)
                }
                mPageNum++
            }
        })
        // The first request is sent only after the observer is registered.
        requestData()
    }

    private fun requestData() {
        val roomInitData = RoomManager.roomInitData
        // Sends no request while RoomManager holds no room init data.
        roomInitData?.let { viewModel.roomVisitorList(roomInitData.roomId, mPageNum) }

    }
}
