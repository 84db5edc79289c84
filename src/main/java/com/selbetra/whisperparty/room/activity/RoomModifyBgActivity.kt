/*
 * Lets the user choose a background for the room whose id arrives as an intent extra. The
 * ViewModel's roomBgList LiveData fills both mRoomBgList and the adapter. Tapping the room_bg_mp4
 * child view opens a preview of that background. Tapping the item itself marks it as the only used
 * entry, sends it to setRoomBg and redraws the list.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityRoomModifyBgBinding
import com.selbetra.whisperparty.room.adapter.RoomBgAdapter
import com.selbetra.whisperparty.room.bean.RoomBgBean
import com.selbetra.whisperparty.room.vm.RoomVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/*
 *    房间背景修改
 */

private const val ROOM_MODIFY_BG_ID = "ROOM_MODIFY_BG_ID"

class RoomModifyBgActivity : BaseActivity<ActivityRoomModifyBgBinding>() {
    companion object {
        fun start(context: Context, roomId: Long?) {
            val intent = Intent(context, RoomModifyBgActivity::class.java)
                .apply {
                    // A null roomId reads back as 0 in initCreate, which then finishes the
                    // activity.
                    putExtra(ROOM_MODIFY_BG_ID, roomId)
                }
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<RoomVM>()

    private val mRoomBgAdapter = RoomBgAdapter(arrayListOf())

    /**
     * Replaced on each LiveData emission; both click handlers index into it by adapter position,
     * so it must hold the same list the adapter shows.
     */
    private var mRoomBgList: List<RoomBgBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_room_modify_bg
    }

    override fun initCreate() {
        if (intent.getLongExtra(ROOM_MODIFY_BG_ID, 0) == 0L) {
            finish()
        }
        binding.roomModifyBgBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {}
        })

        //点击item预览
        mRoomBgAdapter.addChildClickViewIds(
            R.id.room_bg_mp4
        )
        mRoomBgAdapter.setOnItemChildClickListener { _, _, position ->
            if(StringUtils.isEmpty(mRoomBgList[position].backgroundMp4)){
                RoomBgPreviewActivity.start(this@RoomModifyBgActivity,0,mRoomBgList[position].pic)
            }else{
                RoomBgPreviewActivity.start(this@RoomModifyBgActivity,1,mRoomBgList[position].backgroundMp4)
            }
        }
        //点击item保存背景
        mRoomBgAdapter.setOnItemClickListener { _, _, position ->
            mRoomBgList.forEach {
                it.used = false
            }
            mRoomBgList[position].used = true
            viewModel.setRoomBg(intent.getLongExtra(ROOM_MODIFY_BG_ID, 0), mRoomBgList[position].id)
            mRoomBgAdapter.setList(mRoomBgList)
        }

        binding.roomModifyBgRv.adapter = mRoomBgAdapter

        viewModel.roomBgList.observe(this) {
            mRoomBgList = it
            mRoomBgAdapter.setList(it)
        }

        // Called after the observer is registered.
        viewModel.getRoomBgList(intent.getLongExtra(ROOM_MODIFY_BG_ID, 0))
    }

}
