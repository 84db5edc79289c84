/*
 * Carries a comment on a moment, with its author and mentioned users, as a Parcelable.
 * writeToParcel and Creator share one layout: a flag before the optional author, then content and
 * momentId, then a flag, size and items for the optional mention list. Nested CommentUser values
 * are written by their own writeToParcel and read by CommentUser.CREATOR, so that layout must
 * match as well.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class SquareComment(
    val fromUser: CommentUser? = null,
    val content: String = "",
    val momentId: Long = 0,
    val atUserList: MutableList<CommentUser>? = ArrayList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means there is no author, and a 1 means the CommentUser fields follow in place.
        if (this.fromUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.fromUser.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.content)
        parcel.writeLong(this.momentId)
        if (this.atUserList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes first so the reader knows how many users follow. An empty list writes
            // 1 then 0 and reads back as empty, not null.
            parcel.writeInt(this.atUserList.size)
            for (user in this.atUserList) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SquareComment> {
        override fun createFromParcel(parcel: Parcel): SquareComment {
            val fromUser: CommentUser? = if (parcel.readInt() == 0) null else CommentUser.CREATOR.createFromParcel(parcel)
            val content = parcel.readString()!!
            val momentId = parcel.readLong()
            var atUserList: MutableList<CommentUser>? = null
            // A leading 0 marks a null list, otherwise the size and the items follow
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<CommentUser>(size)
                var i = 0
                // With a size of 2, this reads two CommentUser records and leaves the parcel just
                // past the second.
                while (i != size) {
                    list.add(CommentUser.CREATOR.createFromParcel(parcel))
                    i++
                }
                atUserList = list
            }
            return SquareComment(fromUser, content, momentId, atUserList)
        }

        override fun newArray(size: Int): Array<SquareComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareComment> = Creator()
    }
}
