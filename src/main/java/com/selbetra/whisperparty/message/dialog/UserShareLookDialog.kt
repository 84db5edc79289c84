/*
 * Shows a centered, full-width dialog that lists, page by page, the users who viewed a message,
 * with data coming from MessageVM. The companion's show stores the message id in a static field
 * and then creates the dialog, so the id is set before initView reads it. initView wires refresh
 * and load-more to getChatClickPage with the current page. initData observes userClickData and
 * replaces the list, appends to it or adds an end footer, moving mPage forward after each
 * non-empty page.
 */
package com.selbetra.whisperparty.message.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.DialogUserShareLookBinding
import com.selbetra.whisperparty.message.adapter.UserShareLookAdapter
import com.selbetra.whisperparty.message.vm.MessageVM

class UserShareLookDialog : BaseDialog<DialogUserShareLookBinding>() {

    companion object {

        /**
         * Kept in the companion, so every instance reads the id from the latest show call.
         */
        private var msgId = 0L
        fun show(fragmentManager: FragmentManager, msgId: Long) {
            this.msgId = msgId
            val instance = UserShareLookDialog()
            instance.show(fragmentManager, null)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_share_look
    }

    private val vm: MessageVM by viewModels()
    private var mPage = 1
    private val mAdapter: UserShareLookAdapter = UserShareLookAdapter(mutableListOf())

    @SuppressLint("SetTextI18n")
    override fun initView() {
        isFullWidth = true
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        // A zero id means no message was given, so the dialog closes right away.
        if (msgId == 0L) {
            dismiss()
        }
        // Grows the close button's touch area by 100 so it is easier to hit.
        ClickUtils.expandClickArea(binding.userShareClose, 100)
        binding.userShareClose.clickWithTrigger {
            dismiss()
        }

        binding.userShareSrl.setOnRefreshListener {
            // A refresh restarts at page 1, so the observer replaces the list rather than
            // appending to it.
            mPage = 1
            vm.getChatClickPage(msgId, mPage)
        }
        binding.userShareSrl.setOnLoadMoreListener {
            // Sends mPage unchanged, because the observer already moved it past the last page it
            // loaded.
            vm.getChatClickPage(msgId, mPage)
        }
        vm.getChatClickPage(msgId, mPage)
        binding.userShareRv.adapter = mAdapter
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initData() {
        vm.userClickData.observe(this, {
            // Both indicators are stopped on every result, whichever one started the request.
            binding.userShareSrl.finishRefresh()
            binding.userShareSrl.finishLoadMore()
            if (it != null) {
                binding.userShareTitle.text = "有谁看过(${it.totalNum})"
                if (CollectionUtils.isNotEmpty(it.list)) {
                    binding.userShareEmpty.gone()
                    if (mPage == 1) {
                        binding.userShareTop.visible()
                        mAdapter.setList(it.list)
                        mAdapter.removeAllFooterView()
                    } else {
                        mAdapter.addData(it.list)
                    }
                    // Moves forward only after a non-empty page. For example, once page 1 arrives
                    // mPage is 2, so the next load-more fetches page 2.
                    mPage++
                } else {
                    // An empty first page shows the empty view, while an empty later page means
                    // the list has ended.
                    if (mPage == 1) {
                        binding.userShareTop.gone()
                        binding.userShareEmpty.visible()
                        mAdapter.setList(mutableListOf())
                    } else {
                        // No more pages: show the end-of-list footer
                        val footerView = layoutInflater.inflate(R.layout.view_list_footer, null)
                        mAdapter.setFooterView(footerView)
                    }
                }
            }
        })
    }

}
