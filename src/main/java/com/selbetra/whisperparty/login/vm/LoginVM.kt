/*
 * Drives sign-in and registration: each public method runs a coroutine through BaseViewModel's
 * launch with a success block and an error block, calls LoginRepository, and reports through
 * loadState and the LiveData fields. The password/SMS, third-party and one-key logins store uid,
 * jwt and netEase token in MMKVHelper.user, then call getUserInfo. getUserInfo either caches the
 * profile in LoginModuleProvider.userInfo or, on code 12001, either asks the UI to complete the
 * profile or creates a default user. Server codes 10006 and 10007 are turned into event LiveData
 * instead of plain failures.
 */
package com.selbetra.whisperparty.login.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.helper.UmHelper
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.ApiException
import com.selbetra.whisperparty.base.net.ApiExceptionCode
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.login.bean.RandomNickName
import com.selbetra.whisperparty.login.net.LoginRepository
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.hjq.toast.Toaster

class LoginVM : BaseViewModel() {
    /**
     * Set to true when the profile is missing and registration must be shown, and to false once a
     * profile is loaded or a default user is created.
     */
    val needComplete = MutableLiveData<Boolean>()
    val codeState = MutableLiveData<Boolean>()
    val randomNickName = MutableLiveData<RandomNickName>()
    val resetState = MutableLiveData<Boolean>()
    val completeState = MutableLiveData<Boolean>()
    /**
     * thirdLogin, bindLogin and bindMobile are posted with an empty string, so observers react to
     * the event itself and not to its value.
     */
    val thirdLogin = MutableLiveData<Any>()
    val bindLogin = MutableLiveData<Any>()
    val bindMobile = MutableLiveData<String>()

    /**
     * 登录接口返回 10006 时通知
     */
    val chillLogin = MutableLiveData<Any>()


    /**
     * Written at the start of thirdLogin, before the request, so they hold the latest credentials
     * even when that request fails; until then they keep -1 and empty strings.
     */
    var thirdType: Int = -1
    var thirdToken: String = ""
    var thirdUnionid: String = ""
    var thirdOpenId: String = ""

    fun login(
        grantType: String,
        userName: String,
        mobile: String? = null,
        userPassword: String? = null,
        code: String? = null,
        login_ack: Boolean? = null,
    ) {
        // The first block is the happy path; any exception thrown in it, including ApiException
        // from the repository, lands in the second block.
        launch({
            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 请求登录开始：userName = $userName  login_ack=$login_ack")

            loadState.value = LoadState.Loading()
            val accountBean = LoginRepository.login(
                grantType, userName, mobile, userPassword, code, login_ack
            )
            // The account data is saved to MMKV before loadState turns to Success and before
            // getUserInfo is started.
            MMKVHelper.user.setUserId(accountBean.uid)
            MMKVHelper.user.jwt = accountBean.access_token
            MMKVHelper.user.netEaseToken = accountBean.netEaseToken
            loadState.value = LoadState.Success()

            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 请求登录结束：userName = $userName  login_ack=$login_ack")

            // getUserInfo launches its own coroutine, so its errors are handled there and never
            // reach this error block; loadState is already Success at this point.
            getUserInfo()

            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 执行getUserInfo方法")
        }, {
            if (it is ApiException) {
                when (it.code) {
                    // For 10006 only chillLogin is posted: no toast is shown and loadState is not
                    // set here.
                    ApiExceptionCode.CODE_10006 -> {
                        chillLogin.value = ""
                    }

                    // For 10007 bindLogin is posted and loadState fails, but unlike other codes no
                    // toast is shown.
                    ApiExceptionCode.CODE_10007 -> {
                        bindLogin.value = ""
                        loadState.value = LoadState.Fail(it.message.toString())

                    }

                    else -> {
                        // The toast uses the server msg, while loadState carries the exception
                        // message.
                        Toaster.show(it.msg)
                        loadState.value = LoadState.Fail(it.message.toString())
                    }
                }

                LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>>login 出错了 ${it.msg}")
            } else {
                LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>>login 出错了 ${it.message}")
                loadState.value = LoadState.Fail(it.message.toString())
            }

        })
    }

    fun thirdLogin(
        third_token: String,
        type: Int,
        unionid: String,
        openid: String,
        mobile: String? = null,
        code: String? = null,
        login_ack: Boolean? = null,
    ) {

        launch({
            // The credentials are copied into the fields before the request is made.
            thirdToken = third_token
            thirdType = type
            thirdUnionid = unionid
            thirdOpenId = openid
            loadState.value = LoadState.Loading()
            val accountBean = LoginRepository.thirdLogin(
                third_token,
                type,
                unionid,
                openid,
                mobile,
                code,
                login_ack
            )
            MMKVHelper.user.setUserId(accountBean.uid)
            MMKVHelper.user.jwt = accountBean.access_token
            MMKVHelper.user.netEaseToken = accountBean.netEaseToken
            loadState.value = LoadState.Success()
            getUserInfo()
        }, {
            if (it is ApiException) {
                when (it.code) {
                    ApiExceptionCode.CODE_10006 -> {
                        chillLogin.value = ""
                    }
                    ApiExceptionCode.CODE_10007 -> {
                        // Here 10007 posts thirdLogin, whereas the password login posts bindLogin
                        // for the same code.
                        thirdLogin.value = ""
                        loadState.value = LoadState.Fail(it.message.toString())
                    }


                    else -> {
                        Toaster.show(it.msg)
                        loadState.value = LoadState.Fail(it.message.toString())
                    }
                }
            } else {
                loadState.value = LoadState.Fail(it.message.toString())
            }
        })
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin(mobToken: String, opToken: String, operator: String) {
        launch({
            loadState.value = LoadState.Loading()
            val accountBean = LoginRepository.oneKeyLogin(mobToken, opToken, operator)
            MMKVHelper.user.setUserId(accountBean.uid)
            MMKVHelper.user.jwt = accountBean.access_token
            MMKVHelper.user.netEaseToken = accountBean.netEaseToken
            loadState.value = LoadState.Success()
            getUserInfo()
        }, {
            // Unlike the other two logins, loadState is set to Fail for every error, 10006
            // included.
            if (it is ApiException) {
                if (it.code == ApiExceptionCode.CODE_10006) {
                    chillLogin.value = ""
                } else {
                    Toaster.show(it.msg)
                }
            }
            loadState.value = LoadState.Fail(it.message.toString())
        })
    }


    /**
     * Passes the share uid, id and room id held by UmHelper along with the invite code and session
     * id, and ends like a successful getUserInfo by clearing needComplete.
     */
    private fun createDefault(inviteCode: String, sessionId: String) {
        //登录成功后发现未完善用户信息，且跳过注册，创建一个默认用户
        launch({
            LoginModuleProvider.userInfo = LoginRepository.createDefault(
                inviteCode, UmHelper.mShareUid, UmHelper.mShareId, UmHelper.mShareRoomId, sessionId
            )
            MMKVHelper.user.setUserId(LoginModuleProvider.userInfo?.uid)
            needComplete.value = false
        }, {
            Toaster.show(it.message)
        })
    }

    /**
     * 绑定用户手机号
     */
    fun bindUserMobile(mobile: String, code: String) {
        launch({
            LoginRepository.bindUserMobile(mobile, code)
            Toaster.show("绑定成功")
            // The cached profile is updated locally only if it exists; when userInfo is null,
            // nothing changes.
            LoginModuleProvider.userInfo?.hasBindMobile = true
            bindMobile.value = ""
        }, {
            Toaster.show(it.message)
        })
    }

    /**
     * Returns true when registration must be shown. Example: inviteCode "X", sessionId "",
     * skipRegister true gives (false) || false = false, so getUserInfo creates a default user
     * instead.
     */
    private fun isNoSkipRegister(inviteCode: String, sessionId: String): Boolean {
        return ((inviteCode.isEmpty() && sessionId.isEmpty()) || !MMKVHelper.init.skipRegister)
    }

    fun getRandomNickName() {
        launch({
            randomNickName.value = LoginRepository.getRandomNickName()
        }, {
            Toaster.show(it.message)
        })
    }

    /**
     * codeState is set on both paths, so observers get true after the SMS is sent and false on any
     * error.
     */
    fun sendSmsCode(mobile: String) {
        launch({
            loadState.value = LoadState.Loading()
            LoginRepository.sendSmsCode(mobile)
            codeState.value = true
            loadState.value = LoadState.Success()
        }, {
            codeState.value = false
            loadState.value = LoadState.Fail(it.message.toString())
        })
    }


    /**
     * inviteCode may be null and is passed to the repository unchanged; on success the returned
     * profile replaces the cached one and its uid is stored.
     */
    fun completeInfoAndRegister(nick: String, gender: Int, birth: String, inviteCode: String?) {
        launch({
            loadState.value = LoadState.Loading()
            LoginModuleProvider.userInfo = LoginRepository.completeInfoAndRegister(nick, gender, birth, inviteCode)
            MMKVHelper.user.setUserId(LoginModuleProvider.userInfo?.uid)
            completeState.value = true
            loadState.value = LoadState.Success()
        }, {
            // Fail carries no message here; the error text reaches the user through the toast
            // only.
            loadState.value = LoadState.Fail()
            Toaster.show(it.message)
        })
    }

    /**
     * Called after each successful login; the result goes only into LoginModuleProvider.userInfo,
     * MMKV and needComplete.
     */
    internal fun getUserInfo() {
        launch({
            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 执行getUserInfo方法开始")

            LoginModuleProvider.userInfo = LoginRepository.getUserInfo()

            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 执行getUserInfo方法，更新本地数据")

            MMKVHelper.user.setUserId(LoginModuleProvider.userInfo?.uid)
            needComplete.value = false

            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 执行getUserInfo方法，更新本地数据，needComplete = false")

        }, {
            if (it is ApiException) {
                // 12001 is treated as a signed-in user without a completed profile: the invite
                // code and session id saved in MMKV decide whether to show registration or create
                // a default user.
                if (it.code == 12001) {
                    val inviteCode = MMKVHelper.shareData.inviteCode
                    val sessionId = MMKVHelper.shareData.sessionId
                    if (isNoSkipRegister(inviteCode, sessionId)) {
                        needComplete.value = true
                    } else {
                        createDefault(inviteCode, sessionId)
                    }

                } else {
                    Toaster.show(it.msg)

                    LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>>getUserInfo 出错了 ${it.msg}")
                }

            } else {
                LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>>getUserInfo 出错了 ${it.message}")
            }

        })
    }

    /**
     * resetState follows the outcome, true after the repository call returns and false on any
     * error, with the error message shown as a toast.
     */
    fun resetPassword(mobile: String, code: String, newPwd: String) {
        launch({
            loadState.value = LoadState.Loading()
            LoginRepository.resetPassword(mobile, code, newPwd)
            resetState.value = true
            loadState.value = LoadState.Success()
        }, {
            loadState.value = LoadState.Fail()
            resetState.value = false
            Toaster.show(it.message)
        })
    }


}
