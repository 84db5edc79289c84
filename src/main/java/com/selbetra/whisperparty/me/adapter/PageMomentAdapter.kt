/*
 * Binds each PageMomentBean into one item_page_moment row through BaseQuickAdapter.convert. The
 * row shows a day header, the author, the text, topics, one kind of media (a sized single picture,
 * a picture grid or a voice clip), comments and a like button with an animation. An
 * approval/privacy strip appears only on the current user's own moments. convert stores the bound
 * item as a tag on itemView. The Glide callback and the delayed like animation check that tag by
 * identity, so they do nothing once the holder has been rebound to another item. Liking updates
 * the bean and the row before likeClick is called.
 */
package com.selbetra.whisperparty.me.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.me.bean.PageMomentBean
import com.selbetra.whisperparty.moment.activity.MomentDetailsActivity
import com.selbetra.whisperparty.moment.adapter.MomentPicAdapter
import com.selbetra.whisperparty.moment.adapter.SquareCommentAdapter
import com.selbetra.whisperparty.moment.adapter.TopicShowAdapter
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * The data list passed here is also read by index inside convert, to compare each moment's day
 * with the one before it.
 */
class PageMomentAdapter(data:MutableList<PageMomentBean>) : BaseQuickAdapter<PageMomentBean, BaseViewHolder>(R.layout.item_page_moment, data){

    /**
     * Called only when a moment that was not already liked is liked, after isThumbByCurrentUser
     * and thumbCounter have already been changed locally; no path here un-likes.
     */
    var likeClick:((PageMomentBean)->Unit)? = null

    //单张图片
    private val mHorizontalWidth = SizeUtils.dp2px(240f)

    /**
     * Width in pixels for a single portrait picture; mHorizontalWidth plays the same role for
     * landscape or square pictures.
     */
    private val mVerticalWidth = SizeUtils.dp2px(180f)

    /**
     * The widest aspect ratio a landscape picture keeps. A wider picture gets height = width /
     * (16/9), so a 240dp width gives a 135dp height.
     */
    private val mHorizontalMaxScale = 16f / 9f

    /**
     * The narrowest aspect ratio a portrait picture keeps. A narrower picture gets height = 180dp
     * / 0.75 = 240dp.
     */
    private val mVerticalMinScale = 3f / 4f

    override fun convert(holder: BaseViewHolder, item: PageMomentBean) {
        // Records which bean this holder currently shows; async callbacks compare against it with
        // === to drop results meant for an earlier binding.
        holder.itemView.setTag(R.id.moment_single_pic, item)
        if (item.createTime != 0L) {
            // The header is shown on the first row and on any row whose calendar day differs from
            // the previous row's day.
            if (holder.layoutPosition == 0) {
                holder.setText(R.id.moment_date, TimeUtil.getTimeShowString(item.createTime))
                holder.setGone(R.id.moment_date, false)
            } else {
                // 上一条
                val preBeanTime = data[holder.layoutPosition - 1].createTime
                // Comparison is by formatted day string, not by time difference. 23:59 and 00:01
                // on consecutive days produce a header, while 08:00 and 22:00 on the same day hide
                // it.
                val preTime = TimeUtils.millis2String(preBeanTime,"yyyy-MM-dd")
                val currentTime = TimeUtils.millis2String(item.createTime,"yyyy-MM-dd")
                if (preTime == currentTime) {
                    holder.setGone(R.id.moment_date, true)
                } else {
                    holder.setText(R.id.moment_date, TimeUtil.getTimeShowString(item.createTime))
                    holder.setGone(R.id.moment_date, false)
                }
            }
        }
        // 头像
        val head = holder.getView<ListAvatarView>(R.id.moment_head)
        head.setAvatar(item.avatar)
        // The headwear is applied only when present; a null headwear makes no headwear call.
        if (item.headwear != null){
            head.setHeadWear(item.headwear!!.pic,item.headwear!!.effect)
        }
        //官方标识
        holder.setGone(R.id.moment_official, !item.isOfficial)
        // 昵称
        if (!StringUtils.isEmpty(item.nick)) {
            // Names of 10 or more characters are cut to their first 10 plus "...". A 12-character
            // name and an exactly 10-character name both end in "...".
            if (item.nick.length < 10){
                holder.setText(R.id.moment_nike,item.nick)
            }else{
                holder.setText(R.id.moment_nike,item.nick.substring(0,10) + "...")
            }
        }else{
            holder.setText(R.id.moment_nike, "")
        }
        // 性别
        ImageLoadUtil.loadImageSex(holder.getView(R.id.moment_gender), item.gender)
        //置顶
        if (item.isTop == true){
            holder.setGone(R.id.moment_top,false)
        }else{
            holder.setGone(R.id.moment_top,true)
        }

        // Exceptions thrown while rendering the text are only printed; the content view has
        // already been made visible by then.
        try {
            // 文字内容
            if (StringUtils.isEmpty(item.text)){
                holder.setGone(R.id.moment_content, true)
            }else{
                holder.setGone(R.id.moment_content, false)
                MessageUtil.identifyFaceExpression(
                    context,
                    holder.getView<View>(R.id.moment_content),
                    item.text,
                    0
                ) //text为TextView的内容
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        //话题列表
        if (CollectionUtils.isNotEmpty(item.momentTopicResps)){
            // A fresh TopicShowAdapter is built on each bind. A click looks up the topic id by
            // position in the same list the adapter shows.
            val momentTopicAdapter = TopicShowAdapter(item.momentTopicResps!!)
            momentTopicAdapter.setOnItemClickListener { _, _, position ->
                val topicId = item.momentTopicResps!![position].id
                MomentModuleProvider.startTopicDetail(context, topicId)
            }
            holder.getView<RecyclerView>(R.id.moment_topic_rv).adapter = momentTopicAdapter
            holder.setGone(R.id.moment_topic_rv, false)
        }else{
            holder.setGone(R.id.moment_topic_rv, true)
        }


        //图片音频
        holder.setGone(R.id.moment_pic_gif, true)
        if (CollectionUtils.isNotEmpty(item.resources)){
            // The media kind is taken from the first resource alone: 1 means pictures, 2 means
            // voice and 3 hides all three media views. Any other value leaves their visibility as
            // it was.
            when(item.resources?.get(0)?.resType){
                1 ->{
                    holder.setGone(R.id.moment_voice_show, true)
                    //单张/多张图片 判断
                    val momentSinglePic = holder.getView<ShapeableImageView>(R.id.moment_single_pic)
                    val momentPicRv = holder.getView<RecyclerView>(R.id.moment_pic_rv)
                    if (item.resources.size == 1){
                        momentSinglePic.visible()
                        momentPicRv.gone()
                        //判断图片是否为长图 宽图
                        ImageLoadUtil.loadUrl2Bitmap(context,item.resources[0].resUrl,
                            DiskCacheStrategy.ALL,SizeUtils.dp2px(240f),
                            SizeUtils.dp2px(240f),
                            target = object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Skip the result if this holder has since been bound to a
                                    // different moment.
                                    if (holder.itemView.getTag(R.id.moment_single_pic) !== item) return
                                    val intrinsicWidth = resource.width
                                    val intrinsicHeight = resource.height
                                    val layoutParams = momentSinglePic.layoutParams
                                    // Landscape example: an 800x600 bitmap has ratio 1.33, which
                                    // is under 16/9, so height = 240dp*600/800 = 180dp. A
                                    // 3000x1000 bitmap has ratio 3, so it is capped at 135dp. All
                                    // values are integer pixels.
                                    if (intrinsicWidth >= intrinsicHeight) {
                                        layoutParams.width = mHorizontalWidth
                                        if (intrinsicWidth * 1.0 / intrinsicHeight - mHorizontalMaxScale < 0) {
                                            layoutParams.height = mHorizontalWidth * intrinsicHeight / intrinsicWidth
                                        } else {
                                            layoutParams.height = (mHorizontalWidth / mHorizontalMaxScale).toInt()
                                        }
                                    } else {
                                        layoutParams.width = mVerticalWidth
                                        // Portrait example: a 700x800 bitmap has ratio 0.875,
                                        // which is over 0.75, so height is about 180dp*800/700 ≈
                                        // 205dp. Both 600x800 (exactly 0.75) and 500x2000 fall to
                                        // the capped 240dp.
                                        if (intrinsicWidth * 1.0 / intrinsicHeight - mVerticalMinScale > 0) {
                                            layoutParams.height = mVerticalWidth * intrinsicHeight / intrinsicWidth
                                        } else {
                                            layoutParams.height = (mVerticalWidth / mVerticalMinScale).toInt()
                                        }
                                    }
                                    momentSinglePic.layoutParams = layoutParams
                                    // GIF URLs are reloaded with loadGif into the sized view and
                                    // the badge is shown. Other pictures are centre-cropped by
                                    // extractThumbnail to exactly the computed box.
                                    if(item.resources[0].resUrl.endsWith(".gif")){
                                        holder.setGone(R.id.moment_pic_gif,false)
                                        ImageLoadUtil.loadGif(item.resources[0].resUrl,momentSinglePic)
                                    }else{
                                        holder.setGone(R.id.moment_pic_gif,true)
                                        val extractThumbnail = ThumbnailUtils.extractThumbnail(resource, layoutParams.width,layoutParams.height)
                                        momentSinglePic.setImageBitmap(extractThumbnail)
                                    }
                                }
                            })
                        // A tap opens an XPopup image viewer on the first resource URL, after
                        // urlTransform, and uses the thumbnail view as the source.
                        momentSinglePic.clickWithTrigger {
                            if (CollectionUtils.isNotEmpty(item.resources)) {
                                XPopup.Builder(context)
                                    .asImageViewer(momentSinglePic, ImageLoadUtil.urlTransform(item.resources!![0].resUrl),XSmartGlideImageLoader())
                                    .show()
                            }
                        }
                    }else{
                        momentSinglePic.gone()
                        momentPicRv.visible()
                        // Two or four pictures use two columns (one row or a 2x2 block); every
                        // other count uses three.
                        if(item.resources.size == 2 || item.resources.size == 4){
                            momentPicRv.layoutManager = GridLayoutManager(context,2)
                        }else{
                            momentPicRv.layoutManager = GridLayoutManager(context,3)
                        }
                        //进入图文详情
                        momentPicRv.setOnTouchListener { v, event ->
                            if (v.id != 0){
                                if (event.action == MotionEvent.ACTION_UP){
                                    if (item.approval == 0){
                                        Toaster.show("该动态尚未审核通过哦~")
                                        return@setOnTouchListener false
                                    }
                                    MomentDetailsActivity.start(context,item.id,holder.layoutPosition)
                                }
                            }
                            false
                        }
                        // Keeps the inner grid from taking part in nested scrolling with the outer
                        // list.
                        momentPicRv.isNestedScrollingEnabled = false
                        momentPicRv.adapter = MomentPicAdapter(item.resources)
                    }
                }
                2 ->{
                    // Voice: only the voice block is shown, and the duration is printed with a ''
                    // suffix, so 15 becomes 15''.
                    holder.setGone(R.id.moment_voice_show, false).setGone(R.id.moment_single_pic, true).setGone(R.id.moment_pic_rv, true)
                    holder.setText(R.id.moment_voice_length,"${item.resources[0].soundDuration}''")
                }
                3 ->{
                    holder.setGone(R.id.moment_voice_show, true).setGone(R.id.moment_single_pic, true).setGone(R.id.moment_pic_rv, true)
                }
            }
        }else{
            // No resources at all: every media view is hidden.
            holder.setGone(R.id.moment_voice_show, true).setGone(R.id.moment_single_pic, true).setGone(R.id.moment_pic_rv, true)
        }
        //评论
        if (CollectionUtils.isNotEmpty(item.commentList)){
            holder.getView<RecyclerView>(R.id.moment_comment_rv).adapter = SquareCommentAdapter(item.commentList!!)
            holder.setGone(R.id.moment_comment_rv, false)
        }else{
            holder.setGone(R.id.moment_comment_rv, true)
        }
        // 评论数量
        if (item.commentCounter == 0) {
            holder.setText(R.id.moment_comment_num, "评论")
        } else {
            holder.setText(R.id.moment_comment_num, item.commentCounter.toString())
        }
        // 点赞
        if (item.isThumbByCurrentUser) {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
        } else {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_off)
        }
        //点赞 动画点赞
        holder.getView<View>(R.id.moment_like).clickWithTrigger(time = 1000) {
            // Approval codes, matching the state strip below: 0 is rejected and 1 is under review.
            // Liking is allowed only for other values, such as 2.
            if (item.approval == 0){
                Toaster.show("该动态尚未审核通过哦~")
            }else if (item.approval == 1){
                Toaster.show("动态正在审核中~")
            }else{
                val moment_like_iv = holder.getView<ImageView>(R.id.moment_like_iv)
                val moment_like_webp = holder.getView<ImageView>(R.id.moment_like_webp)
                // The animated image replaces the static icon for 1300ms. After that the static
                // icon returns, and it is switched to "liked" only if the holder still shows this
                // item.
                moment_like_webp.visible()
                moment_like_iv.invisible()
                ImageLoadUtil.loadLikeWebpAnimation(moment_like_webp)
                moment_like_iv.postDelayed({
                    moment_like_iv.visible()
                    if (holder.itemView.getTag(R.id.moment_single_pic) === item) {
                        holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
                    }
                    moment_like_webp.invisible()
                },1300)
                // Only the first like changes the count and fires likeClick; later taps replay the
                // animation without counting. A null thumbCounter stays null through ?.plus.
                if (!item.isThumbByCurrentUser){//之前没点过赞 数+1并回调
                    item.isThumbByCurrentUser = true
                    item.thumbCounter = item.thumbCounter?.plus(1)
                    holder.setText(R.id.moment_like_num,item.thumbCounter.toString())
                    likeClick?.invoke(item)
                }
            }
        }
        // 点赞数量
        if (item.thumbCounter == null || item.thumbCounter == 0) {
            holder.setText(R.id.moment_like_num, "点赞")
        } else {
            holder.setText(R.id.moment_like_num, item.thumbCounter.toString())
        }
        //自己的动态 更多 状态 权限 时间
        if (item.uid == MMKVHelper.user.getUserId()){
            val moment_state = holder.getView<TextView>(R.id.moment_state)
            // The cast can yield null, and then no margin is changed. A rejected moment uses a
            // 41dp right margin because moment_clean is shown beside the state; the other states
            // use 20dp.
            val lp = moment_state.layoutParams as? ConstraintLayout.LayoutParams
            holder.setGone(R.id.moment_more, true).setGone(R.id.moment_state, false).setGone(R.id.moment_privacy,false).setGone(R.id.moment_time,false)
                .setText(R.id.moment_time, TimeUtil.format(Date(item.createTime)))
            when(item.approval){
                0 ->{
                    holder.setText(R.id.moment_state,"审核不通过").setBackgroundResource(R.id.moment_state,R.drawable.shape_box_red_4)
                        .setTextColor(R.id.moment_state,ColorUtils.getColor(R.color.c_413349)).setGone(R.id.moment_clean,false)
                    lp?.setMargins(0, 0, SizeUtils.dp2px(41f), 0)
                }
                1 ->{
                    holder.setText(R.id.moment_state,"审核中").setBackgroundResource(R.id.moment_state,R.drawable.shape_box_cyan_4)
                        .setTextColor(R.id.moment_state,ColorUtils.getColor(R.color.c_28d6d0)).setGone(R.id.moment_clean,true)
                    lp?.setMargins(0, 0, SizeUtils.dp2px(20f), 0)
                }
                2->{
                    holder.setGone(R.id.moment_state,true).setGone(R.id.moment_clean,true)
                    lp?.setMargins(0, 0, SizeUtils.dp2px(20f), 0)
                }
            }
            moment_state.layoutParams = lp
            //动态权限
            when(item.privacy){
                1 ->holder.setText(R.id.moment_privacy,"公开")
                2 ->holder.setText(R.id.moment_privacy,"仅主页可见")
                3 ->holder.setText(R.id.moment_privacy,"仅好友可见")
                4 ->holder.setText(R.id.moment_privacy,"私密")
            }
        }else{
            // Someone else's moment: the more button shows, the state and privacy are hidden, and
            // the time is still shown.
            holder.setGone(R.id.moment_more, false).setGone(R.id.moment_state,true).setGone(R.id.moment_privacy,true).setGone(R.id.moment_time,false).
            setText(R.id.moment_time, TimeUtil.format(Date(item.createTime)))
        }
    }
}
