/*
 * Represents one gift-send event: the sender's details, a timestamp, the list of recipients and
 * the gift that was sent. A Parcel carries it with the recipient list written as a count followed
 * by each element, and then the embedded SendGift with no presence flag. Reading depends on each
 * nested ReceiveGiftUser and SendGift consuming exactly the bytes it wrote.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class SendGiftBean(
    val avatar: String,
    val currentTime: Long,
    val giftSource: Int,
    val nick: String,
    val receiveGiftUserList:List<ReceiveGiftUser>,
    val sendGift: SendGift,
    val uid: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(currentTime)
        parcel.writeInt(giftSource)
        parcel.writeString(nick)
        // A count prefix tells the reader how many recipient records follow. Three recipients
        // write 3 and then three records; an empty list writes 0 and no records.
        parcel.writeInt(receiveGiftUserList.size)
        receiveGiftUserList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The gift is non-null, so it is written inline with no flag, directly after the last
        // recipient.
        sendGift.writeToParcel(parcel, flags)
        parcel.writeInt(uid)
    }

    companion object CREATOR : Parcelable.Creator<SendGiftBean> {
        override fun createFromParcel(parcel: Parcel): SendGiftBean {
            // The fields are read as separate statements in exactly the order writeToParcel uses.
            val avatar = parcel.readString()!!
            val currentTime = parcel.readLong()
            val giftSource = parcel.readInt()
            val nick = parcel.readString()!!
            val receiveSize = parcel.readInt()
            // The capacity is preset to the count. When the count is 0, the loop is skipped and an
            // empty list results.
            val receiveGiftUserList = ArrayList<ReceiveGiftUser>(receiveSize)
            for (i in 0 until receiveSize) {
                receiveGiftUserList.add(ReceiveGiftUser.CREATOR.createFromParcel(parcel))
            }
            // This read must start exactly where the last recipient record ended.
            val sendGift = SendGift.CREATOR.createFromParcel(parcel)
            val uid = parcel.readInt()
            return SendGiftBean(
                avatar,
                currentTime,
                giftSource,
                nick,
                receiveGiftUserList,
                sendGift,
                uid
            )
        }

        override fun newArray(size: Int): Array<SendGiftBean?> {
            return arrayOfNulls(size)
        }
    }
}
