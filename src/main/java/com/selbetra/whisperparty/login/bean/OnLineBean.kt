/*
 * Bundles an avatar, an optional ExistsRoom, gender, nick and uid, all nullable, and makes it
 * Parcelable. Strings go through writeString, which carries null itself. Each other nullable field
 * is written as an int presence flag, followed by its value only when the flag is 1. The Parcel
 * constructor reads that same flag-then-value sequence in field order.
 */
package com.selbetra.whisperparty.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.room.bean.ExistsRoom
import kotlinx.parcelize.parcelableCreator

data class OnLineBean(
    val avatar: String? = "",
    val existsRoom: ExistsRoom? = null,
    val gender: Int? = 1,
    val nick: String? = "",
    val uid: Long? = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ExistsRoom>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // The flag must come before the value so the reader knows whether to consume one.
        if (existsRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            existsRoom?.writeToParcel(parcel, flags)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gender?.let { parcel.writeInt(it) }
        }

        parcel.writeString(nick)
        // Same scheme as gender, but the value is written as a long to match readLong.
        if (uid == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            uid?.let { parcel.writeLong(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnLineBean> {
        override fun createFromParcel(parcel: Parcel): OnLineBean = OnLineBean(parcel)

        override fun newArray(size: Int): Array<OnLineBean?> = arrayOfNulls(size)
    }
}
