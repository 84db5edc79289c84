package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityRoomEntryBinding
import com.selbetra.whisperparty.room.bean.RoomInitParam
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar

/**
 * 房间入口页
 */
class RoomEntryActivity : BaseActivity<ActivityRoomEntryBinding>() {

    private val viewModel: RoomVM by viewModels()

    /**
     * Entry parameters live here rather than in the Intent, so start() must assign them before
     * startActivity and initCreate reads them from here.
     */
    companion object {
        // 数据参数
        private var userId: Long = 0 // 进入房间的用户ID
        private var roomId: Long = 0 // 房间ID
        private var source: Int = 0 // 来源
        private var refValue: Int = 0 // 来源ID
        private var tagId: Int = 0 // 标签ID

        /**
         *
         * @param context Context 上下文页面
         * @param userId Long 进入房间的用户ID
         * @param roomId Long 房间ID
         * @param source Int 入口类型
         * @param refValue Int 来源值，跟着入口走
         * @param followId String 多人房随行
         * @param followName String 多人房随行
         * @param giftUrl String 开屏展示礼物图片
         */
        fun start(
            context: Context,
            userId: Long,
            roomId: Long,
            source: Int = 0,
            refValue: Int = 0,
            followId: String? = "",
            followName: String? = "",
            giftUrl: String? = ""
        ) {
            this.userId = userId
            this.roomId = roomId
            this.source = source
            this.refValue = refValue
            RoomManager.entryType = source
            // A null argument is stored as the text "null", because toString on a null String?
            // gives that. If getEntryExt() returns null, nothing is stored.
            RoomManager.entryExt?.put("followId", followId.toString())
            RoomManager.entryExt?.put("followName", followName.toString())
            RoomManager.entryExt?.put("giftUrl", giftUrl.toString())
            context.startActivity(Intent(context, RoomEntryActivity::class.java))
        }

        /**
         * 通过标签ID进房
         * @param context Context
         * @param tagId Int 标签ID
         */
        fun start(context: Context, tagId: Int) {
            // Only tagId is set here; the other fields keep their current values, which are 0
            // after release(). A non-zero tagId takes priority in initCreate.
            this.tagId = tagId
            context.startActivity(Intent(context, RoomEntryActivity::class.java))
        }

        /**
         * 回收参数
         */
        private fun release() {
            userId = 0
            roomId = 0
            source = 0
            refValue = 0
            tagId = 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_entry
    }

    override fun initCreate() {
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.black)
            .init()

        ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/refresh.webp", binding.roomEntryWebp)

        // Leaves any current room before a new entry starts.
        RoomManager.exitRoom()
        // 未指定用户时使用当前登录用户
        val myUserId = if (userId == 0L) {
            MMKVHelper.user.getUserId()
        } else userId

        if (tagId != 0)
            viewModel.openRoom(tagId)
        else
            viewModel.initEnterRoomData(roomId, source, refValue)

        viewModel.initParam.observe(this) {
            if (it != null) {
                LogCollector.writeRoomLog("initParam： $it")
                RoomManager.roomInitData = it
                // Takes the room ID from the server result, since a tag entry starts with roomId 0
                // and the next step needs the real ID.
                roomId = it.roomId
                viewModel.initSdk(myUserId)
            } else {
                LogCollector.writeRoomLog("initParam： null~")
                finish()
            }
        }

        viewModel.initSdkResult.observe(this) {
            if (it) {
                viewModel.roomCallback(roomId, source, refValue)
            } else {
                RoomManager.exitRoom()
                finish()
            }
        }

        viewModel.roomCallback.observe(this) {
            if (it) {
                RoomManager.roomInitData = viewModel.initParam.value
                // Closes any open RoomActivity so only the new one stays.
                ActivityUtils.finishActivity(RoomActivity::class.java)
                RoomActivity.start(this)
                finish()
            } else {
                RoomManager.exitRoom()
                finish()
            }
        }
    }

    override fun onDestroy() {
        binding.roomEntryWebp.setImageDrawable(null)
        ImageLoadUtil.clear(binding.roomEntryWebp)
        // Resets the static fields to 0 so the next entry does not reuse this entry's values.
        release()
        super.onDestroy()
    }
}
