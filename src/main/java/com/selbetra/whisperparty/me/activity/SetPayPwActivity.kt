/*
 * Lets the user set, change or reset a payment password, with the mode picked by the integer
 * passed to start. initCreate wires three show/hide toggles, then adapts the hints and the
 * visibility of the current-password row and forget link to the mode. On commit it checks the
 * input and hands it to a SettingVM call that depends on the mode. The activity watches
 * payPwState: a true value shows a toast, posts a SetUpEvent in the set and change modes, and
 * closes the screen. The forget link opens phone verification with the mobile from the intent, and
 * the code extra is sent only by the reset request.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.SetUpEvent
import com.selbetra.whisperparty.base.event.SetUpType
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.databinding.ActivitySetPayPwBinding
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * Intent extra keys that start writes and initCreate reads back.
 */
private const val ENTRY_SET_PAY_PW_TYPE = "ENTRY_SET_PAY_PW_TYPE"
private const val ENTRY_SET_PAY_PW_MOBILE = "ENTRY_SET_PAY_PW_MOBILE"
private const val ENTRY_SET_PAY_PW_CODE = "ENTRY_SET_PAY_PW_CODE"


/**
 * 设置、修改或重置支付密码
 */
class SetPayPwActivity : BaseActivity<ActivitySetPayPwBinding>() {

    private val viewModel by viewModels<SettingVM>()

    companion object {
        // type picks the mode: 0 sets a new password and 1 changes it using the current one. On
        // commit, 2 and any other value take the reset branch. A null mobile makes the forget link
        // do nothing, and code is read only in the reset branch.
        fun start(context: Context, type: Int, mobile: String?, code: String) {
            val intent = Intent(context, SetPayPwActivity::class.java)
            intent.putExtra(ENTRY_SET_PAY_PW_TYPE, type)
            intent.putExtra(ENTRY_SET_PAY_PW_MOBILE, mobile)
            intent.putExtra(ENTRY_SET_PAY_PW_CODE, code)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_pay_pw
    }

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.setPayPwBar)
            statusBarDarkFont(true)
            init()
        }
        binding.setPayPwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Each of the three eye toggles shows its field's text in plain form when checked and
        // masks it when unchecked.
        binding.setPayPwCurrentEyeIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    binding.setPayPwCurrentEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                false -> {
                    binding.setPayPwCurrentEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            // Swapping the transformation can move the caret, so it is put back at the end of the
            // current text.
            binding.setPayPwCurrentEt.setSelection(binding.setPayPwCurrentEt.text.length)
        }

        binding.setPayPwFirstEyeIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    binding.setPayPwFirstEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                false -> {
                    binding.setPayPwFirstEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            binding.setPayPwFirstEt.setSelection(binding.setPayPwFirstEt.text.length)
        }

        binding.setPayPwSecondEyeIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    binding.setPayPwSecondEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                false -> {
                    binding.setPayPwSecondEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            binding.setPayPwSecondEt.setSelection(binding.setPayPwSecondEt.text.length)
        }

        // A missing type extra falls back to 0, the plain set mode.
        val pwType = intent.getIntExtra(ENTRY_SET_PAY_PW_TYPE, 0)
        // Only 1 shows the current-password row and forget link. For a value outside 0 to 2, the
        // hints and visibility from the layout stay as they are.
        when (pwType) {
            0 -> {
                binding.setPayPwFirstEt.hint = "请输入新密码"
                binding.setPayPwSecondEt.hint = "请再次输入新密码"
                binding.setPayPwCurrent.gone()
                binding.setPayPwForget.gone()
            }
            1 -> {
                binding.setPayPwFirstEt.hint = "请输入新密码"
                binding.setPayPwSecondEt.hint = "请再次输入新密码"
                binding.setPayPwCurrent.visible()
                binding.setPayPwForget.visible()
            }
            2 -> {
                binding.setPayPwFirstEt.hint = "请输入6位支付密码"
                binding.setPayPwSecondEt.hint = "请再次输入支付密码"
                binding.setPayPwCurrent.gone()
                binding.setPayPwForget.gone()
            }
        }

        // False values are ignored, so a failed request leaves the screen open for another try.
        viewModel.payPwState.observe(this, {
            if (it) {
                // Only modes 0 and 1 post a SetUpEvent on the default EventBus, with SET_UP_PAY_PW
                // or SET_UP_PAY_PW_MODIFY and an empty string. Mode 2 only toasts, and any other
                // value goes straight to finish.
                when (pwType) {
                    0 -> {
                        EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_PAY_PW, ""))
                        Toaster.show("设置支付密码成功")
                    }
                    1 -> {
                        EventBus.getDefault().post(SetUpEvent(SetUpType.SET_UP_PAY_PW_MODIFY, ""))
                        Toaster.show("修改支付密码成功")
                    }
                    2 -> {
                        Toaster.show("重置支付密码成功")
                    }
                }
                finish()
            }
        })

        // All three texts are read at click time, so the current field is read even where it is
        // hidden; only mode 1 uses it.
        binding.setPayPwCommit.setOnClickListener {
            val current = binding.setPayPwCurrentEt.text.toString()
            val first = binding.setPayPwFirstEt.text.toString()
            val second = binding.setPayPwSecondEt.text.toString()

            // Checks run in order and stop at the first failure with a toast. For example, first
            // "1234" with second empty shows the repeat prompt without comparing. A request is
            // sent only when the needed fields are filled and first equals second.
            when (pwType) {
                // 设置
                0 -> {
                    when {
                        StringUtils.isEmpty(first) ->{
                            Toaster.show("请输入支付密码")
                        }
                        StringUtils.isEmpty(second) ->{
                            Toaster.show("请再次输入支付密码")
                        }
                        first != second -> {
                            Toaster.show("请输入相同的密码")
                        }
                        else -> {
                            // second is sent, having just been checked equal to first.
                            viewModel.setPayPw(second)
                        }
                    }
                }
                // 修改
                1 -> {
                    when {
                        StringUtils.isEmpty(current) ->{
                            Toaster.show("请输入当前支付密码")
                        }
                        StringUtils.isEmpty(first) ->{
                            Toaster.show("请输入新支付密码")
                        }
                        StringUtils.isEmpty(second) ->{
                            Toaster.show("请再次输入新支付密码")
                        }
                        first != second -> {
                            Toaster.show("请输入相同的新密码")
                        }
                        else -> {
                            // The current password is sent as typed, together with the new one;
                            // this screen does not check whether it is correct.
                            viewModel.setNewPayPw(current, second)
                        }
                    }
                }
                // 忘记
                else -> {
                    when {
                        StringUtils.isEmpty(first) ->{
                            Toaster.show("请输入支付密码")
                        }
                        StringUtils.isEmpty(second) ->{
                            Toaster.show("请再次输入支付密码")
                        }
                        first != second -> {
                            Toaster.show("请输入相同的密码")
                        }
                        else -> {
                            // The code comes from the launching intent. The mode-2 hint asks for
                            // six digits, but no length check is made here.
                            viewModel.resetPayPw(intent.getStringExtra(ENTRY_SET_PAY_PW_CODE).toString(), second)
                        }
                    }
                }
            }
        }

        // Opens VerifyPhoneActivity with the stored mobile and 1; with no mobile extra the click
        // does nothing.
        binding.setPayPwForget.setOnClickListener {
            val mobile = intent.getStringExtra(ENTRY_SET_PAY_PW_MOBILE)
            if (mobile != null) {
                VerifyPhoneActivity.start(this, mobile, 1)
            }

        }
    }
}
