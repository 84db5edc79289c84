/*
 * Binds team chat messages to RecyclerView rows: it picks a layout for each message type, then
 * fills the row with time, avatar, direction styling, send status and a body for that type.
 * convert switches on itemType. Most branches call loadMsgTime, loadAvatar, loadMsgBody and
 * loadMsgStatus, then bind a text, voice, video, image, emote or shared-user body; notification
 * and tip rows only set one line of text. A long press on a body goes to itemLongPress, which
 * builds an action list that showPopMenu shows and carries out, removing rows from data. All voice
 * rows share one mediaPlayer field, and isRoom shifts where the long-press menu appears.
 */
package com.selbetra.whisperparty.message.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ViewUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.mmkv.MMKVHelper
import com.selbetra.whisperparty.base.popup.CommonPopupWindow
import com.selbetra.whisperparty.base.util.BigDecimalUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.MsgThumbImageView
import com.selbetra.whisperparty.base.weight.XSmartGlideImageLoader
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.login.provider.LoginModuleProvider
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.message.bean.ImageSize
import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.NimUserHelper
import com.selbetra.whisperparty.message.im.SessionHelper
import com.selbetra.whisperparty.message.provider.MessageModuleProvider
import com.selbetra.whisperparty.message.util.BitmapDecoder
import com.selbetra.whisperparty.message.activity.WatchVideoActivity
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GroupShareUserAttachment
import com.selbetra.whisperparty.room.manager.RoomManager
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import okhttp3.internal.toLongOrDefault
import java.io.File
import java.lang.ref.SoftReference
import java.util.Locale

/**
 * Multi-type adapter over P2PChatBean; each bean's itemType must be one of the keys registered in
 * init, or the base adapter has no layout for it.
 */
class TeamChatAdapter : BaseMultiItemQuickAdapter<P2PChatBean, BaseViewHolder>() {
    /**
     * Held through a SoftReference, so the garbage collector may clear the callback under memory
     * pressure; the look button then does nothing until setLookClick is called again.
     */
    private var lookClick: SoftReference<((Long) -> Unit)>? = null

    /** 是否在房间中展示 */
    var isRoom = false
    /**
     * Registers the handler for the look button on shared-user cards; it receives the message
     * serverId.
     */
    fun setLookClick(block: ((Long) -> Unit)) {
        lookClick = SoftReference(block)
    }

    /**
     * Maps each item type to its row layout. Notification and tip share item_chat_tip, and the two
     * custom attachment constants sit beside the SDK message type values in the same key space.
     */
    init {
        addItemType(MsgTypeEnum.text.value, R.layout.item_chat_text_team)
        addItemType(MsgTypeEnum.audio.value, R.layout.item_chat_audio_team)
        addItemType(MsgTypeEnum.video.value, R.layout.item_chat_video_team)
        addItemType(MsgTypeEnum.image.value, R.layout.item_chat_image_team)
        addItemType(MsgTypeEnum.notification.value, R.layout.item_chat_tip)
        addItemType(MsgTypeEnum.tip.value, R.layout.item_chat_tip)
        addItemType(NewAttachment.CUSTOM_MESSAGE_EMOTE, R.layout.item_chat_emote_team)
        addItemType(NewAttachment.GROUP_SHARE_USER, R.layout.item_team_user_share)
    }

    /** 当前播放的语音对象 */
    var mediaPlayer: MediaPlayer? = null

    /** 群聊id */
    var teamId: String = ""
        set(value) {
            // Plain assignment with no side effect; changing teamId does not rebind any rows.
            field = value
        }

    /**
     * Called for every bound row. Views are recycled, so every branch must set each visibility it
     * depends on; otherwise a row keeps the state left by the message it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: P2PChatBean) {

        when (item.itemType) {

            // Text row: the common loaders, then the bubble content. loadMsgBody is not called
            // here because this branch sets the same three views itself further down.
            MsgTypeEnum.text.value -> {
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgStatus(holder, item)
                val msgTv = holder.getView<TextView>(R.id.item_chat_msg)

                // Empty content shows a fixed unsupported-type label instead of an empty bubble.
                if (StringUtils.isEmpty(item.message.content)) {
                    msgTv.text = "不支持消息类型"
                } else {
                    // Renders the content into msgTv, passing it through
                    // MessageUtil.identifyFaceExpression rather than setting the text directly.
                    MessageUtil.identifyFaceExpression(context, msgTv, item.message.content, 0)
                }

                // 判断消息方向
                if (item.message.direct === MsgDirectionEnum.Out) {
                    // Outgoing bubbles use the self background and white text; incoming ones use
                    // the other background and black text, so both branches set both properties.
                    msgTv.setBackgroundResource(R.drawable.chat_message_self_bg)

                    msgTv.setTextColor(ColorUtils.getColor(R.color.white))

                    // item_chat_v is shown only for outgoing rows. Each avatar is hidden with
                    // setVisible rather than gone, so it keeps its layout space.
                    holder.setGone(R.id.item_chat_v, false)
                        .setVisible(R.id.item_chat_mine_avatar, true)
                        .setVisible(R.id.item_chat_from_avatar, false)
                } else {
                    msgTv.setBackgroundResource(R.drawable.chat_message_other_bg)

                    msgTv.setTextColor(ColorUtils.getColor(R.color.c_000000))

                    holder.setGone(R.id.item_chat_v, true)
                        .setVisible(R.id.item_chat_mine_avatar, false)
                        .setVisible(R.id.item_chat_from_avatar, true)
                }
                // 消息长按
                msgTv.setOnLongClickListener {
                    // Returning false leaves the long press unconsumed after the menu is shown.
                    itemLongPress(it, holder, item)
                    false
                }
            }

            // Voice row: sizes the bubble by duration, wires play/stop on tap, and shows the
            // remaining seconds on a Chronometer for the message's direction.
            MsgTypeEnum.audio.value -> {

                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgBody(holder, item)
                loadMsgStatus(holder, item)

                // Hard cast: a message of this item type must carry an AudioAttachment, or binding
                // throws ClassCastException.
                val attachment = item.message.attachment as AudioAttachment
                val audioBody = holder.getView<LinearLayout>(R.id.item_chat_audio_body)
                val audioBodyLp = audioBody.layoutParams as LinearLayout.LayoutParams
                // 根据语音时长计算宽度
                val len = attachment.duration / 1000
                if (len <= 5) {
                    audioBodyLp.width = SizeUtils.dp2px(78f)
                } else {
                    // Each second beyond 5 adds 8 dp to a 78 dp base; for example 10 s gives 78 +
                    // 5 × 8 = 118 dp, while 5 s or less stays at 78 dp.
                    val dp = 78f + ((len - 5) * 8)
                    // Converts the computed dp to pixels, with the 78 dp pixel width as the lower
                    // bound.
                    audioBodyLp.width = SizeUtils.dp2px(78f).coerceAtLeast(SizeUtils.dp2px(dp))
                }
                audioBody.layoutParams = audioBodyLp

                // 发送时的倒计时
                val sendCountdown = holder.getView<Chronometer>(R.id.item_chat_audio_send_tv)
                // 接收时的倒计时
                val receiveCountdown =
                    holder.getView<Chronometer>(R.id.item_chat_audio_receive_tv)

                // 语音播放动画
                var animationDrawable: AnimationDrawable? = null
                // Takes the animation from the icon for this direction. It stays null when the
                // icon's drawable is not an AnimationDrawable, and the later ?. calls then do
                // nothing.
                if (item.message.direct === MsgDirectionEnum.Out) {
                    val drawable =
                        holder.getView<ImageView>(R.id.item_chat_ic_audio_send).drawable
                    if (drawable is AnimationDrawable) {
                        animationDrawable = drawable
                    }
                } else {
                    val drawable =
                        holder.getView<ImageView>(R.id.item_chat_ic_audio_receive).drawable
                    if (drawable is AnimationDrawable) {
                        animationDrawable = drawable
                    }
                }

                // Tap handler. It is blocked while RoomManager.roomInitData is set. A tap while
                // any clip is playing only stops that clip; otherwise it plays this message's
                // local file.
                audioBody.clickWithTrigger {
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中,无法播放这条语音哦")
                        return@clickWithTrigger
                    }
                    // mediaPlayer is shared by every voice row, so this branch also fires when a
                    // different message is playing. It stops the player and resets this row's
                    // label and icon to the full length, then returns without starting playback.
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        mediaPlayer?.stop()
                        animationDrawable?.stop()
                        // 判断消息方向
                        if (item.message.direct === MsgDirectionEnum.Out) {
                            sendCountdown.stop()
                            sendCountdown.text = "$len''"
                            // Setting the icon resource again puts the animation drawable back in
                            // its initial state.
                            holder.setImageResource(
                                R.id.item_chat_ic_audio_send, R.drawable.anim_audio_send
                            )
                        } else {
                            receiveCountdown.stop()
                            receiveCountdown.text = "$len''"
                            holder.setImageResource(
                                R.id.item_chat_ic_audio_receive, R.drawable.anim_audio_receive
                            )
                        }
                        return@clickWithTrigger
                    }
                    // Plays only when the attachment has a local path; with no path the tap has no
                    // effect.
                    if (!StringUtils.isEmpty(attachment.path)) {
                        // The drawable is fetched again here because the one captured at bind time
                        // may have been replaced by the setImageResource calls above.
                        animationDrawable = holder.getView<ImageView>(
                            if (item.message.direct === MsgDirectionEnum.Out) R.id.item_chat_ic_audio_send
                            else R.id.item_chat_ic_audio_receive
                        ).drawable as? AnimationDrawable
                        animationDrawable?.start()
                        // Releases the previous player before creating a new one, so at most one
                        // MediaPlayer stays allocated by this adapter.
                        this.mediaPlayer?.release()
                        this.mediaPlayer = MediaPlayer()
                        // prepare() runs synchronously on the calling thread. Any failure stops
                        // the animation, releases the player and clears the field, so the next tap
                        // starts from scratch.
                        try {
                            mediaPlayer?.apply {
                                // 重置多媒体
                                reset()
                                // 为多媒体对象设置播放路径
                                setDataSource(attachment.path)
                                // 准备、开始
                                prepare()
                                // start() begins playback on the new player.
                                start()
                            }
                        } catch (e: Exception) {
                            animationDrawable?.stop()
                            mediaPlayer?.release()
                            mediaPlayer = null
                            return@clickWithTrigger
                        }
                        // 判断消息方向
                        if (item.message.direct === MsgDirectionEnum.Out) {
                            // Each tick shows the remaining seconds as len minus whole elapsed
                            // seconds. For example, with len 12 and 4.5 s elapsed, 4500 / 1000 =
                            // 4, so the label shows 12 − 4 = 8. The tick also ends the countdown
                            // once the shared player reports it is not playing.
                            sendCountdown.onChronometerTickListener =
                                Chronometer.OnChronometerTickListener { chronometer ->
                                    if (chronometer!!.base > 0) {
                                        val timeStr =
                                            System.currentTimeMillis() - chronometer!!.base
                                        chronometer.text = String.format(
                                            Locale.CHINESE,
                                            "%d''",
                                            (len - (timeStr / 1000))
                                        )
                                    }
                                    // Once playback has finished, the countdown stops and the
                                    // label and icon return to their idle state. A tick after
                                    // release would call isPlaying on a released player, but the
                                    // stop branch above stops this Chronometer first.
                                    if (null != mediaPlayer && !mediaPlayer!!.isPlaying) {
                                        chronometer!!.stop()
                                        animationDrawable?.stop()
                                        sendCountdown.text = "$len''"
                                        holder.setImageResource(
                                            R.id.item_chat_ic_audio_send,
                                            R.drawable.anim_audio_send
                                        )
                                    }
                                }
                            // The base is a wall-clock timestamp, which matches the
                            // System.currentTimeMillis difference computed in the tick listener.
                            sendCountdown.base = System.currentTimeMillis()
                            sendCountdown.start()
                        } else {
                            // The receive side computes the same countdown as the send side, but
                            // clamps it: a value of zero or below is shown as 0'' instead of a
                            // negative number.
                            receiveCountdown.onChronometerTickListener =
                                Chronometer.OnChronometerTickListener { chronometer ->
                                    if (chronometer!!.base > 0) {
                                        val timeStr =
                                            System.currentTimeMillis() - chronometer!!.base
                                        // Whole seconds left; for example, with len 3 and 3.2 s
                                        // elapsed this is 3 − 3 = 0, so the else branch shows 0''.
                                        val showTime = (len - (timeStr / 1000))
                                        if (showTime > 0) {
                                            chronometer.text = String.format(
                                                Locale.CHINESE,
                                                "%d''",
                                                showTime
                                            )
                                        } else {
                                            chronometer.text = "0''"
                                        }
                                    }
                                    if (null != mediaPlayer && !mediaPlayer!!.isPlaying) {
                                        chronometer!!.stop()
                                        animationDrawable?.stop()
                                        receiveCountdown.text = "$len''"
                                        holder.setImageResource(
                                            R.id.item_chat_ic_audio_receive,
                                            R.drawable.anim_audio_receive
                                        )
                                    }
                                }
                            // Starts the receive countdown from the current wall-clock time.
                            receiveCountdown.base = System.currentTimeMillis()
                            receiveCountdown.start()
                        }
                    }
                }
                // 消息长按
                audioBody.setOnLongClickListener {
                    // The same long-press menu as the other bodies, attached to the whole voice
                    // bubble.
                    itemLongPress(it, holder, item)
                    false
                }

                // 判断消息方向
                if (item.message.direct === MsgDirectionEnum.Out) {

                    // Outgoing voice: self background, the send icon and send timer shown, the
                    // receive views gone. Both timers get a text colour, whichever is visible.
                    val sendTimeTv = holder.getView<Chronometer>(R.id.item_chat_audio_send_tv)
                    holder.setBackgroundResource(
                        R.id.item_chat_audio_body,
                        R.drawable.chat_message_self_bg
                    ).setGone(R.id.item_chat_v, false)
                        .setVisible(R.id.item_chat_mine_avatar, true)
                        .setVisible(R.id.item_chat_from_avatar, false)
                        .setGone(R.id.item_chat_ic_audio_receive, true)
                        .setGone(R.id.item_chat_audio_receive_tv, true)
                        .setTextColorRes(R.id.item_chat_audio_receive_tv, R.color.c_000000)
                        .setGone(R.id.item_chat_audio_send_tv, false)
                        .setGone(R.id.item_chat_ic_audio_send, false)
                        .setTextColorRes(R.id.item_chat_audio_send_tv, R.color.white)
                    // Shows the full length while the message is idle; the tick listener resets it
                    // to this value when playback ends.
                    sendTimeTv.text = "$len''"
                } else {
                    // Incoming voice mirrors the outgoing chain, showing the receive icon and
                    // timer and hiding the send ones.
                    holder.setBackgroundResource(
                        R.id.item_chat_audio_body,
                        R.drawable.chat_message_other_bg
                    ).setGone(R.id.item_chat_v, true)
                        .setVisible(R.id.item_chat_mine_avatar, false)
                        .setVisible(R.id.item_chat_from_avatar, true)
                        .setGone(R.id.item_chat_ic_audio_receive, false)
                        .setGone(R.id.item_chat_audio_receive_tv, false)
                        .setTextColorRes(R.id.item_chat_audio_receive_tv, R.color.c_000000)
                        .setGone(R.id.item_chat_audio_send_tv, true)
                        .setGone(R.id.item_chat_ic_audio_send, true)
                        .setTextColorRes(R.id.item_chat_audio_send_tv, R.color.white)
                    // Shows the full length on the receive timer while idle.
                    val tv = holder.getView<Chronometer>(R.id.item_chat_audio_receive_tv)
                    tv.text = "$len''"
                }

            }

            // Video row: a thumbnail box whose orientation depends on the aspect ratio, a mm:ss
            // duration, and a tap that plays the video or downloads it first.
            MsgTypeEnum.video.value -> {

                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgBody(holder, item)
                loadMsgStatus(holder, item)
                // 判断消息方向
                if (item.message.direct === MsgDirectionEnum.Out) {
                    // This duplicates what loadMsgBody has already set just above; the result is
                    // the same.
                    holder.setGone(R.id.item_chat_v, false)
                        .setVisible(R.id.item_chat_mine_avatar, true)
                        .setVisible(R.id.item_chat_from_avatar, false)
                } else {
                    holder.setGone(R.id.item_chat_v, true)
                        .setVisible(R.id.item_chat_mine_avatar, false)
                        .setVisible(R.id.item_chat_from_avatar, true)
                }

                // Stops binding this row if the attachment is not a VideoAttachment, leaving the
                // thumbnail, duration and click handlers from the previous bind.
                val video = item.message.attachment as? VideoAttachment ?: return
                val videoIv = holder.getView<ShapeableImageView>(R.id.item_chat_video_iv)
                val videoLp = videoIv.layoutParams
                // The width and height are only adjusted when the view's params are
                // ConstraintLayout params; otherwise cLp is null and the size assignments below
                // are skipped.
                val cLp: ConstraintLayout.LayoutParams?
                // 判断宽高
                if (videoLp is ConstraintLayout.LayoutParams) {
                    cLp = videoLp
                } else {
                    cLp = null
                }

                // Ratios are width/height rounded to two decimals, compared against the 16:9 and
                // 9:16 ratios rounded the same way.
                if (video.width > 0 && video.height > 0) {

                    val scale = BigDecimalUtil.divide(video.width.toDouble(), video.height.toDouble(), 2)
                    val scaleHw = BigDecimalUtil.divide(16.0, 9.0, 2)
                    val scaleWh = BigDecimalUtil.divide(9.0, 16.0, 2)

                    // A ratio outside the range between 9:16 and 16:9 gets the tall 76×134 dp box
                    // and a ratio inside it gets the wide 134×76 dp box. For example, 720×720
                    // gives 1.00, so 134×76; 2000×500 gives 4.00, so 76×134.
                    if (scale > scaleHw || scale < scaleWh) {
                        cLp?.width = SizeUtils.dp2px(76f)
                        cLp?.height = SizeUtils.dp2px(134f)
                    } else {
                        cLp?.width = SizeUtils.dp2px(134f)
                        cLp?.height = SizeUtils.dp2px(76f)
                    }
                } else {
                    // Unknown or zero dimensions fall back to the tall 76×134 dp box.
                    cLp?.width = SizeUtils.dp2px(76f)
                    cLp?.height = SizeUtils.dp2px(134f)
                }

                // Reassigns the layout params so the size change is applied to the view.
                videoIv.layoutParams = cLp

                // 判断是否有缩略图
                if (!StringUtils.isEmpty(video.thumbPath)) {
                    // Thumbnail source order: local thumbPath first, then thumbUrl. Both pass
                    // through ImageLoadUtil.loadFile.
                    videoIv.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    ImageLoadUtil.loadFile(videoIv, video.thumbPath)
                } else if (!StringUtils.isEmpty(video.thumbUrl)) {
                    videoIv.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                    ImageLoadUtil.loadFile(videoIv, video.thumbUrl)
                } else {
                    // With no thumbnail at all, a centred placeholder is shown on a grey
                    // background.
                    videoIv.scaleType = ImageView.ScaleType.CENTER
                    videoIv.setImageResource(R.drawable.chat_img_no)
                    videoIv.setBackgroundColor(ColorUtils.getColor(R.color.c_dedede))
                }

                // 获取视频播放时长
                val videoDuration = TimeUtil.getSecondsByMilliseconds(video.duration)
                // Formats the duration as mm:ss from the seconds TimeUtil returns; for example 125
                // s becomes 02:05.
                holder.setText(
                    R.id.item_chat_video_duration,
                    String.format(
                        Locale.CHINA,
                        "%02d:%02d",
                        videoDuration / 60,
                        videoDuration % 60
                    )
                )

                // Tap opens the player when the attachment is transferred and has a local path.
                // Otherwise, unless a download is already in progress, it starts one.
                val videoContent = holder.getView<View>(R.id.item_chat_video_content)
                videoContent.clickWithTrigger {
                    if (item.message.attachStatus === AttachStatusEnum.transferred && !TextUtils.isEmpty(
                            video.path
                        )
                    ) {
                        // Opens WatchVideoActivity with the whole message.
                        WatchVideoActivity.start(context, item.message)
                    } else if (item.message.attachStatus !== AttachStatusEnum.transferring) {
                        // Shows the status view and hides the play icon while the download runs.
                        // The callback restores both whether the download succeeded or not, and
                        // opens the player only on success.
                        holder.setGone(R.id.item_chat_video_status, false)
                            .setGone(R.id.item_chat_video_play, true)
                        IMMessageHelper.downloadAttachment(item.message) { success ->
                            if (success) {
                                WatchVideoActivity.start(context, item.message)
                            }
                            holder.setGone(R.id.item_chat_video_status, true)
                                .setGone(R.id.item_chat_video_play, false)
                        }
                    }
                }

                // Long press on the video content opens the same action menu as the other bodies.
                holder.getView<ConstraintLayout>(R.id.item_chat_video_content)
                    .setOnLongClickListener {
                        itemLongPress(it, holder, item)
                        false
                    }

            }

            // Image row: a thumbnail sized from the image bounds, and a tap that opens a gallery
            // of every image in the chat.
            MsgTypeEnum.image.value -> {

                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgBody(holder, item)
                loadMsgStatus(holder, item)

                // Stops binding this row if the attachment is not an ImageAttachment.
                val image = item.message.attachment as? ImageAttachment ?: return
                val msgIv = holder.getView<MsgThumbImageView>(R.id.item_chat_iv)
                // The thumbnail source is the first non-empty of thumbPath, path and url; if all
                // are empty, null is passed and loadThumbnailImage shows a placeholder.
                when {
                    !TextUtils.isEmpty(image.thumbPath) -> {
                        loadThumbnailImage(
                            image.thumbPath,
                            msgIv,
                            item.message,
                            image.extension
                        )
                    }
                    !TextUtils.isEmpty(image.path) -> {
                        loadThumbnailImage(
                            image.path,
                            msgIv,
                            item.message,
                            image.extension
                        )
                    }
                    !TextUtils.isEmpty(image.url) -> {
                        loadThumbnailImage(
                            image.url,
                            msgIv,
                            item.message,
                            image.extension
                        )
                    }
                    else -> {
                        loadThumbnailImage(
                            null,
                            msgIv,
                            item.message,
                            image.extension
                        )
                    }
                }
                // Builds the gallery from remote urls only. An image whose url is empty is
                // skipped, so a message that has only a local path is not in the list.
                msgIv.clickWithTrigger {
                    var currentPosition = 0
                    val lookList = mutableListOf<Any>()
                    // 处理具体点击事件
                    data.forEach {
                        if (it.message.attachment is ImageAttachment) {
                            val itAttachment = it.message.attachment as? ImageAttachment
                            val url = itAttachment?.url
                            if (!StringUtils.isEmpty(url)) {
                                lookList.add(url.toString())
                                // Compares this entry's attachment with the tapped one. If no
                                // entry matches, currentPosition stays 0 and the gallery opens at
                                // the first image.
                                if (itAttachment == image) {
                                    currentPosition = lookList.lastIndex
                                }
                            }
                        }
                    }
                    // lastIndex is always below size, so this check never changes currentPosition.
                    if (currentPosition == lookList.size) {
                        currentPosition = 0
                    }
                    // Opens an XPopup image viewer anchored on the tapped view, with a dark
                    // background and XSmartGlideImageLoader, only when at least one url was
                    // collected.
                    if (CollectionUtils.isNotEmpty(lookList)) {
                        XPopup.Builder(context)
                            .asImageViewer(
                                msgIv,
                                currentPosition,
                                lookList,
                                false,
                                true,
                                -1,
                                -1,
                                -1,
                                false,
                                Color.rgb(32, 36, 46),
                                null,
                                XSmartGlideImageLoader(),
                                null
                            )
                            .show()
                    }
                }

                // 消息长按
                msgIv.setOnLongClickListener {
                    // Long press on the image thumbnail opens the action menu.
                    itemLongPress(it, holder, item)
                    false
                }
            }

            // Group notification row: the time is hidden, and only kick and invite member changes
            // produce text. Every other notification hides the row's root view.
            MsgTypeEnum.notification.value -> {
                val notificationRoot = holder.getView<LinearLayout>(R.id.item_chat_tip_root)
                holder.setGone(R.id.item_chat_time, true)
                // A safe cast, so a different attachment class gives a null type and falls through
                // to the hide branch.
                val attachment = item.message.attachment as? MemberChangeAttachment
                when (attachment?.type) {
                    NotificationType.KickMember -> {
                        notificationRoot.visible()
                        ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 踢出群聊的消息展示 ${attachment.targets}".loge()
                        // A single target shows "<name> left the group". A name that cannot be
                        // found is concatenated as the text "null".
                        if (attachment.targets != null && attachment.targets.size == 1) {
                            val userInfo = NimUserHelper.getUserInfo(attachment.targets[0])
                            holder.setText(R.id.item_chat_tip, userInfo?.name + "退出了群聊")
                        } else {
                            ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 一条群通知展示多个用户".loge()
                            // Several targets are joined by prepending each later name with a
                            // separator. For example, targets [A, B] first give "A left the
                            // group", then "B、A left the group".
                            var showUserAdd: Any = "退出了群聊"
                            attachment.targets.forEachIndexed { sn, string ->
                                val userInfo = NimUserHelper.getUserInfo(attachment.targets[sn])
                                showUserAdd = if (sn == 0) (userInfo?.name + showUserAdd) else "${userInfo?.name}、$showUserAdd"
                            }
                            holder.setText(R.id.item_chat_tip, showUserAdd.toString())
                        }
                    }
                    // Invite follows the same pattern as kick. A single target equal to the
                    // current user's id shows a fixed "you joined" message instead of a name.
                    NotificationType.InviteMember -> {
                        notificationRoot.visible()
                        if (attachment.targets != null && attachment.targets.size == 1) {
                            // The user id is compared as a string with the target account.
                            if (attachment.targets[0] == MMKVHelper.user.getUserId().toString()) {
                                holder.setText(R.id.item_chat_tip, "你加入了群聊")
                            } else {
                                val userInfo = NimUserHelper.getUserInfo(attachment.targets[0])
                                holder.setText(R.id.item_chat_tip, userInfo?.name + "加入了群聊")
                            }
                        } else {
                            ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 一条群通知展示多个用户".loge()
                            // Several invited users are combined the same way as in the kick
                            // branch, with the last target's name first.
                            var showUserAdd: Any = "加入了群聊"
                            attachment.targets.forEachIndexed { sn, string ->
                                val userInfo = NimUserHelper.getUserInfo(attachment.targets[sn])
                                showUserAdd = if (sn == 0) (userInfo?.name + showUserAdd) else "${userInfo?.name}、$showUserAdd"
                            }
                            holder.setText(R.id.item_chat_tip, showUserAdd.toString())
                        }
                    }
                    else -> {
                        //需要丢弃的数据
                        ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 需要丢弃的数据".loge()
                        // Hides the content root; the row itself still takes up its place in the
                        // list.
                        notificationRoot.gone()
                    }
                }
            }

            // Tip row: shows the message content as the line of text and hides the time.
            MsgTypeEnum.tip.value -> {
                holder.setGone(R.id.item_chat_time, true)
                holder.setText(R.id.item_chat_tip, item.message.content)
            }

            // emote 表情消息
            NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                // Emote row: the common loaders, then the emote image from the custom attachment.
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgBody(holder, item)
                loadMsgStatus(holder, item)
                // Hard cast: this item type must carry an EmoteMsgAttachment.
                val emoteMsgAttachment = item.message.attachment as EmoteMsgAttachment
                val emoteIv = holder.getView<ShapeableImageView>(R.id.item_chat_emote)
                // A missing bean or url is passed on as the string "null" because toString is
                // called on a nullable value.
                ImageLoadUtil.loadParamsImage(
                    emoteMsgAttachment.emoteMsgBean?.url.toString(),
                    emoteIv,
                    115f
                )
                // Returns true, so the long press is consumed here, unlike the text, voice, video
                // and image bodies.
                emoteIv.setOnLongClickListener {
                    itemLongPress(it, holder, item)
                    true
                }
            }

            // 群分享用户
            NewAttachment.GROUP_SHARE_USER -> {

                // Shared-user card: avatar, nickname and message text from the attachment, with
                // taps on the card and on the look button.
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgBody(holder, item)
                loadMsgStatus(holder, item)

                // Hard cast: this item type must carry a GroupShareUserAttachment; missing fields
                // are shown as the string "null".
                val groupShareUserAttachment = item.message.attachment as GroupShareUserAttachment

                ImageLoadUtil.loadParamsImage(
                    groupShareUserAttachment.groupShareUserMsg?.avatar.toString(),
                    holder.getView<ImageView>(R.id.user_share_iv),
                    40F
                )
                holder.setText(
                    R.id.user_share_nike,
                    groupShareUserAttachment.groupShareUserMsg?.nick.toString()
                )
                holder.setText(
                    R.id.user_share_content,
                    groupShareUserAttachment.groupShareUserMsg?.msg.toString()
                )

                //点击分享的用户卡片
                holder.getView<View>(R.id.user_share_body)
                    .clickWithTrigger {
                        // The card tap hands the shared uid and the whole message to
                        // MessageModuleProvider.escalationGroupChat.
                        MessageModuleProvider.escalationGroupChat(
                            context,
                            groupShareUserAttachment.groupShareUserMsg?.uid.toString(),
                            item.message
                        )
                    }
                //消息长按
                holder.getView<LinearLayout>(R.id.user_share_body).setOnLongClickListener {
                    // itemLongPress has no case for this item type, so its list stays empty and no
                    // menu is shown; the press is still consumed.
                    itemLongPress(it, holder, item)
                    true
                }
                // Passes the message serverId to the registered callback, if one is set and has
                // not been cleared.
                holder.getView<View>(R.id.user_share_click).clickWithTrigger {
                    if (lookClick?.get() != null) {
                        // Calls the lookClick callback with the message serverId.
                        lookClick?.get()?.invoke(item.message.serverId)
                    }
                }
            }
        }
    }

    /**
     * 加载消息之后显示缩略图
     */
    private fun loadThumbnailImage(
        path: String?,
        iv: MsgThumbImageView,
        msg: IMMessage,
        ext: String
    ) {
        // 重新设置显示大小
        setImageSize(path, iv, msg)
        // 加载图片
        if (StringUtils.isEmpty(path)) {
            // With no path, shows the no-image drawable over the grey rounded placeholder;
            // setImageSize has already applied the fallback size.
            iv.loadAsResource(
                R.drawable.chat_img_no,
                R.drawable.shape_bg_grey_10
            )
        } else {
            // Loads from the path or url; the extension is passed so MsgThumbImageView can use it
            // when decoding.
            iv.loadAsPath(path, R.drawable.shape_bg_grey_10, ext)
        }
    }

    /**
     * 重新设置视图大小
     */
    private fun setImageSize(
        thumbPath: String?,
        iv: MsgThumbImageView,
        msg: IMMessage
    ) {
        // Bounds come from decoding the file first. When that yields null, they come from the
        // sizes stored in the attachment.
        var bounds: IntArray? = null
        // 解码获取宽高
        if (thumbPath != null) {
            // Treats the argument as a local file path, including when the caller passed a url.
            bounds = BitmapDecoder.decodeBound(File(thumbPath))
        }
        // 未下载
        if (bounds == null) {
            // Falls back to the width and height stored in the attachment. Types other than image
            // and video leave bounds null, and the view keeps its size.
            when (msg.msgType) {
                MsgTypeEnum.image -> {
                    bounds = IntArray(2)
                    // Hard cast, taken only for image messages.
                    val attachment = msg.attachment as ImageAttachment
                    bounds[0] = attachment.width
                    bounds[1] = attachment.height
                }
                MsgTypeEnum.video -> {
                    bounds = IntArray(2)
                    // Hard cast, taken only for video messages.
                    val attachment = msg.attachment as VideoAttachment
                    bounds[0] = attachment.width
                    bounds[1] = attachment.height
                }
                else -> {
                }
            }
        }
        if (bounds != null) {
            // Converts the source size to a display size with getThumbnailDisplaySize and writes
            // it back into the view's params.
            val imageSize = getThumbnailDisplaySize(bounds[0], bounds[1])
            val ivLp = iv.layoutParams
            ivLp.width = imageSize.width
            ivLp.height = imageSize.height
            iv.layoutParams = ivLp
        }
    }

    /**
     * 聊天item长按弹窗处理
     */
    private fun itemLongPress(view: View, holder: BaseViewHolder, item: P2PChatBean) {
        // Builds the action list for the long-pressed item; its size also picks the popup
        // background in showPopMenu.
        val moreList = ArrayList<String>()
        var isInOneMin = true
        // 一分钟之前发送的不能撤回
        if (System.currentTimeMillis() > (item.message.time + 60L * 1000L)) {
            isInOneMin = false
        }
        when (item.itemType) {
            // Text gets copy, recall and delete, which is the longest possible list at three
            // entries.
            MsgTypeEnum.text.value -> {
                moreList.add("复制")
                if (item.message.direct === MsgDirectionEnum.Out && isInOneMin) {
                    moreList.add("撤回")
                }
                moreList.add("删除")
            }

            // Voice, video, image, custom and emote messages get recall (outgoing and within one
            // minute) and delete. Any other type gets an empty list and no menu.
            MsgTypeEnum.audio.value,
            MsgTypeEnum.video.value,
            MsgTypeEnum.image.value,
            MsgTypeEnum.custom.value,
            NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                if (item.message.direct === MsgDirectionEnum.Out && isInOneMin) {
                    moreList.add("撤回")
                }
                moreList.add("删除")
            }
        }

        if (CollectionUtils.isNotEmpty(moreList)) {
            showPopMenu(moreList, view, holder, item)
        }
    }

    /**
     * 显示长按操作菜单
     */
    private fun showPopMenu(
        moreList: List<String>,
        view: View,
        holder: BaseViewHolder,
        item: P2PChatBean
    ) {
        // Inflates the menu, builds a wrap-content popup and styles it by the number of entries.
        val popContent: View = ViewUtils.layoutId2View(R.layout.popup_chat_more)
        val chatMoreBoot = popContent.findViewById<LinearLayout>(R.id.chatMoreBoot)
        val chatMoreRv = popContent.findViewById<RecyclerView>(R.id.chatMoreRv)
        val popupWindow = CommonPopupWindow.Builder(context)
            .setView(popContent)
            .setWidthAndHeight(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            .builder()

        // Picks a background drawable for one, two or three entries; any other count keeps the
        // layout default.
        when (moreList.size) {
            1 -> {
                chatMoreBoot.setBackgroundResource(R.drawable.chat_bg_more_1)
            }
            2 -> {
                chatMoreBoot.setBackgroundResource(R.drawable.chat_bg_more_2)
            }
            3 -> {
                chatMoreBoot.setBackgroundResource(R.drawable.chat_bg_more_3)
            }
        }

        val chatMoreAdapter = ChatMoreAdapter(moreList)
        // Handles the tapped entry by its label, then dismisses the popup whatever was chosen.
        chatMoreAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            when (adapter.data[position]) {
                "复制" -> {
                    // Copies the message's text content to the clipboard.
                    ClipboardUtils.copyText(item.message.content)
                    Toaster.show("复制成功")
                }
                "撤回" -> {
                    // Stops the shared player before recalling a voice message, so the removed
                    // row's audio does not keep playing.
                    if (item.message.msgType === MsgTypeEnum.audio) {
                        mediaPlayer?.stop()
                    }
                    // Removal waits for the recall callback. The row is found again by identity
                    // because its position may have changed while the request was pending.
                    IMMessageHelper.revokeMessage(item.message) {
                        if (it) {
                            val index = data.indexOfFirst { bean -> bean === item }
                            if (index >= 0) {
                                // Removes the row only when the recall succeeded and the item is
                                // still in data.
                                removeAt(index)
                            }
                        }
                    }
                }
                "删除" -> {
                    if (item.message.msgType === MsgTypeEnum.audio) {
                        mediaPlayer?.stop()
                    }
                    // Deletes locally and removes the row at once, using the holder's position at
                    // the time of the tap.
                    IMMessageHelper.deleteChattingHistory(item.message)
                    removeAt(holder.layoutPosition)
                }
            }
            popupWindow.dismiss()
        }

        // The menu entries come from ChatMoreAdapter, which is created over moreList.
        chatMoreRv.adapter = chatMoreAdapter

        // 计算显示位置
        val positions = IntArray(2)
        // 通过该方法将控件在整个窗口的位置告诉数组
        view.getLocationOnScreen(positions)
        // 投放的控件正负中心点布局
        if (isRoom) {
            // In room mode, 39% of the screen height is also subtracted from y; for example, on a
            // 2000 px tall screen the menu moves up a further 780 px.
            when (item.itemType) {
                NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                    val x: Int = positions[0]
                    // Emote menu sits 30 dp above the view's top edge, plus the room offset.
                    val y = (positions[1] - SizeUtils.dp2px(30f) - (ScreenUtils.getScreenHeight() * 0.39)).toInt()
                    popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
                }
                MsgTypeEnum.video.value, MsgTypeEnum.image.value -> {
                    val x: Int = positions[0]
                    // Video and image menus sit 40 dp above the view's top edge, plus the room
                    // offset.
                    val y = (positions[1] - SizeUtils.dp2px(40f) - (ScreenUtils.getScreenHeight() * 0.39)).toInt()
                    popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
                }
                else -> {
                    // Other bodies: the menu's left edge starts half the view's width to the left
                    // of the view, and its top sits one view height above the view.
                    val x = positions[0] - view.width / 2
                    val y = (positions[1] - view.height - (ScreenUtils.getScreenHeight() * 0.39)).toInt()
                    popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
                }
            }
        } else {
            // Outside a room, the same placements are used without the screen-height offset.
            when (item.itemType) {
                NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                    val x: Int = positions[0]
                    val y = positions[1] - SizeUtils.dp2px(30f)
                    popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
                }
                MsgTypeEnum.video.value, MsgTypeEnum.image.value -> {
                    val x: Int = positions[0]
                    val y = positions[1] - SizeUtils.dp2px(40f)
                    popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
                }
                else -> {
                    val x = positions[0] - view.width / 2
                    // Other bodies sit one view height plus 15 px above the view.
                    val y = positions[1] - view.height - 15
                    popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
                }
            }
        }
    }

    /**
     * 加载数据时间戳信息
     */
    private fun loadMsgTime(holder: BaseViewHolder, item: P2PChatBean) {
        // 对比显示时间
        val indexTime = TimeUtils.millis2String(item.message.time, "yyyy.MM.dd HH:mm")
        // Always sets the label text; the rest of the method only decides whether the label is
        // visible.
        holder.setText(R.id.item_chat_time, TimeUtil.getChatTime(item.message.time))
        // Hides the label when the next item in data shows the same minute. For example, 10:05:10
        // and 10:05:50 both format as "…10:05", so this row's time is hidden. data is indexed by
        // layoutPosition.
        if (holder.layoutPosition != data.lastIndex) {
            val lastTime = TimeUtils.millis2String(
                data[holder.layoutPosition + 1].message.time,
                "yyyy.MM.dd HH:mm"
            )
            if (indexTime == lastTime) {
                holder.setGone(R.id.item_chat_time, true)
            } else {
                holder.setGone(R.id.item_chat_time, false)
            }
        }
        // The last item in data always shows its time.
        if (holder.layoutPosition == data.lastIndex) {
            holder.setGone(R.id.item_chat_time, false)
        }
    }

    /**
     * 动态布局
     */
    private fun loadMsgBody(holder: BaseViewHolder, item: P2PChatBean) {
        // Shows item_chat_v and the self avatar for outgoing rows, or the sender's avatar for
        // incoming ones.
        if (item.message.direct === MsgDirectionEnum.Out) {
            holder.setGone(R.id.item_chat_v, false)
                .setVisible(R.id.item_chat_mine_avatar, true)
                .setVisible(R.id.item_chat_from_avatar, false)
        } else {
            holder.setGone(R.id.item_chat_v, true)
                .setVisible(R.id.item_chat_mine_avatar, false)
                .setVisible(R.id.item_chat_from_avatar, true)
        }
    }

    /**
     * 加载头像
     */
    private fun loadAvatar(holder: BaseViewHolder, item: P2PChatBean) {
        // 加载头像
        if (item.message.direct === MsgDirectionEnum.Out) {
            // Outgoing: both nickname views are gone, and the avatar comes from the logged-in
            // user's info rather than from the message.
            holder.setText(R.id.item_chat_mine_nike, item.message.fromNick)
                .setGone(R.id.item_chat_mine_nike, true)
                .setGone(R.id.item_chat_from_nike, true)

            ImageLoadUtil.loadParamsImage(
                LoginModuleProvider.userInfo?.avatar.toString(),
                holder.getView<ImageView>(R.id.item_chat_mine_avatar),
                38f
            )
        } else {
            // Incoming: the sender's nickname is shown, and the avatar url is read from the
            // "avatar" key of the message's remote extension.
            holder.setText(R.id.item_chat_from_nike, item.message.fromNick)
                .setGone(R.id.item_chat_mine_nike, true)
                .setGone(R.id.item_chat_from_nike, false)
            val ext = item.message.remoteExtension
            if (ext != null) {
                // A missing extension or an empty avatar value falls back to the app logo, so a
                // recycled row never keeps another sender's picture.
                if (StringUtils.isEmpty(ext["avatar"]?.toString())) {
                    holder.setImageResource(
                        R.id.item_chat_from_avatar,
                        R.mipmap.app_logo
                    )
                } else {
                    ImageLoadUtil.loadParamsImage(
                        ext["avatar"].toString(),
                        holder.getView<ImageView>(R.id.item_chat_from_avatar),
                        38f
                    )
                }
            } else {
                holder.setImageResource(R.id.item_chat_from_avatar, R.mipmap.app_logo)
            }
        }
        // The listener is attached to the sender avatar for both directions, but for outgoing rows
        // that avatar is hidden.
        holder.getView<View>(R.id.item_chat_from_avatar)
            .clickWithTrigger {
                val fromAccount = item.message.fromAccount
                // Accounts that SessionHelper.isOnLineTeamHelper recognises do not open a profile.
                if (!SessionHelper.isOnLineTeamHelper(fromAccount)) {
                    // A non-numeric account parses to 0, which is then skipped, so only numeric
                    // accounts open the home page.
                    val userId: Long = item.message.fromAccount.toLongOrDefault(0L)
                    if (userId != 0L) {
                        MeModuleProvider.startHomePage(context, userId)
                    }
                }
            }
    }

    /**
     * desc   : 计算消息预览时的视图宽高
     */
    fun getThumbnailDisplaySize(srcWidth: Int, srcHeight: Int): ImageSize {

        // Maximum and minimum display sides as fractions of the screen width; on a 1080 px wide
        // screen these are 556 and 256 px.
        val dstMaxWH = (ScreenUtils.getScreenWidth() * 0.515625).toInt()
        val dstMinWH = (ScreenUtils.getScreenWidth() * 0.2375).toInt()

        // Non-positive source sizes get the minimum square, and a square source always gets the
        // maximum square.
        return if (srcWidth > 0 && srcHeight > 0) {
            if (srcWidth == srcHeight) {
                // 宽高相同时以最大宽高显示
                ImageSize(dstMaxWH, dstMaxWH)
            } else {
                // Works on the shorter and longer sides, then maps them back to width and height
                // through isPortrait.
                var shorterSide = srcWidth
                var longerSide = srcHeight
                var isPortrait = true
                if (srcWidth > srcHeight) {
                    // 横向
                    isPortrait = false
                    shorterSide = srcHeight
                    longerSide = srcWidth
                }
                if (shorterSide < dstMinWH) {
                    // 缩放后小于最小显示尺寸
                    val roundScale = dstMinWH / shorterSide
                    shorterSide = dstMinWH
                    longerSide *= roundScale
                    if (longerSide > dstMaxWH) {
                        // 缩放后大于最大显示尺寸
                        longerSide = dstMaxWH
                    }
                } else if (longerSide > dstMaxWH) {
                    // 缩放后大于最大显示尺寸
                    val roundScale = dstMaxWH.toFloat() / longerSide
                    longerSide = dstMaxWH
                    shorterSide = (shorterSide * roundScale).toInt()
                    if (shorterSide < dstMinWH) {
                        // 缩放后小于最小显示尺寸
                        shorterSide = dstMinWH
                    }
                }
                // Portrait puts the shorter side in the width and landscape puts it in the height.
                if (isPortrait) {
                    ImageSize(shorterSide, longerSide)
                } else {
                    ImageSize(longerSide, shorterSide)
                }
            }
        } else {
            ImageSize(dstMinWH, dstMinWH)
        }
    }

    /**
     *  消息发送状态
     */
    private fun loadMsgStatus(holder: BaseViewHolder, item: P2PChatBean) {
        // Sets the sending indicator and the status icon from the SDK status; unlisted statuses
        // leave both as the previous bind left them.
        when (item.message.status) {
            MsgStatusEnum.success -> {
                holder.setGone(R.id.item_chat_sending, true)
                //本地扩展字段不为空时显示错误图标
                if (MapUtils.isNotEmpty(item.message.localExtension) && item.message.direct === MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_error)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            // Failure shows the error icon only on outgoing messages.
            MsgStatusEnum.fail -> {
                holder.setGone(R.id.item_chat_sending, true)
                if (item.message.direct === MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_error)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            // While sending, the progress indicator is shown and the status icon hidden, for
            // either direction.
            MsgStatusEnum.sending -> {
                holder.setGone(R.id.item_chat_sending, false)
                    .setGone(R.id.item_chat_send_status, true)
            }
            // Outgoing messages show the unread icon; incoming ones hide the status icon.
            MsgStatusEnum.unread -> {
                holder.setGone(R.id.item_chat_sending, true)
                if (item.message.direct === MsgDirectionEnum.Out) {
                    //未读就显示成未读
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_unread)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            // Outgoing messages show the read icon; incoming ones hide the status icon.
            MsgStatusEnum.read -> {
                holder.setGone(R.id.item_chat_sending, true)
                //已读就显示成已读
                if (item.message.direct === MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_read)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            else -> {

            }
        }
    }
}
