/*
 * Shows the result screen of a one-on-one PK, either a draw or a single winner. On attach, init
 * inflates the layout and takes the PK data from the constructor, or from RoomManager.roomPkInfo
 * if none was passed. createUI then sets isDogFall by matching promoteTeam against the team ids,
 * fills either the participant list or the winner panel, and plays a VAP mp4 from assets. Its
 * listener records frame progress, swaps in a static background near the end and schedules
 * replays. In auto-close mode, init also starts an 8-second countdown, posts a public-screen
 * message and clears the room's PK data. Both the countdown finishing and the close button invoke
 * block with Close, and detach stops the timer and the player.
 */
package com.selbetra.whisperparty.room.widget.pk.view.individual

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.AvatarView
import com.selbetra.whisperparty.databinding.LayoutPkIndividualResultBinding
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgBean
import com.selbetra.whisperparty.room.bean.RoomPkInfo
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.widget.ViewItemDecoration
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent.Close
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent.UserCard
import com.selbetra.whisperparty.room.widget.pk.model.Contributors
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.PkTeam
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qgame.animplayer.AnimConfig

/**
 * 单挑的结果页面
 */
class PkIndividualResultView : AbsBasePkView {

    /**
     * Stays null until onAttachedToWindow runs init, which is why every access goes through a safe
     * call.
     */
    private var binding: LayoutPkIndividualResultBinding? = null
    /**
     * Written by onVideoRender on every frame; onVideoDestroy compares it with totalFrame to
     * decide whether playback got far enough.
     */
    private var lastFrame = 0  //动画播放时，所在的帧
    private var totalFrame = 0 //动画总帧数
    /**
     * Set by onFailed and read then reset by onVideoDestroy, so a failure forces one delayed
     * replay even when the frame counts look complete.
     */
    private var needReplay = false  //true 动画播放失败需要重新播放
    private var mCountDownTimer: CountDownTimer? = null  //倒计时结束后关闭界面
    /**
     * Decided in createUI, which runs before sendPublicMsg, so the message always carries the
     * value for the current data.
     */
    private var isDogFall = false  //true 平局

    /**
     * 是否自动关闭Pk结果页面
     * true 8s后自动关闭
     * false 点击“关闭”按钮后关闭
     */
    private var isAutoClose = true

    override fun getViewGravity(): Int = Gravity.CENTER
    /**
     * Read once in init; after the room data is cleared, this copy is what the screen keeps using.
     */
    private var dataInfo: RoomPkDTO? = null

    constructor(context: Context) : super(context)
    /**
     * A null data argument is not final; init replaces it with the room's current PK info.
     */
    constructor(context: Context, data: RoomPkDTO?, autoClose: Boolean) : this(context) {
        dataInfo = data
        isAutoClose = autoClose
    }

    /**
     * init runs on every attach, so the layout, timer and animation are all built here rather than
     * in the constructors.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        init()
    }

    /**
     * Cancelling the timer keeps onFinish from invoking Close after the view is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCountDownTimer?.cancel()
        binding?.layoutPkAnim?.surfaceTexture?.release()
        binding?.layoutPkAnim?.stopPlay()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_pk_individual_result, null, false
        )
        addView(binding?.root)
        viewCanMove = false

        // Falls back to the room-level PK info only when nothing was passed in.
        if (dataInfo == null)
            dataInfo = RoomManager.roomPkInfo

        binding?.layoutPkClose?.setOnClickListener { block?.invoke(Close) }

        //构建页面
        createUI(dataInfo)

        // With autoClose false, no countdown runs, no message is sent and the room data is left
        // untouched; the view closes only through the button.
        if (isAutoClose) {
            startCountDown()
            sendPublicMsg(dataInfo)

            //发完消息，清除房间的pk数据
            RoomManager.roomInitData?.expandMap?.roomPkInfo = RoomPkInfo()
            RoomManager.roomPkInfo = null
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountDown() {
        // The Int division in onTick truncates, so a tick at 7999 ms remaining shows "关闭(7s)".
        val millisInFuture = 8_000L
        mCountDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(mills: Long) {
                val surplus = mills / 1000
                binding?.layoutPkClose?.text = "关闭(${surplus}s)"
            }

            override fun onFinish() {
                block?.invoke(Close)
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * 发送公屏消息
     */
    private fun sendPublicMsg(pkInfo: RoomPkDTO?) {
        // A missing PK id is sent as 0.
        val id = pkInfo?.id ?: 0
        val mode = PKMode.Individual
        // Always uses the first member of the first team, even in a draw. A null uid becomes the
        // text "null" through Kotlin's nullable toString.
        val pkWinner =
            pkInfo?.pkTeams?.getOrNull(0)?.teamMembers?.getOrNull(0)?.user?.uid.toString()
        val pkWinnerName =
            pkInfo?.pkTeams?.getOrNull(0)?.teamMembers?.getOrNull(0)?.user?.nick ?: "逗逗用户"
        RoomMessageManager.sendPkMessage(
            PkPubMsgBean(
                isDogFall, id, mode, Pair(pkWinner, pkWinnerName)
            )
        )
    }

    /**
     * 构建页面
     */
    private fun createUI(pkInfo: RoomPkDTO?) {
        //1、判断是平局，还是有胜方
        //2、根据平局还是有胜方，来画页面
        //3、播放动画
        //动画接近结束时，把最后一帧的画面设为背景

        val teamId = pkInfo?.promoteTeam?.toLongOrNull()
        // promoteTeam "12" selects the team whose id is 12. A missing value, a non-numeric value
        // such as "abc", or no matching team all leave winnerTeam null, which counts as a draw.
        val winnerTeam = pkInfo?.pkTeams?.find { t -> teamId != null && t.id == teamId }
        isDogFall = winnerTeam == null

        //话题
        binding?.layoutPkTitle?.text = pkInfo?.pkTopic
        if (isDogFall)
            createDogFallView(pkInfo?.pkTeams)
        else
            createWinnerView(pkInfo?.pkTeams)

        //PK 动画
        binding?.layoutPkAnim?.setAnimListener(object : VapAnimListener {
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                super.onVideoRender(frameIndex, config)
                lastFrame = frameIndex
                totalFrame = config?.totalFrames ?: 0
                // With totalFrames 100, this fires at frameIndex 98. The matching static image is
                // posted as the background so it remains visible after the video's last frame.
                if (config != null && lastFrame + 2 == config.totalFrames) {
                    post {
                        binding?.layoutPkAnim?.setBackgroundResource(
                            if (isDogFall)
                                R.drawable.icon_pk_individual_dog_fall
                            else
                                R.drawable.icon_pk_individual_winner
                        )
                    }
                }
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                //播放失败，或没播放到70%就被销毁时，延迟后重新播放
                if (!needReplay && lastFrame >= totalFrame * 0.7)
                    return

                // Resetting here means each failure produces one scheduled replay.
                needReplay = false
                val delay = 1_800L
                postDelayed(
                    {
                        binding?.layoutPkAnim?.startPlay(
                            context.assets, if (isDogFall)
                                "room_pk_dog_fall.mp4"
                            else
                                "room_pk_winner.mp4"
                        )
                    }, delay
                )
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                needReplay = true
            }
        })
        // Plays the clip once per startPlay call; repeats come only from the replay path in
        // onVideoDestroy.
        binding?.layoutPkAnim?.setLoop(1)

        val assetsFile = if (isDogFall) "room_pk_dog_fall.mp4" else "room_pk_winner.mp4"
        binding?.layoutPkAnim?.startPlay(context.assets, assetsFile)
    }

    /**
     * 构建平局View
     */
    private fun createDogFallView(data: List<PkTeam>?) {
        // With no team list, the layout keeps its default state and neither result section is
        // toggled.
        if (data == null)
            return
        binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_individual_dogfall)

        binding?.layoutPkDogFellRecycler?.isVisible = true
        binding?.layoutPkWinner?.isVisible = false

        // Each list row is a team, and only the team's first member is shown.
        val adpater = object : BaseQuickAdapter<PkTeam, BaseViewHolder>(R.layout.item_pk_reslut_member) {
            override fun convert(holder: BaseViewHolder, item: PkTeam) {
                // Rows are not recycled, so every bind creates its own views and listeners.
                holder.setIsRecyclable(false)
                item.teamMembers?.getOrNull(0)?.let { pkMember ->
                    holder.setText(R.id.tv_nick, pkMember.user?.nick)
                    holder.setText(R.id.tv_gift_value, AppUtil.getNumericAbbreviationFormat(pkMember.score))

                    val pb_gift_value = holder.getView<ProgressBar>(R.id.pb_gift_value)
                    // The bar is not proportional: it shows 0 when the score is 0 and 94 for any
                    // other score.
                    pb_gift_value.progress = if (pkMember.score == 0L) 0 else 94

                    val avatarView = holder.getView<AvatarView>(R.id.iv_avatar_view)
                    val headWearUrl = pkMember.user?.headwear?.pic.toString()
                    val headwearEffectUrl =pkMember.user?.headwear?.effect.toString()
                    avatarView.setAvatar(pkMember.user?.avatar.toString())
                    avatarView.setHeadWear(headWearUrl, headwearEffectUrl)
                    // The card opens with the member's own uid, not user.uid as the winner panel
                    // uses.
                    avatarView.setOnClickListener { block?.invoke(UserCard(pkMember.uid.toString())) }

                    // Rank badges follow the adapter position; rows past index 7 all reuse the
                    // eighth badge.
                    holder.setBackgroundResource(
                        R.id.iv_head,
                        when (holder.layoutPosition) {
                            0 -> R.drawable.icon_pk_rank_1
                            1 -> R.drawable.icon_pk_rank_2
                            2 -> R.drawable.icon_pk_rank_3
                            3 -> R.drawable.icon_pk_rank_4
                            4 -> R.drawable.icon_pk_rank_5
                            5 -> R.drawable.icon_pk_rank_6
                            6 -> R.drawable.icon_pk_rank_7
                            7 -> R.drawable.icon_pk_rank_8
                            else -> R.drawable.icon_pk_rank_8
                        }
                    )
                }
            }
        }
        binding?.layoutPkDogFellRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.layoutPkDogFellRecycler?.adapter = adpater
        adpater.setNewInstance(data.toMutableList())

        //当参战的人数大于3时，其他数据需要通过滑动才能看到
        if (data.size > 3)
            binding?.layoutPkMore?.isVisible = true
        binding?.layoutPkDogFellRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                var topPosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleChildView = layoutManager.findViewByPosition(topPosition)
                if (firstVisibleChildView != null) {
                    val itemHeight = firstVisibleChildView.height
                    // At position 0 with top 0, flag is 0 and the hint shows. Position 0 with top
                    // -20 gives 20, and position 1 with top 0 gives itemHeight, so both hide it.
                    // The check runs only on scroll-state changes, not on every scroll offset.
                    val flag = (topPosition) * itemHeight - firstVisibleChildView.top
                    binding?.layoutPkMore?.isVisible = flag == 0
                }
            }
        })
    }

    /**
     * 构建有胜利方的View
     */
    private fun createWinnerView(data: List<PkTeam>?) {
        if (data == null)
            return
        binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_individual_winner)

        binding?.layoutPkDogFellRecycler?.isVisible = false
        binding?.layoutPkWinner?.isVisible = true

        // The winner panel takes the first member of the first team, not the team matched in
        // createUI. The !! means the first team must have a member list.
        val winner = data[0].teamMembers!![0]
        // There are always three slots. With only two contributors, the third stays null and shows
        // the default avatar with a score of 0.
        val contributor = arrayOfNulls<Contributors>(3)
        data.getOrNull(0)?.contributors?.take(3)?.forEachIndexed { index, it ->
            contributor[index] = it
        }

        ImageLoadUtil.loadImage(binding?.ivAvatarWinner, winner.user?.avatar.toString())
        binding?.ivAvatarWinner?.setOnClickListener { block?.invoke(UserCard(winner.user?.uid.toString())) }
        binding?.tvNickWinner?.text = winner.user?.nick
        // The count is highlighted in its own color between the two fixed text pieces.
        SpanUtils.with(binding?.tvPassCount)
            .append("成功击败了 ")
            .append((data.size - 1).toString())  // size - 1 是跟去除胜利方，还剩余下的人数
            .setForegroundColor(ColorUtils.getColor(R.color.c_ffd8b1))
            .append(" 名对手，获得").create()

        binding?.tvGiftValue?.text = AppUtil.getNumericAbbreviationFormat(winner.score)

        val adpater = object : BaseQuickAdapter<Contributors?, BaseViewHolder>(R.layout.item_pk_member) {
            override fun convert(holder: BaseViewHolder, item: Contributors?) {
                // Only three badge styles exist, matching the three contributor slots.
                holder.setBackgroundResource(
                    R.id.iv_head,
                    when (holder.layoutPosition) {
                        0 -> R.drawable.icon_contributor_top_1
                        1 -> R.drawable.icon_contributor_top_2
                        else -> R.drawable.icon_contributor_top_3
                    }
                )
                holder.setText(R.id.tv_nick, item?.user?.nick)
                // The nickname is set but hidden, so only the avatar and score show in each slot.
                holder.setGone(R.id.tv_nick, true)
                holder.setText(R.id.tv_gift_value, AppUtil.getNumericAbbreviationFormat(item?.score ?: 0L))
                holder.getView<ShapeableImageView>(R.id.iv_avatar).apply {
                    // Empty slots have a click listener that does nothing.
                    setOnClickListener { item?.let { block?.invoke(UserCard(it.uid.toString())) } }
                    val user = item?.user
                    // An empty slot, or a contributor without user data, gets the placeholder
                    // avatar instead of an image load.
                    if (user == null)
                        holder.setBackgroundResource(R.id.iv_avatar, R.drawable.icon_pk_avatar_def)
                    else
                        ImageLoadUtil.loadImage(holder.getView(R.id.iv_avatar), user.avatar)
                }
            }
        }
        binding?.layoutPkWinnerRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds spacing between the horizontally laid-out contributor slots.
        binding?.layoutPkWinnerRecycler?.addItemDecoration(ViewItemDecoration(0, 0, 20, 0))
        binding?.layoutPkWinnerRecycler?.adapter = adpater
        adpater.setNewInstance(contributor.toMutableList())
    }

    override fun updateUI() {

    }

    override fun updateCountDown(time: Long) {

    }

}
