/*
 * PrizeBean describes a prize entry, including its display rate, sequence number and a default
 * flag, and writes itself to an Android Parcel. writeToParcel emits the fields in a fixed order,
 * and Creator.createFromParcel reads them back in the same order. Nullable numbers are preceded by
 * a 0/1 presence flag, while the non-null prizeType and isDefault are written without one. Any
 * change to the field list must be applied to both methods in the same position.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class PrizeBean(
    val prizeId: Long? = 0,
    val prizeName: String? = "",
    val prizeImgUrl: String? = "",
    val prizeType: Int = 0,
    val prizeTypeDesc:String? = "",
    val platformValue: Int? = 0,
    val showRate: String? = "",
    val prizeLevel: Int? = 0,
    val seqNo: Int? = 0,
    val actualValue: Int? = null,
    val prizeNum: Int? = 0,
    val isDefault: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // prizeId is a Long, so its flag is an int but its value is read back with readLong rather
        // than readInt.
        if (prizeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(prizeId!!)
        }
        out.writeString(prizeName)
        out.writeString(prizeImgUrl)
        // prizeType cannot be null, so it is written directly and read back with a plain readInt.
        out.writeInt(prizeType)
        out.writeString(prizeTypeDesc)
        if (platformValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(platformValue!!)
        }
        out.writeString(showRate)
        if (prizeLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prizeLevel!!)
        }
        if (seqNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seqNo!!)
        }
        if (actualValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actualValue!!)
        }
        if (prizeNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prizeNum!!)
        }
        // Parcel has no boolean field here, so isDefault is written as 1 or 0 and restored as
        // "readInt() != 0".
        out.writeInt(if (isDefault) 1 else 0)
    }

    class Creator : Parcelable.Creator<PrizeBean> {
        override fun createFromParcel(parcel: Parcel): PrizeBean = with(parcel) {
            // Kotlin evaluates named arguments in the order they are written at the call site. The
            // reads therefore follow this listing, not the constructor's parameter order, and the
            // listing must mirror writeToParcel.
            return PrizeBean(
                prizeId = if (readInt() == 0) null else readLong(),
                prizeName = readString(),
                prizeImgUrl = readString(),
                prizeType = readInt(),
                prizeTypeDesc = readString(),
                platformValue = if (readInt() == 0) null else readInt(),
                showRate = readString(),
                prizeLevel = if (readInt() == 0) null else readInt(),
                seqNo = if (readInt() == 0) null else readInt(),
                actualValue = if (readInt() == 0) null else readInt(),
                prizeNum = if (readInt() == 0) null else readInt(),
                isDefault = readInt() != 0
            )
        }

        /**
         * This returns a null-filled array of the requested size, which Android uses when
         * unparcelling arrays of PrizeBean.
         */
        override fun newArray(size: Int): Array<PrizeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeBean> = PrizeBean.Creator()
    }
}
