/*
 * Bundles charm, experience and wealth levels, each defaulting to a newly built empty instance.
 */
package com.selbetra.whisperparty.message.bean

import java.io.Serializable

data class ChatLevel(
    val charm: ChatCharm? = ChatCharm(),
    val exper: ChatExper? = ChatExper(),
    val wealth: ChatWealth? = ChatWealth()
) : Serializable
