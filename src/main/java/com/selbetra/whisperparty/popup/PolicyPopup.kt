/*
 * Holds at most one Dialog in a single shared field, and show() dismisses any earlier one first.
 * The text comes from linked(), which formats a string resource with the two agreement names and
 * turns each name into a colored, clickable span that opens its page. The local flag that tracks
 * the first refusal lives inside show(), so it resets on every call.
 */
package com.selbetra.whisperparty.popup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.mmkv.H5UrlHelper
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.databinding.PopPolicyBinding

/**
 * 用户隐私协议弹窗: shown on first launch. "Agree" runs the callback (the caller then starts the
 * SDKs and records the consent); the first "disagree" asks once more, the second one leaves the
 * app. The popup cannot be cancelled otherwise.
 */
object PolicyPopup {

    /**
     * Current dialog, or null once dismiss() has run.
     */
    private var dialog: Dialog? = null

    fun show(activity: Activity, onAgree: () -> Unit) {
        dismiss()
        val binding = PopPolicyBinding.inflate(activity.layoutInflater)
        var asked = false
        binding.dialogPrivacyPolicyContent.text = linked(activity, R.string.text_privacy_policy_content)
        binding.dialogPrivacyPolicyContent.movementMethod = LinkMovementMethod.getInstance()
        // Agree only runs onAgree; the dialog stays open until dismiss() is called.
        binding.dialogPrivacyPolicyYes.setOnClickListener { onAgree() }
        binding.dialogPrivacyPolicyNo.setOnClickListener {
            if (!asked) {
                asked = true
                binding.dialogPrivacyPolicyContent.text =
                    linked(activity, R.string.text_privacy_policy_content_second)
            } else {
                // The second refusal dismisses the dialog before finishing, so its window closes
                // before the activity does.
                dismiss()
                activity.finish()
            }
        }
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            // Back presses and outside taps are both blocked, so only the two buttons act.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    /** The text with the two agreement names in it made blue links to their H5 pages. */
    private fun linked(activity: Activity, textRes: Int): SpannableString {
        val links = listOf(
            activity.getString(R.string.text_user_protocol) to H5UrlHelper.userProtocol,
            activity.getString(R.string.text_privacy_policy) to H5UrlHelper.privacy
        )
        // The resource takes the user-protocol name and then the privacy-policy name as its two
        // format arguments.
        val content = activity.getString(textRes, links[0].first, links[1].first)
        val spannable = SpannableString(content)
        for ((tip, url) in links) {
            val start = content.indexOf(tip)
            // A name missing from the formatted text is skipped, and only its first occurrence is
            // linked.
            if (start < 0) continue
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#007FFF")), start, start + tip.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The click span covers the same range as the color span and opens the URL in the
            // in-app web page.
            spannable.setSpan(object : OriginalDrawStatusClickSpan() {
                override fun onClick(widget: View) {
                    AppWebActivity.openUrl(widget.context, url)
                }
            }, start, start + tip.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
