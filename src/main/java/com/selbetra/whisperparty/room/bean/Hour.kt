/*
 * Hour describes one entry of a ranking, and carries it across a Parcel by writing its fields in a
 * fixed order that createFromParcel reads back in exactly the same order. Strings go in directly,
 * while each nullable number is written as a presence flag followed by its value, so a null
 * survives the round trip as null rather than as zero. title defaults to a placeholder text and is
 * the only mutable field.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Hour(
    val avatar:String?="",
    val member:String?="",
    val rankScore:Int?=0,
    val prevGapAmount:Int?=0,
    val rank:Int?=0,
    val roomId:Long?=0,
    var title:String?="虚位以待",
    val uid:Long?=0
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(member)
        // For example, rankScore 5 writes 1 then 5, while null writes only 0, so the reader must
        // check the flag before it reads a value.
        rankScore.let {
            if (it == null){
                parcel.writeInt(0)
                return@let
            }
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
        prevGapAmount.let {
            if (it == null){
                parcel.writeInt(0)
                return@let
            }
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
        rank.let {
            if (it == null){
                parcel.writeInt(0)
                return@let
            }
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
        roomId.let {
            if (it == null){
                parcel.writeInt(0)
                return@let
            }
            parcel.writeInt(1)
            parcel.writeLong(it)
        }
        // title sits between roomId and uid, and moving it would shift every later read in
        // createFromParcel.
        parcel.writeString(title)
        uid.let {
            if (it == null){
                parcel.writeInt(0)
                return@let
            }
            parcel.writeInt(1)
            parcel.writeLong(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hour>{
        override fun createFromParcel(parcel: Parcel): Hour {
            // Each nullable number is preceded by a presence flag (0 = null)
            return Hour(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Hour?> {
            return arrayOfNulls(size)
        }
    }
}
