/*
 * Moves a user's editable profile through a Parcel: scalar fields first, then the photo list as a
 * count plus its entries, then one voice, then the label list as a count plus its entries.
 * writeToParcel and createFromParcel must follow this same layout, because reading is by position
 * alone. nick and userDesc are var, so they can change after construction.
 */
package com.selbetra.whisperparty.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyUserBean(
    val avatar: String,
    val gender: Int,
    var nick: String,
    val birth: Long,
    var userDesc: String,
    val uid: Int,
    val userNo: Long,
    val photos: List<ModifyPhotos>,
    val voice: ModifyVoice,
    val labelList: List<ModifyLabel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(nick)
        parcel.writeLong(birth)
        parcel.writeString(userDesc)
        parcel.writeInt(uid)
        parcel.writeLong(userNo)
        // The count comes before the entries so the reader knows how many ModifyPhotos to read; an
        // empty list writes only 0.
        parcel.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(parcel, flags)
        }
        // voice sits between the two lists, so the label count is read only after ModifyVoice has
        // read its four strings.
        voice.writeToParcel(parcel, flags)
        // 写入 labelList 的大小
        parcel.writeInt(labelList.size)

        // 遍历 labelList 并写入每个 Label 对象
        labelList.forEach { label ->
            label.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyUserBean> {
        override fun createFromParcel(parcel: Parcel): ModifyUserBean {
            val avatar = parcel.readString()!!
            val gender = parcel.readInt()
            val nick = parcel.readString()!!
            val birth = parcel.readLong()
            val userDesc = parcel.readString()!!
            val uid = parcel.readInt()
            val userNo = parcel.readLong()

            // 读取 photos 的数量，并创建一个列表
            val photos = mutableListOf<ModifyPhotos>()
            // A count of 2 runs the creator twice, and each run reads four strings; a count of 0
            // leaves photos empty.
            val photoSize = parcel.readInt()
            repeat(photoSize) {
                photos.add(ModifyPhotos.CREATOR.createFromParcel(parcel))
            }

            // 读取 voice
            val voice = ModifyVoice.CREATOR.createFromParcel(parcel)

            // 读取 labelList 的数量，并创建一个列表
            val labelList = mutableListOf<ModifyLabel>()
            // This count is only correct if the photo loop and voice read consumed exactly what
            // was written before it.
            val labelSize = parcel.readInt()
            repeat(labelSize) {
                labelList.add(ModifyLabel.CREATOR.createFromParcel(parcel))
            }

            // 返回重建的 ModifyUserBean 对象
            return ModifyUserBean(
                avatar = avatar,
                gender = gender,
                nick = nick,
                birth = birth,
                userDesc = userDesc,
                uid = uid,
                userNo = userNo,
                photos = photos,
                voice = voice,
                labelList = labelList
            )
        }

        override fun newArray(size: Int): Array<ModifyUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
