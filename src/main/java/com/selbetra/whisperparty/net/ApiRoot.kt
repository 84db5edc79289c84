/*
 * Declares the Retrofit endpoints used at client startup: init, activation, version check and
 * splash banners. Each call is a suspend function that returns a ResponseData wrapper. The init
 * and activation calls also send Connect-TimeOut and Read-TimeOut headers.
 */
package com.selbetra.whisperparty.net

import com.blankj.utilcode.util.AppUtils
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.data.InitParam
import com.selbetra.whisperparty.data.SplashPageBean
import com.selbetra.whisperparty.data.UpdateInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin default arguments fill versionCode from AppUtils.getAppVersionCode() and bannerType with
 * 3 when the caller passes nothing, so RootRepository can call both methods without arguments.
 */
interface ApiRoot {

    /**
     * 客户端初始化
     **/
    @GET("/client/init")
    @Headers("Connect-TimeOut: 5000", "Read-TimeOut: 10000")
    suspend fun clientInit(): ResponseData<InitParam>

    /**
     * 客户端激活
     **/
    @POST("/client/activation")
    @FormUrlEncoded
    @Headers("Connect-TimeOut: 5000", "Read-TimeOut: 10000")
    suspend fun clientActivation(@Field("uid") uid: Long?): ResponseData<String>

    /**
     * 更新
     * @param versionCode  传入当前App versionCode
     */
    @GET("/app/version/check")
    suspend fun getVersionInfo(@Query("versionCode") versionCode: Int = AppUtils.getAppVersionCode()): ResponseData<UpdateInfo>

    /**
     * 开屏页
     */
    @GET("/banner/list")
    suspend fun getSplashPage(@Query("bannerType") bannerType: Int = 3): ResponseData<List<SplashPageBean>>

}
