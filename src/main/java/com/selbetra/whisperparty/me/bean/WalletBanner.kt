/*
 * Holds one wallet banner entry and copies it into and out of an Android Parcel by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must change together. Each nullable Int is written as a
 * presence int (0 for null, 1 for present), followed by the value only when present. Strings are
 * written directly and may come back null.
 */
package com.selbetra.whisperparty.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 钱包轮播图
 */
@SuppressLint("ParcelCreator")
data class WalletBanner(
    val bannerId: Int? = 0,
    val bannerName: String? = "",
    val basePicUrl: String? = "",
    val displayType: Int? = 0,
    val picUrl: String? = "",
    val referenceValue: String? = "",
    val skipType: Int? = 0,
    val detailSkipType: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletBanner> {
            override fun createFromParcel(parcel: Parcel): WalletBanner {
                // Each argument reads the next part of the parcel in turn. For a null bannerId the
                // first readInt returns 0 and the value read is skipped, so the next read is
                // bannerName. A null read here stays null and does not fall back to the
                // constructor default.
                return WalletBanner(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WalletBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bannerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerId)
        }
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

        // detailSkipType is the last value written, which matches the last argument read in
        // createFromParcel.
        if (detailSkipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailSkipType)
        }
    }
}
