/*
 * Holds one splash page entry (banner, picture links, skip settings and a start/end time window)
 * and flattens it into an Android Parcel so it can pass between components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types, because the Parcel carries no
 * field names. Adding or moving a field means changing both in step.
 */
package com.selbetra.whisperparty.data

import android.os.Parcel
import android.os.Parcelable

data class SplashPageBean(
    val bannerId: Int? = 0,
    val bannerName: String? = "",
    val basePicUrl: String? = "",
    val displayType: Int? = 0,
    val picUrl: String? = "",
    val referenceValue: String? = "",
    val skipType: Int? = 0,
    val detailSkipType: Int = 1,
    val startTime: Long = 0,
    val endTime: Long = 0
) :Parcelable{
    // Nullable Ints are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null bannerId writes only the flag 0, so the reader sees 0 and skips the value read.
        // For example, bannerId = 5 writes 1 and then 5.
        if (bannerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerId)
        }
        // The nullable String fields need no presence flag, because writeString accepts null and
        // readString returns null for it.
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        if (displayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayType)
        }
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        if (skipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skipType)
        }
        // detailSkipType, startTime and endTime are non-null, so they are written without a flag.
        parcel.writeInt(detailSkipType)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashPageBean> {
        override fun createFromParcel(parcel: Parcel): SplashPageBean {
            // Arguments are read in constructor order. Each readInt() == 0 check consumes the
            // presence flag before the value is read, so a null field uses up one int and a
            // present field uses up two.
            return SplashPageBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SplashPageBean?> {
            return arrayOfNulls(size)
        }
    }
}
