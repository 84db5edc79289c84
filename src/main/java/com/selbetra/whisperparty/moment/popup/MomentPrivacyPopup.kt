/*
 * Shows a bottom sheet with four numbered privacy options and a cancel row. build stores the
 * caller's callback in companion state shared by every instance, then shows a new popup that is
 * destroyed on dismiss. Tapping an option passes its number, 1 to 4, to that callback, tints the
 * tapped row and dismisses the sheet half a second later. onDestroy clears the callback and
 * cancels any pending dismiss.
 */
package com.selbetra.whisperparty.moment.popup

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.databinding.PopupMomentPrivacyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import androidx.databinding.DataBindingUtil

class MomentPrivacyPopup(
    context: Context,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_moment_privacy
    }

    private var binding: PopupMomentPrivacyBinding? = null
    /**
     * One Runnable instance is kept so that the object posted in doInvoke is the same one
     * onDestroy removes.
     */
    private val dismissTask = Runnable { dismiss() }
    companion object {
        private var index: Int? = 1
        /**
         * Held statically, so calling build again replaces the callback used by any popup still
         * open.
         */
        private var block: ((Int) -> Unit)? = null
        fun build(
            context: Context,
            index: Int? = 1,
            block: (Int) -> Unit
        ) {
            this.index = index
            this.block = block
            XPopup.Builder(context).apply {
                isDestroyOnDismiss(true)
                isViewMode(true)
            }.asCustom(MomentPrivacyPopup(context)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binding stays null until onCreate runs, hence the safe calls in doInvoke.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            momentPrivacy1.clickWithTrigger {
                doInvoke(1)
            }
            momentPrivacy2.clickWithTrigger {
                doInvoke(2)
            }
            momentPrivacy3.clickWithTrigger {
                doInvoke(3)
            }
            momentPrivacy4.clickWithTrigger {
                doInvoke(4)
            }
            momentPrivacyCancel.clickWithTrigger {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Once cleared, later taps reach no callback, and the caller's lambda is not held past the
        // popup's life.
        block = null
        super.onDestroy()
        // Removes the delayed dismiss posted by doInvoke from the shared main handler.
        ThreadUtils.getMainHandler().removeCallbacks(dismissTask)
    }

    /**
     * Example: tapping the third row calls block(3), sets momentPrivacy3 to c_f6f7f8, then
     * dismisses after 500 ms. The callback runs before the tint, so the caller gets the choice at
     * once.
     */
    private fun doInvoke(type: Int) {
        block?.invoke(type)
        when (type) {
            1 -> binding?.momentPrivacy1?.setBackgroundColor(ColorUtils.getColor(R.color.c_f6f7f8))
            2 -> binding?.momentPrivacy2?.setBackgroundColor(ColorUtils.getColor(R.color.c_f6f7f8))
            3 -> binding?.momentPrivacy3?.setBackgroundColor(ColorUtils.getColor(R.color.c_f6f7f8))
            4 -> binding?.momentPrivacy4?.setBackgroundColor(ColorUtils.getColor(R.color.c_f6f7f8))
            else -> { }
        }
        ThreadUtils.getMainHandler().postDelayed(dismissTask, 500L)
    }

}
