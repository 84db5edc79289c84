/*
 * Holds seven optional counts and parcels each one as a presence flag, followed by its value only
 * when present. Nullable Ints cannot be written directly, so writeToParcel emits the flag pairs in
 * declaration order. CREATOR consumes them in that same order, and the reader must stay aligned
 * with the writer.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Each count defaults to 0 when omitted, but null is still accepted and survives parceling as null
 * rather than becoming 0.
 */
data class AdornTipsBean(
    val headwearTipsCount: Int? = 0,
    val carTipsCount: Int? = 0,
    val soundWaveTipsCount: Int? = 0,
    val prettyNumberTipsCount: Int? = 0,
    val bubbleCount: Int? = 0,
    val entranceCount: Int? = 0,
    val nameplateCount: Int? = 0
) : Parcelable {

    /**
     * For example, headwearTipsCount = null and carTipsCount = 3 start the parcel as 0, 1, 3. A
     * null field takes one int and a present field takes two, so the parcel length varies.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (headwearTipsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headwearTipsCount)
        }
        if (carTipsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carTipsCount)
        }
        if (soundWaveTipsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soundWaveTipsCount)
        }
        if (prettyNumberTipsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prettyNumberTipsCount)
        }
        if (bubbleCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bubbleCount)
        }
        if (entranceCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entranceCount)
        }
        if (nameplateCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nameplateCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdornTipsBean> {
        override fun createFromParcel(parcel: Parcel): AdornTipsBean {
            // Each value is preceded by a presence flag (0 means null)
            return AdornTipsBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<AdornTipsBean?> {
            return arrayOfNulls(size)
        }
    }
}
