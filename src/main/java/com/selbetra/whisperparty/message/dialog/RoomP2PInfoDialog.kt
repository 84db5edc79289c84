/*
 * Shows a bottom sheet of settings for one private chat partner: avatar and nickname, a link to
 * their home page, pin-to-top, mute, blacklist, report and clear history. build stores the user in
 * a companion field and shows a new instance, so the user must be set before initView reads it.
 * initView takes the starting switch states from SessionHelper and IMMessageHelper and asks for
 * confirmation through an XPopup dialog before each change. Blacklist changes go through P2PVM and
 * come back as LiveData that updates the label. Mute and history changes post EventBus events for
 * other screens to pick up.
 */
package com.selbetra.whisperparty.message.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityP2pInfoRoomBinding
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.event.ClearHistoryEvent
import com.selbetra.whisperparty.message.event.SessionRefreshEvent
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.LOCAL_MUTE
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.vm.P2PVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.greenrobot.eventbus.EventBus

class RoomP2PInfoDialog : BaseDialog<ActivityP2pInfoRoomBinding>() {
    companion object {
        /**
         * Static, so only one user can be held at a time. A second build() before the first dialog
         * is destroyed overwrites it.
         */
        private var formUser: MessageUserBean? = null


        /**
         * The field is set before show() so that initView on the new instance finds the user. The
         * fragment is shown with a null tag.
         */
        fun build(fragmentManager: FragmentManager, formUser: MessageUserBean) {
            Companion.formUser = formUser
            RoomP2PInfoDialog().show(fragmentManager, null)
        }
    }

    /**
     * The view model is scoped to this dialog by viewModels(). It runs the add and remove
     * blacklist calls and reports each result through its LiveData.
     */
    private val vm by viewModels<P2PVM>()


    override fun getLayoutId() = R.layout.activity_p2p_info_room


    override fun getGravity() = Gravity.BOTTOM

    /**
     * The window exists by onStart, so the animation and size are applied here. The height is 60%
     * of the screen, truncated by toInt: a 2400 px screen gives 1440 px.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.6).toInt()
        )
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)


        binding.p2pInfoBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()

            }

        })

        // All user-dependent setup and every action handler are inside this block. If no user was
        // stored, the sheet shows only the title bar and the blacklist observers.
        formUser?.let { it ->
            ImageLoadUtil.loadParamsImage(
                it.avatar.toString(),
                binding.p2pInfoAvatar,
                50f
            )
            binding.p2pInfoNike.text = it.nick.toString()

            // If uid is null, tapping does nothing.
            binding.p2pInfoHome.clickWithTrigger { _ ->
                it.uid?.let { uid ->
                    MeModuleProvider.startHomePage(
                        requireContext(),
                        uid
                    )
                }
            }
            // The recent contact is queried once, here, and the mute handlers below reuse this
            // same captured value. It may be null when there has been no conversation with this
            // user.
            val session = SessionHelper.queryRecentContact(
                it.uid.toString(),
                SessionTypeEnum.P2P
            )


            // The switch starts off and is turned on if any pinned session's id matches the uid.
            // The loop does not stop early, so repeated matches only set it on again.
            binding.p2pInfoTop.setOpened(false)
            SessionHelper.queryStickTopSessionBlock().forEach { stickTopInfo ->
                if (stickTopInfo.sessionId == it.uid.toString()) {
                    binding.p2pInfoTop.setOpened(true)

                }
            }
            // The branch follows the switch's current state: opened means the user is asking to
            // pin. Cancelling in either branch puts the switch back to its other state.
            binding.p2pInfoTop.clickWithTrigger { _ ->
                if (binding.p2pInfoTop.isOpened) {

                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "是否置顶？", "取消", "确定",
                            OnConfirmListener {
                                SessionHelper.addStickTopSession(
                                    it.uid.toString(),
                                    SessionTypeEnum.P2P
                                )
                                // The toast is shown only after pinning; unpinning shows none.
                                Toaster.show("置顶成功")

                            }, {
                                binding.p2pInfoTop.setOpened(false)
                            }, false, R.layout.popup_confirm
                        )
                        .show()
                } else {

                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "是否取消置顶？", "取消", "确定",
                            OnConfirmListener {
                                SessionHelper.removeStickTopSession(
                                    it.uid.toString(),
                                    SessionTypeEnum.P2P
                                )
                            }, {
                                binding.p2pInfoTop.setOpened(true)
                            }, false, R.layout.popup_confirm
                        )
                        .show()
                }


            }


            // tag 10000001 marks a muted session
            binding.p2pInfoMute.setOpened(
                session != null && session.tag == LOCAL_MUTE
            )
            // Turning mute on needs a recent contact. On success, SessionRefreshEvent is posted so
            // session lists can reload; if the callback reports failure, the switch goes back to
            // off.
            binding.p2pInfoMute.clickWithTrigger {
                if (binding.p2pInfoMute.isOpened) {

                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "是否设置免打扰？", "取消", "确定",
                            OnConfirmListener {
                                // With no recent contact for this user, nothing can be muted, so
                                // the switch is turned back off and no event is posted.
                                if (session == null) binding.p2pInfoMute.setOpened(false)
                                session?.let { it1 ->
                                    IMMessageHelper.setMute(it1) { status, _ ->
                                        if (status) {
                                            EventBus.getDefault().post(SessionRefreshEvent())
                                        } else {
                                            binding.p2pInfoMute.setOpened(false)
                                        }

                                    }
                                }

                            }, {
                                binding.p2pInfoMute.setOpened(false)
                            }, false, R.layout.popup_confirm
                        )
                        .show()
                } else {

                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "是否取消免打扰？", "取消", "确定",
                            OnConfirmListener {
                                // If there is no recent contact, nothing is called and the switch
                                // stays off. A failed removal also leaves the switch off; only
                                // success posts the refresh event.
                                session?.let { it1 ->
                                    IMMessageHelper.removeMute(it1) { status, _ ->
                                        if (status) {
                                            EventBus.getDefault().post(SessionRefreshEvent())
                                        }

                                    }
                                }


                            }, {
                                binding.p2pInfoMute.setOpened(true)
                            }, false, R.layout.popup_confirm
                        )
                        .show()
                }


            }

            // The label is set once from the current blacklist state. After that it changes only
            // through the LiveData observers at the end of initView.
            if (IMMessageHelper.isInBlackList(it.uid.toString())) {
                binding.p2pInfoBlackTip.text = "移除黑名单"
            } else {
                binding.p2pInfoBlackTip.text = "加入黑名单"
            }
            // Each tap queries the blacklist again instead of trusting the label, so the choice
            // follows the IM state even if the label is out of date.
            binding.p2pInfoBlackSet.clickWithTrigger { _ ->
                if (IMMessageHelper.isInBlackList(it.uid.toString())) {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "确定移除黑名单？", "移除后你将正常收到对方信息", "取消", "确定",
                            {
                                // The label is not changed here; it changes when
                                // removeBlackLiveData delivers true.
                                it.uid?.let { uid ->
                                    vm.removeBlack(uid)
                                }

                            }, {
                            }, false, R.layout.popup_confirm
                        )
                        .show()
                } else {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                            "确定加入黑名单？", "加入后你将不再收到对方信息", "取消", "确定",
                            {
                                // As with removal, the label and toast wait for addBlackLiveData
                                // to report success.
                                it.uid?.let { i -> vm.addBlack(i) }

                            }, {


                            }, false, R.layout.popup_confirm
                        )
                        .show()


                }


            }

            // The user's uid, nickname, avatar and the value 3 are passed to the report screen. If
            // uid is null, nothing opens.
            binding.p2pInfoReport.clickWithTrigger { _ ->
                it.uid?.let { it1 ->
                    MeModuleProvider.startReport(
                        requireContext(),
                        it1,
                        it.nick.toString(),
                        it.avatar.toString(),
                        3
                    )
                }
            }



            // ClearHistoryDialog is hosted by this dialog's childFragmentManager. It reports
            // whether the user confirmed, and only a confirmed result clears anything.
            binding.p2pInfoClean.clickWithTrigger { _ ->
                ClearHistoryDialog.build(childFragmentManager) { confirmed ->
                    if (confirmed) {
                        // Local history is cleared first, then the server copy. ClearHistoryEvent
                        // is posted right after both calls, so listeners can drop messages they
                        // are already showing.
                        IMMessageHelper.clearChattingHistory(
                            it.uid.toString(),
                            SessionTypeEnum.P2P
                        )
                        IMMessageHelper.clearP2PServerHistory(it.uid.toString())
                        EventBus.getDefault().post(ClearHistoryEvent())
                        Toaster.show("聊天记录已清空")

                    }

                }


            }
        }


        // Both observers use the dialog itself as lifecycle owner and react only to true. A false
        // result leaves the label and toast untouched, so a failed call gives the user no feedback
        // here.
        vm.addBlackLiveData.observe(this) {

            if (it) {
                binding.p2pInfoBlackTip.text = "移除黑名单"
                Toaster.show("已将对方加入黑名单")
            }

        }
        vm.removeBlackLiveData.observe(this) {
            if (it) {
                binding.p2pInfoBlackTip.text = "加入黑名单"
                Toaster.show("已将对方移除黑名单")
            }
        }


    }

    /**
     * Left empty: all setup, including the data queries, happens in initView.
     */
    override fun initData() {
    }


    override fun onDestroy() {

        // Cleared before super.onDestroy so the static field does not keep the user after this
        // dialog is gone. Kept across a configuration change, where the dialog is recreated.
        if (activity?.isChangingConfigurations != true) formUser = null
        super.onDestroy()
    }

}
