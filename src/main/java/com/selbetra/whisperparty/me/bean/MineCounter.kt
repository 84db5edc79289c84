/*
 * Groups three counters into one Parcelable; all three share the Visit type, named Fans and Focus
 * by import alias. Each counter writes itself in turn, and the creator reads them back in the same
 * order.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.me.bean.Visit
import com.selbetra.whisperparty.me.bean.Visit as Fans
import com.selbetra.whisperparty.me.bean.Visit as Focus

data class MineCounter(
    val fans: Fans,
    val focus: Focus,
    val visit: Visit
) : Parcelable {

    /**
     * The order fans, focus, visit must match createFromParcel. The parcel holds no field markers
     * and all three are the same type, so swapping two of them would exchange their values without
     * any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fans.writeToParcel(parcel, flags)
        focus.writeToParcel(parcel, flags)
        visit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineCounter> {
        override fun createFromParcel(parcel: Parcel): MineCounter {
            return MineCounter(
                Fans.CREATOR.createFromParcel(parcel),
                Focus.CREATOR.createFromParcel(parcel),
                Visit.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MineCounter?> {
            return arrayOfNulls(size)
        }
    }
}
