/*
 * A data record whose fields are copied field by field into an Android Parcel and rebuilt from
 * one. writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them
 * back in exactly that order. The CREATOR field exposes the reader as a static field. A nullable
 * scalar or object is preceded by an int presence flag, and a list is preceded by its size.
 * Adding, removing or reordering a field means changing both methods the same way, or every later
 * read shifts.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Several properties are var, so a parcel holds whatever values privacy, the counters,
 * isThumbByCurrentUser and relation have at the moment it is written.
 */
data class MomentItem(
    val approval: Int? = 0,
    val avatar: String? = "",
    val createTime: Long = 0,
    val isTop: Boolean? = false,
    val isOfficial: Boolean = false,
    val gender: Int? = 1,
    val id: Long? = 0,
    val nick: String = "",
    var privacy: Int? = 1,
    val text: String? = "",
    val uid: Long = 0,
    val userNo: Long? = 0,
    var thumbCounter: Int? = 0,
    var commentCounter: Int = 0,
    val headwear: HeadWearResp? = null,
    val existsRoom: RoomBean? = null,
    val momentTopicResps: MutableList<SquareTopicItem> = mutableListOf(),
    val isOnline: Boolean? = false,
    var isThumbByCurrentUser: Boolean = false,
    var relation: Int = 0,
    val resources: MutableList<ResBean> = mutableListOf(),
    val commentList: MutableList<SquareComment> = mutableListOf(),
    val location: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag pattern: a null approval writes only 0, while an approval of 5 writes 1
        // and then 5. The reader consumes the flag first and only reads the value when the flag is
        // 1.
        if (approval == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(approval) }
        // writeString accepts null and readString gives it back as null, so the String fields need
        // no separate flag.
        parcel.writeString(avatar)
        parcel.writeLong(createTime)
        if (isTop == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isTop) 1 else 0) }
        parcel.writeInt(if (isOfficial) 1 else 0)
        if (gender == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(gender) }
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(nick)
        // privacy is a var, so Kotlin cannot smart-cast it after the null check, hence the !!;
        // thumbCounter is handled the same way.
        if (privacy == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(privacy!!) }
        parcel.writeString(text)
        parcel.writeLong(uid)
        if (userNo == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(userNo) }
        if (thumbCounter == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(thumbCounter!!) }
        parcel.writeInt(commentCounter)
        // The nested objects write their own layout inline after the flag, and their CREATORs read
        // it back during unparceling.
        if (headwear == null) parcel.writeInt(0) else { parcel.writeInt(1); headwear.writeToParcel(parcel, flags) }
        if (existsRoom == null) parcel.writeInt(0) else { parcel.writeInt(1); existsRoom.writeToParcel(parcel, flags) }
        // The list size comes first. With two topics this writes 2, then each topic's block in
        // turn, and the reader loops that many times.
        parcel.writeInt(momentTopicResps.size)
        momentTopicResps.forEach { it.writeToParcel(parcel, flags) }
        if (isOnline == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isOnline) 1 else 0) }
        parcel.writeInt(if (isThumbByCurrentUser) 1 else 0)
        parcel.writeInt(relation)
        parcel.writeInt(resources.size)
        resources.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(commentList.size)
        commentList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(location)
    }

    /**
     * Returning 0 declares no file descriptors among the written contents.
     */
    override fun describeContents(): Int = 0

    // Reads fields in the same order writeToParcel writes them; nullable values carry a 0/1 presence flag
    class Creator : Parcelable.Creator<MomentItem> {
        override fun createFromParcel(parcel: Parcel): MomentItem {
            val approval = if (parcel.readInt() == 0) null else parcel.readInt()
            val avatar = parcel.readString()
            val createTime = parcel.readLong()
            val isTop = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isOfficial = parcel.readInt() != 0
            val gender = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            // This relies on writeToParcel having written a non-null nick, since readString
            // returns null for a null entry.
            val nick = parcel.readString()!!
            val privacy = if (parcel.readInt() == 0) null else parcel.readInt()
            val text = parcel.readString()
            val uid = parcel.readLong()
            val userNo = if (parcel.readInt() == 0) null else parcel.readLong()
            val thumbCounter = if (parcel.readInt() == 0) null else parcel.readInt()
            val commentCounter = parcel.readInt()
            val headwear = if (parcel.readInt() == 0) null else HeadWearResp.CREATOR.createFromParcel(parcel)
            val existsRoom = if (parcel.readInt() == 0) null else RoomBean.CREATOR.createFromParcel(parcel)
            val topicCount = parcel.readInt()
            // The list is presized to the count just read. The topic creator comes from
            // kotlinx.parcelize's parcelableCreator rather than a direct CREATOR reference.
            val momentTopicResps = ArrayList<SquareTopicItem>(topicCount).apply {
                repeat(topicCount) { add(parcelableCreator<SquareTopicItem>().createFromParcel(parcel)) }
            }
            val isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isThumbByCurrentUser = parcel.readInt() != 0
            val relation = parcel.readInt()
            val resourceCount = parcel.readInt()
            val resources = ArrayList<ResBean>(resourceCount).apply {
                repeat(resourceCount) { add(ResBean.CREATOR.createFromParcel(parcel)) }
            }
            val commentCount = parcel.readInt()
            val commentList = ArrayList<SquareComment>(commentCount).apply {
                repeat(commentCount) { add(SquareComment.CREATOR.createFromParcel(parcel)) }
            }
            val location = parcel.readString()
            // The arguments are positional, so they must follow the constructor's declaration
            // order.
            return MomentItem(
                approval, avatar, createTime, isTop, isOfficial, gender, id, nick, privacy, text, uid,
                userNo, thumbCounter, commentCounter, headwear, existsRoom, momentTopicResps, isOnline,
                isThumbByCurrentUser, relation, resources, commentList, location
            )
        }

        /**
         * Android uses this to allocate typed arrays when a parcel holds several MomentItem
         * values.
         */
        override fun newArray(size: Int) = arrayOfNulls<MomentItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentItem> = Creator()
    }
}
