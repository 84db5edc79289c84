/*
 * Binds user-square cards from SquareUserBean. Each card shows an avatar or default logo, an
 * online dot, the nick, a gender and age badge, a relative join time and a bio with a default
 * text. The chat button opens a one-to-one message screen for the item's uid.
 */
package com.selbetra.whisperparty.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.SquareUserBean
import com.selbetra.whisperparty.message.provider.MessageModuleProvider

/**
 * 用户广场列表适配器
 */
class UserSquareAdapter(data: MutableList<SquareUserBean>) :
    BaseQuickAdapter<SquareUserBean, BaseViewHolder>(R.layout.item_user_square, data) {

    override fun convert(holder: BaseViewHolder, item: SquareUserBean) {
        // 头像
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        if (StringUtils.isEmpty(item.avatar)) {
            ivAvatar.setImageResource(R.drawable.logo_def_white)
        } else {
            ImageLoadUtil.loadParamsImage(item.avatar, ivAvatar, 64f)
        }

        // 在线状态
        val viewOnline = holder.getView<View>(R.id.view_online)
        // Uses GONE rather than INVISIBLE, so an offline user's dot takes no space.
        viewOnline.visibility = if (item.isOnline) View.VISIBLE else View.GONE

        // 昵称
        holder.setText(R.id.tv_nick, item.nick)

        // 性别和年龄
        val tvGenderAge = holder.getView<TextView>(R.id.tv_gender_age)
        // Only gender 1 counts as male. Any other value, including 0 or an unknown code, gets the
        // female symbol and background.
        val genderIcon = if (item.gender == 1) "♂" else "♀"
        // A null age is displayed as 18.
        val age = item.age ?: 18
        tvGenderAge.text = "$genderIcon $age"

        // 根据性别设置背景
        if (item.gender == 1) {
            tvGenderAge.setBackgroundResource(R.drawable.bg_gender_male)
        } else {
            tvGenderAge.setBackgroundResource(R.drawable.bg_gender_female)
        }

        // 加入时间
        val tvJoinTime = holder.getView<TextView>(R.id.tv_join_time)
        // A null createTime clears the text, so a recycled holder does not keep another user's
        // join time.
        item.createTime?.let { createTime ->
            tvJoinTime.text = getJoinTimeText(createTime)
        } ?: run {
            tvJoinTime.text = ""
        }

        // 个人简介
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        if (StringUtils.isEmpty(item.userDesc)) {
            tvDesc.text = "我刚来～想找个CP，喜欢我的私信我～"
        } else {
            tvDesc.text = item.userDesc
        }

        // 点赞按钮点击
        holder.getView<LinearLayout>(R.id.btn_like).setOnClickListener {
        }

        // 私信按钮点击
        holder.getView<LinearLayout>(R.id.btn_chat).setOnClickListener {
            // Opens the private chat with this card's uid.
            MessageModuleProvider.skipP2P(context,item.uid )
        }
    }

    /**
     * 获取加入时间文本
     */
    private fun getJoinTimeText(timestamp: Long): String {
        val now = System.currentTimeMillis()
        // The elapsed time is in milliseconds, so createTime must be epoch milliseconds. A future
        // timestamp gives a negative diff and shows "刚刚加入". For example, a diff of 12,000,000 ms
        // falls in the hour bucket and shows 12,000,000 / 3,600,000 = 3 hours. Thirty days or more
        // shows "很久以前加入".
        val diff = now - timestamp

        return when {
            diff < 60 * 1000L -> "刚刚加入"
            diff < 60 * 60 * 1000L -> "${diff / (60 * 1000)}分钟前加入"
            diff < 24 * 60 * 60 * 1000L -> "${diff / (60 * 60 * 1000)}小时前加入"
            diff < 30 * 24 * 60 * 60 * 1000L -> "${diff / (24 * 60 * 60 * 1000)}天前加入"
            else -> "很久以前加入"
        }
    }
}
