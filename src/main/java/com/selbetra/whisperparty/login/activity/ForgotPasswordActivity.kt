/*
 * Drives the password-reset screen: the user enters a phone number, asks for an SMS code, types
 * the new password twice and submits it through LoginVM. Requesting a code stores the send time
 * under lastSendTime in MMKVHelper.user, calls sendSmsCode and starts VerifyCodeTimer. The timer
 * marks the button text's tag "no" while counting and "yes" when done, and that tag blocks repeat
 * requests for 60 seconds. Submitting checks the four fields locally, disables the button and
 * calls resetPassword. The resetState observer then closes the screen or re-enables the button,
 * while loadState drives the progress view.
 */
package com.selbetra.whisperparty.login.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.util.NetWorkUtil
import com.selbetra.whisperparty.databinding.ActivityForgotPasswordBinding
import com.selbetra.whisperparty.login.vm.LoginVM
import com.hjq.toast.Toaster

class ForgotPasswordActivity:BaseActivity<ActivityForgotPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    /**
     * Scoped to this activity, so the loadState and resetState observers below see only this
     * screen's requests.
     */
    private val viewModel by viewModels<LoginVM>()

    /**
     * Built lazily on the first code request; later requests restart the same instance.
     */
    private val countDownTimer: VerifyCodeTimer by lazy {
        VerifyCodeTimer()
    }

    override fun initCreate() {
        initTitle()

        binding.forgotEtUsernameClean.setOnClickListener {
            binding.forgotEtUsername.setText("")
        }

        binding.forgotEtPasswordSec.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Enables submit once the confirmation field holds at least 6 characters, so 5 keeps
            // it disabled and 6 enables it; the other fields are checked only on click.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    binding.forgotBtnCommit.isEnabled = p0.isNotEmpty() && p0.length >= 6
                }
            }

        })

        binding.forgotGetVerifyCode.setOnClickListener {

            // "no" is set while the countdown is still running
            if (binding.forgotGetVerifyCodeTv.tag == "no"){
                return@setOnClickListener
            }

            val phone = binding.forgotEtUsername.text.toString()
            // Length must exceed 10, so an 11-digit number passes this step and must still satisfy
            // NetWorkUtil.checkPhoneNum.
            if (phone.isNotEmpty() && phone.length > 10 && NetWorkUtil.checkPhoneNum(phone)) {
                val time = System.currentTimeMillis()
                // LoginByVerifyCodeActivity reads the same lastSendTime key to limit its own SMS
                // requests to one every 60 seconds.
                MMKVHelper.user.put("lastSendTime", time)
                viewModel.sendSmsCode(phone)
                // The countdown starts as soon as the request is issued, whether or not sending
                // succeeds.
                countDownTimer.start()

            } else {
                Toaster.show("不合法的手机号码~")
                return@setOnClickListener
            }
        }

        binding.forgotPwEyeIcon.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.forgotEtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.forgotEtPassword.transformationMethod = PasswordTransformationMethod.getInstance()

            }
            // Keeps the cursor after the last character once the transformation method has
            // changed.
            binding.forgotEtPassword.setSelection(binding.forgotEtPassword.text.length)

        }

        binding.forgotNewPwEyeIcon.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.forgotEtPasswordSec.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.forgotEtPasswordSec.transformationMethod = PasswordTransformationMethod.getInstance()

            }
            binding.forgotEtPasswordSec.setSelection(binding.forgotEtPasswordSec.text.length)

        }

        binding.forgotBtnCommit.setOnClickListener {

            val usernameStr = binding.forgotEtUsername.text.toString()
            val veryCode = binding.forgotEtVerifyCode.text.toString()
            val pwStr = binding.forgotEtPassword.text.toString()
            val pwAgainStr = binding.forgotEtPasswordSec.text.toString()

            // Checks run in order and stop at the first failure, so only one toast shows; a
            // 5-character username is rejected here.
            if (usernameStr.isEmpty() || usernameStr.length < 6) {
                Toaster.show("请输入合法的用户名~")
                return@setOnClickListener
            }

            // The code needs at least 4 characters; its content is not checked here.
            if (veryCode.isEmpty() || veryCode.length < 4) {
                Toaster.show("请输入合法的验证码~")
                return@setOnClickListener
            }

            if (pwStr.isEmpty() || pwStr.length < 6) {
                Toaster.show("请输入合法的密码~")
                return@setOnClickListener
            }

            // The confirmation must equal pwStr, so it inherits the 6-character minimum checked
            // just above.
            if (pwAgainStr.isEmpty() || pwAgainStr != pwStr) {
                Toaster.show("两次输入的密码不一致~")
                return@setOnClickListener
            }
            // Disabled to block duplicate submits; the resetState observer re-enables it when the
            // reset fails.
            binding.forgotBtnCommit.isEnabled = false

            // pwAgainStr equals pwStr at this point, so the confirmation value is what gets sent.
            viewModel.resetPassword(usernameStr, veryCode, pwAgainStr)

        }

        viewModel.loadState.observe(this) {
            if (it is LoadState.Loading) {
                binding.forgotProgress.visibility = View.VISIBLE
            } else {
                binding.forgotProgress.visibility = View.GONE

            }
        }

        // true means the reset succeeded and the screen closes; false restores the submit button
        // so the user can retry.
        viewModel.resetState.observe(this) {
            if (it) {
                Toaster.show("密码修改成功，请牢记你的新密码哦~")
                finish()

            } else {
                binding.forgotBtnCommit.isEnabled = true
            }

        }

    }

    override fun onDestroy() {
        // Cancelled before teardown so that onTick and onFinish stop writing to the views of a
        // destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initTitle() {
        binding.headInclude.viewHeadBack.visibility = View.VISIBLE
        binding.headInclude.viewHeadDes.visibility = View.GONE
        binding.headInclude.viewHeadTitle.text = "忘记密码"

        binding.headInclude.viewHeadBack.setOnClickListener {
            finish()
        }
    }

    // Locks the verify-code button for 60 seconds, showing the remaining seconds
    private inner class VerifyCodeTimer : CountDownTimer(60000, 1000) {
        /**
         * Runs about once a second; millisUntilFinished / 1000 truncates, so 59400 ms shows 59.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.forgotGetVerifyCodeTv.tag = "no"
            binding.forgotGetVerifyCodeTv.setTextColor(Color.parseColor("#979797"))
            binding.forgotGetVerifyCodeTv.text = "重新获取 ${millisUntilFinished / 1000}"
        }

        override fun onFinish() {
            binding.forgotGetVerifyCodeTv.tag = "yes"
            binding.forgotGetVerifyCodeTv.setTextColor(Color.parseColor("#1677FF"))
            binding.forgotGetVerifyCodeTv.text = "重新获取"
        }

    }

}
