/*
 * Lets the user add one quick message: the saved list is read from MMKV as JSON, a typed entry is
 * prepended on send, and the whole list is serialized back. The send handler and the text watcher
 * share the loaded list and the edit field, and the watcher keeps the send button's enabled state
 * and a length counter in step with the text.
 */
package com.selbetra.whisperparty.message.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.ActivityQuickAddBinding
import com.selbetra.whisperparty.message.bean.QuickListBean
import com.gyf.immersionbar.ImmersionBar

class QuickAddActivity : BaseActivity<ActivityQuickAddBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_quick_add
    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.quickAddTop)
            statusBarDarkFont(true)
        }.init()
        val quickJson = MMKVHelper.quickMsgData.quickList
        var quickList = mutableListOf<String>()
        // An empty stored string keeps the new empty list, so a first-time user starts with no
        // entries.
        if (!StringUtils.isEmpty(quickJson)) {
            quickList = GsonUtils.fromJson(quickJson, QuickListBean::class.java).quickList
        }
        binding.quickAddBack.setOnClickListener {
            finish()
        }
        // Enlarges the send button's touch area by 50 on its sides.
        ClickUtils.expandClickArea(binding.quickAddSend,50)
        binding.quickAddSend.clickWithTrigger {
            if (!StringUtils.isEmpty(binding.quickAddEt.text.toString())) {
                // Index 0 puts the newest entry first; duplicates are not filtered, so the same
                // text added twice gives two entries.
                quickList.add(0, binding.quickAddEt.text.toString())
                val localData = QuickListBean().apply {
                    this.quickList =quickList
                }
                MMKVHelper.quickMsgData.quickList = GsonUtils.toJson(localData)
            }
            // Closes the screen even when the text is empty, so send with no text acts like back.
            finish()
        }
        binding.quickAddEt.requestFocus()
        binding.quickAddEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                binding.quickAddSend.isEnabled = !StringUtils.isEmpty(p0.toString())
                // Shows the current length against 50, e.g. "hello" gives 5/50.
                binding.quickAddNum.text = "${p0.toString().length}/50"
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuickAddActivity::class.java))
        }
    }
}
