/*
 * Moves a talent entry through a Parcel. The nullable strings are written directly, while the
 * nullable talentType goes through a presence flag so that null survives the round trip.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class TalentBean(val content: String? = "", val iconUrl: String? = "", val id: Long, val talentType: Int? = 0, val title: String? = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<TalentBean> {
        override fun createFromParcel(parcel: Parcel): TalentBean {
            return TalentBean(parcel.readString(), parcel.readString(), parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TalentBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(iconUrl)
        dest.writeLong(id)
        // presence flag, followed by the value when present
        if (talentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(talentType)
        }
        dest.writeString(title)
    }
}
