/*
 * Bottom-sheet dialog for choosing up to three topics for a moment, either from a paged topic list
 * or by typing one into TopicAddDialog. show stores the first page, the current selection and the
 * result callback in companion fields, which initView and initData then read. Chosen topics are
 * kept in mTopicSendList and mirrored in mTopicSendAdapter. The browse list gets further pages
 * from MomentVM.squareTopic through the observer in initData, with mPage holding the next page
 * number. Confirm passes the selection to the callback and dismisses.
 */
package com.selbetra.whisperparty.moment.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogMomentTopicBinding
import com.selbetra.whisperparty.moment.adapter.MomentTopicAdapter
import com.selbetra.whisperparty.moment.adapter.TopicSendAdapter
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import com.selbetra.whisperparty.moment.param.MomentTopicParam
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.hjq.toast.Toaster

class MomentTopicDialog : BaseDialog<DialogMomentTopicBinding>() {

    /**
     * This list is the selection that confirm returns. Every add or remove is applied both here
     * and to mTopicSendAdapter, so the two stay in the same order.
     */
    private val mTopicSendList = mutableListOf<MomentTopicParam>()
    private val mTopicSendAdapter = TopicSendAdapter(mutableListOf())
    private val mMomentTopicAdapter = MomentTopicAdapter(mutableListOf())

    // The first page is handed in by the caller, so paging starts at 2
    private var mPage = 2
    private val mMomentVm: MomentVM by viewModels()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_moment_topic

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        isFullWidth = true
        mTopicSendAdapter.addChildClickViewIds(R.id.topic_send_delete)
        // The adapter position is also used as the index into mTopicSendList, which only works
        // while both lists hold the same items in the same order.
        mTopicSendAdapter.setOnItemChildClickListener { _, _, position ->
            mTopicSendList.removeAt(position)
            mTopicSendAdapter.removeAt(position)
            binding.momentTopicNum.text = "已选话题 ${mTopicSendList.size}/3"
        }
        mMomentTopicAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SquareTopicItem
            // The limit is checked before the duplicate check, so a fourth tap shows the limit
            // toast even when the topic is a duplicate.
            if (mTopicSendList.size == 3) {
                Toaster.show("话题最多可以选择三个~")
                return@setOnItemClickListener
            }
            // Topics count as duplicates when their titles are equal.
            for (i in mTopicSendList) {
                if (item.title == i.title) {
                    Toaster.show("这个话题已经选择过了~")
                    return@setOnItemClickListener
                }
            }
            val sendData = MomentTopicParam()
            sendData.title = item.title
            mTopicSendList.add(sendData)
            mTopicSendAdapter.addData(sendData)
            mTopicSendAdapter.notifyDataSetChanged()
            binding.momentTopicNum.text = "已选话题 ${mTopicSendList.size}/3"
        }
        binding.momentTopicShowRv.adapter = mTopicSendAdapter
        binding.momentTopicRv.adapter = mMomentTopicAdapter
        binding.momentTopicSrl.setOnRefreshListener {
            // Setting mPage to 1 makes the observer replace the list instead of appending to it.
            mPage = 1
            mMomentVm.squareTopic(mPage, 20)
        }
        binding.momentTopicSrl.setOnLoadMoreListener {
            // This requests mPage as it stands. For example, after the handed-in first page mPage
            // is 2, and each non-empty result moves it on by one.
            mMomentVm.squareTopic(mPage, 20)
        }
        binding.momentTopicAdd.clickWithTrigger(1000) {
            if (mTopicSendList.size == 3) {
                Toaster.show("话题最多可以设置3个~")
                return@clickWithTrigger
            }
            // The three-topic limit is checked before the add dialog opens. The typed title is
            // then rejected if it matches any selected title.
            TopicAddDialog.show(childFragmentManager) {
                for (i in mTopicSendList) {
                    if (it == i.title) {
                        Toaster.show("不能添加选择过的话题~")
                        return@show
                    }
                }
                val sendData = MomentTopicParam(it)
                mTopicSendList.add(sendData)
                mTopicSendAdapter.addData(sendData)
                binding.momentTopicNum.text = "已选话题 ${mTopicSendList.size}/3"
            }
        }
        binding.momentTopicConfirm.clickWithTrigger(1000) {
            // The callback receives mTopicSendList itself.
            block?.invoke(mTopicSendList)
            dismiss()
        }
    }

    override fun initData() {
        selectList?.let {
            mTopicSendList.addAll(it)
            mTopicSendAdapter.setList(it)
            binding.momentTopicNum.text = "已选话题 ${mTopicSendList.size}/3"
        }
        // An empty first page turns off load-more and shows the empty view.
        if (CollectionUtils.isEmpty(firstPageTopic)) {
            binding.momentTopicSrl.setEnableLoadMore(false)
            mMomentTopicAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty_currency, null))
        }
        mMomentTopicAdapter.setList(firstPageTopic)
        mMomentVm.squareTopicData.observe(this) { list ->
            binding.momentTopicSrl.finishRefresh()
            binding.momentTopicSrl.finishLoadMore()
            // mPage goes up only after a non-empty result, so the next load-more asks again for a
            // page that came back empty.
            if (CollectionUtils.isNotEmpty(list)) {
                // Page 1 means a refresh, so the list is replaced, load-more is turned back on,
                // and any earlier end-of-list footer is removed.
                if (mPage == 1) {
                    binding.momentTopicSrl.setEnableLoadMore(true)
                    mMomentTopicAdapter.setList(list)
                    mMomentTopicAdapter.removeAllFooterView()
                } else {
                    mMomentTopicAdapter.addData(list!!)
                }
                mPage++
            } else {
                // An empty refresh clears the list and turns off load-more. An empty later page
                // adds the end-of-list footer instead.
                if (mPage == 1) {
                    binding.momentTopicSrl.setEnableLoadMore(false)
                    mMomentTopicAdapter.setList(mutableListOf())
                } else {
                    mMomentTopicAdapter.setFooterView(layoutInflater.inflate(R.layout.view_list_footer, null))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the stored callback so the companion does not keep the caller's lambda after
        // the dialog is gone.
        block = null
    }

    companion object {

        /**
         * These companion fields are shared by all instances, so each show call overwrites what
         * the previous one stored.
         */
        private var firstPageTopic: MutableList<SquareTopicItem>? = null
        private var selectList: MutableList<MomentTopicParam>? = null
        private var block: ((list: MutableList<MomentTopicParam>) -> Unit)? = null

        fun show(
            manager: FragmentManager,
            firstPageTopic: MutableList<SquareTopicItem>,
            selectList: MutableList<MomentTopicParam>?,
            block: (list: MutableList<MomentTopicParam>) -> Unit
        ) {
            this.firstPageTopic = firstPageTopic
            this.selectList = selectList
            this.block = block
            val dialog = MomentTopicDialog()
            dialog.show(manager, null)
        }
    }
}
