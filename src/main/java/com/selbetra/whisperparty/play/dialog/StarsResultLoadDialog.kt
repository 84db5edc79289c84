package com.selbetra.whisperparty.play.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogStatsResultLoadBinding

class StarsResultLoadDialog : BaseDialog<DialogStatsResultLoadBinding>() {
    companion object {
        private var block: (() -> Unit)? = null
        fun show(manager: FragmentManager, block: (() -> Unit)?) {
            this.block = block
            StarsResultLoadDialog().show(manager, null)
        }

    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_stats_result_load

    override fun initView() {
        ImageLoadUtil.loadLocalSvgAnim(binding.statsResultLoad, "stars_result_load.svga")
        // Closes itself after 1000 ms. The check skips dismiss if the user already closed it.
        binding.statsResultLoad.postDelayed({
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }, 1000L)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every close, whether by timeout or by the user, so the caller continues from one
        // place; not when the screen is being recreated, as the caller that set it is gone then.
        val callback = block
        block = null
        if (activity?.isChangingConfigurations == true) return
        callback?.invoke()
    }
}
