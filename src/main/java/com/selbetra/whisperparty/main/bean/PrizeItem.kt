/*
 * Holds one prize entry's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Each nullable number
 * is preceded by an int flag, 0 for null and 1 for present, while the two leading strings and
 * remark are written directly, so the write and read sides must always change together.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and mutable; when a caller omits them the defaults give zeros, empty
 * strings and a prizeLevel of 1.
 */
data class PrizeItem(
    var prizeCount: Int? = 0,
    var seq: Int? = 0,
    var id: Long? = 0,
    var prizeType: Int? = 0,
    var prizeName: String? = "",
    var prizeImgUrl: String? = "",
    var referenceId: Long? = 0,
    var referenceValue: Int? = 0,
    var platformValue: Int? = 0,
    var actualValue: Int? = 0,
    var prizeLevel: Int? = 1,
    var remark: String? = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; a leading flag of 0 yields null
     * without consuming a value, while a flag of 1 followed by 5 gives prizeCount 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            parcel.readInt() ;
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            // id is a Long, so its value is read with readLong; reading it with readInt would
            // shift every later field out of place.
            parcel.readLong()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        parcel.readString()


    ) {
    }

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence flag before each numeric field so that null survives the trip; adding,
     * removing or reordering a field here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (prizeCount == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(prizeCount!!)
            }
            if (seq == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(seq!!)
            }
            if (id == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(id!!)
            }
            if (prizeType == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(prizeType!!)
            }
            writeString(prizeName)
            writeString(prizeImgUrl)
            if (referenceId == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(referenceId!!)
            }
            if (referenceValue == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(referenceValue!!)
            }
            if (platformValue == null) {
                writeInt(0)
            }else{
               writeInt(1)
                writeInt(platformValue!!)
            }
            if (actualValue == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(actualValue!!)
            }
            if (prizeLevel == null) {
                writeInt(0)
            }else{
             writeInt(1)
                writeInt(prizeLevel!!)
            }
            writeString(remark)
        }
    }

    /**
     * Android finds this object by the name CREATOR to rebuild PrizeItem instances, and
     * RewardConfig also calls it directly to read its list items.
     */
    companion object CREATOR : Parcelable.Creator<PrizeItem> {
        override fun createFromParcel(parcel: Parcel): PrizeItem {
            return PrizeItem(parcel)
        }

        override fun newArray(size: Int): Array<PrizeItem?> {
            return arrayOfNulls(size)
        }
    }
}
