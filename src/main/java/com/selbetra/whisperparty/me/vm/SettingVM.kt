/*
 * Runs the account-settings actions for the settings screens and reports each result through a
 * MutableLiveData field that the UI observes. Each public method passes two lambdas to launch: a
 * success block that calls one MeRepository function and then writes a field, and a failure block
 * that shows the error text with Toaster. The Boolean fields are set to true when the repository
 * call returns and to false when it throws. Password arguments are encoded with
 * DESUtil.DESAndBase64 before they reach the repository.
 */
package com.selbetra.whisperparty.me.vm

import androidx.lifecycle.MutableLiveData
import com.selbetra.whisperparty.base.base.BaseViewModel
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.util.DESUtil
import com.selbetra.whisperparty.data.UpdateInfo
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.net.MeRepository
import com.hjq.toast.Toaster

class SettingVM : BaseViewModel() {
    /**
     * Receives the repository result directly and is left unchanged when the fetch fails.
     */
    val setUpData = MutableLiveData<SetUpBean>()
    /**
     * qqState and wxState carry only the bind outcome. Observers of these fields see nothing from
     * unbindQQ or unbindWx, which write unQqState and unWxState.
     */
    val qqState = MutableLiveData<Boolean>()
    val wxState = MutableLiveData<Boolean>()
    val unQqState = MutableLiveData<Boolean>()
    val unWxState = MutableLiveData<Boolean>()
    val payState = MutableLiveData<Boolean>()
    /**
     * Written by setLoginPw, setNewLoginPw and resetLoginPw, so one observer sees the results of
     * all three and cannot tell which call produced a value.
     */
    val loginPwState = MutableLiveData<Boolean>()
    val verifyUser = MutableLiveData<Boolean>()
    val reBindState = MutableLiveData<Boolean>()
    /**
     * Shared the same way by setPayPw, setNewPayPw and resetPayPw.
     */
    val payPwState = MutableLiveData<Boolean>()
    /**
     * Shared by sendByUser and sendSms; a true value only means that the last send call returned.
     */
    val codeState = MutableLiveData<Boolean>()
    val updateInfo = MutableLiveData<UpdateInfo>()
    val feedBack = MutableLiveData<String>()
    /**
     * Holds only the isShow value from a successful setLocationStatus call. A failure leaves it
     * unchanged instead of setting false, unlike the other Boolean fields.
     */
    val locationStatus = MutableLiveData<Boolean>()

    /**
     * 个人设置信息
     */
    fun getSetUp() {
        launch(
            {
                setUpData.value = MeRepository.getSetUp()
            }, {
                // On failure nothing is posted, only the toast. A failure whose message is null
                // shows the text "null", because toString is called on the nullable message.
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 设置是否显示位置
     */
    fun setLocationStatus(isShow: Boolean) {
        launch(
            {
                // The repository call comes first, so neither locationStatus nor the success toast
                // changes if it throws.
                MeRepository.setLocationStatus(isShow)
                locationStatus.value = isShow
                Toaster.show("设置成功！")
            }, {
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 绑定QQ
     */
    fun bindQQ(thirdToken: String, unionid: String, openid: String) {
        launch(
            {
                MeRepository.bindQq(thirdToken, unionid, openid)
                qqState.value = true
            }, {
                qqState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 解绑QQ
     */
    fun unbindQQ() {
        launch(
            {
                MeRepository.unbindQq()
                unQqState.value = true
            }, {
                unQqState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 绑定微信
     */
    fun bindWx(thirdToken: String, unionid: String, openid: String) {
        launch(
            {
                MeRepository.bindWx(thirdToken, unionid, openid)
                wxState.value = true
            }, {
                wxState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 解绑微信
     */
    fun unbindWx() {
        launch(
            {
                MeRepository.unbindWx()
                unWxState.value = true
            }, {
                unWxState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 绑定支付宝
     */
    fun bindAliPay(withdrawAccount: String, code: String) {
        launch(
            {
                MeRepository.bindAliPay(withdrawAccount, code)
                payState.value = true
            }, {
                payState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 设置登录密码(初次)
     */
    fun setLoginPw(newPasswd: String) {
        launch(
            {
                // Only the encoded string reaches the repository; the plain newPasswd is not
                // passed on.
                val encryptedPassword = DESUtil.DESAndBase64(newPasswd)
                MeRepository.setLoginPw(encryptedPassword)
                loginPwState.value = true
            }, {
                loginPwState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 设置登录密码(修改)
     */
    fun setNewLoginPw(oldPassword: String, newPasswd: String) {
        launch(
            {
                // Both passwords are encoded separately before the single repository call, so if
                // either encoding throws, setNewLoginPw is never called.
                val encryptedOldPassword = DESUtil.DESAndBase64(oldPassword)
                val encryptedNewPassword = DESUtil.DESAndBase64(newPasswd)
                MeRepository.setNewLoginPw(encryptedOldPassword,encryptedNewPassword)
                loginPwState.value = true
            }, {
                loginPwState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 重置登录密码
     */
    fun resetLoginPw(mobile: String, code: String, pw: String) {
        launch(
            {
                val encryptedPassword = DESUtil.DESAndBase64(pw)
                // mobile and code are forwarded unchanged; only pw is encoded.
                MeRepository.resetLoginPw(mobile, code, encryptedPassword)
                loginPwState.value = true
            }, {
                loginPwState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 设置支付密码(初次)
     */
    fun setPayPw(newPasswd: String) {
        launch(
            {
                // Same flow as setLoginPw, but the result goes to payPwState.
                val s = DESUtil.DESAndBase64(newPasswd)
                MeRepository.setPayPw(s)
                payPwState.value = true
            }, {
                payPwState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 设置支付密码(修改)
     */
    fun setNewPayPw(oldPassword: String, newPasswd: String) {
        launch(
            {
                val s = DESUtil.DESAndBase64(oldPassword)
                val s1 = DESUtil.DESAndBase64(newPasswd)
                MeRepository.setNewPayPw(s,s1)
                payPwState.value = true
            }, {
                payPwState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 重置支付密码
     */
    fun resetPayPw(code: String, pw: String) {
        launch(
            {
                val s1 = DESUtil.DESAndBase64(pw)
                // Unlike resetLoginPw, no mobile is sent; only the code and the encoded password
                // go to the repository.
                MeRepository.resetPayPw(code, s1)
                payPwState.value = true
            }, {
                payPwState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 验证当前用户
     */
    fun verifyByUser(code: String) {
        launch(
            {
                // verifyUser becomes true only after the repository call returns for this code.
                MeRepository.verifyByUser(code)
                verifyUser.value = true
            }, {
                verifyUser.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 重新绑定手机
     */
    fun reBind(oldMobileCode: String, bindMobile: String, bindMobileCode: String) {
        launch(
            {
                // The arguments go in the order old-phone code, new phone number, new-phone code,
                // matching this method's own parameter order.
                MeRepository.reBind(oldMobileCode, bindMobile, bindMobileCode)
                reBindState.value = true
            }, {
                reBindState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 发送给当前用户
     */
    fun sendByUser(bizType: Int) {
        launch(
            {
                // bizType is forwarded unchanged; this code gives it no meaning of its own.
                MeRepository.sendByUser(bizType)
                codeState.value = true
            }, {
                codeState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 发送给其他手机
     */
    fun sendSms(mobile: String) {
        launch(
            {
                MeRepository.sendSms(mobile)
                codeState.value = true
            }, {
                codeState.value = false
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 检查更新
     */
    fun getVersionInfo() {
        launch(
            {
                // Whatever the repository returns is posted as is; a failure leaves updateInfo
                // unchanged and only shows the toast.
                updateInfo.value = MeRepository.getVersionInfo()
            }, {
                Toaster.show(it.message.toString())
            }
        )
    }

    /**
     * 意见反馈
     */
    fun setFeedBack(
        content: String,
        contact: String,
        remark: String? = null,
        attach: String? = null
    ) {
        launch(
            {
                // remark and attach default to null and are forwarded as null when the caller
                // leaves them out. feedBack is set to the String the repository returns.
                feedBack.value = MeRepository.setFeedBack(content, contact, remark, attach)
            }, {
                Toaster.show(it.message.toString())
            }
        )
    }
}
