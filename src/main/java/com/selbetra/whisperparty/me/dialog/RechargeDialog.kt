/*
 * Bottom-sheet dialog for topping up a balance. It loads the balance and recharge products from
 * WalletVM and lets the user pick one product. It then asks WalletVM for payment channels and
 * starts the payment that matches the chosen channel's type. Control loops through LiveData: the
 * button triggers getPayChannel, the payChannelList observer shows a chooser, and the chosen
 * branch calls an apply method. That method's result arrives on walletAliPay, walletWxPay or
 * walletThirdPay and goes to PayHelper or a web page. mRechargeList and mRechargeIndex hold the
 * selection, and an item tap must set the index before any apply call reads it.
 */
package com.selbetra.whisperparty.me.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.dialog.showAllowingStateLoss
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.DialogRechargeBinding
import com.selbetra.whisperparty.me.adapter.RechargeAdapter
import com.selbetra.whisperparty.me.bean.WalletPayBean
import com.selbetra.whisperparty.me.vm.WalletVM
import com.selbetra.whisperparty.pay.PayHelper
import com.selbetra.whisperparty.pay.ali.OnAliPayListener
import com.selbetra.whisperparty.pay.wechat.OnWxPayListener
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

class RechargeDialog : BaseDialog<DialogRechargeBinding>() {

    private val walletVm: WalletVM by viewModels()
    private val mRechargeAdapter: RechargeAdapter = RechargeAdapter(arrayListOf())
    private var mRechargeList: List<WalletPayBean> = arrayListOf()
    /**
     * -1 means no product is chosen; rechargeBtn will not continue until an item tap replaces it
     * with a real position.
     */
    private var mRechargeIndex: Int = -1

    companion object {
        fun show(manager: FragmentManager) {
            RechargeDialog().showAllowingStateLoss(manager)
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge
    }

    override fun initView() {
        isFullWidth = true
        binding.rechargeClose.setOnClickListener { dismiss() }
        // Single selection: every item is cleared before the tapped one is marked, so at most one
        // isSelect is true, and the whole list is pushed back to the adapter so it redraws.
        mRechargeAdapter.setOnItemClickListener { _, _, position ->
            for (recharge in mRechargeList) {
                recharge.isSelect = false
            }
            mRechargeList[position].isSelect = true
            mRechargeAdapter.setList(mRechargeList)
            mRechargeIndex = position
        }
        binding.rechargeRv.adapter = mRechargeAdapter
        binding.rechargeBtn.setOnClickListener {
            // With no product chosen, a toast asks the user to pick one and no channel request is
            // sent.
            if (mRechargeIndex < 0) {
                Toaster.show("请选择充值产品")
                return@setOnClickListener
            }
            walletVm.getPayChannel(1)
        }
        LogCollector.writeRoomLog(">>>>>>>>>>  RechargeDialog initView")
    }

    override fun initData() {
        walletVm.balanceLiveData.observe(this) {
            binding.rechargeBalance.text = "金豆余额：" + it.goldNum?.toInt()
        }
        // Only the value 1 opens the prompt; confirming opens the certification help page and
        // cancelling does nothing.
        walletVm.noPay.observe(this) {
            if (it == 1) {
                XPopup.Builder(requireContext())
                    .asConfirm(
                        "",
                        "还没有实名认证哦，先去完成实名认证吧",
                        "取消",
                        "去认证",
                        {
                            AppWebActivity.openUrl(
                                requireContext(),
                                H5UrlHelper.certificationHelp
                            )
                        },
                        {},
                        false,
                        R.layout.popup_confirm
                    )
                    .show()
            }
        }
        walletVm.walletWxPay.observe(this) {
            PayHelper.goPay(0, requireActivity(), null, null, it.appid, it.`package`, it.sign, it.partnerid, it.prepayid, it.noncestr, it.timestamp, object : OnWxPayListener {
                override fun onWeChatPay(code: Int, msg: String) {
                    LogCollector.writeRoomLog("微信支付 $code  $msg")
                    // Only code -1 gets feedback, a toast suggesting a check for a second WeChat
                    // copy or a switch to Alipay; every other code is only logged.
                    if (code == -1) {
                        Toaster.show("跳转微信失败，请检查是否存在双开微信，或尝试使用支付宝支付。")
                    }
                }
            })
        }
        walletVm.walletAliPay.observe(this) {
            PayHelper.goPay(1, requireActivity(), it, object : OnAliPayListener {
                override fun onAliPay(status: String, json: String, description: String) {
                    // The Alipay result is only written to the room log; no message is shown to
                    // the user.
                    LogCollector.writeRoomLog("支付宝支付 $status  $description")
                }
            })
        }
        walletVm.walletThirdPay.observe(this) {
            // The returned URL is opened in the app's web page only when it is non-empty;
            // otherwise nothing happens.
            if (!StringUtils.isEmpty(it.qrcodeUrl)) {
                AppWebActivity.openUrl(
                    requireContext(),
                    it.qrcodeUrl
                )
            }
        }
        walletVm.payChannelList.observe(this) { payList ->
            val payName: ArrayList<String?> = arrayListOf()
            for (pay in payList) {
                payName.add(pay.name)
            }
            XPopup.Builder(requireContext())
                .asBottomList("请选择支付方式",
                    payName.toTypedArray()) { index, _ ->
                    when (payList[index].type.toInt()) {
                        1 -> {
                            walletVm.applyAliPay(
                                mRechargeList[mRechargeIndex].id,
                                payList[index].channel,
                                payList[index].id
                            )
                        }
                        2 -> {
                            if (UmHelper.isInstallWX(requireActivity())) {
                                walletVm.applyWxPay(
                                    mRechargeList[mRechargeIndex].id,
                                    payList[index].channel,
                                    payList[index].id
                                )
                            } else {
                                Toaster.show("您暂未安装微信")
                            }
                        }
                        5 -> {
                            walletVm.applyThirdPay(
                                mRechargeList[mRechargeIndex].id,
                                payList[index].channel,
                                payList[index].id
                            )
                        }
                    }

                }.show()
        }
        // Each emission replaces the whole product list, both the local copy read by the click
        // handlers and the adapter contents.
        walletVm.walletList.observe(this) {
            mRechargeList = it
            mRechargeAdapter.setList(it)
        }
        // The queries run last, so every observer above is already attached when their results are
        // posted.
        walletVm.queryBalance()
        walletVm.queryWalletPayList()
    }
}
