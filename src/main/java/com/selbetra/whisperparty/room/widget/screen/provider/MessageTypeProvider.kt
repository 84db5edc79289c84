/*
 * Renders each chat-room message on the room's public screen into one list row, as a
 * BaseItemProvider for ChatRoomMessage. convert branches on the NIM message type to one builder
 * method, and custom messages are split further by the attachment's first and second codes. The
 * builders compose colored, often clickable spans on a SpannableBuilder bound to tv_content. Text
 * and emotion messages also put a content view into face_container and give it a chat-bubble
 * background. Clickable spans and tip clicks report a MsgClickEnum plus data through the optional
 * block callback, while bubble nine-patch drawables are shared between rows through the caller's
 * ninePatchCaches, keyed by bubble URL.
 */
package com.selbetra.whisperparty.room.widget.screen.provider

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.BlindBoxMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmotionMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftReceiverAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomPublicScreenAttachment
import com.selbetra.whisperparty.room.attach.attachment.SystemMsgAttachment
import com.selbetra.whisperparty.room.attach.bean.PublicMsgUser
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.utils.ninepatch.Div
import com.selbetra.whisperparty.room.utils.ninepatch.ImageLoadingResult
import com.selbetra.whisperparty.room.utils.ninepatch.NinePatchChunk
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.TeamType
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.selbetra.whisperparty.room.widget.screen.enums.ProviderEnum
import com.selbetra.whisperparty.room.widget.screen.enums.TipMsgEnum
import com.selbetra.whisperparty.room.widget.screen.tools.SpannableBuilder
import com.google.gson.Gson
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @desc: 聊天
 */
class MessageTypeProvider(
    val ninePatchCaches: LruCache<String, NinePatchDrawable>,
    val block: ((type: MsgClickEnum, action: Any?) -> Unit)? = null,
) : BaseItemProvider<ChatRoomMessage>() {


    /**
     * Span colors used by the builders below; gary is the muted color for unsupported, exit and
     * subscription-tip text, and golden marks nicknames and other highlights.
     */
    private val white = Color.WHITE
    private val cyan = Color.parseColor("#62d9c2")
    private val gary = Color.parseColor("#CCCCCC")
    private val golden = Color.parseColor("#FFEBA1")
    private val red = Color.parseColor("#FF84D4")
    private val blue = Color.parseColor("#017EFF")
    /**
     * itemBgDef is the face_container background when the sender has no bubble picture, and the
     * placeholder and error image of a bubble load; itemBgAlpha goes on msg_container for text,
     * emotion and TIP_SUB rows.
     */
    private val itemBgDef = R.drawable.shape_room_message_bg
    private val itemBgAlpha = R.drawable.shape_room_message_bg_alpha
    /**
     * Width and height in pixels of inline gift icons, 20dp each, converted once when the provider
     * is constructed.
     */
    private val giftIconSize = Pair(20.toPx(), 20.toPx())
    /**
     * Ties this provider to the rows that the multi-type adapter reports as ProviderEnum.MESSAGE.
     */
    override val itemViewType: Int = ProviderEnum.MESSAGE.type

    override val layoutId: Int = R.layout.list_item_chat_room_msg


    /**
     * Fetches the three views of list_item_chat_room_msg, resets tv_content to 12sp, then hands
     * off by msgType; any type without a branch shows a gray unsupported notice.
     */
    override fun convert(helper: BaseViewHolder, item: ChatRoomMessage) {
        // Keeps this holder out of RecyclerView's recycled pool, because text and emotion rows add
        // child views to face_container and change backgrounds that no later bind clears.
        helper.setIsRecyclable(false)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val faceContainer = helper.getView<ViewGroup>(R.id.face_container)
        val msgContainer = helper.getView<ViewGroup>(R.id.msg_container)
        tvContent.setTextSize(12F)
        when (item.msgType) {
            MsgTypeEnum.text -> {
                buildTextMsg(item, tvContent, msgContainer, faceContainer)
            }

            MsgTypeEnum.tip -> {
                buildTipMsg(item, tvContent, msgContainer)
            }

            MsgTypeEnum.notification -> {
                buildNotificationMsg(item, tvContent)
            }

            MsgTypeEnum.custom -> {
                buildCustomMsg(helper, item, tvContent)
            }

            else -> {
                val builder = SpannableBuilder(tvContent)
                builder.append("不支持的消息类型", ForegroundColorSpan(gary))
                tvContent.setText(builder.build())
            }
        }
    }

    /**
     * 构建提示自定义消息
     *
     * @param message
     * @param tvContent
     */
    private fun buildTipMsg(message: ChatRoomMessage, tvContent: TextView, msgContainer: ViewGroup) {
        // findType returns the first TipMsgEnum whose value prefixes the content, and
        // substring(tme.value.length) drops that prefix so only the remaining text is shown.
        val content = message.content
        when (val tme = findType(content)) {
            TipMsgEnum.TIP_ROBOT, TipMsgEnum.TIP_PLAY -> {
                val builder = SpannableStringBuilder()
                builder.append(
                    content.substring(tme.value.length),
                    ForegroundColorSpan(cyan),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvContent.setText(builder)
            }

            // Fixed two-color text; the click listener is set on the whole TextView rather than on
            // a span and sends ShowPlay with null data.
            TipMsgEnum.TIP_PLAY_DES -> {
                val builder = SpannableStringBuilder()
                builder.append(
                    "点击查看 ",
                    ForegroundColorSpan(white),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(
                    "本房间玩法 >>",
                    ForegroundColorSpan(cyan),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvContent.setText(builder)
                tvContent.setOnClickListener { block?.invoke(MsgClickEnum.ShowPlay, null) }
            }

            // The row is a single image; SpanUtils.create() writes the result into tvContent
            // itself, so no setText follows, and any tap on the row sends Favor.
            TipMsgEnum.TIP_SUB -> {
                msgContainer.setBackground(getDrawable(itemBgAlpha))
                SpanUtils.with(tvContent).appendImage(ResourceUtils.getDrawable(R.drawable.room_btn_followed)).create()
                tvContent.setOnClickListener {
                    block?.invoke(MsgClickEnum.Favor, null)
                }
            }

            TipMsgEnum.TIP_SUB_PUB -> {
                val builder = SpannableStringBuilder()
                builder.append(
                    content.substring(tme.value.length),
                    ForegroundColorSpan(gary),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvContent.setText(builder)
            }

            // Content that matched no known prefix falls back to TIP_UNKNOWN and shows a fixed
            // gray notice.
            TipMsgEnum.TIP_UNKNOWN -> {
                val builder = SpannableStringBuilder()
                builder.append(
                    "不支持的提示类型(unknown tip)",
                    ForegroundColorSpan(gary),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvContent.setText(builder)


            }
        }
    }

    /**
     * 构建文本消息
     *
     * @param message
     * @param tvContent
     */
    private fun buildTextMsg(message: ChatRoomMessage, tvContent: TextView,
                             msgContainer: ViewGroup, faceContainer: ViewGroup) {
        // The header (nameplate, badges, level images and the clickable nick) goes into tvContent
        // through getUserMemberExt, while the message body lives in a separate TextView inside
        // face_container, so only the body sits on the bubble.
        msgContainer.setBackground(getDrawable(itemBgAlpha))
        faceContainer.isVisible = true
        val builder = SpannableBuilder(tvContent)
        val extra = getUserMemberExt(message, builder, appendNick = true, appendNameplate = true)

        // A fresh white 12sp TextView is made on each bind and appended to face_container below.
        val contentTv = TextView(context).also {
            val white = Color.WHITE
            it.setTextColor(white)
            it.setTextSize(12F)
            val builderContent = SpannableBuilder(it)
            builderContent.append(message.content, ForegroundColorSpan(white))
            it.setText(builderContent.build())
        }
        // Uses the default background when the sender data or its bubble picture is missing;
        // otherwise loadBubble sets a nine-patch bubble, from the cache or once the download
        // finishes.
        if (extra?.bubble?.pic.isNullOrEmpty()) {
            faceContainer.background = getDrawable(itemBgDef)
        } else {
            loadBubble(extra?.bubble?.pic.toString(), faceContainer)
        }
        faceContainer.addView(contentTv)
        tvContent.setText(builder.build())
        // LinkMovementMethod is needed for the MessageClickListener span on the nick to receive
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * 构建通知消息
     *
     * @param message
     * @param tvContent
     */
    private fun buildNotificationMsg(message: ChatRoomMessage, tvContent: TextView) {
        // A message whose attachment is not a chat-room notification returns here without any
        // setText on tvContent.
        val notification = message.attachment as? ChatRoomNotificationAttachment ?: return
        val builder = SpannableBuilder(tvContent)
        if (notification.type == NotificationType.ChatRoomMemberIn) {
            // appendNick is false because this branch appends the nick itself, in golden and
            // without the trailing colon label; the badges and level images are still prepended.
            val extra = getUserMemberExt(message, builder, appendNick = false)
            builder.append(
                extra?.nick, ForegroundColorSpan(golden), MessageClickListener(
                    MsgClickEnum.UserCard,
                    listOf(message.fromAccount, extra?.nick)
                )
            )
            // The car phrase is added only when the sender data carries a non-empty car name.
            if (!extra?.car?.name.isNullOrEmpty()) {
                builder.append(" 驾着 ", ForegroundColorSpan(white))
                    .append(
                        extra?.car?.name, ForegroundColorSpan(golden)
                    )
            }
            val entryMap = extra?.entryMap
            // extra.entryType is matched against each EntryRoomType.type; no match, or missing
            // sender data, adds no middle phrase, so the line runs nick, optional car phrase, then
            // the fixed entry suffix.
            when (EntryRoomType.values().find { extra?.entryType == it.type }) {
                // The followed user's name comes from entryMap under followName and is clickable,
                // opening a UserCard with the list of followId and followName.
                EntryRoomType.FOLLOW -> {
                    builder.append(" 跟随 ", ForegroundColorSpan(white))
                        .append(
                            entryMap?.get("followName").toString(), ForegroundColorSpan(golden),
                            MessageClickListener(
                                MsgClickEnum.UserCard,
                                listOf(entryMap?.get("followId"), entryMap?.get("followName"))
                            )
                        )
                }

                EntryRoomType.SEARCH -> {
                    builder.append(" 通过搜索", ForegroundColorSpan(white))
                }

                // These five entry types share one phrase.
                EntryRoomType.DEFULT, EntryRoomType.TRAFFIC, EntryRoomType.SHARED, EntryRoomType.BANNER, EntryRoomType.DRAINAGE -> {
                    builder.append(" 通过官方推荐", ForegroundColorSpan(white))
                }

                else -> {

                }
            }
            builder.append(" 进入房间", ForegroundColorSpan(white))
        } else if (notification.type == NotificationType.ChatRoomMemberExit) {

            // Exit lines skip badges and the nick span; a missing nick turns into an empty string,
            // so only the gray suffix remains.
            val extra = getUserMemberExt(message, builder, appendNick = false, appendIcon = false)
            val msg = (extra?.nick.orEmpty() + " 离开房间")
            builder.append(msg, ForegroundColorSpan(gary))
        }

        tvContent.setText(builder.build())
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
    }


    /**
     * 构建自定义消息
     *
     * @param message
     * @param helper
     */
    private fun buildCustomMsg(helper: BaseViewHolder, message: ChatRoomMessage, tvContent: TextView) {
        // One SpannableBuilder collects the spans of whichever sub-builder runs, and the result is
        // written to tvContent once at the end.
        val builder = SpannableBuilder(tvContent)
        val attachment = message.attachment as? NewAttachment
        val first = attachment?.first
        val second = attachment?.second
        // A non-NewAttachment attachment or a null first or second code yields the gray
        // unknown-custom-type notice.
        if (attachment == null || first == null || second == null) {
            builder.append("未知的自定义类型", ForegroundColorSpan(gary), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // first 为消息大类，second 为子类型
            when (first) {
                // A known category with a subtype not listed in its inner when appends nothing, so
                // the row ends up with empty text rather than the unsupported notice.
                NewAttachment.GIFT -> {
                    when (second) {
                        NewAttachment.SEND_SINGLE_GIFT -> buildGiftMsg(message, builder)

                        NewAttachment.BLIND_BOX_GIFT -> buildBoxGiftMsg(message, builder)
                    }
                }

                NewAttachment.ROOM -> {
                    when (second) {
                        NewAttachment.ROOM_PUBLIC_SCREEN -> buildRemoteMsg(message, builder)
                    }
                }

                NewAttachment.DRAW -> {
                    when (second) {
                        NewAttachment.DRAW_SCREEN_MSG -> buildRoomDrawMsg(message, builder)
                    }
                }

                NewAttachment.PK -> {
                    when (second) {
                        NewAttachment.PK_MSG -> buildPkMsg(message, builder)
                    }
                }

                NewAttachment.CUSTOM_MESSAGE -> {
                    when (second) {
                        NewAttachment.CUSTOM_MESSAGE_EMOTION -> buildEmotionMsg(helper, message, builder)
                    }
                }

                NewAttachment.CUSTOM_SYSTEM -> {
                    // System messages are handled inline, appending the attachment's msg in
                    // golden.
                    val attach: SystemMsgAttachment = message.attachment as SystemMsgAttachment
                    builder.append(attach.msg, ForegroundColorSpan(golden))
                }

                else -> {
                    builder.append(
                        "不支持的消息类型 ( first: $first second: $second )",
                        ForegroundColorSpan(gary),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Sets LinkMovementMethod so that MessageClickListener spans added by the sub-builders
        // react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        tvContent.setText(builder.build())
    }

    /**
     * Public-screen text of type 1 or 2 is shown in gray and every other type in golden; a missing
     * attachment or publicScreen appends nothing.
     */
    private fun buildRemoteMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        val remote = message.attachment as? RoomPublicScreenAttachment
        val remoteMsg = remote?.publicScreen
        if (remoteMsg != null) {
            if (remoteMsg.type != 1 && remoteMsg.type != 2) {
                builder.append(remoteMsg.textContent, ForegroundColorSpan(golden))
            } else {
                builder.append(remoteMsg.textContent, ForegroundColorSpan(gary))
            }

        }
    }

    /**
     * Each PK result line is assembled from fixed colored fragments; isDogFell chooses the draw
     * wording, and every variant ends with a link that sends ShowPkResult with pkId.
     */
    private fun buildPkMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        val pk = message.attachment as? PkPubMsgAttachment
        val pkv = pk?.pkPubMsgBean
        if (pkv != null) {
            when (pkv.pkMode) {
                PKMode.Individual -> {
                    if (pkv.isDogFell) {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 排位赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，结果为平局。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan), MessageClickListener(MsgClickEnum.ShowPkResult, pkv.pkId)
                        )
                    } else {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 排位赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，恭喜", ForegroundColorSpan(white))
                        // winnerUser is a pair of id and name; the name, padded by spaces, opens a
                        // UserCard with both values.
                        builder.append(
                            " ${pkv.winnerUser?.second} ",
                            ForegroundColorSpan(golden), MessageClickListener(
                                MsgClickEnum.UserCard,
                                listOf(pkv.winnerUser?.first, pkv.winnerUser?.second)
                            )
                        )
                        builder.append("获胜。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan), MessageClickListener(MsgClickEnum.ShowPkResult, pkv.pkId)
                        )
                    }
                }

                PKMode.Team -> {
                    if (pkv.isDogFell) {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 团队赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，", ForegroundColorSpan(white))
                        builder.append("红方", ForegroundColorSpan(red))
                        builder.append("与", ForegroundColorSpan(white))
                        builder.append("蓝方", ForegroundColorSpan(blue))
                        builder.append("势均力敌，结果为平局。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan), MessageClickListener(MsgClickEnum.ShowPkResult, pkv.pkId)
                        )
                    } else {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 团队赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，", ForegroundColorSpan(white))
                        builder.append("红方", ForegroundColorSpan(red))
                        builder.append("与", ForegroundColorSpan(white))
                        builder.append("蓝方", ForegroundColorSpan(blue))
                        builder.append("一番龙争虎斗，恭喜", ForegroundColorSpan(white))
                        // Any winnerTeam other than TeamType.Blue is shown as the red side
                        // winning.
                        if (pkv.winnerTeam == TeamType.Blue) {
                            builder.append("蓝方", ForegroundColorSpan(blue))
                        } else {
                            builder.append("红方", ForegroundColorSpan(red))
                        }
                        builder.append("获胜。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan), MessageClickListener(MsgClickEnum.ShowPkResult, pkv.pkId)
                        )
                    }
                }

                PKMode.Interactive -> TODO()
            }
        }
    }

    private fun buildRoomDrawMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        val draw = message.attachment as DrawMsgAttachment
        val textContent = draw.message?.textContent.toString()
        val tags = findTags(textContent)
        val payUser = findUserTags(textContent).getOrNull(0)
        if (tags.isNotEmpty()) {
            // The regex class removes every "$" and "{", then every "}" and "@" goes too, so tags
            // and user tags are shown as their bare words.
            val text = textContent.replace("[\${]".toRegex(), "")
                .replace("}", "").replace("@", "")
            builder.append(text)
            tags.forEach {
                // Only the first case-insensitive occurrence of each tag is colored; a tag absent
                // from the stripped text gets no span.
                val startIndex = text.indexOf(it, 0, true)
                if (startIndex != -1) {
                    val endIndex = startIndex + it.length
                    builder.setSpan(startIndex, endIndex, ForegroundColorSpan(cyan))
                }
            }
            // Only the first user tag is highlighted, and the click data comes from draw.message's
            // uid and nick rather than from the matched text.
            if (payUser != null) {
                val startIndex = text.indexOf(payUser, 0, true)
                if (startIndex != -1) {
                    val endIndex = startIndex + payUser.length
                    builder.setSpan(startIndex, endIndex, ForegroundColorSpan(golden))
                    builder.setSpan(
                        MessageClickListener(
                            MsgClickEnum.UserCard,
                            listOf(draw.message?.uid.toString(), draw.message?.nick.toString())
                        ), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

            }
        } else {
            // Text without any tag is appended whole in white.
            builder.append(textContent, ForegroundColorSpan(white))
        }
    }

    /**
     * Builds one blind-box line: clickable sender nick (shortened by checkNick), then the
     * receiver, gift name, heat value and the gifts that receiver got.
     */
    private fun buildBoxGiftMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        val box = (message.attachment as BlindBoxMsgAttachment).boxGift
        builder.append("${box?.sender?.nick.checkNick()}", ForegroundColorSpan(golden), MessageClickListener(
            MsgClickEnum.UserCard,
            listOf(box?.sender?.uid.toString(), box?.sender?.nick)
        ))
        builder.append(" 赠送给 ", ForegroundColorSpan(white))
        // Only the receiver whose uid equals box.tagId is written; if none matches, the line stops
        // after the sender and the fixed giving phrase.
        box?.receiveUserList?.forEach {
            if (it.uid == box.tagId) {
                builder.append(it.nick, ForegroundColorSpan(golden), MessageClickListener(
                    MsgClickEnum.UserCard,
                    listOf(it.uid.toString(), it.nick)
                ))

                builder.append(" ${box.gift.giftName}", ForegroundColorSpan(cyan))
                builder.append("，获得", ForegroundColorSpan(white))
                builder.append(" ${box.gift.heat}热力值", ForegroundColorSpan(cyan))
                builder.append("。小精灵赠送 ", ForegroundColorSpan(white))
                // An explicit iterator lets hasNext() after next() tell whether this entry is the
                // last; with two entries the output is "A icon x1 ，B icon x2 。".
                it.giftMap.entries.iterator().run {
                    while (hasNext()) {
                        val item = next()
                        // Each giftMap key is looked up in box.receiveGiftMap to get the gift name
                        // and picture, and the map value is the count shown after "x".
                        val gift = box.receiveGiftMap[item.key]
                        builder.append("${gift?.giftName}", ForegroundColorSpan(cyan))
                        builder.append(gift?.picUrl, giftIconSize.first, giftIconSize.second)
                        builder.append("x${item.value}", ForegroundColorSpan(cyan))
                        if (hasNext()) {
                            builder.append(" ，", ForegroundColorSpan(white))
                        } else {
                            builder.append(" 。", ForegroundColorSpan(white))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a gift line in one of three layouts: whole-mic, several receivers, or one receiver;
     * an empty or missing receiver list with a non-whole-mic message appends nothing.
     */
    private fun buildGiftMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        val gift = message.attachment as GiftReceiverAttachment
        val msg = gift.giftReceiverMessage
        val gitModel = msg?.gift
        val sender = msg?.sender
        val receivers = msg?.reciverList
        // The gift picture URL is transformed once and reused for every inline icon in this line.
        val giftPicUrl = ImageLoadUtil.urlTransform(gitModel?.picUrl.toString())
        // A whole-mic gift takes precedence, and the receiver list is not read.
        if (msg != null && msg.isWholeMic) {
            builder.append(
                "${sender?.nick.checkNick()}", ForegroundColorSpan(golden), MessageClickListener(
                    MsgClickEnum.UserCard,
                    listOf(sender?.uid.toString(), sender?.nick)
                )
            )
            builder.append(" 全麦打赏 ", ForegroundColorSpan(white))
            builder.append("${gitModel?.giftName} ", ForegroundColorSpan(cyan))
            builder.append(giftPicUrl, giftIconSize.first, giftIconSize.second)
            builder.append(" x ${gitModel?.giftNum}", ForegroundColorSpan(cyan))
        } else if (receivers != null) {
            // With several receivers, the sender header is followed by a line break and then one
            // line per receiver showing nick, gift name, icon and count.
            if (receivers.size > 1) {
                builder.append(
                    "${sender?.nick.checkNick()}", ForegroundColorSpan(golden), MessageClickListener(
                        MsgClickEnum.UserCard,
                        listOf(sender?.uid.toString(), sender?.nick)
                    )
                )

                builder.append(" 打赏以下用户 ", ForegroundColorSpan(white))
                builder.append("\n")
                receivers.forEachIndexed { index: Int, receiverUser: PublicMsgUser ->
                    builder.append(
                        "${receiverUser.nick.checkNick()}", ForegroundColorSpan(golden), MessageClickListener(
                            MsgClickEnum.UserCard,
                            listOf(receiverUser.uid.toString(), receiverUser.nick)
                        )
                    )
                    builder.append(" ${gitModel?.giftName} ", ForegroundColorSpan(cyan))
                    builder.append(giftPicUrl, giftIconSize.first, giftIconSize.second)
                    builder.append(" x ${gitModel?.giftNum}", ForegroundColorSpan(cyan))
                    // Line breaks go between entries only; three receivers produce two breaks
                    // after the first one under the header.
                    if (index < receivers.size - 1) {
                        builder.append("\n")
                    }
                }
            } else if (receivers.isNotEmpty()) {
                val receiverUser = receivers[0]
                builder.append(
                    "${sender?.nick.checkNick()}", ForegroundColorSpan(golden), MessageClickListener(
                        MsgClickEnum.UserCard,
                        listOf(sender?.uid.toString(), sender?.nick)
                    )
                )
                builder.append(" 打赏 ", ForegroundColorSpan(white))
                builder.append(
                    "${receiverUser.nick.checkNick()}", ForegroundColorSpan(golden), MessageClickListener(
                        MsgClickEnum.UserCard,
                        listOf(receiverUser.uid.toString(), receiverUser.nick)
                    )
                )
                builder.append(" ${gitModel?.giftName} ", ForegroundColorSpan(cyan))
                builder.append(giftPicUrl, giftIconSize.first, giftIconSize.second)
                builder.append(" x ${gitModel?.giftNum}", ForegroundColorSpan(cyan))
            }
        }
    }

    /**
     * Emotion messages reuse the text-row layout: header spans go into the shared builder, and the
     * emotion image goes into face_container on a bubble background.
     */
    private fun buildEmotionMsg(helper: BaseViewHolder, message: ChatRoomMessage, builder: SpannableBuilder) {
        val faceContainer = helper.getView<ViewGroup>(R.id.face_container)
        val msgContainer = helper.getView<ViewGroup>(R.id.msg_container)
        faceContainer.isVisible = true
        msgContainer.setBackground(getDrawable(itemBgAlpha))
        val extra = getUserMemberExt(message, builder, appendNick = true, appendNameplate = true)
        val contentIv = ImageView(context).also {
            it.setScaleType(ImageView.ScaleType.FIT_CENTER)
            // The cast assumes buildCustomMsg routed here only for CUSTOM_MESSAGE_EMOTION
            // attachments.
            val emotion = (message.attachment as EmotionMsgAttachment).msgEmotion
            if (emotion != null) {
                // Type 2 shows resultPic; otherwise a non-empty gifUrl is loaded as a GIF, and
                // without it picUrl is loaded as a GIF only when it ends in ".gif", else as a
                // still image.
                if (emotion.type == 2) {
                    ImageLoadUtil.loadImage(it, emotion.resultPic)
                } else {
                    if (TextUtils.isEmpty(emotion.gifUrl)) {
                        if (emotion.picUrl.endsWith(".gif")) {
                            ImageLoadUtil.loadGif(emotion.picUrl, it)
                        } else {
                            ImageLoadUtil.loadImage(it, emotion.picUrl)
                        }
                    } else {
                        ImageLoadUtil.loadGif(emotion.gifUrl, it)
                    }
                }
            }

        }
        // Same bubble choice as for text rows: the default background without a bubble picture,
        // otherwise a cached or downloaded nine-patch.
        if (extra?.bubble?.pic.isNullOrEmpty()) {
            faceContainer.background = getDrawable(itemBgDef)
        } else {
            loadBubble(extra?.bubble?.pic.toString(), faceContainer)
        }
        //图片显示
        val params = LinearLayout.LayoutParams(
            SizeUtils.dp2px(42F),
            SizeUtils.dp2px(32F)
        )
        // The emotion image is fixed at 42 by 32 dp inside the bubble.
        faceContainer.addView(contentIv, params)
    }

    /**
     * 获取用户扩展信息
     * @param message
     * @param builder
     * @param appendNick 是否追加昵称
     * @param appendNameplate 是否显示勋称框
     */
    private fun getUserMemberExt(
        message: ChatRoomMessage,
        builder: SpannableBuilder? = null,
        appendNick: Boolean = false,
        appendNameplate: Boolean = false,
        appendIcon: Boolean = true,
    ): RoomMemberGet? {
        // Sizes in pixels: role and badge icons are 14 by 14 dp, and wealth and charm level images
        // are 26 by 14 dp.
        val roleSize = Pair(14.toPx(), 14.toPx())
        val levelSize = Pair(26.toPx(), 14.toPx())
        val isSelf: Boolean
        // Messages from the current user read RoomManager.userRoomMember; other senders' data is
        // parsed with Gson from the JSON under userRoomMember in the message's sender extension.
        val ext = if (message.fromAccount == RoomManager.currentUserId.toString()) {
            isSelf = true
            RoomManager.userRoomMember
        } else {
            isSelf = false
            // Any failure while reading or parsing the extension yields null instead of an
            // exception.
            try {
                val senderMap = message.chatRoomMessageExtension.senderExtension
                senderMap.get("userRoomMember")?.toString()?.let { Gson().fromJson(it, RoomMemberGet::class.java) }
            } catch (e: Exception) {
                null
            }
        }
        // Without member data nothing is appended and null is returned; callers then fall back to
        // the default bubble and, for notifications, to no nick.
        ext ?: return null
        builder?.let { builder ->
            if (appendNameplate) {
                // A nameplate is drawn only when its textDesc is non-empty; one or two characters
                // use a 46dp-wide image, and longer text uses 60dp, both 20dp high.
                ext.nameplate?.let {
                    if (it.textDesc.isNotEmpty()) {
                        if (it.textDesc.length in 0..2) {
                            builder.append(it.pic, 46.toPx(), 20.toPx())
                        } else {
                            builder.append(it.pic, 60.toPx(), 20.toPx())
                        }
                    }

                }
            }
            // Badge order: an official or new-user badge (official wins), then a role icon or,
            // without one, the guest card icon, then the wealth and charm level images.
            if (appendIcon) {
                if (ext.isOfficial) {
                    builder.append(getDrawable(R.drawable.icon_user_official), roleSize.first, roleSize.second)
                } else if (ext.isNewUser) {
                    builder.append(getDrawable(R.drawable.icon_user_new), roleSize.first, roleSize.second)
                }
                // -1 marks "no role icon", so the guest card icon is tried instead.
                val role = when (UserRoleType.getUserRole(ext.role)) {
                    UserRoleType.CREATOR -> R.drawable.icon_user_create
                    UserRoleType.MANAGER -> R.drawable.icon_user_mannager
                    UserRoleType.SUPER_MANAGER -> R.drawable.icon_user_super
                    else -> -1
                }
                if (role != -1) {
                    builder.append(getDrawable(role), roleSize.first, roleSize.second)
                } else {
                    if (ext.guestCard.icon.isNotEmpty()) {
                        builder.append(ext.guestCard.icon, roleSize.first, roleSize.second)
                    }
                }
                builder.append(ext.level.wealth.url, levelSize.first, levelSize.second)
                builder.append(ext.level.charm.url, levelSize.first, levelSize.second)
            }

            // The current user is labeled with a fixed self label, others with their nick and a
            // colon; either way, a tap opens a UserCard with fromAccount and nick.
            if (appendNick) {
                builder.append(
                    if (isSelf) "我：" else "${ext.nick}：",
                    ForegroundColorSpan(golden), MessageClickListener(
                        MsgClickEnum.UserCard,
                        listOf(message.fromAccount, ext.nick)
                    )
                )
                // Sets LinkMovementMethod on the builder's own TextView so the nick span is
                // clickable even when the caller sets no movement method.
                builder.textView.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
        return ext
    }

    /**
     * Looks the bubble up in the shared cache by its untransformed URL; on a miss, Glide downloads
     * the bitmap, wraps it in a nine-patch, caches it under that same URL and sets it as the
     * view's background.
     */
    private fun loadBubble(url: String, view: View) {
        val ninePatchDrawable = ninePatchCaches[url]
        if (ninePatchDrawable == null) {
            Glide.with(context).asBitmap()
                .load(ImageLoadUtil.urlTransform(url))
                .placeholder(itemBgDef)
                .error(itemBgDef)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // The chunk is built in code rather than read from the bitmap: padding
                        // from 10dp values plus one stretch division on each axis, so the plain
                        // downloaded image can stretch around content of any size.
                        val npc = NinePatchChunk.createEmptyChunk()
                        npc.padding[SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), SizeUtils.dp2px(10F)] =
                            SizeUtils.dp2px(10F)
                        npc.xDivs.add(Div(71, 72))
                        npc.yDivs.add(Div(30, 31))
                        npc.colors = intArrayOf(1, 1, 1, 1, 0x403C5893, 1, 1, 1, 1)
                        val ninePatchDrawable = ImageLoadingResult(resource, npc)
                            .getNinePatchDrawable(view.resources, null)
                        // Caching under the raw url, the key used for the lookup above, lets later
                        // rows with the same bubble skip the download.
                        ninePatchCaches.put(url, ninePatchDrawable)
                        view.background = ninePatchDrawable
                    }

                    // Nothing is done when the load is cleared; the view keeps whatever background
                    // it has.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } else {
            // On a cache hit the background is set at once, during the bind.
            view.background = ninePatchDrawable
        }
    }

    /**
     * Shortens a nick for gift lines: null becomes a fixed fallback name, and anything over six
     * characters keeps its first six plus "..." (for example "abcdefgh" becomes "abcdef...").
     */
    private fun String?.checkNick(): String {
        if (this == null) {
            return "逗逗用户"
        } else {
            return if (this.length > 6) {
                this.substring(0, 6) + "..."
            } else {
                this
            }
        }
    }

    /**
     * 查找item类型
     *
     * @param item
     * @return
     */
    private fun findType(item: String): TipMsgEnum {
        // Checks constants in declaration order with a case-insensitive prefix test, so when one
        // value prefixes another, the constant declared earlier wins.
        TipMsgEnum.values().forEach {
            if (item.startsWith(it.value, true)) {
                return it
            }
        }
        return TipMsgEnum.TIP_UNKNOWN
    }

    private fun findTags(content: String): List<String> {
        // In the Kotlin string "\$" is a literal dollar, so the class matches "$" or "{", followed
        // by the shortest run up to "}"; "${Gift}" matches whole, starting at "$".
        val parttern = "[\${].*?[}]"
        val p: Pattern = Pattern.compile(parttern)
        val m: Matcher = p.matcher(content)
        val arr = ArrayList<String>()
        while (m.find()) {
            val groupStr = m.group(0)
            groupStr?.let {
                // Dropping two leading characters and the closing brace turns "${Gift}" into
                // "Gift" and "${@Tom@}" into "@Tom@".
                arr.add(it.substring(2, it.length - 1))
            }
        }
        return arr
    }

    private fun findUserTags(content: String): List<String> {
        // For "${@Tom@}" the match cannot start at "$" because "{" follows it, not "@", so it
        // starts at "{" and the group is "{@Tom@}".
        val parttern = "[\${](@).*?(@)[}]"
        val p: Pattern = Pattern.compile(parttern)
        val m: Matcher = p.matcher(content)
        val arr = ArrayList<String>()
        while (m.find()) {
            val groupStr = m.group(0)
            groupStr?.let {
                // Dropping two characters from each end of "{@Tom@}" leaves "Tom".
                arr.add(it.substring(2, it.length - 2))
            }
        }
        return arr
    }

    /**
     * Resolves a drawable with this provider's context; the result may be null and is passed on to
     * the builder unchanged.
     */
    private fun getDrawable(@DrawableRes res: Int): Drawable? {
        return ContextCompat.getDrawable(context, res)
    }

    /**
     * Converts a dp count to pixels, for example 20.toPx() for the gift icon size.
     */
    private fun Int.toPx() = SizeUtils.dp2px(this.toFloat())

    /**
     * Clickable span that forwards its type and data to block; onClick fires only on a TextView
     * with LinkMovementMethod, which is why the builders set it.
     */
    inner class MessageClickListener(
        val type: MsgClickEnum,
        val data: Any?,
    ) : ClickableSpan() {
        // Does nothing when no block was passed to the provider.
        override fun onClick(widget: View) {
            block?.invoke(type, data)
        }

        // Turns off the link underline; the text color comes from the ForegroundColorSpan appended
        // alongside this span.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
