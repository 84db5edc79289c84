/*
 * Hosts the shared behaviour of a voice room screen, while subclasses supply the concrete views
 * through the abstract getters and this class binds them to the RoomManager singleton, three view
 * models and EventBus. initView wires the bottom bar, the public message list and the mic seats to
 * handlers, and initData starts the coroutine collectors and the LiveData observers. User actions
 * become view model requests, and the results come back through LiveData or EventBus to update
 * RoomManager and redraw the views. Most room state is read from and written to RoomManager rather
 * than kept here. EventBus is registered in initView and unregistered in onDestroyView, which also
 * empties the animation queues and RoomManager's cache.
 */
package com.selbetra.whisperparty.room.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.BuildConfig
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.banner.widget.CustomScrollLayout
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.dialog.BaseMessageDialog
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.queue.SimpleLinkedQueue
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.MvpAvatarView
import com.selbetra.whisperparty.databinding.PopupBigLevelBinding
import com.selbetra.whisperparty.databinding.PopupGusetUpBinding
import com.selbetra.whisperparty.databinding.PopupMvpBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.event.MsgUmNumEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.play.provider.PlayModuleProvider
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.room.activity.RoomActivity
import com.selbetra.whisperparty.room.activity.RoomInfoSettingActivity
import com.selbetra.whisperparty.room.activity.RoomModifyExplainActivity
import com.selbetra.whisperparty.room.activity.RoomOnlineActivity
import com.selbetra.whisperparty.room.attach.attachment.LevelUpMsg
import com.selbetra.whisperparty.room.attach.attachment.PushBlindBoxGiftMessage
import com.selbetra.whisperparty.room.attach.attachment.RoomGuestCardLevelUp
import com.selbetra.whisperparty.room.attach.attachment.RoomMvpOccupyMsg
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.dialog.GiftValueDialog
import com.selbetra.whisperparty.room.dialog.MikeUserInfoDialog
import com.selbetra.whisperparty.room.dialog.PublishOrderDialog
import com.selbetra.whisperparty.room.dialog.SideMenuDialog
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.MicEventType
import com.selbetra.whisperparty.room.enums.RoomSettingType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.event.AnimationQueueFinishEvent
import com.selbetra.whisperparty.room.event.PubMsgEvent
import com.selbetra.whisperparty.room.event.PubMsgEventType
import com.selbetra.whisperparty.room.event.RoomPrankEvent
import com.selbetra.whisperparty.room.manager.PermissionsManager
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.popup.BaseOptionPopup
import com.selbetra.whisperparty.room.popup.InputEmotionPopup
import com.selbetra.whisperparty.room.popup.InputMessagePopup
import com.selbetra.whisperparty.room.popup.InputPasswordPopup
import com.selbetra.whisperparty.room.popup.RoomMusicPopup
import com.selbetra.whisperparty.room.popup.RoomPlayPopup
import com.selbetra.whisperparty.room.popup.RoomSettingPopup
import com.selbetra.whisperparty.room.popup.RoomSharePopup
import com.selbetra.whisperparty.room.popup.WelcomeRobotPopup
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.selbetra.whisperparty.room.vm.BillboardVM
import com.selbetra.whisperparty.room.vm.PartyRoomVM
import com.selbetra.whisperparty.room.vm.RoomVM
import com.selbetra.whisperparty.room.widget.car.CarView
import com.selbetra.whisperparty.room.widget.gift.GiftView
import com.selbetra.whisperparty.room.widget.gift.data.GiftEffectType
import com.selbetra.whisperparty.room.widget.gift.data.GiftExtData
import com.selbetra.whisperparty.room.widget.gift.queue.AnimationQueueUtils
import com.selbetra.whisperparty.room.widget.giftpanel.GiftPanelFragment
import com.selbetra.whisperparty.room.widget.input.BottomView
import com.selbetra.whisperparty.room.widget.mic.MicClickType
import com.selbetra.whisperparty.room.widget.mic.MicListView
import com.selbetra.whisperparty.room.widget.pk.RoomPkConfigFragment
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.PkViewStatus
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.selbetra.whisperparty.room.widget.pk.view.RoomPkView
import com.selbetra.whisperparty.room.widget.screen.RoomMessageView
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * T is the layout's data binding type. Getters that return nullable views mark optional pieces,
 * and every call site reaches them through ?. so a subclass can return null to leave a feature
 * out. Getters with non-null types must always return a view.
 */
abstract class BaseRoomFragment<T : ViewDataBinding> : BaseFragment<T>() {



    companion object {
        /**
         * Log tag used by the mic button diagnostics in handleMicView.
         */
        private const val TAG = "BaseRoomFragment"
    }

    /**
     * Time in milliseconds of the last accepted quick-input send. 0 means nothing has been sent
     * yet, and onDestroyView resets it to 0.
     */
    private var clickTime = 0L
    /**
     * These three timestamps are public so that subclasses can read and write them. onDestroyView
     * resets mGuestUpTime and mLevelUpTime to 0.
     */
    var mGuestUpTime = 0L
    var mPkUpdateTime = 0L
    var mLevelUpTime = 0L
    /**
     * URL of the background picture that is currently applied. handleRoomInfoChange compares
     * against it so that an unchanged picture is not loaded again on every room info update.
     */
    private var mRoomBgPic: String? = null
    /**
     * URL of the background video that is currently applied. It is set to null when a picture
     * replaces a running video or when fetching the video file fails, so the same URL can be tried
     * again later.
     */
    private var mMp4Url: String? = null
    /**
     * Created on the first call to handleRoomSideMenu and reused after that. onDestroyView sets it
     * to null.
     */
    private var mSideMenuDialog: SideMenuDialog? = null
    /**
     * Read once, when the fragment is constructed. A null or non-numeric current room id gives 0:
     * for example "12345" gives 12345L, and "abc" gives 0L.
     */
    val roomId = RoomManager.currentRoomId?.toLongOrNull() ?: 0L
    /**
     * Read once, when the fragment is constructed. It falls back to 0 when RoomManager has no
     * current user.
     */
    val selfUserId = RoomManager.currentUserId ?: 0L
    /**
     * Fragment-scoped view models, so each room fragment instance gets its own copies.
     */
    val viewModel by viewModels<RoomVM>()
    private val billboardVM by viewModels<BillboardVM>()
    private val partyRoomVM by viewModels<PartyRoomVM>()
    /**
     * Implemented by the concrete room layout. Each getter returns the view this class drives.
     */
    protected abstract fun getLockIv(): ImageView?
    abstract fun getRoomNetTv(): TextView?
    abstract fun getRoomNetIv(): ImageView?
    protected abstract fun getRoomSub(): ImageView
    abstract fun getRoomHeatView(): TextView
    abstract fun getRoomMvp(): MvpAvatarView?
    protected abstract fun getGetTitleView(): TextView
    abstract fun getMicListView(): MicListView?
    abstract fun getCarView(): CarView?
    abstract fun getGiftView(): GiftView?
    protected abstract fun getLevelView(): CustomScrollLayout?
    abstract fun getMessageView(): RoomMessageView?
    protected abstract fun getMiniMessageView(): TextView?
    abstract fun getRoomPkView(): RoomPkView?
    protected abstract fun getMusicView(): ImageView?
    protected abstract fun getRoomBgMp4(): AnimView?
    protected abstract fun getBottomView(): BottomView

    /**
     * Items handed to this queue's callback are forwarded to the gift view only when they are
     * GiftExtData, and anything else is dropped. The queue is advanced by queueFinish when an
     * AnimationQueueFinishEvent arrives through onEventCallBack.
     */
    var mGiftQueue = AnimationQueueUtils { _, data ->
        (data as? GiftExtData)?.let { getGiftView()?.onReceiveGift(it) }
    }

    /**
     * 盲盒礼物主播信息
     */
    val mBoxGiftQueue = SimpleLinkedQueue<PushBlindBoxGiftMessage>()


    /**
     * level动画队列
     */
    val mLvUpQueue = SimpleLinkedQueue<Any>()

    /**
     * 接口惩罚的用户信息
     */
    var prankGiftMsg: MutableMap<String, Any?> = LinkedHashMap()

    /**
     * The share target the user last picked in the share popup. It is written before roomShare is
     * requested and read when the roomShare result arrives.
     */
    var mShareType = SHARE_MEDIA.WEIXIN

    /**
     * Sets up the status bar and registers for EventBus first. It then applies the current room
     * data and attaches the click handlers that depend on it.
     */
    override fun initView() {
        // Marks the view with R.id.constraintLayout as the title bar so that it is laid out below
        // the status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(R.id.constraintLayout)
            init()
        }
        // This registration is paired with the unregister call in onDestroyView. Events arrive in
        // onEventCallBack.
        EventBus.getDefault().register(this)

        // Returns early when RoomManager has no room data yet. Otherwise it draws the title, the
        // background, the heat value and the lock state.
        handleRoomInfoChange()
        handlerPlay()
        showInputTip()
        handleMicView()
        handleSpeakerView()
        // The music button starts hidden. micViewState shows it only while the current user holds
        // a mic seat.
        getMusicView()?.gone()
        getMusicView()?.setOnClickListener {
            showRoomMusic()
        }
        // Restores the last mini-screen message kept in RoomManager, so the preview survives when
        // the fragment is recreated.
        getMiniMessageView()?.text = RoomManager.lastMiniMessage
        getMessageView()?.createTabView(childFragmentManager)
        // Dispatches taps on the public message list. The meaning of data depends on msg: UserCard
        // expects a list, ShowPkResult expects an Int, and the other cases ignore it.
        getMessageView()?.setClickBlock { msg, data ->
            when (msg) {
                MsgClickEnum.ShowPlay -> {
                    showPlayPopup()
                }

                MsgClickEnum.Favor -> {
                    // Does nothing when the room data has not been loaded. Success is reported
                    // through the roomFavoriteResult observer in initData.
                    RoomManager.roomInitData?.let {
                        viewModel.addRoomFavorite(it.roomId)
                    }
                }

                MsgClickEnum.ShowGift -> {
                    showGiftDialog(null, true, 0, 0)
                }

                // data must be a List that holds the user id at index 0 and the nick at index 1. A
                // failed cast or a list that is too short throws, and the exception is logged here
                // instead of crashing.
                MsgClickEnum.UserCard -> {
                    try {
                        (data as List<*>).let {
                            val userId = it[0].toString()
                            val userNick = it[1].toString()
                            val micPosition = RoomManager.getUserMicPosition(userId)
                            // A user on a mic seat gets the card together with that seat's info. A
                            // user without a seat gets a card built only from the id and the nick.
                            if (RoomManager.isOnMic(userId)) {
                                showUserMicOption(
                                    JavaUtil.str2long(userId),
                                    RoomManager.mRoomMikeInfo[micPosition]
                                )
                            } else {
                                showUserMicOption(JavaUtil.str2long(userId), null, userNick)
                            }
                        }
                    } catch (e: Exception) {
                        LogCollector.writeRoomLog("公屏打开资料异常异常信息: ${e.message}")
                    }


                }

                MsgClickEnum.ShowPkResult -> {
                    // A non-Int payload falls back to 0. The result arrives in the roomPkResult
                    // observer.
                    partyRoomVM.getRoomPkResult((data as? Int) ?: 0)
                }

                else -> {}
            }


        }

        // Every seat tap, whether on the avatar or elsewhere, is routed through handleClick
        // together with the seat position.
        getMicListView()?.onMicViewClick { position, type ->
            handleClick(position, type)
        }

        // Shows the unread count held when the fragment opens. Later changes arrive as
        // MsgUmNumEvent.
        showMsgNum(IMMessageHelper.getTotalUnreadCount())
        getBottomView().getIMView.clickWithTrigger { MessageModuleProvider.startMessage(this.childFragmentManager) }
        getBottomView().getGiftView.setOnClickListener {
            showGiftDialog(null, false, 0, 0)
        }
        getBottomView().getSettingView.setOnClickListener {
            handleRoomSetting()
        }
        getBottomView().getInputTextView.setOnClickListener {
            // A missing room role counts as 0. The screen-wide send mute is checked first, and
            // managers and above (role >= MANAGER) bypass it. A TABOO role is blocked in every
            // case.
            val role = RoomManager.roomInitData?.role ?: 0
            if (RoomManager.roomInitData?.isCloseSendScreen == true && role < UserRoleType.MANAGER.type) {
                Toaster.show("该房间已开启公屏禁言，暂时无法发送消息")
                return@setOnClickListener
            }
            if (role == UserRoleType.TABOO.type) {
                Toaster.show("你已被禁言")
                return@setOnClickListener
            }
            InputMessagePopup.build(requireContext(), block = SendTextMessageAction)
        }
        getBottomView().getInputEmoji.setOnClickListener {
            // Applies the same two gates as the text input: the screen-wide mute, which managers
            // bypass, and then the personal mute for the TABOO role.
            val role = RoomManager.roomInitData?.role ?: 0
            if (RoomManager.roomInitData?.isCloseSendScreen == true && role < UserRoleType.MANAGER.type) {
                Toaster.show("该房间已开启公屏禁言，暂时无法发送消息")
                return@setOnClickListener
            }
            if (role == UserRoleType.TABOO.type) {
                Toaster.show("你已被禁言")
                return@setOnClickListener
            }
            InputEmotionPopup.build(requireContext(), RoomMessageManager::sendImageMessage)
        }
        // Throttles quick phrases to one per second. The first send always goes through. After
        // that, a tap less than 1000 ms after the last accepted send is refused and does not move
        // the window. For example, a send at 10,000 sets clickTime to 10,000. A tap at 10,600 is
        // refused because 600 < 1000, and a tap at 11,200 is sent and sets clickTime to 11,200.
        getBottomView().setQuickInputListener {
            if (clickTime == 0L) {
                clickTime = System.currentTimeMillis()
                RoomMessageManager.sendTextMessage(it)
            } else {
                if (System.currentTimeMillis() - clickTime < 1000) {
                    Toaster.show("手速太快了，请慢一点~")
                    return@setQuickInputListener
                }
                clickTime = System.currentTimeMillis()
                RoomMessageManager.sendTextMessage(it)
            }
        }
    }

    /**
     * When the user entered from a banner, the gift effect URL in the entry map is queued as an
     * entry animation. A missing or empty URL queues nothing.
     */
    override fun initData() {
        if (RoomManager.userRoomMember?.entryType == EntryRoomType.BANNER.type) {
            val giftUrl = RoomManager.userRoomMember?.entryMap?.get("giftUrl")?.toString() ?: ""
            if (giftUrl.isNotEmpty()) {
                mGiftQueue.addGift(GiftExtData(type = GiftEffectType.GIFT, effectUrl = giftUrl))
            }
        }

        // Starts the collectors as children of lifecycleScope. They all stop when the fragment's
        // lifecycle is destroyed, so none of them outlives the screen.
        lifecycleScope.launch {
            launch(block = MessageCollectLambda(this@BaseRoomFragment))
            launch(block = StreamCollectLambda(this@BaseRoomFragment))
            launch(block = BoxGiftCollectLambda(this@BaseRoomFragment))
            launch { collectRoomEvents(this) }
            launch {
                // Shows level-ups, MVP changes and guest card upgrades one after another. Unknown
                // item types call runDone right away so the queue does not stall.
                mLvUpQueue.getFlow().collect {
                    when (it) {
                        is LevelUpMsg -> createLevelView(it) { mLvUpQueue.runDone() }
                        is RoomMvpOccupyMsg -> createMvpView(it) { mLvUpQueue.runDone() }
                        is RoomGuestCardLevelUp -> createCardView(it) { mLvUpQueue.runDone() }
                        else -> mLvUpQueue.runDone()
                    }
                }
            }
        }

        viewModel.getEmotions(roomId)

        // Fires the share once the server has produced share data. It uses the mShareType that was
        // chosen before the request was sent.
        viewModel.roomShare.observe(this) {
            UmHelper.shareWeb(
                requireActivity() as Activity,
                mShareType,
                RoomManager.roomInitData?.roomId.toString(),
                it.uid.toString(),
                it.id.toString(),
                RoomManager.roomInitData?.avatar.toString(),
                ShareResultListener(it, this)
            )
        }

        // Handles actions chosen from user cards. A null card value is ignored. Most seat actions
        // first check that the target is on a mic and otherwise do nothing. MIC_DOWN and
        // MIC_CHANGE_ME instead tell the user that the target is not on a mic.
        RoomManager.roomUserCard.observe(this) { roomUserCard ->
            roomUserCard ?: return@observe
            when (roomUserCard.type) {
                MicEventType.USER_HOME -> {
                    roomUserCard.targetUid?.let {
                        // A uid of 0 means no real user, so no home page is opened.
                        if (it == 0L) {
                            return@let
                        }
                        MeModuleProvider.startHomePage(requireContext(), it)
                    }
                }

                MicEventType.USER_CHAT -> {
                    MessageModuleProvider.skipRoomP2P(
                        this.childFragmentManager,
                        roomUserCard.targetUid.toString()
                    )
                }

                MicEventType.USER_GIFT -> {
                    roomUserCard.data?.let {
                        showGiftDialog(mutableListOf(it), false, 0, 0)
                    }
                }

                // State 1 closes the target's seat and state 0, in MIC_SET_ON below, reopens it.
                // Both are sent through muteMic using the target's current seat position.
                MicEventType.MIC_SET_OFF -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            muteMic(roomId, RoomManager.getUserMicPosition(it.toString()), 1)
                        }
                    }
                }

                MicEventType.MIC_SET_ON -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            muteMic(roomId, RoomManager.getUserMicPosition(it.toString()), 0)
                        }
                    }
                }

                // Uses the seat position carried by the card event. preUpMic does nothing when
                // that position is null.
                MicEventType.MIC_UP -> {
                    roomUserCard.targetUid?.let {
                        preUpMic(roomId, roomUserCard.position, it)
                    }
                }

                MicEventType.MIC_DOWN -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            preDownMic(
                                it,
                                roomId,
                                RoomManager.getUserMicPosition(it.toString())
                            )
                        } else {
                            Toaster.show("当前用户不在麦上")
                        }
                    }

                }

                // Requests a seat change between the current user and the target, identified by
                // the target's current seat.
                MicEventType.MIC_CHANGE_ME -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            changeToMe(it, roomId, RoomManager.getUserMicPosition(it.toString()))
                        } else {
                            Toaster.show("当前用户不在麦上")
                        }
                    }

                }

                // State 1 locks the target's seat and MIC_UNLOCK sends 0. Both go through lockMic.
                MicEventType.MIC_LOCK -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            lockMic(roomId, RoomManager.getUserMicPosition(it.toString()), 1)
                        }
                    }
                }

                MicEventType.MIC_UNLOCK -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            lockMic(roomId, RoomManager.getUserMicPosition(it.toString()), 0)
                        }
                    }
                }

                // Behaves like MIC_DOWN, but when the target is not on a mic it returns silently
                // without a toast.
                MicEventType.MIC_DOWN_SIDE -> {
                    roomUserCard.targetUid?.let {
                        if (RoomManager.isOnMic(it.toString())) {
                            preDownMic(
                                it,
                                roomId,
                                RoomManager.getUserMicPosition(it.toString())
                            )
                        }
                    }
                }

                // Asks for confirmation before kicking. Only the confirm action calls kickRoom,
                // and the cancel action does nothing.
                MicEventType.ROOM_KICK -> {
                    XPopup.Builder(requireContext())
                        .asConfirm(
                            "确定要将${roomUserCard.nike}踢出房间？",
                            "被踢出后30分钟内无法再次进入房间",
                            "取消",
                            "确定",
                            {
                                kickRoom(roomUserCard.targetUid, roomId, roomUserCard.nike)

                            },
                            {
                            },
                            false,
                            R.layout.pop_title_content
                        )
                        .show()
                }

                else -> {}
            }
        }


        // Shows the gift value list for the seat stored in mikeInfo. That field holds the seat
        // from the most recent handleClick, which is the one that requested this data.
        billboardVM.giftValueData.observe(this) {
            GiftValueDialog.show(
                childFragmentManager,
                mikeInfo,
                it
            ) { index, bean -> }
        }

        // On success, announces the favourite in the public messages and hides the subscribe
        // button. It also marks the cached room data as favourited so that later reads agree. A
        // false result changes nothing.
        viewModel.roomFavoriteResult.observe(this) {
            if (it) {
                Toaster.show("收藏成功~")
                RoomMessageManager.sendSubPubTip(RoomManager.currentUserMember?.nick)
                RoomManager.removeHandler()
                getRoomSub().gone()
                RoomManager.roomInitData?.isFavor = true
            }
        }

        // Caches each team member's user profile by uid before storing the PK info, so that
        // updateRoomPkInfo can later fill in profiles missing from partial updates. It then starts
        // the countdown from remainDuration and redraws the PK view.
        partyRoomVM.roomPkDTO.observe(this) {
            it ?: return@observe
            it.pkTeams.forEach { team ->
                team.teamMembers.forEach { teamMember ->
                    RoomManager.roomPkUser[teamMember.uid] = teamMember.user
                }
            }
            RoomManager.roomPkInfo = it
            RoomManager.startPkCountDown(it.remainDuration)
            getRoomPkView()?.updateUI()
        }

        partyRoomVM.roomPkResult.observe(this) {

            // When a PK is stored and its view is expanded, the view is collapsed to Mini before
            // the result is shown on top of it.
            if (RoomManager.roomPkInfo != null) {
                if (RoomManager.roomPkViewStatus == PkViewStatus.Max) {
                    RoomManager.roomPkViewStatus = PkViewStatus.Mini
                    getRoomPkView()?.updateUI()
                }
            }
            getRoomPkView()?.settleUI(it, true)

        }

    }

    /**
     * Only in debug builds, adds a text label at the top centre, 48 dp down, that shows the
     * current RTC SDK description and opens an option popup when tapped. parent must be a
     * ViewGroup, or the cast throws.
     */
    fun addSdkSwitch(parent: View) {
        //支持切换sdk调试功能
        if (BuildConfig.DEBUG) {
            val tv = TextView(parent.context)
            tv.text = RTCStreamManager.rtcSdk.des
            tv.textSize = 18f
            tv.setBackgroundResource(R.drawable.shape_bg_white_trans_16)
            tv.setTextColor(Color.parseColor("#ffffff"))
            //创建一个参数用来控制这个textView
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = SizeUtils.dp2px(48f)
            }
            tv.layoutParams = params
            tv.setOnClickListener {
                BaseOptionPopup.build(
                    requireContext(),
                    listOf(
                        "切换到Agora（声网）",
                        "切换到Zego（即构）",
                    )
                ) { index ->

                }
            }
            (parent as ViewGroup).addView(tv)

        }

    }

    /**
     * 房间信息变动
     */
    fun handleRoomInfoChange() {
        // Returns without drawing anything when no room data is loaded.
        val roomInitData =
            RoomManager.roomInitData ?: return
        getGetTitleView().text = roomInitData.title
        getMicListView()?.showHeatCount(roomInitData.showGiftValue)
        // On an emulator the picture is always used. Otherwise the video is used when
        // backgroundMp4 is non-empty, and the picture when it is empty. Each one is compared with
        // the last applied URL so that it reloads only when it changes. A room with no background
        // at all gets the default drawable.
        roomInitData.background?.let { background ->
            if (RoomManager.isEmulator(requireContext())) {
                if (mRoomBgPic != background.pic) {
                    mRoomBgPic = background.pic
                    showPicBg(background.pic)
                }
            } else {
                if (StringUtils.isEmpty(background.backgroundMp4)) {
                    if (mRoomBgPic != background.pic) {
                        mRoomBgPic = background.pic
                        showPicBg(background.pic)
                    }
                } else {
                    if (mMp4Url != background.backgroundMp4) {
                        mMp4Url = background.backgroundMp4
                        showMp4Bg(background.backgroundMp4)
                    }
                }
            }

        } ?: kotlin.run {
            showPicBg("")
        }
        // Values below 100000 are shown as they are. Larger values are divided by 10000.0, and
        // Double.toString output is shown with the 万 suffix: 123456 gives "12.3456万" and 100000
        // gives "10.0万".
        if (roomInitData.roomHeat < 100000) {
            getRoomHeatView().text = roomInitData.roomHeat.toString()
        } else {
            getRoomHeatView().text = (roomInitData.roomHeat / 10000.0).toString() + "万"
        }
        if (roomInitData.isLocked) {
            getLockIv()?.visible()
        } else {
            getLockIv()?.gone()
        }

        showInputTip()
        // Copies the room-wide effect setting into local storage. This overwrites any local toggle
        // made by a common user in GIFT_EFFECTS every time the room info changes.
        MMKVHelper.roomData.isGiftEffect = roomInitData.hasAnimationEffect
        (requireActivity() as RoomActivity).replaceFragment()

    }

    /**
     * Draws the initial icon from the current value. The observer then keeps the RTC microphone
     * and the icon in step with RoomManager.isMicOpenLive.
     */
    private fun handleMicView() {
        getBottomView().getMicView.setBackgroundResource(
            if (RoomManager.isMicOpenLive.value == true) {
                R.drawable.icon_mic_open
            } else {
                R.drawable.icon_mic_close
            }
        )
        // LiveData delivers the current value when the observer becomes active, so the RTC
        // microphone state is applied once at start as well as on every change.
        RoomManager.isMicOpenLive.observe(this) {
            if (it) {
                RTCStreamManager.setMicrophoneState(true)
                getBottomView().getMicView.setBackgroundResource(R.drawable.icon_mic_open)
            } else {
                RTCStreamManager.setMicrophoneState(false)
                getBottomView().getMicView.setBackgroundResource(R.drawable.icon_mic_close)
            }

        }

        // Runs its checks in order. Position -1 means the user holds no seat, and a muted seat
        // blocks the toggle. Missing RECORD_AUDIO permission opens a dialog instead. Only when all
        // three pass does the mic toggle.
        getBottomView().getMicView.setOnClickListener { micView ->
            val position = RoomManager.getUserMicPosition(selfUserId.toString())

            "麦克风点击 userId=$selfUserId position=$position isMicOpen=${RoomManager.isMicOpenLive.value.toString()}".loge(TAG)

            if (position == -1) {
                Toaster.show("当前麦位状态为闭麦！")
                "麦位状态检查失败 position=$position isMute=${RoomManager.mRoomMikeInfo[position]?.isMute()}".loge(TAG)
                return@setOnClickListener
            }

            if (RoomManager.mRoomMikeInfo[position]?.isMute() == true) {
                Toaster.show("当前麦位状态为闭麦！")
                "麦位状态检查失败 position=$position isMute=${RoomManager.mRoomMikeInfo[position]?.isMute()}".loge(TAG)
                return@setOnClickListener

            }
            // The permission path always returns, so this tap never toggles the mic directly. If
            // permission is granted, the request callback opens the mic and updates the shared
            // state.
            if (!PermissionsManager.checkPermission(requireContext(), Manifest.permission.RECORD_AUDIO)) {
                BaseMessageDialog.show(
                    childFragmentManager,
                    "取消",
                    "去开启",
                    null,
                    null,
                    "逗逗需要开启麦克风权限，以便使用语音功能。"
                ) { go ->
                    if (go) {
                        PermissionsManager.requestRecordPermission(requireContext()) { hasPermission ->
                            if (hasPermission) {
                                RoomManager.isMicOpenLive.value = true
                                RTCStreamManager.setMicrophoneState(true)
                                micView.setBackgroundResource(R.drawable.icon_mic_open)
                            }
                        }
                    }
                }
                return@setOnClickListener
            }
            // Updates the RTC engine, the icon and the shared LiveData together. The observer then
            // applies the same state again, which has the same effect.
            if (RoomManager.isMicOpenLive.value == true) {
                RTCStreamManager.setMicrophoneState(false)
                micView.setBackgroundResource(R.drawable.icon_mic_close)
                RoomManager.isMicOpenLive.value = false
                Toaster.show("已闭麦")
            } else {
                RTCStreamManager.setMicrophoneState(true)
                micView.setBackgroundResource(R.drawable.icon_mic_open)
                RoomManager.isMicOpenLive.value = true
                Toaster.show("已取消闭麦")
            }

        }
    }

    /**
     * Mirrors handleMicView for the speaker. Turning the speaker off also forces the microphone
     * off, both in the observer and in the click handler. Turning it back on leaves the microphone
     * closed.
     */
    private fun handleSpeakerView() {
        getBottomView().getSpeakerView.setBackgroundResource(
            if (RoomManager.isSpeakerOpenLive.value == true) {
                R.drawable.icon_speaker_open
            } else {
                R.drawable.icon_speaker_close
            }
        )
        RoomManager.isSpeakerOpenLive.observe(this) {
            if (it) {
                RTCStreamManager.setSpeakerphoneState(true)
                getBottomView().getSpeakerView.setBackgroundResource(R.drawable.icon_speaker_open)
            } else {
                //关闭扬声器，本地麦克风也关闭
                RTCStreamManager.setSpeakerphoneState(false)
                getBottomView().getSpeakerView.setBackgroundResource(R.drawable.icon_speaker_close)

                RTCStreamManager.setMicrophoneState(false)
                RoomManager.isMicOpenLive.value = false
                getBottomView().getMicView.setBackgroundResource(R.drawable.icon_mic_close)
            }
        }
        getBottomView().getSpeakerView.setOnClickListener {
            if (RoomManager.isSpeakerOpenLive.value == true) {
                RTCStreamManager.setSpeakerphoneState(false)
                RoomManager.isSpeakerOpenLive.value = false
                it.setBackgroundResource(R.drawable.icon_speaker_close)

                //关闭扬声器，本地麦克风也关闭
                RTCStreamManager.setMicrophoneState(false)
                RoomManager.isMicOpenLive.value = false
                getBottomView().getMicView.setBackgroundResource(R.drawable.icon_mic_close)

                Toaster.show("静音中")

            } else {
                RTCStreamManager.setSpeakerphoneState(true)
                RoomManager.isSpeakerOpenLive.value = true
                it.setBackgroundResource(R.drawable.icon_speaker_open)
                Toaster.show("已取消静音")
            }
        }

    }

    /**
     * Shows the play introduction at most once per room per day, and only when isPermitRoom is 1.
     * The record is a JSON map from room id to a millisecond timestamp string, stored in MMKV. A
     * timestamp is stored even when the popup is not allowed. For example, with {"100": "<today>"}
     * re-entering room 100 today shows nothing, while on a later day the timestamp is replaced and
     * the popup shows.
     */
    private fun handlerPlay() {
        if (StringUtils.isEmpty(MMKVHelper.roomData.firstShowPlay)) {
            val showMap: MutableMap<String, String> = LinkedHashMap()
            showMap[roomId.toString()] = System.currentTimeMillis().toString()
            MMKVHelper.roomData.firstShowPlay = GsonUtils.toJson(showMap)
            if (RoomManager.roomInitData?.isPermitRoom == 1) {
                showPlayPopup(1)
            }
        } else {
            val showPayStr = MMKVHelper.roomData.firstShowPlay
            val showMap =
                GsonUtils.fromJson<MutableMap<String, String>>(showPayStr, Map::class.java as Type)

            if (showMap[roomId.toString()].isNullOrEmpty()) {
                if (RoomManager.roomInitData?.isPermitRoom == 1) {
                    showPlayPopup(1)
                }
                showMap[roomId.toString()] = System.currentTimeMillis().toString()
                MMKVHelper.roomData.firstShowPlay = GsonUtils.toJson(showMap)
            } else if (!TimeUtil.isToday(JavaUtil.str2long(showMap[roomId.toString()]))) {
                showMap[roomId.toString()] = System.currentTimeMillis().toString()
                MMKVHelper.roomData.firstShowPlay = GsonUtils.toJson(showMap)
                if (RoomManager.roomInitData?.isPermitRoom == 1) {
                    showPlayPopup(1)
                }
            }
        }
    }

    /**
     * 显示level信息
     */
    fun createLevelView(levelUpMsg: LevelUpMsg?, block: () -> Unit) {
        // A null message completes at once, so the level queue is not left waiting.
        if (levelUpMsg == null) {
            block()
            return
        }
        // Inflates detached from any parent. The root is added to the level view below.
        DataBindingUtil.inflate<PopupBigLevelBinding>(
            layoutInflater,
            R.layout.popup_big_level,
            null,
            false
        )?.let { binding ->
            ImageLoadUtil.loadImage(binding.leveUpBackground, levelUpMsg.background)
            ImageLoadUtil.loadImage(binding.leveUpImage, levelUpMsg.large)
            ImageLoadUtil.loadImage(binding.leveUpAvatar, levelUpMsg.avatar)
            binding.leveUpNick.text = levelUpMsg.nick
            // Fades in, holds for 5000 ms, then fades out, and the end action hides the view and
            // signals completion. The level view's listener is given the same block, so completion
            // can also come from that view.
            binding.root.run {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).start()
                postDelayed({
                    animate().alpha(0f).withEndAction {
                        visibility = View.GONE
                        block()
                    }
                }, 5000)
                getLevelView()?.addView(this)
                getLevelView()?.setListener { block() }
            }
            // Tapping the banner opens the wealth page of the user who levelled up, seen from the
            // current user.
            binding.root.clickWithTrigger {
                MeModuleProvider.startMyWealth(
                    requireContext(),
                    levelUpMsg.uid,
                    MMKVHelper.user.getUserId()
                )
            }
        }
    }

    /**
     * Releases the surface texture before stopping playback, then detaches the listener so that no
     * callbacks reach this fragment afterwards.
     */
    fun completeInner(view: AnimView) {
        view.getSurfaceTexture()?.release()
        view.stopPlay()
        view.setAnimListener(null)

    }

    /**
     * 显示MVP动画
     */
    fun createMvpView(mvpOccupy: RoomMvpOccupyMsg?, block: () -> Unit) {
        // A null message completes at once, so the queue is not left waiting.
        if (mvpOccupy == null) {
            block()
            return
        }
        // Uses the same fade pattern as createLevelView, but holds for 2000 ms. In parallel, a
        // coroutine sets the new MVP avatar after 2000 ms, and its exception handler calls block
        // so that a failure still releases the queue.
        DataBindingUtil.inflate<PopupMvpBinding>(
            layoutInflater,
            R.layout.popup_mvp,
            null,
            false
        )?.let { binding ->
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                block()
            }) {
                delay(2000)
                getRoomMvp()?.setMvpAvatar(mvpOccupy.avatar)
            }

            binding.root.run {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).start()
                postDelayed({
                    animate().alpha(0f).withEndAction {
                        visibility = View.GONE
                        block()
                    }
                }, 2000)
                getLevelView()?.addView(this)
                getLevelView()?.setListener { block() }
            }


            binding.root.clickWithTrigger {
                MeModuleProvider.startMyWealth(
                    requireContext(),
                    mvpOccupy.uid,
                    MMKVHelper.user.getUserId()
                )
            }

        }
    }

    /**
     * 显示嘉宾卡升级动画
     */
    fun createCardView(cardLevelUp: RoomGuestCardLevelUp?, block: () -> Unit) {
        // A null message completes at once. Otherwise it shows the guest card upgrade with the
        // same 5000 ms fade cycle and completion paths as createLevelView.
        if (cardLevelUp == null) {
            block()
            return
        }
        DataBindingUtil.inflate<PopupGusetUpBinding>(
            layoutInflater,
            R.layout.popup_guset_up,
            null,
            false
        )?.let { binding ->
            ImageLoadUtil.loadImage(binding.guestUpIv, cardLevelUp.smallImg)
            ImageLoadUtil.loadImage(binding.guestUpAvatar, cardLevelUp.avatar)
            binding.leveUpNick.text = cardLevelUp.nick
            binding.root.run {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).start()
                postDelayed({
                    animate().alpha(0f).withEndAction {
                        visibility = View.GONE
                        block()
                    }
                }, 5000)
                getLevelView()?.addView(this)
                getLevelView()?.setListener { block() }
            }
            binding.root.clickWithTrigger {
                MeModuleProvider.startMyWealth(
                    requireContext(),
                    cardLevelUp.uid,
                    MMKVHelper.user.getUserId()
                )
            }
        }
    }

    /**
     * 设置背景
     */
    private fun showPicBg(picUrl: String?) {
        // Returns when the subclass has no background view. A running video is stopped and mMp4Url
        // is cleared, so that a later room update with the same video URL plays it again.
        getRoomBgMp4() ?: return

        if (getRoomBgMp4()!!.isRunning()) {
            mMp4Url = null
            getRoomBgMp4()!!.stopPlay()
        }

        // Starts transparent so that the new background fades in over 400 ms whichever branch
        // supplies it.
        getRoomBgMp4()!!.alpha = 0f
        // An empty or null URL falls back to the bundled default background drawable.
        if (StringUtils.isEmpty(picUrl)) {
            getRoomBgMp4()!!.let {
                it.setBackgroundResource(R.drawable.bg_room)
                ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                    duration = 400
                }.start()
            }
        } else {
            // The URL is passed through urlTransform before Glide loads it as a bitmap. The
            // background is set on lifecycleScope, so it is skipped once the lifecycle is
            // destroyed, and any exception is swallowed by the empty handler.
            requireContext().let { context ->
                Glide.with(context)
                    .asBitmap()
                    .load(ImageLoadUtil.urlTransform(picUrl!!))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                            //开启协程处理bitmap
                            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                                getRoomBgMp4()!!.setBackground(
                                    BitmapDrawable(
                                        context.resources,
                                        resource
                                    )
                                )

                                ObjectAnimator.ofFloat(getRoomBgMp4()!!, "alpha", 0f, 1f)
                                    .apply {
                                        duration = 400
                                    }.start()

                            }
                        }

                        // The bitmap stays in use as the view background, so nothing is cleared
                        // here.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }


    }

    /**
     * Fetches the video file on the IO dispatcher, and any exception there becomes null. When the
     * file is null, mMp4Url is cleared so that the same URL is tried again on the next room info
     * change.
     */
    private fun showMp4Bg(mp4Url: String?) {
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val it = getRoomBgMp4() ?: return@launch
            val file = withContext(Dispatchers.IO) {
                runCatching { ImageLoadUtil.bgMp4(this@BaseRoomFragment, mp4Url) }.getOrNull()
            }
            if (file == null) {
                mMp4Url = null
                return@launch
            }
            // A running video is stopped, and the code waits 200 ms before the new one starts on
            // the same view.
            if (it.isRunning()) {
                it.stopPlay()
                delay(200)
            }
            // Sets a black backdrop while the view is still transparent. It then loops for
            // Int.MAX_VALUE iterations and stretches the video to fill the view.
            it.setBackgroundColor(Color.parseColor("#000000"))
            it.alpha = 0f
            it.loop = Int.MAX_VALUE
            it.scaleType = ScaleType.FIT_XY
            it.setAnimListener(object : IAnimListener {
                // Playback errors are only logged, so the background stays in its current state.
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    "onFailed $errorType $errorMsg".loge(javaClass.simpleName)
                }

                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                }

                override fun onVideoDestroy() {
                }
            })
            it.startPlay(file!!)

            ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                duration = 400
            }.start()
        }
    }

    /**
     * The mic button and the music button are shown only while the current user holds a seat, and
     * hidden otherwise.
     */
    fun micViewState() {
        if (RoomManager.isOnMic(selfUserId.toString())) {
            getBottomView().getMicView.visible()
            getMusicView()?.visible()
        } else {
            getBottomView().getMicView.gone()
            getMusicView()?.gone()
        }
    }

    /**
     * 显示提示词
     */
    fun showInputTip() {
        // A missing role counts as 0. The muted hint and the smaller text appear only when screen
        // sending is closed and the role is no higher than COMMON. In every other case the normal
        // hint and size are used.
        val isCloseSendScreen = RoomManager.roomInitData?.isCloseSendScreen ?: false
        val role = RoomManager.roomInitData?.role
        if (isCloseSendScreen == true) {
            when {
                (role ?: 0) > UserRoleType.COMMON.type -> {
                    getBottomView().getInputTextView.hint = "聊一聊..."
                    getBottomView().getInputTextView.textSize = 14f
                }

                else -> {
                    getBottomView().getInputTextView.hint = "禁言中"
                    getBottomView().getInputTextView.textSize = 13f
                }
            }
        } else {
            getBottomView().getInputTextView.hint = "聊一聊..."
            getBottomView().getInputTextView.textSize = 14f
        }
    }

    /**
     * 展示玩法介绍
     * showType 1首次进入房间主动弹出，其他情况 0包含点击等主动行为弹出
     * */
    protected fun showPlayPopup(showType: Int? = 0) {

        if (MainModuleProvider.isMiniShowing.get()) {
            return
        }
        XPopup.Builder(requireActivity())
            .asCustom(
                RoomPlayPopup(
                    requireActivity(),
                    RoomManager.roomInitData?.roomDesc.toString(),
                    showType
                ) { posFlag ->
                    when (posFlag) {
                        // Flag 0 opens the description editor in mode 2, pre-filled with the
                        // current room description.
                        0 -> { // 处理修改按钮点击事件
                            RoomModifyExplainActivity.start(
                                requireContext(),
                                2,
                                RoomManager.roomInitData?.roomDesc.toString()
                            )
                        }

                        else -> {}
                    }
                }
            )
            .show()
    }

    /**
     * Without READ_MEDIA_AUDIO it explains and requests the permission, then returns. The music
     * popup opens only on a later tap once the permission is held.
     */
    private fun showRoomMusic() {
        if (!PermissionsManager.checkPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_AUDIO
            )
        ) {
            BaseMessageDialog.show(
                childFragmentManager,
                "取消",
                "开启权限",
                null,
                null,
                "逗逗需要读写文件权限，用以获取本地音乐。"
            ) { go ->
                if (go) {
                    PermissionsManager.requestMediaAudioPermission(
                        requireContext(),
                    ) { }
                }
            }
            return

        }
        RoomMusicPopup.build(
            requireContext()
        )
    }

    /**
     * Confirming replays a tap on the mic button, so the seat, mute and permission checks in
     * handleMicView run first. That tap toggles the mic, so the mic ends up closed if it was
     * already open.
     */
    fun showOpenMicDialog() {
        BaseMessageDialog.show(
            childFragmentManager,
            "暂不",
            "立即打开",
            null,
            null,
            "您已被房主或管理员抱上麦，是否打开麦克风聊天？"
        ) { go ->
            if (go) {
                getBottomView().getMicView.performClick()
            }
        }
    }

    /**
     * 处理麦位页面数据
     */
    fun handleMicList() {
        // Copies the seat entries out of the sparse array and sorts them by position, with null
        // entries first. Nulls are dropped before the list is handed to the mic list view.
        val list: MutableList<RoomMicInfo?> = ArrayList()

        RoomManager.mRoomMikeInfo.let { sparseArray ->
            for (i in 0 until sparseArray.size()) {
                val value = sparseArray.valueAt(i)
                list.add(value)
            }
        }
        list.sortBy { it?.position }

        getMicListView()?.showHeatCount(
            RoomManager.roomInitData?.showGiftValue ?: true
        )
        getMicListView()?.setMicData(list.filterNotNull())
    }

    /**
     * Redraws a single seat. Nothing happens when RoomManager has no entry for that position.
     */
    fun handleMicList(position: Int) {
        RoomManager.mRoomMikeInfo[position]?.let {
            getMicListView()?.updateMicViewChange(position, it)
        }

    }


    fun handleMicStatus(position: Int) {
        RoomManager.mRoomMikeInfo[position]?.let {
            // The lock state is sent only for empty seats. Occupied seats pass null.
            val isLock = if (it.existUser()) null else it.isLock()
            getMicListView()?.updateMicStatus(
                position,
                it.isMute(),
                isLock
            )
        }

    }


    /**
     * Does nothing when the user holds no seat (-1) or the seat is empty. Otherwise it passes the
     * headwear picture and effect, either of which may be null.
     */
    fun handleMicHeadWear(userId: String) {
        val position = RoomManager.getUserMicPosition(userId)
        if (position != -1) {
            RoomManager.mRoomMikeInfo[position]?.let {
                if (it.existUser()) {
                    getMicListView()?.updateMicHeader(
                        position,
                        userId,
                        it.userinfo?.headwear?.pic,
                        it.userinfo?.headwear?.effect
                    )
                }
            }
        }

    }


    /**
     * The seat from the most recent handleClick. The giftValueData observer reads it when the
     * requested list arrives.
     */
    private var mikeInfo: RoomMicInfo? = null
    private fun handleClick(position: Int, clickType: MicClickType) {
        mikeInfo = RoomManager.mRoomMikeInfo[position]
        val userRole = UserRoleType.getUserRole(RoomManager.roomInitData?.role)

        "handleClick: userRole: $userRole position: $position  userInfo: $mikeInfo".loge()
        // On an occupied seat, a tap on the avatar opens the user card, and any other tap requests
        // that user's gift value list, which is shown by the observer in initData.
        if (mikeInfo?.existUser() == true) {
            when (clickType) {
                MicClickType.MicHeadImg -> {
                    showUserMicOption(
                        mikeInfo?.getUserId(),
                        mikeInfo
                    )
                }

                else -> {
                    billboardVM.giftValueList(
                        roomId,
                        mikeInfo?.getUserId()
                    )
                }
            }
        } else {
            // On an empty seat the outcome depends on the role. A COMMON user takes the seat
            // unless it is locked. Managers, super managers and the creator get the seat options.
            // A TABOO user is told they are muted, and other roles get nothing.
            when (UserRoleType.getUserRole(RoomManager.roomInitData?.role)) {
                UserRoleType.COMMON -> {
                    //普通用户判断是否锁定麦位
                    if (mikeInfo?.isLock() == true) {
                        Toaster.show("此麦位为锁定状态")
                        return
                    }
                    preUpMic(roomId, mikeInfo?.position)
                }

                UserRoleType.MANAGER,
                UserRoleType.SUPER_MANAGER,
                UserRoleType.CREATOR -> {
                    showEmptyMicOption(mikeInfo)
                }

                UserRoleType.TABOO -> {
                    Toaster.show("你已被禁言")
                }

                else -> {}
            }
        }
    }

    /**
     * showNick is used for users who hold no seat, where micInfo is null. MicOptionHandler
     * receives the same values plus this fragment to carry out the chosen action.
     */
    fun showUserMicOption(
        showUid: Long?,
        micInfo: RoomMicInfo?,
        showNick: String? = ""
    ) {
        MikeUserInfoDialog.show(
            childFragmentManager, showUid, micInfo,
        MicOptionHandler(showUid, micInfo, showNick, this))
    }

    fun showGiftDialog(
        data: MutableList<MicUserData>? = null,
        goInteraction: Boolean = false,
        tabId: Int = 0,
        giftId: Int = 0
    ) {
        // The interaction tab is offered only when isPermitRoom is 1 and interaction is explicitly
        // not closed. Missing room data yields false.
        val isOpenInteraction =
            RoomManager.roomInitData?.isPermitRoom == 1 && RoomManager.roomInitData?.isCloseInteraction == false

        // A tabId of 0 reopens the tab the user last picked, and any other value selects that tab.
        val mTabId = if (tabId == 0) {
            MMKVHelper.roomData.lastPickGiftPanelTab
        } else {
            tabId
        }
        // Requests fresh panel data, then shows the panel in the parent fragment manager.
        // GiftPanelFragment.dismiss is called with that same manager elsewhere.
        viewModel.getGiftPanel(selfUserId, roomId)
        GiftPanelFragment.show(
            parentFragmentManager,
            data,
            isOpenInteraction,
            goInteraction,
            mTabId,
            giftId
        )

    }

    /**
     * 空麦位处理
     */
    private fun showEmptyMicOption(micInfo: RoomMicInfo?) {
        if (micInfo == null) return

        // The labels follow isLock and isMute. The toggle states below are taken from the raw
        // micState and posState fields: any non-zero value sends 0, and 0 sends 1.
        val lockOption = if (micInfo.isLock()) "解除锁麦" else "锁麦"
        val muteOption = if (micInfo.isMute()) "解除闭麦" else "设为闭麦位"
        // The option indices are positional: 0 = invite a user, 1 = mute toggle, 2 = lock toggle,
        // 3 = move self. Reordering this list requires changing the when below.
        val options = listOf("抱TA上麦", muteOption, lockOption, "移动到此位置")
        BaseOptionPopup.build(
            requireContext(),
            options
        ) { index ->
            when (index) {
                0 -> {
                    // Opens the online user list bound to this seat position, so the chosen user
                    // can be placed there.
                    RoomOnlineActivity.start(requireContext(), micInfo.position)
                }

                1 -> {
                    val state = if (micInfo.micState != 0) 0 else 1
                    muteMic(roomId, micInfo.position, state)
                }

                2 -> {
                    //0解除锁定 1锁定
                    val state = if (micInfo.posState != 0) 0 else 1
                    lockMic(roomId, micInfo.position, state)
                }

                3 -> {
                    preUpMic(roomId, micInfo.position)
                }

                else -> null
            }
        }
    }

    /**
     * 非空麦位处理
     */
    private fun showNormalMicOption(micPosition: Int?) {
        // Returns when the position is null. Its only option moves the current user to that seat
        // through preUpMic.
        if (micPosition == null) return

        val options = listOf("移动到此位置")

        BaseOptionPopup.build(
            requireContext(),
            options
        ) { index ->
            when (index) {
                0 -> {
                    preUpMic(roomId, micPosition)

                }

                else -> null
            }
        }
    }

    /**
     * 主动上麦
     */
    fun preUpMic(roomId: Long?, position: Int?, userId: Long = selfUserId) {
        // userId defaults to the current user. The request is skipped when either the room id or
        // the position is null.
        if (position != null && roomId != null) {
            viewModel.roomMicUp(userId, roomId, position)
        }
    }

    /**
     * 主动下麦
     */
    fun preDownMic(userId: Long, roomId: Long, position: Int?) {
        // The request is skipped when the position is null, for example when the seat lookup gave
        // nothing.
        if (position != null) {
            viewModel.roomMicDown(userId, roomId, position)
        }
    }

    /**
     * Skipped when the position is null. Otherwise the seat change is sent with the target's user
     * id and position.
     */
    fun changeToMe(userId: Long, roomId: Long, position: Int?) {
        if (position != null) {
            viewModel.roomMicChange(userId, roomId, position)
        }
    }

    /**
     * 踢出房间
     */
    fun kickRoom(userId: Long?, roomId: Long, nick: String?) {
        // The request is skipped when no user id is given. Its completion callback is empty, so
        // the result is not acted on here.
        if (userId != null) {
            viewModel.kickRoom(userId, roomId) { }
        }
    }

    /**
     * 禁言麦位
     */
    fun muteMic(roomId: Long, position: Int?, state: Int) {
        // Callers pass state 1 to close a seat's mic and 0 to reopen it. The request goes to
        // roomMicLock.
        if (position != null) {
            viewModel.roomMicLock(roomId, position, state)
        }
    }

    /**
     * Callers pass state 1 to lock a seat and 0 to unlock it. The request goes to roomMicLockPos.
     */
    fun lockMic(roomId: Long, position: Int?, state: Int) {
        if (position != null) {
            viewModel.roomMicLockPos(roomId, position, state)
        }
    }

    /**
     * 侧边栏弹窗
     */
    protected fun handleRoomSideMenu() {
        // Synchronizing on the fragment keeps two quick calls from both creating a dialog. The
        // single instance is shown only when it is neither added nor being removed, which prevents
        // a second show while it is still visible.
        synchronized(this) {
            if (null == mSideMenuDialog) {
                mSideMenuDialog = SideMenuDialog()
                mSideMenuDialog?.callback { event, pickRoomId ->
                    when (event) {
                        RoomSettingType.SHARED -> {
                            RoomSharePopup.build(requireContext()) { click ->
                                mShareType = click
                                // QQ and QZONE send 1 as the last argument, and every other target
                                // sends 2. The chosen target is kept in mShareType for the
                                // roomShare observer.
                                viewModel.roomShare(1, roomId.toString(), if (click == SHARE_MEDIA.QQ || click == SHARE_MEDIA.QZONE) 1 else 2)
                            }
                        }

                        RoomSettingType.MINI -> {
                            handlerMin()
                        }

                        RoomSettingType.CLOSE -> {
                            Toaster.show("已退出房间 ${RoomManager.roomInitData?.title}")
                            // Leaves the room in RoomManager before the activity is finished.
                            RoomManager.exitRoom()
                            requireActivity().finish()
                        }

                        RoomSettingType.PICK_ROOM -> {
                            pickRoomId?.let {
                                // Picking the room the user is already in does nothing. Any other
                                // room id is entered with the default entry type.
                                if (it != roomId) {
                                    RoomModuleProvider.entryRoom(
                                        context,
                                        it,
                                        EntryRoomType.DEFULT.type,
                                        -1
                                    )
                                }
                            }
                        }

                        else -> {}
                    }

                }
            }
            mSideMenuDialog?.let {
                if (!it.isAdded && !it.isRemoving) {
                    mSideMenuDialog?.show(childFragmentManager, "null")
                }
            }
        }
    }

    /**
     * With overlay permission, it posts MINI_ROOM true and finishes so the room continues in a
     * floating window. Without it, the prompt appears at most once per day: the first time ever,
     * when the stored time is 0, and then on any later day. On a day that has already shown the
     * prompt, it posts MINI_ROOM false and finishes.
     */
    private fun handlerMin() {
        if (!PermissionsManager.checkPermission(
                requireContext(),
                Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            if (MMKVHelper.roomData.roomWindowsTime == 0L) {
                MMKVHelper.roomData.roomWindowsTime = System.currentTimeMillis()
                showWindowsPermission()
            } else {
                if (!TimeUtil.isToday(MMKVHelper.roomData.roomWindowsTime)) {
                    showWindowsPermission()
                    MMKVHelper.roomData.roomWindowsTime = System.currentTimeMillis()
                } else {
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, false))
                    requireActivity().finish()
                }
            }
        } else {
            EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, true))
            requireActivity().finish()
        }
    }

    /**
     * Declining posts MINI_ROOM false and closes the room screen. Accepting hands the permission
     * result to MiniRoomExitCallback.
     */
    private fun showWindowsPermission() {
        BaseMessageDialog.show(
            childFragmentManager,
            "暂不开启",
            "去开启",
            null,
            null,
            "逗逗需要开启悬浮窗权限，以便使用收起房间功能。"
        ) { go ->
            if (go) {
                PermissionsManager.requestOverlayPermission(requireContext(), MiniRoomExitCallback(this))
            } else {
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM, false))
                requireActivity().finish()

            }
        }
    }


    /**
     * 房间设置
     */
    private fun handleRoomSetting() {
        RoomSettingPopup.build(requireActivity()) { event ->
            when (event) {
                RoomSettingType.HEAT_COUNT_CLOSE -> {
                    //清理在麦礼物
                    val micUserIds = mutableListOf<Long>()
                    var micUidStr = ""
                    if (CollectionUtils.isNotEmpty(RoomManager.getOnlineMic())) {
                        for (micInfo in RoomManager.getOnlineMic()) {
                            micUserIds.add(micInfo.getUserId())
                        }
                        micUidStr = micUserIds.toString().replace("[", "").replace("]", "")
                    }
                    if (!StringUtils.isEmpty(micUidStr)) {
                        viewModel.cleanGift(roomId, micUidStr)
                    }
                }

                RoomSettingType.HEAT_COUNT -> {
                    // Missing room data counts as hidden, so the first tap opens the gift value
                    // display.
                    if (RoomManager.roomInitData == null || !RoomManager.roomInitData!!.showGiftValue) {
                        viewModel.openGiftValue(roomId)
                    } else {
                        viewModel.closeGiftValue(roomId)
                    }
                }

                RoomSettingType.ROOM_LOCK -> {
                    handleRoomLock()
                }

                RoomSettingType.PUBLIC_SCREEN -> {
                    // Mode 1 toggles the public screen and mode 2 toggles sending on it. Each
                    // sends the inverse of the cached flag, with null treated as false.
                    val state =
                        RoomManager.roomInitData?.isCloseScreen ?: false
                    viewModel.switchScreen(1, !state, roomId)
                }

                RoomSettingType.PUBLIC_SCREEN_MUTE -> {
                    val state =
                        RoomManager.roomInitData?.isCloseSendScreen ?: false
                    viewModel.switchScreen(2, !state, roomId)
                }

                RoomSettingType.GIFT_EFFECTS -> {
                    // Above COMMON, the room-wide animation flag is flipped on the server. Common
                    // users flip only their local flag, which handleRoomInfoChange overwrites with
                    // the room value on the next update.
                    val role = RoomManager.roomInitData?.role ?: 0
                    if (role > UserRoleType.COMMON.type) {
                        val hasAnimationEffect =
                            RoomManager.roomInitData?.hasAnimationEffect ?: false
                        viewModel.roomParamUpdate(
                            roomId,
                            null,
                            !hasAnimationEffect,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    } else {
                        MMKVHelper.roomData.isGiftEffect =
                            !MMKVHelper.roomData.isGiftEffect
                    }
                }

                RoomSettingType.LUCKY -> {
                    // Sends the inverse of boxMsgClose as the ninth positional argument, with
                    // every other field left null.
                    val boxMsgClose = RoomManager.roomInitData?.boxMsgClose ?: false
                    viewModel.roomParamUpdate(
                        roomId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        !boxMsgClose
                    )
                }

                RoomSettingType.WELCOME_ROBOT -> {
                    // The popup is pre-filled with the current robot settings. It sends all three
                    // values back in a single update.
                    val isOpenRobot = RoomManager.roomInitData?.isOpenRobot ?: false
                    val robotName = RoomManager.roomInitData?.welcomeRobotName ?: ""
                    val welcomeRemark = RoomManager.roomInitData?.welcomeRemark ?: ""
                    WelcomeRobotPopup.build(
                        requireActivity(), isOpenRobot,
                        robotName,
                        welcomeRemark
                    ) { isOpen, name, desc ->
                        viewModel.roomParamUpdate(roomId, isOpenRobot = isOpen, welcomeRobotName = name, welcomeRemark = desc)
                    }
                }

                RoomSettingType.ROOM_SETTING -> {
                    RoomInfoSettingActivity.start(requireActivity())
                }

                RoomSettingType.ROOM_PK -> {
                    // Refuses while a PK is already stored in RoomManager. Otherwise it offers the
                    // mode choice.
                    RoomManager.roomPkInfo?.let {
                        Toaster.show("当前房间已有进行中的PK哦~")
                    } ?: kotlin.run {
                        switchPKMode()
                    }
                }

                RoomSettingType.FEEDBACK -> {
                    MeModuleProvider.startFeedback(requireContext())
                }

                RoomSettingType.PUBLISH_ORDER -> {
                    PublishOrderDialog.show(childFragmentManager)
                }

                else -> {}
            }

        }
    }

    private fun handleRoomLock() {
        // When the room is locked, it offers either changing or removing the password. When it is
        // not locked, it goes straight to setting one.
        val isLocked = RoomManager.roomInitData?.isLocked ?: false
        if (isLocked) {
            BaseOptionPopup.build(
                requireActivity(),
                listOf("修改密码", "解除房间密码")
            ) { position ->
                when (position) {
                    0 -> {
                        // The stored password is kept encrypted, so it is decrypted to pre-fill
                        // the input.
                        val decryptedPsw = DESUtil.DESAndBase64Decrypt(RoomManager.roomInitData?.roomPwd)
                        InputPasswordPopup.build(requireActivity(), "设置房间密码", decryptedPsw) { password ->
                            viewModel.roomUpdate(roomId, roomPwd = password)
                        }
                    }

                    1 -> {
                        BaseMessageDialog.show(
                            childFragmentManager,
                            "取消",
                            "确定",
                            null,
                            null,
                            "确定要解锁房间？"
                        ) { cancel ->
                            if (cancel) viewModel.roomUpdate(roomId, roomPwd = "")
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // The new password is sent as the seventh positional argument of roomUpdate.
            InputPasswordPopup.build(requireActivity(), "设置房间密码") { password ->
                viewModel.roomUpdate(roomId, null, null, null, null, null, password)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the queue state and the seat layout every time the screen resumes. It falls
        // back to 9 seats when micMax is not known.
        RoomManager.fetchQueue(roomId.toString())
        getMicListView()?.micCount = RoomManager.roomInitData?.micMax ?: 9
        getMicListView()?.bossPosition = RoomManager.roomInitData?.bossPosition
        getMicListView()?.updateView()
    }

    override fun onDestroyView() {
        // Resets the timing fields, releases sharing and stops receiving events before the
        // background and the queues are torn down. super.onDestroyView is called last, after the
        // cleanup.
        clickTime = 0
        mLevelUpTime = 0
        mGuestUpTime = 0
        UmHelper.release(requireContext())
        EventBus.getDefault().unregister(this)
        // Releases the background video's surface texture and stops playback, so the decoder is
        // not left running after the view is gone.
        getRoomBgMp4()?.let {
            it.getSurfaceTexture()?.release()
            it.stopPlay()
        }
        mGiftQueue.clean()
        prankGiftMsg.clear()
        mSideMenuDialog = null
        mLvUpQueue.clearTask()
        mBoxGiftQueue.clearTask()
        // Clears RoomManager's cached room data and dismisses the gift panel and the play window.
        // The panel is dismissed through parentFragmentManager because it is shown there.
        RoomManager.cleanCache()
        GiftPanelFragment.dismiss(parentFragmentManager)
        PlayModuleProvider.dismiss()
        super.onDestroyView()
    }


    /**
     * Subscribes to every event type and runs on the main thread. Types not listed in the when are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCallBack(event: Any) {
        when (event) {
            is PubMsgEvent -> {
                when (event.type) {
                    PubMsgEventType.TEXT -> {
                        // Only TEXT events update the mini-screen preview. Other message types
                        // leave it unchanged.
                        getMiniMessageView()?.text = event.data.toString()
                    }

                    else -> {}
                }
            }

            is AnimationQueueFinishEvent -> {
                // Tells the gift queue that the current animation has finished, so the next gift
                // can play.
                mGiftQueue.queueFinish()
            }

            is MsgUmNumEvent -> {
                showMsgNum(event.num)
            }

            is RoomPrankEvent -> {
                // Events for message ids with no stored payload are ignored. The entry is removed
                // only when micPrankChange calls back.
                prankGiftMsg[event.msgId]?.let {
                    RoomManager.micPrankChange(it) {
                        prankGiftMsg.remove(event.msgId)
                    }
                }
            }
        }
    }

    /**
     * 首页消息未读数
     */
    private fun showMsgNum(tipNum: Int) {
        // 0 hides the badge. Values below 99 show the number on a 14x14 dp badge. 99 and above
        // show "99+" on a 20x14 dp badge.
        if (tipNum == 0) {
            getBottomView().getTipView.gone()
        } else {
            val lp = getBottomView().getTipView.layoutParams
            if (tipNum < 99) {
                lp?.width = SizeUtils.dp2px(14f)
                lp?.height = SizeUtils.dp2px(14f)
                getBottomView().getTipView.text = tipNum.toString()
            } else {
                lp?.width = SizeUtils.dp2px(20f)
                lp?.height = SizeUtils.dp2px(14f)
                getBottomView().getTipView.text = "99+"
            }
            getBottomView().getTipView.layoutParams = lp
            getBottomView().getTipView.visible()
        }
    }


    private fun switchPKMode() {
        BaseOptionPopup.build(
            requireContext(),
            listOf("房内排位赛", "房内团队赛")
        ) {
            // The popup lists two modes, so index 0 selects Individual and index 1 selects Team.
            // Any index without a mode gives null, and nothing is shown.
            val pkMode = when (it) {
                0 -> {
                    PKMode.Individual
                }

                1 -> {
                    PKMode.Team
                }

                2 -> {
                    PKMode.Interactive
                }

                else -> null
            }

            pkMode?.let {
                RoomPkConfigFragment.show(parentFragmentManager, pkMode)
            }
        }
    }


    fun loadRoomPkInfo() {
        // When expandMap or its PK info is missing, the safe-call chain yields null, and null != 0
        // is true, so the PK info is requested in that case too.
        if (RoomManager.roomInitData?.expandMap?.roomPkInfo?.pkId != 0) {
            partyRoomVM.getRoomPkInfo(RoomManager.currentRoomId.toString())
        }
    }

    private fun closeRoomPk() {
        if (RoomManager.roomInitData?.expandMap?.roomPkInfo?.pkId != 0) {
            partyRoomVM.getRoomPkInfo(RoomManager.currentRoomId.toString())
        }
    }

    /**
     * Caches every member's profile by uid and stores the PK info. Unlike the roomPkDTO observer,
     * it does not start the countdown or redraw.
     */
    fun fillRoomPkUser(data: RoomPkDTO) {
        data.pkTeams.forEach { team ->
            team.teamMembers.forEach { teamMember ->
                RoomManager.roomPkUser[teamMember.uid] = teamMember.user
            }
        }
        RoomManager.roomPkInfo = data

    }

    /**
     * 同步PKUser信息
     */
    fun updateRoomPkInfo(data: RoomPkDTO) {
        data.pkTeams.forEach { team ->
            team.teamMembers.forEach { teamMember ->
                val user = RoomManager.roomPkUser[teamMember.uid]
                teamMember.user = user
            }
        }
        RoomManager.roomPkInfo = data
    }

    /**
     * Refreshes only the PK data shown in the view. The view's layout state stays as it is.
     */
    fun updateRoomPkUI() {
        getRoomPkView()?.updateData()
    }


    /**
     * Handles taps from the PK view. Mini and Max only switch the view state stored in RoomManager
     * and redraw, while ClosePK asks for confirmation before ending the round.
     */
    fun handlerPkEvent(event: PkClickEvent) {
        when (event) {
            is PkClickEvent.ClosePK -> {

                BaseMessageDialog.show(
                    childFragmentManager,
                    "取消",
                    "确定",
                    null,
                    null,
                    "确定结束本轮PK吗？本轮PK立即终止，并按当前值计算PK结果"
                ) { go ->
                    if (go) {
                        partyRoomVM.closePk(RoomManager.currentRoomId.toString())
                    }
                }
            }

            is PkClickEvent.Mini -> {
                RoomManager.roomPkViewStatus = PkViewStatus.Mini
                getRoomPkView()?.updateUI()
            }

            is PkClickEvent.Max -> {
                RoomManager.roomPkViewStatus = PkViewStatus.Max
                getRoomPkView()?.updateUI()
            }

            is PkClickEvent.Call -> {
                // Dismisses any open gift panel, then waits 200 ms before showing a new one
                // targeted at the tapped user.
                GiftPanelFragment.dismiss(parentFragmentManager)
                lifecycleScope.launch {
                    delay(200)
                    showGiftDialog(mutableListOf(event.data), false, 0, 0)
                }

            }

            is PkClickEvent.TeamCall -> {
                GiftPanelFragment.dismiss(parentFragmentManager)
                val supportTeam = mutableListOf<MicUserData>()
                // Gathers every member of the team whose teamType matches the tapped team as gift
                // targets. Members without a cached profile get null avatar and nick.
                RoomManager.roomPkInfo?.pkTeams?.forEach { team ->

                    if (team.teamType == event.type.type) {
                        team.teamMembers.forEach { teamMember ->
                            supportTeam.add(
                                MicUserData(
                                    teamMember.user?.avatar,
                                    teamMember.user?.nick,
                                    teamMember.uid
                                )
                            )
                        }
                    }
                }
                lifecycleScope.launch {
                    delay(200)
                    showGiftDialog(supportTeam, false, 0, 0)
                }

            }

            is PkClickEvent.UserCard -> {
                // A user on a seat gets the card together with that seat's info. Anyone else gets
                // a card from the uid alone.
                val micPosition = RoomManager.getUserMicPosition(event.uid)
                if (RoomManager.isOnMic(event.uid)) {
                    showUserMicOption(
                        JavaUtil.str2long(event.uid),
                        RoomManager.mRoomMikeInfo[micPosition]
                    )
                } else {
                    showUserMicOption(
                        JavaUtil.str2long(event.uid),
                        null
                    )
                }
            }

            is PkClickEvent.Close -> {
                getRoomPkView()?.closeUI()
            }

            else -> {}
        }

    }


    /**
     * 展示玩法
     */
    fun showPlay(isShowOpenBox: Boolean?) {
        // A null value leaves the play entry unchanged. true loads the animated asset, shows the
        // entry and makes a tap open the play window. false hides it.
        isShowOpenBox?.let {
            if (it) {
                ImageLoadUtil.loadLocalWebpAnimation(
                    "file:///android_asset/ic_anim_play.webp",
                    getBottomView().getPlayView
                )
                getBottomView().getPlayView.visible()
                getBottomView().getPlayView.clickWithTrigger {
                    PlayModuleProvider.showPlay(requireActivity(), childFragmentManager) {

                    }
                }
            } else {
                getBottomView().getPlayView.gone()
            }
        }
    }


}
