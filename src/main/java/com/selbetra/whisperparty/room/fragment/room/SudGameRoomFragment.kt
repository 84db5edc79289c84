/*
 * Hosts a room screen whose centre area shows an embedded game view, built on a shared base room
 * fragment. The getter overrides hand this layout's views to the base class and return null for
 * views it lacks. initView wires the click handlers and starts a delayed offer to take a free
 * seat. initData gives SUDGameManger the room's game info and the measured game area, requests a
 * code, and then turns its event stream into view changes. Room state is read from the RoomManager
 * singleton, and tag and wealth results come back through viewModel LiveData observers.
 */
package com.selbetra.whisperparty.room.fragment.room

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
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
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.dialog.RoomTypePickDialog
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.fragment.BaseRoomFragment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.fragment.MicUserOptionAction
import com.selbetra.whisperparty.room.sud.SUDGameManger
import com.selbetra.whisperparty.room.sud.SudGameEnum
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftView
import com.selbetra.whisperparty.room.widget.input.BottomView
import com.selbetra.whisperparty.room.widget.mic.MicListView
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.tencent.qgame.animplayer.AnimView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

class SudGameRoomFragment : BaseRoomFragment<FragmentRoomGameBinding>(), CustomAdapt {

    override fun getLayoutId(): Int = R.layout.fragment_room_game

    /**
     * This layout has no MVP avatar, background animation, network indicator, car, PK or music
     * view, so each of those getters returns null.
     */
    override fun getRoomMvp(): MvpAvatarView? = null

    override fun getRoomSub(): ImageView = binding.roomSub

    override fun getLockIv(): ImageView = binding.roomLock

    override fun getRoomBgMp4(): AnimView? = null

    override fun getGetTitleView(): TextView = binding.roomTitle

    override fun getMicListView(): MicListView = binding.roomMicList

    override fun getRoomNetIv(): ImageView? = null

    override fun getRoomNetTv(): TextView? = null

    override fun getCarView(): CarView? = null

    override fun getMessageView(): RoomMessageView = binding.roomMessageView

    override fun getMiniMessageView(): TextView = binding.roomMessageTv

    override fun getGiftView(): GiftView = binding.giftView

    override fun getBottomView(): BottomView = binding.roomBottomView

    override fun getRoomHeatView(): TextView = binding.roomHeatCount

    override fun getRoomPkView(): RoomPkView? = null

    override fun getLevelView(): CustomScrollLayout = binding.levelView

    override fun getMusicView(): ImageView? = null

    override fun initView() {
        super.initView()
        binding.roomTitle.text = RoomManager.roomInitData?.title
        // If roomInitData is null, Kotlin string concatenation renders this as "ID null".
        binding.roomId.text = "ID " + RoomManager.roomInitData?.userNo
        //房间信息
        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }
        //右上角更多
        binding.roomMore.clickWithTrigger(time = 1000) {
            handleRoomSideMenu()
        }
        //收藏
        binding.roomSub.setOnClickListener {
            // Nothing happens when room data is not loaded yet.
            RoomManager.roomInitData?.let { viewModel.addRoomFavorite(it.roomId) }
        }
        //房间模式切换
        ClickUtils.expandClickArea(binding.roomSwitchModeV, 100)
        binding.roomSwitchModeV.setOnClickListener {
            // Only the creator can request the tag list. The roomTags observer in initData then
            // opens the picker.
            if (UserRoleType.getUserRole(RoomManager.roomInitData?.role) == UserRoleType.CREATOR) viewModel.getRoomTag()
        }
        //房间消息窗口
        binding.roomMessageTv.isSelected = true
        // The mini message line, its hide button and the full view's hide button all run the same
        // toggle.
        binding.roomMessageTv.setOnClickListener {
            showOrHideMessageView()
        }
        binding.roomMessageTvHide.setOnClickListener {
            showOrHideMessageView()
        }
        binding.roomMessageViewHide.setOnClickListener {
            showOrHideMessageView()
        }

        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }

        //右上角更多
        binding.roomMore.clickWithTrigger(1000) {
            handleRoomSideMenu()
        }
        //添加机器人
        binding.roomAddRobot.clickWithTrigger(time = 1000) {
            SUDGameManger.addRobot()
        }

        addSdkSwitch(binding.root)

        //邀请上麦
        inviteMic()
    }

    private fun inviteMic() {
        lifecycleScope.launch {
            //启动延时执行
            delay(10000)
            // The invite is offered at most once per day. A stored timestamp of 0 means it has
            // never been shown.
            if (MMKVHelper.h5GameData.inviteMicTime != 0L && TimeUtil.isToday(MMKVHelper.h5GameData.inviteMicTime)) return@launch
            // Any role ranked above COMMON, such as an admin or the creator, is skipped. An
            // unknown role maps to 0 and still gets the invite.
            if ((UserRoleType.getUserRole(RoomManager.roomInitData?.role)?.type ?: 0) > UserRoleType.COMMON.type) return@launch
            if (RoomManager.isOnMic((MMKVHelper.user.getUserId()).toString())) return@launch

            // isLock gathers the keys of seats that have no user, so it holds the free seats, not
            // the locked ones.
            val micArray = RoomManager.mRoomMikeInfo
            var isLock: MutableList<Int> = mutableListOf()
            (0 until micArray.size()).forEach {
                val key = micArray.keyAt(it)
                val micInfo: RoomMicInfo = micArray.valueAt(it)
                if (!micInfo.existUser()) isLock.add(key)
            }
            // With no free seat, nothing is stored, so a later visit the same day can still offer
            // the invite.
            if (isLock.size < 1) return@launch
            // The time is saved before the dialog is shown, so declining also uses up today's
            // invite.
            MMKVHelper.h5GameData.inviteMicTime = System.currentTimeMillis()

            BaseMessageDialog.show(
                childFragmentManager,
                left = "暂不上麦",
                right = "接受",
                content = "房主邀请你上麦聊天哦~",
                block = {
                    if (it) preUpMic(roomId, isLock.first())
                }
            )
        }
    }

    //游戏加载完成、机器人选项、游戏内用户卡片
    private fun handleSudGameEvent(event: SudGameEnum) {
        when (event) {
            is SudGameEnum.GameLoadSuccess -> {
                // Old children are cleared first, so a reload replaces the game view instead of
                // stacking a second one.
                binding.roomGameContainer.removeAllViews()
                binding.roomGameContainer.addView(event.view)
            }
            is SudGameEnum.GameShowRobotOption -> {
                if (event.need) binding.roomAddRobot.visible() else binding.roomAddRobot.gone()
            }
            is SudGameEnum.GameUserCard -> MicUserOptionAction(this)(event.uid.toLong(), "")
        }
    }

    //显示隐藏消息
    private fun showOrHideMessageView() {
        // Visibility of the full message view decides the state. Its hide button is shown with it,
        // and the mini line and its button take the opposite state.
        if (getMessageView().isVisible) {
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
        SUDGameManger.apply {
            // gameInfo is set before getCode below, so the manager already has the room's game
            // data when the code request starts.
            gameInfo = RoomManager.roomInitData?.expandMap?.roomGameInfo
        }
        // post runs after layout, so the measured edges are real values. top is the mic list's
        // bottom edge. bottom is the gap under the message line: for example, a 2000 px screen
        // with the line at 1600 gives 400.
        binding.root.post {
            SUDGameManger.apply {
                top = binding.roomMicList.bottom
                bottom = ScreenUtils.getScreenHeight() - binding.roomMessageTv.top
            }
        }
        SUDGameManger.getCode(activity = requireActivity())

        // Collection continues for the lifecycleScope's lifetime, and each event is handled on the
        // main thread.
        lifecycleScope.launch {
            SUDGameManger.eventFlow.collect {
                handleSudGameEvent(it)
            }
        }
        // A null tag list is ignored. The chosen tag's id is sent along with the current room id.
        viewModel.roomTags.observe(this) {
            it?.let {
                RoomTypePickDialog.show(
                    childFragmentManager,
                    it
                ) { tag ->
                    viewModel.switchRoomTag(tag.id, RoomManager.currentRoomId.toString())
                }
            }
        }

        viewModel.roomWealthList.observe(this) {
            // Only indexes 0 to 2 have avatar slots, so any further entries are skipped. Each
            // image is loaded with the parameter 26f.
            if (!CollectionUtils.isEmpty(it.list)) {
                it.list.forEachIndexed { index, roomWealthRank ->
                    when (index) {
                        0 -> ImageLoadUtil.loadParamsImage(
                            roomWealthRank.avatar.toString(),
                            binding.roomUserFirst,
                            26f
                        )

                        1 -> ImageLoadUtil.loadParamsImage(
                            roomWealthRank.avatar.toString(),
                            binding.roomUserSecond,
                            26f
                        )

                        2 -> ImageLoadUtil.loadParamsImage(
                            roomWealthRank.avatar.toString(),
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
        // Both labels get the tag, and the role check below decides which one is visible.
        binding.roomType.text = RoomManager.roomInitData?.roomTag
        binding.roomSwitchMode.text = RoomManager.roomInitData?.roomTag
        //收藏
        UserRoleType.getUserRole(RoomManager.roomInitData?.role).apply {
            if (this == UserRoleType.CREATOR) {
                binding.roomType.gone()
                binding.roomSwitchMode.visible()
                binding.roomSub.gone()
            } else {
                binding.roomType.visible()
                binding.roomSwitchMode.gone()
                // For other users, the favorite button stays hidden once the room is already
                // favorited.
                RoomManager.roomInitData
                    ?.apply {
                        if (isFavor) binding.roomSub.gone() else binding.roomSub.visible()
                    }

            }
        }
        RoomManager.roomActivityMap?.let {
            // The MAP_NAME_PLAY entry is cast to Boolean. A non-empty MAP_NAME_TAG value replaces
            // the roomType text set above.
            showPlay(it["MAP_NAME_PLAY"] as Boolean)
            val tag = it["MAP_NAME_TAG"]?.toString() ?: ""
            if (!StringUtils.isEmpty(tag)) binding.roomType.text = tag
        }
    }

    override fun onPause() {
        super.onPause()
        RoomManager.roomInitData?.run {
            // The wealth request is sent on pause, and its result fills the three avatar slots
            // through the roomWealthList observer.
            viewModel.getRoomWealth(this.roomId, 0, 1, 3)
        }
    }


    /**
     * Screen adaptation is based on width, with the design size taken from RoomManager.screenSize.
     */
    override fun isBaseOnWidth() = true

    override fun getSizeInDp(): Float {
        return RoomManager.screenSize
    }

}
