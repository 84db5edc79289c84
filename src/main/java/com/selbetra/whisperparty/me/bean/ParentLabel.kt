package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 标签的父分类
 */
data class ParentLabel(val id: Int = 0, val name: String? = "") : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentLabel> {
        override fun createFromParcel(parcel: Parcel): ParentLabel {
            return ParentLabel(parcel)
        }

        override fun newArray(size: Int): Array<ParentLabel?> {
            return arrayOfNulls(size)
        }
    }
}
