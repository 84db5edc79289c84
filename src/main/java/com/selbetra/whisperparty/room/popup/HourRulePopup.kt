/*
 * Shows the hour-rank rules page in a bottom popup. build creates and shows a new popup each time;
 * onCreate binds the layout, makes the title bar's left button dismiss it and loads the url into
 * the WebView.
 */
package com.selbetra.whisperparty.room.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.databinding.PopupHourRuleBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 小时榜规则：网页显示规则，标题栏返回关闭
 */
class HourRulePopup(context: Context, private val url: String) : BottomPopupView(context) {

    companion object {
        fun build(context: Context, url: String) {
            XPopup.Builder(context).apply {
                // The popup is destroyed on dismiss, so each build shows a fresh one with its own
                // WebView.
                isDestroyOnDismiss(true)
                isViewMode(true)
            }.asCustom(HourRulePopup(context, url)).show()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_hour_rule

    override fun onCreate() {
        super.onCreate()
        // bind gives null when the view is not from a data binding layout; then nothing is hooked
        // up and no page loads.
        val binding = DataBindingUtil.bind<PopupHourRuleBinding>(popupImplView) ?: return
        binding.ruleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                dismiss()
            }
        })
        binding.ruleWv.loadUrl(url)
    }
}
