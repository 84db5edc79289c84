/*
 * Shows a group's settings screen for a Team handed over in the launching intent: its name, icon
 * and member count, an entry to the member list, and an entry to clear the chat history.
 * initCreate reads the Team once; if none can be read, the screen shows only the title bar, whose
 * back button closes it. Clearing asks for confirmation in a ClearHistoryDialog, then clears the
 * local and server history for the team session and posts a ClearHistoryEvent on the default
 * EventBus.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityTeamSettingBinding
import com.selbetra.whisperparty.message.dialog.ClearHistoryDialog
import com.selbetra.whisperparty.message.event.ClearHistoryEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.TeamHelper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import org.greenrobot.eventbus.EventBus

class TeamInfoActivity : BaseActivity<ActivityTeamSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_team_setting
    }

    override fun initCreate() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.teamInfoBar).statusBarDarkFont(true)
        immersionBar.init()
        binding.teamInfoBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // From Android 13 (TIRAMISU) the typed getSerializableExtra overload is used; older
        // versions use the untyped call with a safe cast, so an extra of another type gives null.
        val mTeam: Team? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(TEAM_INFO, Team::class.java)
        } else {
            intent.getSerializableExtra(TEAM_INFO) as? Team
        }
        // With no Team, no views are filled and neither the member nor the clear click handler is
        // set.
        if (mTeam != null) {
            binding.teamInfoNike.text = mTeam.name
            ImageLoadUtil.loadParamsImage(mTeam.icon, binding.teamInfoAvatar, 50f)
            // The title shows memberCount minus one, so memberCount 5 gives 群成员(4); a count of 0
            // keeps the layout's own title instead of showing -1.
            if (mTeam.memberCount != 0) {
                binding.teamInfoMemberTitle.text = "群成员(${mTeam.memberCount-1})"
            }
            binding.teamInfoMember.clickWithTrigger {
                TeamMemberActivity.start(this,mTeam.id.toString())
            }
            binding.teamInfoClean.clickWithTrigger {
                // The callback gets the user's choice, and nothing is cleared unless isClean is
                // true.
                ClearHistoryDialog.build(
                    supportFragmentManager,
                    1
                ) { isClean ->
                    if (isClean) {
                        IMMessageHelper.clearChattingHistory(
                            mTeam.id.toString(),
                            SessionTypeEnum.Team
                        )
                        TeamHelper.clearServerHistory(
                            mTeam.id.toString(),
                            SessionTypeEnum.Team
                        )
                        // The event and the toast follow the two clear calls directly, without
                        // checking what either call returned.
                        EventBus.getDefault().post(ClearHistoryEvent())
                        Toaster.show("聊天记录已清空")
                    }
                }
            }
        }
    }

    companion object {
        private const val TEAM_INFO = "TEAM_INFO"
        /**
         * Puts the Team into the intent extras under TEAM_INFO, the key initCreate reads it back
         * from.
         */
        fun start(context: Context, team: Team) {
            val starter = Intent(context, TeamInfoActivity::class.java)
            starter.putExtra(TEAM_INFO, team)
            context.startActivity(starter)
        }
    }
}
