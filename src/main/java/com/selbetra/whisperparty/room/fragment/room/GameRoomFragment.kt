/*
 * Builds the room screen for a room that hosts an H5 web game. The base room fragment's view hooks
 * are filled with this layout's views, or null where the layout has none. The shared game WebView
 * from H5GameManager is moved into this screen's container, and a delayed coroutine may invite a
 * common, off-mic user to take a free mic seat at most once per day. Resume and pause tell the
 * game page to maximize or minimize and refresh the three wealth-ranking avatars. GameRoomEvent
 * from EventBus opens text input that goes either to room chat or to the game page as an answer.
 */
package com.selbetra.whisperparty.room.fragment.room

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.MvpAvatarView
import com.selbetra.whisperparty.databinding.FragmentRoomGameBinding
import com.selbetra.whisperparty.room.activity.BillboardActivity
import com.selbetra.whisperparty.room.activity.RoomDetailsActivity
import com.selbetra.whisperparty.room.dialog.RoomTypePickDialog
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.event.GameRoomEvent
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.H5GameManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.popup.InputMessagePopup
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftView
import com.selbetra.whisperparty.room.widget.input.BottomView
import com.selbetra.whisperparty.room.widget.mic.MicListView
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.AnimView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class GameRoomFragment : BaseRoomFragment<FragmentRoomGameBinding>(), CustomAdapt {

    override fun getLayoutId() = R.layout.fragment_room_game

    /**
     * This layout has no MVP avatar, background animation, network indicator, car, PK or music
     * view, so those hooks return null.
     */
    override fun getRoomMvp(): MvpAvatarView? {
        return null
    }

    override fun getRoomSub(): ImageView {
        return binding.roomSub
    }

    override fun getLockIv(): ImageView {
        return binding.roomLock
    }

    override fun getRoomBgMp4(): AnimView? {
        return null
    }

    override fun getGetTitleView(): TextView {
        return binding.roomTitle
    }

    override fun getMicListView(): MicListView {
        return binding.roomMicList
    }

    override fun getRoomNetIv(): ImageView? {
        return null
    }

    override fun getRoomNetTv(): TextView? {
        return null
    }

    override fun getCarView(): CarView? {
        return null
    }

    override fun getMessageView(): RoomMessageView {
        return binding.roomMessageView
    }

    override fun getMiniMessageView(): TextView {
        return binding.roomMessageTv
    }

    override fun getGiftView(): GiftView {
        return binding.giftView
    }

    override fun getBottomView(): BottomView {
        return binding.roomBottomView
    }

    override fun getRoomHeatView(): TextView {
        return binding.roomHeatCount
    }

    override fun getRoomPkView(): RoomPkView? {
        return null
    }

    override fun getLevelView(): CustomScrollLayout {
        return binding.levelView
    }

    override fun getMusicView(): ImageView? {
        return null
    }

    /**
     * 屏幕是否基于“宽度”作为适配
     * @return 返回 False 表示基于屏幕高度，返回 True 表示基于屏幕宽度
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Used with isBaseOnWidth returning true, this value from RoomManager.screenSize is the design
     * width in dp that AutoSize scales this screen against.
     */
    override fun getSizeInDp(): Float {
        return RoomManager.screenSize
    }

    override fun initView() {
        super.initView()
        binding.roomTitle.text = RoomManager.roomInitData?.title
        binding.roomId.text = "ID " + RoomManager.roomInitData?.userNo

        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }

        binding.roomMore.clickWithTrigger(1000) {
            handleRoomSideMenu()
        }

        binding.roomSub.setOnClickListener {
            RoomManager.roomInitData?.roomId?.let { it1 -> viewModel.addRoomFavorite(it1) }
        }
        binding.roomType.text = RoomManager.roomInitData?.roomTag
        binding.roomSwitchMode.text = RoomManager.roomInitData?.roomTag
        // Enlarges the touch target of the small mode-switch control by 100, so it can be tapped
        // outside its drawn bounds.
        ClickUtils.expandClickArea(binding.roomSwitchModeV, 100)
        binding.roomSwitchModeV.setOnClickListener {
            // Only the creator may fetch tags; the result comes back through the roomTags observer
            // in initData, which opens the picker.
            if (UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR) {
                viewModel.getRoomTag()
            }
        }

        binding.roomMessageTv.setSelected(true)
        binding.roomMessageTv.setOnClickListener {
            showOrHideMessageView()
        }
        binding.roomMessageTvHide.setOnClickListener {
            showOrHideMessageView()
        }
        binding.roomMessageViewHide.setOnClickListener {
            showOrHideMessageView()
        }

        // A new WebView is built only when the room carries game info; otherwise any WebView that
        // H5GameManager already holds is reused below.
        RoomManager.roomInitData?.expandMap?.let { expandMapBean ->
            expandMapBean.roomGameInfo?.let {
                H5GameManager.buildWebView(requireContext(), it)
            }
        }
        val webView = H5GameManager.webView

        webView?.apply {
            // A View can have only one parent, and addView throws if it is still attached, so the
            // WebView is first detached from any earlier container.
            if (this.parent != null) {
                (this.parent as ViewGroup).removeView(this)
            }
            binding.roomGameContainer.addView(this)
        }

        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }

        binding.roomMore.clickWithTrigger(1000) {
            handleRoomSideMenu()
        }

        addSdkSwitch(binding.root)

        inviteMic()
    }

    private fun inviteMic() {
        // Runs in lifecycleScope, so the pending invitation is cancelled if the fragment's
        // lifecycle ends during the ten-second wait.
        lifecycleScope.launch {
            delay(10_000)  // 延迟10秒

            // Zero means no invitation was ever recorded; any time that TimeUtil.isToday accepts
            // means the user was already asked today.
            if (MMKVHelper.h5GameData.inviteMicTime != 0L && TimeUtil.isToday(MMKVHelper.h5GameData.inviteMicTime)) {
                return@launch
            }

            val role = UserRoleType.getUserRole(RoomManager.roomInitData?.role)

            // A missing role counts as type 0, and any role whose type is above COMMON's, such as
            // a room manager, is never invited.
            if ((role?.type ?: 0) > UserRoleType.COMMON.type) {
                return@launch
            }

            if (RoomManager.isOnMic(MMKVHelper.user.getUserId().toString())) {
                return@launch
            }

//            第一步，获取空麦位
            val emptyMicKeys = mutableListOf<Int>()

            // Walks the seats by position with keyAt and valueAt and collects the key of every
            // seat that has no user.
            val mikeInfoArr = RoomManager.mRoomMikeInfo
            for (i in 0 until mikeInfoArr.size()) {
                val key = mikeInfoArr.keyAt(i)
                val roomMikUserList = mikeInfoArr.valueAt(i)
                if (!roomMikUserList.existUser()) {
                    emptyMicKeys.add(key)
                }
            }

            // With every seat taken, no dialog is shown and no time is saved, so a later visit on
            // the same day can still invite.
            if (emptyMicKeys.count() < 1) return@launch

            // The time is saved before the dialog opens, so declining the invitation also uses up
            // today's chance.
            MMKVHelper.h5GameData.inviteMicTime = System.currentTimeMillis()

            // 第二步，上麦
            BaseMessageDialog.show(childFragmentManager, "暂不上麦", "接受", null, null, "房主邀请你上麦聊天哦~") {
                // The seats are scanned again because they may have filled while the dialog was
                // open; the first empty key in iteration order is requested.
                if (it) {
                    emptyMicKeys.clear()
                    val mikeInfoArr = RoomManager.mRoomMikeInfo
                    for (i in 0 until mikeInfoArr.size()) {
                        val key = mikeInfoArr.keyAt(i)
                        val roomMikUserList = mikeInfoArr.valueAt(i)
                        if (!roomMikUserList.existUser()) {
                            emptyMicKeys.add(key)
                        }
                    }

                    if (emptyMicKeys.count() > 0) {
                        val micKey = emptyMicKeys[0]
                        // A room id that is not numeric becomes null through toLongOrNull before
                        // it reaches preUpMic.
                        preUpMic(RoomManager.currentRoomId?.toLongOrNull(), micKey)
                    } else {
                        Toaster.show("当前房间麦位已满！")
                    }
                }
            }
        }
    }

    /**
     * Switches between the full message list with its hide control and the one-line mini message
     * with its own control; the four views flip together so only one pair shows.
     */
    private fun showOrHideMessageView() {
        if (getMessageView().visibility == View.VISIBLE) {
            binding.roomMessageViewHide.gone()
            getMessageView().gone()
            binding.roomMessageTv.visible()
            binding.roomMessageTvHide.visible()
        } else {
            binding.roomMessageViewHide.visible()
            getMessageView().visible()
            binding.roomMessageTv.gone()
            binding.roomMessageTvHide.gone()
        }
    }

    override fun initData() {
        super.initData()
        // A null tag list is skipped; a picked tag is sent with its id and the current room id as
        // text.
        viewModel.roomTags.observe(this) {
            if (it == null) return@observe

            RoomTypePickDialog.show(childFragmentManager, it) { bean ->
                viewModel.switchRoomTag(bean.id, (RoomManager.currentRoomId).toString())
            }
        }
        // Only ranks 0 to 2 have avatar slots, so later entries are ignored, and with fewer than
        // three entries the remaining slots keep their earlier images.
        viewModel.roomWealthList.observe(this) {
            if (CollectionUtils.isEmpty(it.list)) return@observe
            it.list.forEachIndexed { index, uerInfoBean ->
                when (index) {
                    0 -> {
                        ImageLoadUtil.loadParamsImage(
                            uerInfoBean.avatar.toString(),
                            binding.roomUserFirst,
                            26f
                        )
                    }

                    1 -> {
                        ImageLoadUtil.loadParamsImage(
                            uerInfoBean.avatar.toString(),
                            binding.roomUserSecond,
                            26f
                        )
                    }

                    2 -> {
                        ImageLoadUtil.loadParamsImage(
                            uerInfoBean.avatar.toString(),
                            binding.roomUserThird,
                            26f
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The creator sees the mode switch and no subscribe button; everyone else sees the room
        // type, and the subscribe button only when the room is not yet a favourite.
        when (UserRoleType.getUserRole(RoomManager.roomInitData?.role)) {
            UserRoleType.CREATOR -> {
                binding.roomType.gone()
                binding.roomSwitchMode.visible()
                binding.roomSub.gone()
            }

            else -> {
                binding.roomType.visible()
                binding.roomSwitchMode.gone()
                // With no room data, the subscribe button keeps whatever visibility it had.
                RoomManager.roomInitData?.let {
                    if (it.isFavor) {
                        binding.roomSub.gone()
                    } else {
                        binding.roomSub.visible()
                    }
                }
            }
        }
        RoomManager.roomActivityMap?.let {
            val play = it.get("MAP_NAME_PLAY") as Boolean

            showPlay(play)

            // A non-empty tag from the activity map replaces the room type text that initView set
            // from roomInitData.
            val tag = it.get("MAP_NAME_TAG")?.toString()

            if (!StringUtils.isEmpty(tag)) {
                binding.roomType.text = tag
            }
        }
        // Tells the game page the app is in front again; onPause sends the matching minimize call.
        H5GameManager.h5Js.js_maximizeApp()
    }

    override fun onPause() {
        super.onPause()

        RoomManager.roomInitData?.let {
            // The wealth ranking is requested on pause, and its avatars are filled in by the
            // roomWealthList observer set up in initData.
            viewModel.getRoomWealth(it.roomId, 0, 1, 3)
        }
        H5GameManager.h5Js.js_minimizeApp()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMomentRefreshEvent(event: GameRoomEvent) {
        // Type 1 sends the typed text as a room chat message; type 2 sends it to the game page as
        // an answer.
        if (event.type == 1) {
            InputMessagePopup.build(requireContext()) {
                RoomMessageManager.sendTextMessage(it)
            }
        } else if (event.type == 2) {
            // Empty answers are rejected with a toast; otherwise the text is wrapped as a JSON
            // object under "content" before being passed to js_getAnswer.
            InputMessagePopup.build(requireContext(), "", true) {
                if (StringUtils.isEmpty(it)) {
                    Toaster.show("内容不能为空~")
                    return@build
                }
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("content", it)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                H5GameManager.h5Js.js_getAnswer(jsonObject.toString())
            }
        }
    }
}
