/*
 * Holds one gift-panel section: its items plus type, name, ordering and selection settings. It is
 * parcelled by hand with a fixed field order shared by writeToParcel and Creator.createFromParcel.
 * The item list goes first as a count followed by each GiftPanelItem's own parcel data, and the
 * reader rebuilds it with the creator that kotlinx.parcelize resolves for GiftPanelItem.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GiftPanelData(
    val itemList: List<GiftPanelItem> = emptyList(), // 子项列表
    val type: Int, // 类型
    val detailType: Int, // 详细类型
    val name: String, // 名称
    val seqNo: Int, // 序号
    val orientation: Int, // 方向
    val isDefaultSelect: Boolean // 是否默认选中
) : Parcelable {
    /**
     * 描述当前对象的内容特征，用于表示序列化数据时其内容的一些特征，一般为0
     *
     * @return 表示对象包含序列化数据的特殊对象的数量
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * 将数据写入序列化对象转化成物理数据
     *
     * @param parcel
     * @param flags  ：描述了对象是否可以当做返回值返回，如果值为 0，则不是，如果值为 1，则是
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list comes before the scalar fields, so the reader must consume all items before it
        // reads type. For example, three items write 3 followed by three item blocks, then type.
        parcel.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(type)
        parcel.writeInt(detailType)
        parcel.writeString(name)
        parcel.writeInt(seqNo)
        parcel.writeInt(orientation)
        // The boolean is stored as 1 or 0 and restored as true for any non-zero value.
        parcel.writeInt(if (isDefaultSelect) 1 else 0)
    }

    // Parcelable.Creator CREATOR 必须实现该对象，否则会报错
    //    Creator中的内容必须实现当前类的有参构造函数
    class Creator : Parcelable.Creator<GiftPanelData> {
        override fun createFromParcel(parcel: Parcel): GiftPanelData {
            return GiftPanelData(
                itemList = mutableListOf<GiftPanelItem>().apply {
                    // The size must be read before anything else, which mirrors its position as
                    // the first value written.
                    val size = parcel.readInt()
                    repeat(size) {
                        // parcelableCreator looks up GiftPanelItem's generated CREATOR, so
                        // GiftPanelItem must be a Parcelable class that provides one.
                        val item = parcelableCreator<GiftPanelItem>().createFromParcel(parcel)
                        add(item)
                    }
                },
                type = parcel.readInt(),
                detailType = parcel.readInt(),
                name = parcel.readString()!!,
                seqNo = parcel.readInt(),
                orientation = parcel.readInt(),
                isDefaultSelect = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GiftPanelData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This is a static field, so Android can locate the creator when it unparcels
         * GiftPanelData.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPanelData> = Creator()
    }
}
