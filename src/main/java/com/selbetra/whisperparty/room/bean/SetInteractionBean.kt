/*
 * Interaction payload that bundles a gift, cost, receivers and sender; every field is nullable and
 * has an empty default, so no-argument construction works.
 */
package com.selbetra.whisperparty.room.bean

data class SetInteractionBean(
    val background: String? = "",
    val baseGift: BaseGift? = BaseGift(),
    val cost: Int? = 0,
    val interactionName: String? = "",
    val num: Int? = 0,
    val picUrl: String? = "",
    val receiveList: List<Receive>? = listOf(),
    val senderUser: SenderUser? = SenderUser(),
    val totalHeat: Int? = 0
)
