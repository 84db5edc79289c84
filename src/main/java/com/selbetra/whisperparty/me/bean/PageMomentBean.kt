package com.selbetra.whisperparty.me.bean

import android.os.Parcelable
import com.selbetra.whisperparty.moment.bean.ResBean
import com.selbetra.whisperparty.moment.bean.SquareComment
import com.selbetra.whisperparty.moment.bean.SquareTopicItem
import kotlinx.parcelize.Parcelize
import com.selbetra.whisperparty.moment.bean.HeadWearResp as Wear

/**
 * A moment shown on a user's page, with the author's profile data, counters,
 * topics, attached resources and comments.
 */
@Parcelize
data class PageMomentBean(
        val approval: Int? = 0,
        val avatar: String? = "",
        val birth: Long? = 0,
        var commentCounter: Int = 0,
        val createTime: Long = 0,
        val gender: Int? = 0,
        val isTop: Boolean? = false,
        val headwear: Wear?,
        val id: Long? = 0,
        val isOfficial: Boolean = false,
        val isOnline: Boolean? = false,
        val isPrettyNo: Boolean? = false,
        val isTalent: Boolean? = false,
        val labelIds: String? = "",
        val momentTopicResps: MutableList<SquareTopicItem>? = mutableListOf(),
        val nick: String = "",
        val privacy: Int? = 1,
        var relation: Int? = 0,
        val securityMode: Int? = 0,
        val text: String? = "",
        var thumbCounter: Int? = 0,
        val uid: Long? = 0,
        val userDesc: String? = "",
        val userNo: Long? = 0,
        var isThumbByCurrentUser: Boolean = false,
        val resources:  MutableList<ResBean>? = mutableListOf(),
        val commentList: MutableList<SquareComment>? = mutableListOf()
) : Parcelable
