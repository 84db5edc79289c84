/*
 * Makes a topic title parcelable, so the title is the only field written and read back.
 */
package com.selbetra.whisperparty.moment.param

import android.os.Parcel
import android.os.Parcelable

class MomentTopicParam(var title: String? = ""): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR because Android looks for a static creator by that name. It
     * reads back the one string in the order it was written, and a null title comes back as null.
     */
    companion object CREATOR : Parcelable.Creator<MomentTopicParam> {
        override fun createFromParcel(parcel: Parcel): MomentTopicParam {
            return MomentTopicParam(parcel.readString())
        }

        override fun newArray(size: Int): Array<MomentTopicParam?> {
            return arrayOfNulls(size)
        }
    }

}
