/*
 * Shows a paged list of moment notices for the action types given in the arguments, and lets the
 * user reply to a notice inline using the soft keyboard or an emoji panel. install stores the
 * types, and initView reads them, requests pages of 10 from MomentVM.momentMsgList and wires
 * refresh and load-more. The noticeMsgData observer in initData fills the adapter and advances
 * mPage. Tapping a reply control copies that notice's ids into mMomentId, mRootTargetId and
 * mCommentId, which the send button later passes to commentToComment. mInputState records whether
 * the keyboard, the emoji panel or neither is open, and every switch closes the current one before
 * opening the other.
 */
package com.selbetra.whisperparty.moment.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.base.BaseFragment
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.weight.emote.IEmojiSelectedListener
import com.selbetra.whisperparty.base.weight.emote.InputState
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.databinding.FragmentNoticeBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.adapter.NoticeAdapter
import com.selbetra.whisperparty.moment.bean.MomentMsgPageBean
import com.selbetra.whisperparty.moment.vm.MomentVM
import com.hjq.toast.Toaster

/**
 * This key has the same value as the literal "NOTICE_TYPE" that install and initView use.
 */
const val NOTICE_TYPE = "NOTICE_TYPE"

class NoticeFragment : BaseFragment<FragmentNoticeBinding>() {

    companion object {
        fun install(actionTypes: String): NoticeFragment {
            val noticeFragment = NoticeFragment()
            val bundle = Bundle()
            // The caller's types string, for example "1,2", is later handed both to the adapter
            // and to every list request.
            bundle.putString("NOTICE_TYPE", actionTypes)
            noticeFragment.arguments = bundle
            return noticeFragment
        }
    }

    //来源用户记录id, 来源动态id, 来源用户上一级id
    private var mCommentId: Long = 0L
    /**
     * A value of 0 means no reply target has been chosen yet, and the send button does nothing in
     * that state.
     */
    private var mMomentId: Long = 0L
    private var mRootTargetId: Long = 0L

    private var mPage: Int = 1
    private var mNoticeCommentAdapter: NoticeAdapter = NoticeAdapter(arrayListOf())
    private val momentVm: MomentVM by viewModels()
    private var mInputState = InputState.none
    /**
     * This stays "1,2" when there are no arguments. In that case no list is requested, but
     * onResume still clears unread counts for this value.
     */
    private var actionTypes: String = "1,2"

    override fun getLayoutId(): Int {
        return com.selbetra.whisperparty.R.layout.fragment_notice
    }

    override fun initView() {
        initEmoji()
        val emptyView = layoutInflater.inflate(com.selbetra.whisperparty.R.layout.view_empty_currency, null)
        mNoticeCommentAdapter.setEmptyView(emptyView)
        mNoticeCommentAdapter.isUseEmpty = false

        mNoticeCommentAdapter.addChildClickViewIds(
            com.selbetra.whisperparty.R.id.notice_reply,
            com.selbetra.whisperparty.R.id.notice_head
        )
        // Only notice_reply and notice_head were registered above, so these are the only view ids
        // this listener receives.
        mNoticeCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val momentMsgPageBean = adapter.data[position] as MomentMsgPageBean
            if (view.id == com.selbetra.whisperparty.R.id.notice_reply) {
                // These ids stay set after the reply bar is hidden, until another reply tap
                // overwrites them.
                mMomentId = momentMsgPageBean.momentId
                mRootTargetId = momentMsgPageBean.rootTargetId
                mCommentId = momentMsgPageBean.targetId
                binding.noticeCommentCl.visible()
                binding.noticeCommentEt.hint = "回复 ${momentMsgPageBean.nick}"
                binding.noticeCommentEt.requestFocus()
                KeyboardUtils.showSoftInput(binding.noticeCommentEt)
            } else if (view.id == com.selbetra.whisperparty.R.id.notice_head) {
                MeModuleProvider.startHomePage(requireContext(), momentMsgPageBean.fromUid)
            }
        }
        mNoticeCommentAdapter.setOnItemClickListener { adapter, _, position ->
            val momentMsgPageBean = adapter.data[position] as MomentMsgPageBean
            // Notices with no moment ignore taps. A moment whose privacy is 4 shows a toast
            // instead of opening the details screen.
            if (momentMsgPageBean.moment != null) {
                if (momentMsgPageBean.moment.privacy == 4) {
                    Toaster.show("该动态已被隐藏")
                } else {
                    MomentDetailsActivity.start(requireContext(), momentMsgPageBean.momentId, position)
                }
            }
        }
        binding.noticeRv.adapter = mNoticeCommentAdapter
        binding.noticeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical movement (non-zero dy) clears the text and hint, hides the reply
                // bar and closes the keyboard.
                if (dy < 0 || dy > 0) {
                    binding.noticeCommentEt.hint = ""
                    binding.noticeCommentEt.setText("")
                    binding.noticeCommentCl.gone()
                    KeyboardUtils.hideSoftInput(binding.noticeCommentEt)
                }
            }
        })

        // The listener returns false, so the EditText still handles the touch itself (focus,
        // cursor) after switchInput runs.
        binding.noticeCommentEt.setOnTouchListener { _, paramMotionEvent ->
            when (paramMotionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    switchInput()
                }
            }
            false
        }
        binding.noticeCommentEt.addTextChangedListener(object : TextWatcher {

            // These fields hold the range from the latest onTextChanged, which afterTextChanged
            // passes to MessageUtil.replaceEmoticons. For example, typing 3 characters at index 5
            // passes start 5 and count 3.
            private var start: Int = 0
            private var count: Int = 0

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun afterTextChanged(s: Editable) {
                MessageUtil.replaceEmoticons(requireContext(), s, start, count)
                // The send button is visible only while the field holds some text.
                if (s.toString().isNotEmpty()) {
                    binding.noticeCommentSend.visible()
                } else {
                    binding.noticeCommentSend.gone()
                }
            }
        })

        binding.noticeCommentEmoji.clickWithTrigger {
            switchEmoji()
        }

        binding.noticeCommentSend.clickWithTrigger(1000) {
            val commentText = binding.noticeCommentEt.text.toString()
            if (StringUtils.isEmpty(commentText)) {
                Toaster.show("回复内容不能为空~")
                return@clickWithTrigger
            }
            // Text made only of whitespace, such as "   ", passes the first check but fails this
            // one, and shows the same toast.
            if (StringUtils.isTrimEmpty(commentText)) {
                Toaster.show("回复内容不能为空~")
                return@clickWithTrigger
            }
            // mMomentId is non-zero only after a notice_reply tap. The bar is cleared and the
            // success toast is shown as soon as the request is issued.
            if (mMomentId != 0L) {
                momentVm.commentToComment(mRootTargetId, mCommentId, mMomentId, commentText)
                //隐藏键盘
                binding.noticeCommentEt.hint = ""
                binding.noticeCommentEt.setText("")
                binding.noticeCommentCl.gone()
                KeyboardUtils.hideSoftInput(binding.noticeCommentEt)
                Toaster.show("回复成功")
            }
        }

        // The first request and the refresh and load-more listeners are installed only when
        // arguments exist.
        arguments?.let {
            actionTypes = it.getString("NOTICE_TYPE", "1,2")
            mNoticeCommentAdapter.actionTypes = actionTypes
            //读取动态消息
            momentVm.momentMsgList(actionTypes, mPage, 10)
            binding.noticeSrl.setOnRefreshListener {
                //刷新
                mPage = 1
                momentVm.momentMsgList(actionTypes, mPage, 10)
            }
            binding.noticeSrl.setOnLoadMoreListener {
                //加载更多
                momentVm.momentMsgList(actionTypes, mPage, 10)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so unread counts for these types are
        // cleared each time the page is shown again.
        if (!StringUtils.isEmpty(actionTypes)) {
            //清空未读数量
            momentVm.momentMsgClean(actionTypes)
        }
    }

    override fun initData() {
        // A single footer is inflated once and its label set once. The same view is reused
        // whenever an empty later page arrives.
        val bottomView = layoutInflater.inflate(com.selbetra.whisperparty.R.layout.view_list_footer, null)
        val footTv: TextView = bottomView.findViewById(com.selbetra.whisperparty.R.id.foot_tv)
        footTv.text = "- 已经到底了 -"
        momentVm.noticeMsgData.observe(this) {
            binding.noticeSrl.finishRefresh()
            binding.noticeSrl.finishLoadMore()
            // boundId is copied to the adapter on every emission, before the list itself changes.
            mNoticeCommentAdapter.boundId = it.boundId
            // An empty first page shows the placeholder and disables load-more, while an empty
            // later page only adds the end footer. A non-empty first page replaces the list,
            // re-enables load-more and removes the footer, and a later page is appended. mPage
            // advances only for non-empty pages.
            if (CollectionUtils.isEmpty(it.momentMsgPageResps)) {
                if (mPage == 1) {
                    mNoticeCommentAdapter.isUseEmpty = true
                    mNoticeCommentAdapter.setList(arrayListOf())
                    binding.noticeSrl.setEnableLoadMore(false)
                } else {
                    mNoticeCommentAdapter.setFooterView(bottomView)
                }
            } else {
                if (mPage == 1) {
                    mNoticeCommentAdapter.setList(it.momentMsgPageResps)
                    binding.noticeSrl.setEnableLoadMore(true)
                    mNoticeCommentAdapter.removeAllFooterView()
                } else {
                    mNoticeCommentAdapter.addData(it.momentMsgPageResps)
                }
                mPage++
            }
        }
    }

    /**
     * 键盘表情切换
     */
    private fun switchEmoji() {
        // When the panel is already open, it is closed and the state returns to none. Otherwise
        // the panel opens first, hideCurrentInput then closes the keyboard if it was up, and only
        // after that does the state become emoji.
        if (mInputState == InputState.emoji) {
            emojiShow(false)
            mInputState = InputState.none
        } else {
            emojiShow(true)
            hideCurrentInput()
            mInputState = InputState.emoji
        }
    }

    /**
     * 键盘输入切换
     */
    private fun switchInput() {
        // When the keyboard is already the active input, nothing is redone.
        if (mInputState == InputState.input) {
            return
        }
        hideCurrentInput()
        showKeyboard()
        mInputState = InputState.input
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        binding.noticeCommentEt.requestFocus()
        binding.noticeCommentEt.setSelection(binding.noticeCommentEt.text.length)
        KeyboardUtils.showSoftInput(binding.noticeCommentEt)
    }

    /**
     * 隐藏
     */
    private fun hideCurrentInput() {
        // In the none state there is nothing to close.
        when (mInputState) {
            InputState.input -> {
                KeyboardUtils.hideSoftInput(binding.noticeCommentEt)
            }
            InputState.emoji -> {
                emojiShow(false)
            }
            else -> {

            }

        }
    }

    /**
     * emoji 隐藏显示
     */
    private fun emojiShow(show: Boolean) {
        if (show) {
            // Opening the panel first closes the soft keyboard, so the two are not shown together.
            KeyboardUtils.hideSoftInput(binding.noticeEmojiView)
        }
        binding.noticeEmojiView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 初始化表情
     */
    private fun initEmoji() {
        binding.noticeEmojiView.setEmojiListener(object : IEmojiSelectedListener {

            override fun onEmojiSelected(key: String) {
                val mEditable = binding.noticeCommentEt.text
                // "/DEL" sends a single key-down DEL event, so the field deletes the same way a
                // keyboard backspace would.
                if (key == "/DEL") {
                    binding.noticeCommentEt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    val start: Int = binding.noticeCommentEt.selectionStart
                    val end: Int = binding.noticeCommentEt.selectionEnd
                    // A negative selection index is clamped to 0. With start and end both -1, the
                    // key is inserted at index 0. With start 3 and end 7, the four selected
                    // characters are replaced by the key.
                    val clampedStart = if (start < 0) 0 else start
                    mEditable.replace(clampedStart, if (end < 0) 0 else end, key)
                }
            }

            override fun onEmojiSendClick() {

            }
        })
    }

}
