/*
 * Shows a full-screen, undimmed guide overlay with the home tab drawn as selected. Tapping
 * anywhere records that the guide was seen, runs the caller's callback and closes the dialog. The
 * callback sits in a companion field that show sets and onDismiss drops.
 */
package com.selbetra.whisperparty.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.databinding.DialogGuideBannerBinding
import java.lang.ref.SoftReference

/**
 *Des  引导用户点击房间tab
 */
class GuideBannerDialog : BaseDialog<DialogGuideBannerBinding>() {

    companion object {

        /**
         * 点击引导后的回调
         */
        private var block: SoftReference<() -> Unit>? = null

        fun show(manager: FragmentManager, block: (() -> Unit)?) {
            this.block = SoftReference(block)
            GuideBannerDialog().show(manager, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Here -1 is MATCH_PARENT for both width and height, and a zero dim amount leaves the
        // screen behind fully visible.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.attributes?.dimAmount = 0f
    }

    override fun getLayoutId(): Int = R.layout.dialog_guide_banner
    override fun getGravity(): Int = Gravity.BOTTOM


    override fun initView() {
        isFullWidth = true
        isFullHeight = true
        binding.apply {
            mainHomeTab.select(true)
        }
        binding.root.clickWithTrigger {
            // The flag is written before the callback runs, so it is saved even if the callback
            // throws or has been cleared.
            MMKVHelper.init.isShowGuide = false
            block?.get()?.invoke()
            dismiss()
        }
    }

    override fun initData() {
    }


    override fun onDismiss(dialog: DialogInterface) {
        block = null
        super.onDismiss(dialog)
    }
}
