package com.selbetra.whisperparty.moment.view.text

/**
 * Three kinds only; an exhaustive when over this type must handle SELF as well.
 */
enum class LinkType {
    LINK_TYPE,//链接类型
    MENTION_TYPE,//@提到的人
    SELF //自己
}
