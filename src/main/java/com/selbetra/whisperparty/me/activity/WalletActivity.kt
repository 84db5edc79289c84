/*
 * Runs the wallet screen: it shows the gold and diamond balances, a banner carousel and a list of
 * charge products, then takes a product tap through to payment. A tap passes the
 * recharge-agreement check, asks WalletVM for pay channels and shows them in a bottom list. The
 * chosen channel makes the view model apply for an Alipay, WeChat or third-party order. Each
 * result arrives on its own LiveData, whose observer in initData starts the SDK payment or opens a
 * web page. The agreement state lives in the checkbox view's tag string, which the checkbox click
 * and the product tap both read and write.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.popup.SignTipPopup
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.ActivityWalletBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.adapter.WalletPayAdapter
import com.selbetra.whisperparty.me.bean.WalletPayBean as ChargeProd
import com.selbetra.whisperparty.me.bean.WalletBanner
import com.selbetra.whisperparty.me.vm.WalletVM
import com.selbetra.whisperparty.pay.PayHelper
import com.selbetra.whisperparty.pay.ali.OnAliPayListener
import com.selbetra.whisperparty.pay.wechat.OnWxPayListener
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.text.NumberFormat

class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    /**
     * The activity only calls request methods on this view model; every result, prompt and order
     * comes back through the LiveData observed in initData.
     */
    private val viewModel by viewModels<WalletVM>()

    /**
     * Starts empty and is replaced with chargeProdList on each walletData emission.
     */
    private val mAdapter = WalletPayAdapter(mutableListOf())
    /**
     * Stays -1 until a product with a non-null id is tapped, and keeps the previous id if the
     * tapped product's id is null. The pay-channel popup sends this value with every apply call,
     * so the product charged is the one tapped last.
     */
    private var chargeProdId: Long = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    /**
     * Sets up the listeners and the adapter, starts the wallet query, then registers the
     * observers. LiveData gives a newly registered observer its latest value, so a result posted
     * before initData runs still reaches the screen.
     */
    override fun initCreate() {
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                // The right button of the title bar opens customer service in the in-app browser.
                AppWebActivity.openUrl(this@WalletActivity, H5UrlHelper.appCustomerService())
            }
        })
        binding.walletBill.setOnClickListener {
            AppWebActivity.openUrl(this@WalletActivity, H5UrlHelper.bill)
        }
        binding.walletDiamondsIv.setOnClickListener {
            AppWebActivity.openUrl(this@WalletActivity, H5UrlHelper.wallet)
        }
        // Sets the agreement text and the checkbox's initial look before any product tap can read
        // the checkbox.
        initAgree()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val content = adapter.data[position] as ChargeProd
            content.id?.let { chargeProdId = it }
            // The tag string, not the drawable, holds the agreement state. While it is "unselect",
            // a product tap shows the agreement popup instead of requesting pay channels at once.
            if (binding.walletIvAgree.tag == "unselect") {
                val privacyAgreementTip = getString(R.string.text_recharge_agree)
                val content =
                    getString(R.string.text_recharge_agree_content, privacyAgreementTip)
                XPopup.Builder(this@WalletActivity)
                    .asCustom(
                        SignTipPopup(
                            this@WalletActivity,
                            content,
                            privacyAgreementTip,
                            H5UrlHelper.rechargeProtocol,
                            rightTxt = "同意并充值"
                        ) {
                            // The callback gets true when the user accepts. The checkbox is moved
                            // to the same selected state a manual tap gives, so later taps skip
                            // the popup, and the channel request goes ahead. Declining leaves
                            // everything unchanged.
                            if (it) {
                                binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_selected)
                                binding.walletIvAgree.tag = "select"
                                viewModel.getPayChannel(1)
                            }

                        }
                    )
                    .show()
            } else {
                viewModel.getPayChannel(1)
            }

        }
        binding.walletRv.adapter = mAdapter
        viewModel.queryWalletInfo()
        initData()
    }

    private fun initData() {
        // The view model sends a code when payment is blocked. 1 asks for real-name certification,
        // 2 asks to bind a phone number, and any other value is ignored. Both dialogs do nothing
        // on cancel.
        viewModel.noPay.observe(this) {
            when (it) {
                1 -> {

                    XPopup.Builder(this@WalletActivity).asConfirm(
                        "", "还没有实名认证哦，先去完成实名认证吧", "取消", "去认证",
                        {
                            AppWebActivity.openUrl(this@WalletActivity, H5UrlHelper.certificationHelp)
                        }, {},
                        false,
                        R.layout.popup_confirm
                    ).show()
                }
                2 -> {
                    XPopup.Builder(this@WalletActivity).asConfirm(
                        "",
                        "还没绑定手机号哦，先去绑定手机号吧",
                        "取消", "去绑定",
                        {
                           LoginModuleProvider.startBindPhone(this,3)
                        }, {},
                        false,
                        R.layout.popup_confirm
                    ).show()
                }
            }
        }
        // Each emission rebinds all wallet views: the gold count, the banner, the product list and
        // the diamond count.
        viewModel.walletData.observe(this) {
            binding.walletGoldBeanCount.text = "${it.userPurse?.goldNum}"
            // An empty or null banner list hides the carousel. Otherwise a new adapter and click
            // listener replace the old ones on every emission.
            if (CollectionUtils.isEmpty(it.bannerList)) {
                binding.walletBanner.gone()
            } else {
                binding.walletBanner.setAdapter(object :
                    BannerImageAdapter<WalletBanner>(it.bannerList) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: WalletBanner?,
                        position: Int,
                        size: Int
                    ) {
                        // A null holder or null data skips binding, so that slot shows no image.
                        if (holder == null) return
                        if (data == null) return
                        ImageLoadUtil.loadParamsImage(
                            data.picUrl.toString(),
                            holder.imageView,
                            345f,
                            68f,
                        )
                    }

                }).setOnBannerListener { data, _ ->
                    data as WalletBanner
                    // skipType picks the target. 1 opens a local page, 2 enters a room, 3 opens a
                    // full web page and 4 opens a pop-up web page. Any other value makes the tap
                    // do nothing.
                    when (data.skipType) {
                        1 -> {
                            BannerSkipUtil.skipLocalPage(
                                this@WalletActivity,
                                data.detailSkipType,
                                data.referenceValue
                            )
                        }
                        2 -> {
                            // referenceValue is converted to a long room id through
                            // JavaUtil.str2long.
                            RoomModuleProvider.entryRoom(
                                this@WalletActivity,
                                JavaUtil.str2long(data.referenceValue),
                                EntryRoomType.DEFULT.type,
                                -1
                            )
                        }
                        3 -> {
                            AppWebActivity.openUrl(this@WalletActivity, data.referenceValue)
                        }
                        4 -> {
                            PopWebActivity.openUrl(this@WalletActivity, data.referenceValue)
                        }
                    }
                }
                binding.walletBanner.visible()
            }
            mAdapter.setList(it.chargeProdList)

            // A missing purse shows 0. The locale's grouping separators are applied, and then any
            // commas are stripped, so in a comma-grouping locale 1234567 becomes "1,234,567" and
            // finally "1234567".
            val wealthCount = NumberFormat.getInstance().format(it.userPurse?.diamondNum ?: 0).toString()
            binding.walletDiamondsCount.text = if (wealthCount.contains(",")) {
                wealthCount.replace(",", "")
            } else {
                wealthCount
            }
        }
        // Passes the WeChat order fields unchanged to PayHelper with payType 0.
        viewModel.walletWxPay.observe(this) {
            PayHelper.goPay(
                payType = 0,
                activity = this,
                appId = it.appid,
                packageValue = it.`package`,
                prepayId = it.prepayid,
                partnerId = it.partnerid,
                nonceStr = it.noncestr,
                sign = it.sign,
                timestamp = it.timestamp,
                wxListener = object :
                    OnWxPayListener {
                    override fun onWeChatPay(status: Int, errMsg: String) {
                        // Every status is logged. Only -1 also tells the user that WeChat could
                        // not be opened.
                        LogCollector.writeRoomLog("微信支付 $status  $errMsg")
                        if (status == -1) {
                            Toaster.show("跳转微信失败，请检查是否存在双开微信，或尝试使用支付宝支付。")
                        }
                    }
                }
            )
        }
        // Alipay uses payType 1 with the order payload as posted. The result is only logged, and
        // the user gets no toast.
        viewModel.walletAliPay.observe(this) {
            PayHelper.goPay(
                1,
                this,
                it,
                aliListener = object :
                    OnAliPayListener {
                    override fun onAliPay(code: String, resultStatus: String, memo: String) {
                        LogCollector.writeRoomLog("支付宝支付 $code  $memo")
                    }
                }
            )
        }
        viewModel.walletThirdPay.observe(this) {
            // A third-party order opens its QR code page only when qrcodeUrl is non-empty.
            // Otherwise it does nothing.
            if (!StringUtils.isEmpty(it.qrcodeUrl)) {
                AppWebActivity.openUrl(this@WalletActivity, it.qrcodeUrl)
            }
        }
        viewModel.payChannelList.observe(this) {
            // Names are added in list order, so the position the popup returns indexes the same
            // channel in it.
            val payName = mutableListOf<String>()
            it.forEach {pay ->
                payName.add(pay.name)
            }
            XPopup.Builder(this)
                .asBottomList("请选择支付方式", payName.toTypedArray()) { pos, text ->
                    when (it[pos].type) {
                        1 -> {
                            viewModel.applyAliPay(chargeProdId,it[pos].channel, it[pos].id)
                        }
                        2 -> {
                            // The WeChat check runs before any order is requested, so a missing
                            // app costs no server call.
                            if (UmHelper.isInstallWX(this)) {
                                viewModel.applyWxPay(chargeProdId,it[pos].channel, it[pos].id)
                            } else {
                                Toaster.show("您暂未安装微信")
                            }
                        }
                        5 -> {
                            viewModel.applyThirdPay(chargeProdId,it[pos].channel, it[pos].id)
                        }
                        else -> {
                            // Any other channel type is reported as unsupported by this app
                            // version.
                            Toaster.show("版本较低，暂不支持此渠道支付")
                        }
                    }
                }
                .show()
        }

    }

    companion object {
        fun start(context: Context) {
            // Launches the wallet with a plain intent and no extras.
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
    }

    /**
     * Builds the agreement line with only the agreement title coloured and clickable, and sets the
     * checkbox to its unchecked image.
     */
    private fun initAgree() {
        val privacyAgreementTip = getString(R.string.text_recharge_agree)
        val privacyAgreementContent =
            getString(R.string.text_recharge_agree_content_init, privacyAgreementTip)


        var spannableString2 =
            SpannableString(privacyAgreementContent)
        // The content string must contain the tip text. If it did not, indexOf would return -1 and
        // setSpan would reject the range. The colour span and the click span cover the same range.
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#007FFF")),
            privacyAgreementContent.indexOf(privacyAgreementTip),
            privacyAgreementContent.indexOf(privacyAgreementTip) + privacyAgreementTip.length,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString2.setSpan(
            object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, H5UrlHelper.rechargeProtocol)
                }
            },
            privacyAgreementContent.indexOf(privacyAgreementTip),
            privacyAgreementContent.indexOf(privacyAgreementTip) + privacyAgreementTip.length,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.walletTvAgree.text = spannableString2
        // Without LinkMovementMethod the TextView would not send touches to the click span, and
        // the agreement link would not open.
        binding.walletTvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
        // A tap toggles between the two tag strings and swaps the drawable to match. Any tag other
        // than "unselect" counts as checked, so the tap moves it to "unselect".
        binding.walletIvAgree.setOnClickListener {
            if (it.tag == "unselect") {
                it.tag = "select"
                binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_selected)
            } else {
                it.tag = "unselect"
                binding.walletIvAgree.setBackgroundResource(R.drawable.icon_cb_unselect)
            }

        }
    }


}
