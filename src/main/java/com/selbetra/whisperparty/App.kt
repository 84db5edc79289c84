package com.selbetra.whisperparty

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.notify.NotificationUtils
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.weight.CustomRefreshFooter
import com.selbetra.whisperparty.base.weight.CustomRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

/**
 * The application: sets up what every screen assumes is ready (MMKV before the first MMKVHelper
 * use, Toaster, the room notification channel, the refresh header and footer, Umeng's pre-init
 * that UmHelper.init needs once the privacy policy is accepted) and, once the user has agreed to
 * the privacy policy, the public request headers.
 */
class App : Application() {

    companion object {
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // utilcode's own provider does this where manifests are merged
        Utils.init(this)
        MMKV.initialize(this)
        Toaster.init(this)
        NotificationUtils.createNotificationChannel(this)
        // 全局的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomRefreshFooter(context) }
        // 友盟预初始化 (不采集信息；同意隐私政策后 UmHelper.init 才正式初始化)
        UmHelper.preInit(this, AppUtil.getChannelNameByWalle(this))
    }

    /**
     * The device facts sent with every request (RequestInterceptor) and handed to H5 pages
     * (JSInterface.getDeviceInfo). Filled once; later calls change nothing.
     */
    fun initHeader() {
        val deviceId = MMKVHelper.init.deviceId.ifEmpty { DeviceUtils.getUniqueDeviceId() ?: "" }
        ApiFactory.putPubHeaders(
            ConcurrentHashMap(
                mapOf(
                    "platform" to "android",
                    "version" to BuildConfig.VERSION_NAME,
                    "versionCode" to BuildConfig.VERSION_CODE.toString(),
                    "deviceId" to deviceId,
                    "model" to (Build.MODEL ?: ""),
                    "osVersion" to Build.VERSION.RELEASE
                )
            )
        )
    }
}
