/*
 * Lets the user edit their signature text and save it. start() passes the current signature as an
 * intent extra, and initCreate fills the edit field with it and keeps a live length counter. The
 * title bar's right button checks the text and asks MeVM to save it. When MeVM's modifyData emits,
 * the returned description is copied into LoginModuleProvider's cached user info and the screen
 * closes.
 */
package com.selbetra.whisperparty.me.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityModifySignBinding
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.vm.MeVM
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * Both start() and initCreate use this constant, so the extra's key value only has to match
 * itself.
 */
private const val ENTRY_MODIFY_CONTENT = "ENTRY_REPORT_CONTENT"

class ModifySignActivity : BaseActivity<ActivityModifySignBinding>() {

    companion object {
        fun start(context: Context, content: String) {
            val intent = Intent(context, ModifySignActivity::class.java)
            intent.putExtra(ENTRY_MODIFY_CONTENT, content)
            context.startActivity(intent)
        }
    }

    private val meVM by viewModels<MeVM>()

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_sign
    }

    override fun initCreate() {

        binding.modifySignBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // A non-empty text made only of whitespace is rejected here, before the empty
                // check, so each case gets its own toast.
                if (!StringUtils.isEmpty(binding.modifyEtSign.text) && StringUtils.isSpace(binding.modifyEtSign.text.toString())) {
                    Toaster.show("个性签名不可以全是空格")
                    return
                }
                if (StringUtils.isEmpty(binding.modifyEtSign.text)) {
                    Toaster.show("个性签名不可以为空")
                } else {
                    // The keyboard is hidden before the save request goes out; the screen stays
                    // open until modifyData emits.
                    KeyboardUtils.hideSoftInput(this@ModifySignActivity)
                    // Only the signature is changed; the other fields keep their defaults
                    meVM.modifyUserInfo(
                        userDesc = binding.modifyEtSign.text.toString()
                    )
                }
            }
        })
        // With a prefill such as "hello", the cursor goes to index 5 and the counter reads "5/30".
        val content = intent.getStringExtra(ENTRY_MODIFY_CONTENT)
        if (null != content) {
            binding.modifyEtSign.setText(content)
            binding.modifyEtSign.setSelection(content.length)
            binding.modifyTvNum.text = "${content.length}/30"
        }
        binding.modifyEtSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter only shows the length and does not cap the input; a null Editable
                // would show as "null/30".
                binding.modifyTvNum.text = "${s?.length}/30"
            }
        })
        // The cached user info is updated first, so screens that read it after this one finishes
        // see the new signature.
        meVM.modifyData.observe(this, Observer { bean ->
            LoginModuleProvider.userInfo?.userDesc = bean.userDesc
            Toaster.show("修改成功")
            finish()
        })
    }
}
