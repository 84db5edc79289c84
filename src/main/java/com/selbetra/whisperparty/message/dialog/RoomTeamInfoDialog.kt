/*
 * Shows a bottom sheet with a team's name, avatar and member count, with links to the member list
 * and to clearing the chat history. The Team is handed over through a companion field that build
 * sets just before showing the dialog, and initView reads it when the view is set up. Clearing
 * history runs only after confirmation, then removes local and server records for the team session
 * and posts a ClearHistoryEvent on the default EventBus.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogTeamInfoBinding
import com.selbetra.whisperparty.message.event.ClearHistoryEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.TeamHelper
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import org.greenrobot.eventbus.EventBus

class RoomTeamInfoDialog : BaseDialog<DialogTeamInfoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_team_info
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        // The window size is set in onStart, once it exists: full width and 60% of screen height,
        // so a 2000 px screen gives 1200 px.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.6).toInt())
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        // This keeps a local copy of the shared companion field, so the views are filled from a
        // single read of it.
        val team = team
        binding.teamInfoBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                dismiss()
            }
        })

        team?.run {
            binding.teamInfoNike.text = name
            ImageLoadUtil.loadParamsImage(icon, binding.teamInfoAvatar, 50f)
            // The title shows memberCount minus one, so 5 shows 4; with 0 the layout's default
            // text stays.
            if (memberCount != 0) {
                binding.teamInfoMemberTitle.text = "群成员(${memberCount!! - 1})"
            }
            binding.teamInfoMember.clickWithTrigger {
                RoomTeamMemberDialog.build(childFragmentManager, id!!)
            }
            binding.teamInfoClean.clickWithTrigger {
                ClearHistoryDialog.build(parentFragmentManager, 1) {
                    // The callback's flag is true only when the user confirms; otherwise nothing
                    // is cleared.
                    if (it) {
                        IMMessageHelper.clearChattingHistory(id!!, SessionTypeEnum.Team)
                        TeamHelper.clearServerHistory(id!!, SessionTypeEnum.Team)
                        EventBus.getDefault().post(ClearHistoryEvent())
                        Toaster.show("聊天记录已清空")
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    companion object {
        private var team: Team? = null
        fun build(fragmentManager: FragmentManager, team: Team) {
            // The field keeps the last team passed in and is never reset here.
            this.team = team
            RoomTeamInfoDialog().show(fragmentManager, null)
        }
    }

}
