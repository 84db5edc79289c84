/*
 * Declares the Retrofit endpoints for teenager mode, the anthology list, identity information and
 * face-verification setup. The suspend functions let callers await each ResponseData-wrapped reply
 * inside a coroutine.
 */
package com.selbetra.whisperparty.teenagers.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean
import com.selbetra.whisperparty.teenagers.bean.CertificationInfo
import com.selbetra.whisperparty.teenagers.bean.InitFaceBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The FormUrlEncoded POSTs send their Field values as a form body; the GET calls send no
 * parameters.
 */
interface ApiTeenagers {

    /**
     * 开启青少年模式，securityPwd 为 DES 加密后的密码
     */
    @FormUrlEncoded
    @POST("/user/adolescent/open")
    suspend fun openTeenagers(@Field("securityPwd") securityPwd: String?): ResponseData<String?>

    /**
     * 关闭青少年模式
     */
    @FormUrlEncoded
    @POST("/user/adolescent/close")
    suspend fun closeTeenagers(@Field("securityPwd") securityPwd: String?): ResponseData<String?>

    /**
     * 内容专区节目选集
     */
    @GET("/adolescent/anthology/list")
    suspend fun getAnthologyList(): ResponseData<List<AnthologyBean>>

    /**
     * 实名认证信息
     */
    @GET("/certification/info")
    suspend fun getCertificationInfo(): ResponseData<CertificationInfo>

    /**
     * 初始化人脸识别
     */
    @FormUrlEncoded
    @POST("/certification/face/init")
    suspend fun initFace(
        @Field("realName") realName: String,
        @Field("idCardNum") idCardNum: String,
        @Field("type") type: Int,
        @Field("metaInfos") metaInfos: String
    ): ResponseData<InitFaceBean>
}
