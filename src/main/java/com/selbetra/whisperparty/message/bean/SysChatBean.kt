/*
 * Pairs an IMMessage with the list item type that a multi-type adapter uses to choose a row. It
 * can cross a Parcel as the serialized message followed by the type int. The type defaults to -1
 * when not given.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage

data class SysChatBean(
    val message: IMMessage,
    override val itemType: Int = -1
) : MultiItemEntity, Parcelable {
    /**
     * Reads back in the same order writeToParcel writes: message first, then type. Swapping the
     * order would misread the bytes.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as IMMessage, parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(message)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SysChatBean> {
        override fun createFromParcel(parcel: Parcel): SysChatBean {
            return SysChatBean(parcel)
        }

        override fun newArray(size: Int): Array<SysChatBean?> {
            return arrayOfNulls(size)
        }
    }

}
