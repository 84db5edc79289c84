/*
 * Carries a room's owner uid, room id, title, permit flag and avatar as a Parcelable. The two
 * longs, the title string, the int and the avatar string are written and read in one fixed order.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomBean(val uid: Long, val roomId: Long, val title: String, val isPermitRoom: Int, val avatar: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reordering here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.uid)
        parcel.writeLong(this.roomId)
        parcel.writeString(this.title)
        parcel.writeInt(this.isPermitRoom)
        parcel.writeString(this.avatar)
    }

    class Creator : Parcelable.Creator<RoomBean> {
        override fun createFromParcel(parcel: Parcel): RoomBean {
            // A null title or avatar in the parcel makes !! throw.
            return RoomBean(parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBean> = Creator()
    }
}
