/*
 * Shows the settings menu: each row opens another screen, a web page or a dialog, and the header
 * shows the app version. On creation it requests the user's setup data and the version info from
 * SettingVM. The setup data is kept in bean and handed to the account-security and privacy
 * screens. The version result drives a red dot and, after a manual check, a dialog or toast.
 * Logging out is a confirmed EventBus post followed by finish.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivitySettingBinding
import com.selbetra.whisperparty.dialog.UpdateDialog
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.vm.SettingVM
import com.selbetra.whisperparty.teenagers.provider.TeenagersModuleProvider
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

const val ENTRY_SET_UP = "ENTRY_SET_UP"

/**
 * 系统设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    private val viewModel: SettingVM by viewModels()
    /**
     * Stays null until setUpData first emits, so a tap on account security before then sends a
     * null extra.
     */
    private var bean: SetUpBean? = null

    // 点击"检查更新"后才提示结果，打开页面时的查询只显示红点
    private var checkVersion = false

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initCreate() {
        ImmersionBar.with(this, false).titleBar(binding.settingBar).statusBarDarkFont(true).init()
        binding.settingBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.settingVersionName.text = "V${AppUtils.getAppVersionName()}"

        // Each emission replaces the stored bean; its fields are read only when a row is tapped.
        viewModel.setUpData.observe(this) {
            bean = it
        }
        viewModel.updateInfo.observe(this) {
            // 3、4 有新版本，与启动页的判断一致
            val hasNew = it.status == 3 || it.status == 4
            // The dot is refreshed on every result, both the automatic one at startup and manual
            // checks.
            if (hasNew) binding.settingVersionTip.visible() else binding.settingVersionTip.gone()
            // Only a result that arrives while checkVersion is true gets a dialog or toast. The
            // flag is cleared first, so a later emission stays silent.
            if (!checkVersion) return@observe
            checkVersion = false
            if (hasNew) {
                UpdateDialog.show(supportFragmentManager, it) {}
            } else {
                Toaster.show("已是最新版本")
            }
        }

        //账号与安全
        binding.settingAccountSecurity.clickWithTrigger {
            startActivity(Intent(this, AccountSecurityActivity::class.java).putExtra(ENTRY_SET_UP, bean))
        }
        //青少年模式
        binding.settingTeenagers.clickWithTrigger {
            TeenagersModuleProvider.startTeenagersSet(this)
        }
        //实名认证
        binding.settingLegalize.clickWithTrigger {
            AppWebActivity.openUrl(this, H5UrlHelper.certificationHelp)
        }
        //黑名单
        binding.settingBlack.clickWithTrigger {
            BlackManagerActivity.start(this)
        }
        //隐私设置
        binding.settingPrivacy.clickWithTrigger {
            // The privacy screen starts from the stored flag, or false when bean is null. Its
            // callback writes the choice back into bean so a reopen shows it; with a null bean the
            // choice is dropped.
            PrivacyActivity.start(this, bean?.isShowLocation ?: false) { isShow ->
                bean?.isShowLocation = isShow
            }
        }
        //检查更新
        binding.settingVersion.clickWithTrigger {
            // Set before the request, so the observer treats the coming result as one the user
            // asked for.
            checkVersion = true
            viewModel.getVersionInfo()
        }
        //帮助与反馈
        binding.settingHelp.clickWithTrigger {
            AboutHelpActivity.start(this)
        }
        //关于我们
        binding.settingAbout.clickWithTrigger {
            AboutActivity.start(this)
        }
        //第三方SDK列表
        binding.settingSdk.clickWithTrigger {
            AppWebActivity.openUrl(this, H5UrlHelper.h5Sdk)
        }
        //个人信息收集清单
        binding.settingInformation.clickWithTrigger {
            AppWebActivity.openUrl(this, H5UrlHelper.information)
        }
        //注销账号
        binding.settingCancellation.clickWithTrigger {
            AppWebActivity.openUrl(this, H5UrlHelper.logOff())
        }
        //退出登录，由 MainActivity 处理
        binding.settingLogout.clickWithTrigger {
            XPopup.Builder(this)
                .asConfirm("", "确定要退出登录吗？", "取消", "确定", {
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOG_OUT))
                    finish()
                }, {}, false, R.layout.popup_confirm).show()
        }

        // Both requests run on every creation; their results reach the observers registered above.
        viewModel.getSetUp()
        viewModel.getVersionInfo()
    }
}
