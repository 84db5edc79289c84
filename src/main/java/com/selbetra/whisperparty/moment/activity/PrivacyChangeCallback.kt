/*
 * Stores a chosen visibility level on MomentSendActivity and updates its label for levels 1 to 4.
 * Any other value leaves the earlier label text.
 */
package com.selbetra.whisperparty.moment.activity

class PrivacyChangeCallback(private val activity: MomentSendActivity) :
    ((Int) -> Unit) {
    override fun invoke(privacy: Int) {
        activity.mPrivacy = privacy
        when (activity.mPrivacy) {
            1 -> activity.binding.momentPrivacy.text = "公开"
            2 -> activity.binding.momentPrivacy.text = "仅主页可见"
            3 -> activity.binding.momentPrivacy.text = "仅好友可见"
            4 -> activity.binding.momentPrivacy.text = "私密"
        }
    }
}
