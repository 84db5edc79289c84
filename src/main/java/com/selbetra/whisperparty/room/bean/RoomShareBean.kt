/*
 * Carries a share request's room id, user id, share type and platform code between Android
 * components through a Parcel. writeToParcel puts each nullable field down as an int presence
 * flag, followed by the value only when it is non-null. The Creator reads them back in the same
 * order, so both sides must change together.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomShareBean (
    val id: Long?=0, //直播房间ID
    val uid: Long?=0, // 用户id
    val shareType: Int? = 1, //分享类型
    val platfrom: Int?=0,//分享平台
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null id writes only the 0 flag and no long. For example, id=null and uid=5 give the
        // sequence 0, 1, 5 for the first two fields.
        if(id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if(uid == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        if(shareType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareType)
        }
        if(platfrom == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(platfrom)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomShareBean> = Creator()
    }

    class Creator : Parcelable.Creator<RoomShareBean> {
        /**
         * The constructor arguments are positional, so the reads must follow the write order id,
         * uid, shareType, platfrom. Reading a long where an int was written would misalign every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): RoomShareBean {
            // each value is preceded by a presence flag (0 = null)
            return RoomShareBean(
                if (parcel.readInt() ==0) null else parcel.readLong(),
                if (parcel.readInt() ==0) null else parcel.readLong(),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomShareBean?> {
            return arrayOfNulls(size)
        }
    }

}
