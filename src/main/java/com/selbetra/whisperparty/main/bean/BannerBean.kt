package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页 banner；skipType 1 本地页面，2 房间，3 H5，4 半屏H5
 */
data class BannerBean(
    val bannerId: Int = 0,
    val bannerName: String? = "",
    val basePicUrl: String? = "",
    val picUrl: String = "",
    val referenceValue: String? = "",
    val skipType: Int? = 0,
    val detailSkipType: Int? = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerId)
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        parcel.writeValue(skipType)
        parcel.writeValue(detailSkipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            return BannerBean(parcel)
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
