/*
 * Runs the second step of changing the account phone number: the user enters a new number and an
 * SMS code, and SettingVM sends the code and rebinds the account. The old code arrives through
 * start and is forwarded to reBind. The screen reacts to two LiveData flags from the view model. A
 * true codeState starts a 60-second resend countdown. A true reBindState posts a masked number
 * over EventBus and closes both this screen and VerifyPhoneActivity.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.SetUpEvent
import com.selbetra.whisperparty.base.event.SetUpType
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityVerifyNewPhoneBinding
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * Intent extra key, written by start and read back in initCreate.
 */
private const val VERIFY_OLD_CODE = "VERIFY_OLD_CODE"

class VerifyNewPhoneActivity : BaseActivity<ActivityVerifyNewPhoneBinding>() {

    /**
     * Created lazily on first use and reused after that, so calling start again after onFinish
     * restarts the same 60-second countdown. Integer division floors the label: 42750 ms left
     * shows "42s".
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.verifyPhoneCodeGet.isEnabled = false
                binding.verifyPhoneCodeGet.text = "${millisUntilFinished / 1000}s"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            /**
             * Re-enables the button and shows the resend label so another code can be requested.
             */
            override fun onFinish() {
                binding.verifyPhoneCodeGet.isEnabled = true
                binding.verifyPhoneCodeGet.text = "重新发送"
                binding.verifyPhoneCodeGet.setTextColor(
                    ColorUtils.getColor(
                        R.color.c_007fff
                    )
                )
            }
        }
    }

    private val viewModel: SettingVM by viewModels()

    companion object {
        // Callers must pass the code from the previous verification step, because it becomes the
        // first argument of reBind.
        fun start(context: Context, mobileCode: String) {
            context.startActivity(Intent(context, VerifyNewPhoneActivity::class.java).apply {
                putExtra(VERIFY_OLD_CODE, mobileCode)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_verify_new_phone

    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.verifyPhoneBar)
            statusBarDarkFont(true)
            init()
        }

        binding.verifyPhoneBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        binding.verifyPhoneCodeNo.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.notCode)
        }

        binding.verifyPhoneClean.setOnClickListener {
            binding.verifyPhoneEt.setText("")
        }

        // If the extra is missing, Kotlin's toString on null yields the text "null" rather than
        // throwing.
        val mobileCode = intent.getStringExtra(VERIFY_OLD_CODE).toString()
        // Only checks that the number field is non-empty. The countdown is not started here but
        // waits for codeState to report success.
        binding.verifyPhoneCodeGet.setOnClickListener {
            if (binding.verifyPhoneEt.text.isNullOrEmpty()) {
                Toaster.show("请输入新的手机号")
                return@setOnClickListener
            }
            viewModel.sendSms(binding.verifyPhoneEt.text.toString())
        }

        // Both the new number and the code must be non-empty before the rebind request is sent.
        binding.verifyPhoneCommit.setOnClickListener {
            if (binding.verifyPhoneEt.text.isNullOrEmpty()) {
                Toaster.show("请输入新的手机号")
                return@setOnClickListener
            }
            if (binding.verifyPhoneCode.text.isNullOrEmpty()) {
                Toaster.show("请输入验证码")
                return@setOnClickListener
            }

            viewModel.reBind(
                mobileCode,
                binding.verifyPhoneEt.text.toString(),
                binding.verifyPhoneCode.text.toString()
            )
        }

        // Only a true value acts; a false value leaves the screen open with no message.
        viewModel.reBindState.observe(this, Observer {
            if (it) {
                Toaster.show("换绑手机成功")
                //换绑成功直接修改
                if (binding.verifyPhoneEt.text.toString().length == 11) {
                    val phone = binding.verifyPhoneEt.text.toString()
                    val mobile = "${phone.substring(0, 3)}****${phone.substring(7, 11)}"
                    EventBus.getDefault().post(
                        SetUpEvent(
                            SetUpType.SET_NEW_PHONE,
                            mobile
                        )
                    )
                }
                // Also removes the earlier verification screen, so back navigation skips past
                // both.
                ActivityUtils.finishActivity(VerifyPhoneActivity::class.java)
                finish()
            }
        })

        viewModel.codeState.observe(this) {
            if (it) {
                // 开始倒计时
                countDownTimer.start()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from touching the binding after destroy. If the timer was never
        // started, this access creates it only to cancel it.
        countDownTimer.cancel()
    }

}
