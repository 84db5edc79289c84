/*
 * Binds one moment post per row of a feed: the author avatar with live or headwear decoration, the
 * nickname, badges, text, topics, media, comments, time, and the like and follow controls. convert
 * runs on every bind of a recycled holder, so each branch sets visibility for both the shown and
 * the hidden case. Async callbacks compare a view tag with the bound item before they touch the
 * view. A single image is first loaded as a bitmap and the view is sized from its aspect ratio,
 * while several images go to a grid backed by MomentPicAdapter. Likes update the model in place
 * and are reported through likeClick.
 */
package com.selbetra.whisperparty.moment.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.ListAvatarView
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.activity.TopicDetailsActivity
import com.selbetra.whisperparty.moment.bean.MomentItem
import com.selbetra.whisperparty.moment.view.text.ExpandableTextView
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import java.util.Date

class MomentAdapter(data: MutableList<MomentItem>) : BaseQuickAdapter<MomentItem, BaseViewHolder>(
    R.layout.item_moment,data) {
    /**
     * Fixed width for a single landscape or square image. The height is derived from it in
     * onResourceReady.
     */
    private val mHorizontalWidth = SizeUtils.dp2px(240f)
    private val mVerticalWidth = SizeUtils.dp2px(180f)
    /**
     * Widest aspect ratio that keeps its true height. Anything wider is capped at mHorizontalWidth
     * / (16/9).
     */
    private val mHorizontalMaxScale = 16f /9
    /**
     * Narrowest portrait ratio that keeps its true height. Anything narrower is capped at
     * mVerticalWidth / (3/4), which is 240 dp tall.
     */
    private val mVerticalMinScale = 3f/4
    /**
     * Called once, with the already updated item, the first time a post is liked from this row. If
     * it is null, the like stays local.
     */
    var likeClick : ((item : MomentItem)-> Unit)? = null

    /**
     * Topic id of the page hosting this list. A topic tap whose id equals it shows a toast instead
     * of opening the same topic again. The default 0 only matches a topic whose id is 0.
     */
    var topicId : Long = 0

    /**
     * Called for every bind, including rebinds of a recycled holder. Every view that some branch
     * changes must therefore be reset on the other branches too.
     */
    override fun convert(holder: BaseViewHolder, item: MomentItem) {
        val momentHead = holder.getView<ListAvatarView>(R.id.moment_head)
        momentHead.setAvatar(item.avatar)
        // Head wear, live show and the online dot are cleared first so a recycled holder does not
        // keep the previous author's decoration. The branches below only switch them back on.
        momentHead.setHeadWear(null, null)
        momentHead.setLiveShow(false)
        holder.setGone(R.id.moment_online, true)
        val liveRoom = item.existsRoom
        if (liveRoom != null) {
            // A live room takes priority, so head wear and the online dot are left cleared. gender
            // must be non-null here because of the !! operator.
            momentHead.setLiveIcon(liveRoom.roomId, liveRoom.isPermitRoom, item.gender!!)
        } else {
            val headWear = item.headwear
            if (headWear != null) {
                momentHead.setHeadWear(headWear.pic, headWear.effect)
            }
            if (item.isOnline == true) {
                holder.setGone(R.id.moment_online, false)
            }
        }

        holder.setGone(R.id.moment_official, !item.isOfficial)
        if (item.isTop == true) holder.setGone(R.id.moment_top, false) else holder.setGone(R.id.moment_top, true)
        if (!StringUtils.isEmpty(item.nick)) {
            // A nickname shorter than 10 characters is shown whole. For example, a 12-character
            // nick becomes its first 10 characters plus "...", and so does a nick of exactly 10.
            if (item.nick.length < 10) {
                holder.setText(R.id.moment_nike, item.nick)
            } else {
                holder.setText(R.id.moment_nike, item.nick.substring(0, 10) + "...")
            }
        } else {
            holder.setText(R.id.moment_nike, "")
        }
        ImageLoadUtil.loadImageSex(holder.getView(R.id.moment_gender), item.gender)

        //文字
        val eTextView = holder.getView<ExpandableTextView>(R.id.moment_content)
        if (StringUtils.isEmpty(item.text)) {
            eTextView.gone()
        } else {
            eTextView.visible()
            eTextView.setContent(item.text)
        }
        //话题
        if (CollectionUtils.isNotEmpty(item.momentTopicResps)) {
            // A new topic adapter is built on each bind, so the click lambda captures this row's
            // item and its momentTopicResps.
            val momentTopicAdapter = TopicShowAdapter(item.momentTopicResps)
            momentTopicAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                val squareTopicItem =
                    item.momentTopicResps[position]
                if (topicId == squareTopicItem.id) {
                    Toaster.show("已在当前页面")
                } else {
                    TopicDetailsActivity.start(context, squareTopicItem.id)
                }
            })
            val momentTopicRv = holder.getView<RecyclerView>(R.id.moment_topic_rv)
            momentTopicRv.adapter = momentTopicAdapter
            holder.setGone(R.id.moment_topic_rv, false)
                .setGone(R.id.moment_topic_mask, false)
        } else {
            holder.setGone(R.id.moment_topic_rv, true).setGone(R.id.moment_topic_mask, true)
        }
        //图片或语音
        holder.getView<View>(R.id.moment_single_pic).setTag(R.id.moment_single_pic, item)
        // The GIF badge is hidden by default. It is only shown from the load callback once the
        // first URL ends with ".gif".
        holder.setGone(R.id.moment_pic_gif, true)
        if (CollectionUtils.isNotEmpty(item.resources)) {
            // Only the first resource's resType picks the layout: 1 is the image path, 2 is the
            // voice path, and 3 or any other value shows no media.
            when (item.resources[0].resType) {
                1 -> {
                    holder.setGone(R.id.moment_voice_show, true)
                    val momentSinglePic = holder.getView<ShapeableImageView>(R.id.moment_single_pic)
                    val momentPicRv = holder.getView<RecyclerView>(R.id.moment_pic_rv)

                    if (item.resources.size == 1) {
                        momentSinglePic.visible()
                        momentPicRv.gone()

                        val resUrl = item.resources[0].resUrl
                        // The bitmap is requested at 240 dp by 240 dp. It is used to measure the
                        // aspect ratio and to cut the thumbnail.
                        ImageLoadUtil.loadUrl2Bitmap(
                            context,
                            resUrl,
                            DiskCacheStrategy.ALL,
                            SizeUtils.dp2px(240f),
                            SizeUtils.dp2px(240f),
                            object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    // The callback returns early if the holder now shows a
                                    // different post. This prevents one post's size and image from
                                    // being applied to another.
                                    if (momentSinglePic.getTag(R.id.moment_single_pic) !== item) return
                                    val width = resource.width
                                    val height = resource.height

                                    val layoutParams = momentSinglePic.layoutParams
                                    if (width >= height) {
                                        layoutParams.width = mHorizontalWidth
                                        // Example for a landscape image: 1200x900 has a ratio of
                                        // 1.33, which is below 16/9, so the height is 240 dp * 900
                                        // / 1200 = 180 dp. A 1600x800 image has a ratio of 2.0, so
                                        // it is capped at 135 dp.
                                        if (width * 1.0 / height - mHorizontalMaxScale < 0) {
                                            layoutParams.height = mHorizontalWidth * height / width
                                        } else {
                                            layoutParams.height =
                                                (mHorizontalWidth / mHorizontalMaxScale).toInt()
                                        }
                                    } else {
                                        layoutParams.width = mVerticalWidth
                                        // Example for a portrait image: 900x1000 has a ratio of
                                        // 0.9, which is above 3/4, so the height is 180 dp * 1000
                                        // / 900 = 200 dp. A 600x1000 image has a ratio of 0.6, so
                                        // it is capped at 240 dp.
                                        if (width * 1.0 / height - mVerticalMinScale > 0) {
                                            layoutParams.height = mVerticalWidth * height / width
                                        } else {
                                            layoutParams.height =
                                                (mVerticalWidth / mVerticalMinScale).toInt()
                                        }
                                    }

                                    momentSinglePic.layoutParams = layoutParams
                                    // A GIF is loaded again by URL so that it animates in the view
                                    // sized above. Other images reuse the fetched bitmap.
                                    if (item.resources[0].resUrl.endsWith(".gif")) {
                                        holder.setGone(R.id.moment_pic_gif, false)
                                        ImageLoadUtil.loadGif(
                                            item.resources[0].resUrl, momentSinglePic
                                        )
                                    } else {
                                        holder.setGone(R.id.moment_pic_gif, true)
                                        // The bitmap is scaled and center-cropped to exactly the
                                        // computed view size, so the view shows no letterboxing.
                                        val thumbnail = ThumbnailUtils.extractThumbnail(
                                            resource,
                                            layoutParams.width,
                                            layoutParams.height
                                        )
                                        momentSinglePic.setImageBitmap(thumbnail)
                                    }
                                }

                                // Nothing is done when the load is cleared. The view keeps
                                // whatever bitmap it last received.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        momentSinglePic.clickWithTrigger {
                            if (CollectionUtils.isNotEmpty(item.resources)) {
                                // Opens the full-screen viewer on the first resource's transformed
                                // URL. momentSinglePic serves as the source view for the opening
                                // transition.
                                XPopup.Builder(context).asImageViewer(
                                    momentSinglePic,
                                    ImageLoadUtil.urlTransform(
                                        item.resources[0].resUrl
                                    ),
                                    false,
                                    -1,
                                    -1,
                                    -1,
                                    false,
                                    Color.rgb(32, 36, 46),
                                    XSmartGlideImageLoader(),
                                    null
                                ).show()
                            }
                        }
                    } else {
                        momentSinglePic.gone()
                        momentPicRv.visible()
                        // Two or four images use two columns, which gives 2x1 or 2x2. Any other
                        // count uses three columns, so 5 images fill a row of 3 and a row of 2.
                        if (item.resources.size == 2 || item.resources.size == 4) {
                            momentPicRv.layoutManager = GridLayoutManager(context, 2)
                        } else {
                            momentPicRv.layoutManager = GridLayoutManager(context, 3)
                        }
                        momentPicRv.isNestedScrollingEnabled = false
                        // A touch that ends with ACTION_UP opens the post's detail page. Returning
                        // false leaves the event unconsumed, so the grid and its items still
                        // receive it.
                        momentPicRv.setOnTouchListener { view: View, event: MotionEvent ->
                            if (0 != view.id) {
                                if (event.action == MotionEvent.ACTION_UP) {
                                    MomentDetailsActivity.start(
                                        context, item.id, holder.layoutPosition
                                    )
                                }
                            }
                            false
                        }
                        val adapter = MomentPicAdapter(item.resources)
                        momentPicRv.adapter = adapter
                    }
                }
                2 -> {
                    // For the voice path, the duration is shown with two apostrophes appended. For
                    // example, a soundDuration of 15 is shown as 15''.
                    holder.setGone(R.id.moment_voice_show, false).setGone(R.id.moment_single_pic, true).setGone(
                        R.id.moment_pic_rv,true).setText(
                        R.id.moment_voice_length,
                        item.resources[0].soundDuration.toString() + "''"
                    )
                }
                3 -> {
                    holder.setGone(R.id.moment_voice_show, true).setGone(R.id.moment_single_pic, true).setGone(R.id.moment_pic_rv, true)
                }
            }
        } else {
            // Without resources, all media views are hidden. This also covers a recycled holder
            // that last showed images or voice.
            holder.setGone(R.id.moment_voice_show, true).setGone(R.id.moment_single_pic, true).setGone(R.id.moment_pic_rv, true)
        }

        //评论
        if (CollectionUtils.isNotEmpty(item.commentList)) {
            val commentRv = holder.getView<RecyclerView>(R.id.moment_comment_rv)
            val commentAdapter = SquareCommentAdapter(item.commentList)
            // A tap on any comment opens this post's detail page, passing the row's current layout
            // position.
            commentAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, _: Int ->
                MomentDetailsActivity.start(context, item.id, holder.layoutPosition)
            }
            commentRv.adapter = commentAdapter
            holder.setGone(R.id.moment_comment_rv, false)
        } else {
            holder.setGone(R.id.moment_comment_rv, true)
        }
        // Date(Long) reads createTime as milliseconds since the epoch.
        holder.setText(R.id.moment_time, TimeUtil.format(Date(item.createTime)))
        //评论数默认为：评论,数目为0的时候也改成评论
        if (item.commentCounter == 0) {
            holder.setText(R.id.moment_comment_num, "评论")
        } else {
            holder.setText(R.id.moment_comment_num, item.commentCounter.toString())
        }
        // Tags the like icon with the bound item. The delayed restore after the animation only
        // sets the liked icon if the tag still matches.
        holder.getView<View>(R.id.moment_like_iv).setTag(R.id.moment_like_iv, item)
        if (item.isThumbByCurrentUser) {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
        } else {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_off)
        }
        // A count of 0 or null shows the "点赞" label. Any other value is printed as is.
        if (item.thumbCounter != null && item.thumbCounter != 0) {
            holder.setText(R.id.moment_like_num, item.thumbCounter.toString())
        } else {
            holder.setText(R.id.moment_like_num, "点赞")
        }

        // The like animation plays on every tap, even when the post is already liked. After 1300
        // ms the icon is left in the liked state while the row still shows this post.
        holder.getView<View>(R.id.moment_like).clickWithTrigger(1000){
            val momentLikeIv = holder.getView<ImageView>(R.id.moment_like_iv)
            val likeWebp = holder.getView<ImageView>(R.id.moment_like_webp)
            likeWebp.visible()
            momentLikeIv.invisible()
            ImageLoadUtil.loadLikeWebpAnimation(likeWebp)
            momentLikeIv.postDelayed({
                momentLikeIv.visible()
                if (momentLikeIv.getTag(R.id.moment_like_iv) === item) {
                    holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
                }
                likeWebp.invisible()
            }, 1300)
            // Only the first like changes the model and calls likeClick. There is no unlike path
            // here. A null thumbCounter counts as 0.
            if (!item.isThumbByCurrentUser) {
                item.isThumbByCurrentUser = true
                item.thumbCounter = (item.thumbCounter ?: 0) + 1
                holder.setText(R.id.moment_like_num, item.thumbCounter.toString())
                likeClick?.invoke(item)
            }
        }

        // The follow button is hidden on the user's own posts. For other authors it is shown only
        // when relation is 0 or 3, and hidden for every other value.
        if (item.uid == MMKVHelper.user.getUserId()) {
            holder.setGone(R.id.moment_follow_btn, true)
        } else if (item.relation == 0 || item.relation == 3) {
            holder.setGone(R.id.moment_follow_btn, false)
        } else {
            holder.setGone(R.id.moment_follow_btn, true)
        }
    }
}
