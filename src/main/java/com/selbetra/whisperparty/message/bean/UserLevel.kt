package com.selbetra.whisperparty.message.bean

import java.io.Serializable

/**
 * Description:消息ext中userlevel信息
 */
data class UserLevel(
    val charm: ChatCharmX? = ChatCharmX(),
    val exper: ChatExperX? = ChatExperX(),
    val wealth: ChatWealthX? = ChatWealthX()
) : Serializable
