package com.selbetra.whisperparty.room.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.databinding.ActivityRoomBinding
import com.selbetra.whisperparty.room.enums.RoomModelEnum
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.fragment.room.AuctionRoomFragment
import com.selbetra.whisperparty.room.fragment.room.CompactRoomFragment
import com.selbetra.whisperparty.room.fragment.room.DatingRoomFragment
import com.selbetra.whisperparty.room.fragment.room.GameRoomFragment
import com.selbetra.whisperparty.room.fragment.room.PartyRoomFragment
import com.selbetra.whisperparty.room.fragment.room.PrivateRoomFragment
import com.selbetra.whisperparty.room.fragment.room.SudGameRoomFragment
import com.selbetra.whisperparty.room.manager.H5GameManager
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.service.DaemonService
import com.selbetra.whisperparty.room.sud.SUDGameManger
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class RoomActivity : BaseActivity<ActivityRoomBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_room
    override fun initCreate() {
        // The screen stays on for the whole time the room is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        replaceFragment()
        //启动守护服务
        baseContext.let { DaemonService.start(it) }
    }

    override fun onResume() {
        super.onResume()
        // Showing the full room closes any minimized room first. The activity then closes if there
        // is no current room id.
        EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM_CLOSE))
        if (RoomManager.currentRoomId.isNullOrEmpty()) {
            Toaster.show("房间不存在了哦~")
            finish()
        }
    }

    /**
     * All touches the child views leave unhandled are consumed here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Back never just finishes. It goes through the minimize flow in handlerMin.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handlerMin()
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    private fun handlerMin() {
        if (!PermissionsManager.checkPermission(
                this,
                Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            // Without overlay permission the prompt is shown at most once per day. A stored time
            // of 0 means it was never shown.
            if (MMKVHelper.roomData.roomWindowsTime == 0L) {
                // 从来没有提示过
                MMKVHelper.roomData.roomWindowsTime = System.currentTimeMillis()
                showWindowsPermission()
            } else {
                // 是否是今天
                if (!TimeUtil.isToday(MMKVHelper.roomData.roomWindowsTime)) {
                    showWindowsPermission()
                    MMKVHelper.roomData.roomWindowsTime = System.currentTimeMillis()
                } else {
                    // Already prompted today, so close without a mini room.
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, false))
                    finish()
                }
            }
        } else {
            EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, true))
            finish()
        }
    }

    private fun showWindowsPermission() {
        BaseMessageDialog.show(
            supportFragmentManager,
            "暂不开启",
            "去开启",
            null,
            null,
            "逗逗需要开启悬浮窗权限，以便使用收起房间功能。"
        ) {
            // Every dialog choice ends by posting MINI_ROOM with the outcome and closing.
            if (it) {
                PermissionsManager.requestOverlayPermission(this) { result ->
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, result))
                    finish()
                }
            } else {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, false))
                finish()
            }
        }
    }

    companion object {
        /**
         * Kept across instances. It holds the tagId of the room whose fragment is currently shown.
         */
        private var tagId = -1

        fun start(context: Context) {
            val intent = Intent(context, RoomActivity::class.java)
            // Reset so that an explicit start always rebuilds the fragment.
            tagId = -1
            // Needed because context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    fun replaceFragment(){
        var fragment: BaseRoomFragment? = null
        LogCollector.writeRoomLog("tagId: ${tagId} roomTagId: ${RoomManager.roomInitData?.tagId} micModel: ${RoomManager.roomInitData?.micModel}")
        // Without micModel no room layout can be chosen, so the user leaves the room.
        if (RoomManager.roomInitData?.micModel == null){
            RoomManager.exitRoom()
            finish()
            return
        }

        // Same room tag as the fragment already shown: keep it, and leave any running game alone.
        if (tagId != -1 && RoomManager.roomInitData != null && tagId == RoomManager.roomInitData?.tagId) return

        // Running games are torn down before the room fragment is swapped.
        H5GameManager.gameOver()
        SUDGameManger.destroy()
        // A null tag is stored as 0, which never matches a null tag later, so the next call
        // rebuilds again.
        tagId = RoomManager.roomInitData?.tagId ?: 0
        val roomModel = RoomModelEnum.values().firstOrNull {
            RoomManager.roomInitData != null && it.type == RoomManager.roomInitData?.roomModel
        }
        when (roomModel) {
            RoomModelEnum.Party -> {
                // Party rooms use the public layout only when isPermitRoom() returns 1. Any other
                // value gets the private layout.
                fragment = if (RoomManager.roomInitData?.isPermitRoom == 1) {
                    PartyRoomFragment()
                } else {
                    PrivateRoomFragment()
                }
            }

            RoomModelEnum.Game -> fragment = GameRoomFragment()
            RoomModelEnum.SudGame -> fragment = SudGameRoomFragment()
            RoomModelEnum.Dating -> fragment = DatingRoomFragment()
            RoomModelEnum.Auction -> fragment = AuctionRoomFragment()
            RoomModelEnum.COMPACT -> fragment = CompactRoomFragment()
            else -> {}
        }
        if (fragment == null) {
            Toaster.show("不支持的房间类型，请升级版本！")
            finish()
        } else {
            // This may run after state is saved. Losing the transaction is accepted.
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.room_fragment_type, fragment)
            }.commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also handed to UmHelper.
        UmHelper.onActivityResult(this, requestCode, resultCode, data)
    }
}
