/*
 * Applies a topic selection to MomentSendActivity: the list becomes both the shared topic list and
 * the adapter's contents. Three or more topics hide the add button, while one or two show it. Any
 * topic hides the guide; an empty list shows the button and hides the topic row.
 */
package com.selbetra.whisperparty.moment.activity

import com.blankj.utilcode.util.CollectionUtils
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.moment.param.MomentTopicParam

class TopicListCallback(private val activity: MomentSendActivity) : ((List<MomentTopicParam>) -> Unit) {
    override fun invoke(topicList: List<MomentTopicParam>) {
        // The activity keeps the same list object that is given to the adapter.
        activity.mMomentTopicParam = topicList
        if (CollectionUtils.isNotEmpty(topicList)) {
            if (topicList.size >= 3) {
                activity.binding.momentTopicBtn.gone()
                activity.binding.momentTopicGuide.gone()
            } else {
                activity.binding.momentTopicBtn.visible()
                activity.binding.momentTopicGuide.gone()
            }
            activity.mTopicSendAdapter.setList(topicList)
            activity.binding.momentTopicRv.visible()
        } else {
            activity.binding.momentTopicBtn.visible()
            activity.binding.momentTopicRv.gone()
        }
    }
}
