/*
 * Shows the result panel at the end of a team PK. It finds the winning team from the PK data,
 * styles the panel and plays a win or draw animation, then fills a member grid, up to three
 * contributor avatars and a score bar for each side. Everything is built when the view is
 * attached, not when it is constructed. With auto-close on, it also starts an 8-second countdown,
 * posts the result to the public screen and clears the room's stored PK info. Clicks and the
 * countdown's end leave the view only through block as PkClickEvent values; detaching cancels the
 * timer and stops the animation.
 */
package com.selbetra.whisperparty.room.widget.pk.view.team

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.AppUtil
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.weight.AvatarView
import com.selbetra.whisperparty.databinding.LayoutPkTeamResultBinding
import com.selbetra.whisperparty.room.attach.attachment.PkPubMsgBean
import com.selbetra.whisperparty.room.bean.RoomPkInfo
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.manager.RoomMessageManager
import com.selbetra.whisperparty.room.widget.pk.event.PkClickEvent
import com.selbetra.whisperparty.room.widget.pk.model.Contributors
import com.selbetra.whisperparty.room.widget.pk.model.PKMode
import com.selbetra.whisperparty.room.widget.pk.model.RoomPkDTO
import com.selbetra.whisperparty.room.widget.pk.model.TeamMember
import com.selbetra.whisperparty.room.widget.pk.model.TeamType
import com.selbetra.whisperparty.room.widget.pk.view.base.AbsBasePkView
import com.tencent.qgame.animplayer.AnimConfig

/**
 * 队伍Pk结果页view
 */
class PkTeamResultView(context: Context) : AbsBasePkView(context) {

    /**
     * Stays null until init inflates the layout on attach, so every access goes through a safe
     * call.
     */
    private var binding: LayoutPkTeamResultBinding? = null

    // 红队贡献用户
    private val redContributorViews: MutableList<ImageView?> = ArrayList<ImageView?>()

    // 蓝队贡献用户
    private val blueContributorViews: MutableList<ImageView?> = ArrayList<ImageView?>()

    // 播放失败后需要重新播放
    private var needReplay = false
    /**
     * Holds the last rendered frame index; onVideoDestroy compares lastFrame + 1 with totalFrame
     * to tell whether playback reached the final frame. For example, 60 total frames and a last
     * index of 59 means a full run, so no replay.
     */
    private var lastFrame = 0
    private var totalFrame = 0

    /**
     * Both adapters come from the same factory and are built once on first use; their click
     * handlers read block when tapped, not when created.
     */
    private val redTeamMemberAdapter by lazy {
        createMemberAdapter()
    }
    private val blueTeamMemberAdapter by lazy {
        createMemberAdapter()
    }

    /**
     * Set in createUI and read again by the animation listener when it swaps in the closing still
     * image.
     */
    private var winner: TeamType = TeamType.Null
    private var mCountDownTimer: CountDownTimer? = null

    //是否自动关闭
    private var isAutoClose = true

    //居中
    override fun getViewGravity(): Int = Gravity.CENTER

    /**
     * Null here makes init fall back to RoomManager.roomPkInfo.
     */
    private var dataInfo: RoomPkDTO? = null


    override fun updateUI() {}
    override fun updateCountDown(time: Long) {}

    /**
     * With autoClose false the view only shows the result: it starts no countdown, sends no public
     * message and leaves the room's PK info in place.
     */
    constructor(context: Context, data: RoomPkDTO?, autoClose: Boolean) : this(context) {
        dataInfo = data
        this.isAutoClose = autoClose
    }


    /**
     * The view is built on attach, so dataInfo and isAutoClose must be set by the constructor
     * before the view is added.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        init()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }

        // Releases the animation's surface texture, then stops playback, so no frames render into
        // a detached view.
        binding?.layoutPkAnim?.surfaceTexture?.release()
        binding?.layoutPkAnim?.stopPlay()
    }


    private fun init() {
        // Inflates with no parent and no attach, and the root is added by hand on the next line.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_pk_team_result,
            null,
            false
        )
        addView(binding?.root)
        viewCanMove = false
        // This title is provisional: createUI overwrites it with the topic from the chosen data.
        binding?.layoutPkTitle?.text = RoomManager.roomPkInfo?.pkTopic
        // The seek bar only displays the score split, so user input is disabled.
        binding?.layoutPkSeekbar?.isEnabled = false
        binding?.layoutPkClose?.setOnClickListener {
            //关闭当前view
            block?.invoke(PkClickEvent.Close)
        }
        // Two columns over four member slots gives a two-by-two grid for each team.
        binding?.layoutPkRedRecycler?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding?.layoutPkRedRecycler?.adapter = redTeamMemberAdapter
        binding?.layoutPkBlueRecycler?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding?.layoutPkBlueRecycler?.adapter = blueTeamMemberAdapter

        // The insertion order must match contributor indexes 0 to 2, because createUI pairs them
        // by index.
        redContributorViews.add(binding?.layoutTeamRedContributor0)
        redContributorViews.add(binding?.layoutTeamRedContributor1)
        redContributorViews.add(binding?.layoutTeamRedContributor2)

        blueContributorViews.add(binding?.layoutTeamBlueContributor0)
        blueContributorViews.add(binding?.layoutTeamBlueContributor1)
        blueContributorViews.add(binding?.layoutTeamBlueContributor2)

        if (dataInfo == null){
            dataInfo = RoomManager.roomPkInfo
        }


        // createUI and sendPublicMsg must run before the room info is cleared below, because
        // dataInfo may be the same object read from RoomManager.
        createUI(dataInfo)
        if (isAutoClose) {
            startCountDown()
            sendPublicMsg(dataInfo)
            // Resets the stored PK state so later room views find no finished PK.
            RoomManager.roomInitData?.expandMap?.roomPkInfo = RoomPkInfo()
            //清除掉当前信息
            RoomManager.roomPkInfo = null
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // Runs 8 seconds and ticks each second. Integer division truncates, so 7400 ms left shows
        // as 7s.
        mCountDownTimer = object : CountDownTimer(8 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val surplus = millisUntilFinished / 1000
                binding?.layoutPkClose?.text = "关闭($surplus" + "s)"
            }

            // Expiry closes the view through the same event as the close button.
            override fun onFinish() {
                //关闭当前view
                block?.invoke(PkClickEvent.Close)
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * 发送公屏消息
     */
    private fun sendPublicMsg(pkInfo: RoomPkDTO?) {
        // promoteTeam is a string id parsed to Long. If it is missing, not numeric or matches no
        // team, winTeam is null and type falls to TeamType.Null.
        val pkId = pkInfo?.id ?: 0
        val pkMode = PKMode.Team
        val winTeam = pkInfo?.pkTeams?.find {
            it.id == pkInfo.promoteTeam?.toLongOrNull()
        }
        val type = winTeam?.let {
            TeamType.values().find { team -> team.type == winTeam.teamType }
        } ?: TeamType.Null
        // The first argument is true exactly when no winning team was resolved; pkId is 0 when no
        // data is present.
        RoomMessageManager.sendPkMessage(PkPubMsgBean(type == TeamType.Null, pkId = pkId, pkMode = pkMode, winnerTeam = type))
    }

    private fun createUI(pkInfo: RoomPkDTO?) {
        val winTeam = pkInfo?.pkTeams?.find {
            it.id == pkInfo.promoteTeam?.toLongOrNull()
        }
        winner = winTeam?.let {
            TeamType.values().find { team -> team.type == winTeam.teamType }
        } ?: TeamType.Null
        // Flags the winning team's members in place, and the member adapter reads this flag to
        // show the winner icon.
        winTeam?.teamMembers?.forEach {
            it.isWinner = true
        }
        binding?.layoutPkTitle?.text = pkInfo?.pkTopic
        // A draw keeps both contributor areas; a win hides the losing side's contributors and
        // flag.
        when (winner) {
            TeamType.Null -> {
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_team_result_dog_fall)
            }

            TeamType.Red -> {
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_team_result_red)
                binding?.layoutTeamBlueContributor?.visibility = INVISIBLE
                binding?.layoutTeamBlueFlag?.visibility = INVISIBLE
            }

            TeamType.Blue -> {
                binding?.layoutPkBg?.setBackgroundResource(R.drawable.bg_pk_team_result_blue)
                binding?.layoutTeamRedContributor?.visibility = INVISIBLE
                binding?.layoutTeamRedFlag?.visibility = INVISIBLE
            }
        }

        // The clip is read from the app's assets, and the listener's replay uses the same path.
        val assetPath = when (winner) {
            TeamType.Null -> {
                "room_pk_team_dog_fall.mp4"
            }

            TeamType.Red -> {
                "room_pk_winner_red.mp4"
            }

            TeamType.Blue -> {
                "room_pk_winner_blue.mp4"
            }
        }

        binding?.layoutPkAnim?.setAnimListener(object : VapAnimListener {
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                super.onVideoRender(frameIndex, config)
                lastFrame = frameIndex
                totalFrame = config?.totalFrames ?: 0
                if (config != null) {
                    //播完前2帧, 更换背景资源
                    if (frameIndex + 2 == config.totalFrames) {
                        post {
                            binding?.layoutPkAnim?.apply {
                                setBackgroundResource(
                                    when (winner) {
                                        TeamType.Null -> {
                                            R.drawable.icon_pk_team_dog_fall
                                        }

                                        TeamType.Red -> {
                                            R.drawable.icon_pk_team_winner_red
                                        }

                                        TeamType.Blue -> {
                                            R.drawable.icon_pk_team_winner_blue
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                //播放失败或未播到最后一帧时, 重新播放
                if (needReplay || lastFrame + 1 != totalFrame) {
                    needReplay = false
                    postDelayed({
                        binding?.layoutPkAnim?.apply {
                            startPlay(this@PkTeamResultView.context.assets, assetPath)
                        }
                    }, 30 * 60L)
                }
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                // Only records the failure; the restart itself happens in onVideoDestroy.
                needReplay = true
            }
        })

        // Plays once; the replay logic above covers runs that stop early.
        binding?.layoutPkAnim?.setLoop(1)
        binding?.layoutPkAnim?.startPlay(context.assets, assetPath)

        var redScore = 0L
        var blueScore = 0L

        /**
         * 初始化最多4个成员, 3个贡献者的数组
         */
        val redTeamMembers = arrayOfNulls<TeamMember>(4)
        // Fixed slots: empty entries stay null and show as placeholders. Each team must have at
        // most four members, because sorted indexes are written straight into these arrays.
        val redTeamContributors = arrayOfNulls<Contributors>(3)
        val blueTeamMembers = arrayOfNulls<TeamMember>(4)
        val blueTeamContributors = arrayOfNulls<Contributors>(3)

        pkInfo?.pkTeams?.forEach { pkTeam ->
            val type = TeamType.values().find { teamType -> teamType.type == pkTeam.teamType }
            // A team whose type matches neither colour is ignored. A second team of the same
            // colour would overwrite the score and slots.
            when (type) {
                TeamType.Red -> {
                    redScore = pkTeam.score
                    // Sorting by uid keeps each member in the same grid slot every time.
                    pkTeam.teamMembers.sortedBy { it.uid }.forEachIndexed { index, data ->
                        redTeamMembers[index] = data
                    }
                    // take(3) keeps contributor indexes inside the three-slot array and keeps the
                    // incoming order.
                    pkTeam.contributors?.take(3)?.forEachIndexed { index, data ->
                        redTeamContributors[index] = data
                    }
                }

                TeamType.Blue -> {
                    blueScore = pkTeam.score
                    pkTeam.teamMembers.sortedBy { it.uid }.forEachIndexed { index, data ->
                        blueTeamMembers[index] = data
                    }
                    pkTeam.contributors?.take(3)?.forEachIndexed { index, data ->
                        blueTeamContributors[index] = data
                    }
                }

                else -> {}
            }
        }
        // Nulls are passed through, so each grid always shows four cells.
        redTeamMemberAdapter.setNewInstance(redTeamMembers.toMutableList())
        blueTeamMemberAdapter.setNewInstance(blueTeamMembers.toMutableList())

        // Empty contributor slots keep the layout's default image and get no click handler.
        redTeamContributors.forEachIndexed { index, contributors ->
            if (contributors != null) {
                ImageLoadUtil.loadImage(redContributorViews.getOrNull(index), contributors.user.avatar)
                redContributorViews.getOrNull(index)?.setOnClickListener {
                    block?.invoke(PkClickEvent.UserCard(contributors.uid.toString()))
                }
            }
        }
        blueTeamContributors.forEachIndexed { index, contributors ->
            if (contributors != null) {
                ImageLoadUtil.loadImage(blueContributorViews.getOrNull(index), contributors.user.avatar)
                blueContributorViews.getOrNull(index)?.setOnClickListener {
                    block?.invoke(PkClickEvent.UserCard(contributors.uid.toString()))
                }
            }
        }
        //PK队伍数据信息显示
        binding?.layoutPkTvScoreRed?.text = AppUtil.getNumericAbbreviationFormat(redScore)
        binding?.layoutPkTvScoreBlue?.text = AppUtil.getNumericAbbreviationFormat(blueScore)
        // The bar shows red's share of the combined score.
        setProgress(redScore.toDouble(), blueScore.toDouble())
    }

    /**
     * Red's percentage is clamped to 10..90, and 50 is used when both scores are zero. Red 5 and
     * blue 95 give 5%, shown as 10; red 300 and blue 100 give 75.
     */
    private fun setProgress(redScore: Double, blueScore: Double) {
        val maxScore = redScore + blueScore
        binding?.layoutPkSeekbar?.apply {
            max = 100
            progress = if (maxScore == 0.0) {
                50
            } else {
                var redPercent = redScore / maxScore * 100
                if (redPercent in 0.0..10.0) {
                    redPercent = 10.0
                } else if (redPercent in 90.0..100.0) {
                    redPercent = 90.0
                }
                redPercent.toInt()
            }
        }
    }

    /**
     * 创建队伍成员 recycler adapter
     */
    private fun createMemberAdapter() =
        object : BaseQuickAdapter<TeamMember?, BaseViewHolder>(R.layout.item_pk_team_member) {
            override fun convert(
                holder: BaseViewHolder,
                item: TeamMember?
            ) {
                // Holders are not recycled, so every bind starts from a fresh holder.
                holder.setIsRecyclable(false)
                // Empty slots bind a null nick.
                holder.setText(R.id.tv_nick,  item?.user?.nick)
                // The gift value row is shown only for a real member.
                item?.let {
                    val score = it.score
                    holder.setText(R.id.tv_gift_value, AppUtil.getNumericAbbreviationFormat(score))
                    holder.setVisible(R.id.ll_gift_value, true)
                    holder.setBackgroundResource(R.id.ll_gift_value, R.drawable.shape_pk_gift_count)
                }

                if (item?.isWinner == true) {
                    holder.setVisible(R.id.iv_winner, true)
                } else {
                    holder.setVisible(R.id.iv_winner, false)
                }

                val view = holder.getView<AvatarView>(R.id.iv_avatar_view)

                // A slot without a user gets the default PK avatar.
                if (item?.user != null) {
                    view.setAvatar(item.user?.avatar.toString())
                } else {
                    view.setAvatarImageResource(R.drawable.icon_pk_avatar_def)
                }

                view.setHeadWear(item?.user?.headwear?.pic.toString(),item?.user?.headwear?.effect.toString())
                // The listener is set for every cell.
                view.setOnClickListener {
                    // An empty slot has no member, so tapping it opens no user card.
                    item?.let { block?.invoke(PkClickEvent.UserCard(it.uid.toString())) }
                }


                // The headwear image is loaded into iv_head only when a headwear picture is
                // present.
                item?.user?.headwear?.pic?.let {
                    ImageLoadUtil.loadImage(holder.getView(R.id.iv_head), it)
                }
            }
        }

}
