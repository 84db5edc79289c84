/*
 * Parcelable page holding a total count and a list of ChatClickBean entries. writeToParcel emits
 * the total, then the list size, then each item through ChatClickBean's own writer.
 * createFromParcel reads them back in that order, using the size to know how many items follow.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatClickPageBean(
    val totalNum: Long,//	长整型	点击总数
    val list: List<ChatClickBean> = ArrayList()
) : Parcelable {
    class Creator : Parcelable.Creator<ChatClickPageBean> {
        override fun createFromParcel(parcel: Parcel): ChatClickPageBean {
            val totalNum = parcel.readLong()
            val size = parcel.readInt()
            val list = ArrayList<ChatClickBean>(size)
            for (i in 0 until size) {
                // Each item consumes its own two strings and six longs from the shared parcel
                // position.
                list.add(ChatClickBean.CREATOR.createFromParcel(parcel))
            }
            return ChatClickPageBean(totalNum, list)
        }

        override fun newArray(size: Int): Array<ChatClickPageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatClickPageBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(totalNum)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
