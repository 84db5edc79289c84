/*
 * Collects a teen-mode password twice through two pin inputs and asks TeenagersVM to turn the mode
 * on once both entries match. When the first pin is full, its watcher saves the entry in a local
 * that both watchers capture. It then hides the first panel, shows the second and moves focus and
 * the keyboard to the second pin. The second watcher compares its own full entry with that saved
 * value. A true openEvent marks the cached user info, ends every open activity and launches
 * TeenagersMainActivity.
 */
package com.selbetra.whisperparty.teenagers.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ActivityUtil
import com.selbetra.whisperparty.base.util.KeyboardUtil
import com.selbetra.whisperparty.databinding.ActivityTeenagersOpenBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.teenagers.vm.TeenagersVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

class TeenagersOpenActivity : BaseActivity<ActivityTeenagersOpenBinding>() {

    private val viewModel: TeenagersVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_open
    }

    override fun initCreate() {
        ImmersionBar.with(this, false)
            .titleBar(binding.pwBar)
            .statusBarDarkFont(true)
            .init()
        binding.pwBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        // Password from the first entry; the second entry must match it
        var firstPw = ""

        binding.firstCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // afterTextChanged runs on every edit, so the panel advances only once the pin is
                // full; with an itemCount of 4, "123" does nothing and "1234" is saved.
                if (s.length == binding.firstCodePin.itemCount) {
                    firstPw = s.toString()
                    KeyboardUtil.hideKeyboard(binding.firstCodePin)
                    binding.pwFirst.gone()
                    binding.pwSecond.visible()
                    // Focus and the keyboard move to the second pin so the user can type on
                    // without tapping it.
                    binding.secondCodePin.requestFocus()
                    binding.secondCodePin.isFocusable = true
                    binding.secondCodePin.isFocusableInTouchMode = true
                    KeyboardUtil.showKeyboard(binding.secondCodePin)
                }
            }
        })

        binding.secondCodePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Completeness is measured against the first pin's itemCount, so both pins are
                // expected to hold the same number of digits.
                if (s.length == binding.firstCodePin.itemCount) {
                    // The entry is sent to the view model only when it equals the first one;
                    // otherwise firstPw is kept and the user edits the second pin again.
                    if (s.toString() == firstPw) {
                        KeyboardUtil.hideKeyboard(binding.secondCodePin)
                        viewModel.openTeenagers(s.toString())
                    } else {
                        Toaster.show("与第一次密码不一致")
                    }
                }
            }
        })

        // Gives the first pin focus and opens the keyboard as soon as the screen starts, since the
        // watchers above are already attached.
        binding.firstCodePin.requestFocus()
        binding.firstCodePin.isFocusable = true
        binding.firstCodePin.isFocusableInTouchMode = true
        KeyboardUtil.showKeyboard(binding.firstCodePin)

        // Only a true event acts; false values leave the user on this screen.
        viewModel.openEvent.observe(this) {
            if (it) {
                // Flags are set on the cached user info object; if userInfo is null this step is
                // skipped, but the toast and navigation still happen.
                LoginModuleProvider.userInfo?.apply {
                    isUpdateInfo = true
                    isAdolescentMode = true
                }
                Toaster.show("已开启青少年模式")
                // Every activity is finished first, this one included, so the teen main screen
                // starts on a cleared stack.
                ActivityUtil.finishAllActivity()
                TeenagersMainActivity.start(this, 1)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, TeenagersOpenActivity::class.java)
            context.startActivity(starter)
        }
    }
}
