/*
 * Runs the room's gift panel: a ViewPager of gift pages (interaction, normal and bag) built from
 * RoomManager.roomGiftPanel, a horizontal mic-seat list for picking receivers, and a bottom bar
 * with balance, quantity and send controls. The companion's show stores the launch arguments in
 * static fields and then adds the fragment with an empty Bundle. Setup and page building read
 * those fields later, and dismiss clears them. Each gift-data emission fills giftData, and
 * handleGiftData turns it into page-indexed lists of types, adapters and seqNos. currentAdapter
 * and currentType follow the visible page. Sending combines currentAdapter's selected gift,
 * sendGiftNumber and micAdapter's selected user ids, and hands the request to RoomVM.
 */
package com.selbetra.whisperparty.room.widget.giftpanel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.base.weight.RankAvatarView
import com.selbetra.whisperparty.databinding.FragmentGiftPanelV2Binding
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
import com.selbetra.whisperparty.room.widget.giftpanel.view.GiftIndicatorAdapter
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.zyyoona7.lib.EasyPopup
import kotlin.Pair
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 礼物面板 V2
 */
class GiftPanelFragment : BaseFragment<FragmentGiftPanelV2Binding>() {

    /**
     * SINGLE is chosen in initMicRv when the panel opens for a preselected user who is not on a
     * mic. In that mode the receiver is shown as an avatar and nick instead of the seat list.
     * Every other case stays MULTI.
     */
    enum class MicMode {
        SINGLE, MULTI
    }

    /**
     * 礼物页类型
     */
    enum class PanelGiftType(val value: Int) {
        /**
         * The values match GiftPanelData.type and the entries of giftTypes, so the code compares
         * them as plain Ints rather than as enum constants.
         */
        INTERACTION(1), NORMAL(2), BAG(3)
    }

    /**
     * This is the adapter of the page that is showing. It stays null until handleGiftData has
     * built the pages and initGiftRv has picked one. Selection, sending and the bag checks all
     * read through it.
     */
    private var currentAdapter: BaseGiftAdapter? = null
    /**
     * Kept as an Int so it can be compared directly with giftTypes entries. It starts as NORMAL,
     * so checks made before any page loads take the normal-gift branch.
     */
    private var currentType: Int = PanelGiftType.NORMAL.value
    /**
     * This is the quantity per receiver. Only updateSendGiftNumber changes it, and it ignores
     * values of zero or less. Entering an interaction page forces it back to 1.
     */
    var sendGiftNumber = 1 // 发送礼物数量
    /**
     * Holds the empty-state text of the page instantiated most recently. Each page also stores its
     * own empty-state TextView as a tag on its RecyclerView, and checkBagGift reads it from there.
     */
    private var mTvEmpty: TextView? = null

    private val giftData: MutableList<GiftPanelData> = mutableListOf()
    /**
     * adapters, giftSeqNo and giftTypes are filled together in handleGiftData, so index i of each
     * describes ViewPager page i. titleList drops repeated names and drives the pager count and
     * the indicator tabs.
     */
    private val adapters: MutableList<BaseGiftAdapter> = mutableListOf()
    private val giftSeqNo: MutableList<Int> = mutableListOf()
    private val giftTypes: MutableList<Int> = mutableListOf()
    private val titleList: MutableList<String> = mutableListOf()

    /**
     * Takes the seqNo of a page flagged isDefaultSelect, and the last flagged page wins. It is not
     * reset when pages are rebuilt, and it stays 0 if no page is ever flagged.
     */
    private var defaultSeqNo = 0 // --- 默认选中的礼物页
    /**
     * When true, every page change writes that page's seqNo to MMKV lastPickGiftPanelTab, and
     * initGiftRv honours a seqNo passed to show. It is set in multi-mic mode and after jumping to
     * the interaction tab.
     */
    private var tabSaveMode: Boolean = false // 是否记住选中的tab

    private var currentMicMode = MicMode.MULTI // 麦位模式 单麦 多麦
    /**
     * viewModels() scopes this RoomVM to the fragment, so it is a separate instance from any
     * RoomVM owned by the activity.
     */
    private val giftVM by viewModels<RoomVM>() // 礼物VM

    /**
     * selectedMap maps a mic position to the user id on it, and a click toggles that entry. In
     * all-mic mode a seat that is already selected cannot be removed. After each toggle the cell
     * is redrawn, the all-select icon is refreshed and the bag totals and send-all state are
     * recomputed.
     */
    private val micAdapter: GiftPanelMicAdapter by lazy {
        GiftPanelMicAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (selectedMap[item.position] != null) {
                    if (isAllMicMode) {
                        Toaster.show("该互动类型不可取消对象选择")
                    } else {
                        selectedMap.remove(item.position)
                    }
                } else {
                    selectedMap[item.position] = item.getUserId()
                }
                notifyItemChanged(position)
                updateMicStatus()
                checkBagGift()
            }
        }
    }
    /**
     * Holds the last balance received from queryBalance. sendInteractionGift subtracts the
     * interaction cost from this cached value so the gold count updates without querying again.
     */
    internal var mBalance: BalanceBean? = null // 余额
    override fun getLayoutId(): Int = R.layout.fragment_gift_panel_v2

    /**
     * initMicRv sets currentMicMode and may clear needInteraction, and handleGiftData reads both
     * when it decides whether interaction pages are built.
     */
    override fun initView() {

        checkGiftTip()

        initClick()

        initMicRv()
    }

    override fun initData() {
        observeDataChange()
    }

    /**
     * 检查当前礼物tip 哪些展示
     */
    private fun checkGiftTip() {
        // The tip shows on the very first open (stored time 0) and on the first open of each new
        // day, and the open time is recorded each time it shows. For example, a value stored
        // yesterday shows the tip and is overwritten, while a value from today leaves the tip as
        // the layout sets it.
        if (MMKVHelper.roomData.giftPanelOpen == 0L) {
            MMKVHelper.roomData.giftPanelOpen = System.currentTimeMillis()
            binding.vSendGiftTip.visibility = View.VISIBLE
        } else {
            if (!TimeUtil.isToday(MMKVHelper.roomData.giftPanelOpen)) {
                MMKVHelper.roomData.giftPanelOpen = System.currentTimeMillis()
                binding.vSendGiftTip.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick() {
        // Clicks on binding.root are consumed with no action. Clicks on rootView close the panel
        // through the companion dismiss, which also clears the static launch arguments.
        binding.root.setOnClickListener { }
        binding.rootView.setOnClickListener {
            dismiss(parentFragmentManager, this@GiftPanelFragment)
        }

        // The recharge dialog is opened on parentFragmentManager, because this fragment is removed
        // on the very next line.
        binding.tvCharge.setOnClickListener {
            MeModuleProvider.startRechargeDialog(parentFragmentManager)
            dismiss(parentFragmentManager, this@GiftPanelFragment)
        }

        binding.vFirstCharge.setOnClickListener {
            // The luxury-bag dialog opens only when the first-charge trial flag is set and a
            // stored bag exists; otherwise the initial-charge dialog opens. Both callbacks query
            // the balance again so the gold count and the first-charge entry refresh.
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

        // When every seat is already selected, this deselects them, unless an interaction page is
        // in all-mic mode, which only shows a toast. Otherwise it selects every seat.
        // setMicSelection(false) with no user id clears the selection whenever RoomManager reports
        // no mic position for that id.
        binding.tvAllMic.setOnClickListener {
            if (micAdapter.isAllMicSelect()) {
                if (currentType == PanelGiftType.INTERACTION.value && micAdapter.isAllMicMode) {
                    Toaster.show("该互动类型不可取消对象选择")
                } else {
                    setMicSelection(false)
                }
            } else {
                setMicSelection(true)
            }
            // The bag total and the send-all highlight depend on how many seats are selected, so
            // they are recomputed after the change.
            if (currentType == PanelGiftType.BAG.value) {
                checkBagGift() // 背包礼物再次检查 判断是否能全送
            }
        }

        binding.sendGiftTipDel.setOnClickListener {
            binding.vSendGiftTip.visibility = View.GONE
        }

        binding.tvNum.setOnClickListener {
            showSendGiftNumPopup()
        }

        // 一键全送
        binding.ivSendAll.setOnClickListener {
            // Send-all works only on the bag page. handleGiftData always builds bag pages with
            // NormalGiftAdapter, and the cast relies on that.
            if (currentType != PanelGiftType.BAG.value) return@setOnClickListener

            val adapter = currentAdapter as NormalGiftAdapter

            if (adapter.getItemCount() < 1) {
                Toaster.show("背包没有礼物哦~")
                return@setOnClickListener
            }

            // 一键全送只能送给一个人
            val receiveUIds = micAdapter.getSelectUserIds()
            // Exactly one receiver is needed; both zero and two or more selected seats are
            // rejected with a toast.
            if (receiveUIds.size != 1) {
                Toaster.show("一键全送仅支持送给一个人哦~")
                return@setOnClickListener
            } else {
                // A null user id in the selection means nothing happens, with no toast shown.
                receiveUIds[0]?.let { receiveUid ->
                    val dialog = XPopup.Builder(requireContext())
                    dialog.isDestroyOnDismiss(true)
                    dialog.asConfirm(
                        "提示",
                        "是否将背包内除道具外的礼物，全部赠送给该用户？\n（操作无法撤销，请谨慎操作）",
                        "取消", "确定",
                        {
                            // The confirm action sends the whole bag to one user. A non-null
                            // result empties the bag adapter, and checkBagGift then shows the
                            // empty text, hides the total and greys out send-all.
                            giftVM.sendAllGift(
                                receiveUid.toString(), RoomManager.currentRoomId.toString(), 3
                            ) {
                                if (it != null) {
                                    adapter.setNewInstance(null)
                                    checkBagGift()
                                }
                            }
                        }, null, false
                    ).show()
                }
            }
        }

        binding.tvClickSend.setOnClickListener {
            when (currentType) {
                PanelGiftType.INTERACTION.value -> { // 互动
                    // Interaction gifts cannot be sent while the current user sits on mic position
                    // 0 to 7. A user who is off the mic passes this check.
                    if (RoomManager.getUserMicPosition(RoomManager.currentUserId.toString()) in 0..7) {
                        Toaster.show("在0-7号麦位时，不能发起互动哦")
                        return@setOnClickListener
                    }

                    if (getSelectedGift() == null) {
                        Toaster.show("暂无互动内容哦")
                        return@setOnClickListener
                    }

                    val uIds = micAdapter.getSelectUserIds()

                    if (uIds.isEmpty()) {
                        Toaster.show("请选择互动对象")
                        return@setOnClickListener
                    }

                    // List.toString gives "[11, 22]", so removing the brackets produces "11, 22",
                    // a comma-and-space separated id string. The same format is used for normal
                    // gifts below.
                    sendInteractionGift(uIds.toString().replace("[", "").replace("]", ""))
                }

                PanelGiftType.NORMAL.value, PanelGiftType.BAG.value -> {
                    val isBagGift = currentType == PanelGiftType.BAG.value
                    val giftInfo = getSelectedGift()

                    if (giftInfo == null) {
                        Toaster.show("请选择礼物")
                    } else {

                        // In single mode the receiver is the first preselected user. The send
                        // happens only if fetchRoomMembersByIds reports success. The amount is the
                        // count for bag gifts and price times count otherwise, so price 10 with
                        // count 66 gives 660. Bag stock is not checked on this path.
                        if (micUserData != null && currentMicMode == MicMode.SINGLE) {
                            micUserData?.getOrNull(0)?.also { micUser ->
                                RoomManager.fetchRoomMembersByIds(micUser.uid.toString()) callback@{
                                    if (!it) {
                                        return@callback
                                    } else {
                                        val mAmount = if (isBagGift) sendGiftNumber else giftInfo.price * sendGiftNumber
                                        sendGift(giftInfo.id, mAmount, micUser.uid.toString(), isBagGift)
                                    }
                                }
                            }
                        } else {
                            // 取得选中的用户id
                            val userIds = micAdapter.getSelectUserIds()

                            if (userIds.isEmpty()) {
                                Toaster.show("请选择收礼对象")
                                return@setOnClickListener
                            } else {

                                // For bag gifts the total must fit the stock: 10 each to 3 users
                                // needs 30, so a stock of 20 shows the shortage toast. For normal
                                // gifts the amount is price times count times receivers, so 5 × 10
                                // × 3 gives 150.
                                val mAmount = if (isBagGift) {
                                    if (sendGiftNumber * userIds.size > giftInfo.num) {
                                        Toaster.show("礼物数量不足")
                                        return@setOnClickListener
                                    } else {
                                        sendGiftNumber * userIds.size // 背包礼物送给多人
                                    }
                                } else {
                                    giftInfo.price * sendGiftNumber * userIds.size // 普通礼物送给多人
                                }
                                sendGift(
                                    giftInfo.id, mAmount, userIds.toString().replace("[", "").replace("]", ""), isBagGift
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化礼物页面
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initGiftRv() {

        // Setting the offscreen limit to the page count keeps every page's view, and its
        // RecyclerView, alive once created while other pages show.
        binding.vpGift.apply {
            this.offscreenPageLimit = titleList.size
            adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    return titleList.size
                }

                override fun isViewFromObject(view: View, any: Any): Boolean {
                    return view == any
                }

                // Each page inflates a fresh list layout and binds adapters[position] to it. The
                // empty text starts visible and is hidden only when the adapter has data. The
                // TextView is tagged onto the RecyclerView under R.id.tv_empty so checkBagGift can
                // find it through the adapter.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.layout_send_gift_list_v2, container, false)
                    // ----------- 初始化礼物Recycler ------------
                    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                    val adapter = adapters[position]
                    val type = giftTypes[position]
                    mTvEmpty = view.findViewById<TextView>(R.id.tv_empty)
                    mTvEmpty?.visibility = View.VISIBLE
                    recyclerView.setTag(R.id.tv_empty, mTvEmpty)

                    when (adapter) {
                        is InteractionGiftAdapter -> {
                            if (adapter.data.isEmpty()) {
                                mTvEmpty?.text = "敬请期待~"
                            } else {
                                mTvEmpty?.visibility = View.GONE
                                setupInteractionGiftView(recyclerView, adapter)
                            }
                        }

                        is NormalGiftAdapter -> {
                            if (adapter.data.isEmpty()) {
                                if (type == PanelGiftType.BAG.value) {
                                    mTvEmpty?.text = "您的背包空空如也~"
                                } else {
                                    mTvEmpty?.text = "敬请期待~"
                                }
                            } else {
                                mTvEmpty?.visibility = View.GONE
                                setupNormalGiftView(recyclerView, adapter)
                            }
                        }
                    }

                    container.addView(view)
                    return view
                }

                // Clears the page root's tag and detaches the page from the pager.
                override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                    (any as View).tag = null
                    container.removeView(any)
                }
            }

            // initGiftRv runs again on every gift-data emission. Clearing first stops page-change
            // listeners from piling up and firing more than once.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Swipes and tab taps both end here, so currentAdapter and the bottom-bar state
                // always follow the visible page.
                override fun onPageSelected(position: Int) {
                    currentAdapter = adapters[position]
                    updateGiftPageState(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
        }


        // 初始化指示器
        binding.indicator.let {
            // The indicator tabs come from titleList, and tapping a tab moves the pager.
            // ViewPagerHelper.bind then keeps the indicator in step with pager scrolling.
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter =
                GiftIndicatorAdapter(requireContext(), titleList).apply {
                    this.setOnTabItemSelectListener {
                        binding.vpGift.currentItem = it
                    }
                }
            it.navigator = commonNavigator
        }

        ViewPagerHelper.bind(binding.indicator, binding.vpGift)

        // The start page is chosen in this order: the interaction page when jumpToInteraction is
        // set and such a page exists; then the page matching seqNo; then page 0. With tabSaveMode
        // off, a passed seqNo is replaced by defaultSeqNo. For example, show(seqNo = 5) in multi
        // mode, with that page at index 2, opens index 2.
        val interactionGiftIndex = giftTypes.indexOf(PanelGiftType.INTERACTION.value)

        if (jumpToInteraction && interactionGiftIndex != -1) {
            currentAdapter = adapters[interactionGiftIndex]
            currentType = giftTypes[interactionGiftIndex]
            binding.vpGift.currentItem = interactionGiftIndex
            updateGiftPageState(interactionGiftIndex)
            tabSaveMode = true
            MMKVHelper.roomData.lastPickGiftPanelTab = giftSeqNo[interactionGiftIndex]
        } else {
            // This writes the companion seqNo, so the resolved value persists across rebuilds
            // until reset clears it.
            seqNo = if (seqNo != 0) seqNo else defaultSeqNo
            if (!tabSaveMode) {
                seqNo = defaultSeqNo
            }
            val giftPanelData = giftData.firstOrNull { it.seqNo == seqNo }
            if (giftPanelData != null) {
                giftSeqNo.indexOf(seqNo).takeIf { it != -1 }?.let { index ->
                    currentType = giftTypes[index]
                    currentAdapter = adapters[index]
                    binding.vpGift.currentItem = index
                    updateGiftPageState(index)
                }
            } else {
                // When no page carries the resolved seqNo, the first page's state is applied, but
                // the pager position is left unchanged.
                currentAdapter = adapters[0]
                currentType = giftTypes[0]
                updateGiftPageState(0)
            }
        }

        // On an interaction page, a selected gift of type 2 switches the seat list to all-mic mode
        // and selects every seat. updateMicData then drops the boss positions from the list.
        if (currentType == PanelGiftType.INTERACTION.value) { // 互动
            when (currentAdapter?.selectGift?.type) {
                2 -> {
                    micAdapter.isAllMicMode = true
                    setMicSelection(true)
                }

                else -> { // 其他
                    micAdapter.isAllMicMode = false
                }
            }
            updateMicData()
        }

        // Applies the giftId passed to show on the chosen page, then rebuilds the label strip for
        // whatever gift is selected.
        setGiftSelected(giftId)
        showSelectedGiftLabels() // 展示顶部tag
    }

    /**
     * 配置礼物页面状态
     */
    private fun updateGiftPageState(position: Int) {
        // Sets the per-page state. On interaction pages the quantity is forced to 1, the total is
        // hidden and recharge is shown. On bag pages send-all and the total are shown and recharge
        // is hidden. On normal pages recharge is shown. The send button is enabled only when the
        // page has items.
        currentType = giftTypes[position]

        if (tabSaveMode) {
            MMKVHelper.roomData.lastPickGiftPanelTab = giftSeqNo[position]
        }

        when (currentType) {
            PanelGiftType.INTERACTION.value -> {
                binding.ivSendAll.visibility = View.GONE
                binding.bottomLlTotal.visibility = View.INVISIBLE
                binding.bottomLlCharge.visibility = View.VISIBLE
                updateSendGiftNumber(1)
                // 根据选中礼物判断调整麦位
                when (getSelectedGift()?.type) {
                    2 -> {
                        micAdapter.isAllMicMode = true
                        if (!micAdapter.isAllMicSelect()) {
                            setMicSelection(true)
                        }
                    }

                    else -> { // 其他
                        micAdapter.isAllMicMode = false
                    }
                }
            }

            PanelGiftType.BAG.value -> {
                binding.ivSendAll.visibility = View.VISIBLE
                binding.bottomLlTotal.visibility = View.VISIBLE
                binding.bottomLlCharge.visibility = View.GONE
                checkBagGift()
                micAdapter.isAllMicMode = false
            }

            else -> { // 普通礼物
                micAdapter.isAllMicMode = false
                binding.ivSendAll.visibility = View.GONE
                binding.bottomLlTotal.visibility = View.INVISIBLE
                binding.bottomLlCharge.visibility = View.VISIBLE
            }
        }

        binding.tvClickSend.isEnabled = (currentAdapter?.itemCount ?: 0) > 0
        showSelectedGiftLabels() // 更新tags
        // updateMicData removes boss positions only on interaction pages, so switching to another
        // page brings those seats back.
        updateMicData()
        updateMicStatus()
    }

    /**
     * 初始化互动礼物RV
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupInteractionGiftView(recyclerView: RecyclerView, giftAdapter: InteractionGiftAdapter) {
        // Uses a three-column grid. A click moves the selection and repaints both the old and new
        // cells. A gift of type 2 forces all-mic mode and selects every seat if any were
        // unselected.
        giftAdapter.notifyDataSetChanged()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = giftAdapter
        giftAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.recyclerView.scrollToPosition(position)
            val targetAdapter = adapter as? InteractionGiftAdapter
            if (targetAdapter != null) {
                val oldPos = targetAdapter.selected
                targetAdapter.selected = position
                targetAdapter.notifyItemChanged(oldPos)
                targetAdapter.notifyItemChanged(position)
                when (targetAdapter.selectGift?.type) {
                    2 -> {
                        micAdapter.isAllMicMode = true
                        if (!micAdapter.isAllMicSelect()) {
                            setMicSelection(true)
                        }
                    }

                    else -> { // 其他
                        micAdapter.isAllMicMode = false
                    }
                }
            }
        }
    }

    /**
     * 初始化礼物RV
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupNormalGiftView(recyclerView: RecyclerView, giftAdapter: NormalGiftAdapter) {
        giftAdapter.notifyDataSetChanged()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = giftAdapter
        // Uses a four-column grid with a two-step click. The first click tags the view with 1 and
        // posts performClick 4 ms later. That second click finds the tag, clears it, and does the
        // real selection, the rank popup and the label refresh.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.recyclerView.scrollToPosition(position)
            // 首次点击先打标记，延迟后重新触发点击再处理选中
            if (view.tag != 1) {
                view.tag = 1
                view.postDelayed({ view.performClick() }, 4)
            } else {
                view.tag = null
                val targetAdapter = adapter as? NormalGiftAdapter
                if (targetAdapter != null) {
                    val oldPos = targetAdapter.selected
                    targetAdapter.selected = position
                    targetAdapter.notifyItemChanged(oldPos)
                    targetAdapter.notifyItemChanged(position)
                    // The rank popup appears only for gifts that carry rankDTO, and it is anchored
                    // at the clicked cell.
                    targetAdapter.selectGift?.also {
                        if (it.rankDTO != null) {
                            showGiftRank(view, position, it.rankDTO!!)
                        }
                    }
                }
                showSelectedGiftLabels()
            }
        }
    }

    /**
     * 获取选择的礼物
     */
    private fun getSelectedGift(): GiftPanelItem? {
        // Returns null when no page exists yet or when the current adapter has no selection.
        return currentAdapter?.selectGift
    }

    /**
     * 设置选择的礼物
     */
    private fun setGiftSelected(giftId: Int) {
        // A giftId of 0 selects the first item. Otherwise the last item whose id matches is
        // selected, and the scroll to it is posted so it runs after the pager's pending layout.
        if (giftId == 0) {
            currentAdapter?.selected = 0
        } else {
            currentAdapter?.data?.forEachIndexed { index, giftPanelItem ->
                if (giftPanelItem?.id == giftId) {
                    currentAdapter?.selected = index
                    binding.vpGift.post {
                        currentAdapter?.recyclerView?.smoothScrollToPosition(index)
                    }
                }
            }
        }
    }

    /**
     * 展示选择礼物的馈赠语
     */
    private fun showSelectedGiftLabels() {
        // The strip is rebuilt on every call. Labels with an empty picture are skipped, and each
        // remaining label becomes a view with marquee text, an image and a click that opens its
        // skipUrl. When there are no labels, a running animation is cancelled and the strip is
        // hidden.
        binding.giftPanelDes.removeAllViews()
        val selectGift = getSelectedGift() ?: return
        if (selectGift.labels.isNullOrEmpty()) {
            if (binding.giftPanelDes.animation != null && binding.giftPanelDes.animation?.hasStarted() == true) {
                binding.giftPanelDes.animation.cancel()
            }
            binding.giftPanelDes.visibility = View.GONE
        } else {
            binding.giftPanelDes.visibility = View.VISIBLE
            selectGift.labels.forEach { label ->
                if (label.labelPic.isNotEmpty() && ActivityUtil.checkActivityValid(requireActivity())) {
                    val binding = DataBindingUtil.inflate<ViewGiftDescBinding>(
                        LayoutInflater.from(requireActivity()), R.layout.view_gift_desc, null, false
                    )
                    binding.tvGiftDesc.text = label.labelDescribe
                    binding.tvGiftDesc.isSelected = true
                    ImageLoadUtil.loadImage(binding.ivGiftDesc, label.labelPic)
                    binding.root.setOnClickListener {
                        PopWebActivity.openUrl(requireActivity(), label.skipUrl)
                    }
                    this@GiftPanelFragment.binding.giftPanelDes.addView(binding.root)
                }
            }

            // 播放动画
            val animation = if (binding.giftPanelDes.animation == null) {
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_gift_desc_in)
            } else {
                binding.giftPanelDes.animation
            }

            binding.giftPanelDes.startAnimation(animation)
        }
    }

    /**
     * 展示礼物榜数据
     */
    private fun showGiftRank(tagView: View?, position: Int, data: RankInfo) {
        // A null anchor means no popup. meRank 0 shows the unranked text, 1 to 50 shows the
        // number, and anything else shows "50+", so 73 gives "50+". giftType 0 selects the
        // room-ranking wording.
        if (tagView == null) return
        val rankPopup = EasyPopup(requireContext())
            .setContentView(R.layout.dialog_gift_rank)
            .setFocusAndOutsideEnable(true).setFocusable(false)
            .createPopup()

        val root = rankPopup.getView<ConstraintLayout>(R.id.root)
        val mSelfLv = rankPopup.getView<TextView>(R.id.tv_rank_self_lv)
        val top1 = rankPopup.getView<RankAvatarView>(R.id.rank_lv_top1)
        val top2 = rankPopup.getView<RankAvatarView>(R.id.rank_lv_top2)
        val top3 = rankPopup.getView<RankAvatarView>(R.id.rank_lv_top3)

        mSelfLv.text = if (data.meRank == 0) {
            "未上榜"
        } else if (data.meRank in 1..50) {
            "${if (data.giftType == 0) "此房排名: " else "我的排名: "}${data.meRank}"
        } else {
            if (data.giftType == 0) "此房排名:  50+" else "我的排名:  50+"
        }

        // 恢复默认图标
        top1.setAvatar(R.drawable.logo_def_black)
        top2.setAvatar(R.drawable.logo_def_black)
        top3.setAvatar(R.drawable.logo_def_black)

        data.list.forEach {
            when (it.rank) {
                1 -> {
                    it.memberList[0]?.icon?.let { icon ->
                        top1.setAvatar(icon)
                    }
                }

                2 -> {
                    it.memberList[0]?.icon?.let { icon ->
                        top2.setAvatar(icon)
                    }
                }

                3 -> {
                    it.memberList[0]?.icon?.let { icon ->
                        top3.setAvatar(icon)
                    }
                }
            }
        }

        root.setOnClickListener {
            AppWebActivity.openUrl(requireContext(), data.activityUrl)
            rankPopup?.dismiss()
        }

        // 每页两个礼物 方向两两转换
        if (position % 2 == 0) {
            root.setBackgroundResource(R.drawable.gift_top3_bg_l)
            rankPopup.showAtAnchorView(tagView, 0, 2, 0, -SizeUtils.dp2px(6F))
        } else {
            root.setBackgroundResource(R.drawable.gift_top3_bg_r)
            rankPopup.showAtAnchorView(tagView, 0, 1, 0, -SizeUtils.dp2px(6F))
        }

        // The popup closes after 3 seconds. Launching in lifecycleScope cancels the timer if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            delay(3000)
            rankPopup.dismiss()
        }
    }

    /**
     * The quantity picker attaches to tvNum and does nothing on interaction pages. It offers fixed
     * presets. Its "all" entry appears only on bag pages and uses the selected gift's stock as it
     * was when the picker opened.
     */
    private fun showSendGiftNumPopup() {
        if (currentType == PanelGiftType.INTERACTION.value) return
        val giftInfo = getSelectedGift()

        if (giftInfo == null) {
            Toaster.show("当前礼物列表为空~")
            return
        }

        val dialog = XPopup.Builder(requireContext())
        dialog.animationDuration(0)
        dialog.isDestroyOnDismiss(true)
        dialog.isViewMode(true)
        dialog.atView(binding.tvNum)
            .asCustom(object : AttachPopupView(requireContext()) {
                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_gift_number
                }

                override fun onCreate() {
                    super.onCreate()
                    findViewById<LinearLayout>(R.id.number_1).setOnClickListener {
                        doUpdate(1)
                    }
                    findViewById<LinearLayout>(R.id.number_10).setOnClickListener {
                        doUpdate(10)
                    }
                    findViewById<LinearLayout>(R.id.number_66).setOnClickListener {
                        doUpdate(66)
                    }
                    findViewById<LinearLayout>(R.id.number_99).setOnClickListener {
                        doUpdate(99)
                    }
                    findViewById<LinearLayout>(R.id.number_188).setOnClickListener {
                        doUpdate(188)
                    }
                    findViewById<LinearLayout>(R.id.number_520).setOnClickListener {
                        doUpdate(520)
                    }
                    findViewById<LinearLayout>(R.id.number_1314).setOnClickListener {
                        doUpdate(1314)
                    }
                    findViewById<TextView>(R.id.tv_all).also {
                        it.visibility = if (currentType == PanelGiftType.BAG.value) View.VISIBLE else View.GONE
                        it.setOnClickListener {
                            doUpdate(giftInfo.num)
                        }
                    }
                }

                fun doUpdate(num: Int) {
                    updateSendGiftNumber(num)
                    dismiss()
                }
            })
            .show()
    }


    /**
     * 更新送礼物数量
     */
    private fun updateSendGiftNumber(newNum: Int) {
        // Values of zero or less are ignored, so choosing "all" for a bag gift with num 0 keeps
        // the previous quantity.
        if (newNum > 0) {
            sendGiftNumber = newNum
            binding.tvNum.text = newNum.toString()
        }
    }

    /**
     * 更新背包礼物总价值及全送按钮状态
     */
    @SuppressLint("DefaultLocale")
    fun checkBagGift() {
        // Runs only on the bag page with a NormalGiftAdapter. The total is the sum of price × num,
        // so items (10, 3) and (5, 4) give 50 before abbreviation. Send-all is highlighted only
        // when exactly one seat is selected.
        if (currentType != PanelGiftType.BAG.value) return
        val adapter = currentAdapter as? NormalGiftAdapter ?: return

        val emptyTv = currentAdapter?.recyclerViewOrNull?.getTag(R.id.tv_empty) as? TextView

        if (adapter.getItemCount() > 0) {
            binding.ivTotalValue.visibility = View.VISIBLE
            emptyTv?.visibility = View.GONE
            var totalValue = 0
            adapter.data.forEach {
                if (it != null) {
                    totalValue += it.price * it.num
                }
            }
            binding.ivTotalValue.text = "总价值：${AppUtil.getNumericAbbreviation(totalValue.toDouble())}"

            if (micAdapter.selectedMap.size == 1) { // 仅选中一人时高亮
                binding.ivSendAll.setBackgroundResource(R.drawable.icon_gift_send_all)
            } else {
                binding.ivSendAll.setBackgroundResource(R.drawable.icon_gift_send_all_no)
            }
        } else {
            emptyTv?.visibility = View.VISIBLE
            emptyTv?.text = "您的背包空空如也~"
            binding.ivTotalValue.visibility = View.GONE
            binding.ivSendAll.setBackgroundResource(R.drawable.icon_gift_send_all_no)
        }

        // 单麦模式不显示全送
        if (currentMicMode == MicMode.SINGLE) {
            binding.ivSendAll.visibility = View.GONE
        }

        // 判断是不是可以全送
        if (!adapter.showAllSend) {
            binding.ivSendAll.visibility = View.GONE
        }
    }

    /**
     * 初始化麦位
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initMicRv() {
        // With a preselected user who is not on a mic, the panel switches to SINGLE mode. With a
        // preselected user who is on a mic, that user's seat is selected. With no preselection,
        // the panel stays in multi mode, turns on tab memory, and clears the seat selection.
        binding.rvMember.adapter = micAdapter
        binding.rvMember.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        updateMicData()
        // 判断是否是单麦
        if (micUserData != null) {
            val isOnMic = RoomManager.isOnMic(micUserData?.getOrNull(0)?.uid.toString()) // 选中的用户是否在麦上
            // 单麦模式
            if (!isOnMic) {
                currentMicMode = MicMode.SINGLE
                updateMicStyle()
            } else {
                micUserData?.forEach {
                    setMicSelection(false, it.uid.toString())
                }
            }
        } else {
            // 多麦模式
            tabSaveMode = true // 多麦才能持久记住
            setMicSelection(false)
        }
    }

    /**
     * 更新麦位状态
     */
    private fun setMicSelection(isAllMic: Boolean, checkUserId: String? = null) {
        // Selecting all seats happens at once. Selecting a single seat waits 200 ms inside
        // lifecycleScope. A user id with no mic position clears every selection.
        if (isAllMic) {
            micAdapter.selectAllMic()
        } else {
            val index = RoomManager.getUserMicPosition(checkUserId)
            if (index != -1) {
                lifecycleScope.launch {
                    delay(200)
                    micAdapter.selectSingleMic(checkUserId)
                }
            } else {
                micAdapter.cleanSelectMic()
            }
        }
        updateMicStyle()
    }

    /**
     * 根据麦位显示执行样式
     */
    private fun updateMicStyle() {
        // Single mode hides the seat list and shows the preselected user's avatar and nick. It
        // also clears the companion needInteraction, so later calls to handleGiftData build no
        // interaction pages. Multi mode shows the seat list, or the empty placeholder when no
        // seats are listed.
        when (currentMicMode) {
            MicMode.SINGLE -> {
                micUserData?.getOrNull(0)?.also { user ->
                    needInteraction = false
                    binding.boxMembers.visibility = View.GONE
                    binding.llNick.visibility = View.VISIBLE
                    ImageLoadUtil.loadImage(binding.ivAvatar, user.avatar.toString())
                    binding.tvNick.text = user.nick.toString()
                }
            }

            else -> { // 多麦
                binding.llNick.visibility = View.GONE
                if (micAdapter.itemCount != 0) {
                    binding.boxMembers.visibility = View.VISIBLE
                    binding.vgMemberEmpty.visibility = View.GONE
                } else {
                    binding.boxMembers.visibility = View.GONE
                    binding.vgMemberEmpty.visibility = View.VISIBLE
                }
                updateMicStatus() // 全选
            }
        }
    }

    /**
     * 更新麦位数据
     */
    private fun updateMicData() {
        // The list is the online mics without the current user's own seat, and on interaction
        // pages also without the boss positions. Each removed seat is also dropped from
        // selectedMap, so its id cannot end up among the receivers. The list returned by
        // getOnlineMic is changed in place and then handed to the adapter.
        val onMic = RoomManager.getOnlineMic()
        // 去掉自己所在的麦位
        onMic.firstOrNull { it.getUserId().toString() == RoomManager.currentUserId.toString() }?.let {
            onMic.remove(it)
            micAdapter.selectedMap.remove(it.position)
        }

        if (currentType == PanelGiftType.INTERACTION.value) {
            RoomManager.roomInitData?.bossPosition?.forEach { position ->
                onMic.firstOrNull { it.position == position }?.let {
                    onMic.remove(it)
                    micAdapter.selectedMap.remove(it.position)
                }
            }
        }

        micAdapter.setNewInstance(onMic)
    }

    /**
     * 更新麦位全选状态
     */
    private fun updateMicStatus() {
        binding.tvAllMic.setImageResource(
            if (micAdapter.isAllMicSelect()) {
                R.drawable.ic_gift_panel_member_all_selected
            } else {
                R.drawable.ic_gift_panel_member_all_unselected
            }
        )
    }

    @SuppressLint("SetTextI18n")
    internal fun updateBalance(balance: BalanceBean?) {
        // A null balance is ignored. A chargeFlag of true hides the first-charge entry, and a
        // missing goldNum is shown as 0.
        balance ?: return
        mBalance = balance

        if (balance.chargeFlag) { // 是否是充值用户，true为是，false为不是
            binding.vFirstCharge.visibility = View.GONE
        } else {
            binding.vFirstCharge.visibility = View.VISIBLE
        }

        binding.tvGoldNum.text = JavaUtil.transBigNum(balance.goldNum ?: 0.0)
    }

    /**
     * 更新背包 等信息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateBagGift(data: Pair<Int, Int>?) { // first -> giftId，second -> num
        // data is a pair of (giftId, count sent). The first bag item with that id is reduced by
        // the count: num 5 with 2 sent leaves 3, and 5 sent makes 0, which removes the item.
        // findPosition is taken before the removal, so the notify uses the item's original index.
        data ?: return
        // Works on the bag page's adapter, whichever page is current when the call arrives.
        val bagAdapter = adapters.getOrNull(giftTypes.indexOf(PanelGiftType.BAG.value))
        val bagGiftInfo: MutableList<GiftPanelItem?>? = bagAdapter?.data

        val checkItem = bagGiftInfo?.iterator()
        while (checkItem?.hasNext() == true) {
            val item = checkItem.next() ?: continue
            if (item.id == data.first) {

                val newNum = item.num - data.second
                var isRemoveIt = false
                var findPosition = -1

                bagGiftInfo?.forEachIndexed { index, giftItem ->
                    if (giftItem?.id == item.id) {
                        findPosition = index
                    }
                }

                if (newNum == 0) {
                    checkItem.remove()
                    isRemoveIt = true
                } else {
                    item.num = newNum
                }

                if (findPosition != -1) {
                    if (isRemoveIt) {
                        bagAdapter?.notifyItemRemoved(findPosition)
                    } else {
                        bagAdapter?.notifyItemChanged(findPosition)
                    }
                }
                break
            }
        }
        // Refreshes the total and the send-all state, but only if the bag page is the one showing.
        checkBagGift()
    }

    /**
     * 监听数据
     */
    private fun observeDataChange() {

        // Loads the balance once when the panel starts.
        MeModuleProvider.queryBalance { // 更新余额
            updateBalance(it)
        }

        // 余额不足，拉取充值弹窗
        RoomManager.showRecharge.observe(this) {
            // The flag is reset to false after the dialog opens, so each request opens only one
            // recharge dialog.
            if (it == true) {
                MeModuleProvider.startRechargeDialog(childFragmentManager)
                RoomManager.showRecharge.value = false
            }
        }

        // 互动麦位 及 上下麦 刷新麦位数据
        RoomManager.micDownLiveData.observe(this) { updateUserId ->
            updateUserId ?: return@observe
            // Seats whose stored user id equals the departing user are unselected before the seat
            // list is rebuilt.
            micAdapter.selectedMap.entries.removeAll { it.value == updateUserId }
            updateMicData()
            updateMicStyle()
            checkBagGift()
        }

        RoomManager.micUpLiveData.observe(this) { updateUserInfo ->
            updateUserInfo ?: return@observe
            // In all-mic mode, a user who joins a mic is selected automatically, which keeps "all
            // seats selected" true.
            if (micAdapter.isAllMicMode) {
                micAdapter.selectedMap.put(updateUserInfo.position, updateUserInfo.getUserId())
            }
            updateMicData()
            updateMicStyle()
        }

        // Null and empty emissions are ignored, so the current pages stay in place.
        RoomManager.roomGiftPanel.observe(this) { giftPanelList ->
            giftPanelList ?: return@observe
            if (giftPanelList.isNotEmpty()) {
                // Each non-empty emission replaces giftData, and handleGiftData then builds the
                // pages again.
                giftData.clear()
                giftData.addAll(giftPanelList)
                handleGiftData()
            }
        }
    }

    /**
     * 处理礼物数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleGiftData() {
        // Every page list is rebuilt from giftData. Interaction pages are skipped when
        // needInteraction is false or the panel is in single mode. Bag pages show item counts, and
        // only detailType 1 allows send-all. Each adapter gets its own copy of the item list.
        titleList.clear()
        giftTypes.clear()
        adapters.clear()
        giftSeqNo.clear()
        for (index in 0 until giftData.size) {
            val giftItem = giftData[index]
            val adapter: BaseGiftAdapter
            if (giftItem.type == PanelGiftType.INTERACTION.value) {
                if (!needInteraction || currentMicMode == MicMode.SINGLE) {
                    continue
                }
                adapter = InteractionGiftAdapter()
            } else {
                adapter = NormalGiftAdapter().apply {
                    if (giftItem.type == PanelGiftType.BAG.value) {
                        isShowGiftCount = true
                        if (giftItem.detailType == 1) {
                            showAllSend = true // 仅有1可以全送
                        }
                    }
                }
            }
            if (!titleList.contains(giftItem.name)) {
                titleList.add(giftItem.name)
            }
            giftTypes.add(giftItem.type)
            adapter.setNewInstance(giftItem.itemList.toMutableList())
            adapters.add(adapter)
            giftSeqNo.add(giftItem.seqNo)
            if (giftItem.isDefaultSelect) defaultSeqNo = giftItem.seqNo
        }
        // UI刷新
        binding.vpGift.adapter?.notifyDataSetChanged()
        binding.indicator.navigator?.notifyDataSetChanged()

        // 初始化礼物panel
        initGiftRv()
    }

    /**
     * 普通/背包礼物 发送
     */
    fun sendGift(giftId: Int, number: Int, receiverIds: String, isBagGift: Boolean) {
        // The gift id sent to RoomVM comes from the current selection, and the quantity per
        // receiver is sendGiftNumber. The third argument is 2 for bag gifts and 1 otherwise. The
        // computed total and giftId are passed only to SendGiftResultCallback.
        giftVM.sendGift(
            receiverIds, 3, if (isBagGift) 2 else 1, getSelectedGift()?.id.toString(),
            sendGiftNumber, RoomManager.currentRoomId.toString(), micAdapter.isAllMicSelect(),
            SendGiftResultCallback(isBagGift, this, number, giftId)
        )
    }

    /**
     * 发送互动礼物
     */
    private fun sendInteractionGift(receiverIds: String) {
        // On success, result.cost (0 when missing) is subtracted from the cached gold and the
        // display is refreshed. A null result sets showRecharge, and the observer in
        // observeDataChange turns that into a recharge dialog.
        giftVM.sendInteractionGift(
            RoomManager.currentRoomId.toString(),
            receiverIds, sendGiftNumber, getSelectedGift()?.id.toString(), micAdapter.isAllMicSelect()
        ) { result ->
            if (result != null) {
                Toaster.show("互动礼物赠送成功")
                mBalance?.also { balance ->
                    val goldNum = mBalance?.goldNum
                    val newGoldNum = if (mBalance == null || goldNum == null) {
                        null
                    } else {
                        goldNum - (result.cost?.toDouble() ?: 0.0)
                    }

                    if (newGoldNum != null) { // 更新余额
                        balance.goldNum = newGoldNum
                    }
                    updateBalance(mBalance)
                }
            } else {
                Toaster.show("余额不足")
                RoomManager.showRecharge.value = true
            }
        }
    }

    override fun onDestroyView() {

        // LiveData delivers its latest value to new observers, so these shared values are cleared
        // to stop the next panel from replaying old mic and gift-data events.
        RoomManager.micDownLiveData.value = null
        RoomManager.micUpLiveData.value = null
        RoomManager.roomGiftPanel.value = null

        super.onDestroyView()
    }

    companion object {

        /**
         * Holds the launch arguments between show and view setup, because the fragment is created
         * with an empty Bundle. The fields are shared by every instance and cleared by dismiss.
         */
        private var micUserData: List<MicUserData>? = null
        private var needInteraction = false // 此种麦位需要展示互动礼物
        private var jumpToInteraction = false // 是否跳转互动礼物Tab
        private var seqNo: Int = 0 // 礼物tab位置
        private var giftId: Int = 0 // 选中礼物id

        /**
         * 展示礼物面板
         */
        fun show(
            manager: FragmentManager,
            choseUser: List<MicUserData>? = null, // 选择收礼人
            needInteraction: Boolean = false,
            jumpToInteraction: Boolean = false,
            seqNo: Int = 0,
            giftId: Int = 0
        ) {
            micUserData = choseUser
            this.needInteraction = needInteraction
            // jumpToInteraction is forced to false unless needInteraction is true, since
            // interaction pages exist only in that case.
            this.jumpToInteraction = if (needInteraction) jumpToInteraction else false
            this.seqNo = seqNo
            this.giftId = giftId

            // When a panel with this tag already exists, only the static fields change and no
            // second fragment is added.
            val findFragment = manager.findFragmentByTag("GiftPanelFragment")
            findFragment ?: run {
                manager.beginTransaction().replace(
                    R.id.box_gift_panel_container, GiftPanelFragment::class.java, Bundle(), "GiftPanelFragment"
                ).commitAllowingStateLoss()
            }
        }

        /**
         * 隐藏礼物面板
         */
        fun dismiss(
            manager: FragmentManager, fragment: Fragment? = manager.findFragmentByTag("GiftPanelFragment")
        ) {
            // The static launch arguments are reset even when no fragment is found to remove.
            reset() // 重置参数

            fragment ?: return // 防止空指针

            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        private fun reset() {
            micUserData = null
            needInteraction = false
            jumpToInteraction = false
            seqNo = 0
            giftId = 0
        }
    }
}
