/*
 * Shows a popup for editing a welcome robot's name, welcome message and on/off switch. build
 * stores the starting values and the completion callback in companion fields, then shows a new
 * instance through XPopup. onCreate copies those fields into the bound views, keeps the character
 * counters current, and on save writes the edited values back into the same fields before calling
 * the callback. onDestroy clears the callback, so build has to run again before each showing.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupWelcomeRobotBinding
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class WelcomeRobotPopup(context: Context) : BasePopupView(context) {

    private var binding: PopupWelcomeRobotBinding? = null

    override fun getInnerLayoutId(): Int = R.layout.popup_welcome_robot

    override fun onCreate() {
        super.onCreate()
        // Every later view access goes through safe calls on binding.
        binding = DataBindingUtil.bind(popupContentView)
        if (!StringUtils.isEmpty(name)) {
            binding?.popupWelcomeRobotName?.setText(name)
            // The counter shows the length over 8; for example, a preset name "Bot" shows "3/8".
            // Nothing here limits the length.
            binding?.popupWelcomeRobotNameLength?.text = "${name.length}/8"
            // Puts the cursor after the preset name.
            binding?.popupWelcomeRobotName?.setSelection(name.length)
        }
        if (!StringUtils.isEmpty(content)) {
            binding?.popupWelcomeRobotContent?.setText(content)
            binding?.popupWelcomeRobotContentLength?.text = "${content.length}/200"
        }
        binding?.popupWelcomeRobotSwitch?.isOpened = stats
        // The watchers are added after the preset setText calls, which is why the counters for the
        // preset text are set by hand above.
        binding?.popupWelcomeRobotContent?.let {
            it.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            it.gravity = Gravity.TOP
            it.isSingleLine = false
            it.setHorizontallyScrolling(false)
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every change, including the setText done by the @ button, so the
                    // count stays in step.
                    binding?.popupWelcomeRobotContentLength?.text = "${s?.length}/200"
                }
            })
        }
        binding?.popupWelcomeRobotName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.popupWelcomeRobotNameLength?.text = "${s?.length}/8"
            }
        })
        binding?.popupWelcomeRobotSave?.setOnClickListener {
            // The companion fields are overwritten before validation, so a save that is rejected
            // still leaves the edited name (and content) in them.
            name = binding?.popupWelcomeRobotName?.text.toString()
            if (name.isEmpty()) {
                Toaster.show("机器人名称不能为空~")
                return@setOnClickListener
            }
            content = binding?.popupWelcomeRobotContent?.text.toString()
            if (content.isEmpty()) {
                Toaster.show("机器人欢迎语不能为空~")
                return@setOnClickListener
            }
            // Falls back to false if the switch view is not available.
            stats = binding?.popupWelcomeRobotSwitch?.isOpened ?: false
            // The callback gets the arguments in the order switch state, name, content.
            block?.invoke(stats, name, content)
            dismiss()
        }
        binding?.popupWelcomeRobotCancel?.setOnClickListener {
            dismiss()
        }
        binding?.popupWelcomeRobotAt?.let { ClickUtils.expandClickArea(it, 50) }
        binding?.popupWelcomeRobotAt?.setOnClickListener {
            // The placeholder is added at most once, and the check matches it anywhere in the
            // text.
            if(binding?.popupWelcomeRobotContent?.text.toString().contains("@用户名")){
                Toaster.show("@用户只能添加一次哦~")
                return@setOnClickListener
            }
            binding?.popupWelcomeRobotContent?.let {
                it.setText("${binding?.popupWelcomeRobotContent?.text}@用户名")
            }
            // setText moves the cursor back to the start, so it is moved to the end of the text
            // again.
            if (!StringUtils.isEmpty(binding?.popupWelcomeRobotContent?.text.toString()))
                binding?.popupWelcomeRobotContent?.setSelection(binding?.popupWelcomeRobotContent?.text.toString().length)
        }
    }

    override fun onDestroy() {
        // Clearing the static callback drops the caller's captured objects once the popup is
        // destroyed.
        block = null
        super.onDestroy()
    }

    companion object {

        //完成回调
        private var block: ((Boolean, String, String) -> Unit)? = null
        private var stats = false
        private var name = ""
        private var content = ""

        /**
         * Saves the arguments for onCreate to read, then shows the popup with no animation; it is
         * destroyed when dismissed.
         */
        fun build(context: Context, stats: Boolean, name: String, content: String, block: ((Boolean, String, String) -> Unit)) {
            this.block = block
            this.stats = stats
            this.name = name
            this.content = content
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .animationDuration(0)
                .isViewMode(true)
                .asCustom(WelcomeRobotPopup(context))
                .show()
        }
    }
}
