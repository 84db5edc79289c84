/*
 * Bundles optional level records of three nested types plus a user id and parcels them. Every
 * field is nullable, so each is written as an int presence flag. When the flag is 1 it is followed
 * by the nested object's own writeToParcel output or by the long. createFromParcel reads the flags
 * and values in the same order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 财富及经验等级信息
 * uid:Long? = 0,              用户uid号
 * wealth:Wealth? = Wealth(),   财富等级信息
 * exper:Exper? = Exper()        经验值等级信息
 */

data class UserLevel(val charm:Charm? = Charm(), val exper:Exper? = Exper(),
                val uid:Long? = 0, val wealth: Wealth? = Wealth()): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (charm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline without its class name, so the reader
            // must know which type sits at this position.
            charm!!.writeToParcel(parcel, flags)
        }
        if (exper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exper!!.writeToParcel(parcel, flags)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid!!)
        }
        if (wealth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wealth!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(parcel: Parcel): UserLevel {
            // Charm and Exper are rebuilt through parcelableCreator, and Wealth through its
            // CREATOR directly. Each one consumes the inline fields written above.
            return UserLevel(
                if (parcel.readInt() == 0) null else parcelableCreator<Charm>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Exper>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Wealth.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls(size)
        }
    }
}
