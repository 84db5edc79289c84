/*
 * Shows one of three paged room lists, chosen by an integer extra: 0 shows the managers list, 1
 * the block list and 2 the mute list, each row having a remove button. requestData picks the
 * matching RoomVM list call for the current room and page. The roomManagerList observer either
 * replaces or appends rows depending on mPageNum, then advances it. A confirmed removal goes
 * through RoomVM, and the roomManagerResult observer reloads page 1. Search, clear,
 * pull-to-refresh and load-more all funnel into requestData, and mPageNum and mSearchKey hold the
 * paging state they share.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.ActivityRoomManagerBinding
import com.selbetra.whisperparty.room.adapter.RoomManagerAdapter
import com.selbetra.whisperparty.room.bean.RoomManagerBean
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

/**
 * Intent extra key whose value picks the list type in every branch below; a missing extra reads as
 * 0, the managers list.
 */
private const val ROOM_MANAGER_TYPE = "ROOM_MANAGER_TYPE"

/**
 * 房间管理员/黑名单/禁言列表
 */
class RoomManagerActivity : BaseActivity<ActivityRoomManagerBinding>() {

    private val vm: RoomVM by viewModels()

    /**
     * Starts empty and is filled only by the roomManagerList observer.
     */
    private val mRoomManagerAdapter = RoomManagerAdapter(arrayListOf())

    /**
     * Next page to request, counted from 1; it is reset to 1 before every fresh query and advanced
     * only when a non-empty page arrives, so after page 1 loads it holds 2 and load-more asks for
     * page 2.
     */
    private var mPageNum = 1

    /**
     * Filter used by the last request, reused by load-more so later pages keep the same search.
     */
    private var mSearchKey: String? = null

    companion object {
        /**
         * A type other than 0, 1 or 2 leaves the title unset and makes requestData send no
         * request.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, RoomManagerActivity::class.java)
            intent.putExtra(ROOM_MANAGER_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_manager
    }

    override fun initCreate() {
        //设置沉浸式通知栏
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.roomManagerBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        val roomInitData = RoomManager.roomInitData
        // Only a non-null room data with roomId 0 ends the screen here; null room data is caught
        // later in requestData, which shows a toast instead.
        if (roomInitData?.roomId == 0L) {
            finish()
        }
        when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
            0 -> {
                binding.roomManagerBar.title = "管理员列表"
            }
            1 -> {
                binding.roomManagerBar.title = "黑名单管理列表"
            }
            2 -> {
                binding.roomManagerBar.title = "禁言列表"
                // Only the mute list shows the extra tip view.
                binding.roomManagerTip.visibility = View.VISIBLE
            }
        }
        requestData()
        binding.roomManagerBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        //---------------------------------------mRoomManagerAdapter --------------------------------------
        mRoomManagerAdapter.addChildClickViewIds(R.id.item_manager_btn)
        // Handles taps on item_manager_btn only, as registered above; the default tip is the
        // combined wording, kept when the role is neither manager nor super manager.
        mRoomManagerAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as RoomManagerBean
            var tip = "确定要取消${item.nick}的超级管理员/管理员身份吗？"
            when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
                0 -> {
                    if (UserRoleType.getUserRole(item.role) == UserRoleType.MANAGER) {
                        tip = "确定要取消${item.nick}的管理员身份吗？"
                    } else if (UserRoleType.getUserRole(item.role) == UserRoleType.SUPER_MANAGER) {
                        tip = "确定要取消${item.nick}的超级管理员身份吗？"
                    }
                }
                1 -> {
                    tip = "确定要将${item.nick}从黑名单列表移除吗？"
                }
                2 -> {
                    tip = "确定要将${item.nick}从禁言列表移除吗？"
                }
            }
            // Only the confirm callback acts; cancelling passes an empty lambda and changes
            // nothing.
            XPopup.Builder(this).asConfirm("", tip, "取消", "确定", {
                when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
                    0 -> {
                        // In the managers list, any role other than MANAGER goes to super-manager
                        // removal, including roles that are neither.
                        if (UserRoleType.getUserRole(item.role) == UserRoleType.MANAGER) {
                            vm.removeRoomManager(item.roomId, item.uid)
                        } else {
                            vm.removeRoomSuperManager(item.roomId, item.uid)
                        }
                    }
                    1 -> {
                        vm.removeMemberBlock(item.roomId, item.uid)
                    }
                    2 -> {
                        vm.removeMemberTaboo(item.roomId, item.uid)
                    }
                }
            }, {}, false, R.layout.popup_confirm).show()
        }
        // The empty view stays off until the first response, so the placeholder does not show
        // while the first page is loading.
        mRoomManagerAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_currency, null))
        mRoomManagerAdapter.isUseEmpty = false
        mRoomManagerAdapter.type = intent.getIntExtra(ROOM_MANAGER_TYPE, 0)
        binding.roomManagerRv.adapter = mRoomManagerAdapter
        //-----------------------------------------------vm Observe------------------------------------
        vm.roomManagerList.observe(this, Observer {
            // Every response ends both the refresh and the load-more animations, whether rows came
            // back or not.
            binding.roomManagerSrl.finishRefresh()
            binding.roomManagerSrl.finishLoadMore()
            mRoomManagerAdapter.isUseEmpty = true
            // Example: page 1 with 20 rows replaces the list and turns load-more on; page 2 with
            // 20 rows is appended; both raise mPageNum by one.
            if (CollectionUtils.isNotEmpty(it)) {
                if (mPageNum == 1) {
                    mRoomManagerAdapter.setList(it)
                    binding.roomManagerSrl.setEnableLoadMore(true)
                } else {
                    mRoomManagerAdapter.addData(it!!)
                }
                mPageNum++
            } else {
                // An empty first page clears old rows so the placeholder shows; an empty later
                // page keeps the rows and only turns load-more off.
                if (mPageNum == 1) {
                    mRoomManagerAdapter.setList(arrayListOf())
                }
                binding.roomManagerSrl.setEnableLoadMore(false)
            }
        })
        // Any removal result reloads page 1 through requestData() with no key, so an active search
        // filter is dropped.
        vm.roomManagerResult.observe(this, Observer {
            mPageNum = 1
            requestData()
        })

        // Refresh also calls requestData with no key, which clears mSearchKey.
        binding.roomManagerSrl.setOnRefreshListener {
            mPageNum = 1
            requestData()
        }
        binding.roomManagerSrl.setOnLoadMoreListener {
            requestData(mSearchKey)
        }
        //-----------------------------------------------search------------------------------------
        binding.roomManagerSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button hides only for empty text; null text leaves it visible.
                if (s != null && s.isEmpty()) {
                    binding.roomManagerSearchClean.gone()
                } else {
                    binding.roomManagerSearchClean.visible()
                }
            }
        })
        binding.roomManagerSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPageNum = 1
                requestData(binding.roomManagerSearchContent.text.toString())
            }
            // Returning false leaves the action unconsumed, so the system still handles it after
            // the search starts.
            return@setOnEditorActionListener false
        }
        binding.roomManagerSearchClean.clickWithTrigger {
            // Clearing the field and reloading without a key restores the unfiltered first page.
            binding.roomManagerSearchContent.setText("")
            mPageNum = 1
            requestData()
        }
        binding.roomManagerSearchBtn.clickWithTrigger {
            mPageNum = 1
            requestData(binding.roomManagerSearchContent.text.toString())
        }
    }

    /**
     * 请求数据
     */
    private fun requestData(searchKey: String? = null) {
        // Stored before the room check, so even a request that stops at the toast changes the key
        // that load-more will use.
        mSearchKey = searchKey
        val roomInitData = RoomManager.roomInitData
        val roomId = roomInitData?.roomId ?: 0L
        // Both null room data and a zero id end up here, with a toast and no request.
        if (roomId == 0L) {
            Toaster.show("数据异常了，请重试~")
            return
        }
        when (intent.getIntExtra(ROOM_MANAGER_TYPE, 0)) {
            0 -> {
                vm.getRoomMemberManagerList(roomId, mPageNum, searchKey)
            }
            1 -> {
                vm.getRoomMemberBlockList(roomId, mPageNum, searchKey)
            }
            2 -> {
                vm.getRoomMemberTabooList(roomId, mPageNum, searchKey)
            }
        }
    }
}
