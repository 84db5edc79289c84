/*
 * Runs the screen for resetting a login password with a verification code sent to the user's
 * phone. The SetUpBean passed under "ENTRY_SET_UP" by start supplies the phone number, and the
 * code button, code watcher and commit handler are only wired up when that extra is present.
 * Tapping the code button asks SettingVM to send a code, and a true codeState starts a one-minute
 * countdown that locks the button. Commit sends the phone number, code and new password to
 * SettingVM, and a true loginPwState closes both this screen and SetLoginPwActivity.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityResetLoginPwBinding
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

class ResetLoginPwActivity : BaseActivity<ActivityResetLoginPwBinding>() {
    /**
     * Counts down 60,000 ms in 1,000 ms ticks, driving the code button's disabled state and label
     * until onFinish restores it.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(p0: Long) {
                binding.resetLoginPwCodeGet.isEnabled = false
                // p0 is the remaining milliseconds, and integer division truncates it, so 59,400
                // ms shows as "59s".
                binding.resetLoginPwCodeGet.text = (p0 / 1000).toString() + "s"
                binding.resetLoginPwCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            override fun onFinish() {
                binding.resetLoginPwCodeGet.isEnabled = true
                binding.resetLoginPwCodeGet.text = "重新发送"
                binding.resetLoginPwCodeGet.setTextColor(
                    ColorUtils.getColor(
                        R.color.c_007fff
                    )
                )
            }
        }
    }
    private val viewModel: SettingVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_login_pw
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.resetLoginPwBar)
            statusBarDarkFont(true)
        }.init()
        binding.resetLoginPwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // Switches the first field between plain and masked text.
        binding.resetLoginPwFirstEyeIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.resetLoginPwFirstEt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.resetLoginPwFirstEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Puts the caret back at the end after the transformation swap; the `!!` assumes the
            // field's text is non-null.
            binding.resetLoginPwFirstEt.setSelection(binding.resetLoginPwFirstEt.text!!.length)
        }
        // Same plain/masked toggle as above, applied to the confirmation field.
        binding.resetLoginPwSecondEyeIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.resetLoginPwSecondEt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.resetLoginPwSecondEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            binding.resetLoginPwSecondEt.setSelection(binding.resetLoginPwSecondEt.text!!.length)
        }

        // If the extra is missing, the code button has no click handler, commit is never enabled
        // by the watcher and has no click handler, and the phone field stays empty.
        intent.getParcelableExtra<SetUpBean>("ENTRY_SET_UP")?.let { setUpBean ->
            binding.resetLoginPwPhone.setText(setUpBean.mobile)
            binding.resetLoginPwCodeGet.setOnClickListener {
                // Only asks the view model to send a code; the countdown starts later, from
                // codeState.
                viewModel.sendByUser(6)
            }
            binding.resetLoginPwCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Commit is only enabled once at least 4 code characters are entered
                override fun afterTextChanged(p0: Editable?) {
                    binding.resetLoginPwCommit.isEnabled = p0.toString().length >= 4
                }

            })
            binding.resetLoginPwCommit.setOnClickListener {
                val first = binding.resetLoginPwFirstEt.text.toString()
                val second = binding.resetLoginPwSecondEt.text.toString()
                // The empty check comes first because two empty fields would otherwise pass the
                // equality test below.
                if (first.isEmpty()) {
                    Toaster.show("请输入新密码")
                } else if (first == second) {
                    // Sends the mobile number from the bean rather than from the phone field, so
                    // edits to that field are ignored.
                    viewModel.resetLoginPw(
                        setUpBean.mobile,
                        binding.resetLoginPwCode.text.toString(),
                        second
                    )
                } else {
                    Toaster.show("请输入相同的新密码")
                }
            }
        }
        // Only a true value starts the countdown; false is ignored, so the button stays enabled
        // for a retry.
        viewModel.codeState.observe(this) {
            if (it) {
                countDownTimer.start()
            }
        }
        viewModel.loginPwState.observe(this) {
            if (!it) return@observe
            Toaster.show("重置密码成功")
            // Also finishes any open SetLoginPwActivity, so the user skips back past it after a
            // successful reset.
            ActivityUtils.finishActivity(SetLoginPwActivity::class.java)
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding after the screen is destroyed.
        countDownTimer.cancel()
    }

    companion object {
        /**
         * Stores the bean under the same key that initCreate reads.
         */
        fun start(context: Context, bean: SetUpBean) {
            context.startActivity(Intent(context, ResetLoginPwActivity::class.java).apply {
                putExtra("ENTRY_SET_UP", bean)
            })
        }
    }
}
