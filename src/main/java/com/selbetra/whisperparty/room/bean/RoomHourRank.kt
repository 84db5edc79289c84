/*
 * Holds one room's hourly ranking figures and makes them Parcelable by hand. Nullable numeric
 * fields are written with a leading int flag, 0 for null or 1 for present followed by the value.
 * Strings go straight through writeString, which records null on its own. createFromParcel reads
 * the fields in the same order writeToParcel wrote them, so adding or reordering a field means
 * changing both methods together.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomHourRank(
    val roomId:Long? = 0,
    val goldAmount:String? = "",
    val rankNo:Int? = -1,
    val maxGapAmount:String? ="",
    val timestamp:Long? =0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Primitive writes cannot carry null, so a flag comes first: for roomId = 42 the parcel
        // gets 1 then 42L, and for null it gets only 0.
        if (roomId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(goldAmount)
        if (rankNo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rankNo)
        }
        parcel.writeString(maxGapAmount)
        if (timestamp == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomHourRank> {
        override fun createFromParcel(parcel: Parcel): RoomHourRank {
            var roomId: Long? = null
            var goldAmount: String? = null
            var rankNo: Int? = null
            var maxGapAmount: String? = null
            var timestamp: Long? = null
            // Any flag other than 0 counts as present, so the long after it is consumed; skipping
            // that read would shift every later field.
            if (parcel.readInt() == 0){
                roomId = null
            }else{
                roomId = parcel.readLong()
            }
            goldAmount = parcel.readString()
            if (parcel.readInt() == 0){
                rankNo = null
            }else{
                rankNo = parcel.readInt()
            }
            maxGapAmount = parcel.readString()
            if (parcel.readInt() == 0){
                timestamp = null
            }else{
                timestamp = parcel.readLong()
            }
            // The values are passed explicitly, so a null read from the parcel stays null rather
            // than falling back to the constructor defaults such as rankNo = -1.
            return RoomHourRank(roomId, goldAmount, rankNo, maxGapAmount,timestamp)
        }

        override fun newArray(size: Int): Array<RoomHourRank?> {
            return arrayOfNulls(size)
        }
    }
}
