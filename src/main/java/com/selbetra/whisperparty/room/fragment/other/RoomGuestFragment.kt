/*
 * Shows a paged ranking list for the current room, plus a panel with the viewing user's own entry
 * and card progress. Pull-to-refresh and load-more both call requestData, which asks BillboardVM
 * for page mPage of the room's list. Results come back through the roomGuestData observer. It
 * replaces the list on page 1 or appends on later pages, fills the user's panel from myRank, then
 * advances mPage. mPage is the only paging state, so each result is handled as whatever page mPage
 * holds when it arrives.
 */
package com.selbetra.whisperparty.room.fragment.other

import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.FragmentRoomGuestBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.adapter.RoomGuestAdapter
import com.selbetra.whisperparty.room.bean.RoomGuestBean
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.BillboardVM

/**
 * 客态榜
 */
class RoomGuestFragment : BaseFragment<FragmentRoomGuestBinding>() {
    private val vm: BillboardVM by viewModels()

    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and incremented once per
     * received result, so a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private var mPage = 1

    private val mAdapter = RoomGuestAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.fragment_room_guest

    override fun initView() {
        mAdapter.apply {
            addChildClickViewIds(R.id.item_guest_avatar)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as RoomGuestBean
                item.uid?.let {
                    // Rows with a null or 0 uid open no home page.
                    if (it == 0L) return@setOnItemClickListener
                    MeModuleProvider.startHomePage(requireContext(), it)
                }
            }
        }
        binding.roomGuestRv.adapter = mAdapter

        binding.roomGuestSrl.apply {
            setOnRefreshListener {
                mPage = 1
                requestData()
            }

            // Load-more leaves mPage alone and relies on the observer having already moved it past
            // the last page received.
            setOnLoadMoreListener {
                requestData()
            }
        }
    }

    override fun initData() {
        vm.roomGuestData.observe(this) {
            // Both finish calls run on every result, because one observer serves both refresh and
            // load-more.
            binding.roomGuestSrl.finishRefresh()
            binding.roomGuestSrl.finishLoadMore()
            // On page 1 the list is replaced rather than appended. A null or empty list gives
            // three placeholder rows, one real row gets two placeholders and two rows get one;
            // three or more rows are shown as they are.
            if (mPage == 1) {
                // 不足三条时用空位补齐
                if (CollectionUtils.isEmpty(it.list)) {
                    mAdapter.setList(arrayListOf<RoomGuestBean>().apply {
                        add(RoomGuestBean(nick = "虚位以待"))
                        add(RoomGuestBean(nick = "虚位以待"))
                        add(RoomGuestBean(nick = "虚位以待"))
                    })
                } else {
                    mAdapter.setList(it.list)
                    if (it.list?.size == 1) {
                        mAdapter.addData(RoomGuestBean(nick = "虚位以待"))
                        mAdapter.addData(RoomGuestBean(nick = "虚位以待"))
                    } else if (it.list?.size == 2) {
                        mAdapter.addData(RoomGuestBean(nick = "虚位以待"))
                    }
                }
            } else {
                // A null list on a later page leaves the adapter unchanged, but mPage still
                // advances below.
                it.list?.let { item ->
                    mAdapter.addData(item)
                }
            }

            // 填充数据
            it.myRank?.let { bean ->
                ">>>>>>>>>>>>>>>>>>>> 自己的贵宾卡数据$bean".loge()

                // 头像
                if (bean.avatar.toString().endsWith(".gif")) {
                    ImageLoadUtil.loadGif(bean.avatar, binding.roomGuestAvatar)
                } else {
                    // A null avatar also lands here, since Kotlin's toString on null gives "null",
                    // which does not end in .gif.
                    ImageLoadUtil.loadParamsImage(bean.avatar.toString(), binding.roomGuestAvatar, 48f)
                }
                // 昵称
                binding.roomGuestNike.text = bean.nick
                // 性别
                bean.gender?.let { gender -> ImageLoadUtil.loadImageSex(binding.roomGuestSex, gender) }
                // 贵宾卡
                if (StringUtils.isEmpty(bean.nextIcon) && StringUtils.isEmpty(bean.nextName)) {
                    // Empty nextIcon and nextName mean there is no next level to show, so only the
                    // current card image is displayed and the progress panel is hidden.
                    ImageLoadUtil.loadParamsImage(bean.smallImg.toString(), binding.roomGuestCard, 34f, 15f)
                    binding.roomGuestPlan.gone()
                    binding.roomGuestCard.visible()
                } else {
                    // 计划贵宾卡
                    ImageLoadUtil.loadParamsImage(bean.smallImg.toString(), binding.roomGuestPlanCard, 34f, 15f)
                    // nextSeq picks the progress bar drawable. Only 0 also shows
                    // roomGuestPlanCardNo, 1 to 4 each map to their own drawable, and any other
                    // value falls to the last drawable.
                    when (bean.nextSeq) {
                        0 -> {
                            binding.roomGuestPlanCardNo.visible()
                            binding.roomGuestPlanPb.progressDrawable = ResourceUtils.getDrawable(R.drawable.progress_bg_no)
                        }

                        1 -> {
                            binding.roomGuestPlanCardNo.gone()
                            binding.roomGuestPlanPb.progressDrawable = ResourceUtils.getDrawable(R.drawable.progress_bg_silver)
                        }

                        2 -> {
                            binding.roomGuestPlanCardNo.gone()
                            binding.roomGuestPlanPb.progressDrawable = ResourceUtils.getDrawable(R.drawable.progress_bg_golden)
                        }

                        3 -> {
                            binding.roomGuestPlanCardNo.gone()
                            binding.roomGuestPlanPb.progressDrawable = ResourceUtils.getDrawable(R.drawable.progress_bg_pt)
                        }

                        4 -> {
                            binding.roomGuestPlanCardNo.gone()
                            binding.roomGuestPlanPb.progressDrawable = ResourceUtils.getDrawable(R.drawable.progress_bg_diamond)
                        }

                        else -> {
                            binding.roomGuestPlanCardNo.gone()
                            binding.roomGuestPlanPb.progressDrawable = ResourceUtils.getDrawable(R.drawable.progress_bg_supreme)
                        }
                    }
                    // 进度
                    binding.roomGuestPlanPb.progress = bean.prevGapAmountPercent?.toInt() ?: 0
                    // The bar takes the truncated integer while the label keeps two decimals. For
                    // example, 45.678 gives a bar at 45 and the text "45.68%". A null percent sets
                    // the bar to 0.
                    binding.roomGuestPlanTv.text = "%.2f".format(bean.prevGapAmountPercent) + "%"
                    // 提示文案
                    SpanUtils.with(binding.roomGuestPlanShow)
                        .append("距 ")
                        .append(bean.nextName.toString())
                        .setForegroundColor(ColorUtils.getColor(R.color.c_fed732))
                        .append(" 还差 ")
                        .append(bean.prevGapAmount.toString())
                        .setForegroundColor(ColorUtils.getColor(R.color.c_fed732))
                        .append(" 财富值")
                        .create()
                    // The plan panel and the plain card view are switched as a pair, so one of
                    // them is visible once myRank is applied. A null myRank changes neither.
                    binding.roomGuestPlan.visible()
                    binding.roomGuestCard.gone()
                }
            }

            // Incremented after every result, including an empty one, so the next load-more asks
            // for the following page.
            mPage++
        }

        // First request, made with mPage at 1.
        requestData()
    }

    private fun requestData() {
        // Without room init data, the request is sent with roomId 0.
        vm.getRoomGuestList(RoomManager.roomInitData?.roomId ?: 0L, mPage)
    }

}
