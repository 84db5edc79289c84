/*
 * Holds a user's account and settings fields and carries them across Android Parcels.
 * writeToParcel writes every property in constructor order, and Creator.createFromParcel reads
 * them back as positional constructor arguments, so adding, removing or reordering a property
 * means changing both lists in step. CREATOR exposes the Creator to the framework.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class SetUpBean(
    var avatar: String = "",
    var birth: Long = 0L,
    var gender: Int = 1,
    var hasBindApple: Boolean = false,
    var hasBindTecent: Boolean = false,
    var hasBindWechat: Boolean = false,
    var hasLoginPwd: Boolean = false,
    var hasPaymentPwd: Boolean = false,
    var isCertify: Boolean = false,
    var isPrettyNo: Boolean = false,
    var hasBindAlipay: Boolean = false,
    var isTalent: Boolean = false,
    var mobile: String = "",
    var withdrawAccount: String = "",
    var withdrawAccountName: String = "",
    var realName: String = "",
    var nick: String = "",
    var securityMode: Int? = null,
    var uid: Long = 0L,
    var userNo: Long = 0L,
    var isShowLocation: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        parcel.writeInt(gender)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero int
        // as true.
        parcel.writeInt(if (hasBindApple) 1 else 0)
        parcel.writeInt(if (hasBindTecent) 1 else 0)
        parcel.writeInt(if (hasBindWechat) 1 else 0)
        parcel.writeInt(if (hasLoginPwd) 1 else 0)
        parcel.writeInt(if (hasPaymentPwd) 1 else 0)
        parcel.writeInt(if (isCertify) 1 else 0)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (hasBindAlipay) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(mobile)
        parcel.writeString(withdrawAccount)
        parcel.writeString(withdrawAccountName)
        parcel.writeString(realName)
        parcel.writeString(nick)
        // A presence flag precedes the value; null is written as a single 0
        val mode = securityMode
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mode)
        }
        // These longs come after the variable-length security mode block, so a skipped or extra
        // flag read would shift uid, userNo and isShowLocation.
        parcel.writeLong(uid)
        parcel.writeLong(userNo)
        parcel.writeInt(if (isShowLocation) 1 else 0)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SetUpBean> {
        override fun createFromParcel(parcel: Parcel): SetUpBean {
            // Arguments are read in exactly the write order. readString()!! throws if a null
            // string arrives. For securityMode, 3 is written as 1 then 3 and read back as 3, while
            // null is written as a lone 0 and read back as null after consuming one int.
            return SetUpBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<SetUpBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetUpBean> = Creator()
    }
}
