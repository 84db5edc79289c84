/*
 * Declares the Retrofit service for login, registration, SMS codes and logout. Each call is a
 * suspend function that returns the server's answer wrapped in ResponseData. Four methods post to
 * the same /oauth/token path: thirdLogin, login, oneKeyLogin and cacheLogin. They differ only in
 * the form fields they send, and grant_type tells the server which flow applies. Form-encoded
 * calls send each @Field as a body key, and Retrofit leaves out fields whose value is null. So a
 * mobile or code left at its null default never reaches the server.
 */
package com.selbetra.whisperparty.login.net

import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.bean.RandomNickName
import com.selbetra.whisperparty.login.bean.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations at runtime. Each path starts with a
 * slash, so it resolves against the host of the base URL and drops any path segment the base URL
 * carries. The GET and logout calls send no parameters, so for those calls only the headers or
 * session the client adds can tell the server which user is meant.
 */
interface ApiLogin {

    /**
     * 请求用户信息
     */
    @GET("/user/get")
    suspend fun getUserInfo(): ResponseData<UserInfo>

    /**
     * 验证是否需要认证
     */
    @GET("/certification/need")
    suspend fun getCertification(): ResponseData<Boolean>

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun thirdLogin(
        @Field("third_token") third_token: String?,
        @Field("type") type: Int,
        @Field("unionid") unionid: String?,
        @Field("openid") openid: String?,
        @Field("mobile") mobile: String? = null,
        @Field("code") code: String? = null,
        @Field("client_id") client_id: String = "YOUR_CLIENT_ID",
        @Field("client_secret") client_secret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grant_type: String = "unionid",
        @Field("login_ack") login_ack: Boolean? = null
    ): ResponseData<AccountToken>

    /**
     * 创建默认用户
     */
    @FormUrlEncoded
    @POST("/user/createDefault")
    suspend fun createDefault(
        @Field("inviteCode") inviteCode: String?,
        @Field("shareUid") shareUid: String?,
        @Field("shareId") shareId: String?,
        @Field("shareRoomId") shareRoomId: String?,
        @Field("sessionId") sessionId: String?,
    ): ResponseData<UserInfo>

    /**
     * 完善注册信息
     */
    @FormUrlEncoded
    @POST("/user/register")
    suspend fun completeRegister(
        @Field("nick") nick: String?,
        @Field("gender") gender: Int,
        @Field("birth") birth: String,
        @Field("inviteCode") inviteCode: String?
    ): ResponseData<UserInfo>

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun login(
        @Field("username") userName: String?,
        @Field("mobile") mobile: String?,
        @Field("password") userPassword: String?,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String?,
        @Field("code") code: String?,
        @Field("login_ack") login_ack: Boolean? = null
    ): ResponseData<AccountToken>

    /**
     * Unlike thirdLogin and cacheLogin, this method has no defaults, so callers must pass
     * client_id, client_secret and grant_type each time. mobToken, opToken and operator may be
     * null, in which case they are left out of the form body.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun oneKeyLogin(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("mobToken") mobToken: String?,
        @Field("grant_type") grant_type: String,
        @Field("opToken") opToken: String?,
        @Field("operator") operator: String?
    ): ResponseData<AccountToken>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/sms/send")
    suspend fun sendSmsCode(
        @Field("mobile") mobile: String?,
        @Field("bizType") bizType: Int,
        @Field("kind") kind: Int
    ): ResponseData<String?>

    /**
     * Sends the mobile number with its verification code as form fields. Like sendSmsCode, logout
     * and resetPassword, it returns ResponseData<String?>, so the payload can be null and callers
     * should judge success by the wrapper rather than the string.
     */
    @FormUrlEncoded
    @POST("/user/mobile/bind")
    suspend fun bindUserMobile(@Field("mobile") mobile: String?,
                               @Field("code") code: String?): ResponseData<String?>

    /**
     * 退出登录
     */
    @POST("/acc/logout")
    suspend fun logout(): ResponseData<String?>

    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun cacheLogin(
        @Field("client_id") client_id: String = "YOUR_CLIENT_ID",
        @Field("client_secret") client_secret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grant_type: String = "cache_login"
    ): ResponseData<AccountToken>

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/account/pwd/forgot")
    suspend fun resetPassword(
        @Field("mobile") mobile: String?,
        @Field("code") code: String?,
        @Field("pwd") pwd: String?
    ): ResponseData<String?>

    /**
     * 获取随机昵称
     */
    @GET("/client/random/nick/list")
    suspend fun getRandomNickName(): ResponseData<RandomNickName?>

}
