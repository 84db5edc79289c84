/*
 * Describes one charge product and writes its Parcel form by hand, so instances can be stored
 * inside WalletBean. Each nullable number is written as a 0/1 presence int before its value, id is
 * always written as a plain long, and strings are written as they are. isSelect is a var, so the
 * selected state can change after creation and is kept when the object is parceled.
 */
package com.selbetra.whisperparty.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WalletPayBean(
    val chargeGoldNum: Long? = 0, // 到账金币数量
    val id: Long = 0,
    val money: Int? = 0, // 价格
    val prodDesc: String? = "", // 商品描述
    val prodName: String? = "", // 商品名
    val prodType: Int? = 0, // 商品类型
    val seqNo: Int? = 0, // 排序号
    var isSelect: Boolean = false//是否是选中Item

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletPayBean> {
            override fun createFromParcel(parcel: Parcel): WalletPayBean {
                // The reads follow writeToParcel's order. For example, with chargeGoldNum null and
                // id 5 the parcel holds int 0 then long 5, so the first read sees 0 and yields
                // null, and the next read takes the id.
                return WalletPayBean(
                    if(parcel.readInt() == 0) {null} else parcel.readLong(),
                    parcel.readLong(),
                    if(parcel.readInt() == 0) {null} else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) {null} else parcel.readInt(),
                    if(parcel.readInt() == 0) {null} else parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WalletPayBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(chargeGoldNum == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(chargeGoldNum)
        }
        parcel.writeLong(id)
        if(money == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(money)
        }
        parcel.writeString(prodDesc)
        parcel.writeString(prodName)
        if(prodType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(prodType)
        }
        if(seqNo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(seqNo)
        }
        // The selection flag is parceled as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if(isSelect) 1 else 0)
    }
}
