/*
 * Groups an optional top banner, lists of tags, rooms, banners and top tags, and an itemType, and
 * flattens them into a Parcel so they can pass between Android components. writeToParcel emits the
 * banner, then five lists in a fixed order, each as a count followed by the items' own fields, and
 * finally itemType. The Parcel constructor reads that same sequence back, so both sides must
 * change together. itemType satisfies MultiItemEntity, whose adapter library picks a row layout
 * from it.
 */
package com.selbetra.whisperparty.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.parcelableCreator

data class HomeView(
    val topBanner: TopBannerBean? = null,
    val tagList: MutableList<TagBean> =  mutableListOf(),
    val topRoomList: ArrayList<RoomBean> = arrayListOf(),
    val bannerList: List<BannerBean> = emptyList(),
    val topTagList: List<TopTagBean> = emptyList(),
    val roomList: MutableList<RoomBean> = mutableListOf(),
    override val itemType: Int = -1 ,
) : MultiItemEntity,Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: a 0/1 flag for topBanner, then for each
     * list a count n and n items. For example, a count of 2 loops over 0 until 2 and builds two
     * beans, while a count of 0 gives an empty ArrayList. Banners are read through
     * parcelableCreator rather than a CREATOR field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TopBannerBean.CREATOR.createFromParcel(parcel),
        (0 until parcel.readInt()).mapTo(ArrayList<TagBean>()) { TagBean.CREATOR.createFromParcel(parcel) },
        (0 until parcel.readInt()).mapTo(ArrayList<RoomBean>()) { RoomBean.CREATOR.createFromParcel(parcel) },
        (0 until parcel.readInt()).mapTo(ArrayList<BannerBean>()) { parcelableCreator<BannerBean>().createFromParcel(parcel) },
        (0 until parcel.readInt()).mapTo(ArrayList<TopTagBean>()) { TopTagBean.CREATOR.createFromParcel(parcel) },
        (0 until parcel.readInt()).mapTo(ArrayList<RoomBean>()) { RoomBean.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable banner: presence flag, then its fields
        if (topBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topBanner.writeToParcel(parcel, flags)
        }
        // Each list: size, then the items' fields without per-item markers
        parcel.writeInt(tagList.size)
        for (bean in tagList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(topRoomList.size)
        for (bean in topRoomList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bannerList.size)
        for (bean in bannerList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(topTagList.size)
        for (bean in topTagList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(roomList.size)
        for (bean in roomList) {
            bean.writeToParcel(parcel, flags)
        }
        // itemType goes last and falls back to -1 when it is not set.
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeView> {
        override fun createFromParcel(parcel: Parcel): HomeView {
            return HomeView(parcel)
        }

        override fun newArray(size: Int): Array<HomeView?> {
            return arrayOfNulls(size)
        }
    }


}
