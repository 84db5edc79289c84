/*
 * Shows a centered, cancelable dialog with the nameplate image loaded from url and a text box. On
 * commit, the typed text and the hosting Dialog go to the caller's block, or a toast appears when
 * the text is empty. Callers create and show it through the companion show. The commit path does
 * not close the dialog itself, so block gets the Dialog to close it.
 */
package com.selbetra.whisperparty.me.dialog

import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.dialog.showAllowingStateLoss
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogMakeNameplateBinding
import com.hjq.toast.Toaster

/**
 * Desc : 铭牌制作弹框
 */
class MakeNameplateDialog(val url: String, val block: (String,Dialog?) -> Unit) :
    BaseDialog<DialogMakeNameplateBinding>() {

    companion object {
        fun show(
            manager: FragmentManager,
            url: String,
            block: (String,Dialog?) -> Unit
        ) {
            MakeNameplateDialog(url, block).showAllowingStateLoss(manager)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_make_nameplate
    }

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        ImageLoadUtil.loadImage(binding.ivNameplateView,url)
        binding.btnCommit.setOnClickListener {
            val content = binding.etNameplateContext.text.toString()
            // Only an empty string is rejected, so text made only of spaces still reaches block.
            if(content.isNotEmpty()){
                // dialog is nullable, so block must handle a null Dialog.
                block(content,dialog)
            }else{
                Toaster.show("请输入铭牌内容！")
            }
        }
    }

    override fun initData() {}
}
