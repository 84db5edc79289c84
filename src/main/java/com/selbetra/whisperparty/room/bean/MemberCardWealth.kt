/*
 * Packs the wealth amount and the two WealthExp values, curWealth and nextWealth, into a Parcel
 * and restores them; Creator must read the Long and then each WealthExp in the order writeToParcel
 * wrote them, since a Parcel holds no field names.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberCardWealth constructor(val wealthAmount:Long=0,val curWealth:WealthExp=WealthExp() , val nextWealth:WealthExp=WealthExp()):Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(wealthAmount)
    curWealth.writeToParcel(parcel, flag)
    nextWealth.writeToParcel(parcel, flag)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator: Parcelable.Creator<MemberCardWealth> {
    override fun createFromParcel(parcel: Parcel): MemberCardWealth {
    // Kotlin evaluates these arguments left to right, so the Long is read first and the WealthExp
    // values follow in write order.
    return MemberCardWealth(parcel.readLong(), WealthExp.CREATOR.createFromParcel(parcel), WealthExp.CREATOR.createFromParcel(parcel))

    }

    override fun newArray(p0: Int): Array<MemberCardWealth?> {
    return arrayOfNulls(p0);
    }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberCardWealth> = Creator()
    }

}
