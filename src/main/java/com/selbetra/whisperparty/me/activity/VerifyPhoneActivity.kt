/*
 * Shows a phone number passed in by intent, lets the user request an SMS code and enter it, then
 * routes onward after the view model confirms the code. Tapping the send button asks SettingVM to
 * send a code; a true value on codeState starts a 60-second countdown that locks that button.
 * Tapping next submits the typed code, and a true value on verifyUser opens the next screen chosen
 * by the entry type. The countdown is cancelled in onDestroy.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.databinding.ActivityVerifyPhoneBinding
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

private const val ENTRY_PHONE = "ENTRY_PHONE" //手机号码

/**
 * Entry type read back in initCreate; 0 selects the new-phone path, any other value the
 * pay-password path.
 */
private const val ENTRY_PHONE_TYPE = "ENTRY_PHONE_TYPE"

class VerifyPhoneActivity : BaseActivity<ActivityVerifyPhoneBinding>() {

    companion object {
        fun start(context: Context, phone: String, type: Int) {
            val intent = Intent(context, VerifyPhoneActivity::class.java)
            intent.putExtra(ENTRY_PHONE, phone)
            intent.putExtra(ENTRY_PHONE_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so it is built on the first start or on the cancel in onDestroy, whichever comes
     * first.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {

            override fun onTick(p0: Long) {
                binding.verifyPhoneCodeGet.isEnabled = false
                // Integer division floors the remaining milliseconds, so 59999 shows as 59s.
                binding.verifyPhoneCodeGet.text = "${p0 / 1000}s"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            override fun onFinish() {
                binding.verifyPhoneCodeGet.isEnabled = true
                binding.verifyPhoneCodeGet.text = "重新发送"
                binding.verifyPhoneCodeGet.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }

        }
    }

    private val viewModel: SettingVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_phone
    }


    override fun initCreate() {
        ImmersionBar.with(this).titleBar(binding.verifyPhoneBar).statusBarDarkFont(true).init()
        binding.verifyPhoneBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        binding.verifyPhoneCodeNo.setOnClickListener {
            AppWebActivity.openUrl(this, H5UrlHelper.notCode)
        }

        // The send, next and code-change listeners and the verifyUser observer are all set up only
        // inside this block.
        intent?.let {
            val phone = it.getStringExtra(ENTRY_PHONE)
            val type = it.getIntExtra(ENTRY_PHONE_TYPE, 0)
            binding.verifyPhoneTv.text = phone
            binding.verifyPhoneCodeGet.setOnClickListener {
                // Type 0 sends 9 to sendByUser and any other type sends 10.
                if (type == 0) viewModel.sendByUser(9)
                else viewModel.sendByUser(10)
            }
            binding.verifyPhoneNext.setOnClickListener {
                viewModel.verifyByUser(binding.verifyPhoneCode.text.toString())
            }
            binding.verifyPhoneCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Next is enabled only at four or more characters, so 123 keeps it disabled
                    // and 1234 enables it.
                    binding.verifyPhoneNext.isEnabled = p0.toString().length >= 4
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })

            // Once the code is verified, continue with the entered code depending on the entry type
            viewModel.verifyUser.observe(this) {
                // The code is read from the field when the result arrives, not when next was
                // tapped.
                if (it) {
                    if (type == 0) VerifyNewPhoneActivity.start(
                        this, binding.verifyPhoneCode.text.toString()
                    )
                    else SetPayPwActivity.start(
                        this, 2, null, binding.verifyPhoneCode.text.toString()
                    )
                }

            }
        }

        viewModel.codeState.observe(this) {
            // A false value does not start the countdown, so the send button keeps its current
            // state.
            if (it) countDownTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they no longer update the send button once the activity is
        // destroyed.
        countDownTimer.cancel()
    }

}
