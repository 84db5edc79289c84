/*
 * Binds an Alipay withdrawal account that must be confirmed with a code. The screen prefills the
 * name and account fields from the SetUpBean passed by start. The get-code button asks SettingVM
 * to send a code, and only when codeState emits true does a 60-second countdown lock that button.
 * Commit is enabled once the code field holds at least 4 characters and sends the account and code
 * through bindAliPay. When payState emits true, the screen posts a SetUpEvent carrying the account
 * on EventBus and closes. The countdown is cancelled in onDestroy.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.event.SetUpEvent
import com.selbetra.whisperparty.base.event.SetUpType
import com.selbetra.whisperparty.databinding.ActivityBindAliPayBinding
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.vm.SettingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class BindAliPayActivity : BaseActivity<ActivityBindAliPayBinding>() {

    companion object {
        /**
         * The extra key "ENTRY_SET_UP" must match the key initCreate reads with
         * getParcelableExtra, so SetUpBean has to be Parcelable.
         */
        fun start(context: Context, bean: SetUpBean) {
            context.startActivity(
                Intent(context, BindAliPayActivity::class.java).apply {
                    putExtra("ENTRY_SET_UP", bean)
                })
        }
    }

    /**
     * This view model is scoped to the activity. Its payState and codeState LiveData drive the
     * success and countdown handling at the end of initCreate.
     */
    private val viewModel by viewModels<SettingVM>()

    /**
     * Because of lazy, the same timer instance is used by every start and by the cancel in
     * onDestroy.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.bindPayCodeGet.isEnabled = false
                // Integer division floors the remaining time. For example, 45300 ms left shows
                // "45s".
                binding.bindPayCodeGet.text = "${millisUntilFinished / 1000}s"
                binding.bindPayCodeGet.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
            }

            /**
             * Unlocks the button, labels it "resend" and restores the blue text colour.
             */
            override fun onFinish() {
                binding.bindPayCodeGet.isEnabled = true
                binding.bindPayCodeGet.text = "重新发送"
                binding.bindPayCodeGet.setTextColor(ColorUtils.getColor(R.color.c_007fff))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_ali_pay

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.bindPayBar)//解决状态栏和布局重叠问题
            statusBarDarkFont(true)
        }.init()

        //左边栏
        binding.bindPayBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // The extra is null when the screen was started without it, and then both fields keep
        // their layout text. Only non-empty values overwrite a field.
        val entryList = intent.getParcelableExtra<SetUpBean>("ENTRY_SET_UP")
        entryList?.apply {
            if (!StringUtils.isEmpty(realName)) binding.bindPayName.setText(realName)
            if (!StringUtils.isEmpty(withdrawAccount)) binding.bindPayNum.setText(withdrawAccount)
        }

        binding.bindPayCodeGet.setOnClickListener {
            // Only checks that the mobile field is not empty. The countdown starts from the
            // codeState observer, not here, so a send that never reports success leaves the button
            // clickable.
            if (StringUtils.isEmpty(binding.bindPayMobile.text.toString())) {
                Toaster.show("请输入手机号")
                return@setOnClickListener
            }
            viewModel.sendByUser(8)
        }

        binding.bindPayCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-evaluated after every edit. For example, "123" keeps commit disabled and
                // "1234" enables it, and deleting back below 4 characters disables it again.
                binding.bindPayCommit.isEnabled = s.toString().length >= 4
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }
        })

        binding.bindPayCommit.setOnClickListener {
            // Only the account needs a check here, because the code length already decides whether
            // this button is enabled.
            if (StringUtils.isEmpty(binding.bindPayNum.text.toString())) {
                Toaster.show("请输入支付宝账号")
                return@setOnClickListener
            }

            //绑定支付宝
            viewModel.bindAliPay(
                binding.bindPayNum.text.toString(),
                binding.bindPayCode.text.toString()
            )
        }

        // Only a true value acts here; false leaves the screen open without a message. The posted
        // event reads the account text at that moment, so receivers get the account that was just
        // bound.
        viewModel.payState.observe(this) {
            if (it) {
                Toaster.show("绑定成功")
                EventBus.getDefault()
                    .post(SetUpEvent(SetUpType.SET_UP_BIND, binding.bindPayNum.text.toString()))
                finish()
            }
        }

        viewModel.codeState.observe(this) {
            if (it) countDownTimer.start()
        }
    }

    /**
     * Cancelling stops pending ticks, so onTick and onFinish do not update binding views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
