/*
 * Identifies a chat session by id and type, optionally with its recent-contact record and server
 * user data, and parcels all four values in a fixed order.
 */
package com.selbetra.whisperparty.message.bean

import android.os.Parcel
import android.os.Parcelable
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

data class SessionBean(
        val id: String,
        val sessionType: SessionTypeEnum,
        var recentContact: RecentContact?  = null,
        var serverData: MessageUserBean? = null
) : Parcelable {  override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is stored by its name and rebuilt with valueOf, which throws for a name it does
        // not know.
        dest.writeString(sessionType.name)
        // recentContact and serverData are written as Serializables and may be null, and the
        // creator casts them back to nullable types.
        dest.writeSerializable(recentContact)
        dest.writeSerializable(serverData)

    }

    class Creator : Parcelable.Creator<SessionBean> {
        override fun createFromParcel(parcel: Parcel): SessionBean {
            return SessionBean(parcel.readString()!!, SessionTypeEnum.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as RecentContact?, parcel.readSerializable() as MessageUserBean?)
        }

        override fun newArray(size: Int): Array<SessionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionBean> = Creator()
    }

}
