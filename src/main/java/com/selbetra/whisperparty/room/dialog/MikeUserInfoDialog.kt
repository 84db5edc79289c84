/*
 * Shows a bottom sheet with one room member's profile card and a set of management and mic
 * actions. Which actions appear depends on the viewer's room role, the target's role and whether
 * the target is on a mic. Callers go through the companion show, which stores the target uid, the
 * mic seat info and a callback in companion fields before it creates the dialog. initView reads
 * those fields, observes the view model's member card data and asks the view model to load that
 * card; each emission fills the profile views, builds the two action lists and wires the buttons.
 * Most actions end in doInvoke, which passes an event type and an optional payload to the stored
 * callback and closes the dialog.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.DialogMicUserInfoBinding
import com.selbetra.whisperparty.me.activity.HomepageActivity
import com.selbetra.whisperparty.me.adapter.IconAdapter
import com.selbetra.whisperparty.me.adapter.IconConfigData
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.adapter.CardMicAdapter
import com.selbetra.whisperparty.room.adapter.CardMicInfo
import com.selbetra.whisperparty.room.adapter.CardUserAdapter
import com.selbetra.whisperparty.room.adapter.CardUserInfo
import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.enums.MicEventType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.popup.InputMessagePopup
import com.selbetra.whisperparty.room.vm.RoomVM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.text.DecimalFormat

/**
 * The dialog holds no per-instance copy of the target uid or the mic info; it reads the companion
 * fields, so these always reflect the most recent show call.
 */
class MikeUserInfoDialog : BaseDialog<DialogMicUserInfoBinding>() {

    /**
     * These fields carry the arguments of the latest show call from the static entry point into
     * the new instance. They stay set after the dialog closes; only block is cleared, in
     * onDestroy.
     */
    companion object {
        private var block: ((MicEventType, Any?) -> Unit)? = null

        /**
         * Starts as 0 before any show call. initView treats null and 0 the same way, as no target,
         * and closes the dialog at once.
         */
        private var targetUid: Long? = 0

        /**
         * When this is null, the mute and lock checks below read as false, so the lists offer
         * MIC_SET_OFF and MIC_LOCK.
         */
        private var micInfo: RoomMicInfo? = null

        /**
         * @param manager
         * @param targetUid  用户的uid
         * @param micInfo  麦位信息
         * @param block 操作回调
         */
        fun show(
            manager: FragmentManager,
            targetUid: Long? = null,
            micInfo: RoomMicInfo? = null,
            block: ((MicEventType, Any?) -> Unit)
        ) {
            // All three fields must be written before the instance is created: the constructor
            // copies block into ownBlock, and initView reads targetUid and micInfo.
            this.targetUid = targetUid
            this.micInfo = micInfo
            this.block = block
            // The dialog is shown with a null tag.
            MikeUserInfoDialog().show(manager, null)
        }
    }

    /**
     * The view model is scoped to this dialog through viewModels, so the loaded member card lives
     * only as long as the dialog.
     */
    private val viewModel by viewModels<RoomVM>()
    /**
     * Read once, on first use. The observer compares it with the card's uid to tell whether the
     * viewer is looking at their own card.
     */
    private val selfId by lazy { MMKVHelper.user.getUserId() }
    /**
     * Snapshot of the companion callback taken at construction, right after show sets it.
     * onDestroy compares the two to tell whether a later show has replaced the callback.
     */
    private val ownBlock = block
    /**
     * Both adapters start empty and are filled by setList only when the observer builds a
     * non-empty list for them. Their item clicks forward the item's event type to doInvoke.
     */
    private val mCardUserAdapter = CardUserAdapter(mutableListOf())//管理员
    private val mCardMicAdapter = CardMicAdapter(mutableListOf())//麦位
    /**
     * Each row shows one achievement's icon, name and progress, its background telling done from
     * not done.
     */
    private val activityAdapter by lazy { ActivityAdapterFactory() }//成就

    override fun getLayoutId() = R.layout.dialog_mic_user_info

    override fun getGravity() = Gravity.BOTTOM

    /**
     * All setup and the load request happen here; initData is left empty.
     */
    override fun initView() {
        // The sheet can be closed with back and with a touch outside it.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true

        // With no usable target, the dialog closes before any listener, observer or request is set
        // up.
        if (targetUid == null || targetUid == 0L) {
            dismiss()
            return
        }
        // The cast holds because this adapter is only ever filled with the CardUserInfo list built
        // in the observer. doInvoke both fires the callback and closes the sheet.
        mCardUserAdapter.setOnItemClickListener { adapter, view, position ->
            // 根据 position 获取当前点击item对象
            val item = (adapter.data as List<CardUserInfo>)[position]
            //执行点击事件
            doInvoke(item.type)
        }
        // Same pattern as the manager row, but for the mic actions held as CardMicInfo.
        mCardMicAdapter.setOnItemClickListener { adapter, view, position ->
            // 根据 position 获取当前点击item对象
            val item = (adapter.data as List<CardMicInfo>)[position]
            //执行点击事件
            doInvoke(item.type)
        }
        binding.dialogMicUserOptionManagerRv.adapter = mCardUserAdapter
        binding.dialogMicUserOptionMicRv.adapter = mCardMicAdapter

        // This uses the uid passed to show, not the loaded card's uid, so it works even before the
        // card data arrives.
        binding.dialogMicUserAvatar.setOnClickListener {
            HomepageActivity.start(requireActivity(), targetUid)
        }

        val showBusinessCardIvLp = binding.showBusinessCardIv.layoutParams
        val showBusinessCardVapLp = binding.showBusinessCardVap.layoutParams

        // The height follows the screen width at a 122:375 ratio. For example, a width of 375
        // gives 122, and a width of 1080 gives about 351 after truncation to Int.
        val showHeight =
            BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(122.0, 375.0))
                .toInt()
        // Both business card views get the same height. The params are assigned back so the views
        // pick up the new size.
        showBusinessCardIvLp.height = showHeight
        showBusinessCardVapLp.height = showHeight
        binding.showBusinessCardIv.layoutParams = showBusinessCardIvLp
        binding.showBusinessCardVap.layoutParams = showBusinessCardVapLp

        // The observer is bound to this dialog's lifecycle and runs once for each member card
        // emission. Everything below it depends on ret.
        viewModel.memberCard.observe(this) { ret ->
            //让用户显示名片信息
            val userBusinessCard = ret.userBusinessCard


            // When the card has no business card, neither the animated view nor the image view is
            // touched.
            if (userBusinessCard != null) {
                //这个是个视频
                if (userBusinessCard.effect.endsWith(".mp4")) {
                    // Switches the animated view on and plays the effect in it. Any exception inside
                    // is swallowed by the empty handler.
                    lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        binding.showBusinessCardVap.visible()
                        playBusinessCardVap(userBusinessCard, binding.showBusinessCardVap)
                    }
                } else {
                    // Any effect that does not end in ".mp4" is loaded as an image into the static
                    // view, with half the screen width and half the computed height as arguments.
                    ImageLoadUtil.loadParamsNoImage(
                        userBusinessCard.effect, binding.showBusinessCardIv, ScreenUtils.getScreenWidth() / 2f, showHeight / 2f
                    )
                }
            }

            //显示账号，性别，星座，城市，头像框， 标签，官方标签，公会标签，头像，简单描述 用户的昵称

            binding.dialogMicUserId.text = "ID:${ret.userNo}"
            // The gender icon is chosen from ret.gender.
            ImageLoadUtil.loadImageSex(binding.dialogMicUserSex, ret.gender)
            //星座
            ret.zodiac?.let {
                // The zodiac row is switched on only when a zodiac is present; otherwise it keeps
                // its layout visibility.
                binding.dialogMicUserZodiacView.isVisible = true
                binding.dialogMicUserZodiac.setText(it)
            }

            // The city row follows the same rule: it is shown only when a location exists, and it
            // displays only its city.
            ret.location?.let {
                binding.dialogMicUserCityView.isVisible = true
                binding.dialogMicUserCity.setText(it.city)
            }

            // isPrettyNo is nullable, so a null value counts as false and leaves the badge as it
            // is.
            if (ret.isPrettyNo == true) {
                binding.dialogMicUserPretty.visible()
            }

            //防止都显示 已优先显示官方
            if (ret.isOfficial) {
                binding.dialogMicUserOfficial.visible()
            } else {
                if (ret.isNewUser) {
                    binding.dialogMicUserNew.visible()
                } else {
                    binding.dialogMicUserNew.gone()
                }
            }


            // The guild badge appears only when a guild is present. Its icon depends on whether
            // the user leads the guild.
            ret.guild?.let {
                if (it.isLeader)
                    binding.dialogMicUserGuild.setImageResource(R.drawable.icon_guild_president)
                else binding.dialogMicUserGuild.setImageResource(R.drawable.ic_clan)
                binding.dialogMicUserGuild.visible()
            }
            binding.dialogMicUserNike.setText(ret.nick)
            binding.dialogMicUserAvatar.setAvatar(ret.avatar)
            //显示头像框
            ret.headwear?.let {
                binding.dialogMicUserAvatar.setHeadWear(it.pic, it.effect)
            }

            // Both an empty and a null description fall back to the fixed placeholder text.
            if (StringUtils.isEmpty(ret.userDesc)) {
                binding.dialogMicUserSign.setText("我刚来不久，快来找我玩吧~")
            } else {
                binding.dialogMicUserSign.setText(ret.userDesc)
            }

            // A fresh adapter is created on each emission, so icons never pile up across repeated
            // emissions. The order of the addData calls below sets the display order: nameplate
            // first, then talents, then medals.
            val roomIconAdapter = IconAdapter()
            roomIconAdapter.setOnItemClickListener { adapter, _, position ->
                when ((adapter.getItem(position) as? IconConfigData)?.iconType) {
                    1 -> { //才华ICON的点击事件
                        AppWebActivity.openUrl(requireContext(), H5UrlHelper.wiseManDetail)
                    }

                    2 -> { //勋章ICON的点击事件
                        // On the viewer's own card, the medal detail is opened with the icon id
                        // alone. For anyone else's card, the card's uid is also passed, as a
                        // string.
                        if (ret.uid == MMKVHelper.user.getUserId()) { //自己
                            AppWebActivity.openUrl(
                                requireContext(), H5UrlHelper.getMedalDetail(
                                    (adapter.getItem(position) as? IconConfigData)!!.iconId
                                )
                            )
                        } else { //他人
                            AppWebActivity.openUrl(
                                requireContext(), H5UrlHelper.getMedalDetail(
                                    (adapter.getItem(position) as? IconConfigData)!!.iconId, "${ret.uid}"
                                )
                            )
                        }
                    }
                }
            }

            //选择显示标签
            binding.dialogMicUserTalent.adapter = roomIconAdapter
            // The nameplate width depends on its text length. For example, "ab" (length 2) gives
            // 46x20, "abcd" (length 4) gives 60x20, and seven characters also give 60x20. Empty
            // text adds no nameplate.
            ret.nameplate?.let {
                if (it.textDesc.isNotEmpty()) {
                    when (it.textDesc.length) {
                        in 0..2 -> {
                            roomIconAdapter.addData(IconConfigData(it.pic, Pair(46f, 20f)))
                        }

                        in 3..5 -> {
                            roomIconAdapter.addData(IconConfigData(it.pic, Pair(60f, 20f)))

                        }

                        else -> {
                            roomIconAdapter.addData(IconConfigData(it.pic, Pair(60f, 20f)))
                        }
                    }
                }
            }
            // Each talent becomes a 47x16 icon keyed by its id, with type 1 so that its click
            // opens the talent page.
            if (CollectionUtils.isNotEmpty(ret.talentList)) {
                ret.talentList?.forEach {
                    roomIconAdapter.addData(IconConfigData("${it.iconUrl}", Pair(47f, 16f), it.id, 1))
                }
            }

            // Medals without a small icon are skipped. The others become 18x18 icons keyed by
            // classId, with type 2 so that their click opens the medal detail.
            if (CollectionUtils.isNotEmpty(ret.medalList)) {
                ret.medalList?.forEach {
                    if (!StringUtils.isEmpty(it.smallIcon)) {
                        roomIconAdapter.addData(IconConfigData(it.smallIcon, Pair(18f, 18f), it.classId, 2))
                    }
                }
            }

            // When there are no level details, the wealth and charm views keep their layout state.
            val levelDetail = ret.levelDetail
            if (levelDetail != null) {
                // The pattern prints two decimal places for the percentage text.
                val df = DecimalFormat("#.00")

                //财富等级
                val wealth = levelDetail.wealth
                // There are three cases. A zero amount shows 0%. Equal current and next thresholds
                // mean the top level, which shows 100% and keeps the division below from dividing
                // by zero. Otherwise the progress is (amount - current) / (next - current),
                // divided to four places and scaled by 100. For example, an amount of 150 with
                // thresholds 100 and 200 gives 50 / 100 = 0.5, so the text reads "50.00%" and the
                // progress is 50.
                ImageLoadUtil.loadParamsNoImage(wealth.curWealth.url, binding.dialogRoomUserWealthIv, 26f, 14f)
                //进度百分比
                if (wealth.wealthAmount == 0L) {
                    //当前用户信息为0时，直接显示为 0%
                    binding.wealthPbTv.text = "0.00%"
                    binding.wealthPb.progress = 0
                } else if (wealth.nextWealth.amount - wealth.curWealth.amount == 0) {
                    //下一等级经验 减去 当前等级经验 为 0时，则为满级，直接显示 100%
                    binding.wealthPbTv.text = "100%"
                    binding.wealthPb.progress = 100
                } else {
                    //百分比计算公式
                    val wealthPercentage = BigDecimalUtil.divideInt(
                        wealth.wealthAmount.toInt() - wealth.curWealth.amount,
                        wealth.nextWealth.amount - wealth.curWealth.amount,
                        4
                    ) * 100

                    //显示百分比
                    binding.wealthPbTv.text = df.format(wealthPercentage) + "%"
                    // The progress bar takes only the whole-number part of the percentage, so
                    // 57.89 becomes 57.
                    binding.wealthPb.progress = wealthPercentage.toInt()
                }


                //魅力等级
                val charm = levelDetail.charm
                // The charm level follows exactly the same three cases and the same formula as
                // wealth, using the charm amount and the charm thresholds.
                ImageLoadUtil.loadParamsNoImage(charm.curCharm.url, binding.dialogRoomUserCharmIv, 26f, 14f)
                //进度百分比
                if (charm.charmAmount == 0L) {
                    //当前用户信息为0时，直接显示为 0%
                    binding.charmPbTv.text = "0.00%"
                    binding.charmPb.progress = 0
                } else if (charm.nextCharm.amount - charm.curCharm.amount == 0) {
                    //下一等级经验 减去 当前等级经验 为 0时，则为满级，直接显示 100%
                    binding.charmPbTv.text = "100%"
                    binding.charmPb.progress = 100
                } else {
                    //百分比计算公式
                    val charmPercentage = BigDecimalUtil.divideInt(
                        charm.charmAmount.toInt() - charm.curCharm.amount,
                        charm.nextCharm.amount - charm.curCharm.amount,
                        4
                    ) * 100
                    //显示百分比
                    binding.charmPbTv.text = df.format(charmPercentage) + "%"
                    binding.charmPb.progress = charmPercentage.toInt()
                }
            }

            // The achievement section is visible only when the bean exists and holds at least one
            // achievement.
            val achievementBean = ret.achievement
            binding.activityRoot.visibility =
                if (achievementBean != null && achievementBean.achievements.isNotEmpty()) View.VISIBLE else View.GONE
            // The name and the link are still filled when the achievement list is empty, even
            // though the section is hidden.
            if (achievementBean != null) {
                binding.activityCompleted.text = achievementBean.name
                binding.activityGoUrl.visibility = if (achievementBean.skipLink.isEmpty()) View.GONE else View.VISIBLE
                // The achievement link opens a web page and closes the sheet without going through
                // the callback.
                binding.activityGoUrl.setOnClickListener {
                    AppWebActivity.openUrl(requireContext(), achievementBean.skipLink)
                    dismiss()
                }
                // The achievements scroll horizontally. setNewInstance then replaces the adapter's
                // data with a mutable copy of the list.
                binding.activityRecycle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding.activityRecycle.adapter = activityAdapter
                activityAdapter.setNewInstance(achievementBean.achievements.toMutableList())
            }

            // On the viewer's own card, report is made invisible, so it keeps its space, while
            // follow and the user option row are removed.
            if (ret.uid == selfId) {
                binding.dialogMicUserReport.invisible()
                binding.dialogMicUserFollow.gone()
                binding.dialogMicUserOptionUser.gone()
            } else {
                binding.dialogMicUserReport.visible()
                binding.dialogMicUserOptionUser.visible()
                // Follow is shown only when relation is 0 or 3; any other value hides it.
                if (ret.relation == 0) {
                    binding.dialogMicUserFollow.visible()
                } else if (ret.relation == 3) {
                    binding.dialogMicUserFollow.visible()
                } else binding.dialogMicUserFollow.gone()
            }



            //被查看用户的房间权限
            val userRole = UserRoleType.getUserRole(ret.role)

            // Both lists are rebuilt on each emission. Each branch below appends entries in the
            // order they should appear. After the branches, any non-empty list is shown and handed
            // to its adapter.
            val cardUserList = mutableListOf<CardUserInfo>()
            val cardMicList = mutableListOf<CardMicInfo>()

            //自己的权限
            val selfRole = UserRoleType.getUserRole(RoomManager.roomInitData?.role)

            // The viewer's role comes from the room's init data. Any role other than super
            // manager, manager and creator lands in the final else branch, which can offer at most
            // the step-down entry on the viewer's own card.
            if (selfRole == UserRoleType.SUPER_MANAGER) {
                //超管权限
                if (ret.uid == selfId) {
                    // The mic check takes the uid as a string.
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //自己在麦上，显示 清空心动值， 闭麦位，下麦旁听
                        cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                        // The mute toggle works the same way in every branch. A muted seat offers
                        // MIC_SET_ON; an unmuted seat, or a null micInfo, offers MIC_SET_OFF. The
                        // lock toggle follows the same rule with MIC_UNLOCK and MIC_LOCK.
                        if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                        else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                        // MIC_DOWN_SIDE is offered only on the viewer's own card, and only while
                        // the viewer is on a mic.
                        cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                    } else {
                        //自己不在麦上，显示全没有
                        binding.dialogMicUserOptionManager.gone()
                        binding.dialogMicUserOptionMic.gone()
                    }
                } else {
                    // From here on, the target's role and mic state choose the entries. On a mic,
                    // the viewer can mute the seat, move the target off, take the seat or lock it;
                    // the exceptions are noted per branch.
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //在麦位上
                        when (userRole) {
                            //被设置人是超管
                            UserRoleType.SUPER_MANAGER -> {
                                //显示 清空心动值， 闭麦位 下麦 换我上麦  锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                            //被设置人是普管
                            UserRoleType.MANAGER -> {
                                //显示 禁言 清空心动值 取消普通管理员 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // A super manager may remove an ordinary admin but is never
                                // offered anything about super admins.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                            //被设置人是   房主 没有修改权限
                            UserRoleType.CREATOR -> {
                                //显示 清空心动值   闭麦位
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                // A creator on a mic gets only the gift value reset and the mute
                                // toggle. There is no moving off, seat swap or lock, and no
                                // user-level actions beyond the reset.
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                            }
                            //被设置人是普通用户
                            else -> {
                                //显示 禁言 清空心动值 设为普通管理员 加入黑名单 踢出房间 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                // A super manager can make an ordinary user an admin. Only the
                                // creator's branches offer ROOM_SET_SUPER_ADMIN.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                        }
                    } else {
                        //被设置人不在麦位上
                        when (userRole) {
                            //被设置人是超管
                            UserRoleType.SUPER_MANAGER -> {
                                //显示 抱上麦
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                            //被设置人是普管  则 显示 禁言，取消普通管理员 ，抱上麦
                            UserRoleType.MANAGER -> {
                                //显示 禁言 取消普通管理员 抱上麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // An off-mic manager can be muted in chat, stripped of admin or
                                // pulled onto a mic.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                            //被设置人是 房主 没有修改权限
                            UserRoleType.CREATOR -> {
                                // A creator who is off the mic gets no actions, so both rows are
                                // hidden. For an off-mic super manager target, only MIC_UP is
                                // added; the manager row is left untouched because its list stays
                                // empty.
                                binding.dialogMicUserOptionManager.gone()
                                binding.dialogMicUserOptionMic.gone()
                            }
                            //被设置人是 普通用户
                            else -> {
                                //显示 禁言 设为普通管理员 加入黑名单 踢出房间 抱上麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                        }
                    }
                }
                //自己是普通管理员
            } else if (selfRole == UserRoleType.MANAGER) {
                //普管权限
                if (ret.uid == selfId) {
                    // A manager's own card uses the same rules as a super manager's own card.
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //自己在麦上，显示 清空心动值， 闭麦位，下麦旁听
                        cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                        if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                        else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                        cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                    } else {
                        //自己不在麦上，显示全没有
                        binding.dialogMicUserOptionManager.gone()
                        binding.dialogMicUserOptionMic.gone()
                    }
                } else {
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //在麦位上
                        when (userRole) {
                            //被设置人是超管
                            UserRoleType.SUPER_MANAGER -> {
                                //显示 清空心动值， 闭麦位 下麦 换我上麦  锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清除心动值"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                            //被设置人是普管
                            UserRoleType.MANAGER -> {
                                //显示 清空心动值 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清除心动值"))
                                // In this branch MIC_CHANGE_ME is added before MIC_DOWN, so the
                                // two entries appear in the opposite order to the other branches.
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                            //被设置人是   房主 没有修改权限
                            UserRoleType.CREATOR -> {
                                //显示 清空心动值   闭麦位
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                // For a creator target, a manager viewer gets the same reduced set
                                // as a super manager viewer.
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                            }
                            //被设置人是普通用户
                            else -> {
                                //显示 禁言 清空心动值 加入黑名单 踢出房间 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // A manager viewer gets no admin-setting entries for ordinary
                                // users, only chat mute, gift reset, blacklist and kick.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))

                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                        }
                    } else {
                        //被设置人不在麦位上
                        when (userRole) {
                            //被设置人是超管 或普管
                            UserRoleType.SUPER_MANAGER, UserRoleType.MANAGER -> {
                                //显示 抱上麦
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                            //被设置人是 房主 没有修改权限
                            UserRoleType.CREATOR -> {
                                // An off-mic creator again yields no actions for a manager viewer.
                                binding.dialogMicUserOptionManager.gone()
                                binding.dialogMicUserOptionMic.gone()
                            }
                            //被设置人是 普通用户
                            else -> {
                                //显示 禁言 加入黑名单 踢出房间 抱上麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // A manager viewer can blacklist or kick an off-mic ordinary user.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                        }
                    }
                }

                //自己是房主
            } else if (selfRole == UserRoleType.CREATOR) {
                //房主权限 - 房主不能给自己设置权限，房主不能给别的人设置房主权限
                if (ret.uid == selfId) {
                    // A creator's own card follows the same rule as the other roles' own cards.
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //自己在麦上，显示 清空心动值， 闭麦位，下麦旁听
                        cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                        if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                        else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                        cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                    } else {
                        //自己不在麦上，显示全没有
                        binding.dialogMicUserOptionManager.gone()
                        binding.dialogMicUserOptionMic.gone()
                    }
                } else {
                    // This when has no CREATOR case, so a target whose role is creator, but who is
                    // not the viewer, falls into the ordinary user branch.
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //在麦位上
                        when (userRole) {
                            //被设置人是超管
                            UserRoleType.SUPER_MANAGER -> {
                                //显示 禁言 清空心动值 取消超级管理员 加入黑名单 踢出房间 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // The creator viewer is the only one who can remove a super admin,
                                // and the only one who can blacklist or kick a super manager.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_SUPER_ADMIN, "取消超级\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                            //被设置人是普管
                            UserRoleType.MANAGER -> {
                                //显示 禁言 清空心动值 取消普通管理员 加入黑名单 踢出房间 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // For a manager target, the creator viewer adds blacklist and kick
                                // to the set a super manager viewer gets.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                            //被设置人是普通用户
                            else -> {
                                //显示 禁言 清空心动值 设为超级管理员 设置普通管理员 加入黑名单 踢出房间 闭麦位 下麦 换我上麦 锁麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_GIFT_VALUE, "清空\n心动值"))
                                // ROOM_SET_SUPER_ADMIN appears only in the creator viewer's
                                // ordinary user branches, here and off the mic.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_SET_SUPER_ADMIN, "设为超级\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                if (micInfo?.isMute() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_SET_ON, "取消闭麦位"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_SET_OFF, "设为闭麦位"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN, "抱TA下麦"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_CHANGE_ME, "换我上麦"))
                                //锁麦位
                                if (micInfo?.isLock() == true) cardMicList.add(CardMicInfo(MicEventType.MIC_UNLOCK, "解麦"))
                                else cardMicList.add(CardMicInfo(MicEventType.MIC_LOCK, "锁麦"))
                            }
                        }
                    } else {
                        //被设置人不在麦位上
                        when (userRole) {
                            //被设置人是超管
                            UserRoleType.SUPER_MANAGER -> {
                                //显示 禁言 取消超级管理员 加入黑名单 踢出房间 抱上麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // An off-mic super manager can still be muted in chat, demoted,
                                // blacklisted, kicked or pulled onto a mic by the creator.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_SUPER_ADMIN, "取消超级\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                            //被设置人是普管
                            UserRoleType.MANAGER -> {
                                //显示 禁言 取消普通管理员 加入黑名单 踢出房间 抱上麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_CLEAN_ADMIN, "取消普通\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                            //被设置人是普通用户
                            else -> {
                                //显示 禁言 设为超级管理员 设为普通管理员 加入黑名单 踢出房间 抱上麦
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_TABOO, "禁言"))
                                // The off-mic ordinary user branch for the creator offers both
                                // admin grades, plus blacklist, kick and pulling onto a mic.
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_SET_SUPER_ADMIN, "设为超级\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_SET_ADMIN, "设为普通\n管理员"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_BLACK, "加入\n黑名单"))
                                cardUserList.add(CardUserInfo(MicEventType.ROOM_KICK, "踢出房间"))
                                cardMicList.add(CardMicInfo(MicEventType.MIC_UP, "抱TA上麦"))
                            }
                        }
                    }
                }
                //自己是游客
            } else {
                //游客权限
                if (ret.uid == selfId) {
                    // A visitor on a mic sees only the step-down entry on their own card. The mic
                    // row is shown here, and the final check also shows it, since the list holds
                    // that one entry.
                    if (RoomManager.isOnMic(ret.uid.toString())) {
                        //自己在麦上，显示 下麦
                        binding.dialogMicUserOptionManager.gone()
                        cardMicList.add(CardMicInfo(MicEventType.MIC_DOWN_SIDE, "下麦旁听"))
                        binding.dialogMicUserOptionMic.visible()

                    } else {
                        //自己不在麦上，显示全没有
                        binding.dialogMicUserOptionManager.gone()
                        binding.dialogMicUserOptionMic.gone()
                    }
                } else {
                    // When a visitor views anyone else's card, both rows are hidden. Their lists
                    // stay empty, so nothing shows them again.
                    binding.dialogMicUserOptionManager.gone()
                    binding.dialogMicUserOptionMic.gone()
                }
            }

            // Report passes the card's uid, its nick and its avatar as strings, plus the fixed
            // value 2. It does not close the sheet.
            binding.dialogMicUserReport.setOnClickListener {
                MeModuleProvider.startReport(requireContext(), ret.uid, "${ret.nick}", "${ret.avatar}", 2);
            }
            // Follow, home page and chat all go through doInvoke with no payload, so the callback
            // decides what each one does.
            binding.dialogMicUserFollow.setOnClickListener {
                doInvoke(MicEventType.USER_FOLLOW)
            }
            binding.dialogMicUserGoHome.setOnClickListener {
                doInvoke(MicEventType.USER_HOME)
            }
            binding.dialogMicUserAt.setOnClickListener {
                // The mention button opens the message input prefilled with "@nick " (with a
                // trailing space) and the send lambda, then closes. The dialog callback is not
                // called.
                InputMessagePopup.build(
                    requireContext(),
                    "@${ret.nick} ",
                    block = SendTextMessageLambda
                )
                dismiss()
            }
            binding.dialogMicUserChat.setOnClickListener {
                // doInvoke already closes the sheet before this dismiss runs.
                doInvoke(MicEventType.USER_CHAT)
                dismiss()
            }
            binding.dialogMicUserGift.setOnClickListener {
                // Gift is the only button that passes a payload: the card's avatar, nick and uid
                // wrapped in MicUserData.
                doInvoke(MicEventType.USER_GIFT, MicUserData(ret.avatar, ret.nick, ret.uid))
            }



            //使用布局
            if (cardUserList.size > 0) {
                // A row is shown and filled only when its list has entries. With an empty list,
                // the row keeps whatever visibility the branch above or the layout gave it.
                binding.dialogMicUserOptionManager.visible()
                mCardUserAdapter.setList(cardUserList)
            }

            if (cardMicList.size > 0) {
                binding.dialogMicUserOptionMic.visible()
                mCardMicAdapter.setList(cardMicList)
            }

        }

        // The card is requested only when room init data exists. Without it, the observer never
        // fires and the sheet keeps its empty layout.
        RoomManager.roomInitData?.apply {
            // The guard at the top of initView has already returned on a null target, so the uid
            // is set here.
            viewModel.roomMemberCard(roomId, targetUid!!)
        }

    }

    /**
     * Nothing happens here; loading is started from initView.
     */
    override fun initData() {

    }

    override fun onDestroy() {
        // The callback sits in a companion field that outlives this instance. Clearing it drops
        // the lambda and whatever it captures once the dialog is destroyed, unless a newer sheet
        // set it.
        if (block === ownBlock) block = null
        super.onDestroy()
    }


    /**
     * The callback is read from the companion at call time, so it is whichever one the latest show
     * stored. When it is null, nothing is called, but the sheet still closes.
     */
    private fun doInvoke(type: MicEventType, any: Any? = null) {
        block?.invoke(type, any)
        dismiss()
    }

}
