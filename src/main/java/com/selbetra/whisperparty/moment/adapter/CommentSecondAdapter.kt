/*
 * Binds each second-level reply in a comment thread to the item_comment_second layout: the
 * replier's avatar, nick, gender and landlord badge, the reply target's nick and gender, the
 * content with highlighted @-mentions and emoji images, time, location and like state. Click and
 * long-click on the row hand the parent's rootIndex, the row's layout position and the reply to
 * caller-supplied lambdas. Tapping like plays an animation and, for a reply not yet liked, updates
 * the bound ChildComment itself before calling thumbBlock, so later rebinds show the new state.
 */
package com.selbetra.whisperparty.moment.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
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
import java.util.Date

/**
 * rootIndex is the parent comment's position and is passed to clickBlock and longBlock unchanged.
 * landlordId is compared with the replier and target uids to decide whether each landlord badge is
 * shown.
 */
class CommentSecondAdapter(
    data: MutableList<ChildComment>,
    var rootIndex: Int,
    var landlordId: Long?=0,
    var clickBlock: ((parentIndex: Int, childIndex: Int, comment: ChildComment) -> Unit)?,
    var longBlock: ((parentIndex: Int, childIndex: Int, comment: ChildComment) -> Unit)?,
    var thumbBlock: ((isComment: Boolean, id: Long) -> Unit)?,
) : BaseQuickAdapter<ChildComment, BaseViewHolder>(R.layout.item_comment_second, data) {
    override fun convert(holder: BaseViewHolder, item: ChildComment) {
        // holder.layoutPosition is read when the click fires, not at bind time, so it reflects the
        // row's position at that moment.
        holder.getView<ConstraintLayout>(R.id.second_root).clickWithTrigger(1000) {
            clickBlock?.invoke(
                rootIndex,
                holder.layoutPosition,
                item
            )
        }

        holder.getView<ConstraintLayout>(R.id.second_root).setOnLongClickListener {
            longBlock?.invoke(
                rootIndex,
                holder.layoutPosition,
                item
            )
            // Returning true consumes the long press, so the row's click listener does not also
            // run after it.
            true
        }
        //评论人的信息
        if (item.fromUser != null) {
            if (!StringUtils.isEmpty(item.fromUser!!.avatar)) {
                ImageLoadUtil.loadParamsImage(
                    item.fromUser!!.avatar,
                    holder.getView(R.id.item_comment_head),
                    26F
                )
            } else {
                // Clearing the image keeps a recycled holder from showing the previous reply's
                // avatar.
                holder.setImageDrawable(R.id.item_comment_head, null)
            }
            holder.getView<ImageView>(R.id.item_comment_head).clickWithTrigger {
                item.fromUser?.uid?.let { MeModuleProvider.startHomePage(context, it) }
            }

            if (!StringUtils.isEmpty(item.fromUser!!.nick)) {
                // Nicks under 5 characters are shown whole; longer ones are cut to their first
                // five plus "...", so "Alexander" becomes "Alexa..." and a 5-character nick such
                // as "Alice" becomes "Alice...".
                if (item.fromUser!!.nick.length < 5) {
                    holder.setText(R.id.item_comment_nike, item.fromUser!!.nick)
                } else {
                    val shortNick = item.fromUser!!.nick.substring(0, 5)

                    holder.setText(R.id.item_comment_nike, "$shortNick...")
                }

            } else {
                holder.setText(R.id.item_comment_nike, "")
            }
            ImageLoadUtil.loadImageSex(
                holder.getView(R.id.item_comment_gender),
                item.fromUser!!.gender
            )
            // The badge is visible only when the replier's uid equals landlordId.
            if (item.fromUser!!.uid == landlordId) {
                holder.setGone(R.id.item_from_landlord, false)
            } else {
                holder.setGone(R.id.item_from_landlord, true)
            }
        } else {
            // Without a replier, the nick, avatar and badge are reset so a recycled holder does
            // not keep the previous reply's data.
            holder.setText(R.id.item_comment_nike, "")
            holder.setImageDrawable(R.id.item_comment_head, null)
            holder.setGone(R.id.item_from_landlord, true)
        }

        //被评论人的信息
        if (item.targetUser != null) {
            if (!StringUtils.isEmpty(item.targetUser!!.nick)) {
                // The same 5-character cut applies to the target's nick.
                if (item.targetUser!!.nick.length < 5) {
                    holder.setText(R.id.item_target_nike, item.targetUser!!.nick)

                } else {
                    val shortNick = item.targetUser!!.nick.substring(0, 5)
                    holder.setText(R.id.item_target_nike, "$shortNick...")
                }

            }
            ImageLoadUtil.loadImageSex(
                holder.getView(R.id.item_target_gender),
                item.targetUser!!.gender
            )
            if (item.targetUser!!.uid == landlordId) {
                holder.setGone(R.id.item_target_landlord, false)
            } else {
                holder.setGone(R.id.item_target_landlord, true)
            }
        }

        val itemContentTv = holder.getView<TextView>(R.id.item_comment_text)
        if (CollectionUtils.isNotEmpty(item.atUserList)) {
            // With mentions, one SpannableString of the content collects a colour span and a click
            // span for each mention, plus image spans for emoji.
            val spannableString = SpannableString(item.content)
            for (user in item.atUserList!!) {
                // TODO: 标签颜色设置
                if (item.content.indexOf("@" + user.nick) >= 0) {
                // Only the first occurrence of "@nick" is marked: for content "hi @Bob" and nick
                // "Bob", indexOf gives 3 and the span covers 3 to 7.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#28D6D0")),
                    item.content.indexOf("@" + user.nick),
                    item.content.indexOf("@" + user.nick) + ("@" + user.nick).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    object : OriginalDrawStatusClickSpan() {

                        override fun onClick(widget: View) {
                            "@的点击事件".loge("moment")
                        }
                    },
                    item.content.indexOf("@" + user.nick),
                    item.content.indexOf("@" + user.nick) + ("@" + user.nick).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                }
                //表情符 获取emot 第几个开始第几个结束
                val matcher = EmojiManager.getPattern().matcher(item.content)
                // Each match of the emoji pattern is looked up as a drawable at 0.6 scale. Matches
                // with no drawable stay as plain text.
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val emot = item.content.substring(start, end)
                    val d: Drawable? = MessageUtil.getEmotDrawable(context, emot, 0.6f)
                    if (null != d) {
                        val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
                        // The exclusive-exclusive flag keeps the image span from growing over text
                        // inserted at either edge.
                        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            itemContentTv.text = spannableString
            // LinkMovementMethod is what routes taps on the TextView to the click spans; without
            // it the mention click spans never fire.
            itemContentTv.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Without mentions, MessageUtil renders the content with emoji images. If that throws,
            // the raw content is shown instead.
            try {
                //表情
                MessageUtil.identifyFaceExpression(
                    context,
                    itemContentTv,
                    item.content,
                    ImageSpan.ALIGN_BOTTOM
                )
            } catch (e: Exception) {

                itemContentTv.text = item.content
                e.printStackTrace()
            }

        }
        // createTime must be set; the !! throws on a null value while binding.
        holder.setText(R.id.item_comment_time, TimeUtil.format(Date(item.createTime!!)))
        if (StringUtils.isEmpty(item.location)) {
            // An empty location shows a fixed placeholder label. Otherwise the location is shown
            // with the "来自" prefix.
            holder.setText(R.id.item_comment_city, "来自火星")
        } else {
            holder.setText(R.id.item_comment_city, "来自" + item.location)
        }

        if (item.isThumbByCurrentUser==true) {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_on)
        } else {
            holder.setImageResource(R.id.moment_like_iv, R.drawable.ic_like_off)
        }
        // A count of zero shows the "点赞" label in place of a number.
        if (item.thumbCounter==0) {
            holder.setText(R.id.moment_like_num, "点赞")
        } else {
            holder.setText(R.id.moment_like_num, "${item.thumbCounter}")
        }
        holder.getView<View>(R.id.moment_like).clickWithTrigger(1000) {
            val momentLikeIv = holder.getView<ImageView>(R.id.moment_like_iv)
            val momentLikeNum = holder.getView<TextView>(R.id.moment_like_num)
            val likeWebp = holder.getView<ImageView>(R.id.like_webp)

            // The animated webp covers the icon while it plays.
            likeWebp.visible()
            momentLikeIv.invisible()
            ImageLoadUtil.loadLikeWebpAnimation(likeWebp)
            // After 1300 ms the static icon comes back and the animation view is removed from
            // layout.
            momentLikeIv.postDelayed({
                momentLikeIv.visible()
                likeWebp.gone()
            }, 1300)

            // A reply that is already liked only replays the animation. Otherwise the item is
            // marked liked and its count rises by one, e.g. 4 becomes 5 on screen and in
            // thumbCounter. Then thumbBlock gets false and the reply id.
            if (item.isThumbByCurrentUser!=true) {
                item.isThumbByCurrentUser = true
                momentLikeIv.setImageResource(R.drawable.ic_like_on)
                momentLikeNum.text = "${item.thumbCounter + 1}"
                item.thumbCounter=  item.thumbCounter+1
                thumbBlock?.invoke(false, item.id)

            }
        }
    }

}
