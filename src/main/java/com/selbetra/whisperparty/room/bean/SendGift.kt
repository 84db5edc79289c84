/*
 * Describes a gift and its pricing and parcels it as a flat sequence of eleven fields in
 * constructor order. No value is nullable, so no presence flags are written. The read side must
 * list the same field types in the same order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class SendGift(
    val actualGoldPrice: Int,
    val animationUrl: String,
    val currency:Int,
    val giftLevel: Int,
    val giftName: String,
    val giftNum: Int,
    val giftType:Int,
    val heat:Int,
    val id: Int,
    val picUrl: String,
    val price: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the positional arguments in createFromParcel, because fields are
     * identified only by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actualGoldPrice)
        parcel.writeString(animationUrl)
        parcel.writeInt(currency)
        parcel.writeInt(giftLevel)
        parcel.writeString(giftName)
        parcel.writeInt(giftNum)
        parcel.writeInt(giftType)
        parcel.writeInt(heat)
        parcel.writeInt(id)
        parcel.writeString(picUrl)
        parcel.writeInt(price)
    }

    companion object CREATOR : Parcelable.Creator<SendGift> {
        override fun createFromParcel(parcel: Parcel): SendGift {
            // The !! is consistent with the writer: the string properties are non-null, so
            // writeString always stored a value at those positions.
            return SendGift(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SendGift?> {
            return arrayOfNulls(size)
        }
    }
}
