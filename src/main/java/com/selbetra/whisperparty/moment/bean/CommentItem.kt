/*
 * Holds one comment on a moment, with its counters, author and target users, mentioned users and a
 * page of child replies, and passes it through an Android Parcel. writeToParcel writes the fields
 * in constructor order and Creator.createFromParcel reads them back in exactly the same order. The
 * two must therefore change together: adding, dropping or reordering a field on one side shifts
 * every later read. Nested CommentUser and ChildComment values are written inline by their own
 * writeToParcel and read back by their CREATORs, and each list is prefixed by its size.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The var properties, such as counters, thumb state, lists and paging values, can change after
 * construction. Because this is a data class, those changes also change the results of equals and
 * hashCode.
 */
data class CommentItem(
        val approval: Int? = 0,
        val content: String = "",
        val createTime: Long = 0,
        val fromUid: Long? = 0,
        val gender: Int? = 0,
        val id: Long = 0,
        val momentId: Long = 0,
        val targetId: Int? = 0,
        val targetType: Int? = 0,
        val targetUid: Long? = 0,
        val updateTime: Long? = 0,
        val userNo: Long? = 0,
        var commentCounter: Int = 0,
        var isThumbByCurrentUser: Boolean? = false,
        var thumbCounter: Int? = 0,
        var fastEmoticonImg: String? = null,
        var fromUser: CommentUser? =null,
        val targetUser: CommentUser? = null,
        var atUserList : MutableList<CommentUser> = arrayListOf(),  //表示这个人回复了其他用户 ans 有人@他了
        var childPage: Int = 1,
        var replyList : MutableList<ChildComment> = mutableListOf(),
        var childLoadMore :Int = 0,
        val location: String ? = ""

):Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentItem> = Creator()
    }

    // Nullable values are written as a 0/1 presence flag followed by the value.
    class Creator : Parcelable.Creator<CommentItem> {
        override fun createFromParcel(source: Parcel): CommentItem = with(source) {
            val approval = if (readInt() == 0) null else readInt()
            // content is non-null, so writeToParcel never writes null here. The !! only throws if
            // the reads have fallen out of step with the writes.
            val content = readString()!!
            val createTime = readLong()
            val fromUid = if (readInt() == 0) null else readLong()
            val gender = if (readInt() == 0) null else readInt()
            val id = readLong()
            val momentId = readLong()
            val targetId = if (readInt() == 0) null else readInt()
            val targetType = if (readInt() == 0) null else readInt()
            val targetUid = if (readInt() == 0) null else readLong()
            val updateTime = if (readInt() == 0) null else readLong()
            val userNo = if (readInt() == 0) null else readLong()
            val commentCounter = readInt()
            // A Boolean takes two ints: true is read from the pair 1,1, false from 1,0, and null
            // from a single 0.
            val isThumbByCurrentUser = if (readInt() == 0) null else readInt() != 0
            val thumbCounter = if (readInt() == 0) null else readInt()
            val fastEmoticonImg = readString()
            val fromUser = if (readInt() == 0) null else CommentUser.CREATOR.createFromParcel(this)
            // This uses the same presence flag as fromUser, just with the condition written the
            // other way round.
            val targetUser = if (readInt() != 0) CommentUser.CREATOR.createFromParcel(this) else null
            val atUserCount = readInt()
            // The count read first sets the loop length. For example, two mentioned users appear
            // as 2 followed by two CommentUser blocks, and a count of 0 yields an empty list.
            val atUserList = ArrayList<CommentUser>(atUserCount)
            for (i in 0 until atUserCount) {
                atUserList.add(CommentUser.CREATOR.createFromParcel(this))
            }
            val childPage = readInt()
            val replyCount = readInt()
            val replyList = ArrayList<ChildComment>(replyCount)
            for (i in 0 until replyCount) {
                replyList.add(ChildComment.CREATOR.createFromParcel(this))
            }
            val childLoadMore = readInt()
            val location = readString()
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            CommentItem(
                    approval, content,
                    createTime, fromUid,
                    gender,
                    id,
                    momentId,
                    targetId,
                    targetType,
                    targetUid,
                    updateTime,
                    userNo,
                    commentCounter, isThumbByCurrentUser,
                    thumbCounter,
                    fastEmoticonImg,
                    fromUser,
                    targetUser,
                    atUserList,
                    childPage, replyList,
                    childLoadMore,
                    location

            )
        }

        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<CommentItem?> = arrayOfNulls(size)
    }

    /**
     * A value of 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * with returns its last expression, which is why the trailing Unit makes the body match the
     * Unit return type of writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (approval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(approval)
        }
        writeString(content)
        writeLong(createTime)
        if (fromUid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(fromUid)
        }
        if (gender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(gender)
        }
        writeLong(id)
        writeLong(momentId)
        if (targetId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(targetId)
        }
        if (targetType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(targetType)
        }
        if (targetUid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(targetUid)
        }
        if (updateTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updateTime)
        }
        if (userNo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(userNo)
        }
        writeInt(commentCounter)
        // The var is copied into a local so that Kotlin can smart-cast it after the null check. A
        // var property cannot be smart-cast because it may change between the check and the use.
        val isThumb = isThumbByCurrentUser
        if (isThumb == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isThumb) 1 else 0)
        }
        val thumbs = thumbCounter
        if (thumbs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(thumbs)
        }
        // writeString accepts null and readString returns it unchanged, so this nullable string
        // needs no presence flag. The same holds for location.
        writeString(fastEmoticonImg)
        val from = fromUser
        if (from == null) {
            writeInt(0)
        } else {
            writeInt(1)
            from.writeToParcel(this, flags)
        }
        // targetUser is a val, so it smart-casts directly without a local copy.
        if (targetUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            targetUser.writeToParcel(this, flags)
        }
        val atUsers = atUserList
        writeInt(atUsers.size)
        for (user in atUsers) {
            user.writeToParcel(this, flags)
        }
        writeInt(childPage)
        val replies = replyList
        // The size is written before the items so the reader can size its ArrayList and know how
        // many ChildComment blocks to read.
        writeInt(replies.size)
        for (comment in replies) {
            comment.writeToParcel(this, flags)
        }
        writeInt(childLoadMore)
        writeString(location)
        Unit
    }

}
