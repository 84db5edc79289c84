/*
 * Shows a bottom sheet of room actions and passes the tapped RoomSettingType to a callback. The
 * entries depend on the user's role and on flags in RoomManager.roomInitData. build stores the
 * callback in a companion field and shows the popup. onCreate binds the layout, wires the click
 * handler and fills the adapter in a fixed order, and doInvoke hands the chosen type to the stored
 * callback and dismisses. The two heat-count entries may first open a RoomBeckoningPopup, unless a
 * stored MMKV flag lets them skip it.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupRoomSettingBinding
import com.selbetra.whisperparty.room.adapter.RoomSettingAdapter
import com.selbetra.whisperparty.room.bean.RoomSettingBean
import com.selbetra.whisperparty.room.enums.RoomSettingType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class RoomSettingPopup(context: Context) : BottomPopupView(context) {

    private var binding: PopupRoomSettingBinding? = null

    /**
     * Starts empty, and onCreate appends each entry with addData, so the on-screen order is
     * exactly the order of the addData calls below.
     */
    private var mRoomSettingAdapter = RoomSettingAdapter(ArrayList())

    override fun getImplLayoutId() = R.layout.popup_room_setting

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // HEAT_COUNT_CLOSE skips the confirmation only when the "BECKONING_EMPTY" flag is set;
        // otherwise RoomBeckoningPopup with mode 0 runs doInvoke from its callback. Any type not
        // handled here is sent at once.
        mRoomSettingAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RoomSettingBean
            if (item.type == RoomSettingType.HEAT_COUNT_CLOSE) {
                if (MMKVHelper.roomData.getBoolean("BECKONING_EMPTY")) {
                    doInvoke(item.type)
                } else {
                    XPopup.Builder(context)
                            .asCustom(RoomBeckoningPopup(context, 0, callback = { doInvoke(item.type) }))
                            .show()
                }
            } else if (item.type == RoomSettingType.HEAT_COUNT) {
                // HEAT_COUNT asks for confirmation (flag "BECKONING_CLOSE", mode 1) only while
                // showGiftValue is true, which is when the entry is labelled as closing the value.
                // When it is false or null the type is sent directly.
                if (RoomManager.roomInitData?.showGiftValue == true) {
                    if (MMKVHelper.roomData.getBoolean("BECKONING_CLOSE")) {
                        doInvoke(item.type)
                    } else {
                        XPopup.Builder(context)
                                .asCustom(RoomBeckoningPopup(context, 1, callback = { doInvoke(item.type) }))
                                .show()
                    }
                } else {
                    doInvoke(item.type)
                }
            } else {
                doInvoke(item.type)
            }
        }
        binding?.roomSettingRv?.adapter = mRoomSettingAdapter

        // CREATOR and SUPER_MANAGER get everything MANAGER gets plus ROOM_PK. Every other role
        // gets only the gift-effects toggle before the shared entries at the end.
        when (UserRoleType.getUserRole(RoomManager.roomInitData?.role)) {
            UserRoleType.CREATOR, UserRoleType.SUPER_MANAGER -> {
                mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_setting, RoomSettingType.ROOM_SETTING, "房间设置"))
                // Only rooms with isPermitRoom == 1 get PK and heat entries. With showGiftValue
                // true two entries are added (clear and close); otherwise one "open" entry is
                // added under the same HEAT_COUNT type, so that type toggles.
                if (RoomManager.roomInitData?.isPermitRoom == 1) {
                    mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.ic_room_pk, RoomSettingType.ROOM_PK, "PK模式"))
                    if (RoomManager.roomInitData?.showGiftValue == true) {
                        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_heat_count_empty, RoomSettingType.HEAT_COUNT_CLOSE, "清麦上\n心动值"))
                        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_heat_count_un, RoomSettingType.HEAT_COUNT, "关闭心动值"))
                    } else {
                        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_heat_count, RoomSettingType.HEAT_COUNT, "开启心动值"))
                    }
                }
                otherSetting()
            }
            UserRoleType.MANAGER -> {
                mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_setting, RoomSettingType.ROOM_SETTING, "房间设置"))
                if (RoomManager.roomInitData?.isPermitRoom == 1) {
                    //房主、超管、管理员可见
                    if (RoomManager.roomInitData?.showGiftValue == true) {
                        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_heat_count_empty, RoomSettingType.HEAT_COUNT_CLOSE, "清麦上\n心动值"))
                        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_heat_count_un, RoomSettingType.HEAT_COUNT, "关闭心动值"))
                    } else {
                        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_heat_count, RoomSettingType.HEAT_COUNT, "开启心动值"))
                    }
                }
                otherSetting()
            }
            else -> {
                //VIP,普通用户都可见
                showGiftEffects()
            }
        }
        // Added after the role branch, so every role ends the list with feedback and then publish
        // order.
        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_feedback, RoomSettingType.FEEDBACK, "意见反馈"))
        mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_publish_order, RoomSettingType.PUBLISH_ORDER, "发布订单"))
    }

    /**
     * Appends, in this order: lock, public screen, screen mute, gift effects, winning messages
     * and, for permitted rooms, the welcome robot. Each label names the action opposite to the
     * current state; for example, isLocked true shows "已上锁".
     */
    private fun otherSetting() {
        //锁房
        if (RoomManager.roomInitData?.isLocked == true) {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_lock_un, RoomSettingType.ROOM_LOCK, "已上锁"))
        } else {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_lock, RoomSettingType.ROOM_LOCK, "房间上锁"))
        }

        //公屏 和 禁言
        if (RoomManager.roomInitData?.isCloseScreen == false) {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_public_screen_un, RoomSettingType.PUBLIC_SCREEN, "关闭公屏"))
        } else {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_public_screen, RoomSettingType.PUBLIC_SCREEN, "开启公屏"))
        }
        if (RoomManager.roomInitData?.isCloseSendScreen == false) {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_public_screen_mute, RoomSettingType.PUBLIC_SCREEN_MUTE, "开启公屏\n禁言"))
        } else {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_public_screen_mute_un, RoomSettingType.PUBLIC_SCREEN_MUTE, "关闭公屏\n禁言"))
        }

        showGiftEffects()

        //中奖信息
        if (RoomManager.roomInitData?.boxMsgClose == false) {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_lucky_un, RoomSettingType.LUCKY, "关闭中奖\n信息"))
        } else {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_lucky, RoomSettingType.LUCKY, "开启中奖\n信息"))
        }

        if (RoomManager.roomInitData?.isPermitRoom == 1) {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_robot, RoomSettingType.WELCOME_ROBOT, "欢迎机器人"))
        }
    }

    private fun showGiftEffects() {
        // A role above COMMON reads the room's own hasAnimationEffect; lower roles read the global
        // cached isGiftEffect. A missing role counts as 0.
        val effect = if ((RoomManager.roomInitData?.role ?: 0) > UserRoleType.COMMON.type) {
            //房间有权限，读取房间的
            RoomManager.roomInitData?.hasAnimationEffect
        } else {
            //房间无权限，读取全局缓存
            MMKVHelper.roomData.isGiftEffect
        }
        //礼物特效
        if (effect == false) {
            // Only an explicit false picks the "close" entry; any other value, including null,
            // shows the "open" entry.
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_gift_effects_un, RoomSettingType.GIFT_EFFECTS, "关闭礼物\n特效"))
        } else {
            mRoomSettingAdapter.addData(RoomSettingBean(R.drawable.icon_room_gift_effects, RoomSettingType.GIFT_EFFECTS, "开启礼物\n特效"))
        }
    }

    /**
     * block lives in the companion object, so clearing it here stops a dismissed popup from
     * keeping the caller's lambda alive. It also means each show needs a fresh build call.
     */
    override fun onDismiss() {
        block = null
        super.onDismiss()
    }

    /**
     * The callback runs before dismiss(), because onDismiss sets block to null.
     */
    private fun doInvoke(event: RoomSettingType) {
        block?.invoke(event)
        dismiss()
    }

    companion object {

        /**
         * Static so the popup instance can reach the lambda passed to build. It holds one callback
         * at a time, and a second build replaces the first.
         */
        private var block: ((event: RoomSettingType) -> Unit)? = null

        /**
         * The callback is stored before the popup is created, so it is already in place when a
         * click reaches doInvoke. The popup is destroyed on dismiss and shown without animation.
         */
        fun build(context: Context, block: (event: RoomSettingType) -> Unit) {
            this.block = block
            XPopup.Builder(context)
                    .animationDuration(0)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(RoomSettingPopup(context))
                    .show()
        }
    }
}
