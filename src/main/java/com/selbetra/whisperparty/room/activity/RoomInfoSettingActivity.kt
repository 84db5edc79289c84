/*
 * Shows the settings screen for the room held in RoomManager and sends each edit either to a
 * sub-screen or to a RoomVM call. initCreate wires the click handlers and LiveData observers once.
 * onResume re-reads RoomManager.roomInitData each time the screen comes back to the front and
 * resets the avatar, lock, password, owner-leave and interaction rows from it. Results come back
 * three ways: callbacks from RoomModifyInputActivity, RoomVM LiveData, and String events from
 * EventBus, whose registration in initCreate is undone in onDestroy.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityRoomInfoSettingBinding
import com.selbetra.whisperparty.room.bean.RoomInitParam
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomInfoSettingActivity : BaseActivity<ActivityRoomInfoSettingBinding>() {
    private val viewModel: RoomVM by viewModels()
    /**
     * This getter has no backing field, so every access reads RoomManager's current data and
     * changes made elsewhere show up on the next read. It is null when no room data is held, and
     * the handlers below then pass a null roomId.
     */
    private val roomInfo: RoomInitParam? get() = RoomManager.roomInitData
    override fun getLayoutId(): Int {
        return R.layout.activity_room_info_setting
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.title)
            statusBarDarkFont(true)
            init()
        }
        // Registration lets onRoomSetCallBack receive events, and it must stay paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        initData()
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        binding.roomSettingRoomNameText.text = "${roomInfo?.title}"
        binding.roomSettingRoomAvatar.clickWithTrigger {
            //点击头像
            if (roomInfo?.isPermitRoom == 1) {
                Toaster.show("不可修改，如有疑问请联系运营人员")
                return@clickWithTrigger
            }
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    }
                })
        }
        binding.roomSettingRoomName.clickWithTrigger {
            // Mode 0 edits the name, and the callback writes the returned text into the label
            // right away instead of waiting for onResume.
            RoomModifyInputActivity.start(this, 0, RoomManager.roomInitData?.title ?: "") {
                binding.roomSettingRoomNameText.text = it
            }
        }
        binding.roomSettingRoomPassword.clickWithTrigger {
            //修改密码
            RoomModifyInputActivity.start(
                this,
                1,
                binding.roomSettingRoomPasswordText.text.toString()
            ) { }
        }
        binding.roomSettingRoomBackground.clickWithTrigger {
            RoomModifyBgActivity.start(this, roomInfo?.roomId)
        }
        binding.roomSettingRoomLockSwitch.clickWithTrigger {
            // Opening the lock asks for a password through mode 1. Closing it sends an empty
            // roomPwd to roomUpdate and hides the password row at once.
            if (binding.roomSettingRoomLockSwitch.isOpened) {
                RoomModifyInputActivity.start(this, 1) { }
            } else {
                viewModel.roomUpdate(
                    roomId = roomInfo?.roomId,
                    roomPwd = ""
                )
                binding.roomSettingRoomPassword.visibility = View.GONE
            }
        }
        //房主离开切换
        binding.roomSettingRoomLandlordSwitch.setOnClickListener {
            roomInfo?.let {
                // This sends the switch's state after the tap. If RoomVM reports false, the
                // updateLeaveMode observer flips the switch back.
                viewModel.updateLeaveMode(it.roomId, binding.roomSettingRoomLandlordSwitch.isOpened)
            }
        }
        //互动消息屏蔽
        binding.roomSettingRoomHideInteractionSwitch.clickWithTrigger {
            // The switch state maps to isCloseInteraction, with 1 when opened and 0 when closed.
            if (binding.roomSettingRoomHideInteractionSwitch.isOpened) {
                viewModel.roomParamUpdate(
                    roomId = roomInfo?.roomId,
                    isCloseInteraction = 1,
                )
            } else {
                viewModel.roomParamUpdate(
                    roomId = roomInfo?.roomId,
                    isCloseInteraction = 0,
                )
            }
        }
    }

    private fun initData() {
        // A false result inverts the switch again, undoing the user's toggle, while true leaves it
        // as tapped.
        viewModel.updateLeaveMode.observe(this) {
            if (!it) {
                binding.roomSettingRoomLandlordSwitch.setOpened(!binding.roomSettingRoomLandlordSwitch.isOpened)
            }
        }
        viewModel.roomAvatar.observe(this) { avatar ->
            avatar ?: return@observe
            ImageLoadUtil.loadParamsImage(avatar, binding.roomSettingRoomAvatarImage, 36f)
        }
        // A non-null new password is shown and the row is made visible, even if the lock switch
        // had hidden it.
        viewModel.modifyPw.observe(this) {
            it ?: return@observe
            binding.roomSettingRoomPasswordText.text = it
            binding.roomSettingRoomPassword.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        // When there is no room data, the whole refresh is skipped and the views keep their
        // previous state.
        roomInfo?.let { info ->
            ImageLoadUtil.loadParamsImage(info.avatar, binding.roomSettingRoomAvatarImage, 36f)
            binding.roomSettingRoomLockSwitch.setOpened(info.isLocked)
            if (info.isLocked) {
                binding.roomSettingRoomPassword.visible()
            } else {
                binding.roomSettingRoomPassword.gone()
            }
            // The stored roomPwd is decrypted with DES and Base64 for display. A failure is only
            // logged, and the label keeps its previous text.
            try {
                if (!StringUtils.isEmpty(RoomManager.roomInitData?.roomPwd)) {
                    binding.roomSettingRoomPasswordText.text =
                        DESUtil.DESAndBase64Decrypt(RoomManager.roomInitData?.roomPwd)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The three lists open RoomManagerActivity with indexes 0, 1 and 2, and these
            // listeners are reassigned on every resume.
            binding.roomSettingRoomManager.clickWithTrigger {
                RoomManagerActivity.start(this, 0)
            }
            binding.roomSettingRoomBlackList.clickWithTrigger {
                RoomManagerActivity.start(this, 1)
            }
            binding.roomSettingRoomTabooList.clickWithTrigger {
                RoomManagerActivity.start(this, 2)
            }

            // Only rooms with isPermitRoom 1 touch this row. The creator sees it seeded from
            // leaveMode, while for other rooms the row keeps whatever visibility it already has.
            if (info.isPermitRoom == 1) {
                if (UserRoleType.getUserRole(info.role) == UserRoleType.CREATOR) {
                    binding.roomSettingRoomLandlord.visible()
                    binding.roomSettingRoomLandlordSwitch.setOpened(info.leaveMode)
                } else {
                    binding.roomSettingRoomLandlord.gone()
                }
            }

            // A null value hides the interaction row entirely instead of showing a switch.
            if (info.isCloseInteraction == null) {
                binding.roomSettingRoomHideInteraction.gone()
            } else {
                binding.roomSettingRoomHideInteraction.visible()
                binding.roomSettingRoomHideInteractionSwitch.setOpened(info.isCloseInteraction)
            }
        }
    }

    /**
     * This receives any String posted on the default bus, on the main thread. An empty string is
     * ignored, and a non-empty one is treated as the new password, which turns the lock switch on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomSetCallBack(event: String) {
        if (!StringUtils.isEmpty(event)) {
            binding.roomSettingRoomLockSwitch.setOpened(true)
            binding.roomSettingRoomPasswordText.text = event
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means no bus event reaches views that are being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * No extras are passed, because the screen reads everything from RoomManager.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RoomInfoSettingActivity::class.java))
        }
    }
}
