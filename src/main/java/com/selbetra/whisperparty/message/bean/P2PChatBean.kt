/*
 * Pairs an IMMessage with an adapter item type so a message can be one row of a multi-type list,
 * and parcels both values.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage

data class P2PChatBean(
        val message: IMMessage,
        override val itemType: Int = -1
) :  MultiItemEntity, Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Writes the message as a Serializable and then itemType, and createFromParcel reads them back
     * in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(message)
        dest.writeInt(itemType)
    }

    class Creator : Parcelable.Creator<P2PChatBean> {
        override fun createFromParcel(parcel: Parcel): P2PChatBean {
            return P2PChatBean(parcel.readSerializable() as IMMessage, parcel.readInt())
        }

        override fun newArray(size: Int): Array<P2PChatBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<P2PChatBean> = Creator()
    }

}
