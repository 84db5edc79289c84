/*
 * Shows a room gift panel that is added and removed through companion functions, which store the
 * launch arguments in static fields before the fragment exists. When RoomManager.roomGiftPanel
 * emits, handleGiftData rebuilds index-aligned lists of titles, types, adapters, items and seqNos.
 * initGiftRv then builds one pager page per entry and a tab listener that swaps currentAdapter and
 * currentType. A horizontal mic-seat list supplies recipients through micAdapter.selectedMap. The
 * send buttons call RoomVM and, on success, lower the cached balance or bag counts locally instead
 * of reloading them.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.adapter.FragmentPagerAdapter
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.base.weight.RankAvatarView
import com.selbetra.whisperparty.databinding.FragmentGiftPanelBinding
import com.selbetra.whisperparty.databinding.ViewGiftDescBinding
import com.selbetra.whisperparty.me.bean.BalanceBean
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.bean.GiftPanelData
import com.selbetra.whisperparty.room.bean.GiftPanelItem
import com.selbetra.whisperparty.room.bean.MicUserData
import com.selbetra.whisperparty.room.bean.RankInfo
import com.selbetra.whisperparty.room.dialog.InitialChargeDialog
import com.selbetra.whisperparty.room.dialog.LuxuryBagDialog
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.BaseGiftAdapter
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.GiftPanelMicAdapter
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.InteractionGiftAdapter
import com.selbetra.whisperparty.room.widget.giftpanel.adapter.NormalGiftAdapter
import com.selbetra.whisperparty.room.widget.giftpanel.fragment.GiftFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.zyyoona7.lib.EasyPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 送礼弹窗V2
 *
 * 暂不启用
 */
@Deprecated("暂不启用")
class GiftPanelFragmentV2 : BaseFragment<FragmentGiftPanelBinding>() {

    /**
     * Static launch arguments shared between show, dismiss and the live instance. show must assign
     * them before the fragment is committed, because initMicRv, handleGiftData and initGiftRv read
     * them only when they run.
     */
    companion object {
        private var user: MicUserData? = null
        private var needInteraction: Boolean = false
        private var jumpToInteraction: Boolean = false
        private var seqNo: Int = 0
        private var giftId: Int = 0

        fun show(
            manager: FragmentManager,
            choseUser: MicUserData? = null,
            needInteraction: Boolean = false,
            jumpToInteraction: Boolean = false,
            seqNo: Int = 0,
            giftId: Int = 0
        ) {
            user = choseUser
            this.needInteraction = needInteraction
            // handleGiftData drops the interaction tab when needInteraction is false, so jumping
            // to it could never succeed and the flag is cleared up front.
            this.jumpToInteraction = if (needInteraction) jumpToInteraction else false
            this.seqNo = seqNo
            this.giftId = giftId
            val tag = "GiftPanelFragmentV2"
            // A second call while the panel exists only overwrites the static arguments. They take
            // effect where the live instance reads them again, for example initGiftRv on the next
            // gift list emission.
            val fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                val transaction = manager.beginTransaction()
                // The Bundle is empty; every argument travels through the companion fields rather
                // than fragment arguments.
                transaction.replace(
                    R.id.box_gift_panel_container,
                    GiftPanelFragmentV2::class.java,
                    Bundle(),
                    tag
                ).commitAllowingStateLoss()
            }
        }

        /**
         * The default parameter looks the fragment up by the same tag that show uses. reset runs
         * even when nothing is found, so stale arguments never leak into the next show.
         */
        fun dismiss(manager: FragmentManager, fragment: Fragment? = manager.findFragmentByTag("GiftPanelFragmentV2")) {
            reset()
            if (fragment == null) return
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        private fun reset() {
            user = null
            needInteraction = false
            jumpToInteraction = false
            seqNo = 0
            giftId = 0
        }
    }

    /**
     * SINGLE is chosen in initMicRv when the target user is not on a seat; the panel then shows
     * only that user instead of the seat list.
     */
    enum class MicMode {
        // 单个用户
        SINGLE,

        // 多个用户
        MULTI
    }

    /**
     * 礼物类型
     */
    enum class PanelGiftType(val value: Int) {
        /**
         * These values are compared with GiftPanelData.type, giftTypes entries and currentType.
         */
        INTERACTION(1), NORMAL(2), BAG(3)
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift_panel

    private val giftData: MutableList<GiftPanelData> = mutableListOf()

    /* 各礼物页签的适配器 */
    private val adapters: MutableList<BaseGiftAdapter> = mutableListOf()

    /**
     * giftSeqNo, giftTypes, titleList, giftItemList and adapters are filled together in
     * handleGiftData, so index i in each list describes the same tab. The tab listener and
     * updateBagGift depend on that alignment.
     */
    private val giftSeqNo: MutableList<Int> = mutableListOf()
    private val giftTypes: MutableList<Int> = mutableListOf()
    private val titleList: MutableList<String> = mutableListOf()
    private val giftItemList: MutableList<List<GiftPanelItem>> = mutableListOf()

    /**
     * Stays NORMAL until the tab listener assigns the type of the selected tab.
     */
    private var currentType: Int = PanelGiftType.NORMAL.value

    private val giftVM: RoomVM by viewModels()
    private var currentAdapter: BaseGiftAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    // 初始化 麦位Adapter
    private val micAdapter: GiftPanelMicAdapter by lazy {
        GiftPanelMicAdapter().apply {
            // selectedMap is keyed by seat position and holds the user id. A tap adds the seat, or
            // removes it unless all-mic mode is on, in which case a toast refuses the deselection.
            setOnItemClickListener { adapter, _, position ->
                val data = getItem(position)
                if (selectedMap[data.position] != null) {
                    if (!isAllMicMode) {
                        selectedMap.remove(data.position)
                    } else {
                        Toaster.show("该互动类型不可取消对象选择")
                    }
                } else {
                    selectedMap[data.position] = data.getUserId()
                }
                // The all-select icon and the bag send-all styling both depend on selectedMap, so
                // both are refreshed after every toggle.
                notifyItemChanged(position)
                updateMicStatus()
                checkBagGift()
            }
        }
    }

    private var mTvEmpty: TextView? = null

    private var defaultSeqNo: Int = 0

    private var currentMicMode = MicMode.MULTI

    private var mBalance: BalanceBean? = null

    /**
     * Set only when the panel opens without a target user; the tab listener then remembers the
     * picked tab's seqNo in MMKV.
     */
    private var tabSaveMode = false
    /**
     * Count per recipient. It starts at 1 and only updateSendGiftNumber changes it, always to a
     * positive value.
     */
    private var sendGiftNumber: Int = 1

    /**
     * 初始化View
     */
    override fun initView() {
        // The gift tabs are not built here; they wait for the first roomGiftPanel emission
        // observed in initData.
        checkGiftTip()
        initClick()
        initMicRv()
    }

    override fun initData() {
        observeDataChange()
    }

    /**
     * 礼物面板是不是第一次打开 每天第一次弹出
     */
    private fun checkGiftTip() {
        // giftPanelOpen holds the time the tip was last shown, with 0 meaning never. The tip
        // appears at most once per day as judged by TimeUtil.isToday, and the stored time is
        // refreshed whenever it appears.
        if (MMKVHelper.roomData.giftPanelOpen == 0L) {
            // 第一次打开
            MMKVHelper.roomData.giftPanelOpen = System.currentTimeMillis()
            binding.vSendGiftTip.visibility = View.VISIBLE
        } else {
            if (!TimeUtil.isToday(MMKVHelper.roomData.giftPanelOpen)) {
                // 第二天打开 更新为今天
                MMKVHelper.roomData.giftPanelOpen = System.currentTimeMillis()
                binding.vSendGiftTip.visibility = View.VISIBLE
            }
        }
    }

    private fun initClick() {
        // 防止穿透
        binding.root.setOnClickListener {

        }
        binding.rootView.setOnClickListener {
            dismiss(parentFragmentManager, this@GiftPanelFragmentV2)
        }
        // The recharge dialog is opened before the panel removes itself.
        binding.tvCharge.setOnClickListener {
            MeModuleProvider.startRechargeDialog(childFragmentManager)
            dismiss(parentFragmentManager, this@GiftPanelFragmentV2)
        }
        binding.vFirstCharge.setOnClickListener {
            // The luxury bag dialog is used only when firstChargeTry is set and firstChargeBag is
            // not empty; otherwise the initial charge dialog opens. Both callbacks query the
            // balance again so the gold display refreshes.
            if (MMKVHelper.roomData.firstChargeTry && MMKVHelper.roomData.firstChargeBag.isNotEmpty()) {
                LuxuryBagDialog.show(childFragmentManager) {
                    MeModuleProvider.queryBalance { updateBalance(it) }
                }
            } else {
                InitialChargeDialog.show(childFragmentManager) {
                    MeModuleProvider.queryBalance { updateBalance(it) }
                }
            }
        }
        binding.tvAllMic.setOnClickListener {
            // Acts as a toggle. Clearing is refused on the interaction tab while all-mic mode is
            // on, mirroring the per-seat rule in micAdapter's click listener.
            val isAll = micAdapter.isAllMicSelect()
            if (isAll) {
                // 当前是全选状态 点击全选按钮后为未选中状态
                if (currentType == PanelGiftType.INTERACTION.value && micAdapter.isAllMicMode) {
                    Toaster.show("该互动类型不可取消对象选择")
                    return@setOnClickListener
                }
                setMicSelection(false)
            } else {
                // 当前是未选状态 点击全选按钮后为全选状态
                setMicSelection(true)
            }
            // Only the bag tab's total and send-all styling depend on the selection count.
            if (currentType == PanelGiftType.BAG.value) {
                checkBagGift()
            }
        }
        binding.sendGiftTipDel.setOnClickListener {
            binding.vSendGiftTip.visibility = View.GONE
        }
        binding.tvNum.setOnClickListener {
            showSendGiftNumPopup()
        }
        // 一键全送 只有背包有
        binding.ivSendAll.setOnClickListener {
            // Only the bag tab proceeds, and handleGiftData always builds a NormalGiftAdapter for
            // bag entries, which the cast relies on.
            if (currentType != PanelGiftType.BAG.value) return@setOnClickListener
            val adapter = currentAdapter as NormalGiftAdapter
            if (adapter.itemCount < 1) {
                Toaster.show("背包没有礼物哦~")
                return@setOnClickListener
            }
            val selectedIds = micAdapter.getSelectUserIds()
            // Send-all requires exactly one recipient; both zero and several recipients are
            // rejected with a toast.
            if (selectedIds.size != 1) {
                Toaster.show("一键全送仅支持送给一个人哦~")
                return@setOnClickListener
            }
            selectedIds[0]?.let { userId ->

                XPopup.Builder(requireContext()).run {
                    isDestroyOnDismiss(true)
                    asConfirm(
                        "提示",
                        "确定将背包全部礼物赠送给该用户？",
                        "取消",
                        "确定",
                        {
                            // On a non-null result the bag adapter is emptied locally and
                            // checkBagGift switches the panel to its empty-bag state.
                            giftVM.sendAllGift(
                                userId.toString(),
                                RoomManager.currentRoomId.toString(),
                                3
                            ) { result ->
                                if (result != null) {
                                    adapter.setNewInstance(null)
                                    checkBagGift()
                                }
                            }
                        },
                        null,
                        false
                    )
                }.show()
            }
        }
        // 赠送
        binding.tvClickSend.setOnClickListener {
            // An unknown currentType yields null and falls into the empty else branch, so the tap
            // does nothing.
            val type = PanelGiftType.values().find { currentType == it.value }
            when (type) {
                PanelGiftType.INTERACTION -> {
                    // getUserMicPosition returns -1 for users not on a seat, as setMicSelection
                    // also assumes. Only seats 0 to 7 block an interaction, so off-seat users and
                    // higher seats pass.
                    val position = RoomManager.getUserMicPosition(RoomManager.currentUserId.toString())
                    if (position in 0..7) {
                        Toaster.show("在0-7号麦位时，不能发起互动哦")
                        return@setOnClickListener
                    }
                    if (null == getSelectedGift()) {
                        Toaster.show("暂无互动内容哦")
                        return@setOnClickListener
                    }
                    val selectedIds = micAdapter.getSelectUserIds()
                    if (selectedIds.isEmpty()) {
                        Toaster.show("请选择互动对象")
                        return@setOnClickListener
                    }
                    // The list's toString gives "[12, 34]" and stripping the brackets leaves "12,
                    // 34", a comma-and-space separated id string.
                    sendInteractionGift(selectedIds.toString().replace("[", "").replace("]", ""))
                }

                PanelGiftType.NORMAL, PanelGiftType.BAG -> {
                    val isBagGift = currentType == PanelGiftType.BAG.value

                    val giftInfo = getSelectedGift()
                    if (null == giftInfo) {
                        Toaster.show("请选择礼物")
                        return@setOnClickListener
                    }
                    val userData = user
                    // In SINGLE mode the recipient is not on a seat, so
                    // RoomManager.fetchRoomMembersByIds runs before sending. The amount then
                    // covers a single recipient: a bag gift passes the count, a paid gift passes
                    // price times count, e.g. 10 × 66 = 660.
                    if (null != userData && currentMicMode == MicMode.SINGLE) {
                        // 收礼人不在麦上，先确认其在房间内再赠送
                        RoomManager.fetchRoomMembersByIds(userData.uid.toString()) { _ ->
                            val number = if (isBagGift) sendGiftNumber else giftInfo.price * sendGiftNumber
                            sendGift(giftInfo.id, number, userData.uid.toString(), isBagGift)
                        }
                        return@setOnClickListener
                    }
                    val userIds = micAdapter.getSelectUserIds()
                    if (userIds.isEmpty()) {
                        Toaster.show("请选择收礼对象")
                        return@setOnClickListener
                    }
                    // Total cost across all recipients, e.g. count 10 × 3 recipients × price 20 =
                    // 600.
                    val onceGiftPrice = sendGiftNumber * userIds.size * giftInfo.price
                    // 礼物价格
                    val giftPrice = if (isBagGift) {
                        // For bag gifts the value passed on is a quantity rather than gold. Count
                        // 10 to 3 recipients needs 30, so a stack of 25 is rejected.
                        if (sendGiftNumber * userIds.size > giftInfo.num) {
                            Toaster.show("礼物数量不足")
                            return@setOnClickListener
                        }
                        sendGiftNumber * userIds.size
                    } else {
                        onceGiftPrice
                    }
                    sendGift(giftInfo.id, giftPrice, userIds.toString().replace("[", "").replace("]", ""), isBagGift)
                }

                else -> {}
            }
        }

    }

    /**
     * Runs again on every gift list emission. It creates one GiftFragment per title from the
     * matching giftTypes and giftItemList entries, whose rank-tag clicks open the rank popup and
     * refresh the labels.
     */
    private fun initGiftRv() {
        val fragmentManager = childFragmentManager
        val lifecycle = this.lifecycle
        val adapter = FragmentPagerAdapter(fragmentManager, lifecycle).apply {
            repeat(titleList.size) {
                val type = giftTypes[it]
                val giftItem = giftItemList[it]
                val fragment = GiftFragment(type, giftItem)
                fragment.setClickListener { tagView, position, rankInfo ->
                    showGiftRank(tagView, position, rankInfo)
                    showSelectedGiftLabels()
                }
                add(fragment)
            }
        }
        // The old mediator and listeners are removed first; otherwise every rebuild would stack
        // another tab listener and a second mediator on the same TabLayout and pager.
        tabMediator?.detach()
        binding.giftPanelTab.clearOnTabSelectedListeners()
        binding.vpGift.setAdapter(adapter)
        binding.giftPanelTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val index = tab?.position ?: 0
                // tab.position indexes the aligned lists. A null tab falls back to index 0.
                currentAdapter = adapters[index]
                currentType = giftTypes[index]
                if (tabSaveMode) {
                    MMKVHelper.roomData.lastPickGiftPanelTab = giftSeqNo[index]
                }
                // The interaction tab hides the bag controls and forces a count of 1. If the
                // selected item has type 2, all-mic mode is switched on and every seat is
                // selected; otherwise all-mic mode is off.
                if (currentType == PanelGiftType.INTERACTION.value) {
                    // 互动礼物需要隐藏发送数量
                    binding.constraint.visibility = View.GONE
                    updateSendGiftNumber(1)
                    val item = getSelectedGift()
                    if (item != null && item.type == 2) {
                        micAdapter.isAllMicMode = true
                        if (!micAdapter.isAllMicSelect()) {
                            setMicSelection(true)
                        }
                    } else {
                        micAdapter.isAllMicMode = false
                    }
                } else {
                    if (currentType == PanelGiftType.BAG.value) {
                        // 背包礼物需要显示一键全送
                        binding.constraint.visibility = View.VISIBLE
                        checkBagGift()
                    } else {
                        // 其他礼物隐藏一键全送
                        binding.constraint.visibility = View.GONE
                    }
                    micAdapter.isAllMicMode = false
                }
                // Sending is enabled only when the current tab has at least one item.
                binding.tvClickSend.isEnabled = currentAdapter?.itemCount?.let { it > 0 } ?: false
                showSelectedGiftLabels()
                // This has to follow the currentType update, because updateMicData removes boss
                // seats only while the interaction tab is active.
                updateMicData()
                updateMicStatus()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        tabMediator = TabLayoutMediator(binding.giftPanelTab, binding.vpGift) { tab, position ->
            tab.text = titleList[position]
        }.also { it.attach() }

        // jumpToInteraction takes priority over seqNo. indexOf returns -1 when the target tab is
        // absent, and then no tab is selected programmatically.
        val jumpIndex = when {
            jumpToInteraction -> giftTypes.indexOf(PanelGiftType.INTERACTION.value)
            seqNo != 0 -> giftSeqNo.indexOf(seqNo)
            else -> -1
        }
        if (jumpIndex >= 0) binding.giftPanelTab.getTabAt(jumpIndex)?.select()

        // Applies to whatever currentAdapter the tab listener set; while it is still null, the
        // safe calls make this a no-op.
        setGiftSelected(giftId)
        showSelectedGiftLabels()
    }

    private fun getSelectedGift(): GiftPanelItem? {
        return currentAdapter?.selectGift
    }

    /**
     * An id of 0 selects the first item. Otherwise the matching index is selected and scrolled to
     * inside post, so the scroll runs after the pager has laid out. Without a match the selection
     * is left as it was.
     */
    private fun setGiftSelected(giftId: Int) {
        if (giftId == 0) {
            currentAdapter?.selected = 0
            return
        }
        currentAdapter?.data?.forEachIndexed { index, item ->
            if (item?.id == giftId) {
                currentAdapter?.selected = index
                binding.vpGift.post { currentAdapter?.recyclerView?.smoothScrollToPosition(index) }
            }
        }
    }

    /**
     * Rebuilds the label strip on each call. It clears old views, hides the strip and cancels a
     * running animation when the gift has no labels, and otherwise inflates one view per label and
     * replays the entry animation, reusing an attached animation if one exists.
     */
    private fun showSelectedGiftLabels() {
        binding.giftPanelDes.removeAllViews()
        val selectedGift = getSelectedGift() ?: return
        val mLabels = selectedGift.labels

        if (mLabels.isNullOrEmpty()) {
            val animation: Animation? = binding.giftPanelDes.animation
            if (animation != null && animation.hasStarted()) {
                animation.cancel()
            }
            binding.giftPanelDes.visibility = View.GONE
        } else {
            binding.giftPanelDes.visibility = View.VISIBLE

            // Labels with an empty labelPic are skipped, so the strip can be visible yet empty
            // when every label lacks a picture.
            mLabels.forEach { label ->
                if (label.labelPic.isNotEmpty()) {
                    val itemBinding: ViewGiftDescBinding = ViewGiftDescBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        null,
                        false
                    ).apply {
                        this.tvGiftDesc.text = label.labelDescribe
                        tvGiftDesc.isSelected = true
                        ImageLoadUtil.loadImage(this.ivGiftDesc, label.labelPic)
                        root.setOnClickListener {
                            PopWebActivity.openUrl(requireContext(), label.skipUrl)
                        }
                    }
                    binding.giftPanelDes.addView(itemBinding.root)
                }
            }


            val anim = if (binding.giftPanelDes.animation == null)
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_gift_desc_in)
            else
                binding.giftPanelDes.animation

            binding.giftPanelDes.startAnimation(anim)

        }
    }

    /**
     * Shows a rank popup anchored to the tapped tag, or returns early when the tag or the rank
     * data is missing.
     */
    private fun showGiftRank(tagView: View?, position: Int, data: RankInfo?) {
        if (tagView == null) return
        if (data == null) return
        lateinit var popup: EasyPopup
        popup = EasyPopup(requireContext())
            .setContentView(R.layout.dialog_gift_rank)
            .setFocusAndOutsideEnable(true)
            .setFocusable(false)
            .createPopup()
        val root = popup.getView<ConstraintLayout>(R.id.root)
        val selfLv = popup.getView<TextView>(R.id.tv_rank_self_lv)
        val top1 = popup.getView<RankAvatarView>(R.id.rank_lv_top1)
        val top2 = popup.getView<RankAvatarView>(R.id.rank_lv_top2)
        val top3 = popup.getView<RankAvatarView>(R.id.rank_lv_top3)
        // meRank 0 means unranked, 1 to 50 prints the rank, and anything higher prints 50+.
        // giftType 0 chooses the room-rank prefix; any other value chooses the personal-rank
        // prefix.
        selfLv.text = when {
            0 == data.meRank -> "未上榜"
            1 <= data.meRank && data.meRank < 51 -> "${if (data.giftType == 0) "此房排名: " else "我的排名: "}${data.meRank}"
            else -> if (data.giftType == 0) "此房排名:  50+" else "我的排名:  50+"
        }
        // Default avatars are set first and then overridden by entries with rank 1 to 3, using the
        // first member's icon. A null icon skips that entry through return@forEach and keeps the
        // default.
        top1.setAvatar(R.drawable.logo_def_black)
        top2.setAvatar(R.drawable.logo_def_black)
        top3.setAvatar(R.drawable.logo_def_black)
        data.list.forEach {
            when (it.rank) {
                1 -> top1.setAvatar(it.memberList[0]?.icon ?: return@forEach)
                2 -> top2.setAvatar(it.memberList[0]?.icon ?: return@forEach)
                3 -> top3.setAvatar(it.memberList[0]?.icon ?: return@forEach)
            }
        }

        root.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), data.activityUrl)
            popup?.dismiss()
        }

        // Even positions use the left-styled background and one alignment argument, odd positions
        // the right-styled background and another; both are lifted by 6dp.
        if (position % 2 == 0) {
            root.setBackgroundResource(R.drawable.gift_top3_bg_l)
            popup.showAtAnchorView(tagView, 0, 2, 0, -SizeUtils.dp2px(6F))
        } else {
            root.setBackgroundResource(R.drawable.gift_top3_bg_r)
            popup.showAtAnchorView(tagView, 0, 1, 0, -SizeUtils.dp2px(6F))
        }


        // The popup closes on its own after 10 seconds. The coroutine is tied to the fragment's
        // lifecycleScope, so it ends with the fragment.
        lifecycleScope.launch {
            delay(10 * 1000)
            popup.dismiss()
        }
    }

    /**
     * Not offered on the interaction tab, whose count is fixed at 1. The all option appears only
     * on the bag tab and uses the num captured when the popup was opened.
     */
    private fun showSendGiftNumPopup() {
        if (currentType == PanelGiftType.INTERACTION.value) return
        val giftInfo = getSelectedGift()
        if (null == giftInfo) {
            Toaster.show("当前礼物列表为空~")
            return
        }
        XPopup.Builder(requireContext()).run {
            animationDuration(0)
            isDestroyOnDismiss(true)
            isViewMode(true)
            atView(binding.tvNum)
            asCustom(object : AttachPopupView(requireContext()) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_gift_number
                }

                override fun onCreate() {
                    super.onCreate()
                    findViewById<LinearLayout>(R.id.number_1).setOnClickListener { doUpdate(1) }
                    findViewById<LinearLayout>(R.id.number_10).setOnClickListener { doUpdate(10) }
                    findViewById<LinearLayout>(R.id.number_66).setOnClickListener { doUpdate(66) }
                    findViewById<LinearLayout>(R.id.number_99).setOnClickListener { doUpdate(99) }
                    findViewById<LinearLayout>(R.id.number_188).setOnClickListener { doUpdate(188) }
                    findViewById<LinearLayout>(R.id.number_520).setOnClickListener { doUpdate(520) }
                    findViewById<LinearLayout>(R.id.number_1314).setOnClickListener { doUpdate(1314) }
                    findViewById<TextView>(R.id.tv_all).apply {
                        visibility = if (currentType == PanelGiftType.BAG.value) View.VISIBLE else View.GONE
                        setOnClickListener {
                            doUpdate(giftInfo.num)
                        }
                    }
                }

                private fun doUpdate(number: Int) {
                    updateSendGiftNumber(number)
                    dismiss()
                }
            })
        }.show()
    }

    /**
     * Zero or negative counts are ignored, so choosing all on a stack of 0 keeps the previous
     * count.
     */
    private fun updateSendGiftNumber(number: Int) {
        if (number > 0) {
            sendGiftNumber = number
            binding.tvNum.text = number.toString()
        }
    }

    /**
     * 检查背包内礼物
     */
    private fun checkBagGift() {
        // The total value is the sum of price times num over the bag items, e.g. (10 × 3) + (5 ×
        // 2) = 40, shortened by AppUtil.getNumericAbbreviation. Send-all is styled active only
        // when exactly one seat is selected, and it is hidden altogether in SINGLE mode.
        if (currentType != PanelGiftType.BAG.value) return
        val adapter = (currentAdapter as? NormalGiftAdapter) ?: return
        if (adapter.itemCount > 0) {

            binding.ivTotalValue.visibility = View.VISIBLE
            mTvEmpty?.visibility = View.GONE
            val sum: Int = adapter.data.sumOf {
                it?.price?.times(it.num) ?: 0
            }
            binding.ivTotalValue.text = "总价值：${AppUtil.getNumericAbbreviation(sum.toDouble())}"
            if (micAdapter.selectedMap.size == 1) {
                binding.ivSendAll.setBackgroundResource(R.drawable.shape_tv_golden)
                binding.ivSendAll.setTextColor(Color.parseColor("#fffff580"))
            } else {
                binding.ivSendAll.setBackgroundResource(R.drawable.shape_tv_gray)
                binding.ivSendAll.setTextColor(Color.parseColor("#898A99"))
            }

        } else {

            mTvEmpty?.visibility = View.VISIBLE
            mTvEmpty?.text = "您的背包空空如也~"
            binding.ivTotalValue.visibility = View.GONE
            binding.ivSendAll.setBackgroundResource(R.drawable.shape_tv_gray)
            binding.ivSendAll.setTextColor(Color.parseColor("#898A99"))

        }
        if (currentMicMode == MicMode.SINGLE) {
            binding.ivSendAll.visibility = View.GONE
        }
    }


    /**
     * A target user on a seat is preselected. A target off the seats switches to SINGLE mode. With
     * no target, the tab choice is persisted and the selection call passes no user id.
     */
    private fun initMicRv() {
        binding.rvMember.adapter = micAdapter
        binding.rvMember.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        updateMicData()
        if (user != null) {
            if (RoomManager.isOnMic(user!!.uid.toString())) {
                setMicSelection(false, user!!.uid.toString())
            } else {
                currentMicMode = MicMode.SINGLE
                updateMicStyle()
            }
        } else {
            tabSaveMode = true
            setMicSelection(false)
        }
    }

    /**
     * Every path ends in updateMicStyle, so the seat list visibility and the all-select icon
     * follow the new selection.
     */
    private fun setMicSelection(isAllMic: Boolean, userId: String? = null) {
        if (isAllMic) {
            micAdapter.selectAllMic()
        } else {
            if (RoomManager.getUserMicPosition(userId) != -1) {
                micAdapter.selectSingleMic(userId)
            } else {
                micAdapter.cleanSelectMic()
            }
        }
        updateMicStyle()
    }

    /**
     * SINGLE mode clears needInteraction, so the next handleGiftData run leaves out the
     * interaction tab.
     */
    private fun updateMicStyle() {
        when (currentMicMode) {
            MicMode.SINGLE -> {
                needInteraction = false
                binding.boxMembers.visibility = View.GONE
                binding.llNick.visibility = View.VISIBLE
                ImageLoadUtil.loadImage(binding.ivAvatar, "${user?.avatar}")
                binding.tvNick.text = "${user?.nick}"
            }

            MicMode.MULTI -> {
                binding.llNick.visibility = View.GONE
                if (micAdapter.itemCount != 0) {
                    binding.boxMembers.visibility = View.VISIBLE
                    binding.vgMemberEmpty.visibility = View.GONE
                } else {
                    binding.boxMembers.visibility = View.GONE
                    binding.vgMemberEmpty.visibility = View.VISIBLE
                }
                updateMicStatus()
            }

            else -> {}
        }
    }

    /**
     * 更新麦位数据
     */
    private fun updateMicData() {
        // The current user is removed from both the list and selectedMap, so nobody can pick
        // themselves. On the interaction tab, boss seats are removed the same way. setNewInstance
        // then replaces the adapter data.
        val micData = RoomManager.getOnlineMic()

        // 把自己从麦位剔除
        val onMicData = micData.find { it.getUserId().toString() == RoomManager.currentUserId.toString() }
        if (null != onMicData) {
            micData.remove(onMicData)
            micAdapter.selectedMap.remove(onMicData.position)
        }

        // 互动礼物剔除老板位
        if (currentType == PanelGiftType.INTERACTION.value) {
            val bossPosition = RoomManager.roomInitData?.bossPosition
            bossPosition?.forEach { position ->
                micData.find { it.position == position }?.let { data ->
                    micData.remove(data)
                    micAdapter.selectedMap.remove(data.position)
                }
            }
        }
        micAdapter.setNewInstance(micData)
    }

    /**
     * The icon reflects micAdapter.isAllMicSelect after each selection or data change.
     */
    private fun updateMicStatus() {
        binding.tvAllMic.setImageResource(
            if (micAdapter.isAllMicSelect()) R.drawable.ic_gift_panel_member_all_selected
            else R.drawable.ic_gift_panel_member_all_unselected
        )
    }

    /**
     * A null balance is ignored. chargeFlag true hides the first-charge entry and false shows it.
     */
    internal fun updateBalance(balance: BalanceBean?) {
        if (balance == null) return
        mBalance = balance
        if (balance.chargeFlag) {
            binding.vFirstCharge.visibility = View.GONE
        } else {
            binding.vFirstCharge.visibility = View.VISIBLE
        }
        binding.tvGoldNum.text = JavaUtil.transBigNum(balance.goldNum?.toDouble() ?: 0.0)
    }

    /**
     * pair holds the gift id and the quantity just sent. The bag tab's items are copied, the
     * matching item is removed when its count reaches exactly 0 or lowered otherwise (5 minus 2
     * leaves 3), and the list is handed back to the bag adapter. The item objects are changed in
     * place.
     */
    internal fun updateBagGift(pair: Pair<Int, Int>?) {
        if (pair == null) return
        try {
            val bagGiftInfo = mutableListOf<GiftPanelItem?>()
            for (i in giftTypes.indices) {
                if (giftTypes[i] == PanelGiftType.BAG.value) {
                    bagGiftInfo.addAll(adapters[i].data)
                    break
                }
            }
            val iterator = bagGiftInfo.iterator()
            while (iterator.hasNext()) {
                val bag = iterator.next()
                if (bag == null) continue
                if (pair.first == bag.id) {
                    val num = bag.num - pair.second
                    if (num == 0) {
                        iterator.remove()
                    } else {
                        bag.num = bag.num - pair.second
                    }
                    break
                }
            }
            adapters.getOrNull(giftTypes.indexOf(PanelGiftType.BAG.value))?.setNewInstance(bagGiftInfo)
            checkBagGift()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 订阅数据更新
     */
    private fun observeDataChange() {
        // The observers are registered with the fragment itself as lifecycle owner.
        MeModuleProvider.queryBalance {
            updateBalance(it)
        }
        RoomManager.showRecharge.observe(this) {
            if (it == true) {
                MeModuleProvider.startRechargeDialog(childFragmentManager)
                // Reset to false right away so one request opens the recharge dialog only once.
                RoomManager.showRecharge.value = false
            }
        }
        RoomManager.micDownLiveData.observe(this) {
            // Every seat selected for the user who left the mic is dropped before the seat list is
            // rebuilt.
            if (null == it) return@observe
            // 下麦处理
            micAdapter.selectedMap.entries.forEach { mic ->
                if (mic.value == it) micAdapter.selectedMap.remove(mic.key)
            }
            updateMicData()
            updateMicStyle()
            checkBagGift()
        }
        RoomManager.micUpLiveData.observe(this) {
            if (null == it) return@observe
            // 上麦处理
            if (micAdapter.isAllMicMode) {
                micAdapter.selectedMap[it.position] = it.getUserId()
            }
            updateMicData()
            updateMicStyle()
        }
        RoomManager.roomGiftPanel.observe(this) {
            // 礼物列表数据
            if (it.isNullOrEmpty()) return@observe
            giftData.clear()
            it?.let { giftPanelList -> giftData.addAll(giftPanelList) }
            handleGiftData()
        }
    }

    /**
     * 处理礼物面板数据
     */
    private fun handleGiftData() {
        // All aligned lists are cleared together before rebuilding, which keeps their indices
        // matched.
        titleList.clear()
        giftTypes.clear()
        adapters.clear()
        giftItemList.clear()
        giftSeqNo.clear()
        giftData.forEach {
            val adapter: BaseGiftAdapter = if (it.type == PanelGiftType.INTERACTION.value) {
                // Interaction entries are left out entirely unless needInteraction is set, so no
                // tab, adapter or seqNo is created for them.
                if (!needInteraction) return@forEach
                InteractionGiftAdapter()
            } else {
                NormalGiftAdapter().apply {
                    if (it.type == PanelGiftType.BAG.value) {
                        this.isShowGiftCount = true
                    }
                }
            }
            titleList.add(it.name)
            giftTypes.add(it.type)
            adapters.add(adapter)
            giftItemList.add(it.itemList)
            giftSeqNo.add(it.seqNo)
            if (it.isDefaultSelect == true) {
                defaultSeqNo = it.seqNo
            }
        }

        // 初始化礼物面板列表
        initGiftRv()
    }

    /**
     * 发送礼物
     * @param giftId Int 礼物ID
     * @param gold Int 送礼物花费金额，背包礼物为赠送数量
     * @param selectedIds String 收礼人ID 多个以逗号分隔
     */
    internal fun sendGift(giftId: Int, gold: Int, selectedIds: String, isBagGift: Boolean) {
        // Type 2 marks a bag gift and 1 a paid gift. The request uses sendGiftNumber and the
        // currently selected gift. On success gold is subtracted from the cached balance, or, for
        // bag gifts, treated as a quantity and passed to updateBagGift.
        val type = if (isBagGift) 2 else 1
        giftVM.sendGift(
            selectedIds,
            3,
            type,
            getSelectedGift()?.id.toString(),
            sendGiftNumber,
            RoomManager.currentRoomId.toString(),
            micAdapter.isAllMicSelect()
        ) { result ->
            if (result != null) {
                if (isBagGift) {
                    updateBagGift(Pair(giftId, gold))
                } else {
                    mBalance?.let { balance ->
                        balance.goldNum = balance.goldNum?.minus(gold)
                    }
                    updateBalance(mBalance)
                }
            }
        }
    }

    private fun sendInteractionGift(selectedId: String) {
        // Sends the interaction with the room id, the recipient id string, the count and the
        // selected gift id. On success the returned cost, or 0, is subtracted from the cached
        // balance.
        giftVM.sendInteractionGift(
            RoomManager.currentRoomId.toString(),
            selectedId,
            sendGiftNumber,
            getSelectedGift()?.id.toString(),
            micAdapter.isAllMicSelect()
        ) {
            if (it != null) {
                Toaster.show("互动礼物赠送成功")
                mBalance?.let { balance ->
                    balance.goldNum = mBalance?.goldNum?.minus(it.cost ?: 0)
                }
                updateBalance(mBalance)
            } else {
                // A null result is reported as insufficient balance, and setting showRecharge lets
                // the observer above open the recharge dialog.
                Toaster.show("余额不足")
                RoomManager.showRecharge.value = true
            }
        }
    }

    /**
     * The shared LiveData values are cleared so a later panel's new observers are not handed stale
     * seat events or an old gift list.
     */
    override fun onDestroyView() {
        RoomManager.micDownLiveData.value = null
        RoomManager.micUpLiveData.value = null
        RoomManager.roomGiftPanel.value = null
        super.onDestroyView()
    }
}
