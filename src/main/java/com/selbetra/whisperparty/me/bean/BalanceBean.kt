/*
 * Carries a user's account balances (gold, diamonds, gems, red diamonds and points) plus a display
 * flag, and implements Parcelable by hand so instances can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel form a pair, and the reader takes values in exactly
 * the order the writer emits them. Adding, removing or reordering a field on one side without the
 * other shifts every later read.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class BalanceBean(

    /**
     * 用户id
     */
    val id: Long? = 0,
    /**
     * 金币数
     */
    var goldNum: Double? = 0.0,
    /**
     * 钻石数
     */
    val diamondNum: Double? = 0.0,
    /**
     * 宝石数
     */
    val gemNum: Double? = 0.0,
    /**
     * 红钻数
     */
    val redDiamond: Double? = 0.0,
    /**
     * 积分数
     */
    val integral: Int? = 0,
    /**
     * 累计充值钻石显示
     */
    val chargeFlag: Boolean = false
) : Parcelable {

    // Each nullable field is written as a presence flag followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // goldNum is a var, so Kotlin cannot smart-cast the property after the null check; copying
        // it into a local val lets the non-null writeDouble call compile.
        val goldNum = this.goldNum
        if (goldNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(goldNum)
        }
        if (diamondNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(diamondNum)
        }
        if (gemNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gemNum)
        }
        if (redDiamond == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(redDiamond)
        }
        if (integral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(integral)
        }
        // chargeFlag is non-null, so it needs no presence flag; it is stored as 1 or 0 and read
        // back with != 0.
        parcel.writeInt(if (chargeFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceBean> {
        override fun createFromParcel(parcel: Parcel): BalanceBean {
            // Each nullable field starts with its presence int. For example, a null id writes only
            // 0, so the reader produces null and moves on without reading a long.
            return BalanceBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BalanceBean?> {
            return arrayOfNulls(size)
        }
    }
}
