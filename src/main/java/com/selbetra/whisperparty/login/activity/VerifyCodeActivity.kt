/*
 * Screen where the user types the SMS code sent to the phone number passed to start, and is then
 * logged in. Once the pin view is full, LoginVM.login is called. The screen then reacts to the
 * view model's LiveData: needComplete picks the next screen, loadState shows progress and errors,
 * and chillLogin asks whether to stop a pending account cancellation. A 60-second
 * RetryCountDownTimer locks the resend button; it is started on entry, on resend taps and by
 * codeState, and cancelled in onDestroy.
 */
package com.selbetra.whisperparty.login.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.log.LogCollector
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityVerifyCodeBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.login.vm.LoginVM
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * 验证码界面
 */
class VerifyCodeActivity : BaseActivity<ActivityVerifyCodeBinding>() {

    /**
     * Filled from the VALUE_NUMBER extra; it stays empty when the extra is missing.
     */
    private var userNumber = ""

    private val viewModel by viewModels<LoginVM>()

    // 倒计时
    private val countDownTimer by lazy { RetryCountDownTimer() }

    override fun getLayoutId() = R.layout.activity_verify_code

    override fun initCreate() {
        intent.getStringExtra(VALUE_NUMBER)?.run {
            userNumber = this
        }
        LogCollector.writeRoomLog(">>>>>> 进入验证码界面接收验证码的手机： $userNumber")
        // finish() does not return, so the setup below still runs before the activity closes.
        if (userNumber.isEmpty()) {
            finish()
        }

        initTitle()
        initPinView()
        // The resend button is locked for 60 seconds as soon as the screen opens.
        countDownTimer.start()

        // The button can only be tapped when it is enabled, which is outside a running countdown.
        binding.verifyCodeRetry.setOnClickListener {
            // Stores the time of this resend in the user store under "lastSendTime" before asking
            // for a new code.
            MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
            viewModel.sendSmsCode(userNumber)
            countDownTimer.start()
        }

        binding.verifyCodeAq.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            AppWebActivity.openUrl(this, H5UrlHelper.notCode)
        }

        // true restarts the countdown. false stops it and unlocks the button at once with a
        // different label than onFinish uses.
        viewModel.codeState.observe(this) {
            if (it) {
                countDownTimer.start()
            } else {
                countDownTimer.cancel()
                binding.verifyCodeRetry.isEnabled = true
                binding.verifyCodeRetry.text = "重新获取"
            }
        }

        // Either branch finishes this screen. true opens CompleteInfoActivity. false routes
        // through LoginModuleProvider and broadcasts LOGIN_SUCCESS on EventBus.
        viewModel.needComplete.observe(this) {
            LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> VerifyCodeActivity的viewModel.needComplete=$it")
            if (it) {
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            } else {
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.LOGIN_SUCCESS))
                LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> VerifyCodeActivity的发送EventBus>>>> ModuleEventType.LOGIN_SUCCESS")
            }
            finish()
        }

        // Only Loading shows the progress view; Fail and every other state hide it.
        viewModel.loadState.observe(this) {
            when (it) {
                is LoadState.Loading -> {
                    binding.verifyCodeProgress.visible()
                }
                is LoadState.Fail -> {
                    binding.verifyCodeProgress.gone()
                    Toaster.show(it.msg)
                    // Clearing the pin fires afterTextChanged with length 0, which is below
                    // itemCount, so no login is sent and the user can type again.
                    binding.verifyCodePin.setText("")
                }
                else -> {
                    binding.verifyCodeProgress.gone()
                }
            }
        }

        // The cancel button ("继续注销") closes the screen, and the confirm button retries the same
        // code. The false argument keeps the cancel button visible.
        viewModel.chillLogin.observe(this) {
            binding.verifyCodeProgress.gone()
            XPopup.Builder(this).asConfirm(
                "温馨提示",
                "您的账号正处于注销流程中，若登录将视为终止注销？",
                "继续注销",
                "确认登录",
                {
                    // This resends the same pin with login_ack = true. That second request ends
                    // the account cancellation instead of being refused again.
                    viewModel.login(
                        "verify_code", userNumber, userNumber,
                        code = binding.verifyCodePin.text.toString(),
                        login_ack = true
                    )
                },
                {
                    finish()
                },
                false,
                R.layout.popup_confirm
            ).show()
        }
    }

    /**
     * Cancelling here stops onTick and onFinish from touching the binding after the activity is
     * gone.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initTitle() {
        binding.headInclude.viewHeadTitle.text = "输入验证码"
        binding.headInclude.viewHeadDes.text = "验证码已下发至 $userNumber"
        binding.headInclude.viewHeadBack.setOnClickListener {
            finish()
        }
    }

    private fun initPinView() {
        binding.verifyCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The login fires only when the last cell is filled. With a 4-cell view, the
                // fourth digit sends one request, and deleting a digit sends nothing.
                if (s.length == binding.verifyCodePin.itemCount) {
                    KeyboardUtil.hideKeyboard(binding.verifyCodePin)
                    viewModel.login("verify_code", userNumber, userNumber, code = s.toString())
                    LogCollector.writeRoomLog("执行时间${TimeUtils.getNowString()}>>>>>> 验证码输入完成，请求登录接口：" + userNumber)
                }
            }
        })

        // Focus is requested before the keyboard is shown, so typing goes straight into the pin
        // view.
        binding.verifyCodePin.requestFocus()
        binding.verifyCodePin.isFocusable = true
        binding.verifyCodePin.isFocusableInTouchMode = true
        KeyboardUtil.showKeyboard(binding.verifyCodePin)
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms. Integer division truncates, so 59400 ms left
     * shows "59s后重新发送短信".
     */
    private inner class RetryCountDownTimer : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding.verifyCodeRetry.isEnabled = false
            binding.verifyCodeRetry.text =
                "${millisUntilFinished / 1000}s后重新发送短信"
            binding.verifyCodeRetry.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
        }

        override fun onFinish() {
            binding.verifyCodeRetry.isEnabled = true
            binding.verifyCodeRetry.text = "重新发送"
            binding.verifyCodeRetry.setTextColor(ColorUtils.getColor(R.color.c_007fff))
        }
    }

    companion object {
        private const val VALUE_NUMBER = "VALUE_NUMBER"

        /**
         * The number is required: without it the screen finishes right after opening.
         */
        fun start(context: Context, number: String) {
            val intent = Intent(context, VerifyCodeActivity::class.java)
            intent.putExtra(VALUE_NUMBER, number)
            context.startActivity(intent)
        }
    }
}
