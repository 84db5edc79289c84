/*
 * Image message data: attached content plus a skip target given by value, type and detail type.
 */
package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

data class ImgMsg(
    val attach: String, // 消息
    val skipValue: String, // 跳转标识
    val skipType: Int, // 跳转类型
    val detailSkipType: Int, // 详细跳转类型


) : Serializable
