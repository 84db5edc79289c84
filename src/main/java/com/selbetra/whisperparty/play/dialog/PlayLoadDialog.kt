/*
 * Short bottom loading animation: show() saves a skip type and a callback in companion fields,
 * initView() picks an SVGA asset from the type and schedules a dismiss one second later, and
 * onDismiss() clears the animation and runs the callback. The fields are shared by all instances,
 * so each show() overwrites the previous values.
 */
package com.selbetra.whisperparty.play.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseDialog
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.DialogPlayLoadBinding
import com.selbetra.whisperparty.play.enums.DetailSkipType

class PlayLoadDialog : BaseDialog<DialogPlayLoadBinding>() {

    companion object {

        private var detailSkipType: Int? = null

        private var block: (() -> Unit)? = null

        fun show(manager: FragmentManager, detailSkipType: Int?, block: (() -> Unit)?) {
            // With a destroyed manager nothing is stored, so this callback is never called.
            if (manager.isDestroyed) return
            this.block = block
            this.detailSkipType = detailSkipType
            PlayLoadDialog().show(manager, null)
        }

    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_play_load

    override fun initView() {
        // A type matching none of the three, including null, falls back to play_loading.svga.
        val file = when (detailSkipType) {
            DetailSkipType.WANDER.value -> {
                "wander_loading.svga"
            }

            DetailSkipType.FOOD.value -> {
                "food_loading.svga"
            }

            DetailSkipType.SPIRIT.value -> {
                "spirit_loading.svga"
            }

            else -> {
                "play_loading.svga"
            }
        }
        ImageLoadUtil.loadLocalSvgAnim(binding.playLoad, file, 1)
        // Close automatically after one second
        binding.root.postDelayed({
            // Skips the dismiss if the dialog was already closed before the second passed.
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }, 1000)
    }

    override fun initData() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        ImageLoadUtil.clear(binding.playLoad)
        // The callback runs once and is then cleared, so it cannot fire again on a later
        // dismissal.
        block?.invoke()
        block = null
        super.onDismiss(dialog)
    }

}
