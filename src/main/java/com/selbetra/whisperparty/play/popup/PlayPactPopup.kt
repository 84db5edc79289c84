/*
 * Shows a centered popup with the numbered rules for a probability-based gift feature and reports
 * whether the user accepts or declines. show() stores the caller's callback in the companion
 * object before building the popup. The two button handlers read that callback, and onDestroy
 * clears it. Accepting also saves a JSON map keyed by the current user's uid to MMKV.
 */
package com.selbetra.whisperparty.play.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.PopupPlayPactBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 玩法须知弹窗
 * */
class PlayPactPopup(context: Context):CenterPopupView(context) {
    /**
     * Stays null until onCreate binds it to the inflated popupImplView, so every view access goes
     * through binding?.
     */
    private var binding: PopupPlayPactBinding? = null
    override fun getImplLayoutId(): Int = R.layout.popup_play_pact

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            // append continues the current line and appendLine ends it, so each rule split across
            // several calls renders as one paragraph; create() applies the built text to
            // playPactContent.
            SpanUtils.with(playPactContent)
                .append("1、通过概率获得的随机礼物仅限于在平台内消费，不得以任何形式兑换成法定货币、现金或其他任何具有交换价值的物品或服务，")
                .append("禁止房主、主持、用户及其他第三方主体进行任何形式的礼物交易，否则平台将严格按照平台规则对相关用户采取相关管理措施，用户应自行对此承担法律责任及相关损失。请用户谨防上当受骗。")
                .appendLine()
                .appendLine("2、本功能玩法不向未成年人开放，未成年用户请勿参与，平台将通过大数据和实名认证等方式实时跟踪，确保此功能不会被末成年人使用。")
                .append("房间内房主、主持以及房间其他用户禁止引导未成年用户参与本功能玩法，引导未成年人参与本功能玩法将受到平台严厉打击和处罚。")
                .appendLine("3、概率玩法是提升房间内互动体验的功能，仅供娱乐交流使用。房主、主持、用户及其他任何主体均不得与任何非法目的与方式（包括但不限于赌博、诈骗等）对其进行使用。")
                .appendLine("4、禁止使用概率玩法实施任何影响互动公平性的行为，或利用产品BUG等不正当手法参与互动，")
                .append("一旦发生上述情况，平台有权取消发放对应奖励，追回奖励，对情节严重的，平台保留一切追究法律责任的权利。")
                .appendLine("5、用户不得以任何不正当手段或舞弊的方式参与本功能玩法，一经发现，平台有权取消用户的参与资格，并有权收回用户获取的礼物及权益，同时保留追究其相关法律责任的权利。")
                .append("不正当手段及舞弊行为包括但不限于：下载非官方客户端、使用插件、外挂等非法工具扫码、下载、安装、注册、登录、使用；")
                .appendLine("篡改设备数据；恶意牟利等扰乱平台秩序；使用插件、外挂、系统或第三方工具对本平台及本活动进行干扰、破坏、修改或施加其他影响及平台认为的其他不正当手段。")
                .appendLine("6、因用户操作不当或用户所在地区网络故障、支付平台网络故障、电信运营商故障、")
                .append("第三方其他平台限制等非平台所能控制的原因导致的用户无法参与活动、或参与失败，平台无需为此承担任何法律责任。")
                .appendLine("7、平台可能在房间、功能页展示用户账号信息及所获得的随机礼物等信息，您授权并同意平台为此使用并展示您的公开帐号信息（如头像、昵称等）及所获得随机礼物等信息。")
                .appendLine("8、平台依法运营此功能玩法，如因不可抗力、情势变更，相关政策变动，政府机关指令要求等原因导致本功能玩法调整、")
                .append("暂停举办或无法进行的，平台有权随时决定修改、暂停、取消或终止本功能玩法，并无需为此承担任何法律责任。")
                .create()

            playPactYes.clickWithTrigger {
                // A fresh one-entry map is serialized each time, so the saved JSON replaces
                // whatever playPactBadge held before.
                var map = HashMap<String?,Boolean>()
                map[LoginModuleProvider.userInfo?.uid.toString()] = true
                MMKVHelper.playData.playPactBadge = GsonUtils.toJson(map)
                // The callback runs before dismiss() because onDestroy sets block to null.
                block?.invoke(true)
                dismiss()
            }

            playPactNo.clickWithTrigger {
                block?.invoke(false)
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        // block sits in the companion, so clearing it releases the caller's lambda once this popup
        // is destroyed on dismiss.
        block = null
        super.onDestroy()
    }


    companion object {
        /**
         * Shared by all instances: each show() call overwrites it, so only the latest caller's
         * callback is invoked.
         */
        private var block: ((success: Boolean) -> Unit)? = null
        fun show(context: Context, block: ((success: Boolean) -> Unit)?) {
            this.block = block
            XPopup.Builder(context).apply {
                // A zero duration makes the popup appear and dismiss without animation.
                this.animationDuration(0)
                this.isDestroyOnDismiss(true)
                this.asCustom(PlayPactPopup(context)).show()
            }
        }
    }
}
