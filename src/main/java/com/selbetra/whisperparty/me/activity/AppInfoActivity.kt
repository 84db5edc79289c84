/*
 * Builds a one-time text snapshot of the current time, the logged-in user's number, the app name
 * and version, the device model, the SDK level and the network state, and shows it in appInfoTv. A
 * copy button puts that same text on the clipboard, and the title bar's left button closes the
 * screen. All values are read once in initCreate and are not refreshed while the screen stays
 * open.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityAppInfoBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

class AppInfoActivity : BaseActivity<ActivityAppInfoBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because every value it shows comes from the device,
         * the app or LoginModuleProvider.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppInfoActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_app_info

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.appInfoBar)//解决状态栏和布局重叠问题
            statusBarDarkFont(true)
        }.init()

        //左边栏
        binding.appInfoBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Each appendLine adds one "label：value" row followed by a newline, and create() sets the
        // combined text on appInfoTv. With no logged-in user, userInfo is null and the string
        // template prints "null" for the user ID. The system version row shows the integer SDK
        // level, for example 33, not a release name. Any network type not matched below, such as
        // 5G or Ethernet, falls into else and leaves that row's value empty.
        SpanUtils.with(binding.appInfoTv)
            .appendLine("时间：${TimeUtils.getNowString()}")
            .appendLine("用户ID：${LoginModuleProvider.userInfo?.userNo}")
            .appendLine("应用名称：${AppUtils.getAppName()}")
            .appendLine("版本名称：${AppUtils.getAppVersionName()}")
            .appendLine("版本号：${AppUtils.getAppVersionCode()}")
            .appendLine("设备型号：${DeviceUtils.getManufacturer()}-${DeviceUtils.getModel()}")
            .appendLine("系统版本：${DeviceUtils.getSDKVersionCode()}")
            .appendLine("当前是否联网：${if (NetworkUtils.isConnected()) "已联网" else "未联网"}")
            .appendLine("当前联网类型：${
                when (NetworkUtils.getNetworkType()) {
                    NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
                    NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                    NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                    NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                    NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "未知网络"
                    NetworkUtils.NetworkType.NETWORK_NO -> "没有联网"
                    else -> ""
                }
            }")
            .create()

        // Copies whatever appInfoTv shows at click time, which is the snapshot built above, then
        // shows a toast saying the copy succeeded.
        binding.appInfoCopy.setOnClickListener {
            ClipboardUtils.copyText(binding.appInfoTv.text)
            Toaster.show("复制成功")
        }
    }
}
