/*
 * Shows a centered popup whose body text has up to three phrases tinted blue and made tappable,
 * each opening its own link in the app's web screen, above two buttons. onCreate binds the layout,
 * builds a styled copy of content from the three text and link pairs, and sets it on the body
 * view. It then wires the left button to report false and the right button to report true through
 * callBack, each closing the popup afterwards.
 */
package com.selbetra.whisperparty.base.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.click
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.PopupSignTipBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The second and third text and link pairs default to empty strings, so their spans are skipped
 * unless the caller supplies them.
 */
class SignTipPopup(
    context: Context,
    var content: String,
    var signFirstTxt: String?,
    var signFirstLink: String?,
    var signSecondTxt: String? = "",
    var signSecondLink: String? = "",
    var signThirdTxt: String? = "",
    var signThirdLink: String? = "",
    var leftTxt: String? = "取消",
    var rightTxt: String? = "确认",
    var callBack: ((Boolean) -> Unit)?
) : CenterPopupView(context) {

    /**
     * Stays null until onCreate binds the inflated view, which is why every later access uses safe
     * calls.
     */
    private var binding: PopupSignTipBinding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_sign_tip

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view the popup library inflates from getImplLayoutId, so this
        // binding matches popup_sign_tip.
        binding = DataBindingUtil.bind(popupImplView)

        val spannableString =
            SpannableString(content).apply {
                // Only the first occurrence of the phrase is styled. For example, content "Read A
                // now" with signFirstTxt "A" gives the range 5 to 6. The phrase must appear in
                // content, because indexOf returns -1 otherwise and setSpan rejects a negative
                // start.
                if (!TextUtils.isEmpty(signFirstTxt)) {
                    //设置字体颜色
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#007FFF")),
                        content.indexOf(signFirstTxt!!), content.indexOf(signFirstTxt!!) +
                                signFirstTxt!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // This click span covers the same range as the color span, so the tappable
                    // area matches the blue text exactly.
                    setSpan(object : OriginalDrawStatusClickSpan() {
                        override fun onClick(widget: View) {
                            AppWebActivity.openUrl(widget.context, signFirstLink)
                        }
                    }, content.indexOf(signFirstTxt!!),
                        content.indexOf(signFirstTxt!!) +
                                signFirstTxt!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // Same steps as the first phrase, with its own link. An empty default skips this
                // block.
                if (!TextUtils.isEmpty(signSecondTxt)) {
                    //设置字体颜色
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#007FFF")),
                        content.indexOf(signSecondTxt!!),
                        content.indexOf(signSecondTxt!!) +
                                signSecondTxt!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(object : OriginalDrawStatusClickSpan() {
                        override fun onClick(widget: View) {
                            AppWebActivity.openUrl(widget.context, signSecondLink)
                        }
                    }, content.indexOf(signSecondTxt!!),
                        content.indexOf(signSecondTxt!!) +
                                signSecondTxt!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // Same steps for the third phrase. If it overlaps an earlier phrase, both spans
                // are attached to the shared characters.
                if (!TextUtils.isEmpty(signThirdTxt)) {
                    //设置字体颜色
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#007FFF")),
                        content.indexOf(signThirdTxt!!),
                        content.indexOf(signThirdTxt!!) +
                                signThirdTxt!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    setSpan(object : OriginalDrawStatusClickSpan() {
                        override fun onClick(widget: View) {
                            AppWebActivity.openUrl(widget.context, signThirdLink)
                        }
                    }, content.indexOf(signThirdTxt!!),
                        content.indexOf(signThirdTxt!!) +
                                signThirdTxt!!.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        binding?.signContent?.text = spannableString
        // Without this movement method, taps on the text are not routed to the click spans and the
        // links do nothing.
        binding?.signContent?.movementMethod = LinkMovementMethod.getInstance()

        binding?.signLeft?.text = leftTxt
        binding?.signRight?.text = rightTxt

        // The callback runs before dismiss, so the caller hears the choice while the popup is
        // still showing.
        binding?.signLeft?.click {
            callBack?.invoke(false)
            dismiss()
        }
        binding?.signRight?.click {
            callBack?.invoke(true)
            dismiss()
        }
    }
}
