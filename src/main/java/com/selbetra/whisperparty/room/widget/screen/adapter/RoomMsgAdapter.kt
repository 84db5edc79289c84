/*
 * Turns a list of chat-room messages into public-screen rows for a RecyclerView, choosing one of
 * two data-binding layouts per message. Gift-interaction attachments fill the interaction card
 * directly. Every other message goes through convertToChatMsg, which branches on the SDK message
 * type and, for custom messages, on the attachment's first and second codes. Those builders append
 * colored, clickable runs to a SpannableBuilder tied to the row's TextView. Each click, whether on
 * a name, a result link or a button, goes back to the host through the single block callback as a
 * MsgClickEnum plus a payload. Drawable lookups depend on the context captured in
 * onCreateViewHolder.
 */
package com.selbetra.whisperparty.room.widget.screen.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ListItemChatRoomMsgBinding
import com.selbetra.whisperparty.databinding.ListItemInteractionMsgBinding
import com.selbetra.whisperparty.room.attach.NewAttachment
import com.selbetra.whisperparty.room.attach.attachment.BlindBoxMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.DrawMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.EmotionMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftInteractionAttachment
import com.selbetra.whisperparty.room.attach.attachment.GiftReceiverAttachment
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgAttachment
import com.selbetra.whisperparty.room.attach.attachment.RoomPublicScreenAttachment
import com.selbetra.whisperparty.room.attach.attachment.SystemMsgAttachment
import com.selbetra.whisperparty.room.bean.RoomMemberGet
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.enums.UserRoleType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.TeamType
import com.selbetra.whisperparty.room.widget.screen.enums.MsgClickEnum
import com.selbetra.whisperparty.room.widget.screen.enums.TipMsgEnum
import com.selbetra.whisperparty.room.widget.screen.tools.SpannableBuilder
import com.google.gson.Gson
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType

import java.util.regex.Pattern

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * block is optional; when it is null, every span click and button click in a row does nothing.
 */
class RoomMsgAdapter(
    val block: ((MsgClickEnum, Any?) -> Unit)? = null
) : RecyclerView.Adapter<BaseMsgViewHolder>() {

    /**
     * The adapter never notifies itself when this list changes, so the owner must do so after
     * replacing or mutating it. Both getItemViewType and onBindViewHolder index into it directly,
     * so every bound position must be in range.
     */
    var data: MutableList<ChatRoomMessage> = mutableListOf()
    /**
     * Holds at most 20 nine-patch bubble drawables, keyed by the bubble URL as passed to
     * loadBubble. Entries are written in onResourceReady when a downloaded bitmap carries
     * nine-patch chunk data.
     */
    val ninePatchCaches = LruCache<String, NinePatchDrawable>(20)

    /**
     * Set from the parent every time a view holder is created. getDrawable returns null until
     * then, and buildEmotionMsg also uses it to size the emotion image.
     */
    private var mContext: Context? = null

    /**
     * viewType is the layout resource ID returned by getItemViewType, so it is handed straight to
     * inflate. The generic ViewDataBinding lets one holder class carry either generated binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMsgViewHolder {
        mContext = parent.context
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        return BaseMsgViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseMsgViewHolder, position: Int) {
        // The holder is kept out of recycling, so views added to faceContainer and backgrounds set
        // during binding are not carried over to another message.
        holder.setIsRecyclable(false)
        // Dispatch is on the concrete binding class, not on the view type; a binding of any other
        // class leaves the row unbound.
        when (holder.binding) {
            is ListItemInteractionMsgBinding -> {
                convertToInteractionMsg(holder.binding, data[position])
            }
            is ListItemChatRoomMsgBinding -> {
                convertToChatMsg(holder.binding, data[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only a GiftInteractionAttachment gets the interaction card. Every other message, custom
        // or not, uses the chat layout, and the layout ID also serves as the view type.
        return if (data[position].attachment is GiftInteractionAttachment) {
            R.layout.list_item_interaction_msg
        } else {
            R.layout.list_item_chat_room_msg
        }
    }

    override fun getItemCount(): Int = data.size


    override fun getItemId(position: Int): Long {
        return System.currentTimeMillis()
    }

    private fun convertToInteractionMsg(binding: ViewDataBinding, item: ChatRoomMessage) {
        // Every view access below is null-safe, so a binding of another class makes each step a
        // no-op. A missing attachment passes nulls to the loaders and leaves the text fields
        // without values.
        val msgBinding = binding as? ListItemInteractionMsgBinding
        val interaction = (item.attachment as? GiftInteractionAttachment)?.interactionGift

        ImageLoadUtil.loadImage(msgBinding?.ivBg, interaction?.background)
        ImageLoadUtil.loadImage(msgBinding?.ivPic, interaction?.picUrl)

        ImageLoadUtil.loadImage(
            msgBinding?.ivAvatar,
            interaction?.senderUser?.avatar
        )

        msgBinding?.tvNick?.text = interaction?.senderUser?.nick

        msgBinding?.tvContent?.apply {
            // Builds the title, then the interaction name in brackets, then each receiver. Each
            // receiver is prefixed by " @", with "、" between receivers but not after the last. For
            // receivers A and B the tail becomes " @A、 @B".
            SpannableStringBuilder().apply {
                append(title)
                append("【${interaction?.interactionName}】", ForegroundColorSpan(Color.parseColor("#FF78FEE0")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The bold span runs from the end of the title to the current end, which covers
                // exactly the bracketed name. Receivers are appended afterwards, and the exclusive
                // end keeps them out of the span.
                setSpan(StyleSpan(Typeface.BOLD), title.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                interaction?.receiveList?.let {
                    for (i in it.indices) {
                        append(" @")
                        append(it[i].nick)
                        if (i != it.size - 1) {
                            append("、")
                        }
                    }
                }
            }.also { text = it }
        }

        // The base gift slot is always filled. The two optional slots below are only touched when
        // their gift object is present.
        ImageLoadUtil.loadGift(interaction?.baseGift?.picUrl.toString(), msgBinding?.ivGift1)
        msgBinding?.ivGiftNum1?.text = "x${interaction?.baseGift?.giftNum}"


        interaction?.compereMicGift?.let {
            ImageLoadUtil.loadGift(it.picUrl, msgBinding?.ivGift2)
            msgBinding?.ivGiftNum2?.text = "x${it.giftNum}"
        }

        interaction?.placeGift?.let {
            ImageLoadUtil.loadGift(it.picUrl, msgBinding?.ivGift3)
            msgBinding?.ivGiftNum3?.text = "x${it.giftNum}"
        }

        // The sender cannot answer their own interaction, so the button is hidden when
        // RoomManager's current user id equals the sender's uid.
        msgBinding?.btnInteraction?.visibility = if (RoomManager.currentUserId == interaction?.senderUser?.uid) {
            View.GONE
        } else {
            View.VISIBLE
        }

        msgBinding?.btnInteraction?.setOnClickListener {
            // Asks the host to open the gift panel; no payload is sent.
            block?.invoke(MsgClickEnum.ShowGift, null)
        }

    }

    /**
     * 聊天消息
     */
    private fun convertToChatMsg(binding: ViewDataBinding, item: ChatRoomMessage) {
        val msgBinding = binding as? ListItemChatRoomMsgBinding
        // The text size is reset to 12 on every bind before dispatching on the SDK message type.
        // Any type outside text, tip, notification and custom shows a gray unsupported notice.
        msgBinding?.apply {
            tvContent.textSize = 12f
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
                    buildCustomMsg(item, tvContent, msgContainer, faceContainer)
                }
                else -> {
                    tvContent.text = SpannableBuilder(tvContent).append(
                        "不支持的消息类型",
                        ForegroundColorSpan(gary)
                    ).build()
                }
            }
        }
    }

    /**
     * 系统消息
     */
    private fun buildTipMsg(
        message: ChatRoomMessage,
        tvContent: TextView,
        msgContainer: ViewGroup
    ) {
        // Tip messages are expected to carry content; a null content throws here.
        val text = message.content!!
        // findType picks the first TipMsgEnum whose value is a case-insensitive prefix of the
        // content. Branches that show the content strip that prefix with substring(value.length).
        // For example, a 4-character prefix on a 10-character tip leaves its last 6 characters.
        when (findType(text)) {
            TipMsgEnum.TIP_ROBOT -> {
                SpannableStringBuilder().apply {
                    append(
                        text.substring(TipMsgEnum.TIP_ROBOT.value.length),
                        ForegroundColorSpan(cyan),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.also {
                    tvContent.text = it
                }
            }
            TipMsgEnum.TIP_PLAY -> {
                SpannableStringBuilder().apply {
                    append(
                        text.substring(TipMsgEnum.TIP_PLAY.value.length),
                        ForegroundColorSpan(cyan),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.also {
                    tvContent.text = it
                }
            }
            TipMsgEnum.TIP_PLAY_DES -> {
                SpannableStringBuilder().apply {
                    // This branch ignores the tip content and shows fixed text. The whole
                    // TextView, rather than a span, receives the click.
                    append("点击查看 ", ForegroundColorSpan(white), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("本房间玩法 >>", ForegroundColorSpan(cyan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.also {
                    tvContent.text = it
                }
                tvContent.setOnClickListener {
                    block?.invoke(MsgClickEnum.ShowPlay, null)
                }
            }
            TipMsgEnum.TIP_SUB -> {
                // The follow tip uses the translucent background and shows only the
                // followed-button image. SpanUtils.with(tvContent).create() writes the result into
                // the TextView itself.
                msgContainer.background = getDrawable(itemBgAlpha)
                SpanUtils.with(tvContent).appendImage(ResourceUtils.getDrawable(R.drawable.room_btn_followed)).create()
                tvContent.setOnClickListener {
                    block?.invoke(MsgClickEnum.Favor, null)
                }
            }
            TipMsgEnum.TIP_SUB_PUB -> {
                SpannableStringBuilder().apply {
                    append(
                        text.substring(TipMsgEnum.TIP_SUB_PUB.value.length),
                        ForegroundColorSpan(gary),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.also {
                    tvContent.text = it
                }
            }
            TipMsgEnum.TIP_UNKNOWN -> {
                // TIP_UNKNOWN is also findType's fallback, so any content without a known prefix
                // lands here.
                SpannableStringBuilder().apply {
                    append("不支持的提示类型(unknown tip)", ForegroundColorSpan(gary), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.also {
                    tvContent.text = it
                }
            }
            else -> {

            }
        }
    }

    /**
     * 文本消息
     */
    private fun buildTextMsg(
        message: ChatRoomMessage,
        tvContent: TextView,
        msgContainer: ViewGroup,
        faceContainer: ViewGroup
    ) {
        // The header of a text message goes into tvContent: nameplate, badges, levels and nick.
        // The message body is a separate TextView added to faceContainer, so only the body sits
        // inside the bubble.
        msgContainer.background = getDrawable(itemBgAlpha)
        faceContainer.visibility = View.VISIBLE
        val builder = SpannableBuilder(tvContent)
        // When sender info cannot be resolved, this returns null, the header stays empty and the
        // default background is used below.
        val memberExt = getUserMemberExt(
            message,
            builder,
            appendNick = true,
            appendNameplate = true
        )

        // A fresh body view is created on every bind, with the same white 12sp styling as
        // tvContent.
        TextView(msgContainer.context).apply {
            setTextColor(white)
            textSize = 12f
            text = message.content
        }.also {
            faceContainer.addView(it)
        }

        tvContent.text = builder.build()
        // The nick span added by getUserMemberExt only responds to taps with LinkMovementMethod
        // installed.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val pic = memberExt?.bubble?.pic
        // With no bubble picture the default rounded background is used. Otherwise loadBubble
        // replaces the background asynchronously once the image arrives.
        if (pic.isNullOrEmpty()) {
            faceContainer.background = getDrawable(itemBgDef)
        } else {
            loadBubble(pic, faceContainer)
        }
    }

    /**
     * This fixed prefix opens the interaction card text, and its length marks where the bold span
     * starts.
     */
    private val title = "发起了互动"
    private val white = Color.WHITE
    private val cyan = Color.parseColor("#62d9c2")
    private val gary = Color.parseColor("#CCCCCC")
    private val golden = Color.parseColor("#FFEBA1")
    private val red = Color.parseColor("#FF84D4")
    private val blue = Color.parseColor("#017EFF")
    private val itemBgDef = R.drawable.shape_room_message_bg
    private val itemBgAlpha = R.drawable.shape_room_message_bg_alpha
    /**
     * Converted with SizeUtils when the adapter is constructed. Gift pictures in gift and
     * blind-box lines are all appended at this 20dp square.
     */
    private val giftIconSize: Pair<Int, Int> = Pair(20.toPx(), 20.toPx())

    /**
     * 通知消息
     */
    private fun buildNotificationMsg(
        message: ChatRoomMessage,
        tvContent: TextView
    ) {
        // Only chat-room notification attachments are rendered. Anything else returns before
        // touching tvContent, leaving it as inflated.
        val notification = message.attachment as? ChatRoomNotificationAttachment ?: return
        val builder = SpannableBuilder(tvContent)

        when (notification.type) {
            NotificationType.ChatRoomMemberIn -> {
                // With the defaults, getUserMemberExt appends only nameplate-free badges and
                // levels, not the nick. The nick is appended right here in golden, with a UserCard
                // click carrying the account and the nick.
                val memberExt = getUserMemberExt(message, builder)
                builder.append(
                    memberExt?.nick,
                    ForegroundColorSpan(golden),
                    MessageClickListener(MsgClickEnum.UserCard, listOf(message.fromAccount, memberExt?.nick))
                )

                // The car phrase is added only when the member data has a non-empty car name.
                if (memberExt?.car?.name?.isNotEmpty() == true) {
                    builder.append(" 驾着 ", ForegroundColorSpan(white))
                        .append(memberExt?.car?.name, ForegroundColorSpan(golden))
                }

                // entryType is matched against each EntryRoomType's type. If nothing matches, or
                // memberExt is null, the result is null and falls to else, so no entry-source
                // phrase is added. The five types listed first all read as an official
                // recommendation.
                when (EntryRoomType.values().find { memberExt?.entryType == it.type }) {
                    EntryRoomType.DEFULT, EntryRoomType.TRAFFIC, EntryRoomType.SHARED, EntryRoomType.BANNER, EntryRoomType.DRAINAGE -> {
                        builder.append(" 通过官方推荐", ForegroundColorSpan(white))
                    }
                    EntryRoomType.FOLLOW -> {
                        builder.append(" 跟随 ", ForegroundColorSpan(white))
                        // The follow target comes from entryMap's followName and followId. Its
                        // click sends both to UserCard.
                        builder.append(memberExt?.entryMap?.get("followName").toString(), ForegroundColorSpan(golden), MessageClickListener(
                                MsgClickEnum.UserCard, listOf(memberExt?.entryMap?.get("followId"), memberExt?.entryMap?.get("followName"))
                            ))
                    }
                    EntryRoomType.SEARCH -> {
                        builder.append(" 通过搜索", ForegroundColorSpan(white))
                    }
                    else -> {
                    }
                }

                builder.append(" 进入房间", ForegroundColorSpan(white))
            }
            NotificationType.ChatRoomMemberExit -> {
                // With appendIcon false and the other flags at their defaults, nothing is appended
                // to the builder; the call only fetches the nick. A missing member yields just "
                // 离开房间".
                val memberExt = getUserMemberExt(message, builder, appendIcon = false)
                builder.append(
                    memberExt?.nick.orEmpty() + " 离开房间",
                    ForegroundColorSpan(gary)
                )
            }
            else -> {

            }
        }

        tvContent.text = builder.build()
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 自定义消息
     */
    private fun buildCustomMsg(
        message: ChatRoomMessage,
        tvContent: TextView,
        msgContainer: ViewGroup,
        faceContainer: ViewGroup
    ) {
        // Custom messages dispatch on the attachment's first code, the category, then its second
        // code, the subtype. A known category with an unknown subtype appends nothing, so the row
        // shows empty text. An unknown category shows both codes in gray.
        val builder = SpannableBuilder(tvContent)
        val attachment = message.attachment as? NewAttachment
        val first = attachment?.first
        val second = attachment?.second

        if (attachment == null || first == null || second == null) {
            builder.append("未知的自定义类型", ForegroundColorSpan(gary), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            when (first) {
                //礼物消息
                NewAttachment.GIFT -> {
                    when (second) {
                        NewAttachment.SEND_SINGLE_GIFT -> {
                            buildGiftMsg(message, builder)
                        }
                        NewAttachment.BLIND_BOX_GIFT -> {
                            buildBoxGiftMsg(message, builder)
                        }
                    }
                }
                //房间连麦消息
                NewAttachment.ROOM -> {
                    when (second) {
                        NewAttachment.ROOM_PUBLIC_SCREEN -> {
                            buildRemoteMsg(message, builder)
                        }
                    }
                }
                //房间抽奖
                NewAttachment.DRAW -> {
                    when (second) {
                        NewAttachment.DRAW_SCREEN_MSG -> {
                            buildRoomDrawMsg(message, builder)
                        }
                    }
                }
                NewAttachment.PK -> {
                    when (second) {
                        NewAttachment.PK_MSG -> {
                            buildPkMsg(message, builder)
                        }
                    }
                }
                //表情消息
                NewAttachment.CUSTOM_MESSAGE -> {
                    when (second) {
                        NewAttachment.CUSTOM_MESSAGE_EMOTION -> {
                            buildEmotionMsg(message, builder, msgContainer, faceContainer)
                        }
                    }
                }
                //系统消息
                NewAttachment.CUSTOM_SYSTEM -> {
                    // The category code is taken to imply the attachment class. A different class
                    // here throws ClassCastException, as do the direct casts in the gift,
                    // blind-box, draw and emotion builders.
                    builder.append(
                        (message.attachment as SystemMsgAttachment).msg,
                        ForegroundColorSpan(golden)
                    )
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
        // Installing the movement method lets the UserCard and result spans appended by the
        // builders respond to taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = builder.build()
    }

    private fun buildRemoteMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        (message.attachment as? RoomPublicScreenAttachment)?.publicScreen?.let {
            when (it.type) {
                1, 2 -> {
                    builder.append(
                        it.textContent,
                        ForegroundColorSpan(gary)
                    )
                }
                else -> {
                    builder.append(
                        it.textContent,
                        ForegroundColorSpan(golden)
                    )
                }
            }
        }
    }

    private fun buildPkMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        (message.attachment as? PkPubMsgAttachment)?.pkPubMsgBean?.let {
            when (it.pkMode) {
                PKMode.Team -> { //组队
                    if (it.isDogFell) {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 团队赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，", ForegroundColorSpan(white))
                        builder.append("红方", ForegroundColorSpan(red))
                        builder.append("与", ForegroundColorSpan(white))
                        builder.append("蓝方", ForegroundColorSpan(blue))
                        builder.append("势均力敌，结果为平局。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan),
                            MessageClickListener(MsgClickEnum.ShowPkResult, it.pkId)
                        )
                    } else {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 团队赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，", ForegroundColorSpan(white))
                        builder.append("红方", ForegroundColorSpan(red))
                        builder.append("与", ForegroundColorSpan(white))
                        builder.append("蓝方", ForegroundColorSpan(blue))
                        builder.append("一番龙争虎斗，恭喜", ForegroundColorSpan(white))
                        // Any winnerTeam other than Blue is announced as the red side.
                        if (it.winnerTeam == TeamType.Blue) {
                            builder.append("蓝方", ForegroundColorSpan(blue))
                        } else {
                            builder.append("红方", ForegroundColorSpan(red))
                        }
                        builder.append("获胜。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan),
                            MessageClickListener(MsgClickEnum.ShowPkResult, it.pkId)
                        )
                    }
                }
                PKMode.Individual -> { //个人
                    if (it.isDogFell) {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 排位赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，结果为平局。", ForegroundColorSpan(white))
                        builder.append(
                            "查看战绩 >>",
                            ForegroundColorSpan(cyan),
                            MessageClickListener(MsgClickEnum.ShowPkResult, it.pkId)
                        )
                    } else {
                        builder.append("本轮", ForegroundColorSpan(white))
                        builder.append(" 排位赛 ", ForegroundColorSpan(cyan))
                        builder.append("已结束，恭喜", ForegroundColorSpan(white))
                        // winnerUser is used as a pair: second is shown as the name and both
                        // values go to the UserCard click.
                        builder.append(" ${it.winnerUser?.second} ", ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(it.winnerUser?.first, it.winnerUser?.second)))
                        builder.append("获胜。", ForegroundColorSpan(white))
                        builder.append("查看战绩 >>", ForegroundColorSpan(cyan), MessageClickListener(MsgClickEnum.ShowPkResult, it.pkId))
                    }
                }
                PKMode.Interactive -> {
                    TODO()
                }
                else -> {

                }
            }
        }
    }

    private fun buildRoomDrawMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        // The draw text embeds tags written as ${word} and user tags written as ${@name@}.
        // findTags returns the inner text of every ${...}, and findUserTags returns the name
        // between the @ signs.
        val attachment = message.attachment as DrawMsgAttachment
        val textContent = attachment.message?.textContent.toString()
        val tags = findTags(textContent)
        val userTag = findUserTags(textContent).getOrNull(0)

        if (tags.isEmpty()) {
            builder.append(textContent, ForegroundColorSpan(white))

        } else {
            // Every "$", "{", "}" and "@" is removed, because [\${] is a character class matching
            // "$" or "{". So "恭喜${@Tom@}抽中${Gift}" becomes "恭喜Tom抽中Gift". The tag "Gift" is
            // colored cyan, and the user tag "Tom" is colored golden and made clickable.
            val text = textContent.replace(Regex("[\${]"), "").replace("}", "").replace("@", "")
            builder.append(text)
            for (item in tags) {
                // indexOf finds only the first case-insensitive occurrence, so a tag word that
                // also appears earlier in plain text colors that earlier spot. A tag that does not
                // appear in the stripped text, such as "@Tom@", is skipped.
                val index = text.indexOf(item, ignoreCase = true)
                if (index != -1) {
                    val last = index + item.length
                    builder.setSpan(
                        index,
                        last,
                        ForegroundColorSpan(cyan)
                    )
                }
            }
            // Only the first user tag is highlighted; any later ones stay plain.
            userTag?.let { item ->
                val index = text.indexOf(item, ignoreCase = true)
                if (index != -1) {
                    val last = index + item.length
                    builder.setSpan(
                        index,
                        last,
                        ForegroundColorSpan(golden)
                    )
                    // The click payload comes from the attachment's uid and nick, not from the tag
                    // text.
                    builder.setSpan(
                        MessageClickListener(MsgClickEnum.UserCard, listOf(attachment.message?.uid.toString(), attachment.message?.nick.toString())),
                        index,
                        last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    private fun buildBoxGiftMsg(message: ChatRoomMessage, builder: SpannableBuilder) {
        // The sender name is shortened by checkNick, while its click carries the full nick. Only
        // receivers whose uid equals tagId get a block, and repeated matches produce repeated
        // blocks.
        val boxGift = (message.attachment as BlindBoxMsgAttachment).boxGift
        val nick = checkNick(boxGift?.sender?.nick)

        builder.append(nick, ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(boxGift?.sender?.uid.toString(), boxGift?.sender?.nick)))
        builder.append(" 赠送给 ", ForegroundColorSpan(white))
        boxGift?.receiveUserList?.forEach {
            if (it.uid == boxGift.tagId) {
                builder.append(it.nick, ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(it.uid.toString(), it.nick)))
                builder.append(" ${boxGift.gift.giftName}", ForegroundColorSpan(cyan))
                builder.append("，获得", ForegroundColorSpan(white))
                builder.append(" ${boxGift.gift.heat}热力值", ForegroundColorSpan(cyan))
                builder.append("。小精灵赠送 ", ForegroundColorSpan(white))
                // Each entry of the receiver's giftMap is looked up in receiveGiftMap by gift id
                // and rendered as name, picture and count. Entries are separated by " ，", with "
                // 。" after the last. A map of {a→2, b→1} yields "A-name pic x2 ，B-name pic x1 。".
                val iterator = it.giftMap.entries.iterator()
                while (iterator.hasNext()) {
                    val (giftId, count) = iterator.next()
                    val giftItem = boxGift.receiveGiftMap[giftId]
                    builder.append("${giftItem?.giftName}", ForegroundColorSpan(cyan))
                    builder.append(giftItem?.picUrl, giftIconSize.first, giftIconSize.second)
                    builder.append("x$count", ForegroundColorSpan(cyan))
                    if (iterator.hasNext()) {
                        builder.append(" ，", ForegroundColorSpan(white))
                    } else {
                        builder.append(" 。", ForegroundColorSpan(white))
                    }
                }
            }
        }
    }

    /**
     * 礼物消息
     */
    private fun buildGiftMsg(
        message: ChatRoomMessage,
        builder: SpannableBuilder
    ) {
        // Three layouts are possible. Whole-mic gifts take one line naming no receiver. More than
        // one receiver gives a header line, then one line per receiver, with a newline between
        // lines but none after the last. Exactly one receiver gives a single line. A null list on
        // a non-whole-mic gift appends nothing.
        val giftMessage = (message.attachment as GiftReceiverAttachment).giftReceiverMessage
        val gift = giftMessage?.gift
        val sender = giftMessage?.sender
        val reciverList = giftMessage?.reciverList
        // The picture URL is transformed once and reused for every receiver line.
        val giftPicUrl = ImageLoadUtil.urlTransform(gift?.picUrl.toString())
        // checkNick turns a null name into the default user name. A name longer than 6 characters
        // is cut to 6 plus "...", so "abcdefgh" becomes "abcdef...". Click payloads still carry
        // the untruncated nick.
        val nick = checkNick(sender?.nick)

        if (giftMessage?.isWholeMic == true) {
            builder.append(nick, ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(sender?.uid.toString(), sender?.nick)))
            builder.append(" 全麦打赏 ", ForegroundColorSpan(white))
            builder.append("${gift?.giftName} ", ForegroundColorSpan(cyan))
            builder.append(giftPicUrl, giftIconSize.first, giftIconSize.second)
            builder.append(" x ${gift?.giftNum}", ForegroundColorSpan(cyan))
        } else if (reciverList != null) {
            if (reciverList.size > 1) {
                builder.append(nick, ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(sender?.uid.toString(), sender?.nick)))
                builder.append(" 打赏以下用户 ", ForegroundColorSpan(white))
                builder.append("\n")
                reciverList.forEachIndexed { index, item ->
                    builder.append(checkNick(item.nick), ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(item.uid.toString(), item.nick)))
                    builder.append(" ${gift?.giftName} ", ForegroundColorSpan(cyan))
                    builder.append(giftPicUrl, giftIconSize.first, giftIconSize.second)
                    builder.append(" x ${gift?.giftNum}", ForegroundColorSpan(cyan))
                    if (index < reciverList.size - 1) {
                        builder.append("\n")
                    }
                }
            } else if (reciverList.isNotEmpty()) {
                // This branch is reached with exactly one receiver; an empty list appends nothing.
                val reciver = reciverList[0]
                builder.append(nick, ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(sender?.uid.toString(), sender?.nick)))
                builder.append(" 打赏 ", ForegroundColorSpan(white))
                builder.append(checkNick(reciver.nick), ForegroundColorSpan(golden), MessageClickListener(MsgClickEnum.UserCard, listOf(reciver.uid.toString(), reciver.nick)))
                builder.append(" ${gift?.giftName} ", ForegroundColorSpan(cyan))
                builder.append(giftPicUrl, giftIconSize.first, giftIconSize.second)
                builder.append(" x ${gift?.giftNum}", ForegroundColorSpan(cyan))
            }
        }
    }

    private fun buildEmotionMsg(
        message: ChatRoomMessage,
        builder: SpannableBuilder,
        msgContainer: ViewGroup,
        faceContainer: ViewGroup
    ) {
        // Emotions share the text message's header and bubble handling. The only difference is an
        // image view in faceContainer in place of a body TextView.
        faceContainer.visibility = View.VISIBLE
        msgContainer.background = getDrawable(itemBgAlpha)

        val memberExt = getUserMemberExt(
            message,
            builder,
            appendNick = true,
            appendNameplate = true
        )

        val contentIv = ImageView(msgContainer.context)
        contentIv.scaleType = ImageView.ScaleType.FIT_CENTER
        val emotion = (message.attachment as EmotionMsgAttachment).msgEmotion
        emotion?.let {
            // Type 2 shows resultPic. Otherwise a non-empty gifUrl is loaded as a GIF, and if it
            // is empty, picUrl is loaded as a GIF when it ends with ".gif" (case-sensitive) or as
            // a still image when it does not.
            if (it.type == 2) {
                ImageLoadUtil.loadImage(contentIv,
                    it.resultPic
                )
            } else {
                if (TextUtils.isEmpty(it.gifUrl)) {
                    if (it.picUrl.endsWith(".gif")) {
                        ImageLoadUtil.loadGif(it.picUrl, contentIv)
                    } else {
                        ImageLoadUtil.loadImage(
                            contentIv,
                            it.picUrl
                        )
                    }
                } else {
                    ImageLoadUtil.loadGif(it.gifUrl, contentIv)
                }
            }
        }
        // The image view is fixed at 42 by 32 dp using AutoSizeUtils with mContext, which
        // onCreateViewHolder sets before any bind.
        faceContainer.addView(contentIv, LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 42f), AutoSizeUtils.dp2px(mContext, 32f)))
        val pic = memberExt?.bubble?.pic
        if (pic.isNullOrEmpty()) {
            faceContainer.background = getDrawable(itemBgDef)
        } else {
            loadBubble(pic, faceContainer)
        }
    }

    /**
     * Resolves the sender's room-member info and optionally prefixes the builder with it. Runs are
     * appended in this order: nameplate, official or new-user badge, role icon or guest card,
     * wealth level, charm level, nick. If the info cannot be resolved, it returns null without
     * touching the builder. With a null builder it only returns the info.
     */
    private fun getUserMemberExt(
        message: ChatRoomMessage,
        builder: SpannableBuilder? = null,
        appendNick: Boolean = false,
        appendNameplate: Boolean = false,
        appendIcon: Boolean = true
    ): RoomMemberGet? {
        // The current user is detected by comparing fromAccount with the string form of
        // RoomManager.currentUserId; their own info comes from RoomManager rather than the
        // message.
        val isSelf = message.fromAccount == RoomManager.currentUserId.toString()
        val memberInfo = if (isSelf) {
            RoomManager.userRoomMember
        } else {
            try {
                // Other senders' info is parsed by Gson from the toString of the "userRoomMember"
                // sender extension value. A missing extension or bad JSON throws into the catch
                // and yields null.
                message.chatRoomMessageExtension.senderExtension["userRoomMember"]?.let {
                    Gson().fromJson(it.toString(), RoomMemberGet::class.java)
                }
            } catch (e: Exception) {
                null
            }
        } ?: return null

        if (builder != null) {
            val roleIconSize = Pair(14.toPx(), 14.toPx())
            val levelSize = Pair(26.toPx(), 14.toPx())
            if (appendNameplate) {
                memberInfo.nameplate?.let {
                    if (it.textDesc.isNotEmpty()) {
                        // An empty textDesc adds no nameplate. One or two characters get a
                        // 46dp-wide plate and anything longer gets 60dp: "ab" gives 46, "abc"
                        // gives 60.
                        if (it.textDesc.length in 0..2) {
                            builder.append(it.pic, 46.toPx(), 20.toPx())
                        } else {
                            builder.append(it.pic, 60.toPx(), 20.toPx())
                        }
                    }
                }
            }
            if (appendIcon) {
                // At most one of these badges is added, with official taking precedence over new
                // user.
                if (memberInfo.isOfficial) {
                    builder.append(getDrawable(R.drawable.icon_user_official), roleIconSize.first, roleIconSize.second)
                } else if (memberInfo.isNewUser) {
                    builder.append(getDrawable(R.drawable.icon_user_new), roleIconSize.first, roleIconSize.second)
                }
                UserRoleType.getUserRole(memberInfo.role).let {
                    // Creator, manager and super manager each map to an icon; -1 marks every other
                    // role. Those roles fall back to the guest card icon, or to nothing if it is
                    // empty.
                    val icon = when (it) {
                        UserRoleType.CREATOR -> {
                            R.drawable.icon_user_create
                        }
                        UserRoleType.MANAGER -> {
                            R.drawable.icon_user_mannager
                        }
                        UserRoleType.SUPER_MANAGER -> {
                            R.drawable.icon_user_super
                        }
                        else -> {
                            -1
                        }
                    }
                    if (icon != -1) {
                        builder.append(getDrawable(icon), roleIconSize.first, roleIconSize.second)
                    } else if (memberInfo.guestCard.icon.isNotEmpty()) {
                        builder.append(memberInfo.guestCard.icon, roleIconSize.first, roleIconSize.second)
                    }
                }
                builder.append(memberInfo.level.wealth.url, levelSize.first, levelSize.second)
                builder.append(memberInfo.level.charm.url, levelSize.first, levelSize.second)
            }
            if (appendNick) {
                // The user's own messages are labeled "我：" instead of their nick, while the click
                // payload still carries the real nick.
                builder.append(if (isSelf) "我：" else memberInfo.nick + "：",
                    ForegroundColorSpan(golden),
                    MessageClickListener(MsgClickEnum.UserCard, listOf(message.fromAccount, memberInfo.nick))
                )
                // The movement method is installed here so the nick span is tappable even when the
                // caller does not set it itself.
                builder.textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        return memberInfo
    }

    private fun loadBubble(url: String, view: View) {
        // Always starts the download path; the cached-drawable branch is reached only from the
        // recursive call below.
        loadBubbleByCaches(url, view, null)
    }

    /**
     * With a null drawable, the bitmap is fetched through Glide, passing the default background as
     * placeholder and error resources. When it is ready, a valid nine-patch chunk becomes a
     * stretchable drawable that is cached under the URL and applied by calling back in with it.
     * Otherwise the bitmap is set as a plain background. A non-null drawable is applied directly.
     */
    private fun loadBubbleByCaches(url: String, view: View, drawable: NinePatchDrawable?) {
        if (drawable == null) {
            val padding = AutoSizeUtils.dp2px(view.context, 10f)
            Glide.with(view.context)
                .asBitmap()
                .load(ImageLoadUtil.urlTransform(url))
                .placeholder(itemBgDef)
                .error(itemBgDef)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // bubbles with nine-patch data are cached and stretched, others are drawn as plain bitmaps
                        val chunk = resource.ninePatchChunk
                        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                            // An empty Rect is passed as the drawable's padding, so the view
                            // padding set below is what keeps content off the bubble edges.
                            val ninePatch = NinePatchDrawable(view.resources, resource, chunk, Rect(), null)
                            ninePatchCaches.put(url, ninePatch)
                            loadBubbleByCaches(url, view, ninePatch)
                        } else {
                            view.background = BitmapDrawable(view.resources, resource)
                        }
                        // The 10dp padding is applied after either kind of background so text and
                        // images sit inside the bubble art.
                        view.setPadding(padding, padding, padding, padding)
                    }

                    // Nothing is reset when Glide clears the target, so the view keeps whichever
                    // background was last set.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            view.background = drawable
        }
    }

    private fun checkNick(nick: String?): String {
        return if (nick == null) {
            "逗逗用户"
        } else {
            if (nick.length > 6) {
                "${nick.substring(0, 6)}..."
            } else {
                nick
            }
        }
    }

    private fun findType(content: String): TipMsgEnum {
        // Enum values are checked in declaration order, so when one value is a prefix of another,
        // the earlier-declared one wins.
        return TipMsgEnum.values().find {
            content.startsWith(it.value, true)
        } ?: TipMsgEnum.TIP_UNKNOWN
    }

    /**
     * '${ * }'标签, group 即 ${*} 中的 *
     */
    private fun findTags(content: String): List<String> {
        val tags = mutableListOf<String>()
        // A match starts at "$" or "{" and ends lazily at the first "}". substring(2, length - 1)
        // drops the first two characters and the closing brace, so "${abc}" yields "abc".
        val matcher = Pattern.compile("[\${].*?[}]").matcher(content)
        while (matcher.find()) {
            matcher.group(0)?.let {
                tags.add(it.substring(2, it.length - 1))
            }
        }
        return tags
    }

    /**
     * '@'标签, group 即 ${@*@} 中的 *
     */
    private fun findUserTags(content: String): List<String> {
        val result: MutableList<String> = ArrayList<String>()
        // In "${@Tom@}" the match starts at "{", because "$" is followed by "{" rather than "@".
        // The group is therefore "{@Tom@}", and substring(2, length - 2) yields "Tom".
        val m = Pattern.compile("[\${](@).*?(@)[}]").matcher(content)
        while (m.find()) {
            val group = m.group(0)
            if (group != null) {
                result.add(group.substring(2, group.length - 2))
            }
        }
        return result
    }

    private fun getDrawable(res: Int): Drawable? {
        // Returns null until onCreateViewHolder has stored a context.
        return mContext?.let { ContextCompat.getDrawable(it, res) }
    }

    /**
     * Converts with SizeUtils, unlike the bubble padding and emotion size, which use AutoSizeUtils
     * with a context.
     */
    private fun Int.toPx() = SizeUtils.dp2px(this.toFloat())

    /**
     * The payload is a list of [account or uid, nick] for UserCard and pkId for ShowPkResult.
     * Removing the underline makes the clickable runs look like plain colored text.
     */
    inner class MessageClickListener(val type: MsgClickEnum, val data: Any?): ClickableSpan() {
        override fun onClick(widget: View) {
            block?.invoke(type, data)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

}
