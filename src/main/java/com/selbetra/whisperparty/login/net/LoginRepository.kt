/*
 * Exposes login, registration, profile and SMS calls as suspend functions, each forwarding its
 * arguments to one lazily created ApiLogin service inside BaseRepository's request block and
 * returning that block's result. The service is shared by every method and is the object's only
 * state, and login and resetPassword encode passwords with DESUtil before sending.
 */
package com.selbetra.whisperparty.login.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.login.bean.AccountToken
import com.selbetra.whisperparty.login.bean.RandomNickName
import com.selbetra.whisperparty.login.bean.UserInfo

object LoginRepository : BaseRepository() {

    /**
     * Built by ApiFactory on first access and reused afterwards; Kotlin's default lazy initializes
     * it once even when several coroutines reach it at the same time.
     */
    private val loginApi: ApiLogin by lazy {
        ApiFactory.createService(ApiLogin::class.java)
    }

    /**
     *  用户认证去申请令牌
     */
    suspend fun login(
        grantType: String?, userName: String?, mobile: String?,
        userPassword: String?, code: String?, login_ack: Boolean?
    ): AccountToken = request {
        // A null password becomes an empty string, and so does a null result from DESAndBase64;
        // for example, userPassword null sends pwd "" with every other field unchanged.
        val pwd = if (userPassword == null) "" else DESUtil.DESAndBase64(userPassword) ?: ""
        // The same fixed client id and secret literals are sent again by oneKeyLogin.
        loginApi.login(userName, mobile, pwd, "your-client-id", "your-client-secret", grantType, code, login_ack)
    }

    /**
     *  申请第三方的token
     */
    suspend fun thirdLogin(
        third_token: String?,
        type: Int,
        grant_type: String?,
        openid: String?,
        mobile: String? = null,
        code: String? = null,
        login_ack: Boolean?
    ): AccountToken = request {
        // mobile and code default to null, so callers without an SMS step can leave them out.
        loginApi.thirdLogin(third_token, type, grant_type, openid, mobile, code, login_ack = login_ack)
    }


    /**
     * 一键登录
     * 根据云验证返回的两个身份令牌在认证服务器获取访问令牌与刷新令牌
     * @param mobToken 云验证返回的 token
     * @param opToken	移动运营商接口返回令牌
     */
    suspend fun oneKeyLogin(mobToken: String?, opToken: String?, operator: String?): AccountToken =
        request {
            loginApi.oneKeyLogin("your-client-id", "your-client-secret", mobToken, "mob_click_token", opToken, operator)
        }

    /**
     * 缓存登录
     * 根据身份令牌在认证服务器获取访问令牌与刷新令牌
     */
    suspend fun cacheLogin(): AccountToken = request {
        loginApi.cacheLogin()
    }


    /**
     *  初始化用户化信息
     */
    suspend fun createDefault(
        inviteCode: String?,
        shareUid: String?,
        shareId: String?,
        shareRoomId: String?,
        sessionId: String?
    ): UserInfo =
        request {
            loginApi.createDefault(inviteCode, shareUid, shareId, shareRoomId, sessionId)
        }

    /**
     *  验证码登录绑定手机号
     */
    suspend fun bindUserMobile(mobile: String?, code: String?): String? = request {
        loginApi.bindUserMobile(mobile, code)
    }

    /**
     * 退出登录
     */
    suspend fun logout(): String? = request {
        loginApi.logout()
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo() = request {
        // The return type is left to inference from request's result, unlike the explicitly typed
        // methods around it.
        loginApi.getUserInfo()
    }

    /**
     * 实名认证
     */
    suspend fun getCertification(): Boolean = request {
        loginApi.getCertification()
    }

    /**
     *  完成用户完整信息邀请好友
     */
    suspend fun completeInfoAndRegister(
        nick: String?,
        gender: Int,
        birth: String,
        inviteCode: String?
    ): UserInfo = request {
        loginApi.completeRegister(nick, gender, birth, inviteCode)
    }


    suspend fun sendSmsCode(mobile: String?): String? =
        request {
            loginApi.sendSmsCode(mobile, 1, 1)
        }

    /**
     * 获取随机昵称
     */
    suspend fun getRandomNickName(): RandomNickName? = request {
        loginApi.getRandomNickName()
    }

    /**
     * 重置密码
     */
    suspend fun resetPassword(mobile: String?, code: String?, newPwd: String): String? = request{
        // newPwd is encoded with DESAndBase64, as the login password is, before it reaches the
        // API.
        loginApi.resetPassword(mobile, code, DESUtil.DESAndBase64(newPwd))
    }
}
