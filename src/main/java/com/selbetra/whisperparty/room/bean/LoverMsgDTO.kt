/*
 * LoverMsgDTO carries two LoverUserDTO objects plus a love value, scene id and animation link, all
 * parceled inline in declaration order.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LoverMsgDTO(
    val user:LoverUserDTO,
    val loverUser:LoverUserDTO,
    val loveValue:Long,
    val sceneId:Int,
    val animationUrl:String
):Parcelable {

    /**
     * Both users write their fields straight into this parcel, so the long, int and string that
     * follow start right after the second user's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel,flags)
        loverUser.writeToParcel(parcel,flags)
        parcel.writeLong(loveValue)
        parcel.writeInt(sceneId)
        parcel.writeString(animationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoverMsgDTO>{
        override fun createFromParcel(parcel: Parcel): LoverMsgDTO {
            // These reads mirror writeToParcel step for step, and reading loveValue as an Int
            // would misalign sceneId and animationUrl.
            return LoverMsgDTO(
                parcelableCreator<LoverUserDTO>().createFromParcel(parcel),
                parcelableCreator<LoverUserDTO>().createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoverMsgDTO?> {
            return arrayOfNulls(size)
        }
    }
}
