/*
 * Groups a wallet screen's banners, charge products and purse, and parcels them by handing each
 * nested object to its own writer and creator. writeToParcel and createFromParcel must handle the
 * three fields in the same order: banner list, charge product list, then purse. The banner list
 * and the purse start with a presence int so that null survives the round trip. The charge product
 * list is non-null and writes only its size before its items.
 */
package com.selbetra.whisperparty.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.selbetra.whisperparty.me.bean.WalletPayBean as ChargeProd
import kotlinx.parcelize.parcelableCreator

/**
 * 钱包相关信息
 */
@SuppressLint("ParcelCreator")
data class WalletBean(
    val bannerList: List<WalletBanner?>? = listOf(),// banner图
    val chargeProdList: List<ChargeProd> = mutableListOf(),// 充值列表数据
    val userPurse: WalletPurse? = WalletPurse(), // 用户钱包
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletBean> {
            override fun createFromParcel(parcel: Parcel): WalletBean {
                return WalletBean(
                    if (parcel.readInt() == 0) null else {
                        val list = mutableListOf<WalletBanner?>()
                        // The range bound is evaluated once, so the count is read before any item.
                        // Each item then reads its own presence int, so a list like [b, null]
                        // comes back as two entries with the second one null.
                        for (i in 0 until parcel.readInt()) {
                            list.add( if(parcel.readInt() == 0) null else{ WalletBanner.CREATOR.createFromParcel(parcel)})
                        }
                        list
                    },
                    mutableListOf<ChargeProd>().apply {
                        for(i in 0 until parcel.readInt()){
                            add(ChargeProd.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) {null} else parcelableCreator<WalletPurse>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<WalletBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(bannerList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bannerList.size)
            for(item in bannerList){
                if(item == null) {
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    item.writeToParcel(parcel,flags)
                }
            }
        }
        // There is no presence flag here, so an empty list writes just 0 and reads back as an
        // empty list.
        parcel.writeInt(chargeProdList.size)
        for(item in chargeProdList){
            item.writeToParcel(parcel,flags)
        }
        if(userPurse == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            userPurse.writeToParcel(parcel,flags)
        }

    }
}
