/*
 * Carries a user's nick, avatar, charm, wealth, entry effect and car as a Parcelable, so it can
 * travel in a Bundle or Intent. writeToParcel and CREATOR must list the fields in the same order,
 * because a Parcel keeps no field names.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RoomCarIn(
    val nick: String,
    val avatar: String,
    val charm: String,
    val wealth: String,
    val entryEffect: String,
    val car: Car,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nick)
        dest.writeString(this.avatar)
        dest.writeString(this.charm)
        dest.writeString(this.wealth)
        dest.writeString(this.entryEffect)
        // The car is written inline after the five strings, so the reader must rebuild it from
        // that same position.
        car.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomCarIn> {
            override fun createFromParcel(source: Parcel): RoomCarIn = RoomCarIn(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                parcelableCreator<Car>().createFromParcel(source)
            )

            override fun newArray(size: Int): Array<RoomCarIn?> = arrayOfNulls(size)
        }
    }
}
