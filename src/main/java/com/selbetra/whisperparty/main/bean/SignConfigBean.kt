/*
 * Carries today's sign-in flag and the list of sign-in items between Android components by
 * flattening them into a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Each list entry is handed to
 * SignItemBean's own writer and CREATOR, so the item bytes sit inline right after the list size.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Describes 签到配置
 */
data class SignConfigBean(var isTodaySignIn: Boolean? = false, var list: MutableList<SignItemBean>? = mutableListOf()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag
        val isTodaySignIn = isTodaySignIn
        if (isTodaySignIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTodaySignIn) 1 else 0)
        }
        val list = list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many SignItemBean blocks to
            // consume; for example, true with two items writes the ints 1, 1, 1, 2 and then both
            // item blocks.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignConfigBean> {
            override fun createFromParcel(parcel: Parcel): SignConfigBean {
                // The first readInt is the presence flag; the second, read only when the flag is
                // nonzero, is the boolean value.
                val isTodaySignIn = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // A zero list flag leaves this null, not the empty list that the constructor
                // default would give.
                var list: MutableList<SignItemBean>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val items = ArrayList<SignItemBean>(size)
                    for (i in 0 until size) {
                        items.add(SignItemBean.CREATOR.createFromParcel(parcel))
                    }
                    list = items
                }
                return SignConfigBean(isTodaySignIn, list)
            }

            override fun newArray(size: Int): Array<SignConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
