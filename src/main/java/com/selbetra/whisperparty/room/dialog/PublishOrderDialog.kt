/*
 * A full-screen, centred dialog for entering a skill and a remark. Tapping the backdrop, the close
 * button or the cancel button dismisses it. A watcher on each text field rewrites that field's
 * "n/30" counter as the user types. Publishing only checks that the trimmed skill is non-empty,
 * then shows a success toast and closes.
 */
package com.selbetra.whisperparty.room.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.databinding.DialogPublishOrderBinding
import com.hjq.toast.Toaster

/**
 * 发布订单弹窗
 *
 * 支持功能：
 * - 用户输入发布技能
 * - 用户输入备注
 * - 显示已填写的字数提示
 *
 */
class PublishOrderDialog : BaseDialog<DialogPublishOrderBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_publish_order

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        isFullWidth = true
        isFullHeight = true

        // 1. 背景点击 -> 关闭
        binding.dialogRoot.setOnClickListener { dismiss() }
        // 吞掉容器上点击事件，防穿透
        binding.dialogContent.setOnClickListener { }
        // 2. 关闭按钮
        binding.ivClose.setOnClickListener { dismiss() }
        // 3. 取消按钮
        binding.btnCancel.setOnClickListener { dismiss() }
        // 4. 发布按钮
        binding.btnPublish.setOnClickListener {
            // Trimming makes whitespace-only input such as "   " count as empty.
            val skill = binding.etSkill.text.toString().trim()
            if (skill.isEmpty()) {
                Toaster.show("请输入发布技能")
                return@setOnClickListener
            }
            Toaster.show("发布成功")
            dismiss()
        }
        // 5. 发布技能字数变化监听 -> 更新 tv 计数
        binding.etSkill.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the raw length, including spaces that publish would trim; the 30 is only
                // displayed here and is not enforced by this code.
                binding.tvSkillCount.text = "${s?.length ?: 0}/30"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 6. 备注字数变化监听
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The same counter logic applies to the remark, which publish never checks.
                binding.tvRemarkCount.text = "${s?.length ?: 0}/30"
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initData() {
        //无数据加载
    }

    companion object {

        fun show(manager: FragmentManager) {
            // The tag is null, so repeated calls can stack several instances of the dialog.
            PublishOrderDialog().show(manager, null)
        }
    }
}
