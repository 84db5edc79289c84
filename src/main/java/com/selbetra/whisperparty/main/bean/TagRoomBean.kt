/*
 * Parcels a page of rooms made of two RoomBean lists plus three paging counters. Each list is
 * written as its size followed by every element. The Creator reads the size first, rebuilds that
 * many rooms through RoomBean.CREATOR, and then reads the three Ints.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TagRoomBean(
    val recommendRoomList: List<RoomBean>,
    val homeRoomList: List<RoomBean>,
    val roomTotal: Int,
    val pageSize: Int,
    val pageNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the elements. With 2 recommended rooms, the parcel holds 2,
        // room, room, and then the home list's count.
        parcel.writeInt(recommendRoomList.size)
        recommendRoomList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(homeRoomList.size)
        homeRoomList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(roomTotal)
        parcel.writeInt(pageSize)
        parcel.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TagRoomBean> {
        override fun createFromParcel(parcel: Parcel): TagRoomBean {
            return TagRoomBean(
                mutableListOf<RoomBean>().apply {
                    // This relies on RoomBean.CREATOR consuming exactly what
                    // RoomBean.writeToParcel wrote. Otherwise every later read, including the
                    // paging Ints, is misaligned.
                    repeat(parcel.readInt()){
                        add(RoomBean.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<RoomBean>().apply {
                    repeat(parcel.readInt()){
                        add(RoomBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagRoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagRoomBean> = Creator()
    }
}
