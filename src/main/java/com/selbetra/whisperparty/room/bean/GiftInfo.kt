/*
 * Holds one gift's display, price and explanation data and moves it between Android components
 * through a hand-written Parcel format. writeToParcel emits every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means editing both methods together. The labels list is written as a count
 * followed by each Label's own parcel data, and it is rebuilt through Label.CREATOR.
 */
package com.selbetra.whisperparty.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * animationUrl is the only constructor parameter without a default, so every call site must pass
 * it. num is the only var, so it can change after construction.
 */
data class GiftInfo(
    val actualGoldPrice: Int = 0, // 礼物实际价格
    val animationType: Int = 0, // 动画类型
    val currency: Int = 0, // 货币类型
    val itemName: String = "", // 礼物名称
    val giftStatus: Int = 0, // 礼物状态
    val giftType: Int = 0, // 礼物类型
    val giftWallPicUrl: String = "", // 礼物墙图片地址
    val heat: Int = 0, // 热度
    val id: String = "", // 礼物id
    val isLimitRoom: Boolean = false, // 是否限制房间
    val limitRoomType: Int = 0, // 限制房间类型
    val itemPic: String = "", // 礼物图片地址
    val price: Int = 0, // 礼物价格
    val seqNo: Int = 0, // 序号
    var num: Int = 0, // 数量
    val explainDesc: String = "", // 礼物说明
    val explainUrl: String = "", // 礼物说明链接
    val explainSkipUrl: String = "", // 礼物说明跳转链接
    val giftTagList: List<String> = emptyList(), // 礼物标签列表
    val animationUrl: String, // 动画地址
    val labels: List<Label> = emptyList(), // 标签列表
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
     * 将对象内存数据转化成物理数据以便存贮或传输
     *
     * @param parcel
     * @param flags  ：描述了对象是否可以当做返回值返回，如果值为 0，则不是，如果值为 1，则是
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the wire format, and it must match the read order in
        // Creator.createFromParcel field by field, or later fields will read the wrong bytes.
        parcel.writeInt(actualGoldPrice)
        parcel.writeInt(animationType)
        parcel.writeInt(currency)
        parcel.writeString(itemName)
        parcel.writeInt(giftStatus)
        parcel.writeInt(giftType)
        parcel.writeString(giftWallPicUrl)
        parcel.writeInt(heat)
        parcel.writeString(id)
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and is read back as true
        // for any non-zero int.
        parcel.writeInt(if (isLimitRoom) 1 else 0)
        parcel.writeInt(limitRoomType)
        parcel.writeString(itemPic)
        parcel.writeInt(price)
        parcel.writeInt(seqNo)
        parcel.writeInt(num)
        parcel.writeString(explainDesc)
        parcel.writeString(explainUrl)
        parcel.writeString(explainSkipUrl)
        parcel.writeStringList(giftTagList)
        parcel.writeString(animationUrl)
        // The size goes first so the reader knows how many Label records follow. For example, two
        // labels produce 2 followed by two Label blocks.
        parcel.writeInt(labels.size)
        labels.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


    // Parcelable.Creator CREATOR 必须实现该对象，否则会报错
    //    Creator中的内容必须实现当前类的有参构造函数
    class Creator : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            // Each readString()!! throws if the slot holds null. The writer only writes non-null
            // String properties, so this only fails on a parcel that did not come from
            // writeToParcel.
            return GiftInfo(
                actualGoldPrice = parcel.readInt(),
                animationType = parcel.readInt(),
                currency = parcel.readInt(),
                itemName = parcel.readString()!!,
                giftStatus = parcel.readInt(),
                giftType = parcel.readInt(),
                giftWallPicUrl = parcel.readString()!!,
                heat = parcel.readInt(),
                id = parcel.readString()!!,
                isLimitRoom = parcel.readInt() != 0,
                limitRoomType = parcel.readInt(),
                itemPic = parcel.readString()!!,
                price = parcel.readInt(),
                seqNo = parcel.readInt(),
                num = parcel.readInt(),
                explainDesc = parcel.readString()!!,
                explainUrl = parcel.readString()!!,
                explainSkipUrl = parcel.readString()!!,
                giftTagList = parcel.createStringArrayList()!!,
                animationUrl = parcel.readString()!!,
                labels = mutableListOf<Label>().apply {
                    // This reads the count written by writeToParcel and calls Label.CREATOR that
                    // many times. A count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(Label.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * The array is only allocated and starts filled with nulls, which is why the element type
         * is nullable.
         */
        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftInfo> = Creator()
    }
}
