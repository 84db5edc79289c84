/*
 * Moves a banner record through an Android Parcel. writeToParcel writes one Int, four strings and
 * two more Ints in declaration order, and the nested Creator reads them back in the same order.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TopBannerBean(
    val bannerId: Int,
    val bannerName: String,
    val basePicUrl: String,
    val picUrl: String,
    val referenceValue: String,
    val skipType: Int,
    val detailSkipType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerId)
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        parcel.writeInt(skipType)
        parcel.writeInt(detailSkipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TopBannerBean> {
        override fun createFromParcel(parcel: Parcel): TopBannerBean {
            // Reordering the fields on either side would hand values to the wrong properties. Each
            // !! throws if a string reads back as null.
            return TopBannerBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopBannerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopBannerBean> = Creator()
    }
}
