/*
 * Writes a rank entry and its list of possibly-null TopRankUser entries to a Parcel by hand and
 * reads it back. writeToParcel writes rank, member, rankScore, the list size and then each entry.
 * Creator.createFromParcel must read in exactly that order, since Parcel data carries no field
 * names. CREATOR exposes Creator to the framework.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RankMessage(
    val rank: Int,
    val member: String,
    val rankScore: Long,
    val memberList: List<TopRankUser?>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.rank)
        out.writeString(this.member)
        out.writeLong(this.rankScore)
        // The size goes first so the reader knows how many entries to loop over; for example
        // [userA, null] writes 2, then 1 and userA's fields, then 0.
        out.writeInt(this.memberList.size)
        // each entry is preceded by a presence flag: 0 for null, 1 otherwise
        for (item in memberList){
            if (item == null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                item.writeToParcel(out,flags)
            }
        }
    }

    class Creator:Parcelable.Creator<RankMessage>{
        override fun createFromParcel(parcel: Parcel): RankMessage {
            val rank=parcel.readInt()
            val member = parcel.readString()as String
            val rankScore = parcel.readLong()
            val memberListSize = parcel.readInt()
            val memberList = ArrayList<TopRankUser?>(memberListSize)
            for (i in 0 until memberListSize){
                // A zero flag restores a null slot; any other value reads the entry through
                // TopRankUser's own creator.
                val item = if (parcel.readInt() == 0) {
                    null
                }else{
                    parcelableCreator<TopRankUser>().createFromParcel(parcel)
                }
                memberList.add(item)
            }
            return RankMessage(rank,member,rankScore,memberList)
        }

        override fun newArray(size: Int): Array<RankMessage?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RankMessage> = Creator()
    }
}
