/*
 * Shows a privacy-permission screen where each permission row offers a rule page and a jump to the
 * system permission settings, and on every resume reports the device location to the server or
 * switches city display off. onResume checks location permission, then either getLocation starts a
 * one-off AMap fix whose callback feeds saveLocation, or saveLocation(false) is called directly.
 * saveLocation and closeCityShow run repository calls in lifecycleScope, so they are cancelled
 * with the activity, and any failure only goes to LogCollector. locationClient is the only shared
 * state; getLocation replaces it and onDestroy releases it.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.ClickUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.databinding.ActivityPrivacyPowerBinding
import com.selbetra.whisperparty.main.net.MainRepository
import com.selbetra.whisperparty.me.event.CloseCityShowEvent
import com.selbetra.whisperparty.me.net.MeRepository
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PrivacyPowerActivity : BaseActivity<ActivityPrivacyPowerBinding>() {

    /**
     * Holds the client from the latest getLocation call so it can be destroyed before a new one is
     * made and again in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null

    override fun initCreate() {

        // Pads the title bar below the status bar and uses dark status bar icons, so the bar suits
        // a light background.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.powerBar)
            statusBarDarkFont(true)
            init()
        }

        binding.powerBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // Each "rule" view gets a 50 touch-area expansion and each "setting" view gets 100, via
        // ClickUtils.expandClickArea.
        ClickUtils.expandClickArea(binding.ruleLocation, 50)
        binding.ruleLocation.clickWithTrigger {
            // The index tells PowerRuleActivity which permission to show: location 0, camera 1,
            // photo 2, mic 3, storage 4, notice 5, float 6.
            PowerRuleActivity.start(this, 0)
        }
        ClickUtils.expandClickArea(binding.settingLocation, 100)
        binding.settingLocation.clickWithTrigger {
            // All seven "setting" rows open the same system permission screen for this app; the
            // rows differ only in layout position.
            XXPermissions.startPermissionActivity(this)
        }

        ClickUtils.expandClickArea(binding.ruleCamera, 50)
        binding.ruleCamera.clickWithTrigger {
            PowerRuleActivity.start(this, 1)
        }
        ClickUtils.expandClickArea(binding.settingCamera, 100)
        binding.settingCamera.clickWithTrigger {
            XXPermissions.startPermissionActivity(this)
        }

        ClickUtils.expandClickArea(binding.rulePhoto, 50)
        binding.rulePhoto.clickWithTrigger {
            PowerRuleActivity.start(this, 2)
        }
        ClickUtils.expandClickArea(binding.settingPhoto, 100)
        binding.settingPhoto.clickWithTrigger {
            XXPermissions.startPermissionActivity(this)
        }

        ClickUtils.expandClickArea(binding.ruleMic, 50)
        binding.ruleMic.clickWithTrigger {
            PowerRuleActivity.start(this, 3)
        }
        ClickUtils.expandClickArea(binding.settingMic, 100)
        binding.settingMic.clickWithTrigger {
            XXPermissions.startPermissionActivity(this)
        }

        ClickUtils.expandClickArea(binding.ruleStorage, 50)
        binding.ruleStorage.clickWithTrigger {
            PowerRuleActivity.start(this, 4)
        }
        ClickUtils.expandClickArea(binding.settingStorage, 100)
        binding.settingStorage.clickWithTrigger {
            XXPermissions.startPermissionActivity(this)
        }

        ClickUtils.expandClickArea(binding.ruleNotice, 50)
        binding.ruleNotice.clickWithTrigger {
            PowerRuleActivity.start(this, 5)
        }
        ClickUtils.expandClickArea(binding.settingNotice, 100)
        binding.settingNotice.clickWithTrigger {
            XXPermissions.startPermissionActivity(this)
        }

        ClickUtils.expandClickArea(binding.ruleFloat, 50)
        binding.ruleFloat.clickWithTrigger {
            PowerRuleActivity.start(this, 6)
        }
        ClickUtils.expandClickArea(binding.settingFloat, 100)
        binding.settingFloat.clickWithTrigger {
            XXPermissions.startPermissionActivity(this)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_power
    }

    /**
     * Runs on every return to the screen, including coming back from the system permission page,
     * so a permission revoked there is picked up here.
     */
    override fun onResume() {
        super.onResume()

        // XXPermissions.isGranted with several permissions is true only when all of them are
        // granted, so coarse-only access takes the else branch.
        var hasLocationPermissions = XXPermissions.isGranted(
            this,
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
        )
        if (hasLocationPermissions) {
            ">>> 检测有定位权限".loge("location")

            //获取定位
            getLocation()
        } else {
            ">>> 检测没有定位权限 >>> 请求权限".loge("location")
            // No permission means no coordinates, so every location field stays null and the city
            // display is turned off.
            saveLocation(false)
        }
    }

    override fun onDestroy() {
        // Stops the AMap client's work when the activity goes away and drops the reference, so a
        // late callback has no client left to reuse.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    private fun getLocation() {
        try {
            ">>> 执行定位相关的代码".loge("location")
            // onResume can call this many times; the previous client is destroyed first so only
            // one listener reports at a time.
            this.locationClient?.onDestroy()
            this.locationClient = null
            //初始化client
            val locationClient = AMapLocationClient(this)
            this.locationClient = locationClient
//设置定位参数
            val locationOption = AMapLocationClientOption()
// 设置定位场景为签到
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
// 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
// 关闭缓存机制
            locationOption.isLocationCacheEnable = false
//给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption)
//设置定位监听
            locationClient.setLocationListener {
                // A null result is handled like a failed fix: nothing is sent except isShow =
                // false.
                if (it == null) {
                    ">>> 定位失败".loge("location")
                    saveLocation(false)
                } else {
                    // Only LOCATION_SUCCESS forwards the address and coordinates; for example
                    // errorCode 12 is written to the room log with its code, then
                    // saveLocation(false).
                    if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        (">>>定位成功 纬度：${it.latitude} 经度：${it.longitude} 国家:${it.country}" +
                                    " 省份：${it.province} 城市：${it.city} 城区:${it.district}").loge("location")
                        saveLocation(
                            true,
                            it.country,
                            it.province,
                            it.city,
                            it.district,
                            it.longitude,
                            it.latitude
                        )
                    } else {
                        LogCollector.writeRoomLog("定位失败 code ${it.errorCode}")
                        saveLocation(false)
                    }
                }
            }
//开始定位
            locationClient.stopLocation()
            // The stopLocation call just before it clears any request still running, so
            // startLocation always begins a fresh request; with the cache off, the result is not a
            // stored earlier position.
            locationClient.startLocation()
        } catch (e: Exception) {
            ">>> 定位失败 Exception".loge("location")
            // A failure while building or starting the client turns the city display off just as a
            // failed fix would.
            saveLocation(false)
        }

    }

    /**
     * When isShow is false, callers pass only that flag, so every location field defaults to null.
     */
    private fun saveLocation(
        isShow: Boolean, country: String? = null, province: String? = null, city: String? = null,
        area: String? = null, longitude: Double? = null, latitude: Double? = null
    ) {
        // closeCityShow starts its own coroutine; it is not awaited, so its request and the save
        // below run with no order between them.
        if (!isShow) {
            closeCityShow()
        }
        // The handler only logs: ApiException reports its msg field, any other throwable its
        // message, and the user is not told.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                LogCollector.writeRoomLog("saveLocation ${throwable.msg}")
            } else {
                LogCollector.writeRoomLog("saveLocation ${throwable.message}")
            }
        }) {
            // Sends the flag and every location field, nulls included, through
            // MainRepository.saveLocation.
            MainRepository.saveLocation(isShow, country, province, city, area, longitude, latitude)
        }
    }

    private fun closeCityShow() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                LogCollector.writeRoomLog("closeCityShow ${throwable.msg}")
            } else {
                LogCollector.writeRoomLog("closeCityShow ${throwable.message}")
            }
        }) {
            // The EventBus post runs only after setLocationStatus(false) returns normally; if it
            // throws, the handler logs and no CloseCityShowEvent is sent.
            MeRepository.setLocationStatus(false)
            EventBus.getDefault().post(CloseCityShowEvent())
        }
    }

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras, so any Context can call it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyPowerActivity::class.java))
        }
    }

}
