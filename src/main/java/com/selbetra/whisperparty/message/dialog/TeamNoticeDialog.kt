/*
 * Shows a centred dialog that displays a team notice. `show` stores the text in the companion, and
 * `initView` reads it. Empty text closes the dialog at once. The close button has an enlarged tap
 * area.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.DialogTeamNoticeBinding

class TeamNoticeDialog : BaseDialog<DialogTeamNoticeBinding>() {
    companion object {
        /**
         * Shared through the companion, so every instance shows the text passed to the most recent
         * `show` call.
         */
        private var noticeContent: String? = ""
        fun show(manager: FragmentManager, content: String? = "") {
            noticeContent = content
            TeamNoticeDialog().show(manager, null)
        }
    }

    override fun getGravity() = Gravity.CENTER

    override fun getLayoutId() = R.layout.dialog_team_notice

    override fun initView() {
        isFullHeight = true
        isFullWidth = true
        // `StringUtils.isEmpty` treats both null and "" as empty, so either value closes the
        // dialog.
        if (StringUtils.isEmpty(noticeContent)) {
            dismiss()
        }
        binding.teamNoticeContent.text = noticeContent
        //扩大关闭按钮的点击区域
        ClickUtils.expandClickArea(binding.teamNoticeClose, 100)
        binding.teamNoticeClose.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * This dialog has no data to observe, because all of its content is set in `initView`.
     */
    override fun initData() {
    }
}
