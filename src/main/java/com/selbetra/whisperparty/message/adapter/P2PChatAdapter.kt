/*
 * Renders a one-to-one chat list in a RecyclerView. It picks a row layout from each P2PChatBean's
 * itemType (text, audio, video, image, tip, notification or custom emote) and fills it from the IM
 * message the bean carries. convert dispatches on the type. Most branches first call loadMsgTime,
 * loadAvatar, loadMsgStatus and often loadMsgBody for the shared timestamp, avatar, send-state and
 * side-of-screen views, then bind the type-specific content. Long presses go through
 * itemLongPress, which builds the allowed actions, into showPopMenu, which positions the popup and
 * carries out copy, revoke or delete against the adapter's data. One MediaPlayer held by the
 * adapter serves every audio row, and fromUser, isRoom and receiptTime are set from outside and
 * read while binding or showing the menu.
 */
package com.selbetra.whisperparty.message.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.loge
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
import com.selbetra.whisperparty.message.activity.WatchVideoActivity
import com.selbetra.whisperparty.message.bean.ImageSize
import com.selbetra.whisperparty.message.bean.MessageUserBean
import com.selbetra.whisperparty.message.bean.P2PChatBean
import com.selbetra.whisperparty.message.im.IMMessageHelper
import com.selbetra.whisperparty.message.im.NimUserHelper
import com.selbetra.whisperparty.message.util.BitmapDecoder
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmoteMsgAttachment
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
import java.util.ArrayList
import java.util.Locale

class P2PChatAdapter : BaseMultiItemQuickAdapter<P2PChatBean, BaseViewHolder>(null) {

    //对方Bean
    var fromUser: MessageUserBean? = null

    /**
     * Shared by all audio rows. Starting playback releases any earlier player and creates a fresh
     * one, and a failed prepare releases it and sets it back to null. Revoke and delete on an
     * audio row call stop on it, whichever clip it holds.
     */
    var mediaPlayer: MediaPlayer? = null

    //是否是房间中的聊天
    var isRoom = false

    //收到对方回执的时间 message.time 小于这个时间显示为已读  反之为显示为未读
    var receiptTime: Long = 0L

    /**
     * Maps each item type to its layout. Notification and tip share item_chat_tip, and the emote
     * row is keyed by the custom constant from NewAttachment instead of an SDK message type value.
     */
    init {
        addItemType(MsgTypeEnum.text.value, R.layout.item_chat_text)
        addItemType(MsgTypeEnum.audio.value, R.layout.item_chat_audio)
        addItemType(MsgTypeEnum.video.value, R.layout.item_chat_video)
        addItemType(MsgTypeEnum.image.value, R.layout.item_chat_image)
        addItemType(MsgTypeEnum.notification.value, R.layout.item_chat_tip)
        addItemType(MsgTypeEnum.tip.value, R.layout.item_chat_tip)
        addItemType(NewAttachment.CUSTOM_MESSAGE_EMOTE, R.layout.item_chat_emote)
    }

    /**
     * Binds one row by its itemType. Tip and notification rows skip the shared time, avatar and
     * status helpers and only hide the time view, while the other branches set those parts before
     * their own content.
     */
    override fun convert(holder: BaseViewHolder, item: P2PChatBean) {
        val itemType = item.itemType
        when {
            itemType == MsgTypeEnum.text.value -> {
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgStatus(holder, item)
                val msgTv = holder.getView<TextView>(R.id.item_chat_msg)
                // An empty content shows a fixed unsupported-type label. Otherwise
                // MessageUtil.identifyFaceExpression writes the content into msgTv.
                if (StringUtils.isEmpty(item.message.content)) {
                    msgTv.text = "不支持消息类型"
                } else {
                    MessageUtil.identifyFaceExpression(context, msgTv, item.message.content, 0)
                }
                // Outgoing text uses the self bubble with white text and the own avatar, and
                // incoming uses the other bubble with black text and the other avatar. setVisible
                // keeps the hidden avatar's space in the layout, while item_chat_v is either gone
                // or shown.
                if (item.message.direct == MsgDirectionEnum.Out) {
                    msgTv.setBackgroundResource(R.drawable.chat_message_self_bg)
                    msgTv.setTextColor(ColorUtils.getColor(R.color.white))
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
                // Returning false reports the long press as not consumed after the popup is
                // requested.
                msgTv.setOnLongClickListener {
                    itemLongPress(it, holder, item)
                    false
                }
            }
            itemType == MsgTypeEnum.audio.value -> {
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgStatus(holder, item)
                loadMsgBody(holder, item)
                // The cast is unchecked, so an audio-type bean must carry an AudioAttachment.
                // duration is in milliseconds and integer division drops the fraction, so 5900 ms
                // gives len 5.
                val audioAttachment = item.message.attachment as AudioAttachment
                val audioBody = holder.getView<LinearLayout>(R.id.item_chat_audio_body)
                val audioBodyLp = audioBody.layoutParams as LinearLayout.LayoutParams
                val len = (audioAttachment.duration) / 1000
                //动态设置音频Layout长度
                if (len <= 5) {
                    audioBodyLp.width = SizeUtils.dp2px(78f)
                } else {
                    audioBodyLp.width = SizeUtils.dp2px(78f).coerceAtLeast(
                            SizeUtils.dp2px((len - 5) * 8 + 78f)
                    )
                }
                audioBody.layoutParams = audioBodyLp
                val sendCountdown = holder.getView<Chronometer>(R.id.item_chat_audio_send_tv)
                val receiveCountdown = holder.getView<Chronometer>(R.id.item_chat_audio_receive_tv)
                // ac holds the direction-specific icon's drawable only when it is an
                // AnimationDrawable. The click and tick lambdas capture it, and it is reassigned
                // when playback starts.
                var ac: AnimationDrawable? = null
                if (item.message.direct == MsgDirectionEnum.Out) {
                    val ic = holder.getView<ImageView>(R.id.item_chat_ic_audio_send).drawable
                    if (ic is AnimationDrawable) {
                        ac = ic
                    }
                } else {
                    val ic = holder.getView<ImageView>(R.id.item_chat_ic_audio_receive).drawable
                    if (ic is AnimationDrawable) {
                        ac = ic
                    }
                }

                audioBody.clickWithTrigger {
                    // Playback is refused with a toast while RoomManager.roomInitData is non-null.
                    if (RoomManager.roomInitData != null) {
                        Toaster.show("当前正在房间中,无法播放这条语音哦")
                        return@clickWithTrigger
                    }
                    // If the shared player is playing any clip, this tap only stops it. It then
                    // resets this row's label to the full length and its icon drawable, and does
                    // not start this row's clip.
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.stop()
                        //播放动画停止
                        ac?.stop()
                        if (item.message.direct == MsgDirectionEnum.Out) {
                            sendCountdown.stop()
                            sendCountdown.text = "$len''"
                            holder.setImageResource(
                                    R.id.item_chat_ic_audio_send,
                                    R.drawable.anim_audio_send
                            )
                        } else {
                            receiveCountdown.stop()
                            receiveCountdown.text = "$len''"
                            holder.setImageResource(
                                    R.id.item_chat_ic_audio_receive,
                                    R.drawable.anim_audio_receive
                            )
                        }
                    } else {
                        // Only a non-empty local path is played; with an empty path the tap does
                        // nothing.
                        if (!StringUtils.isEmpty(audioAttachment.path)) {
                            // The drawable is read again here because the stop paths call
                            // setImageResource, which installs a new drawable instance in the
                            // ImageView.
                            ac = holder.getView<ImageView>(
                                if (item.message.direct == MsgDirectionEnum.Out) R.id.item_chat_ic_audio_send
                                else R.id.item_chat_ic_audio_receive
                            ).drawable as? AnimationDrawable
                            ac?.start()
                            //播放录音
                            mediaPlayer?.release()
                            mediaPlayer = MediaPlayer()
                            mediaPlayer!!.reset()
                            // setDataSource and prepare run synchronously on the calling thread.
                            // If either throws, the player is released and nulled and the
                            // animation stopped, leaving the row idle.
                            try {
                                mediaPlayer!!.setDataSource(audioAttachment.path)
                                mediaPlayer!!.prepare()
                            } catch (e: Exception) {
                                mediaPlayer!!.release()
                                mediaPlayer = null
                                ac?.stop()
                                return@clickWithTrigger
                            }
                            mediaPlayer!!.start()
                            if (item.message.direct == MsgDirectionEnum.Out) {
                                // Each tick takes wall-clock seconds elapsed since base and shows
                                // the remaining seconds. With len 10 and 3400 ms elapsed, 10 - 3 =
                                // 7 shows "7''". Once the shared player is no longer playing, the
                                // tick stops the chronometer and the animation and restores the
                                // full-length label and the send icon.
                                sendCountdown.setOnChronometerTickListener {
                                    if (it.base > 0) {
                                        val timeStr = System.currentTimeMillis() - it.base
                                        val time =
                                            String.format(
                                                Locale.CHINESE,
                                                "%d''",
                                                (len - timeStr / 1000)
                                            )
                                        it.text = time
                                    }
                                    if (mediaPlayer != null && mediaPlayer!!.isPlaying.not()) {
                                        it.stop()
                                        //播放动画停止
                                        ac?.stop()
                                        sendCountdown.text = "$len''"
                                        holder.setImageResource(
                                            R.id.item_chat_ic_audio_send,
                                            R.drawable.anim_audio_send
                                        )
                                    }
                                }
                                // base is set to wall-clock milliseconds to match the subtraction
                                // inside the listener. The listener is attached before start, so
                                // it handles every tick.
                                sendCountdown.base = System.currentTimeMillis()
                                sendCountdown.start()
                            } else {
                                // Works like the outgoing branch, except the remaining value is
                                // clamped. Once len minus elapsed seconds reaches zero or below,
                                // the label shows 0''.
                                receiveCountdown.setOnChronometerTickListener {
                                    if (it.base > 0) {
                                        val timeStr = System.currentTimeMillis() - it.base
                                        val showTime = len - timeStr / 1000
                                        if (showTime > 0) {
                                            val time =
                                                String.format(
                                                    Locale.CHINESE,
                                                    "%d''",
                                                    showTime
                                                )
                                            it.text = time
                                        } else {
                                            it.text = "0''"
                                        }
                                    }
                                    if (mediaPlayer != null && mediaPlayer!!.isPlaying.not()) {
                                        it.stop()
                                        //播放动画停止
                                        ac?.stop()
                                        receiveCountdown.text = "$len''"
                                        holder.setImageResource(
                                            R.id.item_chat_ic_audio_receive,
                                            R.drawable.anim_audio_receive
                                        )
                                    }
                                }
                                receiveCountdown.base = System.currentTimeMillis()
                                receiveCountdown.start()
                            }
                        }
                    }
                }

                // The long press on the bubble opens the action menu separately from the playback
                // click.
                audioBody.setOnLongClickListener {
                    itemLongPress(it, holder, item)
                    false
                }

                // Outgoing audio shows only the send-side icon and chronometer, with white text on
                // the self bubble, and incoming shows only the receive-side pair with black text.
                // Both branches set both label colours, and each starts its label at the full
                // length, such as "12''".
                if (item.message.direct == MsgDirectionEnum.Out) {
                    val sendTimeTv = holder.getView<Chronometer>(R.id.item_chat_audio_send_tv)
                    holder.setBackgroundResource(
                            R.id.item_chat_audio_body, R.drawable.chat_message_self_bg
                    )
                    holder.setGone(R.id.item_chat_v, false)
                        .setVisible(R.id.item_chat_mine_avatar, true)
                        .setVisible(R.id.item_chat_from_avatar, false)
                        .setGone(R.id.item_chat_ic_audio_receive, true)
                        .setGone(R.id.item_chat_audio_receive_tv, true)
                        .setTextColorRes(R.id.item_chat_audio_receive_tv, R.color.c_000000)
                        .setGone(R.id.item_chat_audio_send_tv, false)
                        .setGone(R.id.item_chat_ic_audio_send, false)
                        .setTextColorRes(R.id.item_chat_audio_send_tv, R.color.white)
                    sendTimeTv.text = "$len''"
                } else {
                    holder.setBackgroundResource(
                            R.id.item_chat_audio_body, R.drawable.chat_message_other_bg
                    )
                    holder.setGone(R.id.item_chat_v, true)
                        .setVisible(R.id.item_chat_mine_avatar, false)
                        .setVisible(R.id.item_chat_from_avatar, true)
                        .setGone(R.id.item_chat_ic_audio_receive, false)
                        .setGone(R.id.item_chat_audio_receive_tv, false)
                        .setTextColorRes(R.id.item_chat_audio_receive_tv, R.color.c_000000)
                        .setGone(R.id.item_chat_audio_send_tv, true)
                        .setGone(R.id.item_chat_ic_audio_send, true)
                        .setTextColorRes(R.id.item_chat_audio_send_tv, R.color.white)
                    val receiveTimeTv = holder.getView<Chronometer>(R.id.item_chat_audio_receive_tv)
                    receiveTimeTv.text = "$len''"
                }
            }
            itemType == MsgTypeEnum.video.value -> {
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgStatus(holder, item)
                loadMsgBody(holder, item)
                if (item.message.direct == MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_v, false)
                        .setVisible(R.id.item_chat_mine_avatar, true)
                        .setVisible(R.id.item_chat_from_avatar, false)
                } else {
                    holder.setGone(R.id.item_chat_v, true)
                        .setVisible(R.id.item_chat_mine_avatar, false)
                        .setVisible(R.id.item_chat_from_avatar, true)
                }
                (item.message.attachment as? VideoAttachment)?.run {
                    // The as? cast above skips all of this binding when the attachment is not a
                    // VideoAttachment.
                    val videoIv = holder.getView<ShapeableImageView>(R.id.item_chat_video_iv)
                    val lp: ConstraintLayout.LayoutParams? =
                        videoIv.layoutParams as? ConstraintLayout.LayoutParams
                    // 根据长宽比获取展示的长宽值
                    if (this.width > 0 && this.height > 0) {
                        val wh = BigDecimalUtil.divide(this.width, this.height, 2)
                        val widthHeightMax = BigDecimalUtil.divide(16.0, 9.0, 2)
                        val widthHeightMin = BigDecimalUtil.divide(9.0, 16.0, 2)
                        if (wh > widthHeightMax || wh < widthHeightMin) {
                            lp?.width = SizeUtils.dp2px(76f)
                            lp?.height = SizeUtils.dp2px(134f)
                        } else {
                            lp?.width = SizeUtils.dp2px(134f)
                            lp?.height = SizeUtils.dp2px(76f)
                        }
                    } else {
                        lp?.width = SizeUtils.dp2px(76f)
                        lp?.height = SizeUtils.dp2px(134f)
                    }
                    videoIv.layoutParams = lp
                    // The thumbnail source is the local thumbPath first, then thumbUrl. With
                    // neither, a centred placeholder is shown on a grey background; the background
                    // turns transparent only when an image is loaded.
                    if (!StringUtils.isEmpty(this.thumbPath)) {
                        videoIv.setBackgroundColor(
                                ColorUtils.getColor(R.color.transparent)
                        )
                        ImageLoadUtil.loadFile(videoIv, this.thumbPath)
                    } else if (!StringUtils.isEmpty(this.thumbUrl)) {
                        videoIv.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                        ImageLoadUtil.loadFile(videoIv, this.thumbUrl)
                    } else {
                        videoIv.scaleType = ImageView.ScaleType.CENTER
                        videoIv.setImageResource(R.drawable.chat_img_no)
                        videoIv.setBackgroundColor(ColorUtils.getColor(R.color.c_dedede))
                    }
                    // Duration is shown as minutes and seconds without wrapping into hours. 125 s
                    // gives 02:05, and 3700 s gives 61:40.
                    val second = TimeUtil.getSecondsByMilliseconds(duration)
                    val showDuration = String.format(
                            Locale.CHINA,
                            "%02d:%02d",
                            second / 60,
                            second % 60
                    )
                    holder.setText(R.id.item_chat_video_duration, showDuration)
                    // A tap opens the player at once when the attachment is transferred and a
                    // local path is set. Otherwise, unless a transfer is already running, it shows
                    // the progress view, hides the play icon and downloads the attachment, opening
                    // the player on success. The callback restores both icons whether or not the
                    // download succeeded.
                    holder.getView<View>(R.id.item_chat_video_content)
                        .clickWithTrigger {
                            if (item.message.attachStatus ==
                                AttachStatusEnum.transferred &&
                                !TextUtils.isEmpty(this.path)
                            ) { //进入视频播放页面 本地有
                                WatchVideoActivity.start(context, item.message)
                            } else if (item.message.attachStatus !=
                                AttachStatusEnum.transferring
                            ) { // 下载附件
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
                    // The long press is set on the whole content area, so it covers both the
                    // thumbnail and the duration label.
                    holder.getView<ConstraintLayout>(R.id.item_chat_video_content)
                        .setOnLongClickListener {
                            itemLongPress(it, holder, item)
                            false
                        }
                }
            }
            itemType == MsgTypeEnum.image.value -> {
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgStatus(holder, item)
                loadMsgBody(holder, item)
                (item.message.attachment as? ImageAttachment)?.run image@{
                    // The labelled run block lets the click handler below refer to this attachment
                    // as this@image while it iterates the other rows' attachments.
                    val msgIv = holder.getView<MsgThumbImageView>(R.id.item_chat_iv)
                    // The source falls back from the local thumbPath to path to the remote url and
                    // finally to null, which loadThumbnailImage draws as a placeholder.
                    if (!TextUtils.isEmpty(this.thumbPath)) {
                        loadThumbnailImage(
                                this.thumbPath,
                                msgIv,
                                item.message,
                                this.extension
                        )
                    } else if (!TextUtils.isEmpty(this.path)) {
                        loadThumbnailImage(
                                this.path,
                                msgIv,
                                item.message,
                                this.extension
                        )
                    } else if (!TextUtils.isEmpty(this.url)) {
                        loadThumbnailImage(
                                this.url,
                                msgIv,
                                item.message,
                                this.extension
                        )
                    } else {
                        loadThumbnailImage(
                                null,
                                msgIv,
                                item.message,
                                this.extension
                        )
                    }

                    msgIv.clickWithTrigger {
                        // Collects, in list order, the url of every image attachment in the
                        // adapter's data whose url is non-empty. i becomes the position of the
                        // tapped attachment, found by equality with this@image, and stays 0 when
                        // that attachment has no url.
                        val lookList = mutableListOf<String>()
                        var i = 0
                        data.forEach { key ->
                            if (key.message.attachment is ImageAttachment) {
                                val attachment = key.message.attachment as? ImageAttachment
                                attachment?.run {
                                    if (!StringUtils.isEmpty(this.url)) {
                                        lookList.add("${this.url}")
                                        if (this == this@image) {
                                            i = lookList.lastIndex
                                        }
                                    }
                                }
                            }
                        }
                        if (i == lookList.size) {
                            i = 0
                        }
                        // The viewer is skipped when no image in the list has a url. Otherwise
                        // msgIv is passed as the source view and i as the start index.
                        if (CollectionUtils.isNotEmpty(lookList)) {
                            XPopup.Builder(context)
                                    .asImageViewer(
                                            msgIv, i,
                                            lookList,
                                            false, true, -1, -1, -1, false,
                                            Color.rgb(32, 36, 46),
                                            null, XSmartGlideImageLoader(), null
                                    )
                                    .show()
                        }
                    }

                    msgIv.setOnLongClickListener {
                        itemLongPress(it, holder, item)
                        false
                    }
                }
            }
            itemType == MsgTypeEnum.tip.value -> {
                // Tip rows hide the timestamp and show the message content as plain text.
                holder.setGone(R.id.item_chat_time, true)
                    .setText(R.id.item_chat_tip, item.message.content)
            }
            itemType == MsgTypeEnum.notification.value -> {
                // Only an invite notification naming exactly one target is shown. Several targets,
                // or any other notification type, hide the whole tip root.
                holder.setGone(R.id.item_chat_time, true)
                // 提示消息
                val memberAttachment = item.message.attachment as? MemberChangeAttachment
                if (memberAttachment != null && memberAttachment.type == NotificationType.InviteMember) {
                    holder.setGone(R.id.item_chat_tip_root, false)
                    val targets = memberAttachment.targets
                    if (targets != null && targets.size == 1) {
                        // The target is an account string, so the current user's id is converted
                        // with toString before the comparison; a match shows a self-joined text.
                        if (targets[0] == MMKVHelper.user.getUserId().toString()) {
                            holder.setText(R.id.item_chat_tip, "你加入了群聊")
                        } else {
                            // Any other single target is named from NimUserHelper's user info for
                            // that account.
                            val userInfo = NimUserHelper.getUserInfo(
                                    targets[0]
                            )
                            holder.setText(
                                    R.id.item_chat_tip,
                                    "${userInfo?.name}加入了群聊"
                            )
                        }
                    } else {
                        ">>>>>>>>>>>>>>>>>>>>>>>>>>>>> 一条群通知展示多个用户".loge()
                        holder.setGone(R.id.item_chat_tip_root, true)
                    }
                } else {
                    holder.setGone(R.id.item_chat_tip_root, true)
                }
            }
            itemType == NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                loadMsgTime(holder, item)
                loadAvatar(holder, item)
                loadMsgStatus(holder, item)
                loadMsgBody(holder, item)
                // The cast is unchecked, so this item type must carry an EmoteMsgAttachment. The
                // emote is loaded from its bean's url, with 115 as the size argument.
                val attachment = item.message.attachment as EmoteMsgAttachment
                val emoteIv = holder.getView<ShapeableImageView>(R.id.item_chat_emote)
                ImageLoadUtil.loadParamsImage("${attachment.emoteMsgBean?.url}", emoteIv, 115f)
                // Unlike the other rows, this listener returns true and so consumes the long
                // press.
                emoteIv.setOnLongClickListener {
                    itemLongPress(it, holder, item)
                    true
                }
            }
        }
    }

    /**
     * 加载缩略图，并按原图尺寸设置展示大小
     */
    private fun loadThumbnailImage(
        path: String?,
        iv: MsgThumbImageView,
        msg: IMMessage,
        ext: String
    ) {
        // Sizing runs before loading so the view already has its final layout params. A null or
        // empty path loads the placeholder resource. Any other value, local path or url alike,
        // goes to loadAsPath together with the extension.
        setImageSize(path, iv, msg)
        if (StringUtils.isEmpty(path)) {
            iv.loadAsResource(R.drawable.chat_img_no, R.drawable.shape_bg_grey_10)
        } else {
            iv.loadAsPath(path, R.drawable.shape_bg_grey_10, ext)
        }
    }

    /**
     * Finds the source dimensions for a thumbnail. It first decodes the bounds of the file at
     * thumbPath, then falls back to the attachment's own width and height. Message types other
     * than image and video with no decodable bounds leave the view's layout params unchanged.
     */
    private fun setImageSize(thumbPath: String?, iv: MsgThumbImageView, msg: IMMessage) {
        var bounds: IntArray? = null
        thumbPath?.run {
            bounds = BitmapDecoder.decodeBound(thumbPath?.let { File(it) })
            val width = bounds?.get(0)
            val height = bounds?.get(1)
            ">>>>>>>>>>>>>>>>>>>>>>开始 bounds ${width}  ${height}".loge()
        }
        if (bounds == null) {
            // This fallback runs only when decoding gave no bounds, and the attachment cast is
            // guarded by msgType. An image whose file cannot be read uses the width and height
            // stored in its ImageAttachment.
            if (msg.msgType == MsgTypeEnum.image) {
                bounds = intArrayOf(0, 0)
                (msg.attachment as ImageAttachment).let {
                    bounds!![0] = it.width
                    bounds!![1] = it.height
                }
            } else if (msg.msgType == MsgTypeEnum.video) {
                bounds = intArrayOf(0, 0)
                (msg.attachment as VideoAttachment).let {
                    bounds!![0] = it.width
                    bounds!![1] = it.height
                }
            }
        }
        // The display size is written into the existing layout params, which are then reassigned
        // so the view requests a new layout.
        bounds?.run {
            val displaySize = getThumbnailDisplaySize(this[0], this[1])
            val ivLp: ViewGroup.LayoutParams = iv.layoutParams
            ivLp.width = displaySize.width
            ivLp.height = displaySize.height
            iv.layoutParams = ivLp
        }
    }

    /**
     * 根据原始宽高，由屏幕宽度计算缩略图展示尺寸
     */
    fun getThumbnailDisplaySize(srcWidth: Int, srcHeight: Int): ImageSize {
        // Both limits derive from the screen width. On a 1080 px screen, the maximum edge is
        // (1080*0.515625).toInt() = 556 and the minimum edge is (1080*0.2375).toInt() = 256.
        val dstMaxWH =
            (ScreenUtils.getScreenWidth() * 0.515625).toInt() //根据宽度占屏幕比例

        val dstMinWH =
            (ScreenUtils.getScreenWidth() * 0.2375).toInt() //根据宽度占屏幕比例

        // 很小的图，放大显示
        return if (srcWidth > 0 && srcHeight > 0) {
            // A square source of any size is shown at the maximum edge, 556x556 on that screen.
            if (srcWidth == srcHeight) {
                return ImageSize(dstMaxWH, dstMaxWH)
            } else {
                // Works on the short and long edges and records which one is the width, so one set
                // of rules serves both portrait and landscape.
                val shortSize: Int
                val longSize: Int
                val recordShortIsWidth: Boolean
                if (srcHeight < srcWidth) {
                    shortSize = srcHeight
                    longSize = srcWidth
                    recordShortIsWidth = false
                } else {
                    shortSize = srcWidth
                    longSize = srcHeight
                    recordShortIsWidth = true
                }

                val factor: Int
                val dstShortSize: Int
                val dstLongSize: Int
                // Too-short images are scaled up. The short edge becomes the minimum, and the long
                // edge is multiplied by the integer factor and capped at the maximum. For 100x300
                // on the 1080 px screen, factor = 256/100 = 2, and 300*2 = 600 is capped to 556,
                // giving 256x556. When the short edge is between half the minimum and the minimum,
                // for example 200, the factor is 1 and the long edge keeps its size.
                if (shortSize < dstMinWH) {
                    factor = dstMinWH / shortSize
                    dstShortSize = dstMinWH
                    dstLongSize = if (longSize * factor > dstMaxWH) {
                        dstMaxWH
                    } else {
                        longSize * factor
                    }
                } else if (longSize > dstMaxWH) {
                    // Too-long images take the maximum long edge. The short edge is scaled as
                    // shortSize*dstMaxWH/longSize, multiplying first to keep integer precision,
                    // then raised to the minimum if it falls below. For 2000x1000, 1000*556/2000 =
                    // 278, giving 556x278.
                    factor = dstMaxWH / longSize
                    dstLongSize = dstMaxWH
                    dstShortSize = if (shortSize * dstMaxWH / longSize < dstMinWH) {
                        dstMinWH
                    } else {
                        shortSize * dstMaxWH / longSize
                    }
                } else {
                    // Images already within both limits keep their own size.
                    dstLongSize = longSize
                    dstShortSize = shortSize
                }

                val dstWidth: Int
                val dstHeight: Int
                // The short and long results are mapped back to width and height using the
                // recorded orientation.
                if (recordShortIsWidth) {
                    dstWidth = dstShortSize
                    dstHeight = dstLongSize
                } else {
                    dstWidth = dstLongSize
                    dstHeight = dstShortSize
                }

                return ImageSize(dstWidth, dstHeight)
            }
        } else {
            // Missing or non-positive dimensions get a minimum-size square, 256x256 on that
            // screen.
            return ImageSize(dstMinWH, dstMinWH)
        }
    }

    /**
     * Builds the action list for a long-pressed row. Copy is offered only for text. Revoke is
     * offered only for outgoing messages whose time is within the last 60 000 ms, so a message
     * sent 59 s ago qualifies and one sent 61 s ago does not. Delete is offered for every listed
     * type, and types outside the when get an empty list, so no menu appears.
     */
    private fun itemLongPress(view: View, holder: BaseViewHolder, item: P2PChatBean) {
        val moreList: MutableList<String> = ArrayList()
        //发送时间是否是一分钟内
        val isInOneMin = System.currentTimeMillis() <= item.message.time + 1 * 60 * 1000
        val itemType = item.itemType
        when {
            itemType == MsgTypeEnum.text.value -> {
                moreList.add("复制")
                if (item.message.direct == MsgDirectionEnum.Out && isInOneMin) {
                    moreList.add("撤回")
                }
                moreList.add("删除")
            }
            itemType == MsgTypeEnum.audio.value
                    || itemType == MsgTypeEnum.video.value
                    || itemType == MsgTypeEnum.image.value
                    || itemType == MsgTypeEnum.custom.value
                    || itemType == NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                if (item.message.direct == MsgDirectionEnum.Out && isInOneMin) {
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
     * Inflates the popup and picks a background drawable for one to three actions, the only counts
     * itemLongPress can produce. It then binds the actions to a ChatMoreAdapter and shows the
     * window near the pressed view. Clicks are matched by label text, so the strings here must
     * equal those added in itemLongPress.
     */
    private fun showPopMenu(moreList: List<String>, view: View, holder: BaseViewHolder, item: P2PChatBean) {
        val popContent = ViewUtils.layoutId2View(R.layout.popup_chat_more)
        val chatMoreBoot = popContent.findViewById<LinearLayout>(R.id.chatMoreBoot)
        val chatMoreRv = popContent.findViewById<RecyclerView>(R.id.chatMoreRv)
        val popupWindow = CommonPopupWindow.Builder(context).setView(popContent)
                .setWidthAndHeight(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                .builder()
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
        chatMoreAdapter.setOnItemClickListener { adapter, _, position ->
            when (adapter.data[position]) {
                "复制" -> {
                    // Copies item.message.content as stored on the message.
                    ClipboardUtils.copyText(item.message.content)
                    Toaster.show("复制成功")
                }
                "撤回" -> {
                    // Stops the shared player before an audio row is revoked, whichever clip the
                    // player currently holds.
                    if (item.message.msgType == MsgTypeEnum.audio) {
                        mediaPlayer?.stop()
                    }
                    // A revoked row is removed only when the callback reports success, while
                    // delete removes its row at once.
                    IMMessageHelper.revokeMessage(item.message) {
                        if (it) {
                            val index = data.indexOf(item)
                            if (index >= 0) {
                                removeAt(index)
                            }
                        }
                    }
                }
                "删除" -> {
                    if (item.message.msgType == MsgTypeEnum.audio) {
                        mediaPlayer?.stop()
                    }
                    // Delete clears the local history entry through IMMessageHelper, then removes
                    // the row at the holder's current layout position.
                    IMMessageHelper.deleteChattingHistory(item.message)
                    removeAt(holder.layoutPosition)
                }
            }
            // The popup is dismissed after every click, including a label that matches no branch.
            popupWindow.dismiss()
        }
        chatMoreRv.adapter = chatMoreAdapter
        val positions =
                IntArray(2)
        // positions receives the pressed view's on-screen x and y, which the offsets below shift
        // upward.
        view.getLocationOnScreen(positions)
        // In room mode each y also subtracts 39% of the screen height, 780 px on a 2000 px screen.
        // Emote rows move up a further 30dp and image and video rows 40dp. Other rows move up by
        // the view's height and left by half its width.
        if (isRoom) {
            val itemType = item.itemType
            when {
                itemType == NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                    popupWindow.showAtLocation(
                            view,
                            Gravity.START or Gravity.TOP,
                            positions[0],
                            (positions[1] - SizeUtils.dp2px(30f) - ScreenUtils.getScreenHeight() * 0.39).toInt()
                    )
                }
                itemType == MsgTypeEnum.video.value || itemType == MsgTypeEnum.image.value -> {
                    popupWindow.showAtLocation(
                            view,
                            Gravity.START or Gravity.TOP,
                            positions[0],
                            (positions[1] - SizeUtils.dp2px(40f) - ScreenUtils.getScreenHeight() * 0.39).toInt()
                    )
                }
                else -> {
                    popupWindow.showAtLocation(
                            view,
                            Gravity.START or Gravity.TOP,
                            positions[0] - (view.width / 2),
                            (positions[1] - view.height - (ScreenUtils.getScreenHeight() * 0.39)).toInt()
                    )
                }
            }
        } else {
            // Outside room mode the same offsets apply without the screen-height term, and other
            // rows move up by the view's height plus 15 px.
            val itemType = item.itemType
            when {
                itemType == NewAttachment.CUSTOM_MESSAGE_EMOTE -> {
                    popupWindow.showAtLocation(
                        view,
                        Gravity.START or Gravity.TOP,
                        positions[0],
                        positions[1] - SizeUtils.dp2px(30f)
                    )
                }
                itemType == MsgTypeEnum.video.value || itemType == MsgTypeEnum.image.value -> {
                    popupWindow.showAtLocation(
                        view,
                        Gravity.START or Gravity.TOP,
                        positions[0],
                        positions[1] - SizeUtils.dp2px(40f)
                    )
                }
                else -> {
                    popupWindow.showAtLocation(
                        view,
                        Gravity.START or Gravity.TOP,
                        positions[0] - (view.width / 2),
                        positions[1] - view.height - 15
                    )
                }
            }
        }
    }

    private fun loadMsgTime(holder: BaseViewHolder, item: P2PChatBean) {
        // Compares this item and the next one in data at minute precision through the yyyy.MM.dd
        // HH:mm strings. Items at 10:05:10 and 10:05:50 give the same string, so the earlier row
        // hides its label.
        val indexTime =
                TimeUtils.millis2String(item.message.time, "yyyy.MM.dd HH:mm")
        holder.setText(R.id.item_chat_time, TimeUtil.getChatTime(item.message.time))
        // layoutPosition is used directly as an index into data, and the next item is read from
        // data at layoutPosition + 1.
        if (holder.layoutPosition != data.lastIndex) {
            val lastTime =
                    TimeUtils.millis2String(data[holder.layoutPosition + 1].message.time, "yyyy.MM.dd HH:mm")
            if (indexTime == lastTime) {
                holder.setGone(R.id.item_chat_time, true)
            } else {
                holder.setGone(R.id.item_chat_time, false)
            }
        }
        // The last item in data always shows its time label.
        if (holder.layoutPosition == data.lastIndex) {
            holder.setGone(R.id.item_chat_time, false)
        }
    }

    private fun loadMsgBody(holder: BaseViewHolder, item: P2PChatBean) {
        // Outgoing rows keep item_chat_v and show the own avatar, while incoming rows remove
        // item_chat_v and show the other avatar. The hidden avatar stays invisible but still takes
        // up its space.
        if (item.message.direct == MsgDirectionEnum.Out) {
            holder.setGone(R.id.item_chat_v, false)
                .setVisible(R.id.item_chat_mine_avatar, true)
                .setVisible(R.id.item_chat_from_avatar, false)
        } else {
            holder.setGone(R.id.item_chat_v, true)
                .setVisible(R.id.item_chat_mine_avatar, false)
                .setVisible(R.id.item_chat_from_avatar, true)
        }
    }

    private fun loadMsgStatus(holder: BaseViewHolder, item: P2PChatBean) {
        // Maps the SDK send state to the sending indicator and the status icon; incoming rows
        // never show a status icon. Statuses not listed here leave both views as the recycled row
        // had them.
        when (item.message.status) {
            MsgStatusEnum.sending -> {
                holder.setGone(R.id.item_chat_sending, false)
                    .setGone(R.id.item_chat_send_status, true)
            }
            MsgStatusEnum.fail -> {
                holder.setGone(R.id.item_chat_sending, true)
                if (item.message.direct == MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_error)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            MsgStatusEnum.read -> {
                holder.setGone(R.id.item_chat_sending, true)
                if (item.message.direct == MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_read)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            MsgStatusEnum.unread -> {
                holder.setGone(R.id.item_chat_sending, true)
                if (item.message.direct == MsgDirectionEnum.Out) {
                    holder.setGone(R.id.item_chat_send_status, false)
                        .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_unread)
                } else {
                    holder.setGone(R.id.item_chat_send_status, true)
                }
            }
            MsgStatusEnum.success -> {
                //判断是否发送失败
                holder.setGone(R.id.item_chat_sending, true)
                // A non-empty local extension map on a successful message shows the error icon on
                // outgoing rows.
                if (MapUtils.isNotEmpty(item.message.localExtension)) {
                    if (item.message.direct == MsgDirectionEnum.Out) {
                        holder.setGone(R.id.item_chat_send_status, false)
                            .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_error)
                    } else {
                        holder.setGone(R.id.item_chat_send_status, true)
                    }
                } else {
                    // A message shows as unread only when it is newer than receiptTime and its
                    // remote-read flag is unset. With receiptTime 1000, a message at 1500 without
                    // the flag is unread. A message at 900, or one carrying the flag, is read.
                    if (item.message.time > receiptTime && !item.message.isRemoteRead) {
                        if (item.message.direct == MsgDirectionEnum.Out) {
                            holder.setGone(R.id.item_chat_send_status, false)
                                .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_unread)
                        } else {
                            holder.setGone(R.id.item_chat_send_status, true)
                        }
                    } else {
                        holder.setGone(R.id.item_chat_sending, true)
                        if (item.message.direct == MsgDirectionEnum.Out) {
                            holder.setGone(R.id.item_chat_send_status, false)
                                .setImageResource(R.id.item_chat_send_status, R.drawable.chat_ic_read)
                        } else {
                            holder.setGone(R.id.item_chat_send_status, true)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun loadAvatar(holder: BaseViewHolder, item: P2PChatBean) {
        //加载头像
        if (item.message.direct == MsgDirectionEnum.Out) {
            ImageLoadUtil.loadParamsImage(
                    "${LoginModuleProvider.userInfo?.avatar}",
                    holder.getView(R.id.item_chat_mine_avatar),
                    38f
            )
        } else {
            ImageLoadUtil.loadParamsImage(
                    "${fromUser?.avatar}",
                    holder.getView(R.id.item_chat_from_avatar),
                    38f
            )
        }
        holder.getView<View>(R.id.item_chat_from_avatar).clickWithTrigger {
            // The home page is opened for the session id parsed as Long. A non-numeric id gives 0
            // through toLongOrDefault, and the tap then does nothing.
            val toLong = item.message.sessionId.toLongOrDefault(0L)
            if (toLong != 0L) {
                //进入个人首页
                MeModuleProvider.startHomePage(context, toLong)
            }
        }
    }

}
