/*
 * Carries a push message's payload (texts, jump target, report id, flags and uid) through an
 * Android Parcel. writeToParcel writes the ten fields in a fixed order, and
 * Creator.createFromParcel reads them back positionally in that same order, so any added or moved
 * field must change both together.
 */
package com.selbetra.whisperparty.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * push消息透传数据
 *
 * title: 标题
 * msg: 内容
 * pageType: 推送消息业务跳转类型 1:系统级弹窗，2:房间列表，3:房间详情，4:钱包页，5:陪玩列表，6:商城，7:个人主页，8:V认证弹窗
 * routerType: 跳转类型 1原生，2外链
 * routerValue: 当pageType=2,3,5,7,8时，传选中房间/UID/游戏ID，否则是跳转的链接
 * planId: 上报surveyCppv2的id
 * pic: 图片
 * system: 是否系统推送 true通知跳转，false消息跳转
 */
@Keep
data class PushMsgBean(
        val title: String? = null,
        val msg: String? = null,
        val pageType: Int = 0,
        val routerType: Int = 0,
        val routerValue: String? = null,
        val planId: Long = 0,
        val system: Boolean = false,
        val pic: String? = null,
        val isPush: Boolean = false,
        val uid: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMsgBean> = Creator()
    }

    class Creator : Parcelable.Creator<PushMsgBean> {
        /**
         * Arguments are positional; swapping two reads of the same type would still compile but
         * silently mix up fields.
         */
        override fun createFromParcel(parcel: Parcel) = PushMsgBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<PushMsgBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(msg)
        out.writeInt(pageType)
        out.writeInt(routerType)
        out.writeString(routerValue)
        out.writeLong(planId)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if(system)1 else 0)
        out.writeString(pic)
        out.writeInt(if(isPush)1 else 0)
        out.writeLong(uid)
    }
}
