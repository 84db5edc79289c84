/*
 * Holds one comment, with its author, target, like state and mentioned users, which Gson fills
 * from JSON by the serialized names and which can be passed through an Android Parcel.
 * writeToParcel writes the fields in declaration order and the Parcel constructor reads them back
 * in that same order. Nullable numbers and nested users are preceded by a 0/1 presence flag. The
 * mention list is written as a count followed by each user. Any field added or reordered must
 * change both sides at the same position, or every later read goes out of step.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//评论实体对象
data class ChildComment(
	@SerializedName("approval")
	val approval: Int? = 0,
	@SerializedName("avatar")
	val avatar: String? = "",
	@SerializedName("content")
	val content: String = "",
	@SerializedName("createTime")
	val createTime: Long = 0,
	@SerializedName("fromUid")
	val fromUid: Long = 0,
	@SerializedName("gender")
	val gender: Int? = 0,
	@SerializedName("id")
	val id: Long = 0,
	@SerializedName("isThumbByCurrentUser")
	var isThumbByCurrentUser: Boolean? = false,
	@SerializedName("momentId")
	val momentId: Int? = 0,
	@SerializedName("nick")
	val nick: String = "",
	@SerializedName("targetId")
	val targetId: Int? = 0,
	@SerializedName("targetType")
	val targetType: Int? = 0,
	@SerializedName("targetUid")
	val targetUid: Long? = 0,
	@SerializedName("thumbCounter")
	var thumbCounter: Int = 0,
	@SerializedName("updateTime")
	val updateTime: Long? = 0,
	@SerializedName("userNo")
	val userNo: Long? = 0,
	//		被@的用户
	@SerializedName("atUserList")
	val atUserList: List<CommentUser> = arrayListOf(),
	@SerializedName("fromUser")
	val fromUser: CommentUser? = null,
	@SerializedName("targetUser")
	val targetUser: CommentUser? = null,
	@SerializedName("location")
	val location: String? = null
) : Parcelable {
	// Nullable values are read after a presence flag (0 = null)
	constructor(source: Parcel) : this(
		if (source.readInt() == 0) null else source.readInt(),
		source.readString(),
		source.readString()!!,
		source.readLong(),
		source.readLong(),
		if (source.readInt() == 0) null else source.readInt(),
		source.readLong(),
		if (source.readInt() == 0) null else source.readInt() != 0,
		if (source.readInt() == 0) null else source.readInt(),
		source.readString()!!,
		if (source.readInt() == 0) null else source.readInt(),
		if (source.readInt() == 0) null else source.readInt(),
		if (source.readInt() == 0) null else source.readLong(),
		source.readInt(),
		if (source.readInt() == 0) null else source.readLong(),
		if (source.readInt() == 0) null else source.readLong(),
		ArrayList<CommentUser>().apply {
			// This is the count written by writeToParcel, so an empty list reads 0 and the loop
			// adds nothing.
			val size = source.readInt()
			for (i in 0 until size) {
				// List elements carry no presence flag; each one is read directly, matching the
				// writer.
				add(CommentUser.CREATOR.createFromParcel(source))
			}
		},
		if (source.readInt() == 0) null else CommentUser.CREATOR.createFromParcel(source),
		if (source.readInt() == 0) null else CommentUser.CREATOR.createFromParcel(source),
		source.readString()
	)

	override fun describeContents() = 0

	/**
	 * For example, approval = 5 writes 1 then 5, while a null approval writes a single 0.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (approval == null) writeInt(0) else { writeInt(1); writeInt(approval) }
		// Nullable strings need no flag, because writeString and readString carry null themselves.
		writeString(avatar)
		writeString(content)
		writeLong(createTime)
		writeLong(fromUid)
		if (gender == null) writeInt(0) else { writeInt(1); writeInt(gender) }
		writeLong(id)
		// The property is a var, so a local copy is needed for the null check to smart-cast. True
		// becomes 1,1, false becomes 1,0 and null becomes 0.
		val thumbed = isThumbByCurrentUser
		if (thumbed == null) writeInt(0) else { writeInt(1); writeInt(if (thumbed) 1 else 0) }
		if (momentId == null) writeInt(0) else { writeInt(1); writeInt(momentId) }
		writeString(nick)
		if (targetId == null) writeInt(0) else { writeInt(1); writeInt(targetId) }
		if (targetType == null) writeInt(0) else { writeInt(1); writeInt(targetType) }
		if (targetUid == null) writeInt(0) else { writeInt(1); writeLong(targetUid) }
		// thumbCounter is non-null, so it is written without a flag.
		writeInt(thumbCounter)
		if (updateTime == null) writeInt(0) else { writeInt(1); writeLong(updateTime) }
		if (userNo == null) writeInt(0) else { writeInt(1); writeLong(userNo) }
		// The size goes first so the reader knows how many users follow.
		writeInt(atUserList.size)
		for (user in atUserList) {
			user.writeToParcel(dest, flags)
		}
		if (fromUser == null) writeInt(0) else { writeInt(1); fromUser.writeToParcel(dest, flags) }
		if (targetUser == null) writeInt(0) else { writeInt(1); targetUser.writeToParcel(dest, flags) }
		writeString(location)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ChildComment> {
			override fun createFromParcel(source: Parcel): ChildComment = ChildComment(source)
			override fun newArray(size: Int): Array<ChildComment?> = arrayOfNulls(size)
		}
	}
}
