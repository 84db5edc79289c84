/*
 * Shows a fixed explanation of how the app uses one device permission, chosen by an integer extra.
 * start() puts the type under a private key. initCreate() reads it, fills the title bar and top
 * text for that permission, builds the shared bottom paragraph with a tappable privacy-policy
 * link, and wires the back button. Every value shown comes from the launching intent or from
 * constants.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityPowerRuleBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/*
* 权限使用规则
* */
class PowerRuleActivity : BaseActivity<ActivityPowerRuleBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_power_rule

    override fun initCreate() {
        // The run block returns the configured ImmersionBar, so init() applies both settings. The
        // title bar is padded below the status bar, and the status icons turn dark.
        ImmersionBar.with(this, false).run {
            titleBar(binding.ruleBar)
            statusBarDarkFont(true)
        }.init()

        // A missing extra falls back to 0, the location rule. A type outside 0..6 matches no
        // branch, so the title and top text stay as the layout sets them.
        when (intent.getIntExtra(POWER_RULE_TYPE, 0)) {
            0 -> {
                binding.ruleBar.setTitle("位置权限使用规则")
                binding.ruleTop.text =
                    "当您在浏览房间推荐信息、发布动态、私聊简介提示、房间资料卡、个人主页信息展示等功能时，" +
                            "选择使用我们基于地理位置提供的定位功能做推荐展示时，我们可能会收集有关您的位置信息。" +
                            "如您拒绝提供仅会使您无法使用该位置功能，但并不影响您正常使用产品与／或服务的其他功能。"
            }
            1 -> {
                binding.ruleBar.setTitle("相机权限使用规则")
                binding.ruleTop.text =
                    "当您使用您的设备相机拍摄照片、拍摄视频，人脸识别认证时，我们需要访问您的设备相机相关权限。" +
                            "如您拒绝提供仅会使您无法使用该功能，但并不影响您正常使用产品与／或服务的其他功能。"
            }
            2 -> {
                binding.ruleBar.setTitle("相册权限使用规则")
                binding.ruleTop.text =
                    "当您在发布动态、上传头像、上传相册、申请达人时调用相册会用到该权限。" +
                            "如您拒绝提供仅会使您无法使用该功能，但并不影响您正常使用产品与／或服务的其他功能。"
            }
            3 -> {
                binding.ruleBar.setTitle("麦克风权限使用规则")
                binding.ruleTop.text =
                    "当您在申请达人认证时录制音频、个人主页完善资料声音录制音频、及在私聊或房间中实时语音聊天时我们需要访问您的麦克风相关权限。" +
                            "如您拒绝提供仅会使您无法使用该功能，但并不影响您正常使用产品与／或服务的其他功能。"
            }
            4 -> {
                binding.ruleBar.setTitle("储存权限使用规则")
                binding.ruleTop.text =
                    "当您上传头像、发布动态时访问相册，我们会缓存数据便于您再次编辑时使用，但不会主动读取您的储存数据。" +
                            "如您拒绝提供仅会使您无法使用该功能，但并不影响您正常使用产品与／或服务的其他功能。"
            }
            5 -> {
                binding.ruleBar.setTitle("通知权限使用规则")
                binding.ruleTop.text =
                    "为了方便用户在桌面上也能快速操作使用逗逗APP，用户从后台切换到APP前台会弹窗提示用户是否去系统设置开启该权限。这样的提示只会出现一次，并且用户是否设置都不会影响其他功能的正常使用。"
            }
            // Types 5 and 6 share the same opening sentence; only the title and the closing clause
            // differ.
            6 -> {
                binding.ruleBar.setTitle("悬浮窗权限使用规则")
                binding.ruleTop.text =
                    "为了方便用户在桌面上也能快速操作使用逗逗APP，用户从后台切换到APP前台会弹窗提示用户是否去系统设置开启该权限。这样的提示只会出现一次，并且用户是否设置开启并不影响您正常使用产品与／或服务的其他功能。"
            }
        }

        binding.ruleBottom.apply {
            // Only the segment appended just before setClickSpan, the policy title, becomes
            // clickable, coloured but not underlined. create() then writes the whole spanned text
            // into this view.
            SpanUtils.with(this)
                .append("您可以通过【我的】-【设置】-【隐私设置】查询上述个人信息访问权限的开启状态，并可以自由决定开启或关闭该权限。开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，关闭这些权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。您可以通过查看完整的")
                .append("《隐私政策》")
                .setClickSpan(
                    ColorUtils.getColor(R.color.c_007fff), false
                ) {
                    // this@PowerRuleActivity is needed because inside apply the receiver is the
                    // TextView. The policy address comes from H5UrlHelper.
                    AppWebActivity.openUrl(
                        this@PowerRuleActivity,
                        H5UrlHelper.privacy
                    )
                }
                .append("来了解更详细的隐私政策信息。")
                .create()
        }

        // Only the left button is handled, and it closes this screen.
        binding.ruleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    companion object {
        /**
         * The key is private, so other classes set the type through start() rather than through
         * the key.
         */
        private const val POWER_RULE_TYPE = "POWER_RULE_TYPE"

        /*
        * ruleType 0=定位 1=相机 2=相册 3=麦克风 4=储存 5=通知 6=悬浮窗
        * */
        fun start(context: Context, ruleType: Int) {
            // ruleType is passed on unchecked; the screen reads it when it is created.
            val intent = Intent(context, PowerRuleActivity::class.java)
            intent.putExtra(POWER_RULE_TYPE, ruleType)
            context.startActivity(intent)
        }
    }
}
