/*
 * Screen where the user enters the SMS code sent to a phone number; once the pin box is full, it
 * calls one LoginVM request chosen by an Intent type. start() packs the number and every
 * type-specific extra into the Intent, and initCreate reads them back and starts a 60-second
 * resend countdown. LoginVM LiveData drive the rest: codeState restarts or stops the countdown,
 * loadState toggles the progress view, and needComplete or bindMobile decide where to go next and
 * close this screen. The countdown is cancelled in onDestroy.
 */
package com.selbetra.whisperparty.login.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.net.LoadState
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.databinding.ActivityVerifyCodeBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.login.vm.LoginVM
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * Keys written by start and read when the pin is complete; the type value picks the path: 1 or 2
 * third-party login, 3 bind mobile, 4 password login.
 */
private const val CODE_THIRD_TYPE = "CODE_THIRD_TYPE"
private const val CODE_THIRD_TOKEN = "CODE_THIRD_TOKEN"
private const val CODE_THIRD_UN_ID = "CODE_THIRD_UN_ID"
private const val CODE_THIRD_OPEN_ID = "CODE_THIRD_OPEN_ID"
private const val CODE_USER_NAME = "CODE_USER_NAME"
private const val CODE_USER_PW = "CODE_USER_PW"

/**
 * 绑定手机后 - 输入验证码界面
 */
class BindPhoneCodeActivity : BaseActivity<ActivityVerifyCodeBinding>() {

    override fun getLayoutId() = R.layout.activity_verify_code

    private val viewModel by viewModels<LoginVM>()

    private var userNumber: String = ""
    override fun initCreate() {
        // orEmpty turns a missing extra into an empty string, so the emptiness check covers both
        // the absent and the blank number.
        userNumber = intent.getStringExtra(VALUE_NUMBER).orEmpty()
        if (userNumber.isEmpty()) {
            finish()
        }
        initTitle()
        initPinView()
        // The countdown starts on entry without a send here, so the first code is expected to have
        // been requested before this screen opened.
        countDownTimer.start()

        binding.verifyCodeRetry.setOnClickListener {
            // Stores the send time in the MMKV user store under "lastSendTime" before asking for a
            // new code.
            MMKVHelper.user.put("lastSendTime", System.currentTimeMillis())
            viewModel.sendSmsCode(userNumber)
            countDownTimer.start()
        }

        // True restarts the countdown; false cancels it and re-enables the retry button at once
        // with the "重新获取" label.
        viewModel.codeState.observe(this) {
            if (it) {
                countDownTimer.start()
            } else {
                countDownTimer.cancel()
                binding.verifyCodeRetry.isEnabled = true
                binding.verifyCodeRetry.text = "重新获取"
            }
        }

        // True sends the user to profile completion; false runs the module's target navigation and
        // broadcasts LOGIN_SUCCESS on EventBus. Both paths finish this screen.
        viewModel.needComplete.observe(this) {
            if (it) {
                startActivity(Intent(this, CompleteInfoActivity::class.java))
            } else {
                LoginModuleProvider.goTarget(this)
                EventBus.getDefault().post(
                    ModuleEvent(ModuleEventType.LOGIN_SUCCESS)
                )
            }
            finish()
        }

        // On failure the pin is cleared so the user can retype. Clearing fires afterTextChanged
        // with length 0, which never equals itemCount, so no request is sent.
        viewModel.loadState.observe(this) {
            if (it is LoadState.Loading) {
                binding.verifyCodeProgress.visibility = View.VISIBLE
            } else if (it is LoadState.Fail) {
                binding.verifyCodeProgress.visibility = View.GONE
                Toaster.show(it.msg)
                binding.verifyCodePin.setText("")
            } else {
                binding.verifyCodeProgress.visibility = View.GONE
            }
        }

        // Any emission closes the earlier BindPhoneActivity through ActivityUtils and then this
        // screen.
        viewModel.bindMobile.observe(this) {
            ActivityUtils.finishActivity(BindPhoneActivity::class.java)
            finish()
        }
    }

    /**
     * Lazy, so the views are touched only once ticking begins. Total time is 60 s with 1 s ticks.
     * For example, 59 000 ms remaining shows "59s后重新发送短信" with the button disabled.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60_000, 1_000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.verifyCodeRetry.isEnabled = false
                binding.verifyCodeRetry.text =
                    "${millisUntilFinished / 1000}s后重新发送短信"
                binding.verifyCodeRetry.setTextColor(
                    ColorUtils.getColor(R.color.c_8d8d8d)
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                binding.verifyCodeRetry.isEnabled = true
                binding.verifyCodeRetry.text = "重新发送"
                binding.verifyCodeRetry.setTextColor(
                    ColorUtils.getColor(R.color.c_007fff)
                )
            }
        }
    }

    /**
     * Cancelling before super stops further ticks from writing to views of a destroyed screen.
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
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // A request fires only when the typed length equals the pin's item count. For
                // example, with 6 items, the sixth digit sends it.
                if (s.length == binding.verifyCodePin.itemCount) {
                    KeyboardUtil.hideKeyboard(binding.verifyCodePin)
                    // A missing type extra defaults to 1, the third-party login path. Types other
                    // than 1 to 4 send nothing.
                    val type = intent.getIntExtra(CODE_THIRD_TYPE, 1)
                    when (type) {
                        1, 2 -> {
                            // getStringExtra can return null; toString() then passes the text
                            // "null" rather than failing.
                            viewModel.thirdLogin(
                                intent.getStringExtra(CODE_THIRD_TOKEN)
                                    .toString(),
                                intent.getIntExtra(CODE_THIRD_TYPE, 1),
                                intent.getStringExtra(CODE_THIRD_UN_ID)
                                    .toString(),
                                intent.getStringExtra(CODE_THIRD_OPEN_ID)
                                    .toString(),
                                userNumber, s.toString()
                            )
                        }
                        3 -> {
                            viewModel.bindUserMobile(
                                userNumber, s.toString()
                            )
                        }
                        // Password login passes "password" as the first argument and the phone
                        // number between user name and password, with the entered code last.
                        4 -> {
                            viewModel.login(
                                "password",
                                intent.getStringExtra(CODE_USER_NAME)
                                    .toString(),
                                userNumber,
                                intent.getStringExtra(CODE_USER_PW).toString(),
                                s.toString()
                            )
                        }
                    }
                }
            }
        })
        // Focus is requested and the keyboard shown so the user can type the code immediately.
        binding.verifyCodePin.requestFocus()
        binding.verifyCodePin.isFocusable = true
        binding.verifyCodePin.isFocusableInTouchMode = true
        KeyboardUtil.showKeyboard(binding.verifyCodePin)
    }

    companion object {
        private const val VALUE_NUMBER = "VALUE_NUMBER"

        /**
         * Every extra is always written, even those the chosen type never reads. Callers pass
         * placeholders for the unused ones.
         */
        fun start(
            context: Context,
            number: String,
            type: Int,
            token: String,
            unId: String,
            openId: String,
            userName: String,
            pw: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    BindPhoneCodeActivity::class.java
                ).apply {
                    putExtra(VALUE_NUMBER, number)
                    putExtra(CODE_THIRD_TYPE, type)
                    putExtra(CODE_THIRD_TOKEN, token)
                    putExtra(CODE_THIRD_UN_ID, unId)
                    putExtra(CODE_THIRD_OPEN_ID, openId)
                    putExtra(CODE_USER_NAME, userName)
                    putExtra(CODE_USER_PW, pw)
                })
        }
    }
}
