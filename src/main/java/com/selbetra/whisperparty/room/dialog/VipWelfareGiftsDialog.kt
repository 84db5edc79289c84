package com.selbetra.whisperparty.room.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogVipWelfareGiftsBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.room.bean.PromoteWholeMicRule
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.vm.RoomVM
import com.hjq.toast.Toaster

class VipWelfareGiftsDialog : BaseDialog<DialogVipWelfareGiftsBinding>() {
    private val vm: RoomVM by viewModels()

    override fun getLayoutId() = R.layout.dialog_vip_welfare_gifts

    override fun getGravity() = Gravity.CENTER

    override fun initView() {
        // The rule comes from the static field set in show(). When it is null, only the close
        // button is wired.
        promoteWelfare?.let {
            ImageLoadUtil.loadParamsImage(it.giftPic, binding.vipWelfareGiftsIv, 116f)
            // Counts mic entries that are not the current user, and never drops below zero. For
            // example, 5 on mic including me gives 4, and at a price of 10 the total shown is 40.
            var giftNum = RoomManager.getOnlineMic().size
            RoomManager.getOnlineMic().forEach { micInfo ->
                if (micInfo.getUserId() == LoginModuleProvider.userInfo?.uid) {
                    if (giftNum > 0) giftNum -= 1
                }
            }
            binding.vipWelfareGiftsTv.text = "${it.giftName}（x$giftNum）"
            binding.vipWelfareGiftsNum.text = (it.price * giftNum).toString()

            binding.btnAllGifts.clickWithTrigger {
                val targetUids = mutableListOf<String>().apply {
                    RoomManager.getOnlineMic().forEach { micInfo ->
                        if (micInfo.getUserId() != LoginModuleProvider.userInfo?.uid) {
                            add(micInfo.getUserId().toString())
                        }
                    }
                }.toString().replace("[", "").replace("]", "")
                vm.sendGift(
                    targetUids,
                    3,
                    1,
                    it.giftId.toString(),
                    1,
                    it.roomId.toString(),
                    true
                ) { resolute ->
                    if (resolute) {
                        Toaster.show("赠送成功~")
                        promoteWelfare(it.id.toString())
                        block?.invoke(true)
                        dismiss()
                    } else { //弹充值弹框
                        // On failure the dialog stays open and the recharge dialog opens on top.
                        MeModuleProvider.startRechargeDialog(childFragmentManager)
                    }
                }
            }
        }
        binding.dialogClose.clickWithTrigger { dismiss() }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        block = null
        super.onDestroy()
    }

    companion object {
        /**
         * These are static, so the dialog must be opened through show(). onDestroy clears block so
         * the callback does not outlive the dialog.
         */
        var block: ((Boolean) -> Unit)? = null
        private var promoteWelfare: PromoteWholeMicRule? = null

        fun show(
            manager: FragmentManager,
            promoteWelfare: PromoteWholeMicRule,
            block: (Boolean) -> Unit
        ) {
            this.block = block
            this.promoteWelfare = promoteWelfare
            VipWelfareGiftsDialog().show(manager, null)
        }
    }

    /**
     * vip福利
     */
    private fun promoteWelfare(id: String) {
        // Stores a JSON map of rule id to uid. If the user is null, the value becomes the string
        // "null". A repeated id overwrites its entry.
        if (StringUtils.isEmpty(MMKVHelper.roomData.promoteWelfare)) {
            val showMap = mutableMapOf<String, String>().apply {
                put(
                    id,
                    LoginModuleProvider.userInfo?.uid.toString()
                )
            }
            MMKVHelper.roomData.promoteWelfare = GsonUtils.toJson(showMap)
        } else {
            val welfareStr =
                MMKVHelper.roomData.promoteWelfare
            val map = GsonUtils.fromJson(welfareStr, Map::class.java) as MutableMap<String, String>
            map[id] = LoginModuleProvider.userInfo?.uid.toString()
            MMKVHelper.roomData.promoteWelfare = GsonUtils.toJson(map)
        }
    }
}
