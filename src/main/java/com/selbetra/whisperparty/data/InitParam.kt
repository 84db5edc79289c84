package com.selbetra.whisperparty.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 功能模块开关以及config配置
 * @param app_domain 接口域名
 * @param web_domain 三方web域名，js不区分
 * @param img_domain 图片域名
 * @param invite_is_skip_register 邀请注册是否开启跳过手机号注册 true：开启 false：关闭
 * @param full_service_room_id 全服房房间ID
 * @param is_display_rank_module 是否显示房间包间内财富值和魅力值排行榜入口 true：开启 false：关闭
 * @param user_force_certification 用户进行提现操作时，是否需要绑定手机号 true:需要 false：不需要
 * @param main_page_pale_switch 首页界面切换样式 0：图文 1：图文+封面 2：封面
 * @param style_config 界面样式配置
 * @param shield_chat_msg_config 屏蔽推荐语，所屏蔽的语，以，分隔
 * @param room_box_level_limit 房间详情点击包间入口登录判断，包间等级限制
 * @param user_gif_level_limit 房间详情点击礼物心情按钮登录判断，用户自身等级限制
 * @param home_top_navigation_bar_list 首页顶部导航栏列表
 */
@Keep
data class InitParam(
    val app_domain: String,
    val img_domain: String,
    val web_domain: String,
    val invite_is_skip_register: String? = "false",
    val full_service_room_id: String,
    val is_display_rank_module: String = "false",
    val user_force_certification: String = "false",
    val main_page_pale_switch: String = "0",
    val style_config: String? = "",
    val shield_chat_msg_config: String? = "",
    val room_box_level_limit: String? = "",
    val user_gif_level_limit: String? = "",
    val home_top_navigation_bar_list: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitParam> = Creator()
    }

    /**
     * Non-null fields are read with !!, so a parcel holding null in one of those slots throws
     * NullPointerException here. Every value is passed explicitly, so parameter defaults never
     * apply on this path. A null invite_is_skip_register stays null rather than becoming "false".
     */
    class Creator : Parcelable.Creator<InitParam> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = InitParam(
            app_domain = parcel.readString()!!,
            img_domain = parcel.readString()!!,
            web_domain = parcel.readString()!!,
            invite_is_skip_register = parcel.readString(),
            full_service_room_id = parcel.readString()!!,
            is_display_rank_module = parcel.readString()!!,
            user_force_certification = parcel.readString()!!,
            main_page_pale_switch = parcel.readString()!!,
            style_config = parcel.readString(),
            shield_chat_msg_config = parcel.readString(),
            room_box_level_limit = parcel.readString(),
            user_gif_level_limit = parcel.readString(),
            home_top_navigation_bar_list = parcel.readString()
        )

        override fun newArray(size: Int): Array<InitParam?> = arrayOfNulls(size)
    }

    /**
     * Write order must match createFromParcel slot for slot. A field added, removed or moved on
     * only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(app_domain)
        out.writeString(img_domain)
        out.writeString(web_domain)
        out.writeString(invite_is_skip_register)
        out.writeString(full_service_room_id)
        out.writeString(is_display_rank_module)
        out.writeString(user_force_certification)
        out.writeString(main_page_pale_switch)
        out.writeString(style_config)
        out.writeString(shield_chat_msg_config)
        out.writeString(room_box_level_limit)
        out.writeString(user_gif_level_limit)
        out.writeString(home_top_navigation_bar_list)
    }

    override fun describeContents(): Int {
        return 0
    }
}
