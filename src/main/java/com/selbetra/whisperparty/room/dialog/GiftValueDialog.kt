/*
 * Shows a full-screen list of gift-value rankings for one mic user, with pull-to-refresh and paged
 * loading. show() stores the user, the first page and a click callback in companion fields before
 * the dialog is created, and initView and initData read them from there. Every refresh or
 * load-more goes through BillboardVM.giftValueList, and its results come back through the
 * giftValueData observer, which uses mPage to decide whether to replace or append rows. If fewer
 * than three real rows are present, placeholder rows fill the list up to three and the card uses a
 * shorter height.
 */
package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.DialogGiftValueBinding
import com.selbetra.whisperparty.room.adapter.GiftValueAdapter
import com.selbetra.whisperparty.room.bean.GiftValueBean
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.BillboardVM

class GiftValueDialog : BaseDialog<DialogGiftValueBinding>() {


    /**
     * These values are static, so they outlive a single dialog and are replaced by the next show()
     * call. Only block is cleared when the view is destroyed.
     */
    companion object {
        private var roomMicInfo: RoomMicInfo? = null
        private var giftValueData: List<GiftValueBean> = ArrayList()
        private var block: ((accid: Long, target: String) -> Unit)? = null

        /**
         * The companion fields must be set before the instance is created, because initView and
         * initData read them instead of fragment arguments.
         */
        fun show(
            manager: FragmentManager,
            roomMicInfo: RoomMicInfo?,
            valueData: List<GiftValueBean>,
            block: ((accid: Long, target: String) -> Unit)
        ) {
            this.roomMicInfo = roomMicInfo
            giftValueData = valueData
            this.block = block
            GiftValueDialog().show(manager, null)
        }
    }

    // The first page comes in through show(), so loading more starts at page 2
    private var mPage = 2
    /**
     * The view model is scoped to this dialog, so its LiveData ends with the dialog.
     */
    private val viewModel: BillboardVM by viewModels()
    private val mAdapter = GiftValueAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.dialog_gift_value

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        isFullWidth = true
        isFullHeight = true

        binding.giftValueSrl.setOnRefreshListener {
            // Without a room id, no request is sent.
            val roomId = RoomManager.roomInitData?.roomId ?: return@setOnRefreshListener
            // Page 1 tells the observer to replace the list rather than append to it.
            mPage = 1
            viewModel.giftValueList(roomId, roomMicInfo?.getUserId(), mPage)
        }
        binding.giftValueSrl.setOnLoadMoreListener {
            val roomId = RoomManager.roomInitData?.roomId ?: return@setOnLoadMoreListener
            // mPage is the next page to fetch. The observer increments it only after a non-empty
            // result.
            viewModel.giftValueList(roomId, roomMicInfo?.getUserId(), mPage)
        }

        // Placeholder rows are built with nulls in their first twelve arguments. When a row's uid
        // is null, the callback is skipped, but the dialog still closes.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as GiftValueBean
            bean.uid?.apply {
                block?.invoke(this, bean.nick.toString())
            }
            dismiss()
        }
        binding.giftValueRv.adapter = mAdapter

        // Tapping the root view closes the dialog. No callback runs.
        binding.dialogRoot.setOnClickListener {
            dismiss()
        }

    }

    override fun initData() {
        // Nicks shorter than 7 characters are shown in full. Otherwise the first 7 characters are
        // kept and "..." is added, so a 7-character nick still gets the ellipsis.
        roomMicInfo?.userinfo?.nick?.let {
            if (it.length < 7) {
                binding.giftValueTitle.text = "${roomMicInfo?.userinfo?.nick}的真爱榜"
            } else {
                binding.giftValueTitle.text = "${roomMicInfo?.userinfo?.nick?.substring(0,7)}...的真爱榜"
            }
        }
        // The card height is a percent of the constraint parent. It is changed on this object and
        // then written back to the view.
        val dialogLp = binding.dialogContent.layoutParams as ConstraintLayout.LayoutParams
        // With no first page, three placeholder rows are shown and load-more is turned off,
        // because there is nothing to page after.
        if (CollectionUtils.isEmpty(giftValueData)) {
            mAdapter.addData(
                GiftValueBean(
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, "虚位以待"
                )
            )
            mAdapter.addData(
                GiftValueBean(
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, "虚位以待"
                )
            )
            mAdapter.addData(
                GiftValueBean(
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, "虚位以待"
                )
            )
            binding.giftValueSrl.setEnableLoadMore(false)
            dialogLp.matchConstraintPercentHeight = 0.35f
        } else {
            // In the non-empty case, load-more is left in whatever state it was already in.
            mAdapter.setList(giftValueData)
            // Rows are padded to three. For example, two entries get one placeholder and the 0.35
            // height, while three or more keep the real rows only and use 0.57.
            when(giftValueData.size){
                1->{
                    mAdapter.addData(
                        GiftValueBean(
                            null, null, null, null, null, null,
                            null, null, null, null, null, null, "虚位以待"
                        )
                    )
                    mAdapter.addData(
                        GiftValueBean(
                            null, null, null, null, null, null,
                            null, null, null, null, null, null, "虚位以待"
                        )
                    )
                    dialogLp.matchConstraintPercentHeight = 0.35f
                }
                2->{
                    mAdapter.addData(
                        GiftValueBean(
                            null, null, null, null, null, null,
                            null, null, null, null, null, null, "虚位以待"
                        )
                    )
                    dialogLp.matchConstraintPercentHeight = 0.35f
                }
                else->{
                    dialogLp.matchConstraintPercentHeight = 0.57f
                }
            }

        }

        // Reassigning layoutParams applies the new percent height.
        binding.dialogContent.layoutParams = dialogLp

        // Both spinners are stopped on every result, whichever action started the request.
        viewModel.giftValueData.observe(this) {
            binding.giftValueSrl.finishRefresh()
            binding.giftValueSrl.finishLoadMore()
            // mPage is only 1 after a pull-to-refresh, since its starting value is 2.
            if (mPage == 1) {
                when {
                    CollectionUtils.isNotEmpty(it) -> {
                        mAdapter.setList(it)
                        // This uses the same padding rule as the initial data. For example, a
                        // refresh returning one entry shows one real row plus two placeholders.
                        when(it.size){
                            1->{
                                mAdapter.addData(
                                    GiftValueBean(
                                        null, null, null, null, null, null,
                                        null, null, null, null, null, null, "虚位以待"
                                    )
                                )
                                mAdapter.addData(
                                    GiftValueBean(
                                        null, null, null, null, null, null,
                                        null, null, null, null, null, null, "虚位以待"
                                    )
                                )
                                dialogLp.matchConstraintPercentHeight = 0.35f
                            }
                            2->{
                                mAdapter.addData(
                                    GiftValueBean(
                                        null, null, null, null, null, null,
                                        null, null, null, null, null, null, "虚位以待"
                                    )
                                )
                                dialogLp.matchConstraintPercentHeight = 0.35f
                            }
                            else->{
                                dialogLp.matchConstraintPercentHeight = 0.57f
                            }
                        }
                        // After a non-empty first page, mPage becomes 2, so the next load-more
                        // asks for page 2, and paging is switched back on.
                        mPage++
                        binding.giftValueSrl.setEnableLoadMore(true)
                    }
                    else -> {
                        // An empty refresh clears the old rows before adding three placeholders.
                        mAdapter.setList(ArrayList())
                        mAdapter.addData(
                            GiftValueBean(
                                null, null, null, null, null, null,
                                null, null, null, null, null, null, "虚位以待"
                            )
                        )
                        mAdapter.addData(
                            GiftValueBean(
                                null, null, null, null, null, null,
                                null, null, null, null, null, null, "虚位以待"
                            )
                        )
                        mAdapter.addData(
                            GiftValueBean(
                                null, null, null, null, null, null,
                                null, null, null, null, null, null, "虚位以待"
                            )
                        )
                        binding.giftValueSrl.setEnableLoadMore(false)
                        dialogLp.matchConstraintPercentHeight = 0.35f
                    }
                }
                // The height is only re-applied on page-1 results. Appended pages keep the current
                // height.
                binding.dialogContent.layoutParams = dialogLp
            } else {
                // Later pages are appended without placeholders. A page that follows a padded
                // first page adds its rows after the placeholders already in the list.
                if (CollectionUtils.isNotEmpty(it)) {
                    mAdapter.addData(it)
                    mPage++
                } else {
                    // An empty page means there is no more data, so load-more stays off until the
                    // next refresh returns data.
                    binding.giftValueSrl.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the static callback stops it from keeping the caller's lambda alive after the
        // view is gone. roomMicInfo and giftValueData stay set until the next show().
        block = null
        super.onDestroyView()
    }
}
