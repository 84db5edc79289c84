/*
 * Binds one top-level comment per row of a list: author avatar, nickname and gender, the body as
 * either a quick-emoticon image or styled text, time, location, an author badge, like state and a
 * nested list of replies. Text bodies are built as a SpannableString that colours each mentioned
 * nickname, attaches a click span to it, and swaps recognised emoji tokens for image spans. Like,
 * reply and long-press events go to nullable callbacks that the host registers through the
 * setters. Rows are recycled, so each bind sets or clears every view it touches. Reply-list
 * visibility follows a per-item childLoadMore state that convert both reads and rewrites.
 */
package com.selbetra.whisperparty.moment.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.invisible
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.OriginalDrawStatusClickSpan
import com.selbetra.whisperparty.base.weight.emote.EmojiManager
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.bean.ChildComment
import com.selbetra.whisperparty.moment.bean.CommentItem
import com.google.android.material.imageview.ShapeableImageView
import java.util.Date

/**
 * Callbacks start as null and every invocation uses ?.invoke, so an unregistered event is ignored.
 * landlordId is read on each bind and handed to every reply adapter, so set it before the data is
 * shown.
 */
class CommentAdapter : BaseQuickAdapter<CommentItem, BaseViewHolder> {


    /**
     * 楼主的uid
     */
    var landlordId: Long = 0

    /**
     * 点击点赞
     * 参数说明：被点赞的一级评论
     */
    private var likeClick: ((item: CommentItem) -> Unit)? = null

    /**
     * 二级评论长按
     * 参数说明：（当前代表第几条一级评论，点击的第几条二级评论，二级评论）
     */
    private var longBlock: ((position1: Int, position2: Int, item: ChildComment) -> Unit)? = null

    /**
     * 二级评论点击
     * 参数说明：（当前代表第几条一级评论，点击的第几条二级评论，二级评论）
     */
    private var clickBlock: ((position1: Int, position2: Int, item: ChildComment) -> Unit)? = null

    /**
     * 一级评论被长按的点击事件
     */
    private var commentLongClick: ((position: Int, item: CommentItem) -> Unit)? = null

    /**
     * 二级评论点赞
     * 参数说明：是否点赞（true），二级评论id
     */
    private var thumbBlock: ((isThumb: Boolean, commentId: Long) -> Unit)? = null

    /**
     * Every row inflates item_comment_first, and the given list becomes the adapter's backing
     * data, which the like handler also reads through data.
     */
    constructor(data: MutableList<CommentItem>) : super(R.layout.item_comment_first, data)

    /**
     * Each setter stores a block that later binds read; the reply-related ones are passed into
     * each CommentSecondAdapter as it is created, so blocks set after a row was bound reach its
     * replies only when it is bound again.
     */
    fun setCommentLongClick(block: ((position: Int, item: CommentItem) -> Unit)?) {
        commentLongClick = block
    }

    fun setClickBlock(block: ((position1: Int, position2: Int, item: ChildComment) -> Unit)?) {
        clickBlock = block
    }

    fun setLongBlock(block: ((position1: Int, position2: Int, item: ChildComment) -> Unit)?) {
        longBlock = block
    }

    fun setThumbBlock(block: ((isThumb: Boolean, commentId: Long) -> Unit)?) {
        thumbBlock = block
    }

    fun setLikeClick(block: ((item: CommentItem) -> Unit)?) {
        likeClick = block
    }

    override fun convert(holder: BaseViewHolder, item: CommentItem) {

        //头像
        val momentHead = holder.getView<ShapeableImageView>(R.id.item_comment_head)
        if (item.fromUser != null) {
            // The uid is read when the click happens, not at bind time, and the home page opens
            // only if it is non-null.
            momentHead.clickWithTrigger { _ ->
                item.fromUser?.uid?.let {
                    MeModuleProvider.startHomePage(this@CommentAdapter.context, it)
                }
            }

            // An empty avatar URL skips the load entirely, so the image view keeps whatever it
            // last showed.
            if (!StringUtils.isEmpty(item.fromUser?.avatar)) {
                ImageLoadUtil.loadParamsImage(
                    item.fromUser?.avatar.toString(),
                    momentHead,
                    32f
                )
            }

            //昵称
            if (!StringUtils.isEmpty(item.fromUser?.nick)) {
                // Nicknames of 10 or more characters are cut to 10 plus "..."; a 12-character nick
                // shows its first 10 characters followed by the ellipsis, and one of exactly 10
                // also gets the ellipsis.
                if (item.fromUser?.nick
                        .toString().length < 10
                ) {
                    holder.setText(R.id.item_comment_nike, item.fromUser?.nick)
                } else {
                    holder.setText(R.id.item_comment_nike,
                        item.fromUser?.nick?.substring(0, 10) + "...")
                }

            }

            //性别
            ImageLoadUtil.loadImageSex(holder.getView(R.id.item_comment_gender), item.fromUser?.gender)

        } else {
            // When there is no author, the listener, avatar, nickname and gender are cleared so a
            // recycled row does not keep the previous comment's author.
            momentHead.setOnClickListener(null)
            momentHead.setImageDrawable(null)
            holder.setText(R.id.item_comment_nike, "")
                .setImageDrawable(R.id.item_comment_gender, null)
        }

        //评论内容
        val itemContentTv = holder.getView<TextView>(R.id.item_comment_text)
        // A quick emoticon replaces the text body entirely: the text view is hidden and only the
        // image view is shown.
        if (!StringUtils.isEmpty(item.fastEmoticonImg)) {
            holder.setGone(R.id.item_comment_text, true)
                .setGone(R.id.item_comment_quick, false)

            if (!StringUtils.isEmpty(item.fastEmoticonImg)) {
                // The file type is chosen by suffix: "x.gif" goes through the GIF loader, and any
                // other URL is loaded as a still image.
                if (item.fastEmoticonImg.toString().endsWith(".gif")) {
                    ImageLoadUtil.loadGif(item.fastEmoticonImg.toString(),
                        holder.getView(R.id.item_comment_quick))
                } else {
                    ImageLoadUtil.loadParamsImage(
                        item.fastEmoticonImg.toString(),
                        holder.getView(R.id.item_comment_quick),
                        36f
                    )
                }
            }

        } else {
            holder.setGone(R.id.item_comment_text, false)
                .setGone(R.id.item_comment_quick, true)

            if (CollectionUtils.isNotEmpty(item.atUserList)) {
                val spannableString = SpannableString(item.content)
                for (user in item.atUserList) {
                    // 设置字体颜色
                    if (item.content.indexOf("@" + user.nick) >= 0) {
                    // Only the first occurrence of "@nick" is styled. For content "hi @Ann" and
                    // nick "Ann", indexOf gives 3 and the span covers 3 to 7; a nick not found in
                    // the content gets no span.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#363636")),
                        item.content.indexOf("@" + user.nick),
                        item.content.indexOf("@" + user.nick) + ("@" + user.nick).length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The click span covers the same range as the colour span, and its onClick
                    // only writes a log line.
                    spannableString.setSpan(object :
                        OriginalDrawStatusClickSpan() {
                        override fun onClick(widget: View) {
                            "@的点击事件".loge("moment")

                        }
                    },
                        item.content.indexOf("@" + user.nick),
                        item.content.indexOf("@" + user.nick) + ("@" + user.nick).length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // The emoji pass runs inside the mention loop, so it rescans the whole content
                    // once per mentioned user.
                    //表情
                    val s = item.content
                    val matcher = EmojiManager.getPattern().matcher(s)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        val emot = s.substring(start, end)
                        // Tokens the pattern matches but for which no drawable comes back stay as
                        // plain text; matched ones are drawn as images aligned to the bottom of
                        // the line.
                        val d = MessageUtil.getEmotDrawable(context, emot, 0.5f)
                        if (d != null) {
                            val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
                            spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
                itemContentTv.text = spannableString
                // LinkMovementMethod is what makes the click spans receive taps.
                itemContentTv.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // If building the spans throws, the row falls back to the raw content without
                // emoji images.
                try {
                    val spannableString = SpannableString(item.content)
                    val s = item.content
                    val matcher = EmojiManager.getPattern().matcher(s)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        val emot = s.substring(start, end)
                        val d = MessageUtil.getEmotDrawable(context, emot, 0.5f)
                        if (d != null) {
                            val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
                            spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    itemContentTv.text = spannableString
                    itemContentTv.movementMethod = LinkMovementMethod.getInstance()
                } catch (e: Exception) {
                    itemContentTv.text = item.content
                    e.printStackTrace()
                }
            }
        }


        //时间
        holder.setText(R.id.item_comment_time, TimeUtil.format(Date(item.createTime)))

        //地址
        if (StringUtils.isEmpty(item.location)) {
            // An empty location shows a fixed placeholder; otherwise the location is shown after
            // the same prefix.
            holder.setText(R.id.item_comment_city, "来自火星")
        } else {
            holder.setText(R.id.item_comment_city, "来自" + item.location)
        }

        //是否是楼主
        holder.setGone(R.id.item_comment_landlord, true)
        // The badge is hidden first and shown only when fromUid equals landlordId, so recycled
        // rows never keep a stale badge.
        if (item.fromUid != null) {
            if (item.fromUid == landlordId) {
                holder.setGone(R.id.item_comment_landlord, false)
            }
        }

        //点赞
        if (item.isThumbByCurrentUser == true) {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
        } else {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_off)
        }

        // A count of zero shows the like label instead of the digit.
        if (item.thumbCounter == 0) {
            holder.setText(R.id.moment_like_num, "点赞")
        } else {
            holder.setText(R.id.moment_like_num, item.thumbCounter.toString())
        }

        //点赞
        holder.getView<View>(R.id.moment_like).clickWithTrigger(1000) {

            // The animated view covers the static icon while the animation plays. After 1300 ms
            // the icon returns and is set to liked only if this holder still shows the same item
            // object, since in that time the holder may have been rebound to another row.
            val momentLikeIv = holder.getView<ImageView>(R.id.moment_like_iv)
            val likeWebp = holder.getView<ImageView>(R.id.moment_like_webp)
            likeWebp.visible()
            momentLikeIv.invisible()
            ImageLoadUtil.loadLikeWebpAnimation(likeWebp)
            momentLikeIv.postDelayed({
                momentLikeIv.visible()
                if (data.getOrNull(holder.layoutPosition - headerLayoutCount) === item) {
                    holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
                }
                likeWebp.invisible()
            }, 1300)

            // The update is optimistic and happens once: the item is marked liked, its count goes
            // up by one, and the callback fires. Tapping an item already liked replays the
            // animation without calling back, and this handler never un-likes.
            if (item.isThumbByCurrentUser != true) {
                item.isThumbByCurrentUser = true
                item.thumbCounter = item.thumbCounter?.plus(1)
                holder.setText(R.id.moment_like_num, item.thumbCounter.toString())
                likeClick?.invoke(
                    item
                )
            }
        }

        //二级评论
        if (item.commentCounter == 0) {
            holder.setGone(R.id.item_comment_more, true)
                .setGone(R.id.item_comment_second_line, true)
                .setGone(R.id.item_comment_second_rv, true)
        } else {

            // A fresh reply adapter is built on every bind, capturing the current layout position
            // as the parent index given to the reply callbacks.
            val secondAdapter = CommentSecondAdapter(item.replyList,
                holder.layoutPosition,
                landlordId,
                clickBlock,
                longBlock,
                thumbBlock)
            val second = holder.getView<RecyclerView>(R.id.item_comment_second_rv)
            second.adapter = secondAdapter
            holder.setGone(R.id.item_comment_second_line, false)
                .setGone(R.id.item_comment_second_rv, false)
                .setGone(R.id.item_comment_more, item.commentCounter <= 3)

            // The button shows how many replies lie beyond the first three: a commentCounter of 5
            // reads "2" followed by the replies label.
            if (item.commentCounter > 3) {
                holder.setGone(R.id.item_comment_more, false)
                    .setText(R.id.item_more_tv,
                        (item.commentCounter - 3).toString() + "条回复")
            }
        }


        // childLoadMore names the state shown; the "more" click changes it. State 1 offers loading
        // replies and becomes 3 when every reply is present, otherwise it stays 1. State 2 hides
        // the list; state 3 shows it.
        when (item.childLoadMore) {

            // This branch runs after the counter block and overrides its button text. It shows the
            // button even when there are three replies or fewer, and replaces the reply adapter
            // once more.
            1 -> { //展开更多回复
                holder.setGone(R.id.item_comment_more, false)
                val secondAdapter = CommentSecondAdapter(item.replyList,
                    holder.layoutPosition,
                    landlordId,
                    clickBlock,
                    longBlock,
                    thumbBlock)
                val second = holder.getView<RecyclerView>(R.id.item_comment_second_rv)
                second.adapter = secondAdapter

                // Once every counted reply is loaded (for example 5 of 5), the state moves to 3
                // and the button turns into collapse; otherwise it stays at 1 and keeps offering
                // to load more.
                if (item.replyList.size == item.commentCounter) {
                    item.childLoadMore = 3
                    holder.setGone(R.id.item_comment_more, false)
                    holder.setText(R.id.item_more_tv, "收起")
                        .setImageResource(R.id.item_more_arrow, R.drawable.ic_arrow_down_cyan)
                        .setGone(R.id.item_comment_second_rv, false)
                } else {
                    item.childLoadMore = 1
                    holder.setText(R.id.item_more_tv, "展开更多回复")
                        .setGone(R.id.item_comment_second_rv, false)
                }


            }
            // Values other than 1, 2 and 3 match no branch, so the visibility and text set above
            // stay as they are.
            3 -> { //收起更多回复
                holder.setGone(R.id.item_comment_second_rv, false)
                    .setText(R.id.item_more_tv, "收起")
                    .setImageResource(R.id.item_more_arrow, R.drawable.ic_arrow_down_cyan)
            }

            2 -> { //展开
                holder.setGone(R.id.item_comment_second_rv, true)
                    .setText(R.id.item_more_tv, "展开")
                    .setImageResource(R.id.item_more_arrow, R.drawable.ic_arrow_end_cyan)
            }


        }

        //item的长按事件
        holder.getView<ConstraintLayout>(R.id.item_comment_root).setOnLongClickListener {
            // Returning true consumes the long press so no click follows it. The position is read
            // when the press happens.
            commentLongClick?.invoke(holder.layoutPosition, item)
            true
        }


        // The text view gets the same handler, so long presses on the body also reach
        // commentLongClick and pass the row position and item.
        itemContentTv.setOnLongClickListener {
            commentLongClick?.invoke(holder.layoutPosition, item)
            true
        }

    }


}
