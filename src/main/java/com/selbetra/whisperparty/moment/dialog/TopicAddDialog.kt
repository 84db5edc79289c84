/*
 * Shows a centred dialog for entering a topic name, with a live length counter, and hands the
 * trimmed text to a caller's callback on confirm. show stores the callback in the companion before
 * creating the dialog; the confirm click reads it, and onDestroy clears it.
 */
package com.selbetra.whisperparty.moment.dialog

import android.view.Gravity
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.PopupTopicAddBinding
import com.hjq.toast.Toaster

class TopicAddDialog:BaseDialog<PopupTopicAddBinding>(){
    companion object{
        /**
         * Only one callback is kept, so each call to show replaces the one set before.
         */
        private var block:((String)->Unit)? = null
        fun show(manager:FragmentManager,block:(String)->Unit){
            this.block = block
            TopicAddDialog().show(manager,null)
        }
    }
    override fun getLayoutId(): Int = R.layout.popup_topic_add
    override fun initData(){}

    override fun getGravity(): Int = Gravity.CENTER
    override fun initView() {
        binding.topicAddEt.addTextChangedListener (
            afterTextChanged = {
                if(it!=null && it.isEmpty()){
                    binding.topicAddNum.setTextColor(ColorUtils.getColor(R.color.c_dedede))
                }else{
                    binding.topicAddNum.setTextColor(ColorUtils.getColor(R.color.c_8d8d8d))
                }
                binding.topicAddNum.text ="${it?.length}/10"
            }
        )
        binding.topicAddCancel.clickWithTrigger {
            dismiss()
        }
        binding.topicAddConfirm.clickWithTrigger {
            if(StringUtils.isEmpty(binding.topicAddEt.text.toString())){ Toaster.show("不能创建空话题~");return@clickWithTrigger }
            // Catches whitespace-only input such as "   ", which passes the plain empty check
            // above.
            if(StringUtils.isTrimEmpty(binding.topicAddEt.text.toString())){ Toaster.show("不能创建空话题~");return@clickWithTrigger }
            // The delivered text is trimmed, so " news " arrives as "news".
            block?.invoke(binding.topicAddEt.text.toString().trim())
            dismiss()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing here stops the companion from keeping the callback after this dialog is gone.
        block = null
    }
}
