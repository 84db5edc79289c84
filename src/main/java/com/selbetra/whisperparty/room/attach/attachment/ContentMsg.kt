package com.selbetra.whisperparty.room.attach.attachment

import java.io.Serializable

/**
 * 内容消息
 *
 * @property title 标题
 * @property content 内容
 * @property skipType 跳转类型
 * @property skipValue 跳转类型对应的跳转携带值
 */
data class ContentMsg(val title: String,
                      val content: String,
                      val  skipValue: String,
                      val skipType: Int,
                      val  detailSkipType: Int) : Serializable
