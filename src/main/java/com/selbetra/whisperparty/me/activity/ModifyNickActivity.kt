/*
 * Lets the user edit their nickname. The current nick arrives as an intent extra from start, and a
 * counter shows its length against 8. The title bar's right action validates the text and submits
 * it through MeVM. The screen closes only after meVM.modifyData emits, which is also when the
 * cached login user info gets the new nick.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.click
import com.selbetra.whisperparty.databinding.ActivityModifyNickBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * File-private, so start is the way to pass in the current nick.
 */
private const val ENTRY_MODIFY_NIKE = "ENTRY_MODIFY_NIKE"

/**
 * 修改昵称
 */
class ModifyNickActivity : BaseActivity<ActivityModifyNickBinding>() {

    /**
     * 我的的ViewModel[MeVM]
     */
    private val meVM by viewModels<MeVM>()


    override fun getLayoutId(): Int {
        return R.layout.activity_modify_nick
    }

    override fun initCreate() {
        binding.modifyNickBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // The checks run in order. A non-empty, all-whitespace entry such as three spaces
                // gets its own toast, and an empty entry gets the second toast. Anything else, for
                // example " a ", is sent untrimmed.
                if (!StringUtils.isEmpty(binding.modifyEtNick.text) && StringUtils.isSpace(binding.modifyEtNick.text.toString())) {
                    Toaster.show("昵称不可以全是空格")
                } else {
                    if (StringUtils.isEmpty(binding.modifyEtNick.text)) {
                        Toaster.show("亲，昵称不能为空噢~")
                    } else {
                        meVM.modifyUserInfo(binding.modifyEtNick.text.toString())
                    }
                }
            }
        })

        intent.getStringExtra(ENTRY_MODIFY_NIKE)?.let {
            binding.modifyEtNick.setText(it)

            // Puts the caret at the end of the nick but never past index 8. setSelection throws if
            // the index is beyond the text the view holds, and the catch keeps setup going.
            try {
                if (it.length > 8) {
                    binding.modifyEtNick.setSelection(8)
                } else {
                    binding.modifyEtNick.setSelection(it.length)
                }
                binding.modifyTvNum.text = "${it.length}/8"
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.modifyEtNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, including the clear button below, so clearing shows 0/8.
            override fun afterTextChanged(s: Editable?) {
                binding.modifyTvNum.text = "${s?.length}/8"
            }
        })

        binding.modifyIvClose.click {
            binding.modifyEtNick.setText("")
        }

        // Stores the nick returned in the response, not the typed text, into the shared login user
        // info, then closes the screen.
        meVM.modifyData.observe(this, Observer {
            LoginModuleProvider.userInfo?.nick = it.nick
            Toaster.show("修改成功")
            finish()
        })
    }


    companion object {
        /**
         * 启动
         */
        fun start(context: Context, nike: String) {
            val start = Intent(context, ModifyNickActivity::class.java)
            start.putExtra(ENTRY_MODIFY_NIKE, nike)
            context.startActivity(start)
        }
    }
}
