/*
 * Shows the settings screen for a one-to-one chat, opened through start with the peer's avatar,
 * nickname and numeric uid as intent extras. initCreate reads those extras, fills the header, then
 * wires the rows: pinning and muting go through SessionHelper and IMMessageHelper behind XPopup
 * confirmations. Blacklist changes go through P2PVM, whose LiveData results update the label, and
 * clearing history wipes local and server records. The recent contact looked up once at startup is
 * shared by the pin and mute handlers, and successful mute and clear actions post EventBus events.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityP2pInfoBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.dialog.ClearHistoryDialog
import com.selbetra.whisperparty.message.event.ClearHistoryEvent
import com.selbetra.whisperparty.message.event.SessionRefreshEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.LOCAL_MUTE
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.vm.P2PVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.greenrobot.eventbus.EventBus

class P2PInfoActivity : BaseActivity<ActivityP2pInfoBinding>() {

    /**
     * Scoped to this activity by viewModels; addBlack and removeBlack report back through the two
     * LiveData observed at the end of initCreate.
     */
    private val vm: P2PVM by viewModels()

    companion object {

        private const val P2P_INFO_UID = "P2P_INFO_UID"

        private const val P2P_INFO_NIKE = "P2P_INFO_NIKE"

        private const val P2P_INFO_AVATAR = "P2P_INFO_AVATAR"

        // The uid is stored as a Long, so initCreate reads it with getLongExtra, where 0 doubles
        // as the missing-value default.
        fun start(context: Context, avatar: String, nick: String, uid: Long){
            val intent = Intent(context, P2PInfoActivity::class.java)
            intent.putExtra(P2P_INFO_AVATAR, avatar)
            intent.putExtra(P2P_INFO_NIKE, nick)
            intent.putExtra(P2P_INFO_UID, uid)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_p2p_info

    override fun initCreate() {
        ImmersionBar.with(this).apply {
            titleBar(binding.p2pInfoBar)
            statusBarDarkFont(true)
        }.init()

        binding.p2pInfoBar.setOnTitleBarListener(object: OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Since 0 is the default passed here, a uid of 0 means the extra was absent, and that case
        // calls finish.
        val currentUid = intent.getLongExtra(P2P_INFO_UID, 0)
        val currentNick = intent.getStringExtra(P2P_INFO_NIKE)
        val currentAvatar = intent.getStringExtra(P2P_INFO_AVATAR)
        if (currentUid == 0L){
            finish()
        }

        // Calling toString on a null extra yields the text null, so a missing avatar or nickname
        // reaches the loader and label as that word instead of throwing.
        ImageLoadUtil.loadParamsImage(currentAvatar.toString(), binding.p2pInfoAvatar, 50f)
        binding.p2pInfoNike.text = "${currentNick}"

        binding.p2pInfoHome.clickWithTrigger {
            MeModuleProvider.startHomePage(this, currentUid)
        }

        // This lookup runs only once, and the pin and mute closures below capture its result, so a
        // contact created after the screen opens is not seen by them.
        val recentContact = SessionHelper.queryRecentContact(currentUid.toString(), SessionTypeEnum.P2P)

        //置顶会话状态
        binding.p2pInfoTop.isOpened = false
        // The switch starts off and is turned on if any pinned session id equals the uid as a
        // string.
        for (result in SessionHelper.queryStickTopSessionBlock()) {
            if (result.sessionId == currentUid.toString()){
                binding.p2pInfoTop.isOpened = true
            }
        }
        binding.p2pInfoTop.clickWithTrigger {
            // The branch follows the switch value at click time, read as the state the user asks
            // for: on asks to pin, off asks to unpin, and each cancel button puts the switch back
            // to the opposite value.
            if (binding.p2pInfoTop.isOpened){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "是否置顶？", "取消", "确定", {
                        SessionHelper.addStickTopSession(currentUid.toString(), SessionTypeEnum.P2P)
                        Toaster.show("置顶成功")
                    }, {
                        binding.p2pInfoTop.isOpened = false
                    }, false, R.layout.popup_confirm)
                    .show()
            }else{
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "是否取消置顶？", "取消", "确定", {
                        // Unpinning is skipped when no recent contact was found, while the pin
                        // call above runs without that check.
                        if (recentContact != null){
                            SessionHelper.removeStickTopSession(currentUid.toString(), SessionTypeEnum.P2P)
                        }
                    }, {
                        binding.p2pInfoTop.isOpened = true
                    }, false, R.layout.popup_confirm)
                    .show()
            }
        }

        // a contact tagged 10000001 is shown as muted
        binding.p2pInfoMute.isOpened = recentContact != null && recentContact.tag == LOCAL_MUTE
        binding.p2pInfoMute.clickWithTrigger {
            if (binding.p2pInfoMute.isOpened){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "是否设置免打扰？", "取消", "确定", {
                        // With no recent contact there is nothing to mute, so the switch goes back
                        // off, as it also does when the setMute callback reports failure.
                        if (recentContact != null){
                            IMMessageHelper.setMute(recentContact) { state, code ->
                                if (state){
                                    EventBus.getDefault().post(SessionRefreshEvent())
                                } else binding.p2pInfoMute.isOpened = false
                            }
                        } else binding.p2pInfoMute.isOpened = false
                    }, {
                        binding.p2pInfoMute.isOpened = false
                    }, false, R.layout.popup_confirm)
                    .show()
            }else{
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "是否取消免打扰？", "取消", "确定", {
                        if (recentContact != null){
                            // Only success is handled here; on failure the switch stays off.
                            IMMessageHelper.removeMute(recentContact) { state, code ->
                                if (state){
                                    EventBus.getDefault().post(SessionRefreshEvent())
                                }
                            }
                        }
                    }, {
                        binding.p2pInfoMute.isOpened = true
                    }, false, R.layout.popup_confirm)
                    .show()
            }
        }

        // The label reflects the blacklist state at startup, while the click handler queries it
        // again so each tap opens the dialog matching the current state.
        if (IMMessageHelper.isInBlackList(currentUid.toString())){
            binding.p2pInfoBlackTip.text = "移除黑名单"
        }else{
            binding.p2pInfoBlackTip.text = "加入黑名单"
        }
        binding.p2pInfoBlackSet.clickWithTrigger {
            if (IMMessageHelper.isInBlackList(currentUid.toString())){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("确定移除黑名单？", "移除后你将正常收到对方信息", "取消", "确定", {
                        vm.removeBlack(currentUid)
                    }, {

                    }, false, R.layout.popup_confirm)
                    .show()
            }else{
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("确定加入黑名单？", "加入后你将不再收到对方信息", "取消", "确定", {
                        vm.addBlack(currentUid)
                    }, {

                    }, false, R.layout.popup_confirm)
                    .show()
            }
        }

        binding.p2pInfoReport.clickWithTrigger {
            // The report target is given by uid, nickname and avatar strings plus the fixed
            // argument 3.
            MeModuleProvider.startReport(this, currentUid, currentNick.toString(), currentAvatar.toString(), 3)
        }

        binding.p2pInfoClean.clickWithTrigger {
            ClearHistoryDialog.build(this.supportFragmentManager){
                if (it){
                    // Local history and the server copy are both requested for clearing before
                    // ClearHistoryEvent is posted.
                    IMMessageHelper.clearChattingHistory(currentUid.toString(), SessionTypeEnum.P2P)
                    IMMessageHelper.clearP2PServerHistory(currentUid.toString())
                    EventBus.getDefault().post(ClearHistoryEvent())
                    Toaster.show("聊天记录已清空")
                }
            }
        }

        // Only a true result changes the label and shows a toast; false leaves the screen
        // unchanged.
        vm.addBlackLiveData.observe(this){
            if (it){
                binding.p2pInfoBlackTip.text = "移除黑名单"
                Toaster.show("已将对方加入黑名单")
            }
        }

        vm.removeBlackLiveData.observe(this){
            if (it){
                binding.p2pInfoBlackTip.text = "加入黑名单"
                Toaster.show("已将对方移除黑名单")
            }
        }

    }
}
