/*
 * Holds a user's profile fields and serializes them to a Parcel by hand. writeToParcel lays the
 * values out in declaration order: nested Parcelable types are written inline, the banner list
 * gets a count prefix, and each nullable object gets a 0/1 flag. CREATOR.createFromParcel must
 * read in exactly that sequence, because the constructor arguments are positional and any mismatch
 * shifts every later value.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.room.bean.Location
import com.selbetra.whisperparty.room.bean.Nameplate
import java.util.ArrayList
import com.selbetra.whisperparty.moment.bean.HeadWearResp as HeadWear

data class MeBean(
    val avatar: String,
    val bannerList: List<Banner>,
    val gender: Int,
    var productTipsNum: Int = 0,
    val isPrettyNo: Boolean,
    val level: Level,
    val mineCounter: MineCounter,
    val nick: String,
    val uid: Long,
    val userNo: Long,
    val userPurse: UserPurse,
    var headwear : HeadWear? = null,
    val nameplate: Nameplate? = null,
    val location : Location? = null,
    val zodiac : String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // banner count followed by each banner, without per-item null markers
        parcel.writeInt(bannerList.size)
        for (banner in bannerList) {
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(gender)
        parcel.writeInt(productTipsNum)
        // The Boolean is stored as the int 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        level.writeToParcel(parcel, flags)
        mineCounter.writeToParcel(parcel, flags)
        parcel.writeString(nick)
        parcel.writeLong(uid)
        parcel.writeLong(userNo)
        userPurse.writeToParcel(parcel, flags)
        // Each nullable object gets a presence flag: 0 means absent and nothing follows, and 1
        // means the object's fields follow at once. For example, a null headwear writes only 0, so
        // the reader moves straight on to the nameplate flag.
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear?.writeToParcel(parcel, flags)
        }
        if (nameplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nameplate?.writeToParcel(parcel, flags)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location?.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so zodiac needs no separate flag, and readString returns it as
        // null.
        parcel.writeString(zodiac)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeBean> {
        override fun createFromParcel(parcel: Parcel): MeBean {
            val avatar = parcel.readString()!!
            val bannerCount = parcel.readInt()
            // The list is presized to the written count, and the loop reads exactly that many
            // banners inline.
            val bannerList = ArrayList<Banner>(bannerCount)
            var i = 0
            while (i != bannerCount) {
                bannerList.add(Banner.CREATOR.createFromParcel(parcel))
                i++
            }
            // The arguments follow the constructor order, which matches the write order. gender,
            // productTipsNum and isPrettyNo are read as three ints in a row, so reordering those
            // constructor parameters would silently swap their values.
            return MeBean(
                avatar,
                bannerList,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                Level.CREATOR.createFromParcel(parcel),
                MineCounter.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                UserPurse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HeadWear.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Nameplate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MeBean?> {
            return arrayOfNulls(size)
        }
    }
}
