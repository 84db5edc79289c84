/*
 * Acts as one step of an intercept chain: it makes sure location permission is held, starts a
 * one-shot AMap location fix and sends the outcome to the server before the chain moves on.
 * intercept() clears the `advanced` flag, then either locates at once or asks for permission and
 * handles the result in the callbacks. The fix arrives later on the listener, so the chain is
 * advanced right after locating starts and does not wait for the result. Several places can
 * advance the chain: each permission path and the exception handlers of the save and close-city
 * coroutines. processOnce() makes sure that process() runs only once per intercept.
 */
package com.selbetra.whisperparty.interceptImpl

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.intercept.BaseInterceptImpl
import com.selbetra.whisperparty.intercept.InterceptChain
import com.selbetra.whisperparty.main.net.MainRepository
import com.selbetra.whisperparty.me.net.MeRepository
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LocationIntercept(
    var activity: AppCompatActivity,
    var lifecycleScope: LifecycleCoroutineScope,
    var manager: FragmentManager
) : BaseInterceptImpl() {
    /**
     * Set true on the first processOnce() call of the current intercept, and cleared again at the
     * start of each intercept.
     */
    private var advanced = false

    /**
     * The first call in an intercept runs process(). A later call returns at once, for example
     * when a save request throws after the grant path has already moved on.
     */
    private fun processOnce() {
        if (advanced) return
        advanced = true
        process()
    }

    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // Cleared on each new intercept so this run can advance again, even if an earlier run left
        // the flag true.
        advanced = false
        // 判断用户是否有定位的权限
        if (XXPermissions.isGranted(activity,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)){
            // 有定位权限
            ">>> 检测有定位权限".loge("location")
            // 获取位置信息
            getLocation()
            // 再继续走后面的流程
            processOnce()
        } else {
            // 没有定位权限
            ">>> 检测没有定位权限 >>> 请求权限".loge("location")
            // Asks for both coarse and fine location. The callbacks below decide whether to locate
            // or to record a failure, and each of them advances the chain.
            XXPermissions.with(activity)
                .permission(Permission.ACCESS_COARSE_LOCATION)// 获取大概的位置
                .permission(Permission.ACCESS_FINE_LOCATION)// 获取精确的位置
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>?,
                        all: Boolean
                    ) {
                        // A partial grant counts as failure: it records it, lets the chain go on
                        // and returns.
                        if (!all) {
                            ">>> 定位失败 权限被拒绝了".loge("location")
                            saveLocation(false)
                            processOnce()
                            return
                        }
                        // 获取位置信息
                        getLocation()
                        // 再继续走后面的流程
                        processOnce()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>?,
                        never: Boolean
                    ) {
                        // Any denial records the failure and advances the chain; a permanent
                        // denial is also logged.
                        if (never) {
                            ">>> 定位失败 权限永久拒绝了".loge("location")
                        }
                        saveLocation(false)
                        processOnce()
                    }

                })
        }
    }

    /**
     * Builds a new client on each call with sign-in purpose, high accuracy and no cache. The
     * result comes back asynchronously to the listener. An exception thrown while building or
     * starting the client is saved as a failure.
     */
    private fun getLocation() {
        try {
            ">>> 执行定位相关的代码".loge("location")
            // 初始化定位
            val mLocationClient = AMapLocationClient(activity)
            // 初始化AMapLocationClientOption对象
            val mLocationOption = AMapLocationClientOption()
            // 设置定位场景：签到
            mLocationOption.locationPurpose =
                AMapLocationClientOption.AMapLocationPurpose.SignIn
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否开启缓存
            mLocationOption.isLocationCacheEnable = false
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption)
            //设置定位监听
            mLocationClient.setLocationListener {
                if (it != null) {
                    // Only errorCode 0 counts as a fix and is saved with all its fields. Any other
                    // code is written to the room log and saved as a failure.
                    if (it.errorCode == 0) {
                        ">>>定位成功 纬度：${it.latitude} 经度：${it.longitude} 国家:${it.country} 省份：${it.province} 城市：${it.city} 城区:${it.district}".loge("location")
                        saveLocation(true,it.country,it.province,it.city,it.district,it.longitude,it.latitude)
                    } else {
                        LogCollector.writeRoomLog("定位失败 code ${it.errorCode}")
                        saveLocation(false)
                    }
                } else {
                    ">>> 定位失败".loge("location")
                    saveLocation(false)
                }
                // The client is stopped and destroyed after its first callback, so each call gives
                // one result and then releases the client.
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
            }
            // 先停止之前的定位
            mLocationClient.stopLocation()
            // 启动定位
            mLocationClient.startLocation()
        } catch (e: Exception) {
            ">>> 定位失败 Exception".loge("location")
            // The chain is not advanced here, because the caller calls processOnce() right after
            // getLocation() returns.
            saveLocation(false)
        }
    }

    /**
     * A failure is saved with isShow false and all other fields null. It also starts
     * closeCityShow(), so two requests run at the same time with no fixed order between them.
     */
    private fun saveLocation(isShow:Boolean,country:String? = null,province:String? = null,city:String? = null,area:String? = null,longitude:Double? = null,latitude:Double? = null){
        if (!isShow){
            closeCityShow()
        }
        // The handler advances the chain when the save request throws, unless it has already
        // gone on, so a failed request does not stall the chain; on success process() is left
        // to the caller.
        lifecycleScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // ApiException carries its own msg, which is logged in place of the Throwable
                // message.
                if (exception is ApiException){
                    LogCollector.writeRoomLog("saveLocation ${exception.msg}")
                }else {
                    LogCollector.writeRoomLog("saveLocation ${exception.message}")
                }
                processOnce()
            }
        }) {
            MainRepository.saveLocation(isShow, country, province, city, area, longitude, latitude)
        }
    }

    /**
     * 定位失败时关闭所在城市的展示
     */
    private fun closeCityShow() {
        // Runs in its own coroutine apart from saveLocation(). Its failure is logged and can
        // advance the chain, but only if nothing has advanced it yet.
        lifecycleScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (exception is ApiException){
                    LogCollector.writeRoomLog("closeCityShow ${exception.msg}")
                }else {
                    LogCollector.writeRoomLog("closeCityShow ${exception.message}")
                }
                processOnce()
            }
        }) {
            // Sends a false location status to the server through MeRepository, so the city stays
            // hidden after a failed fix.
            MeRepository.setLocationStatus(false)
        }
    }

}
