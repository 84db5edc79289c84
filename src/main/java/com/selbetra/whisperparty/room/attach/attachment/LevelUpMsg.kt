package com.selbetra.whisperparty.room.attach.attachment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 等级提升类
 * @param uid - uid
 * @param nick - 昵称
 * @param avatar - 头像
 * @param name 勋章名称
 * @param url - 勋章列表 小图
 * @param amount - 当前等级
 * @param large - 勋章详情 大图
 * @param background- 勋章背景图
 * @param levelType - 勋章类型
 * @param currentTime - 当前时间
 */
@Keep
data class LevelUpMsg(
    var uid: Long,
    var nick: String,
    var avatar: String,
    var name: String,
    var url: String,
    var amount: Long,
    var large: String,
    var background: String,
    var levelType : Int,
    val currentTime: Long? = 0
) : Serializable
