/*
 * Binds one RoomBean into a home-screen list row, using one of three row designs: horizontal
 * tiles, vertical rows or colored cards. The FragmentRoomType given at construction picks the
 * design. The horizontal avatar and the card background are sized as fractions of the screen width
 * and set on their layout params at bind time. The vertical design switches between a single host
 * line, a stacked row of avatars built by setHeadList, and a scrolling LoopScrollAvatar, depending
 * on how many mic users the room has. Optional views are set both shown and hidden on their
 * separate paths because holders are reused across items.
 */
package com.selbetra.whisperparty.main.adapter

import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.LoopScrollAvatar
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.enums.FragmentRoomType
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.opensource.svgaplayer.SVGAImageView

/**
 * itemType is fixed for the whole adapter, so every row of one instance uses the same design.
 * layoutResId must be the matching layout, since convert looks up view ids that only exist in that
 * design's layout.
 */
class HomeRoomItemAdapter(layoutResId: Int, private val itemType: FragmentRoomType) :
    BaseQuickAdapter<RoomBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        when (itemType) {
            //横向房间
            FragmentRoomType.FRAGMENT_HORIZONTAL -> {
                // The tile side is the screen width times the quotient 109/375, both computed
                // through BigDecimalUtil and then truncated to Int. For example, a 1080 px wide
                // screen gives about 313 px.
                val width = BigDecimalUtil.mul(
                    ScreenUtils.getScreenWidth().toDouble(),
                    BigDecimalUtil.divide(109.0, 375.0)
                ).toInt()
                val ivAvatar = holder.getView<ImageView>(R.id.item_home_base_view_room_h_avatar)
                (ivAvatar.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.width = width
                    this.height = width
                }.let {
                    ivAvatar.layoutParams = it
                }
                if (StringUtils.isEmpty(item.roomAvatar)) {
                    holder.setImageResource(R.id.item_home_base_view_room_h_avatar, R.drawable.logo_def_white)
                } else {
                    // The third argument is half the tile side, computed as width / 2f; in the 313
                    // px example it is 156.5f.
                    ImageLoadUtil.loadParamsImage(
                        item.roomAvatar, holder.getView<ImageView>(R.id.item_home_base_view_room_h_avatar),
                        width / 2f
                    )

                }
                holder.setText(R.id.item_home_base_view_room_h_title, item.title)

                // 左上角的氛围图片
                holder.setGone(R.id.item_home_base_view_room_h_left_tip, StringUtils.isEmpty(item.badge))
                if (!StringUtils.isEmpty(item.badge)) {
                    ImageLoadUtil.loadImage(
                        context,
                        holder.getView(R.id.item_home_base_view_room_h_left_tip),
                        item.badge
                    )
                }

                //是否正在pk中
                if (item.pkType == 0){
                   holder.setGone(R.id.item_home_base_view_room_h_pk, true)
                }else{
                    // Any nonzero pkType plays the same short asset here; unlike the vertical
                    // design, the kind of match is not shown.
                    ImageLoadUtil.loadLocalWebpAnimation(
                        "file:///android_asset/effect_pk_short.webp",
                        holder.getView<ImageView>(R.id.item_home_base_view_room_h_pk))
                    holder.setGone(R.id.item_home_base_view_room_h_pk, false)
                }

            }

            //纵向房间
            FragmentRoomType.FRAGMENT_VERTICAL -> {
                //图像
                if (StringUtils.isEmpty(item.roomAvatar)) {
                    holder.setImageResource(R.id.item_home_base_view_room_v_avatar, R.drawable.logo_def_white)
                } else {
                    // The vertical avatar gets a fixed 80f instead of a value derived from the
                    // screen width.
                    ImageLoadUtil.loadParamsImage(
                        item.roomAvatar, holder.getView<ImageView>(R.id.item_home_base_view_room_v_avatar),
                        80f
                    )

                }
                //左上角
                ImageLoadUtil.loadParamsNoImage(
                    item.tagIcon,
                    holder.getView(R.id.item_home_base_view_room_v_tv_tip),
                    42f, 16f
                )
                //直播间标题
                holder.setText(R.id.item_home_base_view_room_v_tv_title, item.title)
                // 热度人数
                holder.setText(R.id.item_home_base_view_room_v_tv_number, item.heatNum)
                //用户头像及人数
                if (!CollectionUtils.isEmpty(item.micUserList)) {
                    // With exactly one mic user, the row shows the room item's own avatar, nick
                    // and gender fields, not that mic user's fields, and hides both multi-avatar
                    // views.
                    if (item.micUserList.size == 1) {
                        holder.setGone(R.id.item_loop_avatar, true)
                            .setGone(R.id.item_room_head_container, true)
                            .setGone(R.id.img_adv_left, false)
                            .setGone(R.id.tem_home_base_view_room_tv_nike, false)
                            .setGone(R.id.tem_home_base_view_room_iv_sex, false)
                        ImageLoadUtil.loadImage(context, holder.getView(R.id.img_adv_left), item.avatar)
                        holder.setText(R.id.tem_home_base_view_room_tv_nike, item.nick)
                        ImageLoadUtil.loadImageSex(holder.getView(R.id.tem_home_base_view_room_iv_sex), item.gender)
                    } else {
                        holder.setGone(R.id.img_adv_left, true)
                            .setGone(R.id.tem_home_base_view_room_tv_nike, true)
                            .setGone(R.id.tem_home_base_view_room_iv_sex, true)

                        // Avatars are collected in micUserList order. That order decides where
                        // each head lands in setHeadList.
                        val avatars = mutableListOf<String>()
                        item.micUserList.forEach {
                            avatars.add(it.avatar)
                        }
                        // Counts of 2 to 5 get the stacked heads and counts of 6 or more get the
                        // scrolling LoopScrollAvatar. For example, 5 users are stacked and 6 users
                        // scroll.
                        if (item.micUserList.size > 5) {
                            try {
                                holder.setGone(R.id.item_loop_avatar, false)
                                    .setGone(R.id.item_room_head_container, true)
                                val loopScrollAvatar = holder.getView<LoopScrollAvatar>(R.id.item_loop_avatar)
                                loopScrollAvatar.setResList(avatars)
                                loopScrollAvatar.startLoop()
                            } catch (e: Exception) {
                                // If setting up the loop view throws, the same avatars are laid
                                // out with setHeadList instead and the stack trace is printed.
                                setHeadList(
                                    avatars,
                                    holder.getView(R.id.item_room_head_container)
                                )
                                e.printStackTrace()
                            }


                        } else {
                            holder.setGone(R.id.item_loop_avatar, true)
                                .setGone(R.id.item_room_head_container, false)

                            setHeadList(avatars, holder.getView(R.id.item_room_head_container))
                        }
                    }
                } else {
                    // An empty or null micUserList falls back to the same single-host display used
                    // for exactly one user.
                    holder.setGone(R.id.item_loop_avatar, true)
                        .setGone(R.id.item_room_head_container, true)
                        .setGone(R.id.img_adv_left, false)
                        .setGone(R.id.tem_home_base_view_room_tv_nike, false)
                        .setGone(R.id.tem_home_base_view_room_iv_sex, false)
                    ImageLoadUtil.loadImage(context, holder.getView(R.id.img_adv_left), item.avatar)
                    holder.setText(R.id.tem_home_base_view_room_tv_nike, item.nick)
                    ImageLoadUtil.loadImageSex(holder.getView(R.id.tem_home_base_view_room_iv_sex), item.gender)
                }
                //判断角标
                if(StringUtils.isEmpty(item.badge)){
                    holder.setGone(R.id.item_home_base_view_room_v_iv_top, true)
                }else{
                    holder.setGone(R.id.item_home_base_view_room_v_iv_top, false)
                    ImageLoadUtil.loadImage(
                        context,
                        holder.getView(R.id.item_home_base_view_room_v_iv_top),
                        item.badge
                    )
                }

                //右下角的波浪效果
                ImageLoadUtil.loadLocalSvgAnim(holder.getView<SVGAImageView>(R.id.item_home_base_view_room_v_iv_wave), "icon_renshubo.svga")

                //是否正在pk中
                if (item.pkType != 0){
                    ImageLoadUtil.loadLocalWebpAnimation(
                        "file:///android_asset/effect_pk_boy.webp",
                        holder.getView<ImageView>(R.id.item_home_base_view_room_v_pk))

                    // Only pkType 1, 2 and 3 show the animation with a label. Any other nonzero
                    // value hides both views, just as 0 does.
                    when(item.pkType){
                       1 ->{//排位赛
                           holder.setText(R.id.item_home_base_view_room_v_pk_type, "正在排位赛")
                           holder.setGone(R.id.item_home_base_view_room_v_pk, false)
                           holder.setGone(R.id.item_home_base_view_room_v_pk_type, false)

                       }
                       2 ->{//团队赛
                           holder.setText(R.id.item_home_base_view_room_v_pk_type, "正在团队赛")
                           holder.setGone(R.id.item_home_base_view_room_v_pk, false)
                           holder.setGone(R.id.item_home_base_view_room_v_pk_type, false)

                       }
                       3 ->{//跨房赛
                           holder.setText(R.id.item_home_base_view_room_v_pk_type, "正在跨房赛")
                           holder.setGone(R.id.item_home_base_view_room_v_pk, false)
                           holder.setGone(R.id.item_home_base_view_room_v_pk_type, false)
                       }
                        else ->{ //未开始pk
                            holder.setGone(R.id.item_home_base_view_room_v_pk, true)
                            holder.setGone(R.id.item_home_base_view_room_v_pk_type, true)
                        }
                    }
                }else{ //未开始pk
                    holder.setGone(R.id.item_home_base_view_room_v_pk, true)
                    holder.setGone(R.id.item_home_base_view_room_v_pk_type, true)
                }
            }

            //卡片房间
            FragmentRoomType.FRAGMENT_CARD -> {

                //标题
                holder.setText(R.id.item_home_base_view_card_tv_title, item.title)

                //背景
                when (holder.layoutPosition % 4) {
                    // Position mod 4 maps 0 and 3 to pink and 1 and 2 to blue. In the two-column
                    // card grid set up by HomeViewAdapter, positions 0 to 3 give a pink-blue row
                    // and then a blue-pink row, which makes a checkerboard.
                    0 -> {
                        holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_pink)
                    }
                    1 -> {
                        holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_blue)
                    }
                    2 -> {
                        holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_blue)
                    }
                    3 -> {
                        holder.setImageResource(R.id.item_home_base_view_card_bg, R.drawable.bg_room_card_pink)
                    }
                }
                //房间类型
                holder.setText(R.id.item_home_base_view_card_tv_type, item.tagName)

                //动态设置宽高
                val imgView = holder.getView<ImageView>(R.id.item_home_base_view_card_bg)
                val layoutParams = imgView.layoutParams as ConstraintLayout.LayoutParams
                // The ratio is the background's height over its width, 184/166, about 1.108.
                val imgRatio = BigDecimalUtil.divide(184.0, 166.0)
                // The width is the screen width times 166/375. On a 1080 px screen that is about
                // 478 px.
                val imgWidth = BigDecimalUtil.mul(
                    ScreenUtils.getScreenWidth().toDouble(),
                    BigDecimalUtil.divide(166.0, 375.0)
                ).toInt()
                // The height is the width times the ratio, so the 478 px example gives about 530
                // px.
                val imgHeight = BigDecimalUtil.mul(imgWidth.toDouble(), imgRatio).toInt()
                layoutParams.width = imgWidth
                layoutParams.height = imgHeight
                imgView.layoutParams = layoutParams

                //热度人数
                holder.setText(R.id.item_home_base_view_card_tv_number, item.heatNum.toString())

                //头像
                if (!StringUtils.isEmpty(item.avatar)) {
                    // An empty avatar skips loading and clears the view.
                    ImageLoadUtil.loadImage(context, holder.getView(R.id.item_home_base_view_card_riv_head), item.avatar)
                } else {
                    holder.setImageDrawable(R.id.item_home_base_view_card_riv_head, null)
                }

                //昵称
                holder.setText(R.id.item_home_base_view_card_tv_nike, item.nick)
                //性别
                ImageLoadUtil.loadImageSex(holder.getView(R.id.item_home_base_view_card_iv_sex), item.gender)
            }

            else -> throw IllegalArgumentException("不支持的item类型！")
        }
    }

    /**
     * Draws up to n round, white-stroked 18dp heads into a FrameLayout, overlapping them from
     * right to left. The first url goes furthest right at (n - 1) * 15dp, and each later url sits
     * 15dp further left. For n = 3 the left offsets are 30dp, 15dp and 0dp.
     */
    private fun setHeadList(url: List<String>, container: FrameLayout) {
        // 复用的容器可能还留着上次绑定的头像
        container.removeAllViews()
        if (url.size > 0) {
            // left starts at the rightmost offset and drops by 15dp per head in the loop below.
            var left = SizeUtils.dp2px(((url.size - 1) * 15).toFloat())
            for (i in url.indices) {
                // A new view is built for each url on every bind; the earlier removeAllViews keeps
                // these from piling up.
                val iv = ShapeableImageView(context)
                //shapeableImageView 需要设置这个shape和stroke才能生效
                iv.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(ShapeAppearanceModel.PILL)
                    .build()
                iv.strokeColor = ContextCompat.getColorStateList(context, R.color.white)
                iv.strokeWidth = 1f

                //设置容器
                val params = FrameLayout.LayoutParams(
                    SizeUtils.dp2px(18f),
                    SizeUtils.dp2px(18f)
                )
                params.setMargins(left, 10, 0, 0)
                ImageLoadUtil.loadParamsImage(url[i], iv, 18f)
                // A FrameLayout draws later children over earlier ones, so each head added further
                // left covers the right edge of the one before it.
                container.addView(iv, params)
                // Heads are 18dp wide but step only 15dp apart, so neighbours overlap by 3dp.
                left -= SizeUtils.dp2px(15f)
            }
        }
    }


}
