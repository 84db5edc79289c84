/*
 * Holds a named group of Achievements entries with a skip link, and flattens it into an Android
 * Parcel. writeToParcel writes name, skipLink, the list size and then each entry. CREATOR reads
 * them back in that same order, so the two sides must change together.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Achievement(
    val name: String,
    val skipLink: String,
    val achievements: List<Achievements>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Achievement> = object : Parcelable.Creator<Achievement> {
            override fun createFromParcel(parcel: Parcel) = Achievement(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Achievements>().apply {
                    // Reads the count that writeToParcel wrote and then decodes that many entries
                    // in sequence; a count of 0 gives an empty list.
                    repeat(parcel.readInt()){
                        add(Achievements.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int): Array<Achievement?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(skipLink)
        out.writeInt(achievements.size)
        // Entries follow the size directly with no per-entry length, so each Achievements must
        // write exactly what its CREATOR reads.
        achievements.forEach { it.writeToParcel(out, flags) }
    }
}
