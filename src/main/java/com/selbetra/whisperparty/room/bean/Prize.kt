/*
 * Prize holds one prize record with nullable fields and flattens it into an Android Parcel so it
 * can be passed between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. The two must stay in step:
 * adding, removing or reordering a field in one without the other shifts every later read.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Prize(
    val actualValue: Int? = 0,
    val id: Int? = 0,
    val platformValue: Int? = 0,
    val prizeImgUrl: String? = "",
    val prizeLevel: Int? = 0,
    val prizeName: String? = "",
    val prizeCount: String? = "",
    val prizeType: Int? = 0,
    val referenceId: Int? = 0,
    val referenceValue: Int? = 0,
    val remark: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag (0 for null, 1 for present), followed by the
     * value only when present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, actualValue = 5 writes 1 then 5, while null writes just 0, so the reader
        // must not read a value after a 0.
        if (actualValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actualValue!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (platformValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(platformValue!!)
        }
        // Strings carry no flag because writeString encodes null itself, and readString returns it
        // as null.
        out.writeString(prizeImgUrl)
        if (prizeLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prizeLevel!!)
        }
        out.writeString(prizeName)
        out.writeString(prizeCount)
        if (prizeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prizeType!!)
        }
        if (referenceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(referenceId!!)
        }
        if (referenceValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(referenceValue!!)
        }
        out.writeString(remark)
    }

    class Creator : Parcelable.Creator<Prize> {
        override fun createFromParcel(parcel: Parcel): Prize = with(parcel) {
            // The arguments are positional, so their order must match both the constructor and
            // writeToParcel. Each "if (readInt() == 0)" consumes the flag and reads the value only
            // when the flag is non-zero.
            return Prize(
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString()
            )
        }

        /**
         * This gives Android an array of the requested size, filled with nulls, for unparcelling
         * arrays of Prize.
         */
        override fun newArray(size: Int): Array<Prize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prize> = Prize.Creator()
    }
}
