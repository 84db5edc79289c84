/*
 * Carries share parameters across Android Parcel boundaries. writeToParcel writes the four
 * nullable fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order, so the two sides must be changed together. The companion exposes the Creator as CREATOR,
 * the static field Parcelable requires.
 */
package com.selbetra.whisperparty.moment.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 朋友圈分享参数
 */
data class MomentShareBean(val id: Long? = 0,//	long	数据id
                           val uid: Long? = 0,//	long	用户ID
                           val shareType: Int? = 1,//	int	分享类型
                           val platfrom: Int? = 0//	int	对应的平台id
): Parcelable {

    /**
     * A null id writes only 0; a present id of 42 writes 1 and then 42L, and that pairing repeats
     * for uid, shareType and platfrom.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
        if (shareType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shareType)
        }
        if (platfrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(platfrom)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MomentShareBean> {
        override fun createFromParcel(parcel: Parcel): MomentShareBean {
            // Each field is preceded by a presence flag (0 = null)
            return MomentShareBean(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Returns a size-length array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MomentShareBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentShareBean> = Creator()
    }
}
