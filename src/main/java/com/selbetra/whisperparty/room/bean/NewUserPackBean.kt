/*
 * Holds a pack with an optional id, name, picture, type and item list, and writes it to a Parcel
 * as the id flag and value, two strings, the type, the item count, then each item.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NewUserPackBean(
    val id: Long? = 0L,
    val name: String = "",
    val pic: String = "",
    val type: Int = 0,
    val itemList: MutableList<NewUserPackItem> = ArrayList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        // a leading 0/1 flag marks whether the id is present
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        MutableList(parcel.readInt()) { parcelableCreator<NewUserPackItem>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(type)
        // The count goes first so the reader knows how many items to rebuild; for two items this
        // writes 2, then both items.
        parcel.writeInt(itemList.size)
        for (item in itemList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserPackBean> {
        override fun createFromParcel(parcel: Parcel): NewUserPackBean {
            return NewUserPackBean(parcel)
        }

        override fun newArray(size: Int): Array<NewUserPackBean?> {
            return arrayOfNulls(size)
        }
    }
}
