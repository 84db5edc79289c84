/*
 * Binds a mixed home feed of three row kinds to RecyclerView holders: type 0 is a square room
 * tile, type 1 is a banner carousel and type 2 is a vertical room card. Each item's itemType picks
 * both the layout registered in init and the branch run in convert, and each branch casts the item
 * to RoomBean or HomeBanner. Banner taps are routed by skipType to a local page, a full web
 * screen, a popup web screen or the Long callback. That callback must be set through
 * setBannerItemClick, and until then type-2 taps do nothing. Vertical cards also render mic-user
 * avatars through setHeadList or a LoopScrollAvatar, plus an SVGA wave animation from showSvg and
 * a PK label.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.util.BannerSkipUtil
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.base.web.AppWebActivity
import com.selbetra.whisperparty.base.web.PopWebActivity
import com.selbetra.whisperparty.base.weight.LoopScrollAvatar
import com.selbetra.whisperparty.main.bean.BannerBean
import com.selbetra.whisperparty.main.bean.HomeBanner
import com.selbetra.whisperparty.main.bean.RoomBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class TopTagAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {


    /**
     * The codes 0, 1 and 2 must equal the itemType values the items report, because convert
     * branches on the same numbers and casts by them.
     */
    init {
        addItemType(0, R.layout.item_home_base_view_room_h)
        addItemType(1, R.layout.item_home_base_view_banner)
        addItemType(2, R.layout.item_home_base_view_room_v)
    }

    /**
     * Receives the referenceValue of skip-type-2 banners converted to Long. It is null until
     * setBannerItemClick runs, and the safe call then drops those taps.
     */
    private var block: ((Long) -> Unit)? = null
    fun setBannerItemClick(block: ((Long) -> Unit)) {
        this.block = block
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                item as RoomBean

                // The tile edge is 109/375 of the screen width, truncated by toInt. For example, a
                // 1080 px screen gives 1080 × 0.2907 ≈ 313.9, which becomes 313 px.
                val itemWidth = BigDecimalUtil.mul(ScreenUtils.getScreenWidth(), BigDecimalUtil.divide(109.0, 375.0)).toInt()

                //修改尺寸
                val iv = holder.getView<ImageView>(R.id.item_home_base_view_room_h_avatar)
                // The cast requires the avatar's parent to be a ConstraintLayout; any other parent
                // throws here. Reassigning layoutParams after setting equal width and height makes
                // the tile square at the computed edge.
                val ivLp = iv.layoutParams as ConstraintLayout.LayoutParams
                ivLp.width = itemWidth
                ivLp.height = itemWidth
                iv.layoutParams = ivLp
                if (StringUtils.isEmpty(item.roomAvatar)) {
                    holder.setImageResource(
                        R.id.item_home_base_view_room_h_avatar,
                        R.drawable.logo_def_white
                    )
                } else {
                    // The third argument is half the computed edge, for example 156f for a 313 px
                    // tile.
                    ImageLoadUtil.loadParamsImage(
                        item.roomAvatar,
                        holder.getView(R.id.item_home_base_view_room_h_avatar),
                        (itemWidth / 2).toFloat()
                    )
                }
                holder.setText(R.id.item_home_base_view_room_h_title, item.title)


                // roomBadge
                if (StringUtils.isEmpty(item.badge)) {
                    // Both branches call setGone because holders are recycled; skipping one branch
                    // would leave the previous row's badge visibility in place.
                    holder.setGone(R.id.item_home_base_view_room_h_left_tip, true)
                } else {
                    holder.setGone(R.id.item_home_base_view_room_h_left_tip, false)
                    //添加一个徽章
                    ImageLoadUtil.loadImage(
                        context,
                        holder.getView<ImageView>(R.id.item_home_base_view_room_h_left_tip),
                        item.badge
                    )
                }

                // A pkType of 0 hides the PK view. Any other value plays the short asset
                // animation, with no per-type label as the vertical card has.
                if (item.pkType == 0) {
                    holder.setGone(R.id.item_home_base_view_room_h_pk, true)
                } else {
                    ImageLoadUtil.loadLocalWebpAnimation(
                        "file:///android_asset/effect_pk_short.webp",
                        holder.getView(R.id.item_home_base_view_room_h_pk)
                    )
                    holder.setGone(R.id.item_home_base_view_room_h_pk, false)
                }
            }

            1 -> {
                item as HomeBanner
                val banner = holder.getView<Banner<BannerBean, BannerImageAdapter<BannerBean>>>(
                    R.id.item_home_base_view_banner_banner
                )
                // A recycled holder already carries a BannerAdapter, so it is reused; one is only
                // created and attached on the first bind. The indicator below is still rebuilt on
                // every bind.
                val adapter =
                    banner.adapter as? BannerAdapter ?: BannerAdapter().apply {
                        banner.setAdapter(this)
                    }
                banner.setIndicator(CircleIndicator(context))
                banner.setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                banner.setIndicatorSelectedWidth(SizeUtils.dp2px(4f))
                banner.setIndicatorSpace(SizeUtils.dp2px(2f))
                banner.setIndicatorNormalColorRes(R.color.white_transparent_25)
                banner.setIndicatorSelectedColorRes(R.color.white)
                banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                // Replaces the carousel's items with this row's bannerList.
                adapter.setDatas(item.bannerList)
                // skipType 1 opens a local page using detailSkipType, 2 calls the registered
                // callback, 3 opens a full web screen and 4 a popup web screen. Any other value
                // does nothing.
                adapter.setOnBannerListener { data, _ ->
                    when (data.skipType) {
                        1 -> {
                            BannerSkipUtil.skipLocalPage(
                                context,
                                data.detailSkipType,
                                data.referenceValue
                            )
                        }

                        2 -> {
                            this.block?.invoke((JavaUtil.str2long(data.referenceValue)))
                        }

                        3 -> {
                            AppWebActivity.openUrl(context, data.referenceValue)
                        }

                        4 -> {
                            PopWebActivity.openUrl(context, data.referenceValue)
                        }
                    }
                }
            }

            2 -> {
                item as RoomBean
              // An empty roomAvatar falls back to the bundled default logo, as in the type-0
              // branch.
              if (StringUtils.isEmpty(item.roomAvatar)) {
                  holder.setImageResource(
                      R.id.item_home_base_view_room_v_avatar,
                      R.drawable.logo_def_white
                  )
              } else {
                  ImageLoadUtil.loadParamsImage(
                      item.roomAvatar,
                      holder.getView<ImageView>(R.id.item_home_base_view_room_v_avatar),
                      80f
                  )
              }
                // The tag icon is loaded at a fixed 42 by 16 size, whatever the card width.
                ImageLoadUtil.loadParamsNoImage(item.tagIcon, holder.getView<ImageView>(R.id.item_home_base_view_room_v_tv_tip),42f,16f)

                holder.setText(R.id.item_home_base_view_room_v_tv_title, item.title)
                holder.setText(R.id.item_home_base_view_room_v_tv_number, item.heatNum.toString())
              // There are three layouts. An empty list or a single mic user shows the owner's
              // avatar, nick and gender. Two to five users draw a static avatar stack, and more
              // than five use the scrolling LoopScrollAvatar.
              if (CollectionUtils.isEmpty(item.micUserList)) {

                  holder.setGone(R.id.item_loop_avatar, true)
                      .setGone(R.id.item_room_head_container, true)
                      .setGone(R.id.img_adv_left, false)
                      .setGone(R.id.tem_home_base_view_room_tv_nike, false)
                      .setGone(R.id.tem_home_base_view_room_iv_sex, false)
                  ImageLoadUtil.loadImage(context, holder.getView<ImageView>(R.id.img_adv_left), item.avatar)

                  holder.setText(R.id.tem_home_base_view_room_tv_nike, item.nick)
                  ImageLoadUtil.loadImageSex(
                      holder.getView<ImageView>(R.id.tem_home_base_view_room_iv_sex),
                      item.gender
                  )

              } else {
                  // With exactly one mic user, the card still shows item.avatar and item.nick
                  // rather than that user's data.
                  if (item.micUserList.size == 1) {
                      holder.setGone(R.id.item_loop_avatar, true)
                          .setGone(R.id.item_room_head_container, true)
                          .setGone(R.id.img_adv_left, false)
                          .setGone(R.id.tem_home_base_view_room_tv_nike, false)
                          .setGone(R.id.tem_home_base_view_room_iv_sex, false)

                      ImageLoadUtil.loadImage(context, holder.getView<ImageView>(R.id.img_adv_left), item.avatar)
                      holder.setText(R.id.tem_home_base_view_room_tv_nike, item.nick)
                      ImageLoadUtil.loadImageSex(
                          holder.getView<ImageView>(R.id.tem_home_base_view_room_iv_sex),
                          item.gender
                      )
                  } else {
                      holder.setGone(R.id.img_adv_left, true)
                          .setGone(R.id.tem_home_base_view_room_tv_nike, true)
                          .setGone(R.id.tem_home_base_view_room_iv_sex, true)

                      // Collects the avatar URLs in list order; setHeadList draws the first one
                      // rightmost.
                      val listHead = mutableListOf<String>()
                      for (micUserListBean in item.micUserList) {
                          listHead.add(micUserListBean.avatar)
                      }
                      if (item.micUserList.size > 5) {

                          // If configuring or starting the loop view throws, the catch draws the
                          // static stack into the head container instead.
                          try {

                              //使用动画
                              holder.setGone(R.id.item_loop_avatar, false)
                                  .setGone(R.id.item_room_head_container, true)
                              val loopScrollAvatar = holder.getView<LoopScrollAvatar>(R.id.item_loop_avatar)
                              loopScrollAvatar.setResList(listHead) // 设置头像集合
                              loopScrollAvatar.startLoop() // 开启动画
                          } catch (e: Exception) {
                              setHeadList(
                                  listHead,
                                  holder.getView<FrameLayout>(R.id.item_room_head_container)
                              )
                              e.printStackTrace()
                          }
                      } else {
                          holder.setGone(R.id.item_loop_avatar, true)
                              .setGone(R.id.item_room_head_container, false)
                          //静态图片
                          setHeadList(listHead, holder.getView<FrameLayout>(R.id.item_room_head_container))
                      }
                  }
              }
                //判断是否有徽章
                if (StringUtils.isEmpty(item.badge)) {
                    holder.setGone(R.id.item_home_base_view_room_v_iv_top, true)
                } else {
                    holder.setGone(R.id.item_home_base_view_room_v_iv_top, false)
                    ImageLoadUtil.loadImage(
                        context,
                        holder.getView<ImageView>(R.id.item_home_base_view_room_v_iv_top),
                        item.badge
                    )
                }
                // The wave animation is parsed again and restarted on every bind of a vertical
                // card.
                showSvg(
                    holder.getView<SVGAImageView>(R.id.item_home_base_view_room_v_iv_wave),
                    "icon_renshubo.svga"
                )

                if (item.pkType == 0) {
                    holder.setGone(R.id.item_home_base_view_room_v_pk, true)
                    holder.setGone(R.id.item_home_base_view_room_v_pk_type, true)
                } else {
                    ImageLoadUtil.loadLocalWebpAnimation(
                        "file:///android_asset/effect_pk_boy.webp",
                        holder.getView(R.id.item_home_base_view_room_v_pk)
                    )
                    // pkType values 1, 2 and 3 choose the ranked, team or cross-room label. Other
                    // non-zero values hide both views, even though the animation was already
                    // loaded.
                    when (item.pkType) {
                        1 -> {
                            holder.setText(R.id.item_home_base_view_room_v_pk_type, "正在排位赛")
                            holder.setGone(R.id.item_home_base_view_room_v_pk, false)
                            holder.setGone(R.id.item_home_base_view_room_v_pk_type, false)

                        }

                        2 -> {
                            holder.setText(R.id.item_home_base_view_room_v_pk_type, "正在团队赛")
                            holder.setGone(R.id.item_home_base_view_room_v_pk, false)
                            holder.setGone(R.id.item_home_base_view_room_v_pk_type, false)
                        }

                        3 -> {
                            holder.setText(R.id.item_home_base_view_room_v_pk_type, "正在跨房赛")
                            holder.setGone(R.id.item_home_base_view_room_v_pk, false)
                            holder.setGone(R.id.item_home_base_view_room_v_pk_type, false)
                        }

                        else -> {
                            holder.setGone(R.id.item_home_base_view_room_v_pk, true)
                            holder.setGone(R.id.item_home_base_view_room_v_pk_type, true)

                        }

                    }

                }
            }

            else -> {}
        }
    }

    /**
     * Inner, so it can use the outer adapter's context. It starts empty and is filled through
     * setDatas on each banner bind.
     */
    private inner class BannerAdapter :
        BannerImageAdapter<BannerBean>(emptyList()) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerBean,
            position: Int,
            size: Int
        ) {
            ImageLoadUtil.loadImage(
                context,
                holder.imageView,
                data.picUrl
            )
        }


    }

    /**
     * 渲染SVG
     */
    private fun showSvg(svgImageView: SVGAImageView, url: String) {
        // Decodes the named asset through the shared parser. The result only reaches the view in
        // the completion callback.
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgImageView.setImageDrawable(SVGADrawable(videoItem))
                // A loops value of -1 makes the animation repeat without end.
                svgImageView.loops = -1
                svgImageView.startAnimation()
            }

            // A failed parse is only logged, and the view keeps whatever drawable it already had.
            override fun onError() {
                ">>>>>>>>>>>>>>>>>SVGAParser 解析失败了 ".loge()
            }
        })
    }

    /**
     * 房间顶部头像
     *
     * @param listHead 传递进来的数据
     * @param frameLayout 头像容器
     * **/
    private fun setHeadList(listHead: List<String>, frameLayout: FrameLayout) {
        // Clearing first is needed because a recycled container may still hold another row's
        // avatars.
        frameLayout.removeAllViews()
        //每个头像占15dp
        //宽度
        var x = SizeUtils.dp2px(15f * (listHead.size - 1))

        for (i in listHead.indices) {
            val shapeableImageView = ShapeableImageView(context)
            shapeableImageView.setShapeAppearanceModel(
                ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL)
                    .build()
            )
            // Adds a white 1 px ring so that overlapping avatars stay distinguishable.
            shapeableImageView.strokeColor = ContextCompat.getColorStateList(context, R.color.white)
            shapeableImageView.strokeWidth = 1f
            val layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(18f), SizeUtils.dp2px(18f))
            layoutParams.setMargins(x, 10, 0, 0)
            ImageLoadUtil.loadParamsImage(listHead[i], shapeableImageView, 18f)
            frameLayout.addView(shapeableImageView, layoutParams)
            x -= SizeUtils.dp2px(15f)
        }
    }

}
