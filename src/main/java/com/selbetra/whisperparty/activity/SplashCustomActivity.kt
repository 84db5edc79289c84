/*
 * Runs the launch screen. On first start it shows a privacy-policy popup, and only after the user
 * accepts does it set up the analytics, crash-reporting and map SDKs and ask SplashVM to prepare.
 * SplashVM answers through three LiveData streams: updateInfo chooses between an update dialog and
 * a login check, needLogin opens login, and adInfo decides whether a timed ad is shown. goMain is
 * the common exit to the home screens. It is reached from the ad countdown, the skip label, an ad
 * click, a missing or expired ad, and login events received over EventBus. The isAdShowing flag is
 * shared by showAdView and goMain and decides how long that exit waits.
 */
package com.selbetra.whisperparty.activity

import android.Manifest
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.helper.BugHelp
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.data.SplashPageBean
import com.selbetra.whisperparty.data.UpdateInfo
import com.selbetra.whisperparty.databinding.ActivitySplashBinding
import com.selbetra.whisperparty.dialog.UpdateDialog
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.popup.PolicyPopup
import com.selbetra.whisperparty.provider.MainModuleProvider
import com.selbetra.whisperparty.teenagers.provider.TeenagersModuleProvider
import com.selbetra.whisperparty.vm.SplashVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashCustomActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Set once an ad is displayed, which drops goMain's exit delay from 1600 ms to zero.
     */
    private var isAdShowing = false

    private val viewModel by viewModels<SplashVM>()

    private val countDownTimer by lazy {
        // Counts down 4000 ms in 1000 ms ticks, and the label shows whole seconds left (3500 ms
        // remaining shows 3). When the count finishes it calls goMain. Because the timer is lazy,
        // goMain's cancel creates it even when no ad ever started it.
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.splashJumpTv.text = "跳过 ${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                goMain()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initCreateBefore(): Boolean {
        // A launcher start while the activity is not the task root means the app already runs
        // beneath it. In that case the activity finishes at once and returns true instead of the
        // base result.
        if (!isTaskRoot) {
            intent.let {
                val action = it.action
                if (it.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                    finish()
                    return true
                }
            }
        }
        return super.initCreateBefore()
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).fullScreen(true).init()
        // Deep-link data from the launching intent goes to UmHelper only when the policy was
        // accepted on an earlier launch. On a first launch it is skipped.
        if (MMKVHelper.init.getPolicy() == true) {
            UmHelper.handleUMLinkURI(this, this.intent?.data)
        }

        // Registered before any flow starts so that login events from the login screen reach
        // onLoginCallBack. It is unregistered in onDestroy.
        EventBus.getDefault().register(this@SplashCustomActivity)

        checkPrivacyPolicy()

        // Status 3 or 4 shows the update dialog, whose callback runs the login check. Any other
        // status, or null info, runs the check directly. A successful check queries the ad, and a
        // failed one opens login.
        viewModel.updateInfo.observe(this) {
            if (it != null) {
                if (it.status == 3 || it.status == 4) {
                    showUpdateDialog(it)
                } else {
                    LoginModuleProvider.startCheckLogin(lifecycleScope) { success ->
                        if (success) {
                            viewModel.checkAdStatus()
                        } else {
                            goLogin()
                        }
                    }
                }
            } else {
                LoginModuleProvider.startCheckLogin(lifecycleScope) { success ->
                    if (success) {
                        viewModel.checkAdStatus()
                    } else {
                        goLogin()
                    }
                }
            }
        }

        viewModel.needLogin.observe(this) {
            if (it) {
                goLogin()
            }
        }

        // The ad is shown only when both times are non-zero and the current time lies strictly
        // between them. For example, start 1000, end 5000 and now 3000 shows it, while now 5000
        // goes to the main screen. A null ad goes there too.
        viewModel.adInfo.observe(this) {
            if (it != null) {
                if (it.startTime != 0L && it.endTime != 0L) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime > it.startTime && currentTime < it.endTime) {
                        showAdView(it)
                    } else {
                        goMain()
                    }
                } else {
                    goMain()
                }
            } else {
                goMain()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so it cannot leave the splash flow.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@SplashCustomActivity)
    }

    /**
     * 用户隐私协议相关
     */
    private fun checkPrivacyPolicy() {
        // Until the policy flag is stored, the popup's accept callback drives initialization.
        // Afterwards doInitClient runs directly, without the popup and without fetching install
        // parameters.
        if (MMKVHelper.init.getPolicy() != true) {
            PolicyPopup.show(this) {
                // When no device id can be read, a random 32-character id is generated and stored
                // in MMKV. It is written to a file only if the storage permission is granted, and
                // the SDKs are initialized either way.
                var deviceId = DeviceUtils.getUniqueDeviceId()
                if (StringUtils.isEmpty(deviceId)) {
                    deviceId = AppUtil.randomGen(32)
                    MMKVHelper.init.deviceId = deviceId
                    val deviceFilePath = filesDir.absolutePath + "aaa.txt"
                    val deviceFile = File(deviceFilePath)
                    // The popup is dismissed right after this request is issued, so this branch
                    // initializes only once the user answers the permission prompt.
                    XXPermissions.with(this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request { _, all ->
                            if (all) {
                                // Any existing file is removed so the new id replaces it. Write
                                // failures are only printed and do not stop initialization.
                                if (deviceFile.exists()) {
                                    deviceFile.delete()
                                }
                                try {
                                    deviceFile.createNewFile()
                                    FileIOUtils.writeFileFromString(deviceFilePath, deviceId)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                doInitClient()
                                // 安装延迟获取id
                                UmHelper.getInstallParams(this@SplashCustomActivity)
                            } else {
                                doInitClient()
                                // 安装延迟获取id
                                UmHelper.getInstallParams(this@SplashCustomActivity)
                            }
                        }
                } else {
                    doInitClient()
                    // 安装延迟获取id
                    UmHelper.getInstallParams(this@SplashCustomActivity)
                }
                PolicyPopup.dismiss()
            }
        } else {
            doInitClient()
        }
    }

    /**
     * All SDK setup happens here, after consent. setPolicy persists the acceptance so later
     * launches skip the popup. clientPrepare starts the view-model work whose results reach the
     * observers in initCreate.
     */
    private fun doInitClient() {
        //友盟初始化
        UmHelper.init(this)

        BugHelp.init(application)

        //高德地图
        AMapLocationClient.updatePrivacyAgree(applicationContext, true)
        // The map SDK is told the privacy notice was shown and agreed to before any location
        // client is used.
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true)
        MMKVHelper.init.setPolicy()

        viewModel.clientPrepare()
    }

    private fun showUpdateDialog(update: UpdateInfo) {
        // Once the dialog's callback fires, it runs the same login check as the updateInfo
        // observer.
        UpdateDialog.show(supportFragmentManager, update) {
            LoginModuleProvider.startCheckLogin(lifecycleScope) { success ->
                if (success) {
                    viewModel.checkAdStatus()
                } else {
                    goLogin()
                }
            }
        }
    }

    private fun showAdView(bean: SplashPageBean) {
        // Setting the flag first makes every later goMain call leave without delay.
        isAdShowing = true
        binding.splashAdView.visible()
        ImageLoadUtil.loadFullScreenImage(
            this@SplashCustomActivity,
            "${bean.picUrl}",
            binding.splashAdIv
        )
        binding.splashAdView.setOnClickListener {
            // An ad with skipType 2 saves its referenceValue as splashRoom before the main screen
            // opens with the ad data.
            if (bean.skipType == 2) {
                MMKVHelper.init.splashRoom = "${bean.referenceValue}"
            }
            goMain(true, bean)
        }
        binding.splashJumpTv.setOnClickListener {
            // Cancelling here keeps onFinish from issuing a second goMain.
            countDownTimer.cancel()
            goMain()
        }
        countDownTimer.start()
    }

    private fun goMain(clickAd: Boolean = false, skipData: SplashPageBean? = null) {
        // Without an ad the exit waits 1600 ms on the main looper; with an ad it is posted with
        // zero delay.
        val delayTime: Long = if (isAdShowing) 0 else 1600 //有广告时不延迟，否则延迟1600毫秒
        Handler(Looper.getMainLooper()).postDelayed({
            countDownTimer.cancel()
            // Navigation needs user info from LoginModuleProvider; when it is null, the timer is
            // cancelled and nothing opens. Adolescent-mode users go to the teenagers home and
            // others to the main home, and then all activities are finished.
            LoginModuleProvider.userInfo?.let {
                if (it.isAdolescentMode) {
                    TeenagersModuleProvider.startTeenagersMain(this@SplashCustomActivity, 0)
                } else {
                    MainModuleProvider.startAppMain(this@SplashCustomActivity, clickAd, skipData)
                }
                ActivityUtil.finishAllActivity()
            }
        }, delayTime)
    }

    fun goLogin() {
        LoginModuleProvider.startLogin(this@SplashCustomActivity)
    }

    /********** event *********/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBack(event: ModuleEvent) {
        // Both login outcomes lead to goMain, and other event types are ignored.
        when (event.eventType) {
            ModuleEventType.LOGIN_SUCCESS -> {
                goMain()
            }
            ModuleEventType.LOGIN_COMPELLED -> {
                goMain()
            }
            else -> {

            }
        }
    }
}
