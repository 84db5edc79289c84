/*
 * Gathers what a posted moment carries: its text, resource list, topic list and privacy. Privacy
 * starts at 1 and the id starts null unless set.
 */
package com.selbetra.whisperparty.moment.param

/**
 * 发布的瞬间
 */
class MomentSendParam {
    /**
     * 瞬间文本内容
     */
    var text: String? = null
    /**
     * 瞬间资源文件
     */
    var resources: List<MomentResParam>? = null
    /**
     * 瞬间话题列表
     */
    var momentTopics: MutableList<MomentTopicParam>? = null
    /**
     * 发布可见性
     */
    var privacy: Int = 1
    var id: Long? = null
}
